/*
 * Gives typed, final references to the views of the dialog_user_gift_click layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and hands its root to bind. bind looks up fifteen
 * children by id in a fixed order and stops at the first one it can't find, throwing with that
 * view's resource name. Because of that check, a binding that is returned has no null fields, and
 * getRoot returns the same root that bind was given.
 */
package com.dallevex.nimo.personal_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.AvatarView;
import com.dallevex.nimo.personal_view.R;

@SuppressWarnings("unused")
public final class DialogUserGiftClickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar2;

  @NonNull
  public final TextView getTime;

  @NonNull
  public final Group groupLighted;

  @NonNull
  public final ImageView imgMedal;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final TextView lighter;

  /**
   * This is the same object as rootView: bind casts the root itself instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView sendGifts;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvGetTime;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvLighterName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvToRoom;

  /**
   * Only bind calls this, and only after every lookup has found its view.
   */
  private DialogUserGiftClickBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatar2, @NonNull TextView getTime, @NonNull Group groupLighted,
      @NonNull ImageView imgMedal, @NonNull ImageView imgTip, @NonNull TextView lighter,
      @NonNull ConstraintLayout llRoot, @NonNull LinearLayout llTip, @NonNull TextView sendGifts,
      @NonNull TextView tvDescribe, @NonNull TextView tvGetTime, @NonNull TextView tvGiftCount,
      @NonNull TextView tvLighterName, @NonNull TextView tvName, @NonNull TextView tvTip,
      @NonNull TextView tvToRoom) {
    this.rootView = rootView;
    this.avatar2 = avatar2;
    this.getTime = getTime;
    this.groupLighted = groupLighted;
    this.imgMedal = imgMedal;
    this.imgTip = imgTip;
    this.lighter = lighter;
    this.llRoot = llRoot;
    this.llTip = llTip;
    this.sendGifts = sendGifts;
    this.tvDescribe = tvDescribe;
    this.tvGetTime = tvGetTime;
    this.tvGiftCount = tvGiftCount;
    this.tvLighterName = tvLighterName;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvToRoom = tvToRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserGiftClickBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static DialogUserGiftClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root, not parent, and
    // bind needs that root. parent is passed only for layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.dialog_user_gift_click, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static DialogUserGiftClickBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.avatar2;
      // The lookups run in a fixed order, so when several children are absent the error names the
      // first in this order, for example avatar2 before get_time.
      AvatarView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.get_time;
      TextView getTime = ViewBindings.findChildViewById(rootView, id);
      if (getTime == null) {
        break missingId;
      }

      id = R.id.group_lighted;
      Group groupLighted = ViewBindings.findChildViewById(rootView, id);
      if (groupLighted == null) {
        break missingId;
      }

      id = R.id.img_medal;
      ImageView imgMedal = ViewBindings.findChildViewById(rootView, id);
      if (imgMedal == null) {
        break missingId;
      }

      id = R.id.img_tip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.lighter;
      TextView lighter = ViewBindings.findChildViewById(rootView, id);
      if (lighter == null) {
        break missingId;
      }

      // No lookup is done here: the root must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.send_gifts;
      TextView sendGifts = ViewBindings.findChildViewById(rootView, id);
      if (sendGifts == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_get_time;
      TextView tvGetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTime == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_lighter_name;
      TextView tvLighterName = ViewBindings.findChildViewById(rootView, id);
      if (tvLighterName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_to_room;
      TextView tvToRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvToRoom == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups above found their views.
      return new DialogUserGiftClickBinding((ConstraintLayout) rootView, avatar2, getTime,
          groupLighted, imgMedal, imgTip, lighter, llRoot, llTip, sendGifts, tvDescribe, tvGetTime,
          tvGiftCount, tvLighterName, tvName, tvTip, tvToRoom);
    }
    // getResourceName gives the package:type/entry form of the id that failed, and the message
    // uses that form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the id's name; bind never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
