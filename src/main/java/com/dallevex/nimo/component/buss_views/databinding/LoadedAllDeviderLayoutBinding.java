/*
 * Binds loaded_all_devider_layout, whose only referenced view is its LinearLayout root. inflate
 * builds the tree detached, may add it to a parent, and hands it to bind, which does no ID lookup
 * and just wraps the root.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallevex.nimo.component.buss_views.R;

/**
 * A view binding class for the included layout  R.layout.loaded_all_devider_layout.
 */
public final class LoadedAllDeviderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout loadingTipView;

  private LoadedAllDeviderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingTipView) {
    this.rootView = rootView;
    this.loadingTipView = loadingTipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadedAllDeviderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadedAllDeviderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.loaded_all_devider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadedAllDeviderLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path. The only checks are this null test and
    // the cast below, which throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout loadingTipView = (LinearLayout) rootView;

    return new LoadedAllDeviderLayoutBinding((LinearLayout) rootView, loadingTipView);
  }
}
