/*
 * Owns the camera controllers on a dedicated HandlerThread. Each request method posts a Message
 * with a what code from 0 to 9, and handleMessage maps that code to a private action, so open,
 * bind, switch and close run one at a time on this looper in the order posted. Those actions write
 * the config, the controllers and the last built Camera1Param. getCameraParams and
 * setWaitCameraPermission read these from the caller's thread without locking. The owning capture
 * is held weakly and supplies the listener for camera-start and fps callbacks.
 */
package camera.dual;

import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.stats.TrackerDispatcher;
import app.log2.Logger2;
import camera2.CameraController;
import provider.BaseRenderer2;

import com.dallevex.mint.capture.api.video.camera.Camera1Param;
import com.dallevex.mint.capture.api.video.camera.CameraConfig;
import com.dallevex.mint.capture.api.video.camera.CameraFaceType;
import com.dallevex.mint.capture.api.video.camera.CameraParam;
import com.dallevex.mint.capture.api.video.camera.DualCameraConfig;
import com.dallevex.mint.capture.api.video.surface.ISurface;

import java.lang.ref.WeakReference;

final class DualCameraThread extends HandlerThread implements
        android.os.Handler.Callback {
    @NonNull
    private final WeakReference<DualCameraCapture> owner;
    /**
     * Set only by openCameras. Restart, switch and orientation updates need it, and they log and
     * return while it is null.
     */
    private DualCameraConfig config;
    private Handler handler;
    @Nullable
    private CameraController mainCamera;
    @Nullable
    private CameraController extraCamera;
    /**
     * Comes from the last open in which the main camera succeeded. A later failed open or a close
     * leaves it unchanged.
     */
    private Camera1Param param;

    DualCameraThread(DualCameraCapture capture) {
        super("DualCameraThread");
        owner = new WeakReference<>(capture);
        // The thread is started before the handler is built, so getLooper returns this thread's
        // running looper.
        start();
        handler = new Handler(getLooper(), this);
    }

    /**
     * Reopens both cameras from the saved config but does not bind surfaces; a bind request has to
     * follow, as the capture's restartCamera posts one.
     */
    private void restartCamera() {
        if (config == null) {
            Log.e("DualCameraThread", "restartCamera, mConfig == null");
            return;
        }
        Logger2.info("DualCameraThread", "restartCamera");
        closeCameras();
        openCameras(config);
    }

    private void applyExposureCompensation(int compensationProgress) {
        // Exposure, flash and zoom are applied only to the main camera; the extra camera is left
        // unchanged.
        CameraController mainCamera = this.mainCamera;
        if (mainCamera != null)
            mainCamera.setExposureCompensation(compensationProgress);
    }

    private void applyFlash(boolean isOn) {
        CameraController mainCamera = this.mainCamera;
        if (mainCamera != null) {
            mainCamera.setFlash(isOn);
        }
    }

    private void applyZoom(float zoom) {
        CameraController mainCamera = this.mainCamera;
        if (mainCamera != null)
            mainCamera.setZoom(zoom);
    }

    private void quitLooper() {
        Logger2.info("DualCameraThread", "shutdown");
        // Runs on this thread, so myLooper is this thread's looper. Quitting it discards any
        // messages still queued and lets the join in stop return.
        Looper looper = Looper.myLooper();
        if (looper != null) {
            looper.quit();
        }
    }

    /**
     * Saves the config and opens one or two controllers. If the main camera opened, it builds
     * Camera1Param from it and reports onCameraStart.
     */
    private void openCameras(@NonNull DualCameraConfig config) {
        this.config = config;

        if (config.extraConfig != null) {
            openDualCameras(config, config.extraConfig);
        } else {
            openSingleCamera(config);
        }

        if (mainCamera != null) {
            // When the preview size is null, the preview width and height keep Camera1Param's
            // initial values.
            Camera.Size previewSize = mainCamera.getPreviewSize();
            Camera1Param param = new Camera1Param();
            if (previewSize != null) {
                param.previewWidth = previewSize.width;
                param.previewHeight = previewSize.height;
            }
            param.fps = mainCamera.getMaxPreviewFps();
            param.currentSceneMode = mainCamera.getCurrentSceneMode();
            param.sceneModeList = mainCamera.getSceneModeList();
            param.currentWhiteBalance = mainCamera.getCurrentWhiteBalance();
            param.whiteBalanceList = mainCamera.getWhiteBalanceList();
            param.isSupportWideAngle = false;
            // The zoom range always starts at 0 and ends at the main camera's maximum zoom.
            param.zoomRange = new float[]{0, mainCamera.getMaxZoom()};
            param.zoom = mainCamera.getZoom();
            this.param = param;
            DualCameraCapture cameraManager = owner.get();
            if (cameraManager != null && cameraManager.getListener() != null)
                cameraManager.getListener().onCameraStart(param);
        }

        // Hands the renderer the main camera's info provider; this is skipped when the main camera
        // failed to open.
        BaseRenderer2 iImageCollect = config.iImageCollect;
        if (iImageCollect != null && mainCamera != null) {
            iImageCollect.setCameraInfoProvider(mainCamera.getCameraInfoProvider());
        }
    }

    /**
     * A failed extra camera is stopped and logged but does not stop the main camera from opening.
     * A failed main camera is stopped and nulled, and no fps is reported.
     */
    private void openDualCameras(@NonNull CameraConfig mainConfig, @NonNull CameraConfig extraConfig) {
        // With facing 0 the extra camera is opened before the main camera.
        if (mainConfig.facing == 0) {
            extraCamera = new CameraController();
            if (!extraCamera.startCamera(extraConfig)) {
                Logger2.error("DualCameraThread", "startCamera, extra camera start error");
                extraCamera.stopCamera();
            }

            mainCamera = new CameraController();
            if (!mainCamera.startCamera(mainConfig)) {
                Logger2.error("DualCameraThread", "startCamera, main camera start error");
                TrackerDispatcher.getInstance().logDebug("DualCameraThread:开启摄像头失败1");
                mainCamera.stopCamera();
                mainCamera = null;
                return;
            }
            DualCameraCapture cameraManager = owner.get();
            if (cameraManager != null && cameraManager.getListener() != null) {
                cameraManager.getListener().onCaptureFps(mainCamera.getMaxPreviewFps());
            }
        } else {
            // In this order, a failed main camera returns before the extra camera is created.
            mainCamera = new CameraController();
            if (!mainCamera.startCamera(mainConfig)) {
                Logger2.error("DualCameraThread", "startCamera, main camera start error");
                TrackerDispatcher.getInstance().logDebug("DualCameraThread:开启摄像头失败2");
                mainCamera.stopCamera();
                mainCamera = null;
                return;
            }
            DualCameraCapture cameraManager = owner.get();
            if (cameraManager != null && cameraManager.getListener() != null) {
                cameraManager.getListener().onCaptureFps(mainCamera.getMaxPreviewFps());
            }

            extraCamera =  new CameraController();
            if (!extraCamera.startCamera(extraConfig)) {
                Logger2.error("DualCameraThread", "startCamera, extra camera start error");
                extraCamera.stopCamera();
            }
        }
    }

    /**
     * Only the main preview receives the frame callback; the extra preview is started with null. A
     * camera whose field is null is skipped.
     */
    private void bindSurfaces(@NonNull ISurface mainSurface, @Nullable ISurface extraSurface,
                              @Nullable Camera.PreviewCallback previewCallback) {
        if (mainCamera != null) {
            mainCamera.startPreviewWithCallback(mainSurface, previewCallback);
        }

        if (extraSurface != null && extraCamera != null) {
            extraCamera.startPreviewWithCallback(extraSurface, null);
        }
    }

    private void openSingleCamera(@NonNull DualCameraConfig config) {
        // Stops any extra camera left from an earlier dual open before opening only the main
        // camera.
        if (extraCamera != null) {
            extraCamera.stopCamera();
            extraCamera = null;
        }

        mainCamera = new CameraController();
        if (!mainCamera.startCamera(config)) {
            Logger2.error("DualCameraThread", "startCamera, main camera start error");
            TrackerDispatcher.getInstance().logDebug("DualCameraThread:开启单个摄像头失败");
            mainCamera.stopCamera();
            mainCamera = null;
            return;
        }
        DualCameraCapture cameraManager = owner.get();
        if (cameraManager != null && cameraManager.getListener() != null) {
            cameraManager.getListener().onCaptureFps(mainCamera.getMaxPreviewFps());
        }
    }

    private void closeCameras() {
        if (mainCamera != null) {
            mainCamera.stopCamera();
            mainCamera = null;
        }
        if (extraCamera != null) {
            extraCamera.stopCamera();
            extraCamera = null;
        }
    }

    /**
     * Flips both facings inside the config object shared with the capture, so the capture's stored
     * config shows the new facing as well.
     */
    private void switchCameraFacing() {
        if (config == null) {
            Log.e("DualCameraThread", "switchCamera, mConfig == null");
            return;
        }
        Logger2.info("DualCameraThread", "switchCamera");
        closeCameras();
        config.facing = CameraFaceType.switchType(config.facing);
        if (config.extraConfig != null)
            config.extraConfig.facing = CameraFaceType.switchType(config.extraConfig.facing);
        openCameras(config);
    }

    /**
     * Refreshes orientation by passing each camera its saved facing again. The extra camera is
     * included only while extraConfig is still set.
     */
    private void applyDisplayOrientation() {
        if (config == null) {
            Log.e("DualCameraThread", "updateDisplayOrientation, mConfig == null");
            return;
        }

        if (mainCamera != null) {
            mainCamera.setFacing(config.facing);
        }

        if (extraCamera != null && config.extraConfig != null) {
            extraCamera.setFacing(config.extraConfig.facing);
        }
    }


    /**
     * Called from the caller's thread; returns null until a main camera has opened successfully.
     */
    public CameraParam getCameraParams() {
        return this.param;
    }


    /**
     * Each request method only enqueues a message; handleMessage runs it later on this thread, in
     * posting order.
     */
    void requestRestart() {
        Message.obtain(handler, 4).sendToTarget();
    }

    void requestExposureCompensation(int compensationProgress) {
        // The int is boxed into msg.obj and unboxed in case 7; zoom and flash travel boxed in the
        // same way.
        Message.obtain(handler, 7, compensationProgress).sendToTarget();
    }

    void requestFlash(boolean isOn) {
        Message.obtain(handler, 6, isOn).sendToTarget();
    }

    void requestZoom(float zoom) {
        Message.obtain(handler, 5, zoom).sendToTarget();
    }

    /**
     * After this message runs, the looper stops, and anything posted later is not handled.
     */
    void requestQuit() {
        Message.obtain(handler, 9).sendToTarget();
    }

    void requestStart(@NonNull DualCameraConfig config) {
        Message.obtain(handler, 0, config).sendToTarget();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // what codes: 0 open, 1 bind, 2 switch, 3 close, 4 restart, 5 zoom, 6 flash, 7 exposure, 8
        // orientation, 9 quit.
        switch (msg.what) {
            case 0:
                openCameras((DualCameraConfig) msg.obj);
                break;
            case 1:
                // The array order must match requestBindSurfaces: main surface, extra surface,
                // then callback.
                Object[] objects = (Object[]) msg.obj;
                bindSurfaces((ISurface) objects[0], (ISurface) objects[1], (Camera.PreviewCallback) objects[2]);
                break;
            case 2:
                switchCameraFacing();
                break;
            case 3:
                closeCameras();
                break;
            case 4:
                restartCamera();
                break;
            case 5:
                applyZoom((Float) msg.obj);
                break;
            case 6:
                applyFlash((Boolean) msg.obj);
                break;
            case 7:
                applyExposureCompensation((Integer) msg.obj);
                break;
            case 8:
                applyDisplayOrientation();
                break;
            case 9:
                quitLooper();
                break;
        }
        // Returning true marks every message as handled, including codes outside 0 to 9, which are
        // ignored.
        return true;
    }

    void requestBindSurfaces(@NonNull ISurface mainSurface, @Nullable ISurface extraSurface,
                             @Nullable Camera.PreviewCallback previewCallback) {
        // A Message carries a single obj, so the three arguments are packed into one array.
        Message.obtain(handler, 1, new Object[]{mainSurface, extraSurface, previewCallback}).sendToTarget();
    }

    void requestCloseCameras() {
        Message.obtain(handler, 3).sendToTarget();
    }

    void requestSwitchCamera() {
        Message.obtain(handler, 2).sendToTarget();
    }

    void requestOrientationUpdate() {
        Message.obtain(handler, 8).sendToTarget();
    }

    /**
     * Runs on the caller's thread and only affects a config that openCameras has already stored.
     */
    public void setWaitCameraPermission(boolean waitCameraPermission) {
        CameraConfig config = this.config;
        if (config != null) {
            config.waitCameraPermission = waitCameraPermission;
        }
    }
}
