/*
 * Wraps the legacy android.hardware.Camera API to open one camera by facing, configure it for
 * video preview, and expose preview, zoom, flash, exposure, scene mode, white balance and still
 * capture controls. startCamera must come first: it releases any previous camera, opens and
 * configures a new one and records the config. startPreview then binds an ISurface and/or a frame
 * callback and starts streaming. Most other methods read Camera.Parameters, change one value and
 * write it back; with no open camera they return early or a default, and they log exceptions
 * instead of throwing. A camera-server-died error calls restartByError, which reruns stop, start
 * and preview with the saved surface, callback and config.
 */
package com.dallevex.mint.capture.camera.camera1;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.math.MathUtils;

import com.dallevex.mint.capture.api.video.camera.CameraConfig;
import com.dallevex.mint.capture.api.video.camera.CameraFaceType;
import com.dallevex.mint.capture.api.video.camera.TakePictureCallback;
import com.dallevex.mint.capture.api.video.surface.ISurface;
import com.dallevex.mint.common.apm.ApmTrackerCore;
import com.dallevex.mint.common.imagecollect.CameraInfoProvider;
import com.dallevex.mint.common.logutils.MintLog;

import java.util.List;
import java.util.Objects;

public class Camera1 {
    static final String TAG = "Camera1";

    private Camera mCamera;
    /**
     * Index of the opened camera as passed to Camera.getCameraInfo; stays -1 until openCamera
     * finds a match, and is read by orientation setup and takePicture.
     */
    private int mCameraIndex = -1;

    private ISurface mSurface;

    private CameraConfig mConfig;

    /**
     * Preview size chosen in startCamera and pushed to the surface by updateSurfaceSize; if no
     * size is chosen the previous values (0 at first) remain.
     */
    private int mPreViewWidth;
    private int mPreViewHeight;
    private int mDisplayOrientation;

    /**
     * Counts restarts done by restartByError; it is only ever incremented, so its limit covers the
     * lifetime of this object.
     */
    private int mCameraOpenFailCount;

    private FaceDetectorListener mFaceDetectorListener = new FaceDetectorListener();

    /**
     * True while face detection runs; it stops startFaceDetection from starting twice and tells
     * stopCamera to stop detection before release.
     */
    private boolean mStartFaceDetection = false;

    /**
     * Last non-null frame callback passed to startPreview, kept so restartByError can reattach it.
     */
    private Camera.PreviewCallback mPreviewCallback;
    /**
     * Volatile because the flag may be read from a thread other than the one that opens the camera
     * or starts preview.
     */
    private volatile boolean mIsCameraOpenFailed = false;

    /**
     * Last value applied by setExposureCompensation; getFillLight reports it.
     */
    private int mExposureCompensation = 0;

