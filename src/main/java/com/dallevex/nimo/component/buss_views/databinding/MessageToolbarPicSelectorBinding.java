/*
 * Binds the message_toolbar_pic_selector layout, whose FrameLayout root holds a back button and
 * two text views. inflate builds the tree detached, optionally adds it to a parent, and passes it
 * to bind. bind finds the three children by ID in order and takes the root itself for
 * fftCommonToolBarNormalRoot, so the binding exposes four views plus getRoot.
 */
package com.dallevex.nimo.component.buss_views.databinding;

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

import com.dallevex.nimo.component.buss_views.R;

/**
 * A view binding class for the included layout  R.layout.message_toolbar_pic_selector.
 */
public final class MessageToolbarPicSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * The same object as rootView; bind fills it from the root without any lookup.
   */
  @NonNull
  public final FrameLayout fftCommonToolBarNormalRoot;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView txtPreview;

  private MessageToolbarPicSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backBtn, @NonNull FrameLayout fftCommonToolBarNormalRoot,
      @NonNull TextView titleTextView, @NonNull TextView txtPreview) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.fftCommonToolBarNormalRoot = fftCommonToolBarNormalRoot;
    this.titleTextView = titleTextView;
    this.txtPreview = txtPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageToolbarPicSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageToolbarPicSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; the root is added below only when asked, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.message_toolbar_pic_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageToolbarPicSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its ID is then reported.
    int id;
    missingId: {
      // Order decides the report: if back_btn and txt_preview are both absent, only back_btn is
      // named.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // No lookup for this field. The cast happens only after back_btn is found, so a root that is
      // not a FrameLayout throws ClassCastException here rather than the missing-ID exception.
      FrameLayout fftCommonToolBarNormalRoot = (FrameLayout) rootView;

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.txt_preview;
      TextView txtPreview = ViewBindings.findChildViewById(rootView, id);
      if (txtPreview == null) {
        break missingId;
      }

      return new MessageToolbarPicSelectorBinding((FrameLayout) rootView, backBtn,
          fftCommonToolBarNormalRoot, titleTextView, txtPreview);
    }
    // Only a break leads here, so id is the ID that was not found, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
