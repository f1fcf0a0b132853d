/*
 * Holds the second no-data layout variant: a LinearLayout root with an image and a text view,
 * found once and exposed as final fields. inflate builds the view tree and passes it to bind,
 * which either returns the holder or throws for the first absent child.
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

public final class CommonLoadingNoDataV2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommonNoData;

  @NonNull
  public final TextView tvCommonNoDta;

  private CommonLoadingNoDataV2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommonNoData, @NonNull TextView tvCommonNoDta) {
    this.rootView = rootView;
    this.ivCommonNoData = ivCommonNoData;
    this.tvCommonNoDta = tvCommonNoDta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadingNoDataV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadingNoDataV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params here. Attaching waits for the explicit addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.common_loading_no_data_v2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadingNoDataV2LayoutBinding bind(@NonNull View rootView) {
    // Lookups run image first, then text, so when both are missing only the image ID appears in
    // the exception.
    int id;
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

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // LinearLayout.
      return new CommonLoadingNoDataV2LayoutBinding((LinearLayout) rootView, ivCommonNoData,
          tvCommonNoDta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
