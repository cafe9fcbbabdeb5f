/*
 * Fills ActivityEditPrayerBinding from the layout variant that has a divider but no per-row
 * containers, no Friday container and no bottom bar. Views map through a 22-slot array whose slot
 * 0 is the root. The constructor passes null for asrLayout, bottomBar, dhuhrLayout, fajrLayout,
 * fridayLayout, ishaLayout, maghribLayout, secondKutbaLayout and thirdKutbaLayout. Dirty-flag
 * handling matches the other subclass: the flag is set on construction and by invalidateAll, and
 * executeBindings only clears it.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylalor.directoryprolite.R;

public class ActivityEditPrayerBindingSw600dpImpl extends ActivityEditPrayerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers differ from the other subclass because this tree has fewer mapped views.
        // For example, tvFajr is slot 6 here instead of 7, and btUpdatePrayerTime is slot 21
        // instead of 29.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarEditPrayer, 1);
        sViewsWithIds.put(R.id.holder, 2);
        sViewsWithIds.put(R.id.labelMasjidName, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.labelFajr, 5);
        sViewsWithIds.put(R.id.tvFajr, 6);
        sViewsWithIds.put(R.id.labelDhuhr, 7);
        sViewsWithIds.put(R.id.tvDhuhr, 8);
        sViewsWithIds.put(R.id.labelAsr, 9);
        sViewsWithIds.put(R.id.tvAsr, 10);
        sViewsWithIds.put(R.id.labelMaghrib, 11);
        sViewsWithIds.put(R.id.tvMaghrib, 12);
        sViewsWithIds.put(R.id.labelIsha, 13);
        sViewsWithIds.put(R.id.tvIshaa, 14);
        sViewsWithIds.put(R.id.labelKutba1, 15);
        sViewsWithIds.put(R.id.tvjuma1, 16);
        sViewsWithIds.put(R.id.labelKutba2, 17);
        sViewsWithIds.put(R.id.tvjuma2, 18);
        sViewsWithIds.put(R.id.labelKutba3, 19);
        sViewsWithIds.put(R.id.tvjuma3, 20);
        sViewsWithIds.put(R.id.btUpdatePrayerTime, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditPrayerBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 covers root slot 0 plus the 21 id slots listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityEditPrayerBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine arguments are null, so the row container fields and bottomBar are null on a binding
        // built here. divider is cast from slot 4 as a plain View, and every label and edit box
        // comes from its own slot.
        super(bindingComponent, root, 0
            , null
            , null
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , null
            , (android.view.View) bindings[4]
            , null
            , null
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , null
            , null
            , null
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Must come before setRootTag, which stores this binding as the root's tag; doing it
        // afterward would erase that tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Accepts every id without storing anything and reports it as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is changed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
