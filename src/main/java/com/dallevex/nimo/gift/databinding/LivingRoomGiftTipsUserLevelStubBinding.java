/*
 * Wraps a layout whose root is a UserLevelProgressView and exposes it as both getRoot() and
 * pbUserLevelView. Every inflate path ends in bind, which casts the root and does no child
 * lookups.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallevex.nimo.gift.R;
import com.dallevex.nimo.gift.view.UserLevelProgressView;

public final class LivingRoomGiftTipsUserLevelStubBinding implements ViewBinding {
  @NonNull
  private final UserLevelProgressView rootView;

  @NonNull
  public final UserLevelProgressView pbUserLevelView;

  private LivingRoomGiftTipsUserLevelStubBinding(@NonNull UserLevelProgressView rootView,
      @NonNull UserLevelProgressView pbUserLevelView) {
    this.rootView = rootView;
    this.pbUserLevelView = pbUserLevelView;
  }

  @Override
  @NonNull
  public UserLevelProgressView getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRoomGiftTipsUserLevelStubBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a detached view with no parent. The caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRoomGiftTipsUserLevelStubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to the parent in the next
    // step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.living_room_gift_tips_user_level_stub, parent, false);
    if (attachToParent) {
      // This dereferences parent with no null check, so attachToParent set to true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRoomGiftTipsUserLevelStubBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a UserLevelProgressView. Both fields then
    // hold this single object.
    UserLevelProgressView pbUserLevelView = (UserLevelProgressView) rootView;
    return new LivingRoomGiftTipsUserLevelStubBinding((UserLevelProgressView) rootView,
        pbUserLevelView);
  }
}
