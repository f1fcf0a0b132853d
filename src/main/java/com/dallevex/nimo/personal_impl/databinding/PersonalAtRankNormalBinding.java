/*
 * Binds the views of the personal_at_rank_normal layout to typed fields, so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which then call bind, or pass an already inflated root to bind directly. bind checks
 * every required child in a fixed order and builds the instance only when all of them are present.
 * The root view is kept both as the private rootView and as the public fltRoot.
 */
package com.dallevex.nimo.personal_impl.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.AvatarView;
import com.dallevex.nimo.common.widget.FansBadgeView;
import com.dallevex.nimo.commons.views.widget.NiMoUserLevelView;
import com.dallevex.nimo.personal_impl.R;

public final class PersonalAtRankNormalBinding implements ViewBinding {
  /**
   * Same object as fltRoot, and the view returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root RelativeLayout itself, not a child, which is why bind casts it instead of searching
   * for it by id.
   */
  @NonNull
  public final RelativeLayout fltRoot;

  @NonNull
  public final ImageView imvVipDecoration;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final LinearLayout layIcon;

  @NonNull
  public final FansBadgeView lltFbv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final ImageView noSelectImage;

  @NonNull
  public final TextView placeNumTv;

  @NonNull
  public final TextView rankDiamond;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final FrameLayout selectLayout;

  @NonNull
  public final NiMoUserLevelView userLevelView;

  @NonNull
  public final View viewDivider;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * views is null.
   */
  private PersonalAtRankNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fltRoot, @NonNull ImageView imvVipDecoration,
      @NonNull AvatarView ivAvatar, @NonNull LinearLayout layIcon, @NonNull FansBadgeView lltFbv,
      @NonNull TextView nicknameTv, @NonNull ImageView noSelectImage,
      @NonNull TextView placeNumTv, @NonNull TextView rankDiamond, @NonNull ImageView selectImage,
      @NonNull FrameLayout selectLayout, @NonNull NiMoUserLevelView userLevelView,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.fltRoot = fltRoot;
    this.imvVipDecoration = imvVipDecoration;
    this.ivAvatar = ivAvatar;
    this.layIcon = layIcon;
    this.lltFbv = lltFbv;
    this.nicknameTv = nicknameTv;
    this.noSelectImage = noSelectImage;
    this.placeNumTv = placeNumTv;
    this.rankDiamond = rankDiamond;
    this.selectImage = selectImage;
    this.selectLayout = selectLayout;
    this.userLevelView = userLevelView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAtRankNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so any layout params declared on the root in the layout are not
    // applied; use the three-argument form when the row will sit in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAtRankNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by hand below, so the same inflated root reaches bind in both
    // cases.
    View root = inflater.inflate(R.layout.personal_at_rank_normal, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAtRankNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup first stores its id in id, so when a break leaves this block the code after it
    // can name exactly the view that was absent.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view error.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.imv_vip_decoration;
      // findChildViewById searches below rootView and does not match rootView itself, which is why
      // the root is never looked up by id.
      ImageView imvVipDecoration = ViewBindings.findChildViewById(rootView, id);
      if (imvVipDecoration == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.lay_icon;
      LinearLayout layIcon = ViewBindings.findChildViewById(rootView, id);
      if (layIcon == null) {
        break missingId;
      }

      id = R.id.llt_fbv;
      FansBadgeView lltFbv = ViewBindings.findChildViewById(rootView, id);
      if (lltFbv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.no_select_image;
      ImageView noSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (noSelectImage == null) {
        break missingId;
      }

      id = R.id.place_num_tv;
      TextView placeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (placeNumTv == null) {
        break missingId;
      }

      id = R.id.rank_diamond;
      TextView rankDiamond = ViewBindings.findChildViewById(rootView, id);
      if (rankDiamond == null) {
        break missingId;
      }

      id = R.id.select_image;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.select_layout;
      FrameLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.user_level_view;
      NiMoUserLevelView userLevelView = ViewBindings.findChildViewById(rootView, id);
      if (userLevelView == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView is passed twice, once cast for the private root and once as the earlier cast root
      // for fltRoot, so both fields hold the same view.
      return new PersonalAtRankNormalBinding((RelativeLayout) rootView, root, imvVipDecoration,
          ivAvatar, layIcon, lltFbv, nicknameTv, noSelectImage, placeNumTv, rankDiamond, selectImage,
          selectLayout, userLevelView, viewDivider);
    }
    // Reached only through a break, and id still holds the last id tried. For example, if
    // nickname_tv is absent, the first four lookups succeed and the message names nickname_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first absence, so when several views are missing, only the earliest one
    // in this order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
