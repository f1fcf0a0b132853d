/*
 * Drives a 2D virtual avatar from the front camera and emits its rendered frames as capture
 * output. start opens a camera preview into an empty surface texture, and each NV21 preview frame
 * goes to both a gesture detector and a face detector; their results come back through
 * onDetectResult. There, results with mode 2 go to gesture handling, which can queue a motion, and
 * results with mode 1 become VirtualDriverBean updates for the renderer. Rendering runs on the
 * looper given to setLooper: onDrawFrame renders into a texture, hands it to the capture listener
 * and re-posts itself, while the public update methods queue messages that VirtualHandler replays
 * on that thread. The fields type, typeFace, mVirtualRender and the two detectors are shared
 * between start, stop and the callbacks, and the onUpdate2DModel methods, onDriverModel and
 * playMotion do nothing unless isOnResume is true.
 */
package com.duowan.live.livemodule.capture.virtual2d;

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
import com.dallevex.mint.common.logutils.TimeLogUtil;
import com.duowan.live.virtual.data.SellaTia2DConfig;
import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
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
import com.dallevex.mint.common.base.MintConfig;
import com.dallevex.mint.common.capability.VideoCollect;
import com.dallevex.mint.common.data.FrameData;
import com.dallevex.mint.common.gles.GlUtil;
import com.dallevex.mint.common.gpuImage.util.GlHelper;

import java.lang.ref.WeakReference;

/**
 * 2D图形转化**/
public class Virtual2DCaptureBus extends IVideoCapture implements Camera.PreviewCallback, IQuateBex.Listener {

    private Camera1 mCamera;
    private static final String TAG = "Virtual2DCaptureBus";
    private ISurface surface;
    /**
     * Requested camera preview size, also the starting value of mCameraWidth and mCameraHeight
     * when the camera reports no preview size.
     */
    private static final int DETECT_WIDTH = 640;                    //人脸检测使用分辨率
    private static final int DETECT_HEIGHT = 480;
    private Virtual2DConfig mConfig;
    /**
     * Holds model name, background key, texture list and the scale and offset values; startRender
     * builds a renderer only when this is non-null, so updateModelData or setConfig2D must run
     * before start.
     */
    private SellaTia2DConfig config2D;//用于保存本次直播，数据记录

    private Virtual2DRender mVirtualRender;
    /**
     * Both detectors are created in start and released and set to null in stop; onPreviewFrame
     * reads them through locals because they may be cleared at any time.
     */
    private AsyncFaceDetect mSenseDetect;
    AsyncGestureDetect mGestureDetect;

    //拷贝外部所需要的数据
    private int uuid;
    private String modelHomeDir;//外部传进来的模型根路径

    /**
     * Counts instances created in this process; mCount keeps this instance's ordinal, e.g. the
     * third bus constructed gets mCount 3.
     */
    private static int count = 0;
    private int mCount = 0;

    //用于标记类生命周期是否正常
    private static final int TYPE_START = 1;
    private static final int TYPE_UNSTART = 0;
    /**
     * Set to TYPE_START at the end of start and back to TYPE_UNSTART at the end of stop; volatile
     * so isOnResume sees the latest write from whichever thread ran start or stop.
     */
    private volatile int type = TYPE_UNSTART;
    //用来标记人脸检测结果，去重处理
    private volatile int typeFace = 0;
    //未初始化
    private static final int typeFaceUninit = 0;
    //无人脸
    private static final int typeFaceNo = 1;
    //有人脸
    private static final int typeFaceHas = 2;

    /**
     * Read only in start, where mOpenAIExpression enables the extra face-animation detection and
     * mOpen240Face the extra face setting, so changing them takes effect at the next start.
     */
    public boolean mOpenAIExpression = true; //是否开启ai表情
    public boolean mOpen240Face = true;  //是否开启240点

