/*
 * Runs a looper thread that owns a Camera1 controller. CameraHandler turns each send call into a
 * numbered message and handleMessage dispatches it, so open, preview, switch, zoom, picture and
 * close all run on this thread one at a time, in queue order. run prepares the looper and creates
 * the handler, then wakes awaitReady, which callers must wait on before posting. After each
 * successful open, the thread builds a CameraParam and reports fps and start to its listener. When
 * shutdown quits the looper, run closes any camera still open before the thread ends.
 */
package com.dallevex.mint.capture.camera.asyncamera1;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dallevex.mint.capture.api.video.camera.Camera1Param;
import com.dallevex.mint.capture.api.video.camera.CameraConfig;
import com.dallevex.mint.capture.api.video.camera.CameraFaceType;
import com.dallevex.mint.capture.api.video.camera.CameraParam;
import com.dallevex.mint.capture.api.video.camera.TakePictureCallback;
import com.dallevex.mint.capture.api.video.surface.ISurface;

import java.lang.ref.WeakReference;

import com.dallevex.mint.capture.camera.camera1.Camera1;
import com.dallevex.mint.common.logutils.MintLog;

public class CameraThread extends Thread {
    /**
     * Volatile because run writes it on this thread while other threads read it through
     * getMessageHandler; it is null until run starts.
     */
    protected volatile CameraHandler messageHandler;
    /**
     * Replaced on each open and cleared by closeCamera; a controller whose start failed stays
     * assigned.
     */
    protected Camera1 cameraController;

    protected Listener listener;
    /**
     * When null, listener callbacks run directly on this thread; otherwise they are posted to this
     * handler.
     */
    private Handler callbackHandler;
    /**
     * Last config passed to openCamera and reused by restart and switch. switchCamera changes its
     * facing in place, so the sender sees the change.
     */
    protected CameraConfig cameraConfig;
    private final Object lock = new Object();
    /**
     * Guarded by lock and set once the handler exists; awaitReady waits on it.
     */
    private boolean started = false;
    protected CameraParam cameraParam;
    public interface Listener {
        void onCaptureFps(final int fps);

        void onCameraStart(final CameraParam cameraParam);
    }

    public CameraParam getCameraParam() {
        return cameraParam;
    }

    public static class CameraHandler extends Handler {
        /**
         * A weak reference, so a pending message does not keep the thread object reachable;
         * handleMessage drops messages once the reference is cleared.
         */
        private WeakReference<CameraThread> threadRef;

        CameraHandler(CameraThread thread) {
            this.threadRef = new WeakReference<>(thread);
        }

        public void sendOpen(CameraConfig config) {
            sendMessage( Message.obtain(this, 0, config));
        }

        public void sendPreview(ISurface iSurface, Camera.PreviewCallback previewCallback) {
            // Both arguments travel in one Object array and are unpacked by position in case 1.
            sendMessage(Message.obtain(this, 1, new Object[]{iSurface, previewCallback}));
        }

        public void sendSwitch() {
            sendMessage(Message.obtain(this, 2));
        }

        public void sendClose() {
            sendMessage(Message.obtain(this, 3));
        }

        public void sendRestart() {
            sendMessage(Message.obtain(this, 4));
        }

        public void sendZoom(float zoom){
            // The float is boxed into msg.obj and unboxed with a Float cast in handleMessage;
            // flash and exposure use Boolean and Integer in the same way.
            sendMessage( Message.obtain(this, 5, zoom));
        }
        public void sendFlash(boolean isFlash){
            sendMessage(Message.obtain(this, 6, isFlash));
        }

        public void sendExposure(int exposureCompensation) {
            sendMessage(Message.obtain(this, 7, exposureCompensation));
        }
        public void sendApplyFacing(){
            sendMessage(Message.obtain(this, 8));
        }

        public void sendShutdown() {
            sendMessage(Message.obtain(this, 9));
        }

        public void sendTakePicture(int sampleSize, TakePictureCallback callback) {
            sendMessage(Message.obtain(this, 10, new Object[]{sampleSize, callback}));
        }


        @Override
        public void handleMessage(Message msg) {
            // Runs on this thread's looper, so every case below executes serially on the camera
            // thread.
            if (threadRef.get() ==  null) return;


            switch (msg.what) {
                case 0: {
                    CameraConfig  config = (CameraConfig) msg.obj;
                    threadRef.get().openCamera(config);
                    break;
                }
                case 1: {
                    Object[] objects = (Object[]) msg.obj;
                    ISurface iSurface = (ISurface)objects[0];
                    Camera.PreviewCallback previewCallback = (Camera.PreviewCallback)objects[1];
                    threadRef.get().setPreview(iSurface, previewCallback);
                    break;
                }
                case 2: {
                    threadRef.get().switchCamera();
                    break;
                }
                case 3: {
                    threadRef.get().closeCamera();
                    break;
                }
                case 4: {
                    threadRef.get().restartCamera();
                    break;
                }
                case 5:
                    threadRef.get().setZoom((Float) msg.obj);
                    break;
                case 6:
                    threadRef.get().setFlash((Boolean) msg.obj);
                    break;
                case 7:
                    threadRef.get().setExposureCompensation((Integer) msg.obj);
                    break;
                case 8:
                    threadRef.get().applyFacing();
                    break;
                case 9:
                    threadRef.get().quitLooper();
                    break;
                case 10:
                    // Index 0 is the boxed sample size and index 1 is the callback, matching
                    // sendTakePicture.
                    Object[] objects = (Object[]) msg.obj;
                    threadRef.get().takePicture((Integer) objects[0], (TakePictureCallback) objects[1] );
                    break;
            }
        }
    }

