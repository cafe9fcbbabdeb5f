/*
 * Keeps the loading footer's progress bar in step with the visibl variable. setVisibl, called
 * directly or through setVariable with id 9, stores the value, sets dirty bit 0x1, notifies
 * property 9 and asks for a rebind. invalidateAll sets bit 0x2 instead. executeBindings copies and
 * clears the flags under the lock. If either bit was set, it shows the bar for TRUE and hides it
 * with GONE otherwise. Because the constructor calls invalidateAll, the first pass always writes
 * the visibility.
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
 * Binding for layout/adapter_loading. It maps the views and writes the variable visibl into them
 * on each pass.
 */
public class AdapterLoadingBindingImpl extends AdapterLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: no included layouts, and the progress bar is found by its binding tag,
        // not by an id.
        sIncludes = null;
        // No view is found by id: slot 0 is the root and the others carry binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public AdapterLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the FrameLayout root at 0 and the progress bar at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields; this base class holds no view fields, so no views are passed up.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        // The progress bar's binding tag is cleared once mapping has located it.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. The 0x3 test in executeBindings covers it, so the
                // first pass runs even if setVisibl was never called and then hides the bar, since
                // mVisibl is still null.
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
        // Id 9 is the one this binding uses for visibl, the same id it passes to
        // notifyPropertyChanged. Any other id gets false.
        if (9 == variableId) {
            // The cast throws ClassCastException if the value is not a Boolean; null passes
            // through.
            setVisibl((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibl(@Nullable java.lang.Boolean visibl) {
        this.mVisibl = visibl;
        synchronized(this) {
            // ORs in the bit so that a pending full-refresh bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing property 9 are told before the rebind is scheduled.
        notifyPropertyChanged(9);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the same lock means a setVisibl during the pass sets new
            // bits and schedules another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean visibl = mVisibl;
        // 0x3 covers both the visibl bit and the full-refresh bit; with neither set the bar is
        // left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            int visiblViewVISIBLEViewGONE = 0;
            // Checks null before unboxing, so null and FALSE both give GONE. For example,
            // setVisibl(null) hides the bar and frees its space.
            if (visibl != null && visibl) {
                visiblViewVISIBLEViewGONE = android.view.View.VISIBLE;
            } else {
                visiblViewVISIBLEViewGONE = android.view.View.GONE;
            }
            // The progress bar is the only view written; the root FrameLayout keeps its
            // visibility.
            this.mboundView1.setVisibility(visiblViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visibl
        flag 1 (0x2L): null
    flag mapping end*/
}
