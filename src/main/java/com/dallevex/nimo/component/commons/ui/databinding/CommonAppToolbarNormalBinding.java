/*
 * Wraps an inflated toolbar layout and exposes typed references to its root and five required
 * children. Callers either use inflate, which builds the view tree from the layout resource and
 * then hands it to bind, or call bind on a tree they already hold. bind resolves every child
 * before constructing, so a returned object never has a null field, and any absent child aborts
 * construction with an exception.
 */
package com.dallevex.nimo.component.commons.ui.databinding;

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

import com.dallevex.nimo.component.commons.ui.R;

public final class CommonAppToolbarNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout fftCommonToolBarNormalRoot;

  @NonNull
  public final ImageView ivCommonRight;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvCommonRight;

  private CommonAppToolbarNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout fftCommonToolBarNormalRoot,
      @NonNull ImageView ivCommonRight, @NonNull ImageView ivRightIcon,
      @NonNull TextView titleTextView, @NonNull TextView tvCommonRight) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.fftCommonToolBarNormalRoot = fftCommonToolBarNormalRoot;
    this.ivCommonRight = ivCommonRight;
    this.ivRightIcon = ivRightIcon;
    this.titleTextView = titleTextView;
    this.tvCommonRight = tvCommonRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAppToolbarNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, so the returned getRoot() is not attached to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAppToolbarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout parameters for the root, but
    // attaching is left to the explicit addView below, so bind always receives the same inflated
    // root either way.
    View root = inflater.inflate(R.layout.common_app_toolbar_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAppToolbarNormalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Needs no lookup or null check because the root fills this role; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout fftCommonToolBarNormalRoot = (ConstraintLayout) rootView;

      id = R.id.iv_common_right;
      ImageView ivCommonRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonRight == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tv_common_right;
      TextView tvCommonRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonRight == null) {
        break missingId;
      }

      return new CommonAppToolbarNormalBinding((ConstraintLayout) rootView, backBtn,
          fftCommonToolBarNormalRoot, ivCommonRight, ivRightIcon, titleTextView, tvCommonRight);
    }
    // Reached only by a break, with id still holding the lookup that failed: if back_btn is found
    // but iv_common_right is not, the message names iv_common_right and the later IDs are never
    // tried. The label and this local share a name without clashing, since Java keeps labels and
    // variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
