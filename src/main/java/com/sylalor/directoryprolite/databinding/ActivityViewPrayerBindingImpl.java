/*
 * Concrete binding for the activity_view_prayer layout. A static table assigns each view id a slot
 * in an array. The public constructor has the base class walk the root view and fill that array.
 * The private constructor then casts each slot and passes it to the abstract parent. No variables
 * or observable fields are declared, so setVariable, onFieldChange and executeBindings change no
 * views. The only state kept here is a dirty-flag word, read and written while synchronized on the
 * instance.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

public class ActivityViewPrayerBindingImpl extends ActivityViewPrayerBinding {

    /**
     * Left null, so mapBindings treats no child view as an included layout needing its own
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are R.id values; values are slots in the bindings array. Slot 0 is absent from this
     * table because it is read directly as the root ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot from 1 to 50 is used exactly once. A new view with an id needs an unused slot
        // here, a larger count in the mapBindings call, and a matching argument in the super call.
        sViewsWithIds.put(R.id.toolbarViewPrayer, 1);
        sViewsWithIds.put(R.id.mosqueName, 2);
        sViewsWithIds.put(R.id.holder, 3);
        sViewsWithIds.put(R.id.holder1, 4);
        sViewsWithIds.put(R.id.guide1, 5);
        sViewsWithIds.put(R.id.guide2, 6);
        sViewsWithIds.put(R.id.guide3, 7);
        sViewsWithIds.put(R.id.labelPrayer, 8);
        sViewsWithIds.put(R.id.labelBegins, 9);
        sViewsWithIds.put(R.id.labelIqamah, 10);
        sViewsWithIds.put(R.id.pin_fajar1, 11);
        sViewsWithIds.put(R.id.textView1, 12);
        sViewsWithIds.put(R.id.tvFajr, 13);
        sViewsWithIds.put(R.id.fajrIqamah, 14);
        sViewsWithIds.put(R.id.pin_sun, 15);
        sViewsWithIds.put(R.id.textView2, 16);
        sViewsWithIds.put(R.id.tvSunrise, 17);
        sViewsWithIds.put(R.id.pin_dhuhr, 18);
        sViewsWithIds.put(R.id.textView3, 19);
        sViewsWithIds.put(R.id.tvDhuhr, 20);
        sViewsWithIds.put(R.id.dhuhrIqamah, 21);
        sViewsWithIds.put(R.id.pin_asr, 22);
        sViewsWithIds.put(R.id.textView4, 23);
        sViewsWithIds.put(R.id.tvAsr, 24);
        sViewsWithIds.put(R.id.asrIqamah, 25);
        sViewsWithIds.put(R.id.pin_magarib, 26);
        sViewsWithIds.put(R.id.textView5, 27);
        sViewsWithIds.put(R.id.tvMaghrib, 28);
        sViewsWithIds.put(R.id.magribIqamah, 29);
        sViewsWithIds.put(R.id.pin_isha, 30);
        sViewsWithIds.put(R.id.textView6, 31);
        sViewsWithIds.put(R.id.tvIshaa, 32);
        sViewsWithIds.put(R.id.ishaIqamah, 33);
        sViewsWithIds.put(R.id.pin_juma1, 34);
        sViewsWithIds.put(R.id.textView7, 35);
        sViewsWithIds.put(R.id.jumaIqamah, 36);
        sViewsWithIds.put(R.id.pin_juma2, 37);
        sViewsWithIds.put(R.id.textView8, 38);
        sViewsWithIds.put(R.id.juma2Iqamah, 39);
        sViewsWithIds.put(R.id.divLast, 40);
        sViewsWithIds.put(R.id.viewNextPrayerBg, 41);
        sViewsWithIds.put(R.id.labelNext, 42);
        sViewsWithIds.put(R.id.prayerName, 43);
        sViewsWithIds.put(R.id.prayerTime, 44);
        sViewsWithIds.put(R.id.prayerTimer, 45);
        sViewsWithIds.put(R.id.labelUpdated, 46);
        sViewsWithIds.put(R.id.tvudate, 47);
        sViewsWithIds.put(R.id.tvuby, 48);
        sViewsWithIds.put(R.id.view11, 49);
        sViewsWithIds.put(R.id.editPrayerTime, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityViewPrayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the array length, covering slot 0 for the root plus slots 1 to 50. For example,
        // R.id.tvFajr maps to 13, so bindings[13] is later cast to TextView and stored as tvFajr.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, ActivityViewPrayerBindingImpl.sIncludes, ActivityViewPrayerBindingImpl.sViewsWithIds));
    }
    private ActivityViewPrayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. The first
        // argument is bindings[25] because asrIqamah's id maps to 25. The 0 means no observable
        // local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[41]
            );
        // Slot 0 is the layout root; the cast throws ClassCastException if the root element is
        // changed to another type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag, then setRootTag attaches this binding to the root view
        // passed in.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit before this body runs.
        // invalidateAll then narrows the flags to the single bit 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this class uses. Any nonzero value means a rebind is
                // still pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block. The flag is already set, so a concurrent
        // hasPendingBindings call sees the pending state.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and value, and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
