/*
 * Binds one folder selector list row, a RelativeLayout that holds two image views and two text
 * views. inflate builds the row from folder_selector_item and always ends in bind. bind resolves
 * the four children by id in a fixed order, and all of them are required. The first missing one
 * aborts with a NullPointerException naming it, so a partly filled binding is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.buss_views.R;

public final class FolderSelectorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvCover;

  @NonNull
  public final ImageView imvSelected;

  @NonNull
  public final TextView txtFolderName;

  @NonNull
  public final TextView txtSum;

  private FolderSelectorItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvCover,
      @NonNull ImageView imvSelected, @NonNull TextView txtFolderName, @NonNull TextView txtSum) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.imvSelected = imvSelected;
    this.txtFolderName = txtFolderName;
    this.txtSum = txtSum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root's XML layout params have no container to resolve against. To
    // keep them, use the three-argument form with the container as parent and attachToParent
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, so in both cases
    // the binding is built from the inflated root itself. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.folder_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderSelectorItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A break leaves id at the failed lookup. For example, if imv_cover exists but imv_selected
    // does not, id is R.id.imv_selected when the message is built.
    missingId: {
      id = R.id.imv_cover;
      ImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_selected;
      ImageView imvSelected = ViewBindings.findChildViewById(rootView, id);
      if (imvSelected == null) {
        break missingId;
      }

      id = R.id.txt_folder_name;
      TextView txtFolderName = ViewBindings.findChildViewById(rootView, id);
      if (txtFolderName == null) {
        break missingId;
      }

      id = R.id.txt_sum;
      TextView txtSum = ViewBindings.findChildViewById(rootView, id);
      if (txtSum == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws ClassCastException.
      return new FolderSelectorItemBinding((RelativeLayout) rootView, imvCover, imvSelected,
          txtFolderName, txtSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
