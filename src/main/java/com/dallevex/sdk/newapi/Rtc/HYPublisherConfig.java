/*
 * Holds every publish setting as a mutable bean whose field initialisers are the defaults: UDP
 * publishing of YUV video and microphone audio at 720x1280, 24 fps within 15 to 30, code rates
 * from 500 to 2000 starting at 1200, an audio sample of 44100 with 2 channels, hardware AVC and 3
 * connect retries. Setters store values as given, with no range or order checks. copy gives a
 * duplicate that a caller can change without touching the original. HYPublisherImp reads the type
 * when it reports a publish, so this object decides which events a handler sees.
 */
package com.dallevex.sdk.newapi.Rtc;

import com.dallevex.sdk.api.HYConstant;

/**
 * The publisher's settings: protocol and url, sources, video size, frame rate and bit rates, audio
 * format and the publish options.
 */
public class HYPublisherConfig {

    /**
     * With the default UDP_PUBLISH, HYPublisherImp reports local audio and video states; with any
     * other protocol it reports an rtmp publish status instead.
     */
    private HYConstant.PUBLISH_PROTOCOL type = HYConstant.PUBLISH_PROTOCOL.UDP_PUBLISH;
    /**
     * Null until setUrl, and toString then prints url=null.
     */
    private String url;
    private HYConstant.PUBLISH_SOURCE videoSource = HYConstant.PUBLISH_SOURCE.VIDEO_SOURCE_YUV;
    private HYConstant.PUBLISH_SOURCE audioSource = HYConstant.PUBLISH_SOURCE.AUDIO_SOURCE_MIC;
    /**
     * By default the frame is portrait, 720 wide by 1280 high.
     */
    private int videoWidth = 720;
    private int videoHight = 1280;
    /**
     * The default 24 lies between minVideoFPS 15 and maxVideoFPS 30, but no setter keeps it there:
     * setMaxVideoFPS(20) leaves videoFPS at 24.
     */
    private int videoFPS = 24;
    private int maxVideoFPS = 30;
    private int minVideoFPS = 15;
    private int autoClarity;
    private int videoEncodeGop = 2;
    private boolean frontCamera = true;
    private int audioSample = 44100;
    private int audioChannels = 2;
    private boolean enablePureAudioPublish;
    /**
     * Defaults to 3 retries at an interval of 1000; zero or negative values are stored as given.
     */
    private int connectRetryCount = 3;
    private int connectRetryInterval = 1000;
    private HYConstant.VIDEO_ENCODE_TYPE encodeType = HYConstant.VIDEO_ENCODE_TYPE.ENCODE_AVC_HARDWARE;
    private int presetType;
    /**
     * The defaults keep 500 <= 1200 <= 2000, yet the setters never clamp: setMaxCodeRate(1000)
     * leaves curCodeRate at 1200, above the new maximum.
     */
    private int minCodeRate = 500;
    private int maxCodeRate = 2000;
    private int curCodeRate = 1200;
    private int audioCodeRate = 48000;
    private int audioRecordQualityLevel;
    private int videoRecordQualityLevel;
    private int audioMode;
    /**
     * Every boolean here except frontCamera starts false, so these options stay off until set.
     */
    private boolean encodedCallback;
    private boolean uploadControl;
    private boolean useWeakNet;
    private boolean frameSeqContinuity;
    private boolean multiLink;
    private boolean startPublishIs265;
    /**
     * The ints from clientType down all start at 0.
     */
    private int clientType;
    private boolean forwardCDN;
    private boolean textureExt;
    private int mNodeType;
    private int reportNodeType;
    private int mContronNetAppId;
    private int expectIp;

