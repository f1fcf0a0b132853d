/*
 * Binds the views of the fragment_personal_hashtag_editor_dialog layout, including a nested
 * search-bar binding. inflate creates the tree and passes it to bind, which finds each required
 * child by id, wraps the search_bar_layout view in its own PersonalHashtagSearchBarBinding, and
 * only then calls the private constructor. A missing child makes bind throw with the resource name
 * of that id. The root LinearLayout is held twice, as the private rootView_ returned by getRoot
 * and as the public rootView field.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView;
import com.dallevex.nimo.personal_impl.R;

public final class FragmentPersonalHashtagEditorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final FrameLayout fltCurHashtagLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEditorDelete;

  @NonNull
  public final TextView notHashtagText;

  @NonNull
  public final SnapPlayRecyclerView recyclerView;

  /**
   * Same object as rootView_: bind passes the root both as the binding root and as this field.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding built from the search_bar_layout view, so that layout's own views are reached
   * through this field.
   */
  @NonNull
  public final PersonalHashtagSearchBarBinding searchBarLayout;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView tvCurHashtag;

  @NonNull
  public final TextView tvHashtagTip;

  private FragmentPersonalHashtagEditorDialogBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView btnConfirm, @NonNull FrameLayout fltCurHashtagLayout,
      @NonNull ImageView ivClose, @NonNull ImageView ivEditorDelete,
      @NonNull TextView notHashtagText, @NonNull SnapPlayRecyclerView recyclerView,
      @NonNull LinearLayout rootView, @NonNull PersonalHashtagSearchBarBinding searchBarLayout,
      @NonNull View shadow, @NonNull TextView tvCurHashtag, @NonNull TextView tvHashtagTip) {
    this.rootView_ = rootView_;
    this.btnConfirm = btnConfirm;
    this.fltCurHashtagLayout = fltCurHashtagLayout;
    this.ivClose = ivClose;
    this.ivEditorDelete = ivEditorDelete;
    this.notHashtagText = notHashtagText;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.searchBarLayout = searchBarLayout;
    this.shadow = shadow;
    this.tvCurHashtag = tvCurHashtag;
    this.tvHashtagTip = tvHashtagTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentPersonalHashtagEditorDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalHashtagEditorDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_personal_hashtag_editor_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalHashtagEditorDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.flt_cur_hashtag_layout;
      FrameLayout fltCurHashtagLayout = ViewBindings.findChildViewById(rootView, id);
      if (fltCurHashtagLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_editor_delete;
      ImageView ivEditorDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivEditorDelete == null) {
        break missingId;
      }

      id = R.id.not_hashtag_text;
      TextView notHashtagText = ViewBindings.findChildViewById(rootView, id);
      if (notHashtagText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SnapPlayRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById never returns the root; a root that is not a
      // LinearLayout throws ClassCastException here, before the later lookups.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.search_bar_layout;
      // Found as a plain View because it is handed on to the nested bind instead of being stored
      // directly.
      View searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so an error inside the search bar
      // surfaces before a missing shadow or tv_cur_hashtag would be reported.
      PersonalHashtagSearchBarBinding binding_searchBarLayout = PersonalHashtagSearchBarBinding.bind(searchBarLayout);

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tv_cur_hashtag;
      TextView tvCurHashtag = ViewBindings.findChildViewById(rootView, id);
      if (tvCurHashtag == null) {
        break missingId;
      }

      id = R.id.tv_hashtag_tip;
      TextView tvHashtagTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHashtagTip == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the cast root here and rootLayout are the
      // same view.
      return new FragmentPersonalHashtagEditorDialogBinding((LinearLayout) rootView, btnConfirm,
          fltCurHashtagLayout, ivClose, ivEditorDelete, notHashtagText, recyclerView, rootLayout,
          binding_searchBarLayout, shadow, tvCurHashtag, tvHashtagTip);
    }
    // id still holds the lookup that failed; for example a missing iv_close gives a name of the
    // form package:id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
