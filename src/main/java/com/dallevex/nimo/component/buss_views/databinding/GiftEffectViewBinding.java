/*
 * Binds the gift effect layout, exposing its animation view, rich text view, event animation view
 * and an included fan group upgrade section. bind resolves the four children in order. It finds
 * the included section as a plain View and wraps it with GiftEffectFanGroupUpgradeBinding.bind to
 * get typed access to its contents. inflate loads the layout and delegates to bind, and a missing
 * id ends in a NullPointerException that names it.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.buss_views.R;
import com.dallevex.nimo.gifteffect.NiMoAwesomeAnimationView;
import com.dallevex.nimo.gifteffect.event.DoubleMonthTaskAnimView;

public final class GiftEffectViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; reach the included layout's root view through its
   * getRoot.
   */
  @NonNull
  public final GiftEffectFanGroupUpgradeBinding lnFanGroupUpgrade;

  @NonNull
  public final NiMoAwesomeAnimationView nimoAwsView;

  @NonNull
  public final TextView tvRichText;

  @NonNull
  public final DoubleMonthTaskAnimView viewDoubleMonthTask;

  private GiftEffectViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GiftEffectFanGroupUpgradeBinding lnFanGroupUpgrade,
      @NonNull NiMoAwesomeAnimationView nimoAwsView, @NonNull TextView tvRichText,
      @NonNull DoubleMonthTaskAnimView viewDoubleMonthTask) {
    this.rootView = rootView;
    this.lnFanGroupUpgrade = lnFanGroupUpgrade;
    this.nimoAwsView = nimoAwsView;
    this.tvRichText = tvRichText;
    this.viewDoubleMonthTask = viewDoubleMonthTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftEffectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftEffectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attachment is done by addView below, so attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.gift_effect_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftEffectViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Found as a plain View because its typed fields come from the nested binding built right
      // after the null check.
      id = R.id.ln_fan_group_upgrade;
      View lnFanGroupUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (lnFanGroupUpgrade == null) {
        break missingId;
      }
      GiftEffectFanGroupUpgradeBinding binding_lnFanGroupUpgrade = GiftEffectFanGroupUpgradeBinding.bind(lnFanGroupUpgrade);

      id = R.id.nimo_aws_view;
      NiMoAwesomeAnimationView nimoAwsView = ViewBindings.findChildViewById(rootView, id);
      if (nimoAwsView == null) {
        break missingId;
      }

      id = R.id.tv_rich_text;
      TextView tvRichText = ViewBindings.findChildViewById(rootView, id);
      if (tvRichText == null) {
        break missingId;
      }

      id = R.id.view_double_month_task;
      DoubleMonthTaskAnimView viewDoubleMonthTask = ViewBindings.findChildViewById(rootView, id);
      if (viewDoubleMonthTask == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws; the cast is applied only after
      // all four children were found.
      return new GiftEffectViewBinding((ConstraintLayout) rootView, binding_lnFanGroupUpgrade,
          nimoAwsView, tvRichText, viewDoubleMonthTask);
    }
    // id still holds the lookup that failed. For example, if only the text view is absent, the
    // message names tv_rich_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
