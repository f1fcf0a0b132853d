/*
 * Binds living_room_gift_panel_common_activity, a FrameLayout root with two images and a
 * MarqueeTextView title, to typed fields. bind finds three children by id. The fourth field,
 * livingOneDiamondIcon, is the root itself, so getRoot() and that field return the same object.
 * The first child that is not found makes bind throw, naming its id.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.live.common.ui.MarqueeTextView;
import com.dallevex.nimo.gift.R;

public final class LivingRoomGiftPanelCommonActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Holds the same FrameLayout as rootView; no separate view exists for it.
   */
  @NonNull
  public final FrameLayout livingOneDiamondIcon;

  @NonNull
  public final MarqueeTextView tvActivityTitle;

  private LivingRoomGiftPanelCommonActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivIcon,
      @NonNull FrameLayout livingOneDiamondIcon, @NonNull MarqueeTextView tvActivityTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.livingOneDiamondIcon = livingOneDiamondIcon;
    this.tvActivityTitle = tvActivityTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRoomGiftPanelCommonActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRoomGiftPanelCommonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the inflater is told not to attach, so the layout's own root
    // reaches bind; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.living_room_gift_panel_common_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRoomGiftPanelCommonActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // This id belongs to the root view itself.
      FrameLayout livingOneDiamondIcon = (FrameLayout) rootView;

      // The root needed no lookup because findChildViewById searches only descendants and could
      // never return the root itself. A root that is not a FrameLayout therefore fails with
      // ClassCastException at that cast, not with the missing-view exception.
      id = R.id.tv_activity_title;
      MarqueeTextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      return new LivingRoomGiftPanelCommonActivityBinding((FrameLayout) rootView, ivBg, ivIcon,
          livingOneDiamondIcon, tvActivityTitle);
    }
    // id still names the lookup that failed, which is iv_bg, iv_icon or tv_activity_title; the
    // root's own id can never be reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
