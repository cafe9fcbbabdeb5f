/*
 * Fills ActivityEditPrayerBinding from the layout variant that has every row container and the
 * bottom bar. A static table gives each view id a slot, mapBindings walks the inflated tree into a
 * 30-slot array, and the private constructor casts each slot into a base field, passing null for
 * divider. No values are bound. A dirty flag, set on construction and by invalidateAll, makes
 * hasPendingBindings report true until executeBindings runs and clears it. Field changes and
 * variables never alter anything.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylalor.directoryprolite.R;

public class ActivityEditPrayerBindingImpl extends ActivityEditPrayerBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids use slots 1 to 29. For example, R.id.tvFajr maps to 7, and bindings[7] is what
        // reaches the tvFajr field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarEditPrayer, 1);
        sViewsWithIds.put(R.id.holder, 2);
        sViewsWithIds.put(R.id.bottomBar, 3);
        sViewsWithIds.put(R.id.labelMasjidName, 4);
        sViewsWithIds.put(R.id.fajrLayout, 5);
        sViewsWithIds.put(R.id.labelFajr, 6);
        sViewsWithIds.put(R.id.tvFajr, 7);
        sViewsWithIds.put(R.id.dhuhrLayout, 8);
        sViewsWithIds.put(R.id.labelDhuhr, 9);
        sViewsWithIds.put(R.id.tvDhuhr, 10);
        sViewsWithIds.put(R.id.asrLayout, 11);
        sViewsWithIds.put(R.id.labelAsr, 12);
        sViewsWithIds.put(R.id.tvAsr, 13);
        sViewsWithIds.put(R.id.maghribLayout, 14);
        sViewsWithIds.put(R.id.labelMaghrib, 15);
        sViewsWithIds.put(R.id.tvMaghrib, 16);
        sViewsWithIds.put(R.id.ishaLayout, 17);
        sViewsWithIds.put(R.id.labelIsha, 18);
        sViewsWithIds.put(R.id.tvIshaa, 19);
        sViewsWithIds.put(R.id.fridayLayout, 20);
        sViewsWithIds.put(R.id.labelKutba1, 21);
        sViewsWithIds.put(R.id.tvjuma1, 22);
        sViewsWithIds.put(R.id.secondKutbaLayout, 23);
        sViewsWithIds.put(R.id.labelKutba2, 24);
        sViewsWithIds.put(R.id.tvjuma2, 25);
        sViewsWithIds.put(R.id.thirdKutbaLayout, 26);
        sViewsWithIds.put(R.id.labelKutba3, 27);
        sViewsWithIds.put(R.id.tvjuma3, 28);
        sViewsWithIds.put(R.id.btUpdatePrayerTime, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditPrayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 covers root slot 0 plus the 29 id slots. The array must be larger than the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The chained constructor lets the array from mapBindings be passed to super and still be read
     * afterward for slot 0.
     */
    private ActivityEditPrayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: asrLayout comes
        // from slot 11 and bottomBar from slot 3. divider is null because this table has no
        // divider id. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (android.widget.LinearLayout) bindings[8]
            , null
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            );
        // Slot 0 is the root ConstraintLayout, which has no entry in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag has to happen before setRootTag, which stores this binding as the
        // root's tag. The reverse order would wipe the stored binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings is scheduled once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used. The field starts at all ones, so hasPendingBindings
                // is already true before this runs. The write happens under the same lock that
                // executeBindings uses to clear the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, whether 1 or the initial all-ones, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and every call reports the variable as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass. With no expressions to evaluate, the
            // views keep whatever the layout and the activity code give them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
