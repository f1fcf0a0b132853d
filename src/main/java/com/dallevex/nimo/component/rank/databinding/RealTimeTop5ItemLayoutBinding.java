/*
 * Binds one row built from real_time_top5_item_layout, exposing ten required children of mixed
 * types as final fields. The single-argument inflate delegates to the three-argument one, which
 * inflates detached and attaches by hand if asked; both routes end in bind. bind resolves each
 * child by id beneath the root and stops at the first one missing with a NullPointerException
 * naming it. It then casts the root to ConstraintLayout, which getRoot returns with that type.
 */
package com.dallevex.nimo.component.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.AvatarView;
import com.dallevex.nimo.commons.views.widget.NiMoAnimationView;
import com.dallevex.nimo.component.rank.R;

public final class RealTimeTop5ItemLayoutBinding implements ViewBinding {
  /**
   * Set from bind's cast of the root view; no public field refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id below the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout avatarLayout;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final LinearLayout lnDiamond;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final FrameLayout onlineAnim;

  @NonNull
  public final FrameLayout onlineStroke;

  /**
   * A separate frame from onlineStroke with its own id; bind requires both, so a layout lacking
   * either fails.
   */
  @NonNull
  public final FrameLayout onlineStroke2;

  @NonNull
  public final NiMoAnimationView onlineView;

  @NonNull
  public final TextView rankCoinText;

  private RealTimeTop5ItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout avatarLayout, @NonNull AvatarView avatarView,
      @NonNull LinearLayout lnDiamond, @NonNull TextView nameText, @NonNull TextView numText,
      @NonNull FrameLayout onlineAnim, @NonNull FrameLayout onlineStroke,
      @NonNull FrameLayout onlineStroke2, @NonNull NiMoAnimationView onlineView,
      @NonNull TextView rankCoinText) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.avatarView = avatarView;
    this.lnDiamond = lnDiamond;
    this.nameText = nameText;
    this.numText = numText;
    this.onlineAnim = onlineAnim;
    this.onlineStroke = onlineStroke;
    this.onlineStroke2 = onlineStroke2;
    this.onlineView = onlineView;
    this.rankCoinText = rankCoinText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealTimeTop5ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams from the root's layout attributes; the caller supplies them
    // when adding the row, for example when a RecyclerView attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealTimeTop5ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row itself; a given parent only
    // supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.real_time_top5_item_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealTimeTop5ItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so the error names the earliest missing id in this order;
      // with both num_text and online_view absent, it names num_text.
      id = R.id.avatar_layout;
      ConstraintLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      // findChildViewById never matches the root itself and returns null when the root is not a
      // ViewGroup, which fails here at avatar_layout already.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.ln_diamond;
      LinearLayout lnDiamond = ViewBindings.findChildViewById(rootView, id);
      if (lnDiamond == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.num_text;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.online_anim;
      FrameLayout onlineAnim = ViewBindings.findChildViewById(rootView, id);
      if (onlineAnim == null) {
        break missingId;
      }

      id = R.id.online_stroke;
      FrameLayout onlineStroke = ViewBindings.findChildViewById(rootView, id);
      if (onlineStroke == null) {
        break missingId;
      }

      id = R.id.online_stroke2;
      FrameLayout onlineStroke2 = ViewBindings.findChildViewById(rootView, id);
      if (onlineStroke2 == null) {
        break missingId;
      }

      id = R.id.online_view;
      NiMoAnimationView onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.rank_coin_text;
      TextView rankCoinText = ViewBindings.findChildViewById(rootView, id);
      if (rankCoinText == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a root that is not a
      // ConstraintLayout but has every child present throws ClassCastException, not the
      // missing-view error.
      return new RealTimeTop5ItemLayoutBinding((ConstraintLayout) rootView, avatarLayout,
          avatarView, lnDiamond, nameText, numText, onlineAnim, onlineStroke, onlineStroke2,
          onlineView, rankCoinText);
    }
    // getResourceName gives a name of the form package:id/entry; it throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
