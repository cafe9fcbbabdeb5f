/*
 * Binds the wall-clock Hijri calendar layout to typed view fields and keeps one variable, the days
 * adapter, applied to the important-days list. The constructor resolves the views with mapBindings
 * and the id-to-slot table, hands them to the parent constructor, and then calls invalidateAll so
 * that the first executeBindings pass runs. setDaysAdapter and setVariable set a dirty bit and
 * request a rebind. executeBindings later reads and clears those bits and sets the adapter when
 * either bit is set. mDirtyFlags is the shared state, guarded by synchronizing on this.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

public class ActivityHijraWallClockBindingImpl extends ActivityHijraWallClockBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 (the root layout) and slot 1
        // (the list) have no entry here, and the constructor clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardCalender, 2);
        sViewsWithIds.put(R.id.selectedDate, 3);
        sViewsWithIds.put(R.id.calendarView, 4);
        sViewsWithIds.put(R.id.iconTitle, 5);
        sViewsWithIds.put(R.id.txtPopupText, 6);
        sViewsWithIds.put(R.id.descriptionText, 7);
        sViewsWithIds.put(R.id.viewUnderline, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHijraWallClockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array: slots 0 through 8, the highest slot in
        // sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHijraWallClockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange has nothing to react to. Each cast must
        // agree with the slot numbers in sViewsWithIds; for example, slot 4 must be the calendar
        // view.
        super(bindingComponent, root, 0
            , (com.github.eltohamy.materialhijricalendarview.MaterialHijriCalendarView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.importantDaysList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A full invalidation ends construction, so the adapter is applied on the first pass even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bit 0 is dropped. That is harmless
                // because executeBindings tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is pending. Once executeBindings has zeroed the flags,
            // this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false and changes nothing. For id
        // 5, a value of another type makes the cast throw ClassCastException.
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
        // The field is written before the dirty bit is set, so a rebind triggered by this call
        // sees the new adapter. A null adapter clears the list's adapter on the next pass.
        this.mDaysAdapter = DaysAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are copied and zeroed under one lock. A setter that runs during this pass
            // therefore sets a fresh bit and requests another pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylalor.directoryprolite.ui.ui.hirjicalender.adapter.ImportantDaysAdapter daysAdapter = mDaysAdapter;
        // Bit 0 marks an adapter change and bit 1 marks a full invalidation. For example, after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the adapter is set.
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
