/*
 * Drives an editing player across three threads: the calling thread, a message HandlerThread that
 * owns the base EGL context, and the shared GL thread of GlShareEnvironment, where timelines are
 * initialized, drawn and exported. The constructor posts PlayerLicenseTask to the message thread
 * and blocks until it has run; afterwards public operations return quietly when mGLHandler or the
 * current timeline is missing. Seeks become MSG_USER_ENTER messages handled by onUserEnter, and
 * draw requests become posted Runnables that end in renderFrame. onStateChange records mState and
 * posts state callbacks to the main thread. An export runs saveInner on the GL thread, encoding
 * frame by frame while the timeline's audio player writes into the same muxer.
 */
package com.dallevex.svkit.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import androidx.annotation.Keep;

import com.dallevex.svkit.basic.HyLicenseChecker;
import com.dallevex.svkit.basic.base.IResultListener;
import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.cache2.FrameBufferPool;
import com.dallevex.svkit.cache2.ImageTextureCache;
import com.dallevex.svkit.cache2.TextureCache;
import com.dallevex.svkit.edit.videosave.TimelineSaveCallBack;
import com.dallevex.svkit.effect.transition.GlFilterProgram;
import com.dallevex.svkit.egl.EglCore2;
import com.dallevex.svkit.egl.OffscreenSurface;
import com.dallevex.svkit.encoder.VideoMixerThread;
import com.dallevex.svkit.encoder.WindowEglSurface;
import com.dallevex.svkit.enhancetext.EnhanceTextEngine;
import com.dallevex.svkit.render.util.HandlerHelper;
import com.dallevex.svkit.render.util.LatchHandler;
import com.dallevex.svkit.timeline.BeautyKitRenderPool;
import com.dallevex.svkit.timeline.GlShareEnvironment;
import com.dallevex.svkit.timeline.PlayerEnvironment;
import com.dallevex.svkit.timeline.PlayerLicenseTask;
import com.dallevex.svkit.timeline.PreviewRange;
import com.dallevex.svkit.timeline.PreviewTimeListener;
import com.dallevex.svkit.timeline.RenderMonitor;
import com.dallevex.svkit.timeline.RenderTarget;
import com.dallevex.svkit.timeline.SaveCallbackWrapper;
import com.dallevex.svkit.timeline.SaveFileCallback;
import com.dallevex.svkit.timeline.StartPlayTask;
import com.dallevex.svkit.timeline.SvMediaMuxer;
import com.dallevex.svkit.timeline.TimelineRenderContext;
import com.dallevex.svkit.timeline.UserEnterMessage;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedList;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;

/**
 * 剪辑播放器：管理 GL 环境（消息线程上的基础 context 与共享 GL 线程），把当前时间线播放、定位、
 * 预览到绑定的窗口，并导出成文件或截帧。
 * <p>
 * 须有 svkit 授权（assets 里的 LICENSE_ASSET，经 HyLicenseChecker 校验）才会建立 GL 环境；
 * 没有授权时 createTimeline 返回 null，其它操作什么都不做。
 */
@Keep
public class PlayerContext {
    public static final String TAG = "PlayerContext";
    public static final String LICENSE_ASSET = "svkit.lic";
    // GL 线程消息：定位/开始播放，obj 为 UserEnterMessage
    public static final int MSG_USER_ENTER = 2;

    /**
     * Result codes given to onCompileFailed: no timeline, a timeline of zero duration, and an
     * encoder failure or exception during export.
     */
    public static final int ERROR_NO_TIMELINE = 1011;
    public static final int ERROR_EMPTY_TIMELINE = 1012;
    public static final int ERROR_ENCODER = 1014;

    public Context mContext;
    public final Object mInitLock = new Object();
    /**
     * Volatile because it is written on the message thread and read on caller threads in
     * createTimeline.
     */
    public volatile boolean hasLicense = false;
    public PlayerEnvironment iPlayerContext;

    // 消息线程，持有基础 EGL context（mEglCore）
    public HandlerThread mMsgThread;
    /**
     * Runs license checking, StartPlayTask and the final release sequence.
     */
    public LatchHandler mMsgHandler;
    // 共享 GL 线程（GlShareEnvironment 的线程），时间线在这里初始化和绘制
    public LatchHandler mGLHandler;

    public EglCore2 mEglCore;
    public OffscreenSurface mOffscreenSurface;
    public EGLContext mBaseContext;
    public GlShareEnvironment mGLShareEnvironment = new GlShareEnvironment();
    public FrameBufferPool mFrameBufferCache = new FrameBufferPool();
    public TextureCache mStickerCache = new TextureCache();
    public ImageTextureCache mTextureCache = new ImageTextureCache();
    public BeautyKitRenderPool beautyKitRenderCache = new BeautyKitRenderPool();
    public EnhanceTextEngine enhanceTextEngine;
    public RenderMonitor mRenderMonitor = new RenderMonitor();

