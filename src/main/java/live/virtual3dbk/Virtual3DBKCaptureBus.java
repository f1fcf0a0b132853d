/*
 * Drives a virtual 3D avatar capture: camera preview frames go to an asynchronous face detector,
 * and detection results are turned into head pose and blendshape data for the renderer. A
 * self-rescheduling message loop on the capture handler renders the avatar over a zero-filled
 * input texture and hands each output texture to the capture listener. setLooper must run before
 * start, because start gives the handler to the detector and renderer and the frame loop posts to
 * it. Config updates and emotion commands are also queued on that handler, so they run on the same
 * thread as rendering.
 */
package live.virtual3dbk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.livemodule.capture.virtual2d.VirtualBkgCache;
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
import com.dallevex.mint.capture.api.video.IVideoCapture;
import com.dallevex.mint.capture.api.video.camera.CameraConfig;
import com.dallevex.mint.capture.api.video.surface.EmptySurfaceTexture;
import com.dallevex.mint.capture.api.video.surface.ISurface;
import com.dallevex.mint.capture.api.video.surface.SurfaceConfig;
import com.dallevex.mint.capture.api.video.virtual2d.VirtualCaptureListener;

import java.lang.ref.WeakReference;

import com.dallevex.mint.quatebex.hyfacedetect.AsyncFaceDetect;
import app.context.AppContext;
import com.dallevex.mint.common.capability.VideoCollect;
import camera2.CameraController;
import com.dallevex.mint.common.data.FrameData;
import glutil.BufferUtils;
import gl.render.GlUtils;

public class Virtual3DBKCaptureBus extends IVideoCapture implements Camera.PreviewCallback, IQuateBex.Listener {

    private static final String TAG = "Virtual3DBKCaptureBus";

    /**
     * Delay between rendered frames in milliseconds; start replaces it with 1000 / fps, so 30 fps
     * gives 33 ms.
     */
    private long frameIntervalMs = 42;

    /**
     * Detector input size; start overwrites it with the size the camera actually reports, and face
     * coordinates are rotated against it.
     */
    private int previewWidth = 640;
    private int previewHeight = 480;

    /**
     * Created by setLooper; it carries frame, config and emotion messages, and it is also the
     * detector's callback handler.
     */
    CaptureHandler handler = null;

    private CameraController camera;
    private ISurface surface;
    /**
     * Orientation read from the camera in start, converted to a detector orientation for both
     * detection input and result rotation.
     */
    private int cameraOrientation;
    private AsyncFaceDetect aiDetector;

    private IVideoCapture.VideoCaptureConfig captureConfig;

    /**
     * Set to 1 once start completes and back to 0 by stop.
     */
    private volatile int state = 0;
    /**
     * 0 after start, 1 when the last detection had no usable face, 2 when a face was found.
     */
    private volatile int faceState = 0;
    /**
     * Blank GL texture fed to the renderer as its input each frame; the avatar output is a
     * separate texture returned by the renderer.
     */
    private int textureId;

    private Virtual3DBKRender renderer;
    private VirtualConfigUpdate updateConfig;
    private VirtualCaptureListener listener;

    public Virtual3DBKCaptureBus() {
        L.info(TAG, "Virtual3DBKCaptureBus construct");
    }

