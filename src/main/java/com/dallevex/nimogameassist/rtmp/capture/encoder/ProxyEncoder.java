/*
 * Implements IVideoAudioCollection by forwarding every call to one LiveEncoder, built in the
 * constructor from the context, stream name, stream key, push callback and live id. It keeps no
 * state of its own, so any call order rules are those of LiveEncoder. Several methods reach
 * LiveEncoder methods of other names.
 */
package com.dallevex.nimogameassist.rtmp.capture.encoder;

import android.content.Context;
import android.media.projection.MediaProjection;

import com.dallevex.nimogameassist.rtmp.aidl.IScreenShot;
import com.dallevex.nimogameassist.rtmp.capture.CaptureHelper;
import com.dallevex.nimogameassist.rtmp.model.TextMarkInfo;
import com.dallevex.nimogameassist.rtmp.model.UrlAndKeyInfo;
import com.dallevex.nimogameassist.rtmp.streampush.StreamHelper;

import com.dallevex.nimogameassist.rtmp.capture.frame.SendFrameBufferHandler;
import stats.LiveStats;

import java.io.File;

public class ProxyEncoder implements IVideoAudioCollection {

    private LiveEncoder encoder;

    public ProxyEncoder(Context context, String streamName, String streamKey, CaptureHelper.PushCallBack callback, long captureLiveId) {
        // captureLiveId is handed to the builder as its timestamp.
        encoder = LiveEncoder.EncoderBuilder.create(context)
                .setStreamName(streamName)
                .setStreamKey(streamKey)
                .setCallback(callback)
                .setTimestamp(captureLiveId)
                .build();
    }

    @Override
    public void setSteamCallback(StreamHelper.ISteamCB cb) {
        encoder.setStreamCallback(cb);
    }

    @Override
    public void takeScreenShot(File file, boolean screenShotChannelLive, IScreenShot iScreenShot) {
        encoder.requestScreenShot(file,screenShotChannelLive,iScreenShot);
    }

    @Override
    public void setPushUrl(UrlAndKeyInfo info) {
        encoder.setUrlInfo(info);
    }

    @Override
    public void setSessionName(String sessionName) {
        // The session name becomes the encoder's tag.
        encoder.setTag(sessionName);
    }

    @Override
    public void destory() {
        // The destory spelling comes from the interface; it forwards to LiveEncoder.destroy.
        encoder.destroy();
    }


    @Override
    public void startEncode(TimeBase timeBase, int screenWidth, int screenHeight, int videoWidth, int videoHeight, int videoBitrate, int videoFrameRate, int videoDefinition, MediaProjection mediaProjection) {
        encoder.startEncode( timeBase,  screenWidth,  screenHeight,  videoWidth,  videoHeight,  videoBitrate,  videoFrameRate,  videoDefinition,mediaProjection);
    }

    @Override
    public long addTextMark(TextMarkInfo textMarkInfo) {
        return encoder.addTextMark(textMarkInfo);
    }

    @Override
    public void setAudioEnabled(boolean enabled) {
        // setAudioEnabled maps to setPrivacyHint, while setRecording below maps to
        // LiveEncoder.setAudioEnabled; keep the two apart when editing.
        encoder.setPrivacyHint(enabled);
    }

    @Override
    public boolean updateTextMark(TextMarkInfo textMarkInfo) {
        return encoder.updateTextMark(textMarkInfo);
    }

    @Override
    public boolean removeTextMark(long nativeTextMarkPointer, boolean needAppendBlankImg) {
        return encoder.removeTextMark(nativeTextMarkPointer,needAppendBlankImg);
    }

    @Override
    public void startStreaming(StreamHelper streamHelper, SendFrameBufferHandler dataQueueManager, int steamType, boolean enableFilter) {
        // startStreaming maps to configure, which receives the stream helper, send queue, stream
        // type and filter flag.
        encoder.configure(streamHelper,dataQueueManager,steamType,enableFilter);
    }

    @Override
    public LiveStats getStreamStatistics() {
        return encoder.getLiveStats();
    }

    @Override
    public void setPaused(boolean paused) {
        encoder.setPaused(paused);
    }

    @Override
    public void setCaptureHelper(CaptureHelper helper) {
        // setCaptureHelper maps to reconnect.
        encoder.reconnect(helper);
    }

    @Override
    public void setRecording(boolean isRecording) {
        encoder.setAudioEnabled(isRecording);
    }

    @Override
    public void setPreviewEnabled(boolean checked) {
        // setPreviewEnabled maps to setFullPrivacy.
        encoder.setFullPrivacy(checked);
    }

    @Override
    public void stopEncode() {
        encoder.stopEncode();
    }
}
