/*
 * Binds one ranking row layout with a RelativeLayout root to typed fields: position frame, place
 * image and text, avatar, nickname, diamond count and divider. inflate builds the row from its
 * layout resource, optionally attaches it to parent, and passes the root to bind. bind resolves
 * each child by id in field order. rankItemRoot is the root itself, so it and getRoot() return the
 * same view. A missing child aborts bind with a NullPointerException carrying that child's
 * resource name.
 */
package com.dallevex.nimo.component.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.AvatarView;
import com.dallevex.nimo.component.rank.R;

public final class LivingroomRankMysteryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flPosNum;

  /**
   * Typed as AvatarView, so the view at iv_avatar must be that class or a subclass; otherwise the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final ImageView placeNumIv;

  @NonNull
  public final TextView placeNumTv;

  @NonNull
  public final TextView rankDiamond;

  /**
   * An alias of rootView.
   */
  @NonNull
  public final RelativeLayout rankItemRoot;

  @NonNull
  public final View viewDivider;

  private LivingroomRankMysteryBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flPosNum, @NonNull AvatarView ivAvatar, @NonNull TextView nicknameTv,
      @NonNull ImageView placeNumIv, @NonNull TextView placeNumTv, @NonNull TextView rankDiamond,
      @NonNull RelativeLayout rankItemRoot, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.flPosNum = flPosNum;
    this.ivAvatar = ivAvatar;
    this.nicknameTv = nicknameTv;
    this.placeNumIv = placeNumIv;
    this.placeNumTv = placeNumTv;
    this.rankDiamond = rankDiamond;
    this.rankItemRoot = rankItemRoot;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingroomRankMysteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingroomRankMysteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that bind sees the row root. The inflater uses parent only
    // to build layout params, so the row keeps the layout sizes its root declares.
    View root = inflater.inflate(R.layout.livingroom_rank_mystery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingroomRankMysteryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run fl_pos_num, iv_avatar, nickname_tv, place_num_iv, place_num_tv, rank_diamond,
    // view_divider. If only view_divider is absent, the six earlier finds succeed and the message
    // names view_divider.
    missingId: {
      id = R.id.fl_pos_num;
      FrameLayout flPosNum = ViewBindings.findChildViewById(rootView, id);
      if (flPosNum == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      // Cast without a lookup, so id still holds rank_diamond here. A root that is not a
      // RelativeLayout throws ClassCastException before view_divider is checked.
      RelativeLayout rankItemRoot = (RelativeLayout) rootView;

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new LivingroomRankMysteryBinding((RelativeLayout) rootView, flPosNum, ivAvatar,
          nicknameTv, placeNumIv, placeNumTv, rankDiamond, rankItemRoot, viewDivider);
    }
    // Turns the numeric id into its package:id/entry name so that the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
