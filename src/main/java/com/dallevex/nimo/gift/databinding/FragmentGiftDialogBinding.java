/*
 * Binds the fragment_gift_dialog layout: inflate builds the view tree, optionally adds it to a
 * parent, and then hands it to bind. bind looks up the one required child, gift_list, and fails
 * fast with the missing id's resource name. The RelativeLayout root is exposed both through
 * getRoot and as giftRoot.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.gift.R;

/**
 * A view binding for the view <code>fragment_gift_dialog.xml</code>.
 */
public final class FragmentGiftDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView giftList;

  /**
   * This is the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout giftRoot;

  private FragmentGiftDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView giftList, @NonNull RelativeLayout giftRoot) {
    this.rootView = rootView;
    this.giftList = giftList;
    this.giftRoot = giftRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no parent to build layout params
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, not the parent; that root
    // is then added by hand so that bind always receives it.
    View root = inflater.inflate(R.layout.fragment_gift_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftDialogBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing id is reported.
    int id;
    // Each failed lookup breaks out of this labelled block, leaving id set to the view that was
    // not found.
    missingId: {
      id = R.id.gift_list;
      RecyclerView giftList = ViewBindings.findChildViewById(rootView, id);
      if (giftList == null) {
        break missingId;
      }

      // The root itself becomes giftRoot; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout giftRoot = (RelativeLayout) rootView;

      return new FragmentGiftDialogBinding((RelativeLayout) rootView, giftList, giftRoot);
    }
    // getResourceName yields the full package:type/name form, so the message names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
