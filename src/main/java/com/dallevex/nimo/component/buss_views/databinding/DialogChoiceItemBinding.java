/*
 * Wraps the dialog_choice_item layout so callers get its icon and text views as typed fields
 * instead of looking them up by id. Either inflate overload builds the view tree and passes the
 * root to bind. bind resolves both children, requires the root to be a RelativeLayout, and throws
 * with the missing view's resource name.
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

public final class DialogChoiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoiceIcon;

  @NonNull
  public final TextView tvChoiceText;

  private DialogChoiceItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoiceIcon,
      @NonNull TextView tvChoiceText) {
    this.rootView = rootView;
    this.ivChoiceIcon = ivChoiceIcon;
    this.tvChoiceText = tvChoiceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and then added by hand, so the parent still supplies layout
    // params. A non-null parent is required whenever attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_choice_icon;
      ImageView ivChoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChoiceIcon == null) {
        break missingId;
      }

      id = R.id.tv_choice_text;
      TextView tvChoiceText = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceText == null) {
        break missingId;
      }

      // The layout root must itself be a RelativeLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new DialogChoiceItemBinding((RelativeLayout) rootView, ivChoiceIcon, tvChoiceText);
    }
    // This is reached only through a break, so id holds the first lookup that failed. For example,
    // a missing text view gives a message ending in :id/tv_choice_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
