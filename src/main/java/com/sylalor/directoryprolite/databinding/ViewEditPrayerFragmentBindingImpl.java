/*
 * Binds the edit-prayer screen's views to typed fields once and then runs a minimal rebind cycle.
 * The constructor has the data binding library walk the view tree and place each view whose id is
 * listed in sViewsWithIds into a 50-slot array, with the root in slot 0. It passes those slots in
 * a fixed order to the parent constructor, tags the root, marks itself dirty and asks for a
 * rebind. executeBindings later only clears the dirty flag, because no bound expressions exist
 * here. mDirtyFlags is the only mutable state, and every read or write of it in this class is done
 * under the object's own lock.
 */
package com.sylalor.directoryprolite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

public class ViewEditPrayerFragmentBindingImpl extends ViewEditPrayerFragmentBinding  {

    /**
     * With no included layouts, mapBindings has no nested bindings to create or to wire into
     * slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 49 are used and slot 0
        // is the root, so the size passed to mapBindings (50) must stay one above the highest
        // slot. Example: editPrayerTime maps to slot 49, and the constructor casts slot 49 to
        // AppCompatTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mosqueName, 1);
        sViewsWithIds.put(R.id.holder, 2);
        sViewsWithIds.put(R.id.holder1, 3);
        sViewsWithIds.put(R.id.guide1, 4);
        sViewsWithIds.put(R.id.guide2, 5);
        sViewsWithIds.put(R.id.guide3, 6);
        sViewsWithIds.put(R.id.labelPrayer, 7);
        sViewsWithIds.put(R.id.labelBegins, 8);
        sViewsWithIds.put(R.id.labelIqamah, 9);
        sViewsWithIds.put(R.id.pin_fajar1, 10);
        sViewsWithIds.put(R.id.textView1, 11);
        sViewsWithIds.put(R.id.tvFajr, 12);
        sViewsWithIds.put(R.id.fajrIqamah, 13);
        sViewsWithIds.put(R.id.pin_sun, 14);
        sViewsWithIds.put(R.id.textView2, 15);
        sViewsWithIds.put(R.id.tvSunrise, 16);
        sViewsWithIds.put(R.id.pin_dhuhr, 17);
        sViewsWithIds.put(R.id.textView3, 18);
        sViewsWithIds.put(R.id.tvDhuhr, 19);
        sViewsWithIds.put(R.id.dhuhrIqamah, 20);
        sViewsWithIds.put(R.id.pin_asr, 21);
        sViewsWithIds.put(R.id.textView4, 22);
        sViewsWithIds.put(R.id.tvAsr, 23);
        sViewsWithIds.put(R.id.asrIqamah, 24);
        sViewsWithIds.put(R.id.pin_magarib, 25);
        sViewsWithIds.put(R.id.textView5, 26);
        sViewsWithIds.put(R.id.tvMaghrib, 27);
        sViewsWithIds.put(R.id.magribIqamah, 28);
        sViewsWithIds.put(R.id.pin_isha, 29);
        sViewsWithIds.put(R.id.textView6, 30);
        sViewsWithIds.put(R.id.tvIshaa, 31);
        sViewsWithIds.put(R.id.ishaIqamah, 32);
        sViewsWithIds.put(R.id.pin_juma1, 33);
        sViewsWithIds.put(R.id.textView7, 34);
        sViewsWithIds.put(R.id.jumaIqamah, 35);
        sViewsWithIds.put(R.id.pin_juma2, 36);
        sViewsWithIds.put(R.id.textView8, 37);
        sViewsWithIds.put(R.id.juma2Iqamah, 38);
        sViewsWithIds.put(R.id.divLast, 39);
        sViewsWithIds.put(R.id.viewNextPrayerBg, 40);
        sViewsWithIds.put(R.id.labelNext, 41);
        sViewsWithIds.put(R.id.prayerName, 42);
        sViewsWithIds.put(R.id.prayerTime, 43);
        sViewsWithIds.put(R.id.prayerTimer, 44);
        sViewsWithIds.put(R.id.labelUpdated, 45);
        sViewsWithIds.put(R.id.tvudate, 46);
        sViewsWithIds.put(R.id.tvuby, 47);
        sViewsWithIds.put(R.id.view11, 48);
        sViewsWithIds.put(R.id.editPrayerTime, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings searches under root for every id in sViewsWithIds and returns the views indexed
     * by slot. A listed id that is absent from the inflated tree leaves its slot null.
     */
    public ViewEditPrayerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ViewEditPrayerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so each cast slot must line up with the parent constructor
        // parameter at the same position. A mismatched widget type fails with ClassCastException
        // here. The 0 is the count of observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[40]
            );
        // Slot 0 is the layout root. Clearing its tag removes the marker the library used to find
        // it. setRootTag then stores this binding on root so a later bind on that view returns
        // this instance.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. invalidateAll narrows it
        // to bit 0 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pending bind rather than running executeBindings immediately, so several
        // invalidations before it runs collapse into one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind step. After this, hasPendingBindings returns
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
