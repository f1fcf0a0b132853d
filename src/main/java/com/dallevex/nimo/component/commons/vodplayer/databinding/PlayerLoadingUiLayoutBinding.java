/*
 * Binds the player loading layout to a typed holder: inflate() builds the view tree and passes its
 * root to bind(), which looks up the one required child view and keeps it next to the root. If
 * that child is absent, binding fails at once with an exception naming the missing resource id, so
 * no holder is ever built with a null field.
 */
package com.dallevex.nimo.component.commons.vodplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.commons.views.widget.NiMoAnimationView;
import com.dallevex.nimo.component.commons.vodplayer.R;

public final class PlayerLoadingUiLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiMoAnimationView loadingProgress;

  private PlayerLoadingUiLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiMoAnimationView loadingProgress) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerLoadingUiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerLoadingUiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root still gets layout params generated from parent; it is then
    // added by hand, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.player_loading_ui_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerLoadingUiLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was not found;
    // the lines after the block turn that id into its resource name for the error.
    missingId: {
      id = R.id.loading_progress;
      NiMoAnimationView loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      return new PlayerLoadingUiLayoutBinding((ConstraintLayout) rootView, loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
