/*
 * Wraps the view tree inflated from the activity_login_welcome_activity layout and exposes each
 * required child as a typed, final field. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated root to bind. Both routes end in bind, which looks
 * up every child by its resource id and calls the private constructor only when all lookups
 * succeed. A missing view aborts binding with an exception that names the id, so an instance never
 * holds a null view.
 */
package com.dallevex.nimo.accountimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.accountimpl.R;

public final class ActivityLoginWelcomeActivityBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind passes the same object as contentLayout, so two
   * fields refer to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final FrameLayout birthdayLayout;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView birthdayTitle;

  /**
   * Never looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout headContainer;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final TextView headTipsText;

  @NonNull
  public final ImageView ivClearNameImage;

  @NonNull
  public final ImageView ivUpdateDefaultNick;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final FrameLayout manLayout;

  @NonNull
  public final FrameLayout manSelectLayout;

  @NonNull
  public final TextView nextLayout;

  @NonNull
  public final EditText nicknameEdittext;

  @NonNull
  public final FrameLayout otherLayout;

  @NonNull
  public final FrameLayout otherSelectLayout;

  @NonNull
  public final ConstraintLayout sexLayout;

  @NonNull
  public final TextView sexTitle;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final ImageView tab1Image;

  @NonNull
  public final ImageView tab2Image;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvMinorTip;

  @NonNull
  public final TextView tvTitleWelcome;

  @NonNull
  public final FrameLayout womanLayout;

  @NonNull
  public final FrameLayout womanSelectLayout;

  /**
   * Private, so instances come only from bind, which has already found every argument and checked
   * it for null; the constructor only stores references.
   */
  private ActivityLoginWelcomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImage, @NonNull ImageView avatarView,
      @NonNull FrameLayout birthdayLayout, @NonNull TextView birthdayText,
      @NonNull TextView birthdayTitle, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout headContainer, @NonNull ConstraintLayout headLayout,
      @NonNull TextView headTipsText, @NonNull ImageView ivClearNameImage,
      @NonNull ImageView ivUpdateDefaultNick, @NonNull FrameLayout loadingLayout,
      @NonNull FrameLayout manLayout, @NonNull FrameLayout manSelectLayout,
      @NonNull TextView nextLayout, @NonNull EditText nicknameEdittext,
      @NonNull FrameLayout otherLayout, @NonNull FrameLayout otherSelectLayout,
      @NonNull ConstraintLayout sexLayout, @NonNull TextView sexTitle, @NonNull TextView skipText,
      @NonNull ImageView tab1Image, @NonNull ImageView tab2Image, @NonNull TextView textTips,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvMinorTip,
      @NonNull TextView tvTitleWelcome, @NonNull FrameLayout womanLayout,
      @NonNull FrameLayout womanSelectLayout) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.avatarView = avatarView;
    this.birthdayLayout = birthdayLayout;
    this.birthdayText = birthdayText;
    this.birthdayTitle = birthdayTitle;
    this.contentLayout = contentLayout;
    this.headContainer = headContainer;
    this.headLayout = headLayout;
    this.headTipsText = headTipsText;
    this.ivClearNameImage = ivClearNameImage;
    this.ivUpdateDefaultNick = ivUpdateDefaultNick;
    this.loadingLayout = loadingLayout;
    this.manLayout = manLayout;
    this.manSelectLayout = manSelectLayout;
    this.nextLayout = nextLayout;
    this.nicknameEdittext = nicknameEdittext;
    this.otherLayout = otherLayout;
    this.otherSelectLayout = otherSelectLayout;
    this.sexLayout = sexLayout;
    this.sexTitle = sexTitle;
    this.skipText = skipText;
    this.tab1Image = tab1Image;
    this.tab2Image = tab2Image;
    this.textTips = textTips;
    this.titleLayout = titleLayout;
    this.tvMinorTip = tvMinorTip;
    this.tvTitleWelcome = tvTitleWelcome;
    this.womanLayout = womanLayout;
    this.womanSelectLayout = womanSelectLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller places it, for example as the activity content.
   */
  @NonNull
  public static ActivityLoginWelcomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build layout parameters for the root;
   * attachToRoot is always false, and attaching happens once, below. With attachToParent true,
   * parent must be non-null or the addView call throws a NullPointerException.
   */
  @NonNull
  public static ActivityLoginWelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_welcome_activity, parent, false);
    // The view is added after inflation and before binding, so bind sees the same tree whether or
    // not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. The root must be a ConstraintLayout or the casts
   * below throw ClassCastException, and each child must match its field type, because
   * findChildViewById casts its result without a check.
   */
  @NonNull
  public static ActivityLoginWelcomeActivityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is assigned before each lookup, so after a break it still
    // names the view that was missing.
    int id;
    // Labeled block used to exit early: a failed lookup breaks out to the error path below, and
    // full success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.arrow_image;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when nothing matches.
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order and stop at the first absent view. For example, if arrow_image,
      // avatar_view and birthday_layout exist but birthday_text does not, the block breaks at the
      // fourth lookup with id equal to R.id.birthday_text, and birthday_title and later views are
      // never checked.
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.birthday_layout;
      FrameLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.birthday_text;
      TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.birthday_title;
      TextView birthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTitle == null) {
        break missingId;
      }

      // The root itself serves as contentLayout, so it is cast rather than searched for; a root of
      // another type throws ClassCastException here, before any later lookup runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.head_container;
      FrameLayout headContainer = ViewBindings.findChildViewById(rootView, id);
      if (headContainer == null) {
        break missingId;
      }

      id = R.id.head_layout;
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.head_tips_text;
      TextView headTipsText = ViewBindings.findChildViewById(rootView, id);
      if (headTipsText == null) {
        break missingId;
      }

      id = R.id.iv_clear_name_image;
      ImageView ivClearNameImage = ViewBindings.findChildViewById(rootView, id);
      if (ivClearNameImage == null) {
        break missingId;
      }

      id = R.id.iv_update_default_nick;
      ImageView ivUpdateDefaultNick = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateDefaultNick == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.man_layout;
      FrameLayout manLayout = ViewBindings.findChildViewById(rootView, id);
      if (manLayout == null) {
        break missingId;
      }

      id = R.id.man_select_layout;
      FrameLayout manSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (manSelectLayout == null) {
        break missingId;
      }

      id = R.id.next_layout;
      TextView nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.nickname_edittext;
      EditText nicknameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEdittext == null) {
        break missingId;
      }

      id = R.id.other_layout;
      FrameLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.other_select_layout;
      FrameLayout otherSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherSelectLayout == null) {
        break missingId;
      }

      id = R.id.sex_layout;
      ConstraintLayout sexLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexLayout == null) {
        break missingId;
      }

      id = R.id.sex_title;
      TextView sexTitle = ViewBindings.findChildViewById(rootView, id);
      if (sexTitle == null) {
        break missingId;
      }

      id = R.id.skip_text;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.tab_1_image;
      ImageView tab1Image = ViewBindings.findChildViewById(rootView, id);
      if (tab1Image == null) {
        break missingId;
      }

      id = R.id.tab_2_image;
      ImageView tab2Image = ViewBindings.findChildViewById(rootView, id);
      if (tab2Image == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_minor_tip;
      TextView tvMinorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMinorTip == null) {
        break missingId;
      }

      id = R.id.tv_title_welcome;
      TextView tvTitleWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWelcome == null) {
        break missingId;
      }

      id = R.id.woman_layout;
      FrameLayout womanLayout = ViewBindings.findChildViewById(rootView, id);
      if (womanLayout == null) {
        break missingId;
      }

      // Every required view follows the same steps: assign the id, look it up, check for null. A
      // view added to this binding needs one such step plus a matching field and constructor
      // argument.
      id = R.id.woman_select_layout;
      FrameLayout womanSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (womanSelectLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is cast again for the
      // rootView argument and also passed as contentLayout.
      return new ActivityLoginWelcomeActivityBinding((ConstraintLayout) rootView, arrowImage,
          avatarView, birthdayLayout, birthdayText, birthdayTitle, contentLayout, headContainer,
          headLayout, headTipsText, ivClearNameImage, ivUpdateDefaultNick, loadingLayout, manLayout,
          manSelectLayout, nextLayout, nicknameEdittext, otherLayout, otherSelectLayout, sexLayout,
          sexTitle, skipText, tab1Image, tab2Image, textTips, titleLayout, tvMinorTip,
          tvTitleWelcome, womanLayout, womanSelectLayout);
    }
    // Turns the numeric id left by the failed step into its full resource name (package, type and
    // entry), so the message names the missing view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so callers never receive null fields; only
    // the first missing view is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
