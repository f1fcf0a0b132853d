package com.dallevex.mint.common.data;

/**
 * Counts of one detect mode over a window of frames: frames seen, frames where the mode did not
 * run, and the drop rate computed from the two.
 */
public class DetectStatisticsInfo {
    public int detectMode;
    public String detectModeName;
    public int detectSum;
    public int detectDropCount;
    public float detectDropRate;

    @Override
    public String toString() {
        return "DetectStatisticsInfo{detectMode=" + detectMode + ", detectModeName=" + detectModeName
                + ", detectSum=" + detectSum + ", detectDropCount=" + detectDropCount
                + ", detectDropRate=" + detectDropRate + '}';
    }
}
