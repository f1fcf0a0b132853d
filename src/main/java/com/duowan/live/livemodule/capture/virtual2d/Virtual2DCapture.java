/*
 * Drives an animated 2D model from the camera and hands each rendered texture to the capture
 * listener. start opens a camera preview onto an off-screen surface, and every NV21 preview frame
 * goes to an asynchronous face detector and a gesture detector. Their results return through
 * onDetectResult, which turns face data into VirtualDriverBean updates and a hand action into a
 * motion. Rendering runs on the looper given to setLooper: renderFrame draws, publishes a
 * FrameData to mListener and reschedules itself every frameInterval. The send methods queue model
 * changes to that same handler, so setLooper must run before start, and setModelConfig or
 * applySellaTia must run before start for a renderer to be built.
 */
package com.duowan.live.livemodule.capture.virtual2d;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.one.util.ThrottledLog;
import com.duowan.live.virtual.data.SellaTia2DConfig;
import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.DetectInfo.HYFaceAnimation;
import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;
import com.dallevex.ai.adapt.DetectInfo.HYHandInfo;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative;
import com.dallevex.beautykit.HBKLive2dRenderer;
import com.dallevex.live.utils.collections.ArrayEx;
import com.dallevex.live.utils.zero.ZeroEx;
import com.dallevex.live.virtualbase.constant.CL2DConstant;
import com.dallevex.mint.quatebex.api.QuateBexConfig;
import com.dallevex.mint.quatebex.api.IQuateBex;
import com.dallevex.mint.quatebex.api.facedetect.SenseUtils;
import com.dallevex.mint.quatebex.gesture.AsyncGestureDetect;
import com.dallevex.mint.quatebex.hyfacedetect.AsyncFaceDetect;
import com.dallevex.mint.capture.api.video.IVideoCapture;
import com.dallevex.mint.capture.api.video.camera.CameraConfig;
import com.dallevex.mint.capture.api.video.surface.EmptySurfaceTexture;
import com.dallevex.mint.capture.api.video.surface.ISurface;
import com.dallevex.mint.capture.api.video.surface.SurfaceConfig;
import com.dallevex.mint.capture.api.video.virtual2d.Virtual2DConfig;
import com.dallevex.mint.capture.camera.camera1.Camera1;
import com.dallevex.mint.common.capability.VideoCollect;
import com.dallevex.mint.common.data.FrameData;
import com.dallevex.mint.common.gles.GlUtil;

import app.context.AppContext;
import gl.render.GlUtils;

import java.lang.ref.WeakReference;

public class Virtual2DCapture extends IVideoCapture implements Camera.PreviewCallback, IQuateBex.Listener {

    /**
     * Counts constructed instances; each constructor takes the next value as its instanceId, which
     * appears only in log lines.
     */
    private static int sInstanceCount = 0;
    private ISurface surface;
    private AsyncFaceDetect faceDetect;
    private Virtual2DRender render;
    private Virtual2DConfig virtualConfig;
    private SellaTia2DConfig modelConfig;
    private int instanceId = 0;
    /**
     * GL texture created in startRender and passed to requestRender on every frame; stopRender
     * deletes it and stores the value deleteTexture returns.
     */
    private int textureId;

    /**
     * Milliseconds between scheduled frames. An fps of 0 keeps this value; otherwise start sets
     * 1000 / fps, so 25 fps gives 40.
     */
    private long frameInterval = 42L;
    /**
     * Preview size passed to both detectors with each frame; start replaces these defaults with
     * the size the camera reports.
     */
    private int previewWidth = 640;
    private int previewHeight = 480;
    /**
     * Display orientation read from the camera in start and converted to detector orientation on
     * every preview frame.
     */
    private int cameraOrientation;
    /**
     * when {@link #start} change the status to {@link #STATUS_START}
     * when {@link #stop} change the status to {@link #STATUS_STOP}
     */
    public final static int STATUS_STOP = 0;
    public final static int STATUS_START = 1;
    /**
     * Set by setLooper and required before start, which gives it to both detectors and uses it in
     * renderFrame to schedule the next frame.
     */
    Virtual2DHandler handler = null;
    /**
     * Runs rendering and every model change on one looper. It holds the capture weakly so queued
     * messages don't keep it alive, and it drops a message once the capture has been collected.
     */
    private static class Virtual2DHandler extends Handler {

