/*
 * Binds the user card's tab content to typed fields: nineteen required child views, four of them
 * project widgets for anchor level, id, union badge and user level. Unlike the other bindings
 * here, the layout brings no root of its own. inflate adds its views straight into the caller's
 * parent and binds that parent, so the parent becomes the root and stays owned by the caller. bind
 * walks the children in declaration order and throws on the first absent one, naming its resource,
 * so a binding only exists when every field is set.
 */
package com.dallevex.nimo.personal_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.UnionBadgeView;
import com.dallevex.nimo.commons.views.widget.NiMoUserLevelView;
import com.dallevex.nimo.livingroom.widget.AnchorLevelView;
import com.dallevex.nimo.personal_view.R;
import com.dallevex.nimo.userinfo.VipIdView;

public final class UserCardTabLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind received, normally the parent passed to
   * inflate, not an element of this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout anchorLevelLayout;

  @NonNull
  public final AnchorLevelView anchorLevelView;

  @NonNull
  public final LinearLayout clanLayout;

  @NonNull
  public final TextView clanText;

  @NonNull
  public final ImageView copyImage;

  @NonNull
  public final FrameLayout fanLayout;

  @NonNull
  public final TextView fanText;

  @NonNull
  public final FrameLayout followingLayout;

  @NonNull
  public final TextView followingText;

  @NonNull
  public final LinearLayout idLayout;

  @NonNull
  public final VipIdView idText;

  @NonNull
  public final ImageView newUserImage;

  @NonNull
  public final FrameLayout newUserLayout;

  @NonNull
  public final LinearLayout nimoAnchorLayout;

  @NonNull
  public final TextView tvAuthedAnchor;

  @NonNull
  public final FrameLayout unionBadgeLayout;

  @NonNull
  public final UnionBadgeView unionBadgeView;

  @NonNull
  public final FrameLayout userLevelLayout;

  @NonNull
  public final NiMoUserLevelView userLevelView;

  /**
   * Takes every view already resolved; within this class only bind calls it, after all nineteen
   * lookups succeed, so no field is ever null.
   */
  private UserCardTabLayoutBinding(@NonNull View rootView,
      @NonNull FrameLayout anchorLevelLayout, @NonNull AnchorLevelView anchorLevelView,
      @NonNull LinearLayout clanLayout, @NonNull TextView clanText, @NonNull ImageView copyImage,
      @NonNull FrameLayout fanLayout, @NonNull TextView fanText,
      @NonNull FrameLayout followingLayout, @NonNull TextView followingText,
      @NonNull LinearLayout idLayout, @NonNull VipIdView idText, @NonNull ImageView newUserImage,
      @NonNull FrameLayout newUserLayout, @NonNull LinearLayout nimoAnchorLayout,
      @NonNull TextView tvAuthedAnchor, @NonNull FrameLayout unionBadgeLayout,
      @NonNull UnionBadgeView unionBadgeView, @NonNull FrameLayout userLevelLayout,
      @NonNull NiMoUserLevelView userLevelView) {
    this.rootView = rootView;
    this.anchorLevelLayout = anchorLevelLayout;
    this.anchorLevelView = anchorLevelView;
    this.clanLayout = clanLayout;
    this.clanText = clanText;
    this.copyImage = copyImage;
    this.fanLayout = fanLayout;
    this.fanText = fanText;
    this.followingLayout = followingLayout;
    this.followingText = followingText;
    this.idLayout = idLayout;
    this.idText = idText;
    this.newUserImage = newUserImage;
    this.newUserLayout = newUserLayout;
    this.nimoAnchorLayout = nimoAnchorLayout;
    this.tvAuthedAnchor = tvAuthedAnchor;
    this.unionBadgeLayout = unionBadgeLayout;
    this.unionBadgeView = unionBadgeView;
    this.userLevelLayout = userLevelLayout;
    this.userLevelView = userLevelView;
  }

  /**
   * Returns the view given to bind, which after inflate is the caller's parent, so removing or
   * reusing it affects the caller's hierarchy.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent: the views are added to parent, and parent is what gets
   * bound.
   */
  @NonNull
  public static UserCardTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with a named
    // exception before inflation touches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the layout's views become
    // children of parent; the returned view is not kept, and bind is given parent directly.
    inflater.inflate(R.layout.user_card_tab_layout, parent);
    // The lookups search everything below parent, so if parent already held views with the same
    // ids, bind may pick those instead.
    return bind(parent);
  }

  @NonNull
  public static UserCardTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the missing resource and breaks out to the error below;
    // the nineteen checks run in field order.
    missingId: {
      id = R.id.anchor_level_layout;
      FrameLayout anchorLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevelLayout == null) {
        break missingId;
      }

      id = R.id.anchor_level_view;
      // Custom widget type: the generic lookup casts on assignment, so an element of another class
      // at this id throws ClassCastException rather than the missing-view error; the same holds
      // for idText, unionBadgeView and userLevelView.
      AnchorLevelView anchorLevelView = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevelView == null) {
        break missingId;
      }

      id = R.id.clan_layout;
      LinearLayout clanLayout = ViewBindings.findChildViewById(rootView, id);
      if (clanLayout == null) {
        break missingId;
      }

      id = R.id.clan_text;
      TextView clanText = ViewBindings.findChildViewById(rootView, id);
      if (clanText == null) {
        break missingId;
      }

      id = R.id.copy_image;
      ImageView copyImage = ViewBindings.findChildViewById(rootView, id);
      if (copyImage == null) {
        break missingId;
      }

      id = R.id.fan_layout;
      FrameLayout fanLayout = ViewBindings.findChildViewById(rootView, id);
      if (fanLayout == null) {
        break missingId;
      }

      id = R.id.fan_text;
      TextView fanText = ViewBindings.findChildViewById(rootView, id);
      if (fanText == null) {
        break missingId;
      }

      id = R.id.following_layout;
      FrameLayout followingLayout = ViewBindings.findChildViewById(rootView, id);
      if (followingLayout == null) {
        break missingId;
      }

      id = R.id.following_text;
      TextView followingText = ViewBindings.findChildViewById(rootView, id);
      if (followingText == null) {
        break missingId;
      }

      id = R.id.id_layout;
      LinearLayout idLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLayout == null) {
        break missingId;
      }

      id = R.id.id_text;
      VipIdView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.new_user_image;
      ImageView newUserImage = ViewBindings.findChildViewById(rootView, id);
      if (newUserImage == null) {
        break missingId;
      }

      id = R.id.new_user_layout;
      FrameLayout newUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (newUserLayout == null) {
        break missingId;
      }

      id = R.id.nimo_anchor_layout;
      LinearLayout nimoAnchorLayout = ViewBindings.findChildViewById(rootView, id);
      if (nimoAnchorLayout == null) {
        break missingId;
      }

      id = R.id.tv_authed_anchor;
      TextView tvAuthedAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthedAnchor == null) {
        break missingId;
      }

      id = R.id.union_badge_layout;
      FrameLayout unionBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (unionBadgeLayout == null) {
        break missingId;
      }

      id = R.id.union_badge_view;
      UnionBadgeView unionBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (unionBadgeView == null) {
        break missingId;
      }

      id = R.id.user_level_layout;
      FrameLayout userLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLevelLayout == null) {
        break missingId;
      }

      id = R.id.user_level_view;
      NiMoUserLevelView userLevelView = ViewBindings.findChildViewById(rootView, id);
      if (userLevelView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the arguments follow the
      // constructor's order, which matches the field order.
      return new UserCardTabLayoutBinding(rootView, anchorLevelLayout, anchorLevelView, clanLayout,
          clanText, copyImage, fanLayout, fanText, followingLayout, followingText, idLayout, idText,
          newUserImage, newUserLayout, nimoAnchorLayout, tvAuthedAnchor, unionBadgeLayout,
          unionBadgeView, userLevelLayout, userLevelView);
    }
    // For example, if every view is present except union_badge_view, the first sixteen lookups
    // pass, the seventeenth fails with id left at union_badge_view, the last two never run, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
