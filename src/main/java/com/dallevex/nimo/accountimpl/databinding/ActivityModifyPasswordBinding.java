/*
 * Binds the activity_modify_password layout. bind finds each required child by id, wraps the
 * toolbar's view in its own CommonToolbarBinding, and passes everything to the private
 * constructor. Both inflate overloads inflate the layout and delegate to bind. A missing view
 * stops binding with a NullPointerException that names its resource id.
 */
package com.dallevex.nimo.accountimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.component.commons.ui.databinding.CommonToolbarBinding;

public final class ActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBindNow;

  @NonNull
  public final TextView btnModifySend;

  /**
   * A nested binding rather than a view: its own bind runs on the included toolbar view, so that
   * binding's required children must also be present.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final LinearLayout lnRemindContainer;

  /**
   * Same object as the root; bind casts rootView instead of searching for it.
   */
  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final TextView tvPhoneNumber;

  private ActivityModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBindNow, @NonNull TextView btnModifySend,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull LinearLayout lnRemindContainer,
      @NonNull LinearLayout lnRoot, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnBindNow = btnBindNow;
    this.btnModifySend = btnModifySend;
    this.commonToolbar = commonToolbar;
    this.lnRemindContainer = lnRemindContainer;
    this.lnRoot = lnRoot;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it directly;
   * the inflater itself never attaches.
   */
  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_bind_now;
      TextView btnBindNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBindNow == null) {
        break missingId;
      }

      id = R.id.btn_modify_send;
      TextView btnModifySend = ViewBindings.findChildViewById(rootView, id);
      if (btnModifySend == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // Looked up as a plain View because only its subtree is used here. CommonToolbarBinding.bind
      // then resolves the toolbar's own children and can fail with its own exception.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.ln_remind_container;
      LinearLayout lnRemindContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnRemindContainer == null) {
        break missingId;
      }

      // The root doubles as lnRoot; a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout lnRoot = (LinearLayout) rootView;

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      return new ActivityModifyPasswordBinding((LinearLayout) rootView, btnBindNow, btnModifySend,
          binding_commonToolbar, lnRemindContainer, lnRoot, tvPhoneNumber);
    }
    // Reached only after a break. id still holds the lookup that returned null, for example
    // R.id.tv_phone_number when every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
