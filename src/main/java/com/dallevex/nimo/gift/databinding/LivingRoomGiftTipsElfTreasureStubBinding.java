/*
 * Wraps a layout whose root view is itself an ElfTreasureProgressView and exposes that view as
 * both the root and pbElfTreasureView. Both inflate methods build the view and then pass it to
 * bind, which checks its type.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallevex.nimo.gift.R;
import com.dallevex.nimo.gift.view.ElfTreasureProgressView;

public final class LivingRoomGiftTipsElfTreasureStubBinding implements ViewBinding {
  @NonNull
  private final ElfTreasureProgressView rootView;

  @NonNull
  public final ElfTreasureProgressView pbElfTreasureView;

  private LivingRoomGiftTipsElfTreasureStubBinding(@NonNull ElfTreasureProgressView rootView,
      @NonNull ElfTreasureProgressView pbElfTreasureView) {
    this.rootView = rootView;
    this.pbElfTreasureView = pbElfTreasureView;
  }

  @Override
  @NonNull
  public ElfTreasureProgressView getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRoomGiftTipsElfTreasureStubBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRoomGiftTipsElfTreasureStubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater use the parent's layout params
    // without adding the view. Adding happens below, and only when asked.
    View root = inflater.inflate(R.layout.living_room_gift_tips_elf_treasure_stub, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRoomGiftTipsElfTreasureStubBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException. On success, rootView and
    // pbElfTreasureView refer to the same object.
    ElfTreasureProgressView pbElfTreasureView = (ElfTreasureProgressView) rootView;
    return new LivingRoomGiftTipsElfTreasureStubBinding((ElfTreasureProgressView) rootView,
        pbElfTreasureView);
  }
}
