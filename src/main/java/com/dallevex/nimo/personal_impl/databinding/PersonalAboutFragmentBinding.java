/*
 * Binds the personal_about_fragment resource: a FrameLayout root containing a FrameLayout found by
 * loading_layout and a RecyclerView. inflate creates the tree and bind checks both children, so
 * both fields are non-null once an instance exists.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_impl.R;

public final class PersonalAboutFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A separate FrameLayout found by id under the root, not the root itself, so it and getRoot()
   * are different views.
   */
  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerview;

  private PersonalAboutFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadingLayout, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards on request, so bind gets the layout's root rather
    // than the parent. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.personal_about_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAboutFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // Checked only after loading_layout was found, so when both are absent the error names
      // loading_layout.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Casts the root to FrameLayout. A different root type throws ClassCastException here even
      // though both children were found.
      return new PersonalAboutFragmentBinding((FrameLayout) rootView, loadingLayout, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
