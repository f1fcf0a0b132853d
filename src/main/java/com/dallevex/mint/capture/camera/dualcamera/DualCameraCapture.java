/*
 * Runs one or two cameras for a single capture session. Camera work is posted to a
 * DualCameraThread worker, and the preview surfaces are created and stopped on the caller's
 * thread. start checks or converts the config, creates the worker, builds the main surface and,
 * when extraConfig is set, an extra surface, then queues camera start and preview binding. Frames
 * from the main surface come through this class's onFrameAvailable, and frames from the extra
 * surface come through mExtraSurfaceListener; both are tagged and passed to mListener.
 * mCameraConfig is the same object the worker reads and changes, and a non-null mCameraThread
 * marks a running session.
 */
package com.dallevex.mint.capture.camera.dualcamera;

import android.content.Context;
import android.hardware.Camera;

import com.dallevex.mint.capture.api.video.IVideoCapture;
import com.dallevex.mint.capture.api.video.camera.CameraConfig;
import com.dallevex.mint.capture.api.video.camera.CameraFaceType;
import com.dallevex.mint.capture.api.video.camera.CameraParam;
import com.dallevex.mint.capture.api.video.camera.DualCameraConfig;
import com.dallevex.mint.capture.api.video.camera.ICameraCapture;
import com.dallevex.mint.capture.api.video.surface.ISurface;
import com.dallevex.mint.capture.api.video.surface.SurfaceConfig;
import com.dallevex.mint.capture.api.video.surface.SurfaceFactory;
import com.dallevex.mint.common.apm.ApmTrackerCore;
import com.dallevex.mint.common.data.FrameData;
import com.dallevex.mint.common.logutils.MintLog;

import java.util.Map;

/**
 * 采集类型：双摄模式
 */

public class DualCameraCapture extends ICameraCapture implements ISurface.Listener {
    public static final String TAG = "DualCameraCapture";

    /**
     * Passed to SurfaceFactory for both the main and the extra surface, so both use the same
     * surface kind.
     */
    private final int mSurfaceType;
    /**
     * Set by start and cleared by stop, so most methods use a null check on it to tell whether a
     * session is running.
     */
    private DualCameraThread mCameraThread;
    private ISurface mSurface;
    private ISurface mExtraSurface;
    /**
     * This same instance is handed to the worker, so facing and exposure values written here are
     * what the worker reads when it restarts or switches. It is kept after stop, which lets
     * restartCamera start again.
     */
    private DualCameraConfig mCameraConfig;
    /**
     * Only the main camera's preview gets this callback. A change made after start takes effect at
     * the next sendStartPreview, sent by restartCamera, switchCamera or switchDualCamera.
     */
    private Camera.PreviewCallback mPreviewCallback;

    public void setPreviewCallback(Camera.PreviewCallback previewCallback) {
        mPreviewCallback = previewCallback;
    }

    public DualCameraCapture(int surfaceType) {
        mSurfaceType = surfaceType;
    }


    private void initThread() {
        mCameraThread = new DualCameraThread(this);
    }


    @Override
    public boolean start(IVideoCapture.VideoCaptureConfig config) {
        // A plain CameraConfig is rebuilt as a DualCameraConfig from its fields with null in the
        // sixth argument. Any other config type is rejected and reported to the tracker with code
        // -1.
        if (!(config instanceof DualCameraConfig)) {
            if (config instanceof CameraConfig) {
                CameraConfig cameraConfig = (CameraConfig) config;
                config = new DualCameraConfig(cameraConfig.weakContext.get(), cameraConfig.facing, cameraConfig.width, cameraConfig.height, cameraConfig.fps, null, cameraConfig.iImageCollect, cameraConfig.drawExt, cameraConfig.draw2d);
            } else {
                MintLog.error(TAG, "start, config is not a DualCameraConfig");
                ApmTrackerCore.getInstance().captureStart(true, -1, "非DualCameraConfig配置");
                return false;
            }
        }
        // A second start without a stop in between is refused, so the running worker and its
        // cameras are never replaced silently.
        if (mCameraThread != null) {
            MintLog.error(TAG, "mCameraThread != null");
            ApmTrackerCore.getInstance().captureStart(true, -1, "DualCameraThread已存在");
            return false;
        }
        MintLog.info(TAG, "start");
        ApmTrackerCore.getInstance().captureStart(true, 1, "DualCameraThread初始化");
        // The worker's constructor starts its looper, so the messages sent below can be queued
        // right away.
        initThread();
        DualCameraConfig cameraConfig = (DualCameraConfig) config;
        mCameraConfig = cameraConfig;
        ApmTrackerCore.getInstance().captureStart(true, 2, "DualCamera初始化Surface");
        // The surfaces must exist before sendStartPreview, because that message captures the
        // current mSurface and mExtraSurface references when it is sent.
        startSurface(cameraConfig);
        ApmTrackerCore.getInstance().captureStart(true, 3, "DualCamera sendStart");
        // The worker handles messages in FIFO order, so the cameras are opened before the preview
        // is bound to the surfaces.
        mCameraThread.sendStartCamera(cameraConfig);
        mCameraThread.sendStartPreview(mSurface, mExtraSurface, mPreviewCallback);
        return true;
    }

