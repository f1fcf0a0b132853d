/*
 * Binds the failed-image layout: a LinearLayout container, a tip image and tip text. inflate adds
 * the layout into the given parent and calls bind on that parent, so the parent becomes the root
 * this binding returns. bind checks the three ids in order and throws on the first one that is
 * absent.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_impl.R;

public final class PersonalAlbumFailedImgLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout failedImgLayout;

  @NonNull
  public final ImageView tipImage;

  @NonNull
  public final TextView tipText;

  private PersonalAlbumFailedImgLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout failedImgLayout, @NonNull ImageView tipImage,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.failedImgLayout = failedImgLayout;
    this.tipImage = tipImage;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAlbumFailedImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because the inflated views have nowhere to go and bind
    // needs the parent as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.personal_album_failed_img_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PersonalAlbumFailedImgLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id that failed, and that id is named in the
    // NullPointerException. If failed_img_layout and tip_image are present but tip_text is absent,
    // the message names tip_text.
    missingId: {
      id = R.id.failed_img_layout;
      LinearLayout failedImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (failedImgLayout == null) {
        break missingId;
      }

      id = R.id.tip_image;
      ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      return new PersonalAlbumFailedImgLayoutBinding(rootView, failedImgLayout, tipImage, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