    private int mCameraDisplayOrientation;
    //渲染间隔（毫秒），start时按fps重新计算
    private long mIntervalTime = 42L;
    /**
     * Overwritten by the actual preview size after startPreview; this is the frame size given to
     * both detectors for every preview frame.
     */
    private int mCameraWidth = DETECT_WIDTH;
    private int mCameraHeight = DETECT_HEIGHT;
    /**
     * Transparent texture of the configured output size, created in startRender, passed to
     * requestRender as the source of every frame and deleted in stopRender.
     */
    private int mSrcTextureId;
    /**
     * Created by setLooper and required before start: onDrawFrame posts the next frame on it
     * without a null check, and both detectors get it as their call handler.
     */
    VirtualHandler mHandler = null;

    @Override
    public void setLooper(Looper looper) {
        mHandler = new VirtualHandler(looper, this);
    }

    public Virtual2DCaptureBus() {
        super();
        // Pre-increment, so the first instance gets 1.
        mCount = ++count;
        L.info(TAG, "Virtual2DCapture mOpenAIExpression=" + mOpenAIExpression + "-mOpen240Face=" + mOpen240Face + "-mCount=" + mCount + "-hascode=" + hashCode());
    }

    public int getUuid() {
        return uuid;
    }

    public void setUuid(int uuid) {
        this.uuid = uuid;
    }

    public void setConfig2D(SellaTia2DConfig config2D) {
        this.config2D = config2D;
    }

    /**
     * Only stores the values in config2D and does nothing if it is null; a renderer picks them up
     * in startRender, while a running renderer is changed through onUpdate2DModelConfig.
     */
    public void setMatrix(float mScale, float mxOffset, float myOffset) {
        if (this.config2D != null) {
            this.config2D.setScale(mScale);
            this.config2D.setxOffset(mxOffset);
            this.config2D.setyOffset(myOffset);
        }
    }

    public Virtual2DRender getVirtualRender() {
        return mVirtualRender;
    }

    //初始化并启动Virtual2DCapture
    private void startRender() {
        L.info(TAG, "startRender-hascode=" + hashCode());
        Virtual2DConfig config = null;
        if (mConfig != null) {
            config = mConfig;
        }
        Context context = null;
        if (config != null && config.weakContext != null) {
            context = config.weakContext.get();
        }

        // Without a context from the config nothing is created, so mVirtualRender stays null,
        // isOnResume stays false and onDrawFrame draws nothing.
        if (context == null) {
            L.error(TAG, "initRender context is null");
            return;
        }
        context = ArkValue.gContext;
        // Created even when no renderer is built below; stopRender deletes it in every case.
        mSrcTextureId = GlHelper.createTransparentTexture(GLES20.GL_TEXTURE_2D, mConfig.width, mConfig.height);

        // An existing renderer is kept as is; without config2D no renderer is made at all.
        if (mVirtualRender == null && config2D != null) {
            L.info(TAG, "startRender.mCount=" + mCount + "-hascode=" + hashCode());
            mVirtualRender = new Virtual2DRender(new VirtualBkgCache());
            // The model info joins modelHomeDir with the name, background key and textures from
            // config2D, so setModelHomeDir has to be called before start.
            mVirtualRender.start(context, mConfig.width, mConfig.height, getVirtual2DConfigBk(config2D));
            if (config2D != null) {
                mVirtualRender.setMatrix(config2D.getScale(), config2D.getxOffset(), config2D.getyOffset());
            }
        }
    }

    //将模型配置打包为Virtual2DModelInfo
    private Virtual2DModelInfo getVirtual2DConfigBk(SellaTia2DConfig config) {
        // config must be non-null; the only caller checks config2D first.
        return new Virtual2DModelInfo(modelHomeDir, config.getVirtualModeName(), config.getBgKey(), config.getVirtualTextureArray());
    }

    /**
     * Stops and drops the renderer, which makes isOnResume false, then deletes the source texture.
     */
    public void stopRender() {
        L.info(TAG, "stopRender-hascode=" + hashCode());
        if (mVirtualRender != null) {
            L.info(TAG, "stopRender.mCount=" + mCount + "-hascode=" + hashCode());
            mVirtualRender.stop();
            mVirtualRender = null;
        }
        mSrcTextureId = GlHelper.deleteTexture(mSrcTextureId);
    }

