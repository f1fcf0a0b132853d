/*
 * Holds stream options for beauty processing: a PK-lose key, a punishment flag and its resource
 * path, plus exposure compensation, landscape, dual-camera, front-camera and face-detection
 * switches. Each option has a plain getter and setter, and the nested builder fills a new config
 * in one chained expression.
 */
package com.dallevex.live.beauty.base.bean;

public class BeautyStreamConfig {

    /**
     * Stays null unless set through setKeyPkLose or the builder.
     */
    private String keyPkLose;
    /**
     * PK失败惩罚标记
     */
    private boolean pkLosePunishment;

    /**
     * pklose resId路径
     */
    private String PkLoseResPath;

    /**
     * 开启自动曝光补正
     */
    private boolean enableExposureCompensation;


    /**
     * Defaults to false, as do the other boolean switches, when neither a setter nor the builder
     * sets it.
     */
    private boolean isLandscape;

    private boolean isDualCamera;

    /**
     * 是否前置摄像头
     */
    private boolean isFontCamera;

    /**
     * 人脸检测
     */
    private boolean enableFaceDetect;

    public String getKeyPkLose() {
        return keyPkLose;
    }

    public String getPkLoseResPath() {
        return PkLoseResPath;
    }

    public boolean isDualCamera() {
        return isDualCamera;
    }

    public boolean isEnableExposureCompensation() {
        return enableExposureCompensation;
    }

    public boolean isEnableFaceDetect() {
        return enableFaceDetect;
    }

    public boolean isFontCamera() {
        return isFontCamera;
    }

    public boolean isLandscape() {
        return isLandscape;
    }

    public boolean isPkLosePunishment() {
        return pkLosePunishment;
    }

    public void setDualCamera(boolean dualCamera) {
        isDualCamera = dualCamera;
    }

    public void setEnableExposureCompensation(boolean enableExposureCompensation) {
        this.enableExposureCompensation = enableExposureCompensation;
    }

    public void setEnableFaceDetect(boolean enableFaceDetect) {
        this.enableFaceDetect = enableFaceDetect;
    }

    public void setFontCamera(boolean fontCamera) {
        isFontCamera = fontCamera;
    }

    public void setKeyPkLose(String keyPkLose) {
        this.keyPkLose = keyPkLose;
    }

    public void setLandscape(boolean landscape) {
        isLandscape = landscape;
    }

    public void setPkLosePunishment(boolean pkLosePunishment) {
        this.pkLosePunishment = pkLosePunishment;
    }

    public void setPkLoseResPath(String pkLoseResPath) {
        PkLoseResPath = pkLoseResPath;
    }

    /**
     * Collects values and copies them into a fresh BeautyStreamConfig. The private constructor
     * makes builder() the only way to start one.
     */
    public static final class BeautyStreamConfigBuilder {
        private String keyPkLose;
        private boolean pkLosePunishment;
        private String PkLoseResPath;
        private boolean isLandscape;
        private boolean isDualCamera;
        private boolean isFontCamera;

        private BeautyStreamConfigBuilder() {
        }

        public static BeautyStreamConfigBuilder builder() {
            return new BeautyStreamConfigBuilder();
        }

        /**
         * Mixes setter calls with direct field writes, which is allowed because the builder is
         * nested in the same class. Both give the same result here, since the setters only assign.
         */
        public BeautyStreamConfig build() {
            // Because this local reuses the class name, BeautyStreamConfig.x below refers to this
            // instance's field rather than a static member; Java resolves the name to the variable
            // first.
            BeautyStreamConfig BeautyStreamConfig = new BeautyStreamConfig();
            BeautyStreamConfig.setPkLosePunishment(pkLosePunishment);
            BeautyStreamConfig.isLandscape = isLandscape;
            BeautyStreamConfig.setKeyPkLose(keyPkLose);
            BeautyStreamConfig.setPkLoseResPath(PkLoseResPath);
            BeautyStreamConfig.isFontCamera = isFontCamera;
            BeautyStreamConfig.isDualCamera = isDualCamera;

            return BeautyStreamConfig;
        }

        /**
         * Each build method stores its argument and returns this builder for chaining; a repeated
         * call keeps the last value.
         */
        public BeautyStreamConfigBuilder buildIsDualCamera(boolean isDualCamera) {
            this.isDualCamera = isDualCamera;
            return this;
        }

        public BeautyStreamConfigBuilder buildIsFontCamera(boolean isFontCamera) {
            this.isFontCamera = isFontCamera;
            return this;
        }

        public BeautyStreamConfigBuilder buildIsLandscape(boolean isLandscape) {
            this.isLandscape = isLandscape;
            return this;
        }

        public BeautyStreamConfigBuilder buildKeyPkLose(String keyPkLose) {
            this.keyPkLose = keyPkLose;
            return this;
        }

        public BeautyStreamConfigBuilder buildPkLosePunishment(boolean pkLosePunishment) {
            this.pkLosePunishment = pkLosePunishment;
            return this;
        }

        public BeautyStreamConfigBuilder buildPkLoseResPath(String PkLoseResPath) {
            this.PkLoseResPath = PkLoseResPath;
            return this;
        }
    }
}
