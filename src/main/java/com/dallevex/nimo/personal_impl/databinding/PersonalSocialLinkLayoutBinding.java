/*
 * Binds the views of the personal_social_link_layout resource to typed fields, so callers reach
 * them without looking up ids. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up the six required children in a fixed order. It builds the binding only when all six are
 * found, and otherwise throws naming the first missing id. The fields are final and set once in
 * the private constructor, so a binding stays tied to the view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_impl.R;

public final class PersonalSocialLinkLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout joinLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView socialJoinText;

  @NonNull
  public final FrameLayout socialLinksJoinFanLayout;

  @NonNull
  public final TextView socialTipsText;

  @NonNull
  public final TextView titleText;

  private PersonalSocialLinkLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout joinLayout, @NonNull RecyclerView recyclerview,
      @NonNull TextView socialJoinText, @NonNull FrameLayout socialLinksJoinFanLayout,
      @NonNull TextView socialTipsText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.joinLayout = joinLayout;
    this.recyclerview = recyclerview;
    this.socialJoinText = socialJoinText;
    this.socialLinksJoinFanLayout = socialLinksJoinFanLayout;
    this.socialTipsText = socialTipsText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalSocialLinkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned unattached and gets no layout params from a
    // container during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalSocialLinkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // happens afterwards in the addView step.
    View root = inflater.inflate(R.layout.personal_social_link_layout, parent, false);
    // A true attachToParent with a null parent fails here at addView, so callers that pass true
    // must also give a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalSocialLinkLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching. On a break, id therefore names exactly the lookup
    // that failed, and reordering the steps changes which id an error reports when several are
    // absent.
    missingId: {
      id = R.id.join_layout;
      FrameLayout joinLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.social_join_text;
      TextView socialJoinText = ViewBindings.findChildViewById(rootView, id);
      if (socialJoinText == null) {
        break missingId;
      }

      id = R.id.social_links_join_fan_layout;
      FrameLayout socialLinksJoinFanLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialLinksJoinFanLayout == null) {
        break missingId;
      }

      id = R.id.social_tips_text;
      TextView socialTipsText = ViewBindings.findChildViewById(rootView, id);
      if (socialTipsText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new PersonalSocialLinkLayoutBinding((ConstraintLayout) rootView, joinLayout,
          recyclerview, socialJoinText, socialLinksJoinFanLayout, socialTipsText, titleText);
    }
    // Reached only through a break. Example: with join_layout present but recyclerview absent, the
    // walk stops at the second step and the message names recyclerview, even if later ids are
    // missing too. getResourceName gives a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
