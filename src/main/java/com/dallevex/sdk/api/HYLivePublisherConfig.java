/*
 * Holds the publish settings in private fields that start at the values given at their
 * declarations: UDP, a 720 by 1280 frame at 24 fps, 44100 Hz two-channel audio, and code rates of
 * 500, 1200 and 2000. Fourteen fields have setters. Every other field has only a getter, so in
 * this class it keeps its declared value, or Java's 0 or false, for the life of the object.
 * Setters store what they are given with no check, and toString prints only twelve of the fields.
 */
package com.dallevex.sdk.api;

/**
 * The app's publish settings that the interactive live wrapper copies into the publisher's
 * HYPublisherConfig.
 */
public class HYLivePublisherConfig {

    private HYConstant.PUBLISH_PROTOCOL type = HYConstant.PUBLISH_PROTOCOL.UDP_PUBLISH;
    /**
     * No default: getUrl returns null until setUrl is called, and toString then prints "url=null".
     */
    private String url;
    private HYConstant.PUBLISH_SOURCE videoSource = HYConstant.PUBLISH_SOURCE.VIDEO_SOURCE_YUV;
    private HYConstant.PUBLISH_SOURCE audioSource = HYConstant.PUBLISH_SOURCE.AUDIO_SOURCE_MIC;
    private int videoWidth = 720;
    private int videoHight = 1280;
    /**
     * videoFPS starts between minVideoFPS (15) and maxVideoFPS (30), but setVideoFPS does not
     * clamp, so a call with 60 is stored as 60.
     */
    private int videoFPS = 24;
    private int maxVideoFPS = 30;
    private int minVideoFPS = 15;
    /**
     * autoClarity, presetType, videoRecordQualityLevel and audioMode have no setter, so their
     * getters return 0.
     */
    private int autoClarity;
    private int videoEncodeGop = 2;
    private boolean frontCamera = true;
    private int audioSample = 44100;
    private int audioChannels = 2;
    private boolean enablePureAudioPublish;
    /**
     * The retry settings have only getters: 3 attempts with an interval of 1000, in whatever unit
     * the reader applies.
     */
    private int connectRetryCount = 3;
    private int connectRetryInterval = 1000;
    private HYConstant.VIDEO_ENCODE_TYPE encodeType = HYConstant.VIDEO_ENCODE_TYPE.ENCODE_AVC_HARDWARE;
    private int presetType;
    /**
     * The three code rates are independent fields and nothing keeps minCodeRate <= curCodeRate <=
     * maxCodeRate, so setMinCodeRate(3000) leaves min above max (2000).
     */
    private int minCodeRate = 500;
    private int maxCodeRate = 2000;
    private int curCodeRate = 1200;
    private int audioCodeRate = 48000;
    private int audioRecordQualityLevel;
    private int videoRecordQualityLevel;
    private int audioMode;
    private boolean encodedCallback;
    private boolean uploadControl;
    private boolean useWeakNet;
    private boolean frameSeqContinuity;
    private boolean multiLink;
    private boolean startPublishIs265;
    private int clientType;
    private boolean forwardCDN;
    private boolean textureExt;
    /**
     * mNodeType, reportNodeType, mContronNetAppId and expectIp have no setter and so are always 0.
     * Their getters keep the field names, so getmNodeType and getmContronNetAppId carry the m
     * prefix.
     */
    private int mNodeType;
    private int reportNodeType;
    private int mContronNetAppId;
    private int expectIp;

    public HYConstant.PUBLISH_PROTOCOL getType() {
        return type;
    }

