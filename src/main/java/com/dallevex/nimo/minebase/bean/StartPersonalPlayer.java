/*
 * Carries the details needed to start a player for one video or room as a Serializable value,
 * built through the nested Build class. Build collects fields with chaining setters, and build()
 * copies them into a new instance through the private constructor. The instance has its own
 * setters too, so its values can still change after it is built.
 */
package com.dallevex.nimo.minebase.bean;

import java.io.Serializable;

public class StartPersonalPlayer implements Serializable {
    /**
     * Unset string fields stay null and unset ids stay 0, because neither the builder nor this
     * class assigns defaults.
     */
    private String title;
    private String videoUrl;
    private String businessType;
    private String resourceId;
    private String cdnFlag;
    private String videoResolution;
    private long roomId;
    private long anchorId;

    public long getAnchorId() {
        return anchorId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getCdnFlag() {
        return cdnFlag;
    }

    public String getResourceId() {
        return resourceId;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoResolution() {
        return videoResolution;
    }

    public String getVideoUrl() {
        return videoUrl;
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

    private StartPersonalPlayer(Build build) {
        // A null builder yields an object holding only defaults. Each field is copied, so later
        // changes to the builder do not reach an object that is already built.
        if (build != null) {
            this.title = build.title;
            this.videoUrl = build.videoUrl;
            this.businessType = build.businessType;
            this.resourceId = build.resourceId;
            this.cdnFlag = build.cdnFlag;
            this.videoResolution = build.videoResolution;
            this.roomId = build.roomId;
            this.anchorId = build.anchorId;
        }
    }

    /**
     * Build does not implement Serializable; only the built object does.
     */
    public static class Build {

        String title;
        String videoUrl;
        String businessType;
        String resourceId;
        String cdnFlag;
        String videoResolution;
        long roomId;
        long anchorId;

        /**
         * Each setter returns this so calls can chain, for example new
         * Build().setRoomId(5).setTitle("t").build().
         */
        public Build setAnchorId(long anchorId) {
            this.anchorId = anchorId;
            return this;
        }

        public Build setBusinessType(String businessType) {
            this.businessType = businessType;
            return this;
        }

        public Build setCdnFlag(String cdnFlag) {
            this.cdnFlag = cdnFlag;
            return this;
        }

        public Build setResourceId(String resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        public Build setRoomId(long roomId) {
            this.roomId = roomId;
            return this;
        }

        public Build setTitle(String title) {
            this.title = title;
            return this;
        }

        public Build setVideoResolution(String videoResolution) {
            this.videoResolution = videoResolution;
            return this;
        }

        public Build setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
            return this;
        }


        /**
         * Each call makes a new instance from the builder's current values, so one builder can
         * produce several objects, and their string fields refer to the same String objects.
         */
        public StartPersonalPlayer build() {
            return new StartPersonalPlayer(this);
        }
    }
}
