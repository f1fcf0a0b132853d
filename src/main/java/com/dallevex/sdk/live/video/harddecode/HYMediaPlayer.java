/*
 * Holds a player's configuration, listeners, data source, layout and render settings, and tracks
 * whether it is started. start and stop set the flag and pass the call on to the data source when
 * one is set. release stops the player, then clears the layout's video view and drops the layout.
 * Most setters only store values, and this class never calls the render, size, format, SEI or
 * monitor listeners. Screenshot and export requests get an immediate null or failure answer.
 */
package com.dallevex.sdk.live.video.harddecode;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaFormat;

import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.api.HYVODExportConfig;
import com.dallevex.sdk.api.HYVODExportListener;

/**
 * A player's video decode and render stage (hardware or software decoder drawing into the
 * layout's view). Part of the media engine stand-in: the engine hands no frames here, so this
 * keeps the settings, listeners and layout it is given and reports its own state; nothing is
 * decoded or drawn.
 */
public class HYMediaPlayer {

    public interface OnErrorListener {
        void onError(HYConstant.LivePlayerError error);
    }

    public interface OnRenderListener {
        void onRenderStart();

        /**
         * The empty default lets implementers supply only onRenderStart.
         */
        default void onRenderStop(long timeoutInterval) {
        }
    }

    public interface OnVideoSizeListener {
        void onVideoSizeChanged(int width, int height);
    }

    public interface OnVideoFormatListener {
        void onVideoFormatChanged(MediaFormat format);
    }

    public interface OnSeiDataListener {
        void onSeiData(byte[] seiData, int a, int b, int videoRecvTime, int videoPts);

        void onSeiDataEx(byte[] data);

        void onSeiDataAndType(byte[] seiData, int a, int b, int videoRecvTime, int videoPts);
    }

    public interface OnMonitorListener {
        void onFirstFrameRendering(int videoFirst, long currentTime);
    }

    public interface OnScreenshotListener {
        void onScreenshot(Bitmap bitmap);
    }

    /**
     * updateMediaConfig replaces this whole object, not single keys.
     */
    protected HYMediaConfig mConfig;
    protected OnErrorListener mErrorListener;
    protected OnRenderListener mRenderListener;
    protected OnVideoSizeListener mVideoSizeListener;
    protected OnVideoFormatListener mVideoFormatListener;
    protected OnSeiDataListener mSeiDataListener;
    protected OnMonitorListener mMonitorListener;
    protected HYMDataSource mDataSource;
    protected HYMVideoLayout mVideoLayout;
    /**
     * The default is AspectFit until setVideoScaleMode changes it.
     */
    protected HYConstant.ScaleMode mScaleMode = HYConstant.ScaleMode.AspectFit;
    protected HYStreamInfo mStreamInfo;
    private boolean mStarted;
    /**
     * Rendering is enabled by default, and enableVideoRender only flips this flag.
     */
    private boolean mRenderEnabled = true;
    private boolean mAutoBitrate;
    private boolean mUseAsteroid;
    private boolean mUseDoubleScreen;
    /**
     * The scale starts at 1 and the rotations at 0; these values are only stored.
     */
    private float mScale = 1f;
    private float mRotateX;
    private float mRotateY;
    private float mRotateZ;
    private int mMosaicBlurriness;

    /**
     * The constructor is protected, so outside code builds players through create.
     */
    protected HYMediaPlayer(HYMediaConfig config, OnErrorListener errorListener) {
        mConfig = config;
        mErrorListener = errorListener;
    }

    public static HYMediaPlayer create(HYMediaConfig config, OnErrorListener errorListener) {
        return new HYMediaPlayer(config, errorListener);
    }

    public void setRenderListener(OnRenderListener listener) {
        mRenderListener = listener;
    }

    public void setVideoSizeListener(OnVideoSizeListener listener) {
        mVideoSizeListener = listener;
    }

