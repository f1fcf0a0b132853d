/*
 * Wraps the android.hardware.Camera API to open a camera by facing, configure it from a
 * CameraConfig, run a preview onto an ISurface and/or a frame callback, change exposure, flash,
 * zoom, scene and white balance, and take rotated JPEG pictures. startCamera opens and configures
 * the device and has to succeed before startPreviewWithCallback does anything; stopCamera releases
 * it and clears camera and surface. The open camera, its index, preview size, orientation, config
 * and preview callback are shared state: getters and setters read the live Parameters, and
 * restartCamera reuses config, surface and callback to rebuild the session when the camera service
 * dies. Opening progress goes to TrackerDispatcher as numbered steps, with negative numbers for
 * failures.
 */
package camera2;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.math.MathUtils;

import app.stats.TrackerDispatcher;

import app.log2.Logger2;

import com.dallevex.mint.capture.api.video.camera.CameraConfig;
import com.dallevex.mint.capture.api.video.camera.CameraFaceType;
import com.dallevex.mint.capture.api.video.camera.TakePictureCallback;
import com.dallevex.mint.capture.api.video.surface.ISurface;
import com.dallevex.mint.common.imagecollect.CameraInfoProvider;

import java.util.List;
import java.util.Objects;

public class CameraController {

    /**
     * Preview target set by startPreviewWithCallback and cleared by stopCamera; restartCamera and
     * takePicture reuse it.
     */
    private ISurface surface;
    private Camera camera;
    /**
     * Restarts triggered by server-died errors so far; restartCamera compares it against its
     * limit.
     */
    private int restartCount;
    /**
     * Config of the last successful startCamera; restartCamera reopens with it, and
     * startPreviewWithCallback reads it to decide on face detection.
     */
    private CameraConfig config;
    /**
     * Display orientation in degrees returned by CameraUtils for the open camera, exposed through
     * getOrientation.
     */
    private int orientation;
    /**
     * Preview size chosen in startCamera and passed to the surface by updateSurfaceSize; both keep
     * their previous values when no size could be chosen.
     */
    private int previewWidth;
    private int previewHeight;
    /**
     * Index of the opened camera, -1 until openCamera finds one; used for the display orientation
     * and for the picture rotation in takePicture.
     */
    private int cameraIndex = -1;
    /**
     * Kept so restartCamera can attach the same frame callback to the reopened camera.
     */
    private Camera.PreviewCallback previewCallback;

    private void updateSurfaceSize() {
        if (surface != null) {
            surface.updateSize(previewWidth, previewHeight);
        }
    }

