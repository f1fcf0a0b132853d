/*
 * Binds the layout br_vip_upgrade_effect_info_view, whose LinearLayout root holds an image and a
 * text view. bind reuses the root itself as flInfoVipUpgrade and looks up only the other two by
 * ID, so at most those two IDs can cause the missing-view error.
 */
package com.dallevex.nimogameassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallevex.nimogameassist.R;

public final class BrVipUpgradeEffectInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flInfoVipUpgrade;

  @NonNull
  public final ImageView tvVipAvatar;

  @NonNull
  public final TextView tvVipName;

  private BrVipUpgradeEffectInfoViewBinding(@NonNull LinearLayout rootView,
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
  public static BrVipUpgradeEffectInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrVipUpgradeEffectInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by addView only when asked, so bind always receives the
    // item's own root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.br_vip_upgrade_effect_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrVipUpgradeEffectInfoViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // No lookup happens for this field: the root is cast and reused, so flInfoVipUpgrade and
      // getRoot() are the same object, and a root that is not a LinearLayout throws
      // ClassCastException before any ID is checked.
      LinearLayout flInfoVipUpgrade = (LinearLayout) rootView;

      id = R.id.tv_vip_avatar;
      ImageView tvVipAvatar = rootView.findViewById(id);
      if (tvVipAvatar == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = rootView.findViewById(id);
      if (tvVipName == null) {
        break missingId;
      }

      return new BrVipUpgradeEffectInfoViewBinding((LinearLayout) rootView, flInfoVipUpgrade,
          tvVipAvatar, tvVipName);
    }
    // Reached only when one of the two lookups returned null; id then holds that view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
