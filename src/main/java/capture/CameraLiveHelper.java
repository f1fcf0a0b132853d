/*
 * Holds one shared camera and the texture its preview draws into. open makes the requested size
 * landscape, opens the camera through CameraController and copies its camera and fps.
 * bindPreviewTexture stops any running preview, attaches the texture and then calls startPreview,
 * which applies size and fps only when a width is given. open must succeed before binding, or
 * binding does nothing; release drops both references.
 */
package capture;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import log.core.LogManager;
import app.overlay.CameraController;

public class CameraLiveHelper {

    /**
     * Set only by open, from CameraController.camera; while null, startPreview and
     * bindPreviewTexture return without effect.
     */
    public Camera mCamera;
    /**
     * Tells bindPreviewTexture whether stopPreview must run before a new texture is attached.
     */
    private boolean previewing = false;
    public SurfaceTexture surfaceTexture;
    public int fps;
    /**
     * The display rotation the camera was last opened with (CaptureHelper passes
     * Display.getRotation(), a Surface.ROTATION_* quarter-turn count), updated by the camera windows
     * on each turn; the preview window turns its view by mRota * 90 degrees.
     */
    public int mRota;
    private static CameraLiveHelper instance = new CameraLiveHelper();


    private CameraLiveHelper() {
    }

    public static CameraLiveHelper getInstance() {
        return instance;
    }

    /**
     * Calls CameraController.release only when a camera is held; the SurfaceTexture reference is
     * dropped but not released here, so its owner keeps that duty.
     */
    public void release() {
        previewing = false;
        if (mCamera != null) {
            CameraController.release();
            mCamera = null;
        }

        if (surfaceTexture != null) {
            surfaceTexture = null;
        }
    }

    public void startPreview(Camera.Parameters parameters, int width, int height, int fps) {
        if (mCamera == null) {
            return;
        }
        try {
            // A width of 0 keeps the camera's current parameters; startPreviewOnTexture passes 0,
            // so it never resizes.
            if (width != 0) {
                CameraController.applyParameters(parameters, width, height, fps);
                mCamera.setParameters(parameters);
            }
        } catch (Exception e) {

        }

        try {
            mCamera.startPreview();
            previewing = true;
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    public boolean open(int cameraWidth, int cameraHeight, boolean isFrontCamera, int defaultFps, int degree) {
        // Puts the longer side first, so 408x720 becomes 720x408 before CameraController.open.
        if (cameraWidth < cameraHeight) {
            int tmp = cameraWidth;
            cameraWidth = cameraHeight;
            cameraHeight = tmp;
        }

        try {
            CameraController.open(cameraWidth, cameraHeight, isFrontCamera, defaultFps, degree);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        // Copied only after open succeeded; on failure the previous camera and fps stay as they
        // were.
        fps = CameraController.fps;
        mCamera = CameraController.camera;
        mRota = degree;
        return true;
    }

    public boolean openDefault(boolean isFrontCamera, int degree) {
        // Opens at 720x408 and 20 fps.
        return open(720, 408, isFrontCamera, 20, degree);
    }

    public void setFps(int frame) {
        try {
            CameraController.setFps(frame);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stored even when CameraController.setFps throws.
        fps = frame;
    }

    public void startPreviewOnTexture(SurfaceTexture surfaceTexture) {
        bindPreviewTexture(surfaceTexture, 0, 0, 20);
    }

    public void bindPreviewTexture(SurfaceTexture surfaceTexture, int width, int height, int fps) {
        // Same swap as open, so the longer side is always the width.
        if (width < height) {
            int tmp = width;
            width = height;
            height = tmp;
        }

        if (mCamera != null) {
            try {
                // A running preview is stopped before the texture is swapped.
                if (previewing) {
                    mCamera.stopPreview();
                    previewing = false;
                }
                mCamera.setPreviewTexture(surfaceTexture);
                previewing = true;
                this.surfaceTexture = surfaceTexture;
                Camera.Parameters parameters = mCamera.getParameters();
                // With no parameters the texture stays attached but startPreview is not called.
                if (parameters == null) {
                    return;
                }
                startPreview(parameters, width, height, fps);
            } catch (Exception e) {
                LogManager.errorTagAt(4, "CameraLiveHelper", e.toString());
            }
        }
    }

}
