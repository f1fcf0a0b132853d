/*
 * Declares the typed view fields of audience_list_item_view_ver_layout on top of the data-binding
 * base class and leaves construction to AudienceListItemViewVerLayoutBindingImpl. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind overload
 * ends in the base bind with the same id. The framework resolves those calls through
 * DataBinderMapperImpl, which checks the root's tag before building the Impl. Overloads that take
 * no component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dallevex.nimo.component.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallevex.nimo.common.widget.AvatarView;
import com.dallevex.nimo.common.widget.FansBadgeView;
import com.dallevex.nimo.commons.views.widget.NiMoUserLevelView;
import com.dallevex.nimo.component.rank.R;

public abstract class AudienceListItemViewVerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView ivAudienceAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivNobleLevel;

  @NonNull
  public final ImageView ivRoyal;

  @NonNull
  public final ImageView ivRoyalBg;

  @NonNull
  public final ImageView ivSubscibe;

  @NonNull
  public final LinearLayout layIcon;

  /**
   * This is the layout's root view, which sits at index 0 of the Impl's bindings array.
   */
  @NonNull
  public final RelativeLayout layRoot;

  @NonNull
  public final FansBadgeView lltFbv;

  @NonNull
  public final TextView tvAudienceName;

  @NonNull
  public final TextView tvGuardianLevel;

  @NonNull
  public final NiMoUserLevelView userLevelView;

  @NonNull
  public final View viewDivider;

  /**
   * The subclass passes views already cast from its bindings array, and _localFieldCount is the
   * number of observed fields, which the Impl sets to 0.
   */
  protected AudienceListItemViewVerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView ivAudienceAvatar, ImageView ivBg, ImageView ivGender,
      ImageView ivNobleLevel, ImageView ivRoyal, ImageView ivRoyalBg, ImageView ivSubscibe,
      LinearLayout layIcon, RelativeLayout layRoot, FansBadgeView lltFbv, TextView tvAudienceName,
      TextView tvGuardianLevel, NiMoUserLevelView userLevelView, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudienceAvatar = ivAudienceAvatar;
    this.ivBg = ivBg;
    this.ivGender = ivGender;
    this.ivNobleLevel = ivNobleLevel;
    this.ivRoyal = ivRoyal;
    this.ivRoyalBg = ivRoyalBg;
    this.ivSubscibe = ivSubscibe;
    this.layIcon = layIcon;
    this.layRoot = layRoot;
    this.lltFbv = lltFbv;
    this.tvAudienceName = tvAudienceName;
    this.tvGuardianLevel = tvGuardianLevel;
    this.userLevelView = userLevelView;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static AudienceListItemViewVerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; when attachToParent is true, the inflated root is added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudienceListItemViewVerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation and binding happen in one step: inflateInternal inflates this layout id and
    // returns its binding, cast through the type argument.
    return ViewDataBinding.<AudienceListItemViewVerLayoutBinding>inflateInternal(inflater, R.layout.audience_list_item_view_ver_layout, parent, attachToParent, component);
  }

  @NonNull
  public static AudienceListItemViewVerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudienceListItemViewVerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudienceListItemViewVerLayoutBinding>inflateInternal(inflater, R.layout.audience_list_item_view_ver_layout, null, false, component);
  }

  public static AudienceListItemViewVerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudienceListItemViewVerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands this layout id to the base bind, which checks the view's tag against this layout
    // before building the binding; the cast holds because this layout maps only to the Impl.
    return (AudienceListItemViewVerLayoutBinding)bind(component, view, R.layout.audience_list_item_view_ver_layout);
  }
}
