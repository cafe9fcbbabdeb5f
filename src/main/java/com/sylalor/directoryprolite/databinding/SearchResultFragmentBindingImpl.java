/*
 * Binds a single RecyclerView in the search result layout to a SearchListAdapter variable, using
 * data binding's dirty flags to defer the work. The constructor places the inflated views in five
 * slots, clears their binding tags and calls invalidateAll, which marks a full rebind as due.
 * setAdapterView stores the adapter and sets its own flag. executeBindings later reads and clears
 * the flags under the lock and gives the adapter to the list when either flag is set.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylalor.directoryprolite.R;

public class SearchResultFragmentBindingImpl extends SearchResultFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 2 to 4. Slots 0 and 1 (the root and the list) are found
        // through their binding tags, which is why the constructor clears those two tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.groupNoData, 2);
        sViewsWithIds.put(R.id.noDataIcon, 3);
        sViewsWithIds.put(R.id.noDataMessage, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchResultFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 is the list, and 2 to 4 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchResultFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero, so no observable field is tracked and onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // initialize
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending adapter flag is dropped. 0x2 alone
                // still passes the 0x3 mask in executeBindings.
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
        // 3 is the binding id of adapterView
        if (3 == variableId) {
            // A value of another type throws ClassCastException here. Any other id returns false,
            // so the caller knows the variable was not taken.
            setAdapterView((com.sylalor.directoryprolite.ui.ui.searchbusiness.adapter.SearchListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterView(@Nullable com.sylalor.directoryprolite.ui.ui.searchbusiness.adapter.SearchListAdapter AdapterView) {
        // The adapter is stored before the flag is set, so a rebind that sees the flag reads the
        // new adapter.
        this.mAdapterView = AdapterView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylalor.directoryprolite.ui.ui.searchbusiness.adapter.SearchListAdapter adapterView = mAdapterView;
        // After invalidateAll the flags are 0x2, and after setAdapterView they are 0x1 or 0x3.
        // Each of these passes the 0x3 mask, so the adapter is set, and it is null if
        // setAdapterView was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            this.searchList.setAdapter(adapterView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L)adapterView
        flag 1 (0x2L)null
    flag mapping end*/
}
