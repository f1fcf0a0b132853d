/*
 * Binds the personal_base_recycler_fragment layout to typed fields: a ConstraintLayout root
 * holding a FrameLayout, a TextView and a SnapPlayRecyclerView. The inflate methods load the
 * layout and pass its root to bind. bind finds the three children in order and throws, naming the
 * first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView;
import com.dallevex.nimo.personal_impl.R;

public final class PersonalBaseRecyclerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final SnapPlayRecyclerView recyclerView;

  /**
   * Private constructor; bind is its only caller and passes views it has already null-checked.
   */
  private PersonalBaseRecyclerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout emptyLayout, @NonNull TextView emptyText,
      @NonNull SnapPlayRecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalBaseRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's own layout params from the layout are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalBaseRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Adding the root to it is done separately, so bind
    // receives the inflated root either way.
    View root = inflater.inflate(R.layout.personal_base_recycler_fragment, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalBaseRecyclerFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each id is stored before its lookup, so the code after the block can name the view whose
    // lookup broke out.
    missingId: {
      id = R.id.empty_layout;
      FrameLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SnapPlayRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after all three children are found.
      return new PersonalBaseRecyclerFragmentBinding((ConstraintLayout) rootView, emptyLayout,
          emptyText, recyclerView);
    }
    // For example, if recycler_view is missing, empty_layout and empty_text pass, id holds
    // recycler_view, and its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
