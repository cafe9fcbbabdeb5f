/*
 * Maps the edit-prayer-times view tree onto the fields of EditPrayerTimesFragmentBinding. It
 * declares no binding variables. mapBindings fills a 36-slot array from the static id table, and
 * the private constructor passes each slot to the superclass by index and clears the root's tag.
 * The dirty-flag methods only record and clear one pending bit, and executeBindings updates no
 * view, so after construction the binding mainly serves as a holder of view references.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EditPrayerTimesFragmentBindingImpl extends EditPrayerTimesFragmentBinding {

    /**
     * No included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots after the root follow the layout: holder and holder1 (1, 2), the guides (3, 4),
        // the labels (5, 6), then seven rows of four slots each, each row being an ImageView,
        // TextView, EditText and View. btSubmit ends the table at 35. Example: the Asr row is
        // pin_asr 15, textView4 16, tvAsr 17, view4 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.holder, 1);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.holder1, 2);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.guide1, 3);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.guide2, 4);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.labelPrayer, 5);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.labelIqamah, 6);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.pin_fajar1, 7);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.textView1, 8);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.tvFajr, 9);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.view1, 10);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.pin_dhuhr, 11);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.textView3, 12);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.tvDhuhr, 13);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.view3, 14);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.pin_asr, 15);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.textView4, 16);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.tvAsr, 17);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.view4, 18);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.pin_magarib, 19);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.textView5, 20);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.tvMaghrib, 21);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.view5, 22);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.pin_isha, 23);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.textView6, 24);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.tvIshaa, 25);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.view7, 26);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.pin_juma1, 27);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.textView7, 28);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.tvjuma1, 29);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.view9, 30);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.pin_juma2, 31);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.textView8, 32);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.tvjuma2, 33);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.view10, 34);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.btSubmit, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EditPrayerTimesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots: index 0 for the root plus ids 1 through 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private EditPrayerTimesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. The casts follow the superclass parameter order, not slot
        // order, so bindings[35] comes first for btSubmit and bindings[1] fourth for holder.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ScrollView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[29]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[33]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[30]
            );
        // Slot 0 is the root ConstraintLayout, and its tag is cleared once it is mapped.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 pending until the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing, because the flag mapping lists no
        // binding variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the pending bit; no view property is written.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
