/*
 * View binding for the picture selector screen: inflate builds the layout and bind looks up each
 * required child by id once, keeping direct typed references in public fields. The root must be a
 * RelativeLayout; it is kept both as rootView and as rltRoot. inflate never attaches during
 * inflation, passing the parent only for layout parameters, and adds the root afterwards when
 * attachToParent is true. If any required id is absent, bind throws a NullPointerException naming
 * the first missing one, so a renamed or removed view in the layout fails at binding time rather
 * than later.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.picviewer.PicViewPager;
import com.dallevex.nimo.component.buss_views.R;

public final class ActivityPicSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fltFolder;

  @NonNull
  public final FrameLayout lltBottom;

  /**
   * Same object as the root; bind casts the root instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout rltRoot;

  @NonNull
  public final RecyclerView rlvPic;

  @NonNull
  public final Toolbar toolbarPicSelector;

  @NonNull
  public final TextView txtAlbumSelected;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final PicViewPager vpPicViewer;

  /**
   * Private, so instances come only from bind.
   */
  private ActivityPicSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fltFolder, @NonNull FrameLayout lltBottom,
      @NonNull RelativeLayout rltRoot, @NonNull RecyclerView rlvPic,
      @NonNull Toolbar toolbarPicSelector, @NonNull TextView txtAlbumSelected,
      @NonNull TextView txtOk, @NonNull PicViewPager vpPicViewer) {
    this.rootView = rootView;
    this.fltFolder = fltFolder;
    this.lltBottom = lltBottom;
    this.rltRoot = rltRoot;
    this.rlvPic = rlvPic;
    this.toolbarPicSelector = toolbarPicSelector;
    this.txtAlbumSelected = txtAlbumSelected;
    this.txtOk = txtOk;
    this.vpPicViewer = vpPicViewer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout parameters from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pic_selector, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicSelectorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // Each failed lookup breaks out of this block, skipping the return, with id still holding the
    // id that failed; if rlv_pic is missing, the error names rlv_pic.
    missingId: {
      id = R.id.flt_folder;
      FrameLayout fltFolder = ViewBindings.findChildViewById(rootView, id);
      if (fltFolder == null) {
        break missingId;
      }

      id = R.id.llt_bottom;
      FrameLayout lltBottom = ViewBindings.findChildViewById(rootView, id);
      if (lltBottom == null) {
        break missingId;
      }

      // Not looked up by id; a root that is not a RelativeLayout throws ClassCastException here,
      // after flt_folder and llt_bottom were found.
      RelativeLayout rltRoot = (RelativeLayout) rootView;

      id = R.id.rlv_pic;
      RecyclerView rlvPic = ViewBindings.findChildViewById(rootView, id);
      if (rlvPic == null) {
        break missingId;
      }

      id = R.id.toolbar_pic_selector;
      Toolbar toolbarPicSelector = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPicSelector == null) {
        break missingId;
      }

      id = R.id.txt_album_selected;
      TextView txtAlbumSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtAlbumSelected == null) {
        break missingId;
      }

      id = R.id.txt_ok;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.vp_pic_viewer;
      PicViewPager vpPicViewer = ViewBindings.findChildViewById(rootView, id);
      if (vpPicViewer == null) {
        break missingId;
      }

      return new ActivityPicSelectorBinding((RelativeLayout) rootView, fltFolder, lltBottom,
          rltRoot, rlvPic, toolbarPicSelector, txtAlbumSelected, txtOk, vpPicViewer);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
