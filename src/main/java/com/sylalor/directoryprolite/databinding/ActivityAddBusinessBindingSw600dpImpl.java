/*
 * Binds the views of one form layout for its screen. The public constructor has mapBindings walk
 * the inflated tree into a 46-slot array, placing each view in the slot that sViewsWithIds gives
 * its id, with the root in slot 0. The slots are cast and handed to the superclass constructor,
 * which keeps them as fields. No variables or observed fields exist, so the invalidateAll,
 * requestRebind and executeBindings cycle only sets and clears mDirtyFlags. hasPendingBindings
 * reads that flag under the same lock.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

public class ActivityAddBusinessBindingSw600dpImpl extends ActivityAddBusinessBinding {

    /**
     * Null means this layout has no included layouts, so mapBindings creates no nested binding
     * objects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 45 are used here and slot 0
     * is left for the root, which is why mapBindings is asked for 46 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers must be unique and below the count passed to mapBindings. A new entry also
        // needs the count raised and a matching cast added to the super call.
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

    /**
     * mapBindings fills the array that the private constructor reads. Any slot whose view was not
     * found in the tree stays null and is passed on as null.
     */
    public ActivityAddBusinessBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order. The first, addPLace, comes
     * from slot 45 and the next, backToPrev, from slot 44. The leading 0 is the local field count,
     * which fits onFieldChange watching nothing.
     */
    private ActivityAddBusinessBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Slot 0 holds the root ConstraintLayout. Its tag is cleared once mapping has read it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on the same view returns this
        // object instead of mapping again.
        setRootTag(root);
        // Marks the binding dirty so that a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is also read and cleared in executeBindings and hasPendingBindings, so every
        // access takes the lock on this object.
        synchronized(this) {
                // One set bit replaces the all-ones start value; any non-zero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the initial all-ones value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports success for every variableId and value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flags is the whole pass.
        // hasPendingBindings then returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
