/*
 * Abstract binding for the edit_prayer_times_fragment layout that holds its views as public final
 * fields, set once in the constructor. The views form a scroll container and card, two guidelines,
 * two header labels, seven rows of an ImageView, TextView, EditText and View, and a submit button.
 * Callers get an instance through the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with this layout id, or through bind on a view that is already
 * inflated. The overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.sylalor.directoryprolite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EditPrayerTimesFragmentBinding extends ViewDataBinding {

    /**
     * Submit button; the implementation maps it from the last slot, 35.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btSubmit;
    /**
     * guide1 and guide2 are ConstraintLayout Guidelines, taken from slots 3 and 4.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide2;
    /**
     * ScrollView in slot 1, directly after the root.
     */
    @NonNull
    public final android.widget.ScrollView holder;
    /**
     * CardView in slot 2.
     */
    @NonNull
    public final androidx.cardview.widget.CardView holder1;
    /**
     * labelIqamah (slot 6) and labelPrayer (slot 5) are both AppCompatTextViews.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelIqamah;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelPrayer;
    /**
     * One ImageView per row. The id for pinFajar1 is pin_fajar1, and the other pin fields follow
     * the same underscore form.
     */
    @NonNull
    public final android.widget.ImageView pinAsr;
    @NonNull
    public final android.widget.ImageView pinDhuhr;
    @NonNull
    public final android.widget.ImageView pinFajar1;
    @NonNull
    public final android.widget.ImageView pinIsha;
    @NonNull
    public final android.widget.ImageView pinJuma1;
    @NonNull
    public final android.widget.ImageView pinJuma2;
    @NonNull
    public final android.widget.ImageView pinMagarib;
    /**
     * Plain TextViews, one per row. The numbering has no textView2.
     */
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.widget.TextView textView8;
    /**
     * Editable fields, one per row, for example tvFajr in slot 9 and tvjuma2 in slot 33.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText tvAsr;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText tvDhuhr;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText tvFajr;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText tvIshaa;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText tvMaghrib;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText tvjuma1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText tvjuma2;
    /**
     * One View closes each row in the id table. The numbering skips 2, 6 and 8.
     */
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View view10;
    @NonNull
    public final android.view.View view3;
    @NonNull
    public final android.view.View view4;
    @NonNull
    public final android.view.View view5;
    @NonNull
    public final android.view.View view7;
    @NonNull
    public final android.view.View view9;

    /**
     * The parameters come in the ASCII order of the field names, not the order of the layout:
     * view10 precedes view3, and tvMaghrib precedes tvjuma1 because an uppercase M sorts before a
     * lowercase j. A subclass must pass its mapped views in exactly this order.
     */
    protected EditPrayerTimesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btSubmit
        , androidx.constraintlayout.widget.Guideline guide1
        , androidx.constraintlayout.widget.Guideline guide2
        , android.widget.ScrollView holder
        , androidx.cardview.widget.CardView holder1
        , androidx.appcompat.widget.AppCompatTextView labelIqamah
        , androidx.appcompat.widget.AppCompatTextView labelPrayer
        , android.widget.ImageView pinAsr
        , android.widget.ImageView pinDhuhr
        , android.widget.ImageView pinFajar1
        , android.widget.ImageView pinIsha
        , android.widget.ImageView pinJuma1
        , android.widget.ImageView pinJuma2
        , android.widget.ImageView pinMagarib
        , android.widget.TextView textView1
        , android.widget.TextView textView3
        , android.widget.TextView textView4
        , android.widget.TextView textView5
        , android.widget.TextView textView6
        , android.widget.TextView textView7
        , android.widget.TextView textView8
        , androidx.appcompat.widget.AppCompatEditText tvAsr
        , androidx.appcompat.widget.AppCompatEditText tvDhuhr
        , androidx.appcompat.widget.AppCompatEditText tvFajr
        , androidx.appcompat.widget.AppCompatEditText tvIshaa
        , androidx.appcompat.widget.AppCompatEditText tvMaghrib
        , androidx.appcompat.widget.AppCompatEditText tvjuma1
        , androidx.appcompat.widget.AppCompatEditText tvjuma2
        , android.view.View view1
        , android.view.View view10
        , android.view.View view3
        , android.view.View view4
        , android.view.View view5
        , android.view.View view7
        , android.view.View view9
    ) {
        // The superclass is set up first, and every field is then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btSubmit = btSubmit;
        this.guide1 = guide1;
        this.guide2 = guide2;
        this.holder = holder;
        this.holder1 = holder1;
        this.labelIqamah = labelIqamah;
        this.labelPrayer = labelPrayer;
        this.pinAsr = pinAsr;
        this.pinDhuhr = pinDhuhr;
        this.pinFajar1 = pinFajar1;
        this.pinIsha = pinIsha;
        this.pinJuma1 = pinJuma1;
        this.pinJuma2 = pinJuma2;
        this.pinMagarib = pinMagarib;
        this.textView1 = textView1;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.tvAsr = tvAsr;
        this.tvDhuhr = tvDhuhr;
        this.tvFajr = tvFajr;
        this.tvIshaa = tvIshaa;
        this.tvMaghrib = tvMaghrib;
        this.tvjuma1 = tvjuma1;
        this.tvjuma2 = tvjuma2;
        this.view1 = view1;
        this.view10 = view10;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view7 = view7;
        this.view9 = view9;
    }

    @NonNull
    public static EditPrayerTimesFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditPrayerTimesFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EditPrayerTimesFragmentBinding>inflateInternal(inflater, com.sylalor.directoryprolite.R.layout.edit_prayer_times_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static EditPrayerTimesFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditPrayerTimesFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attachToRoot return the inflated tree detached.
        return ViewDataBinding.<EditPrayerTimesFragmentBinding>inflateInternal(inflater, com.sylalor.directoryprolite.R.layout.edit_prayer_times_fragment, null, false, component);
    }
    public static EditPrayerTimesFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditPrayerTimesFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the generic binding from ViewDataBinding.bind to this type for the
        // edit_prayer_times_fragment id.
        return (EditPrayerTimesFragmentBinding)bind(component, view, com.sylalor.directoryprolite.R.layout.edit_prayer_times_fragment);
    }
}
