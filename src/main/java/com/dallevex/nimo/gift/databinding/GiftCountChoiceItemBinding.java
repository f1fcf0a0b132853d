/*
 * Binds gift_count_choice_item, whose layout is a single TextView with no children to look up.
 * bind only checks the root for null and casts it.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallevex.nimo.gift.R;

import java.util.Objects;

/**
 * A view binding for the view <code>gift_count_choice_item.xml</code>.
 */
public final class GiftCountChoiceItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The root view is the whole item, so no child fields exist.
   */
  private GiftCountChoiceItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCountChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCountChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the TextView itself; it is added to parent
    // only when asked.
    View root = inflater.inflate(R.layout.gift_count_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCountChoiceItemBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView, before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // Any root that is not a TextView fails here with ClassCastException.
    return new GiftCountChoiceItemBinding((TextView) rootView);
  }
}
