/*
 * Runs video work on one dedicated high-priority thread and gives other threads a facade that
 * turns each call into a message or a direct method call on that thread's VideoHandler.
 * startStream creates the thread and queues the construction provider and then the stream config.
 * stopStream queues a release message, joins the thread and clears the handler, after which every
 * command is dropped, most of them with a log. All access to mHandler and mThread goes through
 * mHandlerLock, which callers may share. stopPreview adds a second handshake: it blocks on
 * mPreviewStopLock until onPreviewHasStop signals or two seconds pass.
 */
package com.dallevex.mint.client.base.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Surface;

import com.dallevex.mint.quatebex.api.QuateBexConfig;
import com.dallevex.mint.quatebex.api.IQuateBexManager;
import com.dallevex.mint.quatebex.api.IQuateBexSwitch;
import com.dallevex.mint.capture.api.video.camera.CameraParam;
import com.dallevex.mint.capture.api.video.camera.CameraParamListener;
import com.dallevex.mint.capture.api.video.camera.TakePictureCallback;
import com.dallevex.mint.client.base.video.cover.CoverData;
import com.dallevex.mint.common.apm.ApmTrackerCore;
import com.dallevex.mint.common.data.FrameData;
import com.dallevex.mint.common.draw.DrawData;
import com.dallevex.mint.common.gles.FullFrameRect;
import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.mint.encode.api.video.VideoEncodeConfig;
import com.dallevex.mint.filter.api.beatuty.BkLuaCallback;
import com.dallevex.mint.filter.api.beatuty.BkRemoteInvocationServerCallback;
import com.dallevex.mint.filter.api.beatuty.config.BKNodeConfig;
import com.dallevex.mint.filter.api.beatuty.game.GameControlData;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Also serves as the IQuateBexSwitch for the stream; switchQuateBex forwards its config to the
 * stream thread like every other command.
 */
public class VideoStream implements IQuateBexSwitch {

    protected static final String TAG = "VideoStreamCore";

    /**
     * Created in init and set back to null in stopStream, both under mHandlerLock; stopStream
     * joins it.
     */
    private VideoThread mThread;

    /**
     * Non-null only between startStream and stopStream. It is volatile because the Callable in
     * doGameControl reads it on the stream thread without taking mHandlerLock.
     */
    protected volatile VideoHandler mHandler;

    /**
     * Kept apart from mHandlerLock so stopPreview can wait for the stop signal without holding the
     * handler lock, and onPreviewHasStop can signal without it.
     */
    private final Object mPreviewStopLock = new Object();// 在获得停止状态时锁住
    /**
     * Guarded by mPreviewStopLock; stopPreview sets it to false and onPreviewHasStop sets it to
     * true.
     */
    private boolean mPreviewStop = false;// 停止状态

    /**
     * Guards mHandler and mThread. Each command checks and sends under this lock, so no message is
     * posted to a handler that stopStream is clearing.
     */
    protected final Object mHandlerLock;

    public VideoStream() {
        mHandlerLock = new Object();
    }

    /**
     * Takes a lock from outside so that other objects synchronizing on the same monitor are
     * serialized with this stream's start, stop and commands.
     */
    public VideoStream(Object handlerLock) {
        mHandlerLock = handlerLock;
    }

    /**
     * Java monitors are reentrant, so the command methods call this while they already hold
     * mHandlerLock.
     */
    protected boolean threadReady() {
        synchronized (mHandlerLock) {
            return mHandler != null;
        }
    }

    /**
     * Called only from startStream, which holds mHandlerLock, so at most one thread is created per
     * start.
     */
    private void init() {
        // restartStream makes the same call, so the media tracker is re-initialised on both a
        // fresh start and a restart.
        ApmTrackerCore.getInstance().initMedia(true);
        mThread = new VideoThread(TAG);
        // The priority must be set before start(); it applies to the whole stream thread.
        mThread.setPriority(Thread.MAX_PRIORITY);
        mThread.start();
        mThread.waitUntilReady();
        // The handler is read only after waitUntilReady returns, and the code relies on that order
        // to get it from the started thread.
        mHandler = mThread.getHandler();
    }

    public Object getHandlerLock() {
        return mHandlerLock;
    }

    /**
     * Returns null when no stream is running. The reference is a snapshot and may be stale once
     * the lock is released and stopStream runs.
     */
    public Handler getGlHandler() {
        synchronized (mHandlerLock) {
            return mHandler;
        }
    }

    public FullFrameRect getDrawExt() {
        synchronized (mHandlerLock) {
            // Delegates to the handler while holding the lock and returns null when no stream is
            // running.
            return mHandler != null ? mHandler.getDrawExt() : null;
        }
    }

