package com.dallevex.wrapper.cloudmix;

/**
 * The codec part of OutStreamBean: the mixed stream's video settings; null until set.
 */
public class CodecBean {

    private VideoBean video;

    public void setVideo(VideoBean video) {
        this.video = video;
    }

}
