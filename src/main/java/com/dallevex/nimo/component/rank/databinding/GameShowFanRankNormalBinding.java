/*
 * Binds the rank-row layout game_show_fan_rank_normal to typed references for its root
 * RelativeLayout and eight child views, so callers read fields instead of searching the view tree.
 * Either inflate overload inflates the layout and hands the root to bind. bind checks every
 * required child in a fixed order and either builds the binding or throws. All fields are final
 * and set once in the private constructor, so a binding always holds a full set of found views.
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

public final class GameShowFanRankNormalBinding implements ViewBinding {
  /**
   * This is the same object as fltRoot. It is kept private and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final TextView placeNumTv;

  @NonNull
  public final TextView tvFanIntimate;

  @NonNull
  public final NiMoUserLevelView userLevelView;

  private GameShowFanRankNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fltRoot, @NonNull ImageView imvVipDecoration,
      @NonNull AvatarView ivAvatar, @NonNull LinearLayout layIcon, @NonNull FansBadgeView lltFbv,
      @NonNull TextView nicknameTv, @NonNull TextView placeNumTv,
      @NonNull TextView tvFanIntimate, @NonNull NiMoUserLevelView userLevelView) {
    this.rootView = rootView;
    this.fltRoot = fltRoot;
    this.imvVipDecoration = imvVipDecoration;
    this.ivAvatar = ivAvatar;
    this.layIcon = layIcon;
    this.lltFbv = lltFbv;
    this.nicknameTv = nicknameTv;
    this.placeNumTv = placeNumTv;
    this.tvFanIntimate = tvFanIntimate;
    this.userLevelView = userLevelView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameShowFanRankNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the layout_
    // attributes declared on the root are dropped at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameShowFanRankNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view. addView then attaches it only when asked, so a true flag with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.game_show_fan_rank_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameShowFanRankNormalBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource ID.
    int id;
    missingId: {
      // The root itself serves as fltRoot. The cast throws ClassCastException before any lookup if
      // the view passed in is not a RelativeLayout.
      RelativeLayout fltRoot = (RelativeLayout) rootView;

      id = R.id.imv_vip_decoration;
      // findChildViewById searches the root's children, not the root, which is why the root
      // reference above comes from a cast and not a lookup.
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

      id = R.id.tv_fan_intimate;
      TextView tvFanIntimate = ViewBindings.findChildViewById(rootView, id);
      if (tvFanIntimate == null) {
        break missingId;
      }

      id = R.id.user_level_view;
      NiMoUserLevelView userLevelView = ViewBindings.findChildViewById(rootView, id);
      if (userLevelView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. rootView is cast again for the private root
      // field, so rootView and fltRoot are the same view.
      return new GameShowFanRankNormalBinding((RelativeLayout) rootView, fltRoot, imvVipDecoration,
          ivAvatar, layIcon, lltFbv, nicknameTv, placeNumTv, tvFanIntimate, userLevelView);
    }
    // Example: if imv_vip_decoration is found but iv_avatar is not, id still equals R.id.iv_avatar
    // here, and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
