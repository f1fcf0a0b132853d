/*
 * On prepare, marks the fragment as prepared, runs its onVideoPrepared hook, attaches the display
 * if a texture already exists, and then starts playback.
 */
package com.dallevex.svkit.playback;

import android.media.MediaPlayer;

import com.dallevex.svkit.basic.aftereffect.BaseVideoFragment;

public class FragmentPreparedListener implements MediaPlayer.OnPreparedListener {
    public final BaseVideoFragment fragment;

    public FragmentPreparedListener(BaseVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Set before the hook, so the fragment already counts as prepared inside onVideoPrepared
        // and any later texture callback attaches the display.
        fragment.mHasPlayerPrepared = true;

        fragment.onVideoPrepared(mp);

        if (null != fragment.mSurfaceTexture) {
            fragment.setMediaPlayerDisplay(mp);
        }
        fragment.startPlay();
    }
}
