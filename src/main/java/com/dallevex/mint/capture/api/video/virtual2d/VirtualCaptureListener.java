package com.dallevex.mint.capture.api.video.virtual2d;

/**
 * Hears whether the virtual capture's camera sees a face.
 */
public interface VirtualCaptureListener {
    void onFaceDetectResult(boolean hasFace);
}