    public void setType(HYConstant.PUBLISH_PROTOCOL type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public HYConstant.PUBLISH_SOURCE getVideoSource() {
        return videoSource;
    }

    public void setVideoSource(HYConstant.PUBLISH_SOURCE videoSource) {
        this.videoSource = videoSource;
    }

    public HYConstant.PUBLISH_SOURCE getAudioSource() {
        return audioSource;
    }

    public void setAudioSource(HYConstant.PUBLISH_SOURCE audioSource) {
        this.audioSource = audioSource;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHight() {
        return videoHight;
    }

    public void setVideoHight(int videoHight) {
        this.videoHight = videoHight;
    }

    public int getVideoFPS() {
        return videoFPS;
    }

    public void setVideoFPS(int videoFPS) {
        this.videoFPS = videoFPS;
    }

    public int getMaxVideoFPS() {
        return maxVideoFPS;
    }

    public int getMinVideoFPS() {
        return minVideoFPS;
    }

    public int getAutoClarity() {
        return autoClarity;
    }

    public int getVideoEncodeGop() {
        return videoEncodeGop;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public int getAudioSample() {
        return audioSample;
    }

    public int getAudioChannels() {
        return audioChannels;
    }

    public boolean isEnablePureAudioPublish() {
        return enablePureAudioPublish;
    }

    public int getConnectRetryCount() {
        return connectRetryCount;
    }

    public int getConnectRetryInterval() {
        return connectRetryInterval;
    }

    public HYConstant.VIDEO_ENCODE_TYPE getEncodeType() {
        return encodeType;
    }

    public void setEncodeType(HYConstant.VIDEO_ENCODE_TYPE encodeType) {
        this.encodeType = encodeType;
    }

    public int getPresetType() {
        return presetType;
    }

    public int getMinCodeRate() {
        return minCodeRate;
    }

    public void setMinCodeRate(int minCodeRate) {
        this.minCodeRate = minCodeRate;
    }

    public int getMaxCodeRate() {
        return maxCodeRate;
    }

    public void setMaxCodeRate(int maxCodeRate) {
        this.maxCodeRate = maxCodeRate;
    }

    public int getCurCodeRate() {
        return curCodeRate;
    }

    public void setCurCodeRate(int curCodeRate) {
        this.curCodeRate = curCodeRate;
    }

    public int getAudioCodeRate() {
        return audioCodeRate;
    }

    public void setAudioCodeRate(int audioCodeRate) {
        this.audioCodeRate = audioCodeRate;
    }

    public int getAudioRecordQualityLevel() {
        return audioRecordQualityLevel;
    }

    public void setAudioRecordQualityLevel(int audioRecordQualityLevel) {
        this.audioRecordQualityLevel = audioRecordQualityLevel;
    }

    public int getVideoRecordQualityLevel() {
        return videoRecordQualityLevel;
    }

    public int getAudioMode() {
        return audioMode;
    }

    public boolean isEncodedCallback() {
        return encodedCallback;
    }

    public boolean isUploadControl() {
        return uploadControl;
    }

    public void setUploadControl(boolean uploadControl) {
        this.uploadControl = uploadControl;
    }

    public boolean isUseWeakNet() {
        return useWeakNet;
    }

    public boolean isFrameSeqContinuity() {
        return frameSeqContinuity;
    }

    /**
     * Reads the multiLink field under the name useMultiLink rather than isMultiLink, so bean-style
     * tools that look for is or get prefixes will not see it as a property.
     */
    public boolean useMultiLink() {
        return multiLink;
    }

    /**
     * A boolean getter with the get prefix; it always returns false, because startPublishIs265 has
     * no setter.
     */
    public boolean getStartPublishIs265() {
        return startPublishIs265;
    }

    public int getClientType() {
        return clientType;
    }

    public boolean isForwardCDN() {
        return forwardCDN;
    }

    public boolean isTextureExt() {
        return textureExt;
    }

    public int getmNodeType() {
        return mNodeType;
    }

    public int getReportNodeType() {
        return reportNodeType;
    }

    public int getmContronNetAppId() {
        return mContronNetAppId;
    }

    public int getExpectIp() {
        return expectIp;
    }

    @Override
    public String toString() {
        // Prints only the twelve fields from type to maxVideoFPS plus the four code rates; the
        // other fields, from minVideoFPS on, never appear when this object is logged.
        return "HYLivePublisherConfig{" + "type=" + type + ", " + "url=" + url + ", " + "videoSource=" + videoSource + ", " + "audioSource=" + audioSource + ", " + "videoWidth=" + videoWidth + ", " + "videoHight=" + videoHight + ", " + "videoFPS=" + videoFPS + ", " + "maxVideoFPS=" + maxVideoFPS + ", " + "minCodeRate=" + minCodeRate + ", " + "maxCodeRate=" + maxCodeRate + ", " + "curCodeRate=" + curCodeRate + ", " + "audioCodeRate=" + audioCodeRate + "}";
    }
}
