/*
 * Binds the living_room_star_gift_tips layout to final fields: seven children found by ID, plus
 * one field that is the ConstraintLayout root itself. inflate creates the tree and passes it to
 * bind. bind checks each child in turn and throws a NullPointerException naming the first missing
 * ID, so only a complete set reaches the private constructor.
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

import com.dallevex.nimo.common.widget.AvatarView;
import com.dallevex.nimo.gift.R;

public final class LivingRoomStarGiftTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  /**
   * Stored as a FrameLayout; a view with this ID of an unrelated class fails the cast in bind with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout barrier;

  /**
   * The same object as rootView, so this field and getRoot return one instance.
   */
  @NonNull
  public final ConstraintLayout livingStarGiftTips;

  @NonNull
  public final TextView starHeadName;

  @NonNull
  public final TextView starHeadTitle;

  @NonNull
  public final ImageView starTipsGift;

  @NonNull
  public final ImageView starTipsIcon;

  @NonNull
  public final TextView textView;

  private LivingRoomStarGiftTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatar, @NonNull FrameLayout barrier,
      @NonNull ConstraintLayout livingStarGiftTips, @NonNull TextView starHeadName,
      @NonNull TextView starHeadTitle, @NonNull ImageView starTipsGift,
      @NonNull ImageView starTipsIcon, @NonNull TextView textView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.barrier = barrier;
    this.livingStarGiftTips = livingStarGiftTips;
    this.starHeadName = starHeadName;
    this.starHeadTitle = starHeadTitle;
    this.starTipsGift = starTipsGift;
    this.starTipsIcon = starTipsIcon;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRoomStarGiftTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRoomStarGiftTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only provides layout params and the returned view is
    // the layout root itself.
    View root = inflater.inflate(R.layout.living_room_star_gift_tips, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRoomStarGiftTipsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the return to the throw, with id still set to the failing
    // lookup's ID.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.barrier;
      FrameLayout barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // No lookup is needed because the root is used directly, so this step cannot fail and does
      // not change id.
      ConstraintLayout livingStarGiftTips = (ConstraintLayout) rootView;

      id = R.id.star_head_name;
      TextView starHeadName = ViewBindings.findChildViewById(rootView, id);
      if (starHeadName == null) {
        break missingId;
      }

      id = R.id.star_head_title;
      TextView starHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (starHeadTitle == null) {
        break missingId;
      }

      id = R.id.star_tips_gift;
      ImageView starTipsGift = ViewBindings.findChildViewById(rootView, id);
      if (starTipsGift == null) {
        break missingId;
      }

      id = R.id.star_tips_icon;
      ImageView starTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (starTipsIcon == null) {
        break missingId;
      }

      // Checked last, so it is reported only when every earlier view was found.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LivingRoomStarGiftTipsBinding((ConstraintLayout) rootView, avatar, barrier,
          livingStarGiftTips, starHeadName, starHeadTitle, starTipsGift, starTipsIcon, textView);
    }
    // Produces text like "Missing required view with ID: …:id/star_head_name" from the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
