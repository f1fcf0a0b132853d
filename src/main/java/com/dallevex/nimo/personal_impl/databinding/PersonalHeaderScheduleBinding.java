/*
 * Inflates the schedule section of the personal header, or wraps a view that already holds it, and
 * exposes twenty of its views: image views, the next, no-next and record containers, a divider,
 * the schedule and vote rows and their text views. Both inflate overloads funnel into bind, which
 * checks all twenty IDs before casting the root to ConstraintLayout, so a returned binding has
 * every field set. The layout_next and layout_no_next containers are both required, so the layout
 * must carry both for bind to succeed.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_impl.R;

public final class PersonalHeaderScheduleBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivScheduleSetting;

  @NonNull
  public final ImageView ivScheduleShare;

  @NonNull
  public final ImageView ivScheduleShareGap;

  @NonNull
  public final ConstraintLayout layoutNext;

  @NonNull
  public final RelativeLayout layoutNoNext;

  @NonNull
  public final ConstraintLayout layoutRecord;

  /**
   * Typed as plain View, so any view class may carry line_next without breaking the lookup or the
   * field assignment.
   */
  @NonNull
  public final View lineNext;

  @NonNull
  public final LinearLayout lltSchedule;

  @NonNull
  public final LinearLayout lltScheduleVote;

  @NonNull
  public final TextView tvLastLive;

  @NonNull
  public final TextView tvLiveRecord;

  @NonNull
  public final TextView tvNoNext;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvScheduleAnchor;

  @NonNull
  public final TextView tvScheduleDay;

  @NonNull
  public final TextView tvScheduleDesc;

  @NonNull
  public final TextView tvScheduleTime;

  @NonNull
  public final TextView tvScheduleVote;

  private PersonalHeaderScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNext, @NonNull ImageView ivRecord, @NonNull ImageView ivScheduleSetting,
      @NonNull ImageView ivScheduleShare, @NonNull ImageView ivScheduleShareGap,
      @NonNull ConstraintLayout layoutNext, @NonNull RelativeLayout layoutNoNext,
      @NonNull ConstraintLayout layoutRecord, @NonNull View lineNext,
      @NonNull LinearLayout lltSchedule, @NonNull LinearLayout lltScheduleVote,
      @NonNull TextView tvLastLive, @NonNull TextView tvLiveRecord, @NonNull TextView tvNoNext,
      @NonNull TextView tvSchedule, @NonNull TextView tvScheduleAnchor,
      @NonNull TextView tvScheduleDay, @NonNull TextView tvScheduleDesc,
      @NonNull TextView tvScheduleTime, @NonNull TextView tvScheduleVote) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivRecord = ivRecord;
    this.ivScheduleSetting = ivScheduleSetting;
    this.ivScheduleShare = ivScheduleShare;
    this.ivScheduleShareGap = ivScheduleShareGap;
    this.layoutNext = layoutNext;
    this.layoutNoNext = layoutNoNext;
    this.layoutRecord = layoutRecord;
    this.lineNext = lineNext;
    this.lltSchedule = lltSchedule;
    this.lltScheduleVote = lltScheduleVote;
    this.tvLastLive = tvLastLive;
    this.tvLiveRecord = tvLiveRecord;
    this.tvNoNext = tvNoNext;
    this.tvSchedule = tvSchedule;
    this.tvScheduleAnchor = tvScheduleAnchor;
    this.tvScheduleDay = tvScheduleDay;
    this.tvScheduleDesc = tvScheduleDesc;
    this.tvScheduleTime = tvScheduleTime;
    this.tvScheduleVote = tvScheduleVote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalHeaderScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is created without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalHeaderScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build layout params for the root; the inflater
    // itself never attaches, leaving that to the explicit addView below.
    View root = inflater.inflate(R.layout.personal_header_schedule, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, after inflation but before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalHeaderScheduleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // If iv_next is missing, the very first lookup breaks, so none of the other nineteen are
    // attempted and the message names iv_next.
    missingId: {
      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_schedule_setting;
      ImageView ivScheduleSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduleSetting == null) {
        break missingId;
      }

      id = R.id.iv_schedule_share;
      ImageView ivScheduleShare = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduleShare == null) {
        break missingId;
      }

      id = R.id.iv_schedule_share_gap;
      ImageView ivScheduleShareGap = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduleShareGap == null) {
        break missingId;
      }

      id = R.id.layout_next;
      ConstraintLayout layoutNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.layout_no_next;
      RelativeLayout layoutNoNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNext == null) {
        break missingId;
      }

      id = R.id.layout_record;
      ConstraintLayout layoutRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecord == null) {
        break missingId;
      }

      // line_next is looked up as a plain View, so any view type with that ID satisfies the null
      // check.
      id = R.id.line_next;
      View lineNext = ViewBindings.findChildViewById(rootView, id);
      if (lineNext == null) {
        break missingId;
      }

      id = R.id.llt_schedule;
      LinearLayout lltSchedule = ViewBindings.findChildViewById(rootView, id);
      if (lltSchedule == null) {
        break missingId;
      }

      id = R.id.llt_schedule_vote;
      LinearLayout lltScheduleVote = ViewBindings.findChildViewById(rootView, id);
      if (lltScheduleVote == null) {
        break missingId;
      }

      id = R.id.tv_last_live;
      TextView tvLastLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLive == null) {
        break missingId;
      }

      id = R.id.tv_live_record;
      TextView tvLiveRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRecord == null) {
        break missingId;
      }

      id = R.id.tv_no_next;
      TextView tvNoNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNext == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_schedule_anchor;
      TextView tvScheduleAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleAnchor == null) {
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

      id = R.id.tv_schedule_vote;
      TextView tvScheduleVote = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleVote == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all twenty lookups succeed, so a root of another
      // type fails with ClassCastException rather than with the missing-view message.
      return new PersonalHeaderScheduleBinding((ConstraintLayout) rootView, ivNext, ivRecord,
          ivScheduleSetting, ivScheduleShare, ivScheduleShareGap, layoutNext, layoutNoNext,
          layoutRecord, lineNext, lltSchedule, lltScheduleVote, tvLastLive, tvLiveRecord, tvNoNext,
          tvSchedule, tvScheduleAnchor, tvScheduleDay, tvScheduleDesc, tvScheduleTime,
          tvScheduleVote);
    }
    // Reached only through a break, so id holds the one ID whose lookup returned null; its
    // resource name completes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