    /**
     * Builds a fresh config and copies all 39 fields one by one. After the copy, a setter on
     * either object changes only that object, since each setter replaces a field rather than
     * editing a shared value. A field added to the class must also be added here, or copies fall
     * back to that field's initialiser.
     */
    public HYPublisherConfig copy() {
        // The no-arg constructor runs the default initialisers first, and each of them is then
        // overwritten below.
        HYPublisherConfig c = new HYPublisherConfig();
        c.type = type;
        c.url = url;
        c.videoSource = videoSource;
        c.audioSource = audioSource;
        c.videoWidth = videoWidth;
        c.videoHight = videoHight;
        c.videoFPS = videoFPS;
        c.maxVideoFPS = maxVideoFPS;
        c.minVideoFPS = minVideoFPS;
        c.autoClarity = autoClarity;
        c.videoEncodeGop = videoEncodeGop;
        c.frontCamera = frontCamera;
        c.audioSample = audioSample;
        c.audioChannels = audioChannels;
        c.enablePureAudioPublish = enablePureAudioPublish;
        c.connectRetryCount = connectRetryCount;
        c.connectRetryInterval = connectRetryInterval;
        c.encodeType = encodeType;
        c.presetType = presetType;
        c.minCodeRate = minCodeRate;
        c.maxCodeRate = maxCodeRate;
        c.curCodeRate = curCodeRate;
        c.audioCodeRate = audioCodeRate;
        c.audioRecordQualityLevel = audioRecordQualityLevel;
        c.videoRecordQualityLevel = videoRecordQualityLevel;
        c.audioMode = audioMode;
        c.encodedCallback = encodedCallback;
        c.uploadControl = uploadControl;
        c.useWeakNet = useWeakNet;
        c.frameSeqContinuity = frameSeqContinuity;
        c.multiLink = multiLink;
        c.startPublishIs265 = startPublishIs265;
        c.clientType = clientType;
        c.forwardCDN = forwardCDN;
        c.textureExt = textureExt;
        c.mNodeType = mNodeType;
        c.reportNodeType = reportNodeType;
        c.mContronNetAppId = mContronNetAppId;
        c.expectIp = expectIp;
        return c;
    }

    public HYConstant.PUBLISH_PROTOCOL getType() {
        return type;
    }

    /**
     * The type is read when HYPublisherImp's posted report runs. Changing it after startPublish,
     * but before that report, still changes which events the report sends.
     */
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

    public void setMaxVideoFPS(int maxVideoFPS) {
        this.maxVideoFPS = maxVideoFPS;
    }

    public int getMinVideoFPS() {
        return minVideoFPS;
    }

    public void setMinVideoFPS(int minVideoFPS) {
        this.minVideoFPS = minVideoFPS;
    }

    public int getAutoClarity() {
        return autoClarity;
    }

    public void setAutoClarity(int autoClarity) {
        this.autoClarity = autoClarity;
    }

    public int getVideoEncodeGop() {
        return videoEncodeGop;
    }

