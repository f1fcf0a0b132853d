/*
 * Binds the views of the activity_choose_area_code layout, a toolbar, a QuickIndexView, a
 * RecyclerView and an index TextView under a RelativeLayout root, to final fields. inflate builds
 * the tree and passes it to bind, which looks each view up by id and throws NullPointerException
 * naming the first one missing.
 */
package com.dallevex.nimo.accountimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.commons.views.widget.QuickIndexView;

public final class ActivityChooseAreaCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final QuickIndexView quickIndexView;

  @NonNull
  public final RecyclerView rcvCodes;

  @NonNull
  public final TextView tvIndex;

  private ActivityChooseAreaCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar commonToolbar, @NonNull QuickIndexView quickIndexView,
      @NonNull RecyclerView rcvCodes, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.quickIndexView = quickIndexView;
    this.rcvCodes = rcvCodes;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_area_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAreaCodeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so the message after the block names the missing view.
    missingId: {
      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.quick_index_view;
      QuickIndexView quickIndexView = ViewBindings.findChildViewById(rootView, id);
      if (quickIndexView == null) {
        break missingId;
      }

      id = R.id.rcv_codes;
      RecyclerView rcvCodes = ViewBindings.findChildViewById(rootView, id);
      if (rcvCodes == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The root is cast, so a root other than a RelativeLayout throws ClassCastException.
      return new ActivityChooseAreaCodeBinding((RelativeLayout) rootView, commonToolbar,
          quickIndexView, rcvCodes, tvIndex);
    }
    // The numeric id is turned into its resource name so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
