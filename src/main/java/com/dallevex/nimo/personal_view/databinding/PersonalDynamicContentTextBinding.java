/*
 * Binds a layout with three text views (content_text, more_text and tv_hashtag) so callers reach
 * them through typed fields instead of repeated lookups. Either inflate overload builds the view
 * tree and passes its root to bind, which checks every required child and either returns the
 * binding or throws. bind can also be called directly on a root that is already inflated.
 */
package com.dallevex.nimo.personal_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_view.R;

public final class PersonalDynamicContentTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView tvHashtag;

  private PersonalDynamicContentTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull TextView moreText, @NonNull TextView tvHashtag) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.moreText = moreText;
    this.tvHashtag = tvHashtag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDynamicContentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDynamicContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent. The parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.personal_dynamic_content_text, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDynamicContentTextBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view in
    // the order content_text, more_text, tv_hashtag.
    missingId: {
      id = R.id.content_text;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tv_hashtag;
      TextView tvHashtag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHashtag == null) {
        break missingId;
      }

      return new PersonalDynamicContentTextBinding((ConstraintLayout) rootView, contentText,
          moreText, tvHashtag);
    }
    // getResourceName turns the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
