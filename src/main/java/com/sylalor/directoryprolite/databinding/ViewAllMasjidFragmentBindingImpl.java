/*
 * Resolves the layout's views into a six-slot array, passes them to the parent constructor, and
 * pushes the adapter variable into the RecyclerView. Pending work is tracked in a bit mask.
 * setAdapterView sets 0x1, invalidateAll sets 0x2, and executeBindings takes and clears the mask
 * before calling setAdapter. Any bit inside 0x3 triggers that call, so a full invalidation
 * reapplies the current adapter even if it never changed. The mask is only read and written inside
 * blocks synchronized on this binding.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

public class ViewAllMasjidFragmentBindingImpl extends ViewAllMasjidFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the id-bearing views sit in this table at slots 2 to 5; slots 0 and 1, the root and
        // the list, are found without ids, and their tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImage, 2);
        sViewsWithIds.put(R.id.groupNoData, 3);
        sViewsWithIds.put(R.id.noDataIcon, 4);
        sViewsWithIds.put(R.id.noDataMessage, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAllMasjidFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the array size, one slot for each view index from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewAllMasjidFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange can
        // return false unconditionally.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.allMasjid.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending rebind applies whatever adapter is set by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces earlier bits instead of OR-ing. For example, a pending 0x1
                // becomes 0x2, which still passes the 0x3 test in executeBindings, so the adapter
                // is still applied.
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
        // Returns false for any id other than 3, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 3 is the binding id of adapterView
        if (3 == variableId) {
            // The cast throws ClassCastException if variable is not a ViewAllAdapter; null passes
            // through.
            setAdapterView((com.sylalor.directoryprolite.ui.ui.home.adapter.ViewAllAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapterView(@Nullable com.sylalor.directoryprolite.ui.ui.home.adapter.ViewAllAdapter AdapterView) {
        this.mAdapterView = AdapterView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 3 are told before the rebind is scheduled, so they see the new
        // adapter without waiting for the views.
        notifyPropertyChanged(3);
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
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylalor.directoryprolite.ui.ui.home.adapter.ViewAllAdapter adapterView = mAdapterView;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null adapter is handed straight to setAdapter, which leaves the list without an
            // adapter.
            this.allMasjid.setAdapter(adapterView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapterView
        flag 1 (0x2L): null
    flag mapping end*/
}
