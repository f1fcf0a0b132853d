/*
 * Binds living_room_inter_gift_tips, a ConstraintLayout root with an image, a marquee title and a
 * detail text. inflate passes the new root into bind. bind resolves the three children by id in
 * order and throws on the first one absent. The root is exposed twice, through getRoot and through
 * rtlInterGift, so both give the same view object.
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

public final class LivingRoomInterGiftTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvInterGift;

  /**
   * Holds the same ConstraintLayout as rootView; bind fills it from the root instead of searching
   * for a child with that id.
   */
  @NonNull
  public final ConstraintLayout rtlInterGift;

  @NonNull
  public final MarqueeTextView tvTitle;

  @NonNull
  public final TextView txtInterGiftDetail;

  private LivingRoomInterGiftTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvInterGift, @NonNull ConstraintLayout rtlInterGift,
      @NonNull MarqueeTextView tvTitle, @NonNull TextView txtInterGiftDetail) {
    this.rootView = rootView;
    this.imvInterGift = imvInterGift;
    this.rtlInterGift = rtlInterGift;
    this.tvTitle = tvTitle;
    this.txtInterGiftDetail = txtInterGiftDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRoomInterGiftTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRoomInterGiftTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only, with attach false. Any attaching happens in the
    // next step, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.living_room_inter_gift_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRoomInterGiftTipsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error below.
    int id;
    missingId: {
      id = R.id.imv_inter_gift;
      ImageView imvInterGift = ViewBindings.findChildViewById(rootView, id);
      if (imvInterGift == null) {
        break missingId;
      }

      // No null check is needed because the root itself is used. A root that is not a
      // ConstraintLayout fails with ClassCastException at this cast, before tv_title is looked up.
      ConstraintLayout rtlInterGift = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      MarqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_inter_gift_detail;
      TextView txtInterGiftDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtInterGiftDetail == null) {
        break missingId;
      }

      return new LivingRoomInterGiftTipsBinding((ConstraintLayout) rootView, imvInterGift,
          rtlInterGift, tvTitle, txtInterGiftDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
