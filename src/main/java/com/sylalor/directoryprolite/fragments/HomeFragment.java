/*
 * Drives the home screen: it shows today's Gregorian and Hijri dates, the current place, a
 * countdown and circular progress toward the next prayer, and horizontal lists of mosques,
 * restaurants and categories fetched from the server. Each resume runs setData, which reads the
 * cached LocationData, computes prayer times into shared fields (prayer_time, prayer_name, tZone)
 * and starts the countdown. It then runs loadHomedata and finally alarm scheduling, which reads
 * those same fields. When no location is cached, setData asks for location permission, shows a
 * progress HUD and waits for a com.md.location broadcast, whose receiver reruns setData and
 * loadHomedata.
 */
package com.sylalor.directoryprolite.fragments;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.arclayout.ArcLayout;
import com.google.gson.Gson;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.activities.CalenderActivity;
import com.sylalor.directoryprolite.activities.ListOrganisationActivity;
import com.sylalor.directoryprolite.activities.NearMeActivity;
import com.sylalor.directoryprolite.activities.SelectLocationFromMap;
import com.sylalor.directoryprolite.adapter.BusinessListAdapter;
import com.sylalor.directoryprolite.adapter.CategoryAdapter;
import com.sylalor.directoryprolite.api.Api;
import com.sylalor.directoryprolite.cache.ObjectCache;
import com.sylalor.directoryprolite.model.BusinessEntity;
import com.sylalor.directoryprolite.model.LocationData;
import com.sylalor.directoryprolite.model.response.HomeDataResponse;
import com.sylalor.directoryprolite.module.AppModule;
import com.sylalor.directoryprolite.prayer.PrayerAlarmManager;
import com.sylalor.directoryprolite.prayer.PrayerTime;
import com.sylalor.directoryprolite.util.AppPrefProvider;
import com.sylalor.directoryprolite.util.Util;
import com.sylalor.directoryprolite.views.ProgressHUD;
import com.sylalor.directoryprolite.views.StyledTextView;
import com.pascalwelsch.holocircularprogressbar.HoloCircularProgressBar;
import com.sahaab.hijricalendar.HijriCalendarDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for every button and holder wired in initView; onClick dispatches on
 * the view id.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    /**
     * Extra key for SelectLocationFromMap: the selected-location click passes false and the
     * choose-location dialog passes true.
     */
    private static final String IS_FIRST_TIME = "is_first_time";
    
    /**
     * Host activity, cast in onAttach; onClick uses it to forward a tap on relvHolder.
     */
    private OnHomefragmentInteractionListener mListener;
    /**
     * Last animator built by animate; each call replaces it.
     */
    private ObjectAnimator mProgressBarAnimator;
    protected HoloCircularProgressBar holoCircularProgressBar;
    protected Button viewAllMosque, viewMapAllMosque;
    protected RecyclerView mosqueList;
    protected ArcLayout diagonalLayout;
    protected Button viewAllResturant, viewMapAllResturant;
    protected RecyclerView resturantList;
    protected RecyclerView categoryList;
    protected StyledTextView current_place, todayDate, todayMdate;
    protected TextView txtNextPrayerName, txtNextPrayerTime, txtNextPrayerDiff;
    /**
     * Created in initView. setData registers it only while no location is cached, and it is
     * unregistered either by itself after a broadcast or in onDetach.
     */
    MyBroadCastReceiver myBroadCastReceiver;

    RelativeLayout relvHolder;
    public HomeFragment() {
        // Required empty public constructor
    }
    /**
     * sdf13 formats the next prayer time for display in 12-hour form with AM/PM, so 15:30 becomes
     * 03:30 PM; sdf24 parses the HH:mm strings in prayer_time.
     */
    SimpleDateFormat sdf13 = new SimpleDateFormat("hh:mm a");
    SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm");

    /**
     * Reloaded from ObjectCache on each setData call. Null means no location yet, which skips
     * prayer times and alarms and makes loadHomedata send 0,0.
     */
    LocationData locationData = null;
    ProgressHUD progressHUD = null;
    /**
     * Limits the runtime permission request to once per fragment instance, even though setData
     * runs on every resume and broadcast.
     */
    boolean locationPermissionAsked = false;

    /**
     * Built on masjidList, which loadHomedata refills in place instead of swapping the adapter.
     */
    BusinessListAdapter masjidAdapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // initView ends by running setData, so the header is filled once here and again in
        // onResume.
        initView(view);
        masjidAdapter = new BusinessListAdapter(getContext(), masjidList);
        LinearLayoutManager linearlayoutManager
                = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        linearlayoutManager.setStackFromEnd(false);
        mosqueList.setLayoutManager(linearlayoutManager);
        mosqueList.setAdapter(masjidAdapter);
        // setAlarmNotification uses pam from onResume, which runs after onCreateView, so it exists
        // by then.
        pam= new PrayerAlarmManager(getContext());
        return view;
    }

    PrayerAlarmManager pam ;
    /**
     * Covers the five prayer indexes 0, 2, 3, 5 and 6 (Fajr, Dhuhr, Asr, Maghrib, Isha in the tune
     * order in getPrayerTIme). For each one it calls setAlarm7Days when the matching preference is
     * on and removes that index's alarm when it is off. It needs a non-null locationData and the
     * tZone set by getPrayerTIme; onResume ensures both by calling setData first and checking
     * locationData.
     */
    private void setAlarmNotification(){

        if(AppPrefProvider.getInstance().getFajrAlarm()){
// set Fajar Alarm Here

            pam.setAlarm7Days(locationData.getLatitude(), locationData.getLongitude(), tZone, 0);
        }else{

            pam.removePerticularAlarm(getContext(),0);
        }



        if(AppPrefProvider.getInstance().getDhuhrAlarm()){
// set Duhar Alarm Here
            pam.setAlarm7Days(locationData.getLatitude(), locationData.getLongitude(), tZone, 2);

        }else{
            pam.removePerticularAlarm(getContext(),2);
        }



        if(AppPrefProvider.getInstance().getAshrAlarm()){
// set Ashr Alarm Here
            pam.setAlarm7Days(locationData.getLatitude(), locationData.getLongitude(), tZone, 3);

        }else{
            pam.removePerticularAlarm(getContext(),3);
        }


        if(AppPrefProvider.getInstance().getMaghribAlarm()){
// set Maghrib  Alarm Here

            pam.setAlarm7Days(locationData.getLatitude(), locationData.getLongitude(), tZone, 5);
        }else{
            pam.removePerticularAlarm(getContext(),5);
        }

        if(AppPrefProvider.getInstance().getIshaAlarm()){


            pam.setAlarm7Days(locationData.getLatitude(), locationData.getLongitude(), tZone, 6);



        }else{
            pam.removePerticularAlarm(getContext(),6);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws when the host lacks the listener, so onClick can call mListener without a null
        // check.
        if (context instanceof OnHomefragmentInteractionListener) {
            mListener = (OnHomefragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        // The receiver is registered only when setData found no cached location, and it
        // unregisters itself after a broadcast, so it is often not registered here. In that case
        // unregisterReceiver throws IllegalArgumentException, which the catch absorbs.
        try {
            getContext().unregisterReceiver(myBroadCastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDetach();
        // Stops the countdown so onTick no longer writes to the detached views.
        cancelTimer();
    }

    /**
     * Binds the views, makes this fragment their click listener and creates the receiver before
     * calling setData. That order matters because setData may register the receiver.
     */
    private void initView(View view) {

        holoCircularProgressBar = (HoloCircularProgressBar) view.findViewById(R.id.holoCircularProgressBar);
        viewAllMosque = (Button) view.findViewById(R.id.viewAll_Mosque);
        viewAllMosque.setOnClickListener(this);
        viewMapAllMosque = (Button) view.findViewById(R.id.viewMapAll_Mosque);
        viewMapAllMosque.setOnClickListener(this);
        mosqueList = (RecyclerView) view.findViewById(R.id.mosque_list);

        viewAllResturant = (Button) view.findViewById(R.id.viewAll_resturant);
        viewAllResturant.setOnClickListener(this);
        viewMapAllResturant = (Button) view.findViewById(R.id.viewMapAll_resturant);
        viewMapAllResturant.setOnClickListener(this);
        diagonalLayout = (ArcLayout) view.findViewById(R.id.diagonalLayout);
        resturantList = (RecyclerView) view.findViewById(R.id.resturant_list);
        categoryList = (RecyclerView) view.findViewById(R.id.category_list);

        todayDate = (StyledTextView) view.findViewById(R.id.todayDate);
        todayMdate = (StyledTextView) view.findViewById(R.id.todayMDate);
        current_place = (StyledTextView) view.findViewById(R.id.current_place);

        txtNextPrayerName = (TextView) view.findViewById(R.id.txtNextPrayerName);
        txtNextPrayerTime = (TextView) view.findViewById(R.id.txtNextPrayerTime);
        txtNextPrayerDiff = (TextView) view.findViewById(R.id.txtNextPrayerDiff);

        myBroadCastReceiver = new MyBroadCastReceiver();

        relvHolder = view.findViewById(R.id.relvHolder);
        relvHolder.setOnClickListener(this);
        view.findViewById(R.id.lnrHolder).setOnClickListener(this);
        view.findViewById(R.id.selectedLocation).setOnClickListener(this);
        setData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only a fine-location grant for request code 122, the code setData uses, reruns setData.
        // A denial does nothing, so the waiting HUD stays until a location broadcast arrives.
        if (requestCode == 122 && grantResults.length > 0 && permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION) && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            setData();
    }

    @SuppressLint("SetTextI18n")
    private void setData() {

        // Gregorian header: full month name, two-digit day and four-digit year.
        SimpleDateFormat formatter = new SimpleDateFormat("MMMM dd, yyyy");

        String dateString = formatter.format(new Date());
        todayDate.setText(dateString);

        long gcal=Calendar.getInstance().getTime().getTime();
        // User-set correction passed to each HijriCalendarDate call below.
        int  calendarCorrection=AppPrefProvider.getInstance().getCalendarCorrection();

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(gcal);
        HijriCalendarDate.getSimpleDateMonth(cal, calendarCorrection);
        String dayHFormatted = HijriCalendarDate.getSimpleDateDay(cal, calendarCorrection);
        String monthHFormatted = HijriCalendarDate.getSimpleDateMonth(cal, calendarCorrection);
        String yearHFormatted = HijriCalendarDate.getSimpleDateYear(cal, calendarCorrection);
        String hNum = "";

        // Hijri header is built as month, day, a comma, then year.
        hNum = monthHFormatted + " " + dayHFormatted + ", " + yearHFormatted;
        todayMdate.setText(hNum);

        locationData = (LocationData) ObjectCache.read(getContext(), "LOCATION_DATA");
        if (locationData == null) {

            // Permission is requested only on the first pass without a fine-location grant. The
            // receiver registration and the HUD happen on every pass while the cache is empty.
            if (!locationPermissionAsked && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                locationPermissionAsked = true;
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 122);
            }
            try {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.md.location");
                getContext().registerReceiver(myBroadCastReceiver, intentFilter);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.v("ldval", new Gson().toJson(
                    locationData
            ));
            // Dismisses any earlier HUD before showing a new one, so repeated setData calls don't
            // stack dialogs.
            if (progressHUD != null)
                progressHUD.dismiss();
            progressHUD = ProgressHUD.show(getContext(), "Waiting for Location ", true, false, null);
        } else if (locationData != null) {
            // getPrayerTIme must run first because setNextPayer reads the prayer_time and
            // prayer_name it fills.
            getPrayerTIme();
            // Both city and state must be non-null. With city Pune and state MH the text is "Pune,
            // MH"; a blank city gives "MH" and a blank state gives "Pune". If both are blank, the
            // previous text stays.
            if (locationData != null && locationData.getCity() != null && locationData.getState() != null) {
                if (!locationData.getState().trim().isEmpty()) {
                    if (!locationData.getCity().trim().isEmpty())
                        current_place.setText(locationData.getCity() + ", " + locationData.getState());
                    else
                        current_place.setText(locationData.getState());
                } else {

                    if (!locationData.getCity().trim().isEmpty())
                        current_place.setText(locationData.getCity());
                }
            }

            try {
                // Throws ParseException when a prayer string doesn't match HH:mm; it is caught so
                // the rest of the screen still works.
                setNextPayer();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * date_prayer1 holds the next prayer and date_prayer2 the previous one; runTImer reads both.
     * prayerIndex is the loop variable of setNextPayer.
     */
    Calendar date_prayer1, date_prayer2;
    String datetime1, datetime2;
    int prayerIndex;
    ArrayList<String> prayer_time, prayer_name;

    /**
     * Scans the prayers in list order for the first one whose HH:mm time is strictly after the
     * current minute. It shows that prayer's name and 12-hour time, pairs it with the preceding
     * prayer, fills date_prayer1 and date_prayer2, and starts runTImer.
     */
    private void setNextPayer() throws ParseException {
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa");

        SimpleDateFormat sdf10 = new SimpleDateFormat("HH:mm");
        Date time = new Date();
        String t = sdf24.format(time);
        // Formatting and parsing through HH:mm keeps only the clock time on the epoch day, so the
        // comparison is at minute precision. During a prayer's exact minute, that prayer no longer
        // counts as next.
        Date time2 = sdf24.parse(t);

        boolean nextpayerFound = false;

        for (prayerIndex = 0; prayerIndex < prayer_time.size(); prayerIndex++) {
            Date resDate;
            // indexes 1 and 4 are not prayers and are skipped
            if (prayerIndex != 1 && prayerIndex != 4) {
                resDate =
                        sdf24.parse(prayer_time.get(prayerIndex));

                if ((time2.before(resDate))) {
                    txtNextPrayerTime.setText(sdf13.format(sdf24.parse(prayer_time.get(prayerIndex))));
                    txtNextPrayerName.setText(prayer_name.get(prayerIndex));

                    if (prayerIndex != 0) {
                        datetime1 = prayer_time.get(prayerIndex);
                        // Dhuhr (2) and Maghrib (5) step back two places to skip the non-prayer
                        // entries, so Dhuhr pairs with Fajr (0) and Maghrib with Asr (3). Asr (3)
                        // and Isha (6) pair with the index just before them.
                        if (prayerIndex == 2 || prayerIndex == 5) {
                            datetime2 = prayer_time.get(prayerIndex - 2);
                        } else {
                            datetime2 = prayer_time.get(prayerIndex - 1);

                        }
                    } else {
                        // the first prayer of the day is handled like the overnight case below
                        break;
                    }
                    nextpayerFound = true;

                    // Only hour and minute are copied onto a Calendar for today; seconds and
                    // milliseconds keep the current time's values.
                    Date date1 = timeFormat.parse(timeFormat.format(sdf10.parse(datetime1)));
                    date_prayer1 = Calendar.getInstance();
                    date_prayer1.set(Calendar.HOUR_OF_DAY, date1.getHours());
                    date_prayer1.set(Calendar.MINUTE, date1.getMinutes());

                    Date date2 = timeFormat.parse(timeFormat.format(sdf10.parse(datetime2)));
                    date_prayer2 = Calendar.getInstance();
                    date_prayer2.set(Calendar.HOUR_OF_DAY, date2.getHours());
                    date_prayer2.set(Calendar.MINUTE, date2.getMinutes());
                    runTImer();
                    break;
                }

            }
        }

        // Reached when every prayer has passed, or when Fajr is next and the loop broke early. The
        // countdown then runs from Isha (6) as previous to Fajr (0) as next.
        if (!nextpayerFound) {
            txtNextPrayerTime.setText(sdf13.format(sdf24.parse(prayer_time.get(0))));
            txtNextPrayerName.setText(prayer_name.get(0));
            datetime1 = prayer_time.get(0);
            datetime2 = prayer_time.get(6);
            Date date1 = timeFormat.parse(timeFormat.format(sdf10.parse(datetime1)));
            date_prayer1 = Calendar.getInstance();
            date_prayer1.set(Calendar.HOUR_OF_DAY, date1.getHours());
            date_prayer1.set(Calendar.MINUTE, date1.getMinutes());

            Date date2 = timeFormat.parse(timeFormat.format(sdf10.parse(datetime2)));
            date_prayer2 = Calendar.getInstance();
            date_prayer2.set(Calendar.HOUR_OF_DAY, date2.getHours());
            date_prayer2.set(Calendar.MINUTE, date2.getMinutes());

            // The hour decides which side moves. At 22:00 (h greater than 12) Fajr is moved to
            // tomorrow; at 03:00 Isha is moved to yesterday. Either way the previous prayer lands
            // before the next one.
            int h = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            if (h > 12) {
                date_prayer1.add(Calendar.DAY_OF_YEAR, 1);
            } else {
                date_prayer2.add(Calendar.DAY_OF_YEAR, -1);
            }
            runTImer();
        }
    }

    /**
     * Computes the fraction of the gap between the previous and next prayer that has elapsed,
     * animates the circular bar to it, and counts down to the next prayer.
     */
    private void runTImer() throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa");


        Date crnTime1 = Calendar.getInstance().getTime();

        // The format-and-parse round trip with a seconds pattern drops milliseconds from all three
        // instants, so the differences below are whole seconds.
        Date date_crnt = sdf.parse(sdf.format(crnTime1));

        Date nptyear1 = sdf.parse(sdf.format(date_prayer1.getTime()));
        Date nptyear2 = sdf.parse(sdf.format(date_prayer2.getTime()));


        long diffCurrentToNP = nptyear1.getTime() - date_crnt.getTime();
        long diffNPToLP = nptyear1.getTime() - nptyear2.getTime();

        // Elapsed share of the interval. With the previous prayer at 12:30, the next at 15:30 and
        // now 14:00: diffNPToLP is 3 h, diffCurrentToNP is 1.5 h, so v = (3 − 1.5) / 3 = 0.5.
        float v = (float) (diffNPToLP - diffCurrentToNP) / (float) diffNPToLP;

        animate(holoCircularProgressBar, null, v, 3000);

        // Cancels any running countdown first so only one timer updates txtNextPrayerDiff.
        cancelTimer();
        cTimer = new CountDownTimer(diffCurrentToNP, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into h:m:s. For 5,025,000 ms, that is 5025 s, giving
                // seconds 45, minutes 83 % 60 = 23 and hours 1, shown as "01 : 23 : 45".
                int seconds = (int) (millisUntilFinished / 1000) % 60;
                int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                int hours = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);
                txtNextPrayerDiff.setText(String.format("%02d", hours) + " : " + String.format("%02d", minutes) + " : " + String.format("%02d", seconds));
            }

            @Override
            public void onFinish() {
                // Shown once the countdown ends; the next prayer is recomputed only on the next
                // setData call.
                txtNextPrayerDiff.setText("Prayer Time");
            }
        };
        cTimer.start();
    }

    CountDownTimer cTimer = null;


    void cancelTimer() {
        if (cTimer != null)
            cTimer.cancel();
    }

    PrayerTime prayers;
    Calendar cal;
    String timezoneID;
    Date now;
    double tZone;

    /**
     * Configures PrayerTime from preferences, derives the UTC offset in hours into tZone, and
     * fills prayer_name and prayer_time for today at the cached coordinates.
     */
    private void getPrayerTIme() {
        prayers = new PrayerTime();
        // setNextPayer parses each result with the pattern HH:mm, so the output format chosen here
        // has to produce strings in that form.
        prayers.setTimeFormat(0);
        prayers.setHighLatsMethod(1);
        timezoneID = TimeZone.getDefault().getID();
        // Per-entry adjustments in the same order as the result lists; only the Maghrib entry is
        // non-zero.
        prayers.tune(new int[]
                {
                        0, // Fajr
                        0, // Sunrise
                        0, // Dhuhr
                        0, // Asr
                        0, // Sunset
                        2, // Maghrib
                        0, // Isha
                });

        /**
         * Set calculation method
         */
        prayers.setCalcMethod(AppPrefProvider.getInstance().getPrayerTimeConventions());

        /**
         * Set Asr time juristic method
         */
        prayers.setAsrJuristic(AppPrefProvider.getInstance().getJuristicsMethod());

        /**
         * Set method for high latitude
         */
        prayers.setHighLatsMethod(1);
        prayer_name = prayers.getTimeNames();
        cal = Calendar.getInstance();

        now = new Date();
        cal.setTime(now);

        //if daylight
        boolean isDst = TimeZone.getTimeZone(timezoneID).inDaylightTime(cal.getTime());
        // A stored value of 2 maps to −1 and is added to the raw offset, plus 1 during DST. With a
        // raw offset of +5:30 and no DST: userDst 0 gives 5.5, and userDst 2 gives 4.5.
        int userDst = AppPrefProvider.getInstance().getDaylightSavingTime();
        if (userDst == 2) {
            userDst = -1;
        }
        if (isDst) {
            tZone = userDst + 1 + (TimeZone.getTimeZone(timezoneID).getRawOffset() / (1000.0 * 60 * 60));
            Double d;
            d = tZone;
            String.valueOf(d);
        } else {
            tZone = userDst + (TimeZone.getTimeZone(timezoneID).getRawOffset() / (1000.0 * 60 * 60));
            Double d;
            d = tZone;
            String.valueOf(d);
        }

        // Stored in the shared fields that setNextPayer and setAlarmNotification read afterwards.
        prayer_time = prayers.getPrayerTimes(cal, locationData.getLatitude(), locationData.getLongitude(), tZone);
        Log.v("prayerTimes", new Gson().toJson(prayer_time));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.viewAll_Mosque) {
            startActivity(new Intent(AppModule.appContext(), ListOrganisationActivity.class).putExtra("type", "28"));
        } else if (v.getId() == R.id.viewAll_resturant) {
            startActivity(new Intent(AppModule.appContext(), ListOrganisationActivity.class).putExtra("type", "2"));
        } else if (v.getId() == R.id.viewMapAll_resturant) {
            startActivity(new Intent(AppModule.appContext(), NearMeActivity.class).putExtra("type", "2"));
        } else if (v.getId() == R.id.viewMapAll_Mosque) {
            startActivity(new Intent(AppModule.appContext(), NearMeActivity.class).putExtra("type", "28"));
        } else if (v.getId() == R.id.relvHolder) {
            mListener.onHomeFragmentInteraction(3);
        }
        else if (v.getId() == R.id.lnrHolder) {
            startActivity(new Intent(AppModule.appContext(), CalenderActivity.class));
        }

        else if (v.getId() == R.id.selectedLocation){
            // Opens the map picker only when a location permission is missing or location services
            // are off; otherwise the tap does nothing.
            if (!hasLocationPermission() || !Util.isLocationEnabled(getContext())) {
                Intent intent = new Intent(getActivity(), SelectLocationFromMap.class);
                intent.putExtra(IS_FIRST_TIME, false);
                startActivity(intent);
            }
        }


    }

    /**
     * True only when both fine and coarse location are granted.
     */
    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * The order matters: setData sets locationData and tZone, loadHomedata uses the location, and
     * alarms are scheduled only once a location exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.v("in_on_resume_homef", "in_on_resume_homef");
        setData();
        loadHomedata();
        if (locationData != null) {
            setAlarmNotification();
        }

    }

    ArrayList<BusinessEntity> masjidList = new ArrayList<>();

    private void loadHomedata() {
        // Sent as 0,0 while no location is cached, for example while waiting for the broadcast.
        String ld = "0,0";
        if (locationData != null)
            ld = locationData.getLatitude() + "," + locationData.getLongitude();

        Log.v("ldval", new Gson().toJson(ld));
        Call<HomeDataResponse> call = Api.getInstance().getApiMethods().getHomeList(ld);
        call.enqueue(new Callback<HomeDataResponse>() {
            @Override
            public void onResponse(Call<HomeDataResponse> call, Response<HomeDataResponse> response) {
                if (response.isSuccessful()) {
                    Log.v("homeData__", new Gson().toJson(response.body()));
                    // masjidList is cleared and refilled in place because masjidAdapter was built
                    // on it in onCreateView. The restaurant and category lists instead get new
                    // adapters and layout managers on every response.
                    masjidList.clear();
                    masjidList.addAll(response.body().getMasjid());
                    masjidAdapter.notifyDataSetChanged();

                    LinearLayoutManager linearlayoutManager
                            = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                    linearlayoutManager.setStackFromEnd(false);
                    resturantList.setLayoutManager(linearlayoutManager);
                    resturantList.setAdapter(new BusinessListAdapter(getContext(), response.body().getRestaurant()));


                    LinearLayoutManager linearlayoutManager1
                            = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                    linearlayoutManager1.setStackFromEnd(false);
                    categoryList.setLayoutManager(linearlayoutManager1);
                    categoryList.setAdapter(new CategoryAdapter(getContext(), response.body().getCategory(), "0"));


                    String json = new Gson().toJson(response.body().getCategory());

                    // The category list is also saved in preferences as JSON.
                    AppPrefProvider.getInstance().setListCatogery(json);

                }

            }

            @Override
            public void onFailure(Call<HomeDataResponse> call, Throwable t) {

            }
        });


    }

    /**
     * Animates the bar's progress property to the target over duration milliseconds and moves the
     * marker to the target at once. onAnimationEnd writes the target again so the bar settles on
     * it. The extra listener is attached only when non-null, and runTImer passes null.
     */
    private void animate(final HoloCircularProgressBar progressBar, final Animator.AnimatorListener listener, final float progress, final int duration) {

        mProgressBarAnimator = ObjectAnimator.ofFloat(progressBar, "progress", progress);
        mProgressBarAnimator.setDuration(duration);

        mProgressBarAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(final Animator animation) {
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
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
        mProgressBarAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                progressBar.setProgress((Float) animation.getAnimatedValue());
            }
        });
        progressBar.setMarkerProgress(progress);
        mProgressBarAnimator.start();
    }

    /**
     * Handles the com.md.location broadcast registered in setData. It dismisses the waiting HUD,
     * reruns setData and loadHomedata, then unregisters itself.
     */
    class MyBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context v1, Intent intent) {
            if (progressHUD != null)
                progressHUD.dismiss();
            Log.d("ffff_on", "onReceive()_called");
            try {
                setData();
                loadHomedata();
                // If setData or loadHomedata throws first, this line is skipped and the receiver
                // stays registered until onDetach.
                v1.unregisterReceiver(myBroadCastReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Offers two routes: open SelectLocationFromMap with IS_FIRST_TIME true, which also closes the
     * dialog, or open the system location settings, which leaves the dialog open.
     */
    private void showChooseLOcationDialog() {

        Log.v("inDialog", "inDia");
        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dialog_select_manual_location);

        final TextView selectManually = dialog.findViewById(R.id.selectManually);
        final TextView enableGpsLocation = dialog.findViewById(R.id.enableGpsLocation);


        selectManually.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SelectLocationFromMap.class);
                intent.putExtra(IS_FIRST_TIME, true);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        enableGpsLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        dialog.show();
    }

    /**
     * Implemented by the host activity; onClick passes 3 when relvHolder is tapped.
     */
    public interface OnHomefragmentInteractionListener {

        void onHomeFragmentInteraction(int index);

    }

}