    public void setVideoEncodeGop(int videoEncodeGop) {
        this.videoEncodeGop = videoEncodeGop;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public void setFrontCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    public int getAudioSample() {
        return audioSample;
    }

    public void setAudioSample(int audioSample) {
        this.audioSample = audioSample;
    }

    public int getAudioChannels() {
        return audioChannels;
    }

    public void setAudioChannels(int audioChannels) {
        this.audioChannels = audioChannels;
    }

    public boolean isEnablePureAudioPublish() {
        return enablePureAudioPublish;
    }

    public void setEnablePureAudioPublish(boolean enablePureAudioPublish) {
        this.enablePureAudioPublish = enablePureAudioPublish;
    }

    public int getConnectRetryCount() {
        return connectRetryCount;
    }

    public void setConnectRetryCount(int connectRetryCount) {
        this.connectRetryCount = connectRetryCount;
    }

    public int getConnectRetryInterval() {
        return connectRetryInterval;
    }

    public void setConnectRetryInterval(int connectRetryInterval) {
        this.connectRetryInterval = connectRetryInterval;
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

    public void setPresetType(int presetType) {
        this.presetType = presetType;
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

    public void setVideoRecordQualityLevel(int videoRecordQualityLevel) {
        this.videoRecordQualityLevel = videoRecordQualityLevel;
    }

    public int getAudioMode() {
        return audioMode;
    }

    public void setAudioMode(int audioMode) {
        this.audioMode = audioMode;
    }

    public boolean isEncodedCallback() {
        return encodedCallback;
    }

    public void setEncodedCallback(boolean encodedCallback) {
        this.encodedCallback = encodedCallback;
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

    /**
     * Despite its name, this is the setter for useWeakNet; isUseWeakNet reads it.
     */
    public void useWeakNet(boolean useWeakNet) {
        this.useWeakNet = useWeakNet;
    }

    public boolean isFrameSeqContinuity() {
        return frameSeqContinuity;
    }

    /**
     * Setter for frameSeqContinuity; isFrameSeqContinuity reads it.
     */
    public void enableFrameSeqContinuity(boolean frameSeqContinuity) {
        this.frameSeqContinuity = frameSeqContinuity;
    }

    /**
     * Despite its name, this only reads multiLink; enableMultiLink is the setter.
     */
    public boolean useMultiLink() {
        return multiLink;
    }

    public void enableMultiLink(boolean multiLink) {
        this.multiLink = multiLink;
    }

    /**
     * A boolean getter with a get prefix, unlike the is-prefixed getters around it.
     */
    public boolean getStartPublishIs265() {
        return startPublishIs265;
    }

    public void setStartPublishIs265(boolean startPublishIs265) {
        this.startPublishIs265 = startPublishIs265;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public boolean isForwardCDN() {
        return forwardCDN;
    }

    public void setForwardCDN(boolean forwardCDN) {
        this.forwardCDN = forwardCDN;
    }

    public boolean isTextureExt() {
        return textureExt;
    }

    /**
     * Setter for textureExt under a different name; isTextureExt reads it.
     */
    public void setTextureExtEnable(boolean textureExt) {
        this.textureExt = textureExt;
    }

    /**
     * The accessors keep the field's m prefix, giving getmNodeType and setmNodeType; the same
     * holds for mContronNetAppId.
     */
    public int getmNodeType() {
        return mNodeType;
    }

    public void setmNodeType(int mNodeType) {
        this.mNodeType = mNodeType;
    }

    public int getReportNodeType() {
        return reportNodeType;
    }

    public void setReportNodeType(int reportNodeType) {
        this.reportNodeType = reportNodeType;
    }

    public int getmContronNetAppId() {
        return mContronNetAppId;
    }

    public void setmContronNetAppId(int mContronNetAppId) {
        this.mContronNetAppId = mContronNetAppId;
    }

    public int getExpectIp() {
        return expectIp;
    }

    public void setExpectIp(int expectIp) {
        this.expectIp = expectIp;
    }

    @Override
    public String toString() {
        // Prints only 12 of the 39 fields. Everything from minVideoFPS on is left out, apart from
        // the four code rates, so two configs with equal strings can still differ. A default
        // config prints url=null, videoWidth=720, videoHight=1280, videoFPS=24, maxVideoFPS=30,
        // minCodeRate=500, maxCodeRate=2000, curCodeRate=1200 and audioCodeRate=48000.
        return "HYPublisherConfig{" + "type=" + type + ", " + "url=" + url + ", " + "videoSource=" + videoSource + ", " + "audioSource=" + audioSource + ", " + "videoWidth=" + videoWidth + ", " + "videoHight=" + videoHight + ", " + "videoFPS=" + videoFPS + ", " + "maxVideoFPS=" + maxVideoFPS + ", " + "minCodeRate=" + minCodeRate + ", " + "maxCodeRate=" + maxCodeRate + ", " + "curCodeRate=" + curCodeRate + ", " + "audioCodeRate=" + audioCodeRate + "}";
    }
}
