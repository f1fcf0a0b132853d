/*
 * Binds a no-data layout with a retry control: a LinearLayout root, exposed also as
 * commonException, plus one image view and two text views. inflate builds the tree from the layout
 * resource and passes it to bind. bind checks three children in a fixed order and throws naming
 * the first absent one, so every field of a returned instance is non-null.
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

import com.dallevex.nimo.component.commons.ui.R;

public final class CommonLoadingNoDataBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout commonException;

  @NonNull
  public final ImageView ivCommonException;

  /**
   * Although named like the image fields, this is typed as TextView, so iv_common_no_data must
   * name a TextView or bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivCommonNoData;

  @NonNull
  public final TextView tryBtn;

  private CommonLoadingNoDataBtnLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonException, @NonNull ImageView ivCommonException,
      @NonNull TextView ivCommonNoData, @NonNull TextView tryBtn) {
    this.rootView = rootView;
    this.commonException = commonException;
    this.ivCommonException = ivCommonException;
    this.ivCommonNoData = ivCommonNoData;
    this.tryBtn = tryBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadingNoDataBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadingNoDataBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps attaching out of the inflater, so addView below is the only attach step
    // and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.common_loading_no_data_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadingNoDataBtnLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // Taken before any lookup, so a non-LinearLayout root fails with ClassCastException before
      // missing children are checked.
      LinearLayout commonException = (LinearLayout) rootView;

      id = R.id.iv_common_exception;
      ImageView ivCommonException = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonException == null) {
        break missingId;
      }

      id = R.id.iv_common_no_data;
      TextView ivCommonNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonNoData == null) {
        break missingId;
      }

      id = R.id.try_btn;
      TextView tryBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryBtn == null) {
        break missingId;
      }

      return new CommonLoadingNoDataBtnLayoutBinding((LinearLayout) rootView, commonException,
          ivCommonException, ivCommonNoData, tryBtn);
    }
    // Reports the lookup that broke out: if iv_common_exception is found but iv_common_no_data is
    // not, the message names iv_common_no_data and try_btn is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