        private final WeakReference<Virtual2DCapture> captureRef;

        private Virtual2DHandler(Looper looper, Virtual2DCapture capture) {
            super(looper);
            captureRef = new WeakReference<>(capture);
        }

        @Override
        public void handleMessage(Message msg) {
            if (captureRef.get() == null) {
                L.error(TAG, "mWrapper.get() == null");
                return;
            }
            // Each code maps to one method that checks render itself, so a message that is still
            // queued after stop does nothing.
            switch (msg.what) {
                case MSG_RENDER_FRAME: {
                    captureRef.get().renderFrame();
                    break;
                }

                // 切换背景
                case MSG_CHANGE_BACKGROUND: {
                    captureRef.get().changeBackground((String) msg.obj);
                    break;
                }

                case MSG_PLAY_MOTION: {
                    captureRef.get().playForceMotion((String) msg.obj);
                    break;
                }
                case MSG_CHANGE_MODE: {
                    captureRef.get().changeMode((Virtual2DModelInfo) msg.obj);
                    break;
                }
                case MSG_VIRTUAL_CHANGE_MATRIX: {
                    captureRef.get().applyMatrix((SellaTia2DConfig) msg.obj);
                    break;
                }
                case MSG_DRIVE_MODEL: {
                    captureRef.get().applyDriverBean((VirtualDriverBean) msg.obj);
                    break;
                }
                case MSG_CHANGE_TEXTURE:{
                    captureRef.get().loadTexArray((String[])msg.obj);
                    break;
                }
            }
        }


    }

    /**
     * Dispatch is by msg.what, so these codes must stay distinct.
     */
    static final int MSG_RENDER_FRAME = 0;
    static final int MSG_CHANGE_TEXTURE = 3;
    static final int MSG_PLAY_MOTION = 4;
    static final int MSG_CHANGE_MODE = 5;
    static final int MSG_VIRTUAL_CHANGE_MATRIX = 6;
    static final int MSG_CHANGE_BACKGROUND = 2;
    static final int MSG_DRIVE_MODEL = 7;

    /**
     * Values of detectMode in onDetectResult that select hand or face handling; any other mode is
     * ignored.
     */
    private static final int DETECT_MODE_FACE = 1;
    private static final int DETECT_MODE_HAND = 8;

    private static final String TAG = "Virtual2DCaptureBus";
    private String resourcePath;
    private Camera1 cameraController;


    /**
     * Draws one frame into textureId, publishes the texture index that requestRender returns as a
     * FrameData sized from virtualConfig, then schedules the next frame minus the time spent. With
     * frameInterval 42 and a 10 ms frame, the next message is sent 32 ms later; a frame slower
     * than the interval gives a delay of 0, never a negative value.
     */
    protected void renderFrame() {
        if (render == null) {
            return;
        }
        long startTime = SystemClock.uptimeMillis();
        int index = render.requestRender(textureId);
        if (null != mListener) {
            final long timeStamp = System.nanoTime();
            // The texture is published with the identity matrix, so no transform is applied. Its
            // timestamp uses nanoTime, while captureTs below uses uptime milliseconds.
            FrameData frameData = new FrameData(index, GLES20.GL_TEXTURE_2D, virtualConfig.width, virtualConfig.height, GlUtil.IDENTITY_MATRIX, timeStamp);
            VideoCollect videoCollect = new VideoCollect();
            videoCollect.captureTs = SystemClock.uptimeMillis();
            frameData.videoCollect = videoCollect;
            mListener.onCaptureResult(frameData);
        }
        long endTime = SystemClock.uptimeMillis() - startTime;
        long delay = Math.max(0, frameInterval - endTime);
        // The loop continues until stop removes the pending message or render is null, at which
        // point renderFrame returns without rescheduling.
        handler.sendEmptyMessageDelayed(MSG_RENDER_FRAME, delay);
    }

