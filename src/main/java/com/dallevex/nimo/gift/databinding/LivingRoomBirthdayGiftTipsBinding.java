/*
 * Turns the living_room_birthday_gift_tips layout into an object with one typed field per child
 * view. inflate builds the view tree and passes its root to bind. bind looks up five child views
 * by ID and either returns a filled binding or throws, naming the first view it could not find.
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

public final class LivingRoomBirthdayGiftTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgRight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final MarqueeTextView tvTips;

  private LivingRoomBirthdayGiftTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivBgRight, @NonNull ImageView ivIcon,
      @NonNull TextView tvDetail, @NonNull MarqueeTextView tvTips) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBgRight = ivBgRight;
    this.ivIcon = ivIcon;
    this.tvDetail = tvDetail;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRoomBirthdayGiftTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRoomBirthdayGiftTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the new root, and
    // attachToRoot stays false. Attaching is done by hand below, so bind receives the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.living_room_birthday_gift_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRoomBirthdayGiftTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // holding the ID that was not found. For example, if iv_icon is absent, iv_bg and iv_bg_right
    // were found and the exception names iv_icon.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_right;
      ImageView ivBgRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBgRight == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      MarqueeTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all five lookups have passed.
      return new LivingRoomBirthdayGiftTipsBinding((ConstraintLayout) rootView, ivBg, ivBgRight,
          ivIcon, tvDetail, tvTips);
    }
    // This line is reached only through a break, so id still holds the missing view's ID and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
