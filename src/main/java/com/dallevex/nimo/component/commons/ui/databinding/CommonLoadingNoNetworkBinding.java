/*
 * Binds the no-network layout, whose LinearLayout root carries an icon, a message text and a retry
 * text view. Callers either inflate or pass an existing view to bind. bind checks the three
 * children in a fixed order and throws naming the first one it cannot find.
 */
package com.dallevex.nimo.component.commons.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.commons.ui.R;

public final class CommonLoadingNoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView messageIcon;

  /**
   * Not a separate child: bind assigns the root itself, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout noWifiLayout;

  @NonNull
  public final TextView tryBtn;

  @NonNull
  public final TextView tvNoWifi;

  private CommonLoadingNoNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView messageIcon, @NonNull LinearLayout noWifiLayout, @NonNull TextView tryBtn,
      @NonNull TextView tvNoWifi) {
    this.rootView = rootView;
    this.messageIcon = messageIcon;
    this.noWifiLayout = noWifiLayout;
    this.tryBtn = tryBtn;
    this.tvNoWifi = tvNoWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadingNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadingNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_loading_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadingNoNetworkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_icon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      // Placed between lookups because it needs no search and cannot take the missing-ID path. The
      // cast only throws if the root is not a LinearLayout.
      LinearLayout noWifiLayout = (LinearLayout) rootView;

      id = R.id.try_btn;
      TextView tryBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryBtn == null) {
        break missingId;
      }

      id = R.id.tv_no_wifi;
      TextView tvNoWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvNoWifi == null) {
        break missingId;
      }

      return new CommonLoadingNoNetworkBinding((LinearLayout) rootView, messageIcon, noWifiLayout,
          tryBtn, tvNoWifi);
    }
    // getResourceName turns the int ID into its package-qualified resource name. For example, a
    // missing retry view reports the try_btn entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
