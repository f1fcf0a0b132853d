/*
 * Wraps the exception layout with a retry control: a LinearLayout root, an image, a text view held
 * in ivCommonNoData and a tryBtn text view. inflate produces the tree and bind looks up the
 * children. It returns the holder only when all three lookups succeed; otherwise it throws with
 * the missing ID's name.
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

public final class CommonLoadingNodataBtnV3LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, assigned by cast in bind rather than found by ID.
   */
  @NonNull
  public final LinearLayout commonException;

  @NonNull
  public final ImageView ivCommonException;

  /**
   * Declared as a TextView, so the view under iv_common_no_data must be a TextView or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivCommonNoData;

  @NonNull
  public final TextView tryBtn;

  private CommonLoadingNodataBtnV3LayoutBinding(@NonNull LinearLayout rootView,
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
  public static CommonLoadingNodataBtnV3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadingNodataBtnV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent the inflated root gets no parent-derived layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_loading_nodata_btn_v3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadingNodataBtnV3LayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast sits inside the labelled block but can only throw ClassCastException; it never
      // breaks to the missing-ID path.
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

      return new CommonLoadingNodataBtnV3LayoutBinding((LinearLayout) rootView, commonException,
          ivCommonException, ivCommonNoData, tryBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
