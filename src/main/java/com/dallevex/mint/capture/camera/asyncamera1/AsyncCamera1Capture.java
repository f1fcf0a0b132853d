/*
 * Drives a Camera1 device through a dedicated CameraThread. Each public call takes the lock,
 * checks that the thread exists and posts a message to the thread's handler, so camera work runs
 * off the caller's thread in the order it was posted. start creates the thread and a surface, then
 * queues open followed by preview; stop queues close and shutdown, waits for the thread and
 * releases the surface. Exposure and flash settings are mirrored into the stored CameraConfig so
 * that restart and switch can re-send them, and frames and camera events from the thread are
 * forwarded to mListener.
 */
package com.dallevex.mint.capture.camera.asyncamera1;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.Camera;

import com.dallevex.mint.capture.api.video.IVideoCapture;
import com.dallevex.mint.capture.api.video.camera.CameraConfig;
import com.dallevex.mint.capture.api.video.camera.CameraParam;
import com.dallevex.mint.capture.api.video.camera.ICameraCapture;
import com.dallevex.mint.capture.api.video.camera.TakePictureCallback;
import com.dallevex.mint.capture.api.video.surface.ISurface;
import com.dallevex.mint.capture.api.video.surface.SurfaceConfig;
import com.dallevex.mint.capture.api.video.surface.SurfaceFactory;

import java.lang.ref.WeakReference;
import java.util.Map;

import app.stats.TrackerDispatcher;
import com.dallevex.mint.common.data.FrameData;
import com.dallevex.mint.common.logutils.MintLog;

@TargetApi(16)
public class AsyncCamera1Capture extends ICameraCapture implements ISurface.Listener, CameraThread.Listener {

    /**
     * Surface kind passed to SurfaceFactory each time start builds a surface.
     */
    private final int surfaceType;
    private ISurface surface;
    /**
     * Volatile because getCameraParams and isCameraOpenFailed read it without the lock; null means
     * the capture has not started or has already stopped.
     */
    private volatile CameraThread cameraThread;
    /**
     * Kept after stop so restartCamera can start again with the same settings; the thread receives
     * this same object and flips its facing in place on a switch.
     */
    private CameraConfig cameraConfig;
    /**
     * Serializes start, stop and every setter, so no message is posted while stop is tearing the
     * thread down.
     */
    private final Object lock = new Object();
    private Camera.PreviewCallback previewCallback;

    public AsyncCamera1Capture(int surfaceType){
        this.surfaceType = surfaceType;
    }

    /**
     * awaitReady blocks until run has created the message handler, so getMessageHandler can be
     * used as soon as this returns. Passing a null callback handler makes the thread call
     * onCameraStart and onCaptureFps directly on the camera thread.
     */
    private void startCameraThread(){
        cameraThread = new CameraThread();
        cameraThread.setListener(this, null);
        cameraThread.setName("AsynCamera1Capture");
        cameraThread.start();
        cameraThread.awaitReady();
    }

    @Override
    protected CameraParam getCameraParams() {
        // Returns null before start or after stop; otherwise returns the parameters built by the
        // thread's last successful open.
        if(cameraThread == null)
            return null;
        return cameraThread.getCameraParam();
    }

    @Override
    public boolean isCameraOpenFailed() {
        // Delegates to the thread, which reads the flag of its current Camera1 controller; returns
        // false when no thread is running.
        return cameraThread != null && cameraThread.isCameraOpened();
    }

    @Override
    public void onCameraStart(CameraParam cameraParam) {
        // Called on the camera thread, because the thread was given no callback handler.
        if (mListener != null)
            mListener.onCameraStart(cameraParam);
    }

    @Override
    public void onCaptureFps(int fps) {
        if (mListener != null)
            mListener.onCaptureFps(fps);
    }

    @Override
    public void onFrameAvailable(FrameData buffer) {
        if (mListener != null)
            mListener.onCaptureResult(buffer);
        else{
            MintLog.warn("AsynCamera1Capture", "onFrameAvailable no output.");
        }
    }

    @Override
    public void makePreviewCurrent() {
    }

