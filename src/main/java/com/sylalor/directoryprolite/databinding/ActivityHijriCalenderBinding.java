/*
 * Declares the typed view fields and the bindable days adapter for the activity_hijri_calender
 * layout, leaving the setter and the binding logic to a subclass. Callers get an instance through
 * the inflate or bind overloads. Each overload goes through ViewDataBinding with the given
 * component, or the default component from DataBindingUtil when none is given. The protected
 * constructor receives views that are already resolved and stores them in public final fields, so
 * each field refers to the same view for the life of the binding.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.eltohamy.materialhijricalendarview.MaterialHijriCalendarView;
import com.google.android.material.appbar.MaterialToolbar;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.ui.ui.hirjicalender.adapter.ImportantDaysAdapter;

public abstract class ActivityHijriCalenderBinding extends ViewDataBinding {
  @NonNull
  public final View bgImage;

  @NonNull
  public final MaterialHijriCalendarView calendarView;

  @NonNull
  public final CardView cardCalender;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final RecyclerView importantDaysList;

  @NonNull
  public final AppCompatTextView selectedDate;

  @NonNull
  public final MaterialToolbar toolbarHijri;

  @NonNull
  public final AppCompatTextView txtPopupText;

  @NonNull
  public final View viewUnderline;

  /**
   * getDaysAdapter returns this field, which stays null until a subclass setter assigns it.
   */
  @Bindable
  protected ImportantDaysAdapter mDaysAdapter;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * arrive in alphabetical order of field name, not in layout order, and the subclass must pass
   * them in that order.
   */
  protected ActivityHijriCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgImage, MaterialHijriCalendarView calendarView, CardView cardCalender,
      AppCompatTextView descriptionText, RecyclerView importantDaysList,
      AppCompatTextView selectedDate, MaterialToolbar toolbarHijri, AppCompatTextView txtPopupText,
      View viewUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.calendarView = calendarView;
    this.cardCalender = cardCalender;
    this.descriptionText = descriptionText;
    this.importantDaysList = importantDaysList;
    this.selectedDate = selectedDate;
    this.toolbarHijri = toolbarHijri;
    this.txtPopupText = txtPopupText;
    this.viewUnderline = viewUnderline;
  }

  /**
   * The shown implementation stores the adapter, sets dirty bit 0 and requests a rebind, so the
   * list receives the adapter on the next pass. Null is accepted.
   */
  public abstract void setDaysAdapter(@Nullable ImportantDaysAdapter DaysAdapter);

  @Nullable
  public ImportantDaysAdapter getDaysAdapter() {
    return mDaysAdapter;
  }

  @NonNull
  public static ActivityHijriCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil, which is null if none has been
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHijriCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed straight through to inflateInternal. The view-binding classes instead
    // inflate detached and attach by hand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHijriCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_hijri_calender and returns the binding for it. The type parameter
    // only fixes the static return type.
    return ViewDataBinding.<ActivityHijriCalenderBinding>inflateInternal(inflater, R.layout.activity_hijri_calender, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHijriCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root stays detached and no parent layout params are applied to it.
    return ViewDataBinding.<ActivityHijriCalenderBinding>inflateInternal(inflater, R.layout.activity_hijri_calender, null, false, component);
  }

  public static ActivityHijriCalenderBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHijriCalenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for a view that is already
    // inflated.
    return (ActivityHijriCalenderBinding)bind(component, view, R.layout.activity_hijri_calender);
  }
}