    /**
     * 启动输出流线程
     */
    public void startStream(VideoConfig config, VideoHandler.ConstructionProvider provider) {
        // The readiness check and init run under the same lock, so concurrent callers cannot both
        // pass the check and start two threads.
        synchronized (mHandlerLock) {
            if (threadReady()) {
                MintLog.info(TAG, "startStream != null");
                return;
            }

            MintLog.info(TAG, "startStream");
            init();

            // Both messages go from this thread with no delay, so the handler's FIFO queue
            // delivers the provider (what 1) before the config (what 2).
            Message paramsMsg = mHandler.obtainMessage(1, provider);
            mHandler.sendMessage(paramsMsg);

            Message msg = mHandler.obtainMessage(2, config);
            mHandler.sendMessage(msg);

            MintLog.info(TAG, "startStream end");
        }
    }

    /**
     * 停止输出流线程
     */
    public void stopStream(VideoHandler.StreamReleaseListener listener) {
        MintLog.info(TAG, "stopStream");
        // The lock is held across the join below, so other command methods on any thread block for
        // up to three seconds while the stream stops.
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "stopStream mHandler == null");
                return;
            }

            Message msg = mHandler.obtainMessage(3, listener);
            // sendMessage returns false when the target looper is quitting. In that case the
            // method returns without joining or clearing, so threadReady still reports true.
            if (!mHandler.sendMessage(msg)) {
                MintLog.error(TAG, "stopStream send fail.");
                return;
            }

            try {
                // Waits at most 3000 ms. The fields are cleared below whether the thread finished,
                // the wait timed out or it was interrupted.
                mThread.join(3000);
            } catch (InterruptedException e) {
                MintLog.error(TAG, "mThread join() was interrupted", e);
            }
            // From here on, threadReady is false and every command method is a no-op until the
            // next startStream.
            mHandler = null;
            mThread = null;
        }
        MintLog.info(TAG, "stopStream end");
    }

    /**
     * 重启推流
     */
    public void restartStream(VideoConfig config) {
        // Reuses the running thread; without a running stream this does nothing and does not start
        // one.
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "restartStream mHandler == null");
                return;
            }

            MintLog.info(TAG, "restartStream");
            ApmTrackerCore.getInstance().initMedia(true);
            // Queued before the config message, so the handler processes what 4 first and then
            // what 2 carrying the new config.
            mHandler.sendEmptyMessage(4);

            Message msg = mHandler.obtainMessage(2, config);
            mHandler.sendMessage(msg);
        }
        MintLog.info(TAG, "restartStream end");
    }

    /**
     * 开始预览
     */
    public void startPreview(Surface surface) {
        MintLog.info(TAG, "startPreview");
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "startPreview mHandler == null");
                return;
            }

            // The Surface travels as the message obj; no reference is kept here.
            Message msg = mHandler.obtainMessage(5, surface);
            mHandler.sendMessage(msg);
        }
        MintLog.info(TAG, "startPreview end");
    }

    /**
     * 更新预览尺寸
     * @param width 新的预览宽
     * @param height 新的预览高
     */
    public void updatePreviewSize(int width, int height) {
        // Same as the three-argument form with resetView set to false.
        updatePreviewSize(width, height, false);
    }

    /**
     * 更新预览尺寸
     * @param width 新的预览宽
     * @param height 新的预览高
     */
    public void updatePreviewSize(int width, int height, boolean resetView) {
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "updatePreviewSize mHandler == null");
                return;
            }

            MintLog.info(TAG, "updatePreviewSize, width=%d, height=%d", width, height);
            // Width and height go in arg1 and arg2 and resetView is boxed into obj. For example,
            // 1280x720 with reset gives arg1=1280, arg2=720, obj=Boolean.TRUE.
            Message msg = mHandler.obtainMessage(6, width, height, resetView);
            mHandler.sendMessage(msg);
        }
    }

    /**
     * 停止预览
     */
    public boolean stopPreview() {
        // 重置停止状态
        synchronized (mPreviewStopLock) {
            // Reset before sending message 7, so a signal left from an earlier stop cannot satisfy
            // this call.
            mPreviewStop = false;
        }

        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "stopPreview mHandler == null");
                return false;
            }

            MintLog.info(TAG, "stopPreview");
            // The wait below ends when onPreviewHasStop is called, which the existing Javadoc says
            // the handler does.
            mHandler.sendEmptyMessage(7);
        }

        // 等待Surface置空完成
        synchronized(mPreviewStopLock) {
            // The flag is checked under the same lock onPreviewHasStop uses, so a signal sent
            // between the send and the wait is not lost. The wait is capped at 2000 ms, and the
            // method returns true after a signal, a timeout or an interrupt alike; only a missing
            // handler gives false.
            if (!mPreviewStop) {
                try {
                    mPreviewStopLock.wait(2000);
                } catch (InterruptedException ie) {
                    // 超时或中断后直接返回
                }
            }

            return true;
        }
    }

    /**
     * 设置预览已经停止，供handler调用
     */
    public void onPreviewHasStop() {
        // Takes only mPreviewStopLock, never mHandlerLock, so it can be called from the stream
        // thread even while another thread holds the handler lock. notifyAll wakes every
        // stopPreview caller that is waiting.
        MintLog.info(TAG, "onPreviewHasStop");
        synchronized (mPreviewStopLock) {
            mPreviewStop = true;
            mPreviewStopLock.notifyAll();
        }
    }

    /**
     * 开始编码
     */
    public void startEncode(VideoEncodeConfig config) {
        MintLog.info(TAG, "startEncode");
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "startEncode mHandler == null");
                return;
            }

            // The encode config is passed as obj.
            Message msg = mHandler.obtainMessage(8, config);
            mHandler.sendMessage(msg);
        }
        MintLog.info(TAG, "startEncode end");
    }

    /**
     * 停止编码
     */
    public void stopEncode() {
        MintLog.info(TAG, "stopEncode");
        synchronized (mHandlerLock) {
            // Checks the field directly, which gives the same result as threadReady, but it logs
            // nothing when no stream is running.
            if (mHandler == null) {
                return;
            }

            mHandler.sendEmptyMessage(9);
        }
        MintLog.info(TAG, "stopEncode end");
    }

    /**
     * 切换直播模式
     * @param liveMode 直播模式
     */
    public void switchLiveMode(int liveMode) {
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "switchLiveMode mHandler == null");
                return;
            }

            MintLog.info(TAG, "switchLiveMode, liveMode=%d", liveMode);
            // liveMode is boxed into obj as an Integer, not put in arg1, so the handler must read
            // obj.
            Message msg = mHandler.obtainMessage(10, liveMode);
            mHandler.sendMessage(msg);
        }
    }

    public void setDrawFrameListener(VideoHandler.DrawFrameListener listener) {
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "setDrawFrameListener mHandler == null");
                return;
            }

            MintLog.info(TAG, "setDrawFrameListener, listener=%s", listener);
            // A null listener is forwarded as is.
            Message msg = mHandler.obtainMessage(11, listener);
            mHandler.sendMessage(msg);
        }
    }

    /**
     * 抓图
     *
     * @param width 图片宽
     * @param height 图片高
     * @param takeShotCallback 回调函数
     */
    public void takeOneShot(int width, int height, VideoHandler.TakeShotCallback takeShotCallback) {
        // Passes a null textureRect.
        takeOneShot(width, height, null, takeShotCallback);
    }

    public void takeOneShot(int width, int height, RectF textureRect,
            VideoHandler.TakeShotCallback takeShotCallback) {
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "takeOneShot mHandler == null");
                return;
            }

            MintLog.info(TAG, "takeOneShot");
            // On the stream thread itself the shot is taken by a direct call instead of queueing
            // message 12, so it does not wait behind messages that are already queued.
            if (Thread.currentThread() == mHandler.getLooper().getThread()) {
                mHandler.takeShot(width, height, textureRect, takeShotCallback);
            } else {
                // Index order is width, height, textureRect, callback; the handler's unpacking
                // must use the same indexes.
                Object takePicData[] = new Object[4];
                takePicData[0] = width;
                takePicData[1] = height;
                takePicData[2] = textureRect;
                takePicData[3] = takeShotCallback;
                mHandler.obtainMessage(12, takePicData).sendToTarget();
            }
        }
    }

    /**
     * 切换视频分辨率
     *
     * @param videoConfig 视频切换宽高
     */
    public void switchResolution(VideoConfig videoConfig) {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                return;
            }

            // Silent no-op without a stream; the config is sent as obj.
            mHandler.obtainMessage(13, videoConfig).sendToTarget();
        }
    }

    public void switchPicLiveBg(String bgPicUrl) {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                return;
            }

            // The URL string is sent as obj without checking it here.
            Message message = mHandler.obtainMessage(112, bgPicUrl);
            mHandler.sendMessage(message);
        }
    }

    public void onConfigurationChanged(int displayRotation) {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                return;
            }

            // Rotation goes in arg1 and arg2 is always 0.
            Message message = mHandler.obtainMessage(101, displayRotation, 0);
            mHandler.sendMessage(message);
        }
    }

    /**
     * Reads handler state directly on the calling thread, not through the queue, and reports false
     * when no stream is running.
     */
    public boolean isCameraOpenFailed() {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                return false;
            }
            return mHandler.isCameraOpenFailed();
        }
    }

    /**
     * 切换摄像头
     */
    public void switchCamera() {
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "switchCamera mHandler == null");
                return;
            }

            MintLog.info(TAG, "switchCamera");
            // No payload; the message code alone carries the request.
            mHandler.sendEmptyMessage(102);
        }
    }

    /**
     * 设置缩放
     * @param zoom 缩放比
     */
    public void setZoom(float zoom) {
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "setZoom mHandler == null");
                return;
            }

            MintLog.info(TAG, "setZoom, zoom=%f", zoom);
            // The float is boxed as a Float in obj.
            Message msg = mHandler.obtainMessage(103, zoom);
            mHandler.sendMessage(msg);
        }
    }

    /**
     * 设置闪光灯
     * @param on true: 开启, false: 关闭
     */
    public void setFlash(boolean on) {
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "setFlash mHandler == null");
                return;
            }

            MintLog.info(TAG, "setFlash, isOn=%b", on);
            // The flag is boxed as a Boolean in obj.
            Message msg = mHandler.obtainMessage(104, on);
            mHandler.sendMessage(msg);
        }
    }

    /**
     * 调整亮度
     */
    public void setExposureCompensation(int exposureProgress) {
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "setExposureCompensation mHandler == null");
                return;
            }

            MintLog.info(TAG, "setExposureCompensation, progress=%d", exposureProgress);
            // The progress value is boxed into obj, not put in arg1.
            Message msg = mHandler.obtainMessage(105, exposureProgress);
            mHandler.sendMessage(msg);
        }
    }

    /**
     * 查询相机参数
     */
    public void queryCameraParams(CameraParamListener cameraParamListener) {
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "queryCameraParams mHandler == null");
                return;
            }

            MintLog.info(TAG, "queryCameraParams");
            // The result arrives later through the listener, on whatever thread the handler
            // invokes it from; this method returns at once.
            Message msg = mHandler.obtainMessage(106, cameraParamListener);
            mHandler.sendMessage(msg);
        }
    }

    /**
     * 设置相机参数
     */
    public void setCameraParams(Map<CameraParam.SetType, String> cameraParams) {
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "setCameraParams mHandler == null");
                return;
            }

            MintLog.info(TAG, "setCameraParams, cameraParams=%s", cameraParams);
            // The map reference itself is queued, so the handler sees the map as it is when the
            // message is processed.
            Message msg = mHandler.obtainMessage(107, cameraParams);
            mHandler.sendMessage(msg);
        }
    }

    /**
     * 开启/关闭双摄像头
     *
     * @param isOpen 布尔值
     */
    public void switchDualCamera(boolean isOpen) {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                return;
            }

            // Silent no-op without a stream, unlike most commands, which log.
            Message msg = mHandler.obtainMessage(110, isOpen);
            mHandler.sendMessage(msg);
        }
    }

    /**
     * 设置双摄像头显示范围，参数为百分比范围
     *
     * @param dualCameraRectF （百分比画面）
     */
    public void setDualCameraRectF(RectF dualCameraRectF) {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                return;
            }

            // The rect goes through unchanged; the existing comment says its values are
            // percentages of the frame.
            Message msg = mHandler.obtainMessage(111, dualCameraRectF);
            mHandler.sendMessage(msg);
        }
    }

    public void updateMirror(int mirrorMode) {
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "updateMirror mHandler == null");
                return;
            }

            MintLog.info(TAG, "updateMirror, mirrorType=%d", mirrorMode);
            // The mirror mode is boxed into obj.
            Message msg = mHandler.obtainMessage(201, mirrorMode);
            mHandler.sendMessage(msg);
        }
    }

    public void changeShowBitmap(Bitmap bitmap) {
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "changeDefaultBitmap mHandler == null");
                return;
            }

            MintLog.info(TAG, "changeDefaultBitmap");
            // The log text says changeDefaultBitmap while the method is changeShowBitmap; searches
            // of the logs must use the logged name.
            mHandler.obtainMessage(202, bitmap).sendToTarget();
        }
    }

    /**
     * 同时更新水印个预览
     */
    public void updateDrawData(DrawData previewDrawData, DrawData encodeDrawData) {
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "updateDrawData mHandler == null");
                return;
            }

            // Logs the caller's full stack trace on every call, so the log shows which code pushed
            // each pair of draw data.
            MintLog.info(TAG, "updateDrawData, previewDrawData=%s, encodeDrawData=%s,from=%s",
                        Objects.toString(previewDrawData, "null"),
                        Objects.toString(encodeDrawData, "null"),
                        Log.getStackTraceString(new Throwable()));
            // Array order is preview then encode; either may be null, and the log above prints
            // that as "null".
            Message msg = mHandler.obtainMessage(203, new Object[]{previewDrawData, encodeDrawData});
            mHandler.sendMessage(msg);
        }
    }

    /**
     * 设置背景图
     */
    public void setRenderBg(String bgPath, Bitmap bitmap) {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                return;
            }

            // Array order is path then bitmap; without a stream this returns silently.
            Message msg = mHandler.obtainMessage(204, new Object[]{bgPath, bitmap});
            mHandler.sendMessage(msg);
        }
    }

    /**
     * 设置预览透明度
     * @param alpha 渲染透明度
     */
    public void setPreviewAlpha(float alpha) {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                return;
            }

            // Alpha is boxed as a Float in obj.
            Message msg = mHandler.obtainMessage(205, alpha);
            mHandler.sendMessage(msg);
        }
    }

    /**
     * 更新自定义封面
     * @param key key
     * @param coverData 封面
     */
    public void updateSelfCover(int key, CoverData coverData) {
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "updateSelfCover mHandler == null");
                return;
            }

            MintLog.info(TAG, "updateSelfCover, key=%d", key);
            // The key is boxed to an Integer at index 0 and the cover is at index 1.
            Message msg = mHandler.obtainMessage(206, new Object[]{key, coverData});
            mHandler.sendMessage(msg);
        }
    }

    /**
     * 切换图片收集
     * @param isOpen 开启状态
     */
    public void switchImageCollect(boolean isOpen) {
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "switchImageCollect mHandler == null");
                return;
            }

            MintLog.info(TAG, "switchImageCollect, isOn=%b", isOpen);
            // Boolean boxed into obj.
            Message msg = mHandler.obtainMessage(207, isOpen);
            mHandler.sendMessage(msg);
        }
    }

    /**
     * 切换AI检测
     * @param quateBexConfig 检测配置
     */
    @Override
    public void switchQuateBex(QuateBexConfig quateBexConfig) {
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "switchFaceDetect mHandler == null");
                return;
            }

            // A null config is logged as "null" and still sent, so the handler receives a null
            // obj.
            MintLog.info(TAG, "switchQuateBex, config=" + ((quateBexConfig != null)?quateBexConfig.toString():null));
            Message msg = mHandler.obtainMessage(208, quateBexConfig);
            mHandler.sendMessage(msg);
        }
    }

    public void enableFilterManager(boolean enableFaceu) {
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "enableFilterManager mHandler == null");
                return;
            }
            MintLog.info(TAG, "enableFilterManager=" + enableFaceu);
            // Boolean boxed into obj.
            Message msg = mHandler.obtainMessage(209, enableFaceu);
            mHandler.sendMessage(msg);
        }
    }

    public void updateThemeTemplate(Object filterControl) {
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "updateThemeTemplate mHandler == null");
                return;
            }
            MintLog.info(TAG, "updateThemeTemplate=" + filterControl);
            // Untyped payload; the handler decides how to interpret the object.
            Message msg = mHandler.obtainMessage(210, filterControl);
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Returns a result only on the stream thread or when data.needWaitResult is set; the queued
     * path and every failure return null.
     */
    public GameControlData doGameControl(GameControlData data) {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                return null;
            }

            // On the stream thread the call is made directly, since blocking on a task queued to
            // its own looper could never finish.
            if(Looper.myLooper() == mHandler.getLooper()) {
                return mHandler.doGameControl(data);
            }

            // data is dereferenced here, so a null argument throws NullPointerException on any
            // thread other than the stream thread.
            if(data.needWaitResult) {
                try {
                    Callable<GameControlData> c = new Callable<GameControlData>() {
                        @Override
                        public GameControlData call() throws Exception {
                            GameControlData result = null;
                            // Rechecks the handler when the task runs on the stream thread and
                            // returns null if it has been cleared.
                            if(mHandler != null) {
                                result = mHandler.doGameControl(data);
                            }
                            return result;
                        }
                    };
                    FutureTask<GameControlData> task = new FutureTask<>(c);
                    // task.get blocks the caller, still holding mHandlerLock, until the stream
                    // thread runs the task.
                    mHandler.post(task);
                    return task.get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    return null;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Restores the interrupt status cleared by the interrupted get, so callers can
                    // still see it.
                    Thread.currentThread().interrupt();
                    return null;
                }
            }else {
                // Fire-and-forget path: the handler processes message 238 later and any result is
                // dropped.
                Message msg = mHandler.obtainMessage(238, data);
                mHandler.sendMessage(msg);
                return null;
            }
        }
    }

    public void doAiGameTouch(int touchState, float xPos, float yPos, int touchId) {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                return;
            }

            // Runs on the caller's thread, not through the queue, so the handler's setter sees
            // this thread's call directly.
            mHandler.setPreTouchEventData(touchState, xPos, yPos, touchId);
        }
    }

    public void doPostGameTouch(int touchState, float xPos, float yPos, int touchId) {
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                return;
            }

            // Direct call like doAiGameTouch, feeding the post-touch setter instead of the
            // pre-touch one.
            mHandler.setPostTouchEventData(touchState, xPos, yPos, touchId);
        }
    }

    public void addBkNode(BKNodeConfig bkNodeConfig, BkLuaCallback bkLuaCallback){
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                MintLog.info(TAG, "addPreBkNode mHandler == null");
                return;
            }
            // bkNodeConfig is dereferenced for the log, so a null config throws before anything is
            // sent.
            MintLog.info(TAG, "addPreBkNode=" + bkNodeConfig.nodeId);
            // Array order is config then callback.
            mHandler.obtainMessage(252, new Object[]{bkNodeConfig, bkLuaCallback}).sendToTarget();
        }
    }

    public void removeBkNode(String id){
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                MintLog.info(TAG, "removePreBkNode mHandler == null");
                return;
            }
            MintLog.info(TAG, "removePreBkNode=" + id);
            // The node id is sent as obj.
            mHandler.obtainMessage(253, id).sendToTarget();
        }
    }

    public void updateBkNode(BKNodeConfig bkNodeConfig){
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                MintLog.info(TAG, "updateBkNode mHandler == null");
                return;
            }

            // Dereferences bkNodeConfig for the log, so null throws here.
            MintLog.info(TAG, "updateBkNode=" + bkNodeConfig.nodeId);
            mHandler.obtainMessage(254, bkNodeConfig).sendToTarget();
        }
    }

    public void setAnchorLinkSoftData(long userId, int linkMode, int imgH, int imgW, int facePos[], int top[], byte[] hair, String bgSegImgPath) {
        MintLog.info(TAG, "setAnchorLinkSoftData");
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "setAnchorLinkSoftData mHandler == null");
                return;
            }

            // Arrays and bytes pass by reference straight to the handler on the caller's thread.
            mHandler.setAnchorLinkSoftData(userId, linkMode, imgH, imgW, facePos, top, hair, bgSegImgPath);
        }
    }

    public void setAnchorLinkHardData(long userId, int linkMode, int imgH, int imgW, int headCount, int eyeCount, String bgSegImgPath) {
        MintLog.info(TAG, "setAnchorLinkHardData");
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "setAnchorLinkHardData mHandler == null");
                return;
            }

            // Direct call with counts instead of point arrays; it runs on the caller's thread.
            mHandler.setAnchorLinkHardData(userId, linkMode, imgH, imgW, headCount, eyeCount, bgSegImgPath);
        }
    }

    public void resetLinkDropFrame() {
        synchronized (mHandlerLock) {
            if(!threadReady()) {
                MintLog.info(TAG, "resetLinkDropFrame mHandler == null");
                return;
            }
            MintLog.info(TAG, "resetLinkDropFrame");
            // Empty message; the code alone tells the handler what to do.
            mHandler.sendEmptyMessage(303);
        }
    }

    public void startLinkProcess(String linkProcessDrawData, int linkMode, boolean useFilter, boolean withBkNode, Map<String, Object> lumaMap, BkLuaCallback callback){
        synchronized (mHandlerLock) {
            if(mHandler == null) {
                MintLog.info(TAG, "startLinkProcess mHandler == null");
                return;
            }
            MintLog.info(TAG, "startLinkProcess");
            // The six-element array keeps parameter order: draw data, mode, filter flag, node
            // flag, luma map, callback.
            mHandler.obtainMessage(306, new Object[]{linkProcessDrawData, linkMode, useFilter, withBkNode, lumaMap, callback}).sendToTarget();
        }
    }

    public void stopLinkProcess(){
        synchronized (mHandlerLock) {
            if(mHandler == null) {
                MintLog.info(TAG, "stopLinkProcess mHandler == null");
                return;
            }

            MintLog.info(TAG, "stopLinkProcess");
            // Empty message; the handler ends the link process.
            mHandler.sendEmptyMessage(307);
        }
    }

    public void pushCommand(String cmd,String param){
        synchronized (mHandlerLock) {
            if(mHandler == null) {
                MintLog.info(TAG, "pushCommand mHandler == null");
                return;
            }
            MintLog.info(TAG, "pushCommand " + cmd);
            // Array order is command then param; only the command name is logged.
            mHandler.obtainMessage(308 ,new Object[]{cmd,param}).sendToTarget();
        }
    }

    public void setEnableSeg(boolean selfSegEnabled, boolean enemySegEnabled){
        synchronized (mHandlerLock) {
            if(mHandler == null) {
                return;
            }
            MintLog.info(TAG, "setEnableSeg: isSelfOpenSeg=" + selfSegEnabled +  ",isEnemyOpenSeg=" + enemySegEnabled);
            // Self flag at index 0 and enemy flag at index 1, both boxed Booleans.
            mHandler.obtainMessage(309, new Object[]{selfSegEnabled, enemySegEnabled}).sendToTarget();
        }
    }

    public void changeUserBitmap(long userId, Bitmap userSegBitmap) {
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "changeUserBitmap mHandler == null");
                return;
            }

            MintLog.info(TAG, "changeUserBitmap");
            // userId is boxed to a Long at index 0 and the bitmap is at index 1.
            mHandler.obtainMessage(305, new Object[]{userId, userSegBitmap}).sendToTarget();
        }
    }

    /**
     * 调整码率
     * @param bitRateInbps 码率
     */
    public void adjustBitRate(int bitRateInbps) {
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "adjustBitRate mHandler == null");
                return;
            }

            MintLog.info(TAG, "adjustBitRate, bitRateInbps=%d", bitRateInbps);
            // The bit rate is boxed into obj, unlike adjustFrameRate, which uses arg1; each
            // handler case must read the matching field.
            Message msg = mHandler.obtainMessage(401, bitRateInbps);
            mHandler.sendMessage(msg);
        }
    }

    /**
     * 调整帧率
     * @param frameRate 帧率
     */
    public void adjustFrameRate(int frameRate) {
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "adjustFrameRate mHandler == null");
                return;
            }

            MintLog.info(TAG, "adjustFrameRate, fps=%d", frameRate);
            // The frame rate goes in arg1 and arg2 is 0; obj is unused.
            Message msg = mHandler.obtainMessage(403, frameRate, 0);
            mHandler.sendMessage(msg);
        }
    }

    /**
     * 请求I帧
     */
    public void requireAnVideoIFrame() {
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "requireAnVideoIFrame mHandler == null");
                return;
            }

            MintLog.info(TAG, "requireAnVideoIFrame");
            // Empty message; the code alone carries the request.
            mHandler.sendEmptyMessage(402);
        }
    }

    public void setAIBeautySoftData(int imgH,int imgW, int faceCount, int[] facePoints, int[] teethState, byte[] hair) {
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "setAIBeautySoftData mHandler == null");
                return;
            }
            // Direct call on the caller's thread with the raw arrays.
            mHandler.setAIBeautySoftData(imgH,imgW,faceCount, facePoints, teethState, hair);
        }
    }

    public void setAIBeautyHardData(int imgH,int imgW, int headCount, int eyeCount, int teethCount) {
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "setAIBeautyHardData mHandler == null");
                return;
            }
            // Direct call with counts instead of arrays.
            mHandler.setAIBeautyHardData(imgH,imgW,headCount, eyeCount, teethCount);
        }
    }

    public void clearAIBeautyData() {
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "clearAIBeautyData mHandler == null");
                return;
            }
            MintLog.info(TAG, "clearAIBeautyData");
            // Empty message code 503.
            mHandler.sendEmptyMessage(503);
        }
    }

    public void startAIBeauty(VideoHandler.AIBeautyCallback aiBeautyCallback) {
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "startAIBeauty mHandler == null");
                return;
            }
            MintLog.info(TAG, "startAIBeauty");
            // The callback is sent as obj and is invoked later by the handler.
            mHandler.obtainMessage(504, aiBeautyCallback).sendToTarget();
        }
    }

    public boolean updateVirtual3dHardData(int rotateAngle,int imgWidth,int imgHeight, int segCount,int predictCount){
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                return false;
            }
            // Returns the handler's result directly, or false when no stream is running.
            return mHandler.updateVirtual3dHardData(rotateAngle, imgWidth,imgHeight,segCount, predictCount);
        }
    }

    public boolean updateVirtual3dSoftData(int rotateAngle,int imgWidth,int imgHeight,int bodies_point_num[],int bodies_point[],byte segImg[]){
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                return false;
            }
            // Arrays pass by reference; false without a stream.
            return mHandler.updateVirtual3dSoftData(rotateAngle, imgWidth,imgHeight,bodies_point_num,bodies_point,segImg);
        }

    }

    public void initCartoonDetect(Context context, IQuateBexManager.DetectProvider detectProvider, int cartoonDetectType, String modelPath){
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "initCartoonDetect mHandler == null");
                return;
            }
            MintLog.info(TAG, "initCartoonDetect, cartoonDetectType=%d", cartoonDetectType);
            // Array order is context, provider, type boxed to Integer, then model path.
            Message msg = mHandler.obtainMessage(240, new Object[]{context, detectProvider, cartoonDetectType, modelPath});
            mHandler.sendMessage(msg);
        }
    }

    public void releaseCartoonDetect(){
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "releaseCartoonDetect mHandler == null");
                return;
            }
            MintLog.info(TAG, "releaseCartoonDetect");
            // Empty message, the counterpart to initCartoonDetect's message 240.
            mHandler.sendEmptyMessage(241);
        }
    }

    /**
     * 多人连麦拉流加参与
     */
    public void multiLinkStartPull(int mode){
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "multiLinkStartLink mHandler == null");
                return;
            }
            MintLog.info(TAG, "multiLinkStartPull");

            // Obtains an empty message and then sets arg1 to the mode, which is the same as
            // obtainMessage(601, mode, 0).
            Message message = mHandler.obtainMessage(601);
            message.arg1 = mode;mHandler.sendMessage(message);
        }
    }

    public void multiLinkStopPull(){
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "multiLinkStopPull mHandler == null");
                return;
            }
            MintLog.info(TAG, "multiLinkStopPull");
            // Empty message, the counterpart to message 601.
            mHandler.sendEmptyMessage(602);
        }
    }

    public void setMultiLinkPullData(FrameData frameData){
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "setMultiLinkPullData mHandler == null");
                return;
            }
            // Hands the frame to the handler on the caller's thread instead of queueing it.
            mHandler.setMultiLinkPullData(frameData);
        }
    }

    public void stopBitmapCapture(){
        MintLog.info(TAG, "stopBitmapCapture");
        synchronized (mHandlerLock) {
            if(!threadReady()) {
                // The log text names updatePreviewSize, not stopBitmapCapture; searches of the
                // logs must use that text.
                MintLog.info(TAG, "updatePreviewSize mHandler == null");
                return;
            }
            // Empty message code 113.
            mHandler.sendEmptyMessage(113);
        }
    }

    public void startBkRemoteInvocationServer(String identity, int timeOut, BkRemoteInvocationServerCallback callback){
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                MintLog.info(TAG, "startRemoteInvocationServer mHandler == null");
                return;
            }
            MintLog.info(TAG, "startRemoteInvocationServer bkIdentity=" + identity);
            // Array order is identity, timeout boxed to Integer, callback.
            mHandler.obtainMessage(255, new Object[]{identity, timeOut, callback}).sendToTarget();
        }
    }

    public void endBkRemoteInvocationServer(String identity, int timeOut, BkRemoteInvocationServerCallback callback){
        synchronized (mHandlerLock) {
            if (mHandler == null) {
                MintLog.info(TAG, "endRemoteInvocationServer mHandler == null");
                return;
            }
            MintLog.info(TAG, "endRemoteInvocationServer bkIdentity=" + identity);
            // Same layout as the start call: identity, timeout, callback.
            mHandler.obtainMessage(256, new Object[]{identity, timeOut, callback}).sendToTarget();
        }
    }

    public void takePicture(int picFlag, TakePictureCallback takePictureCallback) {
        MintLog.info(TAG, "takePicture");
        synchronized (mHandlerLock) {
            if(!threadReady()) {
                // This log also reads updatePreviewSize rather than takePicture.
                MintLog.info(TAG, "updatePreviewSize mHandler == null");
                return;
            }

            // Flag boxed at index 0 and callback at index 1.
            Message msg = mHandler.obtainMessage(114, new Object[]{picFlag, takePictureCallback});
            mHandler.sendMessage(msg);
        }
    }

    /**
     * 设置等待相机权限
     */
    public void setWaitCameraPermission(boolean isWait) {
        synchronized (mHandlerLock) {
            if (!threadReady()) {
                MintLog.info(TAG, "setWaitCameraPermission mHandler == null");
                return;
            }

            MintLog.info(TAG, "setWaitCameraPermission, isOn=%b", isWait);
            // Boolean boxed into obj.
            Message msg = mHandler.obtainMessage(115, isWait);
            mHandler.sendMessage(msg);
        }
    }

}
