/*
 * Binds the gift_pannal_layout resource to typed fields. The inflate overloads build the view tree
 * from that layout and hand its root to bind. bind finds twelve required children by id and passes
 * them, with the root, to the private constructor. The root must be a RelativeLayout; it is
 * exposed both through getRoot and as giftLayout. An instance holds only final references, so
 * callers read views through its fields instead of looking them up again.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.gift.R;
import com.dallevex.nimo.giftsend.GiftButtonView;
import com.dallevex.nimo.giftsend.GiftCircleTimeView;
import com.dallevex.nimo.giftsend.GiftCountLevelView;
import com.dallevex.nimo.giftsend.GiftOptimizeView;
import com.dallevex.nimo.giftsend.GiftPressHintView;
import com.dallevex.nimo.giftsend.GiftSpecialEffectsView;
import com.dallevex.nimo.giftsend.GiftThrowView;

/**
 * Instances come only from bind, which returns one only after every lookup has succeeded, so no
 * field is ever null on a returned object.
 */
public final class GiftPannalLayoutBinding implements ViewBinding {
  /**
   * The same RelativeLayout object that giftLayout holds, because bind passes the root for both
   * constructor parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout giftLayout;

  @NonNull
  public final TextView tipsCombo;

  @NonNull
  public final GiftButtonView viewGiftBtnSend;

  @NonNull
  public final GiftSpecialEffectsView viewGiftEffect;

  @NonNull
  public final ImageView viewGiftEffectIv;

  @NonNull
  public final ImageView viewGiftIvProp;

  @NonNull
  public final GiftCountLevelView viewGiftLevelHint;

  @NonNull
  public final GiftOptimizeView viewGiftOptimize;

  @NonNull
  public final GiftPressHintView viewGiftPressHintIv;

  @NonNull
  public final TextView viewGiftTvProp;

  @NonNull
  public final GiftCircleTimeView viewSendGiftCircle;

  @NonNull
  public final GiftThrowView viewThrowGiftContainer;

  @NonNull
  public final Space viewThrowPosition;

  /**
   * Only bind calls this, after all lookups have succeeded; the arguments are stored as given,
   * with no further checks.
   */
  private GiftPannalLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout giftLayout, @NonNull TextView tipsCombo,
      @NonNull GiftButtonView viewGiftBtnSend, @NonNull GiftSpecialEffectsView viewGiftEffect,
      @NonNull ImageView viewGiftEffectIv, @NonNull ImageView viewGiftIvProp,
      @NonNull GiftCountLevelView viewGiftLevelHint, @NonNull GiftOptimizeView viewGiftOptimize,
      @NonNull GiftPressHintView viewGiftPressHintIv, @NonNull TextView viewGiftTvProp,
      @NonNull GiftCircleTimeView viewSendGiftCircle, @NonNull GiftThrowView viewThrowGiftContainer,
      @NonNull Space viewThrowPosition) {
    this.rootView = rootView;
    this.giftLayout = giftLayout;
    this.tipsCombo = tipsCombo;
    this.viewGiftBtnSend = viewGiftBtnSend;
    this.viewGiftEffect = viewGiftEffect;
    this.viewGiftEffectIv = viewGiftEffectIv;
    this.viewGiftIvProp = viewGiftIvProp;
    this.viewGiftLevelHint = viewGiftLevelHint;
    this.viewGiftOptimize = viewGiftOptimize;
    this.viewGiftPressHintIv = viewGiftPressHintIv;
    this.viewGiftTvProp = viewGiftTvProp;
    this.viewSendGiftCircle = viewSendGiftCircle;
    this.viewThrowGiftContainer = viewThrowGiftContainer;
    this.viewThrowPosition = viewThrowPosition;
  }

  /**
   * Declared as RelativeLayout rather than View, so callers can use layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent-derived layout params and
   * sits in no hierarchy until the caller adds it.
   */
  @NonNull
  public static GiftPannalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftPannalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the parent, when given, only
    // supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.gift_pannal_layout, parent, false);
    // With attachToParent true, a non-null parent is required, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, such as one from inflate or a view obtained elsewhere;
   * this method inflates nothing itself.
   */
  @NonNull
  public static GiftPannalLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path, while id still
    // holds the id that was not found.
    missingId: {
      // The root view itself is the gift layout.
      RelativeLayout giftLayout = (RelativeLayout) rootView;

      // Example: if view_gift_effect is the first absent id, tips_combo and view_gift_btn_send
      // resolve, id is then set to view_gift_effect, the null check breaks out, and the thrown
      // message names view_gift_effect.
      id = R.id.tips_combo;
      TextView tipsCombo = ViewBindings.findChildViewById(rootView, id);
      if (tipsCombo == null) {
        break missingId;
      }

      id = R.id.view_gift_btn_send;
      GiftButtonView viewGiftBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftBtnSend == null) {
        break missingId;
      }

      id = R.id.view_gift_effect;
      GiftSpecialEffectsView viewGiftEffect = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftEffect == null) {
        break missingId;
      }

      id = R.id.view_gift_effect_iv;
      ImageView viewGiftEffectIv = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftEffectIv == null) {
        break missingId;
      }

      id = R.id.view_gift_iv_prop;
      ImageView viewGiftIvProp = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftIvProp == null) {
        break missingId;
      }

      id = R.id.view_gift_level_hint;
      GiftCountLevelView viewGiftLevelHint = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftLevelHint == null) {
        break missingId;
      }

      id = R.id.view_gift_optimize;
      GiftOptimizeView viewGiftOptimize = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftOptimize == null) {
        break missingId;
      }

      id = R.id.view_gift_press_hint_iv;
      GiftPressHintView viewGiftPressHintIv = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftPressHintIv == null) {
        break missingId;
      }

      id = R.id.view_gift_tv_prop;
      TextView viewGiftTvProp = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftTvProp == null) {
        break missingId;
      }

      id = R.id.view_send_gift_circle;
      GiftCircleTimeView viewSendGiftCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewSendGiftCircle == null) {
        break missingId;
      }

      id = R.id.view_throw_gift_container;
      GiftThrowView viewThrowGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewThrowGiftContainer == null) {
        break missingId;
      }

      id = R.id.view_throw_position;
      Space viewThrowPosition = ViewBindings.findChildViewById(rootView, id);
      if (viewThrowPosition == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; rootView is cast again for the
      // root parameter, so it and giftLayout end up as the same object.
      return new GiftPannalLayoutBinding((RelativeLayout) rootView, giftLayout, tipsCombo,
          viewGiftBtnSend, viewGiftEffect, viewGiftEffectIv, viewGiftIvProp, viewGiftLevelHint,
          viewGiftOptimize, viewGiftPressHintIv, viewGiftTvProp, viewSendGiftCircle,
          viewThrowGiftContainer, viewThrowPosition);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; it
    // throws Resources.NotFoundException itself if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
