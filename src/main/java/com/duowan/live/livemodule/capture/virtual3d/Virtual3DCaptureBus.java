/*
 * Two flows run once start succeeds. Camera preview frames in NV21 go to asynchronous gesture and
 * face detectors, whose results come back through onDetectResult and are passed on to the
 * Virtual3DListener. A self-rescheduling handler loop hands the capture listener a FrameData about
 * once per interval. mStarted gates both flows; stop clears it before releasing the surface,
 * camera, detectors and texture.
 */
package com.duowan.live.livemodule.capture.virtual3d;

import android.content.Context;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.duowan.auk.util.L;
import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;
import com.dallevex.ai.adapt.DetectInfo.HYHandInfo;
import com.dallevex.ai.adapt.utils.DetectInfoConvertUtils;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative;
import com.dallevex.live.utils.zero.ZeroEx;
import com.dallevex.mint.capture.api.video.IVideoCapture;
import com.dallevex.mint.capture.api.video.camera.CameraConfig;
import com.dallevex.mint.capture.api.video.surface.EmptySurfaceTexture;
import com.dallevex.mint.capture.api.video.surface.ISurface;
import com.dallevex.mint.capture.api.video.surface.SurfaceConfig;
import com.dallevex.mint.capture.camera.camera1.Camera1;
import com.dallevex.mint.common.base.MintConfig;
import com.dallevex.mint.common.capability.VideoCollect;
import com.dallevex.mint.common.data.FrameData;
import com.dallevex.mint.common.gles.GlUtil;
import com.dallevex.mint.common.gpuImage.util.GlHelper;
import com.dallevex.mint.quatebex.api.IQuateBex;
import com.dallevex.mint.quatebex.api.QuateBexConfig;
import com.dallevex.mint.quatebex.api.facedetect.SenseUtils;
import com.dallevex.mint.quatebex.gesture.AsyncGestureDetect;
import com.dallevex.mint.quatebex.hyfacedetect.AsyncFaceDetect;

import java.lang.ref.WeakReference;

/**
 * The capture of the 3D mode without background. The 3D model is drawn by the virtual engine,
 * which the listener drives: this capture runs the front camera at 640x480 only as a detection
 * source and hands on the face points, the expression and the hand gesture that it finds; the
 * frames it sends out are the transparent output-size texture on which the model stands.
 */
public class Virtual3DCaptureBus extends IVideoCapture implements Camera.PreviewCallback, IQuateBex.Listener {

    public interface Virtual3DListener {
        void onVirtual3DPoints(HYFaceInfo[] virtual3DPoints, int wCropSize, int hCropSize);

        void onGestureInfo(int gesture);

        void onFaceExpression(String bsString, HYFaceInfo info, boolean appWaterMark);
    }

    private static final String TAG = "Virtual3DCaptureBus";

    private static final int DETECT_WIDTH = 640;
    private static final int DETECT_HEIGHT = 480;
    private static final int DETECT_MODE_FACE = 1;
    private static final int DETECT_MODE_HAND = 8;

    /**
     * This is the default frame interval in ms. start replaces it with 1000 / fps using integer
     * division, so 30 fps gives 33 ms; fps 0 keeps this default.
     */
    private long mIntervalTime = 42L;
    /**
     * These are the requested detect size until start reads back the camera's real preview size;
     * detection and face rotation both use these fields.
     */
    private int mCameraWidth = DETECT_WIDTH;
    private int mCameraHeight = DETECT_HEIGHT;
    private int mCameraDisplayOrientation;

    private VideoCaptureConfig mConfigVideo;
    private Camera1 mCamera;
    private ISurface surface;
    private AsyncFaceDetect mFaceDetect;
    private AsyncGestureDetect mGestureDetect;
    private int mSrcTextureId;
    private volatile boolean mStarted;

    private Virtual3DHandler mHandler;
    private volatile Virtual3DListener mVirtual3DListener;

    public void setVirtual3DListener(Virtual3DListener listener) {
        mVirtual3DListener = listener;
    }

    /**
     * Must be called before start: the frame loop and the detect results run on this looper.
     */
    @Override
    public void setLooper(Looper looper) {
        mHandler = new Virtual3DHandler(looper, this);
    }

