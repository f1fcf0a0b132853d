/*
 * Wraps the album screen's layout and exposes its four required child views as typed fields.
 * Callers either go through inflate, which always ends in bind, or pass an existing view tree to
 * bind directly. bind looks up each child by id and casts the root to ConstraintLayout. It throws
 * a NullPointerException naming the first id it cannot find, so any binding it returns has every
 * field non-null. The fields are final, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.mine.ui.personal.view.PersonalAlbumView;
import com.dallevex.nimo.personal_impl.R;

public final class ActivityPersonalAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final PersonalAlbumView personalAlbumView;

  @NonNull
  public final FrameLayout titleLayout;

  private ActivityPersonalAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull FrameLayout loadingLayout,
      @NonNull PersonalAlbumView personalAlbumView, @NonNull FrameLayout titleLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.loadingLayout = loadingLayout;
    this.personalAlbumView = personalAlbumView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout params from
    // the parent, but still returns the layout's own root instead of the parent, which is the view
    // bind needs. When attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.activity_personal_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so breaking out of this block leaves id
    // holding the first missing view. For example, a tree with back_img but without loading_layout
    // fails naming loading_layout, even if later ids are also absent.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.personal_album_view;
      PersonalAlbumView personalAlbumView = ViewBindings.findChildViewById(rootView, id);
      if (personalAlbumView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ActivityPersonalAlbumBinding((ConstraintLayout) rootView, backImg, loadingLayout,
          personalAlbumView, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
