/*
 * Gives typed, final references to the views of the dialog_user_medal_click layout, whose root is
 * a LinearLayout. inflate builds the view tree from the layout resource and passes its root to
 * bind. bind finds ten children by id in a fixed order and throws with the resource name of the
 * first one missing. Because of that check, a binding that is returned never holds a null field.
 */
package com.dallevex.nimo.personal_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_view.R;

@SuppressWarnings("unused")
public final class DialogUserMedalClickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGetTime;

  @NonNull
  public final TextView getTime;

  @NonNull
  public final ImageView imgMedal;

  @NonNull
  public final ImageView imgTip;

  /**
   * This is the same view as rootView; bind takes it by cast, not by id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvGetTime;

  @NonNull
  public final TextView tvMedalDescribe;

  @NonNull
  public final TextView tvMedalName;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind calls this, with every view already checked to be non-null.
   */
  private DialogUserMedalClickBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flGetTime, @NonNull TextView getTime, @NonNull ImageView imgMedal,
      @NonNull ImageView imgTip, @NonNull LinearLayout llRoot, @NonNull LinearLayout llTip,
      @NonNull TextView tvClick, @NonNull TextView tvGetTime, @NonNull TextView tvMedalDescribe,
      @NonNull TextView tvMedalName, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.flGetTime = flGetTime;
    this.getTime = getTime;
    this.imgMedal = imgMedal;
    this.imgTip = imgTip;
    this.llRoot = llRoot;
    this.llTip = llTip;
    this.tvClick = tvClick;
    this.tvGetTime = tvGetTime;
    this.tvMedalDescribe = tvMedalDescribe;
    this.tvMedalName = tvMedalName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserMedalClickBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static DialogUserMedalClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root and not parent, and bind
    // searches from that root.
    View root = inflater.inflate(R.layout.dialog_user_medal_click, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static DialogUserMedalClickBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.fl_get_time;
      FrameLayout flGetTime = ViewBindings.findChildViewById(rootView, id);
      if (flGetTime == null) {
        break missingId;
      }

      id = R.id.get_time;
      TextView getTime = ViewBindings.findChildViewById(rootView, id);
      if (getTime == null) {
        break missingId;
      }

      id = R.id.img_medal;
      ImageView imgMedal = ViewBindings.findChildViewById(rootView, id);
      if (imgMedal == null) {
        break missingId;
      }

      id = R.id.img_tip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      // The root is cast, not searched for. If the layout's root is not a LinearLayout, this fails
      // with ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_get_time;
      TextView tvGetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTime == null) {
        break missingId;
      }

      id = R.id.tv_medal_describe;
      TextView tvMedalDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalDescribe == null) {
        break missingId;
      }

      id = R.id.tv_medal_name;
      TextView tvMedalName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeed.
      return new DialogUserMedalClickBinding((LinearLayout) rootView, flGetTime, getTime, imgMedal,
          imgTip, llRoot, llTip, tvClick, tvGetTime, tvMedalDescribe, tvMedalName, tvTip);
    }
    // id still holds the id of the failed lookup, for example R.id.tv_click when that child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
