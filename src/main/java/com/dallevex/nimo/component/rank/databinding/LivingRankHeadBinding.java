/*
 * Wraps a layout whose root is a FrameLayout and has no child views bound by id, so the binding
 * holds only the root. inflate follows the same inflate-then-bind path as the other bindings in
 * this package.
 */
package com.dallevex.nimo.component.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallevex.nimo.component.rank.R;

public final class LivingRankHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LivingRankHeadBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRankHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRankHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.living_rank_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRankHeadBinding bind(@NonNull View rootView) {
    // Unlike the bindings that look up children, the only check here is for a null root. A root of
    // any type other than FrameLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LivingRankHeadBinding((FrameLayout) rootView);
  }
}
