/*
 * Settings screen built as a column of header cards, each of which expands a child card of
 * choices: prayer convention, Asr method, daylight offset, Hijri correction, calendar type, adhan
 * sound, distance unit, search range and location. Each choice widget writes straight to the
 * AppPrefProvider singleton inside its checked listener. A helper then re-ticks the whole group
 * and calls setChoosenSettings, which redraws every summary label from the stored preferences.
 * Opening a card first reads the stored value and ticks the matching widget, so the panel shows
 * what is saved. One MediaPlayer field is shared by the adhan preview buttons, and the location
 * actions either request permission, open the system location settings or hand off to a map
 * picker.
 */
package com.sylalor.directoryprolite.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.service.GoogleLocationService;
import com.sylalor.directoryprolite.util.AppPrefProvider;
import com.sylalor.directoryprolite.util.Util;

/**
 * Keeps no setting values of its own. The preference singleton is the source of truth, and the
 * widgets are only a view of it that is rebuilt after every change.
 */
public class SettingsActivity extends AppCompatActivity {

    /**
     * The header cards receive the clicks. The child cards are the collapsible panels, and
     * settingCardVisibility shows at most one of them at a time.
     */
    private CardView prayerCard, asrCard, daylightCard, calendarCard, adhanCard,cardDistance,cardSearchDistance,childSearchDistance;
    private CardView childPrayer, childASR, childDaylight, childCalendar, childAdhan,childcardDistance;
    private CardView cardLocation,childCardLocation;
    /**
     * Summary labels shown on the headers. setChoosenSettings refills them after any change, so
     * text written to them elsewhere does not last.
     */
    private AppCompatTextView choosenPrayerSetting, chosenASRSetting, chosenDaylightSetting, chosenCalendarSetting, chosenSearchDistance;
    private AppCompatTextView chosenAdhanSetting, tvChosenDistance,tvChosenHijiriCorrection;
    /**
     * These check boxes act as single-choice groups. Exclusivity comes from the helper methods
     * that untick the siblings, not from a RadioGroup.
     */
    private AppCompatCheckBox checkAutoDetect, checkShia, checkIslamic, checkMWL, checkMakkah, checkEgypt, checkTehran, checkFive, checkTen, checkTwenty, checkFifty;
    private AppCompatRadioButton checkMinus1,checkAuto1,checkOne1,checkAutoDaylight, checkMinusOne, checkOne, radioISNA, radioChicogo, radioDefaultAdhan, radioAlFajir, radioAdhanMakkah, radioAdhsnAlAqsa, radioAdhanPakistan;
    private AppCompatRadioButton radioKM, radioM, radioAdhanEgypt, radioAdhanMadina, radioAdhanMorocco, checkHanafii, checkShafi;
    private TextView tvEnableLocation, tvSelectLocationManually;
    private View divEnableLoc;
    /**
     * Assigned in onCreate before initViews and before any listener is attached, because the card
     * and option listeners read and write preferences through it.
     */
    private AppPrefProvider appPrefProvider;
    private TextView toolbarTitle;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     * It only has to be distinct from this activity's other requests.
     */
    private static final int REQ_LOCATION_PERMISSION = 99;
    /**
     * Key of the boolean extra sent to the map picker. This screen only ever sends false under it.
     */
    private static final String IS_FIRST_TIME = "is_first_time";
    private CardView cardHijiriCorrection,childHijriCard;


    protected AppCompatImageView ivPlayAlAqsa, ivPlayPakistan;
    protected ImageView ivPlayAdhan1, ivPlayAdhanMakkah;
    protected ImageView ivPlayDefault;


    /**
     * The single preview player. Each play button calls stopall, which releases the previous
     * player, before creating a new one, so only one preview sounds at a time. It is null before
     * the first preview and after stopall.
     */
    MediaPlayer mediaPlayer;
    /**
     * Per-button flags that decide whether a tap on a play icon stops or starts playback. They
     * must stay in step with the icons, which is why stopall resets both together.
     */
    boolean alFajirPlaying, adhan1Playing, alAqsaAdhanPlaying, adhanMakkahPlaying, pakistanAdhanPlaying, defaultAdhanPlaying;
    boolean mediaPrepared = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setContentView(R.layout.activity_settings);

        // The preference object must exist before initViews runs, because the listeners installed
        // below call into it.
        appPrefProvider = AppPrefProvider.getInstance();


        // The order matters: initViews binds every field the listeners below dereference, so it
        // must run before any setOnClickListener or setOnCheckedChangeListener call here.
        initViews();

