// Stand-in for com.github.eltohamy.materialhijricalendarview.MaterialHijriCalendarView (a JitPack
// library served by no registry): a month grid of the Umm al-Qura Hijri calendar, built with the
// served com.github.msarhan.ummalqura.calendar.UmmalquraCalendar. It shows the month's title (from
// the title formatter), previous/next arrows, the week days and the days in 6 rows; a tapped day
// becomes the single selected day and the date listener is told; the arrows change the month and
// the month listener is told. Decorators are applied to the days when the month is laid out (so,
// as in the library, not before the view's first layout). Layout attributes are not read.
package com.github.eltohamy.materialhijricalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.eltohamy.materialhijricalendarview.format.TitleFormatter;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MaterialHijriCalendarView extends LinearLayout {
    /** The years UmmalquraCalendar covers. */
    private static final int MIN_YEAR = 1356;
    private static final int MAX_YEAR = 1500;
    private static final int SELECTION_COLOR = Color.rgb(0, 150, 136);

    private final TextView mTitle;
    private final TextView mPrevious;
    private final TextView mNext;
    private final TextView[] mCells = new TextView[42];
    private final CalendarDay[] mCellDays = new CalendarDay[42];
    private final int mFirstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
    private final List<CalendarDay> mSelected = new ArrayList<>();
    private final List<DayViewDecorator> mDecorators = new ArrayList<>();
    private CalendarDay mCurrentMonth;
    private TitleFormatter mTitleFormatter;
    private OnDateSelectedListener mDateListener;
    private OnMonthChangedListener mMonthListener;
    private boolean mDirty = true;

    public MaterialHijriCalendarView(Context context) {
        this(context, null);
    }

    public MaterialHijriCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        CalendarDay today = CalendarDay.today();
        mCurrentMonth = CalendarDay.from(today.getYear(), today.getMonth(), 1);
        mTitleFormatter = new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay day) {
                return day.getCalendar().getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
                        + " " + day.getYear();
            }
        };
        int tile = dp(44);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        mPrevious = arrow(context, "\u2039", "Previous");
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mNext = arrow(context, "\u203a", "Next");
        header.addView(mPrevious, new LayoutParams(tile, tile));
        header.addView(mTitle, new LayoutParams(0, tile, 1f));
        header.addView(mNext, new LayoutParams(tile, tile));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Months change only through these arrows in this stub, while the library shows its months
        // in a pager that the user can also swipe.
        mPrevious.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(-1);
            }
        });
        mNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(1);
            }
        });

        LinearLayout weekDays = new LinearLayout(context);
        Calendar week = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            week.set(Calendar.DAY_OF_WEEK, (mFirstDayOfWeek - 1 + i) % 7 + 1);
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setText(week.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()));
            weekDays.addView(label, new LayoutParams(0, tile, 1f));
        }
        addView(weekDays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        OnClickListener dayClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                CalendarDay day = mCellDays[(Integer) v.getTag()];
                if (day != null) {
                    onDateClicked(day);
                }
            }
        };
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setTag(row * 7 + col);
                cell.setOnClickListener(dayClick);
                mCells[row * 7 + col] = cell;
                line.addView(cell, new LayoutParams(0, tile, 1f));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private TextView arrow(Context context, String text, String description) {
        TextView arrow = new TextView(context);
        arrow.setText(text);
        arrow.setGravity(Gravity.CENTER);
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        arrow.setContentDescription(description);
        return arrow;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    // ---- what the program calls ----

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        mDateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        mMonthListener = listener;
    }

    public void setTitleFormatter(TitleFormatter titleFormatter) {
        mTitleFormatter = titleFormatter;
        refresh();
    }

    public void addDecorator(DayViewDecorator decorator) {
        if (decorator != null) {
            mDecorators.add(decorator);
            refresh();
        }
    }

    /** Selects (the only selected day) or unselects the Hijri day {@code calendar} is set to. */
    public void setDateSelected(Calendar calendar, boolean selected) {
        CalendarDay day = CalendarDay.from(calendar);
        if (day == null) {
            return;
        }
        if (selected) {
            mSelected.clear();
            mSelected.add(day);
        } else {
            mSelected.remove(day);
        }
        refresh();
    }

    /** Unselects every day, telling the date listener of each. */
    public void clearSelection() {
        List<CalendarDay> was = new ArrayList<>(mSelected);
        mSelected.clear();
        refresh();
        for (CalendarDay day : was) {
            if (mDateListener != null) {
                mDateListener.onDateSelected(this, day, false);
            }
        }
    }

    // ---- behaviour ----

    private void onDateClicked(CalendarDay day) {
        // Taps always act like the library's single selection mode here, because this stub has no
        // setSelectionMode, so the new day replaces any earlier one.
        mSelected.clear();
        mSelected.add(day);
        refresh();
        if (mDateListener != null) {
            mDateListener.onDateSelected(this, day, true);
        }
    }

    private void changeMonth(int delta) {
        int index = mCurrentMonth.getYear() * 12 + mCurrentMonth.getMonth() + delta;
        int year = index / 12;
        if (year < MIN_YEAR || year > MAX_YEAR) {
            return;
        }
        mCurrentMonth = CalendarDay.from(year, index % 12, 1);
        refresh();
        if (mMonthListener != null) {
            mMonthListener.onMonthChanged(this, mCurrentMonth);
        }
    }

    /** Redraws the month now if the view has been laid out, else at its first measure. */
    private void refresh() {
        if (isLaidOut()) {
            render();
        } else {
            mDirty = true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mDirty) {
            render();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void render() {
        mDirty = false;
        int year = mCurrentMonth.getYear();
        int month = mCurrentMonth.getMonth();
        mTitle.setText(mTitleFormatter.format(mCurrentMonth));
        mPrevious.setEnabled(year * 12 + month > MIN_YEAR * 12);
        mNext.setEnabled(year * 12 + month < MAX_YEAR * 12 + 11);
        int firstWeekDay = new UmmalquraCalendar(year, month, 1).get(Calendar.DAY_OF_WEEK);
        int offset = (firstWeekDay - mFirstDayOfWeek + 7) % 7;
        int length = UmmalquraCalendar.lengthOfMonth(year, month);
        for (int i = 0; i < mCells.length; i++) {
            TextView cell = mCells[i];
            int dayOfMonth = i - offset + 1;
            if (dayOfMonth < 1 || dayOfMonth > length) {
                mCellDays[i] = null;
                cell.setText("");
                cell.setBackground(null);
                cell.setClickable(false);
                continue;
            }
            CalendarDay day = CalendarDay.from(year, month, dayOfMonth);
            mCellDays[i] = day;
            SpannableString label = new SpannableString(String.valueOf(dayOfMonth));
            for (DayViewDecorator decorator : mDecorators) {
                if (decorator.shouldDecorate(day)) {
                    // Only the spans a decorator adds are used here, whereas the library's
                    // DayViewFacade also takes background and selection drawables and can disable
                    // days.
                    DayViewFacade facade = new DayViewFacade();
                    decorator.decorate(facade);
                    for (Object span : facade.spans) {
                        label.setSpan(span, 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            cell.setText(label);
            cell.setClickable(true);
            boolean selected = mSelected.contains(day);
            cell.setSelected(selected);
            if (selected) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(SELECTION_COLOR);
                cell.setBackground(circle);
                cell.setTextColor(Color.WHITE);
            } else {
                cell.setBackground(null);
                cell.setTextColor(Color.DKGRAY);
            }
        }
    }
}
