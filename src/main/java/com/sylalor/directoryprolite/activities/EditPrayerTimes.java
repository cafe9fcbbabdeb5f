/*
 * Lets a user review and edit seven prayer times for the business passed in the launching intent,
 * then posts them to the server. onCreate runs initView first, which reads the intent's "org"
 * extra, sets the calendar to now and wires every view, and then runs setData. setData shows the
 * times already stored on the business, or, when none have been recorded, computes them from the
 * business's coordinates with PrayerTime. Tapping a time field opens a TimePickerDialog whose
 * result updateTime writes back as "hh:mm AM/PM" text. Submit shows a progress HUD, and
 * updatePrayer checks the fields with validate before sending them through the Api UpdateTimes
 * call.
 */
package com.sylalor.directoryprolite.activities;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.api.Api;
import com.sylalor.directoryprolite.cache.ObjectCache;
import com.sylalor.directoryprolite.model.BusinessDetail;
import com.sylalor.directoryprolite.model.LocationData;
import com.sylalor.directoryprolite.model.response.BaseResponse;
import com.sylalor.directoryprolite.module.AppModule;
import com.sylalor.directoryprolite.prayer.PrayerTime;
import com.sylalor.directoryprolite.util.AppPrefProvider;
import com.sylalor.directoryprolite.views.ProgressHUD;
import com.sylalor.directoryprolite.views.StyledTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This activity is used to show the edit the prayer time of a particular organization
 */
public class EditPrayerTimes extends AppCompatActivity implements View.OnClickListener {

    protected StyledTextView toolbarTitle;
    protected AppBarLayout toolbarLayout;

    /**
     * Each field holds a time as "hh:mm AM/PM" text, the same text that checkDateTime parses and
     * updatePrayer sends.
     */
    protected EditText tvFajr, tvDhuhr, tvAsr, tvMaghrib, tvIshaa, tvjuma2, tvjuma1;

    protected AppCompatButton btSubmit;
    protected ScrollView holder;

    ProgressHUD mProgressHUD;

