package com.dallevex.nimo.repository.demand.response;

import java.io.Serializable;

/**
 * One rate of a video on demand (an entry of DemandVideoInfoBean.multiResolutionVideoUrl): the
 * resolution's name and its play URL, as the JCE VideoItemView carries them.
 */
public class DemandVideoStreamBean implements Serializable {

    private String resolution;
    private String videoUrl;

    public String getResolution() {
        return resolution;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