    public volatile boolean mHasDataChange;
    // 已处理的定位：位置与是否只定位不播放
    public final LinkedList<Pair<Long, Boolean>> seekList = new LinkedList<>();
    /**
     * True only while onUserEnter draws the sought frame with blocking resource preparation.
     */
    public final AtomicBoolean mNeedWaitSeek = new AtomicBoolean(false);
    /**
     * Set true before a render is queued and cleared in renderFrame's finally, so it reads true
     * from the request until that render finishes.
     */
    public volatile boolean isRendering;
    public volatile boolean mIsSaveing;
    public volatile boolean mSaveCancel;
    public long mSaveStartTime;

    /**
     * Moves through the PlayerDefine states; onStateChange writes it and notifies listeners.
     */
    public volatile int mState = PlayerDefine.STATE_IDLE;
    // 0：GL 环境未就绪；1：就绪
    public volatile int mInnerState = 0;
    public volatile SvTimeline mCurrentTimeline;
    /**
     * Weak keys, so a timeline dropped elsewhere is not kept alive here; the entry only records
     * that onInitElement already ran. Access is synchronized on the map because WeakHashMap is not
     * thread-safe.
     */
    public final Map<SvTimeline, Boolean> mInitedTimelines = new WeakHashMap<>();
    public volatile PreviewRange mPreviewRange;
    /**
     * Incremented only on the GL thread, once per frame that gets through renderFrame's drawing.
     */
    public long mRenderFrameIndex;

    /**
     * All listener callbacks except onRender are posted through this main-looper handler.
     */
    public final Handler mUIHandler = new Handler(Looper.getMainLooper());
    public volatile SvPlaybackCallBack mPlaybackCallBack;
    public volatile SvPlayerContextRenderCallBack mSeekCallBack;
    public volatile SvPlayContextStateCallBack mStateCallBack;

    /**
     * 在调用线程阻塞到授权校验与 GL 环境建立完成
     */
    public PlayerContext(Context context) {
        // Holds the application context when available, so a long-lived player does not keep an
        // Activity reachable.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        iPlayerContext = new PlayerEnvironment(this);
        mMsgThread = new HandlerThread("PlayerContext");
        mMsgThread.start();
        mMsgHandler = new LatchHandler(mMsgThread.getLooper());
        mMsgHandler.post(new PlayerLicenseTask(this));
        // 排在授权任务之后，返回时授权与环境初始化已完成
        HandlerHelper.runOnHandlerAndWait(mMsgHandler, () -> {
        });
    }

    /**
     * 在消息线程、持有 mInitLock 时调用
     */
    public void checkLicense() {
        try {
            // A missing or unreadable asset or a linkage failure of the checker leaves hasLicense
            // false instead of propagating.
            hasLicense = HyLicenseChecker.checkAssets128(mContext, LICENSE_ASSET);
        } catch (IOException | LinkageError e) {
            ALog.e(TAG, "license check failed", e);
            hasLicense = false;
        }
        ALog.i(TAG, "hasLicense:" + hasLicense);
    }

    /**
     * 在消息线程建立基础 context，再建立与之共享的 GL 线程
     */
    public void initEnvironment() {
        // Returns immediately once the environment is built, so repeated calls do no work.
        if (mInnerState == 1) {
            return;
        }
        // The base context is created without a shared context; the GL thread's context is created
        // from it afterwards.
        mEglCore = new EglCore2(null, EglCore2.FLAG_RECORDABLE);
        // The small pbuffer exists only so the base context can be made current on the message
        // thread.
        mOffscreenSurface = new OffscreenSurface(mEglCore, 64, 64);
        mOffscreenSurface.makeCurrent();
        // Read back through the EGL10 API because mBaseContext uses the javax.microedition context
        // type.
        mBaseContext = ((EGL10) EGLContext.getEGL()).eglGetCurrentContext();
        // The shared GL thread must exist before mGLHandler can be built on its looper.
        mGLShareEnvironment.init(iPlayerContext);
        mGLHandler = new GLHandler(this, mGLShareEnvironment.glThread.getLooper());
        enhanceTextEngine = new EnhanceTextEngine();
        // Written last, so a reader that sees 1 through this volatile field also sees the fields
        // set above.
        mInnerState = 1;
    }

    /**
     * 在消息线程（getPreviewOutput）上让基础 context 成为当前 context
     */
    public void makeCurrent() {
        // Does nothing on any thread but the message thread, which owns the base context.
        if (mOffscreenSurface != null && Looper.myLooper() == mMsgThread.getLooper()) {
            mOffscreenSurface.makeCurrent();
        }
    }