    public void setVideoFormatListener(OnVideoFormatListener listener) {
        mVideoFormatListener = listener;
    }

    public void setSeiDataListener(OnSeiDataListener listener) {
        mSeiDataListener = listener;
    }

    public void setMonitorListener(OnMonitorListener listener) {
        mMonitorListener = listener;
    }

    public void setDataSource(HYMDataSource dataSource) {
        mDataSource = dataSource;
    }

    public void updateMediaConfig(HYMediaConfig config) {
        mConfig = config;
    }

    public void updateStreamInfo(HYStreamInfo streamInfo) {
        mStreamInfo = streamInfo;
    }

    /**
     * Calling start twice also calls the data source's start twice; that call only sets its flag.
     */
    public void start() {
        mStarted = true;
        if (mDataSource != null) {
            mDataSource.start();
        }
    }

    public void stop() {
        mStarted = false;
        if (mDataSource != null) {
            mDataSource.stop();
        }
    }

    public boolean isStarted() {
        return mStarted;
    }

    /**
     * stop runs first so the data source is stopped before the layout is dropped. removeVideoView
     * clears whatever view the layout holds, even one this player didn't add.
     */
    public void release() {
        stop();
        if (mVideoLayout != null) {
            mVideoLayout.removeVideoView();
            mVideoLayout = null;
        }
    }

    /**
     * The context is not used. Only the layout is kept, and any earlier layout is replaced without
     * its view being removed.
     */
    public void addVideoLayout(Context context, HYMVideoLayout videoLayout) {
        mVideoLayout = videoLayout;
    }

    public void removeVideoLayout(HYMVideoLayout videoLayout) {
        // Only the same layout instance clears the reference; a null or different layout leaves
        // the current one in place.
        if (videoLayout != null && videoLayout == mVideoLayout) {
            mVideoLayout = null;
        }
    }

    public void setVideoScaleMode(HYMVideoLayout videoLayout, HYConstant.ScaleMode scaleMode) {
        // The layout argument is ignored, so the player keeps one scale mode for all layouts.
        mScaleMode = scaleMode;
    }

    public void enableVideoRender(boolean enable) {
        mRenderEnabled = enable;
    }

    public boolean isVideoRenderEnabled() {
        return mRenderEnabled;
    }

    public void enableAutoBitrate(boolean enable) {
        mAutoBitrate = enable;
    }

    public void openAutoSwitch() {
        // Has the same effect as enableAutoBitrate(true); only enableAutoBitrate(false) turns it
        // off again.
        mAutoBitrate = true;
    }

    public long getRendrPTS() {
        // Always returns 0, because nothing is rendered.
        return 0;
    }

    public void setUseAsteroid(boolean use) {
        mUseAsteroid = use;
    }

    public void setUseDoubleScreen(boolean use) {
        mUseDoubleScreen = use;
    }

    public void setScale(float scale) {
        mScale = scale;
    }

    public void setRotate(float x, float y, float z) {
        mRotateX = x;
        mRotateY = y;
        mRotateZ = z;
    }

    public void setRenderMosaic(long beginDts, long endDts, HYConstant.HySafeRoiMaskProto mask) {
    }

    /**
     * Nothing is decoded, so there is nothing to export: the listener hears a failure at once.
     */
    public void exportMedia(HYVODExportConfig config, HYVODExportListener listener) {
        if (listener != null) {
            // The listener gets the config's path, or null when no config is given.
            listener.onFinished(false, config == null ? null : config.path);
        }
    }

    public void stopExport(boolean clear) {
    }

    public void clearAllMosaicInfo() {
    }

    public void updateMosaicBlurriness(int blurriness) {
        mMosaicBlurriness = blurriness;
    }

    /**
     * Nothing is drawn, so there is no picture: the listener hears null.
     */
    public void getScreenshot(OnScreenshotListener listener) {
        if (listener != null) {
            // Callers must handle a null bitmap.
            listener.onScreenshot(null);
        }
    }
}
