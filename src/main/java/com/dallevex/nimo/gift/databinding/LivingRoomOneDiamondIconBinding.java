/*
 * Binds living_room_one_diamond_icon, a FrameLayout root holding one MarqueeTextView. Both inflate
 * methods end in bind, which casts the root and looks up tv_text, throwing with its resource name
 * if it is absent. livingOneDiamondIcon and getRoot return the same FrameLayout.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.live.common.ui.MarqueeTextView;
import com.dallevex.nimo.gift.R;

public final class LivingRoomOneDiamondIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout livingOneDiamondIcon;

  @NonNull
  public final MarqueeTextView tvText;

  private LivingRoomOneDiamondIconBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout livingOneDiamondIcon, @NonNull MarqueeTextView tvText) {
    this.rootView = rootView;
    this.livingOneDiamondIcon = livingOneDiamondIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRoomOneDiamondIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRoomOneDiamondIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, with attach false. Attaching, if requested, happens
    // next, so bind always gets this layout's root; a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.living_room_one_diamond_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRoomOneDiamondIconBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error below.
    int id;
    missingId: {
      // Taken from the root rather than searched for, so this step cannot cause the missing-view
      // error. A root that is not a FrameLayout throws ClassCastException here instead.
      FrameLayout livingOneDiamondIcon = (FrameLayout) rootView;

      id = R.id.tv_text;
      MarqueeTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new LivingRoomOneDiamondIconBinding((FrameLayout) rootView, livingOneDiamondIcon,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
