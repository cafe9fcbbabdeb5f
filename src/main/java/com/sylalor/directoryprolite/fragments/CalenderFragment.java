/*
 * Shows a swipeable calendar with Hijri date text for the current day, and below it a list filled
 * from a holiday request to the app's API. Each resume rebuilds the calendar through setUI: it
 * first builds the CaldroidListener, then one of the two setup methods creates a new
 * CaldroidFragment, fills the title strings and attaches that listener, and finally the holiday
 * list is fetched again. Date selection rewrites the calendar's two title views using the
 * correction value read from AppPrefProvider. The RecyclerView gets an empty adapter when the view
 * is created, and the network response replaces it.
 */
package com.sylalor.directoryprolite.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.activities.SettingsActivity;
import com.sylalor.directoryprolite.adapter.ImportantIslamicDaysAdapter;
import com.sylalor.directoryprolite.api.Api;
import com.sylalor.directoryprolite.model.holiday.HolidayResponse;
import com.sylalor.directoryprolite.module.AppModule;
import com.sylalor.directoryprolite.util.AppPrefProvider;
import com.sahaab.hijri.caldroid.CaldroidFragment;
import com.sahaab.hijri.caldroid.CaldroidListener;
import com.sahaab.hijricalendar.HijriCalendarDate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CalenderFragment extends Fragment {
    /**
     * Assigned in onCreateView, which runs before onResume, so setUI and the listener callbacks
     * can read preferences through it.
     */
    AppPrefProvider mProvider;
    private CaldroidFragment caldroidFragment;
    private CaldroidListener listener;
    /**
     * Pattern gives a two-digit day, short month name and four-digit year; used for the Gregorian
     * title shown after a date is picked.
     */
    final SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");
    String outputDate;
    private boolean undo = false;
    /**
     * Hijri title text, set by the setup methods and by date selection; onCaldroidViewCreated
     * reads it to fill the calendar's Hijri title view.
     */
    public  String hijrimonthtitlee;
    public String hijriyearmont;
    private RecyclerView importantDatesRecycler;
    private ImportantIslamicDaysAdapter importantIslamicDaysAdapter;
    /**
     * Creates the fragment with an empty arguments bundle; nothing in this class reads arguments
     * back.
     */
    public static CalenderFragment newInstance() {
        CalenderFragment astronomyFragment = new CalenderFragment();
        Bundle args = new Bundle();
        astronomyFragment.setArguments(args);
        return astronomyFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The preference provider is fetched here so it exists before onResume calls setUI.
        mProvider = AppPrefProvider.getInstance();
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_calender, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // setUI runs on every resume, so returning from SettingsActivity rebuilds the calendar
        // with the current calendar type and correction and reloads the holiday list.
        setUI();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        importantDatesRecycler = view.findViewById(R.id.recyclerImportantDays);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getContext());
        importantDatesRecycler.setLayoutManager(layoutManager);
        // Starts with an empty list so the RecyclerView has an adapter before the holiday request
        // answers.
        importantIslamicDaysAdapter = new ImportantIslamicDaysAdapter(AppModule.appContext(), new ArrayList<>());
        importantDatesRecycler.setAdapter(importantIslamicDaysAdapter);
        importantIslamicDaysAdapter.notifyDataSetChanged();
    }

    private void setUI() {
        // The listener must be built before setISNACalendar or setChicagoCalender runs, because
        // both pass this field to setCaldroidListener.
        listener = new CaldroidListener() {

            @Override
            public void onSelectDate(Date date, View view) {
                outputDate = formatter.format(date);
                try {
                    String outputDate2 = formatter.format(date);
                    // The selected date's milliseconds are copied into a fresh Calendar, which the
                    // HijriCalendarDate methods take together with the correction.
                    long t2 = date.getTime();
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(t2);
                    int correc = mProvider.getCalendarCorrection();



                    // Both calendar types build the titles the same way, each with the stored
                    // correction.
                    if (mProvider.getCalendarType() == 0) {
                        hijrimonthtitlee = HijriCalendarDate.getSimpleDate(cal, correc);
                        hijriyearmont = HijriCalendarDate.getSimpleDateMonth(cal, correc) + " " + HijriCalendarDate.getSimpleDateYear(cal, correc);

                    } else {

                        hijrimonthtitlee = HijriCalendarDate.getSimpleDate(cal, correc);
                        hijriyearmont = HijriCalendarDate.getSimpleDateMonth(cal, correc) + " " + HijriCalendarDate.getSimpleDateYear(cal, correc);
                    }
                    if (caldroidFragment != null) {
                        // The Hijri title gets the converted date and the Gregorian month title is
                        // overwritten with the picked date in the formatter's pattern.
                        caldroidFragment.getHijriMonthTitleTextView().setText(hijrimonthtitlee);
                        caldroidFragment.getMonthTitleTextView().setText(outputDate2);

                    }
                } catch (Exception d1) {
                    // Any failure in conversion or view access is only printed, so the titles keep
                    // their previous text.
                    d1.printStackTrace();

                }


            }


            @Override
            public void onChangeMonth(int month, int year) {
                String text = "month: " + month + " year: " + year;

            }

            @Override
            public void onLongClickDate(Date date, View view) {


            }

            @Override
            public void onCaldroidViewCreated() {
                // The arrow button being present is taken as the sign that the child calendar's
                // views exist before the Hijri title is set.
                if (caldroidFragment.getLeftArrowButton() != null) {
                    caldroidFragment.getHijriMonthTitleTextView().setText(hijrimonthtitlee);


                }
            }

        };
        // Preference value 0 selects setISNACalendar; any other value selects setChicagoCalender.
        if (mProvider.getCalendarType() == 0) {
            setISNACalendar();
        } else {
            setChicagoCalender();
        }
        getHolidayList();
    }


    /**
     * Builds a new CaldroidFragment for the current month, passes the stored correction under
     * PASSVALUE, computes the Hijri titles for today, colours fixed dates and swaps it into the
     * calendar1 container.
     */
    private void setChicagoCalender() {
        int correc = mProvider.getCalendarCorrection();
        caldroidFragment = new CaldroidFragment();
        Bundle args = new Bundle();
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so adding 1 gives the one-based month, for example March
        // gives 2 and 3 is stored.
        args.putInt("month", cal.get(Calendar.MONTH) + 1);
        args.putInt("year", cal.get(Calendar.YEAR));
        args.putBoolean("enableSwipe", true);
        args.putBoolean("sixWeeksInCalendar", false);
        // Unlike setISNACalendar, this passes the user's correction into the calendar itself.
        args.putInt(CaldroidFragment.PASSVALUE,correc);
        long t = cal.getTime().getTime();
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(t);
        String month1 = HijriCalendarDate.getSimpleDateMonth(cal1, correc);
        hijrimonthtitlee = HijriCalendarDate.getSimpleDate(cal1, correc);
        hijriyearmont = HijriCalendarDate.getSimpleDateMonth(cal1, correc) + " " + HijriCalendarDate.getSimpleDateYear(cal1, correc);
        // Arguments and custom date colours are set before the transaction, so the new fragment
        // has them when it creates its view.
        caldroidFragment.setArguments(args);
        setCustomResourceForDates();
        FragmentTransaction t1 = getChildFragmentManager().beginTransaction();
        t1.replace(R.id.calendar1, caldroidFragment);
        // commit() is asynchronous, so the listener set on the next line is attached before the
        // child's view is created and onCaldroidViewCreated can fire.
        t1.commit();
        caldroidFragment.setCaldroidListener(listener);
    }

    /**
     * Same setup as setChicagoCalender, except PASSVALUE is 0 and no dates are given a custom
     * colour; the correction still feeds the Hijri title strings.
     */
    private void setISNACalendar() {
        int correc = mProvider.getCalendarCorrection();
        caldroidFragment = new CaldroidFragment();
        Bundle args = new Bundle();
        Calendar cal = Calendar.getInstance();
        args.putInt("month", cal.get(Calendar.MONTH) + 1);
        args.putInt("year", cal.get(Calendar.YEAR));
        args.putBoolean("enableSwipe", true);
        args.putBoolean("sixWeeksInCalendar", false);
        args.putInt(CaldroidFragment.PASSVALUE,0);
        long t = cal.getTime().getTime();
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(t);
        String month1 = HijriCalendarDate.getSimpleDateMonth(cal1, correc);
        hijrimonthtitlee = HijriCalendarDate.getSimpleDate(cal1, correc);
        hijriyearmont = HijriCalendarDate.getSimpleDateMonth(cal1, correc) + " " + HijriCalendarDate.getSimpleDateYear(cal1, correc);
        caldroidFragment.setArguments(args);
        FragmentTransaction t1 = getChildFragmentManager().beginTransaction();
        t1.replace(R.id.calendar1, caldroidFragment);
        t1.commit();
        caldroidFragment.setCaldroidListener(listener);

    }

    /**
     * Each date starts at January 1 of the current year and adds a fixed day count, so offset 113
     * gives the 114th day of that year; all eight dates then get the colorPrimary text colour.
     */
    private void setCustomResourceForDates() {
        Calendar cal1 = Calendar.getInstance();
        cal1.set(Calendar.DAY_OF_MONTH, 1);
        cal1.set(Calendar.MONTH, 0);
        cal1.add(Calendar.DAY_OF_MONTH, 113);
        Date blueDate1 = cal1.getTime();

        Calendar cal2 = Calendar.getInstance();
        cal2.set(Calendar.DAY_OF_MONTH, 1);
        cal2.set(Calendar.MONTH, 0);
        cal2.add(Calendar.DAY_OF_MONTH, 130);
        Date blueDate2 = cal2.getTime();

        Calendar cal3 = Calendar.getInstance();
        cal3.set(Calendar.DAY_OF_MONTH, 1);
        cal3.set(Calendar.MONTH, 0);
        cal3.add(Calendar.DAY_OF_MONTH, 146);
        Date blueDate3 = cal3.getTime();

        Calendar cal4 = Calendar.getInstance();
        cal4.set(Calendar.DAY_OF_MONTH, 1);
        cal4.set(Calendar.MONTH, 0);
        cal4.add(Calendar.DAY_OF_MONTH, 176);
        Date blueDate4 = cal4.getTime();

        Calendar cal5 = Calendar.getInstance();
        cal5.set(Calendar.DAY_OF_MONTH, 1);
        cal5.set(Calendar.MONTH, 0);
        cal5.add(Calendar.DAY_OF_MONTH, 243);
        Date blueDate5 = cal5.getTime();

        Calendar cal6 = Calendar.getInstance();
        cal6.set(Calendar.DAY_OF_MONTH, 1);
        cal6.set(Calendar.MONTH, 0);
        cal6.add(Calendar.DAY_OF_MONTH, 264);
        Date blueDate6 = cal6.getTime();

        Calendar cal7 = Calendar.getInstance();
        cal7.set(Calendar.DAY_OF_MONTH, 1);
        cal7.set(Calendar.MONTH, 0);
        cal7.add(Calendar.DAY_OF_MONTH, 273);
        Date blueDate7 = cal7.getTime();

        Calendar cal8 = Calendar.getInstance();
        cal8.set(Calendar.DAY_OF_MONTH, 1);
        cal8.set(Calendar.MONTH, 0);
        cal8.add(Calendar.DAY_OF_MONTH, 334);
        Date blueDate8 = cal8.getTime();

        // Guards the colour calls in case no CaldroidFragment has been created yet; here it is
        // always set just before this runs.
        if (caldroidFragment != null) {
            caldroidFragment.setTextColorForDate(R.color.colorPrimary, blueDate1);
            caldroidFragment.setTextColorForDate(R.color.colorPrimary, blueDate2);
            caldroidFragment.setTextColorForDate(R.color.colorPrimary, blueDate3);
            caldroidFragment.setTextColorForDate(R.color.colorPrimary, blueDate4);
            caldroidFragment.setTextColorForDate(R.color.colorPrimary, blueDate5);
            caldroidFragment.setTextColorForDate(R.color.colorPrimary, blueDate6);
            caldroidFragment.setTextColorForDate(R.color.colorPrimary, blueDate7);
            caldroidFragment.setTextColorForDate(R.color.colorPrimary, blueDate8);

        }

    }
    /**
     * Requests the holiday list asynchronously; Retrofit's enqueue delivers the callbacks on
     * Android's main thread, so they can touch the RecyclerView.
     */
    private void getHolidayList() {

        Api.getInstance().getApiMethods().getHolidayList()
                .enqueue(new Callback<HolidayResponse>() {
                    @Override
                    public void onResponse(Call<HolidayResponse> call, Response<HolidayResponse> response) {
                        // Only a successful HTTP status replaces the list; an error status leaves
                        // the current adapter and shows nothing.
                        if (response.isSuccessful()) {
                            // A new adapter wraps the response's calendar list instead of updating
                            // the existing one.
                            importantIslamicDaysAdapter = new ImportantIslamicDaysAdapter(AppModule.appContext(), response.body().getCalender());
                            importantDatesRecycler.setAdapter(importantIslamicDaysAdapter);
                            importantIslamicDaysAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<HolidayResponse> call, Throwable t) {
                        // Network or parsing failures only show a short toast; the list keeps what
                        // it had.
                        Toast.makeText(AppModule.appContext(), "Please check connectivity", Toast.LENGTH_SHORT).show();
                    }
                });
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the prayer_menu items to the host's options menu, enabled by setHasOptionsMenu in
        // onCreateView.
        inflater.inflate(R.menu.prayer_menu, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The settings item opens SettingsActivity; the super result is returned for every item,
        // so the item is not reported as handled here.
        if (item.getItemId() == R.id.action_setting) {
            startActivity(new Intent(getContext(), SettingsActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

}
