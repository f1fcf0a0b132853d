/*
 * Gives typed access to the level icon, text and layout, the splash frame and image, and the
 * marquee update text of the daily update layout, rooted at a ConstraintLayout. inflate creates
 * the root on its own, attaches it to the parent only when asked, and hands it to bind. bind
 * resolves six children in a fixed order, throwing with the resource name of the first missing id,
 * and casts the root only once all of them are found.
 */
package com.dallevex.nimo.component.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.live.common.ui.MarqueeTextView;
import com.dallevex.nimo.component.rank.R;

public final class DailyUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ConstraintLayout levelLayout;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final FrameLayout splashLayout;

  @NonNull
  public final ImageView splashView;

  @NonNull
  public final MarqueeTextView updateText;

  private DailyUpdateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView levelIcon, @NonNull ConstraintLayout levelLayout,
      @NonNull TextView levelText, @NonNull FrameLayout splashLayout,
      @NonNull ImageView splashView, @NonNull MarqueeTextView updateText) {
    this.rootView = rootView;
    this.levelIcon = levelIcon;
    this.levelLayout = levelLayout;
    this.levelText = levelText;
    this.splashLayout = splashLayout;
    this.splashView = splashView;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params
    // without adding the root to it.
    View root = inflater.inflate(R.layout.daily_update_layout, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyUpdateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Several ids here also appear in DailyLevelLayoutBinding; each lookup stays within this
      // binding's root.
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

      id = R.id.update_text;
      MarqueeTextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported before a root of the
      // wrong type would fail with ClassCastException.
      return new DailyUpdateLayoutBinding((ConstraintLayout) rootView, levelIcon, levelLayout,
          levelText, splashLayout, splashView, updateText);
    }
    // Reached only via break; for example, if only splash_view is absent, the four earlier lookups
    // succeed, the message names splash_view and update_text is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
