/*
 * Binds the inflated activity_phone_check_layout view tree to typed fields, so callers reach its
 * views without repeated lookups. Callers either use one of the two inflate methods, which both
 * end in bind, or pass an existing root straight to bind. bind either returns a fully populated
 * instance or throws.
 */
package com.dallevex.nimo.accountimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.accountimpl.R;

public final class ActivityPhoneCheckLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout loginLayout;

  private ActivityPhoneCheckLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout loginLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.loginLayout = loginLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets the root take layout parameters from
    // parent. Attaching is then done by hand, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_check_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneCheckLayoutBinding bind(@NonNull View rootView) {
    // The root itself serves as contentLayout, so getRoot() and contentLayout are the same object.
    // A root that is not a ConstraintLayout fails here with ClassCastException.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.login_layout;
      FrameLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      return new ActivityPhoneCheckLayoutBinding((ConstraintLayout) rootView, contentLayout,
          loginLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
