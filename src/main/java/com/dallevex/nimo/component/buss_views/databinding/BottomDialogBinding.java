/*
 * Wraps the bottom_dialog layout so callers reach its list, title and cancel views through typed
 * final fields instead of repeated lookups. Callers either inflate, which builds the layout and
 * then delegates to bind, or call bind on a view they already hold. bind either returns an
 * instance with every field set or throws, so an instance never holds a null view.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.buss_views.R;

public final class BottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listBottomDialog;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than looking up
   * a child.
   */
  @NonNull
  public final LinearLayout lltRootDialog;

  @NonNull
  public final TextView tvBottomCancel;

  @NonNull
  public final TextView tvBottomTitle;

  private BottomDialogBinding(@NonNull LinearLayout rootView, @NonNull ListView listBottomDialog,
      @NonNull LinearLayout lltRootDialog, @NonNull TextView tvBottomCancel,
      @NonNull TextView tvBottomTitle) {
    this.rootView = rootView;
    this.listBottomDialog = listBottomDialog;
    this.lltRootDialog = lltRootDialog;
    this.tvBottomCancel = tvBottomCancel;
    this.tvBottomTitle = tvBottomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout parameters.
    // Attaching happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block lets the code after it report
    // exactly the missing id. Lookups run list, cancel, then title, and the first missing one is
    // reported.
    missingId: {
      id = R.id.list_bottom_dialog;
      ListView listBottomDialog = ViewBindings.findChildViewById(rootView, id);
      if (listBottomDialog == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout lltRootDialog = (LinearLayout) rootView;

      id = R.id.tv_bottom_cancel;
      TextView tvBottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCancel == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      return new BottomDialogBinding((LinearLayout) rootView, listBottomDialog, lltRootDialog,
          tvBottomCancel, tvBottomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
