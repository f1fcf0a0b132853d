/*
 * Runs a camera capture on a Camera2Controller, feeding an ISurface that is created and started
 * before the controller, since the controller's start takes it. Frames from the surface reach
 * mListener through onFrameAvailable. A single CameraParam object is refilled after each
 * successful open. stop does not tear down while an open is still pending. switchCamera depends on
 * that: when camera is still set after stop, it restores the surface and keeps the old facing.
 */
package camera;

import android.annotation.TargetApi;
import android.hardware.Camera;
import android.os.Build;

import app.stats.TrackerDispatcher;
import app.util.ScreenUtils;
import camera22.Camera2Controller;
import gl.render.MatrixUtils2;
import app.log2.Logger2;

import com.dallevex.mint.capture.api.video.IVideoCapture;
import com.dallevex.mint.capture.api.video.camera.CameraConfig;
import com.dallevex.mint.capture.api.video.camera.CameraFaceType;
import com.dallevex.mint.capture.api.video.camera.CameraParam;
import com.dallevex.mint.capture.api.video.camera.ICameraCapture;
import com.dallevex.mint.capture.api.video.surface.ISurface;
import com.dallevex.mint.capture.api.video.surface.SurfaceConfig;
import com.dallevex.mint.capture.api.video.surface.SurfaceFactory;

import zenverel.TextureFrame;

