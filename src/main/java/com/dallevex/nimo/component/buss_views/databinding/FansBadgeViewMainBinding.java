/*
 * Gives typed access to the views of the fans_badge_view_main layout. inflate builds the layout,
 * adds it to a parent only when asked, and always passes its root to bind. bind looks up seven
 * required child views by id in a fixed order and stores them in final fields. The first missing
 * view stops the lookup and is reported by resource name in a NullPointerException, so a binding
 * is only ever built with every view present. The root must be a LinearLayout, because bind casts
 * it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.buss_views.R;

public final class FansBadgeViewMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fanRedPointNew;

  @NonNull
  public final FrameLayout fltLevelNum;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivLevelNum;

  @NonNull
  public final ImageView ivLevelPic;

  @NonNull
  public final ImageView ivLevelPicLeft;

  @NonNull
  public final TextView txtLevelNameNew;

  private FansBadgeViewMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fanRedPointNew, @NonNull FrameLayout fltLevelNum,
      @NonNull ImageView ivBadge, @NonNull ImageView ivLevelNum, @NonNull ImageView ivLevelPic,
      @NonNull ImageView ivLevelPicLeft, @NonNull TextView txtLevelNameNew) {
    this.rootView = rootView;
    this.fanRedPointNew = fanRedPointNew;
    this.fltLevelNum = fltLevelNum;
    this.ivBadge = ivBadge;
    this.ivLevelNum = ivLevelNum;
    this.ivLevelPic = ivLevelPic;
    this.ivLevelPicLeft = ivLevelPicLeft;
    this.txtLevelNameNew = txtLevelNameNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansBadgeViewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML get no container to
    // resolve against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansBadgeViewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a fixed false lets the inflater build layout params from the parent
    // without adding the view. The addView below attaches it only when asked. If attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fans_badge_view_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansBadgeViewMainBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was missing,
    // so the code after the block knows which one to name. Reaching the return inside means all
    // seven views were found.
    missingId: {
      id = R.id.fan_red_point_new;
      ImageView fanRedPointNew = ViewBindings.findChildViewById(rootView, id);
      if (fanRedPointNew == null) {
        break missingId;
      }

      id = R.id.flt_level_num;
      FrameLayout fltLevelNum = ViewBindings.findChildViewById(rootView, id);
      if (fltLevelNum == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_level_num;
      ImageView ivLevelNum = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelNum == null) {
        break missingId;
      }

      id = R.id.iv_level_pic;
      ImageView ivLevelPic = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelPic == null) {
        break missingId;
      }

      id = R.id.iv_level_pic_left;
      ImageView ivLevelPicLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelPicLeft == null) {
        break missingId;
      }

      id = R.id.txt_level_name_new;
      TextView txtLevelNameNew = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelNameNew == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is given the root of a different layout.
      return new FansBadgeViewMainBinding((LinearLayout) rootView, fanRedPointNew, fltLevelNum,
          ivBadge, ivLevelNum, ivLevelPic, ivLevelPicLeft, txtLevelNameNew);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, when only the second lookup fails, the message ends in id/flt_level_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
