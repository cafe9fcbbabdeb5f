/*
 * Holds a public final reference to each named view in R.layout.settings_fragment, as an abstract
 * data binding base, and offers static factories that inflate that layout or bind to it. A
 * concrete subclass finds the views and passes them to the protected constructor. The constructor
 * only stores them and hands the component, root and local field count to ViewDataBinding. The
 * inflate overloads go through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding.bind. The non-deprecated overloads supply DataBindingUtil's default component.
 * The class declares no binding variables or setters, so the view fields are its whole state.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardASR;

  @NonNull
  public final CardView cardAdhan;

  @NonNull
  public final CardView cardCalendar;

  @NonNull
  public final CardView cardDaylight;

  @NonNull
  public final CardView cardDistance;

  @NonNull
  public final CardView cardHijiriCorrection;

  @NonNull
  public final CardView cardLocation;

  @NonNull
  public final CardView cardPrayerTimeConvention;

  @NonNull
  public final CardView cardSearchDistance;

  /**
   * Plain AppCompatCheckBox fields start here. Nothing in this class links one box to another, so
   * keeping them mutually exclusive is left to the code that uses the binding.
   */
  @NonNull
  public final AppCompatCheckBox checkAutoDayLight;

  @NonNull
  public final AppCompatCheckBox checkAutoDetect;

  @NonNull
  public final AppCompatCheckBox checkEgypt;

  @NonNull
  public final AppCompatCheckBox checkFifty;

  @NonNull
  public final AppCompatCheckBox checkFive;

  @NonNull
  public final AppCompatCheckBox checkHanafi;

  /**
   * These three fields are typed AppCompatRadioButton although they share the check prefix of the
   * check box fields around them. Code that uses them gets RadioButton behaviour, and the
   * constructor argument in the same position must match this type.
   */
  @NonNull
  public final AppCompatRadioButton checkHijriAuto1;

  @NonNull
  public final AppCompatRadioButton checkHijriMinus1;

  @NonNull
  public final AppCompatRadioButton checkHijriOne1;

  /**
   * The fields from here through checkTwenty are AppCompatCheckBox again, the same type as the
   * first group of check fields.
   */
  @NonNull
  public final AppCompatCheckBox checkIslamic;

  @NonNull
  public final AppCompatCheckBox checkMWL;

  @NonNull
  public final AppCompatCheckBox checkMakkah;

  @NonNull
  public final AppCompatCheckBox checkMinus;

  @NonNull
  public final AppCompatCheckBox checkOne;

  @NonNull
  public final AppCompatCheckBox checkShafii;

  @NonNull
  public final AppCompatCheckBox checkShia;

  @NonNull
  public final AppCompatCheckBox checkTehran;

  @NonNull
  public final AppCompatCheckBox checkTen;

  @NonNull
  public final AppCompatCheckBox checkTwenty;

  /**
   * This second set of CardView fields uses the child prefix. childcardDistance comes after
   * childSearchDistanceCard because a lowercase c sorts after an uppercase S, and the constructor
   * keeps this same order.
   */
  @NonNull
  public final CardView childASRCard;

  @NonNull
  public final CardView childAdhanCard;

  @NonNull
  public final CardView childCalendarCard;

  @NonNull
  public final CardView childCardLocation;

  @NonNull
  public final CardView childDayCard;

  @NonNull
  public final CardView childHijriCard;

  @NonNull
  public final CardView childPrayerCard;

  @NonNull
  public final CardView childSearchDistanceCard;

  @NonNull
  public final CardView childcardDistance;

  /**
   * This field is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divEnableLoc;

  /**
   * AppCompatImageView fields run from here to imageView18. They are followed by imageView20 and
   * imageView21, which are plain ImageView.
   */
  @NonNull
  public final AppCompatImageView imageLocation;

  @NonNull
  public final AppCompatImageView imagePrayerTimeConvention;

  @NonNull
  public final AppCompatImageView imageView11;

  @NonNull
  public final AppCompatImageView imageView12;

  @NonNull
  public final AppCompatImageView imageView13;

  @NonNull
  public final AppCompatImageView imageView13H;

  @NonNull
  public final AppCompatImageView imageView14;

  @NonNull
  public final AppCompatImageView imageView14H;

  @NonNull
  public final AppCompatImageView imageView15;

  @NonNull
  public final AppCompatImageView imageView16;

  @NonNull
  public final AppCompatImageView imageView17;

  @NonNull
  public final AppCompatImageView imageView18;

  /**
   * This field is typed as plain ImageView, unlike the AppCompatImageView fields around it. The
   * constructor accepts any ImageView in this position.
   */
  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final AppCompatImageView imageViewD17;

  @NonNull
  public final AppCompatImageView imageViewD18;

  @NonNull
  public final AppCompatImageView ivChoosenSettingsPic;

  /**
   * The play icons mix two types: ivPlayAdhan1, ivPlayAdhanMakkah and ivPlayDefault are ImageView,
   * while ivPlayAlAqsa and ivPlayPakistan are AppCompatImageView.
   */
  @NonNull
  public final ImageView ivPlayAdhan1;

  @NonNull
  public final ImageView ivPlayAdhanMakkah;

  @NonNull
  public final AppCompatImageView ivPlayAlAqsa;

  @NonNull
  public final ImageView ivPlayDefault;

  @NonNull
  public final AppCompatImageView ivPlayPakistan;

  @NonNull
  public final AppCompatTextView labelAsrCalculation;

  @NonNull
  public final AppCompatTextView labelLocation;

  /**
   * These nine AppCompatRadioButton fields are referenced one by one. Whether any of them share a
   * RadioGroup depends on the layout, not on this class.
   */
  @NonNull
  public final AppCompatRadioButton radioAdhanPakistan;

  @NonNull
  public final AppCompatRadioButton radioAhanMakkah;

  @NonNull
  public final AppCompatRadioButton radioAlAqsa;

  @NonNull
  public final AppCompatRadioButton radioAlFajir;

  @NonNull
  public final AppCompatRadioButton radioChicogo;

  @NonNull
  public final AppCompatRadioButton radioDefaultAdhan;

  @NonNull
  public final AppCompatRadioButton radioISNA;

  @NonNull
  public final AppCompatRadioButton radioKM;

  @NonNull
  public final AppCompatRadioButton radioM;

  /**
   * This field is an AppCompatTextView. It has no listener here, so any click handling must be
   * attached by the code that owns the binding.
   */
  @NonNull
  public final AppCompatTextView selectManualLocation;

  /**
   * TextView and AppCompatTextView fields are mixed through textViewD36. The type declared for
   * each field is the type its constructor argument must have.
   */
  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final AppCompatTextView textView33;

  @NonNull
  public final AppCompatTextView textView33H;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView37H;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView39H;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView40H;

  @NonNull
  public final AppCompatTextView textView41;

  @NonNull
  public final AppCompatTextView textView43;

  @NonNull
  public final AppCompatTextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final AppCompatTextView textView51;

  @NonNull
  public final AppCompatTextView textView52;

  @NonNull
  public final AppCompatTextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textViewD35;

  @NonNull
  public final TextView textViewD36;

  /**
   * The tvChosen fields are AppCompatTextView; tvChoosenPrayerTime is spelled differently and is
   * used as it stands. Their text is not set by this class.
   */
  @NonNull
  public final AppCompatTextView tvChoosenPrayerTime;

  @NonNull
  public final AppCompatTextView tvChosenAsr;

  @NonNull
  public final AppCompatTextView tvChosenCal;

  @NonNull
  public final AppCompatTextView tvChosenDaylight;

  @NonNull
  public final AppCompatTextView tvChosenDistance;

  @NonNull
  public final AppCompatTextView tvChosenHijiriCorrection;

  @NonNull
  public final AppCompatTextView tvChosenSearchDistance;

  @NonNull
  public final AppCompatTextView tvChosenSound;

  @NonNull
  public final AppCompatTextView tvEnableGpsLocation;

  @NonNull
  public final AppCompatTextView tvFive;

  @NonNull
  public final AppCompatTextView tvSettingsName;

  /**
   * The last two tv fields are plain TextView, not AppCompatTextView.
   */
  @NonNull
  public final TextView tvSettingsOptionName;

  @NonNull
  public final TextView tvSettingsOptionTitle;

  /**
   * The view fields are plain View. Names sort as strings, so view26 comes before view8 and view9,
   * and viewD10 comes last.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view11H;

  @NonNull
  public final View view12;

  @NonNull
  public final View view12H;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final View view20;

  @NonNull
  public final View view21;

  @NonNull
  public final View view22;

  @NonNull
  public final View view23;

  @NonNull
  public final View view24;

  @NonNull
  public final View view25;

  @NonNull
  public final View view26;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewD10;

  /**
   * The parameters follow the field order, which is the ASCII order of the names, with uppercase
   * before lowercase; for example cardASR precedes cardAdhan. A subclass must pass the views in
   * exactly this order and with compatible types. The compiler checks only the types, so two
   * swapped views of the same type would go unnoticed.
   */
  protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardASR, CardView cardAdhan, CardView cardCalendar, CardView cardDaylight,
      CardView cardDistance, CardView cardHijiriCorrection, CardView cardLocation,
      CardView cardPrayerTimeConvention, CardView cardSearchDistance,
      AppCompatCheckBox checkAutoDayLight, AppCompatCheckBox checkAutoDetect,
      AppCompatCheckBox checkEgypt, AppCompatCheckBox checkFifty, AppCompatCheckBox checkFive,
      AppCompatCheckBox checkHanafi, AppCompatRadioButton checkHijriAuto1,
      AppCompatRadioButton checkHijriMinus1, AppCompatRadioButton checkHijriOne1,
      AppCompatCheckBox checkIslamic, AppCompatCheckBox checkMWL, AppCompatCheckBox checkMakkah,
      AppCompatCheckBox checkMinus, AppCompatCheckBox checkOne, AppCompatCheckBox checkShafii,
      AppCompatCheckBox checkShia, AppCompatCheckBox checkTehran, AppCompatCheckBox checkTen,
      AppCompatCheckBox checkTwenty, CardView childASRCard, CardView childAdhanCard,
      CardView childCalendarCard, CardView childCardLocation, CardView childDayCard,
      CardView childHijriCard, CardView childPrayerCard, CardView childSearchDistanceCard,
      CardView childcardDistance, View divEnableLoc, AppCompatImageView imageLocation,
      AppCompatImageView imagePrayerTimeConvention, AppCompatImageView imageView11,
      AppCompatImageView imageView12, AppCompatImageView imageView13,
      AppCompatImageView imageView13H, AppCompatImageView imageView14,
      AppCompatImageView imageView14H, AppCompatImageView imageView15,
      AppCompatImageView imageView16, AppCompatImageView imageView17,
      AppCompatImageView imageView18, ImageView imageView20, ImageView imageView21,
      AppCompatImageView imageViewD17, AppCompatImageView imageViewD18,
      AppCompatImageView ivChoosenSettingsPic, ImageView ivPlayAdhan1, ImageView ivPlayAdhanMakkah,
      AppCompatImageView ivPlayAlAqsa, ImageView ivPlayDefault, AppCompatImageView ivPlayPakistan,
      AppCompatTextView labelAsrCalculation, AppCompatTextView labelLocation,
      AppCompatRadioButton radioAdhanPakistan, AppCompatRadioButton radioAhanMakkah,
      AppCompatRadioButton radioAlAqsa, AppCompatRadioButton radioAlFajir,
      AppCompatRadioButton radioChicogo, AppCompatRadioButton radioDefaultAdhan,
      AppCompatRadioButton radioISNA, AppCompatRadioButton radioKM, AppCompatRadioButton radioM,
      AppCompatTextView selectManualLocation, TextView textView27, TextView textView28,
      TextView textView29, TextView textView30, TextView textView32, AppCompatTextView textView33,
      AppCompatTextView textView33H, TextView textView34, TextView textView35, TextView textView36,
      TextView textView37, TextView textView37H, TextView textView39, TextView textView39H,
      TextView textView40, TextView textView40H, AppCompatTextView textView41,
      AppCompatTextView textView43, AppCompatTextView textView44, TextView textView45,
      TextView textView46, TextView textView48, TextView textView49, TextView textView50,
      AppCompatTextView textView51, AppCompatTextView textView52, AppCompatTextView textView53,
      TextView textView54, TextView textView55, TextView textView57, TextView textView58,
      TextView textView59, TextView textView60, TextView textView61, TextView textView62,
      TextView textView63, TextView textViewD35, TextView textViewD36,
      AppCompatTextView tvChoosenPrayerTime, AppCompatTextView tvChosenAsr,
      AppCompatTextView tvChosenCal, AppCompatTextView tvChosenDaylight,
      AppCompatTextView tvChosenDistance, AppCompatTextView tvChosenHijiriCorrection,
      AppCompatTextView tvChosenSearchDistance, AppCompatTextView tvChosenSound,
      AppCompatTextView tvEnableGpsLocation, AppCompatTextView tvFive,
      AppCompatTextView tvSettingsName, TextView tvSettingsOptionName,
      TextView tvSettingsOptionTitle, View view10, View view11, View view11H, View view12,
      View view12H, View view13, View view14, View view15, View view16, View view17, View view18,
      View view19, View view20, View view21, View view22, View view23, View view24, View view25,
      View view26, View view8, View view9, View viewD10) {
    // The component, root and local field count go to ViewDataBinding unchanged. This class adds
    // no behaviour of its own beyond storing the views.
    super(_bindingComponent, _root, _localFieldCount);
    // Because every field is final, each must be assigned exactly once here. The assignments copy
    // each argument into the field of the same name, with nothing converted or checked.
    this.cardASR = cardASR;
    this.cardAdhan = cardAdhan;
    this.cardCalendar = cardCalendar;
    this.cardDaylight = cardDaylight;
    this.cardDistance = cardDistance;
    this.cardHijiriCorrection = cardHijiriCorrection;
    this.cardLocation = cardLocation;
    this.cardPrayerTimeConvention = cardPrayerTimeConvention;
    this.cardSearchDistance = cardSearchDistance;
    this.checkAutoDayLight = checkAutoDayLight;
    this.checkAutoDetect = checkAutoDetect;
    this.checkEgypt = checkEgypt;
    this.checkFifty = checkFifty;
    this.checkFive = checkFive;
    this.checkHanafi = checkHanafi;
    // The three radio button arguments are stored in the same way as the check box arguments
    // around them.
    this.checkHijriAuto1 = checkHijriAuto1;
    this.checkHijriMinus1 = checkHijriMinus1;
    this.checkHijriOne1 = checkHijriOne1;
    this.checkIslamic = checkIslamic;
    this.checkMWL = checkMWL;
    this.checkMakkah = checkMakkah;
    this.checkMinus = checkMinus;
    this.checkOne = checkOne;
    this.checkShafii = checkShafii;
    this.checkShia = checkShia;
    this.checkTehran = checkTehran;
    this.checkTen = checkTen;
    this.checkTwenty = checkTwenty;
    this.childASRCard = childASRCard;
    this.childAdhanCard = childAdhanCard;
    this.childCalendarCard = childCalendarCard;
    this.childCardLocation = childCardLocation;
    this.childDayCard = childDayCard;
    this.childHijriCard = childHijriCard;
    this.childPrayerCard = childPrayerCard;
    this.childSearchDistanceCard = childSearchDistanceCard;
    this.childcardDistance = childcardDistance;
    this.divEnableLoc = divEnableLoc;
    this.imageLocation = imageLocation;
    this.imagePrayerTimeConvention = imagePrayerTimeConvention;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView13H = imageView13H;
    this.imageView14 = imageView14;
    this.imageView14H = imageView14H;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageViewD17 = imageViewD17;
    this.imageViewD18 = imageViewD18;
    this.ivChoosenSettingsPic = ivChoosenSettingsPic;
    this.ivPlayAdhan1 = ivPlayAdhan1;
    this.ivPlayAdhanMakkah = ivPlayAdhanMakkah;
    this.ivPlayAlAqsa = ivPlayAlAqsa;
    this.ivPlayDefault = ivPlayDefault;
    this.ivPlayPakistan = ivPlayPakistan;
    this.labelAsrCalculation = labelAsrCalculation;
    this.labelLocation = labelLocation;
    this.radioAdhanPakistan = radioAdhanPakistan;
    this.radioAhanMakkah = radioAhanMakkah;
    this.radioAlAqsa = radioAlAqsa;
    this.radioAlFajir = radioAlFajir;
    this.radioChicogo = radioChicogo;
    this.radioDefaultAdhan = radioDefaultAdhan;
    this.radioISNA = radioISNA;
    this.radioKM = radioKM;
    this.radioM = radioM;
    this.selectManualLocation = selectManualLocation;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView33H = textView33H;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView37H = textView37H;
    this.textView39 = textView39;
    this.textView39H = textView39H;
    this.textView40 = textView40;
    this.textView40H = textView40H;
    this.textView41 = textView41;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textViewD35 = textViewD35;
    this.textViewD36 = textViewD36;
    this.tvChoosenPrayerTime = tvChoosenPrayerTime;
    this.tvChosenAsr = tvChosenAsr;
    this.tvChosenCal = tvChosenCal;
    this.tvChosenDaylight = tvChosenDaylight;
    this.tvChosenDistance = tvChosenDistance;
    this.tvChosenHijiriCorrection = tvChosenHijiriCorrection;
    this.tvChosenSearchDistance = tvChosenSearchDistance;
    this.tvChosenSound = tvChosenSound;
    this.tvEnableGpsLocation = tvEnableGpsLocation;
    this.tvFive = tvFive;
    this.tvSettingsName = tvSettingsName;
    this.tvSettingsOptionName = tvSettingsOptionName;
    this.tvSettingsOptionTitle = tvSettingsOptionTitle;
    this.view10 = view10;
    this.view11 = view11;
    this.view11H = view11H;
    this.view12 = view12;
    this.view12H = view12H;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
    this.view20 = view20;
    this.view21 = view21;
    this.view22 = view22;
    this.view23 = view23;
    this.view24 = view24;
    this.view25 = view25;
    this.view26 = view26;
    this.view8 = view8;
    this.view9 = view9;
    // This is the last assignment. After it every declared view field holds the reference the
    // subclass supplied.
    this.viewD10 = viewD10;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers of this overload need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.settings_fragment through ViewDataBinding.inflateInternal and returns the
    // binding typed as this class. The root and attachToRoot arguments have the usual
    // LayoutInflater meaning.
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to any view
    // group. By LayoutInflater rules, the layout parameters of the layout's root element are then
    // not applied.
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, null, false, component);
  }

  public static SettingsFragmentBinding bind(@NonNull View view) {
    // Passes DataBindingUtil's default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component, view and R.layout.settings_fragment to ViewDataBinding.bind and casts
    // the result to this class. The view is expected to come from that layout.
    return (SettingsFragmentBinding)bind(component, view, R.layout.settings_fragment);
  }
}
