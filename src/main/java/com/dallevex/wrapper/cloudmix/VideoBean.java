/*
 * Holds video encoding settings, a codec name, width, height, frame rate and kbps, each set
 * through its own setter and none of them readable back from this class.
 */
package com.dallevex.wrapper.cloudmix;

public class VideoBean {

    private String codec;
    private int height;
    private int fps;
    private int kbps;
    private int width;

    public void setCodec(String codec) {
        this.codec = codec;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setKbps(int kbps) {
        this.kbps = kbps;
    }

    public void setWidth(int width) {
        this.width = width;
    }

}
