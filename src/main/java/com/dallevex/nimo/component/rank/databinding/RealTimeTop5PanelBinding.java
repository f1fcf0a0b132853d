/*
 * Binds the real_time_top5_panel layout to four required children: a plain View, a RecyclerView
 * and two text views. inflate attaches the content to the caller's parent and binds that parent,
 * so getRoot returns the parent. bind looks up the ids in a fixed order, and the first one missing
 * raises a NullPointerException naming it.
 */
package com.dallevex.nimo.component.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.rank.R;

public final class RealTimeTop5PanelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView top5Text;

  private RealTimeTop5PanelBinding(@NonNull View rootView, @NonNull View line,
      @NonNull RecyclerView recylerView, @NonNull TextView text, @NonNull TextView top5Text) {
    this.rootView = rootView;
    this.line = line;
    this.recylerView = recylerView;
    this.text = text;
    this.top5Text = top5Text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RealTimeTop5PanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent is rejected here before anything
    // is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.real_time_top5_panel, parent);
    return bind(parent);
  }

  @NonNull
  public static RealTimeTop5PanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.line;
      // Typed only as View, so any widget with this id passes; the other three must be a
      // RecyclerView or a TextView, or the assignment throws ClassCastException.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyler_view;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      // If text and top5_text are both absent, only text is reported, because its lookup comes
      // first.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.top5_text;
      TextView top5Text = ViewBindings.findChildViewById(rootView, id);
      if (top5Text == null) {
        break missingId;
      }

      // The views are stored as found with no further checks, and rootView stays uncast.
      return new RealTimeTop5PanelBinding(rootView, line, recylerView, text, top5Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
