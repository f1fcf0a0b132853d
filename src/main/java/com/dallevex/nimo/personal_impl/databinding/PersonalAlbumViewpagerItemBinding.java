/*
 * Binds a pager page whose ConstraintLayout root holds a PictureViewer and a tips view. inflate
 * builds the page detached from the optional parent and adds it only when attachToParent is true.
 * bind then resolves the two children in order and throws a NullPointerException naming the first
 * one missing.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.picviewer.PictureViewer;
import com.dallevex.nimo.mine.ui.personal.view.PersonalAlbumTipsView;
import com.dallevex.nimo.personal_impl.R;

public final class PersonalAlbumViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PersonalAlbumTipsView picTipsView;

  @NonNull
  public final PictureViewer picViewer;

  private PersonalAlbumViewpagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PersonalAlbumTipsView picTipsView, @NonNull PictureViewer picViewer) {
    this.rootView = rootView;
    this.picTipsView = picTipsView;
    this.picViewer = picViewer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAlbumViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAlbumViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters. Attachment, when requested, goes through
    // addView, so the root passed to bind is the inflated view and never the parent.
    View root = inflater.inflate(R.layout.personal_album_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAlbumViewpagerItemBinding bind(@NonNull View rootView) {
    int id;
    // pic_tips_view is checked before pic_viewer, so when the tips view is absent the error names
    // it even if the viewer is missing too.
    missingId: {
      id = R.id.pic_tips_view;
      PersonalAlbumTipsView picTipsView = ViewBindings.findChildViewById(rootView, id);
      if (picTipsView == null) {
        break missingId;
      }

      id = R.id.pic_viewer;
      PictureViewer picViewer = ViewBindings.findChildViewById(rootView, id);
      if (picViewer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new PersonalAlbumViewpagerItemBinding((ConstraintLayout) rootView, picTipsView,
          picViewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
