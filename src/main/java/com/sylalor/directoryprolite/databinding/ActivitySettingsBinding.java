/*
 * Wraps the views of the R.layout.activity_settings layout as one binding object so callers reach
 * each view through a typed, named field. The static inflate methods build a new view tree from
 * that layout, and the bind methods attach a binding to a tree that already exists; both hand the
 * work to ViewDataBinding, passing this layout's id. That base class builds the instance through
 * the protected constructor, which stores every view reference once. After that the fields never
 * change, so the binding and the view tree stay paired for as long as the caller keeps them.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.sylalor.directoryprolite.R;

/**
 * Abstract, so callers never construct it directly; they get instances from the static inflate and
 * bind methods below, which return this type. It extends ViewDataBinding, so it also inherits that
 * class's binding methods, such as getRoot for the top view of the layout.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView asrCorrection;

  @NonNull
  public final View bgImage;

  /**
   * The ten card-prefixed CardView fields and the ten child-prefixed CardView fields below are
   * paired only by their names. Nothing in this class links a card to its child or changes their
   * visibility, so any show or hide behaviour lives with whoever holds the binding.
   */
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
  public final CardView cardPrayerCorrection;

  @NonNull
  public final CardView cardPrayerTimeConvention;

  @NonNull
  public final CardView cardSearchDistance;

  /**
   * This is the first of twenty check-prefixed RadioButton fields; twelve more radio-prefixed ones
   * follow further down. This class never groups these buttons, so which ones exclude each other
   * is decided by the layout or by the caller's listeners.
   */
  @NonNull
  public final RadioButton checkAutoDayLight;

  @NonNull
  public final RadioButton checkAutoDetect;

  @NonNull
  public final RadioButton checkEgypt;

  @NonNull
  public final RadioButton checkFifty;

  @NonNull
  public final RadioButton checkFive;

  @NonNull
  public final RadioButton checkHanafi;

  @NonNull
  public final RadioButton checkHijriAuto1;

  @NonNull
  public final RadioButton checkHijriMinus1;

  @NonNull
  public final RadioButton checkHijriOne1;

  @NonNull
  public final RadioButton checkIslamic;

  @NonNull
  public final RadioButton checkMWL;

  @NonNull
  public final RadioButton checkMakkah;

  @NonNull
  public final RadioButton checkMinus;

  @NonNull
  public final RadioButton checkOne;

  @NonNull
  public final RadioButton checkShafii;

  @NonNull
  public final RadioButton checkShia;

  @NonNull
  public final RadioButton checkSunniNorthAmerica;

  @NonNull
  public final RadioButton checkTehran;

  @NonNull
  public final RadioButton checkTen;

  @NonNull
  public final RadioButton checkTwenty;

  @NonNull
  public final CardView childASRCard;

  @NonNull
  public final CardView childAdhanCard;

  @NonNull
  public final CardView childCalendarCard;

  @NonNull
  public final CardView childCardLocation;

  @NonNull
  public final CardView childCardPrayerCorrection;

  @NonNull
  public final CardView childDayCard;

  @NonNull
  public final CardView childHijriCard;

  @NonNull
  public final CardView childPrayerCard;

  @NonNull
  public final CardView childSearchDistanceCard;

  /**
   * Its lowercase "card" makes it sort after childSearchDistanceCard, because fields and
   * constructor parameters follow character-code order and 'c' (0x63) is greater than 'S' (0x53).
   * Keep that order in mind when adding a field, so the constructor list still lines up.
   */
  @NonNull
  public final CardView childcardDistance;

  @NonNull
  public final TextView dhuhrCorrection;

  @NonNull
  public final View divEnableLoc;

  @NonNull
  public final TextView fajrCorrection;

  /**
   * A ConstraintLayout Guideline is a helper that is not drawn. Only views constrained to it move
   * when its position changes, so altering it from code shifts those siblings and nothing else.
   */
  @NonNull
  public final Guideline guideMidFajr;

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
   * Declared as plain ImageView, while most image fields nearby are AppCompatImageView. Code
   * holding this field therefore sees only ImageView methods unless it casts. The same holds for
   * imageView21, imageViewLoc, ivPlayAdhan1, ivPlayAdhanMakkah and ivPlayDefault.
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
  public final ImageView imageViewLoc;

  @NonNull
  public final TextView ishaCorrection;

  @NonNull
  public final AppCompatImageView iv18;

  @NonNull
  public final AppCompatImageView ivChoosenSettingsPic;

  @NonNull
  public final ImageView ivPlayAdhan1;

  @NonNull
  public final ImageView ivPlayAdhanMakkah;

  @NonNull
  public final AppCompatImageView ivPlayAlAqsa;

  @NonNull
  public final ImageView ivPlayDefault;

  @NonNull
  public final AppCompatImageView ivPlayHamzaAlMajale;

  @NonNull
  public final AppCompatImageView ivPlayMadinah;

  @NonNull
  public final AppCompatImageView ivPlayMelvan;

  @NonNull
  public final AppCompatImageView ivPlayPakistan;

  @NonNull
  public final AppCompatImageView ivPrayerCorrection;

  @NonNull
  public final AppCompatTextView labelAsrCalculation;

  @NonNull
  public final TextView labelAsrCorrection;

  @NonNull
  public final TextView labelDhuhrCorrection;

  @NonNull
  public final TextView labelFajrCorrection;

  @NonNull
  public final TextView labelIshaCorrection;

  @NonNull
  public final AppCompatTextView labelLocation;

  @NonNull
  public final TextView labelMagribCorrection;

  @NonNull
  public final AppCompatTextView labelPrayerTimeCorrection;

  @NonNull
  public final TextView labelSunniNorthAmerica;

  @NonNull
  public final TextView magribCorrection;

  /**
   * The minus and plus fields for each of the five names are plain TextViews with no handlers
   * attached here. Any click that changes a correction value must be wired by the code that owns
   * the binding, usually next to the matching correction TextView.
   */
  @NonNull
  public final TextView minusAsrCorrect;

  @NonNull
  public final TextView minusDhuhrCorrect;

  @NonNull
  public final TextView minusFajrCorrect;

  @NonNull
  public final TextView minusIshaCorrect;

  @NonNull
  public final TextView minusMagribCorrect;

  @NonNull
  public final TextView plusAsrCorrect;

  @NonNull
  public final TextView plusDhuhrCorrect;

  @NonNull
  public final TextView plusFajrCorrect;

  @NonNull
  public final TextView plusIshaCorrect;

  @NonNull
  public final TextView plusMagribCorrect;

  /**
   * The radio-prefixed buttons are the second set of RadioButtons, and this class treats them
   * exactly like the check-prefixed ones: it only holds the references. For example, radioKM and
   * radioM are just two independent buttons as far as this class knows.
   */
  @NonNull
  public final RadioButton radioAdhanPakistan;

  @NonNull
  public final RadioButton radioAhanMakkah;

  @NonNull
  public final RadioButton radioAlAqsa;

  @NonNull
  public final RadioButton radioAlFajir;

  @NonNull
  public final RadioButton radioChicogo;

  @NonNull
  public final RadioButton radioDefaultAdhan;

  @NonNull
  public final RadioButton radioHamzaAlMajale;

  @NonNull
  public final RadioButton radioISNA;

  @NonNull
  public final RadioButton radioKM;

  @NonNull
  public final RadioButton radioM;

  @NonNull
  public final RadioButton radioMadinah;

  @NonNull
  public final RadioButton radioMelvanKuristi;

  @NonNull
  public final AppCompatTextView selectManualLocation;

  @NonNull
  public final TextView sunniNorthAmerica;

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

  @NonNull
  public final TextView textviewAdhMadina;

  @NonNull
  public final TextView textviewHamza;

  @NonNull
  public final TextView textviewMelvanKuristi;

  /**
   * MaterialToolbar extends the androidx Toolbar, so this field can be used anywhere that type is
   * expected without a cast.
   */
  @NonNull
  public final MaterialToolbar toolbarSettings;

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
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvSettingsName;

  @NonNull
  public final TextView tvSettingsOptionName;

  @NonNull
  public final TextView tvSettingsOptionTitle;

  /**
   * The view-prefixed fields are typed as plain View, so only the base View API, such as
   * visibility, background and layout params, is available through them without a cast.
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

  /**
   * It sits after view26 rather than after view12H because names are compared character by
   * character. "view26" comes before "view8" since '2' (0x32) is less than '8' (0x38).
   */
  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Letters sort after digits, 'A' (0x41) being greater than '9' (0x39), so the named view fields
   * follow view9, and within them viewD10 precedes viewDhuhr because '1' is less than 'h'.
   */
  @NonNull
  public final View viewAsr;

  @NonNull
  public final View viewD10;

  @NonNull
  public final View viewDhuhr;

  @NonNull
  public final View viewFajr;

  @NonNull
  public final View viewMagrib;

  @NonNull
  public final View viewMelvin;

  @NonNull
  public final View viewSharq;

  @NonNull
  public final View viewTehran;

  /**
   * Takes the binding component, the root view and the local field count, then one argument per
   * field in the same order as the field declarations. The match is purely by position. Swapping
   * two arguments of the same type, such as checkFifty and checkFive, still compiles but leaves
   * each field pointing at the other view, so any caller must keep this order exactly.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView asrCorrection, View bgImage, CardView cardASR, CardView cardAdhan,
      CardView cardCalendar, CardView cardDaylight, CardView cardDistance,
      CardView cardHijiriCorrection, CardView cardLocation, CardView cardPrayerCorrection,
      CardView cardPrayerTimeConvention, CardView cardSearchDistance,
      RadioButton checkAutoDayLight, RadioButton checkAutoDetect, RadioButton checkEgypt,
      RadioButton checkFifty, RadioButton checkFive, RadioButton checkHanafi,
      RadioButton checkHijriAuto1, RadioButton checkHijriMinus1, RadioButton checkHijriOne1,
      RadioButton checkIslamic, RadioButton checkMWL, RadioButton checkMakkah,
      RadioButton checkMinus, RadioButton checkOne, RadioButton checkShafii, RadioButton checkShia,
      RadioButton checkSunniNorthAmerica, RadioButton checkTehran, RadioButton checkTen,
      RadioButton checkTwenty, CardView childASRCard, CardView childAdhanCard,
      CardView childCalendarCard, CardView childCardLocation, CardView childCardPrayerCorrection,
      CardView childDayCard, CardView childHijriCard, CardView childPrayerCard,
      CardView childSearchDistanceCard, CardView childcardDistance, TextView dhuhrCorrection,
      View divEnableLoc, TextView fajrCorrection, Guideline guideMidFajr,
      AppCompatImageView imageLocation, AppCompatImageView imagePrayerTimeConvention,
      AppCompatImageView imageView11, AppCompatImageView imageView12, AppCompatImageView imageView13,
      AppCompatImageView imageView13H, AppCompatImageView imageView14,
      AppCompatImageView imageView14H, AppCompatImageView imageView15,
      AppCompatImageView imageView16, AppCompatImageView imageView17,
      AppCompatImageView imageView18, ImageView imageView20, ImageView imageView21,
      AppCompatImageView imageViewD17, AppCompatImageView imageViewD18, ImageView imageViewLoc,
      TextView ishaCorrection, AppCompatImageView iv18, AppCompatImageView ivChoosenSettingsPic,
      ImageView ivPlayAdhan1, ImageView ivPlayAdhanMakkah, AppCompatImageView ivPlayAlAqsa,
      ImageView ivPlayDefault, AppCompatImageView ivPlayHamzaAlMajale,
      AppCompatImageView ivPlayMadinah, AppCompatImageView ivPlayMelvan,
      AppCompatImageView ivPlayPakistan, AppCompatImageView ivPrayerCorrection,
      AppCompatTextView labelAsrCalculation, TextView labelAsrCorrection,
      TextView labelDhuhrCorrection, TextView labelFajrCorrection, TextView labelIshaCorrection,
      AppCompatTextView labelLocation, TextView labelMagribCorrection,
      AppCompatTextView labelPrayerTimeCorrection, TextView labelSunniNorthAmerica,
      TextView magribCorrection, TextView minusAsrCorrect, TextView minusDhuhrCorrect,
      TextView minusFajrCorrect, TextView minusIshaCorrect, TextView minusMagribCorrect,
      TextView plusAsrCorrect, TextView plusDhuhrCorrect, TextView plusFajrCorrect,
      TextView plusIshaCorrect, TextView plusMagribCorrect, RadioButton radioAdhanPakistan,
      RadioButton radioAhanMakkah, RadioButton radioAlAqsa, RadioButton radioAlFajir,
      RadioButton radioChicogo, RadioButton radioDefaultAdhan, RadioButton radioHamzaAlMajale,
      RadioButton radioISNA, RadioButton radioKM, RadioButton radioM, RadioButton radioMadinah,
      RadioButton radioMelvanKuristi, AppCompatTextView selectManualLocation,
      TextView sunniNorthAmerica, TextView textView27, TextView textView28, TextView textView29,
      TextView textView30, TextView textView32, AppCompatTextView textView33,
      AppCompatTextView textView33H, TextView textView34, TextView textView35, TextView textView36,
      TextView textView37, TextView textView37H, TextView textView39, TextView textView39H,
      TextView textView40, TextView textView40H, AppCompatTextView textView41,
      AppCompatTextView textView43, AppCompatTextView textView44, TextView textView45,
      TextView textView46, TextView textView48, TextView textView49, TextView textView50,
      AppCompatTextView textView51, AppCompatTextView textView52, AppCompatTextView textView53,
      TextView textView54, TextView textView55, TextView textView57, TextView textView58,
      TextView textView59, TextView textView60, TextView textView61, TextView textView62,
      TextView textView63, TextView textViewD35, TextView textViewD36, TextView textviewAdhMadina,
      TextView textviewHamza, TextView textviewMelvanKuristi, MaterialToolbar toolbarSettings,
      AppCompatTextView tvChoosenPrayerTime, AppCompatTextView tvChosenAsr,
      AppCompatTextView tvChosenCal, AppCompatTextView tvChosenDaylight,
      AppCompatTextView tvChosenDistance, AppCompatTextView tvChosenHijiriCorrection,
      AppCompatTextView tvChosenSearchDistance, AppCompatTextView tvChosenSound,
      AppCompatTextView tvEnableGpsLocation, AppCompatTextView tvFive, AppCompatTextView tvLocation,
      AppCompatTextView tvSettingsName, TextView tvSettingsOptionName,
      TextView tvSettingsOptionTitle, View view10, View view11, View view11H, View view12,
      View view12H, View view13, View view14, View view15, View view16, View view17, View view18,
      View view19, View view20, View view21, View view22, View view23, View view24, View view25,
      View view26, View view8, View view9, View viewAsr, View viewD10, View viewDhuhr,
      View viewFajr, View viewMagrib, View viewMelvin, View viewSharq, View viewTehran) {
    // Java requires the superclass call to come before any field is assigned. The three leading
    // arguments go straight to ViewDataBinding, which uses _localFieldCount to size its tracking
    // of observable fields, so this number must match what the subclass expects.
    super(_bindingComponent, _root, _localFieldCount);
    // The remaining statements copy each argument into the final field of the same name. Because
    // the fields are final, these are the only writes, and a field whose assignment is left out
    // makes the class fail to compile.
    this.asrCorrection = asrCorrection;
    this.bgImage = bgImage;
    this.cardASR = cardASR;
    this.cardAdhan = cardAdhan;
    this.cardCalendar = cardCalendar;
    this.cardDaylight = cardDaylight;
    this.cardDistance = cardDistance;
    this.cardHijiriCorrection = cardHijiriCorrection;
    this.cardLocation = cardLocation;
    this.cardPrayerCorrection = cardPrayerCorrection;
    this.cardPrayerTimeConvention = cardPrayerTimeConvention;
    this.cardSearchDistance = cardSearchDistance;
    this.checkAutoDayLight = checkAutoDayLight;
    this.checkAutoDetect = checkAutoDetect;
    this.checkEgypt = checkEgypt;
    this.checkFifty = checkFifty;
    this.checkFive = checkFive;
    this.checkHanafi = checkHanafi;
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
    this.checkSunniNorthAmerica = checkSunniNorthAmerica;
    this.checkTehran = checkTehran;
    this.checkTen = checkTen;
    this.checkTwenty = checkTwenty;
    this.childASRCard = childASRCard;
    this.childAdhanCard = childAdhanCard;
    this.childCalendarCard = childCalendarCard;
    this.childCardLocation = childCardLocation;
    this.childCardPrayerCorrection = childCardPrayerCorrection;
    this.childDayCard = childDayCard;
    this.childHijriCard = childHijriCard;
    this.childPrayerCard = childPrayerCard;
    this.childSearchDistanceCard = childSearchDistanceCard;
    this.childcardDistance = childcardDistance;
    this.dhuhrCorrection = dhuhrCorrection;
    this.divEnableLoc = divEnableLoc;
    this.fajrCorrection = fajrCorrection;
    this.guideMidFajr = guideMidFajr;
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
    this.imageViewLoc = imageViewLoc;
    this.ishaCorrection = ishaCorrection;
    this.iv18 = iv18;
    this.ivChoosenSettingsPic = ivChoosenSettingsPic;
    this.ivPlayAdhan1 = ivPlayAdhan1;
    this.ivPlayAdhanMakkah = ivPlayAdhanMakkah;
    this.ivPlayAlAqsa = ivPlayAlAqsa;
    this.ivPlayDefault = ivPlayDefault;
    this.ivPlayHamzaAlMajale = ivPlayHamzaAlMajale;
    this.ivPlayMadinah = ivPlayMadinah;
    this.ivPlayMelvan = ivPlayMelvan;
    this.ivPlayPakistan = ivPlayPakistan;
    this.ivPrayerCorrection = ivPrayerCorrection;
    this.labelAsrCalculation = labelAsrCalculation;
    this.labelAsrCorrection = labelAsrCorrection;
    this.labelDhuhrCorrection = labelDhuhrCorrection;
    this.labelFajrCorrection = labelFajrCorrection;
    this.labelIshaCorrection = labelIshaCorrection;
    this.labelLocation = labelLocation;
    this.labelMagribCorrection = labelMagribCorrection;
    this.labelPrayerTimeCorrection = labelPrayerTimeCorrection;
    this.labelSunniNorthAmerica = labelSunniNorthAmerica;
    this.magribCorrection = magribCorrection;
    this.minusAsrCorrect = minusAsrCorrect;
    this.minusDhuhrCorrect = minusDhuhrCorrect;
    this.minusFajrCorrect = minusFajrCorrect;
    this.minusIshaCorrect = minusIshaCorrect;
    this.minusMagribCorrect = minusMagribCorrect;
    this.plusAsrCorrect = plusAsrCorrect;
    this.plusDhuhrCorrect = plusDhuhrCorrect;
    this.plusFajrCorrect = plusFajrCorrect;
    this.plusIshaCorrect = plusIshaCorrect;
    this.plusMagribCorrect = plusMagribCorrect;
    this.radioAdhanPakistan = radioAdhanPakistan;
    this.radioAhanMakkah = radioAhanMakkah;
    this.radioAlAqsa = radioAlAqsa;
    this.radioAlFajir = radioAlFajir;
    this.radioChicogo = radioChicogo;
    this.radioDefaultAdhan = radioDefaultAdhan;
    this.radioHamzaAlMajale = radioHamzaAlMajale;
    this.radioISNA = radioISNA;
    this.radioKM = radioKM;
    this.radioM = radioM;
    this.radioMadinah = radioMadinah;
    this.radioMelvanKuristi = radioMelvanKuristi;
    this.selectManualLocation = selectManualLocation;
    this.sunniNorthAmerica = sunniNorthAmerica;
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
    this.textviewAdhMadina = textviewAdhMadina;
    this.textviewHamza = textviewHamza;
    this.textviewMelvanKuristi = textviewMelvanKuristi;
    this.toolbarSettings = toolbarSettings;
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
    this.tvLocation = tvLocation;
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
    this.viewAsr = viewAsr;
    this.viewD10 = viewD10;
    this.viewDhuhr = viewDhuhr;
    this.viewFajr = viewFajr;
    this.viewMagrib = viewMagrib;
    this.viewMelvin = viewMelvin;
    this.viewSharq = viewSharq;
    this.viewTehran = viewTehran;
  }

  /**
   * Most callers use this overload. root supplies the parent whose layout params apply to the
   * inflated layout, and attachToRoot decides whether the new tree is also added to that parent.
   * Passing a null root with attachToRoot false yields a detached tree.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component from DataBindingUtil, so callers need
    // not supply one. The four-argument overload then does the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this class's layout id together with the caller's arguments to ViewDataBinding. The
    // explicit type argument makes the call return ActivitySettingsBinding directly, so no cast is
    // needed here.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view. The result is therefore detached, and the caller must add its
   * root to a hierarchy or pass it to setContentView before it appears on screen.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Also supplies the default component, then delegates to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the other component-taking overloads. It is the two-argument form that the
   * one-argument inflate calls.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so the tree is always built detached and gets
    // no layout params from a parent. For example, inflate(inflater) reaches here as
    // inflateInternal(inflater, layout, null, false, defaultComponent).
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    // Like the inflate overloads, it supplies the default component and hands off to the
    // two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated component-taking variant. The component may be null, and the view is passed to
   * ViewDataBinding together with this layout's id.
   */
  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind, whose general result type needs this cast.
    // If that call returns null, the null passes through the cast unchanged. If it returns a
    // binding of another class, the cast throws ClassCastException at run time.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
