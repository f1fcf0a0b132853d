/*
 * Holds typed references to the views of the fragment_page_business layout, among them a banner,
 * name and follow rows, a function row with gift-wall and fans-club views, and spacer views.
 * Instances are made by inflating the layout or by binding a view already inflated from it. Every
 * static factory ends in ViewDataBinding's bind(component, view, layoutId) or inflateInternal with
 * this layout's resource id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor receives the views from the
 * concrete subclass and stores each in a final field.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallevex.nimo.businesscard.view.BusinessFansClubLayout;
import com.dallevex.nimo.businesscard.view.BusinessGiftWallLayout;
import com.dallevex.nimo.businesscard.view.SimpleRoundTextLayout;
import com.dallevex.live.common.ui.MarqueeTextView;
import com.youth.banner.Banner;
import com.dallevex.nimo.personal_impl.R;
import com.dallevex.nimo.userinfo.NewVipIdView;

public abstract class FragmentPageBusinessBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout clVideoPage;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final BusinessFansClubLayout funcFansClub;

  @NonNull
  public final BusinessGiftWallLayout funcGiftWall;

  @NonNull
  public final TextView imgBannerIndicator;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivPkIcon;

  @NonNull
  public final ImageView ivTaskLevelIcon;

  @NonNull
  public final ImageView ivWatermark;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llFunc;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final SimpleRoundTextLayout srlFollower;

  @NonNull
  public final MarqueeTextView tvNickName;

  @NonNull
  public final View viewEndGap;

  @NonNull
  public final View viewMidGap;

  @NonNull
  public final NewVipIdView vipIdView;

  /**
   * The view parameters follow the alphabetical order of the field names. The subclass passes them
   * positionally, so two arguments of the same type swapped, such as the four ImageViews or the
   * three LinearLayouts, compile silently and bind the wrong views.
   */
  protected FragmentPageBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, FrameLayout clVideoPage, FrameLayout flName, FrameLayout flRoot,
      BusinessFansClubLayout funcFansClub, BusinessGiftWallLayout funcGiftWall,
      TextView imgBannerIndicator, ImageView ivCopy, ImageView ivPkIcon, ImageView ivTaskLevelIcon,
      ImageView ivWatermark, LinearLayout llFollow, LinearLayout llFunc, LinearLayout llName,
      SimpleRoundTextLayout srlFollower, MarqueeTextView tvNickName, View viewEndGap,
      View viewMidGap, NewVipIdView vipIdView) {
    // _localFieldCount is the number of observable fields ViewDataBinding must track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clVideoPage = clVideoPage;
    this.flName = flName;
    this.flRoot = flRoot;
    this.funcFansClub = funcFansClub;
    this.funcGiftWall = funcGiftWall;
    this.imgBannerIndicator = imgBannerIndicator;
    this.ivCopy = ivCopy;
    this.ivPkIcon = ivPkIcon;
    this.ivTaskLevelIcon = ivTaskLevelIcon;
    this.ivWatermark = ivWatermark;
    this.llFollow = llFollow;
    this.llFunc = llFunc;
    this.llName = llName;
    this.srlFollower = srlFollower;
    this.tvNickName = tvNickName;
    this.viewEndGap = viewEndGap;
    this.viewMidGap = viewMidGap;
    this.vipIdView = vipIdView;
  }

  /**
   * The view must be the root of an inflated fragment_page_business layout for the lookup in the
   * two-argument overload to yield this type.
   */
  public static FragmentPageBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPageBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false; otherwise root is the parent that receives
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class for this layout id and builds it from the existing
    // view; the cast narrows it to this type.
    return (FragmentPageBusinessBinding)bind(component, view, R.layout.fragment_page_business);
  }

  @Deprecated
  @NonNull
  public static FragmentPageBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPageBusinessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_page_business, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPageBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPageBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false.
    return (FragmentPageBusinessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_page_business, null, false, component);
  }
}
