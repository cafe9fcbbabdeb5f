/*
 * Declares typed handles for the id-bearing views of the activity_wall_cloak layout and the static
 * entry points that create or attach a binding. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with R.layout.activity_wall_cloak, and bind hands an existing
 * view to ViewDataBinding's static bind. A concrete subclass fills the fields through the
 * protected constructor. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so callers do not need to pass one.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

/**
 * Abstract so the fields can be declared here while a subclass such as
 * ActivityWallCloakBindingImpl supplies the view lookup and the rebind logic; every field is final
 * and set once in the constructor.
 */
public abstract class ActivityWallCloakBinding extends ViewDataBinding {
  /**
   * Filled from the last id slot, 63, in ActivityWallCloakBindingImpl.
   */
  @NonNull
  public final Button PurchaseButton;

  /**
   * Many fields have a twin ending in left, for example ampmTxt comes from slot 8 and ampmTxtleft
   * from slot 42; the two are separate views in the tree, so writing to one leaves the other
   * unchanged.
   */
  @NonNull
  public final TextView ampmTxt;

  @NonNull
  public final TextView ampmTxtleft;

  @NonNull
  public final LinearLayout asrLayout;

  @NonNull
  public final TextView connectDisconnect;

  @NonNull
  public final TextView connectDisconnectleft;

  @NonNull
  public final TextView currentDate;

  @NonNull
  public final TextView currentDateleft;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView currentTimeleft;

  @NonNull
  public final TextView duaArabicText;

  @NonNull
  public final TextView duaEngText;

  @NonNull
  public final LinearLayout duharLayout;

  @NonNull
  public final LinearLayout fajarLayout;

  @NonNull
  public final ImageView firstSectionImage;

  @NonNull
  public final LinearLayout hijraImage;

  @NonNull
  public final LinearLayout hijraImageleft;

  @NonNull
  public final LinearLayout ishaLayout;

  /**
   * Slot 36 in the subclass; it and the views mapped after it, slots 37 to 62, hold most of the
   * left twins.
   */
  @NonNull
  public final RelativeLayout leftToRight;

  @NonNull
  public final TextView locationTxt;

  @NonNull
  public final TextView locationTxtleft;

  @NonNull
  public final LinearLayout mahribLayout;

  @NonNull
  public final LinearLayout newLeft;

  @NonNull
  public final TextView nextPrayerLabel;

  @NonNull
  public final TextView nextPrayerLabelleft;

  @NonNull
  public final TextView nextPrayerRemaining;

  @NonNull
  public final TextView nextPrayerRemainingleft;

  @NonNull
  public final TextView nextPrayerTime;

  @NonNull
  public final TextView nextPrayerTimeleft;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final LinearLayout notificationLayoutleft;

  @NonNull
  public final ImageView prayerImageField;

  @NonNull
  public final ImageView prayerImageFieldleft;

  @NonNull
  public final LinearLayout refreshImage;

  @NonNull
  public final LinearLayout refreshImageleft;

  @NonNull
  public final LinearLayout rightArrow;

  @NonNull
  public final ImageView secondSectionImage;

  @NonNull
  public final LinearLayout settingsImage;

  @NonNull
  public final LinearLayout settingsImageleft;

  /**
   * Typed as AppCompatTextView rather than TextView; the subclass casts slot 5 to that exact type,
   * so changing the view class in the layout means changing this field and that cast together.
   */
  @NonNull
  public final AppCompatTextView sunRiseTxt;

  @NonNull
  public final AppCompatTextView sunRiseTxtleft;

  @NonNull
  public final AppCompatTextView sunSetTxt;

  @NonNull
  public final AppCompatTextView sunSetTxtleft;

  @NonNull
  public final LinearLayout timeTxt;

  @NonNull
  public final LinearLayout timeTxtleft;

  @NonNull
  public final TextView todayHDate;

  @NonNull
  public final TextView todayHDateleft;

  @NonNull
  public final TextView trialMessage;

  @NonNull
  public final TextView trialMessageleft;

  @NonNull
  public final TextView tvCountNotifications;

  @NonNull
  public final TextView tvCountNotificationsleft;

  @NonNull
  public final TextView txtAsrTime;

  @NonNull
  public final TextView txtAsrTimeleft;

  /**
   * Slot 1, the first id slot after the root.
   */
  @NonNull
  public final RelativeLayout txtBackground;

  @NonNull
  public final TextView txtDuhrTime;

  @NonNull
  public final TextView txtDuhrTimeleft;

  @NonNull
  public final TextView txtFajrTime;

  @NonNull
  public final TextView txtFajrTimeleft;

  @NonNull
  public final TextView txtIshaTime;

  @NonNull
  public final TextView txtIshaTimeleft;

  @NonNull
  public final TextView txtMaghrTime;

  @NonNull
  public final TextView txtMaghrTimeleft;

  @NonNull
  public final LinearLayout txtTimings;