    /**
     * Reads the application's current configuration; if there is no application or no
     * configuration, it reports portrait.
     */
    private boolean isLandscape() {
        if (AppContext.getInstance().getApplication() != null) {
            Configuration configuration = AppContext.getInstance().getApplication().getResources().getConfiguration();
            if (configuration != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches message codes 0 (render a frame), 1 (apply a config) and 2 (play an emotion) to
     * the capture object. It holds the capture only weakly, so queued messages do not keep a
     * dropped capture alive.
     */
    private static class CaptureHandler extends Handler {
        private final WeakReference<Virtual3DBKCaptureBus> owner;

        public CaptureHandler(@NonNull Looper looper, Virtual3DBKCaptureBus capture) {
            super(looper);
            owner = new WeakReference<>(capture);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // If the capture has been garbage collected, the message is logged and dropped.
            Virtual3DBKCaptureBus capture = owner.get();
            if (capture == null) {
                L.error(TAG, "mWrapper.get() == null");
                return;
            }
            switch (msg.what) {
                case 0:
                    capture.renderFrame();
                    break;
                case 1:
                    capture.applyUpdate((VirtualConfigUpdate) msg.obj);
                    break;
                case 2:
                    capture.playEmotion((String) msg.obj);
                    break;
                default:
                    break;
            }
        }
    }

    private void playEmotion(String emotion) {
        if (renderer != null) {
            renderer.playEmotion(emotion);
        }
    }

    /**
     * Must run after captureConfig is set and on a thread with a current GL context, since it
     * allocates a texture of the capture size.
     */
    private void initRenderer() {
        Application application = ArkValue.gContext;
        textureId = GlUtils.createZeroFilledTexture(GLES20.GL_TEXTURE_2D,
                captureConfig.width, captureConfig.height);
        // A renderer that already exists is kept; only the input texture is recreated.
        if (renderer == null) {
            renderer = new Virtual3DBKRender(new VirtualBkgCache());
            renderer.setConfig(updateConfig);
            renderer.start(application, captureConfig.width, captureConfig.height, handler);
        }
    }

    private void applyUpdate(VirtualConfigUpdate updateConfig) {
        if (renderer != null) {
            renderer.updateConfig(updateConfig);
        }
    }

    /**
     * Renders one frame and posts the next, so after the first call the loop keeps itself going
     * until stop removes message 0 or releaseRenderer clears the renderer.
     */
    protected void renderFrame() {
        if (renderer != null) {
            long now = SystemClock.uptimeMillis();
            int outputTextureId = renderer.renderTexture(textureId);
            // The output is wrapped with the default texture matrix and a nanosecond timestamp;
            // the capture timestamp uses uptime milliseconds instead.
            if (mListener != null) {
                FrameData texture = new FrameData(
                        outputTextureId, GLES20.GL_TEXTURE_2D,
                        captureConfig.width, captureConfig.height,
                        BufferUtils.DEFAULT_MATRIX,
                        System.nanoTime());
                VideoCollect stats = new VideoCollect();
                stats.captureTs = SystemClock.uptimeMillis();
                texture.videoCollect = stats;
                mListener.onCaptureResult(texture);
            }
            // schedule the next frame so that frames keep the configured interval
            long cost = SystemClock.uptimeMillis() - now;
            // With a 42 ms interval and a 10 ms render, the next frame is posted 32 ms later; a
            // render longer than the interval is posted with no delay rather than a negative one.
            handler.sendEmptyMessageDelayed(0, Math.max(0, frameIntervalMs - cost));
        }
    }

    /**
     * Queues the emotion on the capture handler; before setLooper it is dropped silently.
     */
    public void postEmotion(String emotion) {
        if (handler != null) {
            Message message = Message.obtain();
            message.what = 2;
            message.obj = emotion;
            handler.sendMessage(message);
        }
    }

    /**
     * Stops the renderer before deleting the input texture; the field takes whatever deleteTexture
     * returns.
     */
    public void releaseRenderer() {
        if (renderer != null) {
            renderer.stop();
            renderer = null;
        }
        textureId = GlUtils.deleteTexture(textureId);
    }

    /**
     * The first config object is kept by reference and also goes to the renderer in initRenderer.
     * Later calls copy only the two paths into it and do not copy the type. The new object itself
     * is queued, so the renderer sees its type.
     */
    public void setConfig(VirtualConfigUpdate configUpdate) {
        if (updateConfig == null) {
            updateConfig = configUpdate;
        } else {
            updateConfig.setBkgPath(configUpdate.getBkgPath());
            updateConfig.setModelPath(configUpdate.getModelPath());
        }
        if (handler != null) {
            Message message = Message.obtain();
            message.what = 1;
            message.obj = configUpdate;
            handler.sendMessage(message);
        }
    }

    /**
     * Handles only detectMode 1 results. A face counts as present when the first face's 106-point
     * score is at least 0.2, so a score of 0.15 means no face. Animation data is used when the
     * first face has a blendshape or hFaceAnimations is set. Faces and detect info are stored in
     * the renderer for its next frame.
     */
    @Override
    public void onDetectResult(int detectModel, int detectMode, byte[] data, int dataLength, HYDetectInfo detectInfo) {
        if (detectMode != 1) {
            return;
        }
        HYFaceInfo[] faces = detectInfo != null ? detectInfo.hFaces : null;
        boolean noFace = faces == null || faces.length == 0
                || ArrayEx.get(faces, 0, null).getFace106Info().gethScore() < 0.2f;

        boolean hFaceAnimation = detectInfo != null && detectInfo.hFaceAnimations != null;
        if (detectInfo != null) {
            boolean driverModel = detectInfo.hFaces != null && detectInfo.hFaces.length > 0
                    && detectInfo.hFaces[0] != null
                    && detectInfo.hFaces[0].hFaceAnimationBlendShape != null;
            hFaceAnimation = driverModel ? driverModel : hFaceAnimation;
        }

        // A local copy is taken so that a concurrent releaseRenderer cannot null the renderer
        // partway through this method.
        final Virtual3DBKRender bkRender = this.renderer;
        if (bkRender == null) {
            return;
        }
        boolean isFront = true;
        // Rotates the detected coordinates in place for a front camera at the preview size, before
        // anything downstream reads them.
        DetectInfoConvertUtils.rotateDetectFaceInfo(detectInfo,
                SenseUtils.convertToDetectOrientation(isFront, cameraOrientation),
                previewWidth,
                previewHeight
        );

        if (listener != null) {
            listener.onFaceDetectResult(!noFace);
        }
        // Clearing both the faces and the detect info makes the next frame render without face
        // data.
        if (noFace) {
            bkRender.setFaces(null);
            bkRender.setDetectInfo(null);
            faceState = 1;
        } else {
            // When a face is present but no animation data exists, the renderer keeps whatever
            // faces it had before; only faceState changes.
            if (hFaceAnimation) {
                HBK3DFace hbkFaces[] = new HBK3DFace[1];
                HBK3DFace hbkFace = new HBK3DFace();
                hbkFaces[0] = hbkFace;

                if (detectInfo.hFaceAnimations != null) {
                    hbkFace.sBlendShapes = detectInfo.hFaceAnimations.hBlendShapesJson;
                }

                if (Virtual3DBKRender.isDebug()) {
                    L.debug(TAG, "onDetectResult: " + hbkFace.sBlendShapes);
                }

                if (detectInfo.hFaces[0].hFaceAnimationBlendShape != null) {
                    HYBlendShape animationBlendShape = detectInfo.hFaces[0].hFaceAnimationBlendShape;
                    // Copies exactly 52 weights, so the detector's weight array must hold at least
                    // that many.
                    hbkFace.mBlendshapeCount = 52;
                    hbkFace.mBlendShapes = new float[52];
                    for (int i = 0; i < 52; i++) {
                        hbkFace.mBlendShapes[i] = animationBlendShape.blendShapeWeight[i];
                    }
                    hbkFace.pitch = animationBlendShape.blendShapePose[0];
                    hbkFace.yaw = animationBlendShape.blendShapePose[1];
                    hbkFace.roll = animationBlendShape.blendShapePose[2];
                    // In portrait, 90 degrees is added to roll before every angle is negated; a
                    // roll of 10 becomes 100 and then -100, while in landscape it becomes -10.
                    if (!isLandscape()) {
                        hbkFace.roll += 90;
                    }
                    hbkFace.roll = -hbkFace.roll;
                    hbkFace.pitch = -hbkFace.pitch;
                    hbkFace.yaw = -hbkFace.yaw;
                }
                bkRender.setFaces(hbkFaces);
                bkRender.setDetectInfo(detectInfo);
            }
            faceState = 2;
        }
    }

    /**
     * Sends each NV21 preview buffer to the detector with the preview size and the orientation
     * ordinal; results come back through onDetectResult.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        int orientation = SenseUtils.convertToDetectOrientation(true, cameraOrientation).ordinal();
        aiDetector.detect(0, null, data, HYDetectCommonNative.DataFormatType.FORMAT_NV21, orientation, previewWidth, previewHeight);
    }

    /**
     * Must be called before start, because start and the frame loop use this handler.
     */
    @Override
    public void setLooper(Looper looper) {
        this.handler = new CaptureHandler(looper, this);
    }

    /**
     * Order matters: the detector first, then the surface and camera, then the preview size
     * read-back, then the renderer and the first frame. Returns false only when the config's
     * context is missing.
     */
    @Override
    public boolean start(VideoCaptureConfig config) {
        L.info(TAG, "start");

        // An fps of 0 keeps the previous interval.
        if (config.fps != 0) {
            frameIntervalMs = 1000 / ZeroEx.notZero(config.fps, 1);
        }

        this.captureConfig = config;

        // The detector runs in video mode with extra face points and the face animation function
        // enabled, each loaded from its own model path.
        aiDetector = new AsyncFaceDetect();
        aiDetector.setListener(this);
        aiDetector.setCallHandler(handler);
        aiDetector.setUseExtraFace(true);
        aiDetector.init(AppContext.getInstance().getApplication(), HYDetectCommonNative.HYDetectMode.HY_DETECT_MODE_VIDEO, QuateBexConfig.getDetectModelPath(1));
        aiDetector.start();
        aiDetector.setEnableExtraFace(true);
        aiDetector.setEnableExtraDetectFunction(true, HYDetectCommonNative.DetectFunction.FACE_ANIMATION_DETECT,
                QuateBexConfig.getDetectModelPath(4));

        camera = new CameraController();
        surface = new EmptySurfaceTexture();

        WeakReference<Context> weakContext = this.captureConfig.weakContext;
        Context context = null;
        if (weakContext != null) {
            context = weakContext.get();
        }

        // Start fails here before any surface or camera is started.
        if (context == null) {
            L.info(TAG, "context == null");
            return false;
        }

        surface.start(
                new SurfaceConfig(
                        context,
                        config.width, config.height,
                        config.drawExt, config.draw2d));

        // The camera is opened with fixed arguments rather than the capture size; the real preview
        // size is read back after the preview starts.
        camera.startCamera(new CameraConfig(
                AppContext.getInstance().getApplication(),
                0,
                640,
                480,
                15,
                false,
                null,
                this.captureConfig.drawExt, this.captureConfig.draw2d
        ));

        cameraOrientation = camera.getOrientation();
        L.info(TAG, "mCameraDisplayOrientation=" + cameraOrientation);

        camera.startPreviewWithCallback(surface, this);

        // If the camera reports no size, the earlier preview dimensions stay in use.
        Camera.Size size = camera.getPreviewSize();
        faceState = 0;
        if (size != null) {
            previewWidth = size.width;
            previewHeight = size.height;
        }

        initRenderer();

        // State is set before the first renderFrame call, which runs on the calling thread; later
        // frames run on the handler.
        state = 1;
        renderFrame();
        L.info(TAG, "start end");
        return true;
    }

    /**
     * Tears down in order: frame messages, surface, camera, detector, then renderer.
     */
    @Override
    public void stop() {
        L.info(TAG, "stop");
        // Only frame messages are removed; queued config and emotion messages still run, and they
        // do nothing once the renderer is null.
        if (handler != null) {
            handler.removeMessages(0);
        }

        if (surface != null) {
            surface.stop();
            surface = null;
        }

        if (this.camera != null) {
            this.camera.stopCamera();
            this.camera = null;
        }

        // The listener is cleared before release so late detection results do not reach this
        // object.
        if (aiDetector != null) {
            aiDetector.setListener(null);
            aiDetector.release();
            aiDetector = null;
        }

        releaseRenderer();
        state = 0;
        L.info(TAG, "stop end");
    }

    @Override
    public void updateDisplayOrientation() {
    }
}
