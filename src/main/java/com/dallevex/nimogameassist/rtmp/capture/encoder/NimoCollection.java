/*
 * Implements IVideoAudioCollection by splitting each call between a VideoH and an AudioH, both
 * built with the same push callback. Text marks, frame saving, cover, ban, URL, reconnect and
 * stream id go only to the video side; the mic switch goes only to the audio side. Private mode,
 * the stream setup, start and stop go to both. Stream callbacks, destroy and publish info have no
 * effect here.
 */
package com.dallevex.nimogameassist.rtmp.capture.encoder;

import android.media.projection.MediaProjection;

import com.dallevex.nimogameassist.rtmp.aidl.IScreenShot;
import com.dallevex.nimogameassist.rtmp.capture.CaptureHelper;
import com.dallevex.nimogameassist.rtmp.capture.frame.SendFrameBufferHandler;
import com.dallevex.nimogameassist.rtmp.model.TextMarkInfo;
import com.dallevex.nimogameassist.rtmp.model.UrlAndKeyInfo;
import com.dallevex.nimogameassist.rtmp.streampush.StreamHelper;
import com.dallevex.wrapper.bean.RtmpPublishInfo;

import java.io.File;

public class NimoCollection implements IVideoAudioCollection{


    /**
     * The fields are declared below the constructor but are assigned here, before any other method
     * can run.
     */
    public NimoCollection(CaptureHelper.PushCallBack callBack){
        mVideoHandle = new VideoH.Builder().setPushCallBack(callBack)
                .builder();
        mAudioHandle = new AudioH.Builder().setPushCallBack(callBack).builder();
    }
    private VideoH mVideoHandle;
    private AudioH mAudioHandle;

    @Override
    public void setIsCover(boolean isCover) {
        mVideoHandle.setIsCover(isCover);
    }

    @Override
    public void setIsBan(boolean isBan) {
        mVideoHandle.setIsBan(isBan);
    }

    @Override
    public void setIsPrivate(boolean isOpenPrivate) {
        // Both handlers must know about private mode, as AudioH's setPrivate suggests.
        mVideoHandle.setIsPrivate(isOpenPrivate);
        mAudioHandle.setPrivate(isOpenPrivate);
    }

    @Override
    public void setRtmpMicrophone(boolean open) {
        mAudioHandle.setRtmpMicrophone(open);
    }

    @Override
    public void setUrlAndKeyInfo(UrlAndKeyInfo mUrlAndKeyInfo) {
        mVideoHandle.setUrlAndKeyInfo(mUrlAndKeyInfo);
    }

    @Override
    public void reconnect(CaptureHelper mCaptureHelper) {
        mVideoHandle.reconnect(mCaptureHelper);
    }

    @Override
    public void setFF(StreamHelper mStreamHelper, SendFrameBufferHandler mSendFrameBufferHandler, int captureType, boolean isHorizontalLive) {
        mVideoHandle.setFF(mStreamHelper, mSendFrameBufferHandler, captureType,isHorizontalLive);
        // The audio side gets the same stream and handler, but not the orientation flag.
        mAudioHandle.setFF(mStreamHelper, mSendFrameBufferHandler, captureType);

    }

    @Override
    public void startEncode(StartTime startTime, int bWidth, int bHeight, int frameRate, int vBitrate, int density, int midBit, int perfeBit, MediaProjection mMediaProjection) {
        // midBit and perfeBit are accepted but not passed to either handler; the audio side gets
        // only startTime.
        mVideoHandle.startEncode(startTime,bWidth,bHeight,frameRate,vBitrate,density,mMediaProjection);
        mAudioHandle.startEncode(startTime);
    }

    @Override
    public void stopEncode() {
        // Video is stopped before audio.
        mVideoHandle.stopEncode();
        mAudioHandle.stopEncode();
    }

    @Override
    public long addText(TextMarkInfo textMarkInfo) {
        return mVideoHandle.addText(textMarkInfo);
    }

    @Override
    public boolean updateText(TextMarkInfo markInfo) {
        return mVideoHandle.updateText(markInfo);
    }

    @Override
    public boolean removeText(long markId, boolean fromCenter) {
        return mVideoHandle.removeText(markId,fromCenter);
    }

    @Override
    public void saveFrame(File file, boolean notCompress, IScreenShot mScreenShot) {
        mVideoHandle.saveFrame(file, notCompress, mScreenShot);
    }

    @Override
    public void setStreamUuid(String streamUuid) {
        mVideoHandle.setStreamUuid(streamUuid);
    }

    /**
     * Ignores the callback, so nothing here keeps it.
     */
    @Override
    public void setISteamCB(StreamHelper.ISteamCB iSteamCB) {

    }

    /**
     * Does nothing; stopEncode is the only teardown this class passes on.
     */
    @Override
    public void destory() {

    }

    @Override
    public RtmpPublishInfo getRtmpPublishInfo() {
        // Always null for this collection.
        return null;
    }
}
