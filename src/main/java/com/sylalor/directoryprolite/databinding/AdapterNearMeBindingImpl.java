/*
 * Binds the default adapter_near_me layout to a Category. The constructor collects the root, the
 * card and the label into numbered slots, then marks everything dirty. Setting listItem raises a
 * dirty bit and requests a rebind. executeBindings later takes the bits under the lock and, if
 * either bit was set, writes the category name into the label. mDirtyFlags is the state that the
 * setter, invalidateAll and the pass share, so each read and write of it after construction is
 * synchronized.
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
 * Binding for layout/adapter_near_me. It maps the views and writes the variable listItem into them
 * on each pass.
 */
public class AdapterNearMeBindingImpl extends AdapterNearMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; slot 2 is found by binding tag, the rest by id.
        sViewsWithIds = new SparseIntArray();
        // Maps the card's id to slot 1, which the constructor passes to the base class as
        // itemCategory.
        sViewsWithIds.put(R.id.itemCategory, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public AdapterNearMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 3 views, indexed by
        // the slots set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterNearMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag served only to find this view during mapping; clearing it leaves the view's tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Marks everything dirty so that the first pass writes the label even if setListItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 on its own is enough, because executeBindings
                // tests both bits with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is due. For example, after setListItem the value holds 0x1
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is mapped, to listItem; any other id returns false so that the caller knows
        // nothing was set.
        if (7 == variableId) {
            // The cast throws ClassCastException for an object that is not a Category; null passes
            // and empties the label on the next pass.
            setListItem((com.sylalor.directoryprolite.ui.models.home.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable com.sylalor.directoryprolite.ui.models.home.Category listItem) {
        this.mListItem = listItem;
        synchronized(this) {
            // Sets bit 0x1 under the lock; if an invalidateAll is still pending, the flags become
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property 7 at once; the label itself changes only on
        // the scheduled pass.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means that a setListItem arriving during this
            // pass sets a fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylalor.directoryprolite.ui.models.home.Category listItem = mListItem;
        // Worked example: the flags are 0x2 after construction, 0x1 after setListItem, or 0x3
        // after both. Each of these ANDed with 0x3 is nonzero, so the label is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String listItemCategory = null;
            if (listItem != null) {
                listItemCategory = listItem.getCategory();
            }
            // With a null item the text is null, which a TextView shows as empty text.
            this.mboundView2.setText(listItemCategory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItem
        flag 1 (0x2L): null
    flag mapping end*/
}