    @Override
    public void updateDisplayOrientation() {

    }

    @Override
    public boolean start(VideoCaptureConfig config) {
        // Anything other than a Virtual2DConfig is rejected before any field changes.
        if (!(config instanceof Virtual2DConfig)) {
            L.error(TAG, "start, config is not a Virtual2DConfig.");
            return false;
        }

        //保存历史数据
        Virtual2DConfig virtual2DConfig = (Virtual2DConfig) config;
        mConfig = virtual2DConfig;
        L.info(TAG, "start=" + "-config.fps=" + virtual2DConfig.fps);
        // Only the next statement depends on this check; the block after it always runs. The
        // interval is 1000 / fps in integer milliseconds, e.g. fps 30 gives 33 ms and fps 24 gives
        // 41 ms; with fps 0 the previous interval, 42 ms by default, stays.
        if (virtual2DConfig.fps != 0)
            mIntervalTime = 1000 / ZeroEx.notZero(virtual2DConfig.fps, 1);
        {
            //新建人脸检测结果监听
            mSenseDetect = new AsyncFaceDetect();
            // Results come back to this object's onDetectResult, with mHandler set as the
            // detector's call handler.
            mSenseDetect.setListener(this);
            mSenseDetect.setCallHandler(mHandler);
            mSenseDetect.setUseExtraFace(mOpen240Face);
            mSenseDetect.init(MintConfig.getInstance().getAppContext(), HYDetectCommonNative.HYDetectMode.HY_DETECT_MODE_VIDEO, QuateBexConfig.getDetectModelPath(1));
            //使用人脸检测
            mSenseDetect.start();

            // >>>>>>>>>>>>>>>>> 开启240
            mSenseDetect.setEnableExtraFace(mOpen240Face);
            // Face-animation detection is switched on only when mOpenAIExpression is true and
            // loads its own model path.
            mSenseDetect.setEnableExtraDetectFunction(mOpenAIExpression, HYDetectCommonNative.DetectFunction.FACE_ANIMATION_DETECT, QuateBexConfig.getDetectModelPath(16));
        }
        {
            // Set up like the face detector with the same listener and handler, so gesture results
            // also arrive in onDetectResult.
            mGestureDetect = new AsyncGestureDetect();
            mGestureDetect.setCallHandler(mHandler);
            mGestureDetect.setListener(this);
            mGestureDetect.init(MintConfig.getInstance().getAppContext(), HYDetectCommonNative.HYDetectMode.HY_DETECT_MODE_VIDEO, QuateBexConfig.getDetectModelPath(2));
            mGestureDetect.start();
        }

        //新建数据源
        mCamera = new Camera1();
        surface = new EmptySurfaceTexture();

        Context context = null;
        if (mConfig != null && mConfig.weakContext != null) {
            context = mConfig.weakContext.get();
        }

        // Without a context both detectors are unhooked and released and start returns false with
        // type still TYPE_UNSTART; the new camera and surface objects are not started.
        if (context == null) {
            L.info(TAG, "context == null");
            mSenseDetect.setListener(null);
            mSenseDetect.release();
            mSenseDetect = null;
            mGestureDetect.setListener(null);
            mGestureDetect.release();
            mGestureDetect = null;
            return false;
        }
        //开启SurfaceTexture
        surface.start(new SurfaceConfig(context, virtual2DConfig.width, virtual2DConfig.height, virtual2DConfig.drawExt, virtual2DConfig.draw2d));
        //启动摄像头
        mCamera.startCamera(new CameraConfig(MintConfig.getInstance().getAppContext(), 0
                , DETECT_WIDTH, DETECT_HEIGHT, 15, false, null, mConfig.drawExt, mConfig.draw2d));

        //获取渲染角度
        mCameraDisplayOrientation = mCamera.getDisplayOrientation();
        // The display orientation is stored for onPreviewFrame, which converts it into the
        // detector rotation for every frame.
        L.info(TAG, "mCameraDisplayOrientation=" + mCameraDisplayOrientation);
        //启动预览
        mCamera.startPreview(surface, this);
        //获取预览尺寸
        Camera.Size size = mCamera.getPreviewSize();
        // Reset so the first no-face result after this start sends a bean again.
        typeFace = typeFaceUninit;
        // If the camera reports no size, the previous values stay, 640 x 480 on a fresh instance.
        if (size != null) {
            mCameraWidth = size.width;
            mCameraHeight = size.height;
        }

        //启动虚拟频道
        startRender();
        //move to start flag
        type = TYPE_START;
        // type is set before the first draw so driver beans and queued updates are accepted; this
        // first frame is drawn on the thread that called start, later ones on mHandler's looper.
        onDrawFrame();
        L.info(TAG, "start end");
        return true;
    }

