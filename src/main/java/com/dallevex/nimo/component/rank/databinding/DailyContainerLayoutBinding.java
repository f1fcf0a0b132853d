/*
 * Gives typed access to the level view and the circular timer view of the daily container layout.
 * inflate puts the layout's views straight into the caller's parent and then binds that parent, so
 * the parent is what getRoot returns. bind looks up each required child by id in a fixed order and
 * throws, naming the id, at the first one it cannot find.
 */
package com.dallevex.nimo.component.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.rank.R;
import com.dallevex.nimo.living_room.ui.widget.show.daily.DailyCircleTimeView;
import com.dallevex.nimo.living_room.ui.widget.show.daily.DailyLevelView;

import java.util.Objects;

public final class DailyContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DailyLevelView dailyLevelView;

  @NonNull
  public final DailyCircleTimeView dailyTimeView;

  private DailyContainerLayoutBinding(@NonNull View rootView,
      @NonNull DailyLevelView dailyLevelView, @NonNull DailyCircleTimeView dailyTimeView) {
    this.rootView = rootView;
    this.dailyLevelView = dailyLevelView;
    this.dailyTimeView = dailyTimeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because it both receives the inflated views and becomes the binding's
    // root; null fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // With a non-null root this overload attaches the views to parent, so the returned view is not
    // needed; bind searches parent instead.
    inflater.inflate(R.layout.daily_container_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static DailyContainerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.daily_level_view;
      DailyLevelView dailyLevelView = ViewBindings.findChildViewById(rootView, id);
      if (dailyLevelView == null) {
        break missingId;
      }

      id = R.id.daily_time_view;
      DailyCircleTimeView dailyTimeView = ViewBindings.findChildViewById(rootView, id);
      if (dailyTimeView == null) {
        break missingId;
      }

      return new DailyContainerLayoutBinding(rootView, dailyLevelView, dailyTimeView);
    }
    // Reached only through a break, so id holds the lookup that failed; if the level view is found
    // but the time view is not, the message names daily_time_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
