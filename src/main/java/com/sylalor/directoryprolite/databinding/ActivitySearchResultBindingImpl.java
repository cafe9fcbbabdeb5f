/*
 * Fills ActivitySearchResultBinding with views from a 7-slot array and keeps duaSearchResultList
 * in step with the search adapter. setSearchAdapter and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the instance lock and, if
 * either bit was set, installs the current adapter on the list.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // IDs take slots 2 to 6. Slot 0 is the root and slot 1, the result list, has no entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarDuaCategory, 2);
        sViewsWithIds.put(R.id.duaKeyword, 3);
        sViewsWithIds.put(R.id.bottomCurve, 4);
        sViewsWithIds.put(R.id.noItemImage, 5);
        sViewsWithIds.put(R.id.noItemText, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, hold the root, the list and the five ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions follow the superclass parameters: bottomCurve is slot 4, duaKeyword 3,
        // duaSearchResultList 1, noItemImage 5, noItemText 6 and toolbarDuaCategory 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Resets the tags of the list and the root, the two views not listed in sViewsWithIds.
        this.duaSearchResultList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass carries bit 0x2 only, so the list receives mSearchAdapter, still null
        // here, unless a setter runs before the rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 8 is the search adapter's variable ID; any other ID returns false and changes nothing.
        if (8 == variableId) {
            setSearchAdapter((com.sylalor.directoryprolite.ui.ui.dua.adapter.DuaSearchAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchAdapter(@Nullable com.sylalor.directoryprolite.ui.ui.dua.adapter.DuaSearchAdapter SearchAdapter) {
        this.mSearchAdapter = SearchAdapter;
        synchronized(this) {
            // Example: after construction the flags are 0x2, and this OR makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 8, then schedules the rebind that actually sets the
        // adapter.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a setter running concurrently is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.sylalor.directoryprolite.ui.ui.dua.adapter.DuaSearchAdapter searchAdapter = mSearchAdapter;
        // Either bit triggers the update. Example: 0x3 & 0x3 is nonzero, so a single setAdapter
        // covers both the invalidation and the new adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            this.duaSearchResultList.setAdapter(searchAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
