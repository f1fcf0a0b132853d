/*
 * Binds the third_login_bottom_dialog layout, a LinearLayout root containing a RecyclerView
 * rcv_platform and a TextView tv_cancel_tlbd. bind checks rcv_platform first, then tv_cancel_tlbd,
 * and the inflate overloads build the layout before handing it to bind.
 */
package com.dallevex.nimo.accountimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.accountimpl.R;

public final class ThirdLoginBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This binding sets no adapter or layout manager on the RecyclerView; it only hands over the
   * found view.
   */
  @NonNull
  public final RecyclerView rcvPlatform;

  @NonNull
  public final TextView tvCancelTlbd;

  private ThirdLoginBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvPlatform, @NonNull TextView tvCancelTlbd) {
    this.rootView = rootView;
    this.rcvPlatform = rcvPlatform;
    this.tvCancelTlbd = tvCancelTlbd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdLoginBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcv_platform;
      RecyclerView rcvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (rcvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_cancel_tlbd;
      TextView tvCancelTlbd = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTlbd == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; a view of another type throws
      // ClassCastException instead of the missing-id error.
      return new ThirdLoginBottomDialogBinding((LinearLayout) rootView, rcvPlatform, tvCancelTlbd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ThirdLoginBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdLoginBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.third_login_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
