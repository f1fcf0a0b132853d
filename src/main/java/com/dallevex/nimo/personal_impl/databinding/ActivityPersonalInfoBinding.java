/*
 * Binds the personal-info layout: a LinearLayout root holding an included common toolbar and a
 * RecyclerView. bind finds the toolbar's root view by id and hands it to
 * CommonToolbarBinding.bind, so commonToolbar is a nested binding rather than a plain view. It
 * then casts the root and finds the list. The first missing id makes bind throw a
 * NullPointerException with that id's resource name.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.commons.ui.databinding.CommonToolbarBinding;
import com.dallevex.nimo.personal_impl.R;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  /**
   * The same object as rootView; the root is also exposed under its own layout id.
   */
  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final RecyclerView rcvPersonal;

  private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull LinearLayout lnRoot,
      @NonNull RecyclerView rcvPersonal) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.lnRoot = lnRoot;
    this.rcvPersonal = rcvPersonal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false with a parent gives the root proper layout params and returns the
    // layout's own root for bind. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Any requirement of the included layout's own children is checked inside
      // CommonToolbarBinding.bind, not by the missing-id path in this method.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      LinearLayout lnRoot = (LinearLayout) rootView;

      id = R.id.rcv_personal;
      RecyclerView rcvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (rcvPersonal == null) {
        break missingId;
      }

      return new ActivityPersonalInfoBinding((LinearLayout) rootView, binding_commonToolbar,
          lnRoot, rcvPersonal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
