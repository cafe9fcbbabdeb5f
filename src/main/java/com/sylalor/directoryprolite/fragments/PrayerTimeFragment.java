/*
 * Shows the day's prayer times for a cached location, along with the Gregorian and Hijri dates,
 * the place name, a live countdown to the next prayer with a circular progress bar, and per-prayer
 * alarm checkboxes. When the view is created, the cached LocationData is read and the views are
 * bound. Each onResume then recomputes the times with the current preferences, fills the rows, and
 * starts the countdown. Last, it restores the checkboxes from preferences. The countdown chain
 * runs setUidate, then getNextPrayerTime, then runTImer, then animate, and these share the fields
 * prayer_time, i, date_prayer1 and date_prayer2. Checkbox changes store the preference and
 * schedule or remove alarms through PrayerAlarmManager, using the location and tZone from the last
 * computation.
 */
package com.sylalor.directoryprolite.fragments;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.activities.SelectLocationFromMap;
import com.sylalor.directoryprolite.activities.SettingsActivity;
import com.sylalor.directoryprolite.cache.ObjectCache;
import com.sylalor.directoryprolite.model.LocationData;
import com.sylalor.directoryprolite.module.AppModule;
import com.sylalor.directoryprolite.prayer.PrayerAlarmManager;
import com.sylalor.directoryprolite.prayer.PrayerTime;
import com.sylalor.directoryprolite.util.AppPrefProvider;
import com.sylalor.directoryprolite.util.Util;
import com.sylalor.directoryprolite.views.StyledTextView;
import com.pascalwelsch.holocircularprogressbar.HoloCircularProgressBar;
import com.sahaab.hijricalendar.HijriCalendarDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The fragment itself is the one OnCheckedChangeListener for all five alarm checkboxes, and it
 * tells them apart by view id in onCheckedChanged.
 */
