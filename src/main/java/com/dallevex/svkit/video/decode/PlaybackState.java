/*
 * Mutable holder of a microsecond time with a free-form tag and a dedicated lock object for
 * callers to synchronize on.
 */
package com.dallevex.svkit.video.decode;

public class PlaybackState {
    public Object tag;
    public final Object lock = new Object();
    public long timeUs;

    public PlaybackState() {
    }

    public PlaybackState(long timeUs) {
        this.timeUs = timeUs;
    }
}
