/*
 * Binds the views of the activity_bindphone layout to typed final fields, looked up once by id so
 * callers need no repeated findViewById calls. inflate builds the view tree and passes it to bind,
 * which resolves each required child in turn and throws NullPointerException naming the first id
 * it cannot find. The root itself also serves as lnRoot and must be a LinearLayout. Each field is
 * set once in the private constructor and never reassigned.
 */
package com.dallevex.nimo.accountimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.account.ui.widget.FixedWidthTextView;
import com.dallevex.nimo.accountimpl.R;

public final class ActivityBindphoneBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final ToggleButton btnPasswordLock;

  @NonNull
  public final ToggleButton btnPasswordVerify;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerPassword;

  @NonNull
  public final View dividerVerify;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final ImageView ivClearPhoneText;

  @NonNull
  public final ImageView ivClearPswText;

  @NonNull
  public final ImageView ivClearVerify;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivPswHide;

  @NonNull
  public final LinearLayout lnAreaCode;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvErrorPassword;

  @NonNull
  public final TextView tvErrorPhone;

  /**
   * Typed as FixedWidthTextView, so a view of another class under this id makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final FixedWidthTextView tvGetCode;

  @NonNull
  public final TextView tvVoiceCode;

  /**
   * Private, so instances come only from bind after every view has been found non-null.
   */
  private ActivityBindphoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFinish,
      @NonNull ToggleButton btnPasswordLock, @NonNull ToggleButton btnPasswordVerify,
      @NonNull Toolbar commonToolbar, @NonNull View divider, @NonNull View dividerPassword,
      @NonNull View dividerVerify, @NonNull EditText etMobile, @NonNull EditText etPassword,
      @NonNull EditText etVerify, @NonNull ImageView ivClearPhoneText,
      @NonNull ImageView ivClearPswText, @NonNull ImageView ivClearVerify,
      @NonNull ImageView ivFlag, @NonNull ImageView ivPswHide, @NonNull LinearLayout lnAreaCode,
      @NonNull LinearLayout lnRoot, @NonNull TextView tvAreaCode,
      @NonNull TextView tvErrorPassword, @NonNull TextView tvErrorPhone,
      @NonNull FixedWidthTextView tvGetCode, @NonNull TextView tvVoiceCode) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnPasswordLock = btnPasswordLock;
    this.btnPasswordVerify = btnPasswordVerify;
    this.commonToolbar = commonToolbar;
    this.divider = divider;
    this.dividerPassword = dividerPassword;
    this.dividerVerify = dividerVerify;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.etVerify = etVerify;
    this.ivClearPhoneText = ivClearPhoneText;
    this.ivClearPswText = ivClearPswText;
    this.ivClearVerify = ivClearVerify;
    this.ivFlag = ivFlag;
    this.ivPswHide = ivPswHide;
    this.lnAreaCode = lnAreaCode;
    this.lnRoot = lnRoot;
    this.tvAreaCode = tvAreaCode;
    this.tvErrorPassword = tvErrorPassword;
    this.tvErrorPhone = tvErrorPhone;
    this.tvGetCode = tvGetCode;
    this.tvVoiceCode = tvVoiceCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root itself; parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bindphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindphoneBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id first, so a break leaves id naming the view that
    // was missing.
    missingId: {
      id = R.id.btn_finish;
      // findChildViewById searches the views inside rootView and returns null when the id is
      // absent.
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_password_lock;
      ToggleButton btnPasswordLock = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordLock == null) {
        break missingId;
      }

      id = R.id.btn_password_verify;
      ToggleButton btnPasswordVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordVerify == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_password;
      View dividerPassword = ViewBindings.findChildViewById(rootView, id);
      if (dividerPassword == null) {
        break missingId;
      }

      id = R.id.divider_verify;
      View dividerVerify = ViewBindings.findChildViewById(rootView, id);
      if (dividerVerify == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_verify;
      EditText etVerify = ViewBindings.findChildViewById(rootView, id);
      if (etVerify == null) {
        break missingId;
      }

      id = R.id.iv_clear_phone_text;
      ImageView ivClearPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPhoneText == null) {
        break missingId;
      }

      id = R.id.iv_clear_psw_text;
      ImageView ivClearPswText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPswText == null) {
        break missingId;
      }

      id = R.id.iv_clear_verify;
      ImageView ivClearVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivClearVerify == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_psw_hide;
      ImageView ivPswHide = ViewBindings.findChildViewById(rootView, id);
      if (ivPswHide == null) {
        break missingId;
      }

      id = R.id.ln_area_code;
      LinearLayout lnAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (lnAreaCode == null) {
        break missingId;
      }

      // No lookup here: the root is cast, so a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout lnRoot = (LinearLayout) rootView;

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_error_password;
      TextView tvErrorPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPassword == null) {
        break missingId;
      }

      id = R.id.tv_error_phone;
      TextView tvErrorPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPhone == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      FixedWidthTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_voice_code;
      TextView tvVoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCode == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new ActivityBindphoneBinding((LinearLayout) rootView, btnFinish, btnPasswordLock,
          btnPasswordVerify, commonToolbar, divider, dividerPassword, dividerVerify, etMobile,
          etPassword, etVerify, ivClearPhoneText, ivClearPswText, ivClearVerify, ivFlag, ivPswHide,
          lnAreaCode, lnRoot, tvAreaCode, tvErrorPassword, tvErrorPhone, tvGetCode, tvVoiceCode);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException here, never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
