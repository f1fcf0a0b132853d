/*
 * View binding for a banner item layout rooted at a FrameLayout, holding two avatar images, a
 * connecting image, two avatar frames, a MarqueeTextView and a PathLottieView. bind looks the
 * seven children up in field order and stops at the first lookup that returns null, throwing a
 * NullPointerException that names that id. None of these fields is the root itself: the root is
 * cast only when the binding is built, after every lookup has succeeded, so a root of another type
 * surfaces as a ClassCastException only once all ids were found. inflate adds the root to the
 * parent itself rather than attaching during inflation.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.PathLottieView;
import com.dallevex.live.common.ui.MarqueeTextView;
import com.dallevex.nimo.component.buss_views.R;

public final class AreaBannerEffectViewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final FrameLayout shapeAvatarOne;

  @NonNull
  public final FrameLayout shapeAvatarTwo;

  @NonNull
  public final MarqueeTextView tvWorldInfo;

  @NonNull
  public final PathLottieView worldLottieView;

  /**
   * Private, so instances come only from bind, which checks every view first.
   */
  private AreaBannerEffectViewItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAvatar1, @NonNull ImageView ivAvatar2, @NonNull ImageView ivConnect,
      @NonNull FrameLayout shapeAvatarOne, @NonNull FrameLayout shapeAvatarTwo,
      @NonNull MarqueeTextView tvWorldInfo, @NonNull PathLottieView worldLottieView) {
    this.rootView = rootView;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivConnect = ivConnect;
    this.shapeAvatarOne = shapeAvatarOne;
    this.shapeAvatarTwo = shapeAvatarTwo;
    this.tvWorldInfo = tvWorldInfo;
    this.worldLottieView = worldLottieView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaBannerEffectViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated with no layout parameters from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaBannerEffectViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.area_banner_effect_view_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaBannerEffectViewItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // id records the lookup in progress, so a break reports the view that was missing; a missing
    // iv_connect stops before shape_avatar_one is tried.
    missingId: {
      id = R.id.iv_avatar1;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
      ImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      ImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_connect;
      ImageView ivConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivConnect == null) {
        break missingId;
      }

      id = R.id.shape_avatar_one;
      FrameLayout shapeAvatarOne = ViewBindings.findChildViewById(rootView, id);
      if (shapeAvatarOne == null) {
        break missingId;
      }

      id = R.id.shape_avatar_two;
      FrameLayout shapeAvatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (shapeAvatarTwo == null) {
        break missingId;
      }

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

      // The only cast of the root, reached after all seven lookups succeed.
      return new AreaBannerEffectViewItemBinding((FrameLayout) rootView, ivAvatar1, ivAvatar2,
          ivConnect, shapeAvatarOne, shapeAvatarTwo, tvWorldInfo, worldLottieView);
    }
    // Resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
