/*
 * Wraps one inflated livingroom_rank_top3 layout and exposes its required child views as final
 * fields, so callers get them without further lookups. Both inflate overloads end in bind. bind
 * resolves each child by id under the root and hands the views to the private constructor. If a
 * child is absent, bind throws a NullPointerException that names its id. The root must be a
 * RelativeLayout, because bind casts it and getRoot returns that type.
 */
package com.dallevex.nimo.component.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dallevex.nimo.component.rank.R;

public final class LivingroomRankTop3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final ImageView placeNumIv;

  @NonNull
  public final TextView rankDiamond;

  /**
   * Not found by id: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rankItemRoot;

  @NonNull
  public final NiMoUserLevelView userLevelView;

  @NonNull
  public final View viewDivider;

  private LivingroomRankTop3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvVipDecoration, @NonNull AvatarView ivAvatar,
      @NonNull LinearLayout layIcon, @NonNull FansBadgeView lltFbv, @NonNull TextView nicknameTv,
      @NonNull ImageView placeNumIv, @NonNull TextView rankDiamond,
      @NonNull RelativeLayout rankItemRoot, @NonNull NiMoUserLevelView userLevelView,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imvVipDecoration = imvVipDecoration;
    this.ivAvatar = ivAvatar;
    this.layIcon = layIcon;
    this.lltFbv = lltFbv;
    this.nicknameTv = nicknameTv;
    this.placeNumIv = placeNumIv;
    this.rankDiamond = rankDiamond;
    this.rankItemRoot = rankItemRoot;
    this.userLevelView = userLevelView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingroomRankTop3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_width and layout_height attributes cannot become
    // LayoutParams, so whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingroomRankTop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than
    // parent; a non-null parent only supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.livingroom_rank_top3, parent, false);
    // Attaching is done here by hand instead; parent must be non-null when attachToParent is true,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingroomRankTop3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // id is overwritten before each lookup, so when several views are absent the message names
      // the earliest in this order; if nickname_tv and rank_diamond are both missing, it names
      // nickname_tv.
      id = R.id.imv_vip_decoration;
      // findChildViewById searches only the root's descendants, never the root itself, and returns
      // null when the root is not a ViewGroup.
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

      id = R.id.place_num_iv;
      ImageView placeNumIv = ViewBindings.findChildViewById(rootView, id);
      if (placeNumIv == null) {
        break missingId;
      }

      id = R.id.rank_diamond;
      TextView rankDiamond = ViewBindings.findChildViewById(rootView, id);
      if (rankDiamond == null) {
        break missingId;
      }

      // This cast comes before the last two lookups, so a root that is not a RelativeLayout throws
      // ClassCastException even if user_level_view or view_divider is also missing.
      RelativeLayout rankItemRoot = (RelativeLayout) rootView;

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

      // Reached only when all nine searched views were found.
      return new LivingroomRankTop3Binding((RelativeLayout) rootView, imvVipDecoration, ivAvatar,
          layIcon, lltFbv, nicknameTv, placeNumIv, rankDiamond, rankItemRoot, userLevelView,
          viewDivider);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message; it throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
