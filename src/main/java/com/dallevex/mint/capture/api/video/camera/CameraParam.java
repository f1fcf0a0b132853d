/*
 * Plain holder for what an opened camera reports: preview size, fps, wide-angle support and zoom.
 * Zoom starts at 1.0 inside a default range of 1.0 to 10.0.
 */
package com.dallevex.mint.capture.api.video.camera;

import java.util.Arrays;

public class CameraParam {

    public int previewWidth;
    public int previewHeight;
    public int fps;
    public boolean isSupportWideAngle = false;
    public float[] zoomRange = {1.0f, 10.0f};
    public float zoom = 1.0f;

    public CameraParam() {

    }

    /**
     * Arrays.toString prints the zoom range values instead of an array reference.
     */
    @Override
    public String toString() {
        return "CameraParam{" +
                "previewWidth=" + previewWidth +
                ", previewHeight=" + previewHeight +
                ", fps=" + fps +
                ", isSupportWideAngle=" + isSupportWideAngle +
                ", zoomRange=" + Arrays.toString(zoomRange) +
                ", zoom=" + zoom +
                '}';
    }

    /**
     * Keys for the map passed to ICameraCapture.setCameraParams.
     */
    public enum SetType {
        SCENE_MODE,
        WHITE_BALANCE,
    }
}