    @Override
    public boolean start(VideoCaptureConfig config) {
        L.info(TAG, "start");
        if (config.fps != 0) {
            mIntervalTime = 1000 / ZeroEx.notZero(config.fps, 1);
        }
        mConfigVideo = config;
        Context context = config.weakContext != null ? config.weakContext.get() : null;
        // Without a context, start fails before any detector, camera, surface or texture is
        // created.
        if (context == null) {
            L.info(TAG, "context == null");
            return false;
        }
        Context appContext = MintConfig.getInstance().getAppContext();

        mFaceDetect = new AsyncFaceDetect();
        mFaceDetect.setListener(this);
        mFaceDetect.setCallHandler(mHandler);
        mFaceDetect.setUseExtraFace(true);
        mFaceDetect.init(appContext, HYDetectCommonNative.HYDetectMode.HY_DETECT_MODE_VIDEO, QuateBexConfig.getDetectModelPath(DETECT_MODE_FACE));
        mFaceDetect.start();
        mFaceDetect.setEnableExtraFace(true);
        mFaceDetect.setEnableExtraDetectFunction(true, HYDetectCommonNative.DetectFunction.FACE_ANIMATION_DETECT, QuateBexConfig.getDetectModelPath(4));

        mGestureDetect = new AsyncGestureDetect();
        mGestureDetect.setListener(this);
        mGestureDetect.setCallHandler(mHandler);
        mGestureDetect.init(appContext, HYDetectCommonNative.HYDetectMode.HY_DETECT_MODE_VIDEO, QuateBexConfig.getDetectModelPath(DETECT_MODE_HAND));
        mGestureDetect.start();

        // The empty surface texture only receives the preview and is sized to the output, not to
        // the camera.
        surface = new EmptySurfaceTexture();
        surface.start(new SurfaceConfig(context, config.width, config.height, config.drawExt, config.draw2d));
        mCamera = new Camera1();
        // Camera id 0 is opened at 640x480 and 15 fps; the preview size actually granted may
        // differ, so it is read back below.
        mCamera.startCamera(new CameraConfig(appContext, 0, DETECT_WIDTH, DETECT_HEIGHT, 15, false, null,
                config.drawExt, config.draw2d));
        mCameraDisplayOrientation = mCamera.getDisplayOrientation();
        mCamera.startPreview(surface, this);
        Camera.Size previewSize = mCamera.getPreviewSize();
        if (previewSize != null) {
            mCameraWidth = previewSize.width;
            mCameraHeight = previewSize.height;
        }

        mSrcTextureId = GlHelper.createTransparentTexture(GLES20.GL_TEXTURE_2D, config.width, config.height);
        mStarted = true;
        // mStarted is set first because onDrawFrame returns at once while it is false; this call
        // sends the first frame and schedules the next.
        onDrawFrame();
        L.info(TAG, "start end");
        return true;
    }

    @Override
    public void stop() {
        L.info(TAG, "stop");
        // mStarted is cleared before anything is released so that onDrawFrame and onDetectResult
        // stop at their mStarted checks.
        mStarted = false;
        if (mHandler != null) {
            // Dropping the queued draw message ends the loop; any draw that still runs returns at
            // the mStarted check.
            mHandler.removeMessages(Virtual3DHandler.MSG_DRAW_FRAME);
        }
        if (surface != null) {
            surface.stop();
            surface = null;
        }
        if (mCamera != null) {
            mCamera.stopCamera();
            mCamera = null;
        }
        if (mFaceDetect != null) {
            // Each listener is detached before release so no result reaches this object after
            // stop.
            mFaceDetect.setListener(null);
            mFaceDetect.release();
            mFaceDetect = null;
        }
        if (mGestureDetect != null) {
            mGestureDetect.setListener(null);
            mGestureDetect.release();
            mGestureDetect = null;
        }
        mSrcTextureId = GlHelper.deleteTexture(mSrcTextureId);
        L.info(TAG, "stop end");
    }

    @Override
    public void updateDisplayOrientation() {

    }

