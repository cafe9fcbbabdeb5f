/*
 * Abstract binding for the dua_fragment layout that exposes its one RecyclerView, duaList, to
 * callers. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dua_fragment. The bind overloads wrap an already inflated view through
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.sylalor.directoryprolite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DuaFragmentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView duaList;

    /**
     * Subclasses pass the RecyclerView they mapped from the layout; _localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    protected DuaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView duaList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.duaList = duaList;
    }

    @NonNull
    public static DuaFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DuaFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DuaFragmentBinding>inflateInternal(inflater, com.sylalor.directoryprolite.R.layout.dua_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static DuaFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DuaFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the new view is returned
        // unattached.
        return ViewDataBinding.<DuaFragmentBinding>inflateInternal(inflater, com.sylalor.directoryprolite.R.layout.dua_fragment, null, false, component);
    }
    public static DuaFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DuaFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to DuaFragmentBinding for the dua_fragment
        // layout id.
        return (DuaFragmentBinding)bind(component, view, com.sylalor.directoryprolite.R.layout.dua_fragment);
    }
}
