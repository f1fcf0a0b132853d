/*
 * Chooses and constructs a camera capture implementation from a type name, passing the frame rate
 * to each constructor.
 */
package com.dallevex.mint.client.camera;

import android.text.TextUtils;

import com.dallevex.mint.capture.api.video.camera.ICameraCapture;
import com.dallevex.mint.capture.camera.Camera1Capture;
import com.dallevex.mint.capture.camera.Camera2Capture;
import com.dallevex.mint.capture.camera.asyncamera1.AsyncCamera1Capture;
import com.dallevex.mint.capture.camera.dualcamera.DualCameraCapture;
import com.dallevex.mint.common.logutils.MintLog;

public class CameraCaptureFactory {
    private static final String TAG = "CameraCaptureFactory";
    /**
     * Null or empty names give AsyncCamera1Capture, the exact strings below choose their classes,
     * and any other name falls back to Camera1Capture.
     */
    public static ICameraCapture createCameraCapture(String cameraType, int fps) {
        MintLog.info(TAG, "createCameraCapture, cameraType=%s", cameraType);

        if (TextUtils.isEmpty(cameraType))
            return new AsyncCamera1Capture(fps);

        switch (cameraType) {
            case "Camera2Capture":
                return new Camera2Capture(fps);
            // Matching is exact and case-sensitive, so this key must be spelled as written, which
            // differs from the class it creates.
            case "AsynCamera1Capture":
                return new AsyncCamera1Capture(fps);
            case "DualCameraCapture":
                return new DualCameraCapture(fps);
        }
        return new Camera1Capture(fps);
    }
}
