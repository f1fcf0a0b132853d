/*
 * Binds the activity_anchor_desc_edit layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up each required child by id, wraps the toolbar in its own
 * binding, and stores every view in a final field. bind can also be called directly on a view
 * inflated elsewhere. Because a missing child throws before the constructor runs, no field is ever
 * null.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.commons.ui.databinding.CommonToolbarBinding;
import com.dallevex.nimo.mine.ui.personal.view.PersonalBioPreview;
import com.dallevex.nimo.personal_impl.R;

/**
 * A view binding for layout {@code R.layout.activity_anchor_desc_edit}.
 */
public final class ActivityAnchorDescEditBinding implements ViewBinding {
  /**
   * Holds the same object as lnRoot, since both come from the one root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final View desLine;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final PersonalBioPreview personalBioView;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView tvTextLength;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityAnchorDescEditBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull View desLine,
      @NonNull EditText etDesc, @NonNull LinearLayout lnRoot,
      @NonNull PersonalBioPreview personalBioView, @NonNull TextView previewText,
      @NonNull ScrollView scrollView, @NonNull TextView submitText,
      @NonNull TextView tvTextLength) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.desLine = desLine;
    this.etDesc = etDesc;
    this.lnRoot = lnRoot;
    this.personalBioView = personalBioView;
    this.previewText = previewText;
    this.scrollView = scrollView;
    this.submitText = submitText;
    this.tvTextLength = tvTextLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is returned unattached.
   */
  @NonNull
  public static ActivityAnchorDescEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorDescEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root without adding
    // it to parent yet.
    View root = inflater.inflate(R.layout.activity_anchor_desc_edit, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorDescEditBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id of the view
    // just found missing; the block leaves normally only through its return.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The field keeps this CommonToolbarBinding rather than the raw toolbar view.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.des_line;
      View desLine = ViewBindings.findChildViewById(rootView, id);
      if (desLine == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      // The root itself is the lnRoot view, so it is cast, not looked up; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout lnRoot = (LinearLayout) rootView;

      id = R.id.personal_bio_view;
      PersonalBioPreview personalBioView = ViewBindings.findChildViewById(rootView, id);
      if (personalBioView == null) {
        break missingId;
      }

      id = R.id.preview_text;
      TextView previewText = ViewBindings.findChildViewById(rootView, id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submit_text;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.tv_text_length;
      TextView tvTextLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLength == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; three are TextViews, so a swap
      // among them would still compile.
      return new ActivityAnchorDescEditBinding((LinearLayout) rootView, binding_commonToolbar,
          desLine, etDesc, lnRoot, personalBioView, previewText, scrollView, submitText,
          tvTextLength);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
