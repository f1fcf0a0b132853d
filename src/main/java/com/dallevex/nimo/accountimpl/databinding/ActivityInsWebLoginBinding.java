/*
 * Binds the activity_ins_web_login layout: inflate builds the view tree and hands its root to
 * bind. bind looks up the two required children by id and stores them with the root in final
 * fields. If either child is missing, bind throws a NullPointerException naming the id, so a
 * layout that drops ins_close or web fails at bind time.
 */
package com.dallevex.nimo.accountimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.accountimpl.R;

public final class ActivityInsWebLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final FrameLayout insAuthLayout;

  @NonNull
  public final TextView insClose;

  @NonNull
  public final WebView web;

  private ActivityInsWebLoginBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout insAuthLayout, @NonNull TextView insClose, @NonNull WebView web) {
    this.rootView = rootView;
    this.insAuthLayout = insAuthLayout;
    this.insClose = insClose;
    this.web = web;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsWebLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false makes the inflater return the new root rather than parent, while
   * parent still supplies layout params. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityInsWebLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ins_web_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsWebLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout insAuthLayout = (FrameLayout) rootView;

      id = R.id.ins_close;
      TextView insClose = ViewBindings.findChildViewById(rootView, id);
      if (insClose == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      return new ActivityInsWebLoginBinding((FrameLayout) rootView, insAuthLayout, insClose, web);
    }
    // Resolves the id to its resource name, in the form package:id/web, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
