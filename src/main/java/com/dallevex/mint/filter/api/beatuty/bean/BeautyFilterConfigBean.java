package com.dallevex.mint.filter.api.beatuty.bean;

/**
 * A colour filter chosen by the host: its id and the path of its effect package.
 */
public class BeautyFilterConfigBean {
    private String id;
    private String filePath;

    public BeautyFilterConfigBean() {
    }

    public BeautyFilterConfigBean(String id, String filePath) {
        this.id = id;
        this.filePath = filePath;
    }

    public String getId() {
        return id;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
