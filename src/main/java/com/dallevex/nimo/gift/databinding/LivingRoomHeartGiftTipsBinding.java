/*
 * Binds the living_room_heart_gift_tips layout, a ConstraintLayout root with a required ImageView
 * and MarqueeTextView. Both inflate methods feed their freshly made root into bind. bind fetches
 * each child by id and either returns a binding holding both or throws, naming the first id it
 * could not find.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.live.common.ui.MarqueeTextView;
import com.dallevex.nimo.gift.R;

public final class LivingRoomHeartGiftTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MarqueeTextView tvTips;

  private LivingRoomHeartGiftTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull MarqueeTextView tvTips) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRoomHeartGiftTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRoomHeartGiftTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params only; attaching is done
    // separately below, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.living_room_heart_gift_tips, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRoomHeartGiftTipsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error below.
    int id;
    // The ids are checked in a fixed order, iv_icon then tv_tips. If both are missing, the error
    // names iv_icon, because the block is left at the first failure.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      MarqueeTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type fails with ClassCastException
      // rather than the missing-view error.
      return new LivingRoomHeartGiftTipsBinding((ConstraintLayout) rootView, ivIcon, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
