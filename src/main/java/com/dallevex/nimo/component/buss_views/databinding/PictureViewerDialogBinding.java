/*
 * Binds the picture_viewer_dialog layout, rooted in a ConstraintLayout, to typed fields: three
 * ImageViews, a page-number TextView, a top RelativeLayout and a PicViewPager. inflate creates the
 * root and hands it to bind, which checks each child by id in a fixed order. The root is exposed
 * twice, through getRoot and as fltRoot, and both refer to the same object.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.picviewer.PicViewPager;
import com.dallevex.nimo.component.buss_views.R;

public final class PictureViewerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ConstraintLayout fltRoot;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final ImageView tvBackBtn;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final PicViewPager vpPicViewer;

  private PictureViewerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDownload, @NonNull ImageView btnShare,
      @NonNull ConstraintLayout fltRoot, @NonNull RelativeLayout topView,
      @NonNull ImageView tvBackBtn, @NonNull TextView tvPageNum,
      @NonNull PicViewPager vpPicViewer) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.fltRoot = fltRoot;
    this.topView = topView;
    this.tvBackBtn = tvBackBtn;
    this.tvPageNum = tvPageNum;
    this.vpPicViewer = vpPicViewer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureViewerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureViewerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built without being attached, so bind gets the ConstraintLayout itself.
    // Attaching to parent happens next, and only on request.
    View root = inflater.inflate(R.layout.picture_viewer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureViewerDialogBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and each sets id first. If tv_page_num is missing, the four
    // views before it are found, then the block breaks and the error names tv_page_num.
    missingId: {
      id = R.id.btn_download;
      ImageView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // Once both buttons are found, a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout fltRoot = (ConstraintLayout) rootView;

      id = R.id.top_view;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_back_btn;
      ImageView tvBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBackBtn == null) {
        break missingId;
      }

      id = R.id.tv_page_num;
      TextView tvPageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNum == null) {
        break missingId;
      }

      id = R.id.vp_pic_viewer;
      PicViewPager vpPicViewer = ViewBindings.findChildViewById(rootView, id);
      if (vpPicViewer == null) {
        break missingId;
      }

      // The root is passed both as rootView and as fltRoot.
      return new PictureViewerDialogBinding((ConstraintLayout) rootView, btnDownload, btnShare,
          fltRoot, topView, tvBackBtn, tvPageNum, vpPicViewer);
    }
    // Only reached through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
