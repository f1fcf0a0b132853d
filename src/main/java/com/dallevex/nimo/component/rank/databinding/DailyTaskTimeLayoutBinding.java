/*
 * Gives typed access to the task row and time text of the daily task time layout, whose root is a
 * ConstraintLayout that the binding also exposes as dailyTaskLayout. Unlike the parent-based
 * bindings above, inflate creates a standalone root, adds it to the parent only on request, then
 * binds it. bind casts the root to ConstraintLayout and looks up five children in order, throwing
 * with the id's resource name at the first missing one.
 */
package com.dallevex.nimo.component.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.rank.R;
import com.dallevex.nimo.living_room.ui.widget.show.daily.TaskProgressView;

public final class DailyTaskTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dailyTaskLayout;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final ConstraintLayout taskLayout;

  @NonNull
  public final TaskProgressView taskProgressView;

  @NonNull
  public final TextView taskText;

  @NonNull
  public final TextView timeText;

  private DailyTaskTimeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dailyTaskLayout, @NonNull ImageView taskIcon,
      @NonNull ConstraintLayout taskLayout, @NonNull TaskProgressView taskProgressView,
      @NonNull TextView taskText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.dailyTaskLayout = dailyTaskLayout;
    this.taskIcon = taskIcon;
    this.taskLayout = taskLayout;
    this.taskProgressView = taskProgressView;
    this.taskText = taskText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyTaskTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyTaskTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the parent only supplies layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.daily_task_time_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyTaskTimeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is the dailyTaskLayout view, so it is cast rather than searched for; a
      // root that is not a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout dailyTaskLayout = (ConstraintLayout) rootView;

      id = R.id.task_icon;
      ImageView taskIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.task_layout;
      ConstraintLayout taskLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskLayout == null) {
        break missingId;
      }

      id = R.id.task_progress_view;
      TaskProgressView taskProgressView = ViewBindings.findChildViewById(rootView, id);
      if (taskProgressView == null) {
        break missingId;
      }

      id = R.id.task_text;
      TextView taskText = ViewBindings.findChildViewById(rootView, id);
      if (taskText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // rootView and dailyTaskLayout end up as the same object, reachable both through getRoot and
      // through the field.
      return new DailyTaskTimeLayoutBinding((ConstraintLayout) rootView, dailyTaskLayout, taskIcon,
          taskLayout, taskProgressView, taskText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
