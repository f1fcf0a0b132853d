/*
 * Wraps the living_room_backpack_garage_tips layout, whose root is a GarageTipsLayout with no
 * bound children. inflate creates the layout and hands it to bind, which only checks for null and
 * casts the root.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallevex.nimo.gift.R;
import com.dallevex.nimo.gift.giftFragment.GarageTipsLayout;

public final class LivingRoomBackpackGarageTipsBinding implements ViewBinding {
  @NonNull
  private final GarageTipsLayout rootView;

  private LivingRoomBackpackGarageTipsBinding(@NonNull GarageTipsLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GarageTipsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRoomBackpackGarageTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRoomBackpackGarageTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off so the view passed to bind is the GarageTipsLayout root, not the parent.
    View root = inflater.inflate(R.layout.living_room_backpack_garage_tips, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRoomBackpackGarageTipsBinding bind(@NonNull View rootView) {
    // Rejects a null root with an exception whose message is just the parameter name, before any
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a GarageTipsLayout throws ClassCastException here.
    return new LivingRoomBackpackGarageTipsBinding((GarageTipsLayout) rootView);
  }
}
