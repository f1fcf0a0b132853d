/*
 * Drives a camera from a dedicated looper thread. Public control calls are serialized on one lock
 * and turned into messages for Camera2Thread. This object also owns the output surface and relays
 * surface frames and camera-thread events to the capture listener. start creates the thread, waits
 * until its handler exists, starts the surface and queues the camera open; stop queues the close
 * and the shutdown, waits for the thread, then releases the surface. The CameraConfig passed to
 * start is kept and shared with the camera thread, so its facing, flash and exposure fields carry
 * over into restarts.
 */
package com.dallevex.mint.capture.camera.asynccamera2;

import android.content.Context;
import android.hardware.Camera;

import com.dallevex.mint.capture.api.video.IVideoCapture;
import com.dallevex.mint.capture.api.video.camera.CameraConfig;
import com.dallevex.mint.capture.api.video.camera.CameraParam;
import com.dallevex.mint.capture.api.video.camera.ICameraCapture;
import com.dallevex.mint.capture.api.video.surface.ISurface;
import com.dallevex.mint.capture.api.video.surface.SurfaceConfig;
import com.dallevex.mint.capture.api.video.surface.SurfaceFactory;
import com.dallevex.mint.common.data.FrameData;
import com.dallevex.mint.common.logutils.MintLog;

import java.util.Map;

public class AsyncCamera2Capture extends ICameraCapture implements ISurface.Listener, Camera2Thread.Listener{

    public final static String TAG = "AsynCamera1Capture";



    /**
     * Non-null only between a successful start and the next stop; every control method checks it
     * first and logs and returns when it is null. Volatile so that unsynchronized readers such as
     * getCameraParams see the current thread.
     */
    private volatile Camera2Thread mCameraThread;
    /**
     * The same object is handed to the camera thread, which flips its facing on a switch. It is
     * kept after stop so restartCamera can start again from it.
     */
    private CameraConfig mCameraConfig;
    private ISurface mSurface;
    /**
     * Serializes start, stop and the control calls. Java monitors are reentrant, so restartCamera
     * can call start, setExposureCompensation and setFlash while already holding it.
     */
    private final Object mSyncLock = new Object();
    private final int mSurfaceType;

    private Camera.PreviewCallback mPreviewCallback;

    public AsyncCamera2Capture(int type) {
        mSurfaceType = type;
    }

    public void setPreviewCallback(Camera.PreviewCallback callback) {
        mPreviewCallback = callback;
    }

    /**
     * Blocks in waitUntilReady until the new thread has built its handler, so getHandler is
     * non-null as soon as this returns. Passing a null listener handler makes the thread invoke
     * onCaptureFps and onCameraStart directly on its own thread.
     */
    private void initThread(){
        mCameraThread = new Camera2Thread();
        mCameraThread.setListener(this, null);
        mCameraThread.setName(TAG);
        mCameraThread.start();
        mCameraThread.waitUntilReady();
    }

    @Override
    public boolean start(IVideoCapture.VideoCaptureConfig config) {
        synchronized (mSyncLock) {
            if (!(config instanceof CameraConfig)) {
                MintLog.error(TAG, "start, config is not a CameraConfig");
                return false;
            }
            // Refuses a second start until stop has cleared the thread.
            if(mCameraThread != null){
                MintLog.error(TAG, "mCameraThread != null");
                return false;
            }

            MintLog.info(TAG, "start");
            initThread();
            CameraConfig cameraConfig = (CameraConfig)config;
            mCameraConfig = cameraConfig;
            mSurface = SurfaceFactory.createSurface(mSurfaceType);
            mSurface.setListener(this);
            // A missing or already cleared weak context gives the surface a null context.
            Context context = cameraConfig.weakContext != null ? cameraConfig.weakContext.get() : null;
            mSurface.start(new SurfaceConfig(context,cameraConfig.width,cameraConfig.height,cameraConfig.drawExt,cameraConfig.draw2d));
            // Queued only after the surface has been started, so the camera thread receives a
            // surface that is already running.
            mCameraThread.getHandler().sendStartCamera(cameraConfig, mSurface);
            return true;
        }
    }

