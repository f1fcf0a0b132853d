/*
 * Binds the video edit item layout to typed fields: a LinearLayout holding a description field,
 * notice texts, icons and four PersonalVideoItemDetailView children. inflate inflates the layout
 * resource without attaching it and, when asked, adds it to the parent before passing the root to
 * bind. bind resolves nine child ids in a fixed order and constructs the binding only if all are
 * present, so no field of a built instance is null. The binding holds references to existing views
 * and does nothing beyond looking them up.
 */
package com.dallevex.nimo.features.edit_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.features.edit_video.R;
import com.dallevex.nimo.features.edit_video.widget.PersonalVideoItemDetailView;

public final class PersonalVideoEditItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final PersonalVideoItemDetailView categoryView;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final PersonalVideoItemDetailView hashtagView;

  @NonNull
  public final ImageView ivBroadcastNoticeRemove;

  @NonNull
  public final PersonalVideoItemDetailView languageView;

  @NonNull
  public final PersonalVideoItemDetailView tagView;

  @NonNull
  public final TextView tvBroadcastNotice;

  @NonNull
  public final TextView tvLiveNoticeTitle;

  private PersonalVideoEditItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImg, @NonNull PersonalVideoItemDetailView categoryView,
      @NonNull EditText etDesc, @NonNull PersonalVideoItemDetailView hashtagView,
      @NonNull ImageView ivBroadcastNoticeRemove,
      @NonNull PersonalVideoItemDetailView languageView, @NonNull PersonalVideoItemDetailView tagView,
      @NonNull TextView tvBroadcastNotice, @NonNull TextView tvLiveNoticeTitle) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.categoryView = categoryView;
    this.etDesc = etDesc;
    this.hashtagView = hashtagView;
    this.ivBroadcastNoticeRemove = ivBroadcastNoticeRemove;
    this.languageView = languageView;
    this.tagView = tagView;
    this.tvBroadcastNotice = tvBroadcastNotice;
    this.tvLiveNoticeTitle = tvLiveNoticeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalVideoEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout parameters from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalVideoEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the flag is honored by the explicit addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.personal_video_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalVideoEditItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through with its id to the error below.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: with
      // both et_desc and tag_view absent, binding stops at et_desc, the third check, and the
      // message names only that one.
      id = R.id.arrow_img;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.category_view;
      PersonalVideoItemDetailView categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.hashtag_view;
      PersonalVideoItemDetailView hashtagView = ViewBindings.findChildViewById(rootView, id);
      if (hashtagView == null) {
        break missingId;
      }

      id = R.id.iv_broadcast_notice_remove;
      ImageView ivBroadcastNoticeRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivBroadcastNoticeRemove == null) {
        break missingId;
      }

      id = R.id.language_view;
      PersonalVideoItemDetailView languageView = ViewBindings.findChildViewById(rootView, id);
      if (languageView == null) {
        break missingId;
      }

      id = R.id.tag_view;
      PersonalVideoItemDetailView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_broadcast_notice;
      TextView tvBroadcastNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcastNotice == null) {
        break missingId;
      }

      id = R.id.tv_live_notice_title;
      TextView tvLiveNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveNoticeTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast assumes the root view is a
      // LinearLayout.
      return new PersonalVideoEditItemBinding((LinearLayout) rootView, arrowImg, categoryView,
          etDesc, hashtagView, ivBroadcastNoticeRemove, languageView, tagView, tvBroadcastNotice,
          tvLiveNoticeTitle);
    }
    // getResourceName gives the full package:type/entry name of the failed id, so the message
    // shows exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
