/*
 * Binds the picture_viewer_item_layout, a ConstraintLayout holding a PictureViewer and a
 * LinearLayout named llt_pic_empty, to typed fields. The inflate overloads create the root and
 * call bind, which finds both children by id. If either lookup returns null, bind throws and names
 * the first child that is absent.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.picviewer.PictureViewer;
import com.dallevex.nimo.component.buss_views.R;

public final class PictureViewerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PictureViewer imvPicViewer;

  @NonNull
  public final LinearLayout lltPicEmpty;

  private PictureViewerItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PictureViewer imvPicViewer, @NonNull LinearLayout lltPicEmpty) {
    this.rootView = rootView;
    this.imvPicViewer = imvPicViewer;
    this.lltPicEmpty = lltPicEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureViewerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps only its own layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureViewerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the new root, which bind needs; parent is joined below
    // only if asked.
    View root = inflater.inflate(R.layout.picture_viewer_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureViewerItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // id tracks the current lookup, so the break leaves the missing view's id for the message.
    missingId: {
      id = R.id.imv_pic_viewer;
      PictureViewer imvPicViewer = ViewBindings.findChildViewById(rootView, id);
      if (imvPicViewer == null) {
        break missingId;
      }

      id = R.id.llt_pic_empty;
      LinearLayout lltPicEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lltPicEmpty == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new PictureViewerItemLayoutBinding((ConstraintLayout) rootView, imvPicViewer,
          lltPicEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
