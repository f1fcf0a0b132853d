/*
 * Hosts a camera preview child view, points the stream client's preview at that child's surface,
 * and drives beauty, face detection and virtual 2D mode from the host's lifecycle calls.
 * setupCapture adds a SurfaceView or TextureView child, builds the filter config, and initializes
 * the client; it then creates the beauty control, beauty controller, face detector and cloud
 * stream task. Both child types route their surface callbacks into onSurfaceReady,
 * onSurfaceSizeChanged and onSurfaceReleased. onStart and onStop also start and stop the preview,
 * so the shared surface and hasStopPreview fields decide which path does the work. Each onStart
 * also re-checks whether the client should be in virtual 2D mode.
 */
package com.dallevex.nimogameassist.beauty.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dallevex.ai.adapt.utils.LogUtils;
import com.dallevex.mint.capture.api.video.IVideoCapture;
import com.dallevex.mint.client.base.video.VideoConfig;
import com.dallevex.mint.client.base.video.VideoHandler;
import com.dallevex.mint.filter.api.beatuty.config.BeautyFilterConfig;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.beauty.BeautyCloudStreamClient;
import com.dallevex.nimogameassist.beauty.BeautyControlImpl;
import com.dallevex.nimogameassist.beauty.BeautySettingConfigProvider;
import com.dallevex.nimogameassist.beauty.IBeautyControl;
import com.dallevex.nimogameassist.beauty.IBeautyHelper;
import com.dallevex.nimogameassist.beauty.ICloudStreamTaskListener;
import com.dallevex.nimogameassist.beauty.face.config.BeautyEffectConfig;

import app.beauty.BeautyUtils;
import app.beauty.face.FaceDetectClientListener;
import app.beauty.report.PixelReader;
import app.beauty6.BeautyKeyMapper;
import app.beauty7.LiveBeautyKey2;
import app.helpers.QuateBexConfigHelper;
import virtual2.TalmeViaModeImpl;
import virtual2.VirtualTakeVideoShotImpl;
import app.zentelix.mode.TakeVideoShotDispatcher;
import lifecycle.LiveLifecycleHelper;
import app.log2.Logger2;
import app.stream.BeautyStreamController;
import app.sellatia.TalmeViaConfig;
import com.duowan.live.livemodule.capture.virtual2d.Virtual2DCapture;
import talmevia.VirtualCaptureHelper;

/**
 * Hosts the camera preview as a SurfaceView or TextureView child and passes surface and lifecycle
 * events to the stream client's video handler. setupCapture must run before onStart, onStop,
 * onDestroy or setBgBitmap, because those use fields it creates without null checks.
 */
