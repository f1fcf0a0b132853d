/*
 * A HandlerThread that owns the Camera1 instances and runs every camera operation on its own
 * looper. The package-private send methods turn calls from other threads into messages, and
 * handleMessage carries them out one at a time in the order sent. The capture is held weakly and
 * used only to reach its listener for fps and camera-start callbacks. mConfig is the capture's own
 * config object, and switchCamera changes its facings in place. shutdown quits the looper, which
 * ends the thread so that the capture's join returns.
 */
package com.dallevex.mint.capture.camera.dualcamera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dallevex.mint.capture.api.video.camera.Camera1Param;
import com.dallevex.mint.capture.api.video.camera.CameraConfig;
import com.dallevex.mint.capture.api.video.camera.CameraFaceType;
import com.dallevex.mint.capture.api.video.camera.CameraParam;
import com.dallevex.mint.capture.api.video.camera.DualCameraConfig;
import com.dallevex.mint.capture.api.video.surface.ISurface;
import com.dallevex.mint.capture.camera.camera1.Camera1;
import com.dallevex.mint.common.apm.ApmTrackerCore;
import com.dallevex.mint.common.logutils.MintLog;

import java.lang.ref.WeakReference;

final class DualCameraThread extends HandlerThread implements Handler.Callback {

    private static final String TAG = "DualCameraThread";

    private static final int MSG_START_CAMERA = 0;
    private static final int MSG_START_PREVIEW = 1;
    private static final int MSG_SWITCH_CAMERA = 2;
    private static final int MSG_STOP_CAMERA = 3;
    private static final int MSG_RESTART_CAMERA = 4;
    private static final int MSG_SET_ZOOM = 5;
    private static final int MSG_SET_FLASH = 6;
    private static final int MSG_SET_EXPOSURE_COMPENSATION = 7;
    private static final int MSG_UPDATE_DISPLAY_ORIENTATION = 8;
    private static final int MSG_SHUT_DOWN = 9;

    /**
     * Bound to this thread's looper, so every posted message runs on this thread.
     */
    private Handler mHandler;
    /**
     * When the capture has been collected, the listener callbacks are skipped.
     */
    private final WeakReference<DualCameraCapture> mCapture;
    private DualCameraConfig mConfig;
    /**
     * Written on this thread only after the main camera opens, and never cleared by stopCamera. A
     * failed reopen therefore leaves the previous values in place.
     */
    private Camera1Param mParam;
    private Camera1 mCamera;
    /**
     * Non-null only in dual mode, after startDualCamera has created it.
     */
    private Camera1 mExtraCamera;

    DualCameraThread(DualCameraCapture capture) {
        super("DualCameraThread");
        mCapture = new WeakReference<>(capture);
        // start() must run before getLooper(), which waits for the looper once the thread is alive
        // but returns null on a thread that was never started.
        start();
        mHandler = new Handler(getLooper(), this);

    }

    /**
     * Called directly from the caller's thread rather than through a message, and written onto the
     * shared config.
     */
    public void setWaitCameraPermission(boolean wait) {
        if (mConfig != null) {
            mConfig.waitCameraPermission = wait;
        }
    }

    /**
     * Dual or single mode is chosen by whether extraConfig is set. After a successful main open,
     * the camera's parameters are gathered and reported through onCameraStart. For example, if
     * getMaxZoom returns 30, zoomRange becomes {0, 30}. When the main camera fails to open, no
     * parameters are reported.
     */
    private void startCamera(DualCameraConfig config) {
        mConfig = config;
        if (config.extraConfig != null) {
            startDualCamera(config, config.extraConfig);
        } else {
            startSingleCamera(config);
        }

        if (mCamera != null) {
            Camera.Size size = mCamera.getPreviewSize();
            Camera1Param param = new Camera1Param();
            if (size != null) {
                param.previewWidth = size.width;
                param.previewHeight = size.height;
            }
            param.fps = mCamera.getMaxPreviewFps();
            param.currentSceneMode = mCamera.currentSceneMode();
            param.sceneModeList = mCamera.sceneModeList();
            param.currentWhiteBalance = mCamera.currentWhiteBalance();
            param.whiteBalanceList = mCamera.whiteBalanceList();
            param.isSupportWideAngle = false;
            param.zoomRange = new float[]{0, mCamera.getMaxZoom()};
            param.zoom = mCamera.getZoom();
            mParam = param;
            DualCameraCapture cameraCapture = mCapture.get();
            if (cameraCapture != null && cameraCapture.getListener() != null) {
                cameraCapture.getListener().onCameraStart(param);
            }
        }

        // The camera info provider is handed over only when the main camera is open.
        if (config.iImageCollect != null) {
            if (mCamera != null)
                config.iImageCollect.setCameraInfoProvider(mCamera.getCameraInfoProvider());
        }
    }

