/*
 * Wraps a layout whose root is itself a RoyalGiftTipsView, with no child views bound, so the
 * binding is only a typed handle to that root. bind checks for null and casts, so a root of any
 * other type fails with ClassCastException.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallevex.nimo.gift.R;
import com.dallevex.nimo.gift.view.RoyalGiftTipsView;

public final class ViewStubRoyalTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final RoyalGiftTipsView rootView;

  private ViewStubRoyalTipsLayoutBinding(@NonNull RoyalGiftTipsView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoyalGiftTipsView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubRoyalTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubRoyalTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_stub_royal_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubRoyalTipsLayoutBinding bind(@NonNull View rootView) {
    // An explicit check, because the parameter is only annotated as non-null; a null argument
    // fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewStubRoyalTipsLayoutBinding((RoyalGiftTipsView) rootView);
  }
}
