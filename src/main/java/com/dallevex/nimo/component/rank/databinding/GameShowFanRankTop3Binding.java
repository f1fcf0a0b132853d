/*
 * Binds the game_show_fan_rank_top3 layout to typed view references. It holds the same root and
 * child set as the normal rank row, except that the place is an ImageView, placeNumIv, instead of
 * a TextView. inflate builds the tree and passes its root to bind, which checks eight children in
 * a fixed order. bind then calls the private constructor, which stores each view in a final field,
 * so a binding exists only when every listed view was found.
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

public final class GameShowFanRankTop3Binding implements ViewBinding {
  /**
   * Private root reference returned by getRoot; it is the same instance stored in fltRoot.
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

  /**
   * The place is held as an image here. This class has no placeNumTv, so code shared with the
   * normal row cannot set the place as text through this binding.
   */
  @NonNull
  public final ImageView placeNumIv;

  @NonNull
  public final TextView tvFanIntimate;

  @NonNull
  public final NiMoUserLevelView userLevelView;

  private GameShowFanRankTop3Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fltRoot, @NonNull ImageView imvVipDecoration,
      @NonNull AvatarView ivAvatar, @NonNull LinearLayout layIcon, @NonNull FansBadgeView lltFbv,
      @NonNull TextView nicknameTv, @NonNull ImageView placeNumIv,
      @NonNull TextView tvFanIntimate, @NonNull NiMoUserLevelView userLevelView) {
    this.rootView = rootView;
    this.fltRoot = fltRoot;
    this.imvVipDecoration = imvVipDecoration;
    this.ivAvatar = ivAvatar;
    this.layIcon = layIcon;
    this.lltFbv = lltFbv;
    this.nicknameTv = nicknameTv;
    this.placeNumIv = placeNumIv;
    this.tvFanIntimate = tvFanIntimate;
    this.userLevelView = userLevelView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameShowFanRankTop3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameShowFanRankTop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view. addView below attaches it
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.game_show_fan_rank_top3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameShowFanRankTop3Binding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource ID.
    int id;
    missingId: {
      // A cast is used instead of a lookup because the children that findChildViewById walks do
      // not include the root. A root that is not a RelativeLayout throws here first.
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

      // Lookup order fixes which ID is reported when several are missing. For example, if both
      // place_num_iv and user_level_view are absent, the error names place_num_iv.
      id = R.id.place_num_iv;
      ImageView placeNumIv = ViewBindings.findChildViewById(rootView, id);
      if (placeNumIv == null) {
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

      return new GameShowFanRankTop3Binding((RelativeLayout) rootView, fltRoot, imvVipDecoration,
          ivAvatar, layIcon, lltFbv, nicknameTv, placeNumIv, tvFanIntimate, userLevelView);
    }
    // id was assigned just before the failing lookup, so getResourceName resolves the missing
    // view's own ID. The exception message gives that ID in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
