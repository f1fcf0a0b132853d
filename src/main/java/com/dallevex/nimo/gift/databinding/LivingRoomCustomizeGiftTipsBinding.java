/*
 * Turns the living_room_customize_gift_tips layout into an object with twenty typed child fields
 * plus the root. Those fields cover a progress bar, five star images, time, info and rule parts,
 * and several labels. inflate builds the view tree and hands its root to bind. bind resolves every
 * child by ID in a fixed order and then calls the private constructor. A lookup miss ends bind
 * with an exception naming the absent view, so no binding is ever returned half-filled. All fields
 * are final and set once, so callers read them directly instead of searching the tree again.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimogameassist.ui.openlive.view.progressbar.TextRoundCornerProgressBar;
import com.dallevex.live.common.ui.MarqueeTextView;
import com.dallevex.nimo.gift.R;

public final class LivingRoomCustomizeGiftTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgContent;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout lnInfo;

  @NonNull
  public final LinearLayout lnStar;

  @NonNull
  public final TextRoundCornerProgressBar progressBar;

  @NonNull
  public final TextView tvCustomProgress;

  @NonNull
  public final TextView tvDetail;

  /**
   * This field is typed as plain View, so whatever view class the layout uses for tv_div is
   * accepted without a narrowing cast.
   */
  @NonNull
  public final View tvDiv;

  @NonNull
  public final MarqueeTextView tvInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MarqueeTextView tvTips;

  /**
   * Only bind calls this constructor, and only after every lookup returned a view. Bindings built
   * through bind therefore carry no null child, which matches the NonNull annotations.
   */
  private LivingRoomCustomizeGiftTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBgContent, @NonNull ImageView ivGiftIcon, @NonNull ImageView ivIcon,
      @NonNull ImageView ivMask, @NonNull ImageView ivRule, @NonNull ImageView ivStar1,
      @NonNull ImageView ivStar2, @NonNull ImageView ivStar3, @NonNull ImageView ivStar4,
      @NonNull ImageView ivStar5, @NonNull ImageView ivTime, @NonNull LinearLayout lnInfo,
      @NonNull LinearLayout lnStar, @NonNull TextRoundCornerProgressBar progressBar,
      @NonNull TextView tvCustomProgress, @NonNull TextView tvDetail, @NonNull View tvDiv,
      @NonNull MarqueeTextView tvInfo, @NonNull TextView tvTime, @NonNull MarqueeTextView tvTips) {
    this.rootView = rootView;
    this.ivBgContent = ivBgContent;
    this.ivGiftIcon = ivGiftIcon;
    this.ivIcon = ivIcon;
    this.ivMask = ivMask;
    this.ivRule = ivRule;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.ivTime = ivTime;
    this.lnInfo = lnInfo;
    this.lnStar = lnStar;
    this.progressBar = progressBar;
    this.tvCustomProgress = tvCustomProgress;
    this.tvDetail = tvDetail;
    this.tvDiv = tvDiv;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRoomCustomizeGiftTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRoomCustomizeGiftTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params from the
    // parent without adding the view yet. bind therefore works on the inflated layout root.
    View root = inflater.inflate(R.layout.living_room_customize_gift_tips, parent, false);
    // When attachToParent is true, the root is added here with those layout params. In that case
    // the caller has to pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRoomCustomizeGiftTipsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, and id is set before each one. A break therefore
    // leaves id at the first ID that was not found. For example, if ln_star is missing, the twelve
    // earlier lookups up to ln_info succeeded, id equals R.id.ln_star, and the message names that
    // resource.
    missingId: {
      id = R.id.iv_bg_content;
      ImageView ivBgContent = ViewBindings.findChildViewById(rootView, id);
      if (ivBgContent == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      // The five star images are looked up one by one under separate IDs. A missing third star,
      // for instance, stops bind at iv_star_3 even if stars four and five exist.
      id = R.id.iv_star_1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star_2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star_3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star_4;
      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star_5;
      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ln_info;
      LinearLayout lnInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnInfo == null) {
        break missingId;
      }

      id = R.id.ln_star;
      LinearLayout lnStar = ViewBindings.findChildViewById(rootView, id);
      if (lnStar == null) {
        break missingId;
      }

      // The generic lookup's result is cast to TextRoundCornerProgressBar at this assignment. A
      // view of another class under progress_bar throws ClassCastException here instead of
      // producing the missing-view message.
      id = R.id.progress_bar;
      TextRoundCornerProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_custom_progress;
      TextView tvCustomProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomProgress == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_div;
      View tvDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvDiv == null) {
        break missingId;
      }

      id = R.id.tv_info;
      MarqueeTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      MarqueeTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twenty lookups pass. A root of another
      // type therefore throws ClassCastException here, not the missing-view exception.
      return new LivingRoomCustomizeGiftTipsBinding((ConstraintLayout) rootView, ivBgContent,
          ivGiftIcon, ivIcon, ivMask, ivRule, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, ivTime,
          lnInfo, lnStar, progressBar, tvCustomProgress, tvDetail, tvDiv, tvInfo, tvTime, tvTips);
    }
    // This line is reached only by a break, so id still holds the missing view's ID and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