    /**
     * Opens the first camera whose facing matches config.facing, otherwise falls back to
     * Camera.open(), which opens the first back-facing camera. Throws while permission is still
     * awaited or when nothing opened; startCamera catches these and marks the open as failed.
     */
    private void openCamera(CameraConfig config) {
        if (config.waitCameraPermission) {
            throw new RuntimeException("Wait for camera permission");
        }

        //1.初始化mCamera。mCamera是Camera1输出的实例。
        int camera1Facing = CameraFaceType.toCamera1(config.facing);
        Camera.CameraInfo info = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        // The loop stops at the first match, so with two cameras of the same facing the lower
        // index wins.
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == camera1Facing) {
                camera = Camera.open(i);
                cameraIndex = i;
                break;
            }
        }
        if (camera == null) {
            //if the facing failed, just fallback to non-facing camera
            camera = Camera.open();
            // Repeats Camera.open()'s choice of the first back-facing camera so cameraIndex
            // matches the opened device; without any back-facing camera the index keeps its
            // earlier value.
            for (int i = 0; i < numberOfCameras; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    cameraIndex = i;
                    break;
                }
            }
        }

        // Reached when no camera matched and Camera.open() found no back-facing camera and
        // returned null.
        if (camera == null) {
            throw new RuntimeException("Unable to open camera");
        }

        camera.setErrorCallback(new Camera.ErrorCallback() {
            @Override
            public void onError(int error, Camera camera) {
                Logger2.debug("Camera1", "camera error=" + error);
                TrackerDispatcher.getInstance().reportStep(true, -5, "camera error=" + error);
                // Only a dead camera service leads to a restart; any other error code is just
                // logged and reported as step -5.
                if (error == Camera.CAMERA_ERROR_SERVER_DIED) {
                    restartCamera();
                }
            }
        });
    }

    /**
     * Rebuilds the session after the camera service died: stop, reopen with the stored config,
     * then resume preview on the same surface and callback. The check lets restarts run while the
     * count is 0 through 5, so six happen before errors are only logged.
     */
    private void restartCamera() {
        int maxFailCount = 5;
        if (restartCount > maxFailCount) {
            Logger2.info("Camera1", "camera restart failed");
            return;
        }
        restartCount++;
        Logger2.debug("Camera1", "camera restart by error failCount=" + restartCount);

        // stopCamera sets the surface field to null, so the current surface is saved first to hand
        // to the new preview.
        ISurface old = surface;
        stopCamera();
        startCamera(config);
        startPreviewWithCallback(old, previewCallback);
    }


    /**
     * Set when opening or starting the preview throws and cleared at the start of startCamera;
     * volatile, so a read on another thread sees the latest write.
     */
    private volatile boolean mIsCameraOpenFailed = false;
    /**
     * Stops face detection from being started twice; stopCamera and the JPEG callback in
     * takePicture set it back to false.
     */
    private boolean faceDetectionStarted = false;
    private FaceDetectionHandler faceListener = new FaceDetectionHandler();


    /**
     * Starts hardware face detection only when the parameters report at least one detectable face
     * and detection is not already running; it is called right after camera.startPreview, since
     * the platform needs a running preview for it.
     */
    private void startFaceDetection() {
        if (camera == null) {
            Logger2.debug("Camera1", "startFaceDetection, mCamera is null");
            return;
        }
        try {
            if (camera.getParameters().getMaxNumDetectedFaces() > 0 && !faceDetectionStarted) {
                Logger2.info("Camera1", "startFaceDetection");
                faceDetectionStarted = true;
                camera.setFaceDetectionListener(faceListener);
                camera.startFaceDetection();
            } else {
                Logger2.debug("Camera1", "startFaceDetection, camera not support.");
            }
        } catch (Exception exception) {
            Logger2.errorFormat("Camera1", "startFaceDetection, exception=%s", exception);
        }

    }

    private class FaceDetectionHandler implements Camera.FaceDetectionListener {

        @Override
        public void onFaceDetection(Camera.Face[] faces, Camera camera) {
        }
    }

    /**
     * Only recomputes the display orientation of the opened camera and resizes the surface. The
     * opened camera is not switched.
     */
    public void setFacing(int facing) {
        try {
            if (camera != null) {
                orientation = CameraUtils.setCameraDisplayOrientation(camera, cameraIndex);
                updateSurfaceSize();
            }
        } catch (Exception exception) {
            Logger2.error("Camera1", exception);
        }
    }

    /**
     * Returns null when no camera is open or reading the parameters throws.
     */
    public List<String> getWhiteBalanceList() {
        if (null == camera) {
            Logger2.debug("Camera1", "whiteBalanceList, mCamera is null");
            return null;
        }
        List<String> whiteList = null;
        try {
            whiteList = camera.getParameters().getSupportedWhiteBalance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return whiteList;
    }

    /**
     * Returns the current scene mode, or null when no camera is open or reading fails; the log
     * prints a null mode as an empty string.
     */
    public String getCurrentSceneMode() {
        if (null == camera) {
            Logger2.debug("Camera1", "currentSceneMode, mCamera is null");
            return null;
        }
        String modeName = null;
        try {
            modeName = camera.getParameters().getSceneMode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger2.infoFormat("Camera1", "currentSceneMode, value=%s", Objects.toString(modeName, ""));
        return modeName;
    }

    /**
     * Same pattern as getCurrentSceneMode, reading the white balance instead.
     */
    public String getCurrentWhiteBalance() {
        if (null == camera) {
            Logger2.debug("Camera1", "currentWhiteBalance, mCamera is null");
            return null;
        }
        String modeName = null;
        try {
            modeName = camera.getParameters().getWhiteBalance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger2.infoFormat("Camera1", "currentWhiteBalance, value=%s", Objects.toString(modeName, ""));
        return modeName;
    }

    public CameraInfoProvider getCameraInfoProvider() {
        return cameraInfoProvider;
    }

    /**
     * Anonymous implementation with no overridden methods, handed out by getCameraInfoProvider.
     */
    private CameraInfoProvider cameraInfoProvider = new CameraInfoProvider() {
    };

    public int getOrientation() {
        return orientation;
    }

    /**
     * Returns the upper end of the current preview fps range in frames per second: the platform
     * gives the range scaled by 1000, so 30000 becomes 30. Returns 0 when no camera is open or
     * reading fails.
     */
    public int getMaxPreviewFps() {
        if (!isCameraOpen()) {
            Logger2.debug("Camera1", "getMaxPreviewFps, mCamera is null");
            return 0;
        }
        Logger2.info("Camera1", "getMaxPreviewFps");

        int MaxFps = 0;
        try {
            Camera.Parameters parameters = camera.getParameters();
            int[] range = new int[2];
            parameters.getPreviewFpsRange(range);
            int fps = range[1];
            MaxFps = fps;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return MaxFps / 1000;
    }

    /**
     * Returns the largest zoom step index of the parameters as a float; 1.0 when no camera is open
     * or reading fails.
     */
    public float getMaxZoom() {
        if (!isCameraOpen()) {
            Logger2.debug("Camera1", "getMaxZoom, mCamera is null");
            return 1.0f;
        }
        int maxZoom;
        try {
            maxZoom = camera.getParameters().getMaxZoom();
        } catch (Exception e) {
            e.printStackTrace();
            return 1.0f;
        }
        return maxZoom;
    }

    /**
     * Returns null when no camera is open, when the parameters are null or when reading them
     * throws.
     */
    public Camera.Size getPreviewSize() {
        if (camera == null) {
            return null;
        }

        try {
            Camera.Parameters parameters = camera.getParameters();
            if (null != parameters) {
                return parameters.getPreviewSize();
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns the current zoom step index, on the same scale as getMaxZoom and setZoom; 1.0 when
     * no camera is open or reading fails.
     */
    public float getZoom() {
        if (!isCameraOpen()) {
            Logger2.debug("Camera1", "getZoom, mCamera is null");
            return 1.0f;
        }
        int zoom;
        try {
            zoom = camera.getParameters().getZoom();
        } catch (Exception e) {
            e.printStackTrace();
            return 1.0f;
        }
        return zoom;
    }

    public boolean isCameraOpenFailed() {
        return mIsCameraOpenFailed;
    }


    public boolean isCameraOpen() {
        return camera != null;
    }

    /**
     * Returns null when no camera is open or reading the parameters throws.
     */
    public List<String> getSceneModeList() {
        if (null == camera) {
            Logger2.debug("Camera1", "sceneModeList, mCamera is null");
            return null;
        }
        List<String> sceneModeList = null;
        try {
            sceneModeList = camera.getParameters().getSupportedSceneModes();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sceneModeList;
    }

    /**
     * Last exposure value written by setExposureCompensation.
     */
    private int exposureCompensation = 0;

    /**
     * 设置曝光度
     */
    public void setExposureCompensation(int progress) {
        if (camera == null) {
            Logger2.debug("Camera1", "setExposureCompensation, mCamera is null");
            return;
        }
        Logger2.infoFormat("Camera1", "setExposureCompensation, progress=%d", progress);
        try {
            Camera.Parameters parameters = camera.getParameters();
            int minValue = parameters.getMinExposureCompensation();
            int maxValue = parameters.getMaxExposureCompensation();
            int middleValue = CameraConfig.EXPOSURE_DEFAULT;
            // Leaves settings unchanged when the device has no exposure range or the shared
            // default lies outside it, since the mapping below needs the default inside [min,
            // max].
            if (minValue >= maxValue || middleValue < minValue || middleValue > maxValue) {
                return;
            }
            // Maps progress on a 0 to 100 scale with 50 as the middle onto the device range, 50
            // giving the default and the two halves scaling toward max or min. With min -12, max
            // 12 and default 0, progress 75 gives 0 + 50 * 12 / 100 = 6 and progress 0 gives -100
            // * 12 / 100 = -12; integer division truncates toward zero.
            if (progress >= 50) {
                exposureCompensation = middleValue + ((progress - 50) * 2) * (maxValue - middleValue) / 100;
            } else {
                exposureCompensation = middleValue + ((progress - 50) * 2) * (middleValue - minValue) / 100;
            }
            // Keeps progress outside 0 to 100 inside the device range: with the values above,
            // progress 150 would give 24 and is clamped to 12.
            exposureCompensation = MathUtils.clamp(exposureCompensation, minValue, maxValue);
            parameters.setExposureCompensation(exposureCompensation);
            camera.setParameters(parameters);
        } catch (Exception e) {
            Logger2.error("Camera1", e);
        }
    }


    /**
     * 开关闪光灯
     */
    public void setFlash(boolean isOn) {
        if (camera == null) {
            Logger2.debug(this, "setFlash, mCamera == null");
            return;
        }
        Logger2.infoFormat("Camera1", "setFlash, isOn=%b", isOn);
        try {
            Camera.Parameters parameters = camera.getParameters();
            // Torch mode keeps the flash lit all the time instead of firing only on capture.
            parameters.setFlashMode(isOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        } catch (Exception exception) {
            Logger2.errorFormat("Camera1", "setFlash(%b), exception=%s", isOn, exception);
        }
    }

    /**
     * 设置场景模式
     */
    public void setSceneMode(String modeName) {
        if (!isCameraOpen()) {
            Logger2.debug("Camera1", "setSceneMode, mCamera is null");
            return;
        }
        Logger2.infoFormat("Camera1", "setSceneMode, value=%s", modeName);
        try {
            Camera.Parameters parameters = camera.getParameters();
            // The mode string is passed on unchecked; if setParameters rejects it, the exception
            // is printed and the old mode stays.
            parameters.setSceneMode(modeName);
            camera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置白平衡
     */
    public void setWhiteBalance(String modeName) {
        if (!isCameraOpen()) {
            Logger2.debug("Camera1", "setWhiteBalanceMode, mCamera is null");
            return;
        }
        Logger2.infoFormat("Camera1", "setWhiteBalance, value=%s", modeName);
        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setWhiteBalance(modeName);
            camera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 缩放
     */
    public void setZoom(float zoom) {
        if (camera == null) {
            Logger2.debug("Camera1", "setZoomIn, mCamera == null");
            return;
        }

        try {
            Camera.Parameters parameters = camera.getParameters();
            if (!parameters.isZoomSupported()) {
                Logger2.debug(this, "setZoomIn, mCamera not support zoom");
                return;
            }
            float maxZoom = parameters.getMaxZoom();
            // Clamps to [0, maxZoom] and then truncates to an int step: zoom 2.7 with a maximum of
            // 30 sets step 2, and 45 sets 30.
            float current = zoom > maxZoom ? maxZoom : (zoom < 0 ? 0 : zoom);
            Logger2.infoFormat("Camera1", "setZoom, zoom=%f, current=%f", zoom, current);
            parameters.setZoom((int) current);
            camera.setParameters(parameters);
        } catch (Exception e) {
            Logger2.errorFormat("Camera1", "setZoom(%f), exception=%s", zoom, e);
        }
    }

    /**
     * Opens a camera for config, builds its parameters from config and what the device supports,
     * applies them and sets the display orientation. Returns true only when all of that worked;
     * config is stored only then, so restartCamera always reuses the last good config.
     */
    public boolean startCamera(CameraConfig config) {
        //1.初始化
        TrackerDispatcher.getInstance().reportStep(true, 4, "Camera1.startCamera");
        // Releases any camera already held before opening another one.
        stopCamera();
        Logger2.infoFormat("Camera1", "startCamera, facing=%d", config.facing);
        mIsCameraOpenFailed = false;

        long startTime = SystemClock.uptimeMillis();
        //2.尝试初始化打开camera,mCamera失败则返回false
        try {
            TrackerDispatcher.getInstance().reportStep(true, 5, "Camera1.openCamera");
            openCamera(config);
        } catch (Exception e) {
            mIsCameraOpenFailed = true;
            TrackerDispatcher.getInstance().getStatsCollector().markCameraOpenFailed();
            Logger2.errorFormat("Camera1", "startCamera openCamera, exception=%s", Log.getStackTraceString(e));
            TrackerDispatcher.getInstance().reportStep(true, -5, "摄像头开启失败:" + Log.getStackTraceString(e));
            return false;
        }
        // Guard for an open that returned without throwing but left no camera.
        if (camera == null) {
            Logger2.debug("Camera1", "camera open failed.");
            return false;
        }

        Camera.Parameters parameters;
        try {//3.初始化mCamera.parameters,异常则返回false
            TrackerDispatcher.getInstance().reportStep(true, 6, "Camera1.getParameters");
            parameters = camera.getParameters();
        } catch (RuntimeException e) {
            Logger2.errorFormat("Camera1", "onStartVideoCaptureError getParameters, exception=%s", e);
            // Logs a fresh Throwable's stack, so the trace shows this call site rather than the
            // caught exception.
            TrackerDispatcher.getInstance().reportStep(true, -6, "Camera1 exception:" + Log.getStackTraceString(new Throwable()));
            return false;
        }

        //4.设置PreviewSize大小
        TrackerDispatcher.getInstance().reportStep(true, 7, "Camera1 PreviewSize");
        // Sizes are searched by longer and shorter side, so a 720x1280 config is matched the same
        // way as 1280x720.
        int maxSize = Math.max(config.width, config.height);
        int minSize = Math.min(config.width, config.height);
        Camera.Size result = CameraUtils.choosePreviewSize(parameters, maxSize, minSize);
        if (null != result) {
            Logger2.infoFormat("Camera1", "choosePreviewSize Camera result size, width:%d height:%d", result.width, result.height);
            parameters.setPreviewSize(result.width, result.height);
            previewWidth = result.width;
            previewHeight = result.height;
        } else {
            Logger2.debug("Camera1", "choosePreviewSize result is null");
        }

        //5.设置JPEG图片格式
        try {
            List<Integer> supportedFormats = parameters.getSupportedPictureFormats();
            if (null != supportedFormats && supportedFormats.contains(ImageFormat.JPEG)) {
                parameters.setPictureFormat(ImageFormat.JPEG);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //6.设置PictureSize图片大小
        List<Camera.Size> sizeList = parameters.getSupportedPictureSizes();
        if (null != sizeList) {
            int maxPicSize = Math.max(config.width, config.height);
            int minPicSize = Math.min(config.width, config.height);
            Camera.Size pic = CameraUtils.choosePictureSize(parameters, maxPicSize, minPicSize);
            if (null != pic) {
                parameters.setPictureSize(pic.width, pic.height);
            }
        }

        //7.未开启可变帧率时设置预览帧率
        if (!config.enableVFR) {
            // Passes the requested rate scaled by 1000 as the platform expects, so 30 fps becomes
            // 30000; with variable frame rate on, the device range is left as it is.
            CameraUtils.setPreviewFps(parameters, config.fps * 1000, config.lookupPreviewFps);
        }

        //8.设置场景模式
        if (config.enablePortrait) {
            List<String> sceneList = parameters.getSupportedSceneModes();
            if (null != sceneList) {
                if (sceneList.contains(Camera.Parameters.SCENE_MODE_PORTRAIT)) {
                    parameters.setSceneMode(Camera.Parameters.SCENE_MODE_PORTRAIT);
                }
            }
        }

        //9.设置白平衡
        List<String> whiteBalanceList = parameters.getSupportedWhiteBalance();
        if (null != whiteBalanceList) {
            if (whiteBalanceList.contains(Camera.Parameters.WHITE_BALANCE_AUTO)) {
                parameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
            }
        }

        //10.设置Recording
        if (!config.enableCameraFaceDetection) {//如果开启面部识别，Recoding则不开启
            if (config.enableSetRecordingHint) {//则设置Recording
                Logger2.info("Camera1", "startCamera, setRecordingHint=true");
                parameters.setRecordingHint(true);//设置Recording
            }
        }

        //11.设置PreviewFormat
        try {
            // NV21 is picked only when the device lists it; otherwise the device preview format
            // stays.
            List<Integer> previewFormatList = parameters.getSupportedPreviewFormats();
            if (null != previewFormatList) {
                if (previewFormatList.contains(ImageFormat.NV21)) {
                    parameters.setPreviewFormat(ImageFormat.NV21);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //12.设置对焦模式
        List<String> focusModeList = parameters.getSupportedFocusModes();
        if (null != focusModeList) {
            if (focusModeList.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
        }

        //13.设置视频稳定
        if (parameters.isVideoStabilizationSupported()) {//是否支持视频稳定
            parameters.setVideoStabilization(true);//设置视频稳定
        }

        //14.设置mCamera.parameters
        try {
            TrackerDispatcher.getInstance().reportStep(true, 8, "Camera1 setParameters");
            // All settings above were only made on the local Parameters object; nothing reaches
            // the device until this call, and a rejected combination fails here and ends the start
            // with false.
            camera.setParameters(parameters);
            orientation = CameraUtils.setCameraDisplayOrientation(camera, cameraIndex);
        } catch (Exception e) {
            Logger2.errorFormat("Camera1", "onStartVideoCaptureError setParameters or setCameraDisplayOrientation, exception=%s", e);
            TrackerDispatcher.getInstance().reportStep(true, -8, "Camera1 setParameters:" + Log.getStackTraceString(new Throwable()));
            return false;
        }

        //15.设置成功,接口此次开启camera操作
        this.config = config;
        long cost = (SystemClock.uptimeMillis() - startTime);
        TrackerDispatcher.getInstance().getStatsCollector().recordStat("cameraOpenState", 0L);
        TrackerDispatcher.getInstance().getStatsCollector().recordStat("cameraOpenCost", cost);
        TrackerDispatcher.getInstance().onCameraOpen(true, 0, "Camera1");
        // Stores the device's current exposure as the shared default that setExposureCompensation
        // uses as its midpoint; the field is static, so every instance sees it.
        CameraConfig.EXPOSURE_DEFAULT = parameters.getExposureCompensation();
        return true;
    }

    public void startPreview(ISurface surface) {
        startPreviewWithCallback(surface, null);
    }

    /**
     * Attaches the preview target and/or frame callback and starts preview on the camera opened by
     * startCamera. Because && binds tighter than ||, it returns early when no camera is open or
     * when surface and callback are both null.
     */
    public void startPreviewWithCallback(ISurface surface, Camera.PreviewCallback callback) {

        if (null == camera || null == surface && null == callback) {
            Logger2.debug("Camera1", "startPreview, mCamera or surface is null");
            return;
        }
        Logger2.info("Camera1","startPreview");
        try {
            // A null surface keeps the stored one, which is still resized below.
            if (null != surface) {
                this.surface = surface;
                surface.setCamera1Preview(camera);
            }
            updateSurfaceSize();
            if (callback != null) {
                // Stored for restartCamera; a null callback leaves the stored one and whatever the
                // camera already has unchanged.
                previewCallback = callback;
                camera.setPreviewCallback(callback);
            }

            camera.startPreview();

            // Face detection comes after startPreview because the platform only allows it on a
            // running preview.
            if (config != null && config.enableCameraFaceDetection) {
                startFaceDetection();
            }
        } catch (Exception e) {
            Logger2.info("Camera1","mIsCameraOpenFailed=true");
            // Failures here only set the flag and log; the caller gets no return value.
            mIsCameraOpenFailed = true;
            Logger2.error("Camera1", e);
            TrackerDispatcher.getInstance().logDebug("Camera1:开启摄像头预览");
        }

    }


    /**
     * Stops face detection, detaches callbacks, stops the preview and releases the device; does
     * nothing when no camera is open, and logs instead of throwing.
     */
    public void stopCamera() {
        try {
            if (camera != null) {
                long startTime = SystemClock.uptimeMillis();
                Logger2.info( "Camera1", "stopCamera");
                try {
                    if (faceDetectionStarted) {
                        Logger2.info( "Camera1", "stopFaceDetection");
                        faceDetectionStarted = false;
                        camera.stopFaceDetection();
                    }
                    // Callbacks are detached first so no frame or error arrives while the device
                    // is torn down.
                    camera.setPreviewCallback(null);
                    camera.setErrorCallback(null);
                    camera.stopPreview();
                } finally {
                    // Clears camera and surface and releases the device even when stopping the
                    // preview threw, so later calls see the camera as closed.
                    Camera old = camera;
                    camera = null;
                    surface = null;
                    old.release();
                }
                long cameraCloseCost = SystemClock.uptimeMillis() - startTime;
                TrackerDispatcher.getInstance().getStatsCollector().recordStat("cameraCloseCost", cameraCloseCost);
            }
        } catch (Exception e) {
            Logger2.errorFormat("Camera1", "stopCamera, exception=%s", e);
        } finally {
            Logger2.info("Camera1","stopCamera end");
        }
    }

    /**
     * Works out the JPEG rotation from the sensor orientation and the given device orientation,
     * applies it, and takes a picture; only the JPEG callback passes data on, along with that
     * rotation.
     */
    public void takePicture(final int orientation, final TakePictureCallback pictureCallback) {
        if (camera == null) {
            return;
        }
        int cameraId = cameraIndex;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation;
        // Front sensors are mirrored, so the device orientation is subtracted: sensor 270 with
        // device 90 gives (270 - 90 + 360) % 360 = 180, while a back sensor at 90 with device 90
        // gives (90 + 90) % 360 = 180.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            rotation = (info.orientation - orientation + 360) % 360;
        } else {
            rotation = (info.orientation + orientation) % 360;
        }

        Camera.Parameters parameters = camera.getParameters();
        parameters.setRotation(rotation);
        // A rejected setParameters is only logged, so the picture is still taken without the new
        // rotation.
        try {
            camera.setParameters(parameters);
        } catch (Exception e) {
            Logger2.errorFormat("Camera1", "takePicture, exception=%s", e);
        }
        final int pictureRotation = rotation;
        // Callbacks in order: shutter, raw data with an empty body, no postview, then JPEG bytes.
        camera.takePicture(new Camera.ShutterCallback() {
            @Override
            public void onShutter() {
                if (pictureCallback != null) {
                    pictureCallback.onShutter();
                }
            }
        }, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
            }
        }, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] bytes, Camera camera) {
                // Camera1 stops the preview after takePicture, so it is restarted on the current
                // surface before the picture is handed over. Taking the picture also stopped face
                // detection.
                faceDetectionStarted = false;
                startPreview(surface);
                if (pictureCallback != null) {
                    pictureCallback.onPictureTaken(bytes, pictureRotation);
                }
            }
        });
    }
}