    /**
     * The main surface reports to this class, while the extra surface uses its own listener so its
     * frames can be marked isExtra. The extra surface takes its size from extraConfig but shares
     * drawExt and draw2d with the main config.
     */
    private void startSurface(DualCameraConfig config) {
        mSurface = SurfaceFactory.createSurface(mSurfaceType);
        mSurface.setListener(this);
        Context context = config.weakContext != null ? config.weakContext.get() : null;
        mSurface.start(new SurfaceConfig(context, config.width, config.height, config.drawExt, config.draw2d));

        if (config.extraConfig != null) {
            mExtraSurface = SurfaceFactory.createSurface(mSurfaceType);
            mExtraSurface.setListener(mExtraSurfaceListener);
            mExtraSurface.start(new SurfaceConfig(context, config.extraConfig.width, config.extraConfig.height, config.drawExt,config.draw2d));
        }
    }

    @Override
    public void stop() {
        if (mCameraThread == null) {
            MintLog.error(TAG, "mCameraThread == null");
            return;
        }
        MintLog.info(TAG, "stop");
        // Shutdown is queued after stop-camera, so the looper quits only once both cameras are
        // closed. join then waits for that to finish.
        mCameraThread.sendStopCamera();
        mCameraThread.sendShutDown();
        try {
            mCameraThread.join();
        } catch (InterruptedException e) {
            // On interruption the stack trace is printed and teardown still goes on.
            e.printStackTrace();
        }
        // The surfaces are stopped only after the worker has ended, so no camera is still
        // previewing into them.
        stopSurface();
        mCameraThread = null;
        MintLog.info(TAG, "stop end...");
    }

    private void stopSurface() {
        if (mSurface != null) {
            // The listener is detached before stop so that frames produced during teardown are not
            // delivered.
            mSurface.setListener(null);
            mSurface.stop();
            mSurface = null;
        }
        if (mExtraSurface != null) {
            mExtraSurface.setListener(null);
            mExtraSurface.stop();
            mExtraSurface = null;
        }
    }

    @Override
    public void setCameraFaceType(int type) {
        if (mCameraConfig != null) {
            mCameraConfig.facing = type;
            if (mCameraConfig.extraConfig != null) {
                mCameraConfig.extraConfig.facing = CameraFaceType.switchType(type);
            }
        }
    }

    @Override
    public void restartCamera() {
        MintLog.info(TAG, "restartCamera");
        if (mCameraThread != null) {
            mCameraThread.sendRestartCamera();
            mCameraThread.sendStartPreview(mSurface, mExtraSurface, mPreviewCallback);
            if (mCameraConfig != null) {
                setExposureCompensation(mCameraConfig.exposureCompensation);
            }
            return;
        } else if (mCameraConfig == null) {
            MintLog.error(TAG, "restartCamera mCameraConfig == null");
            return;
        }
        start(mCameraConfig);//未启动过则重新启动
        if (mCameraConfig != null) {
            setExposureCompensation(mCameraConfig.exposureCompensation);
        }
    }

    @Override
    public boolean isCameraOpenFailed() {
        return false;
    }

    @Override
    public void switchCamera() {
        if (mCameraThread == null) {
            MintLog.error(TAG, "switchCamera, mCameraThread == null");
            return;
        }
        MintLog.info(TAG, "switchCamera");
        stopSurface();
        startSurface(mCameraConfig);
        mCameraThread.sendSwitchCamera();
        mCameraThread.sendStartPreview(mSurface, mExtraSurface, mPreviewCallback);
    }

    @Override
    public void setCameraParams(Map<CameraParam.SetType, String> params) {

    }

