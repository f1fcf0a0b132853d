/*
 * Binds the real_time_count_down_panel layout to three required text views. inflate attaches the
 * inflated content straight to the caller's parent and binds that parent, so the parent becomes
 * the root. bind can also be called on any view that already holds these children. A missing child
 * stops binding with a NullPointerException carrying its resource name.
 */
package com.dallevex.nimo.component.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.rank.R;

public final class RealTimeCountDownPanelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView placeText;

  @NonNull
  public final TextView rankCoinText;

  private RealTimeCountDownPanelBinding(@NonNull View rootView, @NonNull TextView levelText,
      @NonNull TextView placeText, @NonNull TextView rankCoinText) {
    this.rootView = rootView;
    this.levelText = levelText;
    this.placeText = placeText;
    this.rankCoinText = rankCoinText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RealTimeCountDownPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content joins parent's descendants, which is where bind then finds the three text views;
    // the view that inflate returns is not needed.
    inflater.inflate(R.layout.real_time_count_down_panel, parent);
    return bind(parent);
  }

  @NonNull
  public static RealTimeCountDownPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Checked in the order level, place, rank coin; if place_text and rank_coin_text are both
      // absent, only place_text is reported.
      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.place_text;
      TextView placeText = ViewBindings.findChildViewById(rootView, id);
      if (placeText == null) {
        break missingId;
      }

      id = R.id.rank_coin_text;
      TextView rankCoinText = ViewBindings.findChildViewById(rootView, id);
      if (rankCoinText == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View can be the root as long as the three children are
      // below it.
      return new RealTimeCountDownPanelBinding(rootView, levelText, placeText, rankCoinText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
