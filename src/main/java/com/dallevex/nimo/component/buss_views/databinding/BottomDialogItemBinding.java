/*
 * Wraps the bottom_dialog_item layout, exposing its item text and divider as typed final fields.
 * inflate builds the layout, optionally adds it to a parent, and hands it to bind. bind checks the
 * divider first and then the text view, and throws naming the first id it cannot find.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.buss_views.R;

public final class BottomDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView tvBottomDialogItem;

  private BottomDialogItemBinding(@NonNull LinearLayout rootView, @NonNull View bottomDivider,
      @NonNull TextView tvBottomDialogItem) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.tvBottomDialogItem = tvBottomDialogItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout parameters without
    // attaching. The addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.tv_bottom_dialog_item;
      TextView tvBottomDialogItem = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDialogItem == null) {
        break missingId;
      }

      // This is reached only when both lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new BottomDialogItemBinding((LinearLayout) rootView, bottomDivider, tvBottomDialogItem);
    }
    // Example: if tv_bottom_dialog_item is absent, id still holds that id, so the message ends
    // with its full resource name as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