    /**
     * Full teardown, then a start with the new config; the result of start is dropped.
     */
    public void reStart(Virtual2DConfig config2D) {
        stop();
        start(config2D);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        //一般情况相机情况是（640*480）
        int rotation = SenseUtils.convertToDetectOrientation(true, mCameraDisplayOrientation).ordinal();
        // Each detector field is read into a local once, since stop may clear it between the check
        // and the call.
        AsyncGestureDetect detect = mGestureDetect;
        if (detect != null) {
            detect.detect(0, null, data, HYDetectCommonNative.DataFormatType.FORMAT_NV21, rotation, mCameraWidth, mCameraHeight);
        }
        AsyncFaceDetect faceDetect = mSenseDetect;
        if (faceDetect != null) {
            faceDetect.detect(0, null, data, HYDetectCommonNative.DataFormatType.FORMAT_NV21, rotation, mCameraWidth, mCameraHeight);
        }
    }

    //<editor-fold> 人脸回调
    @Override
    public void onDetectResult(int seq, final int mode, byte[] bytes, int dataType, final HYDetectInfo hyDetectInfo) {
        // A result counts as no face when the face array is null or empty or the first face's
        // getFace106Info score is below 0.2; e.g. a score of 0.15 is handled like an empty result.
        HYFaceInfo[] face = hyDetectInfo != null ? hyDetectInfo.hFaces : null;

        // 是否无人脸的情况
        boolean noFace = face == null || face.length == 0 || ArrayEx.get(face, 0, null).getFace106Info().gethScore() < 0.2f;
        TimeLogUtil.info("virtual_detect", 10000L, TAG,
                "onDetectResult mode:%d, face:%d, noFace:%b",
                mode,
                hyDetectInfo != null ? hyDetectInfo.gethFaceCount() : 0,
                noFace);

        // Results are dropped until a renderer exists, and typeFace is not updated in that case
        // either.
        if (mVirtualRender == null) return;

        // Mode 2 goes only to gesture handling; any mode other than 1 or 2 is ignored.
        if (mode == 2) {
            onGestureDetectResult(hyDetectInfo != null ? hyDetectInfo.hHands : null);
            return;
        }

        if (mode != 1)
            return;

        // A no-face bean is sent only on the change into the no-face state, e.g. ten empty results
        // in a row send one bean, while face beans below are sent for every result.
        if (noFace) {
            if (typeFace != typeFaceNo) {
                VirtualDriverBean bean = new VirtualDriverBean();
                bean.type = 2;
                bean.setLand(isLand());
                onDriverModel(bean);
            }
            typeFace = typeFaceNo;
            return;
        }
        // Without face-animation data the express result is an empty string.
        String expressResult = hyDetectInfo.hFaceAnimations != null ? hyDetectInfo.hFaceAnimations.hBlendShapesJson : "";
        VirtualDriverBean bean = new VirtualDriverBean();
        bean.type = 0;
        bean.setLand(isLand());
        bean.setExpressResult(expressResult);
        // Only the first face drives the model.
        bean.setFace(hyDetectInfo.hFaces[0]);
        onDriverModel(bean);
        typeFace = typeFaceHas;
    }
    //</editor-fold>

    public boolean isOnResume() {
        // True only between the end of start and stop, and only if startRender built a renderer.
        return type == TYPE_START && mVirtualRender != null;
    }