import java.util.Map;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class Camera2Capture extends ICameraCapture implements ISurface.Listener {

    private static final String TAG = "Camera2Capture";

    /**
     * Selects the surface implementation through SurfaceFactory.createSurface on each start.
     */
    private final int cameraId;
    /**
     * Set in start and cleared only by a stop that actually tears down. While it is set, start
     * refuses to run.
     */
    private Camera2Controller camera;
    private ISurface surface;
    /**
     * One object reused across starts. Only isSupportWideAngle, zoomRange and zoom are written,
     * and only after a successful open, so a failed open leaves earlier values in place.
     */
    private CameraParam cameraParams = new CameraParam();
    private CameraConfig config;
    /**
     * start sets it from the open result, and every completed stop sets it true. stop reads it to
     * decide whether a controller that is not opened may be released.
     */
    private boolean cameraOpenFailed;

    public Camera2Capture(int cameraId) {
        this.cameraId = cameraId;
    }

    @Override
    public CameraParam getCameraParams() {
        // Returns the shared instance, so a caller holding it sees later updates.
        return cameraParams;
    }

    @Override
    public boolean isCameraOpenFailed() {
        return cameraOpenFailed;
    }

    @Override
    public void makePreviewCurrent() {

    }

    @Override
    public void onFrameAvailable(TextureFrame rendererFrame) {
        if (mListener != null) {
            mListener.onCaptureResult(rendererFrame);
        } else {
            Logger2.warn(TAG, "onFrameAvailable no output.");
        }
    }

    @Override
    public void restartCamera() {
        Logger2.info(TAG, "restartCamera");

        // If stop returns early because an open is pending, camera stays set. start then reports
        // it as already started and returns false.
        stop();
        start(config);
        if (config != null) {
            setExposureCompensation(config.exposureCompensation);
        }
    }

    @Override
    public void setCameraFaceType(int faceType) {
        if (config != null) {
            config.facing = faceType;
        }
    }

    /**
     * Scene mode and white balance are not applied on this path; the map is not read.
     */
    @Override
    public void setCameraParams(Map<CameraParam.SetType, String> params) {

    }

    @Override
    public void setExposureCompensation(int value) {
        // With no controller the value is dropped entirely, including from config.
        if (camera == null) {
            Logger2.warn(TAG,"setExposureCompensation, mCamera == null");
            return;
        }

        Logger2.infoFormat(TAG, "setExposureCompensation progress=%d", value);
        camera.setExposureCompensation(value);

        if (config != null) {
            config.exposureCompensation = value;
        }
    }

    @Override
    public void setFlash(boolean isOn) {
        if (camera == null) {
            Logger2.warn(TAG,"setFlash, mCamera == null");
            return;
        }

        Logger2.infoFormat(TAG, "setFlash isOn=%b", isOn);
        camera.setFlashEnabled(isOn);
    }

    @Override
    public void setWaitCameraPermission(boolean waitCameraPermission) {
        if (config != null) {
            config.waitCameraPermission = waitCameraPermission;
        }
    }

    @Override
    public void setZoom(float zoom) {
        if (camera == null) {
            Logger2.warn(TAG,"setZoom, mCamera == null");
            return;
        }

        Logger2.infoFormat(TAG, "setZoom zoom=%f", zoom);
        camera.setZoom(zoom);
    }

    @Override
    public void updateDisplayOrientation() {

    }

    @Override
    public boolean start(IVideoCapture.VideoCaptureConfig videoCaptureConfig) {
        // A second start without a completed stop is rejected and reported. A restart during a
        // pending open ends here too.
        if (camera != null) {
            Logger2.warn(TAG,"start, mCamera has start.");
            TrackerDispatcher.getInstance().report(true, -1, "Camera has start");
            return false;
        }

        if (!(videoCaptureConfig instanceof CameraConfig)) {
            Logger2.warn(TAG,"start, config is not a CameraConfig");
            TrackerDispatcher.getInstance().report(true, -1, "非CameraConfig配置");
            return false;
        }

        config = (CameraConfig) videoCaptureConfig;
        TrackerDispatcher.getInstance().report(true, 2, "Camera2初始化Surface");
        // The surface is created before the controller because start takes it.
        surface = SurfaceFactory.createSurface(cameraId);
        surface.setListener(this);
        surface.start(new SurfaceConfig(config.weakContext != null ? config.weakContext.get() : null, config.width, config.height, videoCaptureConfig.drawExt, videoCaptureConfig.draw2d));
        // In portrait the surface gets a 180-degree rotation for the back camera and a vertical
        // flip for the other facing; in landscape the transform is cleared. isLandscape receives
        // null when there is no context.
        if (!ScreenUtils.isLandscape(config.weakContext != null ? config.weakContext.get() : null)) {
            surface.setTransform(config.facing == Camera.CameraInfo.CAMERA_FACING_BACK ? MatrixUtils2.createRotate180Matrix() : MatrixUtils2.createVerticalFlipMatrix());
        } else {
            surface.setTransform(null);
        }

        camera = new Camera2Controller();
        // The open result only sets the flag. start still returns true, so callers learn of a
        // failure through isCameraOpenFailed.
        cameraOpenFailed = !camera.start(config, surface);

        if (!cameraOpenFailed) {
            if (mListener != null) {
                // The listener receives the requested config.fps, not a value read back from the
                // camera.
                mListener.onCaptureFps(config.fps);
            }

            cameraParams.isSupportWideAngle = false;
            // The range is always 0 up to the controller's max zoom; a max of 10, for example,
            // gives [0, 10].
            cameraParams.zoomRange = new float[] {0, camera.getMaxZoom()};
            cameraParams.zoom = camera.getZoom();
        }

        return true;
    }

    @Override
    public void stop() {

        Logger2.info(TAG, "stop");

        if (camera != null) {
            // While an open is still pending, nothing is torn down. A camera whose open failed
            // is not stopped, but the surface and the controller are still released.
            if (!camera.isOpened() && !cameraOpenFailed) {
                return;
            }
            // Only an opened controller is stopped; one that failed to open is simply dropped.
            if (camera.isOpened()) {
                camera.stop();
            }
            camera = null;
        }

        if (surface != null) {
            surface.setListener(null);
            surface.stop();
            surface = null;
        }

        // Until the next start sets it from an open result, isCameraOpenFailed reports true.
        cameraOpenFailed = true;
    }

    @Override
    public void switchCamera() {
        Logger2.info(TAG,"switchCamera");

        // The surface stays invalid for the whole switch and is made valid again on both the early
        // return and the normal path.
        if (surface != null) {
            surface.setValid(false);
        }

        stop();
        if (camera != null) {
            // The camera refused to stop, so the current camera and facing stay in place.
            if (surface != null) {
                surface.setValid(true);
            }
            return;
        }
        // Facing flips only after a full teardown, so a refused stop keeps the current side.
        if (config != null) {
            config.facing = CameraFaceType.switchType(config.facing);
        }

        start(config);

        if (surface != null) {
            surface.setValid(true);
        }

        // The exposure kept in config is applied to the new controller, or dropped with a warning
        // if start left camera null.
        if (config != null) {
            setExposureCompensation(config.exposureCompensation);
        }
    }
}
