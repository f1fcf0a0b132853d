/*
 * Produces virtual 3D avatar video. A Camera1 preview sends NV21 frames to an asynchronous face
 * detector, and each detection result becomes HBK3DFace blend-shape and pose data for a
 * Virtual3DBKRender. A Handler loop renders a frame about every mIntervalTime milliseconds and
 * passes the output texture to the capture listener as FrameData. setLooper must run before start,
 * because start hands mHandler to the detector and renderer and onDrawFrame reschedules itself
 * through it. Model, background and emotion requests are posted to that same handler, which the
 * code treats as its GL thread. stop undoes start in reverse and cancels pending draws.
 */
package com.duowan.live.livemodule.capture.virtual3dbk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.livemodule.capture.virtual2d.Virtual2DPathAdapter;
import com.dallevex.ai.adapt.DetectInfo.HYBlendShape;
import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;
import com.dallevex.ai.adapt.utils.DetectInfoConvertUtils;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative;
import com.dallevex.beautykit.HBK3DFace;
import com.dallevex.live.utils.collections.ArrayEx;
import com.dallevex.live.utils.zero.ZeroEx;
import com.dallevex.mint.quatebex.api.QuateBexConfig;
import com.dallevex.mint.quatebex.api.IQuateBex;
import com.dallevex.mint.quatebex.api.facedetect.SenseUtils;
import com.dallevex.mint.quatebex.hyfacedetect.AsyncFaceDetect;
import com.dallevex.mint.capture.api.video.IVideoCapture;
import com.dallevex.mint.capture.api.video.camera.CameraConfig;
import com.dallevex.mint.capture.api.video.surface.EmptySurfaceTexture;
import com.dallevex.mint.capture.api.video.surface.ISurface;
import com.dallevex.mint.capture.api.video.surface.SurfaceConfig;
import com.dallevex.mint.capture.api.video.virtual2d.VirtualCaptureListener;
import com.dallevex.mint.capture.camera.camera1.Camera1;
import com.dallevex.mint.common.base.MintConfig;
import com.dallevex.mint.common.capability.VideoCollect;
import com.dallevex.mint.common.data.FrameData;
import com.dallevex.mint.common.gles.GlUtil;
import com.dallevex.mint.common.gpuImage.util.GlHelper;

import java.lang.ref.WeakReference;

/**
 * 3d 虚拟捕获
 */
public class Virtual3DBKCaptureBus extends IVideoCapture implements Camera.PreviewCallback, IQuateBex.Listener {

    private static final String TAG = "Virtual3DBKCaptureBus";

    /**
     * Capture state: set to TYPE_START at the end of a successful start and back to TYPE_UNSTART
     * at the end of stop.
     */
    private static final int TYPE_UNSTART = 0;
    private static final int TYPE_START = 1;

    /**
     * Face state: reset to uninit by start, set to no or has by onDetectResult, and read by
     * hasFace.
     */
    private static final int typeFaceUninit = 0;
    private static final int typeFaceNo = 1;
    private static final int typeFaceHas = 2;

    /**
     * Preview size requested from the camera; the size actually granted replaces mCameraWidth and
     * mCameraHeight in start.
     */
    private static final int DETECT_WIDTH = 640;
    private static final int DETECT_HEIGHT = 480;

    /**
     * Frame period in milliseconds; start recomputes it as 1000 / fps with integer division, e.g.
     * fps 30 gives 33 and fps 24 gives 41, while fps 0 keeps the previous value.
     */
    private long mIntervalTime = 42L;

    /**
     * Frame dimensions passed to the detector and to the face-point rotation; defaults apply until
     * the preview size is known.
     */
    private int mCameraWidth = 640;
    private int mCameraHeight = 480;


    private Virtual3DBKConfig configBk;

    private AsyncFaceDetect mSenseDetect;

    Virtual3DBKHandler mHandler = null;

    private Virtual3DBKRender mVirtualRender;

