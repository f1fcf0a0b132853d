/*
 * Listener for playback events: position updates, stopping, reaching the end, and preload
 * completion.
 */
package com.dallevex.svkit.edit;

import androidx.annotation.Keep;

@Keep
public interface SvPlaybackCallBack {

    void onPlaybackTimelinePosition(long timeUs);

    void onPlaybackStopped();

    void onPlaybackEOF();

    void onPlaybackPreloadingCompletion();
}
