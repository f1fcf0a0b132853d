/*
 * Binds the personal_dynamic_title_view layout to typed fields, including its AvatarView and
 * NiMoAnimationView children. inflate creates the layout and passes its root to bind. bind
 * resolves eleven children by id and takes the root itself as titleViewLayout, so that field and
 * getRoot return the same object. As in the other bindings, the first child not found stops bind
 * with a NullPointerException that names its id.
 */
package com.dallevex.nimo.personal_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.AvatarView;
import com.dallevex.nimo.commons.views.widget.NiMoAnimationView;
import com.dallevex.nimo.personal_view.R;

/**
 * The constructor is private, so bind is the only way an instance is built.
 */
public final class PersonalDynamicTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View guideView;

  @NonNull
  public final AvatarView headImg;

  @NonNull
  public final FrameLayout headOnlineLayout;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView prepareText;

  @NonNull
  public final NiMoAnimationView shakeVg;

  @NonNull
  public final TextView timeText;

  /**
   * Same object as getRoot(), so anything set through it applies to the whole inflated view.
   */
  @NonNull
  public final ConstraintLayout titleViewLayout;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final View viewItemDecoration;

  /**
   * Receives the root twice, once as rootView and once as titleViewLayout, and stores both.
   */
  private PersonalDynamicTitleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View guideView, @NonNull AvatarView headImg,
      @NonNull FrameLayout headOnlineLayout, @NonNull ImageView moreImg,
      @NonNull LinearLayout nicknameLayout, @NonNull TextView nicknameText,
      @NonNull TextView prepareText, @NonNull NiMoAnimationView shakeVg,
      @NonNull TextView timeText, @NonNull ConstraintLayout titleViewLayout,
      @NonNull TextView tvFollow, @NonNull View viewItemDecoration) {
    this.rootView = rootView;
    this.guideView = guideView;
    this.headImg = headImg;
    this.headOnlineLayout = headOnlineLayout;
    this.moreImg = moreImg;
    this.nicknameLayout = nicknameLayout;
    this.nicknameText = nicknameText;
    this.prepareText = prepareText;
    this.shakeVg = shakeVg;
    this.timeText = timeText;
    this.titleViewLayout = titleViewLayout;
    this.tvFollow = tvFollow;
    this.viewItemDecoration = viewItemDecoration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, identical to titleViewLayout.
    return rootView;
  }

  @NonNull
  public static PersonalDynamicTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDynamicTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root that bind expects,
    // not the parent.
    View root = inflater.inflate(R.layout.personal_dynamic_title_view, parent, false);
    // attachToParent true needs a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDynamicTitleViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing child.
    int id;
    // Lookups run in a fixed order, and the first null jumps past the constructor call to the
    // exception. For example, a missing nickname_text leaves id at R.id.nickname_text.
    missingId: {
      id = R.id.guide_view;
      View guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.head_img;
      AvatarView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_online_layout;
      FrameLayout headOnlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (headOnlineLayout == null) {
        break missingId;
      }

      id = R.id.more_img;
      ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.nickname_layout;
      LinearLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.prepare_text;
      TextView prepareText = ViewBindings.findChildViewById(rootView, id);
      if (prepareText == null) {
        break missingId;
      }

      id = R.id.shake_vg;
      NiMoAnimationView shakeVg = ViewBindings.findChildViewById(rootView, id);
      if (shakeVg == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root view itself is the title view layout.
      ConstraintLayout titleViewLayout = (ConstraintLayout) rootView;

      // The root cast just above runs before this lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException before tv_follow and view_item_decoration are checked.
      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.view_item_decoration;
      View viewItemDecoration = ViewBindings.findChildViewById(rootView, id);
      if (viewItemDecoration == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and titleViewLayout passed here are the
      // same object.
      return new PersonalDynamicTitleViewBinding((ConstraintLayout) rootView, guideView, headImg,
          headOnlineLayout, moreImg, nicknameLayout, nicknameText, prepareText, shakeVg, timeText,
          titleViewLayout, tvFollow, viewItemDecoration);
    }
    // Converts the failing id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
