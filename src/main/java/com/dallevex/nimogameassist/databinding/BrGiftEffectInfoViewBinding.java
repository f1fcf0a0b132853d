/*
 * Holds typed references to the views of the gift effect info layout so callers can reach them
 * without repeated lookups. The inflate overloads create the layout and hand its root to bind.
 * bind resolves each child by id in a fixed order and builds the holder through the private
 * constructor. All fields are final and set once, and a missing child stops binding with an
 * exception that names its resource id.
 */
package com.dallevex.nimogameassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallevex.nimo.commons.views.widget.NiMoUserLevelView;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimo.commons.views.widget.StrokeTextViewV2;

public final class BrGiftEffectInfoViewBinding implements ViewBinding {
  /**
   * This is the same object as flInfoPanel, because bind passes the cast root for both, so getRoot
   * and flInfoPanel return one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flInfoPanel;

  @NonNull
  public final FrameLayout fltAvatar;

  @NonNull
  public final AppCompatImageView ivComboLabel;

  @NonNull
  public final AppCompatImageView ivGiftCombo0;

  @NonNull
  public final AppCompatImageView ivGiftCombo1;

  @NonNull
  public final AppCompatImageView ivGiftCombo2;

  @NonNull
  public final AppCompatImageView ivGiftCombo3;

  @NonNull
  public final AppCompatImageView tvAvatar;

  @NonNull
  public final StrokeTextViewV2 tvCount;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final NiMoUserLevelView userLevelView;

  @NonNull
  public final LinearLayout wrapGiftCombo;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it calls this
   * only after every lookup has succeeded; no field is ever null.
   */
  private BrGiftEffectInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flInfoPanel, @NonNull FrameLayout fltAvatar,
      @NonNull AppCompatImageView ivComboLabel, @NonNull AppCompatImageView ivGiftCombo0,
      @NonNull AppCompatImageView ivGiftCombo1, @NonNull AppCompatImageView ivGiftCombo2,
      @NonNull AppCompatImageView ivGiftCombo3, @NonNull AppCompatImageView tvAvatar,
      @NonNull StrokeTextViewV2 tvCount, @NonNull AppCompatTextView tvGiftName,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSend,
      @NonNull NiMoUserLevelView userLevelView, @NonNull LinearLayout wrapGiftCombo) {
    this.rootView = rootView;
    this.flInfoPanel = flInfoPanel;
    this.fltAvatar = fltAvatar;
    this.ivComboLabel = ivComboLabel;
    this.ivGiftCombo0 = ivGiftCombo0;
    this.ivGiftCombo1 = ivGiftCombo1;
    this.ivGiftCombo2 = ivGiftCombo2;
    this.ivGiftCombo3 = ivGiftCombo3;
    this.tvAvatar = tvAvatar;
    this.tvCount = tvCount;
    this.tvGiftName = tvGiftName;
    this.tvName = tvName;
    this.tvSend = tvSend;
    this.userLevelView = userLevelView;
    this.wrapGiftCombo = wrapGiftCombo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrGiftEffectInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must add it to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrGiftEffectInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the layout's
    // own root is returned; attaching is done separately below.
    View root = inflater.inflate(R.layout.br_gift_effect_info_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrGiftEffectInfoViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this labelled block through break skips the return and leaves id holding the id of
    // the lookup that failed.
    missingId: {
      // The root itself is the info panel, so a root that is not a ConstraintLayout fails here
      // with ClassCastException before any lookup runs.
      ConstraintLayout flInfoPanel = (ConstraintLayout) rootView;

      id = R.id.flt_avatar;
      FrameLayout fltAvatar = rootView.findViewById(id);
      if (fltAvatar == null) {
        break missingId;
      }

      id = R.id.iv_combo_label;
      AppCompatImageView ivComboLabel = rootView.findViewById(id);
      if (ivComboLabel == null) {
        break missingId;
      }

      id = R.id.iv_gift_combo0;
      AppCompatImageView ivGiftCombo0 = rootView.findViewById(id);
      if (ivGiftCombo0 == null) {
        break missingId;
      }

      id = R.id.iv_gift_combo1;
      AppCompatImageView ivGiftCombo1 = rootView.findViewById(id);
      if (ivGiftCombo1 == null) {
        break missingId;
      }

      id = R.id.iv_gift_combo2;
      AppCompatImageView ivGiftCombo2 = rootView.findViewById(id);
      if (ivGiftCombo2 == null) {
        break missingId;
      }

      id = R.id.iv_gift_combo3;
      AppCompatImageView ivGiftCombo3 = rootView.findViewById(id);
      if (ivGiftCombo3 == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      AppCompatImageView tvAvatar = rootView.findViewById(id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      StrokeTextViewV2 tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      AppCompatTextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      // Unlike the other ids, this one is taken from a different package's R class.
      id = huya.com.network.R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      AppCompatTextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.user_level_view;
      NiMoUserLevelView userLevelView = rootView.findViewById(id);
      if (userLevelView == null) {
        break missingId;
      }

      id = R.id.wrap_gift_combo;
      LinearLayout wrapGiftCombo = rootView.findViewById(id);
      if (wrapGiftCombo == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups returned non-null views.
      return new BrGiftEffectInfoViewBinding((ConstraintLayout) rootView, flInfoPanel, fltAvatar,
          ivComboLabel, ivGiftCombo0, ivGiftCombo1, ivGiftCombo2, ivGiftCombo3, tvAvatar, tvCount,
          tvGiftName, tvName, tvSend, userLevelView, wrapGiftCombo);
    }
    // getResourceName turns the numeric id into its full name for the message, so a missing
    // tv_send yields a name of the form package:id/tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
