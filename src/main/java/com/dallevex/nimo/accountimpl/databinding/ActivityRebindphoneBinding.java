/*
 * Binds the rebind-phone screen's LinearLayout tree to typed fields for its phone input, area-code
 * picker, flag, tips, toolbar and rebind action. inflate builds the tree unattached, optionally
 * adds it to a parent, and passes it to bind. bind resolves each required view in a fixed order
 * and either returns an instance holding all of them or throws on the first one absent. The
 * toolbar is not stored as a raw view but wrapped in its own CommonToolbarBinding, so its children
 * are reached through that nested object.
 */
package com.dallevex.nimo.accountimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.component.commons.ui.databinding.CommonToolbarBinding;

public final class ActivityRebindphoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRebindPhone;

  /**
   * Nested binding for the included toolbar, built in bind from the view found under
   * common_toolbar.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivClearPhoneText;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout lnAreaCode;

  /**
   * Same object as the root returned by getRoot(); no lookup is made for it.
   */
  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final RelativeLayout rlPhoneInput;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvFindLost;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneTips;

  private ActivityRebindphoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRebindPhone, @NonNull CommonToolbarBinding commonToolbar,
      @NonNull EditText etMobile, @NonNull ImageView ivClearPhoneText, @NonNull ImageView ivFlag,
      @NonNull LinearLayout lnAreaCode, @NonNull LinearLayout lnRoot,
      @NonNull RelativeLayout rlPhoneInput, @NonNull TextView tvAreaCode,
      @NonNull TextView tvFindLost, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPhoneTips) {
    this.rootView = rootView;
    this.btnRebindPhone = btnRebindPhone;
    this.commonToolbar = commonToolbar;
    this.etMobile = etMobile;
    this.ivClearPhoneText = ivClearPhoneText;
    this.ivFlag = ivFlag;
    this.lnAreaCode = lnAreaCode;
    this.lnRoot = lnRoot;
    this.rlPhoneInput = rlPhoneInput;
    this.tvAreaCode = tvAreaCode;
    this.tvFindLost = tvFindLost;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneTips = tvPhoneTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRebindphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRebindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later gives the root that parent's layout parameters, yet
    // makes inflate return the root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_rebindphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRebindphoneBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below breaks out on null, leaving id set to the failing resource. The order of
    // lookups decides which view is named when several are missing: with both et_mobile and
    // tv_phone_tips absent, the message names et_mobile.
    missingId: {
      id = R.id.btn_rebind_phone;
      TextView btnRebindPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnRebindPhone == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Wrapping happens right after the toolbar view is found, so if CommonToolbarBinding.bind
      // throws, that happens before the later lookups run.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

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

      // The root doubles as lnRoot. A root that is not a LinearLayout fails with
      // ClassCastException here, after the earlier lookups have passed.
      LinearLayout lnRoot = (LinearLayout) rootView;

      id = R.id.rl_phone_input;
      RelativeLayout rlPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneInput == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_find_lost;
      TextView tvFindLost = ViewBindings.findChildViewById(rootView, id);
      if (tvFindLost == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone_tips;
      TextView tvPhoneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTips == null) {
        break missingId;
      }

      return new ActivityRebindphoneBinding((LinearLayout) rootView, btnRebindPhone,
          binding_commonToolbar, etMobile, ivClearPhoneText, ivFlag, lnAreaCode, lnRoot,
          rlPhoneInput, tvAreaCode, tvFindLost, tvPhoneNumber, tvPhoneTips);
    }
    // Reached only via break. The resource name turns the numeric id into a readable entry for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
