/*
 * Binds the game_rank_fan_tab layout, a LinearLayout root holding two TextViews with ids
 * game_rank_fan_tab_item and tv_room_rank_tab_vip. inflate builds the tree, and bind resolves both
 * children, returning the binding or throwing for the first absent id.
 */
package com.dallevex.nimo.component.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.rank.R;

public final class GameRankFanTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameRankFanTabItem;

  @NonNull
  public final TextView tvRoomRankTabVip;

  /**
   * Reached only from bind after both lookups succeeded, so every field is non-null.
   */
  private GameRankFanTabBinding(@NonNull LinearLayout rootView,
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
  public static GameRankFanTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameRankFanTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching waits for the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.game_rank_fan_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameRankFanTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both TextViews are missing the exception names
      // game_rank_fan_tab_item.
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

      // Throws ClassCastException if the root of the bound view is not a LinearLayout.
      return new GameRankFanTabBinding((LinearLayout) rootView, gameRankFanTabItem,
          tvRoomRankTabVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