    @Override
    public void restartCamera() {
        // With no thread, a full start is run from the saved config; if start refuses, the setters
        // below only log and return. The nested calls to setExposureCompensation and setFlash
        // re-enter the lock, which Java monitors allow.
        synchronized (lock) {
            MintLog.info("AsynCamera1Capture", "restartCamera");
            if (cameraThread == null) {
                if(cameraConfig == null) {
                    MintLog.warn("AsynCamera1Capture", "restartCamera mCameraConfig == null");
                    return;
                }
                start(cameraConfig);
                if(cameraConfig != null) {
                    setExposureCompensation(cameraConfig.exposureCompensation);
                    if(cameraConfig.isFlashlight)
                        setFlash(true);
                }
                return;
            }
            // Restart closes and reopens the camera on the thread, and the preview message is
            // queued after it so the surface binds to the reopened camera. Exposure and flash are
            // then re-sent from the saved config.
            cameraThread.getMessageHandler().sendRestart();
            cameraThread.getMessageHandler().sendPreview(surface, previewCallback);
            if(cameraConfig != null) {
                setExposureCompensation(cameraConfig.exposureCompensation);
                if(cameraConfig.isFlashlight)
                    setFlash(true);
            }
        }
    }

    @Override
    public void setCameraFaceType(int facing) {
        // Only updates the saved config, so the new facing takes effect at the next open, such as
        // a restart.
        if(cameraConfig != null)
            cameraConfig.facing = facing;
    }

    @Override
    public void setCameraParams(Map<CameraParam.SetType, String> map) {

    }

    @Override
    public void setExposureCompensation(int progress) {
        synchronized (lock) {
            if (cameraThread == null) {
                MintLog.warn("AsynCamera1Capture", "setExposureCompensation, mCameraThread == null");
                return;
            }
            MintLog.info("AsynCamera1Capture", "setExposureCompensation, progress=%d", progress);
            // The value is stored in the config after posting so that a later restart or switch
            // re-sends it; with no thread, nothing is stored.
            cameraThread.getMessageHandler().sendExposure(progress);
            if (cameraConfig != null)
                cameraConfig.exposureCompensation = progress;
        }
    }

    @Override
    public void setFlash(boolean isFlash) {
        synchronized (lock) {
            // The flag is recorded before the thread check, so a flash request made while stopped
            // is applied by the next restartCamera.
            if (cameraConfig != null)
                cameraConfig.isFlashlight = isFlash;
            if (cameraThread == null) {
                MintLog.warn("AsynCamera1Capture", "setFlash, mCameraThread == null");
                return;
            }
            MintLog.info("AsynCamera1Capture", "setFlash, isOn=%b", isFlash);
            cameraThread.getMessageHandler().sendFlash(isFlash);
        }
    }

    @Override
    public void setWaitCameraPermission(boolean wait) {
        if(cameraConfig != null)
            cameraConfig.waitCameraPermission = wait;
    }

    @Override
    public void setZoom(float zoom) {
        synchronized (lock) {
            if (cameraThread == null) {
                MintLog.warn("AsynCamera1Capture", "setZoom, mCameraThread == null");
                return;
            }
            MintLog.info("AsynCamera1Capture", "setZoom, zoom=%f", zoom);
            // Zoom is not stored in the config, so restartCamera and switchCamera do not re-send
            // it.
            cameraThread.getMessageHandler().sendZoom(zoom);
        }
    }

