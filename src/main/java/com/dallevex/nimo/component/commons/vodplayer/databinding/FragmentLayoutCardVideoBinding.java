/*
 * Typed handle on fragment_layout_card_video that exposes cardVideoPage, a CardVideoPage, and
 * flCover, a FrameLayout. Both are set once by the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_layout_card_video, using
 * DataBindingUtil.getDefaultComponent() when no component is given. bind wraps a view that was
 * already inflated from that layout.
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
import com.dallevex.nimo.player.page.CardVideoPage;

import com.dallevex.nimo.component.commons.vodplayer.R;

/**
 * Data-binding class for fragment_layout_card_video. The card player with the cover shown over it until playback starts.
 */
public abstract class FragmentLayoutCardVideoBinding extends ViewDataBinding {
  @NonNull
  public final CardVideoPage cardVideoPage;

  @NonNull
  public final FrameLayout flCover;

  /**
   * Called by FragmentLayoutCardVideoBindingImpl with the two views it found by id in the result
   * of mapBindings.
   */
  protected FragmentLayoutCardVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, CardVideoPage cardVideoPage, FrameLayout flCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardVideoPage = cardVideoPage;
    this.flCover = flCover;
  }

  @NonNull
  public static FragmentLayoutCardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLayoutCardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add
    // getRoot() itself; with true, the inflated tree joins root.
    return ViewDataBinding.<FragmentLayoutCardVideoBinding>inflateInternal(inflater, R.layout.fragment_layout_card_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLayoutCardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLayoutCardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the result is detached and its root gets no container layout
    // parameters.
    return ViewDataBinding.<FragmentLayoutCardVideoBinding>inflateInternal(inflater, R.layout.fragment_layout_card_video, null, false, component);
  }

  public static FragmentLayoutCardVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLayoutCardVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of fragment_layout_card_video. This module's
    // mapper throws RuntimeException for an untagged root and IllegalArgumentException for a root
    // carrying another tag.
    return (FragmentLayoutCardVideoBinding)bind(component, view, R.layout.fragment_layout_card_video);
  }
}
