/*
 * Gives typed access to the seven child views of the personal_hash_tag_item layout, which is
 * placed directly inside a caller's container. Unlike the other bindings here, inflate requires a
 * parent: it adds the layout's views to that parent and binds against the parent itself. bind
 * checks each id in turn and throws with the first missing name.
 */
package com.dallevex.nimo.personal_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_view.R;

import java.util.Objects;

public final class PersonalHashTagItemBinding implements ViewBinding {
  /**
   * Typed as plain View with no cast in bind, because the root is whatever container the caller
   * passed or bound.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final FrameLayout hashTagHeadLayout;

  @NonNull
  public final ImageView hashTagImage;

  @NonNull
  public final TextView hashTagText;

  @NonNull
  public final TextView ivUnreadNotify;

  @NonNull
  public final TextView peopleNumText;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, after all seven lookups succeed.
   */
  private PersonalHashTagItemBinding(@NonNull View rootView, @NonNull TextView contentText,
      @NonNull FrameLayout hashTagHeadLayout, @NonNull ImageView hashTagImage,
      @NonNull TextView hashTagText, @NonNull TextView ivUnreadNotify,
      @NonNull TextView peopleNumText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.hashTagHeadLayout = hashTagHeadLayout;
    this.hashTagImage = hashTagImage;
    this.hashTagText = hashTagText;
    this.ivUnreadNotify = ivUnreadNotify;
    this.peopleNumText = peopleNumText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalHashTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a message naming parent, because the layout is always inflated into a
    // parent and the parent becomes the binding's root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to the non-null parent, so the inflated views become the
    // parent's children before bind searches it.
    inflater.inflate(R.layout.personal_hash_tag_item, parent);
    // Binding on the parent, not on the inflate result, means getRoot returns the caller's
    // container, and the lookups cover all of that container's children.
    return bind(parent);
  }

  @NonNull
  public static PersonalHashTagItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id left at the failing id, skipping
    // construction.
    missingId: {
      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.hash_tag_head_layout;
      FrameLayout hashTagHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (hashTagHeadLayout == null) {
        break missingId;
      }

      id = R.id.hash_tag_image;
      ImageView hashTagImage = ViewBindings.findChildViewById(rootView, id);
      if (hashTagImage == null) {
        break missingId;
      }

      id = R.id.hash_tag_text;
      TextView hashTagText = ViewBindings.findChildViewById(rootView, id);
      if (hashTagText == null) {
        break missingId;
      }

      id = R.id.iv_unread_notify;
      TextView ivUnreadNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivUnreadNotify == null) {
        break missingId;
      }

      id = R.id.people_num_text;
      TextView peopleNumText = ViewBindings.findChildViewById(rootView, id);
      if (peopleNumText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new PersonalHashTagItemBinding(rootView, contentText, hashTagHeadLayout, hashTagImage,
          hashTagText, ivUnreadNotify, peopleNumText, titleText);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