public class PrayerTimeFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String IS_FIRST_TIME = "is_first_time";
    static Location loc_filter;
    protected StyledTextView todaydate;
    protected StyledTextView todayMDate;
    protected TextView tvFajr;
    protected TextView tvSunrise;
    protected TextView tvIshaa;
    protected TextView tvMaghrib;
    protected TextView tvAsr;
    protected TextView tvDhuhr;
    protected TextView txtNextPrayerName;
    protected TextView txtNextPrayerTime;
    protected TextView txtNextPrayerDiff;
    protected View imageViewSunrise;
    protected CheckBox pinFajar;
    protected CheckBox pinIshaa;
    protected CheckBox pinAsr;
    protected CheckBox pinMaghrib;
    protected CheckBox pinDhuhr;
    protected TextView textView2;
    protected TextView textView1;
    protected TextView textView3;
    protected TextView textView4;
    protected TextView textView5;
    protected TextView textView6;
    SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm");
    SimpleDateFormat sdf13 = new SimpleDateFormat("hh:mm a");
    CountDownTimer cTimer = null;
    /***********************************************alarm class declartion*******************************************************************/
    AppPrefProvider appPrefProvider;
    PrayerAlarmManager pam;
    /**
     * date_prayer1 is the upcoming prayer and date_prayer2 the one before it, both as full
     * calendar instants. getNextPrayerTime writes them and runTImer reads them.
     */
    Calendar date_prayer1, date_prayer2;
    /**
     * prayer_time holds "HH:mm" strings indexed 0 to 6, in the same order as prayer_name. Indices
     * 0, 2, 3, 5 and 6 fill the five prayer rows and match the indices passed to the alarm
     * manager.
     */
    ArrayList<String> prayer_time;
    ArrayList<String> prayer_name;
    LinearLayout llmagarib, llisha, llfajar, linearAsr, linearDhuhr, linearSunrise;
    Calendar cal;
    PrayerTime prayers;
    String datetime1, datetime2;
    protected StyledTextView Curentlocation;
    Date now;
    /**
     * Kept as a field rather than a loop local, so that after the search loop it still holds the
     * index of the next prayer. If no prayer was found, it holds the list size.
     */
    int i;

    String timezoneID;
    /**
     * Offset in hours from UTC, with fractions possible, after the user's correction. It is used
     * both for computing the times and for scheduling alarms.
     */
    double tZone;
    private ObjectAnimator mProgressBarAnimator;

    protected HoloCircularProgressBar holoCircularProgressBar;
    LocationData ld;
    public PrayerTimeFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the two strings into the arguments bundle under ARG_PARAM1 and ARG_PARAM2.
     */
    public static PrayerTimeFragment newInstance(String param1, String param2) {
        PrayerTimeFragment fragment = new PrayerTimeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appPrefProvider = AppPrefProvider.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prayer_time, container, false);
        initView(view);
        setHasOptionsMenu(true);

        // cal is fixed when the view is created, and it sets both the date whose times are
        // computed and the instant used for the daylight-saving check.
        cal = Calendar.getInstance();
        now = new Date();
        cal.setTime(now);
        /***********************************************instance alarm class*******************************************************************/
        pam = new PrayerAlarmManager(getContext());
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Nothing can be computed before a location has been cached.
        if (ld == null) {
            return;
        }
        // The order matters here. Times are computed first, then the UI is filled from
        // prayer_time, and setswitch runs last because setChecked can fire onCheckedChanged, which
        // needs tZone already set.
        prayers = new PrayerTime();
        prayers.setTimeFormat(0);
        prayers.setHighLatsMethod(3);
        timezoneID = TimeZone.getDefault().getID();
        prayers.tune(new int[]{0, 0, 0, 0, 0, 2, 0});
        getPrayerTIme();
        setUidate();
        setswitch();
    }
    /********************************************************prayer time**************************************/

    private void getPrayerTIme() {
        // Time-zone offset in hours, corrected by the user's daylight saving setting

        prayers.setCalcMethod(appPrefProvider.getPrayerTimeConventions());
        prayers.setAsrJuristic(appPrefProvider.getJuristicsMethod());
        // This runs after onResume's setHighLatsMethod(3), so 1 is the value actually used.
        prayers.setHighLatsMethod(1);
        prayer_name = prayers.getTimeNames();
        // Daylight saving is checked for the instant in cal, not for the current moment.
        boolean dls = TimeZone.getTimeZone(timezoneID).inDaylightTime(cal.getTime());
        int hour_correction = appPrefProvider.getDaylightSavingTime();
        // Stored setting 2 means minus one hour. For example, a raw offset of +3 h gives 3.0 with
        // setting 0, 4.0 with setting 1, and 2.0 with setting 2.
        if(hour_correction == 2){
            hour_correction = -1;
        }

        if (dls) {
            // In daylight time one more hour is added. With a raw offset of +3 h and setting 0
            // this gives 4.0.
            tZone = (TimeZone.getTimeZone(timezoneID).getRawOffset() / 3.6E06) + (hour_correction+1);
            String timezone = String.valueOf(tZone);
        }
        else
        {
            tZone = (TimeZone.getTimeZone(timezoneID).getRawOffset() / 3.6E06) + (hour_correction);
            String timezone = String.valueOf(tZone);
        }
        // ld is non-null here: onResume returns early without a cached location.
        prayer_time=prayers.getPrayerTimes(cal, ld.getLatitude(), ld.getLongitude(), tZone);
    }
    /********************************************************Prayer Time****************************************/
    private void setUidate(){
        // The US locale keeps the AM/PM marker in English, so "13:40" is shown as "01:40 PM".
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm",Locale.US);
        SimpleDateFormat sdf13 = new SimpleDateFormat("hh:mm a",Locale.US);
        Date date = null;

        // Each row has its own try, so one unparseable string leaves only that row unchanged. The
        // outer catch silently absorbs anything else, such as a list that is too short or a
        // ParseException from getNextPrayerTime, and this stops the remaining updates.
        try {
            try {
                date = sdf.parse(prayer_time.get(0));
                tvFajr.setText(sdf13.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                date = sdf.parse(prayer_time.get(1));
                tvSunrise.setText(sdf13.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                date = sdf.parse(prayer_time.get(2));
                tvDhuhr.setText(sdf13.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                date = sdf.parse(prayer_time.get(3));
                tvAsr.setText(sdf13.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                // Index 4 is skipped, so Maghrib comes from index 5 and Isha from index 6.
                date = sdf.parse(prayer_time.get(5));
                tvMaghrib.setText(sdf13.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                date = sdf.parse(prayer_time.get(6));
                tvIshaa.setText(sdf13.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The dates and location text are set before the countdown, so a failure in the
            // countdown leaves them filled.
            setData();
            getNextPrayerTime();
        } catch (Exception e) {
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /******************************************* Views initialization ************************************************************************************/
    private void initView(View viewIn) {
        // Read before the views so that setData and the alarm toggles can use the cached location.
        // It is null until a location has been cached; onResume and onCheckedChanged check that.
        ld = (LocationData) ObjectCache.read(AppModule.appContext(),"LOCATION_DATA");
        tvFajr = viewIn.findViewById(R.id.tvFajr);
        textView1 = viewIn.findViewById(R.id.textView1);
        pinFajar = viewIn.findViewById(R.id.pin_fajar);
        llfajar = viewIn.findViewById(R.id.llfajar);

        tvSunrise = viewIn.findViewById(R.id.tvSunrise);
        textView2 = viewIn.findViewById(R.id.textView2);
        imageViewSunrise = viewIn.findViewById(R.id.imageViewSunrise);
        linearSunrise = viewIn.findViewById(R.id.linear_sunrise);

        tvDhuhr = viewIn.findViewById(R.id.tvDhuhr);
        textView3 = viewIn.findViewById(R.id.textView3);
        pinDhuhr = viewIn.findViewById(R.id.pin_dhuhr);
        linearDhuhr = viewIn.findViewById(R.id.linear_dhuhr);

        tvAsr = viewIn.findViewById(R.id.tvAsr);
        textView4 = viewIn.findViewById(R.id.textView4);
        pinAsr = viewIn.findViewById(R.id.pin_Asr);
        linearAsr = viewIn.findViewById(R.id.linear_asr);

        tvMaghrib = viewIn.findViewById(R.id.tvMaghrib);
        textView5 = viewIn.findViewById(R.id.textView5);
        pinMaghrib = viewIn.findViewById(R.id.pin_Maghrib);
        llmagarib = viewIn.findViewById(R.id.llmagarib);

        tvIshaa = viewIn.findViewById(R.id.tvIshaa);
        textView6 = viewIn.findViewById(R.id.textView6);
        pinIshaa = viewIn.findViewById(R.id.pin_Ishaa);
        llisha = viewIn.findViewById(R.id.llisha);

        txtNextPrayerName = viewIn.findViewById(R.id.txtNextPrayerName);
        txtNextPrayerTime = viewIn.findViewById(R.id.txtNextPrayerTime);
        txtNextPrayerDiff = viewIn.findViewById(R.id.txtNextPrayerDiff);
        todayMDate = viewIn.findViewById(R.id.todayMDate);
        todaydate = viewIn.findViewById(R.id.todaydate);
        Curentlocation = viewIn.findViewById(R.id.Curentlocation);
        holoCircularProgressBar = viewIn.findViewById(R.id.holoCircularProgressBar);
        // These listeners are attached before setswitch runs in onResume, so restoring saved
        // states goes through onCheckedChanged.
        pinIshaa.setOnCheckedChangeListener(this);
        pinMaghrib.setOnCheckedChangeListener(this);
        pinAsr.setOnCheckedChangeListener(this);
        pinDhuhr.setOnCheckedChangeListener(this);
        pinFajar.setOnCheckedChangeListener(this);

        viewIn.findViewById(R.id.selectedLocation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The map picker opens only when a location permission is missing or location
                // services are off. Otherwise the click does nothing.
                if (!hasLocationPermission() || !Util.isLocationEnabled(getContext())) {
                    Intent intent = new Intent(getActivity(), SelectLocationFromMap.class);
                    intent.putExtra(IS_FIRST_TIME,false);
                    startActivity(intent);
                }

            }
        });


    }

    private boolean hasLocationPermission() {
        int fineLocationGranted = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        int coarseLocationGranted = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
        // Both fine and coarse permission must be granted. Either one alone counts as missing.
        return fineLocationGranted == PackageManager.PERMISSION_GRANTED && coarseLocationGranted == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.prayer_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_setting) {
            // Settings changes take effect on return, because onResume rereads the calculation
            // method, juristic method, daylight-saving correction and alarm flags.
            startActivity(new Intent(getContext(),SettingsActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    public void getNextPrayerTime() throws ParseException {
        boolean setNextPrayer = false;

        // formatter is used only for format-then-parse round trips, which drop milliseconds but
        // keep the same instant.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa");
        SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm");
        SimpleDateFormat sdf13 = new SimpleDateFormat("hh:mm a");

        Calendar calendar = Calendar.getInstance();
        Date datetime = new Date();
        String time = sdf24.format(datetime);
        // Formatting the current time to "HH:mm" and parsing it back puts it on the same base day
        // as the parsed prayer strings, so before() compares time of day only. For example, 14:07
        // is before 15:30 but not before 12:15.
        Date d = sdf24.parse(time);

        for (i = 0; i < prayer_time.size(); i++) {
            // Sunrise and sunset are not prayers
            if (i != 1 && i != 4) {
                // The comparison is strict, so during the exact minute of a prayer the next slot
                // is chosen instead.
                if (d.before(sdf24.parse(prayer_time.get(i)))) {
                    txtNextPrayerTime.setText(sdf13.format(sdf24.parse(prayer_time.get(i))));
                    txtNextPrayerName.setText(prayer_name.get(i));
                    setNextPrayer = true;
                    break;
                }
            }
        }
        if (setNextPrayer) {
            if (i != 0) {
                datetime1 = prayer_time.get(i);

                // The previous prayer skips the non-prayer slots. Dhuhr (2) pairs with Fajr (0)
                // and Maghrib (5) pairs with Asr (3). Asr (3) and Isha (6) use i - 1.
                if (i == 2 || i == 5) {
                    datetime2 = prayer_time.get(i - 2);

                } else {
                    datetime2 = prayer_time.get(i - 1);

                }

                Date date2 = formatter.parse(formatter.format(sdf24.parse(datetime1)));
                // The calendar takes today's date and only the hour and minute of the prayer, with
                // seconds zeroed, so both ends of the interval are on today.
                date_prayer1 = Calendar.getInstance();
                date_prayer1.set(Calendar.HOUR_OF_DAY, date2.getHours());
                date_prayer1.set(Calendar.MINUTE, date2.getMinutes());
                date_prayer1.set(Calendar.SECOND, 0);
                date2 = formatter.parse(formatter.format(sdf24.parse(datetime2)));
                date_prayer2 = Calendar.getInstance();
                date_prayer2.set(Calendar.HOUR_OF_DAY, date2.getHours());
                date_prayer2.set(Calendar.MINUTE, date2.getMinutes());
                date_prayer2.set(Calendar.SECOND, 0);
                runTImer();

            }
        }
        // This case is reached when every prayer has passed (after Isha) or the next one is Fajr
        // (before dawn). Either way the interval runs from Isha to Fajr and crosses midnight.
        if (!setNextPrayer || i == 0) {
            // Next prayer is Fajr; the previous one is Isha of the day before
            txtNextPrayerTime.setText(sdf13.format(sdf24.parse(prayer_time.get(0))));
            txtNextPrayerName.setText(prayer_name.get(0));
            datetime1 = prayer_time.get(0);
            datetime2 = prayer_time.get(6);

            Date date2 = formatter.parse(formatter.format(sdf24.parse(datetime1)));
            date_prayer1 = Calendar.getInstance();
            date_prayer1.set(Calendar.HOUR_OF_DAY, date2.getHours());
            date_prayer1.set(Calendar.MINUTE, date2.getMinutes());
            date_prayer1.set(Calendar.SECOND, 0);
            date2 = formatter.parse(formatter.format(sdf24.parse(datetime2)));
            date_prayer2 = Calendar.getInstance();
            date_prayer2.set(Calendar.HOUR_OF_DAY, date2.getHours());
            date_prayer2.set(Calendar.MINUTE, date2.getMinutes());
            date_prayer2.set(Calendar.SECOND, 0);

            // After noon, Fajr is tomorrow: at 23:00, with Isha at 20:30 and Fajr at 05:00, the
            // end moves one day forward and the countdown is 6 h. Otherwise, at 03:00, Isha was
            // yesterday, so the start moves one day back.
            if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > 12) {
                date_prayer1.add(Calendar.DAY_OF_YEAR, 1);
            } else {
                date_prayer2.add(Calendar.DAY_OF_YEAR, -1);
            }

            runTImer();
        }


    }

    private void runTImer() throws ParseException {
        long mills_prayer, working_time;

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa");
        SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm");
        Date date_current;
        // The current time is truncated to whole seconds, matching the precision of the two prayer
        // instants.
        date_current = formatter.parse(formatter.format(Calendar.getInstance().getTime()));

        Date prayer_time1 = formatter.parse(formatter.format(date_prayer1.getTime()));
        Date prayer_time2 = formatter.parse(formatter.format(date_prayer2.getTime()));

        // For example, with the previous prayer at 12:00, the next at 15:30 and now 14:00:
        // remaining is 5,400,000 ms, span is 12,600,000 ms, and progress is 7,200,000 /
        // 12,600,000, about 0.571 of the interval elapsed.
        mills_prayer = prayer_time1.getTime() - date_current.getTime();
        working_time = prayer_time1.getTime() - prayer_time2.getTime();
        animate(holoCircularProgressBar,null,(float) (working_time - mills_prayer) / working_time,3000);

        // Any earlier countdown is stopped first, so only one timer writes to txtNextPrayerDiff.
        cancelTimer();
        cTimer = new CountDownTimer(mills_prayer, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // The remaining milliseconds are split into clock parts. For example, 5,400,000 ms
                // shows as "01 : 30 : 00". Hours wrap at 24.
                int seconds = (int) (millisUntilFinished / 1000) % 60 ;
                int minutes = (int) ((millisUntilFinished / (1000*60)) % 60);
                int hours   = (int) ((millisUntilFinished / (1000*60*60)) % 24);
                txtNextPrayerDiff.setText(String.format("%02d",hours) + " : " + String.format("%02d",minutes) + " : " + String.format("%02d",seconds));


            }

            @Override
            public void onFinish() {
                // When the countdown reaches zero, the fixed label replaces the digits.
                txtNextPrayerDiff.setText("Prayer Time");
            }
        }.start();
        Log.d("date_prayer1", "TIme" + date_prayer1);
        Log.d("date_prayer2", "TIme" + date_prayer2);
        Log.d("date_current", "TIme" + date_current);
        Log.d("mills_prayer","TIme" + mills_prayer);

    }

    void cancelTimer() {
        // cTimer is null until the first runTImer call.
        if (cTimer != null)
            cTimer.cancel();
    }

    /****************************************prayer time and location and text*****************************************************************************/
    @SuppressLint("SetTextI18n")
    private void setData() {

        String dt;
        // The Gregorian date uses the default locale for the month name.
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy");
        dt = sdf.format(new Date());
        todaydate.setText(dt);

        long currentTime = Calendar.getInstance().getTime().getTime();
        // The stored correction is passed unchanged to each HijriCalendarDate call, so day, month
        // and year all use the same adjustment.
        int first_column_distance = appPrefProvider.getCalendarCorrection();

        Calendar cal1= Calendar.getInstance();
        cal1.setTimeInMillis(currentTime);
        HijriCalendarDate.getSimpleDateMonth(cal1,first_column_distance);

        String day= HijriCalendarDate.getSimpleDateDay(cal1,first_column_distance);
        String month =  HijriCalendarDate.getSimpleDateMonth(cal1,first_column_distance);
        String year = HijriCalendarDate.getSimpleDateYear(cal1,first_column_distance);
        todayMDate.setText(month + " " + day + ", " + year);
        // The place text changes only when both city and state are non-null. If both are non-blank
        // it shows "City, State"; if only one is non-blank it shows that one; if both are blank it
        // leaves the text as it was.
        if(ld != null && ld.getCity() != null && ld.getState() != null){
            if(!ld.getState().trim().isEmpty()){
                if(!ld.getCity().trim().isEmpty()){
                    Curentlocation.setText(ld.getCity() + ", " + ld.getState());
                }else
                    Curentlocation.setText(ld.getState());
            }else {
                if(!ld.getCity().trim().isEmpty()){
                    Curentlocation.setText(ld.getCity());
                }
            }
        }
    }
    /******************************************* UI Progress animations **********************************************************************************/
    private void animate(final HoloCircularProgressBar progressBar,
                         final Animator.AnimatorListener listener,
                         final float progress,
                         final int duration) {

        // With a single value, the animator runs from the bar's current "progress" to the target
        // over the given duration.
        mProgressBarAnimator = ObjectAnimator.ofFloat(progressBar, "progress", progress);
        mProgressBarAnimator.setDuration(duration);

        mProgressBarAnimator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationCancel(final Animator animation) {
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                // On end, the exact target is set again, so the bar rests on the computed
                // fraction.
                progressBar.setProgress(progress);
            }

            @Override
            public void onAnimationRepeat(final Animator animation) {
            }

            @Override
            public void onAnimationStart(final Animator animation) {
            }
        });
        if (listener != null) {
            mProgressBarAnimator.addListener(listener);
        }
        mProgressBarAnimator.reverse();
        // The update listener pushes each animated value into the bar while the animation runs.
        mProgressBarAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                progressBar.setProgress((Float) animation.getAnimatedValue());
            }
        });
        // The marker is placed at the target right away, before the fill reaches it.
        progressBar.setMarkerProgress(progress);
        mProgressBarAnimator.start();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Without a cached location no alarm can be computed, so the toggle stays off.
        if (ld == null) {
            // If the box was checked, this re-enters the listener with isChecked false. The null
            // check fires again, but the box is already off, so no further notification follows.
            buttonView.setChecked(false);
            return;
        }
        // The index passed to the alarm manager in each case is that prayer's position in
        // prayer_time.
        switch (buttonView.getId()) {

            case R.id.pin_fajar:
                // The preference is saved before the alarm call, so setswitch restores this state
                // even if scheduling fails.
                appPrefProvider.setFajrAlarm(isChecked);
                if(isChecked){
                    // Uses the tZone from the most recent getPrayerTIme, which onResume computes
                    // before setswitch can reach here.
                    pam.setAlarm7Days(ld.getLatitude(),ld.getLongitude(),tZone,0);
                }else {
                    pam.removePerticularAlarm(getContext(),0);
                }
                break;

            case R.id.pin_dhuhr:
                appPrefProvider.setDhuhrAlarm(isChecked);
                if(isChecked){
                    pam.setAlarm7Days(ld.getLatitude(),ld.getLongitude(),tZone,2);
                }else {
                    pam.removePerticularAlarm(getContext(),2);
                }
                break;

            case R.id.pin_Asr:
                appPrefProvider.setAshrAlarm(isChecked);
                if(isChecked){
                    pam.setAlarm7Days(ld.getLatitude(),ld.getLongitude(),tZone,3);
                }else {
                    pam.removePerticularAlarm(getContext(),3);
                }
                break;

            case R.id.pin_Maghrib:
                appPrefProvider.setMaghribAlarm(isChecked);
                if(isChecked){
                    pam.setAlarm7Days(ld.getLatitude(),ld.getLongitude(),tZone,5);
                }else {
                    pam.removePerticularAlarm(getContext(),5);
                }
                break;

            case R.id.pin_Ishaa:
                appPrefProvider.setIshaAlarm(isChecked);
                if(isChecked){
                    pam.setAlarm7Days(ld.getLatitude(),ld.getLongitude(),tZone,6);
                }else {
                    pam.removePerticularAlarm(getContext(),6);
                }

                break;
        }
    }

    public void setswitch(){
        // setChecked notifies the listener only when the state actually changes, so a restored
        // true flag schedules that prayer's alarms again through onCheckedChanged.
        pinFajar.setChecked(appPrefProvider.getFajrAlarm());
        pinDhuhr.setChecked(appPrefProvider.getDhuhrAlarm());
        pinAsr.setChecked(appPrefProvider.getAshrAlarm());
        pinMaghrib.setChecked(appPrefProvider.getMaghribAlarm());
        pinIshaa.setChecked(appPrefProvider.getIshaAlarm());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the countdown here ends its once-a-second writes to this fragment's text view.
        cancelTimer();
    }
}
