/*
 * Runs every stream command on one looper thread that owns a single EGL context. handleMessage
 * dispatches by message code to start or stop the stream, preview, encoder and camera, or forwards
 * beauty, sticker and Lua settings to the filter stages. startStream builds the filters, the
 * optional dual-camera compositor, the frame rate policy and then the capture. Frames then travel
 * from onCaptureResult through the frame rate policy and FilterManager (or past it when filters
 * are off) to onFrameRendered, which feeds the preview surface and the encoder. After the preview
 * or encoder has drawn or been set up, the handler makes its 1x1 offscreen surface current again.
 * The ConstructionProvider, set by message 1, must arrive before startEncode, which refuses to run
 * without it.
 */
package com.dallevex.mint.client.base.video;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import com.dallevex.mint.capture.api.CaptureError;
import com.dallevex.mint.capture.api.video.IVideoCapture;
import com.dallevex.mint.capture.api.video.camera.CameraConfig;
import com.dallevex.mint.capture.api.video.camera.CameraFaceType;
import com.dallevex.mint.capture.api.video.camera.CameraParam;
import com.dallevex.mint.capture.api.video.camera.CameraParamListener;
import com.dallevex.mint.capture.api.video.camera.ICameraCapture;
import com.dallevex.mint.capture.api.video.camera.TakePictureCallback;
import com.dallevex.mint.client.base.video.dualcamera.DualCameraImageManager;
import com.dallevex.mint.client.base.video.dualcamera.RenderConfig;
import com.dallevex.mint.client.base.video.frameRatePolicy.FrameRatePolicyConfig;
import com.dallevex.mint.client.base.video.frameRatePolicy.FrameRatePolicyFactory;
import com.dallevex.mint.client.base.video.frameRatePolicy.IFrameRatePolicy;
import com.dallevex.mint.client.base.video.multilink.IMultiLinkPolicy;
import com.dallevex.mint.client.base.video.multilink.MultiLinkPolicy;
import com.dallevex.mint.client.base.video.preview.PreviewConfig;
import com.dallevex.mint.client.base.video.preview.SurfacePreview;
import com.dallevex.mint.client.camera.BeautyKitQuateBexDataAdapter;
import com.dallevex.mint.client.camera.CameraCaptureFactory;
import com.dallevex.mint.common.data.FrameData;
import com.dallevex.mint.common.draw.DrawData;
import com.dallevex.mint.common.draw.DrawUtil;
import com.dallevex.mint.common.gles.EglCore;
import com.dallevex.mint.common.gles.FullFrameRect;
import com.dallevex.mint.common.gles.Texture2dProgram;
import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.mint.encode.api.video.EncodeConfig;
import com.dallevex.mint.encode.api.video.EncodeData;
import com.dallevex.mint.encode.api.video.IVideoEncoder;
import com.dallevex.mint.encode.api.video.VideoEncodeConfig;
import com.dallevex.mint.encode.api.video.core.IEncodeCore;
import com.dallevex.mint.filter.api.beatuty.BeautyKitListener;
import com.dallevex.mint.filter.api.beatuty.BkLuaCallback;
import com.dallevex.mint.filter.api.beatuty.BkRemoteInvocationServerCallback;
import com.dallevex.mint.filter.api.beatuty.IBKRenderWrapper;
import com.dallevex.mint.filter.api.beatuty.bean.BeautyFilterConfigBean;
import com.dallevex.mint.filter.api.beatuty.config.BKNodeConfig;
import com.dallevex.mint.filter.api.beatuty.config.BeautyFilterConfig;
import com.dallevex.mint.filter.api.beatuty.config.BeautyKey;
import com.dallevex.mint.filter.api.beatuty.game.GameControlData;
import com.dallevex.mint.filter.beauty.BKLuaRenderLite;
import com.dallevex.mint.filter.beauty.BKRenderWrapperImpl;
import com.dallevex.mint.filter.manager.FilterManager;
import com.dallevex.mint.filter.manager.PreFilterConfig;
import com.dallevex.mint.filter.manager.datawrapper.IBeautyKitQuateBexDataAdapter;
import com.dallevex.mint.quatebex.api.IQuateBexManager;
import com.dallevex.mint.quatebex.api.QuateBexConfig;
import com.dallevex.mint.quatebex.api.facedetect.STFaceData;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The video thread's handler: VideoStream turns each command into a message, and this class runs it
 * on the thread's looper, which owns the EGL context. Frames flow from the capture through the frame
 * rate policy and the filters to the preview surface and the encoder.
 */
