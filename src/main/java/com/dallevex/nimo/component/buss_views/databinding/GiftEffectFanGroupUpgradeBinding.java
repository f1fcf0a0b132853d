/*
 * Binds the fan group upgrade effect layout, a LinearLayout root that holds a FansBadgeView and a
 * TextView, both required. inflate builds gift_effect_fan_group_upgrade and hands the root to
 * bind. bind finds the two children by id and reports the first one absent, by resource name, in a
 * NullPointerException.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.FansBadgeView;
import com.dallevex.nimo.component.buss_views.R;

public final class GiftEffectFanGroupUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FansBadgeView fansBadge;

  @NonNull
  public final TextView tvFansGroupUpgrade;

  private GiftEffectFanGroupUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull FansBadgeView fansBadge, @NonNull TextView tvFansGroupUpgrade) {
    this.rootView = rootView;
    this.fansBadge = fansBadge;
    this.tvFansGroupUpgrade = tvFansGroupUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftEffectFanGroupUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftEffectFanGroupUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so bind always receives the layout root itself.
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.gift_effect_fan_group_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftEffectFanGroupUpgradeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // If fans_badge is found but tv_fans_group_upgrade is not, the break leaves id at
    // R.id.tv_fans_group_upgrade and the message names that view.
    missingId: {
      id = R.id.fans_badge;
      FansBadgeView fansBadge = ViewBindings.findChildViewById(rootView, id);
      if (fansBadge == null) {
        break missingId;
      }

      id = R.id.tv_fans_group_upgrade;
      TextView tvFansGroupUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvFansGroupUpgrade == null) {
        break missingId;
      }

      // A root other than a LinearLayout makes this cast throw ClassCastException.
      return new GiftEffectFanGroupUpgradeBinding((LinearLayout) rootView, fansBadge,
          tvFansGroupUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
