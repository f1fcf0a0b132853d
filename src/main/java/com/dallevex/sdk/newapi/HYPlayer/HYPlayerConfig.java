/*
 * Holds the player's decoder, buffering, rendering, decoded-frame callback and recording settings.
 * Each setter stores its value as given, with no validation. setDecodedCallback is the only method
 * that writes more than one field: it copies the deprecated all-in-one flag to the separate video
 * and audio flags.
 */
package com.dallevex.sdk.newapi.HYPlayer;

import com.dallevex.sdk.api.HYConstant;

public class HYPlayerConfig {
    /**
     * Starts as CODEC_MIME_NONE rather than null. setCodecType still accepts null, which toString
     * would print as null.
     */
    private HYConstant.CODEC_MIME_TYPE codecType = HYConstant.CODEC_MIME_TYPE.CODEC_MIME_NONE;

    /*默认为3000*/
    private int audioMinBuffer = 3000;
    /**
     * Shares the audio default of 3000. No unit is fixed here, and zero or negative values are
     * stored unchanged.
     */
    private int videoMinBuffer = 3000;
    private boolean enableVideoRender = true;

    /**
     * Only the deprecated accessors use this field. isDecodedCallback returns it alone, so its
     * result can differ from the two flags below once either flag is changed through its own
     * setter.
     */
    @Deprecated
    private boolean decodedCallback = false; //是否开启音视频帧解码后回调
    private boolean callbackDecodedVideoData = false; //是否开启视频帧解码后回调
    private boolean callbackDecodedAudioData = false; //是否开启音频帧解码后回调

    private boolean isResetDecoderIfSizeChanged = false;  // 宽高变化时是否需要重置硬解解码器
    private boolean isEnableDecoderLowDelayMode = false;

    //录制模块
    private String recorderCacheDir = "";
    /**
     * Defaults to 100, and the cache directory defaults to an empty string that is never checked.
     * Neither value appears in toString.
     */
    private int max_record_seconds = 100;

    public int getAudioMinBuffer() {
        return audioMinBuffer;
    }

    public HYConstant.CODEC_MIME_TYPE getCodecType() {
        return codecType;
    }

    public int getMaxRecordSeconds() {
        return max_record_seconds;
    }

    public String getRecorderCacheDir() {
        return recorderCacheDir;
    }

    public int getVideoMinBuffer() {
        return videoMinBuffer;
    }

    public boolean isCallbackDecodedAudioData() {
        return callbackDecodedAudioData;
    }

    public boolean isCallbackDecodedVideoData() {
        return callbackDecodedVideoData;
    }

    @Deprecated
    public boolean isDecodedCallback() {
        return decodedCallback;
    }

    public boolean isEnableDecoderLowDelayMode() {
        return isEnableDecoderLowDelayMode;
    }

    public boolean isEnableVideoRender() {
        return enableVideoRender;
    }

    public boolean isReSetDecoderIfSizeChanged() {
        return isResetDecoderIfSizeChanged;
    }

    public void setAudioMinBuffer(int audioMinBuffer) {
        this.audioMinBuffer = audioMinBuffer;
    }

    public void setCallbackDecodedAudioData(boolean callbackDecodedAudioData) {
        this.callbackDecodedAudioData = callbackDecodedAudioData;
    }

    public void setCallbackDecodedVideoData(boolean callbackDecodedVideoData) {
        this.callbackDecodedVideoData = callbackDecodedVideoData;
    }

    public void setCodecType(HYConstant.CODEC_MIME_TYPE codecType) {
        this.codecType = codecType;
    }

    /**
     * Sets all three flags to the same value, so call order matters. A later
     * setCallbackDecodedVideoData or setCallbackDecodedAudioData overrides its own flag, while
     * calling this method afterwards resets both. For example, setCallbackDecodedAudioData(true)
     * followed by setDecodedCallback(false) leaves audio callbacks off.
     */
    @Deprecated
    public void setDecodedCallback(boolean decodedCallback) {
        this.decodedCallback = decodedCallback;
        this.callbackDecodedVideoData = decodedCallback;
        this.callbackDecodedAudioData = decodedCallback;
    }

    public void setEnableDecoderLowDelayMode(boolean enableDecoderLowDelayMode) {
        isEnableDecoderLowDelayMode = enableDecoderLowDelayMode;
    }

    public void setEnableVideoRender(boolean enableVideoRender) {
        this.enableVideoRender = enableVideoRender;
    }

    public void setMaxRecordSeconds(int max_record_seconds) {
        this.max_record_seconds = max_record_seconds;
    }

    public void setRecorderCacheDir(String recorderCacheDir) {
        this.recorderCacheDir = recorderCacheDir;
    }

    public void setResetDecoderIfSizeChanged(boolean resetDecoderIfSizeChanged) {
        isResetDecoderIfSizeChanged = resetDecoderIfSizeChanged;
    }

    public void setVideoMinBuffer(int videoMinBuffer) {
        this.videoMinBuffer = videoMinBuffer;
    }

    /**
     * The text puts a comma straight after the opening brace, and the recorder settings are not
     * included.
     */
    @Override
    public String toString() {
        return "HYPlayerConfig{" +
                ", codecType=" + codecType +
                ", audioMinBuffer=" + audioMinBuffer +
                ", videoMinBuffer=" + videoMinBuffer +
                ", enableVideoRender=" + enableVideoRender +
                ", decodedCallback=" + decodedCallback +
                ", callbackDecodedVideoData=" + callbackDecodedVideoData +
                ", callbackDecodedAudioData=" + callbackDecodedAudioData +
                ", isResetDecoderIfSizeChanged=" + isResetDecoderIfSizeChanged +
                ", isEnableDecoderLowDelayMode=" + isEnableDecoderLowDelayMode +
                '}';
    }
}
