/*
 * Binds gift_combo_num_layout, a FrameLayout root holding one LinearLayout, llt_count. inflate
 * builds the view tree, optionally adds it to a parent, and then calls bind. bind finds llt_count
 * under the root or throws with that id's name, so a returned binding always holds both views.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.gift.R;

/**
 * A view binding for the view <code>gift_combo_num_layout.xml</code>.
 */
public final class GiftComboNumLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The required llt_count child, found under the root during bind.
   */
  @NonNull
  public final LinearLayout lltCount;

  private GiftComboNumLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lltCount) {
    this.rootView = rootView;
    this.lltCount = lltCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftComboNumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, since no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftComboNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand afterwards, so bind gets the layout's root
    // and not the parent.
    View root = inflater.inflate(R.layout.gift_combo_num_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftComboNumLayoutBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing id is reported.
    int id;
    missingId: {
      id = R.id.llt_count;
      // findChildViewById returns null when no child matches, which leads to the break below.
      LinearLayout lltCount = ViewBindings.findChildViewById(rootView, id);
      if (lltCount == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here.
      return new GiftComboNumLayoutBinding((FrameLayout) rootView, lltCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of llt_count.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