  /**
   * _localFieldCount is handed straight to ViewDataBinding, and the subclass passes 0. The view
   * parameters are positional, so their order must match the argument order the subclass uses, or
   * views land in the wrong fields or fail their casts.
   */
  protected ActivityWallCloakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button PurchaseButton, TextView ampmTxt, TextView ampmTxtleft, LinearLayout asrLayout,
      TextView connectDisconnect, TextView connectDisconnectleft, TextView currentDate,
      TextView currentDateleft, TextView currentTime, TextView currentTimeleft,
      TextView duaArabicText, TextView duaEngText, LinearLayout duharLayout,
      LinearLayout fajarLayout, ImageView firstSectionImage, LinearLayout hijraImage,
      LinearLayout hijraImageleft, LinearLayout ishaLayout, RelativeLayout leftToRight,
      TextView locationTxt, TextView locationTxtleft, LinearLayout mahribLayout,
      LinearLayout newLeft, TextView nextPrayerLabel, TextView nextPrayerLabelleft,
      TextView nextPrayerRemaining, TextView nextPrayerRemainingleft, TextView nextPrayerTime,
      TextView nextPrayerTimeleft, LinearLayout notificationLayout,
      LinearLayout notificationLayoutleft, ImageView prayerImageField,
      ImageView prayerImageFieldleft, LinearLayout refreshImage, LinearLayout refreshImageleft,
      LinearLayout rightArrow, ImageView secondSectionImage, LinearLayout settingsImage,
      LinearLayout settingsImageleft, AppCompatTextView sunRiseTxt,
      AppCompatTextView sunRiseTxtleft, AppCompatTextView sunSetTxt,
      AppCompatTextView sunSetTxtleft, LinearLayout timeTxt, LinearLayout timeTxtleft,
      TextView todayHDate, TextView todayHDateleft, TextView trialMessage,
      TextView trialMessageleft, TextView tvCountNotifications,
      TextView tvCountNotificationsleft, TextView txtAsrTime, TextView txtAsrTimeleft,
      RelativeLayout txtBackground, TextView txtDuhrTime, TextView txtDuhrTimeleft,
      TextView txtFajrTime, TextView txtFajrTimeleft, TextView txtIshaTime,
      TextView txtIshaTimeleft, TextView txtMaghrTime, TextView txtMaghrTimeleft,
      LinearLayout txtTimings) {
    // Must run first; the superclass stores the component and root before any field here is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.PurchaseButton = PurchaseButton;
    this.ampmTxt = ampmTxt;
    this.ampmTxtleft = ampmTxtleft;
    this.asrLayout = asrLayout;
    this.connectDisconnect = connectDisconnect;
    this.connectDisconnectleft = connectDisconnectleft;
    this.currentDate = currentDate;
    this.currentDateleft = currentDateleft;
    this.currentTime = currentTime;
    this.currentTimeleft = currentTimeleft;
    this.duaArabicText = duaArabicText;
    this.duaEngText = duaEngText;
    this.duharLayout = duharLayout;
    this.fajarLayout = fajarLayout;
    this.firstSectionImage = firstSectionImage;
    this.hijraImage = hijraImage;
    this.hijraImageleft = hijraImageleft;
    this.ishaLayout = ishaLayout;
    this.leftToRight = leftToRight;
    this.locationTxt = locationTxt;
    this.locationTxtleft = locationTxtleft;
    this.mahribLayout = mahribLayout;
    this.newLeft = newLeft;
    this.nextPrayerLabel = nextPrayerLabel;
    this.nextPrayerLabelleft = nextPrayerLabelleft;
    this.nextPrayerRemaining = nextPrayerRemaining;
    this.nextPrayerRemainingleft = nextPrayerRemainingleft;
    this.nextPrayerTime = nextPrayerTime;
    this.nextPrayerTimeleft = nextPrayerTimeleft;
    this.notificationLayout = notificationLayout;
    this.notificationLayoutleft = notificationLayoutleft;
    this.prayerImageField = prayerImageField;
    this.prayerImageFieldleft = prayerImageFieldleft;
    this.refreshImage = refreshImage;
    this.refreshImageleft = refreshImageleft;
    this.rightArrow = rightArrow;
    this.secondSectionImage = secondSectionImage;
    this.settingsImage = settingsImage;
    this.settingsImageleft = settingsImageleft;
    this.sunRiseTxt = sunRiseTxt;
    this.sunRiseTxtleft = sunRiseTxtleft;
    this.sunSetTxt = sunSetTxt;
    this.sunSetTxtleft = sunSetTxtleft;
    this.timeTxt = timeTxt;
    this.timeTxtleft = timeTxtleft;
    this.todayHDate = todayHDate;
    this.todayHDateleft = todayHDateleft;
    this.trialMessage = trialMessage;
    this.trialMessageleft = trialMessageleft;
    this.tvCountNotifications = tvCountNotifications;
    this.tvCountNotificationsleft = tvCountNotificationsleft;
    this.txtAsrTime = txtAsrTime;
    this.txtAsrTimeleft = txtAsrTimeleft;
    this.txtBackground = txtBackground;
    this.txtDuhrTime = txtDuhrTime;
    this.txtDuhrTimeleft = txtDuhrTimeleft;
    this.txtFajrTime = txtFajrTime;
    this.txtFajrTimeleft = txtFajrTimeleft;
    this.txtIshaTime = txtIshaTime;
    this.txtIshaTimeleft = txtIshaTimeleft;
    this.txtMaghrTime = txtMaghrTime;
    this.txtMaghrTimeleft = txtMaghrTimeleft;
    this.txtTimings = txtTimings;
  }

  @NonNull
  public static ActivityWallCloakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the full signature but picks the default component, making this the non-deprecated
    // path for inflating into a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallCloakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding; the cast holds only when the
    // binding created for R.layout.activity_wall_cloak extends this class.
    return (ActivityWallCloakBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wall_cloak, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWallCloakBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument deprecated form below with the default component, which in turn
    // passes a null root and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallCloakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the returned tree has no parent, so the caller must add
    // getRoot() to a container itself.
    return (ActivityWallCloakBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wall_cloak, null, false, component);
  }

  public static ActivityWallCloakBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; binds it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallCloakBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding's static bind; the cast needs the returned binding
    // to be an ActivityWallCloakBinding.
    return (ActivityWallCloakBinding)bind(component, view, R.layout.activity_wall_cloak);
  }
}
