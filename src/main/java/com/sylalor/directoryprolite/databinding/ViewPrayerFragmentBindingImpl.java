/*
 * Builds the main prayer screen's binding by gathering its views into a 44-slot array and handing
 * them to ViewPrayerFragmentBinding. The static table assigns each listed view id a slot.
 * mapBindings fills the slots from the view tree, and the private constructor casts each slot and
 * passes it to the parent in that class's parameter order. Construction ends by tagging the root
 * and requesting a first rebind. That rebind only clears the dirty flag, since this class
 * evaluates no expressions.
 */
package com.sylalor.directoryprolite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

public class ViewPrayerFragmentBindingImpl extends ViewPrayerFragmentBinding  {

    /**
     * A null includes table means no nested layout bindings are created inside this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 43, and slot 0 is the root, which is why the constructor asks
        // mapBindings for 44 slots. Example: current_place maps to slot 10, and the constructor
        // passes slot 10, cast to AppCompatTextView, as the parent's currentPlace. Likewise
        // pin_Maghrib maps to slot 36, which becomes the pinMaghrib checkbox.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.guide1, 12);
        sViewsWithIds.put(R.id.guide2, 13);
        sViewsWithIds.put(R.id.guide3, 14);
        sViewsWithIds.put(R.id.pin_fajar1, 15);
        sViewsWithIds.put(R.id.textView1, 16);
        sViewsWithIds.put(R.id.tvFajr, 17);
        sViewsWithIds.put(R.id.pin_fajar, 18);
        sViewsWithIds.put(R.id.pin_sun, 19);
        sViewsWithIds.put(R.id.textView2, 20);
        sViewsWithIds.put(R.id.tvSunrise, 21);
        sViewsWithIds.put(R.id.checksingle, 22);
        sViewsWithIds.put(R.id.textView3, 23);
        sViewsWithIds.put(R.id.tvDhuhr, 24);
        sViewsWithIds.put(R.id.pin_dhuhr, 25);
        sViewsWithIds.put(R.id.dhuhrIqamah, 26);
        sViewsWithIds.put(R.id.pin_asr, 27);
        sViewsWithIds.put(R.id.textView4, 28);
        sViewsWithIds.put(R.id.tvAsr, 29);
        sViewsWithIds.put(R.id.pinAsrAlarm, 30);
        sViewsWithIds.put(R.id.asrIqamah, 31);
        sViewsWithIds.put(R.id.pin_magarib, 32);
        sViewsWithIds.put(R.id.textView5, 33);
        sViewsWithIds.put(R.id.tvMaghrib, 34);
        sViewsWithIds.put(R.id.magribIqamah, 35);
        sViewsWithIds.put(R.id.pin_Maghrib, 36);
        sViewsWithIds.put(R.id.pin_isha, 37);
        sViewsWithIds.put(R.id.textView6, 38);
        sViewsWithIds.put(R.id.tvIshaa, 39);
        sViewsWithIds.put(R.id.ishaIqamah, 40);
        sViewsWithIds.put(R.id.pin_Ishaa, 41);
        sViewsWithIds.put(R.id.monthlyPrayerTime, 42);
        sViewsWithIds.put(R.id.monthlyPrayerTimeTxt, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and returns the found views indexed by the slots above. Adding a
     * view to the table requires raising the 44 if its slot exceeds 43.
     */
    public ViewPrayerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ViewPrayerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the widget actually inflated for that slot and the parent's
        // parameter type at that position. Example: slot 1 is cast to ShapeableImageView and
        // becomes arcBackground, and slot 2 becomes holoCircularProgressBar.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.view.View) bindings[31]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (com.sylalor.directoryprolite.holoCircularProgress.HoloCircularProgressBar) bindings[2]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[35]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[30]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[25]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Slot 0 holds the root ConstraintLayout. Its lookup tag is cleared, and setRootTag then
        // attaches this binding to root so bind calls on that view can find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones initial flags with bit 0 and queues the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, and it means that a rebind is owed.
                mDirtyFlags = 0x1L;
        }
        // Defers the work: executeBindings runs when the scheduled pending bind fires, not inside
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock as the writers, so a concurrent invalidateAll is not
        // missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, there is nothing to react to, and the method
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 completes the rebind and makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
