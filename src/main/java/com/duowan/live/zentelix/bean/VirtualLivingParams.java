/*
 * Mutable holder for stream settings: encode width and height, frame rate, bitrate, and video
 * width and height. All are plain ints that stay 0 until set, and no range checks are made.
 */
package com.duowan.live.zentelix.bean;

public class VirtualLivingParams {
    private int encodeHeight;
    private int encodeWidth;
    /**
     * The capitalised field names stand as they are; these two fields are reached only through
     * getVideoFrameRate/setVideoFrameRate and getVideoBitrate/setVideoBitrate.
     */
    private int VideoFrameRate;
    private int VideoBitrate;
    private int videoWidth;
    private int videoHeight;

    /**
     * encodeHeight() and getEncodeHeight() read the same field, as do encodeWidth() and
     * getEncodeWidth(), so either form returns the same value.
     */
    public int encodeHeight() {
        return encodeHeight;
    }

    public void setEncodeHeight(int encodeHeight) {
        this.encodeHeight = encodeHeight;
    }

    public int encodeWidth() {
        return encodeWidth;
    }

    public void setEncodeWidth(int encodeWidth) {
        this.encodeWidth = encodeWidth;
    }

    public int getVideoFrameRate() {
        return VideoFrameRate;
    }

    public int getVideoBitrate() {
        return VideoBitrate;
    }

    public void setVideoBitrate(int videoBitrate) {
        VideoBitrate = videoBitrate;
    }

    public void setVideoFrameRate(int videoFrameRate) {
        VideoFrameRate = videoFrameRate;
    }

    public int getEncodeHeight() {
        return encodeHeight;
    }

    public int getEncodeWidth() {
        return encodeWidth;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }
}
