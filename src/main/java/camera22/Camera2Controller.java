/*
 * Opens the camera whose lens faces the configured direction through the camera2 API. It streams a
 * repeating record-template request into one caller-supplied surface, and applies torch, zoom and
 * exposure compensation by editing that request. start reads the chosen camera's characteristics
 * to fix the zoom bound, frame-rate range and surface size, starts a background HandlerThread and
 * requests the open. onOpened then builds the request and the session, and onConfigured starts the
 * repeating request. A single-permit semaphore is held from start until the open settles, and stop
 * tears down only if it can take that permit at once.
 */
package camera22;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Range;
import android.util.Size;

import androidx.annotation.NonNull;

import app.context.AppContext;
import app.stats.TrackerDispatcher;
import app.log2.Logger2;

import com.dallevex.mint.capture.api.video.camera.CameraConfig;
import com.dallevex.mint.capture.api.video.camera.CameraFaceType;
import com.dallevex.mint.capture.api.video.surface.ISurface;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class Camera2Controller {
    private static final String TAG = "Camera2";

    /**
     * Set by start; its Surface is the only output target, and its output class selects which
     * supported sizes are read.
     */
    private ISurface surface;

    /**
     * Empty until start finds a camera with the requested facing; getExposureRange and setZoom
     * re-read characteristics with it on every call.
     */
    private String cameraId = "";
    private int hardwareLevel = 0;
    private CameraDevice cameraDevice = null;
    private CameraCaptureSession captureSession;
    private CaptureRequest.Builder previewRequestBuilder = null;
    private HandlerThread backgroundThread;
    private Handler backgroundHandler;
    /**
     * One permit: start takes it and keeps it until deviceStateCallback reports the open's outcome
     * or start fails early, and stop takes it for the duration of the teardown.
     */
    private Semaphore cameraOpenLock = new Semaphore(1);
    private long exposureTimeNs = 0;
    private int isoValue = 0;
    private long frameDurationNs = 0;
    private Range<Integer> fpsRange = new Range<>(30, 30);
    private float zoomLevel = 1.0f;
    private float maxZoom = 1.0f;
    /**
     * True only between onOpened and the next start or stop, so a true return from start does not
     * by itself mean the device is ready.
     */
    private boolean opened = false;

    private final CameraManager cameraManager;

    private final CameraDevice.StateCallback deviceStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onDisconnected(@NonNull CameraDevice device) {
            Logger2.info(TAG, "onDisconnected");
            // Releasing lets a waiting start or stop proceed when the open did not complete;
            // after onOpened the permit has already been released.
            if (device != cameraDevice) {
                cameraOpenLock.release();
            }
            // The device is closed and the field cleared here, so a later closeCamera does not
            // close it a second time.
            device.close();
            cameraDevice = null;
        }

        @Override
        public void onError(@NonNull CameraDevice device, int error) {
            Logger2.error(TAG,"camera open failed:" + error);
            // After onOpened the permit has already been released.
            if (device != cameraDevice) {
                cameraOpenLock.release();
            }
            device.close();
            cameraDevice = null;
        }

        @Override
        public void onOpened(@NonNull CameraDevice device) {
            Logger2.info(TAG, "onOpened");
            // Stored before createPreviewSession, which returns at once while cameraDevice is
            // null; the permit is released only afterwards, so a stop called meanwhile skips
            // teardown instead of interleaving with this setup.
            cameraDevice = device;
            createPreviewSession();
            cameraOpenLock.release();
            opened = true;
        }
    };

    public Camera2Controller(){
        cameraManager = (CameraManager) AppContext.getInstance().getApplication().getSystemService(Context.CAMERA_SERVICE);
    }

    /**
     * Closes the session before the device that owns it.
     */
    private void closeCamera() {
        closeCaptureSession();
        if (null != cameraDevice) {
            cameraDevice.close();
            cameraDevice = null;
        }
    }

    private void closeCaptureSession() {
        if (null != captureSession) {
            captureSession.close();
            captureSession = null;
        }
    }

    /**
     * Each open builds a fresh builder from the record template, so zoom, torch and exposure
     * settings made on the previous builder are not carried over. Session callbacks run on
     * backgroundHandler; onConfigureFailed only logs, leaving captureSession null so later setters
     * send nothing.
     */
    private void createPreviewSession() {
        if (cameraDevice == null) {
            return;
        }
        try {
            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
            previewRequestBuilder.addTarget(surface.getSurface());

            cameraDevice.createCaptureSession(Collections.singletonList(surface.getSurface()),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                            Logger2.error(TAG, " onConfigureFailed 开启预览失败");
                        }

                        @Override
                        public void onConfigured(@NonNull CameraCaptureSession session) {
                            captureSession = session;
                            startRepeatingPreview();
                        }
                    }, backgroundHandler);
        } catch (CameraAccessException e) {
            Logger2.error(TAG, " CameraAccessException 开启预览失败:"+e.getMessage());
        }
    }

    /**
     * Any exception, such as an unknown or empty camera id, yields null, which
     * setExposureCompensation treats as unsupported.
     */
    private Range<Integer> getExposureRange() {
        try {
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
            return characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
        } catch (Exception e) {
            Logger2.error(TAG, "Error during camera init");
        }
        return null;
    }

    /**
     * Called from startRepeatingPreview for each configured session, so these values overwrite
     * whatever the builder already held for the same keys.
     */
    private void applyDefaultRequestSettings(@NonNull CaptureRequest.Builder builder) {
        builder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);

        // Lower equals upper (cameraConfig.fps, or 30 before start sets it), so auto-exposure
        // keeps a fixed frame rate.
        builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, fpsRange);
    }

    /**
     * The handler runs session state and capture callbacks; start creates it before openCamera
     * because onOpened passes it to createCaptureSession.
     */
    private void startBackgroundThread() {
        backgroundThread = new HandlerThread("CameraBackground");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    /**
     * quitSafely lets already-due messages finish and join waits for the thread to end; if the
     * join is interrupted the fields keep their values.
     */
    private void stopBackgroundThread() {
        if (backgroundThread == null) {
            return;
        }
        backgroundThread.quitSafely();
        try {
            backgroundThread.join();
            backgroundThread = null;
            backgroundHandler = null;
        } catch (InterruptedException e) {
            Logger2.error(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * Same close as closeCaptureSession; stop calls this and then closeCamera, whose own close
     * attempt finds the field already null.
     */
    private void stopPreview() {
        Logger2.info(TAG, "stopPreview");
        if (this.captureSession != null) {
            this.captureSession.close();
            this.captureSession = null;
        }
    }

    private final CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
        }
    };

    /**
     * Replaces the repeating request with the builder's current state; nothing is sent until
     * onConfigured has stored a session, and failures are only logged.
     */
    private void updatePreview() {
        try {
            if (null != captureSession && null != previewRequestBuilder) {
                captureSession.setRepeatingRequest(previewRequestBuilder.build(), captureCallback, backgroundHandler);
            }
        } catch (CameraAccessException e) {
            Logger2.error(TAG, "Could not update CaptureRequest.");
        } catch (Exception e) {
            Logger2.error(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * Runs from onConfigured once per session, applying the default mode and fps range before the
     * first repeating request.
     */
    private void startRepeatingPreview() {
        if (null == cameraDevice) {
            return;
        }
        try {
            applyDefaultRequestSettings(previewRequestBuilder);
            captureSession.setRepeatingRequest(previewRequestBuilder.build(), captureCallback, backgroundHandler);
        } catch (CameraAccessException e) {
            Logger2.error(TAG, Log.getStackTraceString(e));
        }
    }

    public boolean isOpened(){
        return opened;
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    public float getZoom() {
        return zoomLevel;
    }

    /**
     * progress is treated as a percentage of the device's compensation range and truncated by
     * integer division: for a range of -12 to 12, progress 50 gives -12 + 50*24/100 = 0 and
     * progress 10 gives -12 + 240/100 = -10.
     */
    public void setExposureCompensation(int progress) {
        if (previewRequestBuilder == null) {
            Logger2.error(TAG, "setExposureCompensation, mPreviewRequestBuilder == null");
            return;
        }

        if (cameraManager == null) {
            Logger2.error(TAG, "setExposureCompensation, mCameraManager == null");
            return;
        }

        int minExposure = 0;
        int maxExposure = 0;
        Range<Integer> range = getExposureRange();
        // A range of 0 to 0 means the device offers no exposure compensation, so it is rejected
        // like a missing range.
        if (range != null && (range.getLower() != 0 || range.getUpper() != 0)) {
            minExposure = range.getLower();
            maxExposure = range.getUpper();
        } else {
            Logger2.error(TAG, "setExposureCompensation, not valid");
            return;
        }

        if (minExposure >= maxExposure) {
            Logger2.error(TAG, "setExposureCompensation, minExposure >= maxExposure");
            return;
        }

        Logger2.infoFormat(TAG, "setExposureCompensation, progress=%d", progress);
        progress = minExposure + progress * (maxExposure - minExposure) / 100;
        previewRequestBuilder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, progress);
        updatePreview();
    }

    /**
     * Torch mode keeps the flash lit on the repeating request; before the first open the call is
     * ignored without logging.
     */
    public void setFlashEnabled(boolean isEnable) {
        if(previewRequestBuilder == null){
            return;
        }
        previewRequestBuilder.set(CaptureRequest.FLASH_MODE, isEnable ? CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);
        updatePreview();
    }

    /**
     * Zooms digitally by cropping the active array to a centred rectangle 1/zoomLevel of its size.
     * For a 4000x3000 array at zoom 2, the ratio 0.5 gives crops of 2000 and 1500, so the region
     * is (1000, 750, 3000, 2250).
     */
    public void setZoom(float zoom) {
        if (previewRequestBuilder == null) {
            Logger2.error(TAG, "setZoom, mPreviewRequestBuilder == null");
            return;
        }

        if (cameraManager == null) {
            Logger2.error(TAG, "setZoom, mCameraManager == null");
            return;
        }

        Logger2.infoFormat(TAG, "setZoom, zoom=%f", zoom);
        try {
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
            Rect rect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            if (rect == null) {
                Logger2.error(TAG, "rect == null");
                return;
            }

            // The level is kept at or below maxZoom and not below 1, and getZoom returns this
            // stored level.
            zoomLevel = zoom;
            if (zoom > maxZoom) {
                zoomLevel = maxZoom;
            } else if (zoom < 1) {
                zoomLevel = 1;
            }

            float ratio = 1 / zoomLevel;
            //计算出最大可裁剪宽度和高度(是需要减去的值)
            int hCropWidth = rect.width() - Math.round((float) rect.width() * ratio);
            int vCropHeight = rect.height() - Math.round((float) rect.height() * ratio);
            //最终裁剪区域大小(减去刚刚计算出来的裁剪宽高)
            Rect resultCropRegion = new Rect(hCropWidth / 2, vCropHeight / 2, rect.width() - hCropWidth / 2, rect.height() - vCropHeight / 2);
            //设置裁剪区域
            previewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, resultCropRegion);
            updatePreview();
        } catch (Exception e) {
            // zoomLevel may already hold the new clamped value when this is reached.
            Logger2.error(TAG, "Error setZoom mZoomLevel=" + zoomLevel);
        }
    }

    /**
     * Returns true once openCamera has been requested, before onOpened; isOpened reports when the
     * device is actually open. Every false return made after the permit is taken releases it
     * first.
     */
    public boolean start(CameraConfig cameraConfig, ISurface surface){
        TrackerDispatcher.getInstance().reportStep(true, 4, "Camera2.start");
        this.surface = surface;
        // Cleared before anything else, so a failed start leaves isOpened false.
        opened = false;

        int facing = CameraFaceType.toCamera2(cameraConfig.facing);
        CameraCharacteristics characteristics = null;
        try {
            // The permit is released by deviceStateCallback once the open succeeds or fails, so a
            // second start waits for the previous open to settle. On timeout it logs and
            // returns false.
            if (!cameraOpenLock.tryAcquire(2500L, TimeUnit.MILLISECONDS)) {
                Logger2.error(TAG, "Time out waiting to lock camera opening.");
                return false;
            }

            String[] cameraIds = cameraManager.getCameraIdList();
            // Takes the first camera id whose LENS_FACING matches; characteristics is nulled on
            // each mismatch, so it is null after the loop when no camera matches.
            for (String camId : cameraIds) {
                characteristics = cameraManager.getCameraCharacteristics(camId);
                Integer camFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (camFacing == null || camFacing != facing) {
                    characteristics = null;
                    continue;
                }
                cameraId = camId;
                break;
            }
        } catch (InterruptedException e) {
            // Interrupted while waiting: no permit was taken, so none is released.
            Logger2.error(TAG, Log.getStackTraceString(e));
            return false;
        } catch (Exception e) {
            Logger2.error(TAG, Log.getStackTraceString(e));
        }

        if (characteristics == null) {
            cameraOpenLock.release();
            return false;
        }

        // Hardware level, maximum zoom and the stream map are required; a missing one releases the
        // permit and returns before the background thread exists.
        Integer hardwareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (hardwareLevel == null) {
            cameraOpenLock.release();
            return false;
        }
        this.hardwareLevel = hardwareLevel;

        Float maximumZoomLevel = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (maximumZoomLevel == null) {
            cameraOpenLock.release();
            return false;
        }
        // Upper bound for setZoom; it stays 1.0 until start reaches this point.
        maxZoom = maximumZoomLevel;

        StreamConfigurationMap streamConfigurationMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (streamConfigurationMap == null) {
            cameraOpenLock.release();
            return false;
        }

        // The exposure and sensitivity ranges are only logged; the stored values are constants,
        // not taken from the ranges.
        Range exposureRange = characteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
        if (exposureRange != null) {
            Logger2.info(TAG, String.format(Locale.US, "exposureRange=%s", exposureRange));
            exposureTimeNs = 42000000L;
        }

        Range isoRange = characteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
        if (isoRange != null) {
            Logger2.info(TAG, String.format(Locale.US, "isoRange=%s", isoRange));
            isoValue = 100;
        }

        Range[] aeFpsRanges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        if (aeFpsRanges != null) {
            Logger2.info(TAG, String.format(Locale.US, "aeFpsRange=%s", Arrays.toString(aeFpsRanges)));
            // The requested fps is used as a fixed range when it is among them; otherwise a listed
            // range holding the fps is used.
            fpsRange = new Range<>(cameraConfig.fps, cameraConfig.fps);
            // With fps 25 and ranges [15,15], [15,30], [30,30], the fixed [25,25] is not listed,
            // so fpsRange starts at [15,15] and the loop switches to [15,30]; if no range holds
            // the fps, the first listed range stays. An empty list keeps the fixed range.
            if (aeFpsRanges.length > 0 && !Arrays.asList(aeFpsRanges).contains(fpsRange)) {
                fpsRange = aeFpsRanges[0];
                for (Range range : aeFpsRanges) {
                    if (range.contains(cameraConfig.fps)) {
                        fpsRange = range;
                        break;
                    }
                }
            }
        }

        int[] outputFormats = streamConfigurationMap.getOutputFormats();
        if (outputFormats != null) {
            Logger2.info(TAG, String.format(Locale.US, "outputFormats=%s", Arrays.toString(outputFormats)));
        }

        Size[] outputSizes = streamConfigurationMap.getOutputSizes(surface.getOutputClass());
        if (outputSizes != null) {
            Logger2.info(TAG, String.format(Locale.US, "outputSizes=%s", Arrays.toString(outputSizes)));

            // The larger config dimension is passed as width and the smaller as height, so the
            // target is landscape-shaped whatever the config's orientation.
            Size previewSize = PreviewSizeChooser.choosePreviewSize(outputSizes, Math.max(cameraConfig.width,cameraConfig.height),Math.min(cameraConfig.width,cameraConfig.height));
            // Null leaves the surface at its current size, for example when outputSizes is empty.
            if (previewSize != null) {
                Logger2.infoFormat(TAG, "preview size=%s", previewSize);
                surface.updateSize(previewSize.getWidth(), previewSize.getHeight());
            }
        }

        String.format(Locale.US, "characteristics=%s", characteristics);

        try {
            // The high-speed ranges are only logged, and any exception here is caught so it cannot
            // fail start.
            Range[] highSpeedVideoFpsRanges = streamConfigurationMap.getHighSpeedVideoFpsRanges();
            for (Range range : highSpeedVideoFpsRanges) {
                if (range != null) {
                    Logger2.info(TAG, String.format(Locale.US, "fps(%d, %d)", range.getLower(), range.getUpper()));
                }
            }
        } catch (Exception e) {
            Logger2.errorFormat(TAG, "getHighSpeedVideoFpsRanges Exception=%s", e);
        }

        startBackgroundThread();

        try {
            TrackerDispatcher.getInstance().reportStep(true, 5, "Camera2.openCamera");
            // A null handler delivers deviceStateCallback on the calling thread's Looper, so
            // start must run on a thread that has one.
            cameraManager.openCamera(cameraId, deviceStateCallback, null);
            // Reported as soon as openCamera returns, not when onOpened arrives.
            TrackerDispatcher.getInstance().onCameraOpen(true, 0, "Camera2");
            return true;
        } catch (Exception e) {
            Logger2.error(TAG, Log.getStackTraceString(e));
            TrackerDispatcher.getInstance().reportStep(true, 5, "Camera2.Exception:" + Log.getStackTraceString(e));
            // Undoes the thread and the permit taken earlier so a later start can proceed.
            stopBackgroundThread();
            cameraOpenLock.release();
            return false;
        }
    }

    /**
     * tryAcquire does not wait: while an open is still pending the permit is held and stop returns
     * without closing anything. Teardown closes the session, then the device, then joins the
     * background thread, and returns the permit last.
     */
    public void stop() {
        try {
            if (cameraOpenLock.tryAcquire()) {
                Logger2.info(TAG, "stop");
                stopPreview();
                closeCamera();
                opened = false;
                stopBackgroundThread();
                cameraOpenLock.release();
            }
        } catch (Exception e) {
            Logger2.error(TAG, e.getMessage());
        }
    }
}