public class VideoHandler extends Handler implements IVideoCapture.Listener, IFrameRatePolicy.Listener,
        FilterManager.Listener, IVideoEncoder.Listener {

    private static final String TAG = "VideoHandler";

    /**
     * Created on first need by ensureEglCore and kept across stream restarts; stopStream leaves it
     * alone and only releaseEglCore frees it.
     */
    private EglCore mEglCore;
    /**
     * A 1x1 pbuffer that keeps the context current between draws to real surfaces; it goes back to
     * EGL_NO_SURFACE when the core is released.
     */
    private EGLSurface mOffscreenSurface = EGL14.EGL_NO_SURFACE;
    /**
     * Shared draw programs for external (camera) and ordinary 2D textures, handed to the filters,
     * capture, compositor, preview and encoder so all of them draw with the same programs in this
     * context.
     */
    private FullFrameRect mDrawExt;
    private FullFrameRect mDraw2d;

    /**
     * Set by message 1 and not cleared by stopStream, so it survives restarts and resolution
     * switches.
     */
    private ConstructionProvider mProvider;
    /**
     * Config of the running stream; null before the first startStream and after a stop that
     * releases it. startEncode takes the encode size and frame rate from it.
     */
    private VideoConfig mConfig;
    /**
     * Taken from config.listener in startStream and not cleared on stop, so stopPreview can still
     * report to it after the stream ends.
     */
    private Listener mListener;
    /**
     * Current frame source, null when no stream runs; the camera message codes reach it only when
     * it is an ICameraCapture.
     */
    private IVideoCapture mCapture;
    /**
     * The config the camera was started with, needed again for the dual-camera switch (code 110);
     * null for non-camera captures and after stopCapture.
     */
    private CameraConfig mCameraConfig;
    /**
     * Non-null only when the config enables dual camera; it then sits between onCaptureResult and
     * onCapturedFrame.
     */
    private DualCameraImageManager mDualCameraImageManager;
    private IFrameRatePolicy mFrameRatePolicy;
    /**
     * Lives as long as the handler; stopStream only stops it, and code 601 can start it again.
     */
    private final IMultiLinkPolicy mMultiLinkPolicy = new MultiLinkPolicy();
    private FilterManager mFilterManager;
    /**
     * Code 209 can turn filtering off without releasing the FilterManager; onFrameRatePolicyResult
     * then sends frames straight to onFrameRendered.
     */
    private boolean mFilterEnabled = true;
    /**
     * Null until message 5 hands a Surface; only frames arriving while it exists are shown.
     */
    private SurfacePreview mPreview;
    /**
     * Layouts of the preview and the encoder. The preview layout seeds each new SurfacePreview;
     * the encode layout is read only when an encoder starts, so changing it restarts a running
     * one.
     */
    private DrawData mPreviewDrawData;
    private DrawData mEncodeDrawData;
    /**
     * Last size from code 6, reapplied to any later preview; 0 means not yet known and is skipped.
     */
    private int mPreviewWidth;
    private int mPreviewHeight;
    /**
     * Not reassigned in this class, so a preview background is black unless a bitmap is set.
     */
    private int mBgColor = Color.BLACK;
    /**
     * Set by codes 112, 202 and 204 and kept, so each new preview starts with the latest
     * background.
     */
    private Bitmap mBgBitmap;
    /**
     * Kept like the background so a preview started later gets the alpha set earlier.
     */
    private float mPreviewAlpha = 1.0f;
    private IVideoEncoder mEncoder;
    /**
     * Config of the running encoder, kept so a layout change or resolution switch can restart it;
     * stopEncode clears it.
     */
    private VideoEncodeConfig mEncodeConfig;
    /**
     * Told of each frame just before the preview or encoder takes it; the ints it returns are not
     * read here.
     */
    private DrawFrameListener mDrawFrameListener;
    /**
     * Receives every rendered frame after preview and encoder; set by code 504 and cleared by code
     * 503.
     */
    private AIBeautyCallback mAIBeautyCallback;
    /**
     * Created by the first code 252 at the stream's encode size and released by stopStream.
     */
    private BKLuaRenderLite mLuaRender;
    /**
     * Stored across restarts so each new capture config starts with the last permission-wait
     * setting from code 115.
     */
    private boolean mWaitCameraPermission;
    /**
     * The last frame that left the filters, kept for a shot.
     */
    private FrameData mLastFrame;

    /**
     * Binds the handler to the looper of the thread that will own the EGL context created later.
     */
    VideoHandler(Looper looper) {
        super(looper);
    }

    /**
     * Codes below 100 manage stream, preview and encoder; 100s go to the capture; 200s and 300s
     * set preview look, filters, stickers and Lua nodes; 400s tune encoder and frame rate; 500s
     * the AI-beauty hook; 600s the multi-link policy. Most codes are dropped without notice when
     * their target is null, and unknown codes are only logged.
     */
    @Override
    public void handleMessage(Message msg) {
        Object obj = msg.obj;
        // Multi-argument messages carry an Object[]; single-value ones carry the value itself, in
        // which case args is null.
        Object[] args = obj instanceof Object[] ? (Object[]) obj : null;
        switch (msg.what) {
            case 1:
                mProvider = (ConstructionProvider) obj;
                break;
            case 2:
                startStream((VideoConfig) obj);
                break;
            case 3:
                // Releases the stream and its config, then quits this thread's looper, which ends
                // the loop without running any message still queued; the EGL core is left for
                // releaseEglCore.
                stopStream((StreamReleaseListener) obj, true);
                Looper looper = Looper.myLooper();
                if (looper != null) {
                    looper.quit();
                }
                break;
            case 4:
                // Stops everything like code 3 but keeps mConfig and the looper running, so the
                // thread can take a new start.
                stopStream(null, false);
                break;
            case 5:
                startPreview((Surface) obj);
                break;
            case 6:
                // The size is stored even with no preview so a preview started later picks it up.
                mPreviewWidth = msg.arg1;
                mPreviewHeight = msg.arg2;
                if (mPreview != null) {
                    mPreview.updateSize(msg.arg1, msg.arg2);
                }
                break;
            case 7:
                stopPreview();
                break;
            case 8:
                startEncode((VideoEncodeConfig) obj);
                break;
            case 9:
                stopEncode();
                break;
            case 10:
                if (mConfig != null) {
                    // Only the stored config changes; no stage is rebuilt.
                    mConfig.liveMode = (Integer) obj;
                }
                break;
            case 11:
                mDrawFrameListener = (DrawFrameListener) obj;
                break;
            case 12:
                // args holds the output width, output height, crop rectangle and callback, in that
                // order.
                takeShot((Integer) args[0], (Integer) args[1], (RectF) args[2], (TakeShotCallback) args[3]);
                break;
            case 13:
                switchResolution((VideoConfig) obj);
                break;
            case 101:
                if (mCapture != null) {
                    mCapture.updateDisplayOrientation();
                }
                break;
            // Codes 102 to 107, 110, 114 and 115 reach the capture only when camera() finds a
            // camera.
            case 102:
                if (camera() != null) {
                    camera().switchCamera();
                }
                break;
            case 103:
                if (camera() != null) {
                    camera().setZoom((Float) obj);
                }
                break;
            case 104:
                if (camera() != null) {
                    camera().setFlash((Boolean) obj);
                }
                break;
            case 105:
                if (camera() != null) {
                    camera().setExposureCompensation((Integer) obj);
                }
                break;
            case 106:
                if (camera() != null) {
                    camera().queryCameraParams((CameraParamListener) obj);
                }
                break;
            case 107:
                if (camera() != null) {
                    camera().setCameraParams((Map<CameraParam.SetType, String>) obj);
                }
                break;
            case 110:
                if (camera() != null && mCameraConfig != null) {
                    // The dual switch needs the CameraConfig the camera was started with, so it
                    // does nothing for non-camera captures.
                    camera().switchDualCamera(mCameraConfig, (Boolean) obj);
                }
                break;
            case 111:
                if (mDualCameraImageManager != null) {
                    mDualCameraImageManager.setExtraRect((RectF) obj);
                }
                break;
            case 112:
                // Decodes on this thread; a file that fails to decode gives null, which leaves
                // only the background colour.
                mBgBitmap = BitmapFactory.decodeFile((String) obj);
                applyRenderBg();
                break;
            case 113:
                stopCapture();
                break;
            case 114:
                if (camera() != null) {
                    camera().takePicture((Integer) args[0], (TakePictureCallback) args[1]);
                }
                break;
            case 115:
                // Stored before the camera check so the next startStream uses it even when no
                // camera runs now.
                mWaitCameraPermission = (Boolean) obj;
                if (camera() != null) {
                    camera().setWaitCameraPermission(mWaitCameraPermission);
                }
                break;
            case 201:
                if (mFilterManager != null) {
                    // Bit 0 of the mirror mode selects mirroring; e.g. 3 (binary 11) mirrors and 2
                    // (binary 10) does not.
                    mFilterManager.setMirror(((Integer) obj & 1) != 0);
                }
                break;
            case 202:
                mBgBitmap = (Bitmap) obj;
                applyRenderBg();
                break;
            case 203:
                // Either layout may be null to leave that one unchanged.
                updateDrawData((DrawData) args[0], (DrawData) args[1]);
                break;
            case 204:
                // A ready Bitmap in args[1] is used as is; only when it is null is the path in
                // args[0] decoded.
                mBgBitmap = args[1] != null ? (Bitmap) args[1] : BitmapFactory.decodeFile((String) args[0]);
                applyRenderBg();
                break;
            case 205:
                mPreviewAlpha = (Float) obj;
                if (mPreview != null) {
                    mPreview.setRenderAlpha(mPreviewAlpha);
                }
                break;
            case 207:
                if (mFilterManager != null) {
                    mFilterManager.switchImageCollect((Boolean) obj);
                }
                break;
            case 208:
                if (mFilterManager != null) {
                    mFilterManager.switchQuateBex((QuateBexConfig) obj);
                }
                break;
            case 209:
                // Read per frame in onFrameRatePolicyResult, so the change applies from the next
                // frame.
                mFilterEnabled = (Boolean) obj;
                break;
            case 219:
                if (mFilterManager != null) {
                    mFilterManager.setBeautyKitListener((BeautyKitListener) obj);
                }
                break;
            case 222:
                if (mFilterManager != null) {
                    mFilterManager.switchBeauty((Boolean) obj);
                }
                break;
            case 223:
                if (mFilterManager != null) {
                    mFilterManager.switchNewOldVersion((Boolean) obj);
                }
                break;
            case 225:
                if (mFilterManager != null) {
                    mFilterManager.switchFaceDeform((Boolean) obj);
                }
                break;
            case 226:
                if (mFilterManager != null) {
                    mFilterManager.setThinFaceAlgorithm((BeautyKey) args[0]);
                }
                break;
            case 227:
                if (mFilterManager != null) {
                    mFilterManager.setBeautyValueMap((Map<BeautyKey, Float>) obj);
                }
                break;
            case 228:
                if (mFilterManager != null) {
                    mFilterManager.setSingleBeautyValue((BeautyKey) args[0], (Float) args[1]);
                }
                break;
            case 229:
                if (mFilterManager != null) {
                    mFilterManager.setBeautyMakeupEffect((String) args[0], (String) args[1], (Float) args[2]);
                }
                break;
            case 230:
                if (mFilterManager != null) {
                    mFilterManager.setBeautyMakeupValueMap((Map<Integer, Float>) obj);
                }
                break;
            case 231:
                if (mFilterManager != null) {
                    mFilterManager.switchFilter((Boolean) args[0], (Boolean) args[1]);
                }
                break;
            case 232:
                if (mFilterManager != null) {
                    mFilterManager.setSingleFilterValue((BeautyFilterConfigBean) args[0], (Float) args[1]);
                }
                break;
            case 233:
                if (mFilterManager != null) {
                    mFilterManager.setCurrentFilterValue((Float) args[0]);
                }
                break;
            case 234:
                if (mFilterManager != null) {
                    mFilterManager.setAiWidget((String) args[0], (Float) args[1], (Float) args[2], (Boolean) args[3], (Integer) args[4]);
                }
                break;
            case 235:
                if (mFilterManager != null) {
                    mFilterManager.setAiGesture((Integer) args[0], (String) args[1], (Boolean) args[2]);
                }
                break;
            case 236:
                if (mFilterManager != null) {
                    mFilterManager.setAiFaceUEffect((String) args[0], (Integer) args[1]);
                }
                break;
            case 237:
                if (mFilterManager != null) {
                    mFilterManager.setAiMusicEffect((String) obj);
                }
                break;
            case 238:
                doGameControl((GameControlData) obj);
                break;
            case 242:
                if (mFilterManager != null) {
                    mFilterManager.setBeautyLogLevel((Integer) obj);
                }
                break;
            case 243:
                if (mFilterManager != null) {
                    mFilterManager.setBeautyAlgorithm((List<BeautyKey>) args[0], (Map<BeautyKey, Float>) args[1]);
                }
                break;
            case 244:
                if (mFilterManager != null) {
                    mFilterManager.setExtraAIWidget((String) args[0], (Integer) args[1]);
                }
                break;
            case 245:
                if (mFilterManager != null) {
                    mFilterManager.setTextSticker((String) args[0], (String) args[1], (Integer) args[2]);
                }
                break;
            case 246:
                if (renderWrapper() != null) {
                    // args[0] is passed through; the values of the settings map in args[1] are
                    // turned to text by toStringMap.
                    renderWrapper().loadSticker((String) args[0], toStringMap((Map<String, Object>) args[1]));
                }
                break;
            case 248:
                if (renderWrapper() != null) {
                    renderWrapper().updateSticker(toStringMap((Map<String, Object>) args[1]));
                }
                break;
            case 252:
                // Unlike the neighbouring Lua codes, this one creates the Lua renderer on demand.
                luaRender().addNode((BKNodeConfig) args[0], (BkLuaCallback) args[1]);
                break;
            case 253:
                if (mLuaRender != null) {
                    mLuaRender.removeNode((String) obj);
                }
                break;
            case 254:
                if (mLuaRender != null) {
                    mLuaRender.updateNode((BKNodeConfig) obj);
                }
                break;
            case 255:
                // The port is taken from args[1] and the callback from args[2].
                startRemoteInvocationServer((Integer) args[1], (BkRemoteInvocationServerCallback) args[2]);
                break;
            case 256:
                if (renderWrapper() != null) {
                    renderWrapper().endRemoteInvocationServer((Integer) args[1]);
                }
                break;
            case 308:
                if (mLuaRender != null) {
                    mLuaRender.pushCommand((String) args[0], (String) args[1]);
                }
                break;
            case 401:
                if (mEncoder != null) {
                    mEncoder.adjustBitRate((Integer) obj);
                }
                break;
            case 402:
                if (mEncoder != null) {
                    mEncoder.requireAnVideoIFrame();
                }
                break;
            case 403:
                if (mFrameRatePolicy != null) {
                    // arg1 is a frame rate in the same sense as config.frameRate given to the
                    // policy at start.
                    mFrameRatePolicy.update(new FrameRatePolicyConfig(msg.arg1));
                }
                break;
            case 503:
                // Drops the stored AI-beauty data together with the frame hook, so onFrameRendered
                // stops calling it.
                mAIBeautyData = null;
                mAIBeautyCallback = null;
                break;
            case 504:
                mAIBeautyCallback = (AIBeautyCallback) obj;
                break;
            case 601:
                mMultiLinkPolicy.start();
                break;
            case 602:
                mMultiLinkPolicy.stop();
                break;
            default:
                MintLog.info(TAG, "handleMessage, unhandled what=%d", msg.what);
                break;
        }
    }

    /**
     * Narrows the capture to its camera interface; null for non-camera captures and when nothing
     * runs, which each camera message checks.
     */
    private ICameraCapture camera() {
        return mCapture instanceof ICameraCapture ? (ICameraCapture) mCapture : null;
    }

    /**
     * Null without a FilterManager, so sticker and remote-server calls need a stream with filters
     * enabled.
     */
    private IBKRenderWrapper renderWrapper() {
        return mFilterManager != null ? mFilterManager.getBeautyRenderWrapper() : null;
    }

    /**
     * Copies into a new HashMap, turning each value into text with String.valueOf, so a null value
     * becomes "null"; a null map gives an empty one. E.g. {scale=1.5} becomes {scale="1.5"}.
     */
    private static Map<String, String> toStringMap(Map<String, Object> config) {
        Map<String, String> map = new HashMap<>();
        if (config != null) {
            for (Map.Entry<String, Object> e : config.entrySet()) {
                map.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return map;
    }

    /**
     * Creates the context once and makes the offscreen surface current before building the two
     * programs, because compiling shaders needs a current context.
     */
    private void ensureEglCore() {
        if (mEglCore != null) {
            return;
        }
        mEglCore = new EglCore(null, EglCore.FLAG_RECORDABLE, TAG);
        mOffscreenSurface = mEglCore.createOffscreenSurface(1, 1);
        mEglCore.makeCurrent(mOffscreenSurface);
        mDrawExt = new FullFrameRect(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_EXT));
        mDraw2d = new FullFrameRect(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_2D));
    }

    /**
     * Null until ensureEglCore has run for the first stream or preview.
     */
    public FullFrameRect getDrawExt() {
        return mDrawExt;
    }

    /**
     * Builds the stages in data order, with the capture last so every later stage exists before
     * the first frame arrives, then reports the start result through notifyCaptureState.
     */
    private void startStream(VideoConfig config) {
        MintLog.info(TAG, "startStream, config=%s", config);
        ensureEglCore();
        mConfig = config;
        mListener = config.listener;
        if (config.mainFilterConfig == null) {
            // The camera alone fills the preview until a link hands another layout.
            config.mainFilterConfig = DrawUtil.onlySelfDrawData(config.encodeWidth, config.encodeHeight);
        }
        mPreviewDrawData = config.mainFilterConfig;
        mEncodeDrawData = config.subFilterConfig;
        // Reset from the config on every start, so a code 209 toggle lasts only until the next
        // start or resolution switch.
        mFilterEnabled = config.enableFilterManager;

        if (config.enableFilterManager) {
            mFilterManager = new FilterManager();
            mFilterManager.setListener(this);
            // The filters share this thread's current context, taken from eglGetCurrentContext,
            // and work at encode size; bit 0 of mirrorMode sets their mirroring as in code 201.
            mFilterManager.setupFrame(new PreFilterConfig(config.context, EGL14.eglGetCurrentContext(),
                    config.encodeWidth, config.encodeHeight, mDrawExt, mDraw2d, (config.mirrorMode & 1) != 0,
                    new BeautyFilterConfig(), config.beautyManager));
        }

        if (config.enableDualCamera) {
            // Composites the second camera's frames into the main ones before the filters.
            mDualCameraImageManager = new DualCameraImageManager();
            mDualCameraImageManager.setListener(new DualCameraImageManager.Listener() {
                @Override
                public void onFrame(FrameData frame) {
                    // Composited frames rejoin after the dual-camera step, entering at
                    // onCapturedFrame rather than onCaptureResult so they are not composited
                    // again.
                    onCapturedFrame(frame);
                }
            });
            mDualCameraImageManager.setConfig(new RenderConfig(config.encodeWidth, config.encodeHeight, mDrawExt, mDraw2d));
        }

        // Started at the stream's frame rate; frames it lets through come back via
        // onFrameRatePolicyResult.
        mFrameRatePolicy = FrameRatePolicyFactory.createFrameRatePolicy(config.frameRatePolicy);
        mFrameRatePolicy.setListener(this);
        mFrameRatePolicy.start(new FrameRatePolicyConfig(config.frameRate));

        // Without a provider, or when it has no capture for the mode, the camera named by
        // cameraType captures.
        mCapture = mProvider != null ? mProvider.createCapture(config) : null;
        if (mCapture == null) {
            mCapture = CameraCaptureFactory.createCameraCapture(config.cameraType, config.frameRate);
        }
        // The capture is given this handler's looper and reports frames and state to this handler.
        mCapture.setLooper(getLooper());
        mCapture.setListener(this);
        IVideoCapture.VideoCaptureConfig captureConfig;
        if (mCapture instanceof ICameraCapture) {
            // A new camera always starts front-facing; code 102 switches it afterwards.
            CameraConfig cameraConfig = new CameraConfig(config.context, CameraFaceType.FRONT, config.previewWidth,
                    config.previewHeight, config.frameRate, config.isFlashlight, config.beautyManager, mDrawExt, mDraw2d);
            cameraConfig.enableHDR = config.enableHDR;
            cameraConfig.enableCameraFaceDetection = config.enableCameraFaceDetection;
            cameraConfig.waitCameraPermission = mWaitCameraPermission;
            cameraConfig.iCaptureCollect = config.captureCollect;
            captureConfig = cameraConfig;
            mCameraConfig = cameraConfig;
        } else {
            captureConfig = new IVideoCapture.VideoCaptureConfig(config.context, config.previewWidth,
                    config.previewHeight, config.frameRate, mDrawExt, mDraw2d, config.captureCollect);
        }
        captureConfig.waitCameraPermission = mWaitCameraPermission;
        boolean started = mCapture.start(captureConfig);
        // Reports state 0 with empty text on success and -1 with a message on failure; the other
        // stages stay set up either way.
        notifyCaptureState(started ? 0 : -1, started ? 0 : -1, started ? "" : "capture start failed");
    }

    /**
     * Detaches the listener before stopping so the stopping capture no longer reports to this
     * handler, then drops the camera config and compositor. Code 113 runs it alone, leaving
     * filters, preview and encoder in place.
     */
    private void stopCapture() {
        if (mCapture != null) {
            mCapture.setListener(null);
            mCapture.stop();
            mCapture = null;
        }
        mCameraConfig = null;
        if (mDualCameraImageManager != null) {
            mDualCameraImageManager.release();
            mDualCameraImageManager = null;
        }
    }

    /**
     * Stops capture, filters, encoder and preview. With releaseConfig the config is released too,
     * as when the stream ends; a restart keeps it for the config that follows.
     */
    void stopStream(StreamReleaseListener listener, boolean releaseConfig) {
        MintLog.info(TAG, "stopStream");
        // The capture stops first so no new frame enters while the later stages are torn down.
        stopCapture();
        if (mFrameRatePolicy != null) {
            mFrameRatePolicy.stop();
            mFrameRatePolicy = null;
        }
        // stopEncode clears mEncodeConfig, which is why switchResolution copies it beforehand.
        stopEncode();
        stopPreview();
        if (mLuaRender != null) {
            mLuaRender.release();
            mLuaRender = null;
        }
        if (mFilterManager != null) {
            mFilterManager.release();
            mFilterManager = null;
        }
        // Stopped but kept; code 601 can start it again.
        mMultiLinkPolicy.stop();
        // Cleared so a takeShot after the stop answers null instead of reading an older frame.
        mLastFrame = null;
        if (releaseConfig && mConfig != null) {
            mConfig.release();
            mConfig = null;
        }
        if (listener != null) {
            listener.onStreamReleased();
        }
    }

    /**
     * Does nothing without a core; otherwise frees the programs, unbinds, destroys the offscreen
     * surface and then the context, leaving the handler to build a new core on the next start or
     * preview.
     */
    void releaseEglCore() {
        if (mEglCore == null) {
            return;
        }
        // The programs are released while the context is still current, since deleting GL objects
        // needs a current context.
        mDrawExt.release(true);
        mDraw2d.release(true);
        mEglCore.makeNothingCurrent();
        mEglCore.releaseSurface(mOffscreenSurface);
        mOffscreenSurface = EGL14.EGL_NO_SURFACE;
        mEglCore.release();
        mEglCore = null;
    }

    /**
     * Rebuilds the whole stream with the new config while keeping the EGL core, then restarts the
     * encoder if one was configured. The preview is stopped with the stream, so showing frames
     * again takes a new code 5.
     */
    private void switchResolution(VideoConfig config) {
        // Copied first because stopStream, through stopEncode, clears mEncodeConfig.
        VideoEncodeConfig encodeConfig = mEncodeConfig;
        stopStream(null, false);
        startStream(config);
        if (encodeConfig != null) {
            startEncode(encodeConfig);
        }
    }

    /**
     * Replaces any current preview with one drawing into the given Surface, seeded with the stored
     * layout, background, alpha and size.
     */
    private void startPreview(Surface surface) {
        ensureEglCore();
        stopPreview();
        mPreview = new SurfacePreview(mEglCore, surface);
        PreviewConfig previewConfig = new PreviewConfig(mPreviewDrawData, mDrawExt, mDraw2d, mBgColor, mBgBitmap, mPreviewAlpha);
        mPreview.start(previewConfig);
        if (mPreviewWidth > 0 && mPreviewHeight > 0) {
            mPreview.updateSize(mPreviewWidth, mPreviewHeight);
        }
        // Restores the offscreen surface as current after the preview's setup so later GL work
        // does not draw into the window.
        mEglCore.makeCurrent(mOffscreenSurface);
        if (mListener != null) {
            mListener.onPreviewStateChanged(true);
        }
    }

    /**
     * onPreviewStateChanged(false) fires only if a preview existed, but onPreviewStopped fires on
     * every call, including the one inside startPreview.
     */
    private void stopPreview() {
        if (mPreview != null) {
            mPreview.stop();
            mPreview = null;
            // mEglCore is non-null here, because a preview exists only after startPreview has run
            // ensureEglCore.
            mEglCore.makeCurrent(mOffscreenSurface);
            if (mListener != null) {
                mListener.onPreviewStateChanged(false);
            }
        }
        if (mListener != null) {
            mListener.onPreviewStopped();
        }
    }

    /**
     * Only pushes to a live preview; the stored colour and bitmap reach a later preview through
     * startPreview.
     */
    private void applyRenderBg() {
        if (mPreview != null) {
            mPreview.setRenderBg(mBgColor, mBgBitmap);
        }
    }

    /**
     * The preview takes a new layout live, while a new encode layout restarts a running encoder
     * because the layout is fixed in its EncodeConfig.
     */
    private void updateDrawData(DrawData previewDrawData, DrawData encodeDrawData) {
        if (previewDrawData != null) {
            mPreviewDrawData = previewDrawData;
            if (mPreview != null) {
                mPreview.updateDrawData(previewDrawData);
            }
        }
        if (encodeDrawData != null) {
            mEncodeDrawData = encodeDrawData;
            // With no encoder the layout is only stored for the next startEncode.
            if (mEncoder != null && mEncodeConfig != null) {
                VideoEncodeConfig config = mEncodeConfig;
                stopEncode();
                startEncode(config);
            }
        }
    }

    /**
     * Without a started stream or provider it logs and returns, leaving any running encoder alone.
     * Otherwise it stops the old encoder, takes size and frame rate from the stream config and the
     * rest from the encode config.
     */
    private void startEncode(VideoEncodeConfig config) {
        if (mConfig == null || mProvider == null) {
            MintLog.error(TAG, "startEncode, stream not started");
            return;
        }
        stopEncode();
        mEncodeConfig = config;
        mEncoder = mProvider.createEncoder(config);
        if (mEncoder == null) {
            MintLog.error(TAG, "startEncode, no encoder");
            return;
        }
        mEncoder.setListener(this);
        EncodeConfig encodeConfig = new EncodeConfig.Builder()
                .eglCore(mEglCore)
                .width(mConfig.encodeWidth)
                .height(mConfig.encodeHeight)
                .bitRate(config.bitRate)
                .frameRate(mConfig.frameRate)
                .bitRateMode(config.bitrateMode)
                .profile(config.profile)
                .codecType(config.codecType)
                .enableAsyncMediacodec(config.enableAsyncMediacodec)
                .drawData(mEncodeDrawData)
                .drawExt(mDrawExt)
                .draw2d(mDraw2d)
                .isUseHuyaEncode(config.isUseHuyaEncode)
                .lowLatency(config.lowLantency)
                .configKey(config.configKey)
                .configExtra(config.configExtra)
                .resAdapterMode(config.resAdapterMode)
                .keyFrameInterval(config.keyFrameInterval)
                .build();
        // A failed start leaves mEncoder null so onFrameRendered skips encoding.
        if (!mEncoder.start(encodeConfig)) {
            MintLog.error(TAG, "startEncode, encoder start failed");
            mEncoder = null;
        }
        // Switches back to the offscreen surface after the encoder's setup.
        mEglCore.makeCurrent(mOffscreenSurface);
    }

    /**
     * mEglCore is non-null whenever an encoder exists, since startEncode needs a started stream
     * and startStream builds the core.
     */
    private void stopEncode() {
        if (mEncoder != null) {
            mEncoder.stop();
            mEncoder = null;
            mEglCore.makeCurrent(mOffscreenSurface);
        }
        mEncodeConfig = null;
    }

    /**
     * Makes the renderer on first use at encode size, or 0 x 0 without a stream, and hands it to
     * the beauty wrapper when filters run.
     */
    private BKLuaRenderLite luaRender() {
        if (mLuaRender == null) {
            mLuaRender = new BKLuaRenderLite();
            int width = mConfig != null ? mConfig.encodeWidth : 0;
            int height = mConfig != null ? mConfig.encodeHeight : 0;
            mLuaRender.init(2, width, height);
            if (renderWrapper() != null) {
                renderWrapper().setBKLuaRenderLite(mLuaRender);
            }
        }
        return mLuaRender;
    }

    /**
     * A negative id counts as failure, as does having no wrapper, which gives -1; e.g. id 0
     * succeeds.
     */
    private void startRemoteInvocationServer(int port, BkRemoteInvocationServerCallback callback) {
        int serverId = renderWrapper() != null ? renderWrapper().startRemoteInvocationServer(port) : -1;
        if (callback != null) {
            if (serverId >= 0) {
                callback.onSuccess(serverId);
            } else {
                callback.onFail();
            }
        }
    }

    /**
     * Runs at once on the caller's thread and returns the filter's reply, null without filters;
     * code 238 does not use the reply.
     */
    public GameControlData doGameControl(GameControlData data) {
        return mFilterManager != null ? mFilterManager.dealGameControl(data) : null;
    }

    /**
     * Reads the field once into a local so the null check and the call see the same object.
     */
    public void setPreTouchEventData(int touchState, float xPos, float yPos, int touchId) {
        FilterManager filterManager = mFilterManager;
        if (filterManager != null) {
            filterManager.doGameTouch(touchState, xPos, yPos, touchId);
        }
    }

    /**
     * Touches go to the Lua renderer only when one exists; this never creates it.
     */
    public void setPostTouchEventData(int touchState, float xPos, float yPos, int touchId) {
        BKLuaRenderLite luaRender = mLuaRender;
        if (luaRender != null) {
            luaRender.onTouch(touchState, xPos, yPos, touchId);
        }
    }

    /**
     * Hands pulled frames to the multi-link policy directly, not through a message.
     */
    public void setMultiLinkPullData(FrameData frameData) {
        mMultiLinkPolicy.putPullData(frameData);
    }

    /*
     * Segmentation and landmark data from the AI detectors, for the native beauty engine's link,
     * AI-beauty and virtual-3D effects. That engine is a device library and is not rebuilt here, so
     * the handler keeps only the latest data set of each kind; they arrive on the caller's thread.
     */
    private volatile Object[] mLinkData;
    /**
     * Code 503 sets this back to null.
     */
    private volatile Object[] mAIBeautyData;
    private volatile Object[] mVirtual3dData;

    /**
     * Each call replaces the whole array; the soft and hard forms share mLinkData, so the latest
     * call wins.
     */
    public void setAnchorLinkSoftData(long userId, int linkMode, int imgH, int imgW, int[] facePos, int[] top, byte[] hair, String bgSegImgPath) {
        mLinkData = new Object[]{userId, linkMode, imgH, imgW, facePos, top, hair, bgSegImgPath};
    }

    public void setAnchorLinkHardData(long userId, int linkMode, int imgH, int imgW, int headCount, int eyeCount, String bgSegImgPath) {
        mLinkData = new Object[]{userId, linkMode, imgH, imgW, headCount, eyeCount, bgSegImgPath};
    }

    /**
     * The soft and hard forms share mAIBeautyData, so the latest call replaces whatever the other
     * stored.
     */
    public void setAIBeautySoftData(int imgH, int imgW, int faceCount, int[] facePoints, int[] teethState, byte[] hair) {
        mAIBeautyData = new Object[]{imgH, imgW, faceCount, facePoints, teethState, hair};
    }

    public void setAIBeautyHardData(int imgH, int imgW, int headCount, int eyeCount, int teethCount) {
        mAIBeautyData = new Object[]{imgH, imgW, headCount, eyeCount, teethCount};
    }

    /**
     * @return false while the filters are not running, when the data has nowhere to go
     */
    public boolean updateVirtual3dHardData(int rotateAngle, int imgWidth, int imgHeight, int segCount, int predictCount) {
        // The data is stored even when false is returned.
        mVirtual3dData = new Object[]{rotateAngle, imgWidth, imgHeight, segCount, predictCount};
        return mFilterManager != null;
    }

    public boolean updateVirtual3dSoftData(int rotateAngle, int imgWidth, int imgHeight, int[] bodiesPointNum, int[] bodiesPoint, byte[] segImg) {
        mVirtual3dData = new Object[]{rotateAngle, imgWidth, imgHeight, bodiesPointNum, bodiesPoint, segImg};
        return mFilterManager != null;
    }

    /**
     * False when the capture is not a camera or no capture runs.
     */
    public boolean isCameraOpenFailed() {
        ICameraCapture camera = camera();
        return camera != null && camera.isCameraOpenFailed();
    }

    /**
     * Reads the last rendered frame back from GL, crops it to textureRect (fractions of the frame,
     * null for all of it) and scales it to width x height. The callback keeps the bitmap when it
     * answers true; otherwise it is recycled.
     */
    public void takeShot(int width, int height, RectF textureRect, TakeShotCallback callback) {
        // Read before the callback check so the whole shot works on one frame even if a newer one
        // is rendered later.
        FrameData frame = mLastFrame;
        if (callback == null) {
            return;
        }
        // With no frame yet, or after a stop, the callback gets null at once.
        if (frame == null || frame.width <= 0 || frame.height <= 0) {
            callback.onShot(null);
            return;
        }
        // A temporary framebuffer with the frame's texture as colour attachment lets glReadPixels
        // read that texture; it is unbound and deleted straight after.
        int[] fbo = new int[1];
        GLES20.glGenFramebuffers(1, fbo, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fbo[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, frame.textureId, 0);
        // Four bytes per RGBA pixel; e.g. a 1280x720 frame needs 3,686,400 bytes.
        ByteBuffer pixels = ByteBuffer.allocateDirect(frame.width * frame.height * 4).order(ByteOrder.LITTLE_ENDIAN);
        GLES20.glReadPixels(0, 0, frame.width, frame.height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glDeleteFramebuffers(1, fbo, 0);
        // Puts the position back at 0 so copyPixelsFromBuffer starts at the first pixel.
        pixels.rewind();

        Bitmap full = Bitmap.createBitmap(frame.width, frame.height, Bitmap.Config.ARGB_8888);
        full.copyPixelsFromBuffer(pixels);
        RectF rect = textureRect != null ? textureRect : new RectF(0, 0, 1, 1);
        int x = Math.round(rect.left * frame.width);
        // Width is clamped to what lies right of x and to at least 1; e.g. left 0.25 and width 0.5
        // on a 1280-wide frame give x 320 and cropW 640.
        int cropW = Math.max(1, Math.min(frame.width - x, Math.round(rect.width() * frame.width)));
        int cropH = Math.max(1, Math.round(rect.height() * frame.height));
        // GL rows start at the bottom, so the crop is taken from the flipped top and turned upright.
        int y = Math.max(0, Math.min(frame.height - cropH, frame.height - Math.round(rect.bottom * frame.height)));
        // E.g. top 0.1 and bottom 0.6 on 720 rows give cropH 360 and y = 720 - 432 = 288, inside
        // the allowed 0 to 360.
        Matrix matrix = new Matrix();
        // Scales the crop to the requested size, keeping the crop's size for a side of 0 or less,
        // and the negative y factor turns it upright; e.g. a 640x360 crop to 320x180 scales by 0.5
        // and -0.5.
        matrix.postScale(width > 0 ? (float) width / cropW : 1f, height > 0 ? -(float) height / cropH : -1f);
        Bitmap shot = Bitmap.createBitmap(full, x, y, cropW, cropH, matrix, true);
        // createBitmap can return its source when nothing changes, so full is recycled only when
        // shot is a different object.
        if (shot != full) {
            full.recycle();
        }
        if (!callback.onShot(shot)) {
            shot.recycle();
        }
    }

    public void notifyCaptureState(int state, int error, String desc) {
        if (mListener != null) {
            mListener.onCaptureStateChanged(state, error, desc);
        }
    }

    // capture -> frame rate policy -> filters -> preview and encoder

    @Override
    public void onCaptureResult(FrameData frame) {
        // With dual camera on, frames go to the compositor, which passes its output to
        // onCapturedFrame.
        if (mDualCameraImageManager != null) {
            mDualCameraImageManager.processFrame(frame);
        } else {
            onCapturedFrame(frame);
        }
    }

    private void onCapturedFrame(FrameData frame) {
        // The multi-link policy sees every captured frame, before any rate limiting.
        mMultiLinkPolicy.dealCaptureData(frame);
        if (mFrameRatePolicy != null) {
            mFrameRatePolicy.put(frame);
        }
    }

    @Override
    public void onCameraStart(CameraParam cameraParam) {
        if (mListener != null) {
            mListener.onCameraStart(cameraParam);
        }
    }

    @Override
    public void onCaptureFps(int fps) {
        if (mListener != null) {
            mListener.onFrameRateChanged(fps);
        }
    }

    @Override
    public void onCaptureError(CaptureError captureError) {
        if (mListener != null) {
            mListener.onCaptureError(captureError);
        }
    }

    @Override
    public void onFrameRatePolicyResult(FrameData frame) {
        // Frames skip the filters when there are none or code 209 turned them off.
        if (mFilterManager != null && mFilterEnabled) {
            mFilterManager.processFrame(frame);
        } else {
            onFrameRendered(frame);
        }
    }

    @Override
    public void onFrameRendered(FrameData frame) {
        // Saved before drawing so takeShot reads the latest output even with no preview or
        // encoder.
        mLastFrame = frame;
        if (mPreview != null) {
            if (mDrawFrameListener != null) {
                // The listener is told before each consumer draws; only the preview call gets the
                // frame's transform.
                mDrawFrameListener.onPreviewDrawFrame(frame.textureId, frame.width, frame.height, frame.timestamp, frame.transform);
            }
            mPreview.put(frame);
            // Switches back to the offscreen surface after the preview has drawn into its window.
            mEglCore.makeCurrent(mOffscreenSurface);
        }
        if (mEncoder != null) {
            if (mDrawFrameListener != null) {
                mDrawFrameListener.onEncodeDrawFrame(frame.textureId, frame.width, frame.height, frame.timestamp);
            }
            mEncoder.drainData(frame);
            // Switches back to the offscreen surface after the encoder has drawn into its input.
            mEglCore.makeCurrent(mOffscreenSurface);
        }
        if (mAIBeautyCallback != null) {
            mAIBeautyCallback.onAIBeautyFrame(frame);
        }
    }

    @Override
    public void onFaceGestureResult(boolean hasGesture, int faceGesture, int extraID) {
        if (mListener != null) {
            mListener.onFaceGestureResult(hasGesture, faceGesture, extraID);
        }
    }

    @Override
    public void onFaceResult(STFaceData stFaceData) {
        if (mListener != null) {
            mListener.onFaceResult(stFaceData);
        }
    }

    @Override
    public void onCartoonImageResult(boolean isHaveData) {
        // The cartoon result is only logged, not passed on.
        MintLog.info(TAG, "onCartoonImageResult, isHaveData=%b", isHaveData);
    }

    @Override
    public void onHandGestureResult(int gesture) {
        IBKRenderWrapper wrapper = renderWrapper();
        if (wrapper != null) {
            // Gestures go to the beauty wrapper only while filters run.
            wrapper.setHandGestureInfo(gesture);
        }
    }

    @Override
    public IQuateBexManager createQuateBexManager(boolean async) {
        // Null without a provider.
        return mProvider != null ? mProvider.createQuateBexManager(async) : null;
    }

    @Override
    public IQuateBexManager.DetectProvider getDetectProvider() {
        return mProvider != null ? mProvider.getDetectProvider() : null;
    }

    /**
     * The provider's adapter, else mint's own.
     */
    @Override
    public IBeautyKitQuateBexDataAdapter createDataAdapter() {
        // Falls back to BeautyKitQuateBexDataAdapter when there is no provider or it returns null.
        IBeautyKitQuateBexDataAdapter adapter = mProvider != null ? mProvider.createDataAdapter() : null;
        return adapter != null ? adapter : new BeautyKitQuateBexDataAdapter();
    }

    /**
     * The provider's render wrapper, else mint's own over the beauty kit.
     */
    @Override
    public IBKRenderWrapper createBeautyRenderWrapper() {
        // Falls back to BKRenderWrapperImpl when there is no provider or it returns null.
        IBKRenderWrapper wrapper = mProvider != null ? mProvider.createBeautyRenderWrapper() : null;
        return wrapper != null ? wrapper : new BKRenderWrapperImpl();
    }

    @Override
    public void onEncodeResult(EncodeData data) {
        if (mListener != null) {
            mListener.onEncodeData(data);
        }
    }

    @Override
    public IEncodeCore onCreateEncodeCore(boolean isHardEncoder, boolean isAsyncEncoder) {
        // Null without a provider.
        return mProvider != null ? mProvider.createEncodeCore(isHardEncoder, isAsyncEncoder) : null;
    }

    /**
     * What the stream reports back to its client (BaseClient).
     */
    public interface Listener {
        /**
         * Fired with true after a preview starts and with false after a live preview stops.
         */
        void onPreviewStateChanged(boolean started);

        void onFrameRateChanged(int fps);

        void onNativeHandleReady(long handle);

        /**
         * startStream reports 0, 0 and empty text on success and -1, -1 with a message on failure.
         */
        void onCaptureStateChanged(int state, int error, String desc);

        void onEncodeData(EncodeData encodeData);

        /**
         * Fired on every stopPreview call, even when no preview existed.
         */
        void onPreviewStopped();

        void onCameraStart(CameraParam param);

        void onStickerEventCallback(String label, String callbackParam, int triggerFrameNum, Map<String, String> dynamicTag);

        void onFaceGestureResult(boolean isBigEye, int eyeCenterX, int eyeCenterY);

        void onFaceResult(STFaceData stFaceData);

        void onCaptureError(CaptureError error);
    }

    /**
     * Builds the parts that depend on the live mode and the device: the capture (null for the
     * camera), the encoder and the AI and beauty pieces of the filters (null for mint's own).
     */
    public interface ConstructionProvider {
        /**
         * Returning null makes startStream fall back to a camera of config.cameraType.
         */
        IVideoCapture createCapture(VideoConfig config);

        /**
         * Returning null makes startEncode log and leave the stream without an encoder.
         */
        IVideoEncoder createEncoder(VideoEncodeConfig config);

        IEncodeCore createEncodeCore(boolean isHardEncoder, boolean isAsyncEncoder);

        IQuateBexManager createQuateBexManager(boolean async);

        IQuateBexManager.DetectProvider getDetectProvider();

        /**
         * Returning null falls back to BeautyKitQuateBexDataAdapter.
         */
        IBeautyKitQuateBexDataAdapter createDataAdapter();

        /**
         * Returning null falls back to BKRenderWrapperImpl.
         */
        IBKRenderWrapper createBeautyRenderWrapper();
    }

    public interface TakeShotCallback {
        /**
         * @return true when the receiver keeps the bitmap
         */
        boolean onShot(Bitmap bitmap);
    }

    public interface DrawFrameListener {
        /**
         * Called with the frame's transform just before it goes to the preview; the int returned
         * is not used.
         */
        int onPreviewDrawFrame(int textureId, int texWidth, int texHeight, long timestampNs, float[] matrix);

        int onEncodeDrawFrame(int textureId, int texWidth, int texHeight, long timestampNs);
    }

    public interface StreamReleaseListener {
        /**
         * Called at the end of stopStream on the video thread, after every stage is released.
         */
        void onStreamReleased();
    }

    public interface AIBeautyCallback {
        /**
         * Gets every rendered frame after preview and encoder have taken it, until code 503 clears
         * the hook.
         */
        void onAIBeautyFrame(FrameData frame);
    }
}
