/*
 * Extends the stream settings and forwards the player settings to one HYPlayerConfig, created with
 * this object and never replaced. getPlayerConfig hands out that same instance, so a change made
 * through it shows up in these getters, and a change made here shows up in it. Through this class
 * only the codec type and the two minimum buffers can be set; the other player settings are
 * read-only here.
 */
package com.dallevex.sdk.api;

import com.dallevex.sdk.newapi.HYPlayer.HYLiveStreamConfig;
import com.dallevex.sdk.newapi.HYPlayer.HYPlayerConfig;

/**
 * The live player's settings of the first API: the stream settings of HYLiveStreamConfig together
 * with the decode and render settings of HYPlayerConfig, which it keeps in one.
 */
public class HYLivePlayerConfig extends HYLiveStreamConfig {

    private final HYPlayerConfig mPlayerConfig = new HYPlayerConfig();

    public HYPlayerConfig getPlayerConfig() {
        return mPlayerConfig;
    }

    public HYConstant.CODEC_MIME_TYPE getCodecType() {
        return mPlayerConfig.getCodecType();
    }

    public void setCodecType(HYConstant.CODEC_MIME_TYPE codecType) {
        mPlayerConfig.setCodecType(codecType);
    }

    public int getAudioMinBuffer() {
        return mPlayerConfig.getAudioMinBuffer();
    }

    public void setAudioMinBuffer(int audioMinBuffer) {
        mPlayerConfig.setAudioMinBuffer(audioMinBuffer);
    }

    public int getVideoMinBuffer() {
        return mPlayerConfig.getVideoMinBuffer();
    }

    public void setVideoMinBuffer(int videoMinBuffer) {
        mPlayerConfig.setVideoMinBuffer(videoMinBuffer);
    }

    public int getMaxRecordSeconds() {
        return mPlayerConfig.getMaxRecordSeconds();
    }

    public String getRecorderCacheDir() {
        return mPlayerConfig.getRecorderCacheDir();
    }

    public boolean isEnableDecoderLowDelayMode() {
        return mPlayerConfig.isEnableDecoderLowDelayMode();
    }

    public boolean isEnableVideoRender() {
        return mPlayerConfig.isEnableVideoRender();
    }

    public boolean isReSetDecoderIfSizeChanged() {
        return mPlayerConfig.isReSetDecoderIfSizeChanged();
    }

    /**
     * The names differ from the delegate's: this reads isCallbackDecodedVideoData, and
     * isAudioDecodedCallback below reads isCallbackDecodedAudioData.
     */
    public boolean isVideoDecodedCallback() {
        return mPlayerConfig.isCallbackDecodedVideoData();
    }

    public boolean isAudioDecodedCallback() {
        return mPlayerConfig.isCallbackDecodedAudioData();
    }
}