    /**
     * Reads the application context's current orientation; false when the context or its
     * configuration is missing.
     */
    private boolean isLand() {
        if (MintConfig.getInstance().getAppContext() != null) {
            Configuration mConfiguration = MintConfig.getInstance().getAppContext().getResources().getConfiguration(); //获取设置的配置信息
            if (mConfiguration == null) {
                return false;
            }
            int ori = mConfiguration.orientation; //获取屏幕方向
            return ori == Configuration.ORIENTATION_LANDSCAPE;
        }
        return false;
    }

    @Override
    public void stop() {
        L.info(TAG, "stop");
        // Pending draw messages are removed first so no new frame is scheduled against the
        // renderer stopped below.
        if (null != mHandler) {
            mHandler.removeMessages(VirtualHandler.MSG_DRAW_FRAME);
        }
        //停止画面捕捉器
        if (surface != null) {
            surface.stop();
            surface = null;
        }
        //停止摄像头
        if (mCamera != null) {
            mCamera.stopCamera();
            mCamera = null;
        }
        //释放人脸检测
        if (mSenseDetect != null) {
            // The listener is cleared before release so late detector results no longer reach this
            // object.
            mSenseDetect.setListener(null);
            mSenseDetect.release();
            mSenseDetect = null;
        }
        if (mGestureDetect != null) {
            mGestureDetect.setListener(null);
            mGestureDetect.release();
            mGestureDetect = null;
        }

        //停止虚拟形象展示
        stopRender();
        //move to stop flag
        type = TYPE_UNSTART;
        L.info(TAG, "stop end");
    }


    /**
     * Replays queued work on the looper given to setLooper; the bus is held weakly, so a message
     * that outlives the bus is dropped.
     */
    private static class VirtualHandler extends Handler {

        private final WeakReference<Virtual2DCaptureBus> mWrapper;

        private static final int MSG_LOAD_MODEL = 1;
        private static final int MSG_LOAD_BKG = 2;
        private static final int MSG_LOAD_TEX = 3;
        private static final int MSG_PLAY_MOTION = 4;
        private static final int MSG_UPDATE_MODEL = 5;
        private static final int MSG_UPDATE_CONFIG = 6;
        private static final int MSG_DRIVER = 7;

        private static final int MSG_DRAW_FRAME = 0;

        private VirtualHandler(Looper looper, Virtual2DCaptureBus bus) {
            super(looper);
            mWrapper = new WeakReference<>(bus);
        }

        @Override
        public void handleMessage(Message msg) {

            if (mWrapper.get() == null) {
                L.error(TAG, "mWrapper.get() == null");
                return;
            }

            // Each case casts msg.obj to the type its sender stored, so a sender with a different
            // obj type fails here with a ClassCastException.
            switch (msg.what) {
                case MSG_DRAW_FRAME: {
                    mWrapper.get().onDrawFrame();
                    break;
                }

                case MSG_UPDATE_MODEL: {
                    mWrapper.get().onUpdate2DModelNameGl((Virtual2DConfigBk) msg.obj);
                    break;
                }

                case MSG_LOAD_BKG: {//更新背景
                    mWrapper.get().onUpdate2DModelBkgGl((String) msg.obj);
                    break;
                }

                case MSG_LOAD_TEX: {//更新纹理
                    mWrapper.get().onUpdate2DModelTexGl((String[]) msg.obj);
                    break;
                }


                case MSG_PLAY_MOTION: {//播放动作
                    mWrapper.get().playMotiongL((String) msg.obj);
                    break;
                }
                case MSG_UPDATE_CONFIG: {//更新配置
                    mWrapper.get().onUpdate2DModelConfigGl((SellaTia2DConfig) msg.obj);
                    break;
                }

                case MSG_DRIVER:
                    mWrapper.get().onDriverModelGl((VirtualDriverBean) msg.obj);
                    break;
            }
        }
    }


