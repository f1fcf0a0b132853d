/*
 * View binding for the post-video edit screen: it inflates that layout, finds each required child
 * view by id, and exposes them as final fields so callers avoid repeated lookups. Both inflate
 * overloads funnel into bind, which either returns a complete binding or throws, naming the first
 * missing view. The nested item area is wrapped in its own PersonalVideoEditItemBinding, and
 * contentLayout is the root itself rather than a looked-up child.
 */
package com.dallevex.nimo.features.edit_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duowan.live.anchor.uploadvideo.cover.VideoCompileView;
import com.dallevex.nimo.features.edit_video.R;

public final class ActivityPersonalPostVideoEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final View bottomLine;

  /**
   * Not a child lookup: bind passes the root view here, so this is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Binding for the included item layout, built from the view found under R.id.item_layout.
   */
  @NonNull
  public final PersonalVideoEditItemBinding itemLayout;

  @NonNull
  public final ImageView ivReEdit;

  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView startText;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final RelativeLayout uploadLayout;

  @NonNull
  public final TextView userAgreementText;

  @NonNull
  public final VideoCompileView videoCompileView;

  /**
   * Private: instances come only from bind, after every field has been resolved to a non-null
   * view.
   */
  private ActivityPersonalPostVideoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout agreementLayout, @NonNull ImageView backImg,
      @NonNull View bottomLine, @NonNull ConstraintLayout contentLayout,
      @NonNull PersonalVideoEditItemBinding itemLayout, @NonNull ImageView ivReEdit,
      @NonNull View line, @NonNull FrameLayout loadingLayout, @NonNull ScrollView scrollView,
      @NonNull TextView startText, @NonNull FrameLayout titleLayout, @NonNull TextView titleText,
      @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvUserAgreement,
      @NonNull RelativeLayout uploadLayout, @NonNull TextView userAgreementText,
      @NonNull VideoCompileView videoCompileView) {
    this.rootView = rootView;
    this.agreementLayout = agreementLayout;
    this.backImg = backImg;
    this.bottomLine = bottomLine;
    this.contentLayout = contentLayout;
    this.itemLayout = itemLayout;
    this.ivReEdit = ivReEdit;
    this.line = line;
    this.loadingLayout = loadingLayout;
    this.scrollView = scrollView;
    this.startText = startText;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUserAgreement = tvUserAgreement;
    this.uploadLayout = uploadLayout;
    this.userAgreementText = userAgreementText;
    this.videoCompileView = videoCompileView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalPostVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalPostVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the parent supply layout params;
    // attaching happens separately below, so bind gets the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_personal_post_video_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalPostVideoEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding that view's id,
    // which skips the constructor call.
    missingId: {
      id = R.id.agreement_layout;
      // findChildViewById searches rootView's children and their subtrees, and returns null if
      // rootView is not a ViewGroup.
      LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // The root itself serves as contentLayout; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout, before any later id is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.item_layout;
      // Fetched as a plain View because the included layout is wrapped by its own binding class
      // next.
      View itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }
      // Built before the remaining checks, so this nested binding is created even if a later view
      // turns out to be missing and the whole bind then throws.
      PersonalVideoEditItemBinding binditemLayout = PersonalVideoEditItemBinding.bind(itemLayout);

      id = R.id.iv_re_edit;
      ImageView ivReEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivReEdit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start_text;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.title_layout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.upload_layout;
      RelativeLayout uploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }

      id = R.id.user_agreement_text;
      TextView userAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementText == null) {
        break missingId;
      }

      id = R.id.video_compile_view;
      // Last required child; passing this check means every field is non-null.
      VideoCompileView videoCompileView = ViewBindings.findChildViewById(rootView, id);
      if (videoCompileView == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and contentLayout receive the
      // same object.
      return new ActivityPersonalPostVideoEditBinding((ConstraintLayout) rootView, agreementLayout,
          backImg, bottomLine, contentLayout, binditemLayout, ivReEdit, line, loadingLayout,
          scrollView, startText, titleLayout, titleText, tvPrivacyAgreement, tvUserAgreement,
          uploadLayout, userAgreementText, videoCompileView);
    }
    // Reached only through break. Example: if agreement_layout and back_img are found but
    // bottom_line is absent, id stays R.id.bottom_line, and getResourceName gives a name of the
    // form package:id/bottom_line for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException rather than returned as null, so callers
    // never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
