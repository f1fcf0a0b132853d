/*
 * Holds typed references to the views of the dialog_show_business_card layout. Instances come from
 * inflating that layout or from binding a view already inflated from it. Every static factory ends
 * in one of two ViewDataBinding entry points, bind(component, view, layoutId) or inflateInternal,
 * and passes this layout's resource id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor, which stores each one in a final field, so the references never change
 * during the binding's life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.commons.views.widget.EdgeTransparentView;
import com.dallevex.nimo.livingroom.widget.guard.GuardianAvatar;
import com.dallevex.nimo.personal_impl.R;

public abstract class DialogShowBusinessCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPercent;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EdgeTransparentView edtView;

  @NonNull
  public final FrameLayout flPage;

  @NonNull
  public final GuardianAvatar guardianAvatar;

  @NonNull
  public final ImageView ivBoxAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final ImageView tvLike;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final ImageView tvMessage;

  @NonNull
  public final ImageView tvPersonalHome;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerBottom;

  /**
   * The view parameters follow the alphabetical order of the field names, not their order in the
   * layout. A subclass must pass them in exactly this order. Swapping two arguments of the same
   * type, such as two of the five ImageView ones, still compiles but wires the wrong view to a
   * field.
   */
  protected DialogShowBusinessCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPercent, ConstraintLayout clRoot, EdgeTransparentView edtView,
      FrameLayout flPage, GuardianAvatar guardianAvatar, ImageView ivBoxAvatar, ImageView ivClose,
      ImageView ivFollow, LinearLayout llBottom, LinearLayout llCard, RecyclerView rvOptions,
      ImageView tvLike, TextView tvLikeCount, ImageView tvMessage, ImageView tvPersonalHome,
      View viewDivider, View viewDividerBottom) {
    // _localFieldCount tells ViewDataBinding how many observable fields it must track for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPercent = clPercent;
    this.clRoot = clRoot;
    this.edtView = edtView;
    this.flPage = flPage;
    this.guardianAvatar = guardianAvatar;
    this.ivBoxAvatar = ivBoxAvatar;
    this.ivClose = ivClose;
    this.ivFollow = ivFollow;
    this.llBottom = llBottom;
    this.llCard = llCard;
    this.rvOptions = rvOptions;
    this.tvLike = tvLike;
    this.tvLikeCount = tvLikeCount;
    this.tvMessage = tvMessage;
    this.tvPersonalHome = tvPersonalHome;
    this.viewDivider = viewDivider;
    this.viewDividerBottom = viewDividerBottom;
  }

  /**
   * The view must be the root of an inflated dialog_show_business_card layout; otherwise the cast
   * in the two-argument overload cannot yield this type.
   */
  public static DialogShowBusinessCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShowBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the new view is added to root depends on attachToRoot; root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowBusinessCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding class registered for this layout id and builds it from
    // the view; the cast narrows the result to this type.
    return (DialogShowBusinessCardBinding)bind(component, view, R.layout.dialog_show_business_card);
  }

  @Deprecated
  @NonNull
  public static DialogShowBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogShowBusinessCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_show_business_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShowBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false.
    return (DialogShowBusinessCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_show_business_card, null, false, component);
  }
}
