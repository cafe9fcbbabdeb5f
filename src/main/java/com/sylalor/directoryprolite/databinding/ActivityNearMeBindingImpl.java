/*
 * Connects the near-me layout to its CategoryAdapter variable. mapBindings fills six slots from
 * the view tree, and the constructor passes them to ActivityNearMeBinding. setCatAdapter and
 * invalidateAll each set a bit in a dirty mask under the object's lock and request a rebind.
 * executeBindings takes and clears the mask under the same lock, then sets the adapter on the
 * category RecyclerView when either bit was set.
 */
package com.sylalor.directoryprolite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.ui.ui.nearme.adapter.CategoryAdapter;

public class ActivityNearMeBindingImpl extends ActivityNearMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 2 to 5 are listed, and slot 0 is the root. categoryList fills slot 1 without
        // an entry here, and its tag is cleared in the constructor once mapping is done.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapNearMe, 2);
        sViewsWithIds.put(R.id.bottomCurve, 3);
        sViewsWithIds.put(R.id.toolbarNearMe, 4);
        sViewsWithIds.put(R.id.toolbarTitle, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the adapter changed and bit 0x2 means a full rebind was asked for. The
     * constructor's invalidateAll replaces the initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityNearMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots because the highest slot used is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNearMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

            , (View) bindings[3]
            , (RecyclerView) bindings[1]
            , (MapView) bindings[2]
            , (MaterialToolbar) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        // Clears the tag on categoryList once mapBindings has placed it in slot 1.
        this.categoryList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass after construction sets the adapter even if setCatAdapter
        // is never called; until then the adapter is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A full rebind sets only bit 0x2 and discards any pending adapter bit, since
        // executeBindings treats either bit the same way.
        synchronized(this) {
            // full rebind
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
        // Variable id 4 is the only id this binding accepts. Any other id returns false and
        // changes nothing.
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
        // The adapter is stored before the bit is set, so a pass triggered by this call reads the
        // new value.
        this.mCatAdapter = CatAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 4 that setVariable routes here, so property listeners learn of the
        // change.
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
            // The mask is copied and cleared together under the lock. A setCatAdapter call that
            // arrives during the pass sets a fresh bit and triggers another pass, rather than
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that the check and the setAdapter call use the same value.
        CategoryAdapter catAdapter = mCatAdapter;
        // For example, after construction the mask is 0x2 and 0x2 & 0x3 is nonzero, so the adapter
        // (possibly null) is set. After setCatAdapter the mask is 0x1, which also matches. A pass
        // with a mask of 0 leaves the list untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.categoryList.setAdapter(catAdapter);
        }
    }
}
