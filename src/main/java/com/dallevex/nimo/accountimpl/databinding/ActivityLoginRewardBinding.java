/*
 * Binds the activity_login_reward layout, whose ConstraintLayout root holds a NiMoAnimationView,
 * an ImageView and a TextView. inflate builds the tree and hands the root to bind. bind looks up
 * the three children by id and returns them with the root, or throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.dallevex.nimo.accountimpl.databinding;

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

import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.commons.views.widget.NiMoAnimationView;

public final class ActivityLoginRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiMoAnimationView animReward;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvRewardText;

  private ActivityLoginRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiMoAnimationView animReward, @NonNull ImageView ivClose,
      @NonNull TextView tvRewardText) {
    this.rootView = rootView;
    this.animReward = animReward;
    this.ivClose = ivClose;
    this.tvRewardText = tvRewardText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the inflater returns the new root rather than parent. When
   * attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityLoginRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginRewardBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in the order anim_reward, iv_close, tv_reward_text, which decides which id is
      // named when several are missing.
      id = R.id.anim_reward;
      NiMoAnimationView animReward = ViewBindings.findChildViewById(rootView, id);
      if (animReward == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_reward_text;
      TextView tvRewardText = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardText == null) {
        break missingId;
      }

      // The root's type is checked only by this cast: a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityLoginRewardBinding((ConstraintLayout) rootView, animReward, ivClose,
          tvRewardText);
    }
    // getResourceName turns the id into a name such as package:id/iv_close for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
