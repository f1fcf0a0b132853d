package com.dallevex.ciku.apm.tracker.base;

/**
 * The media steps and errors of a start-live attempt, as the capture and encode code reports them.
 */
public interface IMediaTracker {

    void initMedia();

    void initMediaEncode();

    void startMediaRecord();

    void startMediaEncode();

    void onVideoCaptureResult();

    void onVideoEncodeResult();

    void onAudioCaptureResult();

    void onAudioEncodeResult();

    void onVideoOtherError(String desc);

    void onVideoConfigError(String desc);

    void onStartVideoCaptureError(String desc);

    void onCreateVideoCodecError(String e);

    void onVideoCodecError(String e);

    void onVideoCaptureError(String e);

    void onAudioOtherError(String e);

    void onAudioCaptureError(String e);

    void setMediaErrorMsg(String msg);
}
