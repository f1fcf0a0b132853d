/*
 * Binds the dialog_follow_option layout to thirteen typed child views plus its ConstraintLayout
 * root. inflate creates the tree and hands it to bind. bind looks up each child by id in a fixed
 * order, stops at the first one that is absent, and throws with that id's resource name, so a
 * returned binding has no null field. The fields are final and set once, so a binding reflects
 * only the tree it was built from; a new tree needs a new call to bind.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.shape.NiMoShapeView;
import com.dallevex.nimo.component.buss_views.R;

public final class DialogFollowOptionBinding implements ViewBinding {
  /**
   * This field is private and exposed only through getRoot, which narrows the ViewBinding return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDisableSelected;

  @NonNull
  public final ImageView ivEnableSelected;

  /**
   * The view found under shape_avatar must be a NiMoShapeView or a subclass. Otherwise the generic
   * lookup's assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NiMoShapeView shapeAvatar;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvEnable;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUnfollow;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBgPanelOne;

  @NonNull
  public final View viewDiv;

  /**
   * The parameters are positional and many share a type, so swapping two ImageView or TextView
   * arguments still compiles. Keep this order matched to the constructor call at the end of bind.
   */
  private DialogFollowOptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivClose, @NonNull ImageView ivDisableSelected,
      @NonNull ImageView ivEnableSelected, @NonNull NiMoShapeView shapeAvatar,
      @NonNull TextView tvDisable, @NonNull TextView tvEnable, @NonNull TextView tvNick,
      @NonNull TextView tvTips, @NonNull TextView tvUnfollow, @NonNull View viewBg,
      @NonNull View viewBgPanelOne, @NonNull View viewDiv) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivDisableSelected = ivDisableSelected;
    this.ivEnableSelected = ivEnableSelected;
    this.shapeAvatar = shapeAvatar;
    this.tvDisable = tvDisable;
    this.tvEnable = tvEnable;
    this.tvNick = tvNick;
    this.tvTips = tvTips;
    this.tvUnfollow = tvUnfollow;
    this.viewBg = viewBg;
    this.viewBgPanelOne = viewBgPanelOne;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFollowOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no layout params until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFollowOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and then attached with addView, so the parent supplies layout
    // params while bind still receives the same root. Passing attachToParent as true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_follow_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFollowOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The labeled block is the single exit for failures. Each break skips the constructor call and
    // falls through to the throw with id still set to the lookup that failed.
    missingId: {
      // Lookups run in alphabetical id order. This order only decides which id is reported when
      // several are missing, because the first absent one ends the search.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_disable_selected;
      ImageView ivDisableSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivDisableSelected == null) {
        break missingId;
      }

      id = R.id.iv_enable_selected;
      ImageView ivEnableSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivEnableSelected == null) {
        break missingId;
      }

      id = R.id.shape_avatar;
      NiMoShapeView shapeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shapeAvatar == null) {
        break missingId;
      }

      id = R.id.tv_disable;
      TextView tvDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvDisable == null) {
        break missingId;
      }

      id = R.id.tv_enable;
      TextView tvEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvEnable == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_unfollow;
      TextView tvUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfollow == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_bg_panel_one;
      View viewBgPanelOne = ViewBindings.findChildViewById(rootView, id);
      if (viewBgPanelOne == null) {
        break missingId;
      }

      id = R.id.view_div;
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A different root type throws ClassCastException here,
      // even though every child was found.
      return new DialogFollowOptionBinding((ConstraintLayout) rootView, ivAvatar, ivClose,
          ivDisableSelected, ivEnableSelected, shapeAvatar, tvDisable, tvEnable, tvNick, tvTips,
          tvUnfollow, viewBg, viewBgPanelOne, viewDiv);
    }
    // getResourceName returns a package:type/entry string. For example, a missing view_div is
    // reported as "Missing required view with ID: " followed by a name ending in :id/view_div.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
