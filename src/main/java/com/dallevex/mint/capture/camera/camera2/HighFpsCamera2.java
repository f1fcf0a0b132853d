/*
 * Streams camera frames at a fixed 120 fps into a caller-supplied surface through a constrained
 * high-speed capture session. start() finds the camera with the requested facing, checks its
 * characteristics, picks a high-speed video size, resizes the surface, starts a background thread
 * and asks to open the device. onOpened() then builds a record-template request and the session,
 * and onConfigured() applies the high-speed scene settings and starts a repeating burst. Zoom,
 * torch and exposure compensation edit the same shared request builder and resubmit it. A
 * one-permit semaphore is held from start() until a device callback or a failure path, and
 * closeCamera() waits on it, so stop() cannot close the device while an open is still pending.
 */
package com.dallevex.mint.capture.camera.camera2;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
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
import android.view.Surface;

import com.dallevex.mint.capture.api.video.camera.CameraConfig;
import com.dallevex.mint.capture.api.video.camera.CameraFaceType;
import com.dallevex.mint.capture.api.video.surface.ISurface;
import com.dallevex.mint.common.base.MintConfig;
import com.dallevex.mint.common.logutils.MintLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class HighFpsCamera2 {
    private static final String TAG = "HighFpsCamera2";
    //相机id
    private String mCameraId = "";
    /**
     * Overwritten in start() with the level reported by the chosen camera.
     */
    private int mHardwareLevel = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED;
    //相机设备
    private CameraDevice mCameraDevice = null;
    //预览session
    private CameraConstrainedHighSpeedCaptureSession mCaptureSession;
    //预览请求生成器
    private CaptureRequest.Builder mPreviewRequestBuilder = null;
    //保证线程安全的锁
    private Semaphore mCameraOpenCloseLock = new Semaphore(1);
    //相机状态回调
    private final CameraDevice.StateCallback mStateCallback;
    //相机管理器
    private final CameraManager mCameraManager;
    private long mExposureTime = 0;
    private int mSensitivity = 0;
    private long mFrameDuration = 0;
    /**
     * Used as CONTROL_AE_TARGET_FPS_RANGE on every request built by setUpCaptureRequestBuilder();
     * start() sets it to the same fixed 120–120 range.
     */
    private Range<Integer> mAeFpsRange = new Range<>(120, 120);
    //专门的相机线程
    private HandlerThread mBackgroundThread;
    private Handler mBackgroundHandler;
    private ISurface mSurface;
    /**
     * Current zoom factor, where 1 means the full active array; setZoom() keeps it within [1,
     * mMaxZoomLevel].
     */
    private float mZoomLevel = 1;
    private float mMaxZoomLevel = 1;
    /**
     * Passed with every repeating burst; it does nothing per frame.
     */
    private CameraCaptureSession.CaptureCallback mCaptureCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        }
    };

    public HighFpsCamera2() {
        mStateCallback = new CameraDevice.StateCallback() {
            @Override
            public void onOpened(CameraDevice camera) {
                // Assigned before createCameraPreviewSession(), which returns early while
                // mCameraDevice is null.
                mCameraDevice = camera;
                createCameraPreviewSession();
                // The permit comes back only after the session request has been issued, so a
                // stop() waiting in closeCamera() sees the device field already set.
                mCameraOpenCloseLock.release();
            }

            @Override
            public void onDisconnected(CameraDevice camera) {
                // After onOpened the permit has already been given back.
                if (camera != mCameraDevice) {
                    mCameraOpenCloseLock.release();
                }
                camera.close();
                // Cleared so that closeCamera() does not close this device a second time.
                mCameraDevice = null;
            }

            @Override
            public void onError(CameraDevice camera, int error) {
                // After onOpened the permit has already been given back.
                if (camera != mCameraDevice) {
                    mCameraOpenCloseLock.release();
                }
                camera.close();
                mCameraDevice = null;
            }
        };

        mCameraManager = (CameraManager) MintConfig.getInstance().getAppContext()
                .getSystemService(Context.CAMERA_SERVICE);
    }

    /**
     * Returns true once openCamera() has been issued. The preview starts later, in onOpened() and
     * onConfigured(). Returns false when no camera has the facing, when the characteristics lack a
     * hardware level, a max digital zoom or a stream configuration map, or when openCamera() fails.
     */
    public boolean start(CameraConfig cameraConfig, ISurface surface) {
        // Stored first because createCameraPreviewSession() reads it later, from onOpened().
        mSurface = surface;
        int adjustFacing = CameraFaceType.toCamera2(cameraConfig.facing);
        CameraCharacteristics characteristics = null;
        //主动获取相机操作权限
        try {
            // Waits up to 2.5 s for a previous open or close to finish. On timeout it throws
            // without holding the permit.
            if (!mCameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                throw new RuntimeException("Time out waiting to lock camera opening.");
            }
            // The first id whose LENS_FACING matches wins. Each mismatch resets characteristics to
            // null, so if the loop ends or throws without a match, the check below returns false.
            for (String cameraId : mCameraManager.getCameraIdList()) {
                characteristics = mCameraManager.getCameraCharacteristics(cameraId);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing == null || facing != adjustFacing) {
                    characteristics = null;
                    continue;
                }
                mCameraId = cameraId;
                break;
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            // camera lookup failed; handled by the characteristics check below
        } catch (InterruptedException e) {
            throw new RuntimeException("Interrupted while trying to lock camera opening.");
        }
        // Every early return before openCamera() gives the permit back, because no device callback
        // will release it.
        if (characteristics == null) {
            mCameraOpenCloseLock.release();
            return false;
        }

        Integer hardwareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (hardwareLevel == null) {
            mCameraOpenCloseLock.release();
            return false;
        }
        mHardwareLevel = hardwareLevel.intValue();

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
        if (exposureRange != null) {
            Log.i(TAG, String.format(Locale.US, "exposureRange=%s", exposureRange));
            mExposureTime = 42000000;
        }

        Range<Integer> isoRange = characteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
        if (isoRange != null) {
            Log.i(TAG, String.format(Locale.US, "isoRange=%s", isoRange));
            mSensitivity = 100;
        }

        Range<Integer>[] aeFpsRange = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        if (aeFpsRange != null) {
            Log.i(TAG, String.format(Locale.US, "aeFpsRange=%s", Arrays.toString(aeFpsRange)));
            //configure视频内部帧率
            mAeFpsRange = new Range<>(120, 120);
        }

        int[] outputFormats = map.getOutputFormats();
        if (outputFormats != null) {
            Log.i(TAG, String.format(Locale.US, "outputFormats=%s", Arrays.toString(outputFormats)));
        }

        // Only sizes that support high-speed video are offered. If the camera reports none, size
        // stays 0x0 and the surface is not resized.
        Size[] outputSizes = map.getHighSpeedVideoSizes();
        Size size = new Size(0, 0);
        if (outputSizes != null) {
            Log.i(TAG, String.format(Locale.US, "outputSizes=%s", Arrays.toString(outputSizes)));
            // Passes the longer side first. For example, a 720x1280 config calls
            // choosePreviewSize(sizes, 1280, 720).
            size = Camera2Util.choosePreviewSize(outputSizes, Math.max(cameraConfig.width, cameraConfig.height), Math.min(cameraConfig.width, cameraConfig.height));
            if (size != null) {
                MintLog.info(TAG, "preview size=%s", size);
                mSurface.updateSize(size.getWidth(), size.getHeight());
            }
        }
        Log.i(TAG, String.format(Locale.US, "characteristics=%s", characteristics));
        try {
            // Used only for logging. Any exception, for example because size is not in the
            // high-speed list, is printed and ignored, so it does not stop the open.
            Range<Integer>[] fpsRanges = map.getHighSpeedVideoFpsRangesFor(size);
            if (fpsRanges != null) {
                for (Range<Integer> fpsRange : fpsRanges) {
                    if (fpsRange != null) {
                        Log.i(TAG, String.format(Locale.US, "fps(%d, %d)",
                                fpsRange.getLower(), fpsRange.getUpper()));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The session callbacks in createCameraPreviewSession() post to this handler.
        startBackgroundThread();
        try {
            // With a null handler, device callbacks run on the looper of the thread that calls
            // start(). The session callbacks use the background handler instead.
            mCameraManager.openCamera(mCameraId, mStateCallback, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
            // Undoes the thread and the permit, because openCamera() failed and no device callback
            // will follow.
            stopBackgroundThread();
            mCameraOpenCloseLock.release();
            return false;
        }
        // True means the open was requested. The permit stays held until onOpened(),
        // onDisconnected() or onError().
        return true;
    }


    /**
     * Order matters. The session closes first, then the device once any pending open has finished,
     * and only then the thread that delivers session callbacks.
     */
    public void stop() {
        //取消预览
        stopPreview();
        //关闭相机
        closeCamera();
        stopBackgroundThread();
    }

    private void stopPreview() {
        if (mCaptureSession != null) {
            mCaptureSession.close();
            mCaptureSession = null;
        }
    }


    /**
     * Does nothing before onOpened() has created the request builder. Each step changes the factor
     * by 0.1 and crops a centred region of the active array.
     */
    public void setZoom(boolean isZoomIn) {
        if (mPreviewRequestBuilder == null) {
            MintLog.error(TAG, "setZoom, mPreviewRequestBuilder == null");
            return;
        }
        if (mCameraManager == null) {
            MintLog.error(TAG, "setZoom, mCameraManager == null");
            return;
        }
        MintLog.info(TAG, "setZoom, isZoomIn=%b", isZoomIn);
        try {
            float ZOOM_STEP = 0.1f;
            // Characteristics are fetched again on each call. Any failure here, or in the
            // resubmit, is only logged together with the zoom level.
            Rect rect = mCameraManager.getCameraCharacteristics(mCameraId).get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            if (rect == null) {
                MintLog.error(TAG, "rect == null");
                return;
            }
            if (isZoomIn) {
                // The factor snaps to the limits. With a maximum of 4.0 and a current 3.95,
                // zooming in gives 4.0; from 1.05, zooming out gives 1.
                if (mMaxZoomLevel - mZoomLevel <= ZOOM_STEP) {
                    mZoomLevel = mMaxZoomLevel;
                } else {
                    mZoomLevel += ZOOM_STEP;
                }
            } else {
                if (mZoomLevel - ZOOM_STEP < 1) {
                    mZoomLevel = 1;
                } else {
                    mZoomLevel -= ZOOM_STEP;
                }
            }
            // Example: a 4000x3000 array at zoom 2.0 gives ratio 0.5 and crops 2000x1500, so the
            // crop rect is (1000, 750, 3000, 2250), half size and centred.
            float ratio = 1 / mZoomLevel;
            //修改指定范围
            int cropWidth = rect.width() - Math.round(rect.width() * ratio);
            int cropHeight = rect.height() - Math.round(rect.height() * ratio);
            Rect cropRect = new Rect(cropWidth / 2, cropHeight / 2,
                    rect.width() - cropWidth / 2, rect.height() - cropHeight / 2);
            mPreviewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, cropRect);
            updateCaptureRequest();
        } catch (Exception e) {
            Log.e(TAG, "Error setZoom mZoomLevel=" + mZoomLevel);
        }
    }


    public void setFlash(boolean on) {
        if (mPreviewRequestBuilder == null) {
            return;
        }
        // Torch mode keeps the flash lit continuously across the repeating burst, rather than
        // firing it per capture.
        mPreviewRequestBuilder.set(CaptureRequest.FLASH_MODE, on ?
                CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);
        updateCaptureRequest();
    }

    /**
     * Returns null on any failure, such as an unknown camera id. The caller treats null as
     * unsupported.
     */
    private Range<Integer> exposureCompensationRange() {
        try {
            CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(mCameraId);
            return characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
        } catch (Exception e) {
            Log.e(TAG, "Error during camera init");
            return null;
        }
    }

    /**
     * Maps progress linearly onto the camera's compensation range. With a range of -12..12,
     * progress 50 gives -12 + 50*24/100 = 0 and progress 75 gives 6. Callers pass 0..100 so the
     * value stays within the range.
     */
    public void setExposureCompensation(int progress) {
        if (mPreviewRequestBuilder == null) {
            MintLog.error(TAG, "setExposureCompensation, mPreviewRequestBuilder == null");
            return;
        }
        if (mCameraManager == null) {
            MintLog.error(TAG, "setExposureCompensation, mCameraManager == null");
            return;
        }

        Range<Integer> range = exposureCompensationRange();
        // A 0..0 range is how the camera reports that exposure compensation is not supported.
        if (range == null || (range.getLower() == 0 && range.getUpper() == 0)) {
            MintLog.error(TAG, "setExposureCompensation, not valid");
            return;
        }
        int min = range.getLower();
        int max = range.getUpper();
        if (min >= max) {
            MintLog.error(TAG, "setExposureCompensation, minExposure >= maxExposure");
            return;
        }
        MintLog.info(TAG, "setExposureCompensation, progress=%d", progress);
        // Integer division truncates, so steps smaller than one unit round down. For example,
        // progress 1 over a span of 24 adds 0.
        int value = min + progress * (max - min) / 100;
        mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION,
                value);
        updateCaptureRequest();
    }

    /**
     * 开启预览
     */
    private void createCameraPreviewSession() {
        // Called from onOpened() once the device exists. Before the session is configured, setters
        // edit this builder without resubmitting, and updatePreview() later builds from the same
        // builder, so their values still apply.
        if (null == mCameraDevice) {
            return;
        }
        try {
            mPreviewRequestBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
            Surface surface = mSurface.getSurface();
            // The request targets exactly the single surface listed as the session output. A
            // constrained high-speed session rejects targets outside its outputs.
            mPreviewRequestBuilder.addTarget(surface);
            mCameraDevice.createConstrainedHighSpeedCaptureSession(
                    Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(CameraCaptureSession session) {
                            // The cast holds because this callback belongs to a
                            // createConstrainedHighSpeedCaptureSession() call.
                            mCaptureSession = (CameraConstrainedHighSpeedCaptureSession) session;
                            updatePreview();
                        }

                        @Override
                        public void onConfigureFailed(CameraCaptureSession session) {
                            // On failure no preview starts, mCaptureSession stays null, and later
                            // setters silently skip the resubmit.
                            Log.e(TAG, " onConfigureFailed 开启预览失败");
                        }
                    }, mBackgroundHandler);
        } catch (CameraAccessException e) {
            Log.e(TAG, " CameraAccessException 开启预览失败");
            e.printStackTrace();
        }
    }


    private void startBackgroundThread() {
        mBackgroundThread = new HandlerThread("CameraBackground");
        mBackgroundThread.start();
        // getLooper() blocks until the started thread has prepared its looper.
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    private void stopBackgroundThread() {
        if (mBackgroundThread == null) {
            return;
        }
        // quitSafely() lets messages already due run first, and join() waits for the thread to
        // end. If interrupted, the fields keep their old values.
        mBackgroundThread.quitSafely();
        try {
            mBackgroundThread.join();
            mBackgroundThread = null;
            mBackgroundHandler = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void closeCamera() {
        try {
            // Blocks without a timeout until a pending open has reached a device callback. The
            // permit is given back in finally so a later start() can take it.
            mCameraOpenCloseLock.acquire();
            // Usually a no-op after stop(), because stopPreview() has already cleared the session.
            closePreviewSession();
            if (null != mCameraDevice) {
                mCameraDevice.close();
                mCameraDevice = null;
            }
        } catch (InterruptedException e) {
            throw new RuntimeException("Interrupted while trying to lock camera closing.");
        } finally {
            mCameraOpenCloseLock.release();
        }
    }

    private void closePreviewSession() {
        if (mCaptureSession != null) {
            mCaptureSession.close();
            mCaptureSession = null;
        }
    }

    private void updatePreview() {
        if (null == mCaptureSession) {
            MintLog.error(TAG, "updatePreview, mCaptureSession == null");
            return;
        }
        try {
            // The high-speed scene settings are written into the shared builder once, here, so
            // later resubmits keep them.
            setUpCaptureRequestBuilder(mPreviewRequestBuilder);
            // Constrained high-speed sessions accept only request lists expanded by
            // createHighSpeedRequestList(), submitted as a burst.
            List<CaptureRequest> requestList = mCaptureSession.createHighSpeedRequestList(mPreviewRequestBuilder.build());
            mCaptureSession.setRepeatingBurst(requestList, mCaptureCallback, mBackgroundHandler);
        } catch (CameraAccessException e) {
            Log.e(TAG, "updatePreview, setRepeatingBurst exception. e=" + e);
            e.printStackTrace();
        } catch (Exception e) {
            Log.e(TAG, "updatePreview, setRepeatingBurst exception. e=" + e);
            e.printStackTrace();
        }
    }

    private void setUpCaptureRequestBuilder(CaptureRequest.Builder builder) {
        //配置session框架模式
        builder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_USE_SCENE_MODE);
        //慢动作
        builder.set(CaptureRequest.CONTROL_SCENE_MODE, CaptureRequest.CONTROL_SCENE_MODE_HIGH_SPEED_VIDEO);
        //configure视频内部帧率
        builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, mAeFpsRange);
    }


    /**
     * Resubmits the builder with the current zoom, torch and exposure settings. It does nothing
     * before onConfigured() or after stop() has cleared the session, and any error is only logged.
     */
    private void updateCaptureRequest() {
        try {
            if (mCaptureSession != null && mPreviewRequestBuilder != null) {
                List<CaptureRequest> requestList = mCaptureSession.createHighSpeedRequestList(mPreviewRequestBuilder.build());
                mCaptureSession.setRepeatingBurst(requestList, mCaptureCallback, mBackgroundHandler);
            }
        } catch (CameraAccessException e) {
            Log.e(TAG, "updateCaptureRequest, setRepeatingBurst exception. e=" + e);
            e.printStackTrace();
        } catch (Exception e) {
            Log.e(TAG, "updateCaptureRequest, setRepeatingBurst exception. e=" + e);
            e.printStackTrace();
        }
    }

}
