/*
 * Holds typed references to the views of the phone registration layout, so callers reach each view
 * without repeated id lookups. Either inflate overload builds the tree from
 * R.layout.fragment_phone_register_layout and hands it to bind. bind resolves 27 child views by id
 * in a fixed order and stops at the first one that is absent. Only bind calls the private
 * constructor, so every instance holds a non-null reference for each field plus the
 * ConstraintLayout root. A tree missing any of the ids makes bind throw a NullPointerException
 * naming that id, instead of returning a partly filled object.
 */
package com.dallevex.nimo.accountimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Every field is final and set once in the constructor, so an instance stays tied to the one view
 * tree it was bound from; binding another tree needs a new instance.
 */
public final class FragmentPhoneRegisterLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, whose ConstraintLayout return type spares callers
   * a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final references into the bound tree; if a view's type in the layout differs from the
   * type declared here, bind fails with a ClassCastException at the assignment of its lookup.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final FrameLayout codeLayout;

  @NonNull
  public final ImageView ivClearCodeText;

  @NonNull
  public final ImageView ivClearPasswordText;

  @NonNull
  public final ImageView ivClearPhoneText;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout lnAreaCode;

  @NonNull
  public final LinearLayout lnProtocol;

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
  public final CheckBox rbProtocol;

  @NonNull
  public final FrameLayout sendLayout;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView sendVoiceText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView titleSmallText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Private so that instances come only from bind, which has already null-checked every view and
   * cast the root to ConstraintLayout.
   */
  private FragmentPhoneRegisterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull EditText codeEdit, @NonNull FrameLayout codeLayout,
      @NonNull ImageView ivClearCodeText, @NonNull ImageView ivClearPasswordText,
      @NonNull ImageView ivClearPhoneText, @NonNull ImageView ivFlag,
      @NonNull LinearLayout lnAreaCode, @NonNull LinearLayout lnProtocol,
      @NonNull FrameLayout loadingLayout, @NonNull TextView mobileText,
      @NonNull LinearLayout moreLayout, @NonNull LinearLayout numLayout,
      @NonNull RecyclerView otherRecyclerView, @NonNull EditText passwordEdit,
      @NonNull ImageView passwordImage, @NonNull FrameLayout passwordLayout,
      @NonNull CheckBox rbProtocol, @NonNull FrameLayout sendLayout, @NonNull TextView sendText,
      @NonNull TextView sendVoiceText, @NonNull TextView tipsText,
      @NonNull FrameLayout titleLayout, @NonNull TextView titleSmallText,
      @NonNull TextView titleText, @NonNull TextView tvAreaCode, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.codeEdit = codeEdit;
    this.codeLayout = codeLayout;
    this.ivClearCodeText = ivClearCodeText;
    this.ivClearPasswordText = ivClearPasswordText;
    this.ivClearPhoneText = ivClearPhoneText;
    this.ivFlag = ivFlag;
    this.lnAreaCode = lnAreaCode;
    this.lnProtocol = lnProtocol;
    this.loadingLayout = loadingLayout;
    this.mobileText = mobileText;
    this.moreLayout = moreLayout;
    this.numLayout = numLayout;
    this.otherRecyclerView = otherRecyclerView;
    this.passwordEdit = passwordEdit;
    this.passwordImage = passwordImage;
    this.passwordLayout = passwordLayout;
    this.rbProtocol = rbProtocol;
    this.sendLayout = sendLayout;
    this.sendText = sendText;
    this.sendVoiceText = sendVoiceText;
    this.tipsText = tipsText;
    this.titleLayout = titleLayout;
    this.titleSmallText = titleSmallText;
    this.titleText = titleText;
    this.tvAreaCode = tvAreaCode;
    this.tvProtocol = tvProtocol;
  }

  /**
   * Returns the same root view that bind received, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
   * into LayoutParams here.
   */
  @NonNull
  public static FragmentPhoneRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies LayoutParams for the root even when attachToParent is false;
   * attachToParent true with a null parent reaches parent.addView and throws.
   */
  @NonNull
  public static FragmentPhoneRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the inflated root itself rather than the parent,
    // which is the view bind needs; attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.fragment_phone_register_layout, parent, false);
    // The view is added before bind runs, so it is already in the parent if bind then throws for a
    // missing id.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in the order listed, back_img first and
   * tv_protocol last; the cast of rootView to ConstraintLayout happens only after all lookups
   * succeed, and throws ClassCastException for any other root type.
   */
  @NonNull
  public static FragmentPhoneRegisterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block with id still holding that lookup's id,
    // skipping the return; a break is the only way to reach the throw below.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // Example: if back_img exists but code_edit does not, id is R.id.code_edit when the check
      // breaks, the remaining lookups never run, and the message names code_edit.
      id = R.id.code_edit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.code_layout;
      FrameLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.iv_clear_code_text;
      ImageView ivClearCodeText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCodeText == null) {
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

      id = R.id.ln_protocol;
      LinearLayout lnProtocol = ViewBindings.findChildViewById(rootView, id);
      if (lnProtocol == null) {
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

      id = R.id.rb_protocol;
      CheckBox rbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (rbProtocol == null) {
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

      id = R.id.send_voice_text;
      TextView sendVoiceText = ViewBindings.findChildViewById(rootView, id);
      if (sendVoiceText == null) {
        break missingId;
      }

      id = R.id.tips_text;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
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

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // All 27 lookups returned non-null to get here; arguments must follow the constructor's
      // parameter order, and since neighbours such as the three clear-text ImageViews share a
      // type, a swap would still compile.
      return new FragmentPhoneRegisterLayoutBinding((ConstraintLayout) rootView, backImg, codeEdit,
          codeLayout, ivClearCodeText, ivClearPasswordText, ivClearPhoneText, ivFlag, lnAreaCode,
          lnProtocol, loadingLayout, mobileText, moreLayout, numLayout, otherRecyclerView,
          passwordEdit, passwordImage, passwordLayout, rbProtocol, sendLayout, sendText,
          sendVoiceText, tipsText, titleLayout, titleSmallText, titleText, tvAreaCode, tvProtocol);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; the
    // local reuses the label's name, which Java allows because labels and variables are separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull return contract; the message reports only the first missing
    // id even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
