/*
 * Drives one or two camera previews through a DualCameraThread. start turns the config into a
 * DualCameraConfig, creates the thread, opens a main surface and, when extraConfig is set, an
 * extra surface, and then queues camera start and surface binding. Most public calls post a
 * request to that thread and return without waiting, so the work runs later in the order it was
 * posted. Frames from both surfaces go to the same capture listener with different released and
 * processed flags. The cameraThread field acts as the running flag: most calls log and return
 * while it is null.
 */
package camera.dual;

import android.content.Context;
import android.hardware.Camera;

import app.stats.TrackerDispatcher;
import app.log2.Logger2;
import zenverel.TextureFrame;

import com.dallevex.mint.capture.api.video.IVideoCapture;
import com.dallevex.mint.capture.api.video.camera.CameraConfig;
import com.dallevex.mint.capture.api.video.camera.CameraFaceType;
import com.dallevex.mint.capture.api.video.camera.CameraParam;
import com.dallevex.mint.capture.api.video.camera.DualCameraConfig;
import com.dallevex.mint.capture.api.video.camera.ICameraCapture;
import com.dallevex.mint.capture.api.video.surface.ISurface;
import com.dallevex.mint.capture.api.video.surface.SurfaceConfig;
import com.dallevex.mint.capture.api.video.surface.SurfaceFactory;

import java.util.Map;

/**
 * 双路摄像头采集视频数据
 */

public class DualCameraCapture extends ICameraCapture implements ISurface.Listener {

    /**
     * Passed to SurfaceFactory when creating both the main and the extra surface.
     */
    private final int cameraIndex;
    /**
     * Holds the last config given to start. stop does not clear it, so restartCamera can start
     * again from it. The facing, exposure and permission setters change it in place.
     */
    private DualCameraConfig dualConfig;
    private DualCameraThread cameraThread;
    private ISurface mainSurface;
    private ISurface extraSurface;
    private Camera.PreviewCallback previewCallback;

    /**
     * Receives frames from the extra surface and marks each one released and processed before
     * passing it to the same listener as main frames. A frame is dropped with an error log when
     * there is no listener or no extra config.
     */
    private ISurface.Listener extraSurfaceListener = new ISurface.Listener() {
        @Override
        public void onFrameAvailable(TextureFrame textureFrame) {
            // Frames that arrive before the first start has stored a config are dropped.
            if (dualConfig == null) {
                return;
            }

            if (mListener != null && dualConfig.extraConfig != null) {
                textureFrame.released = true;
                textureFrame.processed = true;
                mListener.onCaptureResult(textureFrame);
            } else {
                Logger2.error("DualCameraCapture", "onFrameAvailable extra no output.");
            }
        }

        @Override
        public void makePreviewCurrent() {

        }
    };

    /**
     * videoIndex is used only to choose surfaces from SurfaceFactory.
     */
    public DualCameraCapture(int videoIndex) {
        this.cameraIndex = videoIndex;
    }

    /**
     * The thread starts its looper inside its constructor, so requests can be posted as soon as
     * this returns.
     */
    private void createThread() {
        cameraThread = new DualCameraThread(this);
    }

    /**
     * The camera thread holds this capture only weakly and calls this to deliver camera-start and
     * fps callbacks.
     */
    public IVideoCapture.Listener getListener() {
        return mListener;
    }

    /**
     * Surfaces must exist before requestBindSurfaces is posted, because the bind message carries
     * these references.
     */
    private void startSurfaces(DualCameraConfig dualConfig) {
        mainSurface = SurfaceFactory.createSurface(cameraIndex);
        mainSurface.setListener(this);

        // The context is held weakly; once it has been collected, the surface config receives
        // null.
        Context context = dualConfig.weakContext == null ? null : dualConfig.weakContext.get();
        SurfaceConfig config = new SurfaceConfig(context, dualConfig.width, dualConfig.height, dualConfig.drawExt, dualConfig.draw2d);
        mainSurface.start(config);

        // The extra surface takes its size from extraConfig but shares drawExt and draw2d with the
        // main surface.
        if (dualConfig.extraConfig != null) {
            extraSurface = SurfaceFactory.createSurface(cameraIndex);
            extraSurface.setListener(extraSurfaceListener);
            SurfaceConfig extraSurfaceConfig = new SurfaceConfig(context, dualConfig.extraConfig.width, dualConfig.extraConfig.height, dualConfig.drawExt, dualConfig.draw2d);
            extraSurface.start(extraSurfaceConfig);
        }
    }

    /**
     * Each listener is cleared before its surface is stopped, and the field is set to null, so
     * calling this a second time does nothing.
     */
    private void stopSurfaces() {
        if (mainSurface != null) {
            mainSurface.setListener(null);
            mainSurface.stop();
            mainSurface = null;
        }

        if (extraSurface != null) {
            extraSurface.setListener(null);
            extraSurface.stop();
            extraSurface = null;
        }
    }

