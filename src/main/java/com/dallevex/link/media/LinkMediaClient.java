/*
 * Client-side front for link video. Each call posts a message to a LinkMediaHandler that runs on
 * the looper of the handler passed in, so the GL work happens on that thread. A volatile start
 * flag gates the preview, draw-data, frame and release calls. They are dropped until startStream
 * sets the flag and again after stopStream clears it. The session, audio, parameter and stop
 * methods do nothing.
 */
package com.dallevex.link.media;

import android.os.Handler;
import android.view.Surface;

import com.dallevex.mint.common.draw.DrawData;

import java.util.Map;

public class LinkMediaClient implements IMediaClient {

    private LinkMediaHandler mMediaHandler;

    /**
     * Written on the caller's thread and read by every gated call; it is set before the start
     * message is posted.
     */
    private volatile boolean mIsStart;

    public LinkMediaClient(Handler glHandler) {
        mMediaHandler = new LinkMediaHandler(glHandler.getLooper());
    }

    @Override
    public Handler getHandler() {
        return mMediaHandler;
    }

    public void startStream() {
        mIsStart = true;
        if (mMediaHandler != null) {
            mMediaHandler.obtainMessage(LinkMediaHandler.MSG_START_STREAM).sendToTarget();
        }
    }

    public void stopStream() {
        mIsStart = false;
        if (mMediaHandler != null) {
            mMediaHandler.obtainMessage(LinkMediaHandler.MSG_STOP_STREAM).sendToTarget();
        }
    }

    //预览相关
    public void startPreview(Surface surface) {
        if (mMediaHandler != null && mIsStart) {
            mMediaHandler.obtainMessage(LinkMediaHandler.MSG_START_PREVIEW, surface).sendToTarget();
        }
    }

    public void updatePreviewSize(int surfaceWidth, int surfaceHeight) {
        if (mMediaHandler != null && mIsStart) {
            mMediaHandler.obtainMessage(LinkMediaHandler.MSG_UPDATE_PREVIEW_SIZE, surfaceWidth, surfaceHeight).sendToTarget();
        }
    }

    public void stopPreview() {
        if (mMediaHandler != null && mIsStart) {
            // Set directly rather than through the message, so any draw already queued on the
            // looper sees it and skips before MSG_STOP_PREVIEW runs.
            mMediaHandler.mIsStopPreview = true;
            mMediaHandler.obtainMessage(LinkMediaHandler.MSG_STOP_PREVIEW).sendToTarget();
        }
    }

    @Override
    public void setVideoParams(DrawData drawData,DrawData drawLandData) {
        if (mMediaHandler != null && mIsStart) {
            // Only the portrait drawData is forwarded; drawLandData is not used.
            mMediaHandler.obtainMessage(LinkMediaHandler.MSG_UPDATE_DRAW_DATA, drawData).sendToTarget();
        }
    }

    @Override
    public void sendParams(String taskId, Map<String, String> modifyStreamParam) {
    }

    @Override
    public void stop() {
    }

    @Override
    public void pushFrame(long streamId, int width, int height, int planeNum, int[] planeModes, int[] planeFmts, byte[] planeDatas, String extendData) {
        if (mMediaHandler != null && mIsStart) {
            // Called directly on the caller's thread; the handler stores the frame under its lock
            // and posts its own draw message.
            mMediaHandler.setLinkSoftData(streamId, width, height, planeNum, planeModes, planeFmts, planeDatas, extendData);
        }
    }

    @Override
    public void reportStatus(long streamId, int textureId, int width, int height, int srcTexType, int rotate, String extendData) {
        if (mMediaHandler != null && mIsStart) {
            // Also called directly, and setLinkHardData draws at once on this calling thread.
            mMediaHandler.setLinkHardData(streamId, textureId, width, height, srcTexType, rotate, extendData);
        }
    }

    @Override
    public void release() {
        if (mMediaHandler != null && mIsStart) {
            // Only clears the handler's per-stream link data; the stream and preview stay as they
            // are.
            mMediaHandler.obtainMessage(LinkMediaHandler.MSG_RESET_LINK_DATA).sendToTarget();
        }
    }

    @Override
    public int pushAudio(long pts, int num, int format, int len, byte[] data) {
        return 0;
    }

    @Override
    public void startSession(String online, String streamName, String webRtc, String filePath) {

    }
}
