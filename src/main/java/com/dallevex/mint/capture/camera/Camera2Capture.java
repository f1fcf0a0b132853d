/*
 * Runs camera capture by pairing a Camera2 controller with a surface of a fixed type, and passes
 * each frame the surface reports on to the capture listener. start builds and starts the surface,
 * sets its transform from orientation and facing, then starts the camera on that surface and
 * records whether the open failed. stop releases the camera, then the surface. switchCamera and
 * restartCamera are a stop followed by a start on the same CameraConfig, which survives stop and
 * also holds facing and exposure. Zoom, flash and exposure calls need a camera object and are
 * logged and dropped without one.
 */
package com.dallevex.mint.capture.camera;

import android.content.Context;

import com.dallevex.mint.capture.api.video.IVideoCapture;
import com.dallevex.mint.capture.api.video.camera.CameraConfig;
import com.dallevex.mint.capture.api.video.camera.CameraFaceType;
import com.dallevex.mint.capture.api.video.camera.CameraParam;
import com.dallevex.mint.capture.api.video.camera.ICameraCapture;
import com.dallevex.mint.capture.api.video.surface.ISurface;
import com.dallevex.mint.capture.api.video.surface.SurfaceConfig;
import com.dallevex.mint.capture.api.video.surface.SurfaceFactory;
import com.dallevex.mint.capture.camera.camera2.Camera2;
import com.dallevex.mint.common.apm.ApmTrackerCore;
import com.dallevex.mint.common.data.FrameData;
import com.dallevex.mint.common.gpuImage.util.TransformUtil;
import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.mint.common.utils.SystemUI;

import java.util.Map;

public class Camera2Capture extends ICameraCapture implements ISurface.Listener {
    public static final String TAG = "Camera2Capture";
    private final int mSurfaceType;
    private ISurface mSurface;
    private Camera2 mCamera;
    private CameraConfig mConfig;
    /**
     * True when the last camera start returned false, and set true again by every stop that runs
     * to the end, so it also reads true while nothing is running.
     */
    private boolean mIsCameraOpenFailed;
    /**
     * Reported by getCameraParams and refreshed only after a successful camera start, so a failed
     * start leaves the earlier values in place.
     */
    private CameraParam mCameraParam = new CameraParam();

    public Camera2Capture(int surfaceType) {
        mSurfaceType = surfaceType;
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
        // A second start while a camera object exists is rejected, so callers must stop first.
        if (mCamera != null) {
            MintLog.error(TAG, "start, mCamera has start.");
            ApmTrackerCore.getInstance().captureStart(true, -1, "Camera has start");
            return false;
        }

        if (!(config instanceof CameraConfig)) {
            MintLog.error(TAG, "start, config is not a CameraConfig");
            ApmTrackerCore.getInstance().captureStart(true, -1, "非CameraConfig配置");
            return false;
        }
        mConfig = (CameraConfig) config;

        ApmTrackerCore.getInstance().captureStart(true, 2, "Camera2初始化Surface");
        mSurface = SurfaceFactory.createSurface(mSurfaceType);
        mSurface.setListener(this);
        // The context comes from a weak reference and may be null once cleared; it goes as is to
        // the surface and to the orientation check.
        Context context = (mConfig.weakContext != null) ? mConfig.weakContext.get() : null;
        mSurface.start(new SurfaceConfig(context, mConfig.width, mConfig.height, config.drawExt, config.draw2d));

        // In landscape the surface gets a flip transform chosen by facing; in portrait any earlier
        // transform is cleared.
        if (!SystemUI.isPortrait(context)) {
            // facing 0 is the back camera
            mSurface.setTransform(mConfig.facing == 0 ? TransformUtil.createXYFlipTransform() : TransformUtil.createYFlipTransform());
        } else {
            mSurface.setTransform(null);
        }

        mCamera = new Camera2();
        // The camera object is kept even when its open fails, so stop can still release the
        // surface and controller.
        mIsCameraOpenFailed = !mCamera.start(mConfig, mSurface);
        if (!mIsCameraOpenFailed) {
            if (mListener != null) {
                mListener.onCaptureFps(mConfig.fps);
            }

            mCameraParam.isSupportWideAngle = false;
            // The zoom range runs from 0 to the camera's maximum zoom level, and wide angle is
            // always reported as unsupported.
            mCameraParam.zoomRange = new float[]{0, mCamera.getMaxZoomLevel()};
            mCameraParam.zoom = mCamera.getZoomLevel();
        }
        // Returns true once the surface is running, even if the camera failed to open; callers
        // learn that from isCameraOpenFailed.
        return true;
    }