    private void startDualCamera(CameraConfig mainConfig, CameraConfig extraConfig) {
        // With a back-facing main camera, the extra camera is opened first; otherwise the main
        // camera opens first. A failed extra camera is logged and stopped but does not abort. A
        // failed main camera returns at once with mCamera null.
        if (mainConfig.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {// 后置：先开副摄像头，再开主摄像头
            mExtraCamera = new Camera1();
            if (!mExtraCamera.startCamera(extraConfig)) {
                MintLog.error(TAG, "startCamera, extra camera start error");
                mExtraCamera.stopCamera();
            }
            mCamera = new Camera1();
            if (!mCamera.startCamera(mainConfig)) {
                MintLog.error(TAG, "startCamera, main camera start error");
                ApmTrackerCore.getInstance().onStartVideoCaptureError("DualCameraThread:开启摄像头失败1");
                mCamera.stopCamera();
                mCamera = null;
                return;
            }
            DualCameraCapture cameraCapture = mCapture.get();
            if (cameraCapture != null && cameraCapture.getListener() != null) {
                cameraCapture.getListener().onCaptureFps(mCamera.getMaxPreviewFps());
            }
        } else {
            // 其他朝向：先开主摄像头，再开副摄像头
            mCamera = new Camera1();
            if (!mCamera.startCamera(mainConfig)) {
                MintLog.error(TAG, "startCamera, main camera start error");
                ApmTrackerCore.getInstance().onStartVideoCaptureError("DualCameraThread:开启摄像头失败2");
                mCamera.stopCamera();
                mCamera = null;
                // The return comes before the extra camera is created, so in this branch a failed
                // main open leaves no extra camera opened.
                return;
            }
            DualCameraCapture cameraCapture = mCapture.get();
            if (cameraCapture != null && cameraCapture.getListener() != null) {
                cameraCapture.getListener().onCaptureFps(mCamera.getMaxPreviewFps());
            }
            mExtraCamera = new Camera1();
            if (!mExtraCamera.startCamera(extraConfig)) {
                MintLog.error(TAG, "startCamera, extra camera start error");
                mExtraCamera.stopCamera();
            }
        }
    }

    private void startSingleCamera(DualCameraConfig config) {
        // A leftover extra camera from an earlier dual session is closed first, so single mode
        // runs with only the main camera.
        if (mExtraCamera != null) {
            mExtraCamera.stopCamera();
            mExtraCamera = null;
        }
        mCamera = new Camera1();
        if (!mCamera.startCamera(config)) {
            MintLog.error(TAG, "startCamera, main camera start error");
            ApmTrackerCore.getInstance().onStartVideoCaptureError("DualCameraThread:开启单个摄像头失败");
            mCamera.stopCamera();
            mCamera = null;
            return;
        }

        DualCameraCapture dualCameraCapture = mCapture.get();
        if (dualCameraCapture != null && dualCameraCapture.getListener() != null) {
            dualCameraCapture.getListener().onCaptureFps(mCamera.getMaxPreviewFps());
        }
    }

    /**
     * Only the main camera gets the preview callback. The extra preview starts only when both the
     * extra surface and the extra camera exist.
     */
    private void startPreview(ISurface surface, ISurface extraSurface, Camera.PreviewCallback pc) {

        if (mCamera != null) {
            mCamera.startPreview(surface, pc);
        }
        if (extraSurface != null && mExtraCamera != null) {
            mExtraCamera.startPreview(extraSurface, null);
        }
    }

    private void switchCamera() {
        DualCameraConfig config = mConfig;
        if (config == null) {
            Log.e(TAG, "switchCamera, mConfig == null");
            return;
        }
        MintLog.info(TAG, "switchCamera");
        // Both cameras are closed before the facings are flipped in place on the shared config,
        // and startCamera then reopens them from it.
        stopCamera();
        config.facing = CameraFaceType.switchType(config.facing);
        if (config.extraConfig != null) {
            config.extraConfig.facing = CameraFaceType.switchType(config.extraConfig.facing);
        }
        startCamera(config);
    }

    /**
     * Both fields are nulled, so later zoom, flash and exposure messages do nothing until a camera
     * is opened again.
     */
    private void stopCamera() {
        if (mCamera != null) {
            mCamera.stopCamera();
            mCamera = null;
        }
        if (mExtraCamera != null) {
            mExtraCamera.stopCamera();
            mExtraCamera = null;
        }
    }

    /**
     * The cameras are reopened from the last config only; the surfaces must be bound again by a
     * later MSG_START_PREVIEW, which DualCameraCapture.restartCamera sends right after.
     */
    private void restartCamera() {
        if (mConfig == null) {
            Log.e(TAG, "restartCamera, mConfig == null");
            return;
        }
        MintLog.info(TAG, "restartCamera");
        stopCamera();
        startCamera(mConfig);
    }

    /**
     * The zoom, flash and exposure setters act on the main camera only, and do nothing when it is
     * not open.
     */
    private void setZoom(float zoom) {
        if (mCamera != null) {
            mCamera.setZoom(zoom);
        }
    }

    private void setFlash(boolean isFlash) {
        if (mCamera != null) {
            mCamera.setFlash(isFlash);
        }
    }

    private void setExposureCompensation(int progress) {
        if (mCamera != null) {
            mCamera.setExposureCompensation(progress);
        }
    }

    /**
     * Each camera is given its own config's facing, so the main and extra cameras can get
     * different orientations.
     */
    private void updateDisplayOrientation() {
        if (mConfig == null) {
            Log.e(TAG, "updateDisplayOrientation, mConfig == null");
            return;
        }
        if (mCamera != null) {
            mCamera.updateDisplayOrientation(mConfig.facing);
        }
        if (mExtraCamera != null && mConfig.extraConfig != null) {
            mExtraCamera.updateDisplayOrientation(mConfig.extraConfig.facing);
        }
    }

    private void shutdown() {
        MintLog.info(TAG, "shutdown");
        // This runs on this thread, so myLooper is this thread's looper. Quitting it drops any
        // messages still queued behind this one.
        Looper looper = Looper.myLooper();
        if (looper != null) {
            looper.quit();
        }
    }

    void sendStartCamera(DualCameraConfig config) {
        // Each send method posts to mHandler. Primitive arguments are boxed into obj and unboxed
        // with matching casts in handleMessage.
        Message.obtain(mHandler, MSG_START_CAMERA, config).sendToTarget();
    }

    void sendStartPreview(ISurface surface, ISurface surface2, Camera.PreviewCallback pc) {
        // The array order of main surface, extra surface and callback must match the unpacking in
        // handleMessage.
        Message.obtain(mHandler, MSG_START_PREVIEW, new Object[]{surface, surface2, pc}).sendToTarget();
    }

    void sendSwitchCamera() {
        Message.obtain(mHandler, MSG_SWITCH_CAMERA).sendToTarget();
    }

    void sendStopCamera() {
        Message.obtain(mHandler, MSG_STOP_CAMERA).sendToTarget();
    }

    void sendRestartCamera() {
        Message.obtain(mHandler, MSG_RESTART_CAMERA).sendToTarget();
    }

    void sendSetZoom(float zoom) {
        Message.obtain(mHandler, MSG_SET_ZOOM, zoom).sendToTarget();
    }

    void sendSetFlash(boolean isFlash) {
        Message.obtain(mHandler, MSG_SET_FLASH, isFlash).sendToTarget();
    }

    void sendSetExposureCompensation(int progress) {
        Message.obtain(mHandler, MSG_SET_EXPOSURE_COMPENSATION, progress).sendToTarget();
    }

    void sendUpdateDisplayOrientainon() {
        Message.obtain(mHandler, MSG_UPDATE_DISPLAY_ORIENTATION).sendToTarget();
    }

    void sendShutDown() {
        Message.obtain(mHandler, MSG_SHUT_DOWN).sendToTarget();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_START_CAMERA:
                startCamera((DualCameraConfig) msg.obj);
                break;
            case MSG_START_PREVIEW:
                Object[] objects = (Object[]) msg.obj;
                startPreview((ISurface) objects[0], (ISurface) objects[1], (Camera.PreviewCallback) objects[2]);
                break;
            case MSG_SWITCH_CAMERA:
                switchCamera();
                break;
            case MSG_STOP_CAMERA:
                stopCamera();
                break;
            case MSG_RESTART_CAMERA:
                restartCamera();
                break;
            case MSG_SET_ZOOM:
                setZoom((Float) msg.obj);
                break;
            case MSG_SET_FLASH:
                setFlash((Boolean) msg.obj);
                break;
            case MSG_SET_EXPOSURE_COMPENSATION:
                setExposureCompensation((Integer) msg.obj);
                break;
            case MSG_UPDATE_DISPLAY_ORIENTATION:
                updateDisplayOrientation();
                break;
            case MSG_SHUT_DOWN:
                shutdown();
                break;
        }
        return true;
    }

    /**
     * Only the main camera's state is considered.
     */
    public boolean isCameraOpenFailed() {
        return mCamera != null && mCamera.isCameraOpenFailed();
    }

    /**
     * Returns the parameters from the last successful main open, or null if the main camera has
     * never opened.
     */
    public CameraParam getCameraParams() {
        return mParam;
    }
}
