/*
 * Exposes typed, final references to the views of the view_prayer_fragment layout, together with
 * static factories to obtain them. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. In both cases the library supplies a concrete subclass, whose constructor passes each
 * found view into this constructor. The forms without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated forms that take one. Each
 * field is assigned once in the constructor and cannot change afterwards.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.holoCircularProgress.HoloCircularProgressBar;

/**
 * Abstract, so that only a subclass that knows the view slots can construct it. Callers hold and
 * use this type.
 */
public abstract class ViewPrayerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView arcBackground;
    /**
     * The iqamah fields are typed as plain View, so callers must cast them before using any text
     * or widget-specific API.
     */
    @NonNull
    public final View asrIqamah;
    /**
     * checksingle is a checkbox, so its checked state is reachable directly through this field.
     */
    @NonNull
    public final AppCompatCheckBox checksingle;
    @NonNull
    public final AppCompatTextView currentPlace;
    @NonNull
    public final LinearLayout dateLayoutSection;
    @NonNull
    public final View dhuhrIqamah;
    @NonNull
    public final Guideline guide1;
    @NonNull
    public final Guideline guide2;
    @NonNull
    public final Guideline guide3;
    /**
     * Typed as the project's own HoloCircularProgressBar, so that class's methods are available
     * without a cast.
     */
    @NonNull
    public final HoloCircularProgressBar holoCircularProgressBar;
    @NonNull
    public final View ishaIqamah;
    @NonNull
    public final View magribIqamah;
    @NonNull
    public final LinearLayout monthlyPrayerTime;
    @NonNull
    public final TextView monthlyPrayerTimeTxt;
    @NonNull
    public final AppCompatTextView nearestPlace;
    /**
     * The pin fields mix two widget types. pinAsr, pinFajar1, pinIsha, pinMagarib and pinSun are
     * image views, while pinAsrAlarm, pinDhuhr, pinFajar, pinIshaa and pinMaghrib are checkboxes.
     * Similar names such as pinFajar and pinFajar1, or pinIsha and pinIshaa, therefore refer to
     * different kinds of widget.
     */
    @NonNull
    public final AppCompatImageView pinAsr;
    @NonNull
    public final AppCompatCheckBox pinAsrAlarm;
    @NonNull
    public final AppCompatCheckBox pinDhuhr;
    @NonNull
    public final AppCompatCheckBox pinFajar;
    @NonNull
    public final AppCompatImageView pinFajar1;
    @NonNull
    public final AppCompatImageView pinIsha;
    @NonNull
    public final AppCompatCheckBox pinIshaa;
    @NonNull
    public final AppCompatImageView pinMagarib;
    @NonNull
    public final AppCompatCheckBox pinMaghrib;
    @NonNull
    public final AppCompatImageView pinSun;
    @NonNull
    public final LinearLayout scrollViewLayout;
    @NonNull
    public final AppCompatTextView textView1;
    @NonNull
    public final AppCompatTextView textView2;
    @NonNull
    public final AppCompatTextView textView3;
    @NonNull
    public final AppCompatTextView textView4;
    @NonNull
    public final AppCompatTextView textView5;
    @NonNull
    public final AppCompatTextView textView6;
    @NonNull
    public final AppCompatTextView todayDate;
    @NonNull
    public final AppCompatTextView todayMDate;
    @NonNull
    public final AppCompatTextView tvAsr;
    @NonNull
    public final AppCompatTextView tvDhuhr;
    @NonNull
    public final AppCompatTextView tvFajr;
    @NonNull
    public final AppCompatTextView tvIshaa;
    @NonNull
    public final AppCompatTextView tvMaghrib;
    @NonNull
    public final AppCompatTextView tvSunrise;
    @NonNull
    public final AppCompatTextView txtNextPrayerDiff;
    @NonNull
    public final AppCompatTextView txtNextPrayerName;
    @NonNull
    public final AppCompatTextView txtNextPrayerTime;
    /**
     * Like the iqamah fields, this is a plain View with no text API.
     */
    @NonNull
    public final View underlineTxt;
    /**
     * Parameters follow the alphabetical order of the field names. Many neighbouring parameters
     * share a type, such as the run of AppCompatTextView from textView1 to txtNextPrayerTime, so a
     * subclass that swaps two of them still compiles but binds the wrong view.
     */
    protected ViewPrayerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView arcBackground, View asrIqamah, AppCompatCheckBox checksingle,
        AppCompatTextView currentPlace, LinearLayout dateLayoutSection, View dhuhrIqamah,
        Guideline guide1, Guideline guide2, Guideline guide3,
        HoloCircularProgressBar holoCircularProgressBar, View ishaIqamah, View magribIqamah,
        LinearLayout monthlyPrayerTime, TextView monthlyPrayerTimeTxt,
        AppCompatTextView nearestPlace, AppCompatImageView pinAsr, AppCompatCheckBox pinAsrAlarm,
        AppCompatCheckBox pinDhuhr, AppCompatCheckBox pinFajar, AppCompatImageView pinFajar1,
        AppCompatImageView pinIsha, AppCompatCheckBox pinIshaa, AppCompatImageView pinMagarib,
        AppCompatCheckBox pinMaghrib, AppCompatImageView pinSun, LinearLayout scrollViewLayout,
        AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3,
        AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6,
        AppCompatTextView todayDate, AppCompatTextView todayMDate, AppCompatTextView tvAsr,
        AppCompatTextView tvDhuhr, AppCompatTextView tvFajr, AppCompatTextView tvIshaa,
        AppCompatTextView tvMaghrib, AppCompatTextView tvSunrise, AppCompatTextView txtNextPrayerDiff,
        AppCompatTextView txtNextPrayerName, AppCompatTextView txtNextPrayerTime, View underlineTxt) {
        // The local field count tells the base class how many observable fields it tracks for
        // change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.arcBackground = arcBackground;
        this.asrIqamah = asrIqamah;
        this.checksingle = checksingle;
        this.currentPlace = currentPlace;
        this.dateLayoutSection = dateLayoutSection;
        this.dhuhrIqamah = dhuhrIqamah;
        this.guide1 = guide1;
        this.guide2 = guide2;
        this.guide3 = guide3;
        this.holoCircularProgressBar = holoCircularProgressBar;
        this.ishaIqamah = ishaIqamah;
        this.magribIqamah = magribIqamah;
        this.monthlyPrayerTime = monthlyPrayerTime;
        this.monthlyPrayerTimeTxt = monthlyPrayerTimeTxt;
        this.nearestPlace = nearestPlace;
        this.pinAsr = pinAsr;
        this.pinAsrAlarm = pinAsrAlarm;
        this.pinDhuhr = pinDhuhr;
        this.pinFajar = pinFajar;
        this.pinFajar1 = pinFajar1;
        this.pinIsha = pinIsha;
        this.pinIshaa = pinIshaa;
        this.pinMagarib = pinMagarib;
        this.pinMaghrib = pinMaghrib;
        this.pinSun = pinSun;
        this.scrollViewLayout = scrollViewLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.todayDate = todayDate;
        this.todayMDate = todayMDate;
        this.tvAsr = tvAsr;
        this.tvDhuhr = tvDhuhr;
        this.tvFajr = tvFajr;
        this.tvIshaa = tvIshaa;
        this.tvMaghrib = tvMaghrib;
        this.tvSunrise = tvSunrise;
        this.txtNextPrayerDiff = txtNextPrayerDiff;
        this.txtNextPrayerName = txtNextPrayerName;
        this.txtNextPrayerTime = txtNextPrayerTime;
        this.underlineTxt = underlineTxt;
    }
    @NonNull
    public static ViewPrayerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPrayerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies the layout params. A null root with false gives a detached view.
        return ViewDataBinding.<ViewPrayerFragmentBinding>inflateInternal(inflater, R.layout.view_prayer_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ViewPrayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent argument, so the result is always detached and the caller must add it to a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPrayerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the root's layout attributes are not resolved against any
        // parent at inflation time.
        return ViewDataBinding.<ViewPrayerFragmentBinding>inflateInternal(inflater, R.layout.view_prayer_fragment, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from view_prayer_fragment instead of inflating a new
     * one.
     */
    public static ViewPrayerFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPrayerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind works from the layout id. The cast assumes the binding it returns was made
        // for this layout.
        return (ViewPrayerFragmentBinding)bind(component, view, R.layout.view_prayer_fragment);
    }
}
