/*
 * Binds the mine_login_view_layout, a FrameLayout root whose eleven required children are four
 * LoginImage buttons, a FrameLayout, a ShadowFrameLayout, two ImageViews and three TextViews. bind
 * looks them up one by one in alphabetical order of id name and returns the binding only when
 * every lookup succeeds. The first null ends the search, and the error names that id. The inflate
 * overloads create the layout and finish through bind, so a layout missing any of these ids fails
 * at inflate time rather than later on field access.
 */
package com.dallevex.nimo.accountimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.common.widget.LoginImage;
import com.dallevex.nimo.commons.views.widget.shadowlayout.ShadowFrameLayout;

public final class MineLoginViewLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields btnFour to btnTwo follow the alphabetical order of their ids, not the numbers in their
   * names, which matters when matching constructor arguments by position.
   */
  @NonNull
  public final LoginImage btnFour;

  @NonNull
  public final LoginImage btnOne;

  @NonNull
  public final LoginImage btnThree;

  @NonNull
  public final LoginImage btnTwo;

  @NonNull
  public final FrameLayout flBackground;

  @NonNull
  public final ShadowFrameLayout flShadow;

  @NonNull
  public final ImageView ivLoginCoinGuide;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView secondTitleText;

  /**
   * Parameters are positional and share a few types, so swapping two LoginImage or TextView
   * arguments would compile but bind the wrong views; the order matches the field order above.
   */
  private MineLoginViewLayoutBinding(@NonNull FrameLayout rootView, @NonNull LoginImage btnFour,
      @NonNull LoginImage btnOne, @NonNull LoginImage btnThree, @NonNull LoginImage btnTwo,
      @NonNull FrameLayout flBackground, @NonNull ShadowFrameLayout flShadow,
      @NonNull ImageView ivLoginCoinGuide, @NonNull ImageView ivRightArrow,
      @NonNull TextView loginText, @NonNull TextView moreText, @NonNull TextView secondTitleText) {
    this.rootView = rootView;
    this.btnFour = btnFour;
    this.btnOne = btnOne;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.flBackground = flBackground;
    this.flShadow = flShadow;
    this.ivLoginCoinGuide = ivLoginCoinGuide;
    this.ivRightArrow = ivRightArrow;
    this.loginText = loginText;
    this.moreText = moreText;
    this.secondTitleText = secondTitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLoginViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_four;
      LoginImage btnFour = ViewBindings.findChildViewById(rootView, id);
      if (btnFour == null) {
        break missingId;
      }

      // Example: if btn_four is present but btn_one is missing, the break happens here with id set
      // to R.id.btn_one, and the message names btn_one even if later ids are also missing.
      id = R.id.btn_one;
      LoginImage btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_three;
      LoginImage btnThree = ViewBindings.findChildViewById(rootView, id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.btn_two;
      LoginImage btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.fl_background;
      FrameLayout flBackground = ViewBindings.findChildViewById(rootView, id);
      if (flBackground == null) {
        break missingId;
      }

      id = R.id.fl_shadow;
      ShadowFrameLayout flShadow = ViewBindings.findChildViewById(rootView, id);
      if (flShadow == null) {
        break missingId;
      }

      id = R.id.iv_login_coin_guide;
      ImageView ivLoginCoinGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginCoinGuide == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.login_text;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.second_title_text;
      TextView secondTitleText = ViewBindings.findChildViewById(rootView, id);
      if (secondTitleText == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the passed root is another view type.
      return new MineLoginViewLayoutBinding((FrameLayout) rootView, btnFour, btnOne, btnThree,
          btnTwo, flBackground, flShadow, ivLoginCoinGuide, ivRightArrow, loginText, moreText,
          secondTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MineLoginViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLoginViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root; with true the inflater would return parent
    // instead, which is not the view bind expects.
    View root = inflater.inflate(R.layout.mine_login_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
