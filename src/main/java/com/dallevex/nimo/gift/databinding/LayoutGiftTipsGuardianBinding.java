/*
 * Declares the data-binding type for a guardian tips layout with a content frame, an icon, a
 * progress area, a text progress bar and three text views. Each inflate and bind overload ends in
 * ViewDataBinding, which creates the concrete binding for layout_gift_tips_guardian. The overloads
 * that take no component use DataBindingUtil's default one. The seven view fields are set once in
 * the constructor and are final, so a caller can read them but not swap them.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallevex.nimogameassist.ui.openlive.view.progressbar.TextRoundCornerProgressBar;
import com.dallevex.nimo.gift.R;

public abstract class LayoutGiftTipsGuardianBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout llProgress;

  @NonNull
  public final TextRoundCornerProgressBar progressView;

  @NonNull
  public final TextView tvActivate;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  /**
   * The parent constructor takes the component, root and local field count; the remaining
   * arguments come from the subclass in the order of this parameter list.
   */
  protected LayoutGiftTipsGuardianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clContent, ImageView ivIcon, RelativeLayout llProgress,
      TextRoundCornerProgressBar progressView, TextView tvActivate, TextView tvTips,
      TextView tvTips2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivIcon = ivIcon;
    this.llProgress = llProgress;
    this.progressView = progressView;
    this.tvActivate = tvActivate;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
  }

  @NonNull
  public static LayoutGiftTipsGuardianBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest entry point: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGiftTipsGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards. With attachToRoot true, root must be the intended
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftTipsGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_gift_tips_guardian under root and returns the binding the
    // runtime creates for that layout.
    return ViewDataBinding.<LayoutGiftTipsGuardianBinding>inflateInternal(inflater, R.layout.layout_gift_tips_guardian, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutGiftTipsGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and no attaching, so the caller places getRoot() itself.
    return ViewDataBinding.<LayoutGiftTipsGuardianBinding>inflateInternal(inflater, R.layout.layout_gift_tips_guardian, null, false, component);
  }

  public static LayoutGiftTipsGuardianBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGiftTipsGuardianBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind is keyed by the layout id and returns the base type, so the cast narrows it
    // to this class.
    return (LayoutGiftTipsGuardianBinding)bind(component, view, R.layout.layout_gift_tips_guardian);
  }
}
