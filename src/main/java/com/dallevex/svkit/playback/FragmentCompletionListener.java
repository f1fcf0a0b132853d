/*
 * Forwards the MediaPlayer completion callback unchanged to the fragment's onCompletion, so a
 * subclass decides what happens at the end of the video.
 */
package com.dallevex.svkit.playback;

import android.media.MediaPlayer;

import com.dallevex.svkit.basic.aftereffect.BaseVideoFragment;

public class FragmentCompletionListener implements MediaPlayer.OnCompletionListener {
    public final BaseVideoFragment fragment;

    public FragmentCompletionListener(BaseVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        fragment.onCompletion(mp);
    }
}