    @Override
    public void setLooper(Looper looper) {
        handler = new Virtual2DHandler(looper, this);
    }

    @Override
    public boolean start(VideoCaptureConfig videoCaptureConfig) {
        if (!(videoCaptureConfig instanceof Virtual2DConfig)) {
            L.error(TAG,"start, config is not a Virtual2DConfig.");
            return false;
        }
        virtualConfig = (Virtual2DConfig) videoCaptureConfig;
        L.info(TAG, "start=-config.fps=" + virtualConfig.fps);

        if (0 != virtualConfig.fps) {
            frameInterval = 1000 / ZeroEx.notZero(virtualConfig.fps, 1);
        }

        // Both detectors report to onDetectResult and receive handler as their call handler.
        faceDetect = new AsyncFaceDetect();
        faceDetect.setListener(this);
        faceDetect.setCallHandler(handler);
        faceDetect.setUseExtraFace(open240Face);
        // Face and hand detectors are started before the context check below. A false return
        // from that check releases them.
        faceDetect.init(AppContext.getInstance().getApplication(), HYDetectCommonNative.HYDetectMode.HY_DETECT_MODE_VIDEO, QuateBexConfig.getDetectModelPath(1));
        faceDetect.start();
        faceDetect.setEnableExtraFace(open240Face);
        faceDetect.setEnableExtraDetectFunction(openAIExpression, HYDetectCommonNative.DetectFunction.FACE_ANIMATION_DETECT, QuateBexConfig.getDetectModelPath(4));

        bodyDetect = new AsyncGestureDetect();
        bodyDetect.setCallHandler(handler);
        bodyDetect.setListener(this);
        bodyDetect.init(AppContext.getInstance().getApplication(),HYDetectCommonNative.HYDetectMode.HY_DETECT_MODE_VIDEO,QuateBexConfig.getDetectModelPath(8));
        bodyDetect.start();

        cameraController = new Camera1();

        // Preview frames reach the detectors through onPreviewFrame, which is registered as the
        // preview callback in startPreview below.
        surface = new EmptySurfaceTexture();
        WeakReference<Context> context = virtualConfig.weakContext;
        Context context1 = context != null ? context.get() : null;
        if (context1 == null) {
            L.info(TAG, "context == null");
            faceDetect.setListener(null);
            faceDetect.release();
            faceDetect = null;
            bodyDetect.setListener(null);
            bodyDetect.release();
            bodyDetect = null;
            return false;
        }
        SurfaceConfig surfaceConfig = new SurfaceConfig(context1, videoCaptureConfig.width, videoCaptureConfig.height, videoCaptureConfig.drawExt, videoCaptureConfig.draw2d);
        surface.start(surfaceConfig);

        cameraController.startCamera(new CameraConfig(AppContext.getInstance().getApplication(),
                0, 640, 480, 15,
                false,null, virtualConfig.drawExt,virtualConfig.draw2d));
        cameraOrientation = cameraController.getDisplayOrientation();
        L.info(TAG, "mCameraDisplayOrientation=" + cameraOrientation);
        cameraController.startPreview(surface, this);

        // The size the camera actually reports replaces the 640x480 defaults used for detection;
        // if it reports none, the defaults stay.
        Camera.Size size = cameraController.getPreviewSize();
        // Resetting to 0 lets the first no-face result after start send a no-face driver update.
        faceState = 0;
        if (size != null) {
            previewWidth = size.width;
            previewHeight = size.height;
        }

        // The order matters: renderFrame does nothing without a renderer, and isRendering requires
        // both STATUS_START and a renderer.
        startRender();
        status = STATUS_START;
        renderFrame();
        L.info(TAG, "start end");
        return true;
    }

