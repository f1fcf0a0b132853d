/*
 * Runs a camera capture on a CameraController built around android.hardware.Camera types, feeding
 * preview into an ISurface. start saves the CameraConfig, opens the camera and reports its max
 * preview fps. It then creates and starts the surface for cameraId and starts preview into that
 * surface. The surface calls back onFrameAvailable, which passes each frame to mListener. stop
 * releases the camera first, then the surface. restartCamera and switchCamera reuse the saved
 * config through stop then start, and afterwards reapply the exposure compensation kept in that
 * config.
 */
package camera;

import android.hardware.Camera;
import android.util.Log;

import app.stats.TrackerDispatcher;
import camera2.CameraController;
import zenverel.TextureFrame;
import app.log2.Logger2;

import com.dallevex.mint.capture.api.video.IVideoCapture;
import com.dallevex.mint.capture.api.video.camera.Camera1Param;
import com.dallevex.mint.capture.api.video.camera.CameraConfig;
import com.dallevex.mint.capture.api.video.camera.CameraFaceType;
import com.dallevex.mint.capture.api.video.camera.CameraParam;
import com.dallevex.mint.capture.api.video.camera.ICameraCapture;
import com.dallevex.mint.capture.api.video.surface.ISurface;
import com.dallevex.mint.capture.api.video.surface.SurfaceConfig;
import com.dallevex.mint.capture.api.video.surface.SurfaceFactory;

import java.util.Map;

public class Camera1Capture extends ICameraCapture implements ISurface.Listener {

    private static final String TAG = "Camera1Capture";

    // 未赋值时为 null
    private Camera.PreviewCallback previewCallback;

    /**
     * Selects the surface implementation through SurfaceFactory.createSurface on every start, and
     * stays fixed for the life of the instance.
     */
    private final int cameraId;
    /**
     * Non-null from start until stop, even after a failed open. The setters check it and log a
     * warning rather than throw when it is null.
     */
    private CameraController camera;
    private ISurface surface;

    /**
     * The last config given to start, kept after stop so restart and switch can reopen with it.
     * Facing and exposure compensation are written back into this object.
     */
    private CameraConfig config;

    /**
     * Set only by a start whose open fails, and cleared by stop.
     */
    private boolean cameraOpenFailed;

    public Camera1Capture(int cameraId) {
        this.cameraId = cameraId;
    }

    /**
     * Both apply helpers need an open camera. When the camera is null or closed, they log a
     * warning and drop the value rather than keeping it for a later start.
     */
    private void applySceneMode(String value) {
        if (camera == null || !camera.isCameraOpen()) {
            Logger2.warn(TAG,"setSceneMode, mCamera is not valid.");
            return;
        }

        Logger2.infoFormat(TAG, "setSceneMode value=%s", value);
        camera.setSceneMode(value);
    }

    private void applyWhiteBalance(String value) {
        if (camera == null || !camera.isCameraOpen()) {
            Logger2.warn(TAG,"setWhiteBalance, mCamera is not valid.");
            return;
        }

        Logger2.infoFormat(TAG, "setWhiteBalance value=%s", value);
        camera.setWhiteBalance(value);
    }

    @Override
    protected CameraParam getCameraParams() {
        // A fresh Camera1Param is built from live controller values on each call. The result is
        // null while no camera is open.
        if (camera == null || !camera.isCameraOpen()) {
            Logger2.warn(TAG,"getCameraParams, mCamera is not valid.");
            return null;
        }

        Camera1Param param = new Camera1Param();

        Camera.Size size = camera.getPreviewSize();
        // The preview width and height keep their defaults when the controller reports no size.
        if (size != null) {
            param.previewWidth = size.width;
            param.previewHeight = size.height;
        }
        param.fps = camera.getMaxPreviewFps();

        param.currentSceneMode = camera.getCurrentSceneMode();
        param.sceneModeList = camera.getSceneModeList();

        param.currentWhiteBalance = camera.getCurrentWhiteBalance();
        param.whiteBalanceList = camera.getWhiteBalanceList();

        param.isSupportWideAngle = false;
        // The range always runs from 0 up to the controller's max zoom; a max of 30, for example,
        // gives [0, 30].
        param.zoomRange = new float[] {0, camera.getMaxZoom()};
        param.zoom = camera.getZoom();

        return param;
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
        // Frames arrive from the surface registered in start, and are dropped with a warning while
        // no listener is set.
        if (mListener != null) {
            mListener.onCaptureResult(rendererFrame);
        } else {
            Logger2.warn(TAG, "onFrameAvailable no output.");
        }
    }

    @Override
    public void restartCamera() {
        // A restart before the first start has no config to reopen with, so it only logs.
        if (config == null) {
            Log.e(TAG, "restartCamera, mConfig == null");
            return;
        }

        Logger2.info(TAG,"restartCamera");

        // stop releases the camera and surface, and start reopens with the same config object. The
        // exposure saved in config is then applied to the new controller that start created.
        stop();
        start(config);
        if (config != null) {
            setExposureCompensation(config.exposureCompensation);
        }
    }

