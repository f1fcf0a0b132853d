/*
 * Binds a layout that inflates straight into a parent the caller supplies, exposing a schedule
 * image and an info text. Unlike the other bindings, inflate requires a parent and always attaches
 * to it. bind then treats that parent as the root, so getRoot returns the caller's own ViewGroup.
 */
package com.dallevex.nimo.personal_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_view.R;

public final class PersonalDynamicLiveNotiveViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivSchedule;

  @NonNull
  public final TextView tvInfo;

  private PersonalDynamicLiveNotiveViewBinding(@NonNull View rootView,
      @NonNull ImageView ivSchedule, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ivSchedule = ivSchedule;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDynamicLiveNotiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check makes a null parent fail with a NullPointerException whose message is "parent",
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the views looked up
    // next are descendants of parent.
    inflater.inflate(R.layout.personal_dynamic_live_notive_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PersonalDynamicLiveNotiveViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_schedule;
      ImageView ivSchedule = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSchedule == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // rootView is stored as a plain View without a cast, so any view type can serve as the root.
      return new PersonalDynamicLiveNotiveViewBinding(rootView, ivSchedule, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
