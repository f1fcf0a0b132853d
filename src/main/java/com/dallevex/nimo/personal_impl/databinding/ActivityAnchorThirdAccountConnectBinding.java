/*
 * Binds the activity_anchor_third_account_connect layout to typed fields. inflate creates the view
 * tree and hands the root to bind, which finds the toolbar, two ItemCellView rows, an icon and two
 * text views by id and wraps the toolbar in its own binding. Lookups run in a fixed order, and the
 * first one that fails ends bind with a NullPointerException naming that id, so a returned binding
 * has every field set.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.commons.views.widget.ItemCellView;
import com.dallevex.nimo.component.commons.ui.databinding.CommonToolbarBinding;
import com.dallevex.nimo.personal_impl.R;

/**
 * A view binding for layout {@code R.layout.activity_anchor_third_account_connect}.
 */
public final class ActivityAnchorThirdAccountConnectBinding implements ViewBinding {
  /**
   * Same object as lnRoot; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final ItemCellView itemDisconnectSwitch;

  @NonNull
  public final ItemCellView itemDisplaySwitch;

  @NonNull
  public final ImageView ivPlatformIcon;

  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final TextView tvDisconnectTitle;

  @NonNull
  public final TextView tvPlatformName;

  /**
   * Private; bind is the only way to obtain an instance.
   */
  private ActivityAnchorThirdAccountConnectBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull ItemCellView itemDisconnectSwitch,
      @NonNull ItemCellView itemDisplaySwitch, @NonNull ImageView ivPlatformIcon,
      @NonNull LinearLayout lnRoot, @NonNull TextView tvDisconnectTitle,
      @NonNull TextView tvPlatformName) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.itemDisconnectSwitch = itemDisconnectSwitch;
    this.itemDisplaySwitch = itemDisplaySwitch;
    this.ivPlatformIcon = ivPlatformIcon;
    this.lnRoot = lnRoot;
    this.tvDisconnectTitle = tvDisconnectTitle;
    this.tvPlatformName = tvPlatformName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params apply and nothing is attached.
   */
  @NonNull
  public static ActivityAnchorThirdAccountConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorThirdAccountConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_anchor_third_account_connect, parent, false);
    // Attaching is done here by hand; a null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorThirdAccountConnectBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    // Each break leaves id set to the view that was not found, which the code after the block
    // reports.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Only the toolbar is wrapped in a nested binding; the other children are stored as found.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.item_disconnect_switch;
      ItemCellView itemDisconnectSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemDisconnectSwitch == null) {
        break missingId;
      }

      id = R.id.item_display_switch;
      ItemCellView itemDisplaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemDisplaySwitch == null) {
        break missingId;
      }

      id = R.id.iv_platform_icon;
      ImageView ivPlatformIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformIcon == null) {
        break missingId;
      }

      // The root is used as lnRoot directly, so it must itself be a LinearLayout or this cast
      // throws.
      LinearLayout lnRoot = (LinearLayout) rootView;

      id = R.id.tv_disconnect_title;
      TextView tvDisconnectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnectTitle == null) {
        break missingId;
      }

      id = R.id.tv_platform_name;
      TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      // Both ItemCellView arguments share a type, so their order must match the constructor's by
      // hand.
      return new ActivityAnchorThirdAccountConnectBinding((LinearLayout) rootView, binding_commonToolbar,
          itemDisconnectSwitch, itemDisplaySwitch, ivPlatformIcon, lnRoot, tvDisconnectTitle,
          tvPlatformName);
    }
    // The numeric id is converted to its resource name so the exception shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
