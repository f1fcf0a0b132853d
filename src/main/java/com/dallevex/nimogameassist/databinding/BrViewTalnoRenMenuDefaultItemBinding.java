/*
 * Binds the item layout br_view_live_tool_menu_default_item to typed references for its icon,
 * title and red-point views. Both inflate overloads inflate a detached view and then bind that new
 * root. bind can also be used alone on an existing hierarchy. It throws if any of the four IDs is
 * absent or if the root is not a ConstraintLayout.
 */
package com.dallevex.nimogameassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;

import com.dallevex.nimogameassist.R;

public final class BrViewTalnoRenMenuDefaultItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemIcon;

  @NonNull
  public final FrameLayout layoutRedPoint;

  @NonNull
  public final Placeholder pbRedPoint;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  private BrViewTalnoRenMenuDefaultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemIcon, @NonNull FrameLayout layoutRedPoint,
      @NonNull Placeholder pbRedPoint, @NonNull AppCompatTextView tvItemTitle) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.layoutRedPoint = layoutRedPoint;
    this.pbRedPoint = pbRedPoint;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrViewTalnoRenMenuDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrViewTalnoRenMenuDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the parent's layout params
    // on the root while still returning the item's own root for bind; parent must be non-null
    // whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.br_view_live_tool_menu_default_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrViewTalnoRenMenuDefaultItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // Each null lookup leaves its ID in id and jumps to the error path, so only the first of the
    // four missing views in this order is named.
    missingId: {
      id = R.id.iv_item_icon;
      AppCompatImageView ivItemIcon = rootView.findViewById(id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.layout_red_point;
      FrameLayout layoutRedPoint = rootView.findViewById(id);
      if (layoutRedPoint == null) {
        break missingId;
      }

      id = R.id.pb_red_point;
      Placeholder pbRedPoint = rootView.findViewById(id);
      if (pbRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      AppCompatTextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The root cast is the last step, so a root of another type throws ClassCastException only
      // after all four lookups have passed.
      return new BrViewTalnoRenMenuDefaultItemBinding((ConstraintLayout) rootView, ivItemIcon,
          layoutRedPoint, pbRedPoint, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
