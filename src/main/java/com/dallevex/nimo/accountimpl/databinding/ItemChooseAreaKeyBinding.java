/*
 * Wraps the item_choose_area_key layout, whose root is a single TextView with no child views, so
 * bind has nothing to look up beyond a null check and a cast. Both inflate overloads build the
 * view and pass it to bind, which can also wrap a view inflated elsewhere.
 */
package com.dallevex.nimo.accountimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallevex.nimo.accountimpl.R;

public final class ItemChooseAreaKeyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemChooseAreaKeyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseAreaKeyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a TextView.
    return new ItemChooseAreaKeyBinding((TextView) rootView);
  }

  @NonNull
  public static ItemChooseAreaKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseAreaKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_area_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
