/*
 * Binds the personal_video_view views (a RecyclerView, a show-more text and a title text) and uses
 * the caller's container as the root. inflate adds the layout's children into parent and binds
 * parent itself, so parent must be non-null and is what getRoot() returns. bind searches for the
 * three ids in order and throws naming the first one absent.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_impl.R;

public final class PersonalVideoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView showMoreText;

  @NonNull
  public final TextView titleText;

  private PersonalVideoViewBinding(@NonNull View rootView, @NonNull RecyclerView recyclerview,
      @NonNull TextView showMoreText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.showMoreText = showMoreText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflating, since the annotation alone
    // does not enforce it at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a root and no attach flag, the inflater attaches the content to parent and returns
    // parent. The result is dropped and parent is bound instead.
    inflater.inflate(R.layout.personal_video_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PersonalVideoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.show_more_text;
      TextView showMoreText = ViewBindings.findChildViewById(rootView, id);
      if (showMoreText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A plain View root needs no cast, so any container that holds the three children is
      // accepted.
      return new PersonalVideoViewBinding((View) rootView, recyclerview, showMoreText, titleText);
    }
    // The order recyclerview, show_more_text, title_text decides the name reported. If all three
    // are missing, the message names recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
