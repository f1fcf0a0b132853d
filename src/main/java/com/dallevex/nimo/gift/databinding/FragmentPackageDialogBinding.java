/*
 * Binds the fragment_package_dialog layout, whose FrameLayout root carries a gift list and a tips
 * text. inflate builds the tree, optionally adds the root to a parent, and passes it to bind. bind
 * resolves gift_list and then tv_tips in that order, so if both are absent only gift_list is
 * reported. getRoot and giftRoot return the same FrameLayout.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.gift.R;

/**
 * A view binding for the view <code>fragment_package_dialog.xml</code>.
 */
public final class FragmentPackageDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView giftList;

  @NonNull
  public final FrameLayout giftRoot;

  /**
   * Lives inside the root and must exist; bind fails rather than leave this null.
   */
  @NonNull
  public final TextView tvTips;

  private FragmentPackageDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView giftList, @NonNull FrameLayout giftRoot, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.giftList = giftList;
    this.giftRoot = giftRoot;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment returns a detached root, which the caller must add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; attaching happens on
    // the next line instead.
    View root = inflater.inflate(R.layout.fragment_package_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackageDialogBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing id is reported.
    int id;
    // Every break from this block reaches the message below with id naming the lookup that failed.
    missingId: {
      id = R.id.gift_list;
      RecyclerView giftList = ViewBindings.findChildViewById(rootView, id);
      if (giftList == null) {
        break missingId;
      }

      // The root is cast before tv_tips is looked up, so a root of the wrong type throws
      // ClassCastException before a missing tv_tips could be reported.
      FrameLayout giftRoot = (FrameLayout) rootView;

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new FragmentPackageDialogBinding((FrameLayout) rootView, giftList, giftRoot, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the id's full resource name rather than a bare
    // integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
