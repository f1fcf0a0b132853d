/*
 * Wraps living_room_tips_audience_list_view, whose root is itself a MultiUserListView, so the
 * binding holds only that root and performs no child lookups. inflate creates the view and bind
 * wraps it after a null check.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallevex.nimo.gift.R;
import com.dallevex.nimo.gift.view.MultiUserListView;

public final class LivingRoomTipsAudienceListViewBinding implements ViewBinding {
  @NonNull
  private final MultiUserListView rootView;

  private LivingRoomTipsAudienceListViewBinding(@NonNull MultiUserListView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MultiUserListView getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRoomTipsAudienceListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRoomTipsAudienceListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the parent only provides layout params; attaching is done below.
    View root = inflater.inflate(R.layout.living_room_tips_audience_list_view, parent, false);
    // Needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRoomTipsAudienceListViewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with the message
    // "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    return new LivingRoomTipsAudienceListViewBinding((MultiUserListView) rootView);
  }
}
