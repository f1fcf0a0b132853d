/*
 * Binds the personal_user_info_layout, whose root is itself an ExpandTextView, to that root and
 * its two child views. inflate creates the tree and optionally adds it to a parent before calling
 * bind. bind looks up the two children and then reuses the root as the third view instead of
 * searching for it.
 */
package com.dallevex.nimo.personal_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.commons.views.widget.ExpandTextView;
import com.dallevex.nimo.personal_view.R;

public final class PersonalUserInfoLayoutBinding implements ViewBinding {
  /**
   * Typed as ExpandTextView because bind casts the root to that class; the same object is also
   * exposed as expandTextView.
   */
  @NonNull
  private final ExpandTextView rootView;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final TextView expandText;

  @NonNull
  public final ExpandTextView expandTextView;

  /**
   * Built only by bind after both child lookups succeed.
   */
  private PersonalUserInfoLayoutBinding(@NonNull ExpandTextView rootView,
      @NonNull ImageButton expandCollapse, @NonNull TextView expandText,
      @NonNull ExpandTextView expandTextView) {
    this.rootView = rootView;
    this.expandCollapse = expandCollapse;
    this.expandText = expandText;
    this.expandTextView = expandTextView;
  }

  @Override
  @NonNull
  public ExpandTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.personal_user_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalUserInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed child lookup breaks out with id set to that child, so the error names it.
    missingId: {
      id = R.id.expand_collapse;
      ImageButton expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expand_text;
      TextView expandText = ViewBindings.findChildViewById(rootView, id);
      if (expandText == null) {
        break missingId;
      }

      // Taken by casting the root rather than by a lookup, because findChildViewById searches only
      // below the root; the root must therefore be an ExpandTextView or this throws
      // ClassCastException.
      ExpandTextView expandTextView = (ExpandTextView) rootView;

      return new PersonalUserInfoLayoutBinding((ExpandTextView) rootView, expandCollapse,
          expandText, expandTextView);
    }
    // Only the two child lookups can reach this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
