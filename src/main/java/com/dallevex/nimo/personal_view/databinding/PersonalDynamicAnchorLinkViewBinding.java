/*
 * Holds typed references to the children of the personal_dynamic_anchor_link_view layout, whose
 * root is a ConstraintLayout. inflate builds the view tree detached, optionally adds it to the
 * parent, and hands the root to bind. bind checks five required children in a fixed order and
 * throws a NullPointerException carrying the resource name of the first one it cannot find. The
 * root is reachable both through getRoot and as anchorLayout.
 */
package com.dallevex.nimo.personal_view.databinding;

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

import com.dallevex.nimo.common.widget.shape.NiMoShapeView;
import com.dallevex.nimo.commons.views.widget.NiMoAnimationView;
import com.dallevex.nimo.personal_view.R;

public final class PersonalDynamicAnchorLinkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind sets it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout anchorLayout;

  @NonNull
  public final NiMoAnimationView animAnchorStreaming;

  @NonNull
  public final ImageView ivAnchorAvatar;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final NiMoShapeView shapeAnchorAvatar;

  @NonNull
  public final TextView tvAnchorInfo;

  private PersonalDynamicAnchorLinkViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout anchorLayout, @NonNull NiMoAnimationView animAnchorStreaming,
      @NonNull ImageView ivAnchorAvatar, @NonNull ImageView ivArrow,
      @NonNull NiMoShapeView shapeAnchorAvatar, @NonNull TextView tvAnchorInfo) {
    this.rootView = rootView;
    this.anchorLayout = anchorLayout;
    this.animAnchorStreaming = animAnchorStreaming;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivArrow = ivArrow;
    this.shapeAnchorAvatar = shapeAnchorAvatar;
    this.tvAnchorInfo = tvAnchorInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDynamicAnchorLinkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDynamicAnchorLinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself rather than the
    // parent, and bind can cast it. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.personal_dynamic_anchor_link_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDynamicAnchorLinkViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException even when every child exists.
      ConstraintLayout anchorLayout = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several children are absent the reported id is the
      // earliest one here. If everything is missing, anim_anchor_streaming is named.
      id = R.id.anim_anchor_streaming;
      NiMoAnimationView animAnchorStreaming = ViewBindings.findChildViewById(rootView, id);
      if (animAnchorStreaming == null) {
        break missingId;
      }

      id = R.id.iv_anchor_avatar;
      ImageView ivAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.shape_anchor_avatar;
      // findChildViewById is generic, so the cast to NiMoShapeView happens at this assignment. A
      // view with this id but another class throws ClassCastException instead of being reported as
      // missing.
      NiMoShapeView shapeAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shapeAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.tv_anchor_info;
      TextView tvAnchorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorInfo == null) {
        break missingId;
      }

      return new PersonalDynamicAnchorLinkViewBinding((ConstraintLayout) rootView, anchorLayout,
          animAnchorStreaming, ivAnchorAvatar, ivArrow, shapeAnchorAvatar, tvAnchorInfo);
    }
    // getResourceName turns the numeric id into its package:id/entry form. An id unknown to these
    // resources would throw Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
