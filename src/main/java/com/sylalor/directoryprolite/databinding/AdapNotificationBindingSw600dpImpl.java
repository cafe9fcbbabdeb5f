/*
 * Builds the AdapNotificationBinding fields for the sw600dp notification row from a root that is
 * already inflated. mapBindings fills an eight-slot array from the id-to-slot table, and the
 * private constructor casts each slot into the base constructor's parameter order. Unlike bindings
 * that keep the root in a private field, this one passes slot 0, a RelativeLayout, on as the first
 * base field.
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
 * Binding for layout-sw600dp/adap_notification. The layout has no expressions, so it only maps views; a rebind just
 * clears the dirty flag.
 */
public class AdapNotificationBindingSw600dpImpl extends AdapNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids below take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_foreground, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.link, 6);
        sViewsWithIds.put(R.id.more, 7);
    }

    public AdapNotificationBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapNotificationBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is the base class's, not slot order: slot 5 goes second, slot 2 third,
        // and slot 1 last.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root reached the base class as its first field, so its tag is cleared through that
        // field before setRootTag attaches this binding to the root.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Records one pending bit; requestRebind schedules a pass that ends in
                // executeBindings.
                mDirtyFlags = 0x1L;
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
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
