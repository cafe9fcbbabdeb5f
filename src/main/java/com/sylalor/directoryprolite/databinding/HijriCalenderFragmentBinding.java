/*
 * Declares the data binding for the hijri_calender_fragment layout: five typed view references
 * plus one bindable variable, the ImportantDaysAdapter. The static inflate and bind overloads
 * delegate to ViewDataBinding with this layout's id and a binding component, the default one when
 * none is given. HijriCalenderFragmentBindingImpl supplies setDaysAdapter and the code that
 * applies the adapter to the list.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.eltohamy.materialhijricalendarview.MaterialHijriCalendarView;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.ui.ui.hirjicalender.adapter.ImportantDaysAdapter;

public abstract class HijriCalenderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View bgImage;

  @NonNull
  public final MaterialHijriCalendarView calendarView;

  @NonNull
  public final RecyclerView importantDaysList;

  @NonNull
  public final AppCompatTextView selectedDate;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Null until setDaysAdapter is called; getDaysAdapter returns whatever was last stored.
   */
  @Bindable
  protected ImportantDaysAdapter mDaysAdapter;

  /**
   * _localFieldCount is how many observable local fields the base class tracks for change
   * callbacks.
   */
  protected HijriCalenderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgImage, MaterialHijriCalendarView calendarView, RecyclerView importantDaysList,
      AppCompatTextView selectedDate, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.calendarView = calendarView;
    this.importantDaysList = importantDaysList;
    this.selectedDate = selectedDate;
    this.title = title;
  }

  /**
   * Abstract because setting the variable must also mark the binding dirty and request a rebind.
   * Writing mDaysAdapter alone would not update importantDaysList.
   */
  public abstract void setDaysAdapter(@Nullable ImportantDaysAdapter DaysAdapter);

  @Nullable
  public ImportantDaysAdapter getDaysAdapter() {
    return mDaysAdapter;
  }

  @NonNull
  public static HijriCalenderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers can skip the deprecated overloads that take
    // one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HijriCalenderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot is handed straight to inflateInternal rather
    // than applied by hand.
    return ViewDataBinding.<HijriCalenderFragmentBinding>inflateInternal(inflater, R.layout.hijri_calender_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HijriCalenderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HijriCalenderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HijriCalenderFragmentBinding>inflateInternal(inflater, R.layout.hijri_calender_fragment, null, false, component);
  }

  @NonNull
  public static HijriCalenderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HijriCalenderFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding class registered for this layout id. The cast assumes the
    // view was inflated from hijri_calender_fragment.
    return (HijriCalenderFragmentBinding)bind(component, view, R.layout.hijri_calender_fragment);
  }
}
