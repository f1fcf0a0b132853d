/*
 * Binds the living_pk_rule_view layout, whose LinearLayout root holds one required child,
 * imv_close. inflate builds the tree detached, optionally adds it to a parent, and then calls
 * bind, which finds the child and wraps both references.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.buss_views.R;

/**
 * A view binding class for the included layout  R.layout.living_pk_rule_view.
 */
public final class LivingPkRuleViewBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvClose;

  private LivingPkRuleViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvClose) {
    this.rootView = rootView;
    this.imvClose = imvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingPkRuleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingPkRuleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when asked, the root is added afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.living_pk_rule_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingPkRuleViewBinding bind(@NonNull View rootView) {
    // Leaves the block when the child is missing; its ID is then reported.
    int id;
    missingId: {
      // This is the only lookup, so any failure message names imv_close.
      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      // The cast follows the lookup, so a root of another class that has the child passes the
      // check and fails here with ClassCastException.
      return new LivingPkRuleViewBinding((LinearLayout) rootView, imvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