    private void quitLooper() {
        MintLog.info("CameraThread", "shutdown");
        // Called from handleMessage, so myLooper is this thread's looper; quitting it drops any
        // messages still queued and makes Looper.loop in run return.
        Looper.myLooper().quit();
    }

    public CameraHandler getMessageHandler() {
        return messageHandler;
    }

    public boolean isCameraOpened(){
        // Reports the controller's own flag; returns false when no controller has been made or
        // after closeCamera.
        return cameraController != null && cameraController.isCameraOpenFailed();
    }
    protected void restartCamera(){
        // Needs a prior open, and then closes and reopens with the same config.
        if(cameraConfig == null) {
            Log.e("CameraThread", "restartCamera, mConfig == null");
            return;
        }
        MintLog.info("CameraThread", "restartCamera");
        closeCamera();
        openCamera(cameraConfig);
    }

    protected void setZoom(float zoom){
        if(cameraController != null)
            cameraController.setZoom(zoom);
    }
    protected void setFlash(boolean adapter){
        if(cameraController != null)
            cameraController.setFlash(adapter);
    }
    protected void setExposureCompensation(int progress){
        if(cameraController != null)
            cameraController.setExposureCompensation(progress);
    }

    protected void openCamera(CameraConfig config) {
        cameraConfig = config;
        cameraController = new Camera1();
        // On failure the controller is stopped but left assigned, no CameraParam is built and the
        // listener is not told.
        if(!cameraController.startCamera(cameraConfig)){
            MintLog.error("CameraThread:开启摄像头失败");
            cameraController.stopCamera();
            return ;
        }
        // These are final locals so the posted Runnable can capture them; if the controller
        // reports no preview size, the width and height keep the param's defaults.
        final int fps = cameraController.getMaxPreviewFps();
        final Camera1Param param = new Camera1Param();
        Camera.Size size = cameraController.getPreviewSize();
        if(size != null) {
            param.previewWidth = size.width;
            param.previewHeight = size.height;
        }
        param.fps = fps;
        param.currentSceneMode = cameraController.currentSceneMode();
        param.sceneModeList = cameraController.sceneModeList();
        param.currentWhiteBalance = cameraController.currentWhiteBalance();
        param.whiteBalanceList = cameraController.whiteBalanceList();

        param.isSupportWideAngle = false;
        // Zoom is exposed as a range from 0 to the controller's maximum, for example [0, 30] when
        // the maximum is 30.
        param.zoomRange = new float[]{ 0, cameraController.getMaxZoom()};
        param.zoom = cameraController.getZoom();
        this.cameraParam = param;

        // In both branches, fps is reported before onCameraStart.
        if(callbackHandler != null) {
            callbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onCaptureFps(fps);
                        listener.onCameraStart(param);
                    }
                }
            });
        } else if(listener != null){
            listener.onCaptureFps(fps);
            listener.onCameraStart(param);
        }
        if (cameraConfig != null) {
            if(cameraConfig.iImageCollect != null){
                // Gives the image collector, if there is one, access to camera info from the
                // controller just opened.
                cameraConfig.iImageCollect.setCameraInfoProvider(cameraController.getCameraInfoProvider());
            }
        }
    }

    protected void setPreview(ISurface iSurface, Camera.PreviewCallback previewCallback) {
        if (cameraController != null) {
            cameraController.startPreview(iSurface, previewCallback);
        }
    }

    protected void closeCamera() {
        // Does nothing when no controller exists, so a close message followed by the close at the
        // end of run has no further effect.
        if (cameraController != null) {
            cameraController.stopCamera();
            cameraController = null;
        }
    }

    protected void switchCamera() {
        if(cameraConfig == null) {
            Log.e("CameraThread", "switchCamera, mConfig == null");
            return;
        }
        MintLog.info("CameraThread", "switchCamera");
        // The stored facing is flipped between close and reopen, so openCamera uses the other
        // camera.
        closeCamera();
        if(cameraConfig != null)
            cameraConfig.facing = CameraFaceType.switchType(cameraConfig.facing);
        openCamera(cameraConfig);
    }

    protected void takePicture(int samplesize, TakePictureCallback callback){
        if(cameraController != null)
            cameraController.takePicture(samplesize, callback);
    }
    protected void applyFacing(){
        // Relies on cameraConfig being set, which holds whenever openCamera has created a
        // controller.
        if(cameraController != null)
            cameraController.updateDisplayOrientation(cameraConfig.facing);
    }
    public void setListener(Listener listener, Handler callbackHandler) {
        // Both fields are read on this thread when a camera opens.
        this.listener = listener;
        this.callbackHandler = callbackHandler;
    }

    @Override
    public void run() {
        // The looper must exist before the handler is created, because the handler binds to the
        // current thread's looper.
        Looper.prepare();
        messageHandler = new CameraHandler(this);
        synchronized (lock) {
            started = true;
            // Notifies only after messageHandler is assigned, so a woken awaitReady caller sees a
            // usable handler.
            lock.notify();
        }

        Looper.loop();
        // Runs once the looper has quit and releases any camera that no close message reached.
        closeCamera();
    }

    public void awaitReady() {
        synchronized (lock) {
            // Loops on the flag to cope with spurious wakeups and with a notify that arrives
            // before the wait; interrupts are swallowed and the wait continues.
            while (!started) {
                try {
                    lock.wait();
                } catch (InterruptedException ie) { }
            }
        }
    }
}
