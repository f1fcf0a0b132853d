/*
 * Gives typed access to the views of the set-password layout, so callers read fields instead of
 * looking up IDs. A caller gets an instance from an inflate overload, which inflates the layout,
 * optionally attaches it to a parent and passes the root to bind, or calls bind directly on a root
 * that is already inflated. bind finds every required view before building the object, so an
 * instance never holds a null view.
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

public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton btnPasswordLock;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivClearPswText;

  @NonNull
  public final ImageView ivPswHide;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final TextView tvErrorPhone;

  private ActivitySetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton btnPasswordLock, @NonNull TextView btnRegister, @NonNull View divider,
      @NonNull EditText etPassword, @NonNull ImageView ivClearPswText,
      @NonNull ImageView ivPswHide, @NonNull LinearLayout lnRoot, @NonNull TextView tvErrorPhone) {
    this.rootView = rootView;
    this.btnPasswordLock = btnPasswordLock;
    this.btnRegister = btnRegister;
    this.divider = divider;
    this.etPassword = etPassword;
    this.ivClearPswText = ivClearPswText;
    this.ivPswHide = ivPswHide;
    this.lnRoot = lnRoot;
    this.tvErrorPhone = tvErrorPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, so the root's
    // layout_* attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout parameters for
    // the root, and this call returns the layout root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a null result breaks out with id naming
    // the first missing view in this order, and later views are not checked.
    missingId: {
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_clear_psw_text;
      ImageView ivClearPswText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPswText == null) {
        break missingId;
      }

      id = R.id.iv_psw_hide;
      ImageView ivPswHide = ViewBindings.findChildViewById(rootView, id);
      if (ivPswHide == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById only looks among the
      // root's descendants; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout lnRoot = (LinearLayout) rootView;

      id = R.id.tv_error_phone;
      TextView tvErrorPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPhone == null) {
        break missingId;
      }

      return new ActivitySetPasswordBinding((LinearLayout) rootView, btnPasswordLock, btnRegister,
          divider, etPassword, ivClearPswText, ivPswHide, lnRoot, tvErrorPhone);
    }
    // Turns the numeric ID of the first missing view into its resource name, so the exception
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