        // Each header toggles its own child. A closed panel opens alone and collapses any other.
        // An open one collapses everything.
        prayerCard.setOnClickListener(v -> {
            if (childPrayer.getVisibility() == View.GONE) {
                settingCardVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE,View.GONE,View.GONE,View.GONE);
                // Stored convention to box: 2 ticks auto detect, 0 Shia, 1 Islamic, 3 MWL, 4
                // Makkah, 5 Egypt, 6 and 7 Tehran, and any other value Islamic. For example, with
                // 0 stored, the Shia box becomes ticked and its listener writes 0 again. It then
                // calls the helper once more, which changes nothing and ends the chain.
                if (appPrefProvider.getPrayerTimeConventions() == 0) {
                    settingPrayerCheckBoxFeatures(false, true, false, false, false, false, false);
                } else if (appPrefProvider.getPrayerTimeConventions() == 2) {
                    settingPrayerCheckBoxFeatures(true, false, false, false, false, false, false);

                } else if (appPrefProvider.getPrayerTimeConventions() == 1) {

                    settingPrayerCheckBoxFeatures(false, false, true, false, false, false, false);
                } else if (appPrefProvider.getPrayerTimeConventions() == 3) {
                    settingPrayerCheckBoxFeatures(false, false, false, true, false, false, false);

                } else if (appPrefProvider.getPrayerTimeConventions() == 4) {
                    settingPrayerCheckBoxFeatures(false, false, false, false, true, false, false);

                } else if (appPrefProvider.getPrayerTimeConventions() == 5) {
                    settingPrayerCheckBoxFeatures(false, false, false, false, false, true, false);

                } else if (appPrefProvider.getPrayerTimeConventions() == 6) {
                    settingPrayerCheckBoxFeatures(false, false, false, false, false, false, true);

                } else if (appPrefProvider.getPrayerTimeConventions() == 7) {
                    settingPrayerCheckBoxFeatures(false, false, false, false, false, false, true);

                } else {
                    settingPrayerCheckBoxFeatures(false, false, true, false, false, false, false);

                }

            } else if (childPrayer.getVisibility() == View.VISIBLE) {
                // Collapsing passes GONE in every slot, so no panel stays open.
                settingCardVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE,View.GONE,View.GONE,View.GONE);
            }
        });

        asrCard.setOnClickListener(v -> {

            if (childASR.getVisibility() == View.GONE) {

                settingCardVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE,View.GONE,View.GONE,View.GONE);

                // Juristic method 0 ticks Shafi'i and every other value ticks Hanafi, matching the
                // listeners below, which store 0 for Shafi'i and 1 for Hanafi.
                if (appPrefProvider.getJuristicsMethod() == 0) {
                    setASRCheckBox(false, true);

                } else {
                    setASRCheckBox(true, false);

                }
            } else if (childASR.getVisibility() == View.VISIBLE) {
                settingCardVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE,View.GONE,View.GONE,View.GONE);

            }
        });

        daylightCard.setOnClickListener(v -> {
            if (childDaylight.getVisibility() == View.GONE) {


                settingCardVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE,View.GONE,View.GONE,View.GONE);
                // Offset 0 ticks Auto and -1 ticks minus one. Any other value, for example 1 or 2,
                // ticks plus one.
                if (appPrefProvider.getDaylightSavingTime() == 0) {
                    settingDaylightCheckBox(false, true, false);
                } else if (appPrefProvider.getDaylightSavingTime() == -1) {
                    settingDaylightCheckBox(true, false, false);
                } else {
                    settingDaylightCheckBox(false, false, true);
                }


            } else if (childDaylight.getVisibility() == View.VISIBLE) {
                settingCardVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE,View.GONE,View.GONE,View.GONE);
            }

        });

        // The Hijri panel is the ninth slot of settingCardVisibility, after location. The slot
        // order is not the order in which the fields are declared.
        cardHijiriCorrection.setOnClickListener(v -> {

            if (childHijriCard.getVisibility() == View.GONE) {
                settingCardVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE,View.GONE,View.GONE,View.VISIBLE);

                // Same three-way mapping as the daylight card: 0 is Auto, -1 is minus one, and
                // anything else is plus one.
                if (appPrefProvider.getCalendarCorrection() == 0) {
                    settingHijiriCorrection(false, true, false);
                } else if (appPrefProvider.getCalendarCorrection() == -1) {
                    settingHijiriCorrection(true, false, false);
                } else {
                    settingHijiriCorrection(false, false, true);
                }

            }
            else if (childHijriCard.getVisibility() == View.VISIBLE) {
            settingCardVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE,View.GONE,View.GONE,View.GONE);

            }
        });

        calendarCard.setOnClickListener(v -> {

            if (childCalendar.getVisibility() == View.GONE) {

                settingCardVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE,View.GONE,View.GONE,View.GONE);

                // Type 0 selects the first radio and any other type the second. The listener then
                // fires with the type already stored, so its rule for resetting the correction
                // does not apply here.
                if (appPrefProvider.getCalendarType() == 0) {
                    settingCalenderRadio(true, false);
                } else {
                    settingCalenderRadio(false, true);

                }
            } else if (childCalendar.getVisibility() == View.VISIBLE) {
                settingCardVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE,View.GONE,View.GONE,View.GONE);

            }

        });

        adhanCard.setOnClickListener(v -> {
            if (childAdhan.getVisibility() == View.GONE) {
                settingCardVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE,View.GONE,View.GONE,View.GONE);

                // Sound id to radio: 1, 3, 4 and 5 select their own buttons, and 7 or any id
                // without a case selects the default button. If the default button was not already
                // checked, its listener then stores id 0.
                switch (appPrefProvider.getnotificationid()) {
                    case 1: {
                        setRadioAdhan(false, true, false, false, false,
                                false, false, false);

                        break;
                    }
                    case 2: {
                        setRadioAdhan(false, false, true, false, false,
                                false, false, false);

                        break;
                    }
                    case 3: {
                        setRadioAdhan(false, false, false, true, false,
                                false, false, false);
                        break;
                    }
                    case 4: {
                        setRadioAdhan(false, false, false, false, true,
                                false, false, false);
                        break;
                    }
                    case 5: {
                        setRadioAdhan(false, false, false, false, false,
                                true, false, false);

                        break;
                    }
                    case 6: {
                        setRadioAdhan(false, false, false, false, false,
                                false, true, false);

                        break;
                    }
                    case 7: {
                        setRadioAdhan(true, false, false, false, false,
                                false, false, true);

                        break;
                    }
                    default: {
                        setRadioAdhan(true, false, false, false, false,
                                false, false, false);
                        break;
                    }
                }

            } else if (childAdhan.getVisibility() == View.VISIBLE) {
                settingCardVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE,View.GONE,View.GONE,View.GONE);
                // Collapsing the adhan panel also stops and releases any preview, since its play
                // buttons are no longer visible.
                stopall();
            }
        });
        cardDistance.setOnClickListener(v -> {

            if (childcardDistance.getVisibility() == View.GONE) {

                settingCardVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE,View.GONE,View.GONE,View.GONE);

                // Only the exact string "M" counts as miles. Any other stored unit ticks
                // kilometres.
                if (appPrefProvider.getDistanceUnit().equals("M")) {
                    setRadioDistance(false, true);
                } else {
                    setRadioDistance(true, false);

                }
            } else if (childcardDistance.getVisibility() == View.VISIBLE) {
                settingCardVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE,View.GONE,View.GONE,View.GONE);

            }

        });
        cardSearchDistance.setOnClickListener(v -> {

            if (childSearchDistance.getVisibility() == View.GONE) {

                settingCardVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE,View.VISIBLE,View.GONE,View.GONE);

                // Range strings are compared exactly. A stored value other than "5", "10", "20" or
                // "50" leaves every box as it was.
                if (appPrefProvider.getDistanceRange().equals("5")) {
                    setSearchDistanceCheckBox(true, false, false, false);
                } else if (appPrefProvider.getDistanceRange().equals("10")) {
                    setSearchDistanceCheckBox(false, true, false, false);
                } else if (appPrefProvider.getDistanceRange().equals("20")) {
                    setSearchDistanceCheckBox(false, false, true, false);
                } else if (appPrefProvider.getDistanceRange().equals("50")) {
                    setSearchDistanceCheckBox(false, false, false, true);
                }

            } else if (childSearchDistance.getVisibility() == View.VISIBLE) {
                settingCardVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE,View.GONE,View.GONE,View.GONE);

            }

        });

        // Option listeners act only when isChecked is true. The helper they call unticks the
        // siblings, which fires their listeners with false, and those ignore it. Re-ticking this
        // box is no change and fires nothing, so the chain stops.
        checkAutoDetect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Auto detect is stored as convention 2 and labelled with the ISNA string.
                    choosenPrayerSetting.setText(getResources().getString(R.string.north_america_isna));
                    AppPrefProvider.getInstance().putPrayerTimeConventions(2);
                    settingPrayerCheckBoxFeatures(true, false, false, false, false, false, false);

                }
            }
        });
        checkShia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Shia is stored as 0. The label set on the next line is soon rewritten by
                    // setChoosenSettings from the stored value.
                    AppPrefProvider.getInstance().putPrayerTimeConventions(0);
                    choosenPrayerSetting.setText(getResources().getString(R.string.shia_ithna_ashari_jafari));
                    settingPrayerCheckBoxFeatures(false, true, false, false, false, false, false);

                }
            }
        });

        checkIslamic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Islamic is stored as 1, which is also the box the prayer card falls back to
                    // for unknown values.
                    AppPrefProvider.getInstance().putPrayerTimeConventions(1);
                    choosenPrayerSetting.setText(getResources().getString(R.string.islamic_university_karachi));
                    settingPrayerCheckBoxFeatures(false, false, true, false, false, false, false);

                }
            }
        });
        checkMWL.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // MWL 3, Makkah 4, Egypt 5 and Tehran 6 follow the same pattern: store the
                    // code, label it, re-tick the group.
                    AppPrefProvider.getInstance().putPrayerTimeConventions(3);
                    choosenPrayerSetting.setText(getResources().getString(R.string.muslim_world_league_mwl));
                    settingPrayerCheckBoxFeatures(false, false, false, true, false, false, false);

                }
            }
        });
        checkMakkah.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    AppPrefProvider.getInstance().putPrayerTimeConventions(4);
                    choosenPrayerSetting.setText(getResources().getString(R.string.umm_al_qura_makkah));
                    settingPrayerCheckBoxFeatures(false, false, false, false, true, false, false);

                }
            }
        });
        checkEgypt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    AppPrefProvider.getInstance().putPrayerTimeConventions(5);
                    choosenPrayerSetting.setText(getResources().getString(R.string.egyptian_general_authority));
                    settingPrayerCheckBoxFeatures(false, false, false, false, false, true, false);

                }
            }
        });
        checkTehran.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    AppPrefProvider.getInstance().putPrayerTimeConventions(6);
                    choosenPrayerSetting.setText(getResources().getString(R.string.university_of_tehran));
                    settingPrayerCheckBoxFeatures(false, false, false, false, false, false, true);

                }
            }

        });
        checkMinusOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The label set here is replaced inside the helper by the string from
                // getDaylightSavingTimeInString, so the stored value decides what stays on screen.
                if (isChecked) {
                    chosenDaylightSetting.setText(getResources().getString(R.string._1));
                    // -1, 0 and 1 are the only offsets these three boxes can store.
                    appPrefProvider.putDaylightSavingTime(-1);

                    settingDaylightCheckBox(true, false, false);
                }
            }
        });
        checkAutoDaylight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chosenDaylightSetting.setText(getResources().getString(R.string.auto));
                    appPrefProvider.putDaylightSavingTime(0);

                    settingDaylightCheckBox(false, true, false);
                }
            }
        });
        checkOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chosenDaylightSetting.setText(getResources().getString(R.string.num_one));
                    appPrefProvider.putDaylightSavingTime(1);

                    settingDaylightCheckBox(false, false, true);
                }
            }
        });
        checkMinus1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {

                    // The correction is stored before the label is built from it, so the label
                    // shows the new value. For example, -1 gives "-1 Day".
                    appPrefProvider.setCalenderCorrection(-1);
                    tvChosenHijiriCorrection.setText(AppPrefProvider.getInstance().getCalendarCorrection() + " Day");
                    settingHijiriCorrection(true, false, false);
                }
            }
        });
        checkAuto1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    // 0 is stored for the Auto box, and the label reads "0 Day".
                    appPrefProvider.setCalenderCorrection(0);
                    tvChosenHijiriCorrection.setText(AppPrefProvider.getInstance().getCalendarCorrection() + " Day");
                    settingHijiriCorrection(false, true, false);
                }
            }
        });
        checkOne1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    // 1 is stored for the plus one box, and the label reads "1 Day".
                    appPrefProvider.setCalenderCorrection(1);
                    tvChosenHijiriCorrection.setText(AppPrefProvider.getInstance().getCalendarCorrection() + " Day");
                    settingHijiriCorrection(false, false, true);
                }
            }
        });
        radioISNA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Switching from any other type to type 0 resets the Hijri correction to 0,
                    // while picking the type already stored keeps it. For example, with type 1 and
                    // correction 1 stored, choosing this radio writes correction 0 and then type
                    // 0.
                    if (AppPrefProvider.getInstance().getCalendarType() != 0) {
                        AppPrefProvider.getInstance().setCalenderCorrection(0);
                    }
                    AppPrefProvider.getInstance().setCalendarType(0);

                    settingCalenderRadio(true, false);
                }
            }
        });
        radioChicogo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Only a move away from type 0 resets the correction here. If the stored type
                    // is already nonzero, for example 1, the correction is kept when type 1 is
                    // written.
                    if (AppPrefProvider.getInstance().getCalendarType() == 0) {
                        AppPrefProvider.getInstance().setCalenderCorrection(0);
                    }
                    AppPrefProvider.getInstance().setCalendarType(1);

                    settingCalenderRadio(false, true);
                }
            }
        });

        radioDefaultAdhan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chosenAdhanSetting.setText(getResources().getString(R.string.Default));
                    // Each adhan radio stores its own sound id: default 0, Al Fajir 1, Makkah 3,
                    // Al Aqsa 4 and Pakistan 5.
                    appPrefProvider.setnotificationid(0);

                    setRadioAdhan(true, false, false, false, false,
                            false, false, false);
                }
            }
        });
        radioAlFajir.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chosenAdhanSetting.setText(getResources().getString(R.string.alfajir));
                    appPrefProvider.setnotificationid(1);

                    setRadioAdhan(false, true, false, false, false,
                            false, false, false);
                    int sound1 = SettingsActivity.this.getResources().getIdentifier("azan1", "raw", SettingsActivity.this.getPackageName());
                    // Stops a preview that is still sounding when this radio is chosen. The player
                    // object is kept, and a later stopall or onDestroy releases it.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                }
            }
        });
        radioAdhanMakkah.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chosenAdhanSetting.setText(getResources().getString(R.string.adhan_makkah));
                    appPrefProvider.setnotificationid(3);

                    setRadioAdhan(false, false, false, true
                            , false,
                            false, false, false);


                }
            }
        });
        radioAdhsnAlAqsa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chosenAdhanSetting.setText(getResources().getString(R.string.adhan_al_aqsa));
                    appPrefProvider.setnotificationid(4);
                    setRadioAdhan(false, false, false, false, true,
                            false, false, false);
                }
            }
        });
        radioAdhanPakistan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chosenAdhanSetting.setText(getResources().getString(R.string.adhan_pakistan));
                    appPrefProvider.setnotificationid(5);
                    setRadioAdhan(false, false, false, false, false,
                            true, false, false);

                }
            }
        });


        radioKM.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The unit is written through the enum. The distance card later reads it back
                    // with getDistanceUnit and compares it against "M".
                    AppPrefProvider.getInstance().putSearchDistanceUnits(AppPrefProvider.DistanceUnit.KMS);

                    setRadioDistance(true, false);


                }
            }
        });
        radioM.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    AppPrefProvider.getInstance().putSearchDistanceUnits(AppPrefProvider.DistanceUnit.MILES);

                    setRadioDistance(false, true);

                }
            }
        });

        checkHanafii.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Hanafi stores 1 and Shafi'i stores 0. The ASR card maps them back with 0
                    // meaning Shafi'i and everything else Hanafi.
                    chosenASRSetting.setText(getResources().getString(R.string.hanafi));
                    appPrefProvider.putJuristicsMethod(1);

                    setASRCheckBox(true, false);

                }
            }
        });

        checkShafi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chosenASRSetting.setText(getResources().getString(R.string.shafii));
                    appPrefProvider.putJuristicsMethod(0);

                    setASRCheckBox(false, true);

                }
            }
        });

        checkFive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The label joins the number and the current unit string with no separator.
                    // The range is then written through the enum, and the search card later
                    // compares it as a string.
                    chosenSearchDistance.setText(getResources().getString(R.string.num_5) + appPrefProvider.getDistanceUnit());
                    appPrefProvider.putSearchDistanceRange(AppPrefProvider.DistanceRange.FIVE);
                    setSearchDistanceCheckBox(true, false, false, false);

                }
            }
        });

        checkTen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chosenSearchDistance.setText(getResources().getString(R.string.num_10) + appPrefProvider.getDistanceUnit());
                    appPrefProvider.putSearchDistanceRange(AppPrefProvider.DistanceRange.TEN);
                    setSearchDistanceCheckBox(false, true, false, false);

                }
            }
        });

        checkTwenty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chosenSearchDistance.setText(getResources().getString(R.string.num_20) + appPrefProvider.getDistanceUnit());
                    appPrefProvider.putSearchDistanceRange(AppPrefProvider.DistanceRange.TWENTY);
                    setSearchDistanceCheckBox(false, false, true, false);

                }
            }
        });

        checkFifty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chosenSearchDistance.setText(getResources().getString(R.string.num_50) + appPrefProvider.getDistanceUnit());
                    appPrefProvider.putSearchDistanceRange(AppPrefProvider.DistanceRange.FIFTY);
                    setSearchDistanceCheckBox(false, false, false, true);

                }
            }
        });

    }

    /**
     * Binds every view, wires the location actions, preview buttons and toolbar, then fills the
     * labels. The option listeners are attached afterwards in onCreate, so the setChoosenSettings
     * call at the end only writes text and triggers no listener.
     */
    @SuppressLint("SetTextI18n")
    private void initViews() {

        toolbarTitle = findViewById(R.id.toolbar_title);
        prayerCard = findViewById(R.id.cardPrayer);
        childPrayer = findViewById(R.id.childPrayerCard);
        asrCard = findViewById(R.id.cardASR);
        childASR = findViewById(R.id.childASRCard);
        daylightCard = findViewById(R.id.cardDaylight);
        childDaylight = findViewById(R.id.childDayCard);
        calendarCard = findViewById(R.id.cardCalendar);
        childCalendar = findViewById(R.id.childCalendarCard);
        cardHijiriCorrection=findViewById(R.id.cardHijiriCorrection);
        childHijriCard=findViewById(R.id.childHijriCard);
        adhanCard = findViewById(R.id.cardAdhan);
        childAdhan = findViewById(R.id.childAdhanCard);
        childcardDistance = findViewById(R.id.childcardDistance);
        cardDistance=findViewById(R.id.cardDistance);
        choosenPrayerSetting = findViewById(R.id.tvChoosenPrayerTime);
        chosenASRSetting = findViewById(R.id.tvChosenAsr);
        chosenDaylightSetting = findViewById(R.id.tvChosenDaylight);
        tvChosenHijiriCorrection=findViewById(R.id.tvChosenHijiriCorrection);
        chosenCalendarSetting = findViewById(R.id.tvChosenCal);
        chosenAdhanSetting = findViewById(R.id.tvChosenSound);
        checkAutoDetect = findViewById(R.id.checkAutoDetect);
        tvChosenDistance = findViewById(R.id.tvChosenDistance);
        checkShia = findViewById(R.id.checkShia);
        checkIslamic = findViewById(R.id.checkIslamic);
        checkMWL = findViewById(R.id.checkMWL);
        checkMakkah = findViewById(R.id.checkUmm);
        checkEgypt = findViewById(R.id.checkEgypt);
        checkTehran = findViewById(R.id.checkTehran);

        checkAutoDaylight = findViewById(R.id.checkAuto);
        checkMinusOne = findViewById(R.id.checkMinus);
        checkOne = findViewById(R.id.checkOne);
        checkMinus1 = findViewById(R.id.checkMinus1);
        checkAuto1 = findViewById(R.id.checkAuto1);
        checkOne1 = findViewById(R.id.checkOne1);
        radioISNA = findViewById(R.id.radioISNA);
        radioChicogo = findViewById(R.id.radioChicogo);
        radioDefaultAdhan = findViewById(R.id.radioDefaultSound);
        radioAlFajir = findViewById(R.id.radioAlFajir);
        radioAdhanMakkah = findViewById(R.id.radioAhanMakkah);
        radioAdhsnAlAqsa = findViewById(R.id.radioAlAqsa);
        radioAdhanPakistan = findViewById(R.id.radioAdhanPakistan);
        radioKM = findViewById(R.id.radioKM);
        radioM = findViewById(R.id.radioM);
        checkHanafii = findViewById(R.id.checkHanafi);
        checkShafi = findViewById(R.id.checkShafii);
        cardSearchDistance=findViewById(R.id.cardSearchDistance);
        childSearchDistance = findViewById(R.id.childSearchDistanceCard);
        checkFive = findViewById(R.id.checkFive);
        checkTen = findViewById(R.id.checkTen);
        checkTwenty = findViewById(R.id.checkTwenty);
        checkFifty = findViewById(R.id.checkFifty);
        chosenSearchDistance = findViewById(R.id.tvChosenSearchDistance);

        ivPlayDefault = findViewById(R.id.ivPlayDefault);
        ivPlayAdhan1 = findViewById(R.id.ivPlayAdhan1);
        ivPlayAdhanMakkah = findViewById( R.id.ivPlayAdhanMakkah );
        ivPlayAlAqsa = findViewById( R.id.ivPlayAlAqsa );
        ivPlayPakistan = findViewById(R.id.ivPlayPakistan);
        cardLocation = findViewById(R.id.cardLocation);
        childCardLocation = findViewById(R.id.childCardLocation);
        tvEnableLocation = findViewById(R.id.tvEnableGpsLocation);
        divEnableLoc = findViewById(R.id.divEnableLoc);
        tvSelectLocationManually = findViewById(R.id.selectManualLocation);

        // Fixed title text. The action bar's own title is cleared below, so only this view shows a
        // title.
        toolbarTitle.setText("App Settings");
        // The location panel has no stored value to reflect, so opening it only changes
        // visibility.
        cardLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childCardLocation.getVisibility() == View.GONE) {
                    settingCardVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE,View.GONE,View.VISIBLE,View.GONE);
                } else {
                    settingCardVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE,View.GONE,View.GONE,View.GONE);
                }

            }
        });


        // Opens the map picker and finishes this screen, so backing out of the map does not return
        // to this settings instance.
        tvSelectLocationManually.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingsActivity.this, SelectLocationFromMap.class);
                intent.putExtra(IS_FIRST_TIME, false);
                startActivity(intent);
                finish();
            }
        });
        tvEnableLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three outcomes. Without permission, both location permissions are requested,
                // continuing in onRequestPermissionsResult. With permission and location off, the
                // system location settings open. With both in place, only a toast is shown.
                if (hasLocationPermission()) {
                    if (!Util.isLocationEnabled(SettingsActivity.this)) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    } else {
                        Toast.makeText(SettingsActivity.this, "Device location is already enabled.", Toast.LENGTH_LONG).show();
                    }
                } else {
                    ActivityCompat.requestPermissions(SettingsActivity.this, new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION}, REQ_LOCATION_PERMISSION);
                }
            }
        });


        ivPlayDefault.setOnClickListener(v -> {
        });

        // A tap while this preview plays stops it but keeps the player. Otherwise stopall releases
        // whatever was playing and resets every icon, then a fresh player is built and started.
        ivPlayAdhan1.setOnClickListener(v -> {
            if (adhan1Playing) {
                mediaPlayer.stop();
                adhan1Playing = false;
                ivPlayAdhan1.setImageDrawable(getResources().getDrawable(R.drawable.ic_settings_play));
            } else {
                stopall();
                // The raw resource is looked up by name at run time. getIdentifier returns 0 when
                // no resource of that name exists.
                int adhan1 = SettingsActivity.this.getResources().getIdentifier("azan1", "raw", SettingsActivity.this.getPackageName());
                mediaPlayer = MediaPlayer.create(SettingsActivity.this, adhan1);
                mediaPlayer.start();
                adhan1Playing = true;
                ivPlayAdhan1.setImageDrawable(getResources().getDrawable(R.drawable.ic_setting_pause));

            }
        });

        // Same toggle as the previous button, for the resource named "azan3".
        ivPlayAdhanMakkah.setOnClickListener( v ->
        {
            if (adhanMakkahPlaying) {

                adhanMakkahPlaying = false;
                mediaPlayer.stop();
                ivPlayAdhanMakkah.setImageDrawable( getResources().getDrawable( R.drawable.ic_settings_play ) );

            } else {
                stopall();
                int adhanMakkah = SettingsActivity.this.getResources().getIdentifier( "azan3", "raw", SettingsActivity.this.getPackageName() );
                mediaPlayer = MediaPlayer.create( SettingsActivity.this, adhanMakkah );
                mediaPlayer.start();
                adhanMakkahPlaying = true;
                ivPlayAdhanMakkah.setImageDrawable( getResources().getDrawable( R.drawable.ic_setting_pause ) );

            }
        });

        // Same toggle, for the resource named "azan4".
        ivPlayAlAqsa.setOnClickListener(v -> {
            if (alAqsaAdhanPlaying) {

                alAqsaAdhanPlaying = false;
                mediaPlayer.stop();
                ivPlayAlAqsa.setImageDrawable(getResources().getDrawable(R.drawable.ic_settings_play));

            } else {
                stopall();
                int fajirSound = SettingsActivity.this.getResources().getIdentifier("azan4", "raw", SettingsActivity.this.getPackageName());
                mediaPlayer = MediaPlayer.create(SettingsActivity.this, fajirSound);
                mediaPlayer.start();
                alAqsaAdhanPlaying = true;
                ivPlayAlAqsa.setImageDrawable(getResources().getDrawable(R.drawable.ic_setting_pause));

            }
        });

        // Same toggle, for the resource named "azan5".
        ivPlayPakistan.setOnClickListener(v -> {
            if (pakistanAdhanPlaying) {

                pakistanAdhanPlaying = false;
                mediaPlayer.stop();
                ivPlayPakistan.setImageDrawable(getResources().getDrawable(R.drawable.ic_settings_play));

            } else {
                stopall();
                int maccahAdhan = SettingsActivity.this.getResources().getIdentifier("azan5", "raw", SettingsActivity.this.getPackageName());
                mediaPlayer = MediaPlayer.create(SettingsActivity.this, maccahAdhan);
                mediaPlayer.start();
                pakistanAdhanPlaying = true;
                ivPlayPakistan.setImageDrawable(getResources().getDrawable(R.drawable.ic_setting_pause));

            }
        });

        // Making the toolbar the action bar routes taps on its back arrow to onOptionsItemSelected
        // as android.R.id.home.
        Toolbar toolbar = findViewById(R.id.tool_bar1);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(null);
            actionBar.setHomeAsUpIndicator( R.drawable.ic_back);
        }
        // Fills every summary label from the stored preferences before any card has been opened.
        setChoosenSettings();
    }

    /**
     * Hides the manual-location action together with the shared divider, which hideEnableGpsView
     * also hides.
     */
    private void hideSelectManualView() {
        tvSelectLocationManually.setVisibility(View.GONE);
        divEnableLoc.setVisibility(View.GONE);
    }

    private void hideEnableGpsView() {
        tvEnableLocation.setVisibility(View.GONE);
        divEnableLoc.setVisibility(View.GONE);
    }

    /**
     * True only when both fine and coarse location are granted. If either is missing, the enable
     * button takes the request path.
     */
    private boolean hasLocationPermission() {
        return ContextCompat
                .checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && ContextCompat
                .checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Stops and releases the shared player and sets it to null, then clears the play flags and
     * puts the play icon back on every button. With no player present, it only resets the flags
     * and icons.
     */
    private void stopall() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // a released player must not be used again
            mediaPlayer = null;
        }
        adhan1Playing = false;
        adhanMakkahPlaying = false;
        alAqsaAdhanPlaying = false;
        pakistanAdhanPlaying = false;

        ivPlayDefault.setImageDrawable(getResources().getDrawable(R.drawable.ic_settings_play));
        ivPlayAdhan1.setImageDrawable(getResources().getDrawable(R.drawable.ic_settings_play));
        ivPlayAdhanMakkah.setImageDrawable(getResources().getDrawable(R.drawable.ic_settings_play));
        ivPlayAlAqsa.setImageDrawable(getResources().getDrawable(R.drawable.ic_settings_play));
        ivPlayPakistan.setImageDrawable(getResources().getDrawable(R.drawable.ic_settings_play));

    }

    /**
     * Applies one visibility to each child card. Callers pass VISIBLE in at most one slot, which
     * gives accordion behaviour. The slot order is prayer, Asr, daylight, calendar, adhan, unit,
     * search range, location, Hijri.
     */
    private void settingCardVisibility(int prayerCardVisibility, int asrCardVisibility, int dayCardVisibility, int calendarCardVisibility, int adhanCardVisibility, int distaceCardVisibility,int searchdistanceCardVisibility ,int locationCardVisibility,int hijiricardVisibility) {
        childPrayer.setVisibility(prayerCardVisibility);
        childASR.setVisibility(asrCardVisibility);
        childDaylight.setVisibility(dayCardVisibility);
        childCalendar.setVisibility(calendarCardVisibility);
        childAdhan.setVisibility(adhanCardVisibility);
        childcardDistance.setVisibility(distaceCardVisibility);
        childSearchDistance.setVisibility(searchdistanceCardVisibility);
        childCardLocation.setVisibility(locationCardVisibility);
        childHijriCard.setVisibility(hijiricardVisibility);

    }

    /**
     * Sets every convention box from its flag, then redraws the labels. Unticking fires listeners
     * with false, which they ignore, so the caller's flags decide the final state.
     */
    private void settingPrayerCheckBoxFeatures(Boolean checkAutoDetect_, Boolean checkShia_, Boolean checkIslamic_, Boolean
            checkMWL_, Boolean checkMakkah_, Boolean checkEgypt_, Boolean checkTehran_) {
        checkAutoDetect.setChecked(checkAutoDetect_);
        checkShia.setChecked(checkShia_);
        checkIslamic.setChecked(checkIslamic_);
        checkMWL.setChecked(checkMWL_);
        checkMakkah.setChecked(checkMakkah_);
        checkEgypt.setChecked(checkEgypt_);
        checkTehran.setChecked(checkTehran_);
        setChoosenSettings();
    }

    /**
     * Ticks exactly the daylight box whose flag is true and refreshes the labels. The same
     * ignore-false rule keeps the listener chain short.
     */
    private void settingDaylightCheckBox(Boolean minusOne, Boolean auto, Boolean one) {
        checkMinusOne.setChecked(minusOne);
        checkAutoDaylight.setChecked(auto);
        checkOne.setChecked(one);
        setChoosenSettings();
    }
    /**
     * Same pattern for the Hijri correction boxes: minus one, Auto and plus one, in that order.
     */
    private void settingHijiriCorrection(Boolean minusOne1, Boolean auto1, Boolean one11) {
        checkMinus1.setChecked(minusOne1);
        checkAuto1.setChecked(auto1);
        checkOne1.setChecked(one11);
        setChoosenSettings();
    }

    /**
     * Sets both calendar radios and refreshes the labels. Checking a radio fires that radio's
     * listener, which applies the correction-reset rule.
     */
    private void settingCalenderRadio(Boolean isna, Boolean chicago) {
        radioISNA.setChecked(isna);
        radioChicogo.setChecked(chicago);
        setChoosenSettings();
    }

    /**
     * Sets the default, Al Fajir, Makkah, Al Aqsa and Pakistan radios from the matching flags,
     * then refreshes the labels.
     */
    private void setRadioAdhan(Boolean defaultAdhan, Boolean fajir, Boolean adhanEgypt, Boolean makkah, Boolean aqsa, Boolean adhanPakistan,
                               Boolean adhanMadina, Boolean adhanMorocco) {
        radioDefaultAdhan.setChecked(defaultAdhan);
        radioAlFajir.setChecked(fajir);
        radioAdhanMakkah.setChecked(makkah);
        radioAdhsnAlAqsa.setChecked(aqsa);
        radioAdhanPakistan.setChecked(adhanPakistan);
        setChoosenSettings();
    }

    /**
     * Sets both unit radios and refreshes the labels, including the search-range label, which
     * appends the unit.
     */
    private void setRadioDistance(Boolean kM, Boolean miles) {
        radioKM.setChecked(kM);
        radioM.setChecked(miles);
        setChoosenSettings();
    }

    /**
     * Sets the Hanafi and Shafi'i boxes and refreshes the labels.
     */
    private void setASRCheckBox(Boolean hanfi, Boolean shafi) {
        checkHanafii.setChecked(hanfi);
        checkShafi.setChecked(shafi);
        setChoosenSettings();
    }

    /**
     * Rebuilds every summary label from the stored preferences on each call, not just the group
     * that changed. Whatever a listener wrote to a label earlier is replaced by the string for the
     * stored value.
     */
    private void setChoosenSettings() {
        choosenPrayerSetting.setText(AppPrefProvider.getInstance().getConvetionsInStringFromPrayer(AppPrefProvider.getInstance().getPrayerTimeConventions()));
        chosenASRSetting.setText(AppPrefProvider.getInstance().getJuristicsInString(AppPrefProvider.getInstance().getJuristicsMethod()));
        chosenDaylightSetting.setText(AppPrefProvider.getInstance().getDaylightSavingTimeInString(AppPrefProvider.getInstance().getDaylightSavingTime()));
        chosenCalendarSetting.setText(AppPrefProvider.getInstance().getCalenderName());
        // The correction is followed by " Day". For example, a stored 0 becomes "0 Day".
        tvChosenHijiriCorrection.setText(AppPrefProvider.getInstance().getCalendarCorrection() + " Day");
        chosenAdhanSetting.setText(AppPrefProvider.getInstance().getnotificationsoundname( AppPrefProvider.getInstance().getnotificationid()));
        tvChosenDistance.setText(AppPrefProvider.getInstance().getDistanceUnit());
        // Range and unit are joined with no separator, the same format the search-range listeners
        // use.
        chosenSearchDistance.setText(AppPrefProvider.getInstance().getDistanceRange() + AppPrefProvider.getInstance().getDistanceUnit());
    }

    /**
     * Ticks exactly the range box whose flag is true and refreshes the labels.
     */
    private void setSearchDistanceCheckBox(Boolean five, Boolean ten, Boolean twenty, Boolean fifty) {
        checkFive.setChecked(five);
        checkTen.setChecked(ten);
        checkTwenty.setChecked(twenty);
        checkFifty.setChecked(fifty);
        setChoosenSettings();
    }

    /**
     * On the home arrow, stops any sounding preview and finishes the activity. Every path,
     * including a caught exception, returns the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            if (item.getItemId() == android.R.id.home) {
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                }
                finish();
            }
        } catch (Exception e) {
            return super.onOptionsItemSelected(item);
        } catch (Throwable e) {
            return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onDestroy() {
        // Releases a player that is still held, for example one stopped by a play toggle. After
        // stopall the field is null and nothing is released here.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only grantResults[0] is checked, which is coarse location, the first permission in the
        // request. If it is granted the system location settings open, otherwise a toast asks for
        // permission.
        if (requestCode == REQ_LOCATION_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            } else {
                Toast.makeText(this, "Please enable location permission",
                        Toast.LENGTH_LONG).show();
            }
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the system location settings.
        // GoogleLocationService starts only when both permissions are held and location is on.
        if (hasLocationPermission()) {
            if (Util.isLocationEnabled(this)) {
                startService(new Intent(this, GoogleLocationService.class));
            }
        }
    }
}