    /**
     * Renders one frame from mSrcTextureId, passes it to the listener and schedules the next call
     * so frames are spaced by mIntervalTime, drawing time included.
     */
    protected void onDrawFrame() {
        // With no renderer no next frame is posted, so the draw loop ends here.
        if (null == mVirtualRender)
            return;
        long startTime = SystemClock.uptimeMillis();
        int dstTex = mVirtualRender.requestRender(mSrcTextureId);

        //完成裸料的回调
        if (mListener != null) {

            long timestamp = System.nanoTime();
            // The frame carries the rendered texture at the configured output size with an
            // identity matrix and a System.nanoTime timestamp, while captureTs uses uptime
            // milliseconds.
            FrameData frameData = new FrameData(dstTex, GLES20.GL_TEXTURE_2D, mConfig.width, mConfig.height, GlUtil.IDENTITY_MATRIX, timestamp);
            VideoCollect videoCollect = new VideoCollect();
            videoCollect.captureTs = android.os.SystemClock.uptimeMillis();
            frameData.videoCollect = videoCollect;
            mListener.onCaptureResult(frameData);
        }



        long drawTime = SystemClock.uptimeMillis() - startTime;
        // The delay is the interval minus the drawing time, e.g. a 42 ms interval with 12 ms of
        // drawing posts the next frame after 30 ms; a draw longer than the interval posts with no
        // delay.
        mHandler.sendEmptyMessageDelayed(VirtualHandler.MSG_DRAW_FRAME, Math.max(0, mIntervalTime - drawTime));
    }

    /**
     * True only when the last face result handled while a renderer existed had a face.
     */
    public boolean hasFace() {
        return typeFace == typeFaceHas;
    }





