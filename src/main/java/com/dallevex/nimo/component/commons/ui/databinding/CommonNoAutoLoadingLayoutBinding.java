/*
 * Binds a container layout that inflates straight into a caller's parent and holds four state
 * views: loading, exception, no-result and no-network. Each state child is found by ID and then
 * bound with its own binding class, so this holder exposes nested bindings rather than raw views.
 * The root is the parent passed to inflate, which is why the only inflate overload demands a
 * non-null parent.
 */
package com.dallevex.nimo.component.commons.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.commons.ui.R;

public final class CommonNoAutoLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CommonLoadingLayoutBinding loadingView;

  @NonNull
  public final CommonLoadingExceptionBinding networkException;

  @NonNull
  public final CommonLoadingNoDataLayoutBinding noResult;

  @NonNull
  public final CommonLoadingNoNetworkBinding noWifiLayout;

  private CommonNoAutoLoadingLayoutBinding(@NonNull View rootView,
      @NonNull CommonLoadingLayoutBinding loadingView,
      @NonNull CommonLoadingExceptionBinding networkException,
      @NonNull CommonLoadingNoDataLayoutBinding noResult,
      @NonNull CommonLoadingNoNetworkBinding noWifiLayout) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.networkException = networkException;
    this.noResult = noResult;
    this.noWifiLayout = noWifiLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Attaches at once: the two-argument inflate adds the layout to parent, and bind then searches
   * parent, so getRoot returns the caller's ViewGroup.
   */
  @NonNull
  public static CommonNoAutoLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The guard runs before inflating, so a null parent fails with the message "parent" rather
    // than somewhere inside inflate or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.common_no_auto_loading_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonNoAutoLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The nested bind checks the loading view's own children and may throw before the remaining
      // IDs here are looked up.
      CommonLoadingLayoutBinding binding_loadingView = CommonLoadingLayoutBinding.bind(loadingView);

      id = R.id.network_exception;
      View networkException = ViewBindings.findChildViewById(rootView, id);
      if (networkException == null) {
        break missingId;
      }
      CommonLoadingExceptionBinding binding_networkException = CommonLoadingExceptionBinding.bind(networkException);

      id = R.id.no_result;
      View noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }
      CommonLoadingNoDataLayoutBinding binding_noResult = CommonLoadingNoDataLayoutBinding.bind(noResult);

      id = R.id.no_wifi_layout;
      View noWifiLayout = ViewBindings.findChildViewById(rootView, id);
      if (noWifiLayout == null) {
        break missingId;
      }
      CommonLoadingNoNetworkBinding binding_noWifiLayout = CommonLoadingNoNetworkBinding.bind(noWifiLayout);

      return new CommonNoAutoLoadingLayoutBinding(rootView, binding_loadingView,
          binding_networkException, binding_noResult, binding_noWifiLayout);
    }
    // id names the outer child that was missing. A failure inside a nested bind never reaches this
    // line, since that exception propagates directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
