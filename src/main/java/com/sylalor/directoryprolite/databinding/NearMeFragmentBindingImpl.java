/*
 * Concrete binding for near_me_fragment that pushes the catAdapter variable onto the category
 * RecyclerView. Setting the variable marks a dirty bit and requests a rebind. executeBindings
 * later reads and clears the dirty bits under this object's lock, then calls setAdapter when
 * either the adapter bit or the invalidate-all bit is set. The constructor maps the layout's views
 * into a three-slot array, clears their tags and calls invalidateAll, so the first binding pass
 * always applies the adapter.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

public class NearMeFragmentBindingImpl extends NearMeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Places mapNearMe in slot 2 by its id. Slot 0 holds the root and slot 1 categoryList,
        // matching the casts in the private constructor.
        sViewsWithIds.put(R.id.mapNearMe, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NearMeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array: root, categoryList and mapNearMe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NearMeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.gms.maps.MapView) bindings[2]
            );
        // Clears the tag that mapBindings used on these views, so it is not left behind on them.
        this.categoryList.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag, so the first pass applies catAdapter even while it is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped. This loses nothing,
                // because executeBindings treats bit 1 alone as a reason to apply the adapter.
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
        // The same id, 4, is passed to notifyPropertyChanged in setCatAdapter. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (4 == variableId) {
            setCatAdapter((com.sylalor.directoryprolite.ui.ui.nearme.adapter.CategoryAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCatAdapter(@Nullable com.sylalor.directoryprolite.ui.ui.nearme.adapter.CategoryAdapter CatAdapter) {
        this.mCatAdapter = CatAdapter;
        synchronized(this) {
            // Set under the lock because executeBindings reads and resets mDirtyFlags under the
            // same lock.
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
            mDirtyFlags = 0;
        }
        com.sylalor.directoryprolite.ui.ui.nearme.adapter.CategoryAdapter catAdapter = mCatAdapter;
        // 0x3 is 0x1 | 0x2, so this fires when the adapter changed or everything was invalidated.
        // After the constructor, dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the current
        // adapter, possibly null, is set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.categoryList.setAdapter(catAdapter);
        }
    }
    /**
     * Bit 0 marks catAdapter and bit 1 a full rebind. The all-ones start value is replaced by 0x2
     * when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): catAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
