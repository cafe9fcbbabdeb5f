/*
 * Binds the same dashboard view set as DuaDashBoardFragmentBinding and feeds a single
 * DuaImageAdapter variable into the duaList RecyclerView. Construction has mapBindings build a
 * 17-slot view array from the static id table. It gives the superclass each view by slot index and
 * then invalidates everything. Setting the adapter stores it and raises bit 0x1. A later
 * executeBindings takes a snapshot of the flags, zeroes them, and calls duaList.setAdapter when
 * bit 0x1 or 0x2 is present. All flag reads and writes synchronize on the binding instance.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DuaDashBoardFragmentBindingSw600dpImpl extends DuaDashBoardFragmentBinding {

    /**
     * Null because the layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table for slots 2 to 16. Slot 0 (root) and slot 1 (duaList) are not looked up
        // by id here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.bottomCurve, 2);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.toolbarDua, 3);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.groupSearch, 4);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.searchDua, 5);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.subTitle, 6);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.swipeRefresh, 7);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.serverItems, 8);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.noItemImage, 9);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.noItemText, 10);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.cardFavourites, 11);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.cardBookmark, 12);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.card1, 13);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.bookmarkCount, 14);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.duaImage, 15);
        sViewsWithIds.put(com.sylalor.directoryprolite.R.id.duaName, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DuaDashBoardFragmentBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 17 covers indices 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DuaDashBoardFragmentBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is tracked. The slot indices in the casts must
        // keep the superclass parameter order, for example bindings[2] is passed as the
        // ShapeableImageView argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Nulls the tags of duaList and the root, the two views not listed in the id table.
        this.duaList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a pending flag so the first binding pass runs setAdapter on duaList, even with a
        // null adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2. That bit alone satisfies the 0x3 mask, so any
                // earlier 0x1 bit is not needed for the adapter to be applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means a pass is still owed.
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
        // Only id 1 is known; it is the adapter, matching notifyPropertyChanged(1). Other ids
        // return false and leave state unchanged. A wrong type for id 1 fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setAdapter((com.sylalor.directoryprolite.ui.ui.dua.adapter.DuaImageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.sylalor.directoryprolite.ui.ui.dua.adapter.DuaImageAdapter Adapter) {
        // The adapter is stored before the flag is set, so the bit never signals a value that is
        // not there yet.
        this.mAdapter = Adapter;
        synchronized(this) {
            // OR, so a pending 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock, and a change made during the
        // pass sets a new bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylalor.directoryprolite.ui.ui.dua.adapter.DuaImageAdapter adapter = mAdapter;
        // Worked cases: flags 0x1 give 0x1 & 0x3 = 1, so the adapter is set. Flags 0x2 give 2, so
        // it is set. Flags 0 skip the call.
        if ((dirtyFlags & 0x3L) != 0) {
            this.duaList.setAdapter(adapter);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