    /**
     * Without modelConfig, set via setModelConfig or applySellaTia, no renderer is built. A new
     * texture is created on every call, but the renderer is built only once per start/stop cycle.
     */
    private void startRender() {

        L.info(TAG, "startRender-hascode=" + hashCode());
        Context context = (virtualConfig != null && virtualConfig.weakContext != null) ? virtualConfig.weakContext.get() : null;
        if (context == null) {
            L.error(TAG, "initRender context is null");
            return;
        }
        Application application = (Application) ArkValue.gContext;
        // The texture is sized from virtualConfig, the same size reported in each FrameData.
        textureId = GlUtils.createTexture(GLES20.GL_TEXTURE_2D, virtualConfig.width, virtualConfig.height);
        if (render == null && modelConfig != null) {
            L.info(TAG, "startRender.mCount=" + instanceId + "-hascode=" + hashCode());

            render = new Virtual2DRender(new VirtualBkgCache());
            render.start(application, virtualConfig.width, virtualConfig.height, buildModelInfo(modelConfig));
            if (modelConfig != null) {
                render.setMatrix(modelConfig.getScale(), modelConfig.getxOffset(), modelConfig.getyOffset());
            }
        }
    }

    /**
     * Takes the resource path from this capture's setResourcePath value, and the mode name,
     * background key and textures from the given config.
     */
    private Virtual2DModelInfo buildModelInfo(SellaTia2DConfig modelConfig) {
        Virtual2DModelInfo modelInfo = new Virtual2DModelInfo(resourcePath,modelConfig.getVirtualModeName(), modelConfig.getBgKey(), modelConfig.getVirtualTextureArray());
        return modelInfo;
    }

    /**
     * Read only when startRender builds a renderer, so a change made while rendering has no effect
     * until the next start.
     */
    public void setModelConfig(SellaTia2DConfig modelConfig) {
        this.modelConfig = modelConfig;
    }

    @Override
    public void updateDisplayOrientation() {

    }

    @Override
    public void stop() {
        L.info(TAG, "stop");
        if (handler != null) {
            handler.removeMessages(MSG_RENDER_FRAME);
        }
        if (surface != null) {
            surface.stop();
            surface = null;
        }
        if (cameraController != null) {
            cameraController.stopCamera();
            cameraController = null;
        }
        if (faceDetect != null) {
            faceDetect.setListener(null);
            faceDetect.release();
            faceDetect = null;
        }

        if (bodyDetect != null) {
            bodyDetect.setListener(null);
            bodyDetect.release();
            bodyDetect = null;
        }

        stopRender();
        status = STATUS_STOP;

        L.info(TAG, "stop end");
    }

    /**
     * Changes only the stored config. The renderer picks it up when startRender next builds one,
     * or at once if this config is passed to sendMatrix.
     */
    public void setTransform(float scale, float xOffset, float yOffset) {
        if (modelConfig != null) {
            modelConfig.setScale(scale);
            modelConfig.setxOffset(xOffset);
            modelConfig.setyOffset(yOffset);
        }
    }

    /**
     * This and the methods below run on the handler for the send methods; each one is a no-op
     * after stop has cleared render.
     */
    private void applyMatrix(SellaTia2DConfig matrix) {
        if (render != null) {
            render.setMatrix(matrix.getScale(), matrix.getxOffset(), matrix.getyOffset());
        }
    }

    private void applyDriverBean(VirtualDriverBean bean){
        if(render!=null){
            render.setDriverModel(bean);
        }
    }

    private void changeMode(Virtual2DModelInfo modelInfo) {
        if (render != null) {
            render.changeMode(modelInfo);
        }
    }

    private void loadTexArray(String[] texArray) {
        if (render != null) {
            render.loadTexArray(texArray);
        }
    }

    private void playForceMotion(String motionName) {
        if (render != null) {
            render.playMotion(motionName, HBKLive2dRenderer.HMotionPriority.HMotionPriorityForce);
        }
    }

    /**
     * Triggered by the hand action in handleHandInfos and played at normal priority, unlike
     * playForceMotion's force priority. It is skipped if the motion constant is empty.
     */
    private void playGanxieMotion() {
        String ganxieMotion = CL2DConstant.CL2D_MOTION_GANXIE;
        if (TextUtils.isEmpty(ganxieMotion)) {
            return;
        }
        if (render != null) {
            render.playMotion(ganxieMotion, HBKLive2dRenderer.HMotionPriority.HMotionPriorityNormal);
        }
    }

