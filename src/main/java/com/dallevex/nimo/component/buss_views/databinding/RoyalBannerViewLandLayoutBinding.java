/*
 * Binds the royal_banner_view_land_layout, a RelativeLayout root, to nine typed fields: three
 * FrameLayouts, four ImageViews, a PathLottieView and a MarqueeTextView. inflate creates the root
 * and passes it to bind, which looks each child up by id in field order and stops at the first one
 * missing. A binding is either built with every field non-null or not built at all, so callers can
 * use any field without a null check.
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

public final class RoyalBannerViewLandLayoutBinding implements ViewBinding {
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

  private RoyalBannerViewLandLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static RoyalBannerViewLandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoyalBannerViewLandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps inflate returning the new root rather than parent, so bind searches the
    // layout's own tree. Parent is joined only if asked.
    View root = inflater.inflate(R.layout.royal_banner_view_land_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoyalBannerViewLandLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup. For example, if iv_avatar2 is absent, the five views
    // before it are found and the block breaks at its check. iv_end_icon, operation_bg and
    // operation_text are then never looked up, and the error names iv_avatar2.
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
      // The lookup result is cast to the declared type, so a view with this id but of another type
      // throws ClassCastException.
      PathLottieView operationBg = ViewBindings.findChildViewById(rootView, id);
      if (operationBg == null) {
        break missingId;
      }

      id = R.id.operation_text;
      MarqueeTextView operationText = ViewBindings.findChildViewById(rootView, id);
      if (operationText == null) {
        break missingId;
      }

      // The root cast happens only after all nine children are found; a root of another type
      // throws ClassCastException.
      return new RoyalBannerViewLandLayoutBinding((RelativeLayout) rootView, fltAvatar1, fltAvatar2,
          fltAvatarRoot, iconBg, ivAvatar1, ivAvatar2, ivEndIcon, operationBg, operationText);
    }
    // getResourceName turns the id into its package-qualified name, so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
