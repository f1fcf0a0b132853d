/*
 * Empty implementations of the HyVideoPlayListener callbacks, so a subclass can override only the
 * playback events it cares about.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.video;

public class SimpleHyVideoPlayListener implements HyVideoPlayListener {
    @Override
    public void playbackTimelinePosition(long pts) {
    }

    @Override
    public void onSeekFinsh(final long pts) {
    }

    @Override
    public void playStopped() {

    }

    @Override
    public void playBackEOF() {

    }


    @Override
    public void playStateChanged(boolean isPlaying) {
    }
}
