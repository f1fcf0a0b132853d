/*
 * Inflates the hashtag activity layout, or wraps a view that already holds it, and exposes its
 * back image, loading and title frames, tab indicator and view pager as final fields. Both inflate
 * overloads end in bind, which resolves every child by ID and either returns a complete binding or
 * throws, so a returned instance never holds a null view. The root must be a ConstraintLayout, and
 * bind casts it only after all five children have been found.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dallevex.nimo.commons.views.widget.titlendicator.MagicIndicator;
import com.dallevex.nimo.personal_impl.R;

public final class PersonalHashTagActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  private PersonalHashTagActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull FrameLayout loadingLayout, @NonNull MagicIndicator tab,
      @NonNull FrameLayout titleLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.loadingLayout = loadingLayout;
    this.tab = tab;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalHashTagActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is created without layout params taken
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalHashTagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it; attaching is
    // left to the explicit addView below, so the same root is returned and bound either way. When
    // attachToParent is true the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.personal_hash_tag_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalHashTagActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // If back_img is found but loading_layout is missing, id still holds R.id.loading_layout at
    // the break, so the exception names it, and tab, title_layout and view_pager are never looked
    // up.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title_layout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PersonalHashTagActivityBinding((ConstraintLayout) rootView, backImg, loadingLayout,
          tab, titleLayout, viewPager);
    }
    // Reached only through a break, so id is the last ID tried; getResourceName turns that number
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