    /**
     * Static nested handler with an explicit reference that forwards GL-thread messages to
     * handleMessage.
     */
    public static class GLHandler extends LatchHandler {
        public final PlayerContext player;

        public GLHandler(PlayerContext player, Looper looper) {
            super(looper);
            this.player = player;
        }

        @Override
        public void handleMessage(Message msg) {
            player.handleMessage(msg);
        }
    }

    /**
     * GL 线程上处理消息
     */
    public void handleMessage(Message msg) {
        if (msg.what == MSG_USER_ENTER && msg.obj instanceof UserEnterMessage) {
            onUserEnter((UserEnterMessage) msg.obj);
        }
    }

    public void onUserEnter(UserEnterMessage m) {
        SvTimeline timeline = mCurrentTimeline;
        // Requests for a released or unbound timeline are dropped without any state change.
        if (timeline == null || timeline.mHadRelease) {
            return;
        }
        // Keeps a history of handled seeks capped at 16 entries by dropping the oldest.
        seekList.add(new Pair<>(m.positionMs, m.seekOnly));
        if (seekList.size() > 16) {
            seekList.removeFirst();
        }
        // The clock is stopped first; for a play request it restarts only after the target frame
        // has been drawn.
        timeline.stopTime();
        // The play interval is changed only when the message carries a positive end.
        if (m.endMs > 0) {
            timeline.setPlayInterval(m.startMs, m.endMs);
        }
        timeline.seekTo(m.positionMs, m.seekOnly);
        mNeedWaitSeek.set(true);
        isRendering = true;
        renderFrame(timeline, m.positionMs, true);
        mNeedWaitSeek.set(false);

        final SvPlayerContextRenderCallBack seekCallBack = mSeekCallBack;
        if (seekCallBack != null) {
            // Reports the time from the seekTo call to the drawn frame; a message without a
            // timestamp reports 0.
            final long cost = m.timestamp > 0 ? System.currentTimeMillis() - m.timestamp : 0;
            mUIHandler.post(() -> seekCallBack.onSeek(m.positionMs, cost));
        }
        if (m.seekOnly) {
            // 最后一个定位处理完才算定位结束
            if (!hasStartPlayMsg() && mState == PlayerDefine.STATE_SEEKTO) {
                onStateChange(PlayerDefine.STATE_PREPARED);
            }
        } else {
            // A play request switches to PLAYING and starts the clock from the frame just drawn.
            onStateChange(PlayerDefine.STATE_PLAYING);
            timeline.startTime();
        }
    }

    /**
     * 在 GL 线程把 timeline 在 positionMs 的画面画好并送到窗口
     *
     * @param blockPrepare 是否等待该时刻的资源（定位时）
     */
    public void renderFrame(SvTimeline timeline, long positionMs, boolean blockPrepare) {
        try {
            // Returning here still runs the finally block, so isRendering is cleared and render
            // end is signalled.
            if (timeline.mHadRelease || timeline.mDefaultFrameBuffer == null) {
                return;
            }
            if (timeline.mResourcePrepare != null) {
                // Seeks, binds and frame grabs wait for the resources at positionMs; playback
                // ticks call onFrame instead.
                if (blockPrepare) {
                    timeline.mResourcePrepare.prepareBlock(positionMs, false);
                } else {
                    timeline.mResourcePrepare.onFrame(positionMs);
                }
            }
            PreviewRange preview = mPreviewRange;
            if (preview != null && preview.listener != null) {
                // During a preview the preview clock is pushed into its listener before drawing,
                // while the timeline itself draws at positionMs.
                preview.listener.setPreviewTime(preview.currentTime);
            }
            timeline.draw(positionMs);
            timeline.notifyRenderToWindow(true);
            timeline.postRenderToWindow();
            // The index counts only frames that were drawn and sent to the window.
            final long frameIndex = ++mRenderFrameIndex;
            SvPlayerContextRenderCallBack renderCallBack = mSeekCallBack;
            if (renderCallBack != null) {
                // onRender runs directly on the GL thread, unlike the other callbacks, which go
                // through the main thread.
                renderCallBack.onRender(positionMs, frameIndex);
            }
            final SvPlaybackCallBack playbackCallBack = mPlaybackCallBack;
            // Position updates are sent only while the state is PLAYING, so seeks and previews do
            // not report them.
            if (playbackCallBack != null && mState == PlayerDefine.STATE_PLAYING) {
                mUIHandler.post(() -> playbackCallBack.onPlaybackTimelinePosition(positionMs));
            }
        } catch (Throwable th) {
            ALog.e(TAG, th);
        } finally {
            isRendering = false;
            timeline.notifyRenderEnd();
        }
    }

