/*
 * Wraps the common_dialog_choice layout: a RecyclerView list plus title, cancel and confirm views
 * under a RelativeLayout root. inflate creates the layout, optionally adds it to a parent, then
 * delegates to bind. bind checks list, cancel, confirm and title in that order. A returned
 * instance holds non-null references for all of them, and a missing one aborts with a
 * NullPointerException naming its id.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.buss_views.R;

public final class CommonDialogChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listBottomDialog;

  /**
   * Holds the root view itself, cast in bind, so this field and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout lltRootDialog;

  @NonNull
  public final TextView tvBottomCancel;

  @NonNull
  public final TextView tvBottomConfirm;

  @NonNull
  public final TextView tvBottomTitle;

  private CommonDialogChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listBottomDialog, @NonNull RelativeLayout lltRootDialog,
      @NonNull TextView tvBottomCancel, @NonNull TextView tvBottomConfirm,
      @NonNull TextView tvBottomTitle) {
    this.rootView = rootView;
    this.listBottomDialog = listBottomDialog;
    this.lltRootDialog = lltRootDialog;
    this.tvBottomCancel = tvBottomCancel;
    this.tvBottomConfirm = tvBottomConfirm;
    this.tvBottomTitle = tvBottomTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here. addView below throws if attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.common_dialog_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block with break skips the constructor and falls through to the throw, with id
    // still naming the lookup that failed.
    missingId: {
      id = R.id.list_bottom_dialog;
      RecyclerView listBottomDialog = ViewBindings.findChildViewById(rootView, id);
      if (listBottomDialog == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root of another type fails with
      // ClassCastException even if later children are also missing.
      RelativeLayout lltRootDialog = (RelativeLayout) rootView;

      id = R.id.tv_bottom_cancel;
      TextView tvBottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCancel == null) {
        break missingId;
      }

      id = R.id.tv_bottom_confirm;
      TextView tvBottomConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomConfirm == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      // Reached only after all four child lookups return non-null views.
      return new CommonDialogChoiceBinding((RelativeLayout) rootView, listBottomDialog,
          lltRootDialog, tvBottomCancel, tvBottomConfirm, tvBottomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
