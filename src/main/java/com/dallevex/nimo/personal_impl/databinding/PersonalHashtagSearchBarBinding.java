/*
 * Inflates the hashtag search bar layout, or wraps an existing view, and exposes its text input,
 * clear icon and container. Only the input and the clear icon are looked up by ID, while the
 * container field is the root itself. A missing child fails in bind with its ID named in the
 * message, and a root that is not a RelativeLayout fails on the cast instead.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_impl.R;

public final class PersonalHashtagSearchBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final RelativeLayout searchBarRlt;

  private PersonalHashtagSearchBarBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInput, @NonNull ImageView ivClearText,
      @NonNull RelativeLayout searchBarRlt) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivClearText = ivClearText;
    this.searchBarRlt = searchBarRlt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalHashtagSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalHashtagSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.personal_hashtag_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalHashtagSearchBarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // With et_input present but iv_clear_text absent, the break leaves id at R.id.iv_clear_text,
    // which the message below then names.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_clear_text;
      ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      // searchBarRlt and rootView are the same object, so getRoot and searchBarRlt both return the
      // outer RelativeLayout; the cast throws ClassCastException for any other root type, after
      // both lookups have passed.
      RelativeLayout searchBarRlt = (RelativeLayout) rootView;

      return new PersonalHashtagSearchBarBinding((RelativeLayout) rootView, etInput, ivClearText,
          searchBarRlt);
    }
    // id holds the ID whose lookup failed, converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