    /**
     * 重画 target 当前位置（编辑后刷新画面）
     */
    public void requestRender(RenderTarget target) {
        // Targets that are not TimelineRenderContext are ignored.
        if (target instanceof TimelineRenderContext) {
            SvTimeline timeline = ((TimelineRenderContext) target).timeline;
            requestRender(target, timeline.getCurrentTimeMs());
        }
    }

    /**
     * 播放时钟每帧调用：在 GL 线程画 positionMs 的画面
     */
    public void requestRender(RenderTarget target, long positionMs) {
        if (!(target instanceof TimelineRenderContext) || mGLHandler == null) {
            return;
        }
        final SvTimeline timeline = ((TimelineRenderContext) target).timeline;
        // Set on the caller's thread before posting, so isRendering reads true while the render
        // waits in the queue.
        isRendering = true;
        mGLHandler.post(() -> renderFrame(timeline, positionMs, false));
    }

    public int getState() {
        return mState;
    }

    public int getInnerState() {
        return mInnerState;
    }

    public boolean isSeekingWaiting() {
        return mState == PlayerDefine.STATE_SEEKTO;
    }

    /**
     * 是否还有未处理的定位/开始播放请求
     */
    public boolean hasStartPlayMsg() {
        // Counts only MSG_USER_ENTER messages still queued on the GL thread; onUserEnter uses it
        // to tell whether the seek it just handled was the last one.
        return mGLHandler != null && mGLHandler.hasMessages(MSG_USER_ENTER);
    }

    public void onStateChange(int state) {
        // mState changes at once on the calling thread; listeners hear of it later on the main
        // thread, in posting order.
        mState = state;
        final SvPlayContextStateCallBack callBack = mStateCallBack;
        if (callBack != null) {
            mUIHandler.post(() -> callBack.onStateChanged(state));
        }
    }

    /**
     * 播放时钟到达时间线或播放区间末尾
     */
    public void onTimelinePlayEnd() {
        SvTimeline timeline = mCurrentTimeline;
        if (timeline != null) {
            timeline.stopTime();
        }
        onStateChange(PlayerDefine.STATE_STOP);
        final SvPlaybackCallBack callBack = mPlaybackCallBack;
        if (callBack != null) {
            mUIHandler.post(callBack::onPlaybackEOF);
        }
    }

    public void setPlaybackCallBack(SvPlaybackCallBack callBack) {
        mPlaybackCallBack = callBack;
    }

    public void setSeekCallBack(SvPlayerContextRenderCallBack callBack) {
        mSeekCallBack = callBack;
    }

    public void setPlayContextStateCallBack(SvPlayContextStateCallBack callBack) {
        mStateCallBack = callBack;
    }

    /**
     * @return 新时间线；没有授权或 GL 环境时为 null
     */
    public SvTimeline createTimeline(SvVideoResolution resolution) {
        // Both a license and a built GL thread are required; otherwise null is returned.
        if (!hasLicense || mGLHandler == null) {
            ALog.e(TAG, "createTimeline: no license or GL environment");
            return null;
        }
        return new SvTimeline(this, resolution);
    }

    /**
     * 默认分辨率（1280x720，25fps）的时间线
     */
    public SvTimeline createTimeline() {
        return createTimeline(new SvVideoResolution());
    }

    public SvTimeline getCurrentTimeline() {
        return mCurrentTimeline;
    }

    /**
     * 把 timeline 设为当前时间线并显示到 window（window 可为 null），画出当前位置
     */
    public void bindTimeLineToSvPlayerWindow(ISvPlayerWindow window, SvTimeline timeline) {
        if (timeline == null || mGLHandler == null) {
            return;
        }
        // Binding cancels any running preview before switching the current timeline.
        stopPreview();
        mCurrentTimeline = timeline;
        mGLHandler.post(() -> {
            // onInitElement runs once per timeline, on the GL thread, before its first draw.
            synchronized (mInitedTimelines) {
                if (!mInitedTimelines.containsKey(timeline)) {
                    mInitedTimelines.put(timeline, Boolean.TRUE);
                    timeline.onInitElement();
                }
            }
            if (window != null) {
                timeline.bindWindow(window);
            }
            isRendering = true;
            // Draws the current position with blocking preparation so the newly bound window shows
            // a complete frame.
            renderFrame(timeline, timeline.getCurrentTimeMs(), true);
        });
    }

    public void unBind(SvTimeline timeline) {
        if (timeline == null) {
            return;
        }
        // Playback is stopped only when the timeline being unbound is the current one.
        if (mCurrentTimeline == timeline) {
            stopInner();
            mCurrentTimeline = null;
        }
        if (mGLHandler != null) {
            // Queued behind pending GL work so the timeline unbinds after any render already
            // posted for it.
            mGLHandler.post(timeline::unBind);
        } else {
            timeline.unBind();
        }
    }

