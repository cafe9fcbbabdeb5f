/*
 * Binds the sw600dp variant of the choose-location layout to the same base binding as the default
 * variant. Its id-to-slot table is identical to the default one, so both variants fill the same
 * base fields. The constructor maps the views, raises the single dirty flag and schedules a pass.
 * The pass only clears that flag, because there are no variables and no expressions.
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
 * Binds layout-sw600dp/activity_choose_location. Slot 0 is the root; the other views are found by
 * id.
 */
public class ActivityChooseLocationBindingSw600dpImpl extends ActivityChooseLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot index under the 6 slots that mapBindings allocates. This variant
        // uses the same indexes as the default one, so the base fields receive the same views in
        // either layout.
        sViewsWithIds.put(R.id.imageViewcheck, 1);
        sViewsWithIds.put(R.id.appName, 2);
        sViewsWithIds.put(R.id.warningMessage, 3);
        sViewsWithIds.put(R.id.enableManually, 4);
        sViewsWithIds.put(R.id.enableLocation, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChooseLocationBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root and the 5 views below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChooseLocationBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in base-parameter order: slot 2 first, then 5, 4, 1 and 3. Each
        // cast must match the view type that the layout declares for that id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once the slot lookup has finished with it.
        this.mboundView0.setTag(null);
        // Records this binding on the root so that it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with one pending bit.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass, which here only resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value is treated as pending, whatever the bits are.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and keeps nothing, because there are no variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields exist here.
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
