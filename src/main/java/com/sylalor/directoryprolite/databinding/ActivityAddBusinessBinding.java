/*
 * Typed holder for the views of the activity_add_business layout, plus static entry points that
 * produce it. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and each bind overload wraps a view that was already inflated. The overloads without a component
 * fill in DataBindingUtil's default one. A subclass supplies the views through the protected
 * constructor, which stores each one once in a final field. Callers then read views straight from
 * those fields instead of searching the view hierarchy.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.sylalor.directoryprolite.R;

public abstract class ActivityAddBusinessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addPLace;

  @NonNull
  public final AppCompatButton backToPrev;

  @NonNull
  public final View bottomCurve;

  @NonNull
  public final AppCompatButton btAddBusiness2Back;

  @NonNull
  public final AppCompatButton btContinue2;

  @NonNull
  public final AppCompatButton btContinueOne;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final AppCompatCheckBox cbIamInLocation;

  /**
   * The three ConstraintLayout Groups each apply their visibility to every view they reference, so
   * one call can show or hide a whole set of form views.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final AppCompatImageView imageDropSpinner;

  @NonNull
  public final AppCompatTextView labelCategory;

  @NonNull
  public final AppCompatTextView labelCity;

  @NonNull
  public final AppCompatTextView labelCountry;

  @NonNull
  public final AppCompatTextView labelDetails;

  @NonNull
  public final AppCompatTextView labelEmail;

  @NonNull
  public final AppCompatTextView labelName;

  @NonNull
  public final AppCompatTextView labelPhoneNumber;

  @NonNull
  public final AppCompatTextView labelSelectOption;

  @NonNull
  public final AppCompatTextView labelState;

  @NonNull
  public final AppCompatTextView labelStreet;

  @NonNull
  public final AppCompatTextView labelWebSite;

  @NonNull
  public final AppCompatTextView labelZipCode;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RadioGroup selectOption;

  @NonNull
  public final Spinner spCategory;

  @NonNull
  public final AppCompatEditText textInputCity;

  @NonNull
  public final AppCompatEditText textInputCountry;

  @NonNull
  public final AppCompatEditText textInputDetails;

  @NonNull
  public final AppCompatEditText textInputEmail;

  @NonNull
  public final AppCompatEditText textInputName;

  @NonNull
  public final AppCompatEditText textInputPhone;

  @NonNull
  public final AppCompatEditText textInputState;

  @NonNull
  public final AppCompatEditText textInputStreet;

  @NonNull
  public final AppCompatEditText textInputWebsite;

  @NonNull
  public final AppCompatEditText textInputZpiCode;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final MaterialToolbar toolbarAddBusiness;

  @NonNull
  public final View viewSettingThree;

  @NonNull
  public final View viewSettingsOne;

  @NonNull
  public final View viewSettingsTwo;

  /**
   * Parameters come in alphabetical order of the field names, not in layout order, and a subclass
   * must pass the views in exactly this order. Many neighbouring parameters share a type, such as
   * the ten AppCompatEditText fields. A swapped argument therefore still compiles but wires the
   * wrong view to a field.
   */
  protected ActivityAddBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addPLace, AppCompatButton backToPrev, View bottomCurve,
      AppCompatButton btAddBusiness2Back, AppCompatButton btContinue2,
      AppCompatButton btContinueOne, CardView cardView1, AppCompatCheckBox cbIamInLocation,
      Group group1, Group group2, Group group3, AppCompatImageView imageDropSpinner,
      AppCompatTextView labelCategory, AppCompatTextView labelCity,
      AppCompatTextView labelCountry, AppCompatTextView labelDetails,
      AppCompatTextView labelEmail, AppCompatTextView labelName,
      AppCompatTextView labelPhoneNumber, AppCompatTextView labelSelectOption,
      AppCompatTextView labelState, AppCompatTextView labelStreet,
      AppCompatTextView labelWebSite, AppCompatTextView labelZipCode, View line1, View line2,
      RadioGroup selectOption, Spinner spCategory, AppCompatEditText textInputCity,
      AppCompatEditText textInputCountry, AppCompatEditText textInputDetails,
      AppCompatEditText textInputEmail, AppCompatEditText textInputName,
      AppCompatEditText textInputPhone, AppCompatEditText textInputState,
      AppCompatEditText textInputStreet, AppCompatEditText textInputWebsite,
      AppCompatEditText textInputZpiCode, AppCompatTextView textView1, AppCompatTextView textView2,
      AppCompatTextView textView3, MaterialToolbar toolbarAddBusiness, View viewSettingThree,
      View viewSettingsOne, View viewSettingsTwo) {
    // Java requires this call before the fields are set; _localFieldCount is the number of
    // observable fields the binding tracks, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPLace = addPLace;
    this.backToPrev = backToPrev;
    this.bottomCurve = bottomCurve;
    this.btAddBusiness2Back = btAddBusiness2Back;
    this.btContinue2 = btContinue2;
    this.btContinueOne = btContinueOne;
    this.cardView1 = cardView1;
    this.cbIamInLocation = cbIamInLocation;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.imageDropSpinner = imageDropSpinner;
    this.labelCategory = labelCategory;
    this.labelCity = labelCity;
    this.labelCountry = labelCountry;
    this.labelDetails = labelDetails;
    this.labelEmail = labelEmail;
    this.labelName = labelName;
    this.labelPhoneNumber = labelPhoneNumber;
    this.labelSelectOption = labelSelectOption;
    this.labelState = labelState;
    this.labelStreet = labelStreet;
    this.labelWebSite = labelWebSite;
    this.labelZipCode = labelZipCode;
    this.line1 = line1;
    this.line2 = line2;
    this.selectOption = selectOption;
    this.spCategory = spCategory;
    this.textInputCity = textInputCity;
    this.textInputCountry = textInputCountry;
    this.textInputDetails = textInputDetails;
    this.textInputEmail = textInputEmail;
    this.textInputName = textInputName;
    this.textInputPhone = textInputPhone;
    this.textInputState = textInputState;
    this.textInputStreet = textInputStreet;
    this.textInputWebsite = textInputWebsite;
    this.textInputZpiCode = textInputZpiCode;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.toolbarAddBusiness = toolbarAddBusiness;
    this.viewSettingThree = viewSettingThree;
    this.viewSettingsOne = viewSettingsOne;
    this.viewSettingsTwo = viewSettingsTwo;
  }

  /**
   * Inflates the layout with the app-wide default component; when attachToRoot is false, root only
   * supplies layout parameters and the views are not added to it.
   */
  @NonNull
  public static ActivityAddBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above but with an explicit component, which may be null; the fixed
   * R.layout.activity_add_business id ties this binding type to that one layout.
   */
  @NonNull
  @Deprecated
  public static ActivityAddBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddBusinessBinding>inflateInternal(inflater, R.layout.activity_add_business, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent by delegating to the two-argument overload with the default component.
   */
  @NonNull
  public static ActivityAddBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the returned views are detached and get no layout parameters
   * from a parent; the caller attaches the root view itself, for example through
   * setContentView(binding.getRoot()).
   */
  @NonNull
  @Deprecated
  public static ActivityAddBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddBusinessBinding>inflateInternal(inflater, R.layout.activity_add_business, null, false, component);
  }

  /**
   * Wraps an already inflated view, using the default component.
   */
  public static ActivityAddBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is matched against the activity_add_business layout id, and the cast assumes the view
   * was inflated from that layout.
   */
  @Deprecated
  public static ActivityAddBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddBusinessBinding)bind(component, view, R.layout.activity_add_business);
  }
}
