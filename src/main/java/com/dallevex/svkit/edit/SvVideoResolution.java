/*
 * Holds output width, height, frame rate and bitrate, defaulting to 1280x720 at 25 fps, and
 * derives the bitrate as 0.4 bits per pixel per frame when none is given.
 */
package com.dallevex.svkit.edit;

import androidx.annotation.Keep;

@Keep
public class SvVideoResolution {

    public static final int BASE_PIXEL = 720;
    public static final int DEFAULT_FPS = 25;
    public static final int VIDEO_1080P = 1080;
    public static final int VIDEO_720P = 720;
    public static final int DEFAULT_WIDTH = 1280;
    public static final int DEFAULT_HEIGHT = 720;
    public static int calcDefaultBitrate() {
        return calcDefaultBitrate(DEFAULT_FPS, DEFAULT_WIDTH, DEFAULT_HEIGHT);
    }
    public SvVideoResolution() {
        this(DEFAULT_WIDTH, DEFAULT_HEIGHT, DEFAULT_FPS);
    }
    public SvVideoResolution(int width, int height, int fps) {
        this(width, height, fps, calcDefaultBitrate(fps, width, height));
    }
    /**
     * The whole product is computed in float, so it cannot overflow int before the cast. For
     * example, 0.4 x 25 x 1280 x 720 = 9,216,000.
     */
    public static int calcDefaultBitrate(int fps, int width, int height) {
        return (int)(0.4f * fps * width * height);
    }
    public SvVideoResolution(int width, int height, int fps, int bitrate) {
        this.width = width;
        this.height = height;
        this.fps = fps ;
        this.bitrate = bitrate ;
    }

    public int width = DEFAULT_WIDTH;
    public int height = DEFAULT_HEIGHT;
    public int fps = DEFAULT_FPS;
    public int bitrate ;
}
