/*
 * Receives capture-client callbacks but acts on only two of them: camera start marks the listener
 * started, and face-detection results go to a result listener installed with
 * setFaceDetectResultListener. Every other callback has an empty body, so those events are dropped
 * here. The started flag and the forwarding target are plain fields with no locking, so they can
 * be read and written from whatever threads the client calls back on.
 */
package app.beauty.face;

import app.perf.FrameLogger;

import com.dallevex.mint.quatebex.api.facedetect.STFaceData;
import com.dallevex.mint.capture.api.CaptureError;
import com.dallevex.mint.capture.api.video.camera.CameraParam;
import com.dallevex.mint.client.base.BaseClient;
import com.dallevex.nimogameassist.beauty.view.FaceDetectResultListener;

import java.util.Map;

public class FaceDetectClientListener implements BaseClient.Listener {

    /**
     * Within this class only onCameraStart sets this to true; callers can change it either way
     * through setStarted.
     */
    private boolean started = false;
    private FrameLogger resultTimer = new FrameLogger("FaceResult", 1000L);
    private FaceDetectResultListener faceListener = null;

    public boolean isStarted() {
        return started;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    @Override
    public void onError(int what, int extra, String msg) {
    }

    @Override
    public void onMediaTime(long curTime) {
    }

    @Override
    public void onAutoBitrate(int bitrate, int videoWidth, int videoHeight, boolean flag) {
    }

    @Override
    public void onCaptureError(CaptureError captureError) {
    }

    @Override
    public void onAudioStateChange(boolean start) {
    }

    @Override
    public void onVideoStateChange(int state) {
    }

    @Override
    public void onStartResult(int retCode) {
    }

    @Override
    public void onStopResult(int retCode) {
    }

    @Override
    public void onLinkBreak(int status) {
    }

    @Override
    public void onVpLinkError() {
    }

    @Override
    public void onVpLinkSuccess() {
    }

    @Override
    public void onCloudStreamTaskRes(String taskId, Map<String, String> result) {
    }

    @Override
    public void onCloudStreamTaskResFail(String taskId, int retCode, int srcScene, Map<String, String> result, String errMsg) {
    }

    @Override
    public void onCameraStart(CameraParam cameraParam) {
        setStarted(true);
    }

    @Override
    public void onStickerEventCallback(String label, String callbackParam, int triggerFrameNum, Map<String, String> dynamicTag) {
    }

    @Override
    public void onFaceGestureResult(boolean isBigEye, int eyeCenterX, int eyeCenterY) {
    }

    @Override
    public void onFaceResult(STFaceData stFaceData) {
        // Reads the field once into a local, so the null check and the call use the same listener
        // even if setFaceDetectResultListener swaps it in between.
        FaceDetectResultListener listener = faceListener;
        // Results that arrive before a listener is set, and null face data, are dropped without
        // notice.
        if (listener != null && stFaceData != null) {
            listener.onFaceResult(stFaceData);
        }
    }

    /**
     * Only one listener is held, so a new one replaces the previous one; passing null stops
     * forwarding.
     */
    public void setFaceDetectResultListener(FaceDetectResultListener listener) {
        faceListener = listener;
    }

    @Override
    public void onRtmpQualityInfo(int packetCount, int dropPacketCount, int bufferLength, int bufferMaxLength) {
    }

    @Override
    public void onHuyaQualityInfo(int i, int i1, boolean b, int i2) {
    }

    @Override
    public void onPublishSuccess() {
    }
}