    private IVideoCapture.VideoCaptureConfig mConfigVideo;
    private Camera1 mCamera;
    private int mCameraDisplayOrientation;

    /**
     * Transparent input texture made by startRender, sent to every requestRender and deleted in
     * stopRender.
     */
    private int mSrcTextureId;

    private VirtualCaptureListener mVirtualCaptureListener;

    private volatile int type = TYPE_UNSTART;

    /**
     * Volatile so that hasFace reads the latest value written by onDetectResult.
     */
    private volatile int typeFace = typeFaceUninit;


    private ISurface surface;

    public Virtual3DBKCaptureBus() {
        L.info(TAG, "Virtual3DBKCaptureBus construct");
    }

    @Override
    public void setLooper(Looper looper) {
        // Creates the handler that drives the draw loop and GL-side requests; start and
        // onDrawFrame rely on it, so it must be set first.
        mHandler = new Virtual3DBKHandler(looper, this);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The orientation is recomputed for every frame from the display orientation captured in
        // start.
        int sensetime_rotate = SenseUtils.convertToDetectOrientation(true,
                mCameraDisplayOrientation).ordinal();
        // Read once into a local so that the null check and the detect call use the same instance,
        // even if stop clears the field in between.
        AsyncFaceDetect faceDetect = mSenseDetect;
        if (faceDetect != null) {
            faceDetect.detect(0, null, data,
                    HYDetectCommonNative.DataFormatType.FORMAT_NV21,
                    sensetime_rotate, mCameraWidth, mCameraHeight);
        }
    }

    @Override
    public void onDetectResult(int requestID, int dataFormatType, byte[] imageData,
                               int orientation, HYDetectInfo info) {
        // Results whose data format type is not 1 are dropped without updating the face state.
        if (dataFormatType != 1) {
            return;
        }

        HYFaceInfo[] hFaces = null;
        if (info != null) {
            hFaces = info.hFaces;
        }
        // faceTotal means no usable face: null info, null or empty faces, or a first face whose
        // 106-point score is below 0.2 (e.g. 0.15 counts as no face, 0.25 as a face).
        boolean faceTotal = true;
        if (hFaces != null &&
               ! (hFaces.length == 0 || (ArrayEx.get(hFaces, 0, null).getFace106Info().gethScore() < 0.2f)))
        {
            faceTotal = false;
        }

        // Animation data can come from either source: the JSON in hFaceAnimations or the first
        // face's blend-shape struct.
        boolean hasHYFaceAnimations = info != null && info.hFaceAnimations != null;
        boolean hasFaceBlendShape = info != null && info.hFaces != null && info.hFaces.length > 0
                && info.hFaces[0] != null && info.hFaces[0].hFaceAnimationBlendShape != null;
        boolean hasFaceAnimation = hasHYFaceAnimations || hasFaceBlendShape;


        Virtual3DBKRender faceRender = mVirtualRender;
        // Without a renderer the result is dropped before the listener or typeFace is touched.
        if (faceRender == null) {

            return;
        }


        //按相机方向旋转人脸点位
        DetectInfoConvertUtils.rotateDetectFaceInfo(info, SenseUtils.convertToDetectOrientation(true,
                mCameraDisplayOrientation), mCameraWidth, mCameraHeight);
        // Reports face presence after the points are rotated, whether or not animation data came
        // with it.
        if (null != mVirtualCaptureListener) {
            mVirtualCaptureListener.onFaceDetectResult(!faceTotal);
        }

        // Clearing both values makes the next requestRender push null face data to the render
        // wrapper.
        if (faceTotal) {
            //无人脸
            faceRender.setHbk3DFaces(null);
            faceRender.setDetectInfo(null);
            typeFace = typeFaceNo;
        } else {

            // A face without animation data leaves the renderer's previous face data in place, but
            // typeFace still becomes typeFaceHas.
            if (hasFaceAnimation) {
                HBK3DFace[] hbk3DFaces = new HBK3DFace[1];
                HBK3DFace hbk3DFace = new HBK3DFace();
                hbk3DFaces[0] = hbk3DFace;
                // sBlendShapes stays null when only the per-face blend-shape struct is present.
                if (info.hFaceAnimations != null) {
                    hbk3DFace.sBlendShapes = info.hFaceAnimations.hBlendShapesJson;
                }

                if (Virtual3DBKRender.isDebugBk()) {
                    Log.i(TAG, "onDetectResult: " + hbk3DFace.sBlendShapes);
                }


                // Copies exactly 52 weights and 3 pose angles, so the detector arrays must hold at
                // least that many.
                if (info.hFaces[0].hFaceAnimationBlendShape != null) {
                    HYBlendShape HYBlendShape = info.hFaces[0].hFaceAnimationBlendShape;
                    //blendshpae
                    hbk3DFace.mBlendshapeCount = 52;
                    hbk3DFace.mBlendShapes = new float[52];
                    for (int i = 0; i < 52; i++) {
                        hbk3DFace.mBlendShapes[i] = HYBlendShape.blendShapeWeight[i];
                    }

                    //pose
                    hbk3DFace.pitch = HYBlendShape.blendShapePose[0];
                    hbk3DFace.yaw = HYBlendShape.blendShapePose[1];
                    hbk3DFace.roll = HYBlendShape.blendShapePose[2];
                    // Pose mapping: portrait adds 90 to roll before all three angles are negated,
                    // e.g. roll 10 gives -100 in portrait and -10 in landscape, and pitch 5 gives
                    // -5 either way.
                    if (!isLand()) {
                        hbk3DFace.roll += 90f;
                    }
                    hbk3DFace.roll = -hbk3DFace.roll;
                    hbk3DFace.pitch = -hbk3DFace.pitch;
                    hbk3DFace.yaw = -hbk3DFace.yaw;
                }
                // Stored only; the renderer pushes these to the render wrapper at its next
                // requestRender.
                faceRender.setHbk3DFaces(hbk3DFaces);
                faceRender.setDetectInfo(info);
            }
            typeFace = typeFaceHas;
        }
    }

