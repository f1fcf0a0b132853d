/*
 * Wraps the common_refresh_header_layout layout, whose root is a CommonRefreshContainer. The
 * binding keeps that root and no child views. Callers inflate a fresh view, optionally attached to
 * a parent, or bind one they already hold.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallevex.nimo.common.widget.CommonRefreshContainer;
import com.dallevex.nimo.component.buss_views.R;

import java.util.Objects;

public final class CommonRefreshHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final CommonRefreshContainer rootView;

  private CommonRefreshHeaderLayoutBinding(@NonNull CommonRefreshContainer rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CommonRefreshContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRefreshHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRefreshHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters. addView below needs it non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_refresh_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRefreshHeaderLayoutBinding bind(@NonNull View rootView) {
    // Rejects null with a message naming rootView. The cast that follows throws ClassCastException
    // if the root is not a CommonRefreshContainer.
    Objects.requireNonNull(rootView, "rootView");

    return new CommonRefreshHeaderLayoutBinding((CommonRefreshContainer) rootView);
  }
}
