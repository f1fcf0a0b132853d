/*
 * Binds layout_contribute_rank_bottom_tip to typed references for a ShadowFrameLayout root and
 * seven child views: an avatar, an image switch and five text views. inflate creates the tree and
 * passes the root to bind. bind looks up each child in a fixed order, takes the root itself as
 * layContributeBottomTip, and throws if any child is absent. The private constructor stores every
 * view in a final field, so callers get a binding only when all of them were found.
 */
package com.dallevex.nimo.component.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.AvatarView;
import com.dallevex.nimo.commons.views.widget.shadowlayout.ShadowFrameLayout;
import com.dallevex.nimo.component.rank.R;

public final class LayoutContributeRankBottomTipBinding implements ViewBinding {
  /**
   * Same instance as layContributeBottomTip, returned through getRoot.
   */
  @NonNull
  private final ShadowFrameLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView ivMysterySwitch;

  @NonNull
  public final ShadowFrameLayout layContributeBottomTip;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTip;

  private LayoutContributeRankBottomTipBinding(@NonNull ShadowFrameLayout rootView,
      @NonNull AvatarView avatar, @NonNull ImageView ivMysterySwitch,
      @NonNull ShadowFrameLayout layContributeBottomTip, @NonNull TextView tvDiamond,
      @NonNull TextView tvGo, @NonNull TextView tvName, @NonNull TextView tvRank,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivMysterySwitch = ivMysterySwitch;
    this.layContributeBottomTip = layContributeBottomTip;
    this.tvDiamond = tvDiamond;
    this.tvGo = tvGo;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ShadowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContributeRankBottomTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so layout params declared on the root in the layout are not applied
    // at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContributeRankBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false builds layout params from parent without attaching the view.
    // The explicit addView then attaches it only on request, so attachToParent true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.layout_contribute_rank_bottom_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContributeRankBottomTipBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource ID.
    int id;
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_mystery_switch;
      ImageView ivMysterySwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivMysterySwitch == null) {
        break missingId;
      }

      // The cast comes after the avatar and iv_mystery_switch lookups, so a missing avatar is
      // reported as a missing view even when the root is not a ShadowFrameLayout. With both
      // children present, a wrong root type throws ClassCastException here.
      ShadowFrameLayout layContributeBottomTip = (ShadowFrameLayout) rootView;

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The second cast of rootView fills the
      // private root field with the same object as layContributeBottomTip.
      return new LayoutContributeRankBottomTipBinding((ShadowFrameLayout) rootView, avatar,
          ivMysterySwitch, layContributeBottomTip, tvDiamond, tvGo, tvName, tvRank, tvTip);
    }
    // Example: if tv_go is missing, id equals R.id.tv_go, and the thrown message names it even
    // though tv_diamond was found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