    @Override
    public boolean start(VideoCaptureConfig config) {
        L.info(TAG, "start");
        if (config.fps != 0) {
            mIntervalTime = 1000 / ZeroEx.notZero(config.fps, 1);
        }
        this.mConfigVideo = config;
        // The detector is built and started before the context check, so the failure path below
        // has to release it again.
        mSenseDetect = new AsyncFaceDetect();
        mSenseDetect.setListener(this);
        mSenseDetect.setCallHandler(mHandler);
        mSenseDetect.setUseExtraFace(true);
        mSenseDetect.init(MintConfig.getInstance().getAppContext(), HYDetectCommonNative.HYDetectMode.HY_DETECT_MODE_VIDEO, QuateBexConfig.getDetectModelPath(1));
        mSenseDetect.start();
        mSenseDetect.setEnableExtraFace(true);
        mSenseDetect.setEnableExtraDetectFunction(true, HYDetectCommonNative.DetectFunction.FACE_ANIMATION_DETECT, QuateBexConfig.getDetectModelPath(16));

        mCamera = new Camera1();

        surface = new EmptySurfaceTexture();

        Context context = null;
        if (mConfigVideo.weakContext != null) {
            context = mConfigVideo.weakContext.get();
        }

        // Without a context, start undoes the detector and returns false; the camera and surface
        // objects are created but never started, and type stays unchanged.
        if (context == null) {
            L.info(TAG, "context == null");
            mSenseDetect.setListener(null);
            mSenseDetect.release();
            mSenseDetect = null;
            return false;
        }

        surface.start(new SurfaceConfig(context, config.width, config.height,
                config.drawExt, config.draw2d));

        // Requests the fixed detection resolution rather than the output size in config; the
        // output size only sizes the surface and the render texture.
        mCamera.startCamera(new CameraConfig(MintConfig.getInstance().getAppContext(), 0, DETECT_WIDTH, DETECT_HEIGHT, 15, false, null,
                mConfigVideo.drawExt, mConfigVideo.draw2d));
        // Read once here; onPreviewFrame and onDetectResult use it to rotate detection input and
        // face points.
        mCameraDisplayOrientation = mCamera.getDisplayOrientation();
        L.info(TAG, "mCameraDisplayOrientation=" + mCameraDisplayOrientation);
        // Frames are previewed into an offscreen EmptySurfaceTexture, and this object receives
        // each one through onPreviewFrame.
        mCamera.startPreview(surface, this);
        Camera.Size previewSize = mCamera.getPreviewSize();
        typeFace = typeFaceUninit;
        if (previewSize != null) {
            mCameraWidth = previewSize.width;
            mCameraHeight = previewSize.height;
        }

        // The renderer and texture must exist before the first onDrawFrame, which draws directly
        // and then keeps the loop going through MSG_DRAW_FRAME.
        startRender();
        type = TYPE_START;
        onDrawFrame();

        L.info(TAG, "start end");
        return true;
    }

