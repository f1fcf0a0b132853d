/*
 * Binds the gift effect layout under a ConstraintLayout root and exposes a nested binding for the
 * fan group upgrade section, the animation view and the rich text view. inflate builds the layout
 * and passes its root to bind. bind looks up the children in order and throws an exception naming
 * the first id it cannot find.
 */
package com.dallevex.nimogameassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.openlive.animation.NiMoAwesomeAnimationView;

public final class BrGiftEffectViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrFanGroupUpgradeEffectViewBinding lnFanGroupUpgrade;

  @NonNull
  public final NiMoAwesomeAnimationView nimoAwsView;

  @NonNull
  public final AppCompatTextView tvRichText;

  private BrGiftEffectViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrFanGroupUpgradeEffectViewBinding lnFanGroupUpgrade,
      @NonNull NiMoAwesomeAnimationView nimoAwsView, @NonNull AppCompatTextView tvRichText) {
    this.rootView = rootView;
    this.lnFanGroupUpgrade = lnFanGroupUpgrade;
    this.nimoAwsView = nimoAwsView;
    this.tvRichText = tvRichText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrGiftEffectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrGiftEffectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root is returned as is; addView below attaches it
    // only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.br_gift_effect_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrGiftEffectViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ln_fan_group_upgrade;
      // This is looked up as a plain View because it is handed to another binding class's bind
      // rather than stored directly.
      View lnFanGroupUpgrade = rootView.findViewById(id);
      if (lnFanGroupUpgrade == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, and only the nested binding,
      // not the raw view, is kept in the instance.
      BrFanGroupUpgradeEffectViewBinding binding_lnFanGroupUpgrade = BrFanGroupUpgradeEffectViewBinding.bind(lnFanGroupUpgrade);

      id = R.id.nimo_aws_view;
      NiMoAwesomeAnimationView nimoAwsView = rootView.findViewById(id);
      if (nimoAwsView == null) {
        break missingId;
      }

      id = R.id.tv_rich_text;
      AppCompatTextView tvRichText = rootView.findViewById(id);
      if (tvRichText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup succeeded, so a root of
      // another type fails with ClassCastException at this point.
      return new BrGiftEffectViewBinding((ConstraintLayout) rootView, binding_lnFanGroupUpgrade,
          nimoAwsView, tvRichText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
