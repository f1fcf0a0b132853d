/*
 * Gives typed access to the two icons, the task progress view and the condition text of the daily
 * task layout. inflate puts the views into the given parent and binds that parent, which becomes
 * the root. bind finds each view under the root in turn and throws, naming the id, as soon as one
 * is missing.
 */
package com.dallevex.nimo.component.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.rank.R;
import com.dallevex.nimo.living_room.ui.widget.show.daily.TaskProgressView;

import java.util.Objects;

public final class DailyTaskLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivTaskConditionIcon;

  @NonNull
  public final TaskProgressView taskProgressView;

  @NonNull
  public final TextView tvCondition;

  private DailyTaskLayoutBinding(@NonNull View rootView, @NonNull ImageView ivLevelIcon,
      @NonNull ImageView ivTaskConditionIcon, @NonNull TaskProgressView taskProgressView,
      @NonNull TextView tvCondition) {
    this.rootView = rootView;
    this.ivLevelIcon = ivLevelIcon;
    this.ivTaskConditionIcon = ivTaskConditionIcon;
    this.taskProgressView = taskProgressView;
    this.tvCondition = tvCondition;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the views are inflated into it and it becomes the
    // root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.daily_task_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static DailyTaskLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_level_icon;
      // findChildViewById searches only below rootView, not rootView itself, so the root cannot
      // stand in for a child with the same id.
      ImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.iv_task_condition_icon;
      ImageView ivTaskConditionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskConditionIcon == null) {
        break missingId;
      }

      // The task_progress_view id is also looked up by DailyLevelLayoutBinding; each binding
      // searches only under its own root, so the id resolves to whichever view sits there.
      id = R.id.task_progress_view;
      TaskProgressView taskProgressView = ViewBindings.findChildViewById(rootView, id);
      if (taskProgressView == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      return new DailyTaskLayoutBinding(rootView, ivLevelIcon, ivTaskConditionIcon,
          taskProgressView, tvCondition);
    }
    // id holds the last lookup attempted; for example, a missing tv_condition after the other
    // three are found yields a message ending in tv_condition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