    private void startRender() {
        Application context = (Application) ArkValue.gContext;
        //黑色变透明
        mSrcTextureId = GlHelper.createTransparentTexture(GLES20.GL_TEXTURE_2D, mConfigVideo.width, mConfigVideo.height);
        // The renderer is created once per start and takes the current configBk, so a config
        // passed to updateConfig before start is loaded here; the handler lets the renderer post
        // its model load.
        if (mVirtualRender == null) {
            mVirtualRender = new Virtual3DBKRender(new Virtual2DPathAdapter());
            mVirtualRender.setBkConfig(configBk);
            mVirtualRender.start(context,mConfigVideo.width,mConfigVideo.height,mHandler);
        }
    }

    /**
     * The renderer is stopped before its input texture is deleted; deleteTexture's return value
     * replaces the stored id.
     */
    public void stopRender() {
        if (mVirtualRender != null) {
            mVirtualRender.stop();
            mVirtualRender = null;
        }
        mSrcTextureId = GlHelper.deleteTexture(mSrcTextureId);
    }


    /**
     * Restarts in place: a full stop, then start with the new config.
     */
    public void reStart(VideoCaptureConfig config) {
        stop();
        start(config);
    }

    @Override
    public void stop() {
        L.info(TAG, "stop");
        // Cancels the queued draw; a draw already running finds mVirtualRender null after
        // stopRender and returns without rescheduling.
        if (mHandler != null) {
            mHandler.removeMessages(Virtual3DBKHandler.MSG_DRAW_FRAME);
        }
        if (surface != null) {
            surface.stop();
            surface = null;
        }
        if (mCamera != null) {
            mCamera.stopCamera();
            mCamera = null;
        }

        // The listener is detached before release so that no further results reach onDetectResult
        // through it.
        if (mSenseDetect != null) {
            mSenseDetect.setListener(null);
            mSenseDetect.release();
            mSenseDetect = null;
        }

        stopRender();

        type = TYPE_UNSTART;
        L.info(TAG, "stop end");
    }

    /**
     * No-op: the display orientation is read only in start, so a rotation change takes effect only
     * after reStart.
     */
    @Override
    public void updateDisplayOrientation() {

    }