public class CameraLiveView extends FrameLayout implements IShowBeautyView,
        SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public static String emptyDefault = "";

    public static String defaultCameraId = "1";
    /** Id and permission of the sticker last tapped in the sticker panel (BeautyStickerAdapter sets them). */
    public static String stickerItemId = "";
    public static String stickerPermission = "";
    /**
     * Created with the view, so getMediaClient and setMixTaskListener already have a client before
     * setupCapture runs.
     */
    private BeautyCloudStreamClient mediaClient = new BeautyCloudStreamClient();
    /**
     * Created once by getBeautyFilterConfig and then reused; that method rewrites its flags and
     * thin-face key on every call.
     */
    private BeautyFilterConfig filterConfig;
    private BeautyControlImpl beautyControl;

    /**
     * Copied from setupCapture's argument; updateBeauty does nothing while it is false.
     */
    private boolean beautyEnabled = false;
    private BeautyStreamController beautyEffect = null;
    private TalmeViaModeImpl cloudStreamTask = null;

    /**
     * Set by surfaceCreated or onSurfaceTextureAvailable, and released and set to null by
     * onSurfaceReleased; onStart starts the preview only while it is valid.
     */
    private Surface surface;
    private FaceDetectClientListener faceDetector;
    /**
     * True once stopPreview has run and no start has happened since; onStop and onSurfaceReleased
     * check it so the preview is stopped once, and every start path sets it back to false.
     */
    private boolean hasStopPreview;
    /**
     * Set by onDestroy and cleared by setupCapture; onDetachedFromWindow checks it so a second
     * teardown does not run.
     */
    private boolean destroyed;

    public CameraLiveView(Context context) {
        this(context, null);
    }

    public CameraLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes the matrix and does nothing with it.
     */
    public void setTransform(Matrix matrix) {
    }

    /**
     * Brings the capture in line with streamMode. If virtual 2D captures exist and the mode is not
     * yet 1, it swaps in the virtual capture and switches to virtual mode 1. If none exist but the
     * mode is 1, the handler's mode and streamMode go back to 0.
     */
    private void checkShouldChangeToVirtual2D() {
        boolean isTalmeViaMode = VirtualCaptureHelper.hasVirtual2DCaptures();
        int curLiveModeMint = mediaClient.getVideoConfig().streamMode;
        boolean isVirtual2DMint = curLiveModeMint == 1;
        // The shot provider is replaced with a new one wrapping mediaClient on every call, just as
        // setupVirtualCapture does.
        TakeVideoShotDispatcher.setProvider(new VirtualTakeVideoShotImpl(mediaClient));
        Logger2.debug("CameraLiveView", "checkShouldChange2Virtual2D.isTalmeViaMode=" + isTalmeViaMode
                + "-curLiveModeMint=" + curLiveModeMint + "-isVirtual2DMint="
                + isVirtual2DMint);
        if (isTalmeViaMode) {
            Logger2.debug("CameraLiveView", "onStart.isTalmeViaMode.setVirtualCapture.isVirtual2DMint=" + isVirtual2DMint);
            // Already in mode 1, so the capture is not wrapped a second time.
            if (isVirtual2DMint) return;
            // Wraps the capture currently in use, and the orientation comes from TalmeViaConfig's
            // landscape flag.
            IVideoCapture virtualQC = VirtualCaptureHelper.getVirtual2DCapture(mediaClient.getVideoCapture(), TalmeViaConfig.getInstance().isLandscape());
            mediaClient.setVideoCapture(virtualQC);
            // The core is switched first and the config records the mode afterwards, so readers of
            // streamMode see 1 only once the switch has been requested.
            mediaClient.getStreamCore().switchLiveMode(1);
            mediaClient.getVideoConfig().streamMode = 1;
            Handler renderHandler = mediaClient.getStreamCore().getHandler();
            if (renderHandler != null) {
                // streamMode is set here and set again on the render handler's thread.
                renderHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mediaClient.getVideoConfig().streamMode = 1;
                    }
                });
            }
        } else if (isVirtual2DMint) {
            mediaClient.getStreamCore().switchLiveMode(0);
            mediaClient.getVideoConfig().streamMode = 0;
        }
    }

    /**
     * viewType 0 adds a SurfaceView and 1 adds a TextureView, each filling this layout; any other
     * value adds no child, so no surface callback arrives and the preview never starts.
     */
    private void addPreviewView(@RenderViewType int viewType) {
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (viewType == 0) {
            SurfaceView surfaceView = new SurfaceView(getContext());
            SurfaceHolder holder = surfaceView.getHolder();
            // The callback is registered before the view is added, so the first surfaceCreated
            // reaches this class.
            holder.addCallback(this);
            addView(surfaceView, layoutParams);
        } else if (viewType == 1) {
            TextureView textureView = new TextureView(getContext());
            addView(textureView, layoutParams);
            textureView.setSurfaceTextureListener(this);
        }
    }


    /**
     * Attaches the cloud stream task to the lifecycle and sets the shot provider. It swaps in the
     * default virtual 2D capture only when virtual captures exist and mintStyle is 1; with
     * mintStyle 0, for example, the capture stays as it is.
     */
    private void setupVirtualCapture(int mintStyle) {
        LiveLifecycleHelper.attachLifecycle(cloudStreamTask);
        TakeVideoShotDispatcher.setProvider(new VirtualTakeVideoShotImpl(mediaClient));
        boolean isTalmeViaMode = mintStyle == 1;
        if (VirtualCaptureHelper.hasVirtual2DCaptures() && isTalmeViaMode) {
            Logger2.debug("CameraLiveView", "init.isTalmeViaMode.setVirtualCapture");
            Virtual2DCapture videoCapture = (Virtual2DCapture) VirtualCaptureHelper.createDefaultCapture();
            mediaClient.setVideoCapture(videoCapture);
        }
    }

    /**
     * Starts on whatever surface is stored, lets beauty rendering continue, and then sizes the
     * preview to this view's current width and height.
     */
    private void startPreview() {
        mediaClient.getStreamCore().startPreview(surface);
        beautyControl.setForceFinish(false);
        int width = getWidth();
        int height = getHeight();
        mediaClient.getStreamCore().updatePreviewSize(width, height);
        Logger2.debug("CameraLiveView", "onStart startPreview: w=" + width + ",h=" + height);
    }

    /**
     * The first call creates the config and also changes the shared THIN_FACE entry in
     * BeautyUtils.beautyKeys. Every call resets the flags and picks the thin-face key again: the
     * configured key when it is non-empty and known, otherwise "thin_face_natural". An empty
     * setting, for example, falls back to natural.
     */
    private BeautyFilterConfig getBeautyFilterConfig() {
        if (filterConfig == null) {
            filterConfig = new BeautyFilterConfig();
            // Runs only when the config is first created, and it changes a static list entry that
            // other code can see.
            BeautyUtils.beautyKeys.get(IBeautyHelper.BeautyIndex.THIN_FACE.index)
                    .setEffectPath("br_facewarp/beautyFace_withBigEyes");
        }
        filterConfig.openBeautyLog = false;
        filterConfig.isNewBeautyMode = true;
        filterConfig.isOpenDefaultEffect = true;
        filterConfig.faceUSize = 2;
        // Read from the streamer API on every call, so a change takes effect the next time the
        // config is built.
        filterConfig.showFacePoint = NIMOBaseApi.getNimoStreamerApi().isFaceDetectDebug();

        LiveBeautyKey2 thinKey = null;
        String config = BeautySettingConfigProvider.createConfig().getBeautyEffectKey();
        if (!TextUtils.isEmpty(config)) {
            thinKey = BeautyEffectConfig.INSTANCE.getEffect(config);
        }
        // Covers both an empty setting and a key that getEffect does not know.
        if (thinKey == null) {
            thinKey = BeautyEffectConfig.INSTANCE.getEffect("thin_face_natural");
        }
        filterConfig.thinFaceTypeKey = BeautyKeyMapper.toBeautyKey(thinKey);
        return filterConfig;
    }

    /**
     * Always returns true, so callers can store its result straight into hasStopPreview.
     */
    private boolean stopPreview() {
        mediaClient.getStreamCore().stopPreview();
        // Pairs with setForceFinish(false) in startPreview and onSurfaceReady.
        beautyControl.setForceFinish(true);
        Logger2.debug("CameraLiveView", "onStop stopPreview");
        return true;
    }

    /**
     * Size changes are ignored until a valid surface is stored; the TextureView path calls this
     * right after onSurfaceReady, so the first size is applied then.
     */
    private void onSurfaceSizeChanged(int width, int height) {
        if (!isSurfaceValid()) {
            return;
        }
        Logger2.debug("CameraLiveView", "surfaceChanged: w=" + width + ",h=" + height);
        mediaClient.getStreamCore().updatePreviewSize(width, height);
    }

    /**
     * Starts the preview on the given surface without the validity check or size update that
     * startPreview does; callers store the surface in the field inline first, and the SurfaceView
     * size arrives later through surfaceChanged.
     */
    private void onSurfaceReady(Surface surface) {
        Logger2.debug("CameraLiveView", "surfaceCreated: ");
        mediaClient.getStreamCore().startPreview(surface);
        beautyControl.setForceFinish(false);
        hasStopPreview = false;
    }

    /**
     * If onStop already stopped the preview, only the Surface is released; otherwise the preview
     * is stopped first. The field ends up null in both cases.
     */
    private void onSurfaceReleased() {
        Logger2.debug("CameraLiveView", "surfaceDestroyed: hasStopPreview=" + hasStopPreview);
        if (hasStopPreview) {
            if (surface != null) {
                surface.release();
                surface = null;
            }
            return;
        }
        // The preview is stopped before the surface is released, so the core stops drawing into it
        // first.
        hasStopPreview = stopPreview();
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    /**
     * Logs a warning whenever it returns false.
     */
    private boolean isSurfaceValid() {
        if (surface == null || !surface.isValid()) {
            Logger2.warn("CameraLiveView", "surfaceValid, surface is null or not valid.");
            return false;
        }
        return true;
    }

    /**
     * When beauty is on, it applies the beauty effect and then switches QuateBex to the config the
     * helper builds for this context.
     */
    private void updateBeauty() {
        Logger2.debug("CameraLiveView", "updateBeauty mBeautyEnable=" + beautyEnabled);
        if (beautyEnabled) {
            beautyEffect.applyBeauty();
            mediaClient.getVideoHandler().switchQuateBex(QuateBexConfigHelper.getQuateBexConfig(getContext()));
            Logger2.debug("CameraLiveView", "updateBeauty close switchQuateBex and open ");
        }
    }

    @Override
    public boolean isFaceDetectReady() {
        // False before setupCapture and after onStop, which clears the started flag.
        return faceDetector != null && faceDetector.isStarted();
    }

    /**
     * 初始化推流时创建
     */
    public void setupCapture(VideoConfig config, @RenderViewType int viewType,
                                boolean beautyEnabled) {
        Logger2.debug("CameraLiveView",
                "init: startVideoStream viewType=" + viewType + " isBeautyEnable:" + beautyEnabled);
        LogUtils.setIsLoggable(false);
        addPreviewView(viewType);
        // The filter config has to be set before initialize, which starts the client from this
        // config.
        mediaClient.setFilterConfig(getBeautyFilterConfig());
        PixelReader rgbaDataListener = new PixelReader();
        // The same PixelReader goes to both the client config and startQuateBex.
        config.beautyManager = rgbaDataListener;
        mediaClient.initialize(config);
        // Built after initialize because it takes the client.
        beautyControl = new BeautyControlImpl(getContext(), mediaClient);
        // Gets the argument directly, because the beautyEnabled field is only assigned a few lines
        // later.
        beautyEffect = new BeautyStreamController(beautyControl, beautyEnabled);
        beautyControl.startQuateBex(config.liveMode, rgbaDataListener);
        faceDetector = new FaceDetectClientListener();
        // onDestroy unregisters this detector by passing nulls.
        mediaClient.setListener3(faceDetector, null);
        this.beautyEnabled = beautyEnabled;
        destroyed = false;

        // Created after beautyEffect because it wraps it; setupVirtualCapture attaches it to the
        // lifecycle next.
        cloudStreamTask = new TalmeViaModeImpl(beautyEffect, this);

        // The config's streamMode serves as mintStyle, so 1 selects the default virtual capture.
        setupVirtualCapture(config.streamMode);
    }

    @Override
    public IBeautyControl getBeautyControl() {
        return beautyControl;
    }

    public BeautyCloudStreamClient getMediaClient() {
        return mediaClient;
    }

    public void takeShot(int quality, int size, VideoHandler.TakeShotCallback callback) {
        mediaClient.getStreamCore().takeOneShotDefault(quality, size, callback);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger2.debug("CameraLiveView", "onAttachedToWindow");
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        Logger2.debug("CameraLiveView", "onConfigurationChanged.orientation=" + newConfig.orientation);
        // The orientation goes to the video handler before the framework handles the change.
        mediaClient.getVideoHandler().setOrientation(newConfig.orientation);
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Releases the beauty control, unregisters the detector, and releases the client and then the
     * beauty controller. Calling it twice would release them twice, so the detach path checks
     * destroyed.
     */
    @Override
    public void onDestroy() {
        Logger2.debug("CameraLiveView", "onDestroy");
        beautyControl.release();
        mediaClient.setListener3(null, null);
        mediaClient.release();
        beautyEffect.release();
        destroyed = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger2.debug("CameraLiveView", "onDetachedFromWindow");
        // Every detach tears everything down; the view cannot be restarted afterwards without a
        // new setupCapture.
        if (beautyControl != null && !destroyed) {
            onDestroy();
        }
    }

    /**
     * Stops beauty, applies it again through updateBeauty, and starts the preview only if the
     * surface is already valid; otherwise onSurfaceReady starts it once the surface arrives. It
     * then marks the task started and re-checks virtual mode.
     */
    @Override
    public void onStart() {
        Logger2.debug("CameraLiveView", "onStart");
        if (beautyControl != null) {
            beautyControl.stopBeauty();
        }
        updateBeauty();
        if (isSurfaceValid()) {
            startPreview();
        }
        cloudStreamTask.markStarted();
        checkShouldChangeToVirtual2D();
        hasStopPreview = false;
    }

    /**
     * Same sequence as onStart, but it switches the camera to type instead of stopping beauty.
     */
    @Override
    public void onStart(int type) {
        Logger2.debug("CameraLiveView", "onStart cameraId=" + type);
        if (beautyControl != null) {
            beautyControl.switchCamera(type);
        }
        updateBeauty();
        if (isSurfaceValid()) {
            startPreview();
        }
        cloudStreamTask.markStarted();
        checkShouldChangeToVirtual2D();
        hasStopPreview = false;
    }

    /**
     * Marks the task stopped, pauses rendering and clears the detector's started flag. It stops
     * the preview only if onSurfaceReleased has not already done so.
     */
    @Override
    public void onStop() {
        cloudStreamTask.markStopped();
        if (beautyControl != null) {
            beautyControl.pauseRendering();
        }

        if (faceDetector != null) {
            faceDetector.setStarted(false);
        }
        Logger2.debug("CameraLiveView", "onStop: hasStopPreview=" + hasStopPreview);
        if (!hasStopPreview) {
            hasStopPreview = stopPreview();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The Surface is created from the texture and stored, and the size is applied straight
        // away because this path has no separate first size callback.
        onSurfaceReady(this.surface = new Surface(surface));
        onSurfaceSizeChanged(width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        onSurfaceReleased();
        // Returning true lets TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        onSurfaceSizeChanged(width, height);
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void setBgBitmap(int resource) {
        // The resource id is used as the watermark image.
        beautyControl.setWatermarkImage(resource);
    }

    public void setFaceDetectResultListener(FaceDetectResultListener listener) {
        // Called before setupCapture, the listener is dropped, not kept for later.
        if (null != faceDetector) {
            faceDetector.setFaceDetectResultListener(listener);
        }
    }

    public void setMixTaskListener(ICloudStreamTaskListener listener) {
        if (mediaClient != null) {
            mediaClient.setTaskListener(listener);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The format is ignored and only the size is forwarded.
        onSurfaceSizeChanged(width, height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The holder's own Surface is stored, and onSurfaceReleased later releases it.
        onSurfaceReady(
                this.surface = holder.getSurface());
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        onSurfaceReleased();
    }
}
