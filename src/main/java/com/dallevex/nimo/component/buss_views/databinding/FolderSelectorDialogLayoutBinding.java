/*
 * Binds the folder selector dialog layout, a FrameLayout root that holds a RecyclerView and a
 * shadow view, both required. inflate builds the layout and passes its root to bind. bind looks up
 * the two children in order and throws a NullPointerException naming the first one that is absent.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.buss_views.R;

public final class FolderSelectorDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rlvFolder;

  @NonNull
  public final View shadow;

  private FolderSelectorDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rlvFolder, @NonNull View shadow) {
    this.rootView = rootView;
    this.rlvFolder = rlvFolder;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderSelectorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderSelectorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.folder_selector_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderSelectorDialogLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Reaching the return means both views exist. A break leaves id holding the one that did not,
    // so a missing rlv_folder is reported before shadow is even checked.
    missingId: {
      id = R.id.rlv_folder;
      RecyclerView rlvFolder = ViewBindings.findChildViewById(rootView, id);
      if (rlvFolder == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException.
      return new FolderSelectorDialogLayoutBinding((FrameLayout) rootView, rlvFolder, shadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
