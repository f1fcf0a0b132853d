/*
 * Wraps living_room_tips_double_month_task_gift_tips, whose root is a DoubleMonthTaskTipsLayout,
 * in a binding that holds only that root. inflate builds the view and hands it to bind, which
 * null-checks and casts it; no child views are resolved.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallevex.nimo.gift.R;
import com.dallevex.nimo.gift.view.DoubleMonthTaskTipsLayout;

public final class LivingRoomTipsDoubleMonthTaskGiftTipsBinding implements ViewBinding {
  @NonNull
  private final DoubleMonthTaskTipsLayout rootView;

  private LivingRoomTipsDoubleMonthTaskGiftTipsBinding(
      @NonNull DoubleMonthTaskTipsLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DoubleMonthTaskTipsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRoomTipsDoubleMonthTaskGiftTipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRoomTipsDoubleMonthTaskGiftTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent contributes only layout params, and inflate returns the
    // layout root itself.
    View root = inflater.inflate(R.layout.living_room_tips_double_month_task_gift_tips, parent, false);
    // Attaching requires a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRoomTipsDoubleMonthTaskGiftTipsBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, because @NonNull is only a hint and the cast below would
    // pass null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root class other than DoubleMonthTaskTipsLayout fails here with ClassCastException.
    return new LivingRoomTipsDoubleMonthTaskGiftTipsBinding((DoubleMonthTaskTipsLayout) rootView);
  }
}