    /**
     * Returns null before start, after stop, and until the camera thread has built the
     * parameters.
     */
    @Override
    public CameraParam getCameraParams() {
        if (cameraThread == null) {
            Logger2.error("DualCameraCapture", "getCameraParams, mCameraThread == null");
            return null;
        }
        return cameraThread.getCameraParams();
    }

    /**
     * With no thread (never started, or stopped), this starts again from the saved config.
     * Otherwise it queues a close-and-reopen followed by a rebind. In both cases the saved
     * exposure compensation is applied again.
     */
    @Override
    public void restartCamera() {
        Logger2.info("DualCameraCapture", "restartCamera");
        if (cameraThread == null) {
            if (dualConfig == null) {
                Logger2.error("DualCameraCapture", "restartCamera mCameraConfig == null");
                return;
            }
            // start creates the thread, so the exposure call that follows is queued rather than
            // skipped by its null-thread check.
            start(dualConfig);
            CameraConfig config = dualConfig;
            if (config != null) {
                setExposureCompensation(config.exposureCompensation);
            }
            return;
        }
        // Restart, bind and exposure messages are handled in this order on the thread, so the bind
        // and the exposure reach the reopened cameras.
        cameraThread.requestRestart();
        cameraThread.requestBindSurfaces(mainSurface, extraSurface, previewCallback);
        //曝光补偿
        CameraConfig config = dualConfig;
        if (config != null) {
            setExposureCompensation(config.exposureCompensation);
        }
    }

    /**
     * Only the stored config changes, and the extra camera is given the opposite facing. After
     * start, the thread holds this same config object, so the next open, restart or switch uses
     * these values.
     */
    @Override
    public void setCameraFaceType(int cameraFaceType) {
        if (dualConfig != null) {
            dualConfig.facing = cameraFaceType;
            if (dualConfig.extraConfig != null)
                dualConfig.extraConfig.facing = CameraFaceType.switchType(cameraFaceType);
        }
    }

    @Override
    public void setCameraParams(Map<CameraParam.SetType, String> params) {
        // Not supported.
    }

    /**
     * The value is queued and also saved in the config, so restart and switch can apply it again;
     * without a thread, nothing is saved.
     */
    @Override
    public void setExposureCompensation(int compensationProgress) {
        if (cameraThread == null) {
            Logger2.error("DualCameraCapture", "setExposureCompensation, mCameraThread == null");
            return;
        }
        Logger2.infoFormat("DualCameraCapture", "setExposureCompensation, progress=%d", compensationProgress);
        cameraThread.requestExposureCompensation(compensationProgress);
        //曝光补偿
        CameraConfig config = dualConfig;
        if (config != null) {
            config.exposureCompensation = compensationProgress;
        }
    }

    /**
     * Flash is not saved in the config, so restart and switch do not restore it.
     */
    @Override
    public void setFlash(boolean isOn) {
        if (cameraThread == null) {
            Logger2.error("DualCameraCapture", "setFlash, mCameraThread == null");
            return;
        }
        Logger2.infoFormat("DualCameraCapture", "setFlash, isOn=%b", isOn);
        cameraThread.requestFlash(isOn);
    }

    /**
     * After openCameras has run, the thread's config is this same object, so the second write
     * repeats the first. Before that, only the first write has any effect.
     */
    @Override
    public void setWaitCameraPermission(boolean waitCameraPermission) {
        if (dualConfig != null) {
            dualConfig.waitCameraPermission = waitCameraPermission;
        }

        if (cameraThread != null) {
            cameraThread.setWaitCameraPermission(waitCameraPermission);
        }
    }

    @Override
    public void setZoom(float zoom) {
        if (cameraThread == null) {
            Logger2.error("DualCameraCapture", "setZoom, mCameraThread == null");
            return;
        }
        Logger2.infoFormat("DualCameraCapture", "setZoom, zoom=%f", zoom);
        cameraThread.requestZoom(zoom);
    }

    /**
     * Returns false without creating anything for a config that is neither a DualCameraConfig nor
     * a CameraConfig, or when a thread already exists.
     */
    @Override
    public boolean start(IVideoCapture.VideoCaptureConfig config) {
        if (!(config instanceof DualCameraConfig)) {
            if (config instanceof CameraConfig) {
                CameraConfig mainConfig = (CameraConfig) config;
                // A plain CameraConfig becomes a DualCameraConfig with a null extra config, so
                // only the main surface and main camera are opened.
                config = new DualCameraConfig(mainConfig.weakContext.get(),
                        mainConfig.facing, mainConfig.width, mainConfig.height, mainConfig.fps,
                        null, mainConfig.iImageCollect, mainConfig.drawExt, mainConfig.draw2d);
            } else {
                Logger2.error("DualCameraCapture", "start, config is not a DualCameraConfig");
                TrackerDispatcher.getInstance().reportStartStage(true, -1, "非DualCameraConfig配置");
                return false;
            }
        }
        // A second start while running is rejected; stop has to run first.
        if (cameraThread != null) {
            Logger2.error("DualCameraCapture", "mCameraThread != null");
            TrackerDispatcher.getInstance().reportStartStage(true, -1, "DualCameraThread已存在");
            return false;
        }

        Logger2.info("DualCameraCapture", "start");
        // Stages 1 to 3 are reported in order as start proceeds, and -1 marks each rejected path.
        TrackerDispatcher.getInstance().reportStartStage(true, 1, "DualCameraThread初始化");
        createThread();
        dualConfig = (DualCameraConfig) config;
        TrackerDispatcher.getInstance().reportStartStage(true, 2, "DualCamera初始化Surface");
        startSurfaces(dualConfig);
        TrackerDispatcher.getInstance().reportStartStage(true, 3, "DualCamera sendStart");
        // Both requests are posted after startSurfaces, so the bind message carries the surfaces
        // just created.
        cameraThread.requestStart(dualConfig);
        cameraThread.requestBindSurfaces(mainSurface, extraSurface, previewCallback);
        return true;
    }

