/*
 * Fills ActivitySuggestAnEditPageBinding's ten view fields from the phone layout. The static table
 * gives each view id a slot from 1 to 10. mapBindings walks the inflated tree into an eleven-entry
 * array, and the private constructor reorders those slots into the superclass's alphabetical
 * parameter list. Binding state is one dirty flag guarded by this object's monitor: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reads it.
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
 * Binds layout/activity_suggest_an_edit_page. Slot 0 is the root; the other views are found by id.
 */
public class ActivitySuggestAnEditPageBindingImpl extends ActivitySuggestAnEditPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarSugeestEdit, 1);
        sViewsWithIds.put(R.id.businessimage, 2);
        sViewsWithIds.put(R.id.mosqueName, 3);
        sViewsWithIds.put(R.id.mosqueAddress, 4);
        sViewsWithIds.put(R.id.checkBox1, 5);
        sViewsWithIds.put(R.id.checkBox2, 6);
        sViewsWithIds.put(R.id.checkBox3, 7);
        sViewsWithIds.put(R.id.useridTxt, 8);
        sViewsWithIds.put(R.id.reasonText, 9);
        sViewsWithIds.put(R.id.submitAction, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySuggestAnEditPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root and the 10 views below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySuggestAnEditPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: the first parameter is businessimage, whose id was put at slot 2, so it
        // receives bindings[2]. The toolbar sits at slot 1 but is the ninth argument. The three
        // checkboxes, the two text views and the two edit texts share types, so a swapped index
        // compiles and casts fine but wires the wrong widget.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root, where it
        // can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables or observable fields to track
                // separately.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate, so a pass only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
