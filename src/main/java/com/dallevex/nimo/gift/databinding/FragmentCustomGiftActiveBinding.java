/*
 * Binds the views of the fragment_custom_gift_active layout into typed, non-null fields so callers
 * can reach them without repeated id lookups. Either inflate overload inflates the layout and
 * hands the resulting tree to bind. bind looks up every required child by id in a fixed order and
 * only then calls the private constructor. If any child is missing, bind stops at the first gap
 * and throws a NullPointerException naming that id, so a returned binding always has all fields
 * set. The top LinearLayout is held twice, as rootView for getRoot and as the public root field.
 */
package com.dallevex.nimo.gift.databinding;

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

import com.dallevex.nimo.gift.R;

public final class FragmentCustomGiftActiveBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; getRoot hands it out, and it is the same object stored in root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnActive;

  @NonNull
  public final ConstraintLayout clOptionArea;

  @NonNull
  public final ConstraintLayout clOptionGlobal;

  @NonNull
  public final ConstraintLayout clOptionRoom;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivDiamondArea;

  @NonNull
  public final ImageView ivDiamondGlobal;

  @NonNull
  public final ImageView ivOptionArea;

  @NonNull
  public final ImageView ivOptionGlobal;

  @NonNull
  public final ImageView ivOptionRoom;

  @NonNull
  public final ImageView ivSelectedArea;

  @NonNull
  public final ImageView ivSelectedGlobal;

  @NonNull
  public final ImageView ivSelectedRoom;

  /**
   * Not looked up by id: bind fills it by casting the top view, so it is identical to rootView and
   * to getRoot().
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvOptionArea;

  @NonNull
  public final TextView tvOptionAreaPrice;

  @NonNull
  public final TextView tvOptionGlobal;

  @NonNull
  public final TextView tvOptionGlobalPrice;

  @NonNull
  public final TextView tvOptionRoom;

  @NonNull
  public final TextView tvOptionRoomPrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private FragmentCustomGiftActiveBinding(@NonNull LinearLayout rootView, @NonNull TextView btnActive,
      @NonNull ConstraintLayout clOptionArea, @NonNull ConstraintLayout clOptionGlobal,
      @NonNull ConstraintLayout clOptionRoom, @NonNull ImageView ivDiamond,
      @NonNull ImageView ivDiamondArea, @NonNull ImageView ivDiamondGlobal,
      @NonNull ImageView ivOptionArea, @NonNull ImageView ivOptionGlobal,
      @NonNull ImageView ivOptionRoom, @NonNull ImageView ivSelectedArea,
      @NonNull ImageView ivSelectedGlobal, @NonNull ImageView ivSelectedRoom,
      @NonNull LinearLayout root, @NonNull TextView tvOptionArea, @NonNull TextView tvOptionAreaPrice,
      @NonNull TextView tvOptionGlobal, @NonNull TextView tvOptionGlobalPrice,
      @NonNull TextView tvOptionRoom, @NonNull TextView tvOptionRoomPrice, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActive = btnActive;
    this.clOptionArea = clOptionArea;
    this.clOptionGlobal = clOptionGlobal;
    this.clOptionRoom = clOptionRoom;
    this.ivDiamond = ivDiamond;
    this.ivDiamondArea = ivDiamondArea;
    this.ivDiamondGlobal = ivDiamondGlobal;
    this.ivOptionArea = ivOptionArea;
    this.ivOptionGlobal = ivOptionGlobal;
    this.ivOptionRoom = ivOptionRoom;
    this.ivSelectedArea = ivSelectedArea;
    this.ivSelectedGlobal = ivSelectedGlobal;
    this.ivSelectedRoom = ivSelectedRoom;
    this.root = root;
    this.tvOptionArea = tvOptionArea;
    this.tvOptionAreaPrice = tvOptionAreaPrice;
    this.tvOptionGlobal = tvOptionGlobal;
    this.tvOptionGlobalPrice = tvOptionGlobalPrice;
    this.tvOptionRoom = tvOptionRoom;
    this.tvOptionRoomPrice = tvOptionRoomPrice;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout's root gets no LayoutParams from a parent and is
   * left detached for the caller to add.
   */
  @NonNull
  public static FragmentCustomGiftActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomGiftActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // without adding the view yet; the add, when asked for, happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_custom_gift_active, parent, false);
    // A true attachToParent requires a non-null parent, because parent.addView is then called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing-view exception is thrown only after the tree
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCustomGiftActiveBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The labeled block is the single failure path: every break lands on the exception code below
    // with id still holding the lookup that failed, while full success returns from inside the
    // block.
    missingId: {
      id = R.id.btn_active;
      // findChildViewById searches below rootView for a view with this id and returns null when
      // none matches, which is what each check tests.
      TextView btnActive = ViewBindings.findChildViewById(rootView, id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.cl_option_area;
      ConstraintLayout clOptionArea = ViewBindings.findChildViewById(rootView, id);
      if (clOptionArea == null) {
        break missingId;
      }

      id = R.id.cl_option_global;
      ConstraintLayout clOptionGlobal = ViewBindings.findChildViewById(rootView, id);
      if (clOptionGlobal == null) {
        break missingId;
      }

      id = R.id.cl_option_room;
      ConstraintLayout clOptionRoom = ViewBindings.findChildViewById(rootView, id);
      if (clOptionRoom == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_diamond_area;
      ImageView ivDiamondArea = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondArea == null) {
        break missingId;
      }

      id = R.id.iv_diamond_global;
      ImageView ivDiamondGlobal = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondGlobal == null) {
        break missingId;
      }

      id = R.id.iv_option_area;
      ImageView ivOptionArea = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionArea == null) {
        break missingId;
      }

      id = R.id.iv_option_global;
      ImageView ivOptionGlobal = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionGlobal == null) {
        break missingId;
      }

      id = R.id.iv_option_room;
      ImageView ivOptionRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionRoom == null) {
        break missingId;
      }

      id = R.id.iv_selected_area;
      ImageView ivSelectedArea = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedArea == null) {
        break missingId;
      }

      id = R.id.iv_selected_global;
      ImageView ivSelectedGlobal = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedGlobal == null) {
        break missingId;
      }

      id = R.id.iv_selected_room;
      ImageView ivSelectedRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedRoom == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException here, which can only happen once the lookups above have all succeeded.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_option_area;
      TextView tvOptionArea = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionArea == null) {
        break missingId;
      }

      id = R.id.tv_option_area_price;
      TextView tvOptionAreaPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionAreaPrice == null) {
        break missingId;
      }

      id = R.id.tv_option_global;
      TextView tvOptionGlobal = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionGlobal == null) {
        break missingId;
      }

      id = R.id.tv_option_global_price;
      TextView tvOptionGlobalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionGlobalPrice == null) {
        break missingId;
      }

      id = R.id.tv_option_room;
      TextView tvOptionRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionRoom == null) {
        break missingId;
      }

      id = R.id.tv_option_room_price;
      TextView tvOptionRoomPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionRoomPrice == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentCustomGiftActiveBinding((LinearLayout) rootView, btnActive, clOptionArea,
          clOptionGlobal, clOptionRoom, ivDiamond, ivDiamondArea, ivDiamondGlobal, ivOptionArea,
          ivOptionGlobal, ivOptionRoom, ivSelectedArea, ivSelectedGlobal, ivSelectedRoom, root,
          tvOptionArea, tvOptionAreaPrice, tvOptionGlobal, tvOptionGlobalPrice, tvOptionRoom,
          tvOptionRoomPrice, tvTips, tvTitle);
    }
    // Example: if btn_active is found but cl_option_area is not, the break leaves id equal to
    // R.id.cl_option_area, so getResourceName yields its full "package:id/cl_option_area" name and
    // the message ends with it. Only the first missing id is reported even if several are absent,
    // because the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
