/*
 * Connects an inflated dashboard view tree to the fields of DuaDashBoardFragmentBinding and keeps
 * one binding variable, a DuaImageAdapter, applied to the duaList RecyclerView. The public
 * constructor first has mapBindings fill a 17-slot array using the static id table. It then hands
 * those slots to the superclass and marks the binding dirty. setVariable and setAdapter store the
 * adapter and raise a bit in mDirtyFlags. executeBindings later takes and clears the flags under
 * the instance lock and pushes the adapter to duaList when either known bit is set.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DuaDashBoardFragmentBindingImpl extends DuaDashBoardFragmentBinding {

    /**
     * No included layouts are mapped, so null is what mapBindings receives for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array. Slots 0 and 1 have no id entry here, yet
        // the constructor reads them as the root ConstraintLayout and duaList.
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

    public DuaDashBoardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: slots 0 through 16, where 16 is the highest slot in the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DuaDashBoardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are watched, which is why
        // onFieldChange returns false. Each cast picks a slot by index, so the order must match
        // the superclass constructor's parameter order, for example bindings[14] first and
        // bindings[1] for duaList.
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
        // Only the two views without an id entry, duaList and the root, get a null tag here.
        this.duaList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 pending so the first executeBindings sets the adapter on duaList even if
        // no adapter was ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x2 alone still passes the 0x3 test in
                // executeBindings, so a pending adapter change is not lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any invalidateAll or setAdapter until the next executeBindings clears the
        // flags.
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
        // Id 1 is the adapter id, the same one passed to notifyPropertyChanged. Any other id
        // changes nothing and returns false. A value that is not a DuaImageAdapter makes the cast
        // throw ClassCastException.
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
        // The field is written before the flag is raised, so a pass that sees the flag also sees
        // the new adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setAdapter arriving
            // mid-pass raises a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylalor.directoryprolite.ui.ui.dua.adapter.DuaImageAdapter adapter = mAdapter;
        // Example: after setAdapter the flags are 0x1, and 0x1 & 0x3 = 1, so the adapter is
        // applied. After invalidateAll, 0x2 & 0x3 = 2, which also applies it. With no flags set,
        // duaList is left alone.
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
