/*
 * Binds the layout_personal_blocked_mask layout, a ConstraintLayout root with three ImageViews;
 * the root is exposed as rltBlockedMask as well as through getRoot. Both inflate overloads end in
 * bind. bind finds block_back_btn, block_more_layout and iv_block_icon in that order and only then
 * wraps the root; a missing child produces a NullPointerException naming its resource.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_impl.R;

public final class LayoutPersonalBlockedMaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blockBackBtn;

  @NonNull
  public final ImageView blockMoreLayout;

  @NonNull
  public final ImageView ivBlockIcon;

  @NonNull
  public final ConstraintLayout rltBlockedMask;

  private LayoutPersonalBlockedMaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blockBackBtn, @NonNull ImageView blockMoreLayout,
      @NonNull ImageView ivBlockIcon, @NonNull ConstraintLayout rltBlockedMask) {
    this.rootView = rootView;
    this.blockBackBtn = blockBackBtn;
    this.blockMoreLayout = blockMoreLayout;
    this.ivBlockIcon = ivBlockIcon;
    this.rltBlockedMask = rltBlockedMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalBlockedMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalBlockedMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching lets the root take layout params for parent;
    // the addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_personal_blocked_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalBlockedMaskBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the current lookup, so the message after the block names the missing
    // view. For example, a layout lacking iv_block_icon passes the first two checks and reports
    // iv_block_icon.
    missingId: {
      id = R.id.block_back_btn;
      ImageView blockBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (blockBackBtn == null) {
        break missingId;
      }

      id = R.id.block_more_layout;
      ImageView blockMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockMoreLayout == null) {
        break missingId;
      }

      id = R.id.iv_block_icon;
      ImageView ivBlockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockIcon == null) {
        break missingId;
      }

      // The mask field is the root itself, not a child, so it needs no lookup and cannot be
      // reported missing. A root that is not a ConstraintLayout fails this cast with
      // ClassCastException.
      ConstraintLayout rltBlockedMask = (ConstraintLayout) rootView;

      return new LayoutPersonalBlockedMaskBinding((ConstraintLayout) rootView, blockBackBtn,
          blockMoreLayout, ivBlockIcon, rltBlockedMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
