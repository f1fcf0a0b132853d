/*
 * Holds stream properties written by native code: Spekit passes a new instance to its native
 * getMediaInfo methods and returns it filled. @Keep stops shrinking tools from removing or
 * renaming the class and its fields.
 */
package com.dallevex.svkit.middle;

import androidx.annotation.Keep;

import java.util.Arrays;

@Keep
public class MediaInfo {
    public long startTime;
    public long duration;
    public long bitrate;
    public int format;
    public int sampleRate;
    public int sampleBits;
    public int channels;
    public int width;
    public int height;
    public float displayRatio;
    public int rotate;
    public double fps;
    public long frameCount;
    public String decodeName;
    public byte[] extraData;
    public int profile;
    public int level;
    public byte[] csd0;


    @Override
    public String toString() {
        // Byte arrays go through Arrays.toString, so contents print element by element and a null
        // array prints as null.
        return "MediaInfo{" +
                "startTime=" + startTime +
                ", duration=" + duration +
                ", bitrate=" + bitrate +
                ", format=" + format +
                ", sampleRate=" + sampleRate +
                ", sampleBits=" + sampleBits +
                ", channels=" + channels +
                ", width=" + width +
                ", height=" + height +
                ", displayRatio=" + displayRatio +
                ", rotate=" + rotate +
                ", fps=" + fps +
                ", frameCount=" + frameCount +
                ", decodeName='" + decodeName + '\'' +
                ", extraData=" + Arrays.toString(extraData) +
                ", profile=" + profile +
                ", level=" + level +
                ", csd0=" + Arrays.toString(csd0) +
                '}';
    }
}
