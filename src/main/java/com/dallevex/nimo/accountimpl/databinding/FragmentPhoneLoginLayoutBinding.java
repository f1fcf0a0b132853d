/*
 * Binds the phone-number login layout to typed view references using the same scheme as the
 * full-screen login binding. inflate always inflates unattached and then adds the root to the
 * parent by hand when asked, and bind resolves fifteen required descendants in a fixed order. The
 * first missing id stops the lookups and makes bind throw a NullPointerException naming that id.
 * The root must be a ConstraintLayout, and there is no nested binding here.
 */
package com.dallevex.nimo.accountimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.accountimpl.R;

public final class FragmentPhoneLoginLayoutBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView gdprTips;

  @NonNull
  public final ImageView ivClearPhoneText;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout lnAreaCode;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final LinearLayout numLayout;

  @NonNull
  public final RecyclerView otherRecyclerView;

  @NonNull
  public final FrameLayout sendLayout;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvAreaCode;

  /**
   * Private, so every instance comes from bind, where each argument has already been checked
   * against null.
   */
  private FragmentPhoneLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull EditText etMobile, @NonNull TextView gdprTips,
      @NonNull ImageView ivClearPhoneText, @NonNull ImageView ivFlag,
      @NonNull LinearLayout lnAreaCode, @NonNull FrameLayout loadingLayout,
      @NonNull LinearLayout moreLayout, @NonNull LinearLayout numLayout,
      @NonNull RecyclerView otherRecyclerView, @NonNull FrameLayout sendLayout,
      @NonNull TextView sendText, @NonNull FrameLayout titleLayout, @NonNull TextView titleText,
      @NonNull TextView tvAreaCode) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.etMobile = etMobile;
    this.gdprTips = gdprTips;
    this.ivClearPhoneText = ivClearPhoneText;
    this.ivFlag = ivFlag;
    this.lnAreaCode = lnAreaCode;
    this.loadingLayout = loadingLayout;
    this.moreLayout = moreLayout;
    this.numLayout = numLayout;
    this.otherRecyclerView = otherRecyclerView;
    this.sendLayout = sendLayout;
    this.sendText = sendText;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.tvAreaCode = tvAreaCode;
  }

  /**
   * Returns the top-level view that a fragment or dialog should use as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container-derived layout params until the caller
   * attaches it.
   */
  @NonNull
  public static FragmentPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView.
   */
  @NonNull
  public static FragmentPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_phone_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding every id looked up below; a root of another type
   * fails at the final cast with ClassCastException.
   */
  @NonNull
  public static FragmentPhoneLoginLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being tried, so a break leaves it naming the first view that was not
    // found.
    missingId: {
      // findChildViewById searches only descendants of rootView and returns null when the id is
      // absent.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      // Lookups follow this order, so when back_img is present but both et_mobile and send_text
      // are absent, the error names et_mobile.
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.gdpr_tips;
      TextView gdprTips = ViewBindings.findChildViewById(rootView, id);
      if (gdprTips == null) {
        break missingId;
      }

      id = R.id.iv_clear_phone_text;
      ImageView ivClearPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPhoneText == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ln_area_code;
      LinearLayout lnAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (lnAreaCode == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.more_layout;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.num_layout;
      LinearLayout numLayout = ViewBindings.findChildViewById(rootView, id);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.other_recycler_view;
      RecyclerView otherRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (otherRecyclerView == null) {
        break missingId;
      }

      id = R.id.send_layout;
      FrameLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.send_text;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.title_layout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups have returned views, so no field of the new binding
      // is null.
      return new FragmentPhoneLoginLayoutBinding((ConstraintLayout) rootView, backImg, etMobile,
          gdprTips, ivClearPhoneText, ivFlag, lnAreaCode, loadingLayout, moreLayout, numLayout,
          otherRecyclerView, sendLayout, sendText, titleLayout, titleText, tvAreaCode);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
