/*
 * Inflates or wraps a ConstraintLayout-rooted rank layout and exposes its list, gift button,
 * empty-state views, avatar, bottom container and shape view as typed fields. bind finds each
 * required child in a fixed order. It leaves through a labeled break at the first absent child and
 * throws an exception naming it; otherwise the private constructor stores all references once. The
 * root is reachable two ways, through getRoot and through the rankRoot field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.shape.NiMoShapeView;
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView;
import com.dallevex.nimo.component.rank.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class LivingRoomRankLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGift;

  @NonNull
  public final TextView emptyPic;

  @NonNull
  public final LinearLayout fltInfo;

  @NonNull
  public final RelativeLayout fltNotRank;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final SnapPlayRecyclerView rankListView;

  /**
   * Same instance as rootView; it is set by a cast in bind, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rankRoot;

  @NonNull
  public final RelativeLayout rltEmptyDialog;

  @NonNull
  public final NiMoShapeView shape;

  private LivingRoomRankLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGift, @NonNull TextView emptyPic, @NonNull LinearLayout fltInfo,
      @NonNull RelativeLayout fltNotRank, @NonNull ImageView ivAvatar,
      @NonNull FrameLayout layoutBottom, @NonNull SnapPlayRecyclerView rankListView,
      @NonNull ConstraintLayout rankRoot, @NonNull RelativeLayout rltEmptyDialog,
      @NonNull NiMoShapeView shape) {
    this.rootView = rootView;
    this.btnGift = btnGift;
    this.emptyPic = emptyPic;
    this.fltInfo = fltInfo;
    this.fltNotRank = fltNotRank;
    this.ivAvatar = ivAvatar;
    this.layoutBottom = layoutBottom;
    this.rankListView = rankListView;
    this.rankRoot = rankRoot;
    this.rltEmptyDialog = rltEmptyDialog;
    this.shape = shape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRoomRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRoomRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root comes back rather than the parent.
    // attachToParent set to true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.living_room_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRoomRankLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported after the block.
    int id;
    // For a root missing only layout_bottom, the checks for btn_gift through iv_avatar pass, the
    // break fires at layout_bottom, and the message names id/layout_bottom.
    missingId: {
      id = R.id.btn_gift;
      TextView btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.empty_pic;
      TextView emptyPic = ViewBindings.findChildViewById(rootView, id);
      if (emptyPic == null) {
        break missingId;
      }

      id = R.id.flt_info;
      LinearLayout fltInfo = ViewBindings.findChildViewById(rootView, id);
      if (fltInfo == null) {
        break missingId;
      }

      id = R.id.flt_not_rank;
      RelativeLayout fltNotRank = ViewBindings.findChildViewById(rootView, id);
      if (fltNotRank == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rank_list_view;
      SnapPlayRecyclerView rankListView = ViewBindings.findChildViewById(rootView, id);
      if (rankListView == null) {
        break missingId;
      }

      // Sits between lookups but assigns no id, so a failure after it still reports the id of the
      // lookup that failed. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout rankRoot = (ConstraintLayout) rootView;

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

      // The root is cast again here. Both casts yield the same object, so rootView and rankRoot
      // are identical.
      return new LivingRoomRankLayoutBinding((ConstraintLayout) rootView, btnGift, emptyPic, fltInfo,
          fltNotRank, ivAvatar, layoutBottom, rankListView, rankRoot, rltEmptyDialog, shape);
    }
    // Reached only via break, with id set to the failed lookup. getResourceName renders it as a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
