/*
 * Binds the sw600dp variant of the edit-prayer-times layout to fields inherited from
 * EditPrayerTimesFragmentBinding. A static table maps 35 view ids to slots 1 to 35 of a 36-slot
 * array, and slot 0 holds the root ConstraintLayout. mapBindings fills that array, and the private
 * constructor casts each slot to its widget type and passes the views to the base class in the
 * order its parameters expect. No variables or observable fields are bound, so the dirty-flag
 * cycle only records that a pass is pending: invalidateAll sets the flag and requests a rebind,
 * and executeBindings clears it without touching any view.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

/**
 * An implementation of EditPrayerTimesFragmentBinding on layouts with sw600dp.
 */
@SuppressWarnings("unchecked")
public class EditPrayerTimesFragmentBindingSw600dpImpl extends EditPrayerTimesFragmentBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each R.id value to its slot in the bindings array. The slot number here must match the
     * index the constructor casts: R.id.btSubmit is put at 35, and bindings[35] is cast to
     * AppCompatButton. Changing one side alone casts the wrong view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.holder, 1);
        sViewsWithIds.put(R.id.holder1, 2);
        sViewsWithIds.put(R.id.guide1, 3);
        sViewsWithIds.put(R.id.guide2, 4);
        sViewsWithIds.put(R.id.labelPrayer, 5);
        sViewsWithIds.put(R.id.labelIqamah, 6);
        sViewsWithIds.put(R.id.pin_fajar1, 7);
        sViewsWithIds.put(R.id.textView1, 8);
        sViewsWithIds.put(R.id.tvFajr, 9);
        sViewsWithIds.put(R.id.view1, 10);
        sViewsWithIds.put(R.id.pin_dhuhr, 11);
        sViewsWithIds.put(R.id.textView3, 12);
        sViewsWithIds.put(R.id.tvDhuhr, 13);
        sViewsWithIds.put(R.id.view3, 14);
        sViewsWithIds.put(R.id.pin_asr, 15);
        sViewsWithIds.put(R.id.textView4, 16);
        sViewsWithIds.put(R.id.tvAsr, 17);
        sViewsWithIds.put(R.id.view4, 18);
        sViewsWithIds.put(R.id.pin_magarib, 19);
        sViewsWithIds.put(R.id.textView5, 20);
        sViewsWithIds.put(R.id.tvMaghrib, 21);
        sViewsWithIds.put(R.id.view5, 22);
        sViewsWithIds.put(R.id.pin_isha, 23);
        sViewsWithIds.put(R.id.textView6, 24);
        sViewsWithIds.put(R.id.tvIshaa, 25);
        sViewsWithIds.put(R.id.view7, 26);
        sViewsWithIds.put(R.id.pin_juma1, 27);
        sViewsWithIds.put(R.id.textView7, 28);
        sViewsWithIds.put(R.id.tvjuma1, 29);
        sViewsWithIds.put(R.id.view9, 30);
        sViewsWithIds.put(R.id.pin_juma2, 31);
        sViewsWithIds.put(R.id.textView8, 32);
        sViewsWithIds.put(R.id.tvjuma2, 33);
        sViewsWithIds.put(R.id.view10, 34);
        sViewsWithIds.put(R.id.btSubmit, 35);
    }
    /**
     * The root has no id entry in the table, so mapBindings places it in slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EditPrayerTimesFragmentBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 36 slots: the root at 0 plus the 35 mapped ids. This count must grow if
        // an id is mapped past slot 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private EditPrayerTimesFragmentBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, and there are none. The casts follow the
        // base constructor's parameter order rather than slot order; for example, slots 3 and 4
        // are the two Guidelines passed second and third.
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings used to find it, before setRootTag
        // records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so the all-ones initial flag value is replaced
        // here by 0x1L and a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else is tracked; any non-zero value means
                // a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to run executeBindings later rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that writers use, so a pass cleared on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is not stored; the method returns true for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; after it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
