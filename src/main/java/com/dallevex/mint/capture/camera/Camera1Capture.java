/*
 * Drives a legacy android.hardware.Camera device through the Camera1 wrapper and forwards frames
 * from an ISurface to the capture listener. start() requires a CameraConfig. It opens the camera,
 * reports the camera's maximum preview fps, creates a surface of the type given at construction,
 * and starts the preview into that surface with the optional raw preview callback. switchCamera()
 * and restartCamera() run stop() followed by start() with the kept config, so settings stored in
 * the config survive while the camera and surface are recreated. The zoom, flash, scene-mode and
 * white-balance setters log and return when no camera is available.
 */
package com.dallevex.mint.capture.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;

import com.dallevex.mint.capture.api.video.IVideoCapture;
import com.dallevex.mint.capture.api.video.camera.Camera1Param;
import com.dallevex.mint.capture.api.video.camera.CameraConfig;
import com.dallevex.mint.capture.api.video.camera.CameraFaceType;
import com.dallevex.mint.capture.api.video.camera.CameraParam;
import com.dallevex.mint.capture.api.video.camera.ICameraCapture;
import com.dallevex.mint.capture.api.video.surface.ISurface;
import com.dallevex.mint.capture.api.video.surface.SurfaceConfig;
import com.dallevex.mint.capture.api.video.surface.SurfaceFactory;
import com.dallevex.mint.capture.camera.camera1.Camera1;
import com.dallevex.mint.common.apm.ApmTrackerCore;
import com.dallevex.mint.common.data.FrameData;
import com.dallevex.mint.common.logutils.MintLog;

import java.util.Map;

public class Camera1Capture extends ICameraCapture implements ISurface.Listener {
    public static final String TAG = "Camera1Capture";

    private final int mSurfaceType;

    private CameraConfig mConfig;
    private Camera1 mCamera;
    private ISurface mSurface;

    private Camera.PreviewCallback mPreviewCallback;
    /**
     * Set only when Camera1.startCamera fails, and cleared by stop(), including the stop() inside
     * switchCamera() and restartCamera().
     */
    private boolean mIsCameraOpenFailed;

    public Camera1Capture(int surfaceType) {
        mSurfaceType = surfaceType;
    }

    /**
     * Must be set before start() to take effect, because the callback is passed to startPreview
     * only there.
     */
    public void setPreviewCallback(Camera.PreviewCallback previewCallback) {
        mPreviewCallback = previewCallback;
    }

    @Override
    public void onFrameAvailable(FrameData frameData) {
        if (mListener != null) {
            mListener.onCaptureResult(frameData);
        } else {
            MintLog.error(TAG, "onFrameAvailable no output.");
        }
    }

    @Override
    public boolean start(IVideoCapture.VideoCaptureConfig config) {
        if (!(config instanceof CameraConfig)) {
            MintLog.error(TAG, "start, config is not a CameraConfig");
            ApmTrackerCore.getInstance().captureStart(true, -1, "非CameraConfig配置");
            return false;
        }

        MintLog.info(TAG, "start");
        mConfig = (CameraConfig)config;
        mCamera = new Camera1();

        // On failure the half-opened camera is stopped, but mCamera stays assigned and no surface
        // is created.
        boolean startSuccess = mCamera.startCamera(mConfig);
        if (!startSuccess) {
            String errorMsg = "Camera1Capture:开启摄像头失败";
            MintLog.error(errorMsg);
            mIsCameraOpenFailed = true;
            mCamera.stopCamera();
            return false;
        }

        if (mListener != null) {
            mListener.onCaptureFps(mCamera.getMaxPreviewFps());
        }

        // A new surface is created on every start() and released by stop(); its frames come back
        // through onFrameAvailable.
        mSurface = SurfaceFactory.createSurface(mSurfaceType);
        mSurface.setListener(this);

        // The config holds the context weakly; a missing or collected context is passed on as
        // null.
        Context context = mConfig.weakContext != null ? mConfig.weakContext.get() : null;
        mSurface.start(new SurfaceConfig(context,
                mConfig.width, mConfig.height,
                mConfig.drawExt, mConfig.draw2d));
        mCamera.startPreview(mSurface, mPreviewCallback);
        if (null != mConfig && null != mConfig.iImageCollect) {
            mConfig.iImageCollect.setCameraInfoProvider(mCamera.getCameraInfoProvider());
        }
        return true;
    }

    @Override
    public void makePreviewCurrent() {
    }

    @Override
    public void stop() {
        MintLog.info(TAG, "Camera1Capture->stop");

        if (mCamera != null) {
            mCamera.stopCamera();
            mCamera = null;
        }

        if (mSurface != null) {
            mSurface.setListener(null);
            mSurface.stop();
            mSurface = null;
        }

        mIsCameraOpenFailed = false;
    }

    @Override
    public void updateDisplayOrientation() {
        if (mCamera == null) {
            MintLog.error(this, "updateDisplayOrientation, mCamera == null");
            return;
        }

        MintLog.info(TAG, "updateDisplayOrientation");
        mCamera.updateDisplayOrientation(mConfig.facing);
    }

