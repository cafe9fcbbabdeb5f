/*
 * Wires the views of a prayer-times screen layout to the binding's fields so callers can reach
 * each view directly. A static table gives each view id a slot number. The public constructor has
 * mapBindings fill a 44-slot array from the root view, then passes the slots to the superclass in
 * the order its constructor lists them. No variables or observable fields are bound, so the dirty
 * flag is the only state. invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it, all while holding the instance lock.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylalor.directoryprolite.R;

public class ViewPrayerFragmentBindingSw600dpImpl extends ViewPrayerFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Key is the view id and value is the array slot mapBindings writes that view into; slot 0
        // is kept for the root, so numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arcBackground, 1);
        sViewsWithIds.put(R.id.holoCircularProgressBar, 2);
        sViewsWithIds.put(R.id.txtNextPrayerName, 3);
        sViewsWithIds.put(R.id.txtNextPrayerTime, 4);
        sViewsWithIds.put(R.id.underlineTxt, 5);
        sViewsWithIds.put(R.id.txtNextPrayerDiff, 6);
        sViewsWithIds.put(R.id.dateLayoutSection, 7);
        sViewsWithIds.put(R.id.todayDate, 8);
        sViewsWithIds.put(R.id.todayMDate, 9);
        sViewsWithIds.put(R.id.current_place, 10);
        sViewsWithIds.put(R.id.nearestPlace, 11);
        sViewsWithIds.put(R.id.scrollViewLayout, 12);
        sViewsWithIds.put(R.id.guide1, 13);
        sViewsWithIds.put(R.id.guide2, 14);
        sViewsWithIds.put(R.id.guide3, 15);
        sViewsWithIds.put(R.id.pin_fajar1, 16);
        sViewsWithIds.put(R.id.textView1, 17);
        sViewsWithIds.put(R.id.tvFajr, 18);
        sViewsWithIds.put(R.id.pin_fajar, 19);
        sViewsWithIds.put(R.id.pin_sun, 20);
        sViewsWithIds.put(R.id.textView2, 21);
        sViewsWithIds.put(R.id.tvSunrise, 22);
        sViewsWithIds.put(R.id.checksingle, 23);
        sViewsWithIds.put(R.id.textView3, 24);
        sViewsWithIds.put(R.id.tvDhuhr, 25);
        sViewsWithIds.put(R.id.pin_dhuhr, 26);
        sViewsWithIds.put(R.id.dhuhrIqamah, 27);
        sViewsWithIds.put(R.id.pin_asr, 28);
        sViewsWithIds.put(R.id.textView4, 29);
        sViewsWithIds.put(R.id.tvAsr, 30);
        sViewsWithIds.put(R.id.pinAsrAlarm, 31);
        sViewsWithIds.put(R.id.asrIqamah, 32);
        sViewsWithIds.put(R.id.pin_magarib, 33);
        sViewsWithIds.put(R.id.textView5, 34);
        sViewsWithIds.put(R.id.tvMaghrib, 35);
        sViewsWithIds.put(R.id.magribIqamah, 36);
        sViewsWithIds.put(R.id.pin_Maghrib, 37);
        sViewsWithIds.put(R.id.pin_isha, 38);
        sViewsWithIds.put(R.id.textView6, 39);
        sViewsWithIds.put(R.id.tvIshaa, 40);
        sViewsWithIds.put(R.id.ishaIqamah, 41);
        sViewsWithIds.put(R.id.pin_Ishaa, 42);
        sViewsWithIds.put(R.id.monthlyPrayerTime, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewPrayerFragmentBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the array size, covering the root in slot 0 plus the 43 id slots from the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ViewPrayerFragmentBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields to track, which matches onFieldChange
        // never reacting. The superclass parameter that gets null has no id entry in this layout's
        // table, so its field stays null here. Callers must check it before use.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.view.View) bindings[32]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (com.sylalor.directoryprolite.holoCircularProgress.HoloCircularProgressBar) bindings[2]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[36]
            , (android.widget.LinearLayout) bindings[43]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[31]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[26]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Slot 0 is the root ConstraintLayout, which has no id entry but is still placed there by
        // mapBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view, so it cannot be matched
        // again later.
        this.mboundView0.setTag(null);
        // Links the binding to its root view so the binding can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings read and write
        // too, possibly from other threads.
        synchronized(this) {
                // 0x1 is the only flag defined for this layout, so it stands for "all".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones value the field starts with, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, but nothing is stored, because this layout
        // binds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding pass, since no view takes a bound value. After
        // this, hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
