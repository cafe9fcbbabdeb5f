/*
 * Implements the Hijri calendar binding for activity_hijri_calender. It resolves ten view slots
 * from the inflated tree and keeps the important-days list showing the current days adapter.
 * Construction maps the views, passes them up alphabetically, and invalidates everything so that a
 * first pass runs. setDaysAdapter and setVariable set a dirty bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the object lock and applies the
 * adapter when either bit is set.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

public class ActivityHijriCalenderBindingImpl extends ActivityHijriCalenderBinding  {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 2 to 9 by view id. Slot 0 (the root) and slot 1 (the list) are not listed
        // here; the constructor clears their tags once they are stored.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgImage, 2);
        sViewsWithIds.put(R.id.toolbarHijri, 3);
        sViewsWithIds.put(R.id.cardCalender, 4);
        sViewsWithIds.put(R.id.selectedDate, 5);
        sViewsWithIds.put(R.id.calendarView, 6);
        sViewsWithIds.put(R.id.txtPopupText, 7);
        sViewsWithIds.put(R.id.descriptionText, 8);
        sViewsWithIds.put(R.id.viewUnderline, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHijriCalenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 10 because the highest slot used is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHijriCalenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here differs from the parameter order. For example, slot 6 (the calendar)
        // is the second argument and slot 2 (the background view) is the first, so each index must
        // match sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.github.eltohamy.materialhijricalendarview.MaterialHijriCalendarView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.importantDaysList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidating at the end makes the first pass set the adapter on the list even while the
        // adapter is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is overwritten, not ORed. A lost bit 0 does not matter because the 0x3
                // test in executeBindings still passes on bit 1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, that is, between a setter or invalidation and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 maps to a variable here; other ids report false. A non-adapter value for id 5
        // throws ClassCastException at the cast.
        if (5 == variableId) {
            setDaysAdapter((com.sylalor.directoryprolite.ui.ui.hirjicalender.adapter.ImportantDaysAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDaysAdapter(@Nullable com.sylalor.directoryprolite.ui.ui.hirjicalender.adapter.ImportantDaysAdapter DaysAdapter) {
        // The field is assigned before the flag, so the requested pass reads the new adapter.
        // Passing null removes the adapter from the list on that pass.
        this.mDaysAdapter = DaysAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 5 that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one synchronized step means a concurrent setter
            // re-marks the binding and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylalor.directoryprolite.ui.ui.hirjicalender.adapter.ImportantDaysAdapter daysAdapter = mDaysAdapter;
        // 0x3 covers bit 0 (adapter set) and bit 1 (invalidateAll). For example, after
        // setDaysAdapter alone the flags are 0x1, and 0x1 & 0x3 = 1, so the adapter is applied.
        if ((dirtyFlags & 0x3L) != 0) {

            this.importantDaysList.setAdapter(daysAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DaysAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
