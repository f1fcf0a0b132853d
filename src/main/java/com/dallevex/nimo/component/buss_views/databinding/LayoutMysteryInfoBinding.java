/*
 * Binds the mystery info layout: a ConstraintLayout root with an avatar, nickname, description and
 * detail texts, arrow and background images, an info container and a plain View. inflate loads the
 * layout and calls bind. bind looks up the eight children in order, stops at the first missing one
 * and reports its id in a NullPointerException. getRoot and clRoot return the same object.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.AvatarView;
import com.dallevex.nimo.component.buss_views.R;

public final class LayoutMysteryInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root and passes it for both arguments.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AvatarView ivAvatarMystery;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNickMystery;

  /**
   * Typed as a plain View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View viewMargin;

  /**
   * Only bind calls this, after confirming that each view is non-null.
   */
  private LayoutMysteryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivArrow,
      @NonNull AvatarView ivAvatarMystery, @NonNull ImageView ivBg, @NonNull LinearLayout llInfo,
      @NonNull TextView tvDesc, @NonNull TextView tvDetail, @NonNull TextView tvNickMystery,
      @NonNull View viewMargin) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivArrow = ivArrow;
    this.ivAvatarMystery = ivAvatarMystery;
    this.ivBg = ivBg;
    this.llInfo = llInfo;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvNickMystery = tvNickMystery;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMysteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is built without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMysteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind needs.
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mystery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMysteryInfoBinding bind(@NonNull View rootView) {
    int id;
    // break missingId exits with id set to the first view that was not found; later lookups are
    // skipped.
    missingId: {
      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_avatar_mystery;
      // Typed as AvatarView; assigning the generic result casts it, so a different view class
      // under this id throws ClassCastException.
      AvatarView ivAvatarMystery = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMystery == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_nick_mystery;
      TextView tvNickMystery = ViewBindings.findChildViewById(rootView, id);
      if (tvNickMystery == null) {
        break missingId;
      }

      id = R.id.view_margin;
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      // Reached only after all eight children are found.
      return new LayoutMysteryInfoBinding((ConstraintLayout) rootView, clRoot, ivArrow,
          ivAvatarMystery, ivBg, llInfo, tvDesc, tvDetail, tvNickMystery, viewMargin);
    }
    // Example: a layout without view_margin passes the first seven lookups and leaves id as
    // R.id.view_margin, so the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
