/*
 * Binds the adapter_restaurant_list card to a RestaurantData. The constructor maps the root card,
 * the image and three labels into slots and marks everything dirty. setListItem stores the item,
 * raises bit 0x1 and requests a rebind. executeBindings then takes the bits under the lock and, if
 * any was set, writes the item's name, address and distance into the three labels in that order.
 * The image is only exposed through businessImage and is never written here. mDirtyFlags is the
 * state shared by the setter, invalidateAll and the pass.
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
 * Binding for layout/adapter_restaurant_list. It maps the views and writes the variable listItem into them
 * on each pass.
 */
public class AdapterRestaurantListBindingImpl extends AdapterRestaurantListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; slots 2, 3, 4 are found by binding tag, the rest by id.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the image, which the constructor passes up as businessImage.
        sViewsWithIds.put(R.id.businessImage, 1);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public AdapterRestaurantListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root card, the image, and the name, address and distance labels in slots
        // 2, 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterRestaurantListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each view found through a binding tag has that tag cleared once it is held in a field,
        // so the tag is free for other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Registers this binding on the root card so that a later bind on the same view can return
        // it.
        setRootTag(root);
        // Forces a first pass so the labels are written even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 alone suffices, because executeBindings tests 0x3 and so treats
                // either bit as a reason to rewrite.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any change or invalidation and the pass that clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 maps to listItem; for other ids the method returns false and nothing changes.
        if (7 == variableId) {
            // A non-RestaurantData object fails the cast with ClassCastException; null is accepted
            // and blanks all three labels on the next pass.
            setListItem((com.sylalor.directoryprolite.ui.models.RestaurantData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable com.sylalor.directoryprolite.ui.models.RestaurantData listItem) {
        this.mListItem = listItem;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending 0x2 survives; the flags then read 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change immediately; the labels wait for the scheduled
        // pass.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swap under the lock: a setListItem during this pass sets a new bit after the reset
            // and so schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylalor.directoryprolite.ui.models.RestaurantData listItem = mListItem;
        // Worked example: after construction and one setListItem the flags are 0x3, and 0x3 & 0x3
        // is nonzero, so all three labels are rewritten together. There is no per-field bit, so
        // one change rewrites every label.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String listItemName = null;
            // Each getter is called only when the item is non-null; otherwise the label receives
            // null and shows empty text.
            if (listItem != null) {
                listItemName = listItem.getName();
            }
            this.mboundView2.setText(listItemName);
            java.lang.String listItemAddress = null;
            // Same null check, repeated for each field, so a null item never causes a
            // NullPointerException here.
            if (listItem != null) {
                listItemAddress = listItem.getAddress();
            }
            this.mboundView3.setText(listItemAddress);
            java.lang.String listItemDistance = null;
            if (listItem != null) {
                // The distance is already a String on the item and is written exactly as returned.
                listItemDistance = listItem.getDistance();
            }
            this.mboundView4.setText(listItemDistance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItem
        flag 1 (0x2L): null
    flag mapping end*/
}
