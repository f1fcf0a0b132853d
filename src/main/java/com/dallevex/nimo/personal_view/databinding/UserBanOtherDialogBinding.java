/*
 * Gives typed access to the twelve views of the user_ban_other_dialog layout, including the
 * UserCardBanGridView. inflate creates the tree, adds it to a parent only when asked, and passes
 * it to bind. bind resolves the ids in a fixed order, stops at the first one it cannot find, and
 * throws with that id's resource name. It returns a binding only when all twelve are present. The
 * instance only holds the references and adds no behaviour.
 */
package com.dallevex.nimo.personal_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal.view.widget.UserCardBanGridView;
import com.dallevex.nimo.personal_view.R;

public final class UserBanOtherDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; declared as ConstraintLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout banLayout;

  @NonNull
  public final LinearLayout blockLayout;

  @NonNull
  public final ImageView checkBan;

  @NonNull
  public final TextView checkBanText;

  @NonNull
  public final ImageView checkBlock;

  @NonNull
  public final TextView checkBlockText;

  @NonNull
  public final LinearLayout chooseLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleText2;

  @NonNull
  public final UserCardBanGridView userCardBanGridView;

  /**
   * Only bind calls this, and only once all twelve lookups have succeeded, so every public field
   * is non-null.
   */
  private UserBanOtherDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout banLayout, @NonNull LinearLayout blockLayout, @NonNull ImageView checkBan,
      @NonNull TextView checkBanText, @NonNull ImageView checkBlock,
      @NonNull TextView checkBlockText, @NonNull LinearLayout chooseLayout,
      @NonNull ImageView closeImage, @NonNull TextView submitText, @NonNull TextView titleText,
      @NonNull TextView titleText2, @NonNull UserCardBanGridView userCardBanGridView) {
    this.rootView = rootView;
    this.banLayout = banLayout;
    this.blockLayout = blockLayout;
    this.checkBan = checkBan;
    this.checkBanText = checkBanText;
    this.checkBlock = checkBlock;
    this.checkBlockText = checkBlockText;
    this.chooseLayout = chooseLayout;
    this.closeImage = closeImage;
    this.submitText = submitText;
    this.titleText = titleText;
    this.titleText2 = titleText2;
    this.userCardBanGridView = userCardBanGridView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBanOtherDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached, and without a parent the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBanOtherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind; the parent only
    // supplies layout params, and a true attachToParent needs it to be non-null for addView.
    View root = inflater.inflate(R.layout.user_ban_other_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBanOtherDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id set to the view that was not found; for
    // example, if ban_layout and block_layout exist but check_ban does not, id equals
    // R.id.check_ban.
    missingId: {
      id = R.id.ban_layout;
      LinearLayout banLayout = ViewBindings.findChildViewById(rootView, id);
      if (banLayout == null) {
        break missingId;
      }

      id = R.id.block_layout;
      LinearLayout blockLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockLayout == null) {
        break missingId;
      }

      id = R.id.check_ban;
      // The ImageView type comes from the variable's declaration, so a view with this id of an
      // unrelated class throws ClassCastException rather than returning null.
      ImageView checkBan = ViewBindings.findChildViewById(rootView, id);
      if (checkBan == null) {
        break missingId;
      }

      id = R.id.check_ban_text;
      TextView checkBanText = ViewBindings.findChildViewById(rootView, id);
      if (checkBanText == null) {
        break missingId;
      }

      id = R.id.check_block;
      ImageView checkBlock = ViewBindings.findChildViewById(rootView, id);
      if (checkBlock == null) {
        break missingId;
      }

      id = R.id.check_block_text;
      TextView checkBlockText = ViewBindings.findChildViewById(rootView, id);
      if (checkBlockText == null) {
        break missingId;
      }

      id = R.id.choose_layout;
      LinearLayout chooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.submit_text;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_text2;
      TextView titleText2 = ViewBindings.findChildViewById(rootView, id);
      if (titleText2 == null) {
        break missingId;
      }

      id = R.id.user_card_ban_grid_view;
      // Like the other lookups, this matches only descendants of rootView, never the root itself.
      UserCardBanGridView userCardBanGridView = ViewBindings.findChildViewById(rootView, id);
      if (userCardBanGridView == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, and the arguments must follow the
      // constructor's order, since many neighbouring parameters share a type and a swap would
      // still compile.
      return new UserBanOtherDialogBinding((ConstraintLayout) rootView, banLayout, blockLayout,
          checkBan, checkBanText, checkBlock, checkBlockText, chooseLayout, closeImage, submitText,
          titleText, titleText2, userCardBanGridView);
    }
    // Reached only after a break; only the first missing view is reported even if later ones are
    // also absent, since the remaining lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
