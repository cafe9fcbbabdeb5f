/*
 * Concrete binding for the default activity_view_all layout, built from a root that is already
 * inflated. The constructor has mapBindings fill a ten-slot array from the id-to-slot table, casts
 * slots 1 to 9 into the nine base class fields and keeps slot 0 as the root. The layout binds no
 * variables, so the remaining methods only track whether a rebind is pending, through one dirty
 * flag that is read and written under the binding's lock.
 */
package com.sylalor.directoryprolite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

/**
 * Binds layout/activity_view_all. Slot 0 is the root; the other views are found by id.
 */
public class ActivityViewAllBindingImpl extends ActivityViewAllBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot index that mapBindings fills; the casts in the private
        // constructor read the same numbers, so adding a view means updating both and the slot
        // count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarViewAll, 1);
        sViewsWithIds.put(R.id.toolbarTitle, 2);
        sViewsWithIds.put(R.id.etFindBusiness, 3);
        sViewsWithIds.put(R.id.allMasjid, 4);
        sViewsWithIds.put(R.id.allMasjidFilter, 5);
        sViewsWithIds.put(R.id.groupNoData, 6);
        sViewsWithIds.put(R.id.noDataIcon, 7);
        sViewsWithIds.put(R.id.noDataMessage, 8);
        sViewsWithIds.put(R.id.fabAddBusiness, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityViewAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root and the 9 views below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityViewAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: allMasjid comes
        // from slot 4 and toolbarViewAll from slot 1, as the table assigns.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // The root's own tag is cleared, and setRootTag then attaches this binding to the root
        // view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending bit, and requestRebind schedules a pass that ends in
                // executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate, so a pass only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
