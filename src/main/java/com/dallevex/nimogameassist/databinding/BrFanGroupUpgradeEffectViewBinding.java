/*
 * Binds a layout that holds a fan badge view and an upgrade text view to typed fields. Both
 * inflate overloads inflate the layout and delegate to bind. bind resolves the two children in
 * order, throws on the first one missing, and otherwise wraps them together with the LinearLayout
 * root.
 */
package com.dallevex.nimogameassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dallevex.nimo.common.widget.FansBadgeView;
import com.dallevex.nimogameassist.R;

public final class BrFanGroupUpgradeEffectViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FansBadgeView fansBadge;

  public final AppCompatTextView tvFansGroupUpgrade;

  private BrFanGroupUpgradeEffectViewBinding(LinearLayout rootView,
      FansBadgeView fansBadge, AppCompatTextView tvFansGroupUpgrade) {
    this.rootView = rootView;
    this.fansBadge = fansBadge;
    this.tvFansGroupUpgrade = tvFansGroupUpgrade;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BrFanGroupUpgradeEffectViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BrFanGroupUpgradeEffectViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from parent while this method controls attaching. attachToParent set to true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.br_fan_group_upgrade_effect_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BrFanGroupUpgradeEffectViewBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.fans_badge;
      FansBadgeView fansBadge = rootView.findViewById(id);
      if (fansBadge == null) {
        break missingId;
      }

      id = R.id.tv_fans_group_upgrade;
      AppCompatTextView tvFansGroupUpgrade = rootView.findViewById(id);
      if (tvFansGroupUpgrade == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException.
      return new BrFanGroupUpgradeEffectViewBinding((LinearLayout) rootView, fansBadge,
          tvFansGroupUpgrade);
    }
    // If fans_badge is found but tv_fans_group_upgrade is not, id was last set to
    // R.id.tv_fans_group_upgrade, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
