/*
 * Binds the send_sms_audio_dialog layout, a ConstraintLayout root with a TextView btn_positive, a
 * LinearLayout llt_voice_verification and the TextViews tv_tip1, tv_tip3 and tv_voice_code. bind
 * resolves these five children in that order and builds the object only if all are found.
 * Otherwise it throws a NullPointerException whose message carries the resource name of the first
 * missing id. The inflate overloads create the layout and then call bind.
 */
package com.dallevex.nimo.accountimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.accountimpl.R;

public final class SendSmsAudioDialogBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final LinearLayout lltVoiceVerification;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvVoiceCode;

  private SendSmsAudioDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPositive, @NonNull LinearLayout lltVoiceVerification,
      @NonNull TextView tvTip1, @NonNull TextView tvTip3, @NonNull TextView tvVoiceCode) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.lltVoiceVerification = lltVoiceVerification;
    this.tvTip1 = tvTip1;
    this.tvTip3 = tvTip3;
    this.tvVoiceCode = tvVoiceCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendSmsAudioDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value is still readable at the throw below.
    int id;
    missingId: {
      id = R.id.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.llt_voice_verification;
      LinearLayout lltVoiceVerification = ViewBindings.findChildViewById(rootView, id);
      if (lltVoiceVerification == null) {
        break missingId;
      }

      // Example: with btn_positive and llt_voice_verification found but tv_tip1 absent, id is
      // R.id.tv_tip1 when the break runs, and tv_tip3 and tv_voice_code are never searched.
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

      return new SendSmsAudioDialogBinding((ConstraintLayout) rootView, btnPositive,
          lltVoiceVerification, tvTip1, tvTip3, tvVoiceCode);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SendSmsAudioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendSmsAudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.send_sms_audio_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
