/*
 * Wraps the birthday dialog layout: a LinearLayout root with a date picker, cancel and confirm
 * image views and a date text view. Either inflate overload produces the tree and hands it to
 * bind. bind finds all four children in order and returns the holder only when every lookup
 * succeeds.
 */
package com.dallevex.nimo.component.commons.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.commons.views.widget.datePicker.DatePicker;
import com.dallevex.nimo.component.commons.ui.R;

public final class MineBirthdayDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's DatePicker class, so the view under date_picker must be that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final TextView tvDate;

  private MineBirthdayDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker datePicker, @NonNull ImageView ivCancel, @NonNull ImageView ivConfirm,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.ivCancel = ivCancel;
    this.ivConfirm = ivConfirm;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineBirthdayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineBirthdayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_birthday_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineBirthdayDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run date picker, cancel, confirm, then text. For example, if cancel and text are both
    // missing, id still holds iv_cancel when the block breaks, so only that name is reported.
    missingId: {
      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root is cast last, after all children are found, so a root that is not a LinearLayout
      // but has valid children fails here with ClassCastException.
      return new MineBirthdayDialogBinding((LinearLayout) rootView, datePicker, ivCancel, ivConfirm,
          tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
