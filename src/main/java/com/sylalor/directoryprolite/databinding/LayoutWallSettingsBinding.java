/*
 * Holds typed references to the views of the layout_wall_settings layout, so callers reach them
 * through fields instead of repeated id lookups. The inflate overloads turn the layout resource
 * into a view tree and pass its root to bind. bind looks up each required child by id, stops at
 * the first one that is absent, and otherwise hands them all to the private constructor. The
 * fields are therefore filled once, with non-null views, before any caller sees the object, and
 * they never change afterwards. A missing child ends in a NullPointerException naming its id; a
 * child of the wrong class, or a root that is not a LinearLayout, ends in a ClassCastException.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.directoryprolite.R;

/**
 * Implements ViewBinding so code written against any binding can still reach the root through
 * getRoot. Instances come only from bind, because the constructor is private.
 */
public final class LayoutWallSettingsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. It is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like each public field below, its declared class decides the cast applied when bind assigns
   * the lookup result. Changing the layout's view class for this id without changing this type
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final CardView cardASR;

  @NonNull
  public final CardView cardAdhan;

  @NonNull
  public final CardView cardSkinPreview;

  /**
   * This class does not link the RadioButton fields to each other; their checked states are
   * whatever the view tree and its callers make them.
   */
  @NonNull
  public final RadioButton checkHanafi;

  @NonNull
  public final RadioButton checkMorocco;

  @NonNull
  public final RadioButton checkMyAndalus;

  @NonNull
  public final RadioButton checkShafii;

  @NonNull
  public final RadioButton checkboxKasmir;

  @NonNull
  public final RadioButton checkboxSabaArtstry;

  @NonNull
  public final RadioButton checkboxTunishi;

  @NonNull
  public final CardView childASRCard;

  @NonNull
  public final CardView childAdhanCard;

  @NonNull
  public final CardView childCardSkin;

  @NonNull
  public final ImageView crossIcons;

  @NonNull
  public final ImageView imageKashmir;

  @NonNull
  public final ImageView imageMyAnudls;

  @NonNull
  public final ImageView imageSabaArtisty;

  @NonNull
  public final ImageView imageTunisian;

  /**
   * Fields typed AppCompatImageView expose the AppCompat methods directly, while fields typed
   * ImageView need a cast to reach them.
   */
  @NonNull
  public final AppCompatImageView imageView11;

  @NonNull
  public final AppCompatImageView imageView12;

  @NonNull
  public final AppCompatImageView imageView13;

  @NonNull
  public final AppCompatImageView imageView14;

  @NonNull
  public final AppCompatImageView imageView17;

  @NonNull
  public final AppCompatImageView imageView18;

  @NonNull
  public final ImageView imageviewMorocco;

  @NonNull
  public final AppCompatImageView ivPlayAdhan1;

  @NonNull
  public final AppCompatImageView ivPlayAdhanMakkah;

  @NonNull
  public final AppCompatImageView ivPlayAlAqsa;

  /**
   * Typed ImageView, unlike the AppCompatImageView play icons around it, so bind accepts any
   * ImageView subclass for this id.
   */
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
  public final LinearLayout kasmiriLayout;

  /**
   * Fields typed AppCompatTextView make bind fail if the layout supplies a plain TextView for that
   * id, whereas TextView fields accept either class.
   */
  @NonNull
  public final AppCompatTextView labelAsrCalculation;

  @NonNull
  public final LinearLayout moroccoLayout;

  @NonNull
  public final LinearLayout myandalusLayout;

  @NonNull
  public final RadioButton radioAdhanPakistan;

  @NonNull
  public final RadioButton radioAhanMakkah;

  @NonNull
  public final RadioButton radioAlAqsa;

  @NonNull
  public final RadioButton radioAlFajir;

  @NonNull
  public final RadioButton radioDefaultAdhan;

  @NonNull
  public final RadioButton radioHamzaAlMajale;

  @NonNull
  public final RadioButton radioMadinah;

  @NonNull
  public final RadioButton radioMelvanKuristi;

  @NonNull
  public final LinearLayout sabaArtistLayout;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final AppCompatTextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final AppCompatTextView textView43;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textviewAdhMadina;

  @NonNull
  public final TextView textviewHamza;

  @NonNull
  public final TextView textviewMelvanKuristi;

  @NonNull
  public final LinearLayout tunisianLayout;

  @NonNull
  public final AppCompatTextView tvChosenAsr;

  @NonNull
  public final AppCompatTextView tvChosenSound;

  @NonNull
  public final AppCompatTextView tvChosenskinPreview;

  /**
   * Fields typed View accept any view class, so bind can fail for these ids only when the view is
   * absent, never on a class mismatch.
   */
  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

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
  public final View view23;

  @NonNull
  public final View view24;

  @NonNull
  public final View view25;

  @NonNull
  public final View view26;

  @NonNull
  public final View viewMelvin;

  @NonNull
  public final View viewSharq;

  /**
   * Stores each argument without checking it. The non-null promise of the fields rests on bind
   * having rejected every null lookup before calling here.
   */
  private LayoutWallSettingsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardASR,
      @NonNull CardView cardAdhan, @NonNull CardView cardSkinPreview,
      @NonNull RadioButton checkHanafi, @NonNull RadioButton checkMorocco,
      @NonNull RadioButton checkMyAndalus, @NonNull RadioButton checkShafii,
      @NonNull RadioButton checkboxKasmir, @NonNull RadioButton checkboxSabaArtstry,
      @NonNull RadioButton checkboxTunishi, @NonNull CardView childASRCard,
      @NonNull CardView childAdhanCard, @NonNull CardView childCardSkin,
      @NonNull ImageView crossIcons, @NonNull ImageView imageKashmir,
      @NonNull ImageView imageMyAnudls, @NonNull ImageView imageSabaArtisty,
      @NonNull ImageView imageTunisian, @NonNull AppCompatImageView imageView11,
      @NonNull AppCompatImageView imageView12, @NonNull AppCompatImageView imageView13,
      @NonNull AppCompatImageView imageView14, @NonNull AppCompatImageView imageView17,
      @NonNull AppCompatImageView imageView18, @NonNull ImageView imageviewMorocco,
      @NonNull AppCompatImageView ivPlayAdhan1, @NonNull AppCompatImageView ivPlayAdhanMakkah,
      @NonNull AppCompatImageView ivPlayAlAqsa, @NonNull ImageView ivPlayDefault,
      @NonNull AppCompatImageView ivPlayHamzaAlMajale, @NonNull AppCompatImageView ivPlayMadinah,
      @NonNull AppCompatImageView ivPlayMelvan, @NonNull AppCompatImageView ivPlayPakistan,
      @NonNull LinearLayout kasmiriLayout, @NonNull AppCompatTextView labelAsrCalculation,
      @NonNull LinearLayout moroccoLayout, @NonNull LinearLayout myandalusLayout,
      @NonNull RadioButton radioAdhanPakistan, @NonNull RadioButton radioAhanMakkah,
      @NonNull RadioButton radioAlAqsa, @NonNull RadioButton radioAlFajir,
      @NonNull RadioButton radioDefaultAdhan, @NonNull RadioButton radioHamzaAlMajale,
      @NonNull RadioButton radioMadinah, @NonNull RadioButton radioMelvanKuristi,
      @NonNull LinearLayout sabaArtistLayout, @NonNull TextView textView32,
      @NonNull AppCompatTextView textView33, @NonNull TextView textView34,
      @NonNull AppCompatTextView textView43, @NonNull TextView textView45,
      @NonNull TextView textView46, @NonNull TextView textView49, @NonNull TextView textView50,
      @NonNull TextView textView63, @NonNull TextView textviewAdhMadina,
      @NonNull TextView textviewHamza, @NonNull TextView textviewMelvanKuristi,
      @NonNull LinearLayout tunisianLayout, @NonNull AppCompatTextView tvChosenAsr,
      @NonNull AppCompatTextView tvChosenSound, @NonNull AppCompatTextView tvChosenskinPreview,
      @NonNull View view11, @NonNull View view12, @NonNull View view13, @NonNull View view14,
      @NonNull View view15, @NonNull View view16, @NonNull View view17, @NonNull View view23,
      @NonNull View view24, @NonNull View view25, @NonNull View view26, @NonNull View viewMelvin,
      @NonNull View viewSharq) {
    this.rootView = rootView;
    this.cardASR = cardASR;
    this.cardAdhan = cardAdhan;
    this.cardSkinPreview = cardSkinPreview;
    this.checkHanafi = checkHanafi;
    this.checkMorocco = checkMorocco;
    this.checkMyAndalus = checkMyAndalus;
    this.checkShafii = checkShafii;
    this.checkboxKasmir = checkboxKasmir;
    this.checkboxSabaArtstry = checkboxSabaArtstry;
    this.checkboxTunishi = checkboxTunishi;
    this.childASRCard = childASRCard;
    this.childAdhanCard = childAdhanCard;
    this.childCardSkin = childCardSkin;
    this.crossIcons = crossIcons;
    this.imageKashmir = imageKashmir;
    this.imageMyAnudls = imageMyAnudls;
    this.imageSabaArtisty = imageSabaArtisty;
    this.imageTunisian = imageTunisian;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageviewMorocco = imageviewMorocco;
    this.ivPlayAdhan1 = ivPlayAdhan1;
    this.ivPlayAdhanMakkah = ivPlayAdhanMakkah;
    this.ivPlayAlAqsa = ivPlayAlAqsa;
    this.ivPlayDefault = ivPlayDefault;
    this.ivPlayHamzaAlMajale = ivPlayHamzaAlMajale;
    this.ivPlayMadinah = ivPlayMadinah;
    this.ivPlayMelvan = ivPlayMelvan;
    this.ivPlayPakistan = ivPlayPakistan;
    this.kasmiriLayout = kasmiriLayout;
    this.labelAsrCalculation = labelAsrCalculation;
    this.moroccoLayout = moroccoLayout;
    this.myandalusLayout = myandalusLayout;
    this.radioAdhanPakistan = radioAdhanPakistan;
    this.radioAhanMakkah = radioAhanMakkah;
    this.radioAlAqsa = radioAlAqsa;
    this.radioAlFajir = radioAlFajir;
    this.radioDefaultAdhan = radioDefaultAdhan;
    this.radioHamzaAlMajale = radioHamzaAlMajale;
    this.radioMadinah = radioMadinah;
    this.radioMelvanKuristi = radioMelvanKuristi;
    this.sabaArtistLayout = sabaArtistLayout;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView43 = textView43;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView63 = textView63;
    this.textviewAdhMadina = textviewAdhMadina;
    this.textviewHamza = textviewHamza;
    this.textviewMelvanKuristi = textviewMelvanKuristi;
    this.tunisianLayout = tunisianLayout;
    this.tvChosenAsr = tvChosenAsr;
    this.tvChosenSound = tvChosenSound;
    this.tvChosenskinPreview = tvChosenskinPreview;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view23 = view23;
    this.view24 = view24;
    this.view25 = view25;
    this.view26 = view26;
    this.viewMelvin = viewMelvin;
    this.viewSharq = viewSharq;
  }

  /**
   * Returns the same root given to bind. The override narrows the return type to LinearLayout, so
   * callers need no cast to use LinearLayout methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * detached; the caller must add it wherever it is needed.
   */
  @NonNull
  public static LayoutWallSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false for attachToParent matters here, because true would call addView on the null
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static LayoutWallSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below keeps the returned root equal to the
    // layout's own root; with true, LayoutInflater would return the parent instead. The parent is
    // still passed so LayoutInflater can build the root's layout parameters from it.
    View root = inflater.inflate(R.layout.layout_wall_settings, parent, false);
    // The view is added before bind runs. When a child is missing, the root is already in the
    // parent and stays there after the exception.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegating to bind keeps a single place where ids are checked, both for freshly inflated
    // trees and for trees the caller already holds.
    return bind(root);
  }

  /**
   * Accepts a root the caller already has. The root must be a LinearLayout and must contain every
   * view looked up below, or bind throws instead of returning.
   */
  @NonNull
  public static LayoutWallSettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // A successful pass through every lookup returns from inside the block. The error path after
    // the block is therefore reached only through a break.
    missingId: {
      // id is written before each lookup, so after a break it still holds the id that was being
      // searched for. Moving the assignment after the lookup would report the previous id instead.
      id = R.id.cardASR;
      // findChildViewById is generic, so its result is cast to CardView on this assignment. A view
      // with this id but another class throws ClassCastException here, without breaking out.
      CardView cardASR = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView. Every later lookup is
      // then skipped.
      if (cardASR == null) {
        break missingId;
      }

      id = R.id.cardAdhan;
      CardView cardAdhan = ViewBindings.findChildViewById(rootView, id);
      if (cardAdhan == null) {
        break missingId;
      }

      id = R.id.cardSkinPreview;
      CardView cardSkinPreview = ViewBindings.findChildViewById(rootView, id);
      if (cardSkinPreview == null) {
        break missingId;
      }

      id = R.id.checkHanafi;
      RadioButton checkHanafi = ViewBindings.findChildViewById(rootView, id);
      if (checkHanafi == null) {
        break missingId;
      }

      id = R.id.checkMorocco;
      RadioButton checkMorocco = ViewBindings.findChildViewById(rootView, id);
      if (checkMorocco == null) {
        break missingId;
      }

      id = R.id.checkMyAndalus;
      RadioButton checkMyAndalus = ViewBindings.findChildViewById(rootView, id);
      if (checkMyAndalus == null) {
        break missingId;
      }

      id = R.id.checkShafii;
      RadioButton checkShafii = ViewBindings.findChildViewById(rootView, id);
      if (checkShafii == null) {
        break missingId;
      }

      id = R.id.checkboxKasmir;
      RadioButton checkboxKasmir = ViewBindings.findChildViewById(rootView, id);
      if (checkboxKasmir == null) {
        break missingId;
      }

      id = R.id.checkboxSabaArtstry;
      RadioButton checkboxSabaArtstry = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSabaArtstry == null) {
        break missingId;
      }

      id = R.id.checkboxTunishi;
      RadioButton checkboxTunishi = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTunishi == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor parameters. When several views are
      // missing, this order decides which id is reported: only the earliest one in the sequence.
      id = R.id.childASRCard;
      CardView childASRCard = ViewBindings.findChildViewById(rootView, id);
      if (childASRCard == null) {
        break missingId;
      }

      id = R.id.childAdhanCard;
      CardView childAdhanCard = ViewBindings.findChildViewById(rootView, id);
      if (childAdhanCard == null) {
        break missingId;
      }

      id = R.id.childCardSkin;
      CardView childCardSkin = ViewBindings.findChildViewById(rootView, id);
      if (childCardSkin == null) {
        break missingId;
      }

      id = R.id.crossIcons;
      ImageView crossIcons = ViewBindings.findChildViewById(rootView, id);
      if (crossIcons == null) {
        break missingId;
      }

      id = R.id.imageKashmir;
      ImageView imageKashmir = ViewBindings.findChildViewById(rootView, id);
      if (imageKashmir == null) {
        break missingId;
      }

      id = R.id.imageMyAnudls;
      ImageView imageMyAnudls = ViewBindings.findChildViewById(rootView, id);
      if (imageMyAnudls == null) {
        break missingId;
      }

      id = R.id.imageSabaArtisty;
      ImageView imageSabaArtisty = ViewBindings.findChildViewById(rootView, id);
      if (imageSabaArtisty == null) {
        break missingId;
      }

      id = R.id.imageTunisian;
      ImageView imageTunisian = ViewBindings.findChildViewById(rootView, id);
      if (imageTunisian == null) {
        break missingId;
      }

      // Example: if the layout had every view up to imageTunisian but not imageView11, all earlier
      // searches succeed, id becomes R.id.imageView11, and this lookup returns null. The method
      // then breaks out, and the exception message ends with id/imageView11.
      id = R.id.imageView11;
      AppCompatImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      AppCompatImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      AppCompatImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      AppCompatImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      AppCompatImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      AppCompatImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageviewMorocco;
      ImageView imageviewMorocco = ViewBindings.findChildViewById(rootView, id);
      if (imageviewMorocco == null) {
        break missingId;
      }

      id = R.id.ivPlayAdhan1;
      AppCompatImageView ivPlayAdhan1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAdhan1 == null) {
        break missingId;
      }

      id = R.id.ivPlayAdhanMakkah;
      AppCompatImageView ivPlayAdhanMakkah = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAdhanMakkah == null) {
        break missingId;
      }

      id = R.id.ivPlayAlAqsa;
      AppCompatImageView ivPlayAlAqsa = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAlAqsa == null) {
        break missingId;
      }

      // Assigned to ImageView, so an AppCompatImageView or any other ImageView under this id
      // passes. A view that is not an ImageView still throws ClassCastException.
      id = R.id.ivPlayDefault;
      ImageView ivPlayDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayDefault == null) {
        break missingId;
      }

      id = R.id.ivPlayHamzaAlMajale;
      AppCompatImageView ivPlayHamzaAlMajale = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayHamzaAlMajale == null) {
        break missingId;
      }

      id = R.id.ivPlayMadinah;
      AppCompatImageView ivPlayMadinah = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayMadinah == null) {
        break missingId;
      }

      id = R.id.ivPlayMelvan;
      AppCompatImageView ivPlayMelvan = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayMelvan == null) {
        break missingId;
      }

      id = R.id.ivPlayPakistan;
      AppCompatImageView ivPlayPakistan = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPakistan == null) {
        break missingId;
      }

      id = R.id.kasmiriLayout;
      LinearLayout kasmiriLayout = ViewBindings.findChildViewById(rootView, id);
      if (kasmiriLayout == null) {
        break missingId;
      }

      id = R.id.labelAsrCalculation;
      AppCompatTextView labelAsrCalculation = ViewBindings.findChildViewById(rootView, id);
      if (labelAsrCalculation == null) {
        break missingId;
      }

      id = R.id.moroccoLayout;
      LinearLayout moroccoLayout = ViewBindings.findChildViewById(rootView, id);
      if (moroccoLayout == null) {
        break missingId;
      }

      id = R.id.myandalusLayout;
      LinearLayout myandalusLayout = ViewBindings.findChildViewById(rootView, id);
      if (myandalusLayout == null) {
        break missingId;
      }

      id = R.id.radioAdhanPakistan;
      RadioButton radioAdhanPakistan = ViewBindings.findChildViewById(rootView, id);
      if (radioAdhanPakistan == null) {
        break missingId;
      }

      id = R.id.radioAhanMakkah;
      RadioButton radioAhanMakkah = ViewBindings.findChildViewById(rootView, id);
      if (radioAhanMakkah == null) {
        break missingId;
      }

      id = R.id.radioAlAqsa;
      RadioButton radioAlAqsa = ViewBindings.findChildViewById(rootView, id);
      if (radioAlAqsa == null) {
        break missingId;
      }

      id = R.id.radioAlFajir;
      RadioButton radioAlFajir = ViewBindings.findChildViewById(rootView, id);
      if (radioAlFajir == null) {
        break missingId;
      }

      id = R.id.radioDefaultAdhan;
      RadioButton radioDefaultAdhan = ViewBindings.findChildViewById(rootView, id);
      if (radioDefaultAdhan == null) {
        break missingId;
      }

      id = R.id.radioHamzaAlMajale;
      RadioButton radioHamzaAlMajale = ViewBindings.findChildViewById(rootView, id);
      if (radioHamzaAlMajale == null) {
        break missingId;
      }

      id = R.id.radioMadinah;
      RadioButton radioMadinah = ViewBindings.findChildViewById(rootView, id);
      if (radioMadinah == null) {
        break missingId;
      }

      id = R.id.radioMelvanKuristi;
      RadioButton radioMelvanKuristi = ViewBindings.findChildViewById(rootView, id);
      if (radioMelvanKuristi == null) {
        break missingId;
      }

      id = R.id.sabaArtistLayout;
      LinearLayout sabaArtistLayout = ViewBindings.findChildViewById(rootView, id);
      if (sabaArtistLayout == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      AppCompatTextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView43;
      AppCompatTextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textviewAdhMadina;
      TextView textviewAdhMadina = ViewBindings.findChildViewById(rootView, id);
      if (textviewAdhMadina == null) {
        break missingId;
      }

      id = R.id.textviewHamza;
      TextView textviewHamza = ViewBindings.findChildViewById(rootView, id);
      if (textviewHamza == null) {
        break missingId;
      }

      id = R.id.textviewMelvanKuristi;
      TextView textviewMelvanKuristi = ViewBindings.findChildViewById(rootView, id);
      if (textviewMelvanKuristi == null) {
        break missingId;
      }

      id = R.id.tunisianLayout;
      LinearLayout tunisianLayout = ViewBindings.findChildViewById(rootView, id);
      if (tunisianLayout == null) {
        break missingId;
      }

      id = R.id.tvChosenAsr;
      AppCompatTextView tvChosenAsr = ViewBindings.findChildViewById(rootView, id);
      if (tvChosenAsr == null) {
        break missingId;
      }

      id = R.id.tvChosenSound;
      AppCompatTextView tvChosenSound = ViewBindings.findChildViewById(rootView, id);
      if (tvChosenSound == null) {
        break missingId;
      }

      id = R.id.tvChosenskinPreview;
      AppCompatTextView tvChosenskinPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvChosenskinPreview == null) {
        break missingId;
      }

      // Plain View lookups can fail only through absence, since every view matches the View type.
      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view23;
      View view23 = ViewBindings.findChildViewById(rootView, id);
      if (view23 == null) {
        break missingId;
      }

      id = R.id.view24;
      View view24 = ViewBindings.findChildViewById(rootView, id);
      if (view24 == null) {
        break missingId;
      }

      id = R.id.view25;
      View view25 = ViewBindings.findChildViewById(rootView, id);
      if (view25 == null) {
        break missingId;
      }

      id = R.id.view26;
      View view26 = ViewBindings.findChildViewById(rootView, id);
      if (view26 == null) {
        break missingId;
      }

      id = R.id.viewMelvin;
      View viewMelvin = ViewBindings.findChildViewById(rootView, id);
      if (viewMelvin == null) {
        break missingId;
      }

      // The last lookup. Once it succeeds, every local variable passed below is known to be
      // non-null.
      id = R.id.viewSharq;
      View viewSharq = ViewBindings.findChildViewById(rootView, id);
      if (viewSharq == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all children are found. A root of another class
      // that also lacks a child reports the missing child first; one that has every child throws
      // ClassCastException here.
      return new LayoutWallSettingsBinding((LinearLayout) rootView, cardASR, cardAdhan,
          cardSkinPreview, checkHanafi, checkMorocco, checkMyAndalus, checkShafii, checkboxKasmir,
          checkboxSabaArtstry, checkboxTunishi, childASRCard, childAdhanCard, childCardSkin,
          crossIcons, imageKashmir, imageMyAnudls, imageSabaArtisty, imageTunisian, imageView11,
          imageView12, imageView13, imageView14, imageView17, imageView18, imageviewMorocco,
          ivPlayAdhan1, ivPlayAdhanMakkah, ivPlayAlAqsa, ivPlayDefault, ivPlayHamzaAlMajale,
          ivPlayMadinah, ivPlayMelvan, ivPlayPakistan, kasmiriLayout, labelAsrCalculation,
          moroccoLayout, myandalusLayout, radioAdhanPakistan, radioAhanMakkah, radioAlAqsa,
          radioAlFajir, radioDefaultAdhan, radioHamzaAlMajale, radioMadinah, radioMelvanKuristi,
          sabaArtistLayout, textView32, textView33, textView34, textView43, textView45, textView46,
          textView49, textView50, textView63, textviewAdhMadina, textviewHamza,
          textviewMelvanKuristi, tunisianLayout, tvChosenAsr, tvChosenSound, tvChosenskinPreview,
          view11, view12, view13, view14, view15, view16, view17, view23, view24, view25, view26,
          viewMelvin, viewSharq);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names the view rather than a number, for example a name ending in id/view12.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate receive either a fully
    // filled binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
