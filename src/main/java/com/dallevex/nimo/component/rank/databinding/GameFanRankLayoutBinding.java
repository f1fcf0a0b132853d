/*
 * Binds the game_fan_rank_layout view tree: a FrameLayout root containing a SnapPlayRecyclerView
 * list and a set of empty-state and no-fan views (an avatar, a shape view, several TextViews and
 * their containers). inflate creates the tree and passes it to bind, which resolves ten children
 * by id in a fixed order; the first that is absent stops the lookup and produces an exception
 * naming it. The root itself is cast rather than looked up and is also stored as gameFanRankRoot.
 */
package com.dallevex.nimo.component.rank.databinding;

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

import com.dallevex.nimo.common.widget.shape.NiMoShapeView;
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView;
import com.dallevex.nimo.component.rank.R;

public final class GameFanRankLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as SnapPlayRecyclerView, so the fan_rank_list_view view must be of that class for the
   * assignment from the generic lookup to succeed.
   */
  @NonNull
  public final SnapPlayRecyclerView fanRankListView;

  @NonNull
  public final RelativeLayout fltNotFan;

  /**
   * Same instance as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final FrameLayout gameFanRankRoot;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout lltNoFanGroup;

  @NonNull
  public final RelativeLayout rltEmptyDialog;

  @NonNull
  public final NiMoShapeView shape;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public final TextView tvFanLink;

  @NonNull
  public final TextView tvFansDescription;

  @NonNull
  public final TextView tvJoinFans;

  /**
   * Private: instances come only from bind, which has already checked every argument against null.
   */
  private GameFanRankLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull SnapPlayRecyclerView fanRankListView, @NonNull RelativeLayout fltNotFan,
      @NonNull FrameLayout gameFanRankRoot, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout lltNoFanGroup, @NonNull RelativeLayout rltEmptyDialog,
      @NonNull NiMoShapeView shape, @NonNull TextView tvEmptyTip, @NonNull TextView tvFanLink,
      @NonNull TextView tvFansDescription, @NonNull TextView tvJoinFans) {
    this.rootView = rootView;
    this.fanRankListView = fanRankListView;
    this.fltNotFan = fltNotFan;
    this.gameFanRankRoot = gameFanRankRoot;
    this.ivAvatar = ivAvatar;
    this.lltNoFanGroup = lltNoFanGroup;
    this.rltEmptyDialog = rltEmptyDialog;
    this.shape = shape;
    this.tvEmptyTip = tvEmptyTip;
    this.tvFanLink = tvFanLink;
    this.tvFansDescription = tvFansDescription;
    this.tvJoinFans = tvJoinFans;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameFanRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameFanRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params from parent while leaving
    // it detached until the addView below.
    View root = inflater.inflate(R.layout.game_fan_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameFanRankLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is fan_rank_list_view, flt_not_fan, iv_avatar, llt_no_fan_group,
    // rlt_empty_dialog, shape, tv_empty_tip, tv_fan_link, tv_fans_description, tv_join_fans. id is
    // overwritten before each one, so if the first three resolve and llt_no_fan_group does not,
    // the exception names llt_no_fan_group and the later six are never searched.
    missingId: {
      id = R.id.fan_rank_list_view;
      SnapPlayRecyclerView fanRankListView = ViewBindings.findChildViewById(rootView, id);
      if (fanRankListView == null) {
        break missingId;
      }

      id = R.id.flt_not_fan;
      RelativeLayout fltNotFan = ViewBindings.findChildViewById(rootView, id);
      if (fltNotFan == null) {
        break missingId;
      }

      // Placed between lookups, this cast throws ClassCastException if the root is not a
      // FrameLayout, but only after the first two children were found.
      FrameLayout gameFanRankRoot = (FrameLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llt_no_fan_group;
      LinearLayout lltNoFanGroup = ViewBindings.findChildViewById(rootView, id);
      if (lltNoFanGroup == null) {
        break missingId;
      }

      id = R.id.rlt_empty_dialog;
      RelativeLayout rltEmptyDialog = ViewBindings.findChildViewById(rootView, id);
      if (rltEmptyDialog == null) {
        break missingId;
      }

      id = R.id.shape;
      NiMoShapeView shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.tv_empty_tip;
      TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      id = R.id.tv_fan_link;
      TextView tvFanLink = ViewBindings.findChildViewById(rootView, id);
      if (tvFanLink == null) {
        break missingId;
      }

      id = R.id.tv_fans_description;
      TextView tvFansDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFansDescription == null) {
        break missingId;
      }

      id = R.id.tv_join_fans;
      TextView tvJoinFans = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinFans == null) {
        break missingId;
      }

      return new GameFanRankLayoutBinding((FrameLayout) rootView, fanRankListView, fltNotFan,
          gameFanRankRoot, ivAvatar, lltNoFanGroup, rltEmptyDialog, shape, tvEmptyTip, tvFanLink,
          tvFansDescription, tvJoinFans);
    }
    // getResourceName turns the failing int id back into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
