package com.dallevex.mint.capture.api.video.surface;

/**
 * Makes the preview surface of a camera capture.
 */
public class SurfaceFactory {
    /**
     * A surface whose frames nobody takes (the capture reads preview callbacks instead).
     */
    public static final int TYPE_EMPTY = 1;

    /**
     * TYPE_EMPTY gives an EmptySurfaceTexture; any other type a SurfaceTextureImpl, which hands
     * each frame to the listener.
     */
    public static ISurface createSurface(int type) {
        if (type == TYPE_EMPTY) {
            return new EmptySurfaceTexture();
        }
        return new SurfaceTextureImpl();
    }
}
