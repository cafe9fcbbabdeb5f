/*
 * Binds the larger-screen variant of the near-me layout. The view tree is mapped into a three-slot
 * array: the root ConstraintLayout in slot 0, the RecyclerView in slot 1 and the map view in slot
 * 2. Slots 1 and 2 go to the parent binding's fields. The one variable is a CategoryAdapter:
 * setCatAdapter stores it and raises dirty bit 0x1, invalidateAll raises 0x2, and each requests a
 * rebind. executeBindings then takes and clears the bits under the object lock and pushes the
 * stored adapter into the RecyclerView.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.ui.ui.nearme.adapter.CategoryAdapter;

public class NearMeFragmentBindingSw600dpImpl extends NearMeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The value 2 is the slot in the bindings array where the constructor reads the map view.
        sViewsWithIds.put(R.id.mapNearMe, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NearMeFragmentBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, list and map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NearMeFragmentBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.gms.maps.MapView) bindings[2]
            );
        this.categoryList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first bind pass, so the RecyclerView is given whatever mCatAdapter holds even
        // if setCatAdapter was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings tests against mask 0x3, so this
                // bit alone is enough to reapply the adapter.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 4 leaves this false, telling the caller the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 4 is the binding variable id of catAdapter
        if (4 == variableId) {
            setCatAdapter((CategoryAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCatAdapter(@Nullable CategoryAdapter CatAdapter) {
        this.mCatAdapter = CatAdapter;
        synchronized(this) {
            // The field is written before the bit is raised, so the pass that sees the bit also
            // sees the new adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot, then clear, under the lock: a setter that runs after this point raises a
            // fresh bit and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.sylalor.directoryprolite.ui.ui.nearme.adapter.CategoryAdapter catAdapter = mCatAdapter;
        // Example: after only setCatAdapter the flags are 0x1, and 0x1 & 0x3 = 1; after
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 2; either way the adapter is set.
        if ((dirtyFlags & 0x3L) != 0) {
                this.categoryList.setAdapter(catAdapter);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): catAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
