/*
 * Binds the royal_banner_view_layout, a RelativeLayout root, to nine typed fields: three
 * FrameLayouts, four ImageViews, a PathLottieView and a MarqueeTextView. Both inflate overloads
 * create the root and pass it to bind, which searches for each child by id in field order and
 * throws at the first one not found. A returned binding therefore never holds a null field. The
 * fields match those of RoyalBannerViewLandLayoutBinding one for one, and only the inflated layout
 * differs.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.PathLottieView;
import com.dallevex.live.common.ui.MarqueeTextView;
import com.dallevex.nimo.component.buss_views.R;

public final class RoyalBannerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fltAvatar1;

  @NonNull
  public final FrameLayout fltAvatar2;

  @NonNull
  public final FrameLayout fltAvatarRoot;

  @NonNull
  public final ImageView iconBg;

  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final ImageView ivEndIcon;

  @NonNull
  public final PathLottieView operationBg;

  @NonNull
  public final MarqueeTextView operationText;

  private RoyalBannerViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fltAvatar1, @NonNull FrameLayout fltAvatar2,
      @NonNull FrameLayout fltAvatarRoot, @NonNull ImageView iconBg, @NonNull ImageView ivAvatar1,
      @NonNull ImageView ivAvatar2, @NonNull ImageView ivEndIcon,
      @NonNull PathLottieView operationBg, @NonNull MarqueeTextView operationText) {
    this.rootView = rootView;
    this.fltAvatar1 = fltAvatar1;
    this.fltAvatar2 = fltAvatar2;
    this.fltAvatarRoot = fltAvatarRoot;
    this.iconBg = iconBg;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivEndIcon = ivEndIcon;
    this.operationBg = operationBg;
    this.operationText = operationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoyalBannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoyalBannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the new root rather than parent, and that root is what
    // bind must search. parent.addView below attaches it on request.
    View root = inflater.inflate(R.layout.royal_banner_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoyalBannerViewLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Lookups go in field order, with id set before each. If flt_avatar_root is absent,
    // flt_avatar1 and flt_avatar2 are found and the block breaks at the third check. The six later
    // lookups are skipped, and the error names flt_avatar_root.
    missingId: {
      id = R.id.flt_avatar1;
      FrameLayout fltAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (fltAvatar1 == null) {
        break missingId;
      }

      id = R.id.flt_avatar2;
      FrameLayout fltAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (fltAvatar2 == null) {
        break missingId;
      }

      id = R.id.flt_avatar_root;
      FrameLayout fltAvatarRoot = ViewBindings.findChildViewById(rootView, id);
      if (fltAvatarRoot == null) {
        break missingId;
      }

      id = R.id.icon_bg;
      ImageView iconBg = ViewBindings.findChildViewById(rootView, id);
      if (iconBg == null) {
        break missingId;
      }

      id = R.id.iv_avatar1;
      ImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      ImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_end_icon;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.operation_bg;
      PathLottieView operationBg = ViewBindings.findChildViewById(rootView, id);
      if (operationBg == null) {
        break missingId;
      }

      id = R.id.operation_text;
      // findChildViewById's result is cast to MarqueeTextView, so a view with this id but of
      // another class throws ClassCastException here.
      MarqueeTextView operationText = ViewBindings.findChildViewById(rootView, id);
      if (operationText == null) {
        break missingId;
      }

      // The root cast runs only once every lookup has succeeded; a root of another type throws
      // ClassCastException.
      return new RoyalBannerViewLayoutBinding((RelativeLayout) rootView, fltAvatar1, fltAvatar2,
          fltAvatarRoot, iconBg, ivAvatar1, ivAvatar2, ivEndIcon, operationBg, operationText);
    }
    // Reached only through a break, with id holding the absent view, whose full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