    PrayerTime prayers;
    /**
     * Filled by getPrayerTIme only when the business has both coordinates; setData reads indexes
     * 0, 2, 3, 5 and 6 from it.
     */
    ArrayList<String> prayer_time;
    ArrayList<String> prayer_name;
    String timezoneID;
    /**
     * Offset from UTC in hours, with the daylight-saving adjustment included; it is passed to
     * getPrayerTimes.
     */
    double tZone;
    Calendar cal;
    Date now;
    LocationData ld;
    BusinessDetail businessEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_edit_prayertime);
        Toolbar toolbar = findViewById(R.id.tool_bar1);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        toolbarTitle.setText("Prayer Times");
        // initView has to run before setData, because setData and getPrayerTIme read
        // businessEntity, cal and the fields that initView assigns.
        initView();

        setData();
    }

    private void setData() {
        prayers = new PrayerTime();
        // The computed times are later parsed with the "HH:mm" pattern, so the format chosen here
        // has to produce that shape.
        prayers.setTimeFormat(0);
        prayers.setHighLatsMethod(1);
        timezoneID = TimeZone.getDefault().getID();

        int[] off = {0, 0, 0, 0, 0, 2, 0};
        prayers.tune(off);
        getPrayerTIme();
// A non-empty update date means times were already saved for this business, so those saved strings
// are shown unchanged instead of computed ones.
if (businessEntity.getJama_time_updated_date() != null && businessEntity.getJama_time_updated_date().length() > 0) {
            tvFajr.setText(businessEntity.getFajr());
            tvDhuhr.setText(businessEntity.getDhuhr());
            tvAsr.setText(businessEntity.getAsr());
            tvMaghrib.setText(businessEntity.getMaghrib());
            tvIshaa.setText(businessEntity.getIsha());
            tvjuma2.setText(businessEntity.getJuma2());
            tvjuma1.setText(businessEntity.getJuma1());
        } else {

            // Computed 24-hour values are reformatted to the 12-hour shape the picker writes, so
            // "13:05" becomes "01:05 PM". The Juma fields get "--:--", which passes validate's
            // non-empty check and is sent as it stands.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
            SimpleDateFormat time = new SimpleDateFormat("hh:mm a", Locale.US);
            // If prayer_time was never filled, or a value fails to parse, the exception is
            // swallowed and every field from that point on stays empty; validate then flags the
            // first empty one.
            try {
                tvFajr.setText(time.format(sdf.parse(prayer_time.get(0))));
                tvDhuhr.setText(time.format(sdf.parse(prayer_time.get(2))));
                tvAsr.setText(time.format(sdf.parse(prayer_time.get(3))));
                tvMaghrib.setText(time.format(sdf.parse(prayer_time.get(5))));
                tvIshaa.setText(time.format(sdf.parse(prayer_time.get(6))));
                tvjuma2.setText("--:--");
                tvjuma1.setText("--:--");
            } catch (Exception e) {
            }
        }

    }

    private void initView() {
        ld = (LocationData) ObjectCache.read(AppModule.appContext(), "LOCATION_DATA");
        // The times are computed for this date, and the daylight-saving check uses this instant.
        cal = Calendar.getInstance();
        now = new Date();
        cal.setTime(now);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(null);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
        // setData and getPrayerTIme read businessEntity without a null check, so the launching
        // intent is expected to carry "org".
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


        holder = findViewById(R.id.holder);
        btSubmit = findViewById(R.id.btSubmit);
        // The HUD is shown before updatePrayer, and every path through updatePrayer dismisses it:
        // invalid input, success, error response and network failure.
        btSubmit.setOnClickListener(view -> {
            mProgressHUD = ProgressHUD.show(EditPrayerTimes.this, "updating...", false, true, null);
            updatePrayer();

        });

        // All seven time fields open the time picker.
        tvFajr.setOnClickListener(this);
        tvDhuhr.setOnClickListener(this);
        tvAsr.setOnClickListener(this);
        tvMaghrib.setOnClickListener(this);
        tvIshaa.setOnClickListener(this);
        tvjuma1.setOnClickListener(this);
        tvjuma2.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Applies the user's calculation method and Asr juristic preference, works out tZone, and
     * fills prayer_name and prayer_time for the date in cal.
     */
    private void getPrayerTIme() {
        AppPrefProvider appPrefProvider = AppPrefProvider.getInstance();
        prayers.setCalcMethod(appPrefProvider.getPrayerTimeConventions());
        prayers.setAsrJuristic(appPrefProvider.getJuristicsMethod());
        prayers.setHighLatsMethod(1);

        prayer_name = prayers.getTimeNames();


        boolean daylightTime = (TimeZone.getTimeZone(timezoneID).inDaylightTime(cal.getTime()));
        // A stored preference of 2 becomes -1, so the values 0, 1 and 2 give hour adjustments of
        // 0, +1 and -1.
        int i = appPrefProvider.getDaylightSavingTime();
        if (i == 2)
            i = -1;

        // The raw offset is in milliseconds, and dividing by 3.6E06 gives hours. For a raw offset
        // of 3600000 in daylight time with preference 0, the result is 1.0 + (0 + 1) = 2.0. With
        // preference 2 it is 1.0 + (-1 + 1) = 1.0.
        if (daylightTime) {
            tZone = TimeZone.getTimeZone(timezoneID).getRawOffset() / 3.6E06 + (i + 1);
            String.valueOf(tZone);

        } else {
            tZone = TimeZone.getTimeZone(timezoneID).getRawOffset() / 3.6E06 + i;
            String.valueOf(tZone);


        }
        // When either coordinate is empty, no times are computed and prayer_time keeps its
        // previous value.
        if (businessEntity.getLatitude().length() > 0 && businessEntity.getLongitude().length() > 0) {
            double latitude = Double.parseDouble(businessEntity.getLatitude());
            double longitude = Double.parseDouble(businessEntity.getLongitude());

            prayer_time = prayers.getPrayerTimes(cal, latitude, longitude, tZone);
        }
    }

    private void updatePrayer() {
        if (validate()) {
            // The map keys, including "jumha1" and "jumha2", are the field names the UpdateTimes
            // request carries. The user's email and name come from preferences, and masjid_id
            // comes from the business.
            HashMap<String, String> data = new HashMap<>();
            data.put("fajr", tvFajr.getText().toString());
            data.put("asr", tvAsr.getText().toString());
            data.put("isha", tvIshaa.getText().toString());
            data.put("maghrib", tvMaghrib.getText().toString());
            data.put("dhuhr", tvDhuhr.getText().toString());
            data.put("jumha2", tvjuma2.getText().toString());
            data.put("jumha1", tvjuma1.getText().toString());
            data.put("email", AppPrefProvider.getInstance().getUserEmail());
            data.put("name", AppPrefProvider.getInstance().getName());
            data.put("masjid_id", businessEntity.getBussinessID());

            Api.getInstance().getApiMethods().UpdateTimes(data).enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    // On success the screen closes after the toast; any other response keeps the
                    // screen open with a generic message. The HUD is dismissed in both cases.
                    if (response != null && response.isSuccessful()) {
                        Toast.makeText(EditPrayerTimes.this, "Updated Time successfully.", Toast.LENGTH_SHORT).show();
                        finish();
                    } else
                        Toast.makeText(EditPrayerTimes.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    if (mProgressHUD != null)
                        mProgressHUD.dismiss();
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    // A network failure only logs the error and dismisses the HUD, with no message
                    // shown to the user.
                    t.printStackTrace();
                    if (mProgressHUD != null)
                        mProgressHUD.dismiss();
                }
            });
        } else {
            if (mProgressHUD != null)
                mProgressHUD.dismiss();
        }
    }

    /**
     * Fields are checked in a fixed order, and only the first empty one gets an error and focus.
     * The second Juma field is not required. The ordering checks cover only Fajr before Dhuhr and
     * Dhuhr before Asr.
     */
    private boolean validate() {
        if (tvFajr.getText().toString().length() == 0) {
            tvFajr.setError("Select Fajr time");
            tvFajr.requestFocus();
            return false;

        } else if (tvDhuhr.getText().toString().length() == 0) {
            tvDhuhr.setError("Select Dhur time");
            tvDhuhr.requestFocus();
            return false;
        } else if (tvAsr.getText().toString().length() == 0) {
            tvAsr.setError("Select Asr time");
            tvAsr.requestFocus();
            return false;
        } else if (tvMaghrib.getText().toString().length() == 0) {
            tvMaghrib.setError("Select/Update Magarib time");
            tvMaghrib.requestFocus();
            return false;
        } else if (tvIshaa.getText().toString().length() == 0) {
            tvIshaa.setError("Select Magarib time");
            tvIshaa.requestFocus();
            return false;
        } else if (tvjuma1.getText().toString().length() == 0) {
            tvjuma1.setError("Select Juma time");
            tvjuma1.requestFocus();
            return false;
        } else {
            if (!checkDateTime(tvFajr.getText().toString(), tvDhuhr.getText().toString())) {
                Toast.makeText(this, "Dhuhr should be greater than Fajr", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (!checkDateTime(tvDhuhr.getText().toString(), tvAsr.getText().toString())) {
                Toast.makeText(this, "Asr should be greater than Dhuhr", Toast.LENGTH_SHORT).show();

                return false;
            }
            return true;
        }

    }

    /**
     * Both strings get the same date prefix and pattern, so only the "hh:mm aa" part decides the
     * result; "05:10 AM" against "01:15 PM" returns true. Equal times return false because before
     * is strict, and text that fails to parse also returns false.
     */
    private boolean checkDateTime(String fir, String sec) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String formattedDate = df.format(Calendar.getInstance().getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm aa", Locale.ENGLISH);
        Date date1 = null;
        try {
            date1 = sdf.parse(formattedDate + " " + fir);
            Date date2 = sdf.parse(formattedDate + " " + sec);
            Log.e("Check__", date2 + " should be greater than " + date1);
            // checking date 1 is in before from date 2
            return date1.before(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return false;
    }

    /**
     * Converts the picker's 24-hour values to zero-padded 12-hour text. For example, 0:07 becomes
     * "12:07 AM", 12:30 becomes "12:30 PM", 13:05 becomes "01:05 PM" and 9:05 becomes "09:05 AM".
     */
    private void updateTime(int hours, int mins, View v) {

        // Every branch below sets timeSet, so this starting value is always overwritten.
        String timeSet = "PM";
        if (hours > 12) {
            hours -= 12;
            timeSet = "PM";
        } else if (hours == 0) {
            hours += 12;
            timeSet = "AM";
        } else if (hours == 12) {
            timeSet = "PM";
        } else {
            timeSet = "AM";
        }

        String minutes = "";
        if (mins < 10)
            minutes = "0" + mins;
        else
            minutes = String.valueOf(mins);

        String MHours = "";
        if (hours < 10)
            MHours = "0" + hours;
        else
            MHours = String.valueOf(hours);
        String aTime = new StringBuilder().append(MHours).append(':')
                .append(minutes).append(" ").append(timeSet).toString();
        ((EditText) v).setText(aTime);
        Log.v("timeeeeeeee", aTime);
    }

    @Override
    public void onClick(View v) {
        // All seven time fields route to the picker; any other view does nothing.
        switch (v.getId()) {
            case R.id.tvFajr:
            case R.id.tvDhuhr:
            case R.id.tvAsr:
            case R.id.tvMaghrib:
            case R.id.tvIshaa:
            case R.id.tvjuma1:
            case R.id.tvjuma2:
                timepicker(v);
                break;
        }
    }

    private void timepicker(View v) {
        final Calendar c = Calendar.getInstance();
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMinute = c.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker;
        // The dialog opens at the current time in 12-hour mode (the false argument), and its
        // result goes into the field that was tapped.
        mTimePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                updateTime(selectedHour, selectedMinute, v);
            }
        }, mHour, mMinute, false);
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }
}
