/*
 * Binds the activity_new_login layout, whose three FrameLayout children are looked up by id under
 * a ConstraintLayout root that is also exposed as contentLayout. Both inflate overloads inflate
 * without attaching, add the root to the given parent when asked, and finish in bind, which throws
 * with the first missing id.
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

public final class ActivityNewLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout loginEmptyLayout;

  @NonNull
  public final FrameLayout loginLayout;

  @NonNull
  public final FrameLayout loginLayoutLand;

  private ActivityNewLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout loginEmptyLayout,
      @NonNull FrameLayout loginLayout, @NonNull FrameLayout loginLayoutLand) {
    this.rootView = rootView;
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
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation and then for addView;
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root before any lookup, so a root of the wrong type fails with
      // ClassCastException even if every child exists.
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

      // Lookup order decides which id is reported: if both login_layout and login_layout_land are
      // absent, only login_layout appears in the message.
      id = R.id.login_layout_land;
      FrameLayout loginLayoutLand = ViewBindings.findChildViewById(rootView, id);
      if (loginLayoutLand == null) {
        break missingId;
      }

      return new ActivityNewLoginBinding((ConstraintLayout) rootView, contentLayout,
          loginEmptyLayout, loginLayout, loginLayoutLand);
    }
    // id is set before each lookup, so here it names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