    private void onDrawFrame() {
        if (!mStarted || mHandler == null) {
            return;
        }
        // Time spent in the listener is taken off the next delay: with a 42 ms interval and 10 ms
        // used, the next frame is posted after 32 ms, and a listener slower than the interval
        // gives a delay of 0.
        long start = SystemClock.uptimeMillis();
        if (mListener != null) {
            // Each tick wraps the same texture id in a new FrameData with the identity matrix and
            // a nanoTime stamp, while captureTs uses uptimeMillis.
            FrameData frameData = new FrameData(mSrcTextureId, GLES20.GL_TEXTURE_2D, mConfigVideo.width, mConfigVideo.height, GlUtil.IDENTITY_MATRIX, System.nanoTime());
            VideoCollect videoCollect = new VideoCollect();
            videoCollect.captureTs = SystemClock.uptimeMillis();
            frameData.videoCollect = videoCollect;
            mListener.onCaptureResult(frameData);
        }
        long usedTime = SystemClock.uptimeMillis() - start;
        mHandler.sendEmptyMessageDelayed(Virtual3DHandler.MSG_DRAW_FRAME, Math.max(0, mIntervalTime - usedTime));
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The rotation is worked out for each frame from the orientation read at start, with the
        // front-camera flag set, and both detectors get the same frame and rotation.
        int rotation = SenseUtils.convertToDetectOrientation(true, mCameraDisplayOrientation).ordinal();
        // The fields are copied to locals so that stop nulling them between the check and the call
        // cannot cause a null dereference.
        AsyncGestureDetect gestureDetect = mGestureDetect;
        if (gestureDetect != null) {
            gestureDetect.detect(0, null, data, HYDetectCommonNative.DataFormatType.FORMAT_NV21, rotation, mCameraWidth, mCameraHeight);
        }
        AsyncFaceDetect faceDetect = mFaceDetect;
        if (faceDetect != null) {
            faceDetect.detect(0, null, data, HYDetectCommonNative.DataFormatType.FORMAT_NV21, rotation, mCameraWidth, mCameraHeight);
        }
    }

    @Override
    public void onDetectResult(int seq, int detectMode, byte[] data, int dataType, HYDetectInfo detectInfo) {
        // The volatile listener is read once so that the null check and the calls below use the
        // same object.
        Virtual3DListener listener = mVirtual3DListener;
        if (listener == null || !mStarted) {
            return;
        }
        // Hand results forward only the first hand's action; a missing or empty hand list reports
        // nothing.
        if (detectMode == DETECT_MODE_HAND) {
            HYHandInfo[] hands = detectInfo != null ? detectInfo.hHands : null;
            if (hands != null && hands.length > 0 && hands[0] != null) {
                listener.onGestureInfo(hands[0].hHandAction);
            }
            return;
        }
        if (detectMode != DETECT_MODE_FACE) {
            return;
        }
        HYFaceInfo[] faces = null;
        if (detectInfo != null) {
            // Face points are rotated in place into the display orientation, with the camera
            // preview size as the frame size, before they are handed on.
            DetectInfoConvertUtils.rotateDetectFaceInfo(detectInfo,
                    SenseUtils.convertToDetectOrientation(true, mCameraDisplayOrientation), mCameraWidth, mCameraHeight);
            faces = detectInfo.hFaces;
        }
        // This is called for every face result, with null faces when detectInfo is null, so the
        // listener must accept null; the sizes passed are those of the camera preview, not the
        // output.
        listener.onVirtual3DPoints(faces, mCameraWidth, mCameraHeight);
        if (faces != null && faces.length > 0 && faces[0] != null) {
            // The expression is sent only for the first face. Without face-animation data the
            // blend-shape string is empty, and the watermark flag is always false.
            String bsString = detectInfo.hFaceAnimations != null ? detectInfo.hFaceAnimations.hBlendShapesJson : "";
            listener.onFaceExpression(bsString, faces[0], false);
        }
    }

    private static class Virtual3DHandler extends Handler {
        private static final int MSG_DRAW_FRAME = 0;

        /**
         * A weak reference lets the capture be collected while messages still wait in the queue;
         * such messages are then ignored.
         */
        private final WeakReference<Virtual3DCaptureBus> mWrapper;

        Virtual3DHandler(Looper looper, Virtual3DCaptureBus wrapper) {
            super(looper);
            mWrapper = new WeakReference<>(wrapper);
        }

        @Override
        public void handleMessage(Message msg) {
            Virtual3DCaptureBus capture = mWrapper.get();
            if (capture == null) {
                return;
            }
            if (msg.what == MSG_DRAW_FRAME) {
                capture.onDrawFrame();
            }
        }
    }
}
