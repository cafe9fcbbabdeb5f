/*
 * Implements the restaurent binding by mapping its six views and forwarding the adapter variable
 * to the RecyclerView held in allMasjid. A two-bit dirty mask records what is pending: 0x1 after
 * setAdapterView and 0x2 after invalidateAll. executeBindings swaps the mask to zero under the
 * lock and calls setAdapter when either bit was set. Because the constructor ends with
 * invalidateAll, the adapter is applied on the first rebind even if no setter was called, in which
 * case the list receives null.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

public class ViewAllRestaurentFragmentBindingImpl extends ViewAllRestaurentFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to array slots 2 to 5; the root at slot 0 and the list at slot 1 are not
        // looked up by id here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImage, 2);
        sViewsWithIds.put(R.id.groupNoData, 3);
        sViewsWithIds.put(R.id.noDataIcon, 4);
        sViewsWithIds.put(R.id.noDataMessage, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAllRestaurentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests six slots, matching indices 0 to 5 used in the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewAllRestaurentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags on the list and root after mapping, so no leftover tag values remain on
        // these views.
        this.allMasjid.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come last, after all fields are assigned, because the rebind it requests reads
        // allMasjid and mAdapterView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than merges the mask; any pending bit is replaced by 0x2,
                // which executeBindings still treats as dirty.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero mask counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3 is accepted; other ids leave state untouched and return false.
        boolean variableSet = true;
        // 3 is the binding id of adapterView
        if (3 == variableId) {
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
            // OR keeps an earlier 0x2 from invalidateAll, so both bits can be pending and are
            // cleared together in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Schedules the rebind after the property notification; the adapter reaches the list only
        // when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so no field change
        // ever triggers work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a concurrent setter set a new bit that survives this
            // pass and triggers another rebind.
            mDirtyFlags = 0;
        }
        com.sylalor.directoryprolite.ui.ui.home.adapter.ViewAllAdapter adapterView = mAdapterView;
        // Either bit in 0x3 is enough; for example, a mask of 0x2 from invalidateAll still calls
        // setAdapter with the current adapter.
        if ((dirtyFlags & 0x3L) != 0) {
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
