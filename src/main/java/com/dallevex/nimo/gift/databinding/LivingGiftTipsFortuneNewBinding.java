/*
 * Binds the views of the living_gift_tips_fortune_new layout into one holder of typed references.
 * Callers either inflate the layout through one of the two inflate overloads, which pass the new
 * view on to bind, or hand an already inflated view straight to bind. bind looks up each required
 * child by ID in a fixed order and throws an exception naming the first ID it cannot find, so a
 * holder exists only when every view was present. The root ConstraintLayout is exposed both
 * through getRoot and as rltLuckyGift.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.live.common.ui.MarqueeTextView;
import com.dallevex.nimo.gift.R;

public final class LivingGiftTipsFortuneNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTime;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout rltLuckyGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvPool;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtGo;

  @NonNull
  public final MarqueeTextView txtTips;

  private LivingGiftTipsFortuneNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivGift, @NonNull ImageView ivIcon, @NonNull ImageView ivTime,
      @NonNull ConstraintLayout rltLuckyGift, @NonNull TextView tvGiftName,
      @NonNull TextView tvPool, @NonNull TextView tvTime, @NonNull TextView txtGo,
      @NonNull MarqueeTextView txtTips) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivGift = ivGift;
    this.ivIcon = ivIcon;
    this.ivTime = ivTime;
    this.rltLuckyGift = rltLuckyGift;
    this.tvGiftName = tvGiftName;
    this.tvPool = tvPool;
    this.tvTime = tvTime;
    this.txtGo = txtGo;
    this.txtTips = txtTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingGiftTipsFortuneNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingGiftTipsFortuneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent still supplies layout params for
    // the root. Attaching with true would make inflate return the parent, so the attach is done by
    // hand below and the root view itself is what gets bound.
    View root = inflater.inflate(R.layout.living_gift_tips_fortune_new, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingGiftTipsFortuneNewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    // Each step writes its ID into id before searching, and break skips the return, so after the
    // block id still holds the ID that failed. Example: if iv_bg and iv_gift are found but iv_icon
    // is not, the block exits at the third check and the exception names iv_icon.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      // No lookup happens here; the root is cast and reused. A root of another type throws
      // ClassCastException, not the missing-view exception.
      ConstraintLayout rltLuckyGift = (ConstraintLayout) rootView;

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_pool;
      TextView tvPool = ViewBindings.findChildViewById(rootView, id);
      if (tvPool == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txt_go;
      TextView txtGo = ViewBindings.findChildViewById(rootView, id);
      if (txtGo == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      MarqueeTextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      return new LivingGiftTipsFortuneNewBinding((ConstraintLayout) rootView, ivBg, ivGift, ivIcon,
          ivTime, rltLuckyGift, tvGiftName, tvPool, tvTime, txtGo, txtTips);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
