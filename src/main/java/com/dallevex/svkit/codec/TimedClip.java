package com.dallevex.svkit.codec;

/**
 * A media file placed on a timeline: its path and the window [startTime, endTime) in which it
 * plays. The clips read the fields directly.
 */
public class TimedClip {
    public String filePath;
    public long startTime;
    public long endTime;

    public TimedClip(String filePath, long startTime, long endTime) {
        this.filePath = filePath;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
