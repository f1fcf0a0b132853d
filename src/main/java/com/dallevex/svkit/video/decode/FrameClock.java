/*
 * Playback clock that a VideoSource receives through attachContext, giving it the time, run state
 * and a state counter.
 */
package com.dallevex.svkit.video.decode;

public interface FrameClock {
    long getCurrentTime();
    boolean isPlaying();
    int getState();
    long toLocalTime(long currentTime);
}