    @Override
    public void stop() {
        MintLog.info(TAG, "stop");
        if (mCamera != null) {
            // While an open is still pending, nothing is torn down. A camera whose open failed
            // is not stopped, but the surface and the controller are still released.
            if (!mCamera.canStopCamera() && !mIsCameraOpenFailed) {
                return;
            }
            if (mCamera.canStopCamera()) {
                mCamera.stop();
            }
            mCamera = null;
        }
        if (mSurface != null) {
            mSurface.setListener(null);
            mSurface.stop();
            mSurface = null;
        }

        mIsCameraOpenFailed = true;
    }

    @Override
    public void switchCamera() {
        MintLog.info(TAG, "switchCamera");
        if (mSurface != null) {
            // The surface is marked invalid for the swap and set valid again on every path below.
            mSurface.setValid(false);
        }
        stop();
        if (mCamera != null) {
            // The camera refused to stop, so the current camera and facing stay in place.
            if (mSurface != null) {
                mSurface.setValid(true);
            }
            return;
        }
        if (mConfig != null) {
            // The new facing goes into the shared config, so this start and any later restart open
            // that camera.
            mConfig.facing = CameraFaceType.switchType(mConfig.facing);
        }
        // If no config was ever set, start rejects the null config and no camera opens.
        start(mConfig);
        if (mSurface != null) {
            mSurface.setValid(true);
        }
    }

    @Override
    public void setCameraFaceType(int facingType) {
        if (null != mConfig) {
            // Only the config changes, so the new facing takes effect on the next start.
            mConfig.facing = facingType;
        }
    }

    @Override
    public void restartCamera() {
        MintLog.info(TAG, "restartCamera");
        stop();
        // If stop returned early, the camera object still exists and this start is rejected.
        start(mConfig);
        if (mConfig != null) {
            // The stored exposure value is applied again, because the new camera starts without
            // it.
            setExposureCompensation(mConfig.exposureCompensation);
        }
    }

    @Override
    public void setZoom(float zoom) {
        if (mCamera == null) {
            MintLog.error(TAG, "setZoom, mCamera == null");
            return;
        }
        MintLog.info(TAG, "setZoom zoom=%f", zoom);
        mCamera.setZoom(zoom);
    }

    @Override
    public void setFlash(boolean isOn) {
        if (mCamera == null) {
            MintLog.error(TAG, "setFlash, mCamera == null");
            return;
        }
        MintLog.info(TAG, "setFlash isOn=%b", isOn);
        mCamera.setFlash(isOn);
    }

    @Override
    public void setWaitCameraPermission(boolean waitCameraPermission){
        if (null != mConfig){
            mConfig.waitCameraPermission = waitCameraPermission;
        }
    }

    @Override
    public void setExposureCompensation(int progress) {
        if (mCamera == null) {
            MintLog.error(TAG, "setExposureCompensation, mCamera == null");
            return;
        }
        MintLog.info(TAG, "setExposureCompensation progress=%d", progress);
        mCamera.setExposureCompensation(progress);
        if (mConfig != null) {
            // Kept in the config so that restartCamera can reapply it.
            mConfig.exposureCompensation = progress;
        }
    }

    @Override
    public void updateDisplayOrientation() {

    }

    @Override
    public void makePreviewCurrent() {

    }

    @Override
    public void setCameraParams(Map<CameraParam.SetType, String> params) {

    }

    @Override
    public boolean isCameraOpenFailed() {
        return mIsCameraOpenFailed;
    }

    @Override
    public CameraParam getCameraParams() {
        return mCameraParam;
    }
}
