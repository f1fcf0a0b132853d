/*
 * Binds the personal_at_top3_layout layout to typed fields: a RelativeLayout root holding avatar,
 * nickname, level, badge, selection and divider views. Its fields match
 * PersonalAtRankNormalBinding, except that the place is shown by an ImageView, placeNumIv, and the
 * root is exposed as rankItemRoot. inflate loads the layout and passes its root to bind. bind
 * checks twelve children in a fixed order and throws for the first one absent.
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

public final class PersonalAtTop3LayoutBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the same view is also exposed as rankItemRoot.
   */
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
  public final ImageView noSelectImage;

  /**
   * An ImageView, not a TextView, so callers set the place through image methods rather than
   * setText.
   */
  @NonNull
  public final ImageView placeNumIv;

  @NonNull
  public final TextView rankDiamond;

  /**
   * Not a child of the layout but the root itself, so findChildViewById could never return it.
   */
  @NonNull
  public final RelativeLayout rankItemRoot;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final FrameLayout selectLayout;

  @NonNull
  public final NiMoUserLevelView userLevelView;

  @NonNull
  public final View viewDivider;

  /**
   * Private so only bind creates instances, and only after every lookup has succeeded.
   */
  private PersonalAtTop3LayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvVipDecoration, @NonNull AvatarView ivAvatar,
      @NonNull LinearLayout layIcon, @NonNull FansBadgeView lltFbv, @NonNull TextView nicknameTv,
      @NonNull ImageView noSelectImage, @NonNull ImageView placeNumIv,
      @NonNull TextView rankDiamond, @NonNull RelativeLayout rankItemRoot,
      @NonNull ImageView selectImage, @NonNull FrameLayout selectLayout,
      @NonNull NiMoUserLevelView userLevelView, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imvVipDecoration = imvVipDecoration;
    this.ivAvatar = ivAvatar;
    this.layIcon = layIcon;
    this.lltFbv = lltFbv;
    this.nicknameTv = nicknameTv;
    this.noSelectImage = noSelectImage;
    this.placeNumIv = placeNumIv;
    this.rankDiamond = rankDiamond;
    this.rankItemRoot = rankItemRoot;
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
  public static PersonalAtTop3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root in the layout are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAtTop3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.personal_at_top3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAtTop3LayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is updated before every lookup, so leaving by break tells the code after the block which
    // view was missing.
    missingId: {
      id = R.id.imv_vip_decoration;
      // findChildViewById searches the root's descendants, never the root itself.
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

      // The cast sits between lookups. If rank_diamond or an earlier view is missing, that error
      // wins, but a root of the wrong type throws ClassCastException before select_image is
      // checked.
      RelativeLayout rankItemRoot = (RelativeLayout) rootView;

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

      // rootView and rankItemRoot are passed as the same object under two fields.
      return new PersonalAtTop3LayoutBinding((RelativeLayout) rootView, imvVipDecoration, ivAvatar,
          layIcon, lltFbv, nicknameTv, noSelectImage, placeNumIv, rankDiamond, rankItemRoot,
          selectImage, selectLayout, userLevelView, viewDivider);
    }
    // Reached only through a break. For example, with select_layout absent, nine lookups succeed,
    // id holds select_layout, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
