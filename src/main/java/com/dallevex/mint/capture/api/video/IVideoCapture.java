/*
 * Defines the base contract for video sources. A caller sets a Listener and calls start with a
 * VideoCaptureConfig, then receives frames, the camera parameters once the camera starts, fps
 * reports and errors through that listener until stop. setLooper and updateCaptureSize are no-ops
 * here that subclasses may override. VideoCaptureConfig bundles size, frame rate, the two
 * FullFrameRect drawers and an optional ICaptureCollect. Each of its longer constructors delegates
 * to the shorter one.
 */
package com.dallevex.mint.capture.api.video;

import android.content.Context;
import android.os.Looper;

import com.dallevex.mint.capture.api.CaptureError;
import com.dallevex.mint.capture.api.video.camera.CameraParam;
import com.dallevex.mint.common.capturecollect.ICaptureCollect;
import com.dallevex.mint.common.gles.FullFrameRect;

import java.lang.ref.WeakReference;

import com.dallevex.mint.common.data.FrameData;

public abstract class IVideoCapture {

    protected Listener mListener;
    /**
     * Returns whether capture started.
     */
    abstract public boolean start(VideoCaptureConfig config);
    abstract public void stop();
    abstract public void updateDisplayOrientation();

    public void setListener(Listener listener) {
        mListener = listener;
    }
    public void setLooper(Looper looper) {
    }
    public void updateCaptureSize(int captureWidth, int captureHeight) {}

    public interface Listener {
        public void onCaptureResult(FrameData textureFrame);
        public void onCameraStart(CameraParam cameraParam);
        public void onCaptureFps(int fps);
        public void onCaptureError(CaptureError captureError);
    }

    /**
     * The Context is held through a WeakReference so the config does not keep it from being
     * collected. weakContext.get() can therefore return null later.
     */
    public static class VideoCaptureConfig {
        /**
         * No constructor sets this, so it stays false unless assigned afterwards.
         */
        public boolean waitCameraPermission = false;
        public FullFrameRect drawExt;
        public FullFrameRect draw2d;
        public WeakReference<Context> weakContext;
        public int width;
        public int height;
        public int fps;
        public ICaptureCollect iCaptureCollect;

        public VideoCaptureConfig(Context context, int width, int height, int fps) {
            this.weakContext = new WeakReference<>(context);
            this.width = width;
            this.height = height;
            this.fps = fps;
        }
        public VideoCaptureConfig(Context context, int width, int height, int fps, FullFrameRect drawExt, FullFrameRect draw2d) {
            this(context, width, height, fps);
            this.drawExt = drawExt;
            this.draw2d = draw2d;
        }
        public VideoCaptureConfig(Context context, int width, int height, int fps, FullFrameRect drawExt, FullFrameRect draw2d, ICaptureCollect iCaptureCollect) {
            this(context, width, height, fps, drawExt, draw2d);
            this.iCaptureCollect = iCaptureCollect;
        }
    }
}