    private void changeBackground(String bgKey) {
        if (render != null) {
            render.changeBkg(bgKey);
        }
    }


    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }


    /**
     * Deletes the texture even when no renderer was built, because startRender creates the texture
     * before it checks modelConfig.
     */
    public void stopRender() {
        L.info(TAG, "stopRender-hascode=" + hashCode());
        if (render != null) {
            L.info(TAG, "stopRender.mCount=" + instanceId + "-hascode=" + hashCode());
            render.stop();
            render = null;
        }
        textureId = GlUtils.deleteTexture(textureId);
    }

    public void setSellaTia(Virtual2DModelInfo currentModelInfo) {
        applySellaTia(currentModelInfo);
    }

    public void updateSellaTia(Virtual2DModelInfo modelInfo) {
        applySellaTia(modelInfo);
    }

    /**
     * Copies the mode name, background key and texture array into modelConfig, creating it and a
     * placeholder virtualConfig when they are absent; null input does nothing. The info's resource
     * path is not used, and a renderer that is already running is not changed.
     */
    public void applySellaTia(Virtual2DModelInfo modelInfo) {
        if(modelInfo != null){
            if(virtualConfig == null){
                virtualConfig = new Virtual2DConfig(null,0,0,null,null,0,0,"",false,0);
            }
            if(modelConfig == null){
                modelConfig = new SellaTia2DConfig();
            }
            modelConfig.setVirtualModeName(modelInfo.getModeName());
            modelConfig.setBgKey(modelInfo.getBgKey());
            modelConfig.setVirtualTextureArray(modelInfo.getTextureArray());
        }
    }

    public Virtual2DRender getRender() {
        return render;
    }

    /**
     * Gate for every send method and updateDriver. It is false before start, after stop, and when
     * start ran without a model config, because then no renderer was built.
     */
    public boolean isRendering() {
        return status == STATUS_START && render != null;
    }

    /**
     * Volatile, so writes made in start and stop are seen by callers of isRendering on other
     * threads.
     */
    private volatile int status = STATUS_STOP;

    /**
     * Reads the application's current configuration and returns false when no application is
     * available; the result goes into every driver bean.
     */
    private boolean isLandscape() {
        Configuration configuration = AppContext.getInstance().getApplication() != null ? AppContext.getInstance().getApplication().getResources().getConfiguration() : null;
        if (configuration != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return true;
        }
        return false;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        int outputOrientation = SenseUtils.convertToDetectOrientation(true, cameraOrientation).ordinal();
        if(bodyDetect != null){
            bodyDetect.detect(0, null, data, HYDetectCommonNative.DataFormatType.FORMAT_NV21, outputOrientation, previewWidth,previewHeight);
        }

        // Reading the field once means that if stop nulls it between the check and the call, no
        // null dereference follows.
        AsyncFaceDetect detect = faceDetect;
        if (detect != null) {
            detect.detect(0, null, data, HYDetectCommonNative.DataFormatType.FORMAT_NV21, outputOrientation, previewWidth,previewHeight);
        }
    }

    /**
     * Calls the renderer directly on the calling thread, unlike the send methods, which queue
     * their work to the handler.
     */
    public void updateDriver(VirtualDriverBean virtualAnimationBean) {
        if (!isRendering()) {
            return;
        }
        if (render != null) {
            render.setDriverModel(virtualAnimationBean);
        }
    }

    /**
     * faceState values; 0, set by start, means no result has been seen yet.
     */
    private static final int TYPE_NONE_FACE = 1;
    private static final int TYPE_FACE = 2;
    // 记录上一次的人脸状态，无人脸时只有状态改变了才调用updateDriver。
    private volatile int faceState = 0;
    /**
     * Read in start: open240Face turns on the extra face detection, and openAIExpression turns on
     * the face animation detection whose blend-shape JSON feeds the driver.
     */
    public boolean openAIExpression = true;
    public boolean open240Face = true;
    public Virtual2DCapture() {
        instanceId = ++sInstanceCount;
        L.info(TAG, "Virtual2DCapture mOpenAIExpression=" + openAIExpression + "-mOpen240Face=" + open240Face + "-mCount=" + instanceId + "-hascode=" + hashCode());
    }

    AsyncGestureDetect bodyDetect;

    @Override
    public void onDetectResult(int detectType, int detectMode, byte[] rgb, int dataType, HYDetectInfo detectInfo) {
        HYFaceInfo[] faceInfos = detectInfo != null ? detectInfo.hFaces : null;
        boolean noFace = (faceInfos == null || faceInfos.length == 0 || (ArrayEx.get(faceInfos, 0, null).getFace106Info().gethScore() < 0.2f));
        ThrottledLog.logf("virtual_detect", 10000L, TAG, "onDetectResult mode:%d, face:%d, noFace:%b", detectMode, detectInfo != null ? detectInfo.gethFaceCount() : 0, noFace);
        if (null == render) {
            return;
        }
        // Hand results are handled before the face-mode check; the log above runs even when there
        // is no renderer.
        if(detectMode == DETECT_MODE_HAND){
            handleHandInfos( detectInfo != null ? detectInfo.hHands : null);
            return;
        }
        if (detectMode != DETECT_MODE_FACE) {
           return;
        }
        if (noFace) {
            if (faceState != TYPE_NONE_FACE) {
                VirtualDriverBean driverBean = new VirtualDriverBean();
                driverBean.type = 2;
                driverBean.setLand(isLandscape());
                updateDriver(driverBean);
            }
            faceState = TYPE_NONE_FACE;
        } else {
            String expressResult = "";
            HYFaceAnimation faceAnimation = detectInfo.hFaceAnimations;
            if (faceAnimation != null) {
                expressResult = faceAnimation.hBlendShapesJson;
            }
            VirtualDriverBean driverBean = new VirtualDriverBean();
            driverBean.type = 0;
            driverBean.setLand(isLandscape());
            driverBean.setExpressResult(expressResult);
            driverBean.setFace(detectInfo.hFaces[0]);
            updateDriver(driverBean);
            faceState = TYPE_FACE;
        }
    }

    /**
     * Only the first hand is checked. An action value of 2 posts the motion to the handler, so it
     * plays on the render looper.
     */
    private void handleHandInfos(HYHandInfo[] handInfos) {
        if(handInfos != null && handInfos.length > 0){
            if(ArrayEx.get(handInfos,0,null).hHandAction == 2){
                if(handler != null){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            playGanxieMotion();
                        }
                    });
                }
            }
        }
    }

    /**
     * Each send method drops the request unless rendering is active, then queues it so the
     * renderer is touched only on the handler's looper, in call order.
     */
    public void sendMotion(String motionName) {
        if (!isRendering()) {
            return;
        }
        if (handler != null) {
            Message msg = Message.obtain();
            msg.what = MSG_PLAY_MOTION;
            msg.obj = motionName;
            handler.sendMessage(msg);
        }
    }
    public void sendBackground(String bgKey) {
        if (!isRendering()) {
            return;
        }
        if (handler != null) {
            Message msg = Message.obtain();
            msg.what = MSG_CHANGE_BACKGROUND;
            msg.obj = bgKey;
            handler.sendMessage(msg);
        }
    }

    public void sendMatrix(SellaTia2DConfig modelConfig) {
        if (!isRendering()) {
            return;
        }
        if (handler != null) {
            Message msg = Message.obtain();
            msg.what = MSG_VIRTUAL_CHANGE_MATRIX;
            msg.obj = modelConfig;
            handler.sendMessage(msg);
        }
    }

    public void sendModeChange(Virtual2DModelInfo modelInfo) {
        if (!isRendering()) {
            return;
        }
        if (handler != null) {
            Message msg = Message.obtain();
            msg.what = MSG_CHANGE_MODE;
            msg.obj = modelInfo;
            handler.sendMessage(msg);
        }
    }

    public void sendTextures(String[] textures) {
        if (!isRendering()) {
            return;
        }
        if (handler != null) {
            Message msg = Message.obtain();
            msg.what = MSG_CHANGE_TEXTURE;
            msg.obj = textures;
            handler.sendMessage(msg);
        }
    }
}
