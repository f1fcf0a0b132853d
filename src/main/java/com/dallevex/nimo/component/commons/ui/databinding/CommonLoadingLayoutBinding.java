/*
 * Binds a loading-state layout: a LinearLayout root, also exposed as commonLoading, holding a
 * NiMoAnimationView and a TextView. inflate produces the tree and passes it to bind, which finds
 * the two children in order and throws naming the first absent one. A constructed instance
 * therefore carries four non-null final references.
 */
package com.dallevex.nimo.component.commons.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.commons.views.widget.NiMoAnimationView;
import com.dallevex.nimo.component.commons.ui.R;

public final class CommonLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Aliases the root; bind assigns rootView itself to this field.
   */
  @NonNull
  public final LinearLayout commonLoading;

  @NonNull
  public final NiMoAnimationView commonLoadingView;

  @NonNull
  public final TextView loadingText;

  private CommonLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonLoading, @NonNull NiMoAnimationView commonLoadingView,
      @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.commonLoading = commonLoading;
    this.commonLoadingView = commonLoadingView;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless, unattached inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent without attaching lets the inflater size the root for that parent,
    // while addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.common_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadingLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // Casting first means a root of the wrong class fails with ClassCastException before either
      // child is looked up.
      LinearLayout commonLoading = (LinearLayout) rootView;

      id = R.id.common_loading_view;
      // Assigned as NiMoAnimationView, so common_loading_view must name a view of that class.
      NiMoAnimationView commonLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (commonLoadingView == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      return new CommonLoadingLayoutBinding((LinearLayout) rootView, commonLoading,
          commonLoadingView, loadingText);
    }
    // With common_loading_view present and loading_text absent, id still equals loading_text,
    // which the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
