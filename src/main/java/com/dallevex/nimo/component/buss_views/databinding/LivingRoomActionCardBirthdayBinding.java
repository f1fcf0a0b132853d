/*
 * Binds the views that living_room_action_card_birthday places straight into a caller's container,
 * exposing typed, non-null references to eight of them, one of which is a BirthdayProgressView.
 * inflate adds the contents to the parent and then binds that parent, so the parent becomes the
 * root. bind looks the eight IDs up in a fixed order and throws on the first one absent.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.commons.views.widget.BirthdayProgressView;
import com.dallevex.nimo.component.buss_views.R;

/**
 * A view binding class for the included layout  R.layout.living_room_action_card_birthday.
 */
public final class LivingRoomActionCardBirthdayBinding implements ViewBinding {
  /**
   * A plain View holding the container given to bind, not a node inflated from this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * bind finds each public view below before construction, so none is null in a built binding.
   */
  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivTaskLevel;

  @NonNull
  public final ImageView ivTaskLevelCircle;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final BirthdayProgressView viewProgress;

  private LivingRoomActionCardBirthdayBinding(@NonNull View rootView,
      @NonNull ImageView ivCircle, @NonNull ImageView ivStar, @NonNull ImageView ivTaskLevel,
      @NonNull ImageView ivTaskLevelCircle, @NonNull TextView tvJoin, @NonNull TextView tvProgress,
      @NonNull TextView tvRank, @NonNull BirthdayProgressView viewProgress) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.ivStar = ivStar;
    this.ivTaskLevel = ivTaskLevel;
    this.ivTaskLevelCircle = ivTaskLevelCircle;
    this.tvJoin = tvJoin;
    this.tvProgress = tvProgress;
    this.tvRank = tvRank;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a parent overload is offered, since the contents need a container.
   */
  @NonNull
  public static LivingRoomActionCardBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException named parent before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the contents to parent directly.
    inflater.inflate(R.layout.living_room_action_card_birthday, parent);
    // Binding parent makes the caller's container the root and the scope of every lookup.
    return bind(parent);
  }

  @NonNull
  public static LivingRoomActionCardBirthdayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its ID is then reported.
    int id;
    missingId: {
      // The order sets the reported ID: if tv_join and view_progress are both missing, the block
      // is left at tv_join and the message names it.
      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_task_level;
      ImageView ivTaskLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskLevel == null) {
        break missingId;
      }

      id = R.id.iv_task_level_circle;
      ImageView ivTaskLevelCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskLevelCircle == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.view_progress;
      // A view with this ID that is not a BirthdayProgressView fails with ClassCastException at
      // this assignment, not with the missing-ID message.
      BirthdayProgressView viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // rootView is passed uncast, so any container type is accepted as root.
      return new LivingRoomActionCardBirthdayBinding(rootView, ivCircle, ivStar, ivTaskLevel,
          ivTaskLevelCircle, tvJoin, tvProgress, tvRank, viewProgress);
    }
    // Reached only by a break; id is the ID that failed, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