    /**
     * Returns true only if the camera opened and setParameters plus display orientation succeeded;
     * each APM stage number reported here is reported again negated on failure.
     */
    public boolean startCamera(CameraConfig cameraConfig) {
        ApmTrackerCore.getInstance().captureStart(true, 4, "Camera1.startCamera");
        // Releases any previously opened camera first, so repeated calls never hold two devices.
        stopCamera();

        MintLog.info(TAG, "startCamera, facing=%d", cameraConfig.facing);

        // Cleared here and set again only by the openCamera catch below or a failing startPreview.
        mIsCameraOpenFailed = false;
        long begin = SystemClock.uptimeMillis();
        try {
            ApmTrackerCore.getInstance().captureStart(true, 5, "Camera1.openCamera");
            openCamera(cameraConfig);
        } catch (Exception e) {
            mIsCameraOpenFailed = true;
            ApmTrackerCore.getInstance().getMediaProcessStatistics().cameraOpenFail();
            MintLog.error(TAG, "startCamera openCamera, exception=%s", Log.getStackTraceString(e));
            ApmTrackerCore.getInstance().captureStart(true, -5, "摄像头开启失败:" + Log.getStackTraceString(e));
            return false;
        }
        if (mCamera == null) {
            MintLog.error(TAG, "camera open failed.");
            return false;
        }

        Camera.Parameters parameters;
        try {
            ApmTrackerCore.getInstance().captureStart(true, 6, "Camera1.getParameters");
            parameters = mCamera.getParameters();
        } catch (RuntimeException e) {
            MintLog.error(TAG, "onStartVideoCaptureError getParameters, exception=%s", e);
            ApmTrackerCore.getInstance().captureStart(true, -6, "Camera1 exception:" + Log.getStackTraceString(new Throwable()));
            return false;
        }

        //1. 设置preview size
        ApmTrackerCore.getInstance().captureStart(true, 7, "Camera1 PreviewSize");
        // The larger config side is always passed first, so 720x1280 and 1280x720 both ask for
        // (1280, 720).
        Camera.Size size = Camera1Util.choosePreviewSize(parameters, Math.max(cameraConfig.width, cameraConfig.height), Math.min(cameraConfig.width, cameraConfig.height));
        if (size != null) {
            MintLog.info(TAG, "choosePreviewSize Camera result size, width:%d height:%d", size.width, size.height);
            parameters.setPreviewSize(size.width, size.height);
            mPreViewWidth = size.width;
            mPreViewHeight = size.height;
        } else {
            MintLog.error(TAG, "choosePreviewSize result is null");
        }

        //2. 设置拍照的图像格式
        try {
            List<Integer> list = parameters.getSupportedPictureFormats();
            if (list != null && list.contains(ImageFormat.JPEG)) {
                parameters.setPictureFormat(ImageFormat.JPEG);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //3. 设置拍照的图像大小
        if (parameters.getSupportedPictureSizes() != null) {
            // Reuses the same ordered width and height as the preview size, so pictures follow the
            // requested dimensions.
            size = Camera1Util.choosePictureSize(parameters, Math.max(cameraConfig.width, cameraConfig.height), Math.min(cameraConfig.width, cameraConfig.height));
            if (size != null) {
                parameters.setPictureSize(size.width, size.height);
            }
        }

        //4. 设置默认帧率
        if (!cameraConfig.enableVFR) {
            // Camera1 fps ranges are in thousandths, so 30 fps becomes 30000.
            int srcFps = cameraConfig.fps * 1000;
            Camera1Util.setPreviewFps(parameters, srcFps, cameraConfig.lookupPreviewFps);
        }

        //5. 设置人像场景模式
        if (cameraConfig.enablePortrait) {
            List<String> sceneList = parameters.getSupportedSceneModes();
            if (sceneList != null && sceneList.contains(Camera.Parameters.SCENE_MODE_PORTRAIT)) {
                parameters.setSceneMode(Camera.Parameters.SCENE_MODE_PORTRAIT);
            }
        }

        //6. 设置白平衡
        List<String> whiteBalanceList = parameters.getSupportedWhiteBalance();
        if (whiteBalanceList != null && whiteBalanceList.contains(Camera.Parameters.WHITE_BALANCE_AUTO)) {
            parameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
        }

        //7. 设置录制模式
        if (!cameraConfig.enableCameraFaceDetection && cameraConfig.enableSetRecordingHint) {
            MintLog.info(TAG, "startCamera, setRecordingHint=true");
            parameters.setRecordingHint(true);
        }

        //8. 设置视频格式
        try {
            List<Integer> list = parameters.getSupportedPreviewFormats();
            if (list != null && list.contains(ImageFormat.NV21)) {
                parameters.setPreviewFormat(ImageFormat.NV21);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //9. 设置自动对焦
        List<String> focusModeList = parameters.getSupportedFocusModes();
        if (focusModeList != null && focusModeList.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }

        //10. 设置防抖
        if (parameters.isVideoStabilizationSupported()) {
            parameters.setVideoStabilization(true);
        }

        // Every parameter above was staged on one Parameters object and is applied in this single
        // call; if it throws, the camera stays open but false is returned.
        try {
            ApmTrackerCore.getInstance().captureStart(true, 8, "Camera1 setParameters");
            mCamera.setParameters(parameters);
            mDisplayOrientation = Camera1Util.setCameraDisplayOrientation(mCamera, mCameraIndex);
        } catch (Exception e) {
            MintLog.error(TAG, "onStartVideoCaptureError setParameters or setCameraDisplayOrientation, exception=%s", e);
            ApmTrackerCore.getInstance().captureStart(true, -8, "Camera1 setParameters:" + Log.getStackTraceString(new Throwable()));
            return false;
        }

        // Config is stored only after a full success; restartByError and startPreview read it
        // later.
        mConfig = cameraConfig;

        long end = SystemClock.uptimeMillis();
        ApmTrackerCore.getInstance().getMediaProcessStatistics().collectCost("cameraOpenState", 0L);
        ApmTrackerCore.getInstance().getMediaProcessStatistics().collectCost("cameraOpenCost", end - begin);

        ApmTrackerCore.getInstance().captureWait(true, 0, "Camera1");

        //记录相机默认的曝光补偿值
        CameraConfig.EXPOSURE_DEFAULT = parameters.getExposureCompensation();
        return true;
    }

    /**
     * Throws instead of returning false, so startCamera's catch records the failure; a pending
     * permission wait is reported the same way.
     */
    private void openCamera(CameraConfig cameraConfig) {
        if (cameraConfig.waitCameraPermission) {
            throw new RuntimeException("Wait for camera permission");
        }
        int cameraOrientation = CameraFaceType.toCamera1(cameraConfig.facing);
        Camera.CameraInfo camInfo = new Camera.CameraInfo();
        int numCameras = Camera.getNumberOfCameras();
        // Picks the first camera whose facing matches the requested one and stops searching.
        for (int i = 0; i < numCameras; i++) {
            Camera.getCameraInfo(i, camInfo);
            if (camInfo.facing == cameraOrientation) {
                mCamera = Camera.open(i);
                mCameraIndex = i;
                break;
            }
        }
        // With no match, Camera.open() with no index is used, and the index is set to the first
        // back-facing camera so orientation math matches it.
        if (mCamera == null) {
            Log.d(TAG, "No front-facing camera found; opening default");
            mCamera = Camera.open();    // opens first back-facing camera
            for (int i = 0; i < numCameras; i++) {
                Camera.getCameraInfo(i, camInfo);
                if (camInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    mCameraIndex = i;
                    break;
                }
            }
        }
        if (mCamera == null) {
            throw new RuntimeException("Unable to open camera");
        }
        // Only a dead camera server triggers a restart; all other error codes are just logged and
        // reported.
        mCamera.setErrorCallback(new Camera.ErrorCallback() {
            @Override
            public void onError(int error, Camera camera) {
                MintLog.error(TAG, "camera error=" + error);
                ApmTrackerCore.getInstance().captureStart(true, -5, "camera error=" + error);
                if (error == Camera.CAMERA_ERROR_SERVER_DIED) {
                    restartByError();
                }
            }
        });
    }

    /**
     * Never throws: any exception is logged and the release in the inner finally still runs.
     */
    public void stopCamera() {
        try {
            if (null != mCamera) {
                long begin = SystemClock.uptimeMillis();
                MintLog.info(TAG, "stopCamera");
                try {
                    // Face detection is stopped before preview stops, and the flag is cleared so a
                    // later startFaceDetection can start it again.
                    if (mStartFaceDetection) {
                        MintLog.info(TAG, "stopFaceDetection");
                        mStartFaceDetection = false;
                        mCamera.stopFaceDetection();
                    }
                    // Callbacks are detached before stopPreview so no frame or error reaches this
                    // object during teardown.
                    mCamera.setPreviewCallback(null);
                    mCamera.setErrorCallback(null);
                    mCamera.stopPreview();
                } finally {
                    // The field is cleared before release, so isValid and every guard see no
                    // camera even if release throws.
                    Camera old = mCamera;
                    mCamera = null;
                    mSurface = null;
                    old.release();
                }
                long end = SystemClock.uptimeMillis();
                ApmTrackerCore.getInstance().getMediaProcessStatistics().collectCost("cameraCloseCost", end - begin);
            }
        } catch (Exception e) {
            MintLog.error(TAG, "stopCamera, exception=%s", e);
        } finally {
            MintLog.info(TAG, "stopCamera end");
        }
    }

    private void restartByError() {
        // The check runs before the increment, so counts 0 to 5 each allow a restart: six restarts
        // at most.
        if (mCameraOpenFailCount > 5) {
            //重试次数用尽, 放弃恢复
            MintLog.info(TAG, "camera restart failed");
            return;
        }
        mCameraOpenFailCount++;
        MintLog.error(TAG, "camera restart by error failCount=" + mCameraOpenFailCount);
        //stopCamera会清空mSurface, 先保存下来用于重新预览
        ISurface surface = mSurface;
        stopCamera();
        // startCamera calls stopCamera again, which does nothing here since mCamera is already
        // null.
        startCamera(mConfig);
        // Reattaches the saved surface and the last frame callback; startPreview returns early if
        // startCamera failed and left no camera.
        startPreview(surface, mPreviewCallback);
    }

    public void startPreview(ISurface surface) {
        startPreview(surface, null);
    }

    /**
     * Needs an open camera and at least one of surface or callback; either one alone is enough to
     * start preview.
     */
    public void startPreview(ISurface surface, Camera.PreviewCallback postCallback) {
        if (mCamera == null || (surface == null && postCallback == null)) {
            MintLog.error(TAG, "startPreview, mCamera or surface is null");
            return;
        }
        MintLog.info(TAG, "startPreview");
        try {
            if (surface != null) {
                mSurface = surface;
                surface.setCamera1Preview(mCamera);
            }
            // Pushes the stored preview size even when no new surface is passed, which reaches a
            // surface saved by an earlier call.
            updateSurfaceSize();
            if (postCallback != null) {
                mPreviewCallback = postCallback;
                mCamera.setPreviewCallback(postCallback);
            }
            mCamera.startPreview();

            // mConfig may be null if startCamera never succeeded, in which case face detection is
            // skipped.
            if (mConfig != null && mConfig.enableCameraFaceDetection) {
                startFaceDetection();
            }
        } catch (Exception e) {
            // A failure here marks the camera as failed just like an open failure, so
            // isCameraOpenFailed covers both.
            MintLog.info(TAG, "mIsCameraOpenFailed=true");
            mIsCameraOpenFailed = true;
            MintLog.error(TAG, e);
            ApmTrackerCore.getInstance().onStartVideoCaptureError("Camera1:开启摄像头预览");
        }
    }

    private void startFaceDetection() {
        if (mCamera == null) {
            MintLog.error(TAG, "startFaceDetection, mCamera is null");
            return;
        }
        try {
            // A maximum of 0 detected faces means the hardware has no face detection, so nothing
            // is started.
            if (mCamera.getParameters().getMaxNumDetectedFaces() > 0 && !mStartFaceDetection) {
                MintLog.info(TAG, "startFaceDetection");
                mStartFaceDetection = true;
                mCamera.setFaceDetectionListener(mFaceDetectorListener);
                mCamera.startFaceDetection();
            } else {
                MintLog.error(TAG, "startFaceDetection, camera not support.");
            }
        } catch (Exception e) {
            MintLog.error(TAG, "startFaceDetection, exception=%s", e);
        }
    }

    /**
     * Stops frames only; the camera stays open and keeps its parameters, so startPreview can
     * resume it.
     */
    public void stopPreview() {
        MintLog.info(TAG, "stopPreview");
        try {
            if (mCamera != null) {
                mCamera.stopPreview();
            }
        } catch (Exception e) {
            MintLog.error(TAG, "stopPreview, exception=%s", e);
        }
    }

    /**
     * @param zoom zoom value, clamped to [0, max zoom]
     */
    public void setZoom(float zoom) {
        if (mCamera == null) {
            MintLog.error(TAG, "setZoomIn, mCamera == null");
            return;
        }
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            float current;

            if (!parameters.isZoomSupported()) {
                MintLog.error(this, "setZoomIn, mCamera not support zoom");
                return;
            }

            int maxZoom = parameters.getMaxZoom();

            // Clamps to [0, maxZoom], then truncates: with maxZoom 60, 75.5 becomes 60, 12.7
            // becomes 12 and -3 becomes 0.
            if (zoom > maxZoom) {
                current = maxZoom;
            } else if (zoom < 0) {
                current = 0;
            } else {
                current = zoom;
            }
            MintLog.info(TAG, "setZoom, zoom=%f, current=%f", zoom, current);
            parameters.setZoom((int) current);
            mCamera.setParameters(parameters);
        } catch (Exception e) {
            MintLog.error(TAG, "setZoom(%f), exception=%s", zoom, e);
        }
    }

    public void setFlash(boolean isOn) {
        if (mCamera == null) {
            MintLog.error(this, "setFlash, mCamera == null");
            return;
        }
        MintLog.info(TAG, "setFlash, isOn=%b", isOn);
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            // Torch keeps the light on continuously; the mode is not checked against supported
            // modes, so an unsupported device ends in the catch.
            parameters.setFlashMode(isOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            mCamera.setParameters(parameters);
        } catch (Exception e) {
            MintLog.error(TAG, "setFlash(%b), exception=%s", isOn, e);
        }
    }

    /**
     * Maps a 0..100 progress onto the device range around CameraConfig.EXPOSURE_DEFAULT; nothing
     * changes unless min is below max and the default lies inside them.
     */
    public void setExposureCompensation(int progress) {
        if (mCamera == null) {
            MintLog.error(TAG, "setExposureCompensation, mCamera is null");
            return;
        }
        MintLog.info(TAG, "setExposureCompensation, progress=%d", progress);
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            int minExposureValue = parameters.getMinExposureCompensation();
            int maxExposureValue = parameters.getMaxExposureCompensation();
            int defaultExposureValue = CameraConfig.EXPOSURE_DEFAULT;
            if (minExposureValue < maxExposureValue && (defaultExposureValue >= minExposureValue && defaultExposureValue <= maxExposureValue)) {
                // progress 50 maps to the default value, 0 / 100 to the min / max
                progress = progress - 50;
                int exposureValue;
                // Each half scales separately, so the default need not be centered: with min -12,
                // max 12 and default 0, progress 75 gives 25*2*12/100 = 6 and progress 0 gives
                // -50*2*12/100 = -12.
                if (progress >= 0) {
                    exposureValue = defaultExposureValue + progress * 2 * (maxExposureValue - defaultExposureValue) / 100;
                } else {
                    exposureValue = defaultExposureValue + progress * 2 * (defaultExposureValue - minExposureValue) / 100;
                }
                // Clamping guards progress outside 0..100, since values above 100 or below 0 would
                // pass the ends of the range.
                mExposureCompensation = MathUtils.clamp(exposureValue, minExposureValue, maxExposureValue);
                parameters.setExposureCompensation(mExposureCompensation);
                mCamera.setParameters(parameters);
            }
        } catch (Exception e) {
            MintLog.error(TAG, e);
        }
    }

    /**
     * Returns the size the camera reports now, or null with no camera or when reading parameters
     * fails.
     */
    public Camera.Size getPreviewSize() {
        if (mCamera == null) {
            return null;
        }
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            if (null != parameters) {
                return parameters.getPreviewSize();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean isValid() {
        return mCamera != null;
    }

    /**
     * Returns null both when no camera is open and when reading fails; the log shows an empty
     * string for null.
     */
    public String currentSceneMode() {
        if (!isValid()) {
            MintLog.error(TAG, "currentSceneMode, mCamera is null");
            return null;
        }
        String sceneModel = null;
        try {
            sceneModel = mCamera.getParameters().getSceneMode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MintLog.info(TAG, "currentSceneMode, value=%s", Objects.toString(sceneModel, ""));
        return sceneModel;
    }

    /**
     * Returns null when no camera is open, when reading parameters fails, or when the device lists
     * no scene modes.
     */
    public List<String> sceneModeList() {
        if (!isValid()) {
            MintLog.error(TAG, "sceneModeList, mCamera is null");
            return null;
        }
        List<String> sceneModeList = null;
        try {
            sceneModeList = mCamera.getParameters().getSupportedSceneModes();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sceneModeList;
    }

    /**
     * The value is not checked against sceneModeList; an unsupported mode makes setParameters
     * throw, and the throw is only printed.
     */
    public void setSceneMode(String sceneModel) {
        if (!isValid()) {
            MintLog.error(TAG, "setSceneMode, mCamera is null");
            return;
        }
        MintLog.info(TAG, "setSceneMode, value=%s", sceneModel);
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setSceneMode(sceneModel);
            mCamera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String currentWhiteBalance() {
        if (!isValid()) {
            MintLog.error(TAG, "currentWhiteBalance, mCamera is null");
            return null;
        }
        String whiteBalance = null;
        try {
            whiteBalance = mCamera.getParameters().getWhiteBalance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MintLog.info(TAG, "currentWhiteBalance, value=%s", Objects.toString(whiteBalance, ""));
        return whiteBalance;
    }

    public List<String> whiteBalanceList() {
        if (!isValid()) {
            MintLog.error(TAG, "whiteBalanceList, mCamera is null");
            return null;
        }
        List<String> whiteBalanceList = null;
        try {
            whiteBalanceList = mCamera.getParameters().getSupportedWhiteBalance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return whiteBalanceList;
    }

    /**
     * Like setSceneMode, the value is applied unchecked and failures are only printed.
     */
    public void setWhiteBalance(String whiteBalance) {
        if (!isValid()) {
            MintLog.error(TAG, "setWhiteBalanceMode, mCamera is null");
            return;
        }
        MintLog.info(TAG, "setWhiteBalance, value=%s", whiteBalance);
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setWhiteBalance(whiteBalance);
            mCamera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Recomputes orientation for the current camera index and resends the preview size to the
     * surface.
     */
    public void updateDisplayOrientation(int facing) {
        try {
            if (mCamera != null) {
                mDisplayOrientation = Camera1Util.setCameraDisplayOrientation(mCamera, mCameraIndex);
                updateSurfaceSize();
            }
        } catch (Exception e) {
            MintLog.error(TAG, e);
        }
    }

    private void updateSurfaceSize() {
        if (mSurface != null) {
            mSurface.updateSize(mPreViewWidth, mPreViewHeight);
        }
    }


    /**
     * Reads the upper bound of the active fps range in thousandths and divides by 1000, so 30000
     * gives 30; returns 0 with no camera or on failure.
     */
    public int getMaxPreviewFps() {
        if (!isValid()) {
            MintLog.error(TAG, "getMaxPreviewFps, mCamera is null");
            return 0;
        }

        MintLog.info(TAG, "getMaxPreviewFps");

        int fps = 0;
        try {
            Camera.Parameters parameters = mCamera.getParameters();

            int[] range = new int[2];
            parameters.getPreviewFpsRange(range);

            fps = range[1];
        } catch (Exception e) {
            e.printStackTrace();
        }

        return fps / 1000;
    }

    /**
     * Returns the maximum zoom index as a float, or 1 when no camera is open or reading fails.
     */
    public float getMaxZoom() {
        if (!isValid()) {
            MintLog.error(TAG, "getMaxZoom, mCamera is null");
            return 1;
        }

        int maxZoom = 1;
        try {
            maxZoom = mCamera.getParameters().getMaxZoom();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return maxZoom;
    }

    /**
     * Returns the current zoom index as a float, not a ratio; 1 is the fallback with no camera or
     * on failure.
     */
    public float getZoom() {
        if (!isValid()) {
            MintLog.error(TAG, "getZoom, mCamera is null");
            return 1;
        }

        int zoom = 1;
        try {
            zoom = mCamera.getParameters().getZoom();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return zoom;
    }

    public boolean isCameraOpenFailed() {
        return mIsCameraOpenFailed;
    }

    public int getDisplayOrientation() {
        return mDisplayOrientation;
    }

    public CameraInfoProvider getCameraInfoProvider() {
        return mCameraInfoProvider;
    }

    /**
     * Each getter reads live parameters per call and returns an empty string with no camera; the
     * raw get lookups are not checked for a missing key.
     */
    private CameraInfoProvider mCameraInfoProvider = new CameraInfoProvider() {
        @Override
        public String getFillLight() {
            return String.valueOf(mExposureCompensation);
        }

        @Override
        public String getIso() {
            return mCamera != null ? mCamera.getParameters().get("iso-values") : "";
        }

        @Override
        public String getLenDis() {
            return mCamera != null ? String.valueOf(mCamera.getParameters().getZoom()) : "";
        }

        @Override
        public String getWhiteBalance() {
            return mCamera != null ? mCamera.getParameters().getWhiteBalance() : "";
        }

        @Override
        public String getExposureTime() {
            // String.valueOf turns a missing value into the text "null" rather than an empty
            // string.
            return mCamera != null ? String.valueOf(mCamera.getParameters().get("shutter-speed")) : "";
        }
    };

    /**
     * Sets the JPEG rotation from the sensor orientation and the caller's display angle, then
     * captures; the result arrives asynchronously with that rotation.
     */
    public void takePicture(int displayOrientation, TakePictureCallback takePictureCallback) {
        if (mCamera == null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraIndex, info);

        int rotation;
        // 前置摄像头
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front sensors are mirrored, so the display angle is subtracted: orientation 270 with
            // display 90 gives (270-90+360)%360 = 180.
            rotation = (info.orientation - displayOrientation + 360) % 360;
        } else {  // 后置摄像头
            // Back sensors add the angles: orientation 90 with display 90 gives 180.
            rotation = (info.orientation + displayOrientation) % 360;
        }

        Camera.Parameters params = mCamera.getParameters();
        params.setRotation(rotation);
        try {
            // A rejected rotation is only logged; the picture is still taken, and the callback
            // still gets the computed rotation.
            mCamera.setParameters(params);
        } catch (Exception e) {
            MintLog.error(TAG, "takePicture, exception=%s", e);
        }

        int finalRotation = rotation;
        // Shutter, raw and JPEG callbacks are passed; the postview slot is null and the raw
        // callback does nothing, so image bytes come only through the JPEG one.
        mCamera.takePicture(new Camera.ShutterCallback() {
            @Override
            public void onShutter() {
                if (takePictureCallback != null) {
                    takePictureCallback.onShutter();
                }
            }
        }, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {

            }
        }, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                //重启预览
                mStartFaceDetection = false;
                startPreview(mSurface);
                if (takePictureCallback != null) {
                    takePictureCallback.onPictureTaken(data, finalRotation);
                }
            }
        });
    }

    /**
     * One instance, kept in mFaceDetectorListener, is registered by startFaceDetection; the camera
     * delivers detected faces to it while detection runs.
     */
    private class FaceDetectorListener implements Camera.FaceDetectionListener {
        @Override
        public void onFaceDetection(Camera.Face[] faces, Camera camera) {
        }
    }
}
