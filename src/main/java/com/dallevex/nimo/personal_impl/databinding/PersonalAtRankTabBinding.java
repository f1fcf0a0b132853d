/*
 * Binds the personal_at_rank_tab layout, a LinearLayout root with two TextViews, to typed fields.
 * inflate builds the view tree and passes it to bind. bind checks the two children in order and
 * constructs the binding only if both are found.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_impl.R;

public final class PersonalAtRankTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameRankFanTabItem;

  @NonNull
  public final TextView tvRoomRankTabVip;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private PersonalAtRankTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gameRankFanTabItem, @NonNull TextView tvRoomRankTabVip) {
    this.rootView = rootView;
    this.gameRankFanTabItem = gameRankFanTabItem;
    this.tvRoomRankTabVip = tvRoomRankTabVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAtRankTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAtRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Adding the root to it is done by hand when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.personal_at_rank_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAtRankTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // game_rank_fan_tab_item is checked first, so if both children are missing, the error names
    // that one.
    missingId: {
      id = R.id.game_rank_fan_tab_item;
      TextView gameRankFanTabItem = ViewBindings.findChildViewById(rootView, id);
      if (gameRankFanTabItem == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_tab_vip;
      TextView tvRoomRankTabVip = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTabVip == null) {
        break missingId;
      }

      // The root is cast only here, after both children are found, so a wrong root type surfaces
      // as ClassCastException at this point.
      return new PersonalAtRankTabBinding((LinearLayout) rootView, gameRankFanTabItem,
          tvRoomRankTabVip);
    }
    // When a break reaches this line, id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
