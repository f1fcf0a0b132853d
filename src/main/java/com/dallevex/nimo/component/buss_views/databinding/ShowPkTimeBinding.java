/*
 * Binds the four views of the show_pk_time layout to typed final fields. As in the other binding,
 * inflate adds the layout to a parent and binds that parent, while bind accepts any tree that
 * holds the ids. Construction succeeds only when all four lookups find a view.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.buss_views.R;
import com.dallevex.nimo.pk.PKProgressView;

import java.util.Objects;

public final class ShowPkTimeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flCountdown;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final PKProgressView pkTimeProgress;

  @NonNull
  public final TextView txtTime;

  /**
   * Called only from bind after the four lookups succeed. The parameter order must match the
   * return statement there.
   */
  private ShowPkTimeBinding(@NonNull View rootView, @NonNull FrameLayout flCountdown,
      @NonNull ImageView ivPk, @NonNull PKProgressView pkTimeProgress, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.flCountdown = flCountdown;
    this.ivPk = ivPk;
    this.pkTimeProgress = pkTimeProgress;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowPkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The views are always attached to parent, and parent then serves as the binding's root.
    inflater.inflate(R.layout.show_pk_time, parent);
    return bind(parent);
  }

  @NonNull
  public static ShowPkTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Leaving this block means one of the four views was missing, and id still holds that view's
    // id.
    missingId: {
      id = R.id.fl_countdown;
      FrameLayout flCountdown = ViewBindings.findChildViewById(rootView, id);
      if (flCountdown == null) {
        break missingId;
      }

      id = R.id.iv_pk;
      ImageView ivPk = ViewBindings.findChildViewById(rootView, id);
      if (ivPk == null) {
        break missingId;
      }

      id = R.id.pk_time_progress;
      // PKProgressView is a project class. A view with this id but another class would cause a
      // ClassCastException instead of a missing-view error.
      PKProgressView pkTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (pkTimeProgress == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new ShowPkTimeBinding(rootView, flCountdown, ivPk, pkTimeProgress, txtTime);
    }
    // For example, if txt_time alone is absent, id holds R.id.txt_time and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
