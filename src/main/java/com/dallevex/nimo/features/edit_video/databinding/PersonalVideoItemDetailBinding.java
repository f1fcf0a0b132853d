/*
 * Binds the item detail layout, a ConstraintLayout with an arrow icon, two text views and a
 * RecyclerView, to typed fields. Both inflate overloads funnel into bind, which finds the four
 * children by id in order and builds the instance through the private constructor only when all
 * exist. A missing child ends binding with a NullPointerException naming its resource, rather than
 * returning a partial binding.
 */
package com.dallevex.nimo.features.edit_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.features.edit_video.R;

public final class PersonalVideoItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView selectText;

  private PersonalVideoItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImg, @NonNull TextView itemText,
      @NonNull RecyclerView recyclerview, @NonNull TextView selectText) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.itemText = itemText;
    this.recyclerview = recyclerview;
    this.selectText = selectText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalVideoItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalVideoItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching; parent only supplies layout parameters, and
    // attachment happens through addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.personal_video_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalVideoItemDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through with its id to the error below.
    int id;
    missingId: {
      id = R.id.arrow_img;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.select_text;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      // The cast requires the root of the inflated or supplied view to be a ConstraintLayout,
      // otherwise ClassCastException is thrown.
      return new PersonalVideoItemDetailBinding((ConstraintLayout) rootView, arrowImg, itemText,
          recyclerview, selectText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
