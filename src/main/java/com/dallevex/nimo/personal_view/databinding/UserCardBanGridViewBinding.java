/*
 * Gives typed access to the root frame and the single list view of the ban-grid layout, so callers
 * skip repeated id lookups. Both inflate overloads end in bind, which is also the entry point for
 * a view inflated elsewhere; bind checks that the required child exists and casts the root.
 */
package com.dallevex.nimo.personal_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_view.R;

public final class UserCardBanGridViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView banGridView;

  private UserCardBanGridViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView banGridView) {
    this.rootView = rootView;
    this.banGridView = banGridView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardBanGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCardBanGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets parent supply layout params, and the
    // next step handles attachment; a non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_card_ban_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCardBanGridViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the failing resource, which the message
    // below names.
    missingId: {
      id = R.id.ban_grid_view;
      RecyclerView banGridView = ViewBindings.findChildViewById(rootView, id);
      if (banGridView == null) {
        break missingId;
      }

      return new UserCardBanGridViewBinding((FrameLayout) rootView, banGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
