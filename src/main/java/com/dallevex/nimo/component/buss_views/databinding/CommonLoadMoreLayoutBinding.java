/*
 * Wraps the common_load_more_layout layout, whose root is itself a CommonLoaderMoreView, so the
 * binding holds only that root and looks up no children. inflate creates the view, optionally adds
 * it to a parent, and passes it to bind.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallevex.nimo.common.widget.CommonLoaderMoreView;
import com.dallevex.nimo.component.buss_views.R;

import java.util.Objects;

public final class CommonLoadMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final CommonLoaderMoreView rootView;

  private CommonLoadMoreLayoutBinding(@NonNull CommonLoaderMoreView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CommonLoaderMoreView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or the addView below throws.
    View root = inflater.inflate(R.layout.common_load_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadMoreLayoutBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException labelled rootView. A non-null view of
    // another class fails the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new CommonLoadMoreLayoutBinding((CommonLoaderMoreView) rootView);
  }
}
