/*
 * Binds the layout_user_achievement resource: a ConstraintLayout root holding a TextView and a
 * RecyclerView. inflate builds the tree and passes it to bind, which fails with
 * NullPointerException naming the first id it cannot find.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_impl.R;

public final class LayoutUserAchievementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView achievementText;

  @NonNull
  public final RecyclerView recyclerview;

  private LayoutUserAchievementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView achievementText, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.achievementText = achievementText;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view itself, so root is the
    // layout's own root and not the parent. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_user_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserAchievementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.achievement_text;
      TextView achievementText = ViewBindings.findChildViewById(rootView, id);
      if (achievementText == null) {
        break missingId;
      }

      // The search covers only this rootView's tree, so another layout using the same
      // R.id.recyclerview does not affect this lookup.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Reached only when both lookups found a view. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutUserAchievementBinding((ConstraintLayout) rootView, achievementText,
          recyclerview);
    }
    // id still holds whichever lookup failed, achievement_text or recyclerview, and is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
