/*
 * Binds the real_time_panel_container layout to its two required child panels, typed as their own
 * widget classes. inflate adds the layout to the given parent and binds the parent itself, so
 * getRoot returns the caller's parent. bind can also wrap a root that already exists. Each panel
 * is found by id among the root's descendants, and the first missing one ends binding with a
 * NullPointerException naming its id.
 */
package com.dallevex.nimo.component.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.rank.R;
import com.dallevex.nimo.living_room.ui.widget.realTimeRank.RealTimeCountDownPanel;
import com.dallevex.nimo.living_room.ui.widget.realTimeRank.RealTimeTop5Panel;

public final class RealTimePanelContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RealTimeCountDownPanel realTimeCountDownPanel;

  @NonNull
  public final RealTimeTop5Panel realTimeTop5Panel;

  private RealTimePanelContainerBinding(@NonNull View rootView,
      @NonNull RealTimeCountDownPanel realTimeCountDownPanel,
      @NonNull RealTimeTop5Panel realTimeTop5Panel) {
    this.rootView = rootView;
    this.realTimeCountDownPanel = realTimeCountDownPanel;
    this.realTimeTop5Panel = realTimeTop5Panel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RealTimePanelContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.real_time_panel_container, parent);
    return bind(parent);
  }

  @NonNull
  public static RealTimePanelContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.real_time_count_down_panel;
      // findChildViewById is generic, so the result is cast to the declared panel type; a view
      // with this id but another class throws ClassCastException rather than the missing-view
      // error.
      RealTimeCountDownPanel realTimeCountDownPanel = ViewBindings.findChildViewById(rootView, id);
      if (realTimeCountDownPanel == null) {
        break missingId;
      }

      id = R.id.real_time_top5_panel;
      RealTimeTop5Panel realTimeTop5Panel = ViewBindings.findChildViewById(rootView, id);
      if (realTimeTop5Panel == null) {
        break missingId;
      }

      return new RealTimePanelContainerBinding(rootView, realTimeCountDownPanel, realTimeTop5Panel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
