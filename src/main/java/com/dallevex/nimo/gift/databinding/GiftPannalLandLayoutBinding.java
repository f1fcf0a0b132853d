/*
 * Binds gift_pannal_land_layout, a RelativeLayout root holding the send button, effect, hint,
 * timer and throw views used for sending gifts. inflate builds the tree, optionally adds it to a
 * parent, and passes the root to bind. bind exposes the root twice, as rootView and as giftLayout,
 * then looks up twelve required children in a fixed order. The first one missing aborts binding
 * with a NullPointerException that names its resource id.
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
 * A view binding for the view <code>gift_pannal_land_layout.xml</code>.
 */
public final class GiftPannalLandLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as giftLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind assigns the cast root directly, so this view can never be reported
   * missing.
   */
  @NonNull
  public final RelativeLayout giftLayout;

  @NonNull
  public final TextView tipsCombo;

  /**
   * This and the other giftsend view types are built during inflation, so their constructors have
   * already run by the time bind looks them up.
   */
  @NonNull
  public final GiftButtonView viewGiftBtnSend;

  @NonNull
  public final GiftSpecialEffectsView viewGiftEffect;

  @NonNull
  public final ImageView viewGiftEffectIv;

  @NonNull
  public final ImageView viewGiftIvProp;

  /**
   * Its declared type must match the view in the layout, or the assignment in bind throws
   * ClassCastException.
   */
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

  /**
   * A Space child, found by id like the other required views.
   */
  @NonNull
  public final Space viewThrowPosition;

  /**
   * All thirteen child references come from bind; the constructor only stores them.
   */
  private GiftPannalLandLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout giftLayout, @NonNull TextView tipsCombo,
      @NonNull GiftButtonView viewGiftBtnSend, @NonNull GiftSpecialEffectsView viewGiftEffect,
      @NonNull ImageView viewGiftEffectIv, @NonNull ImageView viewGiftIvProp,
      @NonNull GiftCountLevelView viewGiftLevelHint, @NonNull GiftOptimizeView viewGiftOptimize,
      @NonNull GiftPressHintView viewGiftPressHintIv, @NonNull TextView viewGiftTvProp,
      @NonNull GiftCircleTimeView viewSendGiftCircle,
      @NonNull GiftThrowView viewThrowGiftContainer, @NonNull Space viewThrowPosition) {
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftPannalLandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent, so layout params from a parent are not applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftPannalLandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives this layout's root, which is then
    // added to parent by hand.
    View root = inflater.inflate(R.layout.gift_pannal_land_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftPannalLandLayoutBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing id is reported.
    int id;
    // Each break from this block leaves id on the view that was not found, for the message below.
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing id can be reported.
      RelativeLayout giftLayout = (RelativeLayout) rootView;

      // Lookups run in this order, and only the first missing view is named even if several are
      // absent.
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

      // For example, if view_gift_optimize is missing, binding stops at that check and this lookup
      // is never reached.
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

      // This is the final lookup; passing it means all twelve children were found.
      id = R.id.view_throw_position;
      Space viewThrowPosition = ViewBindings.findChildViewById(rootView, id);
      if (viewThrowPosition == null) {
        break missingId;
      }

      // rootView and giftLayout are the same RelativeLayout, cast once for each parameter.
      return new GiftPannalLandLayoutBinding((RelativeLayout) rootView, giftLayout, tipsCombo,
          viewGiftBtnSend, viewGiftEffect, viewGiftEffectIv, viewGiftIvProp, viewGiftLevelHint,
          viewGiftOptimize, viewGiftPressHintIv, viewGiftTvProp, viewSendGiftCircle,
          viewThrowGiftContainer, viewThrowPosition);
    }
    // The exception message carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
