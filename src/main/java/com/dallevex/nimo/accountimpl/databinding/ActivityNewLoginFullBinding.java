/*
 * Binds the activity_new_login_full layout, which has the same children as the plain login layout
 * plus a Toolbar with id common_toolbar. The toolbar is looked up first, then the root is taken as
 * contentLayout, then the three FrameLayouts are found. bind returns a binding only when all are
 * found; otherwise it throws with the resource name of the first missing one.
 */
package com.dallevex.nimo.accountimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.accountimpl.R;

public final class ActivityNewLoginFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as the Toolbar view itself rather than as a nested binding; the view with this id must
   * actually be a Toolbar.
   */
  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout loginEmptyLayout;

  @NonNull
  public final FrameLayout loginLayout;

  @NonNull
  public final FrameLayout loginLayoutLand;

  private ActivityNewLoginFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar commonToolbar, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout loginEmptyLayout, @NonNull FrameLayout loginLayout,
      @NonNull FrameLayout loginLayoutLand) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.contentLayout = contentLayout;
    this.loginEmptyLayout = loginEmptyLayout;
    this.loginLayout = loginLayout;
    this.loginLayoutLand = loginLayoutLand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLoginFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, which receives the root through addView after
   * inflation.
   */
  @NonNull
  public static ActivityNewLoginFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_login_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginFullBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_toolbar;
      // findChildViewById casts its result without a check, so a view with this id but another
      // class throws ClassCastException here instead of being reported as missing.
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      // The root is used directly as contentLayout; this cast runs only after the toolbar has been
      // found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.login_empty_layout;
      FrameLayout loginEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginEmptyLayout == null) {
        break missingId;
      }

      id = R.id.login_layout;
      FrameLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.login_layout_land;
      FrameLayout loginLayoutLand = ViewBindings.findChildViewById(rootView, id);
      if (loginLayoutLand == null) {
        break missingId;
      }

      // Reached only once all lookups succeed; rootView and contentLayout receive the same object.
      return new ActivityNewLoginFullBinding((ConstraintLayout) rootView, commonToolbar,
          contentLayout, loginEmptyLayout, loginLayout, loginLayoutLand);
    }
    // On failure id still holds the last attempted lookup, for example R.id.common_toolbar when
    // the toolbar is absent, since no later lookup ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
