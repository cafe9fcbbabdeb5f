/*
 * Lists important Islamic days. Each row shows a title, the Gregorian date reformatted from
 * "yyyy-MM-dd" into a long form, and the matching Hijri date from HijriCalendarDate.
 * AppPrefProvider decides the day correction: calendar type 0 always passes 0, and any other type
 * passes the stored correction. A date that cannot be parsed is shown as raw text with the Hijri
 * line left blank.
 */
package com.sylalor.directoryprolite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.model.holiday.CalenderData;
import com.sylalor.directoryprolite.util.AppPrefProvider;
import com.sahaab.hijricalendar.HijriCalendarDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ImportantIslamicDaysAdapter extends RecyclerView.Adapter<ImportantIslamicDaysAdapter.ViewHolder> {

    /**
     * Read by index in binding and by size in getItemCount, so it must not be null.
     */
    List<CalenderData> calData;
    Context ctx;

    public ImportantIslamicDaysAdapter(Context context,List<CalenderData> calenderData) {
        this.calData = calenderData;
        this.ctx = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_important_islamic_days, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.dayName.setText(calData.get(position).getTitle());
        String dt = calData.get(position).getDate();
        // Parsing uses the device's default locale and time zone, and the result is midnight of
        // that day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d = null;
        try {
            // On failure the raw string is shown and the Hijri text is blanked, because a recycled
            // holder may still show the previous row's Hijri date. Returning here skips the
            // conversion.
            d = sdf.parse(dt);
        } catch (ParseException e) {
            e.printStackTrace();
            holder.englishDate.setText(dt);
            holder.islamicDate.setText("");
            return;
        }
        // MMMM gives the full month name in the default locale, and dd always gives two digits.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy");
        holder.englishDate.setText(dateFormat.format(d));

        // Copies the parsed instant into calNow, the Calendar that the Hijri helper needs.
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        Date date = cal.getTime();
        long dataTimes = date.getTime();
        Calendar calNow = Calendar.getInstance();
        calNow.setTimeInMillis(dataTimes);

        // Calendar type 0 uses no hijri day correction
        if (AppPrefProvider.getInstance().getCalendarType() == 0) {
            String hijriMonth = HijriCalendarDate.getSimpleDateMonth(calNow, 0);
            String hijriDay = HijriCalendarDate.getSimpleDateDay(calNow, 0);
            String islamicMonth = HijriCalendarDate.getSimpleDateMonth(calNow, 0);
            String hijriYear = HijriCalendarDate.getSimpleDateYear(calNow, 0);
            // Builds the text as month name, day, comma and year, all computed with the same
            // correction of 0.
            holder.islamicDate.setText(islamicMonth + " " + hijriDay + ", " + hijriYear);
        } else {
            // The same stored correction is passed to each call, so month, day and year shift
            // together.
            String hijriMonth = HijriCalendarDate.getSimpleDateMonth(calNow, AppPrefProvider.getInstance().getCalendarCorrection());
            String hijriDay = HijriCalendarDate.getSimpleDateDay(calNow, AppPrefProvider.getInstance().getCalendarCorrection());
            String islamicMonth = HijriCalendarDate.getSimpleDateMonth(calNow, AppPrefProvider.getInstance().getCalendarCorrection());
            String hijriYear = HijriCalendarDate.getSimpleDateYear(calNow, AppPrefProvider.getInstance().getCalendarCorrection());
            holder.islamicDate.setText(islamicMonth + " " + hijriDay + ", " + hijriYear);
        }
    }

    @Override
    public int getItemCount() {
        return calData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Found once per holder, since onBindViewHolder sets text on all three views for every
         * row.
         */
        private AppCompatTextView dayName,islamicDate,englishDate;

        public ViewHolder(@NonNull View v) {
            super(v);

            dayName = v.findViewById(R.id.tvDayName);
            islamicDate = v.findViewById(R.id.tvIslamicDate);
            englishDate = v.findViewById(R.id.tvEnglishDate);

        }
    }
}