    @Override
    public void setCameraFaceType(int faceType) {
        // Only the saved config changes, so the open camera keeps its facing until the next start.
        if (config != null) {
            config.facing = faceType;
        }
    }

    @Override
    public void setCameraParams(Map<CameraParam.SetType, String> params) {
        // Only SCENE_MODE and WHITE_BALANCE entries are applied; other keys and null entries are
        // skipped. A null map throws NullPointerException.
        for (Map.Entry<CameraParam.SetType, String> entry : params.entrySet()) {
            if (entry == null) {
                continue;
            }

            switch (entry.getKey()) {
                case SCENE_MODE:
                    applySceneMode(entry.getValue());
                    break;
                case WHITE_BALANCE:
                    applyWhiteBalance(entry.getValue());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void setExposureCompensation(int value) {
        // The value is stored in config even when no camera exists, so a later restart or switch
        // still applies it.
        if (camera != null){
            camera.setExposureCompensation(value);
        }

        if (config != null) {
            config.exposureCompensation = value;
        }
    }

    @Override
    public void setFlash(boolean isOn) {
        // Only checks for null, not whether the camera is actually open.
        if (camera == null) {
            Logger2.warn(this,"setFlash, mCamera == null");
            return;
        }

        Logger2.infoFormat(TAG, "setFlash isOn=%b", isOn);
        camera.setFlash(isOn);
    }

    @Override
    public void setWaitCameraPermission(boolean waitCameraPermission) {
        // Only updates config, so the change takes effect on the next start.
        if (config != null) {
            config.waitCameraPermission = waitCameraPermission;
        }
    }

    @Override
    public void setZoom(float zoom) {
        if (camera == null) {
            Logger2.warn(TAG,"setZoomIn, mCamera == null");
            return;
        }

        Logger2.infoFormat(TAG, "setZoom isZoomIn=%b", zoom);
        camera.setZoom(zoom);
    }

    @Override
    public boolean start(IVideoCapture.VideoCaptureConfig videoCaptureConfig) {
        // A config that is not a CameraConfig is reported to the tracker and rejected before any
        // field changes.
        if (!(videoCaptureConfig instanceof CameraConfig)) {
            Logger2.warn(TAG,"start, config is not a CameraConfig");
            TrackerDispatcher.getInstance().report(true, -1, "非CameraConfig配置");
            return false;
        }

        Logger2.info(TAG, "start");
        // config is saved before the open attempt, so restart and switch can reuse it even after a
        // failed open.
        this.config = (CameraConfig) videoCaptureConfig;
        camera = new CameraController();
        // On failure the flag is set and the controller is stopped but left in camera until stop.
        // In that case no surface is created.
        if (!camera.startCamera(config)) {
            Logger2.error(TAG + ":开启摄像头失败");
            cameraOpenFailed = true;
            camera.stopCamera();
            return false;
        }

        // The listener gets the fps before the surface and preview start, so it arrives ahead of
        // any frame.
        if (mListener != null) {
            mListener.onCaptureFps(camera.getMaxPreviewFps());
        }

        surface = SurfaceFactory.createSurface(cameraId);
        surface.setListener(this);
        // The context is null when there is no weak reference or it has been cleared. Size and
        // draw options come from the config passed in.
        surface.start(new SurfaceConfig(config.weakContext != null ? config.weakContext.get() : null, config.width, config.height, videoCaptureConfig.drawExt, videoCaptureConfig.draw2d));

        // Preview starts only after the surface has been started, because the preview is given
        // this surface.
        camera.startPreviewWithCallback(surface, previewCallback);

        // The image collector, if present, gets the info provider of the controller created by
        // this start.
        if (config != null && config.iImageCollect != null) {
            config.iImageCollect.setCameraInfoProvider(camera.getCameraInfoProvider());
        }

        return true;
    }

    @Override
    public void stop() {

        Logger2.info(TAG, "Camera1Capture->stop");

        // The camera is stopped before the surface, and the surface's listener is cleared before
        // it is stopped and released.
        if (camera != null) {
            camera.stopCamera();
            camera = null;
        }
        if (surface != null) {
            surface.setListener(null);
            surface.stop();
            surface = null;
        }

        // config is kept, so restart and switch can call start again right after this.
        cameraOpenFailed = false;
    }

    @Override
    public void switchCamera() {
        // Before the first start there is no config to switch, so the call only logs.
        if (config == null) {
            Log.e(TAG, "switchCamera, mConfig == null");
            return;
        }

        Logger2.info(TAG,"switchCamera");
        stop();

        if (config != null) {
            // Facing is flipped in config between stop and start, so the reopened camera uses the
            // other side.
            config.facing = CameraFaceType.switchType(config.facing);
        }

        start(config);

        if (config != null) {
            setExposureCompensation(config.exposureCompensation);
        }
    }

    @Override
    public void updateDisplayOrientation() {
        if (camera == null) {
            Logger2.warn(this,"updateDisplayOrientation, mCamera == null");
            return;
        }

        Logger2.info(TAG, "updateDisplayOrientation");

        // config is non-null whenever camera is, because both are set in start and config is never
        // cleared.
        camera.setFacing(config.facing);
    }
}
