/*
 * Inflates or wraps a FrameLayout-rooted layout and exposes its single required TextView child.
 * inflate always goes through bind, so a binding object exists only when that child was found.
 */
package com.dallevex.nimo.component.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.rank.R;

public final class LivingRankHeadGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvGameRankHead;

  private LivingRankHeadGameBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvGameRankHead) {
    this.rootView = rootView;
    this.tvGameRankHead = tvGameRankHead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRankHeadGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRankHeadGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root itself. Attaching, if asked for, is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.living_rank_head_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRankHeadGameBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported after the block.
    int id;
    // The id is stored in the shared variable before its lookup, which is what lets the code after
    // the block report it. The return inside the block skips that code entirely.
    missingId: {
      id = R.id.tv_game_rank_head;
      TextView tvGameRankHead = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRankHead == null) {
        break missingId;
      }

      return new LivingRankHeadGameBinding((FrameLayout) rootView, tvGameRankHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
