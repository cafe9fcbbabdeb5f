/*
 * Declares typed view fields and one bindable variable, an ImportantDaysAdapter, for the
 * activity_hijra_wall_clock layout. The layout holds a Hijri calendar view, a card, text views, an
 * icon, an underline view and a RecyclerView. The static inflate and bind methods route through
 * ViewDataBinding.inflateInternal or the library's bind with this layout id, and return the
 * subclass the library builds. That subclass stores the views through the protected constructor
 * and implements setDaysAdapter. getDaysAdapter returns whatever mDaysAdapter currently holds,
 * which starts as null.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.eltohamy.materialhijricalendarview.MaterialHijriCalendarView;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.ui.ui.hirjicalender.adapter.ImportantDaysAdapter;

public abstract class ActivityHijraWallClockBinding extends ViewDataBinding {
  @NonNull
  public final MaterialHijriCalendarView calendarView;

  @NonNull
  public final CardView cardCalender;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatImageView iconTitle;

  @NonNull
  public final RecyclerView importantDaysList;

  @NonNull
  public final AppCompatTextView selectedDate;

  @NonNull
  public final AppCompatTextView txtPopupText;

  @NonNull
  public final View viewUnderline;

  @Bindable
  protected ImportantDaysAdapter mDaysAdapter;

  /**
   * Views are stored exactly as given. mDaysAdapter is not touched here and starts null.
   */
  protected ActivityHijraWallClockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialHijriCalendarView calendarView, CardView cardCalender,
      AppCompatTextView descriptionText, AppCompatImageView iconTitle,
      RecyclerView importantDaysList, AppCompatTextView selectedDate,
      AppCompatTextView txtPopupText, View viewUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.cardCalender = cardCalender;
    this.descriptionText = descriptionText;
    this.iconTitle = iconTitle;
    this.importantDaysList = importantDaysList;
    this.selectedDate = selectedDate;
    this.txtPopupText = txtPopupText;
    this.viewUnderline = viewUnderline;
  }

  /**
   * Implemented by the subclass built for the layout. The parameter is nullable, so null may be
   * passed to clear the adapter.
   */
  public abstract void setDaysAdapter(@Nullable ImportantDaysAdapter daysAdapter);

  @Nullable
  public ImportantDaysAdapter getDaysAdapter() {
    return mDaysAdapter;
  }

  @NonNull
  public static ActivityHijraWallClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHijraWallClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_hijra_wall_clock and returns the matching binding
    // subclass, typed by the type argument.
    return ViewDataBinding.<ActivityHijraWallClockBinding>inflateInternal(inflater, R.layout.activity_hijra_wall_clock, null, false, component);
  }

  @NonNull
  public static ActivityHijraWallClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHijraWallClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Same as the two-argument form, except the parent supplies layout params and, when
    // attachToParent is true, receives the root.
    return ViewDataBinding.<ActivityHijraWallClockBinding>inflateInternal(inflater, R.layout.activity_hijra_wall_clock, parent, attachToParent, component);
  }

  public static ActivityHijraWallClockBinding bind(@NonNull View view) {
    // view is expected to be the root of an already inflated activity_hijra_wall_clock tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHijraWallClockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the base ViewDataBinding type.
    return (ActivityHijraWallClockBinding)bind(component, view, R.layout.activity_hijra_wall_clock);
  }
}
