/*
 * Concrete binding for hijri_calender_fragment. The constructor maps the inflated tree into a
 * six-slot array, passes five views to the parent constructor, keeps the root, and schedules a
 * first rebind. setDaysAdapter and setVariable store the adapter and set a dirty bit.
 * executeBindings later takes and clears all bits under the object lock and, if either known bit
 * was set, gives the stored adapter to importantDaysList.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

public class HijriCalenderFragmentBindingImpl extends HijriCalenderFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1
        // (importantDaysList) are absent here and are filled by mapBindings from the layout
        // itself; their tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgImage, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.selectedDate, 4);
        sViewsWithIds.put(R.id.calendarView, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HijriCalenderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the bindings array length, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HijriCalenderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-parameter order is 2 bgImage, 5 calendarView, 1 importantDaysList, 4
        // selectedDate, 3 title. A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.github.eltohamy.materialhijricalendarview.MaterialHijriCalendarView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.importantDaysList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings sets the
        // adapter even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind, independent of whether the adapter was set.
                mDirtyFlags = 0x2L;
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
        // 5 is the same id setDaysAdapter passes to notifyPropertyChanged. Any other id leaves the
        // binding untouched and returns false, telling the caller the variable was not accepted.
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
        // The field is written before the flag is raised, so a binding pass that sees bit 0x1 also
        // sees the new adapter.
        this.mDaysAdapter = DaysAdapter;
        synchronized(this) {
            // OR keeps any pending 0x2 bit rather than replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the same lock means a setDaysAdapter racing
            // this pass sets a fresh bit, and that bit triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylalor.directoryprolite.ui.ui.hirjicalender.adapter.ImportantDaysAdapter daysAdapter = mDaysAdapter;
        // For example, right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so
        // the adapter is set. Once cleared, a later pass with flags 0 skips this.
        if ((dirtyFlags & 0x3L) != 0) {

            this.importantDaysList.setAdapter(daysAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): daysAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
