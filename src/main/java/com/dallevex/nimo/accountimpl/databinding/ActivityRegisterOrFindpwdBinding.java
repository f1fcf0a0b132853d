/*
 * Binds the register-or-find-password screen's LinearLayout tree to typed fields. These cover
 * phone entry with area code and flag, send-code and bind actions, a protocol checkbox with its
 * text, a reminder container, and a third-party login panel with four LoginImage buttons.
 * Instances come only from bind, which is reached either from inflate or from a caller holding an
 * existing root. bind runs seventeen lookups plus the root cast and returns only when all succeed;
 * otherwise it throws, naming the first missing id. Each field is set once in the private
 * constructor and never changes.
 */
package com.dallevex.nimo.accountimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.common.widget.LoginImage;

public final class ActivityRegisterOrFindpwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBindNow;

  /**
   * LoginImage fields take their type from the lookup's generic return. A view with this id that
   * is not a LoginImage throws ClassCastException in bind.
   */
  @NonNull
  public final LoginImage btnMore;

  @NonNull
  public final LoginImage btnOne;

  @NonNull
  public final TextView btnSendCode;

  @NonNull
  public final LoginImage btnThree;

  @NonNull
  public final LoginImage btnTwo;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivClearPhoneText;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout lnAreaCode;

  @NonNull
  public final LinearLayout lnProtocol;

  @NonNull
  public final LinearLayout lnRemindContainer;

  /**
   * Same object as getRoot(); bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final LinearLayout lnThirdLoginPanel;

  @NonNull
  public final CheckBox rbProtocol;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvThirdLoginTips;

  /**
   * Private, so instances come only from bind, which has checked every argument for null.
   */
  private ActivityRegisterOrFindpwdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBindNow, @NonNull LoginImage btnMore, @NonNull LoginImage btnOne,
      @NonNull TextView btnSendCode, @NonNull LoginImage btnThree, @NonNull LoginImage btnTwo,
      @NonNull EditText etMobile, @NonNull ImageView ivClearPhoneText, @NonNull ImageView ivFlag,
      @NonNull LinearLayout lnAreaCode, @NonNull LinearLayout lnProtocol,
      @NonNull LinearLayout lnRemindContainer, @NonNull LinearLayout lnRoot,
      @NonNull LinearLayout lnThirdLoginPanel, @NonNull CheckBox rbProtocol,
      @NonNull TextView tvAreaCode, @NonNull TextView tvProtocol,
      @NonNull TextView tvThirdLoginTips) {
    this.rootView = rootView;
    this.btnBindNow = btnBindNow;
    this.btnMore = btnMore;
    this.btnOne = btnOne;
    this.btnSendCode = btnSendCode;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.etMobile = etMobile;
    this.ivClearPhoneText = ivClearPhoneText;
    this.ivFlag = ivFlag;
    this.lnAreaCode = lnAreaCode;
    this.lnProtocol = lnProtocol;
    this.lnRemindContainer = lnRemindContainer;
    this.lnRoot = lnRoot;
    this.lnThirdLoginPanel = lnThirdLoginPanel;
    this.rbProtocol = rbProtocol;
    this.tvAreaCode = tvAreaCode;
    this.tvProtocol = tvProtocol;
    this.tvThirdLoginTips = tvThirdLoginTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterOrFindpwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no container layout parameters and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterOrFindpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so that inflate returns this layout's root rather than parent. A
    // true attachToParent then adds it here and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_register_or_findpwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterOrFindpwdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field-name order and stop at the first null. With btn_send_code and
    // tv_protocol both absent, id is left at btn_send_code, and that name goes in the message.
    missingId: {
      id = R.id.btn_bind_now;
      TextView btnBindNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBindNow == null) {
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

      id = R.id.btn_send_code;
      TextView btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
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

      id = R.id.ln_remind_container;
      LinearLayout lnRemindContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnRemindContainer == null) {
        break missingId;
      }

      // No lookup for the root: it is cast directly. A root that is not a LinearLayout throws
      // ClassCastException only after the twelve lookups above succeed.
      LinearLayout lnRoot = (LinearLayout) rootView;

      id = R.id.ln_third_login_panel;
      LinearLayout lnThirdLoginPanel = ViewBindings.findChildViewById(rootView, id);
      if (lnThirdLoginPanel == null) {
        break missingId;
      }

      id = R.id.rb_protocol;
      CheckBox rbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (rbProtocol == null) {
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

      id = R.id.tv_third_login_tips;
      TextView tvThirdLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLoginTips == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several arguments share a
      // type, such as the four LoginImage buttons, so a swap would still compile.
      return new ActivityRegisterOrFindpwdBinding((LinearLayout) rootView, btnBindNow, btnMore,
          btnOne, btnSendCode, btnThree, btnTwo, etMobile, ivClearPhoneText, ivFlag, lnAreaCode,
          lnProtocol, lnRemindContainer, lnRoot, lnThirdLoginPanel, rbProtocol, tvAreaCode,
          tvProtocol, tvThirdLoginTips);
    }
    // Only reached by a break, so id holds the failing resource. getResourceName turns it into a
    // form like <package>:id/tv_protocol for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
