/*
 * Connects the dua category layout to its base binding and carries its one data expression, which
 * puts the adapter held in mDuaDetailsAdapter on the list. Two dirty bits drive this: 0x1 for a
 * new adapter and 0x2 for a full invalidation. The setter and invalidateAll each raise a bit and
 * request a pass. executeBindings then takes and clears the bits under the lock and applies the
 * adapter if either bit was set.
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
 * Binds layout/activity_dua_category. Slot 0 is the root, slot 1 is duaCategoryList (by its
 * binding_1 tag); the other views are found by id. The only expression puts mDuaDetailsAdapter on
 * duaCategoryList.
 */
public class ActivityDuaCategoryBindingImpl extends ActivityDuaCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent from this table because the list is found by its binding tag, so the
        // entries here start at 2.
        sViewsWithIds.put(R.id.toolbarDuaCategory, 2);
        sViewsWithIds.put(R.id.duaCategory, 3);
        sViewsWithIds.put(R.id.noItemImage, 4);
        sViewsWithIds.put(R.id.noItemText, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDuaCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root and the 5 views below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDuaCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the tagged list, reaches the base as its second view parameter, duaCategoryList.
        // The other arguments follow the base's parameter order, 3, 4, 5 and 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Clears the tag by which the list was found, now that the list sits in its slot.
        this.duaCategoryList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit and drops any pending adapter bit. The adapter is
                // still reapplied, because the mask in executeBindings covers both bits.
                mDirtyFlags = 0x2L;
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
        // 6 is the duaDetailsAdapter variable id; other ids return false.
        if (6 == variableId) {
            setDuaDetailsAdapter((com.sylalor.directoryprolite.ui.ui.dua.adapter.DuaDetailsAdapter) variable);
        }
        else {
            // Unknown ids return false, so a caller can tell that the value was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDuaDetailsAdapter(@Nullable com.sylalor.directoryprolite.ui.ui.dua.adapter.DuaDetailsAdapter DuaDetailsAdapter) {
        // The field is written outside the lock, and only the flag update is synchronized. A null
        // adapter is stored the same way as any other value.
        this.mDuaDetailsAdapter = DuaDetailsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that bindable property 6 has changed.
        notifyPropertyChanged(6);
        // Schedules the pass that moves the stored adapter onto the list.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading the bits and zeroing them in one locked step means that a setter running
            // later raises a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.sylalor.directoryprolite.ui.ui.dua.adapter.DuaDetailsAdapter duaDetailsAdapter = mDuaDetailsAdapter;
        // The mask 0x3 covers both bits. After setDuaDetailsAdapter the flags are 0x1, and 0x1 &
        // 0x3 = 0x1, so the adapter is set. After invalidateAll the flags are 0x2, so the adapter
        // is set again. A pass with flags at 0 skips the call.
        if ((dirtyFlags & 0x3L) != 0) {

            // The local copy is used so that a concurrent setter cannot change the value partway
            // through. A null adapter is passed through and leaves the list without an adapter.
            this.duaCategoryList.setAdapter(duaDetailsAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): duaDetailsAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