    public long getCurrentPosition() {
        SvTimeline timeline = mCurrentTimeline;
        return timeline == null ? 0 : timeline.getCurrentTimeMs();
    }

    public long getDuration() {
        SvTimeline timeline = mCurrentTimeline;
        // A timeline without a video track reports 0.
        return timeline == null || timeline.mVideoTrack == null ? 0 : timeline.getDuration();
    }

    /**
     * 从 startMs 播放到 endMs（不大于 0 时播到结尾）
     */
    public void play(long startMs, long endMs) {
        SvTimeline timeline = mCurrentTimeline;
        if (timeline == null || mGLHandler == null) {
            return;
        }
        stopPreview();
        // A non-positive endMs becomes -1, meaning play to the end.
        timeline.setPlayInterval(startMs, endMs > 0 ? endMs : -1);
        // Playback is started through StartPlayTask on the message thread, not directly on the GL
        // thread.
        mMsgHandler.post(new StartPlayTask(this, startMs));
    }

    /**
     * 定位到 positionMs 并画出该帧；small 为拖动中的连续小步定位，只保留最新一次
     */
    public void seekTo(long positionMs, boolean small) {
        SvTimeline timeline = mCurrentTimeline;
        if (timeline == null || mGLHandler == null) {
            return;
        }
        stopPreview();
        if (small) {
            // Removing pending MSG_USER_ENTER messages lets only the newest drag position be
            // drawn; a drag that posts 10, 20 and 30 in quick succession may draw only 30. This
            // also drops a pending play request.
            mGLHandler.removeMessages(MSG_USER_ENTER);
        }
        onStateChange(PlayerDefine.STATE_SEEKTO);
        UserEnterMessage m = new UserEnterMessage(positionMs, 0, 0, true);
        // The timestamp lets onUserEnter report how long the seek took.
        m.setTimestamp(System.currentTimeMillis());
        mGLHandler.sendMessage(mGLHandler.obtainMessage(MSG_USER_ENTER, m));
    }

    /**
     * 在 [startMs, endMs] 内逐帧预览 drawable 的动画（时间线本身不动），loop 时循环
     */
    public void previewDrawable(PreviewTimeListener drawable, long startMs, long endMs, boolean loop) {
        final SvTimeline timeline = mCurrentTimeline;
        if (timeline == null || mGLHandler == null) {
            return;
        }
        // Stops playback and pending seeks first, so only the preview loop drives rendering.
        stopInner();
        final PreviewRange range = new PreviewRange(startMs, endMs, drawable, loop);
        mPreviewRange = range;
        mGLHandler.post(new Runnable() {
            @Override
            public void run() {
                // Identity check: a newer preview or stopPreview replaces mPreviewRange, and this
                // loop ends at its next tick.
                if (mPreviewRange != range || timeline.mHadRelease) {
                    return;
                }
                isRendering = true;
                // Draws the timeline's unchanged position; only the preview clock advances, and
                // renderFrame passes it to the listener.
                renderFrame(timeline, timeline.getCurrentTimeMs(), false);
                range.currentTime += timeline.mFrameDelay;
                // With start 0, end 100 and a 40 ms frame delay, frames at 0, 40 and 80 are drawn,
                // then 120 exceeds 100, so the preview either wraps to the start or ends.
                if (range.currentTime > range.endTime) {
                    // When range.enabled is true the preview restarts at startTime instead of
                    // ending.
                    if (range.enabled) {
                        range.currentTime = range.startTime;
                    } else {
                        mPreviewRange = null;
                        // 预览结束后画回时间线当前位置
                        isRendering = true;
                        renderFrame(timeline, timeline.getCurrentTimeMs(), false);
                        return;
                    }
                }
                // Reschedules itself every frame delay until one of the exits above returns.
                mGLHandler.postDelayed(this, timeline.mFrameDelay);
            }
        });
    }

    public void stopPreview() {
        mPreviewRange = null;
    }

    /**
     * 停止播放与未处理的定位
     */
    public void stopInner() {
        stopPreview();
        if (mGLHandler != null) {
            mGLHandler.removeMessages(MSG_USER_ENTER);
        }
        SvTimeline timeline = mCurrentTimeline;
        if (timeline != null) {
            timeline.stopTime();
        }
        // The stopped callback fires only when playback or a seek was actually interrupted.
        if (mState == PlayerDefine.STATE_PLAYING || mState == PlayerDefine.STATE_SEEKTO) {
            onStateChange(PlayerDefine.STATE_STOP);
            final SvPlaybackCallBack callBack = mPlaybackCallBack;
            if (callBack != null) {
                mUIHandler.post(callBack::onPlaybackStopped);
            }
        }
    }

