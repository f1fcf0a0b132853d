/*
 * Binds gift_view_item_layout to typed fields. inflate builds the tree, whose root must be a
 * FrameLayout, and passes it to bind. bind looks up fifteen required children by id, in field
 * order, and gives them with the root to the private constructor. If any lookup fails, bind
 * reports the first missing id by name instead of returning a partly filled holder.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.PathLottieView;
import com.dallevex.nimo.commons.views.widget.LightingAnimationView;
import com.dallevex.nimo.gift.R;

/**
 * Every public field is final and set once by the constructor, so a holder always points at the
 * same views it was bound to.
 */
public final class GiftViewItemLayoutBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the root to that class; a root of another class fails
   * with ClassCastException at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind fills this field from the flt_box_gift id, so changing that id in the layout, not this
   * field name, changes what binds here.
   */
  @NonNull
  public final ImageView fltTelvaRel;

  @NonNull
  public final FrameLayout fltContributeUserAvatar;

  @NonNull
  public final ImageView imgGiftItemBg;

  /**
   * Typed as a plain View, so the iv_contribute_bg id may sit on a view of any class.
   */
  @NonNull
  public final View ivContributeBg;

  @NonNull
  public final ImageView ivContributeUserAvatar;

  @NonNull
  public final PathLottieView ivIcon;

  @NonNull
  public final ImageView ivSubScriptType;

  @NonNull
  public final ImageView ivUnitIcon;

  @NonNull
  public final LightingAnimationView laContributeUserSlash;

  @NonNull
  public final ConstraintLayout llOriginal;

  @NonNull
  public final TextView tvContributeUserName;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubScriptTimer;

  /**
   * Only bind calls this, after all fifteen lookups have returned non-null; the values are stored
   * without further checks.
   */
  private GiftViewItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView fltTelvaRel,
      @NonNull FrameLayout fltContributeUserAvatar, @NonNull ImageView imgGiftItemBg,
      @NonNull View ivContributeBg, @NonNull ImageView ivContributeUserAvatar,
      @NonNull PathLottieView ivIcon, @NonNull ImageView ivSubScriptType,
      @NonNull ImageView ivUnitIcon, @NonNull LightingAnimationView laContributeUserSlash,
      @NonNull ConstraintLayout llOriginal, @NonNull TextView tvContributeUserName,
      @NonNull TextView tvGiftCount, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvSubScriptTimer) {
    this.rootView = rootView;
    this.fltTelvaRel = fltTelvaRel;
    this.fltContributeUserAvatar = fltContributeUserAvatar;
    this.imgGiftItemBg = imgGiftItemBg;
    this.ivContributeBg = ivContributeBg;
    this.ivContributeUserAvatar = ivContributeUserAvatar;
    this.ivIcon = ivIcon;
    this.ivSubScriptType = ivSubScriptType;
    this.ivUnitIcon = ivUnitIcon;
    this.laContributeUserSlash = laContributeUserSlash;
    this.llOriginal = llOriginal;
    this.tvContributeUserName = tvContributeUserName;
    this.tvGiftCount = tvGiftCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSubScriptTimer = tvSubScriptTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree with no parent layout params; the caller decides where to add
   * getRoot.
   */
  @NonNull
  public static GiftViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent, if any, only shapes the root's layout
    // params here.
    View root = inflater.inflate(R.layout.gift_view_item_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing tree without inflating anything, so it can be reused on a view that was
   * created elsewhere.
   */
  @NonNull
  public static GiftViewItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives every failed lookup a single exit, keeping the missing id in id for
    // the message built after the block.
    missingId: {
      // When several ids are absent, only the earliest one in this sequence is reported, because
      // the first null breaks out immediately.
      id = R.id.flt_box_gift;
      ImageView fltTelvaRel = ViewBindings.findChildViewById(rootView, id);
      if (fltTelvaRel == null) {
        break missingId;
      }

      id = R.id.flt_contribute_user_avatar;
      FrameLayout fltContributeUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fltContributeUserAvatar == null) {
        break missingId;
      }

      id = R.id.img_gift_item_bg;
      ImageView imgGiftItemBg = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftItemBg == null) {
        break missingId;
      }

      id = R.id.iv_contribute_bg;
      View ivContributeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivContributeBg == null) {
        break missingId;
      }

      id = R.id.iv_contribute_user_avatar;
      ImageView ivContributeUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivContributeUserAvatar == null) {
        break missingId;
      }

      // If a view with this id exists but is not a PathLottieView, the implicit cast at this
      // assignment throws ClassCastException instead of taking the missing-id path.
      id = R.id.iv_icon;
      PathLottieView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_subScript_type;
      ImageView ivSubScriptType = ViewBindings.findChildViewById(rootView, id);
      if (ivSubScriptType == null) {
        break missingId;
      }

      id = R.id.iv_unit_icon;
      ImageView ivUnitIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitIcon == null) {
        break missingId;
      }

      id = R.id.la_contribute_user_slash;
      // The same cast rule applies here: a view with the la_contribute_user_slash id that is not a
      // LightingAnimationView throws at this assignment.
      LightingAnimationView laContributeUserSlash = ViewBindings.findChildViewById(rootView, id);
      if (laContributeUserSlash == null) {
        break missingId;
      }

      id = R.id.ll_original;
      ConstraintLayout llOriginal = ViewBindings.findChildViewById(rootView, id);
      if (llOriginal == null) {
        break missingId;
      }

      id = R.id.tv_contribute_user_name;
      TextView tvContributeUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvContributeUserName == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_subScript_timer;
      TextView tvSubScriptTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvSubScriptTimer == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups have succeeded; the root is cast to FrameLayout
      // here, which is the only place its class is checked.
      return new GiftViewItemLayoutBinding((FrameLayout) rootView, fltTelvaRel,
          fltContributeUserAvatar, imgGiftItemBg, ivContributeBg, ivContributeUserAvatar, ivIcon,
          ivSubScriptType, ivUnitIcon, laContributeUserSlash, llOriginal, tvContributeUserName,
          tvGiftCount, tvName, tvPrice, tvSubScriptTimer);
    }
    // Resolves the int id to its full resource name so the message is readable; an unknown id
    // makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
