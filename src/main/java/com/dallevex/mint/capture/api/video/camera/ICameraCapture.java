/*
 * Adds camera controls on top of the video capture contract: restart, front/back switching, flash,
 * exposure, zoom and scene parameters. queryCameraParams reads the current state through the
 * subclass's getCameraParams and passes it to the caller's listener synchronously, on the calling
 * thread. switchDualCamera and takePicture have empty bodies here, and isDualCapture returns false
 * unless overridden.
 */
package com.dallevex.mint.capture.api.video.camera;

import com.dallevex.mint.common.logutils.MintLog;

import com.dallevex.mint.capture.api.video.IVideoCapture;

import java.util.Map;

public abstract class ICameraCapture extends IVideoCapture {
    private static final String TAG = "ICameraCapture";

    // 获取摄像头状态
    protected abstract CameraParam getCameraParams();

    public abstract boolean isCameraOpenFailed();
    public abstract void setCameraFaceType(int type);
    /**
     * restart the camera
     * 重新启动camera
     */
    public abstract void restartCamera();

    /**
     * switch front and back camera
     * 切换前后置摄像头
     */
    public abstract void switchCamera();
    public abstract void setCameraParams(Map<CameraParam.SetType, String> cameraParams);
    public abstract void setFlash(boolean flash);
    public abstract void setExposureCompensation(int percent);
    public abstract void setWaitCameraPermission(boolean wait);
    public abstract void setZoom(float zoom);
    public void switchDualCamera(final CameraConfig cameraConfig, boolean isOpen) {

    }

    public boolean isDualCapture() {
        return false;
    }

    /**
     * Query the camera's corresponding parameters.
     *
     * @param cameraParamListener receives the camera params.
     *                            If it is null, return doing nothing.
     */
    public void queryCameraParams(CameraParamListener cameraParamListener) {
        if (cameraParamListener == null) {
            MintLog.debug(TAG, "queryCameraParams, cameraParamListener is null");
            return;
        }

        // Whatever the subclass returns, including null, is passed to the listener unchanged.
        CameraParam cameraParam = getCameraParams();

        cameraParamListener.onCameraParamsResult(cameraParam);
    }

    public void takePicture(@CameraConfig.CameraType int cameraType, TakePictureCallback takePictureCallback) {
    }
}
