/*
 * Binds living_room_lucky_cuttlefish_gift_tips, a ConstraintLayout root with an icon, a background
 * image, a scrolling description and a details text. inflate creates the root, attaches it to the
 * given parent only when asked, and hands it to bind. bind resolves all four children by id and
 * builds the binding only when every one is present.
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

public final class LivingRoomLuckyCuttlefishGiftTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView luckyCuttlefishBg;

  @NonNull
  public final MarqueeTextView luckyCuttlefishDes;

  @NonNull
  public final TextView luckyCuttlefishDetails;

  private LivingRoomLuckyCuttlefishGiftTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView luckyCuttlefishBg,
      @NonNull MarqueeTextView luckyCuttlefishDes, @NonNull TextView luckyCuttlefishDetails) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.luckyCuttlefishBg = luckyCuttlefishBg;
    this.luckyCuttlefishDes = luckyCuttlefishDes;
    this.luckyCuttlefishDetails = luckyCuttlefishDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRoomLuckyCuttlefishGiftTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRoomLuckyCuttlefishGiftTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent supply layout params without adding the
    // view yet. That way bind is always given the layout's own root.
    View root = inflater.inflate(R.layout.living_room_lucky_cuttlefish_gift_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRoomLuckyCuttlefishGiftTipsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error below.
    int id;
    // Lookups run in the order iv_icon, lucky_cuttlefish_bg, lucky_cuttlefish_des,
    // lucky_cuttlefish_details. If only lucky_cuttlefish_des is missing, the first two succeed and
    // the error reports lucky_cuttlefish_des.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lucky_cuttlefish_bg;
      ImageView luckyCuttlefishBg = ViewBindings.findChildViewById(rootView, id);
      if (luckyCuttlefishBg == null) {
        break missingId;
      }

      id = R.id.lucky_cuttlefish_des;
      MarqueeTextView luckyCuttlefishDes = ViewBindings.findChildViewById(rootView, id);
      if (luckyCuttlefishDes == null) {
        break missingId;
      }

      id = R.id.lucky_cuttlefish_details;
      TextView luckyCuttlefishDetails = ViewBindings.findChildViewById(rootView, id);
      if (luckyCuttlefishDetails == null) {
        break missingId;
      }

      // The cast happens only after all four children are found; a root of another type then
      // throws ClassCastException.
      return new LivingRoomLuckyCuttlefishGiftTipsBinding((ConstraintLayout) rootView, ivIcon,
          luckyCuttlefishBg, luckyCuttlefishDes, luckyCuttlefishDetails);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
