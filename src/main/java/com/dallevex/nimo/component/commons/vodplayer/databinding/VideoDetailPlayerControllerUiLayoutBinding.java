/*
 * Holds typed references to the video detail controller views: two image views, two text views, a
 * seek bar and a linear layout, plus the root. inflate() creates the view tree and defers to
 * bind(), which looks up six children by id in a fixed order and reuses the root itself as
 * controllerUi. The first lookup that finds nothing stops binding and raises an exception naming
 * that id, so no holder is built with a null view.
 */
package com.dallevex.nimo.component.commons.vodplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.commons.vodplayer.R;

public final class VideoDetailPlayerControllerUiLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView controllerPlayBtn;

  @NonNull
  public final TextView controllerPlayingTime;

  @NonNull
  public final SeekBar controllerSeekBar;

  @NonNull
  public final TextView controllerTotalTime;

  @NonNull
  public final ConstraintLayout controllerUi;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llBottom;

  private VideoDetailPlayerControllerUiLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView controllerPlayBtn, @NonNull TextView controllerPlayingTime,
      @NonNull SeekBar controllerSeekBar, @NonNull TextView controllerTotalTime,
      @NonNull ConstraintLayout controllerUi, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llBottom) {
    this.rootView = rootView;
    this.controllerPlayBtn = controllerPlayBtn;
    this.controllerPlayingTime = controllerPlayingTime;
    this.controllerSeekBar = controllerSeekBar;
    this.controllerTotalTime = controllerTotalTime;
    this.controllerUi = controllerUi;
    this.ivPlay = ivPlay;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailPlayerControllerUiLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailPlayerControllerUiLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached by the inflater; attachment
    // happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.video_detail_player_controller_ui_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailPlayerControllerUiLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first of these ids
      // is reported.
      id = R.id.controller_play_btn;
      ImageView controllerPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (controllerPlayBtn == null) {
        break missingId;
      }

      id = R.id.controller_playing_time;
      TextView controllerPlayingTime = ViewBindings.findChildViewById(rootView, id);
      if (controllerPlayingTime == null) {
        break missingId;
      }

      id = R.id.controller_seek_bar;
      SeekBar controllerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (controllerSeekBar == null) {
        break missingId;
      }

      id = R.id.controller_total_time;
      TextView controllerTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (controllerTotalTime == null) {
        break missingId;
      }

      // controllerUi is not looked up: it is the root view itself, so controllerUi and getRoot()
      // return the same ConstraintLayout object.
      ConstraintLayout controllerUi = (ConstraintLayout) rootView;

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      return new VideoDetailPlayerControllerUiLayoutBinding((ConstraintLayout) rootView,
          controllerPlayBtn, controllerPlayingTime, controllerSeekBar, controllerTotalTime,
          controllerUi, ivPlay, llBottom);
    }
    // Reached only through a break, so id holds the last id assigned, the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
