/*
 * Binds the pic_viewer_item layout, a FrameLayout holding a PictureViewer and an ImageView, to
 * typed fields. inflate builds the root and passes it to bind, which finds both children by id in
 * order. bind either returns a binding or throws with the resource name of the first child not
 * found.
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

import com.dallevex.nimo.common.widget.picviewer.PictureViewer;
import com.dallevex.nimo.component.buss_views.R;

public final class PicViewerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PictureViewer imvPicViewer;

  @NonNull
  public final ImageView imvSelector;

  private PicViewerItemBinding(@NonNull FrameLayout rootView, @NonNull PictureViewer imvPicViewer,
      @NonNull ImageView imvSelector) {
    this.rootView = rootView;
    this.imvPicViewer = imvPicViewer;
    this.imvSelector = imvSelector;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicViewerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent shape the root's layout params while still
    // returning the root itself for bind.
    View root = inflater.inflate(R.layout.pic_viewer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicViewerItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // If imv_pic_viewer is absent, the block breaks with id still holding it. imv_selector is then
    // never looked up, and the error names imv_pic_viewer.
    missingId: {
      id = R.id.imv_pic_viewer;
      PictureViewer imvPicViewer = ViewBindings.findChildViewById(rootView, id);
      if (imvPicViewer == null) {
        break missingId;
      }

      id = R.id.imv_selector;
      ImageView imvSelector = ViewBindings.findChildViewById(rootView, id);
      if (imvSelector == null) {
        break missingId;
      }

      return new PicViewerItemBinding((FrameLayout) rootView, imvPicViewer, imvSelector);
    }
    // getResourceName gives the package-qualified name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
