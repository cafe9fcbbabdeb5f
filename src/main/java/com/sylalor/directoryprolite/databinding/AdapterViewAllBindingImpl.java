/*
 * Fills the AdapterViewAllBinding fields from the default adapter_view_all layout and keeps two
 * text views in step with listItem. mapBindings fills twelve slots. The views mapped by id go to
 * base fields, while slots 2 and 4 stay private here as the only views this binding writes.
 * setListItem and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock and, if either bit is set, copies getName and
 * getAddress into those two views.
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
 * Binding for layout/adapter_view_all. It maps the views and writes the variable listItem into them
 * on each pass.
 */
public class AdapterViewAllBindingImpl extends AdapterViewAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; slots 2, 4 are found by binding tag, the rest by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.businessImage, 1);
        sViewsWithIds.put(R.id.halalCertified, 3);
        sViewsWithIds.put(R.id.rating, 5);
        sViewsWithIds.put(R.id.txtRate, 6);
        sViewsWithIds.put(R.id.labelFirstKhutba, 7);
        sViewsWithIds.put(R.id.firstKhutba, 8);
        sViewsWithIds.put(R.id.labelSecondKhutba, 9);
        sViewsWithIds.put(R.id.secondKhutba, 10);
        sViewsWithIds.put(R.id.txtCouponAvailable, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Slot 4 receives the address; mboundView2, in slot 2, receives the name.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public AdapterViewAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers slots 0 to 11; a new view with a higher slot needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterViewAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot for a base field in the base's parameter order: for example, slot
        // 8 becomes firstKhutba and slot 0, the root, becomes cardItem. Any change to a slot in
        // sViewsWithIds must be mirrored here.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.cardItem.setTag(null);
        // Slots 2 and 4 were found through their binding tags, and those tags are cleared once the
        // views are held.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks the whole layout stale, so the first pass writes both texts even if setListItem is
        // never called; in that case both are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 already marks every binding stale, so
                // overwriting a pending 0x1 from setListItem loses nothing.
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
        // Id 7 is listItem, the same id passed to notifyPropertyChanged. Any other id returns
        // false and changes nothing. A value that is not a Post makes the cast throw
        // ClassCastException.
        if (7 == variableId) {
            setListItem((com.sylalor.directoryprolite.ui.models.business.Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable com.sylalor.directoryprolite.ui.models.business.Post listItem) {
        // The binding does not observe the Post itself, so edits made inside it appear only after
        // another setListItem or invalidateAll.
        this.mListItem = listItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Registered property-change callbacks hear about id 7 before the rebind is queued.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after construction and one setListItem call, mDirtyFlags is 0x2 | 0x1 = 0x3.
        // The snapshot takes 0x3, the field drops to 0, and 0x3 & 0x3 is nonzero, so both texts
        // are written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once into a local makes name and address come from the same Post
        // during this pass.
        com.sylalor.directoryprolite.ui.models.business.Post listItem = mListItem;
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String listItemName = null;
            // A null listItem leaves both strings null, and setText shows null as empty text.
            if (listItem != null) {
                listItemName = listItem.getName();
            }
            this.mboundView2.setText(listItemName);
            java.lang.String listItemAddress = null;
            if (listItem != null) {
                listItemAddress = listItem.getAddress();
            }
            this.mboundView4.setText(listItemAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItem
        flag 1 (0x2L): null
    flag mapping end*/
}
