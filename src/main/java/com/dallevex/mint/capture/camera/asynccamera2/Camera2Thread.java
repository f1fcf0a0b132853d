/*
 * Runs a looper on its own thread; that thread owns a Camera2 instance and performs every camera
 * operation as a message handled by the nested CameraHandler. The starter must call start and then
 * waitUntilReady before using getHandler, because the handler is only created inside run. Results
 * go back through Listener, either posted to the given handler or, when that is null, called
 * directly on this thread. A shutdown message quits the looper, after which run closes any camera
 * still open.
 */
package com.dallevex.mint.capture.camera.asynccamera2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dallevex.mint.capture.api.video.camera.CameraConfig;
import com.dallevex.mint.capture.api.video.camera.CameraFaceType;
import com.dallevex.mint.capture.api.video.camera.CameraParam;
import com.dallevex.mint.capture.api.video.surface.ISurface;
import com.dallevex.mint.capture.camera.camera2.Camera2;
import com.dallevex.mint.common.apm.ApmTrackerCore;
import com.dallevex.mint.common.logutils.MintLog;

import java.lang.ref.WeakReference;

public class Camera2Thread extends Thread {
    private static final String TAG = "CameraThread";

    public interface Listener {
        void onCaptureFps(int fps);
        void onCameraStart(CameraParam cameraParams);
        void onCameraStartFailed();
    }

    /**
     * Set on a failed open and cleared again by a later successful open.
     * Read by other threads without synchronization.
     */
    private boolean isCameraOpenFailed = false;

    /**
     * Created in run on this thread, so it is bound to this thread's looper. Volatile so the
     * starting thread sees it after waitUntilReady.
     */
    protected volatile CameraHandler mHandler;
    protected Camera2 mCamera;
    protected CameraParam mCameraParam;
    /**
     * The same object the caller passed in with the start message; switchCamera writes its new
     * facing back into it.
     */
    protected CameraConfig mConfig;
    protected Listener mListener;
    private ISurface mSurface;
    /**
     * When null, listener callbacks run synchronously on the camera thread instead of being
     * posted.
     */
    private Handler mListenerHandler;

    private final Object mStartLock = new Object();
    /**
     * Guarded by mStartLock and set once the handler exists.
     */
    private boolean mReady = false;

    public CameraConfig getConfig(){
        return mConfig;
    }


    public void setListener(Listener listener, Handler listenerHandler){
        mListener = listener;
        mListenerHandler = listenerHandler;
    }

    @Override
    public void run() {
        // prepare must come before the handler is created, because the handler binds to the
        // current thread's looper.
        Looper.prepare();
        mHandler = new CameraHandler(this);
        synchronized (mStartLock) {
            mReady = true;
            mStartLock.notify();    // signal waitUntilReady()
        }

        Looper.loop();
        // Runs after the looper quits and closes a camera still open if shutdown arrived without a
        // stop; it does nothing when an earlier stopCamera already cleared mCamera.
        stopCamera();
    }

    public void waitUntilReady() {
        synchronized (mStartLock) {
            // The loop guards against spurious wakeups, and interrupts are swallowed, so this
            // returns only after run has set mReady.
            while (!mReady) {
                try {
                    mStartLock.wait();
                } catch (InterruptedException ie) { /* not expected */ }
            }
        }
    }

    private void shutdown() {
        MintLog.info(TAG,"shutdown");
        // Called only from handleMessage, so myLooper is this thread's looper; quit discards any
        // messages still queued behind the shutdown.
        Looper.myLooper().quit();
    }

    public CameraHandler getHandler() {
        return mHandler;
    }

