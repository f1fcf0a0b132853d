/*
 * Defines what a stream uploader implements: start with an UploadConfig, feed encoded audio and
 * video, update the config or stop, and report link, quality and bitrate events through Listener.
 * The optional operations have empty default bodies, so a subclass overrides only what it
 * supports.
 */
package com.dallevex.mint.upload.api;

import java.util.Map;

import com.dallevex.mint.common.capability.VideoCollect;

public abstract class IUpload {

    /**
     * Assigned by setListener and used by subclasses to raise events; null until a listener is
     * set.
     */
    protected Listener mListener;


    public abstract void start(UploadConfig config);

    public abstract void sendVideo(byte[] data, int size, long dts, long pts, int type, VideoCollect debugMetaData);
    public abstract void sendAudio(byte[] data, int size, long pts);
    public void setOnlyAudioPush(boolean isSend){}
    public abstract void stop();

    public abstract void updateConfig(UploadConfig config);;

    /**
     * No-op unless overridden; the three-argument form is separate and does not delegate to this
     * one.
     */
    public void modifyCloudStreamTask(String task, Map<String, String> cmds){};

    public void modifyCloudStreamTask(String task, Map<String, String> cmds,boolean isTransCust){};

    public interface Listener {

        void onStartResult(int code);
        void onStopResult(int code);
        void onPublishSuccess();
        void onFrameRateChange(int frameRate);
        void onVideoBitrateChange(int audioBitrate);
        void onLinkBreak(int dwWaterLevel);
        void onVpLinkError();
        void onVpLinkSuccess();
        void onHuyaQualityInfo(int level,int maxBitrate,boolean isLowBitrate,int fps);
        void onRtmpQualityInfo(int netSpeed,int sendFps,int sendFrameTs,int queueSize);
        void onVideoRequireAnIFrame();
        void onAutoBitrate(int bitrate,int minBitrate,int maxBitrate,boolean isChange);
        void onCloudStreamTaskRes(String taskId, Map<String, String> response);
        void onCloudStreamTaskResFail(String taskId, int subCode, int cmdType, Map<String, String> response, String msg);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }
}
