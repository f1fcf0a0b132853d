/*
 * Binds an error-state layout whose LinearLayout root is exposed twice, as getRoot() and as
 * commonException, alongside an image and two text views. inflate builds the tree from the layout
 * resource and hands it to bind, which resolves three children in order. Either all fields are
 * filled or the first absent ID is reported by exception, so no field of a constructed instance is
 * null.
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

public final class CommonLoadingExceptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView: bind assigns the root itself to this field.
   */
  @NonNull
  public final LinearLayout commonException;

  @NonNull
  public final ImageView ivCommonException;

  @NonNull
  public final TextView tryBtn;

  @NonNull
  public final TextView tvCommonException;

  private CommonLoadingExceptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonException, @NonNull ImageView ivCommonException,
      @NonNull TextView tryBtn, @NonNull TextView tvCommonException) {
    this.rootView = rootView;
    this.commonException = commonException;
    this.ivCommonException = ivCommonException;
    this.tryBtn = tryBtn;
    this.tvCommonException = tvCommonException;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadingExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadingExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below, so the returned root stays the inflated
    // LinearLayout that bind casts.
    View root = inflater.inflate(R.layout.common_loading_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadingExceptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // before any missing-ID check can happen.
      LinearLayout commonException = (LinearLayout) rootView;

      id = R.id.iv_common_exception;
      ImageView ivCommonException = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonException == null) {
        break missingId;
      }

      // try_btn is typed as TextView, so the view under that ID must be a TextView or its
      // subclass.
      id = R.id.try_btn;
      TextView tryBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryBtn == null) {
        break missingId;
      }

      id = R.id.tv_common_exception;
      TextView tvCommonException = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonException == null) {
        break missingId;
      }

      return new CommonLoadingExceptionBinding((LinearLayout) rootView, commonException,
          ivCommonException, tryBtn, tvCommonException);
    }
    // id holds the failed lookup: if iv_common_exception is present but try_btn is missing, the
    // message names try_btn and tv_common_exception is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
