/*
 * Typed handle on fragment_layout_video_detail that exposes ivBack, an ImageView, and videoPlayer,
 * a VideoDetailPage. The inflate overloads share one path, ViewDataBinding.inflateInternal with
 * R.layout.fragment_layout_video_detail. Those without a component use
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that was already inflated from that
 * layout, and the concrete class is FragmentLayoutVideoDetailBindingImpl.
 */
package com.dallevex.nimo.component.commons.vodplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.dallevex.nimo.player.page.VideoDetailPage;

import com.dallevex.nimo.component.commons.vodplayer.R;

/**
 * Data-binding class for fragment_layout_video_detail. The detail player with its back button.
 */
public abstract class FragmentLayoutVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final VideoDetailPage videoPlayer;

  /**
   * Receives the views that FragmentLayoutVideoDetailBindingImpl pulled from slots 1 and 2; both
   * fields are final and marked non-null.
   */
  protected FragmentLayoutVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, VideoDetailPage videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static FragmentLayoutVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLayoutVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to root.
    return ViewDataBinding.<FragmentLayoutVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_layout_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLayoutVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLayoutVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentLayoutVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_layout_video_detail, null, false, component);
  }

  public static FragmentLayoutVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLayoutVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails in this module's mapper unless the view carries the
    // "layout/fragment_layout_video_detail_0" tag: RuntimeException if it is untagged,
    // IllegalArgumentException if it is tagged otherwise.
    return (FragmentLayoutVideoDetailBinding)bind(component, view, R.layout.fragment_layout_video_detail);
  }
}