    /**
     * Once mVirtualRender is null, the draw loop ends because this returns without scheduling
     * another frame.
     */
    protected void onDrawFrame() {
        if (mVirtualRender == null) {
            return;

        }
        long start = SystemClock.uptimeMillis();

        // Returns -1 when the renderer's wrapper has been released.
        int retTextureId = mVirtualRender.requestRender(mSrcTextureId);

        if (mListener != null) {
            // Two clocks are used: FrameData gets System.nanoTime, while videoCollect.captureTs
            // gets uptimeMillis.
            long capatureTs = System.nanoTime();
            FrameData frameData = new FrameData(retTextureId, GLES20.GL_TEXTURE_2D, mConfigVideo.width, mConfigVideo.height, GlUtil.IDENTITY_MATRIX, capatureTs);
            VideoCollect videoCollect = new VideoCollect();
            videoCollect.captureTs = SystemClock.uptimeMillis();
            frameData.videoCollect = videoCollect;
            mListener.onCaptureResult(frameData);
        }


        long end = SystemClock.uptimeMillis();
        long usedTime = end - start;
        // The next draw is delayed by the period minus the render time, never below zero, e.g. 42
        // ms with a 10 ms render gives 32 ms, and a 50 ms render gives 0.
        mHandler.sendEmptyMessageDelayed(Virtual3DBKHandler.MSG_DRAW_FRAME, Math.max(0, mIntervalTime - usedTime));

    }

    /**
     * Landscape only when the app context exists and its configuration says so; otherwise portrait
     * is assumed.
     */
    private boolean isLand() {
        //是否横屏
        if (MintConfig.getInstance().getAppContext() != null) {
            Configuration configuration = MintConfig.getInstance().getAppContext().getResources().getConfiguration();
            if (configuration != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Holds the capture weakly so that queued messages do not keep it alive, and routes each
     * message by its what code to the capture's GL-side method.
     */
    private static class Virtual3DBKHandler extends Handler {
        private static final int MSG_DRAW_FRAME = 0;

        private static final int MSG_LOAD_MODEL = 1;

        private static final int MSG_PLAY_EMOTION = 2;


        private final WeakReference<Virtual3DBKCaptureBus> mWrapper;

        public Virtual3DBKHandler(Looper looper, Virtual3DBKCaptureBus wrapper) {
            super(looper);
            mWrapper = new WeakReference<>(wrapper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages that arrive after the capture has been collected are logged and dropped.
            Virtual3DBKCaptureBus capture = mWrapper.get();
            if (capture == null) {
                L.error(TAG, "mWrapper.get() == null");
                return;
            }
            switch (msg.what) {
                case MSG_DRAW_FRAME:
                    capture.onDrawFrame();
                    break;
                case MSG_LOAD_MODEL:
                    capture.updateConfigOnGl((Virtual3DBKConfig) msg.obj);
                    break;
                case MSG_PLAY_EMOTION:
                    capture.playEmotionGl((String) msg.obj);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * True only after a result with a usable face since the last start, until a later result finds
     * no face.
     */
    public boolean hasFace() {
        return typeFace == typeFaceHas;
    }


    /**
     * The first call keeps the passed object; later calls copy only the two paths into it, not
     * typeUpdate. The message carries the passed config, so the renderer follows that object's
     * update type.
     */
    public void updateConfig(Virtual3DBKConfig config) {
        if (configBk == null) {
            this.configBk = config;
        } else {
            configBk.setBkgPath(config.getBkgPath());
            configBk.setModelPath(config.getModelPath());
        }

        //切换到opengl线程
        if (mHandler != null) {
            Message msg = Message.obtain();
            msg.what = Virtual3DBKHandler.MSG_LOAD_MODEL;
            msg.obj = config;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * gl 线程中执行
     */
    private void updateConfigOnGl(Virtual3DBKConfig config) {
        // Ignored when no renderer is running; the stored configBk is still applied at the next
        // start.
        if (mVirtualRender != null) {
            mVirtualRender.updateConfig(config);
        }
    }

    /**
     * Posted to the handler so it runs on the render thread; dropped if setLooper was never
     * called.
     */
    public void playEmotion(String emotion) {
        if (mHandler != null) {
            Message msg = Message.obtain();
            msg.what = Virtual3DBKHandler.MSG_PLAY_EMOTION;
            msg.obj = emotion;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * gl 线程中执行
     */
    private void playEmotionGl(String emotion) {
        if (mVirtualRender != null) {
            mVirtualRender.playEmotion(emotion);
        }
    }

}
