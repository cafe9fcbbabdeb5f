/*
 * Displays the prayer times computed for a BusinessDetail's coordinates, the iqamah times stored
 * on it when it has an update date, and a countdown to the next prayer. onCreate first calls
 * initView, which binds the views and reads the BusinessDetail from the "org" extra. setData then
 * configures a PrayerTime, fills prayer_time and prayer_name through getPrayerTIme, writes them
 * and any iqamah times to the views, and calls getNextPrayerTime. That method picks the iqamah
 * list or the computed list, finds the next entry after the current time of day, and stores it and
 * the prayer before it in date_prayer1 and date_prayer2, which runTImer counts down between. When
 * a countdown ends, the search runs again a second later, so the cycle continues until onDestroy
 * cancels the timer.
 */
package com.sylalor.directoryprolite.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.cache.ObjectCache;
import com.sylalor.directoryprolite.model.BusinessDetail;
import com.sylalor.directoryprolite.model.LocationData;
import com.sylalor.directoryprolite.module.AppModule;
import com.sylalor.directoryprolite.prayer.PrayerTime;
import com.sylalor.directoryprolite.util.AppPrefProvider;
import com.sylalor.directoryprolite.views.StyledTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ViewPrayerTimes extends AppCompatActivity {
    BusinessDetail businessEntity;
    protected StyledTextView toolbarTitle;
    protected TextView tvFajr, tvDhuhr, tvAsr, tvMaghrib, tvIshaa, tvjuma1, tvjuma2, tvudate, tvuby;
    private TextView tvSunRise;
    protected ScrollView holder;
    protected AppBarLayout toolbarLayout;
    private TextView iqamaFajr,iqamaDhohar,iqamaAsr,iqamaMagrib,iqamaIsha,iqamaKhutba,iqamaKhutba2,editPrayerTimes,mosqueName;
    private TextView nextPrayerTime,nextPrayerName,nextPrayerTimer;
    LocationData ld;
    Date now;
    Calendar cal;
    SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm");
    SimpleDateFormat sdf13 = new SimpleDateFormat("hh:mm a");
    String timezoneID;
    /**
     * Offset from UTC in hours passed to PrayerTime, built in getPrayerTIme from the zone's raw
     * offset plus the daylight-saving preference.
     */
    double tZone;
    /**
     * prayer_time and prayer_name are filled by getPrayerTIme and read by the same index; the two
     * iqamah lists start empty and receive five entries each in setData, Fajr through Isha.
     */
    ArrayList<String> prayer_time, prayer_name,prayerTimeIqamah = new ArrayList<>(),prayerNameIqamah = new ArrayList<>();
    PrayerTime prayers;
    String datetime1,datetime2;
    /**
     * date_prayer1 holds the upcoming prayer and date_prayer2 the one before it; both are set just
     * before each runTImer call, which reads them.
     */
    Calendar date_prayer1,date_prayer2;
    int i;
    /**
     * Only the most recently started countdown is held here, so that is the one onDestroy cancels.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_prayertime);
        Toolbar toolbar = findViewById(R.id.tool_bar1);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        toolbarTitle.setText("Prayer Times");
        // initView must run before setData because it loads businessEntity from the intent, which
        // setData and getPrayerTIme read.
        initView();
        try {
            setData();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void setData() throws ParseException {
        //setting default prayer
        Log.v("time__manage", "begining_fills_here");
        prayers = new PrayerTime();
        prayers.setTimeFormat(0);
        prayers.setHighLatsMethod(3);
        timezoneID = TimeZone.getDefault().getID();
        // Seven tuning offsets, one per entry of the computed list; only index 5, the entry shown
        // as Maghrib, is shifted, by 2.
        prayers.tune(new int[]{0, 0, 0, 0, 0, +2, 0});
        getPrayerTIme();
        // prayer_time stays null when the business has no coordinates, so nothing is displayed and
        // no countdown starts.
        if (prayer_time == null)
            return;
        // Locale.US keeps the AM/PM markers in English whatever the device locale, so the 12-hour
        // strings written here, including the Maghrib entry of the iqamah list, parse with the
        // Locale.US pattern in getNextPrayerTimeFromIqamah. Example: "17:45" becomes "05:45 PM".
        SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm", Locale.US);
        SimpleDateFormat sdf13 = new SimpleDateFormat("hh:mm a", Locale.US);
        try {
            Log.v("beginException____", sdf13.format(sdf24.parse(prayer_time.get(0))));
            //setting time to view
            tvFajr.setText(sdf13.format(sdf24.parse(prayer_time.get(0))));
            // Indexes 0, 1, 2, 3, 5 and 6 go to Fajr, sunrise, Dhuhr, Asr, Maghrib and Isha; index
            // 4 is not shown.
            tvSunRise.setText(sdf13.format(sdf24.parse(prayer_time.get(1))));
            tvDhuhr.setText(sdf13.format(sdf24.parse(prayer_time.get(2))));
            tvAsr.setText(sdf13.format(sdf24.parse(prayer_time.get(3))));
            tvMaghrib.setText(sdf13.format(sdf24.parse(prayer_time.get(5))));
            tvIshaa.setText(sdf13.format(sdf24.parse(prayer_time.get(6))));
        } catch (Exception e) {
            // A time that fails to parse stops filling the remaining views, but the iqamah section
            // and the countdown below still run.
            Toast.makeText(getApplicationContext(), e.getMessage().toString(), Toast.LENGTH_LONG).show();
            Log.v("beginException____", e.getMessage().toString());
        }

        //checking if iqama time is set
        if (businessEntity.getJama_time_updated_date() != null && businessEntity.getJama_time_updated_date().length()>0){
            // A non-empty update date marks that iqamah times have been entered; getNextPrayerTime
            // uses the same test to pick the iqamah list.
            Log.v("time__manage", "iqama_fills_here");
            prayerTimeIqamah.add(0,businessEntity.getFajr());
            prayerTimeIqamah.add(1,businessEntity.getDhuhr());
            prayerTimeIqamah.add(2,businessEntity.getAsr());
            // The stored Maghrib value is only displayed; the list takes the computed Maghrib
            // time, formatted as "hh:mm a", because the next-prayer search parses every entry with
            // that pattern.
            prayerTimeIqamah.add(3,sdf13.format(sdf24.parse(prayer_time.get(5))));
            prayerTimeIqamah.add(4,businessEntity.getIsha());

            prayerNameIqamah.add(0,"Fajr");
            prayerNameIqamah.add(1,"Dhuhr");
            prayerNameIqamah.add(2,"Asr");
            prayerNameIqamah.add(3,"Maghrib");
            prayerNameIqamah.add(4,"Isha");

            //fill data in iqamah views
            iqamaFajr.setText(businessEntity.getFajr());
            iqamaDhohar.setText(businessEntity.getDhuhr());
            iqamaAsr.setText(businessEntity.getAsr());
            if(businessEntity.getMaghrib() != null && businessEntity.getMaghrib().trim().length() > 10){
                // Values longer than 10 characters after trimming get the smaller size11sp
                // dimension; getDimension returns pixels, hence COMPLEX_UNIT_PX. Example: an
                // 11-character entry is shrunk, a 10-character one keeps the layout size.
                iqamaMagrib.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.size11sp));
            }
            iqamaMagrib.setText(businessEntity.getMaghrib());
            iqamaIsha.setText(businessEntity.getIsha());
            iqamaKhutba.setText(businessEntity.getJuma1());
            if(businessEntity.getJuma2() != null && businessEntity.getJuma2().trim().length() > 10){
                iqamaKhutba2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.size11sp));
            }
            iqamaKhutba2.setText(businessEntity.getJuma2());
            // Name and email of whoever last updated the times, on two lines.
            tvuby.setText(String.format("%s\n%s", businessEntity.getJama_time_updated_name(), businessEntity.getJama_time_updated_email()));
            tvudate.setText(getDateString(businessEntity.getJama_time_updated_date()));

        }
        //display next prayer time
        getNextPrayerTime();
    }

    //region Utility Methods
    private String getDateString(String jama_time_updated_date) {
        // Drops the last 8 characters and trims what is left, e.g. a 19-character value keeps its
        // first 11 characters before trimming; an empty value skips the cut and comes back empty.
        String date = jama_time_updated_date;
        if (jama_time_updated_date != null && jama_time_updated_date.length() > 0)
            date = date.substring(0, date.length() - 8);
        date = date.trim();
        return date;
    }

    private void getNextPrayerTime() throws ParseException {
        // Each countdown's onFinish calls this again, so the choice between the iqamah and
        // computed lists is remade for every following prayer.
        if (businessEntity.getJama_time_updated_date() != null && businessEntity.getJama_time_updated_date().length()>0) {
            getNextPrayerTimeFromIqamah();
        }else {
            getNextPrayerTimeFromLocation();
        }
    }

    private void getNextPrayerTimeFromLocation() throws ParseException {
        //string to date_parser
        SimpleDateFormat s1 =  new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa");
        SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm");
        SimpleDateFormat sdf13 = new SimpleDateFormat("hh:mm a");

        // Formatting and then parsing "HH:mm" drops the date, so the current time and every prayer
        // time are compared as times of day on the same base date. Example: 14:07 is before a
        // parsed "15:30" but not before "13:10".
        String ss = sdf24.format(new Date());
        Date date_current = sdf24.parse(ss);
        Calendar cal = Calendar.getInstance();
        boolean changed = false;
        //comparing with each list date_parser; a first-prayer match is handled like the next-day case below
        for (i = 0; i < prayer_time.size(); i++) {
            // Indexes 1 and 4 are never chosen as the next prayer; index 1 is the sunrise entry
            // shown separately.
            if (i != 1 && i != 4 && date_current.before(sdf24.parse(prayer_time.get(i)))) {
                nextPrayerTime.setText(sdf13.format(sdf24.parse(prayer_time.get(i))));
                nextPrayerName.setText(String.format("%s %s", prayer_name.get(i),getResources().getString(R.string.iqamah)));
                if(i != 0) {
                    datetime1 = prayer_time.get(i);
                    // The previous prayer skips the excluded entries: Dhuhr (2) counts back to
                    // Fajr (0) and index 5 back to Asr (3), while Asr (3) and Isha (6) take the
                    // entry just before.
                    if(i != 2 && i != 5){
                        datetime2 = prayer_time.get(i-1);
                    }else {
                        datetime2 = prayer_time.get(i-2);
                    }
                    // Only hour and minute come from the parsed time; date_prayer1 keeps today's
                    // date and the current seconds, which runTImer zeroes.
                    Date date1 = s1.parse(s1.format(sdf24.parse(datetime1)));
                    date_prayer1 = Calendar.getInstance();
                    date_prayer1.set(Calendar.HOUR_OF_DAY, date1.getHours());
                    date_prayer1.set(Calendar.MINUTE, date1.getMinutes());
                    Date date2 = s1.parse(s1.format(sdf24.parse(datetime2)));
                    date_prayer2 = Calendar.getInstance();
                    date_prayer2.set(Calendar.HOUR_OF_DAY, date2.getHours());
                    date_prayer2.set(Calendar.MINUTE, date2.getMinutes());

                    runTImer();
                    changed = true;
                }
                break;
            }
        }

        // Reached after the last prayer of the day or before the first; the countdown then runs
        // from Isha (index 6) to Fajr (index 0).
        if (!changed) {
            nextPrayerTime.setText(sdf13.format(sdf24.parse(prayer_time.get(0))));
            nextPrayerName.setText(String.format("%s %s", prayer_name.get(0),getResources().getString(R.string.iqamah)));
            //setting next prayer,set second last date to current day,for next prayer date
                datetime1 = prayer_time.get(0);
                datetime2 = prayer_time.get(6);
                Date date1 = s1.parse(s1.format(sdf24.parse(datetime1)));
                date_prayer1 = Calendar.getInstance();
                date_prayer1.set(Calendar.HOUR_OF_DAY,date1.getHours());
                date_prayer1.set(Calendar.MINUTE,date1.getMinutes());
                Date date2 = s1.parse(s1.format(sdf24.parse(datetime2)));
                date_prayer2 = Calendar.getInstance();
                date_prayer2.set(Calendar.HOUR_OF_DAY,date2.getHours());
                date_prayer2.set(Calendar.MINUTE,date2.getMinutes());

                // The hour decides which of the two lies on another day: after noon Fajr is
                // tomorrow, at 12 or earlier the Isha just passed was yesterday. Example: at 23:10
                // date_prayer1 moves a day ahead; at 03:10 date_prayer2 moves a day back.
                if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > 12) {
                    //next day fajr
                    date_prayer1.add(Calendar.DAY_OF_YEAR,1);
                } else {
                    //previous day isha
                    date_prayer2.add(Calendar.DAY_OF_YEAR, -1);
                }
                runTImer();
        }
    }

    private void getNextPrayerTimeFromIqamah() throws ParseException {
        // Same search as getNextPrayerTimeFromLocation, over the five iqamah entries: each "hh:mm
        // a" string is parsed with the Locale.US 12-hour pattern and reformatted as "HH:mm" for
        // the time-of-day comparison.
        SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm", Locale.US);
        SimpleDateFormat sdf13 = new SimpleDateFormat("hh:mm a", Locale.US);
        SimpleDateFormat sdf12 = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa");
        SimpleDateFormat sdf11 = new SimpleDateFormat("HH:mm");

        Date date_current = sdf24.parse(sdf24.format(new Date()));
        Calendar cal = Calendar.getInstance();
        boolean changed = false;
        //comparing with each list date_parser; a first-prayer match is handled like the next-day case below
        for (i = 0; i < prayerTimeIqamah.size(); i++) {
            if (date_current.before(sdf24.parse(sdf24.format(sdf13.parse(prayerTimeIqamah.get(i)))))) {
                nextPrayerTime.setText(prayerTimeIqamah.get(i));
                nextPrayerName.setText(String.format("%s %s", prayerNameIqamah.get(i),getResources().getString(R.string.iqamah)));
                if(i != 0) {
                    datetime1 = prayerTimeIqamah.get(i);
                    // No entries are excluded here, so the previous prayer is the one just before,
                    // e.g. from Asr (2) back to Dhuhr (1).
                    datetime2 = prayerTimeIqamah.get(i-1);
                    Date date1 = sdf12.parse(sdf12.format(sdf13.parse(datetime1)));
                    date_prayer1 = Calendar.getInstance();
                    date_prayer1.set(Calendar.HOUR_OF_DAY, date1.getHours());
                    date_prayer1.set(Calendar.MINUTE, date1.getMinutes());
                    Date date2 = sdf12.parse(sdf12.format(sdf13.parse(datetime2)));
                    date_prayer2 = Calendar.getInstance();
                    date_prayer2.set(Calendar.HOUR_OF_DAY, date2.getHours());
                    date_prayer2.set(Calendar.MINUTE, date2.getMinutes());

                    runTImer();
                    changed = true;
                }
                break;
            }
        }

        // After the last iqamah or before the first, the countdown runs from Isha (index 4) to
        // Fajr (index 0), with the same day shift by hour as the computed path.
        if (!changed) {
            nextPrayerTime.setText(sdf13.format(sdf24.parse(prayerTimeIqamah.get(0))));
            nextPrayerName.setText(String.format("%s %s", prayerNameIqamah.get(0),getResources().getString(R.string.iqamah)));
            //setting next prayer,set second last date to current day,for next prayer date
            datetime1 = prayerTimeIqamah.get(0);
            datetime2 = prayerTimeIqamah.get(4);
            Date date1 = sdf12.parse(sdf12.format(sdf11.parse(datetime1)));
            date_prayer1 = Calendar.getInstance();
            date_prayer1.set(Calendar.HOUR_OF_DAY,date1.getHours());
            date_prayer1.set(Calendar.MINUTE,date1.getMinutes());
            Date date2 = sdf12.parse(sdf12.format(sdf11.parse(datetime2)));
            date_prayer2 = Calendar.getInstance();
            date_prayer2.set(Calendar.HOUR_OF_DAY,date2.getHours());
            date_prayer2.set(Calendar.MINUTE,date2.getMinutes());

            if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > 12) {
                //next day fajr
                date_prayer1.add(Calendar.DAY_OF_YEAR,1);
            } else {
                //previous day isha
                date_prayer2.add(Calendar.DAY_OF_YEAR, -1);
            }
            runTImer();
        }
    }

    private void runTImer() throws ParseException {
        // Round-tripping through a pattern without milliseconds drops sub-second parts, and
        // zeroing the seconds of date_prayer1 makes the countdown end on the minute. mills is the
        // wait until date_prayer1; mills_prayer, the span between the two prayers, is only logged.
        SimpleDateFormat s1 =  new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa");
        SimpleDateFormat sdf11 = new SimpleDateFormat("HH:mm");
        Calendar c = Calendar.getInstance();
        Date date_current = s1.parse(s1.format(c.getTime()));
        this.date_prayer1.set(Calendar.SECOND, 0);
        Date date_prayer1 = s1.parse(s1.format(this.date_prayer1.getTime()));
        Date date_prayer2 = s1.parse(s1.format(this.date_prayer2.getTime()));

        final long mills= date_prayer1.getTime() - date_current.getTime();
        final long mills_prayer = date_prayer1.getTime() - date_prayer2.getTime();

        // Ticks once a second for mills milliseconds, then calls onFinish.
        countDownTimer = new CountDownTimer(mills, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 3,725,000 ms left gives 3725 s, so hours 1, min 2, sec 5, shown as "01
                // : 02 : 05"; with 45,000 ms left, hours and minutes are both 0, so it shows "00 :
                // 45" with the seconds label.
                long seconds = millisUntilFinished / 1000;
                int sec = (int) (seconds % 60);
                int min = (int) ((seconds / 60) % 60);
                int hours = (int) ((seconds / (60 * 60)) % 24);
                if (hours != 0)
                    nextPrayerTimer.setText(String.format("%02d", hours) + " : " + String.format("%02d", min) + " : " + String.format("%02d", sec));
                else if (hours == 0 && min == 0)
                    nextPrayerTimer.setText(String.format("%02d", min) + " : " + String.format("%02d", sec) + " " + getResources().getString(R.string.seconds));
                else
                    nextPrayerTimer.setText(String.format("%02d", min) + " : " + String.format("%02d", sec) + " " + getResources().getString(R.string.minutes));
            }

            @Override
            public void onFinish() {
                nextPrayerTimer.setText("Prayer Time");
                // One second after the countdown ends, the next prayer is searched again; a prayer
                // time equal to the current minute is not "before" it, so a later entry is chosen
                // and a new timer replaces countDownTimer.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            getNextPrayerTime();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, 1000);
            }
        }.start();
        Log.d("date_prayer1", "TIme" + this.date_prayer1);
        Log.d("date_prayer2", "TIme" + this.date_prayer2);
        Log.d("date_current", "TIme" + date_current);
        Log.d("mills_prayer", "TIme" + mills_prayer);
    }
    //endregion

    //region Init Methods
    private void initView() {

        ld = (LocationData) ObjectCache.read(AppModule.appContext(),"LOCATION_DATA");
        // cal is fixed at creation time and gives getPrayerTIme both the date to compute for and
        // the instant for the daylight-saving check.
        cal =  Calendar.getInstance();
        now = new Date();
        cal.setTime(now);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(null);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
        // The rest of the activity reads businessEntity without a null check, so callers must pass
        // the "org" extra.
        if (getIntent().hasExtra("org"))
            businessEntity = (BusinessDetail) getIntent().getSerializableExtra("org");
        toolbarLayout = findViewById(R.id.toolbar_layout);
        tvFajr = findViewById(R.id.tvFajr);
        tvDhuhr = findViewById(R.id.tvDhuhr);
        tvAsr = findViewById(R.id.tvAsr);
        tvMaghrib = findViewById(R.id.tvMaghrib);
        tvIshaa = findViewById(R.id.tvIshaa);
        tvjuma2 = findViewById(R.id.tvjuma2);
        tvjuma1 = findViewById(R.id.tvjuma1);
        tvudate = findViewById(R.id.tvudate);
        tvuby = findViewById(R.id.tvuby);
        holder = findViewById(R.id.holder);
        iqamaFajr=findViewById(R.id.fajrIqamah);
        iqamaDhohar=findViewById(R.id.dhuhrIqamah);
        iqamaAsr=findViewById(R.id.asrIqamah);
        iqamaMagrib=findViewById(R.id.magribIqamah);
        iqamaIsha=findViewById(R.id.ishaIqamah);
        iqamaKhutba=findViewById(R.id.jumaIqamah);
        iqamaKhutba2=findViewById(R.id.juma2Iqamah);
        editPrayerTimes=findViewById(R.id.editPrayerTime);
        mosqueName=findViewById(R.id.mosqueName);
        tvSunRise=findViewById(R.id.tvSunrise);
        //next prayer
        nextPrayerTime=findViewById(R.id.prayerTime);
        nextPrayerName=findViewById(R.id.prayerName);
        nextPrayerTimer=findViewById(R.id.prayerTimer);

        //setting organization name
        mosqueName.setText(businessEntity.getName());
        // Logged-out users are sent to LoginActivity and this screen stays; logged-in users open
        // EditPrayerTimes with the same "org" object and this screen finishes.
        editPrayerTimes.setOnClickListener(view -> {
            if(!AppPrefProvider.getInstance().getloginStatus()){
                startActivity(new Intent(ViewPrayerTimes.this,LoginActivity.class));
            }else {
                startActivity(new Intent(ViewPrayerTimes.this, EditPrayerTimes.class).putExtra("org",businessEntity));
                finish();
            }
        });

    }
    //endregion

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow closes the screen.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick from writing to views after destruction and stops onFinish from
        // scheduling another search.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    private void getPrayerTIme() throws ParseException {
        AppPrefProvider pref = AppPrefProvider.getInstance();
        prayers.setCalcMethod(pref.getPrayerTimeConventions());
        prayers.setAsrJuristic(pref.getJuristicsMethod());
        prayers.setHighLatsMethod(1);
        // Read with the same index as prayer_time when labelling the next prayer.
        prayer_name = prayers.getTimeNames();

        boolean daylight = TimeZone.getTimeZone(timezoneID).inDaylightTime(cal.getTime());
        int daylightSaving = pref.getDaylightSavingTime();
        // A stored preference of 2 stands for an offset of -1 hour.
        if(daylightSaving == 2)
            daylightSaving = -1;
        if (daylight) {
            // Offset in hours is the raw offset divided by 3,600,000 ms, plus the preference, plus
            // one more hour while the zone is in daylight time. Example: a raw offset of 3,600,000
            // ms with preference 0 gives 1.0, or 2.0 in daylight time; preference 2 in daylight
            // time gives 1.0 + (-1 + 1) = 1.0.
            tZone = (TimeZone.getTimeZone(timezoneID).getRawOffset() / (1000.0 * 60.0 * 60.0) + (daylightSaving + 1));
            String.valueOf(tZone);
        } else {
            tZone = (TimeZone.getTimeZone(timezoneID).getRawOffset() / (1000.0 * 60.0 * 60.0) + daylightSaving);
            String.valueOf(tZone);
        }
        // Coordinates are stored as strings; when either is empty, prayer_time stays null and
        // setData stops after the toast.
        if(businessEntity.getLatitude().length()>0 && businessEntity.getLongitude().length()>0) {
            double latitude = Double.parseDouble(businessEntity.getLatitude());
            double longitude = Double.parseDouble(businessEntity.getLongitude());
            prayer_time = prayers.getPrayerTimes(cal, latitude, longitude, tZone);
            Log.v("payerTime", "" + prayer_time.size());
        }else {
            Toast.makeText(getApplicationContext(),"no cordinate",Toast.LENGTH_LONG).show();
        }
    }
}
