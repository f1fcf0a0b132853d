/*
 * Carries the values for starting a player: title, video url, business type, resource id, cdn
 * flag, resolution, room id and anchor id. In this code, instances come only from the nested
 * Build: its chained setters collect values, and build copies them through the private
 * constructor. The public setters can still change a built object afterwards.
 */
package com.dallevex.nimo.mine.ui.personal.bean;

import java.io.Serializable;

public class StartPersonalPlayer implements Serializable {
    private long anchorId;
    private String businessType;
    private String cdnFlag;
    private String resourceId;
    private long roomId;
    private String title;
    private String videoResolution;
    private String videoUrl;

    public long getAnchorId() {
        return this.anchorId;
    }

    public String getBusinessType() {
        return this.businessType;
    }

    public String getCdnFlag() {
        return this.cdnFlag;
    }

    public String getResourceId() {
        return this.resourceId;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public String getTitle() {
        return this.title;
    }

    public String getVideoResolution() {
        return this.videoResolution;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCdnFlag(String cdnFlag) {
        this.cdnFlag = cdnFlag;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoResolution(String videoResolution) {
        this.videoResolution = videoResolution;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Private, so Build.build is the only creator shown. A null builder leaves every string null
     * and both ids 0. Values are copied once, so later calls on the Build do not reach an object
     * already built.
     */
    private StartPersonalPlayer(Build builder) {
        if (builder != null) {
            this.title = builder.title;
            this.videoUrl = builder.videoUrl;
            this.businessType = builder.businessType;
            this.resourceId = builder.resourceId;
            this.cdnFlag = builder.cdnFlag;
            this.videoResolution = builder.videoResolution;
            this.roomId = builder.roomId;
            this.anchorId = builder.anchorId;
        }
    }

    /**
     * Fields are package-private and start as null or 0. Each setter returns the same Build, so
     * calls chain, e.g. new Build().setRoomId(5).setTitle(t).build(). When a setter is called
     * twice, the last value wins.
     */
    public static class Build {
        long anchorId;
        String businessType;
        String cdnFlag;
        String resourceId;
        long roomId;
        String title;
        String videoResolution;
        String videoUrl;

        /**
         * Each call makes a new instance from the current values. One Build can therefore produce
         * several objects that differ only in the fields changed between calls.
         */
        public StartPersonalPlayer build() {
            return new StartPersonalPlayer(this);
        }

        public Build setTitle(String title) {
            this.title = title;
            return this;
        }

        public Build setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
            return this;
        }

        public Build setBusinessType(String businessType) {
            this.businessType = businessType;
            return this;
        }

        public Build setResourceId(String resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        public Build setCdnFlag(String cdnFlag) {
            this.cdnFlag = cdnFlag;
            return this;
        }

        public Build setVideoResolution(String videoResolution) {
            this.videoResolution = videoResolution;
            return this;
        }

        public Build setRoomId(long roomId) {
            this.roomId = roomId;
            return this;
        }

        public Build setAnchorId(long anchorId) {
            this.anchorId = anchorId;
            return this;
        }
    }
}
