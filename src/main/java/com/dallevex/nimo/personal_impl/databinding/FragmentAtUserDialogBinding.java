/*
 * View binding for fragment_at_user_dialog. It holds the root ConstraintLayout and five child
 * views that must be present. inflate builds the layout, optionally adds it to a parent, and hands
 * the root to bind. bind looks up each child by id and throws as soon as one is absent, so a
 * returned instance always has non-null fields.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dallevex.nimo.commons.views.widget.titlendicator.MagicIndicator;
import com.dallevex.nimo.personal_impl.R;

public final class FragmentAtUserDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addText;

  @NonNull
  public final LinearLayout atUserLayout;

  @NonNull
  public final View shadow;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final ViewPager viewPager;

  private FragmentAtUserDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addText, @NonNull LinearLayout atUserLayout, @NonNull View shadow,
      @NonNull MagicIndicator tab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addText = addText;
    this.atUserLayout = atUserLayout;
    this.shadow = shadow;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout, because bind casts the layout root to that type.
    return rootView;
  }

  @NonNull
  public static FragmentAtUserDialogBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup its id is stored in id. On the first null result, break leaves the block
    // with id still naming that view, and the code after the block reports it. The order of
    // lookups decides only which missing id is reported when several are absent.
    missingId: {
      id = R.id.add_text;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.at_user_layout;
      LinearLayout atUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (atUserLayout == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAtUserDialogBinding((ConstraintLayout) rootView, addText, atUserLayout,
          shadow, tab, viewPager);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, so the exception
    // names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentAtUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: the parent still supplies layout
    // params, and the view is added below by hand, so bind always receives the inflated root
    // rather than the parent. If attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_at_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