    @Override
    public void stop() {
        synchronized (mSyncLock) {
            if(mCameraThread == null){
                MintLog.error(TAG, "mCameraThread == null");
                return;
            }

            MintLog.info(TAG, "stop");
            // Both messages go into the same queue and run in order: the camera closes first, then
            // the looper quits and run returns.
            mCameraThread.getHandler().sendStopCamera();
            mCameraThread.getHandler().sendShutDown();

            try {
                // Waits at most 3000 ms, and an interrupt is printed and ignored; either way the
                // surface is then released and the thread reference cleared.
                mCameraThread.join(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            if(mSurface != null){
                mSurface.setListener(null);
                mSurface.stop();
                mSurface = null;
            }

            mCameraThread = null;
            MintLog.info(TAG, "stop end...");
        }
    }

    @Override
    public void setCameraFaceType(int facing) {
        // Only updates the stored config; the new facing takes effect the next time the camera is
        // opened from this config.
        if(mCameraConfig != null){
            mCameraConfig.facing = facing;
        }
    }

    @Override
    public void restartCamera() {
        synchronized (mSyncLock) {
            MintLog.info(TAG, "restartCamera");
            // With no thread (never started or already stopped), the stored config drives a full
            // start; the exposure and flash messages sent afterwards queue behind the start
            // message, so they are applied once the camera is open.
            if(mCameraThread == null) {
                if(mCameraConfig == null) {
                    MintLog.error(TAG, "restartCamera mCameraConfig == null");
                    return;
                }

                start(mCameraConfig);

                //重置曝光补偿和闪光灯
                if (mCameraConfig != null) {
                    setExposureCompensation(mCameraConfig.exposureCompensation);
                    if (mCameraConfig.isFlashlight) {
                        setFlash(true);
                    }
                }
                return;
            }
            // The restart reuses the thread's own config and surface; the exposure and flash
            // messages queue behind it, so they reach the newly opened camera.
            mCameraThread.getHandler().sendRestartCamera();

            //重置曝光补偿和闪光灯
            if (mCameraConfig != null) {
                setExposureCompensation(mCameraConfig.exposureCompensation);
                if (mCameraConfig.isFlashlight) {
                    setFlash(true);
                }
            }
        }
    }

    @Override
    public void switchCamera() {
        synchronized (mSyncLock) {
            if(mCameraThread == null){
                MintLog.error(TAG, "switchCamera, mCameraThread == null");
                return;
            }

            // Clearing the flag here means a later restartCamera does not turn the flash back on
            // after the switch.
            if(mCameraConfig != null){
                mCameraConfig.isFlashlight = false;
            }

            MintLog.info(TAG, "switchCamera");
            mCameraThread.getHandler().sendSwitchCamera();
        }
    }

    @Override
    public void setZoom(float zoom) {
        synchronized (mSyncLock) {
            if(mCameraThread == null){
                MintLog.error(TAG, "setZoom, mCameraThread == null");
                return;
            }

            MintLog.info(TAG, "setZoom, zoom=%f", zoom);
            mCameraThread.getHandler().sendSetZoom(zoom);
        }
    }

    @Override
    public void setFlash(boolean isFlashlight) {
        synchronized (mSyncLock) {
            // Stored even without a running thread, so restartCamera reapplies it after the next
            // open.
            if(mCameraConfig != null){
                mCameraConfig.isFlashlight = isFlashlight;
            }

            if(mCameraThread == null){
                MintLog.error(TAG, "setFlash, mCameraThread == null");
                return;
            }

            MintLog.info(TAG, "setFlash, isOn=%b", isFlashlight);
            mCameraThread.getHandler().sendSetFlash(isFlashlight);
        }
    }

    @Override
    public void setWaitCameraPermission(boolean waitCameraPermission) {
        if(mCameraConfig != null){
            mCameraConfig.waitCameraPermission = waitCameraPermission;
        }
    }

    @Override
    public void setCameraParams(Map<CameraParam.SetType, String> map) {

    }


    @Override
    public void setExposureCompensation(int progress) {
        synchronized (mSyncLock) {
            // Returns before the value is saved, so a change made while stopped is dropped and
            // restartCamera reapplies the previously stored value.
            if(mCameraThread == null){
                MintLog.error(TAG, "setExposureCompensation, mCameraThread == null");
                return;
            }

            MintLog.info(TAG, "setExposureCompensation, progress=%d", progress);
            mCameraThread.getHandler().sendSetExposureCompensation(progress);

            //保存改后的曝光补偿值
            if(mCameraConfig != null){
                mCameraConfig.exposureCompensation = progress;
            }
        }
    }

    @Override
    public void onFrameAvailable(FrameData frameData) {
        // mListener is not declared here and comes from ICameraCapture; frames that arrive with no
        // listener set are logged and dropped.
        if(mListener != null){
            mListener.onCaptureResult(frameData);
        }else {
            MintLog.error(TAG, "onFrameAvailable no output.");
        }

    }

    @Override
    protected CameraParam getCameraParams() {
        // Null before start, after stop, and until the camera thread has opened the camera
        // successfully.
        if(mCameraThread == null){
            return null;
        }
        return mCameraThread.getCameraParams();
    }

    @Override
    public boolean isCameraOpenFailed() {
        // False whenever no thread exists, even if the last open failed before stop.
        if(mCameraThread != null && mCameraThread.isCameraOpenFailed()){
            return true;
        }
        return false;
    }

    @Override
    public void makePreviewCurrent() {

    }

    @Override
    public void updateDisplayOrientation() {
        synchronized (mSyncLock) {
            if(mCameraThread == null){
                MintLog.error(TAG, "updateDisplayOrientation mCameraThread == null");
                return;
            }

            MintLog.info(TAG, "updateDisplayOrientation");
            mCameraThread.getHandler().sendUpdateDisplayOrientainon();
        }
    }

    @Override
    public void onCaptureFps(int fps) {
        if(mListener != null){
            mListener.onCaptureFps(fps);
        }
    }

    @Override
    public void onCameraStart(CameraParam cameraParams) {
        if(mListener != null){
            mListener.onCameraStart(cameraParams);
        }
    }

    @Override
    public void onCameraStartFailed() {

    }
}
