/*
 * Passes the MediaPlayer seek-complete callback straight to the fragment's onSeekComplete, where
 * any handling after a seek lives.
 */
package com.dallevex.svkit.playback;

import android.media.MediaPlayer;

import com.dallevex.svkit.basic.aftereffect.BaseVideoFragment;

public class FragmentSeekListener implements MediaPlayer.OnSeekCompleteListener {
    public final BaseVideoFragment fragment;

    public FragmentSeekListener(BaseVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        fragment.onSeekComplete(mp);
    }
}
