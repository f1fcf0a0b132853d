/*
 * Binds the activity_nickname_edit layout to typed fields. inflate creates the view tree and
 * passes its root to bind, which finds a finish text view, the toolbar, an edit text and a clear
 * icon by id and wraps the toolbar in its own binding. Lookups run in a fixed order and the first
 * failure throws a NullPointerException naming that id, so a returned binding has every field set.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.commons.ui.databinding.CommonToolbarBinding;
import com.dallevex.nimo.personal_impl.R;

/**
 * A view binding for layout {@code R.layout.activity_nickname_edit}.
 */
public final class ActivityNicknameEditBinding implements ViewBinding {
  /**
   * Same object as lnRoot, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final LinearLayout lnRoot;

  /**
   * Private; bind is the only caller.
   */
  private ActivityNicknameEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFinish,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull EditText etNickname,
      @NonNull ImageView ivClearText, @NonNull LinearLayout lnRoot) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.commonToolbar = commonToolbar;
    this.etNickname = etNickname;
    this.ivClearText = ivClearText;
    this.lnRoot = lnRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached, with no container layout params.
   */
  @NonNull
  public static ActivityNicknameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNicknameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps attaching under this method's control below.
    View root = inflater.inflate(R.layout.activity_nickname_edit, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNicknameEditBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      // btn_finish is checked before the toolbar, so a root missing both reports btn_finish.
      id = R.id.btn_finish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar field holds this nested binding, not the raw view.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.iv_clear_text;
      ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      // The root is lnRoot itself and must be a LinearLayout, or the cast throws
      // ClassCastException.
      LinearLayout lnRoot = (LinearLayout) rootView;

      // Argument order must match the constructor; the reused root fills both rootView and lnRoot.
      return new ActivityNicknameEditBinding((LinearLayout) rootView, btnFinish, binding_commonToolbar,
          etNickname, ivClearText, lnRoot);
    }
    // Reached only after a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
