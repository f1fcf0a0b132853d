/*
 * Binds the ten required views of the personal_use_layout resource: four FrameLayout containers,
 * four TextViews and two plain View lines, all under a ConstraintLayout root. As in the other
 * bindings, inflate builds the view tree and passes it to bind, and bind may also be called on a
 * tree inflated elsewhere. bind fetches the children one by one in a fixed order and constructs
 * the binding only after all ten are present. Any absence ends the walk at once and raises an
 * exception naming that id.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_impl.R;

public final class PersonalUseLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout albumLayout;

  @NonNull
  public final TextView albumText;

  /**
   * Typed only as View, so the lookup accepts whatever view class the layout uses for this id.
   * Callers get no more than View methods on it, and the same holds for line.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final FrameLayout editLayout;

  @NonNull
  public final FrameLayout followLayout;

  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout messageLayout;

  @NonNull
  public final TextView useEditText;

  @NonNull
  public final TextView useFollowText;

  @NonNull
  public final TextView useMessageText;

  /**
   * Private, so every instance comes from bind, which guarantees that each of the ten arguments
   * was found.
   */
  private PersonalUseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout albumLayout, @NonNull TextView albumText, @NonNull View centerLine,
      @NonNull FrameLayout editLayout, @NonNull FrameLayout followLayout, @NonNull View line,
      @NonNull FrameLayout messageLayout, @NonNull TextView useEditText,
      @NonNull TextView useFollowText, @NonNull TextView useMessageText) {
    this.rootView = rootView;
    this.albumLayout = albumLayout;
    this.albumText = albumText;
    this.centerLine = centerLine;
    this.editLayout = editLayout;
    this.followLayout = followLayout;
    this.line = line;
    this.messageLayout = messageLayout;
    this.useEditText = useEditText;
    this.useFollowText = useFollowText;
    this.useMessageText = useMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalUseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalUseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, because attaching is left to the next step. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.personal_use_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalUseLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so after a break id names exactly the view that was
    // missing. Reordering these steps changes which id is reported when several are absent.
    missingId: {
      id = R.id.album_layout;
      FrameLayout albumLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumLayout == null) {
        break missingId;
      }

      id = R.id.album_text;
      TextView albumText = ViewBindings.findChildViewById(rootView, id);
      if (albumText == null) {
        break missingId;
      }

      id = R.id.center_line;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      FrameLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.follow_layout;
      FrameLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.message_layout;
      FrameLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.use_edit_text;
      TextView useEditText = ViewBindings.findChildViewById(rootView, id);
      if (useEditText == null) {
        break missingId;
      }

      id = R.id.use_follow_text;
      TextView useFollowText = ViewBindings.findChildViewById(rootView, id);
      if (useFollowText == null) {
        break missingId;
      }

      id = R.id.use_message_text;
      TextView useMessageText = ViewBindings.findChildViewById(rootView, id);
      if (useMessageText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all ten lookups. A root of another
      // type throws ClassCastException instead of the missing-view error.
      return new PersonalUseLayoutBinding((ConstraintLayout) rootView, albumLayout, albumText,
          centerLine, editLayout, followLayout, line, messageLayout, useEditText, useFollowText,
          useMessageText);
    }
    // Example: a tree with album_layout, album_text and center_line but no edit_layout breaks at
    // the fourth step, so the message names edit_layout, whatever else is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
