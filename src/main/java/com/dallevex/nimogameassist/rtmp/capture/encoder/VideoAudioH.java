/*
 * Implements IVideoAudioCollection by forwarding calls to one VideoH and one AudioH, both built
 * from the same push callback. Privacy, setFF, startEncode and stopEncode reach both handles,
 * always video first. URL/key, reconnect, cover, ban, text marks, frame saving and the stream id
 * go only to the video handle, and the microphone switch goes only to the audio handle.
 * setISteamCB and destory do nothing, and getRtmpPublishInfo returns null.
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

/**
 * 集合所有视频音频的编码
 */
public class VideoAudioH implements IVideoAudioCollection {

    private VideoH mVideoHandle;
    private AudioH mAudioHandle;

    /**
     * Both handles are built with the same push callback object.
     */
    public VideoAudioH(CaptureHelper.PushCallBack pushCallBack) {
        mVideoHandle = new VideoH.Builder().setPushCallBack(pushCallBack).builder();
        mAudioHandle = new AudioH.Builder().setPushCallBack(pushCallBack).builder();
    }

    @Override
    public void setUrlAndKeyInfo(UrlAndKeyInfo urlAndKeyInfo) {
        mVideoHandle.setUrlAndKeyInfo(urlAndKeyInfo);
    }

    @Override
    public void reconnect(CaptureHelper captureHelper) {
        mVideoHandle.reconnect(captureHelper);
    }

    @Override
    public void setISteamCB(StreamHelper.ISteamCB iSteamCB) {

    }

    @Override
    public void setIsCover(boolean cover) {
        mVideoHandle.setIsCover(cover);
    }

    @Override
    public void setIsBan(boolean isBan) {
        mVideoHandle.setIsBan(isBan);
    }

    @Override
    public void setIsPrivate(boolean isPrivate) {
        mVideoHandle.setIsPrivate(isPrivate);
        mAudioHandle.setPrivate(isPrivate);
    }

    @Override
    public void setRtmpMicrophone(boolean open) {
        mAudioHandle.setRtmpMicrophone(open);
    }

    @Override
    public void setFF(StreamHelper pushHelper, SendFrameBufferHandler sendFrameBuffer, int rtmpDataType, boolean horizontal) {
        mVideoHandle.setFF(pushHelper, sendFrameBuffer, rtmpDataType, horizontal);
        mAudioHandle.setFF(pushHelper, sendFrameBuffer, rtmpDataType);
    }

    @Override
    public void startEncode(StartTime time, int width, int height, int frameRate, int bitrate, int dpi, int minbitrate, int maxbitrate, MediaProjection mediaProjection) {
        // minbitrate and maxbitrate are dropped here. The shared StartTime gives the video and
        // audio handles one common start reference.
        mVideoHandle.startEncode(time, width, height, frameRate, bitrate, dpi, mediaProjection);
        mAudioHandle.startEncode(time);
    }

    @Override
    public void stopEncode() {
        mVideoHandle.stopEncode();
        mAudioHandle.stopEncode();
    }

    @Override
    public long addText(TextMarkInfo textMarkInfo) {
        // Text marks belong to the video path only, and the returned id comes straight from the
        // video handle.
        return mVideoHandle.addText(textMarkInfo);
    }

    @Override
    public boolean updateText(TextMarkInfo textMarkInfo) {
        return mVideoHandle.updateText(textMarkInfo);
    }

    @Override
    public boolean removeText(long textId, boolean removeAll) {
        // removeAll is passed through unchanged, so its meaning is decided by the video handle.
        return mVideoHandle.removeText(textId,removeAll);
    }

    @Override
    public void saveFrame(File file, boolean horizontalScreen, IScreenShot iScreenShot) {
        mVideoHandle.saveFrame(file, horizontalScreen, iScreenShot);
    }

    @Override
    public void setStreamUuid(String uuid) {
        mVideoHandle.setStreamUuid(uuid);
    }

    @Override
    public void destory() {

    }

    @Override
    public RtmpPublishInfo getRtmpPublishInfo() {
        // Always null in this collection.
        return null;
    }
}