    /**
     * @param onStopped 停止后在调用线程执行，可为 null
     */
    public void stop(Runnable onStopped) {
        stopInner();
        if (onStopped != null) {
            // Runs synchronously on the caller's thread after the stop flags are set.
            onStopped.run();
        }
    }

    /**
     * 释放 GL 环境与缓存；之后本对象不再可用
     *
     * @param onReleased 释放完成后在消息线程执行，可为 null
     */
    public void release(Runnable onReleased) {
        stopInner();
        mCurrentTimeline = null;
        // Teardown runs on the message thread: GL caches are freed on the GL thread while the
        // caller waits, then the shared context, and the base context last.
        mMsgHandler.post(() -> {
            if (mGLHandler != null) {
                HandlerHelper.runOnHandlerAndWait(mGLHandler, () -> {
                    mFrameBufferCache.releaseAll();
                    mStickerCache.clear();
                    mTextureCache.clear();
                    beautyKitRenderCache.release();
                });
                mGLShareEnvironment.releaseShareContext();
            }
            if (enhanceTextEngine != null) {
                enhanceTextEngine.release();
            }
            if (mOffscreenSurface != null) {
                mOffscreenSurface.release();
            }
            if (mEglCore != null) {
                mEglCore.release();
            }
            mInnerState = 0;
            onStateChange(PlayerDefine.STATE_IDLE);
            if (onReleased != null) {
                onReleased.run();
            }
            // quitSafely lets messages already queued finish; the player cannot be used
            // afterwards.
            mMsgThread.quitSafely();
        });
    }

    /**
     * 截取 positionMs 处的整帧画面（画布大小），在主线程回调，失败时为 null
     */
    public void saveFrame(long positionMs, IResultListener<Bitmap> listener) {
        final SvTimeline timeline = mCurrentTimeline;
        if (timeline == null || mGLHandler == null) {
            // The listener always receives an answer on the main thread, null when nothing could
            // be captured.
            if (listener != null) {
                mUIHandler.post(() -> listener.onResult(null));
            }
            return;
        }
        stopInner();
        mGLHandler.post(() -> {
            Bitmap bitmap = null;
            try {
                // Seeks and draws with blocking preparation, then reads pixels while the default
                // framebuffer still holds that frame.
                timeline.seekTo(positionMs, false);
                isRendering = true;
                renderFrame(timeline, positionMs, true);
                bitmap = readFrame(timeline);
            } catch (Throwable th) {
                ALog.e(TAG, th);
            }
            final Bitmap result = bitmap;
            if (listener != null) {
                mUIHandler.post(() -> listener.onResult(result));
            }
        });
    }

    public Bitmap readFrame(SvTimeline timeline) {
        int width = timeline.mDefaultFrameBuffer.spec.width;
        int height = timeline.mDefaultFrameBuffer.spec.height;
        // Four bytes per RGBA pixel; a 1280x720 canvas needs 3,686,400 bytes. A direct buffer is
        // needed for glReadPixels.
        ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        timeline.mDefaultFrameBuffer.bindFramebuffer();
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        // copyPixelsFromBuffer reads from the buffer's current position, so it is moved back to 0
        // first.
        buffer.rewind();
        // ARGB_8888 is stored in memory as RGBA bytes, so the GL pixels can be copied in without
        // conversion.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(buffer);
        // GL 的第一行在底部
        Matrix flip = new Matrix();
        flip.preScale(1f, -1f);
        Bitmap flipped = Bitmap.createBitmap(bitmap, 0, 0, width, height, flip, false);
        // createBitmap may return its source unchanged, so the original is recycled only when a
        // new bitmap was made.
        if (flipped != bitmap) {
            bitmap.recycle();
        }
        return flipped;
    }

    public void saveToFile(String path, TimelineSaveCallBack callBack) {
        saveToFile(path, null, callBack);
    }

    /**
     * 把当前时间线导出为 mp4：先写到 path + ".tmp"，完成后改名为 path
     *
     * @param resolution 输出分辨率（短边决定画布缩放），null 时用时间线自身的
     */
    public void saveToFile(String path, SvVideoResolution resolution, TimelineSaveCallBack callBack) {
        final SvTimeline timeline = mCurrentTimeline;
        // Output goes to path + ".tmp" first, so a failed or cancelled export never leaves a
        // partial file at path.
        File tmpFile = new File(path + ".tmp");
        TimelineSaveCallBack wrapper = new SaveCallbackWrapper(this, callBack, path, tmpFile);
        // Early failures go through the wrapper, so the caller sees the same callback path as for
        // later errors.
        if (timeline == null || mGLHandler == null) {
            wrapper.onCompileFailed(ERROR_NO_TIMELINE, "no timeline", null);
            return;
        }
        stopInner();
        // mSaveCancel is reset here and polled once per frame in saveInner.
        mIsSaveing = true;
        mSaveCancel = false;
        mSaveStartTime = System.currentTimeMillis();
        onStateChange(PlayerDefine.STATE_SAVE);
        mGLHandler.post(() -> saveInner(timeline, resolution, tmpFile.getAbsolutePath(), wrapper));
    }

