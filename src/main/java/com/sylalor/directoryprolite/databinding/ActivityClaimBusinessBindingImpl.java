/*
 * Locates the 16 views of the claim-business form by id, puts them into 17 slots with the root,
 * and passes them to the typed base binding. The form holds text fields, three spinners, images, a
 * card, a submit button and a toolbar. No variable or expression is bound. The constructor leaves
 * a single pending flag and schedules a pass. executeBindings later clears that flag and touches
 * no views.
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
 * Binds layout/activity_claim_business. Slot 0 is the root; the other views are found by id.
 */
public class ActivityClaimBusinessBindingImpl extends ActivityClaimBusinessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers follow the order of the entries and stop at 16. That keeps them below
        // the 17 slots allocated in the constructor; adding a view means adding an entry here and
        // raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarSugeestEdit, 1);
        sViewsWithIds.put(R.id.cardMosque, 2);
        sViewsWithIds.put(R.id.businessimage, 3);
        sViewsWithIds.put(R.id.mosqueName, 4);
        sViewsWithIds.put(R.id.mosqueAddress, 5);
        sViewsWithIds.put(R.id.mosqueImage, 6);
        sViewsWithIds.put(R.id.claimText, 7);
        sViewsWithIds.put(R.id.addressTxt, 8);
        sViewsWithIds.put(R.id.countrySpinner, 9);
        sViewsWithIds.put(R.id.stateSpinner, 10);
        sViewsWithIds.put(R.id.citySpinner, 11);
        sViewsWithIds.put(R.id.zipCodeTxt, 12);
        sViewsWithIds.put(R.id.phoneHintText, 13);
        sViewsWithIds.put(R.id.phoneTxt, 14);
        sViewsWithIds.put(R.id.emailTxt, 15);
        sViewsWithIds.put(R.id.submitAction, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityClaimBusinessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root and the 16 views below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityClaimBusinessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order comes from the base constructor's parameters, not from the slots. For example,
        // slot 8 (addressTxt) is passed first and slot 9 (countrySpinner) sixth. The three Spinner
        // slots 11, 9 and 10, and the several EditText slots, share a type, so a swap here would
        // compile and quietly put the wrong view in a field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.Spinner) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.Spinner) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (android.widget.Spinner) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            );
        // Slot 0 is the root, and the root is also the constraint layout bound here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping has read it.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single pending bit.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass, which only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a pass has been requested and has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because no variables exist in this layout.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always reports no change.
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
