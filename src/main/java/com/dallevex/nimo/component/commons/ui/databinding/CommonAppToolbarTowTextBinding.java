/*
 * Binds a toolbar layout whose root is a ConstraintLayout with four required children, one of them
 * iv_common_right, which is typed here as a TextView. inflate creates the tree from the layout
 * resource and passes it to bind. bind checks each child in a fixed order and either returns a
 * fully populated object or throws naming the first absent ID. All fields are final and set once
 * in the private constructor.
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

public final class CommonAppToolbarTowTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout fftCommonToolBarNormalRoot;

  /**
   * Typed as TextView; the generic lookup in bind assigns the found view straight to this type, so
   * a view of another class under iv_common_right fails with ClassCastException rather than a
   * missing-ID error.
   */
  @NonNull
  public final TextView ivCommonRight;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvCommonRight;

  private CommonAppToolbarTowTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout fftCommonToolBarNormalRoot,
      @NonNull TextView ivCommonRight, @NonNull TextView titleTextView,
      @NonNull TextView tvCommonRight) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.fftCommonToolBarNormalRoot = fftCommonToolBarNormalRoot;
    this.ivCommonRight = ivCommonRight;
    this.titleTextView = titleTextView;
    this.tvCommonRight = tvCommonRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAppToolbarTowTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAppToolbarTowTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching happens only through the addView step,
    // controlled by attachToParent.
    View root = inflater.inflate(R.layout.common_app_toolbar_tow_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAppToolbarTowTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Aliases the root rather than looking it up, so this field and getRoot() return the same
      // instance.
      ConstraintLayout fftCommonToolBarNormalRoot = (ConstraintLayout) rootView;

      id = R.id.iv_common_right;
      TextView ivCommonRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonRight == null) {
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

      return new CommonAppToolbarTowTextBinding((ConstraintLayout) rootView, backBtn,
          fftCommonToolBarNormalRoot, ivCommonRight, titleTextView, tvCommonRight);
    }
    // id is the last value assigned before the break; for example, a tree that lacks both
    // title_text_view and tv_common_right reports title_text_view, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
