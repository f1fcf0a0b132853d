/*
 * Receives media client events and acts on only two of them: a camera start sets a flag, and each
 * face result is logged and then passed to an optional FaceDetectResultListener. Every other
 * callback is empty, so those events are dropped here. The flag can also be read or set from
 * outside through isCameraStarted and setCameraStarted, and the face consumer is attached with
 * setFaceDetectResultListener.
 */
package com.dallevex.nimogameassist.beauty.view;

import com.dallevex.mint.quatebex.api.facedetect.STFaceData;
import com.dallevex.mint.capture.api.CaptureError;
import com.dallevex.mint.capture.api.video.camera.CameraParam;
import com.dallevex.mint.client.base.BaseClient;
import com.dallevex.live.utils.CountFrameTimeLog;

import java.util.Map;

public class MediaClientListener implements BaseClient.Listener {

    private static final String TAG = MediaClientListener.class.getSimpleName();
    /**
     * Becomes true on onCameraStart; only setCameraStarted can set it back to false.
     */
    private boolean isCameraStarted = false;

    private CountFrameTimeLog mFaceTimeLog = new CountFrameTimeLog("FaceResult", 1000L);

    /**
     * Optional consumer of face data. It stays null until setFaceDetectResultListener is called,
     * and while it is null face results are only logged.
     */
    private FaceDetectResultListener faceDetectResultListener = null;

    @Override
    public void onCameraStart(CameraParam cameraParam) {
        isCameraStarted = true;
    }

    @Override
    public void onCaptureError(CaptureError captureError) {

    }

    @Override
    public void onFaceResult(final STFaceData data) {
        // Logging comes before the null checks, so a null result or a missing consumer still
        // reaches the frame log.
        mFaceTimeLog.info("onFaceResult: %s", data);
        // Both checks are needed: the consumer may never have been set, and the data passed in may
        // be null. In either case the result is dropped.
        if (faceDetectResultListener != null && data != null) {
            faceDetectResultListener.onFaceResult(data);
        }
    }

    @Override
    public void onCartoonResult(boolean isFaceDetect) {
    }

    @Override
    public void onGestureResult(int i) {
    }

    @Override
    public void onFaceGestureResult(boolean isValid, int actionType, int promptInfo) {
    }

    @Override
    public void onActionCallback(int code, int actionType, String content){

    }

    @Override
    public void onStartPushResult(int ret) {

    }

    @Override
    public void onStopPublishResult(int ret) {

    }

    @Override
    public void onPublishSuccess() {

    }

    @Override
    public void onVpLinkSuccess() {

    }

    @Override
    public void onVpLinkError() {

    }

    @Override
    public void onAudioCaptureError(int errCode) {

    }

    @Override
    public void onAudioCaptureSuccess() {

    }

    @Override
    public void onAudioCapture(byte[] data, int size) {

    }

    @Override
    public void onCaptureVolume(int volume) {

    }

    @Override
    public void onHuyaQualityInfo(final int sendFps, final int netSpeed, final boolean isNetFlowEnlough, final int droppedVideoFrameCount) {
    }

    @Override
    public void onRtmpQualityInfo(final int netSpeed, int bufferSize, int sendFps, int delayMs) {
    }

    @Override
    public void onUploadBreak(int conTime) {

    }

    @Override
    public void onCloudStreamTaskRes(String type, Map<String, String> rst) {

    }

    @Override
    public void onCloudStreamTaskResFail(String type, int uid, int resCode, Map<String, String> rst, String errorReason) {

    }

    @Override
    public void onStreamTaskChange(String type, Map<String, String> rst) {

    }
    
    @Override
    public void onUploadVideo(final long len) {
    }

    @Override
    public void onAutoBitrate(int nCurBitrate, int nMin, int nMax, boolean isNeedChange) {

    }

    @Override
    public void onEglContextResult(long eglContext) {

    }

    @Override
    public void onStickerEventCallback(String stickerPath, String eventType, int errorCode, Map<String, String> others) {

    }

    public boolean isCameraStarted() {
        return isCameraStarted;
    }

    public void setCameraStarted(boolean cameraStarted) {
        isCameraStarted = cameraStarted;
    }

    /**
     * Replaces any earlier consumer; passing null stops forwarding.
     */
    public void setFaceDetectResultListener(FaceDetectResultListener faceDetectResultListener) {
        this.faceDetectResultListener = faceDetectResultListener;
    }
}
