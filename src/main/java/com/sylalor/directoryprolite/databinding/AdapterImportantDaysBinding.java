/*
 * Holds the three text views of one important-days row and offers static ways to get a binding,
 * either by inflating R.layout.adapter_important_days or by wrapping a view already inflated from
 * it. The overloads that take no component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads do the work through inflateInternal or bind. Concrete
 * subclasses map the views and pass them to the protected constructor, which only stores them.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

/**
 * Base binding for R.layout.adapter_important_days, one day of the Islamic year: its name and its
 * Gregorian and Hijri dates.
 */
public abstract class AdapterImportantDaysBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDayName;

  @NonNull
  public final AppCompatTextView tvEnglishDate;

  @NonNull
  public final AppCompatTextView tvIslamicDate;

  protected AdapterImportantDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDayName, AppCompatTextView tvEnglishDate,
      AppCompatTextView tvIslamicDate) {
    // The base class gets _localFieldCount for its observed-field tracking; every subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is set once, from the subclass's mapped slot for that id: day name from slot 1,
    // English date from 2 and Islamic date from 3.
    this.tvDayName = tvDayName;
    this.tvEnglishDate = tvEnglishDate;
    this.tvIslamicDate = tvIslamicDate;
  }

  @NonNull
  public static AdapterImportantDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it, which is the usual choice for list items.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_important_days, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterImportantDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterImportantDaysBinding>inflateInternal(inflater, R.layout.adapter_important_days, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterImportantDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated without a container's layout parameters and stays
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_important_days, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapterImportantDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterImportantDaysBinding>inflateInternal(inflater, R.layout.adapter_important_days, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static AdapterImportantDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdapterImportantDaysBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the lookup matches the view against adapter_important_days before
    // the cast.
    return (AdapterImportantDaysBinding)bind(component, view, R.layout.adapter_important_days);
  }
}
