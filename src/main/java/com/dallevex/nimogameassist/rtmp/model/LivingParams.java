/*
 * Carries the video and capture settings for a live session: definition, SDK and hardware encoding
 * flags, size, bitrate range, frame rate, resolution, orientation and camera. Instances come only
 * from Builder or clone, since the constructor is private. After that, the getters and setters
 * read and change the fields in place.
 */
package com.dallevex.nimogameassist.rtmp.model;

import androidx.annotation.Keep;

@Keep
public class LivingParams implements Cloneable {

    private int definition;
    private boolean enableSDK;
    private int videoWidth;
    private int videoHeight;
    private int videoBitrate;
    private int maxVideoBitrate;
    private int minVideoBitrate;
    private int videoFrameRate;
    private int resolution;
    private boolean isLandscape;
    private CameraType cameraType;
    private boolean enableHardware;

    @Override
    public String toString() {
        // Only some fields are printed; the min and max bitrate, resolution, orientation and
        // camera type are left out.
        return String.format("definition:%d,enableSDK:%b,w-h:%d-%d,bitrate:%d,fps:%d,hardware:%b"
                , definition, enableSDK, videoWidth, videoHeight, videoBitrate,videoFrameRate,enableHardware);
    }

    /**
     * Copies each builder field, so later builder changes do not affect this object.
     */
    private LivingParams(Builder builder) {
        definition = builder.definition;
        enableSDK = builder.enableSDK;
        videoWidth = builder.videoWidth;
        videoHeight = builder.videoHeight;
        videoBitrate = builder.videoBitrate;
        maxVideoBitrate = builder.maxVideoBitrate;
        minVideoBitrate = builder.minVideoBitrate;
        videoFrameRate = builder.videoFrameRate;
        resolution = builder.resolution;
        isLandscape = builder.isLandscape;
        cameraType = builder.cameraType;
        enableHardware = builder.enableHardware;
    }

    public CameraType getCameraType() {
        return cameraType;
    }

    public int getDefinition() {
        return definition;
    }

    public boolean getLandscape() {
        return isLandscape;
    }

    public int getMaxVideoBitrate() {
        return maxVideoBitrate;
    }

    public int getMinVideoBitrate() {
        return minVideoBitrate;
    }

    public int getResolution() {
        return resolution;
    }

    public int getVideoBitrate() {
        return videoBitrate;
    }

    public int getVideoFrameRate() {
        return videoFrameRate;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public boolean isEnableHardware() {
        return enableHardware;
    }

    public boolean isEnableSDK() {
        return enableSDK;
    }


    public void setCameraType(CameraType cameraType) {
        this.cameraType = cameraType;
    }

    public void setDefinition(int definition) {
        this.definition = definition;
    }

    public void setEnableHardware(boolean enableHardware) {
        this.enableHardware = enableHardware;
    }

    public void setEnableSDK(boolean enableSDK) {
        this.enableSDK = enableSDK;
    }

    /**
     * setIsLandscape and setLandscape write the same field.
     */
    public void setIsLandscape(boolean isLandscape) {
        this.isLandscape = isLandscape;
    }

    public void setLandscape(boolean landscape) {
        isLandscape = landscape;
    }

    public void setMaxVideoBitrate(int maxVideoBitrate) {
        this.maxVideoBitrate = maxVideoBitrate;
    }

    public void setMinVideoBitrate(int minVideoBitrate) {
        this.minVideoBitrate = minVideoBitrate;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public void setVideoBitrate(int videoBitrate) {
        this.videoBitrate = videoBitrate;
    }

    public void setVideoFrameRate(int videoFrameRate) {
        this.videoFrameRate = videoFrameRate;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    @Override
    public LivingParams clone() {
        // Object.clone copies the fields one by one, and all of them are primitives or an enum
        // constant, so the copy shares nothing mutable with the source. Because the class
        // implements Cloneable, the catch is not reached and null is not returned.
        LivingParams clone = null;
        try {
            clone = (LivingParams) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clone;
    }

    @Keep
    public enum CameraType{
        FACING_FRONT, // 前置摄像头
        FACING_BACK   // 后置摄像头
    }

    @Keep
    public static class Builder {

        /**
         * 清晰度
         */
        private int definition;

        /**
         * 是否使用 SDK 编码
         */
        private boolean enableSDK = false;

        /**
         * 视频分辨率宽
         */
        private int videoWidth;

        /**
         * 视频分辨率高
         */
        private int videoHeight;

        /**
         * 视频的码率
         */
        private int videoBitrate;
        /**
         * These bounds are stored next to videoBitrate; nothing here checks that min is at most
         * videoBitrate and videoBitrate at most max.
         */
        private int maxVideoBitrate;
        private int minVideoBitrate;

        /**
         * 视频帧率
         */
        private int videoFrameRate;

        /**
         * SDK 所需流类型
         */
        private int resolution;

        /**
         * 是否横屏
         */
        private boolean isLandscape = false;

        /**
         * Camera类型
         */
        private CameraType cameraType;

        /**
         * 是否 采用 视频硬编
         */
        private boolean enableHardware = true;


        public Builder() {
        }

        public Builder CameraType(CameraType cameraType) {
            this.cameraType = cameraType;
            return this;
        }

        /**
         * Each build returns a new object holding the builder's current values, so one builder can
         * produce several params.
         */
        public LivingParams build() {
            return new LivingParams(this);
        }

        public Builder definition(int val) {
            definition = val;
            return this;
        }

        public Builder enableHardware(boolean val) {
            enableHardware = val;
            return this;
        }

        public Builder enableSDK(boolean val) {
            enableSDK = val;
            return this;
        }

        public Builder maxVideoBitrate(int val) {
            maxVideoBitrate = val;
            return this;
        }

        public Builder minVideoBitrate(int val) {
            minVideoBitrate = val;
            return this;
        }

        public Builder resolution(int val) {
            resolution = val;
            return this;
        }

        public Builder videoBitrate(int val) {
            videoBitrate = val;
            return this;
        }

        public Builder videoFrameRate(int val) {
            videoFrameRate = val;
            return this;
        }

        public Builder videoHeight(int val) {
            videoHeight = val;
            return this;
        }

        public Builder videoWidth(int val) {
            videoWidth = val;
            return this;
        }
    }
}