    @Override
    public void setZoom(float zoom) {
        if (mCameraThread == null) {
            MintLog.error(TAG, "setZoom, mCameraThread == null");
            return;
        }
        MintLog.info(TAG, "setZoom, zoom=%f", zoom);
        mCameraThread.sendSetZoom(zoom);
    }

    @Override
    public void setFlash(boolean isFlash) {
        if (mCameraThread == null) {
            MintLog.error(TAG, "setFlash, mCameraThread == null");
            return;
        }
        MintLog.info(TAG, "setFlash, isOn=%b", isFlash);
        mCameraThread.sendSetFlash(isFlash);
    }

    @Override
    public void setWaitCameraPermission(boolean wait) {
        if (mCameraConfig != null) {
            mCameraConfig.waitCameraPermission = wait;
        }
        if (mCameraThread != null) {
            mCameraThread.setWaitCameraPermission(wait);
        }
    }

    @Override
    public void setExposureCompensation(int progress) {
        if (mCameraThread == null) {
            MintLog.error(TAG, "setExposureCompensation, mCameraThread == null");
            return;
        }
        MintLog.info(TAG, "setExposureCompensation, progress=%d", progress);
        mCameraThread.sendSetExposureCompensation(progress);

        if (mCameraConfig != null) {
            mCameraConfig.exposureCompensation = progress;
        }
    }

    @Override
    public CameraParam getCameraParams() {
        if (mCameraThread == null) {
            MintLog.error(TAG, "getCameraParams, mCameraThread == null");
            return null;
        }
        return mCameraThread.getCameraParams();
    }

    @Override
    public void updateDisplayOrientation() {
        if (mCameraThread == null) {
            MintLog.error(TAG, "updateDisplayOrientation mCameraThread == null");
            return;
        }
        MintLog.info(TAG, "updateDisplayOrientation");
        mCameraThread.sendUpdateDisplayOrientainon();
    }

    @Override
    public boolean isDualCapture() {
        return true;
    }

    @Override
    public void switchDualCamera(CameraConfig config, boolean isDualCamera) {
        if (mCameraThread == null) {
            MintLog.error(TAG, "switchDualCamera, mCameraThread == null");
            return;
        }
        MintLog.info(TAG, "switchDualCamera, isOn=%b", isDualCamera);
        DualCameraConfig cameraConfig = mCameraConfig;
        if (cameraConfig == null) {
            MintLog.error(TAG, "switchDualCamera, mCameraConfig is null");
            return;
        }

        if (cameraConfig.extraConfig != null) {
            if (isDualCamera) {
                return;
            }
        } else if (!isDualCamera) {
            return;
        }

        stopSurface();
        mCameraThread.sendStopCamera();
        cameraConfig.extraConfig = config;
        startSurface(cameraConfig);
        mCameraThread.sendStartCamera(cameraConfig);
        mCameraThread.sendStartPreview(mSurface, mExtraSurface, mPreviewCallback);
    }

    @Override
    public void onFrameAvailable(FrameData frameData) {
        DualCameraConfig cameraConfig = mCameraConfig;
        if (cameraConfig == null) {
            return;
        }
        if (mListener != null) {
            if (cameraConfig.extraConfig != null) {
                frameData.isDualCameraMode = true;
                frameData.isExtra = false;
            }
            mListener.onCaptureResult(frameData);
        } else {
            MintLog.error(TAG, "onFrameAvailable no output.");
        }
    }

    @Override
    public void makePreviewCurrent() {
        //预览
    }

    /**
     * Frames are forwarded only while extraConfig is set, so frames arriving after a switch to
     * single mode are logged and dropped.
     */
    private ISurface.Listener mExtraSurfaceListener = new ISurface.Listener() {
        @Override
        public void onFrameAvailable(FrameData frameData) {
            DualCameraConfig cameraConfig = mCameraConfig;
            if (cameraConfig == null) {
                return;
            }
            if (mListener != null && cameraConfig.extraConfig != null) {
                frameData.isDualCameraMode = true;
                frameData.isExtra = true;
                mListener.onCaptureResult(frameData);
            } else {
                MintLog.error(TAG, "onFrameAvailable extra no output.");
            }
        }

        @Override
        public void makePreviewCurrent() {
            //预览
        }
    };

    /**
     * Lets the worker thread reach the listener to report fps and camera start.
     */
    public IVideoCapture.Listener getListener(){
        return mListener;
    }
}
