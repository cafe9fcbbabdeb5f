/*
 * Abstract data binding base for the qbila_fragment layout, holding four final views: a
 * ShapeableImageView, a text view and two image views. All inflate and bind factories end in the
 * data binding library with the qbila_fragment layout id. The overloads without a component pass
 * DataBindingUtil's default component, and a subclass supplies the views through the constructor.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.sylalor.directoryprolite.R;

public abstract class QbilaFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView bgImage;

    @NonNull
    public final AppCompatTextView degree;

    @NonNull
    public final AppCompatImageView pointer;

    @NonNull
    public final AppCompatImageView qbPointer;

    /**
     * Subclasses pass the four views in this order along with their observable-field count; the
     * constructor only assigns them.
     */
    protected QbilaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView bgImage, AppCompatTextView degree, AppCompatImageView pointer,
        AppCompatImageView qbPointer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.degree = degree;
        this.pointer = pointer;
        this.qbPointer = qbPointer;
    }

    public static QbilaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QbilaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return ViewDataBinding.<QbilaFragmentBinding>inflateInternal(inflater, R.layout.qbila_fragment, root, attachToRoot, component);
    }

    public static QbilaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QbilaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the root's layout parameters stay unresolved until it is
        // added somewhere.
        return ViewDataBinding.<QbilaFragmentBinding>inflateInternal(inflater, R.layout.qbila_fragment, null, false, component);
    }

    public static QbilaFragmentBinding bind(@NonNull View view) {
        // For a view already inflated from qbila_fragment.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QbilaFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup by layout id decides the concrete class; the cast assumes it derives from
        // this type.
        return (QbilaFragmentBinding)bind(component, view, R.layout.qbila_fragment);
    }
}