    /**
     * Posts close and quit, then waits on join until the looper ends, so the cameras are closed
     * before the surfaces are stopped here.
     */
    @Override
    public void stop() {
        if (cameraThread == null) {
            Logger2.error("DualCameraCapture", "mCameraThread == null");
            return;
        }
        Logger2.info("DualCameraCapture", "stop");
        cameraThread.requestCloseCameras();
        cameraThread.requestQuit();
        try {
            cameraThread.join();
        } catch (InterruptedException e) {
            // An interrupt only prints the trace; the surfaces are still stopped and the thread
            // reference is still cleared.
            e.printStackTrace();
        }
        //清除掉遗留surface资源
        stopSurfaces();

        cameraThread = null;
        Logger2.info("DualCameraCapture", "stop end...");
    }

    @Override
    public void switchCamera() {
        if (cameraThread == null) {
            Logger2.error("DualCameraCapture", "switchCamera, mCameraThread == null");
            return;
        }
        Logger2.info("DualCameraCapture", "switchCamera");
        // The surfaces are rebuilt before the switch is posted. The thread then closes the
        // cameras, flips both facings in the shared config, reopens, and binds these new surfaces.
        stopSurfaces();
        startSurfaces(dualConfig);
        cameraThread.requestSwitchCamera();
        cameraThread.requestBindSurfaces(mainSurface, extraSurface, previewCallback);

        CameraConfig config = dualConfig;
        //曝光补偿
        if (config != null) {
            setExposureCompensation(config.exposureCompensation);
        }
    }

    @Override
    public void switchDualCamera(CameraConfig config, boolean isOn) {
        if (cameraThread == null) {
            Logger2.error("DualCameraCapture", "switchDualCamera, mCameraThread == null");
            return;
        }

        Logger2.infoFormat("DualCameraCapture", "switchDualCamera, isOn=%b", isOn);

        DualCameraConfig dualCameraConfig = dualConfig;
        if (dualCameraConfig == null) {
            Logger2.error("DualCameraCapture", "switchDualCamera, mCameraConfig is null");
            return;
        }

        // Returns when the request already matches the current state: an extra config exists and
        // isOn is true, or none exists and isOn is false.
        if (dualCameraConfig.extraConfig != null && isOn || dualCameraConfig.extraConfig == null && !isOn) {
            return;
        }

        stopSurfaces();

        // The close is queued ahead of the start, so the thread stops both cameras before
        // reopening them with the updated config.
        cameraThread.requestCloseCameras();

        // The new extra config is taken from the argument, so whether an extra surface and camera
        // open depends on config being non-null, not on isOn.
        dualCameraConfig.extraConfig = config;
        startSurfaces(dualCameraConfig);

        cameraThread.requestStart(dualCameraConfig);
        cameraThread.requestBindSurfaces(mainSurface, extraSurface, previewCallback);
    }

    @Override
    public void updateDisplayOrientation() {
        // The thread responds by passing each open camera its saved facing again.
        if (cameraThread == null) {
            Logger2.error("DualCameraCapture", "updateDisplayOrientation mCameraThread == null");
            return;
        }
        Logger2.info("DualCameraCapture", "updateDisplayOrientation");
        cameraThread.requestOrientationUpdate();
    }

    @Override
    public void makePreviewCurrent() {

    }

    /**
     * Handles main-surface frames. In dual mode they are marked released but not processed, unlike
     * extra frames, which are both. In single mode the flags are left as the surface set them.
     */
    @Override
    public void onFrameAvailable(TextureFrame textureFrame) {
        if (dualConfig == null) {
            return;
        }

        if (mListener != null) {
            if (dualConfig.extraConfig != null) {
                textureFrame.released = true;
                textureFrame.processed = false;
            }
            mListener.onCaptureResult(textureFrame);
        } else {
            Logger2.error("DualCameraCapture", "onFrameAvailable no output.");
        }
    }

    /**
     * Always false, because no open failure is recorded in this class.
     */
    @Override
    public boolean isCameraOpenFailed() {
        return false;
    }

    /**
     * Returns true even when no extra camera is configured.
     */
    @Override
    public boolean isDualCapture() {
        return true;
    }
}
