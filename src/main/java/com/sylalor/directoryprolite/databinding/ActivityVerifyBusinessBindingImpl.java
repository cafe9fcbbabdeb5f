/*
 * Fills ActivityVerifyBusinessBinding's eleven view fields from the phone layout. The static table
 * assigns slots 1 to 11 to the ids, which use the layout's snake_case names. mapBindings gathers
 * those views plus the root into a twelve-entry array, and the private constructor casts each slot
 * to its widget type in the superclass's parameter order. There are no variables, so binding state
 * reduces to a dirty flag that the constructor's invalidateAll sets and executeBindings clears.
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
 * Binds layout/activity_verify_business. Slot 0 is the root; the other views are found by id.
 */
public class ActivityVerifyBusinessBindingImpl extends ActivityVerifyBusinessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids use underscores while the Java fields are camelCase; for example, R.id.full_name
        // reaches the fullName field through slot 3.
        sViewsWithIds.put(R.id.toolbar_verify_business, 1);
        sViewsWithIds.put(R.id.business_name, 2);
        sViewsWithIds.put(R.id.full_name, 3);
        sViewsWithIds.put(R.id.role_spinner, 4);
        sViewsWithIds.put(R.id.email, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.letterhead_preview, 7);
        sViewsWithIds.put(R.id.letterhead_pick, 8);
        sViewsWithIds.put(R.id.id_card_preview, 9);
        sViewsWithIds.put(R.id.id_card_pick, 10);
        sViewsWithIds.put(R.id.submit, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVerifyBusinessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root and the 11 views below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyBusinessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: phone's id sits at slot 6 and phone is the eighth argument, so it receives
        // bindings[6]. idCardPick and letterheadPick share a type, as do idCardPreview and
        // letterheadPreview, so swapping their indices would pass silently.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.Spinner) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x1 is the only bit invalidateAll
                // ever sets.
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
