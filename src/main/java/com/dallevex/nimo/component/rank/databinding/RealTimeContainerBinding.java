/*
 * Binds the real_time_container layout, whose one required child is a RealTimeRankView found by
 * id. inflate attaches the inflated content to the caller's parent and then binds that parent, so
 * getRoot returns the parent. bind throws a NullPointerException naming real_time_rank_view when
 * that child is absent.
 */
package com.dallevex.nimo.component.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.rank.R;
import com.dallevex.nimo.living_room.ui.widget.realTimeRank.RealTimeRankView;

public final class RealTimeContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RealTimeRankView realTimeRankView;

  private RealTimeContainerBinding(@NonNull View rootView,
      @NonNull RealTimeRankView realTimeRankView) {
    this.rootView = rootView;
    this.realTimeRankView = realTimeRankView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RealTimeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here, before
    // inflating, with a NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the result; the returned view is
    // ignored because binding works on parent.
    inflater.inflate(R.layout.real_time_container, parent);
    return bind(parent);
  }

  @NonNull
  public static RealTimeContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required child view if it is missing.
    int id;
    missingId: {
      id = R.id.real_time_rank_view;
      RealTimeRankView realTimeRankView = ViewBindings.findChildViewById(rootView, id);
      if (realTimeRankView == null) {
        break missingId;
      }

      return new RealTimeContainerBinding(rootView, realTimeRankView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
