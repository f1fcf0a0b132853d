/*
 * Binds the verification-code input layout to 19 typed, non-null view fields that are filled once
 * and never reassigned. The inflate overloads inflate the layout, add it to a parent only when
 * asked, and hand the root to bind. bind looks up 18 views by ID in a fixed order and takes the
 * root itself as lnRoot. Only when all lookups succeed does it call the private constructor;
 * otherwise it throws a NullPointerException naming the first missing ID, so an instance never
 * holds a missing view.
 */
package com.dallevex.nimo.accountimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.account.ui.widget.VerificationInputView;
import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.common.widget.LoginImage;

public final class ActivityVerificationCodeInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoginImage btnMore;

  @NonNull
  public final LoginImage btnOne;

  @NonNull
  public final Button btnResend;

  @NonNull
  public final LoginImage btnThree;

  @NonNull
  public final Button btnToBindPhone;

  @NonNull
  public final LoginImage btnTwo;

  /**
   * findChildViewById is generic, so the type check happens on assignment in bind: a view with
   * this ID that is not a VerificationInputView fails there with ClassCastException rather than
   * returning null.
   */
  @NonNull
  public final VerificationInputView etVerifyCode;

  @NonNull
  public final LinearLayout lltVoiceVerification;

  /**
   * Refers to the same object as rootView; bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final LinearLayout lnThirdLogin;

  @NonNull
  public final LinearLayout lnThirdLoginPanel;

  @NonNull
  public final LinearLayout lnUnLoginContainer;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvFindLost;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvThirdLoginTips;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvVoiceCode;

  /**
   * Private so that only bind creates instances, which ensures every argument has already passed
   * its null check.
   */
  private ActivityVerificationCodeInputBinding(@NonNull LinearLayout rootView,
      @NonNull LoginImage btnMore, @NonNull LoginImage btnOne, @NonNull Button btnResend,
      @NonNull LoginImage btnThree, @NonNull Button btnToBindPhone, @NonNull LoginImage btnTwo,
      @NonNull VerificationInputView etVerifyCode, @NonNull LinearLayout lltVoiceVerification,
      @NonNull LinearLayout lnRoot, @NonNull LinearLayout lnThirdLogin,
      @NonNull LinearLayout lnThirdLoginPanel, @NonNull LinearLayout lnUnLoginContainer,
      @NonNull TextView tvCountDown, @NonNull TextView tvFindLost, @NonNull TextView tvRemind,
      @NonNull TextView tvThirdLoginTips, @NonNull TextView tvTip1, @NonNull TextView tvTip3,
      @NonNull TextView tvVoiceCode) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnOne = btnOne;
    this.btnResend = btnResend;
    this.btnThree = btnThree;
    this.btnToBindPhone = btnToBindPhone;
    this.btnTwo = btnTwo;
    this.etVerifyCode = etVerifyCode;
    this.lltVoiceVerification = lltVoiceVerification;
    this.lnRoot = lnRoot;
    this.lnThirdLogin = lnThirdLogin;
    this.lnThirdLoginPanel = lnThirdLoginPanel;
    this.lnUnLoginContainer = lnUnLoginContainer;
    this.tvCountDown = tvCountDown;
    this.tvFindLost = tvFindLost;
    this.tvRemind = tvRemind;
    this.tvThirdLoginTips = tvThirdLoginTips;
    this.tvTip1 = tvTip1;
    this.tvTip3 = tvTip3;
    this.tvVoiceCode = tvVoiceCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout parameters are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attachment is done by hand below, so the
    // returned view is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_verification_code_input, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCodeInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the ID that failed. For
    // example, if btn_more, btn_one and btn_resend are found but btn_three is absent, id holds
    // R.id.btn_three at the break, and btn_to_bind_phone and every later view are never searched.
    // Only the first missing view is ever reported, even when several are absent.
    missingId: {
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

      id = R.id.btn_resend;
      Button btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.btn_three;
      LoginImage btnThree = ViewBindings.findChildViewById(rootView, id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.btn_to_bind_phone;
      Button btnToBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnToBindPhone == null) {
        break missingId;
      }

      id = R.id.btn_two;
      LoginImage btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      VerificationInputView etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.llt_voice_verification;
      LinearLayout lltVoiceVerification = ViewBindings.findChildViewById(rootView, id);
      if (lltVoiceVerification == null) {
        break missingId;
      }

      // findChildViewById does not test the root itself, so the root is cast directly; a root of
      // another type throws ClassCastException here instead of reaching the missing-view path.
      LinearLayout lnRoot = (LinearLayout) rootView;

      id = R.id.ln_third_login;
      LinearLayout lnThirdLogin = ViewBindings.findChildViewById(rootView, id);
      if (lnThirdLogin == null) {
        break missingId;
      }

      id = R.id.ln_third_login_panel;
      LinearLayout lnThirdLoginPanel = ViewBindings.findChildViewById(rootView, id);
      if (lnThirdLoginPanel == null) {
        break missingId;
      }

      id = R.id.ln_unLogin_container;
      LinearLayout lnUnLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnUnLoginContainer == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_find_lost;
      TextView tvFindLost = ViewBindings.findChildViewById(rootView, id);
      if (tvFindLost == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_third_login_tips;
      TextView tvThirdLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLoginTips == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_voice_code;
      TextView tvVoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCode == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as lnRoot, so both fields
      // hold the same view.
      return new ActivityVerificationCodeInputBinding((LinearLayout) rootView, btnMore, btnOne,
          btnResend, btnThree, btnToBindPhone, btnTwo, etVerifyCode, lltVoiceVerification, lnRoot,
          lnThirdLogin, lnThirdLoginPanel, lnUnLoginContainer, tvCountDown, tvFindLost, tvRemind,
          tvThirdLoginTips, tvTip1, tvTip3, tvVoiceCode);
    }
    // Reached only through a break from the block above; getResourceName resolves the stored
    // numeric ID to its resource name, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
