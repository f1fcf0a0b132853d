/*
 * Binds the views that layout_vip_id adds straight into a container the caller supplies, giving
 * typed, non-null references to six of them. inflate puts the layout's contents into the given
 * parent and then calls bind on that same parent, so the parent itself becomes the binding's root.
 * bind checks the six IDs in order and throws on the first one it cannot find.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.buss_views.R;

/**
 * A view binding class for the included layout  R.layout.layout_vip_id.
 */
public final class LayoutVipIdBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the views were bound in, not a view
   * this layout creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvNormalId;

  @NonNull
  public final TextView tvVipId;

  private LayoutVipIdBinding(@NonNull View rootView, @NonNull ImageView ivEnd,
      @NonNull ImageView ivStart, @NonNull ImageView ivVip, @NonNull LinearLayout llVip,
      @NonNull TextView tvNormalId, @NonNull TextView tvVipId) {
    this.rootView = rootView;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.ivVip = ivVip;
    this.llVip = llVip;
    this.tvNormalId = tvNormalId;
    this.tvVipId = tvVipId;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is only an overload with a parent, because the contents need a container to land in. The
   * explicit check turns a null parent into a NullPointerException named parent before anything is
   * inflated.
   */
  @NonNull
  public static LayoutVipIdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the contents to parent itself, so no
    // addView call follows.
    inflater.inflate(R.layout.layout_vip_id, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutVipIdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its ID is then reported.
    int id;
    missingId: {
      // Checked in this order: with iv_start and tv_vip_id both absent, the message names
      // iv_start.
      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.tv_normal_id;
      TextView tvNormalId = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalId == null) {
        break missingId;
      }

      id = R.id.tv_vip_id;
      TextView tvVipId = ViewBindings.findChildViewById(rootView, id);
      if (tvVipId == null) {
        break missingId;
      }

      return new LayoutVipIdBinding(rootView, ivEnd, ivStart, ivVip, llVip, tvNormalId, tvVipId);
    }
    // id holds the ID of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
