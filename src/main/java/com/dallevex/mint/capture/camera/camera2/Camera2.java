/*
 * Drives one camera through the camera2 API so that it feeds a surface supplied by the caller.
 * start() takes the open/close semaphore, picks the first camera with the requested facing, reads
 * that camera's limits, sizes the surface and requests the open. mStateCallback then creates a
 * session on a background handler thread and releases the semaphore, and the session callback
 * starts the repeating request. setZoom, setFlash and setExposureCompensation change the shared
 * request builder and resend it as the repeating request. stop() acts only when it can take the
 * semaphore at once, and then closes the session, the device and the thread.
 */
package com.dallevex.mint.capture.camera.camera2;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Range;
import android.util.Size;

import com.dallevex.mint.capture.api.video.camera.CameraConfig;
import com.dallevex.mint.capture.api.video.camera.CameraFaceType;
import com.dallevex.mint.capture.api.video.surface.ISurface;
import com.dallevex.mint.common.apm.ApmTrackerCore;
import com.dallevex.mint.common.base.MintConfig;
import com.dallevex.mint.common.logutils.MintLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class Camera2{

    private static final String TAG = "Camera2";

    /**
     * A new thread is created on each start() and quit by stopBackgroundThread; its handler runs
     * the session state callbacks and the capture callbacks.
     */
    private HandlerThread mBackgroundThread;
    private Handler mBackgroundHandler;

    /**
     * Set by start() to the first listed camera whose facing matches; setZoom and
     * exposureCompensationRange look up the characteristics again by this id.
     */
    private String mCameraId = "";

    private int mHardwareLevel = 0;

    /**
     * Set in onOpened and cleared on close, disconnect or error; createCameraPreviewSession and
     * updatePreview do nothing while it is null.
     */
    private CameraDevice mCameraDevice = null;

    /**
     * Created from the record template once the device opens, and kept after stop(). It holds
     * every zoom, flash, exposure and fps setting, and each change rebuilds the repeating request
     * from it.
     */
    private CaptureRequest.Builder mPreviewRequestBuilder = null;

    /**
     * Set only in onConfigured. Settings changed before then stay in the builder and go out with
     * the first repeating request.
     */
    private CameraCaptureSession mCaptureSession;

    //camera 打开关闭锁
    private Semaphore mCameraOpenCloseLock = new Semaphore(1);

    private long mExposureTime = 0;// 曝光

    private int mSensitivity = 0;// 感光度

    private long mFrameDuration = 0;//帧间隔

    /**
     * Used when the device reports no AE target FPS ranges. Otherwise start() replaces it with the
     * configured fps, or with a supported range when that one is not listed.
     */
    private Range<Integer> mAeFpsRange = new Range(30 , 30);//帧率范围

    private float mZoomLevel = 1.0f;
    /**
     * Read from the chosen camera in start(); setZoom clamps each request to it.
     */
    private float mMaxZoomLevel = 1.0f;

    /**
     * Stays false from start() until onOpened has created the preview session, and again after
     * stop().
     */
    private boolean canStopCamera = false;

    /**
     * openCamera passes a null handler, so these callbacks arrive on the looper of the thread that
     * called start().
     */
    private final CameraDevice.StateCallback mStateCallback = new CameraDevice.StateCallback() {

        @Override
        public void onOpened(CameraDevice camera) {
            MintLog.info(TAG, "onOpened");
            mCameraDevice = camera;
            // The session is requested before the permit is released, so stop() cannot reach its
            // close path until the request is made; the session itself is configured later on the
            // background handler.
            createCameraPreviewSession();
            mCameraOpenCloseLock.release();
            canStopCamera = true;
        }

        @Override
        public void onDisconnected(CameraDevice cameraDevice) {
            MintLog.info(TAG, "onDisconnected");
            // The lock is released on disconnect and error too. If it stayed held, every later
            // stop() would return early and start() would wait the full 2.5 s. After onOpened the
            // lock has already been released.
            if (cameraDevice != mCameraDevice) {
                mCameraOpenCloseLock.release();
            }
            cameraDevice.close();
            mCameraDevice = null;
        }

        @Override
        public void onError(CameraDevice cameraDevice, int error) {
            MintLog.error(TAG,"camera open failed:"+error);
            // After onOpened the lock has already been released.
            if (cameraDevice != mCameraDevice) {
                mCameraOpenCloseLock.release();
            }
            cameraDevice.close();
            mCameraDevice = null;
        }
    };


    /**
     * Passed with every repeating request; it does nothing with the results.
     */
    private CameraCaptureSession.CaptureCallback mCaptureCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        }
    };

    private final CameraManager mCameraManager;

    /**
     * Replaced on each start(). Its output class selects the candidate sizes, and its surface is
     * both the request target and the only session output.
     */
    private ISurface mSurface;

    public Camera2(){
        mCameraManager = (CameraManager) MintConfig.getInstance().getAppContext().getSystemService(Context.CAMERA_SERVICE);
    }

    /**
     * Returns false when the open lock times out, when no camera has the facing, when no hardware
     * level, max zoom or stream map can be read, or when openCamera throws. Returns true once
     * openCamera has been requested, and the result arrives later through mStateCallback.
     */
    public boolean start(CameraConfig cameraConfig, ISurface surface) {
        ApmTrackerCore.getInstance().captureStart(true, 4, "Camera2.start");
        mSurface = surface;

        canStopCamera = false;

        int facing = CameraFaceType.toCamera2(cameraConfig.facing);
        CameraCharacteristics characteristics = null;

        try {
            // Waits up to 2.5 s for an earlier open or stop to give back the permit. Once the
            // permit is taken, every later return of false releases it again.
            if (!mCameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                MintLog.error(TAG, "Time out waiting to lock camera opening.");
                return false;
            }

            final String[] camIds = mCameraManager.getCameraIdList();

            // Takes the first id whose LENS_FACING equals the mapped facing and skips any camera
            // that reports no facing. When none matches, characteristics ends as null and start()
            // fails below.
            for (String id : camIds) {
                characteristics = mCameraManager.getCameraCharacteristics(id);
                final Integer dir = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (dir == null || dir != facing) {
                    characteristics = null;
                    continue;
                }
                mCameraId = id;
                break;
            }

        } catch (InterruptedException e) {
            // Interrupted while waiting: no permit was taken, so none is released.
            MintLog.error(TAG, Log.getStackTraceString(e));
            return false;
        } catch (Exception e) {
            MintLog.error(TAG, Log.getStackTraceString(e));
        }

        if(characteristics == null){
            mCameraOpenCloseLock.release();
            return false;
        }

        Integer hardwareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if(hardwareLevel == null){
            mCameraOpenCloseLock.release();
            return false;
        }
        mHardwareLevel = hardwareLevel;

        Float maxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (maxZoom == null) {
            mCameraOpenCloseLock.release();
            return false;
        }
        mMaxZoomLevel = maxZoom;

        StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (map == null) {
            mCameraOpenCloseLock.release();
            return false;
        }

        Range<Long> exposureRange = characteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
        if (exposureRange != null){
            MintLog.info(TAG, String.format(Locale.US, "exposureRange=%s", exposureRange));
            // A fixed 42 ms exposure (the value is in nanoseconds) and ISO 100 are stored only
            // when the sensor reports the matching range.
            mExposureTime = 42000000L;
        }

        Range<Integer> isoRange = characteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
        if (isoRange != null){
            MintLog.info(TAG, String.format(Locale.US, "isoRange=%s", isoRange));
            mSensitivity = 100;
        }

        Range<Integer>[] aeFpsRanges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        if (aeFpsRanges != null){
            MintLog.info(TAG, String.format(Locale.US, "aeFpsRange=%s", Arrays.toString(aeFpsRanges)));
            // Example: with fps 30 and ranges [15,15], [7,24], [15,30] there is no [30,30], so the
            // scan starts from [15,15] and settles on [15,30]. If no listed range held 30, the
            // first one would stay.
            mAeFpsRange = new Range(cameraConfig.fps, cameraConfig.fps);
            if (aeFpsRanges.length > 0 && !Arrays.asList(aeFpsRanges).contains(mAeFpsRange)) {
                // The fixed rate is not supported, so a listed range holding the fps is used.
                mAeFpsRange = aeFpsRanges[0];
                for (Range<Integer> range : aeFpsRanges) {
                    if (range.contains(cameraConfig.fps)) {
                        mAeFpsRange = range;
                        break;
                    }
                }
            }
        }

        Size[] size = null;
        int[] formats = map.getOutputFormats();
        if (formats != null) {
            MintLog.info(TAG, String.format(Locale.US, "outputFormats=%s", Arrays.toString(formats)));
        }

        // Sizes are looked up by the surface's output class, not by a pixel format.
        size = map.getOutputSizes(mSurface.getOutputClass());

        if (size != null) {
            MintLog.info(TAG, String.format(Locale.US, "outputSizes=%s", Arrays.toString(size)));

            // The longer configured side is passed as the width, so the wanted aspect ratio is at
            // least 1. When no size is chosen, the surface keeps its current size.
            Size previewSize = Camera2Util.choosePreviewSize(size, Math.max(cameraConfig.width, cameraConfig.height), Math.min(cameraConfig.width, cameraConfig.height));

            if (previewSize != null) {
                MintLog.info(TAG, "preview size=%s", previewSize);
                mSurface.updateSize(previewSize.getWidth(), previewSize.getHeight());
            }
        }

        android.util.Log.i(TAG, String.format(Locale.US, "characteristics=%s", characteristics));
        // High-speed ranges are only logged, and a failure here does not stop the open.
        try {
            Range<Integer>[] highSpeedFpsRanges = map.getHighSpeedVideoFpsRanges();
            for (Range<Integer> range : highSpeedFpsRanges) {
                if (range == null) {
                    continue;
                }
                MintLog.info(TAG, String.format(Locale.US, "fps(%d, %d)", range.getLower(), range.getUpper()));
            }
        } catch (Exception e) {
            MintLog.error(TAG, "getHighSpeedVideoFpsRanges Exception=%s", e);
        }

        // The thread must exist before openCamera, because onOpened passes its handler to
        // createCaptureSession.
        startBackgroundThread();

        try {
            ApmTrackerCore.getInstance().captureStart(true, 5, "Camera2.openCamera");
            // Only requests the open. Success or failure arrives later through mStateCallback,
            // which also releases the permit.
            mCameraManager.openCamera(mCameraId, mStateCallback, null);
            ApmTrackerCore.getInstance().captureWait(true, 0, "Camera2");
        } catch (Exception e) {
            MintLog.error(TAG,  Log.getStackTraceString(e));
            ApmTrackerCore.getInstance().captureStart(true, 5, "Camera2.Exception:" + Log.getStackTraceString(e));
            // After a failed request the thread and the permit are given back, so a later start()
            // can proceed.
            stopBackgroundThread();
            mCameraOpenCloseLock.release();
            return false;
        }
        return true;
    }

    /**
     * Uses tryAcquire without waiting. While an open is still pending, or another start() or
     * stop() holds the permit, this call closes nothing.
     */
    public void stop() {
        try {
            if(!mCameraOpenCloseLock.tryAcquire()){
                return;
            }
            MintLog.info(TAG, "stop");
            // The session is closed before the device, and the thread is quit last, after the
            // camera objects are closed.
            stopPreview();
            closeCamera();
            canStopCamera = false;
            stopBackgroundThread();
            mCameraOpenCloseLock.release();
        } catch (Exception e){
            MintLog.error(TAG, e.getMessage());
        }
    }

    public boolean canStopCamera(){
        return canStopCamera;
    }

    private void stopPreview(){
        MintLog.info(TAG, "stopPreview");
        if(mCaptureSession != null){
            mCaptureSession.close();
            mCaptureSession = null;
        }
    }

    public void setZoom(float zoom) {
        // Needs the builder, so this does nothing before the first successful open.
        if (mPreviewRequestBuilder == null){
            MintLog.error(TAG, "setZoom, mPreviewRequestBuilder == null");
            return;
        }
        if (mCameraManager == null) {
            MintLog.error(TAG, "setZoom, mCameraManager == null");
            return;
        }

        MintLog.info(TAG, "setZoom, zoom=%f", zoom);

        try {
            CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(mCameraId);

            Rect rect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            if (rect == null) {
                MintLog.error(TAG, "rect == null");
                return;
            }

            mZoomLevel = zoom;

            // Values above the camera's max digital zoom become that max, and values below 1
            // become 1.
            if (mZoomLevel > mMaxZoomLevel){
                mZoomLevel = mMaxZoomLevel;
            } else
            if (mZoomLevel < 1){
                mZoomLevel = 1;
            }

            // Crops the centre of the active array. Example: a 4000x3000 array at zoom 2 gives
            // ratio 0.5, cropWidth 2000 and cropHeight 1500, so the region is (1000, 750, 3000,
            // 2250).
            float ratio = 1 / mZoomLevel;
            int cropWidth = rect.width() - Math.round((float) rect.width() * ratio);
            int cropHeight = rect.height() - Math.round((float) rect.height() * ratio);
            // With an odd crop the integer halving leaves the region one pixel larger than the
            // computed size.
            Rect cropRegion = new Rect(cropWidth / 2, cropHeight / 2,
                    rect.width() - cropWidth / 2, rect.height() - cropHeight / 2);

            mPreviewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, cropRegion);

            updateCaptureRequest();

        } catch (Exception e) {
            MintLog.error(TAG, "Error setZoom mZoomLevel=" +mZoomLevel);
        }
    }

    public void setFlash(boolean enable){
        if (mPreviewRequestBuilder == null){
            return;
        }
        // Torch mode keeps the flash lit across the repeating frames, and the change is resent at
        // once.
        mPreviewRequestBuilder.set(CaptureRequest.FLASH_MODE, enable? CaptureRequest.FLASH_MODE_TORCH: CaptureRequest.FLASH_MODE_OFF);
        updateCaptureRequest();
    }

    /**
     * Reads the range fresh from the characteristics of mCameraId. Returns null when the lookup
     * throws or the key is absent.
     */
    private Range<Integer> exposureCompensationRange() {
        try {
            CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(mCameraId);
            Range<Integer> range = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
            return range;
        } catch (Exception e) {
            MintLog.error(TAG, "Error during camera init");
            return null;
        }
    }

    public void setExposureCompensation(int progress) {
        if (mPreviewRequestBuilder == null){
            MintLog.error(TAG, "setExposureCompensation, mPreviewRequestBuilder == null");
            return;
        }
        if (mCameraManager == null) {
            MintLog.error(TAG, "setExposureCompensation, mCameraManager == null");
            return;
        }
        Range<Integer> range = exposureCompensationRange();
        // A 0..0 range means the device offers no compensation.
        if (range == null
                || (range.getLower() == 0 && range.getUpper() == 0)) {
            MintLog.error(TAG, "setExposureCompensation, not valid");
            return;
        }
        int minExposure = range.getLower();
        int maxExposure = range.getUpper();
        if (minExposure >= maxExposure){
            MintLog.error(TAG, "setExposureCompensation, minExposure >= maxExposure");
            return;
        }

        MintLog.info(TAG, "setExposureCompensation, progress=%d", progress);

        // Maps progress linearly, so 0 gives the lower bound and 100 the upper. Example: range
        // -12..12 with progress 75 gives -12 + 24 * 75 / 100 = 6.
        int exposure = minExposure + (maxExposure - minExposure) * progress / 100;

        mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, exposure);

        updateCaptureRequest();
    }

    /**
     * Called from onOpened while the permit is still held. A failure here is only logged, and
     * onOpened still releases the permit.
     */
    private void createCameraPreviewSession() {

        if (mCameraDevice == null) {
            return;
        }

        try {
            // The builder is created once per open and carries every later setting.
            mPreviewRequestBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);

            mPreviewRequestBuilder.addTarget(mSurface.getSurface());

            mCameraDevice.createCaptureSession(Collections.singletonList(mSurface.getSurface()), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {

                    mCaptureSession = session;
                    // Auto mode and the fps range are written only here, so they apply from the
                    // first repeating request onward.
                    updatePreview();

                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    MintLog.error(TAG, " onConfigureFailed 开启预览失败");
                }
            }, mBackgroundHandler);

        } catch (CameraAccessException e) {
            MintLog.error(TAG, " CameraAccessException 开启预览失败:" + e.getMessage());
        }
    }


    private void startBackgroundThread() {
        mBackgroundThread = new HandlerThread("CameraBackground");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }


    private void stopBackgroundThread() {
        if (mBackgroundThread == null) {
            return;
        }
        // quitSafely lets callbacks already queued run first, and join waits for the thread to
        // end. If the join is interrupted, the fields keep the old thread.
        mBackgroundThread.quitSafely();
        try {
            mBackgroundThread.join();
            mBackgroundThread = null;
            mBackgroundHandler = null;
        } catch (InterruptedException e) {
            MintLog.error(TAG, Log.getStackTraceString(e));
        }
    }

    private void closeCamera(){
        closePreviewSession();
        if (null != mCameraDevice) {
            mCameraDevice.close();
            mCameraDevice = null;
        }
    }

    private void closePreviewSession(){
        if (mCaptureSession != null) {
            mCaptureSession.close();
            mCaptureSession = null;
        }
    }

    /**
     * Runs from onConfigured on the background thread, after mCaptureSession has been set.
     */
    private void updatePreview(){
        if (null == mCameraDevice) {
            return;
        }
        try {
            setUpCaptureRequestBuilder(mPreviewRequestBuilder);
            mCaptureSession.setRepeatingRequest(mPreviewRequestBuilder.build()
                    , mCaptureCallback, mBackgroundHandler);
        } catch (CameraAccessException e) {
            MintLog.error(TAG, Log.getStackTraceString(e));
        }
    }

    private void setUpCaptureRequestBuilder(CaptureRequest.Builder builder) {
        builder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
        builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, mAeFpsRange);
    }


    /**
     * Does nothing before a session exists or after stop(), but the builder still keeps the new
     * value.
     */
    private void updateCaptureRequest() {
        try {
            if(mCaptureSession != null && mPreviewRequestBuilder != null) {
                mCaptureSession.setRepeatingRequest(mPreviewRequestBuilder.build()
                        , mCaptureCallback, mBackgroundHandler);
            }
        } catch (CameraAccessException e) {
            MintLog.error(TAG,"Could not update CaptureRequest.");
        } catch (Exception e){
            MintLog.error(TAG, Log.getStackTraceString(e));
        }
    }

    public float getMaxZoomLevel() {
        return mMaxZoomLevel;
    }

    /**
     * Holds the last clamped zoom from setZoom and starts at 1.
     */
    public float getZoomLevel() {
        return  mZoomLevel;
    }
}