    protected void startCamera(CameraConfig config, ISurface surface){
        mSurface = surface;
        mConfig = config;
        mCamera = new Camera2();

        // On failure the flag is set and the half-opened camera is stopped, while mCameraParam
        // keeps whatever the previous successful open produced.
        if(!mCamera.start(mConfig,surface)) {
            isCameraOpenFailed = true;
            ApmTrackerCore.getInstance().onStartVideoCaptureError("Camera2Thread:开启摄像头失败");
            mCamera.stop();
            if(mListenerHandler != null){
                mListenerHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(mListener != null){
                            mListener.onCameraStartFailed();
                        }
                    }
                });
            }else if(mListener != null){
                mListener.onCameraStartFailed();
            }
            return;
        }

        isCameraOpenFailed = false;
        mCameraParam = new CameraParam();
        mCameraParam.isSupportWideAngle = false;
        // The zoom range runs from 0 to the device maximum, so a maximum level of 10 gives {0,
        // 10}; wide angle is reported as unsupported.
        mCameraParam.zoomRange = new float[]{0,mCamera.getMaxZoomLevel()};
        mCameraParam.zoom = mCamera.getZoomLevel();

        // Both callbacks are delivered together, fps first, using the fps requested in the config
        // rather than a measured rate.
        if(mListenerHandler != null){
            mListenerHandler.post(new Runnable() {
                @Override
                public void run() {
                    if(mListener != null){
                        mListener.onCaptureFps(mConfig.fps);
                        mListener.onCameraStart(mCameraParam);
                    }
                }
            });
        }else if(mListener != null){
            mListener.onCaptureFps(mConfig.fps);
            mListener.onCameraStart(mCameraParam);
        }
    }

    protected void switchCamera(){
        if(mConfig == null){
            Log.e(TAG,"switchCamera, mConfig == null");
            return;
        }

        MintLog.info(TAG,"switchCamera");
        // The old camera is fully stopped before the opposite facing, chosen by switchType, is
        // opened on the same surface.
        stopCamera();
        if(mConfig != null) {
            mConfig.facing = CameraFaceType.switchType(mConfig.facing);
        }
        startCamera(mConfig,mSurface);
    }

    protected void stopCamera(){
        // Calls after the first do nothing, because the first one nulls mCamera.
        if(mCamera != null) {
            mCamera.stop();
            mCamera=null;
        }
    }

    protected void restartCamera(){
        if(mConfig == null){
            Log.e(TAG,"restartCamera, mConfig == null");
            return;
        }

        MintLog.info(TAG,"restartCamera");
        // Reopens with the last config and surface, so a facing change made through the shared
        // config takes effect here.
        stopCamera();
        startCamera(mConfig, mSurface);
    }

    protected void setZoom(float zoom){
        // This setter and the ones below are ignored without notice while no camera is open, for
        // example between a stop and the next start.
        if(mCamera != null){
            mCamera.setZoom(zoom);
        }
    }

    protected void setFlash(boolean isFlashlight){
        if(mCamera != null) {
            mCamera.setFlash(isFlashlight);
        }
    }

    protected void setExposureCompensation(int progress){
        if (mCamera != null){
            mCamera.setExposureCompensation(progress);
        }

    }

    public boolean isCameraOpenFailed(){
        return isCameraOpenFailed;
    }

    public CameraParam getCameraParams(){
        return mCameraParam;
    }

    protected void updateDisplayOrientation() {}

    /**
     * Static and holding only a weak reference, so pending messages do not keep the thread object
     * reachable; once that object has been collected, every message is dropped.
     */
    public static class CameraHandler extends Handler{
        private static final int MSG_START_CAMERA = 0;
        private static final int MSG_START_PREVIEW = 1;
        private static final int MSG_SWITCH_CAMERA = 2;
        private static final int MSG_STOP_CAMERA = 3;
        private static final int MSG_RESTART_CAMERA = 4;  //重启摄像头
        private static final int MSG_SET_ZOOM = 5;
        private static final int MSG_SET_FLASH = 6;
        private static final int MSG_SET_EXPOSURE_COMPENSATION = 7;
        private static final int MSG_UPDATE_DISPLAY_ORIENTATION = 8;
        private static final int MSG_SHUT_DOWN = 9;

        private WeakReference<Camera2Thread> mWeakCameraThread;

        CameraHandler(Camera2Thread cameraThread){
            mWeakCameraThread = new WeakReference<>(cameraThread);
        }

        public void sendStartCamera(CameraConfig config, ISurface surface) {
            // Config and surface travel together in an Object array, which handleMessage unpacks
            // in the same order.
            sendMessage(Message.obtain(this, MSG_START_CAMERA, new Object[]{config, surface}));
        }

        public void sendSwitchCamera(){
            sendMessage(Message.obtain(this, MSG_SWITCH_CAMERA));
        }

        public void sendStopCamera(){
            sendMessage(Message.obtain(this, MSG_STOP_CAMERA));
        }

        public void sendRestartCamera(){
            sendMessage(Message.obtain(this, MSG_RESTART_CAMERA));
        }

        public void sendSetZoom(float zoom){
            // Primitive arguments are boxed into msg.obj and unboxed by the casts in
            // handleMessage, so the types on both sides must match.
            sendMessage(Message.obtain(this, MSG_SET_ZOOM, zoom));
        }

        public void sendSetFlash(boolean isFlashlight){
            sendMessage(Message.obtain(this, MSG_SET_FLASH, isFlashlight));
        }

        public void sendSetExposureCompensation(int progress){
            sendMessage(Message.obtain(this, MSG_SET_EXPOSURE_COMPENSATION, progress));
        }

        public void sendUpdateDisplayOrientainon(){
            sendMessage(Message.obtain(this, MSG_UPDATE_DISPLAY_ORIENTATION));
        }

        public void sendShutDown() {
            sendMessage(Message.obtain(this, MSG_SHUT_DOWN));
        }

        @Override
        public void handleMessage(Message msg) {
            if(mWeakCameraThread.get() == null){
                Log.i(TAG,"mWeakCameraThread.get() == null");
                return;
            }

            // Message codes without a case are ignored.
            switch (msg.what) {
                case MSG_START_CAMERA:
                    Object[] objects = (Object[])msg.obj;
                    mWeakCameraThread.get().startCamera((CameraConfig)objects[0], (ISurface) objects[1]);
                    break;
                case MSG_SWITCH_CAMERA:
                    mWeakCameraThread.get().switchCamera();
                    break;
                case MSG_STOP_CAMERA:
                    mWeakCameraThread.get().stopCamera();
                    break;
                case MSG_RESTART_CAMERA:
                    mWeakCameraThread.get().restartCamera();
                    break;
                case MSG_UPDATE_DISPLAY_ORIENTATION:
                    mWeakCameraThread.get().updateDisplayOrientation();
                    break;
                case MSG_SET_ZOOM:
                    mWeakCameraThread.get().setZoom((float)msg.obj);
                    break;
                case MSG_SET_FLASH:
                    mWeakCameraThread.get().setFlash((boolean)msg.obj);
                    break;
                case MSG_SET_EXPOSURE_COMPENSATION:
                    mWeakCameraThread.get().setExposureCompensation((int)msg.obj);
                    break;
                case MSG_SHUT_DOWN:
                    mWeakCameraThread.get().shutdown();
                    break;
            }
        }
    }
}
