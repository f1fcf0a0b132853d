/*
 * Declares the calls every player offers, which HYLivePlayer and HYVODPlayer both extend: starting
 * and stopping, mute and volume, render switches, stream and player configs, views through
 * HYMVideoLayout, filters and message callbacks. Several calls take HYMediaPlayer's listener
 * types, so a player can pass them on to an HYMediaPlayer. The shown code fixes no call order.
 */
package com.dallevex.sdk.newapi.HYPlayer;

import android.content.Context;

import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.api.HYPluginFilter;
import com.dallevex.sdk.live.video.harddecode.HYMVideoLayout;
import com.dallevex.sdk.live.video.harddecode.HYMediaPlayer;

import java.util.Map;

/**
 * A player of one stream: start and stop, audio, render views and the player's settings.
 */
public interface HYPlayer {
    /**
     * The two start overloads share the stream name and differ in what follows: a pull reason, or
     * a link-mic type with an extra string; both return an int.
     */
    int start(String streamName, HYConstant.PULL_STREAM_REASON reason);

    int start(String streamName, HYConstant.LINK_MIC_TYPE sytaToType, String extra);

    void stop();

    void setStreamConfig(HYStreamConfig streamConfig);

    HYStreamConfig getStreamConfig();

    int[] getVideoPosition();

    void mute(boolean mute);

    boolean isMuted();

    /**
     * Unlike stop, release returns a boolean.
     */
    boolean release();

    long getStreamId();

    String getStreamName();

    void enableRender(boolean enableRender);

    boolean isEnableRender();

    boolean isPlaying();

    void setVoiceVolume(int volume);

    void adjustRenderVolume(int value);

    boolean setLoudspeakerStatus(HYConstant.AudioLoudspeakerStatusStrategy status);

    void setBusinessBeginTime(long time);

    /**
     * The listener types are HYMediaPlayer's, the same ones HYMediaPlayer's own setters take.
     */
    void setMonitorListener(HYMediaPlayer.OnMonitorListener listener);

    void setSeiDataListener(HYMediaPlayer.OnSeiDataListener listener);

    void setPlayerConfig(HYPlayerConfig config);

    int getVideoWidth();

    int getVideoHeight();

    void setPlayerEventHandler(IHYPlayerEventHandler handler);

    void setUseAsteroid(boolean enable);

    void setUseDoubleScreen(boolean enable);

    void setScale(float scale);

    void setRotate(float rx, float ry, float rz);

    long getVideoRenderPts();

    long getVideoRenderOriginPts();

    long getRecordCatchDuration();

    void updateAppConfig(Map<Integer, Integer> config);

    void setAudioLevel(int audioLevel, boolean bOpen);

    void startRecord(long beginTime, long duration, String path);

    int getSpeakerVolume();

    void setHardDecoderStaff(HYConstant.HardDecoderStaffMode mode);

    /**
     * HYMediaPlayer's getScreenshot answers its listener with null.
     */
    void getScreenshot(HYMediaPlayer.OnScreenshotListener listener);

    void addVideoView(Context context, HYMVideoLayout videoLayout);

    /**
     * This overload adds an int flag named isTextureView, beside the context and layout.
     */
    void addVideoView(Context context, HYMVideoLayout videoLayout, int isTextureView);

    void removeVideoView(HYMVideoLayout videoLayout);

    /**
     * The layout is passed per call, although HYMediaPlayer's setVideoScaleMode keeps a single
     * mode per player.
     */
    void setVideoScaleMode(HYMVideoLayout videoLayout, HYConstant.ScaleMode scaleType);

    HYPlayerConfig getPlayerConfig();

    boolean addFilter(HYPluginFilter filter);

    boolean removeFilter(HYPluginFilter filter);

    /**
     * Both cancel calls take a flag for whether the removal happens on the handler thread; the
     * second is limited to one message id.
     */
    void cancelAllMessageCallback(boolean removeInHandlerThread);

    void cancelMessageCallback(int msgid, boolean removeInHandlerThread);

    long getSpeakerId();
}
