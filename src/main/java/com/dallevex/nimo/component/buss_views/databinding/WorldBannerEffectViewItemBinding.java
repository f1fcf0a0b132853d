/*
 * Binds the world_banner_effect_view_item layout, whose root must be a FrameLayout holding a
 * MarqueeTextView and a PathLottieView. Both inflate overloads create the layout detached,
 * optionally add it to a parent, and pass the new root to bind, which finds both children by id
 * and either returns a binding or throws naming the missing one.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.PathLottieView;
import com.dallevex.live.common.ui.MarqueeTextView;
import com.dallevex.nimo.component.buss_views.R;

public final class WorldBannerEffectViewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MarqueeTextView tvWorldInfo;

  @NonNull
  public final PathLottieView worldLottieView;

  private WorldBannerEffectViewItemBinding(@NonNull FrameLayout rootView,
      @NonNull MarqueeTextView tvWorldInfo, @NonNull PathLottieView worldLottieView) {
    this.rootView = rootView;
    this.tvWorldInfo = tvWorldInfo;
    this.worldLottieView = worldLottieView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorldBannerEffectViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorldBannerEffectViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params suit it; attaching is done by hand below,
    // so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.world_banner_effect_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root is bound, not parent, so the lookups stay inside this layout's own views.
    return bind(root);
  }

  @NonNull
  public static WorldBannerEffectViewItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_world_info;
      MarqueeTextView tvWorldInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWorldInfo == null) {
        break missingId;
      }

      id = R.id.world_lottie_view;
      PathLottieView worldLottieView = ViewBindings.findChildViewById(rootView, id);
      if (worldLottieView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, but only after both
      // children were found.
      return new WorldBannerEffectViewItemBinding((FrameLayout) rootView, tvWorldInfo,
          worldLottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
