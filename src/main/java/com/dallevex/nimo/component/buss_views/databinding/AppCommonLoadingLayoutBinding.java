/*
 * View binding for the common loading layout, rooted at a FrameLayout. Two of its children are
 * included layouts, so bind finds each by id and wraps it in that layout's own binding, exposing
 * nested bindings rather than plain views. The root itself serves as commonLoadingContainer. A
 * missing child id ends binding with a NullPointerException naming that id, following the same
 * labeled-block pattern as the other bindings.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.buss_views.R;
import com.dallevex.nimo.component.commons.ui.databinding.CommonLoadingLayoutBinding;

public final class AppCommonLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonLoadingLayoutBinding commonLoading;

  @NonNull
  public final FrameLayout commonLoadingContainer;

  /**
   * Binding of the included layout found under loading_tip_view.
   */
  @NonNull
  public final LoadedAllDeviderLayoutBinding loadingTipView;

  private AppCommonLoadingLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CommonLoadingLayoutBinding commonLoading,
      @NonNull FrameLayout commonLoadingContainer,
      @NonNull LoadedAllDeviderLayoutBinding loadingTipView) {
    this.rootView = rootView;
    this.commonLoading = commonLoading;
    this.commonLoadingContainer = commonLoadingContainer;
    this.loadingTipView = loadingTipView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_common_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonLoadingLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // Breaking out of this block leaves id set to the child that was not found.
    missingId: {
      id = R.id.common_loading;
      View commonLoading = ViewBindings.findChildViewById(rootView, id);
      if (commonLoading == null) {
        break missingId;
      }
      // The included root is bound by its own binding class before the next lookup.
      CommonLoadingLayoutBinding binding_commonLoading = CommonLoadingLayoutBinding.bind(commonLoading);

      // The container is the root, cast rather than looked up; a root that is not a FrameLayout
      // throws ClassCastException here.
      FrameLayout commonLoadingContainer = (FrameLayout) rootView;

      id = R.id.loading_tip_view;
      View loadingTipView = ViewBindings.findChildViewById(rootView, id);
      if (loadingTipView == null) {
        break missingId;
      }
      LoadedAllDeviderLayoutBinding binding_loadingTipView = LoadedAllDeviderLayoutBinding.bind(loadingTipView);

      return new AppCommonLoadingLayoutBinding((FrameLayout) rootView, binding_commonLoading,
          commonLoadingContainer, binding_loadingTipView);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
