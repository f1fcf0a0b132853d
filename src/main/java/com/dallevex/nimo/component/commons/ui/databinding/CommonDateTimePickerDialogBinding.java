/*
 * Binds a dialog layout holding a DateTimePicker and three text views under a ConstraintLayout
 * root. inflate creates the tree from the layout resource, optionally adds it to a parent, and
 * then calls bind, which finds each of the four children in order. bind either returns an object
 * with every field set or throws naming the first absent ID, so callers can use the fields without
 * null checks.
 */
package com.dallevex.nimo.component.commons.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.commons.views.widget.datePicker.DateTimePicker;
import com.dallevex.nimo.component.commons.ui.R;

public final class CommonDateTimePickerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom DateTimePicker; bind assigns the looked-up view directly, so date_picker
   * must name a view of that class.
   */
  @NonNull
  public final DateTimePicker datePicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private CommonDateTimePickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull DateTimePicker datePicker, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDateTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a parentless tree; the caller decides where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDateTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the addView step below is the sole place the
    // tree is attached.
    View root = inflater.inflate(R.layout.common_date_time_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDateTimePickerDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.date_picker;
      DateTimePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed, so a missing child is reported
      // before any mismatch in the root's type would show as ClassCastException.
      return new CommonDateTimePickerDialogBinding((ConstraintLayout) rootView, datePicker,
          tvCancel, tvConfirm, tvTitle);
    }
    // For instance, if date_picker exists but tv_cancel does not, id still holds tv_cancel, and
    // neither tv_confirm nor tv_title is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
