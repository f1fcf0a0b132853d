package com.dallevex.mint.capture.api.video.surface;

import android.hardware.Camera;
import android.view.Surface;

import com.dallevex.mint.common.data.FrameData;

/**
 * The surface a camera draws its preview into. start and stop run on the GL thread; frames go to
 * the listener. A transform set here replaces the one of the camera's SurfaceTexture; while the
 * surface is not valid (the camera is switching) frames are dropped.
 */
public abstract class ISurface {

    public interface Listener {
        /**
         * Makes the GL context of the receiver current before a frame is taken from the camera.
         */
        void makePreviewCurrent();

        void onFrameAvailable(FrameData frameData);
    }

    protected volatile Listener mListener;
    protected volatile float[] mTransform;
    protected volatile boolean mValid = true;

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setTransform(float[] transform) {
        mTransform = transform;
    }

    public void setValid(boolean valid) {
        mValid = valid;
    }

    public abstract void start(SurfaceConfig config);

    public abstract void stop();

    /**
     * The class that the camera's preview goes to (SurfaceTexture), for Camera2's output sizes.
     */
    public abstract Class getOutputClass();

    public abstract Surface getSurface();

    public abstract void updateSize(int width, int height);

    public abstract void setCamera1Preview(Camera camera);
}
