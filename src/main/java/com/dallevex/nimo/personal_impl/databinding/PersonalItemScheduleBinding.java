/*
 * Wraps a ConstraintLayout-rooted layout and holds six required child views: an ImageView, a
 * nested ConstraintLayout, a plain View and three TextViews. bind fills each local in turn from a
 * lookup by id, recording the id being tried in a shared variable. Leaving the labelled block
 * early therefore reports exactly the view that failed. The inflate overloads always inflate
 * without attaching, attach manually if asked, then delegate to bind.
 */
package com.dallevex.nimo.personal_impl.databinding;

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

import com.dallevex.nimo.personal_impl.R;

public final class PersonalItemScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ConstraintLayout layoutNext;

  /**
   * Typed only as View, so callers get no widget-specific methods on it, and any view type
   * carrying this id satisfies the lookup.
   */
  @NonNull
  public final View lineNext;

  @NonNull
  public final TextView tvScheduleDay;

  @NonNull
  public final TextView tvScheduleDesc;

  @NonNull
  public final TextView tvScheduleTime;

  private PersonalItemScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNext, @NonNull ConstraintLayout layoutNext, @NonNull View lineNext,
      @NonNull TextView tvScheduleDay, @NonNull TextView tvScheduleDesc,
      @NonNull TextView tvScheduleTime) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.layoutNext = layoutNext;
    this.lineNext = lineNext;
    this.tvScheduleDay = tvScheduleDay;
    this.tvScheduleDesc = tvScheduleDesc;
    this.tvScheduleTime = tvScheduleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalItemScheduleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.layout_next;
      ConstraintLayout layoutNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.line_next;
      // Example: with iv_next and layout_next present but line_next absent, id equals
      // R.id.line_next at the break. The three text views are never looked up, and the message
      // names line_next.
      View lineNext = ViewBindings.findChildViewById(rootView, id);
      if (lineNext == null) {
        break missingId;
      }

      id = R.id.tv_schedule_day;
      TextView tvScheduleDay = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDay == null) {
        break missingId;
      }

      id = R.id.tv_schedule_desc;
      TextView tvScheduleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDesc == null) {
        break missingId;
      }

      id = R.id.tv_schedule_time;
      TextView tvScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTime == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all six children were found.
      return new PersonalItemScheduleBinding((ConstraintLayout) rootView, ivNext, layoutNext,
          lineNext, tvScheduleDay, tvScheduleDesc, tvScheduleTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PersonalItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false here so that inflate returns the layout's own root rather
    // than the parent; that root is what bind expects.
    View root = inflater.inflate(R.layout.personal_item_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
