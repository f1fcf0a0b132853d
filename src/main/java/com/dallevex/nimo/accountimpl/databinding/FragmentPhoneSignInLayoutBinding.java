/*
 * Holds typed references to the views of the phone sign-in layout. Either inflate overload builds
 * the tree from R.layout.fragment_phone_sign_in_layout and passes it to bind. bind resolves 21
 * child views by id in a fixed order and constructs an instance only when every one is found. The
 * first absent id ends the lookups and is reported by name in a NullPointerException. Every field
 * is final and non-null once the private constructor returns.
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

/**
 * Shares many ids with the registration binding but requires forget_password_text and gdpr_tips
 * and none of the code, protocol or voice views; each class's bind accepts only a tree that
 * contains its own id set.
 */
public final class FragmentPhoneSignInLayoutBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final TextView gdprTips;

  @NonNull
  public final ImageView ivClearPasswordText;

  @NonNull
  public final ImageView ivClearPhoneText;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout lnAreaCode;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final LinearLayout numLayout;

  @NonNull
  public final RecyclerView otherRecyclerView;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final ImageView passwordImage;

  @NonNull
  public final FrameLayout passwordLayout;

  @NonNull
  public final FrameLayout sendLayout;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView titleSmallText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvAreaCode;

  /**
   * Reached only from bind, so each argument has passed a null check before it is stored.
   */
  private FragmentPhoneSignInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView forgetPasswordText,
      @NonNull TextView gdprTips, @NonNull ImageView ivClearPasswordText,
      @NonNull ImageView ivClearPhoneText, @NonNull ImageView ivFlag,
      @NonNull LinearLayout lnAreaCode, @NonNull FrameLayout loadingLayout,
      @NonNull TextView mobileText, @NonNull LinearLayout moreLayout,
      @NonNull LinearLayout numLayout, @NonNull RecyclerView otherRecyclerView,
      @NonNull EditText passwordEdit, @NonNull ImageView passwordImage,
      @NonNull FrameLayout passwordLayout, @NonNull FrameLayout sendLayout,
      @NonNull TextView sendText, @NonNull FrameLayout titleLayout,
      @NonNull TextView titleSmallText, @NonNull TextView titleText, @NonNull TextView tvAreaCode) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.forgetPasswordText = forgetPasswordText;
    this.gdprTips = gdprTips;
    this.ivClearPasswordText = ivClearPasswordText;
    this.ivClearPhoneText = ivClearPhoneText;
    this.ivFlag = ivFlag;
    this.lnAreaCode = lnAreaCode;
    this.loadingLayout = loadingLayout;
    this.mobileText = mobileText;
    this.moreLayout = moreLayout;
    this.numLayout = numLayout;
    this.otherRecyclerView = otherRecyclerView;
    this.passwordEdit = passwordEdit;
    this.passwordImage = passwordImage;
    this.passwordLayout = passwordLayout;
    this.sendLayout = sendLayout;
    this.sendText = sendText;
    this.titleLayout = titleLayout;
    this.titleSmallText = titleSmallText;
    this.titleText = titleText;
    this.tvAreaCode = tvAreaCode;
  }

  /**
   * Returns the same view passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, so the root gets no
   * LayoutParams from a parent.
   */
  @NonNull
  public static FragmentPhoneSignInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is added through
   * parent.addView; with attachToParent false, a parent only supplies LayoutParams.
   */
  @NonNull
  public static FragmentPhoneSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the inflated root rather than the parent,
    // keeping bind's input the layout's own root.
    View root = inflater.inflate(R.layout.fragment_phone_sign_in_layout, parent, false);
    // Adding happens before bind, so a failing bind leaves the view already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root; lookups run from back_img to
   * tv_area_code, and the root cast comes only after all of them succeed.
   */
  @NonNull
  public static FragmentPhoneSignInLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks here with id naming the view just looked up, skipping the return
    // and falling through to the throw.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // Example: with back_img present and forget_password_text absent, the break happens with id
      // equal to R.id.forget_password_text, and gdpr_tips and later ids are never looked up.
      id = R.id.forget_password_text;
      TextView forgetPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordText == null) {
        break missingId;
      }

      id = R.id.gdpr_tips;
      TextView gdprTips = ViewBindings.findChildViewById(rootView, id);
      if (gdprTips == null) {
        break missingId;
      }

      id = R.id.iv_clear_password_text;
      ImageView ivClearPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPasswordText == null) {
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

      id = R.id.mobile_text;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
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

      id = R.id.password_edit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.password_image;
      ImageView passwordImage = ViewBindings.findChildViewById(rootView, id);
      if (passwordImage == null) {
        break missingId;
      }

      id = R.id.password_layout;
      FrameLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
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

      id = R.id.title_small_text;
      TextView titleSmallText = ViewBindings.findChildViewById(rootView, id);
      if (titleSmallText == null) {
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

      // Order matters: many adjacent parameters share TextView, ImageView or FrameLayout types, so
      // a misplaced argument would compile and bind the wrong view.
      return new FragmentPhoneSignInLayoutBinding((ConstraintLayout) rootView, backImg,
          forgetPasswordText, gdprTips, ivClearPasswordText, ivClearPhoneText, ivFlag, lnAreaCode,
          loadingLayout, mobileText, moreLayout, numLayout, otherRecyclerView, passwordEdit,
          passwordImage, passwordLayout, sendLayout, sendText, titleLayout, titleSmallText,
          titleText, tvAreaCode);
    }
    // Resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears in the message, whatever else is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
