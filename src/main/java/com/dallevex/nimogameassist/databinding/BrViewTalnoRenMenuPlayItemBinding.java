/*
 * Gives typed access to the views of a menu item layout, br_view_live_tool_menu_play_item, after
 * checking that its required views exist. Callers either use one of the two inflate overloads,
 * which always end in bind, or call bind directly on a view they already have. Once bind
 * constructs the instance, the root and the four view fields are fixed.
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

/**
 * Holds the views of br_view_live_tool_menu_play_item. It needs the same four IDs as
 * BrViewTalnoRenMenuDefaultItemBinding, and its root must be a ConstraintLayout.
 */
public final class BrViewTalnoRenMenuPlayItemBinding implements ViewBinding {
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

  private BrViewTalnoRenMenuPlayItemBinding(@NonNull ConstraintLayout rootView,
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
  public static BrViewTalnoRenMenuPlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is free-standing and
    // must be added to a container by the caller before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrViewTalnoRenMenuPlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, and attaching is done by addView afterwards; this way
    // the item's own root is returned and bound, whereas a true flag would make inflate return the
    // parent instead.
    View root = inflater.inflate(R.layout.br_view_live_tool_menu_play_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrViewTalnoRenMenuPlayItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // A null lookup keeps its ID in id and skips the return, so when several views are missing the
    // error names only the first one checked.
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

      // The root is cast last, so a missing ID is reported before a wrong root type would be.
      return new BrViewTalnoRenMenuPlayItemBinding((ConstraintLayout) rootView, ivItemIcon,
          layoutRedPoint, pbRedPoint, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
