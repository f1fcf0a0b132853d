/*
 * Implements IVideoAudioCollection by fanning calls out to a VideoH for video and an AudioEncoder
 * for audio, both built with the same push callback. startStreaming hands both the same stream
 * helper and send queue. startEncode then starts video capture and posts the audio start with one
 * shared TimeBase, and stopEncode stops video and then posts the audio stop. Calls with no
 * counterpart in the two encoders do nothing or return 0, false or null.
 */
package com.dallevex.nimogameassist.rtmp.capture.encoder;

import android.media.projection.MediaProjection;

import com.dallevex.nimogameassist.rtmp.aidl.IScreenShot;
import com.dallevex.nimogameassist.rtmp.capture.CaptureHelper;
import com.dallevex.nimogameassist.rtmp.model.TextMarkInfo;
import com.dallevex.nimogameassist.rtmp.model.UrlAndKeyInfo;
import com.dallevex.nimogameassist.rtmp.streampush.StreamHelper;

import com.dallevex.nimogameassist.rtmp.capture.frame.SendFrameBufferHandler;
import stats.LiveStats;

import java.io.File;

public class HardwareAvEncoder implements IVideoAudioCollection {

    private VideoH videoEncoder;
    private com.dallevex.nimogameassist.rtmp.capture.encoder.AudioEncoder audioEncoder;

    public HardwareAvEncoder(CaptureHelper.PushCallBack pushCallBack) {
        videoEncoder = new VideoH.VideoHBuilder().setPushCallBack(pushCallBack).create();
        // Every AudioEncoder built here runs on the single audio thread shared by all instances.
        audioEncoder = new AudioEncoder.AudioEncoderBuilder().setPushCallBack(pushCallBack).build();
    }

    @Override
    public void setSteamCallback(StreamHelper.ISteamCB cb) {

    }

    @Override
    public void takeScreenShot(File file, boolean screenShotChannelLive, IScreenShot iScreenShot) {
        videoEncoder.requestScreenShot(file, screenShotChannelLive, iScreenShot);
    }

    @Override
    public void setPushUrl(UrlAndKeyInfo info) {
        videoEncoder.setUrlInfo(info);
    }

    @Override
    public void setSessionName(String sessionName) {
        videoEncoder.setExtraParams(sessionName);
    }

    @Override
    public void destory() {

    }

    @Override
    public long addTextMark(TextMarkInfo textMarkInfo) {
        return 0;
    }

    @Override
    public void startEncode(TimeBase timeBase, int screenWidth, int screenHeight, int videoWidth, int videoHeight, int videoBitrate, int videoFrameRate, int videoDefinition, MediaProjection mediaProjection) {
        // Video and audio receive the same TimeBase object; the audio hardware path holds back
        // frames until it is marked ready.
        videoEncoder.startCapture(timeBase, screenWidth, screenHeight, videoWidth,videoHeight, videoBitrate, mediaProjection);
        // The audio start only gets posted here; it runs later on the audio thread.
        audioEncoder.requestStart(timeBase);
    }

    @Override
    public void setAudioEnabled(boolean enabled) {
        videoEncoder.setRenderFlip(enabled);
        audioEncoder.setMute(enabled);
    }

    @Override
    public boolean updateTextMark(TextMarkInfo textMarkInfo) {
        return false;
    }

    @Override
    public boolean removeTextMark(long nativeTextMarkPointer, boolean needAppendBlankImg) {
        return false;
    }

    /**
     * Video and audio push into the same SendFrameBufferHandler.
     */
    @Override
    public void startStreaming(StreamHelper streamHelper, SendFrameBufferHandler dataQueueManager, int steamType, boolean enableFilter) {
        // Call this before startEncode: the audio start reads useHardwareEncoder, which audio
        // setup derives from steamType.
        videoEncoder.setup(streamHelper, dataQueueManager, steamType,enableFilter);
        audioEncoder.setup(streamHelper, dataQueueManager,  steamType);
    }

    @Override
    public LiveStats getStreamStatistics() {
        return null;
    }

    @Override
    public void setPaused(boolean paused) {
        videoEncoder.setRenderMirror(paused);
    }

    @Override
    public void setCaptureHelper(CaptureHelper helper) {
        videoEncoder.pushBufferedFrame(helper);
    }

    @Override
    public void setRecording(boolean isRecording) {
        audioEncoder.setEnhancement(isRecording);
    }

    @Override
    public void setPreviewEnabled(boolean checked) {
        videoEncoder.setRenderRotate(checked);
    }

    @Override
    public void stopEncode() {
        videoEncoder.stop();
        // The audio stop is posted, so an encode step already due may still emit a frame after
        // this returns.
        audioEncoder.stopEncode();
    }
}
