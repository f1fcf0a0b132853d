/*
 * Wraps living_room_tips_audio_list_view, whose root view is an AudioListView, so the binding
 * stores just that root and looks up no children. Both inflate overloads pass the new view to
 * bind, which rejects null and casts it.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallevex.nimo.gift.R;
import com.dallevex.nimo.gift.view.AudioListView;

public final class LivingRoomTipsAudioListViewBinding implements ViewBinding {
  @NonNull
  private final AudioListView rootView;

  private LivingRoomTipsAudioListViewBinding(@NonNull AudioListView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AudioListView getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRoomTipsAudioListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRoomTipsAudioListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params because attachToRoot is false; the view is attached
    // separately below.
    View root = inflater.inflate(R.layout.living_room_tips_audio_list_view, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRoomTipsAudioListViewBinding bind(@NonNull View rootView) {
    // Annotations do not block null at runtime, so this check fails early with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an AudioListView.
    return new LivingRoomTipsAudioListViewBinding((AudioListView) rootView);
  }
}
