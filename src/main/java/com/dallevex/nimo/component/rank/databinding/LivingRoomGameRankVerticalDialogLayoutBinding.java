/*
 * Inflates or wraps a RelativeLayout-rooted dialog layout that holds a container FrameLayout and a
 * close ImageView. bind checks the two children in order and fails with the first missing id. The
 * third field is the root itself.
 */
package com.dallevex.nimo.component.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.rank.R;

public final class LivingRoomGameRankVerticalDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentVerticalHolder;

  @NonNull
  public final ImageView imvClose;

  /**
   * Same object as rootView, exposed as a public field since getRoot is the only other way to
   * reach it.
   */
  @NonNull
  public final RelativeLayout rltRootHorizationRank;

  private LivingRoomGameRankVerticalDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentVerticalHolder, @NonNull ImageView imvClose,
      @NonNull RelativeLayout rltRootHorizationRank) {
    this.rootView = rootView;
    this.fragmentVerticalHolder = fragmentVerticalHolder;
    this.imvClose = imvClose;
    this.rltRootHorizationRank = rltRootHorizationRank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRoomGameRankVerticalDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRoomGameRankVerticalDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not the parent, because attachToRoot is false. Attaching is left
    // to addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.living_room_game_rank_vertical_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRoomGameRankVerticalDialogLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported after the block.
    int id;
    missingId: {
      id = R.id.fragment_vertical_holder;
      FrameLayout fragmentVerticalHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVerticalHolder == null) {
        break missingId;
      }

      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so it cannot be missing and sets no id.
      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rltRootHorizationRank = (RelativeLayout) rootView;

      return new LivingRoomGameRankVerticalDialogLayoutBinding((RelativeLayout) rootView,
          fragmentVerticalHolder, imvClose, rltRootHorizationRank);
    }
    // id holds fragment_vertical_holder or imv_close, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
