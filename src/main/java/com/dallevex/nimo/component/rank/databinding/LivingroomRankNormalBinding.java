/*
 * Binds a ranking row layout with a RelativeLayout root to typed fields: position text, avatar and
 * VIP decoration image, nickname, icon container, fans badge, user level view, diamond text and
 * divider. inflate creates the row and passes its root to bind. bind resolves every child by id
 * and either returns a complete binding or throws a NullPointerException naming the first id not
 * found. fltRoot is the root itself, so changing fltRoot changes the same view that getRoot()
 * returns.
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

public final class LivingroomRankNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; it is not looked up by id.
   */
  @NonNull
  public final RelativeLayout fltRoot;

  @NonNull
  public final ImageView imvVipDecoration;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final LinearLayout layIcon;

  /**
   * FansBadgeView and NiMoUserLevelView must be these classes, or subclasses, at their ids.
   * Otherwise bind fails with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final FansBadgeView lltFbv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView placeNumTv;

  @NonNull
  public final TextView rankDiamond;

  @NonNull
  public final NiMoUserLevelView userLevelView;

  @NonNull
  public final View viewDivider;

  private LivingroomRankNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fltRoot, @NonNull ImageView imvVipDecoration,
      @NonNull AvatarView ivAvatar, @NonNull LinearLayout layIcon, @NonNull FansBadgeView lltFbv,
      @NonNull TextView nicknameTv, @NonNull TextView placeNumTv, @NonNull TextView rankDiamond,
      @NonNull NiMoUserLevelView userLevelView, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.fltRoot = fltRoot;
    this.imvVipDecoration = imvVipDecoration;
    this.ivAvatar = ivAvatar;
    this.layIcon = layIcon;
    this.lltFbv = lltFbv;
    this.nicknameTv = nicknameTv;
    this.placeNumTv = placeNumTv;
    this.rankDiamond = rankDiamond;
    this.userLevelView = userLevelView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingroomRankNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row is not attached and its root layout attributes have no
    // parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingroomRankNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches separately, so bind always gets the row root. When
    // attachToParent is false, the caller must add the view itself.
    View root = inflater.inflate(R.layout.livingroom_rank_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingroomRankNormalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Cast first, before any id is assigned, so a root of the wrong type throws
      // ClassCastException at once. Every break follows an assignment to id, so the message code
      // below never reads it unset.
      RelativeLayout fltRoot = (RelativeLayout) rootView;

      id = R.id.imv_vip_decoration;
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

      id = R.id.user_level_view;
      NiMoUserLevelView userLevelView = ViewBindings.findChildViewById(rootView, id);
      if (userLevelView == null) {
        break missingId;
      }

      // This is the last lookup. With every other child present but view_divider absent, id equals
      // R.id.view_divider at the break and the message names it.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView and fltRoot both receive the same RelativeLayout.
      return new LivingroomRankNormalBinding((RelativeLayout) rootView, fltRoot, imvVipDecoration,
          ivAvatar, layIcon, lltFbv, nicknameTv, placeNumTv, rankDiamond, userLevelView,
          viewDivider);
    }
    // getResourceName yields package:id/entry; for example, the message ends in id/user_level_view
    // when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
