/*
 * Hosts an alpha-video animation player in a TextureView and runs most player work on a private
 * HandlerThread. Public setters record state on the calling thread and post messages, and the
 * handler built in initThread applies them to the player in queue order. The player is created
 * when the surface becomes available (MSG_INIT) and released when the surface is destroyed or
 * release() is called (MSG_UN_INIT). cancel and release block the caller briefly, waiting on
 * mCancelLock for up to 200 ms or mDestroyLock for up to 300 ms until the worker signals. Looping
 * is driven from the state listener, which reposts start() on the main thread after each completed
 * play.
 */
package com.duowan.kiwi.alphavideo.view;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.TextureView;

import com.duowan.kiwi.alphavideo.gles.ScaleType;
import com.duowan.kiwi.alphavideo.player.AlphaVideoPlayerFactory;
import com.duowan.kiwi.alphavideo.player.IAnimationPlayer;
import com.duowan.kiwi.alphavideo.player.IStateListener;
import com.duowan.kiwi.alphavideo.vap.inter.IFetchResource;

import app.animation.AnimationMediaPlayer;
import app.animation.AnimationVapPlayer;

import logging.AlphaLog;

public class EffectTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    /**
     * 以下为子线程操作消息
     * */
    private static final int MSG_INIT = 1;
    private static final int MSG_SIZE_CHANGED = 2;
    private static final int MSG_SET_DATA_SOURCE_URL = 3;
    private static final int MSG_SET_DATA_SOURCE_ASSET = 4;
    private static final int MSG_CANCEL = 5;
    private static final int MSG_DECODE_START = 6;
    private static final int MSG_SET_LISTENER = 7;
    private static final int MSG_RELEASE_RESOURCE = 8;
    private static final int MSG_RENDER_END = 9;
    private static final int MSG_UN_INIT = 10;
    private static final int MSG_SET_VAP_FETCH_RESOURCE = 11;


    /**
     * Created by initPlayer on the worker and reused when the surface is recreated. It is null
     * until the first surface arrives, so every use is guarded.
     */
    private IAnimationPlayer mPlayer;
    private IAnimationListener mAnimationListener;

    private ScaleType mScaleType = ScaleType.TYPE_CENTER_INSIDE;

    /**
     * Set once initPlayer succeeds and never cleared here; startAnimation refuses to run until it
     * is true.
     */
    private boolean mIsPrepare;
    /**
     * True from startAnimation until completion, error or cancel; cancelAnimation reads it to
     * decide whether onAnimationCancel fires.
     */
    private boolean mPlaying;
    private Handler mHandler;
    private HandlerThread mHandlerThread;
    /**
     * mDestroyLock and mDestroyFinish form a one-shot signal: releasePlayer sets the flag and
     * notifies, and destroyHandlerThread waits on it and then resets it. The cancel pair below
     * works the same way.
     */
    private Object mDestroyLock = new Object();
    private boolean mDestroyFinish = false;

    private Object mCancelLock = new Object();
    private boolean mCancelFinish = false;

    private int mWidth;
    private int mHeight;
    /**
     * At most one of mUrl and mAssetFile is set, because each setter clears the other, so start()
     * replays only the latest source.
     */
    private String mUrl;
    private String mAssetFile;
    /**
     * Records a start request. startAnimation sets it even when the player is not ready, so
     * initPlayer can replay the source and start once the surface exists.
     */
    private boolean mIsStart;

    private boolean mLoop = false;
    private int mLoopCount = 0;
    private boolean mKeepLastFrame = false;

    /**
     * Passed to the factory only when the player is first created, so changing it later does not
     * affect an existing player.
     */
    private AlphaVideoPlayerFactory.Type mForceType = null;

    public static final Handler gMainHandler = new Handler(Looper.getMainLooper());

    private static final String TAG = "EffectTextureView";
    private boolean isForceVolumeEnable = false;
    /**
     * Set by startAnimation and cleared by initPlayer; destroyHandlerThread uses it to choose the
     * VAP detach path.
     */
    private boolean mOnceStarted = false;
    private IFetchResource mVapFetchResource;

    public EffectTextureView(Context context) {
        super(context);
        initView();
    }

    public EffectTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Runs on the worker for MSG_CANCEL. Clearing mIsStart stops initPlayer from auto-starting
     * later. Because cancel(false) clears mPlaying before posting, the cancel callback normally
     * fires only through the public cancel(). The notify wakes the caller waiting in cancel().
     */
    private void cancelAnimation() {
        mIsStart = false;
        if (mPlayer != null) {
            mPlayer.cancel();
        }

        if (mAnimationListener != null && isAnimating()) {
            mAnimationListener.onAnimationCancel();
        }
        mPlaying = false;
        try {
            synchronized (mCancelLock) {
                mCancelFinish = true;
                mCancelLock.notify();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * When playback has started and VAP is the factory default, the thread is kept and the
     * player's own detach handling runs instead. Otherwise it waits up to 300 ms for
     * releasePlayer, then quits the thread safely; onSurfaceTextureAvailable builds a new one
     * later.
     */
    private void destroyHandlerThread(){
        if (mOnceStarted && AlphaVideoPlayerFactory.Type.VAP == AlphaVideoPlayerFactory.instance.getDefaultType()) {
            AlphaLog.d(TAG, "use vap animation way");
            mPlayer.onDetachedFromWindow();
        } else {
            synchronized (mDestroyLock) {
                // Checking the flag first skips the wait when the worker released before this
                // thread took the lock.
                if (!mDestroyFinish) {
                    try {
                        mDestroyLock.wait(300);
                    } catch (Exception e) {
                        AlphaLog.e(TAG, "release wait fail :%s", e.getMessage());
                    }
                }
            }
            mDestroyFinish = false;
            if (mHandlerThread != null) {
                mHandlerThread.quitSafely();
            }
            AlphaLog.d(TAG, "destroyHandlerThread");
        }
    }

    /**
     * Runs on the worker for MSG_INIT. Without a SurfaceTexture it reports an error and leaves
     * mIsPrepare unchanged. Otherwise it binds the surface to a new or reused player, clears
     * mReleasePlayer so the next release works again, and copies the view's current settings into
     * it.
     */
    private void initPlayer() {
        mOnceStarted = false;
        if (getSurfaceTexture() == null) {
            if (mAnimationListener != null) {
                mAnimationListener.onAnimationError(new Exception("SurfaceTexture is empty"));
            }

            AlphaLog.error(TAG, "init AnimationPlayer failed, surfaceTexture is null!");
            return;
        }
        if (mPlayer == null) {
            mPlayer = AlphaVideoPlayerFactory.instance.createPlayer(getSurfaceTexture(), mForceType);
        } else {
            mPlayer.setSurfaceTexture(getSurfaceTexture());
        }
        mReleasePlayer = false;
        mPlayer.setHandler(mHandler);
        mPlayer.setHandlerThread(mHandlerThread);
        if (mScaleType != null) {
            mPlayer.setScaleType(mScaleType);
        }
        mPlayer.setStateListener(stateListener);
        mPlayer.setSize(mWidth, mHeight);
        mPlayer.setForceVolumeEnable(isForceVolumeEnable);
        if (mPlayer instanceof AnimationVapPlayer) {
            ((AnimationVapPlayer)mPlayer).setFetchResource(mVapFetchResource);
        }
        mIsPrepare = true;
        if (mAnimationListener != null) {
            mAnimationListener.onPrepare();
        }
        // Replays a start requested before the surface existed. These calls post new messages to
        // this same worker queue, so they run after this init finishes.
        if (mIsStart) {
            if (!TextUtils.isEmpty(mUrl)) {
                setUrl(mUrl);
            }
            if (mAssetFile != null) {
                setAssetFile(mAssetFile);
            }
            start();
        }
        AlphaLog.d(TAG, "init AnimationPlayer success");
    }

    /**
     * Message-driven player calls are dispatched here, so they run one at a time on this worker.
     */
    private void initThread() {
        mHandlerThread = newStartHandlerThread("NoblePetAnimationThread");
        AlphaLog.d(TAG, "init thread ， handleThread : " + mHandlerThread.hashCode());
        mHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_INIT: {
                        // Turns a failed player creation into an error callback instead of an
                        // uncaught exception on the worker.
                        try {
                            initPlayer();
                        } catch (Exception e) {
                            if (mAnimationListener != null) {
                                mAnimationListener.onAnimationError(new Exception("initPlayer is failed: " + e));
                            }
                        }
                    }
                    break;
                    case MSG_SIZE_CHANGED: {
                        setSize();
                    }
                    break;
                    case MSG_SET_DATA_SOURCE_URL: {
                        setDataSource((String) msg.obj);
                    }
                    break;
                    case MSG_SET_DATA_SOURCE_ASSET: {
                        setAssetDataSource((String) msg.obj);
                    }
                    break;
                    case MSG_CANCEL: {
                        cancelAnimation();
                    }
                    break;
                    case MSG_DECODE_START: {
                        startAnimation();
                    }
                    break;
                    case MSG_SET_LISTENER: {
                        // Swapping the listener on the worker keeps it in order with other
                        // messages. A listener attached after preparation still gets onPrepare, on
                        // this thread.
                        mAnimationListener = (IAnimationListener) msg.obj;
                        if (isPrepare() && mAnimationListener != null) {
                            mAnimationListener.onPrepare();
                        }
                    }
                    break;
                    case MSG_RELEASE_RESOURCE: {
                        unbindResource();
                    }
                    break;
                    case MSG_RENDER_END: {
                        notifyRenderEnd();
                    }
                    break;
                    case MSG_UN_INIT: {
                        releasePlayer();
                    }
                    break;
                    case MSG_SET_VAP_FETCH_RESOURCE: {
                        // Stored so init and every start reapply it; only a VAP player receives
                        // it.
                        mVapFetchResource = (IFetchResource) msg.obj;
                        if (mPlayer != null && mPlayer instanceof AnimationVapPlayer) {
                            ((AnimationVapPlayer)mPlayer).setFetchResource(mVapFetchResource);
                        }
                    }
                    break;
                    default:
                        break;
                }
            }
        };
    }

    private void initView() {
        // Called from both constructors. With a hardware layer and opaque false, transparent video
        // pixels show what lies beneath, and the worker exists before any setter posts to it.
        setLayerType(LAYER_TYPE_HARDWARE, null);
        setOpaque(false);
        initThread();
        setSurfaceTextureListener(this);
    }

    private boolean isAlive() {
        return mHandlerThread != null && mHandlerThread.isAlive();
    }

    public static HandlerThread newStartHandlerThread(String name) {
        return newStartHandlerThread(name, Process.THREAD_PRIORITY_DEFAULT);
    }

    IStateListener stateListener = new IStateListener() {
        @Override
        public void onComplete() {
            mPlaying = false;
            mIsStart = false;
            // Playback ends when looping is off or no repeats remain, and -1 means unlimited. For
            // example, setLoop(true, 2) restarts as the count goes from 2 to 1, restarts again
            // from 1 to 0, then stops: three plays in all. setLoop(true, 0) plays once.
            if (!mLoop || (mLoopCount <= 0 && mLoopCount != -1)) {
                // A dead worker means the view was released, so no unbind or end notice is sent.
                if (mHandler == null || !isAlive()) {
                    return;
                }
                // Unbind is queued ahead of the end notice, so the player unbinds on the worker
                // before onAnimationEnd is posted to the main thread.
                mHandler.sendEmptyMessage(MSG_RELEASE_RESOURCE);
                mHandler.sendEmptyMessage(MSG_RENDER_END);
            } else {
                if (mLoopCount > 0) {
                    mLoopCount--;
                }
                AlphaLog.d(TAG, "loop count : " + mLoopCount);
                // Restarting through start() re-queues the source and a fresh decode message.
                // start() calls cancel(false), which keeps the loop settings.
                if (gMainHandler != null) {
                    gMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            start();
                        }
                    });
                }
            }
        }

        @Override
        public void onError(Exception e) {
            // Clearing mIsStart keeps a later surface init from restarting a failed animation.
            mPlaying = false;
            mIsStart = false;
            if (mAnimationListener != null) {
                mAnimationListener.onAnimationError(e);
            }
        }

        @Override
        public void renderStart() {
            if (mAnimationListener != null) {
                mAnimationListener.onAnimationStart();
            }
        }
    };

    /**
     * Runs on the worker, but onAnimationEnd is delivered on the main thread. The listener is read
     * when the runnable runs, so a listener cleared by releasePlayer in between gets no call.
     */
    private void notifyRenderEnd() {
        gMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mAnimationListener != null) {
                    mAnimationListener.onAnimationEnd();
                }
            }
        });
    }

    /**
     * Stops the same player from being stopped and released twice; initPlayer clears it when the
     * player is reused.
     */
    private boolean mReleasePlayer = false;

    /**
     * Runs on the worker for MSG_UN_INIT. The listener is cleared first so no callbacks follow a
     * release. The destroy lock is signalled even when there is no player, so a waiting
     * destroyHandlerThread still wakes.
     */
    private void releasePlayer() {
        mAnimationListener = null;
        if (!mReleasePlayer && mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mReleasePlayer = true;
            if (mPlayer instanceof AnimationVapPlayer) {
                ((AnimationVapPlayer)mPlayer).setFetchResource(null);
            }
        }
        try {
            synchronized (mDestroyLock) {
                mDestroyFinish = true;
                mDestroyLock.notifyAll();
            }
        } catch (Exception ignored) {
        }
        AlphaLog.d(TAG, "release AnimationPlayer");
    }

    private void setAssetDataSource(String url) {
        if (mPlayer != null) {
            // Asset paths are resolved through this view's Context asset manager.
            AssetManager assetManager = getContext().getAssets();
            mPlayer.setAssetDataSource(assetManager, url);
        }
    }

    private void setDataSource(String url) {
        if (mPlayer != null) {
            mPlayer.setDataSource(url);
        }
        AlphaLog.e(TAG, "setDataSource url %s", url);
    }

    private void setSize() {
        if (mPlayer != null) {
            mPlayer.setSize(mWidth, mHeight);
        }
    }

    /**
     * Runs on the worker for MSG_DECODE_START. mIsStart is set before the readiness check so an
     * early start is remembered. Loop, last-frame, scale, volume and VAP settings are pushed here,
     * so setter changes take effect at the next start.
     */
    private void startAnimation() {
        mIsStart = true;
        if (mPlayer == null || !isPrepare()) {
            AlphaLog.d(TAG, "startAnimation failed : mPlayer" + mPlayer + ", prepare :" + mIsPrepare);
            return;
        }
        AlphaLog.d(TAG, "startAnimation");
        mPlaying = true;
        mPlayer.setLoop(mLoop, mLoopCount);
        mPlayer.setKeepLastFrame(mKeepLastFrame);
        mPlayer.setScaleType(mScaleType);
        mPlayer.setForceVolumeEnable(isForceVolumeEnable);
        if (mPlayer instanceof AnimationVapPlayer) {
            ((AnimationVapPlayer)mPlayer).setFetchResource(mVapFetchResource);
        }
        mPlayer.start();
        mOnceStarted = true;
    }

    private void unbindResource() {
        if (mPlayer != null) {
            mPlayer.unbind();
        }
        AlphaLog.d(TAG, "unbindResource");
    }

    /**
     * Also clears the loop settings, so onComplete will not restart a looping animation.
     */
    public void cancel() {
        cancel(true);
    }

    public boolean isAnimating() {
        return mPlaying;
    }

    public boolean isPrepare() {
        return mIsPrepare;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // mPlayer is null until the first surface init, so the first attach does nothing here.
        if (mPlayer instanceof AnimationMediaPlayer || mPlayer instanceof AnimationVapPlayer) {
            mPlayer.onAttachedToWindow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releases the player and then, on the non-VAP path, quits the worker before the player's
        // own detach handling runs.
        if (mPlayer instanceof AnimationMediaPlayer || mPlayer instanceof AnimationVapPlayer) {
            AlphaLog.d(TAG, "onDetachedFromWindow********************************************************************");
            release();
            mPlayer.onDetachedFromWindow();
        }

        super.onDetachedFromWindow();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // If release() quit the worker, a new one is built. Init is queued before the size update
        // so the player exists when the size is applied.
        mWidth = width;
        mHeight = height;
        if (mHandler == null || !isAlive()) {
            initThread();
        }
        if (mHandler != null) {
            mHandler.sendEmptyMessage(MSG_INIT);
            mHandler.sendEmptyMessage(MSG_SIZE_CHANGED);
        }
        AlphaLog.e(TAG, "onSurfaceTextureAvailable view size(%d, %d)", width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Playback is stopped and queued work dropped before MSG_UN_INIT, so the release runs next
        // on the worker. Returning true lets TextureView release the SurfaceTexture.
        cancel(false);
        try {
            if (mHandler != null && isAlive()) {
                mHandler.removeCallbacksAndMessages(null);
                mHandler.sendEmptyMessage(MSG_UN_INIT);
            }
        } catch (Exception ignored) {
        }
        AlphaLog.d(TAG, "onSurfaceTextureDestroyed");
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        mWidth = width;
        mHeight = height;
        // Applied directly on the calling thread, unlike the first size, which goes through
        // MSG_SIZE_CHANGED.
        if (mPlayer != null) {
            mPlayer.setSize(width, height);
        }
        AlphaLog.e(TAG, "onSurfaceTextureSizeChanged view size(%d, %d)", mWidth, mHeight);
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    public void release() {
        if (mHandler == null || !isAlive()) {
            return;
        }
        // Sources are cleared so a later init does not replay them. The caller then blocks for up
        // to 300 ms in destroyHandlerThread.
        mUrl = null;
        mAssetFile = null;
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessage(MSG_UN_INIT);
        AlphaLog.d(TAG, "release start");
        destroyHandlerThread();
        AlphaLog.d(TAG, "release end");
    }

    public void setAnimationListener(IAnimationListener listener) {
        if (mHandler == null) {
            return;
        }
        // The listener is set on the worker, so a callback raised on the caller thread before
        // then, such as start()'s missing-source error, still sees the old listener.
        Message message = new Message();
        message.what = MSG_SET_LISTENER;
        message.obj = listener;
        mHandler.sendMessage(message);
    }

    public void setAssetFile(String assetFile) {
        if (mHandler == null) {
            return;
        }
        mUrl = null;
        mAssetFile = assetFile;
        Message message = new Message();
        message.what = MSG_SET_DATA_SOURCE_ASSET;
        message.obj = assetFile;
        mHandler.sendMessage(message);
    }

    public void setForceType(AlphaVideoPlayerFactory.Type forceType) {
        mForceType = forceType;
    }

    public void setForceVolumeEnable(boolean forceVolumeEnable) {
        isForceVolumeEnable = forceVolumeEnable;
    }

    /**
     * 设置最后一帧是否需要保留
     * */
    public void setKeepLastFrame(boolean keepLastFrame) {
        // Only stored; startAnimation passes it to the player at the next start.
        mKeepLastFrame = keepLastFrame;
        AlphaLog.d(TAG, "setKeepLastFrame : " + mKeepLastFrame);

    }

    /**
     * 设置是否循环进行，循环次数
     * @param loop 是否进行循环开关
     * @param loopCount 循环次数，不循环传0，无限次循环传-1
     * */
    public void setLoop(boolean loop, int loopCount) {
        // Stored only; the next start passes it to the player, and onComplete decrements
        // mLoopCount as repeats are used.
        mLoop = loop;
        mLoopCount = loopCount;
    }

    public void setScaleType(ScaleType scaleType) {
        mScaleType = scaleType;
        // Applied at once from the calling thread when a player exists, and applied again at every
        // start.
        if (mPlayer != null) {
            mPlayer.setScaleType(scaleType);
            AlphaLog.d(TAG, "setScaleType : " + scaleType);
        }
    }

    public void setUrl(String url) {
        if (mHandler == null) {
            return;
        }
        mUrl = url;
        mAssetFile = null;
        Message message = new Message();
        message.what = MSG_SET_DATA_SOURCE_URL;
        message.obj = url;
        mHandler.sendMessage(message);
    }

    public void setVapResource(IFetchResource resource) {
        if (mHandler == null) {
            return;
        }
        Message message = new Message();
        message.what = MSG_SET_VAP_FETCH_RESOURCE;
        message.obj = resource;
        mHandler.sendMessage(message);
    }

    public void start() {
        if (mHandler == null) {
            return;
        }
        // With neither source set, the error callback runs on the calling thread. Otherwise the
        // worker receives set-source, then cancel, then decode-start, in that order.
        if (TextUtils.isEmpty(mUrl) && TextUtils.isEmpty(mAssetFile)) {
            if (mAnimationListener != null) {
                mAnimationListener.onAnimationError(new Exception("No video data source"));
            }
            return;
        }
        if (!TextUtils.isEmpty(mUrl)) {
            setUrl(mUrl);
        }
        if (!TextUtils.isEmpty(mAssetFile)) {
            setAssetFile(mAssetFile);
        }
        cancel(false);
        mHandler.sendEmptyMessage(MSG_DECODE_START);
    }

    private void cancel(boolean resetLoop) {
        if (mHandler == null || !isAlive()) {
            return;
        }
        // Drops any pending start so a stale decode cannot follow this cancel.
        mHandler.removeMessages(MSG_DECODE_START);
        try {
            // The public cancel forgets looping, while internal cancels only clear mPlaying.
            if (!resetLoop) {
                mPlaying = false;
            } else {
                mLoop = false;
                mLoopCount = 0;
            }
            if (mPlayer != null) {
                mPlayer.stop();
            }

            // The player is stopped on the calling thread, then the caller waits up to 200 ms for
            // cancelAnimation on the worker. All exceptions, including interruption, are
            // swallowed.
            mHandler.sendEmptyMessage(MSG_CANCEL);
            synchronized (mCancelLock) {
                if (!mCancelFinish) {
                    mCancelLock.wait(200);
                }
            }
            mCancelFinish = false;
        } catch (Exception ignored) {
        }
    }

    public static HandlerThread newStartHandlerThread(String name, int priority) {
        // The thread is started before returning, so the Handler built in initThread can get its
        // looper at once.
        HandlerThread thread = new HandlerThread("KTU-" + name + "-h", priority);
        thread.start();

        return thread;
    }
}
