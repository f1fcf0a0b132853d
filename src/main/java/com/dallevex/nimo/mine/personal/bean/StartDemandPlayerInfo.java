/*
 * Serializable parameters for startDemandPlayer, built through the nested Build class because the
 * constructor is private. A caller chains Build setters, then build() copies the builder's current
 * values into a new instance; after that the public setters can still change any field. Strings
 * left unset stay null, and roomId and anchorId stay 0.
 */
package com.dallevex.nimo.mine.personal.bean;

import java.io.Serializable;

/**
 * 启动点播播放器的参数
 **/
public class StartDemandPlayerInfo implements Serializable {
    private String title;  //标题
    private String videoUrl; //视频下载地址
    private String businessType;
    private String resourceId;  //资源id
    private String cdnFlag; //是否是cdn加速
    private String videoResolution;//分辨率
    private long roomId;
    private long anchorId;

    /**
     * A null build would leave every field at its default, though build() always passes this;
     * values are copied once, so later changes to the builder do not reach this instance.
     */
    private StartDemandPlayerInfo(Build build) {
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
     * The setters below have no checks, so any value, including null, replaces the one copied from
     * the builder.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getCdnFlag() {
        return cdnFlag;
    }

    public void setCdnFlag(String cdnFlag) {
        this.cdnFlag = cdnFlag;
    }

    public String getVideoResolution() {
        return videoResolution;
    }

    public void setVideoResolution(String videoResolution) {
        this.videoResolution = videoResolution;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    /**
     * Fields are package-private so the outer constructor can read them directly, and each setter
     * returns this so calls chain, e.g. new Build().setTitle(t).setRoomId(5).build().
     */
    public static class Build {
        String title;  //标题
        String videoUrl; //视频下载地址
        String businessType;
        String resourceId;  //资源id
        String cdnFlag; //是否是cdn加速
        String videoResolution;//分辨率
        long roomId;
        long anchorId;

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

        /**
         * Can be called more than once; each call returns a separate instance, so one builder can
         * produce several info objects that differ in a few fields.
         */
        public StartDemandPlayerInfo build() {
            return new StartDemandPlayerInfo(this);
        }

    }
}
