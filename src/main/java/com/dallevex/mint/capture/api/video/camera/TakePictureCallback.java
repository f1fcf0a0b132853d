/*
 * Callback for a still capture: onShutter marks the shutter, and onPictureTaken then delivers the
 * image bytes with a width.
 */
package com.dallevex.mint.capture.api.video.camera;

public interface TakePictureCallback {
    public void onShutter();
    public void onPictureTaken(byte[] data, int width);
}
