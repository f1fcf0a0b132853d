/*
 * Wraps the dialog_base_common_md layout with the same thirteen required children, field order and
 * lookup order as DialogBaseCommonBinding, differing only in the layout resource it inflates.
 * inflate creates the view tree, adds it to a parent only on request, then delegates to bind. bind
 * can also be called on a view inflated elsewhere. The first absent id aborts binding with a
 * NullPointerException, so code holding an instance can use any field without null checks.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.buss_views.R;

public final class DialogBaseCommonMdBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot. Binding stores it directly rather than
   * searching for it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FrameLayout flHeaderContainer;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final TextView tvBottomInfo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSubMessage;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view.
   */
  private DialogBaseCommonMdBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNegative,
      @NonNull TextView btnPositive, @NonNull CheckBox checkbox,
      @NonNull FrameLayout flHeaderContainer, @NonNull ImageView ivCenter, @NonNull ImageView ivClose,
      @NonNull LinearLayout lnBottom, @NonNull LinearLayout lnContent,
      @NonNull TextView tvBottomInfo, @NonNull TextView tvMessage, @NonNull TextView tvSubMessage,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.checkbox = checkbox;
    this.flHeaderContainer = flHeaderContainer;
    this.ivCenter = ivCenter;
    this.ivClose = ivClose;
    this.lnBottom = lnBottom;
    this.lnContent = lnContent;
    this.tvBottomInfo = tvBottomInfo;
    this.tvMessage = tvMessage;
    this.tvSubMessage = tvSubMessage;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseCommonMdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseCommonMdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so it gets layout parameters that
    // fit that parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_base_common_md, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseCommonMdBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block serves all thirteen lookups: any failed lookup breaks out to the single
    // throw below, carrying its id.
    missingId: {
      id = R.id.btn_negative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById returns a type-inferred View, so a view with this id that
      // is not a CheckBox fails with ClassCastException at assignment.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.fl_header_container;
      FrameLayout flHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (flHeaderContainer == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ln_bottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.ln_content;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.tv_bottom_info;
      TextView tvBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomInfo == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_sub_message;
      TextView tvSubMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMessage == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All lookups have succeeded here, and the cast of the root to LinearLayout is the last step
      // that can fail.
      return new DialogBaseCommonMdBinding((LinearLayout) rootView, btnNegative, btnPositive,
          checkbox, flHeaderContainer, ivCenter, ivClose, lnBottom, lnContent, tvBottomInfo,
          tvMessage, tvSubMessage, tvSubTitle, tvTitle);
    }
    // getResourceName turns the numeric id back into its package, type and entry name. For
    // example, a missing tv_title yields a message ending with that full name instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