    @Override
    public boolean start(IVideoCapture.VideoCaptureConfig config) {
        synchronized (lock) {
            // Start fails for a non-camera config or when a thread is already running. Each
            // failure and each progress step is reported to the tracker with a step code: -1 for a
            // failure, then 1, 2 and 3 as setup proceeds.
            if (!(config instanceof CameraConfig)) {
                MintLog.warn("AsynCamera1Capture", "start, config is not a CameraConfig");
                TrackerDispatcher.getInstance().onCaptureResult(true, -1, "非CameraConfig配置");
                return false;
            }

            if(cameraThread != null) {
                MintLog.warn("AsynCamera1Capture", "mCameraThread != null");
                TrackerDispatcher.getInstance().onCaptureResult(true, -1, "CameraThread已存在");
                return false;
            }

            MintLog.info("AsynCamera1Capture", "start");
            TrackerDispatcher.getInstance().onCaptureResult(true, 1, "CameraThread初始化");
            startCameraThread();
            CameraConfig cameraConfig = (CameraConfig) config;
            this.cameraConfig = cameraConfig;

            TrackerDispatcher.getInstance().onCaptureResult(true, 2, "Camera初始化Surface");
            // The surface is built before the open message so that sendPreview below has a surface
            // to attach; the context may be null if the weak reference has been cleared.
            surface = SurfaceFactory.createSurface(surfaceType);
            surface.setListener(this);
            Context context = null;
            WeakReference<Context> contextWeakRef = cameraConfig.weakContext;
            if(contextWeakRef != null)
                context = contextWeakRef.get();
            surface.start(new SurfaceConfig(context, cameraConfig.width, cameraConfig.height, cameraConfig.drawExt, cameraConfig.draw2d));

            TrackerDispatcher.getInstance().onCaptureResult(true, 3, "Camera sendStart");

            // Open and preview are queued in this order and handled one at a time on the camera
            // thread, so the preview runs against the camera just opened. Returning true means
            // only that the work was queued, not that the camera opened.
            cameraThread.getMessageHandler().sendOpen( cameraConfig );
            cameraThread.getMessageHandler().sendPreview(surface, previewCallback);
            return true;
        }
    }

    @Override
    public void stop() {
        synchronized (lock) {
            if (cameraThread == null) {
                MintLog.warn("AsynCamera1Capture", "mCameraThread == null");
                return;
            }

            MintLog.info("AsynCamera1Capture", "stop");
            // Close is queued before shutdown so the camera is released before the looper quits.
            // join waits at most 3000 ms, and teardown continues even if the thread has not ended
            // or the wait is interrupted.
            cameraThread.getMessageHandler().sendClose();
            cameraThread.getMessageHandler().sendShutdown();
            try {
                cameraThread.join(3000);
            } catch (InterruptedException ie) {
                ie.printStackTrace();
            }

            // The surface is stopped only after the camera thread has had its chance to close the
            // camera that uses it.
            if (surface != null) {
                surface.setListener(null);
                surface.stop();
                surface = null;
            }
            // Clearing the thread while keeping cameraConfig lets restartCamera start afresh
            // later.
            cameraThread = null;
            MintLog.info("AsynCamera1Capture", "stop end...");
        }
    }

    @Override
    public void switchCamera() {
        synchronized (lock) {
            if (cameraThread == null) {
                MintLog.warn("AsynCamera1Capture", "switchCamera, mCameraThread == null");
                return;
            }
            // The new camera is recorded as flash off. Exposure is re-sent after the switch and
            // preview messages so it reaches the new camera.
            if (cameraConfig != null)
                cameraConfig.isFlashlight = false;

            MintLog.info("AsynCamera1Capture", "switchCamera");
            cameraThread.getMessageHandler().sendSwitch();
            cameraThread.getMessageHandler().sendPreview(surface, previewCallback);
            if(cameraConfig != null)
                setExposureCompensation(cameraConfig.exposureCompensation);
        }
    }

    @Override
    public void takePicture(int sampleSize, TakePictureCallback callback) {
        synchronized (lock) {
            if (cameraThread == null) {
                MintLog.warn("AsynCamera1Capture", "takePicture mCameraThread == null");
                return;
            }
            MintLog.info("AsynCamera1Capture", "takePicture");
            // The picture is taken on the camera thread; with no thread, the callback is never
            // called.
            cameraThread.getMessageHandler().sendTakePicture(sampleSize, callback);
        }
    }

    @Override
    public void updateDisplayOrientation() {
        synchronized (lock) {
            if (cameraThread == null) {
                MintLog.warn("AsynCamera1Capture", "updateDisplayOrientation mCameraThread == null");
                return;
            }
            MintLog.info("AsynCamera1Capture", "updateDisplayOrientation");
            // The thread re-applies the display orientation for the facing stored in the shared
            // config.
            cameraThread.getMessageHandler().sendApplyFacing();
        }
    }
}