    //<editor-fold> 手势回调
    private void onGestureDetectResult(HYHandInfo[] handInfos) {
        // Only the first hand's action is checked; action 2 queues playGanXie on mHandler.
        if (handInfos != null && handInfos.length > 0) {
            int handAction = ArrayEx.get(handInfos, 0, null).hHandAction;
            if (handAction == 2) {
                if (mHandler != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            playGanXie();
                        }
                    });
                }
            }
        }
    }

    private void playGanXie() {
        String id = CL2DConstant.CL2D_MOTION_GANXIE;
        // This motion plays at normal priority, while motions from playMotion use force priority.
        if (!TextUtils.isEmpty(id)) {
            if (mVirtualRender != null) {
                mVirtualRender.playMotion(id, HBKLive2dRenderer.HMotionPriority.HMotionPriorityNormal);
            }
        }
    }
    //</editor-fold>

    //<editor-fold>*********************【需要额外处理的方法】业务逻辑组件【start】*********************>
    public void updateModelDataDirect(Virtual2DConfigBk configBk) {
        // Both entry points run the same copy into config2D.
        updateModelDataImpl(configBk);
    }

    public void updateModelData(Virtual2DConfigBk configBk) {
        updateModelDataImpl(configBk);
    }

    /**
     * Copies model name, background path and texture array into config2D, creating mConfig and
     * config2D with defaults when missing. The home directory in configBk is not used, and a
     * running renderer is not touched, so the change applies at the next startRender.
     */
    public void updateModelDataImpl(Virtual2DConfigBk configBk) {
        if (configBk != null) {
            if (mConfig == null) {
                mConfig = new Virtual2DConfig(null, 0, 0, null, null, 0, 0, "", false, 0);
            }
            if (config2D == null) {
                config2D = new SellaTia2DConfig();
            }
            config2D.setVirtualModeName(configBk.getModelName());
            config2D.setBgKey(configBk.getBkgPath());
            config2D.setVirtualTextureArray(configBk.getVirtualTextureArray());
        }
    }

    public void setModelHomeDir(String modelHomeDir) {
        this.modelHomeDir = modelHomeDir;
    }
    //</editor-fold>*********************【需要额外处理的方法】业务逻辑组件【end】*********************


    //<editor-fold>**************************背景调用**************************>
    /*******************************背景调用***************************/

    private void onUpdate2DModelBkgGl(String configBk) {
        if (mVirtualRender != null) {
            mVirtualRender.changeBkg(configBk);
        }
    }

    /**
     * Ignored unless isOnResume; otherwise posted to mHandler so the renderer changes on the
     * looper thread, like the other queued updates.
     */
    public void onUpdate2DModelBkg(String configBk) {
        if (!isOnResume()) {
            return;
        }

        if (mHandler != null) {
            Message msg = Message.obtain();
            msg.what = VirtualHandler.MSG_LOAD_BKG;
            msg.obj = configBk;
            mHandler.sendMessage(msg);
        }
    }
    //</editor-fold>

    //<editor-fold>**************************formal调用**************************>
    /*******************************formal调用***************************/
    private void onUpdate2DModelNameGl(Virtual2DConfigBk configBk) {
        if (mVirtualRender != null) {
            // Builds the model info from configBk alone, including its own home directory.
            // config2D is not updated, so a restart loads the earlier model unless updateModelData
            // is also called.
            mVirtualRender.changeMode(new Virtual2DModelInfo(configBk.getModelHomeDir(), configBk.getModelName(), configBk.getBkgPath(), configBk.getVirtualTextureArray()));
        }
    }

    public void onUpdate2DModelName(Virtual2DConfigBk configBk) {
        if (!isOnResume()) {
            return;
        }

        if (mHandler != null) {
            Message msg = Message.obtain();
            msg.what = VirtualHandler.MSG_UPDATE_MODEL;
            msg.obj = configBk;
            mHandler.sendMessage(msg);
        }
    }
    //</editor-fold>

    //<editor-fold>**************************Texture调用**************************>
    /*******************************Texture调用***************************/
    private void onUpdate2DModelTexGl(final String[] configBk) {
        if (mVirtualRender != null) {
            mVirtualRender.loadTexArray(configBk);
        }
    }

    public void onUpdate2DModelTex(final String[] configBk) {
        if (!isOnResume()) {
            return;
        }

        if (mHandler != null) {
            Message msg = Message.obtain();
            msg.what = VirtualHandler.MSG_LOAD_TEX;
            msg.obj = configBk;
            mHandler.sendMessage(msg);
        }
    }
    //</editor-fold>

    //<editor-fold>**************************驱动模型**************************>
    /*******************************驱动模型***************************/
    private void onDriverModelGl(VirtualDriverBean bean) {
        if (mVirtualRender != null) {
            mVirtualRender.setDriverModel(bean);
        }
    }


    /**
     * Unlike the other updates this calls the renderer directly on the caller's thread instead of
     * posting a message.
     */
    public void onDriverModel(VirtualDriverBean bean) {
        if (!isOnResume()) {
            return;
        }
        if (mVirtualRender != null) {
            mVirtualRender.setDriverModel(bean);
        }
    }
    //</editor-fold>

    //<editor-fold>**************************动作调用**************************>
    /*******************************动作调用***************************/
    private void playMotiongL(String id) {
        if (mVirtualRender != null) {
            // Queued motions play with force priority.
            mVirtualRender.playMotion(id, HBKLive2dRenderer.HMotionPriority.HMotionPriorityForce);
        }
    }

    public void playMotion(String id) {
        if (!isOnResume()) {
            return;
        }

        if (mHandler != null) {
            Message msg = Message.obtain();
            msg.what = VirtualHandler.MSG_PLAY_MOTION;
            msg.obj = id;
            mHandler.sendMessage(msg);
        }
    }
    //</editor-fold>

    //<editor-fold>**************************配置调用**************************>
    /*******************************配置调用***************************/
    private void onUpdate2DModelConfigGl(SellaTia2DConfig config) {
        // Only the renderer's matrix changes; the stored config2D is not written, so setMatrix is
        // needed for the values to survive a restart.
        if (mVirtualRender != null) {
            mVirtualRender.setMatrix(config.getScale(), config.getxOffset(), config.getyOffset());
        }
    }

    public void onUpdate2DModelConfig(SellaTia2DConfig config) {
        if (!isOnResume()) {
            return;
        }

        if (mHandler != null) {
            Message msg = Message.obtain();
            msg.what = VirtualHandler.MSG_UPDATE_CONFIG;
            msg.obj = config;
            mHandler.sendMessage(msg);
        }
    }
    //</editor-fold>
}
