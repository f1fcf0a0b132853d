/*
 * Binds the VIP upgrade layout, a LinearLayout root holding an avatar image and a name text. bind
 * checks the two children in order and builds the holder. inflate loads the layout and routes
 * through bind, so both entry points apply the same checks and throw the same NullPointerException
 * for a missing view.
 */
package com.dallevex.nimo.component.buss_views.databinding;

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

import com.dallevex.nimo.component.buss_views.R;

public final class GiftEffectVipUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout flInfoVipUpgrade;

  @NonNull
  public final ImageView tvVipAvatar;

  @NonNull
  public final TextView tvVipName;

  private GiftEffectVipUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flInfoVipUpgrade, @NonNull ImageView tvVipAvatar,
      @NonNull TextView tvVipName) {
    this.rootView = rootView;
    this.flInfoVipUpgrade = flInfoVipUpgrade;
    this.tvVipAvatar = tvVipAvatar;
    this.tvVipName = tvVipName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftEffectVipUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftEffectVipUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is returned; attachToParent then adds it and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.gift_effect_vip_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftEffectVipUpgradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before either child
      // lookup.
      LinearLayout flInfoVipUpgrade = (LinearLayout) rootView;

      id = R.id.tv_vip_avatar;
      ImageView tvVipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAvatar == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      return new GiftEffectVipUpgradeBinding((LinearLayout) rootView, flInfoVipUpgrade, tvVipAvatar,
          tvVipName);
    }
    // Example: if tv_vip_avatar is present but tv_vip_name is not, id holds R.id.tv_vip_name and
    // the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
