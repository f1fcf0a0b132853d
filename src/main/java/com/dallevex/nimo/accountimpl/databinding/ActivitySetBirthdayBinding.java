/*
 * Gives typed access to the set-birthday layout: its LinearLayout root, exposed both through
 * getRoot() and as lltBirthdayRoot, and the et_birthday EditText. inflate creates the tree and
 * delegates to bind. bind fails with a NullPointerException naming et_birthday when that view is
 * absent.
 */
package com.dallevex.nimo.accountimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.accountimpl.R;

public final class ActivitySetBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBirthday;

  @NonNull
  public final LinearLayout lltBirthdayRoot;

  private ActivitySetBirthdayBinding(@NonNull LinearLayout rootView, @NonNull EditText etBirthday,
      @NonNull LinearLayout lltBirthdayRoot) {
    this.rootView = rootView;
    this.etBirthday = etBirthday;
    this.lltBirthdayRoot = lltBirthdayRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return this layout's root, which bind expects. Attaching
    // by hand when asked needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBirthdayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_birthday;
      EditText etBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etBirthday == null) {
        break missingId;
      }

      // Only a cast, no lookup, so a root that is not a LinearLayout throws ClassCastException
      // here once et_birthday has been found.
      LinearLayout lltBirthdayRoot = (LinearLayout) rootView;

      return new ActivitySetBirthdayBinding((LinearLayout) rootView, etBirthday, lltBirthdayRoot);
    }
    // Reached only by break from the block above, with id still et_birthday.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
