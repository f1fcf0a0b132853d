/*
 * Binds the layout_follow_notice_tips layout, whose BubbleLayout root is exposed twice: as the
 * private root and as the public bubble field. The other six fields are children: two ImageViews,
 * a NiMoShapeView, two TextViews and a plain View. inflate inflates without attaching, adds the
 * root to parent only on request, and calls bind. bind takes the root as bubble without a lookup,
 * then checks the six child ids in order and throws a NullPointerException naming the first one
 * not found.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.shape.NiMoShapeView;
import com.dallevex.nimo.commons.views.widget.BubbleLayout;
import com.dallevex.nimo.personal_impl.R;

public final class LayoutFollowNoticeTipsBinding implements ViewBinding {
  @NonNull
  private final BubbleLayout rootView;

  @NonNull
  public final BubbleLayout bubble;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRingMask;

  @NonNull
  public final NiMoShapeView shapeAvatar;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewRing;

  private LayoutFollowNoticeTipsBinding(@NonNull BubbleLayout rootView, @NonNull BubbleLayout bubble,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivRingMask,
      @NonNull NiMoShapeView shapeAvatar, @NonNull TextView tvNick, @NonNull TextView tvTips,
      @NonNull View viewRing) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivAvatar = ivAvatar;
    this.ivRingMask = ivRingMask;
    this.shapeAvatar = shapeAvatar;
    this.tvNick = tvNick;
    this.tvTips = tvTips;
    this.viewRing = viewRing;
  }

  @Override
  @NonNull
  public BubbleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowNoticeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowNoticeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; when attachToParent is true, a non-null parent is
    // required for the addView below.
    View root = inflater.inflate(R.layout.layout_follow_notice_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowNoticeTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bubble is the root view itself and needs no lookup. The cast throws ClassCastException if
      // the root is some other class, before any child is checked.
      BubbleLayout bubble = (BubbleLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_ring_mask;
      ImageView ivRingMask = ViewBindings.findChildViewById(rootView, id);
      if (ivRingMask == null) {
        break missingId;
      }

      id = R.id.shape_avatar;
      NiMoShapeView shapeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shapeAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_ring;
      // viewRing is typed as plain View, so a view of any class with this id satisfies the check.
      View viewRing = ViewBindings.findChildViewById(rootView, id);
      if (viewRing == null) {
        break missingId;
      }

      // The root argument and bubble are the same object.
      return new LayoutFollowNoticeTipsBinding((BubbleLayout) rootView, bubble, ivAvatar,
          ivRingMask, shapeAvatar, tvNick, tvTips, viewRing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