    @Override
    public void switchCamera() {
        if (mConfig == null) {
            Log.e(TAG, "switchCamera, mConfig == null");
            return;
        }

        MintLog.info(TAG, "switchCamera");
        // stop() leaves mConfig in place, so the facing is flipped on the same config and start()
        // reopens the camera facing the other way. If that reopen fails, capture stays stopped.
        stop();

        if (null != mConfig) {
            mConfig.facing = CameraFaceType.switchType(mConfig.facing);
        }
        start(mConfig);
    }

    @Override
    public void setZoom(float factor) {
        if (mCamera == null){
            MintLog.error(TAG, "setZoomIn, mCamera == null");
            return;
        }

        MintLog.info(TAG, "setZoom isZoomIn=%b", factor);
        mCamera.setZoom(factor);
    }

    @Override
    public void restartCamera() {
        if (mConfig == null) {
            Log.e(TAG, "restartCamera, mConfig == null");
            return;
        }

        MintLog.info(TAG, "restartCamera");
        stop();
        start(mConfig);
        // Reapplies the stored exposure compensation to the new Camera1 instance.
        // setExposureCompensation also writes the same value back into the config.
        if (null != mConfig) {
            setExposureCompensation(mConfig.exposureCompensation);
        }
    }

    @Override
    public void setCameraFaceType(int type) {
        if (mConfig != null) {
            mConfig.facing = type;
        }
    }

    @Override
    public void setWaitCameraPermission(boolean wait) {
        if (mConfig != null) {
            mConfig.waitCameraPermission = wait;
        }
    }

    /**
     * Stores the value in the config even when no camera is open, so the next restartCamera()
     * applies it.
     */
    @Override
    public void setExposureCompensation(int exposureCompensation) {
        if (null != mCamera) {
            mCamera.setExposureCompensation(exposureCompensation);
        }
        if (null != mConfig) {
            mConfig.exposureCompensation = exposureCompensation;
        }
    }

    @Override
    public void setFlash(boolean on) {
        if (mCamera == null) {
            MintLog.error(this, "setFlash, mCamera == null");
            return;
        }

        MintLog.info(TAG, "setFlash isOn=%b", on);
        mCamera.setFlash(on);
    }

    /**
     * Returns null when no usable camera is open. The preview size fields keep their defaults if
     * Camera1 reports no preview size. zoomRange spans 0 to the camera's maximum zoom, and wide
     * angle is always reported as unsupported.
     */
    @Override
    protected CameraParam getCameraParams() {
        if (mCamera == null || !mCamera.isValid()) {
            MintLog.error(TAG, "getCameraParams, mCamera is not valid.");
            return null;
        }

        Camera1Param param = new Camera1Param();
        Camera.Size previewSize = mCamera.getPreviewSize();
        if (null != previewSize) {
            param.previewWidth = previewSize.width;
            param.previewHeight = previewSize.height;
        }
        param.fps = mCamera.getMaxPreviewFps();
        param.currentSceneMode = mCamera.currentSceneMode();
        param.sceneModeList = mCamera.sceneModeList();
        param.currentWhiteBalance = mCamera.currentWhiteBalance();
        param.whiteBalanceList = mCamera.whiteBalanceList();

        param.isSupportWideAngle = false;
        param.zoomRange = new float[]{0, mCamera.getMaxZoom()};
        param.zoom = mCamera.getZoom();
        return param;
    }

    @Override
    public boolean isCameraOpenFailed() {
        return mIsCameraOpenFailed;
    }

    /**
     * Only SCENE_MODE and WHITE_BALANCE keys are acted on; every other key is ignored. Each value
     * goes through a setter that does nothing while the camera is not valid. A null map throws.
     */
    @Override
    public void setCameraParams(Map<CameraParam.SetType, String> values) {
        for (Map.Entry<CameraParam.SetType, String> entry : values.entrySet()) {
            if (entry == null) continue;

            switch (entry.getKey()) {
                case SCENE_MODE:
                    setSceneMode(entry.getValue());
                    break;
                case WHITE_BALANCE:
                    setWhiteBalance(entry.getValue());
                    break;
            }
        }
    }

    private void setSceneMode(String mode) {
        if (mCamera == null || !mCamera.isValid()) {
            MintLog.error(TAG, "setSceneMode, mCamera is not valid.");
            return;
        }

        MintLog.info(TAG, "setSceneMode value=%s", mode);
        mCamera.setSceneMode(mode);
    }

    private void setWhiteBalance(String whiteBalance) {
        if (mCamera == null || !mCamera.isValid()) {
            MintLog.error(TAG, "setWhiteBalance, mCamera is not valid.");
            return;
        }

        MintLog.info(TAG, "setWhiteBalance value=%s", whiteBalance);
        mCamera.setWhiteBalance(whiteBalance);
    }

    /**
     * Returns null when no camera exists or when Camera1 reports no preview size.
     */
    public Camera.Size getPreviewSize() {
        Camera.Size size = null;
        if (mCamera != null) {
            size = mCamera.getPreviewSize();
        }

        return size;
    }

    /**
     * Returns 0 when no camera exists.
     */
    public int getDisplayOrientation() {
        int rotation = 0;
        if (mCamera != null) {
            rotation = mCamera.getDisplayOrientation();
        }
        return rotation;
    }

}
