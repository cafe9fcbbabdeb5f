/*
 * Concrete binding for the add-business layout. A static table maps each view id to a slot,
 * mapBindings fills a 46-entry array from the view tree, and the private constructor casts each
 * slot to its field type and hands the views to the base constructor. The layout binds no
 * variables or expressions, so the dirty-flag cycle is minimal. invalidateAll sets the flag and
 * schedules a rebind, hasPendingBindings reports it, and executeBindings only clears it, with each
 * read and write in these methods made under synchronized(this).
 */
package com.sylalor.directoryprolite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

@SuppressWarnings("unchecked")
public class ActivityAddBusinessBindingImpl extends ActivityAddBusinessBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; the slots run from 1 to 45, and slot 0
     * is kept for the root view, which has no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomCurve, 1);
        sViewsWithIds.put(R.id.toolbarAddBusiness, 2);
        sViewsWithIds.put(R.id.viewSettingsOne, 3);
        sViewsWithIds.put(R.id.viewSettingThree, 4);
        sViewsWithIds.put(R.id.viewSettingsTwo, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.textView1, 8);
        sViewsWithIds.put(R.id.textView2, 9);
        sViewsWithIds.put(R.id.textView3, 10);
        sViewsWithIds.put(R.id.cardView1, 11);
        sViewsWithIds.put(R.id.group1, 12);
        sViewsWithIds.put(R.id.group2, 13);
        sViewsWithIds.put(R.id.group3, 14);
        sViewsWithIds.put(R.id.labelCategory, 15);
        sViewsWithIds.put(R.id.spCategory, 16);
        sViewsWithIds.put(R.id.imageDropSpinner, 17);
        sViewsWithIds.put(R.id.labelName, 18);
        sViewsWithIds.put(R.id.textInputName, 19);
        sViewsWithIds.put(R.id.labelDetails, 20);
        sViewsWithIds.put(R.id.textInputDetails, 21);
        sViewsWithIds.put(R.id.btContinueOne, 22);
        sViewsWithIds.put(R.id.labelStreet, 23);
        sViewsWithIds.put(R.id.textInputStreet, 24);
        sViewsWithIds.put(R.id.labelCity, 25);
        sViewsWithIds.put(R.id.textInputCity, 26);
        sViewsWithIds.put(R.id.labelState, 27);
        sViewsWithIds.put(R.id.textInputState, 28);
        sViewsWithIds.put(R.id.labelCountry, 29);
        sViewsWithIds.put(R.id.textInputCountry, 30);
        sViewsWithIds.put(R.id.labelZipCode, 31);
        sViewsWithIds.put(R.id.textInputZpiCode, 32);
        sViewsWithIds.put(R.id.cbIamInLocation, 33);
        sViewsWithIds.put(R.id.btAddBusiness2Back, 34);
        sViewsWithIds.put(R.id.btContinue2, 35);
        sViewsWithIds.put(R.id.labelPhoneNumber, 36);
        sViewsWithIds.put(R.id.textInputPhone, 37);
        sViewsWithIds.put(R.id.labelWebSite, 38);
        sViewsWithIds.put(R.id.textInputWebsite, 39);
        sViewsWithIds.put(R.id.labelEmail, 40);
        sViewsWithIds.put(R.id.textInputEmail, 41);
        sViewsWithIds.put(R.id.labelSelectOption, 42);
        sViewsWithIds.put(R.id.selectOption, 43);
        sViewsWithIds.put(R.id.backToPrev, 44);
        sViewsWithIds.put(R.id.addPLace, 45);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the base constructor's alphabetical parameter order,
     * which differs from slot order. The 0 means no observable fields are tracked, which matches
     * onFieldChange returning false.
     */
    private ActivityAddBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[45]
            , (androidx.appcompat.widget.AppCompatButton) bindings[44]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[34]
            , (androidx.appcompat.widget.AppCompatButton) bindings[35]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.RadioGroup) bindings[43]
            , (android.widget.Spinner) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[30]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[41]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[37]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[39]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Slot 0 holds the layout's root ConstraintLayout; its tag is cleared and the binding is
        // then recorded on root, so the data-binding library can find this instance from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs once before the views are first
        // shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag this layout uses; it is set under the lock, and requestRebind
        // runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so any variableId, including the BR constants, is
     * accepted, nothing is stored, and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to evaluate, so a pass only clears the flags, and hasPendingBindings
        // stays false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
