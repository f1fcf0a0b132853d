/*
 * Binds living_room_gift_tips_dialog_layout, a RelativeLayout holding a cover image, a unit icon
 * and five text views, to typed fields. inflate builds the tree; bind then finds all seven
 * children by id in the order iv_cover, iv_unit_icon, tv_count, tv_desc, tv_diamond, tv_name,
 * tv_validity and passes them to the private constructor that stores them. If any child is absent,
 * bind throws naming the first missing id, so the fields are never null.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.gift.R;

public final class LivingRoomGiftTipsDialogLayoutBinding implements ViewBinding {
  /**
   * The bound root returned by getRoot; bind casts the view it receives to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivUnitIcon;

  /**
   * Five of the seven children are plain TextViews, so a view of any TextView subclass with the
   * matching id also satisfies the lookup.
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValidity;

  /**
   * Reached only from bind, after all seven lookups succeed.
   */
  private LivingRoomGiftTipsDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCover, @NonNull ImageView ivUnitIcon, @NonNull TextView tvCount,
      @NonNull TextView tvDesc, @NonNull TextView tvDiamond, @NonNull TextView tvName,
      @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivUnitIcon = ivUnitIcon;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvDiamond = tvDiamond;
    this.tvName = tvName;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root keeps no container layout params and is left detached.
   */
  @NonNull
  public static LivingRoomGiftTipsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRoomGiftTipsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's root, never parent; a
    // caller passing attachToParent true must give a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.living_room_gift_tips_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRoomGiftTipsDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each break leaves the block with id holding the lookup that just failed, and the code after
    // the block turns it into the error message.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_unit_icon;
      ImageView ivUnitIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitIcon == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      // Only the root is cast without a presence check; a root that is not a RelativeLayout throws
      // ClassCastException here even after every child was found.
      return new LivingRoomGiftTipsDialogLayoutBinding((RelativeLayout) rootView, ivCover,
          ivUnitIcon, tvCount, tvDesc, tvDiamond, tvName, tvValidity);
    }
    // Example: if tv_count and tv_name are both absent, the checks stop at tv_count, so the
    // message names only tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
