/*
 * Abstract data binding base for the recycler_view_header_item layout, with two final views,
 * duaImage and textView. Callers create it through the inflate overloads, which go to
 * inflateInternal with the layout id, or through bind for a view already inflated from that
 * layout. The overloads without a component use DataBindingUtil's default component.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

public abstract class RecyclerViewHeaderItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView duaImage;

    @NonNull
    public final AppCompatTextView textView;

    /**
     * A subclass supplies the two views in this order along with its observable-field count.
     */
    protected RecyclerViewHeaderItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView duaImage, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.duaImage = duaImage;
        this.textView = textView;
    }

    public static RecyclerViewHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerViewHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the row is not added to root, and root only shapes its layout
        // parameters.
        return ViewDataBinding.<RecyclerViewHeaderItemBinding>inflateInternal(inflater, R.layout.recycler_view_header_item, root, attachToRoot, component);
    }

    public static RecyclerViewHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerViewHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the header row gets no layout parameters from a container
        // until it is attached.
        return ViewDataBinding.<RecyclerViewHeaderItemBinding>inflateInternal(inflater, R.layout.recycler_view_header_item, null, false, component);
    }

    public static RecyclerViewHeaderItemBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerViewHeaderItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects the concrete binding class; the cast assumes the result derives
        // from this type.
        return (RecyclerViewHeaderItemBinding)bind(component, view, R.layout.recycler_view_header_item);
    }
}
