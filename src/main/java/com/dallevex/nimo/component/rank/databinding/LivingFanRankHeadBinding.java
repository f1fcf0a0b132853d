/*
 * Inflates or wraps a layout whose root is a FrameLayout and exposes its one required child, a
 * LinearLayout, as a typed field. Both inflate overloads end in bind, which looks up the child and
 * either builds the binding or throws an exception naming the missing id.
 */
package com.dallevex.nimo.component.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.rank.R;

public final class LivingFanRankHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lltTips;

  private LivingFanRankHeadBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lltTips) {
    this.rootView = rootView;
    this.lltTips = lltTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingFanRankHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingFanRankHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root rather than the
    // parent. The parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.living_fan_rank_head, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingFanRankHeadBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported after the block.
    int id;
    missingId: {
      id = R.id.llt_tips;
      LinearLayout lltTips = ViewBindings.findChildViewById(rootView, id);
      if (lltTips == null) {
        break missingId;
      }

      return new LivingFanRankHeadBinding((FrameLayout) rootView, lltTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
