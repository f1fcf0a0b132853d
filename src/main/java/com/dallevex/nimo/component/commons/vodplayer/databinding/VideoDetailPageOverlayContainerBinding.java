/*
 * Wraps the video detail overlay container layout, whose root must be a FrameLayout holding a
 * PlayerStatusView. Both inflate() overloads end in bind(), which resolves that child by id and
 * throws, naming the id, if it is absent.
 */
package com.dallevex.nimo.component.commons.vodplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.commons.vodplayer.R;
import com.dallevex.nimo.player.ui.PlayerStatusView;

public final class VideoDetailPageOverlayContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerStatusView mediaStatusView;

  private VideoDetailPageOverlayContainerBinding(@NonNull FrameLayout rootView,
      @NonNull PlayerStatusView mediaStatusView) {
    this.rootView = rootView;
    this.mediaStatusView = mediaStatusView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailPageOverlayContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailPageOverlayContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflated root receive parent-derived layout
    // params; the addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.video_detail_page_overlay_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailPageOverlayContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.media_status_view;
      PlayerStatusView mediaStatusView = ViewBindings.findChildViewById(rootView, id);
      if (mediaStatusView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a FrameLayout, so bind()
      // expects a view inflated from this layout or one with the same root type.
      return new VideoDetailPageOverlayContainerBinding((FrameLayout) rootView, mediaStatusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
