/*
 * Binds the game_rank_hor_fan_tab layout with the same shape as GameRankFanTabBinding: a
 * LinearLayout root and two TextViews looked up by the ids game_rank_fan_tab_item and
 * tv_room_rank_tab_vip. Only the inflated layout resource differs; bind resolves both children and
 * throws for the first id not found.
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

public final class GameRankHorFanTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup searches inside the root, so this must be a descendant carrying
   * game_rank_fan_tab_item, not the root itself.
   */
  @NonNull
  public final TextView gameRankFanTabItem;

  @NonNull
  public final TextView tvRoomRankTabVip;

  private GameRankHorFanTabBinding(@NonNull LinearLayout rootView,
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
  public static GameRankHorFanTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameRankHorFanTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but detached, so layout params come from parent and the addView
    // below decides attachment.
    View root = inflater.inflate(R.layout.game_rank_hor_fan_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameRankHorFanTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.game_rank_fan_tab_item;
      TextView gameRankFanTabItem = ViewBindings.findChildViewById(rootView, id);
      if (gameRankFanTabItem == null) {
        break missingId;
      }

      // Reached only if the first TextView was found; a miss here leaves id set to
      // tv_room_rank_tab_vip for the exception.
      id = R.id.tv_room_rank_tab_vip;
      TextView tvRoomRankTabVip = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTabVip == null) {
        break missingId;
      }

      return new GameRankHorFanTabBinding((LinearLayout) rootView, gameRankFanTabItem,
          tvRoomRankTabVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
