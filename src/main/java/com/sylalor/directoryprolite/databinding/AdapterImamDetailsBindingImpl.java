/*
 * Collects the imam-details card's views into a ten-slot array with mapBindings, using the id
 * table built in the static block. The private constructor hands slots 1 to 9 to the base-class
 * fields and keeps slot 0, the CardView root, for itself. The constructor ends with invalidateAll,
 * which sets the single dirty bit and asks for a rebind. The first executeBindings pass zeroes
 * that bit, so hasPendingBindings returns false from then on. setVariable reports every id as set,
 * and onFieldChange never reports a change.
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
 * Binding for layout/adapter_imam_details. The layout has no expressions, so it only maps views; a rebind just
 * clears the dirty flag.
 */
public class AdapterImamDetailsBindingImpl extends AdapterImamDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means no included layouts are merged into the mapped array.
        sIncludes = null;
        // Slot 0 is the root; the ids below take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imamLayout, 1);
        sViewsWithIds.put(R.id.imamPic, 2);
        sViewsWithIds.put(R.id.imamNames, 3);
        sViewsWithIds.put(R.id.imamTitle, 4);
        sViewsWithIds.put(R.id.callPerson, 5);
        sViewsWithIds.put(R.id.imamEmail, 6);
        sViewsWithIds.put(R.id.downArrow, 7);
        sViewsWithIds.put(R.id.visibilityLayout, 8);
        sViewsWithIds.put(R.id.imamInfo, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdapterImamDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the root plus the nine ids in sViewsWithIds; adding an id to the table
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterImamDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class no observable fields are tracked. The casts follow the base
        // constructor's parameter order, not slot order, so callPerson from slot 5 comes first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's layout tag once mapping has used it, then setRootTag stores this
        // binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this layout has.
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
        boolean variableSet = true;
            // Returns true for any variableId, because there are no variables to match against.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
