/*
 * Wraps the dialog_base_common layout, exposing thirteen required children of a LinearLayout root:
 * seven TextViews, two ImageViews, two LinearLayouts, a CheckBox and a FrameLayout. inflate builds
 * the layout, optionally attaches it to a parent, and delegates to bind. bind is also the entry
 * point for an already inflated view. It looks the children up one at a time, keeping the current
 * id in a shared local. It either returns an instance whose fields are all non-null or throws on
 * the first child it cannot find.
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

public final class DialogBaseCommonBinding implements ViewBinding {
  /**
   * Unlike the public fields, the root is reached through getRoot and is never looked up by id.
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
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogBaseCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNegative,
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
  public static DialogBaseCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout parameters without attaching.
    // The explicit addView below throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_base_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseCommonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from btn_negative through tv_title. Each assigns id first, so a
    // failure can be reported by name.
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

      // The id keeps the mixed-case name tv_subTitle, so the layout must declare exactly that id
      // for this lookup to succeed.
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

      // Reached only when all thirteen lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new DialogBaseCommonBinding((LinearLayout) rootView, btnNegative, btnPositive,
          checkbox, flHeaderContainer, ivCenter, ivClose, lnBottom, lnContent, tvBottomInfo,
          tvMessage, tvSubMessage, tvSubTitle, tvTitle);
    }
    // Example: if the layout lacks iv_close, id holds R.id.iv_close, and the message is "Missing
    // required view with ID: " followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
