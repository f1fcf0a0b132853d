/*
 * Binds the post_hash_tag_select_item layout, whose FrameLayout root doubles as contentLayout and
 * holds a delete image and a hashtag text. The inflate overloads build the item and pass it to
 * bind. bind casts the root, then finds iv_editor_delete and tv_cur_hashtag in that order, and
 * throws naming the first missing id.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_impl.R;

public final class PostHashTagSelectItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView ivEditorDelete;

  @NonNull
  public final TextView tvCurHashtag;

  private PostHashTagSelectItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull ImageView ivEditorDelete,
      @NonNull TextView tvCurHashtag) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivEditorDelete = ivEditorDelete;
    this.tvCurHashtag = tvCurHashtag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostHashTagSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostHashTagSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply the root's layout params. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.post_hash_tag_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostHashTagSelectItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // contentLayout is the root cast to FrameLayout, not a separate child, so getRoot() and
      // contentLayout are the same view. This cast runs first, so a root that is not a FrameLayout
      // fails with ClassCastException before any lookup.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.iv_editor_delete;
      ImageView ivEditorDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivEditorDelete == null) {
        break missingId;
      }

      id = R.id.tv_cur_hashtag;
      TextView tvCurHashtag = ViewBindings.findChildViewById(rootView, id);
      if (tvCurHashtag == null) {
        break missingId;
      }

      // The second cast repeats the first on the same object and cannot fail once the first has
      // succeeded.
      return new PostHashTagSelectItemBinding((FrameLayout) rootView, contentLayout,
          ivEditorDelete, tvCurHashtag);
    }
    // Example: with the delete image present and the hashtag text absent, the walk breaks at the
    // second step and the message names tv_cur_hashtag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
