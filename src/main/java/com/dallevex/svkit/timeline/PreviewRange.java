/*
 * Mutable holder for a preview window: start and end times, a current time, a listener for time
 * updates and an enabled flag.
 */
package com.dallevex.svkit.timeline;

public class PreviewRange {
    public long startTime;
    public long currentTime;
    public long endTime;
    public PreviewTimeListener listener;
    public boolean enabled;

    public PreviewRange(long startTime, long endTime, PreviewTimeListener listener, boolean enabled) {
        this.startTime = startTime;
        // The current position starts at the window's start.
        this.currentTime = startTime;
        this.endTime = endTime;
        this.listener = listener;
        this.enabled = enabled;
    }
}
