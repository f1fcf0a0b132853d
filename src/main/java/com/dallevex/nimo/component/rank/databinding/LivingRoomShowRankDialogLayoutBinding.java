/*
 * Wraps the rank dialog layout, whose root FrameLayout is itself the fragment container. As a
 * result, getRoot() and fragmentHolder are the same view. Callers either inflate the layout
 * through this class or bind a root that has already been inflated.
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

public final class LivingRoomShowRankDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentHolder;

  private LivingRoomShowRankDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentHolder) {
    this.rootView = rootView;
    this.fragmentHolder = fragmentHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRoomShowRankDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRoomShowRankDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. Attaching happens separately, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.living_room_show_rank_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRoomShowRankDialogLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here. The root, cast to FrameLayout, serves as fragmentHolder, so a
    // root of any other type throws ClassCastException.
    FrameLayout fragmentHolder = (FrameLayout) rootView;

    return new LivingRoomShowRankDialogLayoutBinding((FrameLayout) rootView, fragmentHolder);
  }
}