    /**
     * 只导出时间线的音频到 path
     */
    public void justSaveAudioToFile(String path, TimelineSaveCallBack callBack) {
        final SvTimeline timeline = mCurrentTimeline;
        File tmpFile = new File(path + ".tmp");
        // Uses SaveFileCallback, where the video export uses SaveCallbackWrapper.
        TimelineSaveCallBack wrapper = new SaveFileCallback(this, callBack, path, tmpFile);
        if (timeline == null) {
            wrapper.onCompileFailed(ERROR_NO_TIMELINE, "no timeline", null);
            return;
        }
        stopInner();
        mIsSaveing = true;
        mSaveStartTime = System.currentTimeMillis();
        SaveProgressAve progress = new SaveProgressAve(wrapper);
        // Marks the save as audio-only, which makes AudioSaveCallBack.onCompileFinish clear
        // mIsSaveing.
        progress.setJustAudio();
        SvMediaMuxer muxer = new SvMediaMuxer(tmpFile.getAbsolutePath());
        // The muxer expects only the audio track here.
        muxer.setExpectedTrackCount(1);
        SvAudioPlayer audioPlayer = timeline.getAudioPlayer();
        audioPlayer.seekTo(0);
        audioPlayer.save(muxer, timeline.getDuration(), new AudioSaveCallBack(this, progress, timeline.getDuration()));
    }

    /**
     * 取消正在进行的导出
     */
    public void stopTimlineSave() {
        if (mIsSaveing) {
            // The video loop notices the flag before its next frame; the audio save is stopped
            // directly.
            mSaveCancel = true;
            SvTimeline timeline = mCurrentTimeline;
            if (timeline != null && timeline.getAudioPlayer() != null) {
                timeline.getAudioPlayer().stopSave();
            }
        }
    }

    /**
     * 把音频导出的回调转给 SaveProgressAve
     */
    public static class AudioSaveCallBack implements TimelineSaveCallBack {
        public final PlayerContext player;
        public final SaveProgressAve progress;
        public final long durationMs;

        public AudioSaveCallBack(PlayerContext player, SaveProgressAve progress, long durationMs) {
            this.player = player;
            this.progress = progress;
            this.durationMs = durationMs;
        }

        @Override
        public void onCompileCancel() {
            player.mIsSaveing = false;
            progress.onVideoCompileCancel();
        }

        @Override
        public void onCompileFailed(int resultCode, String msg, Throwable throwable) {
            player.mIsSaveing = false;
            progress.onVideoCompileFailed(resultCode, msg, throwable);
        }

        @Override
        public void onCompileFinish() {
            // In a combined export saveInner's finally clears mIsSaveing, so audio finishing alone
            // leaves it set.
            if (progress.isJustAudio) {
                player.mIsSaveing = false;
            }
            progress.onLastFrame();
        }

        @Override
        public void onCompileProgress(int value) {
            // Converts percent to milliseconds: 50 percent of 8000 ms gives 4000.
            progress.onFrame(value * durationMs / 100, durationMs);
        }
    }

