/*
 * Inflates or wraps a FrameLayout-rooted audience layout and exposes its list, gift button, info
 * and empty-state views, avatar and shape view, plus a nested header binding. inflate passes the
 * new root to bind, which looks up each child in a fixed order and throws at the first missing
 * one, naming its id. The lookups match those in LivingRoomGameAudienceLayoutBinding except that
 * empty_pic is not looked up.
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

public final class LivingRoomShowAudienceLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SnapPlayRecyclerView audienceList;

  @NonNull
  public final TextView btnGift;

  /**
   * Nested binding created by passing the fl_show_room_head view to LivingVipListHeadBinding.bind;
   * the raw view itself is not stored.
   */
  @NonNull
  public final LivingVipListHeadBinding flShowRoomHead;

  @NonNull
  public final LinearLayout fltInfo;

  @NonNull
  public final RelativeLayout fltNotRank;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RelativeLayout rltEmptyDialog;

  @NonNull
  public final NiMoShapeView shape;

  private LivingRoomShowAudienceLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull SnapPlayRecyclerView audienceList, @NonNull TextView btnGift,
      @NonNull LivingVipListHeadBinding flShowRoomHead, @NonNull LinearLayout fltInfo,
      @NonNull RelativeLayout fltNotRank, @NonNull ImageView ivAvatar,
      @NonNull RelativeLayout rltEmptyDialog, @NonNull NiMoShapeView shape) {
    this.rootView = rootView;
    this.audienceList = audienceList;
    this.btnGift = btnGift;
    this.flShowRoomHead = flShowRoomHead;
    this.fltInfo = fltInfo;
    this.fltNotRank = fltNotRank;
    this.ivAvatar = ivAvatar;
    this.rltEmptyDialog = rltEmptyDialog;
    this.shape = shape;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRoomShowAudienceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRoomShowAudienceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the new root rather than the parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.living_room_show_audience_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRoomShowAudienceLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported after the block.
    int id;
    // If audience_list is absent, the first check breaks out at once, no other lookup runs, and
    // the message names id/audience_list.
    missingId: {
      id = R.id.audience_list;
      SnapPlayRecyclerView audienceList = ViewBindings.findChildViewById(rootView, id);
      if (audienceList == null) {
        break missingId;
      }

      id = R.id.btn_gift;
      TextView btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.fl_show_room_head;
      // Typed as View because it is only handed on to the nested binding.
      View flShowRoomHead = ViewBindings.findChildViewById(rootView, id);
      if (flShowRoomHead == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind gets a real view. An exception from it
      // propagates out of this method unchanged, since nothing here catches it.
      LivingVipListHeadBinding binding_flShowRoomHead = LivingVipListHeadBinding.bind(flShowRoomHead);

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

      // Reached only when all eight lookups succeeded. The root cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new LivingRoomShowAudienceLayoutBinding((FrameLayout) rootView, audienceList, btnGift,
          binding_flShowRoomHead, fltInfo, fltNotRank, ivAvatar, rltEmptyDialog, shape);
    }
    // id holds the one lookup that returned null. getResourceName turns it into the
    // package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
