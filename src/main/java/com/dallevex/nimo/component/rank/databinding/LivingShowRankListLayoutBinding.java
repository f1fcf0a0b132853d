/*
 * Binds the rank list layout. inflate builds the view tree from the layout resource, and bind
 * resolves each required child by id into final fields, so callers reach the views without
 * repeated lookups. The root ConstraintLayout is exposed both through getRoot() and as rankRoot.
 * The head section is wrapped in its own LivingRankHeadBinding. bind fails fast with a
 * NullPointerException naming the first id that is absent, so a layout missing any listed view
 * never yields a partial binding.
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

public final class LivingShowRankListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGift;

  /**
   * A nested binding over the fl_show_room_head child, not a raw view.
   */
  @NonNull
  public final LivingRankHeadBinding flShowRoomHead;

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
   * The same object as rootView, typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rankRoot;

  @NonNull
  public final RelativeLayout rltEmptyDialog;

  @NonNull
  public final NiMoShapeView shape;

  @NonNull
  public final TextView tvEmpty;

  private LivingShowRankListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGift, @NonNull LivingRankHeadBinding flShowRoomHead,
      @NonNull LinearLayout fltInfo, @NonNull RelativeLayout fltNotRank,
      @NonNull ImageView ivAvatar, @NonNull FrameLayout layoutBottom,
      @NonNull SnapPlayRecyclerView rankListView, @NonNull ConstraintLayout rankRoot,
      @NonNull RelativeLayout rltEmptyDialog, @NonNull NiMoShapeView shape,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnGift = btnGift;
    this.flShowRoomHead = flShowRoomHead;
    this.fltInfo = fltInfo;
    this.fltNotRank = fltNotRank;
    this.ivAvatar = ivAvatar;
    this.layoutBottom = layoutBottom;
    this.rankListView = rankListView;
    this.rankRoot = rankRoot;
    this.rltEmptyDialog = rltEmptyDialog;
    this.shape = shape;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no parent layout params and is left detached.
   */
  @NonNull
  public static LivingShowRankListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingShowRankListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so bind always receives
    // the layout root; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.living_show_rank_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingShowRankListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, and the lookups follow this order. If both iv_avatar and
    // tv_empty are absent, the exception names iv_avatar.
    missingId: {
      id = R.id.btn_gift;
      TextView btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.fl_show_room_head;
      View flShowRoomHead = ViewBindings.findChildViewById(rootView, id);
      if (flShowRoomHead == null) {
        break missingId;
      }
      // If LivingRankHeadBinding.bind throws, that exception leaves this method directly and
      // bypasses the missingId message below.
      LivingRankHeadBinding binding_flShowRoomHead = LivingRankHeadBinding.bind(flShowRoomHead);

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

      // Not looked up, so id is unchanged. The root itself is cast here, and a root that is not a
      // ConstraintLayout throws ClassCastException.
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

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded.
      return new LivingShowRankListLayoutBinding((ConstraintLayout) rootView, btnGift,
          binding_flShowRoomHead, fltInfo, fltNotRank, ivAvatar, layoutBottom, rankListView,
          rankRoot, rltEmptyDialog, shape, tvEmpty);
    }
    // getResourceName turns the numeric id into a package:id/entry string; for example, an absent
    // tv_empty gives a message ending in id/tv_empty. It throws Resources.NotFoundException for an
    // id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
