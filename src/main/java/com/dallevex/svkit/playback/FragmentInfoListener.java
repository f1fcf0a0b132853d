/*
 * Forwards MediaPlayer info events to the fragment's onInfo; its boolean result tells the player
 * whether the event was handled.
 */
package com.dallevex.svkit.playback;

import android.media.MediaPlayer;

import com.dallevex.svkit.basic.aftereffect.BaseVideoFragment;

public class FragmentInfoListener implements MediaPlayer.OnInfoListener {
    public final BaseVideoFragment fragment;

    public FragmentInfoListener(BaseVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        return fragment.onInfo(mp, what, extra);
    }
}
