/*
 * Concrete binding for adapter_dua_search that resolves five views and keeps a single dirty flag,
 * with nothing to bind. mapBindings walks the root using the id map and returns the views by slot;
 * the private constructor casts them into the parent's fields. invalidateAll then sets the flag
 * and schedules a pass. executeBindings only resets the flag, and the flag is read and written
 * under the object's lock.
 */
package com.sylalor.directoryprolite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

public class AdapterDuaSearchBindingImpl extends AdapterDuaSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // bookMark, serialNo, title and ivArrow take slots 1 to 4. The root card is slot 0, hence
        // the array size of 5 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookMark, 1);
        sViewsWithIds.put(R.id.serialNo, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.ivArrow, 4);
    }

    public AdapterDuaSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Parameter order follows the parent constructor, not the slot numbers: 1, 0, 4, 2, 3.
     */
    private AdapterDuaSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.sylalor.directoryprolite.ui.utils.CircularTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the card's plain tag, then setRootTag attaches this binding to the root view.
        this.cardDua.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Reduces the flag from all bits to one bit; requestRebind queues the pass that
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locking matches the writers, so a concurrent flag change is seen consistently.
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
        // With no expressions, the pass consists only of resetting the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
