/*
 * Gives typed access to the views of the daily level layout, such as its level icon and text,
 * marquee texts, splash image and task progress view. inflate adds the layout into the given
 * parent and binds that parent, so getRoot returns the parent rather than a new view. bind
 * resolves the children one by one in a fixed order and throws a NullPointerException naming the
 * first id it does not find, so no binding is ever built with a missing view.
 */
package com.dallevex.nimo.component.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.live.common.ui.MarqueeTextView;
import com.dallevex.nimo.component.rank.R;
import com.dallevex.nimo.living_room.ui.widget.show.daily.TaskProgressView;

import java.util.Objects;

public final class DailyLevelLayoutBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or the view passed to bind; it is never cast, so any View
   * is accepted as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ConstraintLayout levelLayout;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final MarqueeTextView preUpdateText;

  @NonNull
  public final FrameLayout splashLayout;

  @NonNull
  public final ImageView splashView;

  @NonNull
  public final TaskProgressView taskProgressView;

  @NonNull
  public final MarqueeTextView updateText;

  private DailyLevelLayoutBinding(@NonNull View rootView, @NonNull ImageView levelIcon,
      @NonNull ConstraintLayout levelLayout, @NonNull TextView levelText,
      @NonNull MarqueeTextView preUpdateText, @NonNull FrameLayout splashLayout,
      @NonNull ImageView splashView, @NonNull TaskProgressView taskProgressView,
      @NonNull MarqueeTextView updateText) {
    this.rootView = rootView;
    this.levelIcon = levelIcon;
    this.levelLayout = levelLayout;
    this.levelText = levelText;
    this.preUpdateText = preUpdateText;
    this.splashLayout = splashLayout;
    this.splashView = splashView;
    this.taskProgressView = taskProgressView;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before inflation, since the layout is inflated into it and bind
    // needs it as the root.
    Objects.requireNonNull(parent, "parent");
    // The views are attached to parent, so the search that bind runs over parent's descendants can
    // find them.
    inflater.inflate(R.layout.daily_level_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static DailyLevelLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent the message names the
      // earliest, here level_icon before level_layout and the rest.
      id = R.id.level_icon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.level_layout;
      ConstraintLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.pre_update_text;
      MarqueeTextView preUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (preUpdateText == null) {
        break missingId;
      }

      id = R.id.splash_layout;
      FrameLayout splashLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashLayout == null) {
        break missingId;
      }

      id = R.id.splash_view;
      ImageView splashView = ViewBindings.findChildViewById(rootView, id);
      if (splashView == null) {
        break missingId;
      }

      id = R.id.task_progress_view;
      TaskProgressView taskProgressView = ViewBindings.findChildViewById(rootView, id);
      if (taskProgressView == null) {
        break missingId;
      }

      id = R.id.update_text;
      MarqueeTextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which is what lets every field be
      // marked @NonNull.
      return new DailyLevelLayoutBinding(rootView, levelIcon, levelLayout, levelText, preUpdateText,
          splashLayout, splashView, taskProgressView, updateText);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message; it
    // would itself throw if the id had no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
