package app.overlay;

import android.hardware.Camera;

import java.util.List;

/**
 * Holds the one camera that the live helper opens. open picks the front or back camera, sets the
 * display orientation and the preview size and fps nearest to the ones asked for; camera and fps
 * are what was opened and set. release closes the camera.
 */
public class CameraController {
    public static Camera camera;
    public static int fps;

    public static synchronized void open(int width, int height, boolean isFrontCamera, int defaultFps, int degree) {
        release();
        int facing = isFrontCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        int cameraId = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                cameraId = i;
                break;
            }
        }
        camera = Camera.open(cameraId);
        camera.setDisplayOrientation(degree);
        Camera.Parameters parameters = camera.getParameters();
        applyParameters(parameters, width, height, defaultFps);
        camera.setParameters(parameters);
    }

    /** Sets the preview size nearest to width x height and the fps range nearest to fps. */
    public static void applyParameters(Camera.Parameters parameters, int width, int height, int expectFps) {
        Camera.Size best = null;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                if (best == null || Math.abs(size.width * size.height - width * height)
                        < Math.abs(best.width * best.height - width * height)) {
                    best = size;
                }
            }
        }
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
        }
        int[] range = null;
        List<int[]> ranges = parameters.getSupportedPreviewFpsRange();
        if (ranges != null) {
            for (int[] r : ranges) {
                if (range == null || Math.abs(r[1] - expectFps * 1000) < Math.abs(range[1] - expectFps * 1000)) {
                    range = r;
                }
            }
        }
        if (range != null) {
            parameters.setPreviewFpsRange(range[0], range[1]);
            fps = range[1] / 1000;
        } else {
            fps = expectFps;
        }
    }

    public static synchronized void setFps(int expectFps) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = parameters.getPreviewSize();
        applyParameters(parameters, size.width, size.height, expectFps);
        camera.setParameters(parameters);
    }

    public static synchronized void release() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
