/*
 * Binds the views of the gift effect info layout to typed fields, so callers can reach them
 * without repeated lookups. Both inflate overloads load the layout and hand its root to bind. bind
 * looks up each required child by id in a fixed order and builds the holder through the private
 * constructor. The root also serves as flInfoPanel, so getRoot and that field return the same
 * ConstraintLayout. If any child is absent, the lookup stops and a NullPointerException names the
 * missing id.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.commons.views.widget.NiMoUserLevelView;
import com.dallevex.nimo.commons.views.widget.StrokeTextViewV2;
import com.dallevex.nimo.component.buss_views.R;

public final class GiftEffectInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root to ConstraintLayout and passes it for both, so
   * this field is not a separate child view.
   */
  @NonNull
  public final ConstraintLayout flInfoPanel;

  @NonNull
  public final FrameLayout fltAvatar;

  @NonNull
  public final ImageView ivComboLabel;

  @NonNull
  public final ImageView ivGiftCombo0;

  @NonNull
  public final ImageView ivGiftCombo1;

  @NonNull
  public final ImageView ivGiftCombo2;

  @NonNull
  public final ImageView ivGiftCombo3;

  @NonNull
  public final ImageView tvAvatar;

  @NonNull
  public final StrokeTextViewV2 tvCount;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final NiMoUserLevelView userLevelView;

  @NonNull
  public final LinearLayout wrapGiftCombo;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private GiftEffectInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flInfoPanel, @NonNull FrameLayout fltAvatar,
      @NonNull ImageView ivComboLabel, @NonNull ImageView ivGiftCombo0,
      @NonNull ImageView ivGiftCombo1, @NonNull ImageView ivGiftCombo2,
      @NonNull ImageView ivGiftCombo3, @NonNull ImageView tvAvatar,
      @NonNull StrokeTextViewV2 tvCount, @NonNull TextView tvGiftName, @NonNull TextView tvName,
      @NonNull TextView tvSend, @NonNull NiMoUserLevelView userLevelView,
      @NonNull LinearLayout wrapGiftCombo) {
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
  public static GiftEffectInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached; the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftEffectInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // which bind needs; the parent still supplies layout params. addView then does the attaching,
    // and attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.gift_effect_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftEffectInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so the code after the block can report it; success returns from inside the block.
    missingId: {
      // Throws ClassCastException before any child lookup if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout flInfoPanel = (ConstraintLayout) rootView;

      id = R.id.flt_avatar;
      // findChildViewById searches the root's descendants and returns null when none has this id;
      // assigning to the declared type casts the result, so a view of another class under this id
      // throws ClassCastException.
      FrameLayout fltAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fltAvatar == null) {
        break missingId;
      }

      id = R.id.iv_combo_label;
      ImageView ivComboLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivComboLabel == null) {
        break missingId;
      }

      id = R.id.iv_gift_combo0;
      ImageView ivGiftCombo0 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCombo0 == null) {
        break missingId;
      }

      id = R.id.iv_gift_combo1;
      ImageView ivGiftCombo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCombo1 == null) {
        break missingId;
      }

      id = R.id.iv_gift_combo2;
      ImageView ivGiftCombo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCombo2 == null) {
        break missingId;
      }

      id = R.id.iv_gift_combo3;
      ImageView ivGiftCombo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCombo3 == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      ImageView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      StrokeTextViewV2 tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.user_level_view;
      NiMoUserLevelView userLevelView = ViewBindings.findChildViewById(rootView, id);
      if (userLevelView == null) {
        break missingId;
      }

      id = R.id.wrap_gift_combo;
      LinearLayout wrapGiftCombo = ViewBindings.findChildViewById(rootView, id);
      if (wrapGiftCombo == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups succeeded; rootView is cast again for the
      // private root field.
      return new GiftEffectInfoViewBinding((ConstraintLayout) rootView, flInfoPanel, fltAvatar,
          ivComboLabel, ivGiftCombo0, ivGiftCombo1, ivGiftCombo2, ivGiftCombo3, tvAvatar, tvCount,
          tvGiftName, tvName, tvSend, userLevelView, wrapGiftCombo);
    }
    // Example: if tv_count is absent, the lookups through tv_avatar succeed and id is left as
    // R.id.tv_count. The message then ends with that id's full resource name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