    /**
     * GL 线程上逐帧画时间线并编码；音频由时间线的 SvAudioPlayer 同时写入同一个 muxer
     */
    public void saveInner(SvTimeline timeline, SvVideoResolution resolution, String tmpPath, TimelineSaveCallBack callBack) {
        SaveProgressAve progress = new SaveProgressAve(callBack);
        long durationMs = timeline.getDuration();
        // A timeline of zero or negative duration fails before the audio save or the encoder is
        // started.
        if (durationMs <= 0) {
            mIsSaveing = false;
            progress.onVideoCompileFailed(ERROR_EMPTY_TIMELINE, "empty timeline", null);
            onStateChange(PlayerDefine.STATE_STOP);
            return;
        }
        // The short side of the requested resolution resizes the canvas, for example 1080 for
        // 1920x1080; the returned Runnable restores the size and runs in finally.
        Runnable restoreSize = resolution != null
                ? timeline.onVideoSaveChangeSize(Math.min(resolution.width, resolution.height)) : null;
        // Clearing the low bit rounds down to an even size, so a 721-pixel side becomes 720 for
        // the encoder.
        int width = timeline.mCanvasSize.x & ~1;
        int height = timeline.mCanvasSize.y & ~1;
        int fps = resolution != null ? resolution.fps : timeline.mFps;
        int bitrate = resolution != null ? resolution.bitrate : SvVideoResolution.calcDefaultBitrate(fps, width, height);
        // Integer division: 25 fps gives 40 ms, 30 fps gives 33 ms.
        int frameDelayMs = 1000 / fps;

        SvMediaMuxer muxer = new SvMediaMuxer(tmpPath);
        // Two tracks are expected: audio from audioPlayer.save and video from videoMixer.
        muxer.setExpectedTrackCount(2);
        SvAudioPlayer audioPlayer = timeline.getAudioPlayer();
        audioPlayer.seekTo(0);
        // The audio save is started before any video frame is encoded, from position 0.
        audioPlayer.save(muxer, durationMs, new AudioSaveCallBack(this, progress, durationMs));

        // Built from the context current on this GL thread, so the encoder's input surface can
        // sample the timeline's framebuffer texture.
        EglCore2 shareCore = EglCore2.wrapCurrent();
        VideoMixerThread videoMixer = new VideoMixerThread();
        WindowEglSurface inputSurface = null;
        GlFilterProgram filter = new GlFilterProgram();
        boolean finished = false;
        try {
            // On failure audio is stopped and the error reported; finally still cleans up and sets
            // STOP, and finished stays false.
            if (!videoMixer.prepare(muxer, "video/avc", width, height, bitrate, fps, PlayerDefine.IFRAME_INTERVAL)) {
                audioPlayer.stopSave();
                progress.onVideoCompileFailed(ERROR_ENCODER, "video encoder prepare failed", null);
                return;
            }
            inputSurface = new WindowEglSurface(videoMixer.getInputSurface(), shareCore, width, height);
            filter.init();
            timeline.seekTo(0, false);
            // The end is inclusive: 1000 ms at 40 ms per frame encodes 26 frames, at 0, 40 up to
            // 1000.
            for (long timeMs = 0; timeMs <= durationMs; timeMs += frameDelayMs) {
                // Returning here still runs finally, so the encoder stops and state returns to
                // STOP, but no finish is reported.
                if (mSaveCancel) {
                    audioPlayer.stopSave();
                    progress.onVideoCompileCancel();
                    return;
                }
                if (timeline.mResourcePrepare != null) {
                    timeline.mResourcePrepare.prepareBlock(timeMs, true);
                }
                // The timeline draws into its default framebuffer; the steps below copy that
                // texture onto the encoder's window surface.
                timeline.draw(timeMs);
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                inputSurface.setViewport(width, height);
                GLES20.glClearColor(0f, 0f, 0f, 1f);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                filter.draw(timeline.mDefaultFrameBuffer.textureIds[0]);
                // The EGL presentation time is in nanoseconds and the mixer's in microseconds;
                // timeMs 40 gives 40,000,000 ns and 40,000 µs.
                inputSurface.setPresentationTime(timeMs * 1000 * 1000);
                inputSurface.swapBuffers();
                videoMixer.setPresentationTime(timeMs * 1000);
                videoMixer.drain();
                // Percentage of the timeline done; timeMs 500 of 1000 reports 50.
                progress.onVideoCompileProgress((int) (timeMs * 100 / durationMs));
            }
            videoMixer.signalEndOfStream();
            // Set only after end of stream was signalled, so the finish report in finally is
            // limited to complete exports.
            finished = true;
        } catch (Throwable th) {
            ALog.e(TAG, th);
            audioPlayer.stopSave();
            progress.onVideoCompileFailed(ERROR_ENCODER, th.getMessage(), th);
        } finally {
            videoMixer.stop();
            if (inputSurface != null) {
                inputSurface.release();
            }
            // 编码器停止、视频轨写完后才报视频完成
            if (finished) {
                progress.onVideoCompileFinish();
            }
            filter.release();
            // Releases the encoder-side context wrapper; the share environment's own surface is
            // made current again right after.
            shareCore.release();
            // 换回共享 GL 线程自己的 pbuffer
            ((EGL10) EGLContext.getEGL()).eglMakeCurrent(mGLShareEnvironment.eglDisplay,
                    mGLShareEnvironment.eglSurface, mGLShareEnvironment.eglSurface, mGLShareEnvironment.eglContext);
            // Restores the canvas size changed for the export.
            if (restoreSize != null) {
                restoreSize.run();
            }
            mIsSaveing = false;
            // Reached after success, failure and cancel alike, so the state always ends as STOP.
            onStateChange(PlayerDefine.STATE_STOP);
        }
    }
}
