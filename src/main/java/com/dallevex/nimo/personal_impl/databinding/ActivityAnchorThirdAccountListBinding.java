/*
 * Binds the activity_anchor_third_account_list layout to typed fields. inflate builds the view
 * tree and passes the root to bind, which finds the toolbar and three AnchorItemCellView rows by
 * id and wraps the toolbar in its own binding. A missing child stops bind with a
 * NullPointerException naming the first missing id, so no binding is created with a null field.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.commons.views.widget.AnchorItemCellView;
import com.dallevex.nimo.component.commons.ui.databinding.CommonToolbarBinding;
import com.dallevex.nimo.personal_impl.R;

/**
 * A view binding for layout {@code R.layout.activity_anchor_third_account_list}.
 */
public final class ActivityAnchorThirdAccountListBinding implements ViewBinding {
  /**
   * Same object as lnRoot, kept separately so getRoot can return it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final AnchorItemCellView itemFacebook;

  @NonNull
  public final AnchorItemCellView itemIns;

  @NonNull
  public final AnchorItemCellView itemTwitter;

  @NonNull
  public final LinearLayout lnRoot;

  /**
   * Private; instances are built only by bind once all views are found.
   */
  private ActivityAnchorThirdAccountListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull AnchorItemCellView itemFacebook,
      @NonNull AnchorItemCellView itemIns, @NonNull AnchorItemCellView itemTwitter,
      @NonNull LinearLayout lnRoot) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.itemFacebook = itemFacebook;
    this.itemIns = itemIns;
    this.itemTwitter = itemTwitter;
    this.lnRoot = lnRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is left unattached and without container layout params.
   */
  @NonNull
  public static ActivityAnchorThirdAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorThirdAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_anchor_third_account_list, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorThirdAccountListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    // Breaking out leaves id holding the view that failed, for the message after the block.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar is stored as its own binding, not as a plain view.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.item_facebook;
      AnchorItemCellView itemFacebook = ViewBindings.findChildViewById(rootView, id);
      if (itemFacebook == null) {
        break missingId;
      }

      id = R.id.item_ins;
      AnchorItemCellView itemIns = ViewBindings.findChildViewById(rootView, id);
      if (itemIns == null) {
        break missingId;
      }

      id = R.id.item_twitter;
      AnchorItemCellView itemTwitter = ViewBindings.findChildViewById(rootView, id);
      if (itemTwitter == null) {
        break missingId;
      }

      // Cast after all lookups succeed, so a missing child is reported before a wrong root type
      // would be.
      LinearLayout lnRoot = (LinearLayout) rootView;

      // The three rows share one type, so their order here must match the constructor parameters.
      return new ActivityAnchorThirdAccountListBinding((LinearLayout) rootView, binding_commonToolbar,
          itemFacebook, itemIns, itemTwitter, lnRoot);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
