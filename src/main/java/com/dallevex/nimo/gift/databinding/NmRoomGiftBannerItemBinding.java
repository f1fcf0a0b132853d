/*
 * Binds the gift banner item layout R.layout.nm_room_gift_banner_item: it inflates the layout or
 * takes a view that is already inflated, looks up twenty-one child views by id, and keeps them in
 * public final fields next to the RelativeLayout root. Both inflate overloads end in bind, so bind
 * is the one place where lookups happen and where a missing view is reported. The lookups run in a
 * fixed order and stop at the first null result, which becomes a NullPointerException naming that
 * id's resource name. The fields never change after construction.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.PathLottieView;
import com.dallevex.nimo.common.widget.shape.NiMoShapeView;
import com.dallevex.nimo.commons.views.widget.NiMoAnimationView;
import com.dallevex.nimo.commons.views.widget.NiMoUserLevelView;
import com.dallevex.nimo.commons.views.widget.StrokeTextViewV2;
import com.dallevex.nimo.gift.R;

/**
 * Every public field is non-null for the life of the object, because bind reaches the constructor
 * only after each lookup has returned a view, so callers need no null checks.
 */
public final class NmRoomGiftBannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NiMoAnimationView animBannerCombo;

  @NonNull
  public final NiMoAnimationView animComboBlast;

  @NonNull
  public final FrameLayout fltGiftIcon;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivComboSlashBackground;

  @NonNull
  public final ImageView ivComboText;

  @NonNull
  public final ImageView ivContributeGift;

  /**
   * ivGiftCombo0 to ivGiftCombo3 are four separate fields, each looked up by its own id, so code
   * that handles all of them has to name each one.
   */
  @NonNull
  public final ImageView ivGiftCombo0;

  @NonNull
  public final ImageView ivGiftCombo1;

  @NonNull
  public final ImageView ivGiftCombo2;

  @NonNull
  public final ImageView ivGiftCombo3;

  @NonNull
  public final PathLottieView ivGiftIcon;

  @NonNull
  public final LinearLayout lltGiftCount;

  @NonNull
  public final NiMoAnimationView navFortune;

  @NonNull
  public final NiMoShapeView shapeAvatar;

  @NonNull
  public final StrokeTextViewV2 tvGiftCount;

  @NonNull
  public final TextView tvGiftInfo;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final NiMoUserLevelView userLevelView;

  @NonNull
  public final LinearLayout wrapGiftCombo;

  @NonNull
  public final ConstraintLayout wrapGiftContent;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument in the matching
   * field and does no checks of its own.
   */
  private NmRoomGiftBannerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull NiMoAnimationView animBannerCombo, @NonNull NiMoAnimationView animComboBlast,
      @NonNull FrameLayout fltGiftIcon, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivComboSlashBackground, @NonNull ImageView ivComboText,
      @NonNull ImageView ivContributeGift, @NonNull ImageView ivGiftCombo0,
      @NonNull ImageView ivGiftCombo1, @NonNull ImageView ivGiftCombo2,
      @NonNull ImageView ivGiftCombo3, @NonNull PathLottieView ivGiftIcon,
      @NonNull LinearLayout lltGiftCount, @NonNull NiMoAnimationView navFortune,
      @NonNull NiMoShapeView shapeAvatar, @NonNull StrokeTextViewV2 tvGiftCount,
      @NonNull TextView tvGiftInfo, @NonNull TextView tvSender,
      @NonNull NiMoUserLevelView userLevelView, @NonNull LinearLayout wrapGiftCombo,
      @NonNull ConstraintLayout wrapGiftContent) {
    this.rootView = rootView;
    this.animBannerCombo = animBannerCombo;
    this.animComboBlast = animComboBlast;
    this.fltGiftIcon = fltGiftIcon;
    this.ivAvatar = ivAvatar;
    this.ivComboSlashBackground = ivComboSlashBackground;
    this.ivComboText = ivComboText;
    this.ivContributeGift = ivContributeGift;
    this.ivGiftCombo0 = ivGiftCombo0;
    this.ivGiftCombo1 = ivGiftCombo1;
    this.ivGiftCombo2 = ivGiftCombo2;
    this.ivGiftCombo3 = ivGiftCombo3;
    this.ivGiftIcon = ivGiftIcon;
    this.lltGiftCount = lltGiftCount;
    this.navFortune = navFortune;
    this.shapeAvatar = shapeAvatar;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftInfo = tvGiftInfo;
    this.tvSender = tvSender;
    this.userLevelView = userLevelView;
    this.wrapGiftCombo = wrapGiftCombo;
    this.wrapGiftContent = wrapGiftContent;
  }

  /**
   * Narrows ViewBinding.getRoot to RelativeLayout, so callers can use RelativeLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until some caller adds it to one.
   */
  @NonNull
  public static NmRoomGiftBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that a given parent is used only to build the root's
   * layout params, then adds the root to parent only when attachToParent is true. A true
   * attachToParent needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static NmRoomGiftBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nm_room_gift_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NmRoomGiftBannerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labelled block to the error code below it; the return
    // inside the block runs only when all twenty-one lookups succeed, so the code after the block
    // runs only on failure.
    missingId: {
      // The lookup order decides which id is reported: if both iv_avatar and tv_sender were
      // absent, bind would stop at iv_avatar, the fourth lookup, and tv_sender would never be
      // checked.
      id = R.id.anim_banner_combo;
      NiMoAnimationView animBannerCombo = ViewBindings.findChildViewById(rootView, id);
      if (animBannerCombo == null) {
        break missingId;
      }

      id = R.id.anim_combo_blast;
      NiMoAnimationView animComboBlast = ViewBindings.findChildViewById(rootView, id);
      if (animComboBlast == null) {
        break missingId;
      }

      id = R.id.flt_gift_icon;
      FrameLayout fltGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (fltGiftIcon == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_combo_slash_background;
      ImageView ivComboSlashBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivComboSlashBackground == null) {
        break missingId;
      }

      id = R.id.iv_combo_text;
      ImageView ivComboText = ViewBindings.findChildViewById(rootView, id);
      if (ivComboText == null) {
        break missingId;
      }

      id = R.id.iv_contribute_gift;
      ImageView ivContributeGift = ViewBindings.findChildViewById(rootView, id);
      if (ivContributeGift == null) {
        break missingId;
      }

      id = R.id.iv_gift_combo0;
      ImageView ivGiftCombo0 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCombo0 == null) {
        break missingId;
      }

      id = R.id.iv_gift_combo1;
      ImageView ivGiftCombo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCombo1 == null) {
        break missingId;
      }

      id = R.id.iv_gift_combo2;
      ImageView ivGiftCombo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCombo2 == null) {
        break missingId;
      }

      id = R.id.iv_gift_combo3;
      ImageView ivGiftCombo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCombo3 == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      PathLottieView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.llt_gift_count;
      LinearLayout lltGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (lltGiftCount == null) {
        break missingId;
      }

      id = R.id.nav_fortune;
      NiMoAnimationView navFortune = ViewBindings.findChildViewById(rootView, id);
      if (navFortune == null) {
        break missingId;
      }

      id = R.id.shape_avatar;
      NiMoShapeView shapeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shapeAvatar == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      StrokeTextViewV2 tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_info;
      TextView tvGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftInfo == null) {
        break missingId;
      }

      id = R.id.tv_sender;
      TextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.user_level_view;
      NiMoUserLevelView userLevelView = ViewBindings.findChildViewById(rootView, id);
      if (userLevelView == null) {
        break missingId;
      }

      id = R.id.wrap_gift_combo;
      LinearLayout wrapGiftCombo = ViewBindings.findChildViewById(rootView, id);
      if (wrapGiftCombo == null) {
        break missingId;
      }

      id = R.id.wrap_gift_content;
      ConstraintLayout wrapGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (wrapGiftContent == null) {
        break missingId;
      }

      // The cast comes last, so a root of another type passes every lookup and then fails here
      // with ClassCastException instead of the missing-view message.
      return new NmRoomGiftBannerItemBinding((RelativeLayout) rootView, animBannerCombo,
          animComboBlast, fltGiftIcon, ivAvatar, ivComboSlashBackground, ivComboText,
          ivContributeGift, ivGiftCombo0, ivGiftCombo1, ivGiftCombo2, ivGiftCombo3, ivGiftIcon,
          lltGiftCount, navFortune, shapeAvatar, tvGiftCount, tvGiftInfo, tvSender, userLevelView,
          wrapGiftCombo, wrapGiftContent);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into the form
    // package:type/entry, for example one ending in id/anim_banner_combo.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and both inflate overloads return bind's result directly, so it
    // also propagates out of inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
