/*
 * Binds the living_room_elf_treasure_progress layout into a container the caller supplies, and
 * gives typed fields for an image, a LinearLayout, a progress bar and several text views. There is
 * no inflate overload without a parent, and no attach flag. inflate always adds the layout's views
 * directly to the given parent and then binds that parent, so the binding's root is the caller's
 * container, not a view the layout created. bind then looks up eight children by ID in order and
 * throws on the first one that is missing.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimogameassist.ui.openlive.view.progressbar.TextRoundCornerProgressBar;
import com.dallevex.nimo.gift.R;

import java.util.Objects;

public final class LivingRoomElfTreasureProgressBinding implements ViewBinding {
  /**
   * This field is typed as plain View because it holds whatever view bind received. After inflate,
   * that view is the parent supplied by the caller.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView fbvFans;

  @NonNull
  public final TextView ivElfTreasureMore;

  @NonNull
  public final LinearLayout lltPbTextRoot;

  @NonNull
  public final TextRoundCornerProgressBar pbFans;

  @NonNull
  public final TextView tvElfTreasurePb;

  @NonNull
  public final TextView tvElfTreasureTitle;

  @NonNull
  public final TextView tvElfTreasureTotalPb;

  @NonNull
  public final TextView tvSplash;

  private LivingRoomElfTreasureProgressBinding(@NonNull View rootView, @NonNull ImageView fbvFans,
      @NonNull TextView ivElfTreasureMore, @NonNull LinearLayout lltPbTextRoot,
      @NonNull TextRoundCornerProgressBar pbFans, @NonNull TextView tvElfTreasurePb,
      @NonNull TextView tvElfTreasureTitle, @NonNull TextView tvElfTreasureTotalPb,
      @NonNull TextView tvSplash) {
    this.rootView = rootView;
    this.fbvFans = fbvFans;
    this.ivElfTreasureMore = ivElfTreasureMore;
    this.lltPbTextRoot = lltPbTextRoot;
    this.pbFans = pbFans;
    this.tvElfTreasurePb = tvElfTreasurePb;
    this.tvElfTreasureTitle = tvElfTreasureTitle;
    this.tvElfTreasureTotalPb = tvElfTreasureTotalPb;
    this.tvSplash = tvSplash;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRoomElfTreasureProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views are placed directly under it; without a
    // parent they would have nowhere to go.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent. Its return value is parent
    // itself, so it is not kept.
    inflater.inflate(R.layout.living_room_elf_treasure_progress, parent);
    // Binding parent lets the lookups find the views that were just added beneath it, since the
    // layout produces no separate root to bind.
    return bind(parent);
  }

  @NonNull
  public static LivingRoomElfTreasureProgressBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first ID not found. For example,
    // if tv_splash is absent, the seven earlier lookups passed and the message names tv_splash.
    missingId: {
      id = R.id.fbv_fans;
      ImageView fbvFans = ViewBindings.findChildViewById(rootView, id);
      if (fbvFans == null) {
        break missingId;
      }

      id = R.id.iv_elf_treasure_more;
      TextView ivElfTreasureMore = ViewBindings.findChildViewById(rootView, id);
      if (ivElfTreasureMore == null) {
        break missingId;
      }

      id = R.id.llt_pb_text_root;
      LinearLayout lltPbTextRoot = ViewBindings.findChildViewById(rootView, id);
      if (lltPbTextRoot == null) {
        break missingId;
      }

      id = R.id.pb_fans;
      TextRoundCornerProgressBar pbFans = ViewBindings.findChildViewById(rootView, id);
      if (pbFans == null) {
        break missingId;
      }

      id = R.id.tv_elf_treasure_pb;
      TextView tvElfTreasurePb = ViewBindings.findChildViewById(rootView, id);
      if (tvElfTreasurePb == null) {
        break missingId;
      }

      id = R.id.tv_elf_treasure_title;
      TextView tvElfTreasureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvElfTreasureTitle == null) {
        break missingId;
      }

      id = R.id.tv_elf_treasure_total_pb;
      TextView tvElfTreasureTotalPb = ViewBindings.findChildViewById(rootView, id);
      if (tvElfTreasureTotalPb == null) {
        break missingId;
      }

      id = R.id.tv_splash;
      TextView tvSplash = ViewBindings.findChildViewById(rootView, id);
      if (tvSplash == null) {
        break missingId;
      }

      // No cast of rootView is needed because the field is a plain View, so any view passed to
      // bind can serve as the root once all eight children are found.
      return new LivingRoomElfTreasureProgressBinding(rootView, fbvFans, ivElfTreasureMore,
          lltPbTextRoot, pbFans, tvElfTreasurePb, tvElfTreasureTitle, tvElfTreasureTotalPb,
          tvSplash);
    }
    // This line is reached only through a break, so id still holds the missing view's ID and its
    // resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
