/*
 * Binds the activity_login layout into a holder of typed view references. inflate creates the tree
 * and passes its root to bind, which resolves each required child by id before calling the private
 * constructor. The lookups run in the alphabetical order of the id names. The root doubles as
 * lnRoot, so two fields point to the same LinearLayout. Every field is final and set during bind,
 * so a binding can only exist with all views present; a layout missing any listed id makes bind
 * throw instead of returning.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.common.widget.LoginImage;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The inflated or supplied root; getRoot returns it, and it is the same object as lnRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoginImage btnFive;

  @NonNull
  public final TextView btnForgetPassword;

  @NonNull
  public final LoginImage btnFour;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final LoginImage btnMore;

  @NonNull
  public final LoginImage btnOne;

  @NonNull
  public final ToggleButton btnPasswordLock;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final LoginImage btnThree;

  @NonNull
  public final LoginImage btnTwo;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView gdprTips;

  @NonNull
  public final ImageView ivClearPhoneText;

  @NonNull
  public final ImageView ivClearPswText;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivPswHide;

  @NonNull
  public final LinearLayout lnAreaCode;

  @NonNull
  public final LinearLayout lnContainer;

  /**
   * Not looked up as a child: bind casts the root view to LinearLayout and stores it here as well
   * as in rootView.
   */
  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final TextView tvAreaCode;

  /**
   * Only bind calls this, and it stores the references without further checks. Several parameters
   * share a type, so a swapped argument would still compile; keep the order aligned with the field
   * assignments.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull LoginImage btnFive,
      @NonNull TextView btnForgetPassword, @NonNull LoginImage btnFour, @NonNull TextView btnLogin,
      @NonNull LoginImage btnMore, @NonNull LoginImage btnOne,
      @NonNull ToggleButton btnPasswordLock, @NonNull TextView btnRegister,
      @NonNull LoginImage btnThree, @NonNull LoginImage btnTwo, @NonNull EditText etMobile,
      @NonNull EditText etPassword, @NonNull TextView gdprTips,
      @NonNull ImageView ivClearPhoneText, @NonNull ImageView ivClearPswText,
      @NonNull ImageView ivFlag, @NonNull ImageView ivPswHide, @NonNull LinearLayout lnAreaCode,
      @NonNull LinearLayout lnContainer, @NonNull LinearLayout lnRoot,
      @NonNull TextView tvAreaCode) {
    this.rootView = rootView;
    this.btnFive = btnFive;
    this.btnForgetPassword = btnForgetPassword;
    this.btnFour = btnFour;
    this.btnLogin = btnLogin;
    this.btnMore = btnMore;
    this.btnOne = btnOne;
    this.btnPasswordLock = btnPasswordLock;
    this.btnRegister = btnRegister;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.gdprTips = gdprTips;
    this.ivClearPhoneText = ivClearPhoneText;
    this.ivClearPswText = ivClearPswText;
    this.ivFlag = ivFlag;
    this.ivPswHide = ivPswHide;
    this.lnAreaCode = lnAreaCode;
    this.lnContainer = lnContainer;
    this.lnRoot = lnRoot;
    this.tvAreaCode = tvAreaCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent, so the root gets no parent-derived layout params and
   * stays detached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the call returns the new root rather than parent, while a
   * non-null parent still resolves the root's layout params. When attachToParent is true, parent
   * must be non-null or addView throws.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the listed ids, such as a root inflated elsewhere. The root
   * must itself be a LinearLayout for the final cast.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      // Each lookup assigns id first, so a break reports this view. findChildViewById searches
      // below rootView, and a view with this id but a different class fails the implicit cast with
      // ClassCastException.
      id = R.id.btn_five;
      LoginImage btnFive = ViewBindings.findChildViewById(rootView, id);
      if (btnFive == null) {
        break missingId;
      }

      id = R.id.btn_forget_password;
      TextView btnForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = R.id.btn_four;
      LoginImage btnFour = ViewBindings.findChildViewById(rootView, id);
      if (btnFour == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_more;
      LoginImage btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_one;
      LoginImage btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_password_lock;
      ToggleButton btnPasswordLock = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordLock == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_three;
      LoginImage btnThree = ViewBindings.findChildViewById(rootView, id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.btn_two;
      LoginImage btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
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

      id = R.id.iv_clear_psw_text;
      ImageView ivClearPswText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPswText == null) {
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

      id = R.id.ln_container;
      LinearLayout lnContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnContainer == null) {
        break missingId;
      }

      // Sits at its alphabetical slot among the ids. A non-LinearLayout root throws
      // ClassCastException here, after the earlier lookups have already succeeded.
      LinearLayout lnRoot = (LinearLayout) rootView;

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast repeats the one above, so rootView
      // and lnRoot end up as the same object.
      return new ActivityLoginBinding((LinearLayout) rootView, btnFive, btnForgetPassword, btnFour,
          btnLogin, btnMore, btnOne, btnPasswordLock, btnRegister, btnThree, btnTwo, etMobile,
          etPassword, gdprTips, ivClearPhoneText, ivClearPswText, ivFlag, ivPswHide, lnAreaCode,
          lnContainer, lnRoot, tvAreaCode);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so a missing
    // password field gives a message ending in id/et_password. The exception is thrown instead of
    // returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
