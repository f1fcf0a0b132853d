/*
 * Wraps the inflated no-data layout, a LinearLayout holding an image and a text view, and looks up
 * its child views once so callers reach them through final fields. Both inflate overloads funnel
 * into bind, which finds each required child and either builds the holder or throws naming the
 * first missing ID.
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

public final class CommonLoadingNoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final LinearLayout commonNoData;

  @NonNull
  public final ImageView ivCommonNoData;

  @NonNull
  public final TextView tvCommonNoDta;

  private CommonLoadingNoDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonNoData, @NonNull ImageView ivCommonNoData,
      @NonNull TextView tvCommonNoDta) {
    this.rootView = rootView;
    this.commonNoData = commonNoData;
    this.ivCommonNoData = ivCommonNoData;
    this.tvCommonNoDta = tvCommonNoDta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadingNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout params, then adds the
   * view by hand. A true flag needs a non-null parent or addView fails.
   */
  @NonNull
  public static CommonLoadingNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_loading_no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadingNoDataLayoutBinding bind(@NonNull View rootView) {
    LinearLayout commonNoData = (LinearLayout) rootView;

    int id;
    // The labelled block lets every failed lookup jump to one shared error path. id always holds
    // the last ID tried, so if the image is found but the text is not, the message names
    // tv_common_no_dta.
    missingId: {
      id = R.id.iv_common_no_data;
      ImageView ivCommonNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonNoData == null) {
        break missingId;
      }

      id = R.id.tv_common_no_dta;
      TextView tvCommonNoDta = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonNoDta == null) {
        break missingId;
      }

      return new CommonLoadingNoDataLayoutBinding((LinearLayout) rootView, commonNoData,
          ivCommonNoData, tvCommonNoDta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
