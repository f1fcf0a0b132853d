/*
 * Drives playback of one video stream through a small state machine (idle, prepared, started,
 * paused, stopped, released) that gates start, pause, resume and stop. A PlayerContainer view does
 * the rendering, and a RenderChannel obtained from the video manager for the current uri feeds it.
 * setVideoUri must come before start, which connects the channel and links it to the container's
 * RenderAgent; the link is redone whenever the container or its agent changes. Rendering options
 * live in a PlayerConfig that is pushed to the container on each update, and those updates run
 * only on the main thread. Container state codes pass through setPlayState to the play listener,
 * and a hardware decoder error can switch to software decoding by stopping and restarting
 * playback.
 */
package com.dallevex.sdk.live.video.deprecate.media.videoView;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dallevex.sdk.live.utils.YCLog;
import com.dallevex.sdk.live.video.deprecate.OMXConfig;
import com.dallevex.sdk.live.video.deprecate.api.IMediaConfig;
import com.dallevex.sdk.live.video.deprecate.api.IPlayListener;
import com.dallevex.sdk.live.video.deprecate.api.IVideoManagerListener;
import com.dallevex.sdk.live.video.deprecate.api.IVideoPlayer;
import com.dallevex.sdk.live.video.deprecate.api.MediaState;
import com.dallevex.sdk.live.video.deprecate.api.MediaStrategy;
import com.dallevex.sdk.live.video.deprecate.api.VideoUri;
import com.dallevex.sdk.live.video.deprecate.media.MediaConfig;
import com.dallevex.sdk.live.video.deprecate.media.proxy.RenderAgent;
import com.dallevex.sdk.live.video.deprecate.media.proxy.RenderChannel;

import java.lang.ref.WeakReference;

/**
 * 视频播放器，负责播放视频
 */
public class VideoPlayer implements IVideoPlayer, IPlayListener {
    private static String TAG = "[KWMediaModule]Render";

    /**
     * Stream being played: set by setVideoUri, read by start to connect the render channel and by
     * stop to disconnect it, after which stop replaces it.
     */
    protected VideoUri mVideoUri;

    private IMediaConfig mMediaConfig;
    private IVideoManagerListener mVideoManager;
    private IPlayListener mPlayListener;
    private IRenderListener mRenderListener;

    /**
     * Render options that outlive any one container; each container update hands this same object
     * to the container, so a new container inherits them.
     */
    private PlayerConfig mPlayerConfig;
    private PlayerContainer mPlayerContainer;

    /**
     * setVideoUri moves to PREPARED from any state, start needs PREPARED, pause needs STARTED,
     * resume needs PAUSED, and stop acts only from STARTED or PAUSED.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARED = 1;
    private static final int STATE_STARTED = 2;
    private static final int STATE_STOPPED = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_RELEASED = 5;
    private int mCurrentState = STATE_IDLE;

    /**
     * Main-thread poster, used for the forced container refresh and for the software decode
     * switch, since container updates are only done on the main thread.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Pending frame capture, set when the container cannot capture directly and served once by the
     * next state 101 that arrives while playing.
     */
    private boolean mRequestCaptureFrame = false;
    private int mCaptureFrameWidth;
    private int mCaptureFrameHeight;
    private IVideoPlayer.CaptureFrameCallback mCaptureFrameCallback;

    /**
     * Frame consumption runs on its own ConsumeThread looper, created in the two-argument
     * constructor and quit in release.
     */
    private Handler mConsumeHandler;
    private HandlerThread mHandleThread;

    /**
     * Runs on the consume thread. The check is repeated because consumeFrame reposts this runnable
     * each time, so the 20 ms loop ends at the first check that returns false.
     */
    private Runnable mConsumeRunnable = new Runnable() {
        @Override
        public void run() {
            if (needConsumeFrame()) {
                consumeFrame();
            }
        }
    };

    /**
     * Posted by postToSwitchSoftwareDecode when the container reports state 104.
     */
    private Runnable mSwitchSoftwareDecodeRunnable = new Runnable() {
        @Override
        public void run() {
            // This runs later on the main thread. If the player was stopped or released in the
            // meantime (stop() leaves an all-zero uri), only the decode flag is turned off and
            // nothing is restarted. Otherwise switchHardwareDecode() stops, switches and starts again.
            if (mCurrentState == STATE_STOPPED || mCurrentState == STATE_RELEASED || mVideoUri == null
                    || mVideoUri.getId() == 0 || mVideoUri.getSid() == 0 || mVideoUri.getSubId() == 0) {
                enableHardwareDecode(false);
            } else {
                switchHardwareDecode(false, false);
            }
        }
    };

    /**
     * Channel returned by the video manager for the current uri; set in start and dropped when the
     * channel reports itself unused.
     */
    private RenderChannel mRenderChannel;
    /**
     * Container kept by removeAndBackupPlayerContainer so reuseBackupPlayerContainer can attach it
     * again; cleared whenever setPlayerContainer attaches a container.
     */
    private PlayerContainer mBackupPlayerContainer;

    /**
     * Leaves the media config, video manager, PlayerConfig and consume thread unset; release
     * checks the thread for null.
     */
    public VideoPlayer() {
    }

    public VideoPlayer(MediaConfig mediaConfig, IVideoManagerListener videoManager) {
        mRenderListener = new RenderListener();
        mMediaConfig = mediaConfig;
        mVideoManager = videoManager;
        mPlayerConfig = new PlayerConfig();
        // The thread is started before getLooper, which returns null for a thread that is not
        // alive.
        mHandleThread = new HandlerThread("ConsumeThread");
        mHandleThread.start();
        mConsumeHandler = new Handler(mHandleThread.getLooper());
    }

    /**
     * Copies the configured render type onto the container and forces a rebuild; it does nothing
     * if the container was removed before this ran.
     */
    private Runnable mForceUpdateContainer = new Runnable() {
        @Override
        public void run() {
            YCLog.info(TAG, "enter mForceUpdateContainer, run!");
            if (mPlayerContainer != null) {
                mPlayerContainer.setRenderType(mPlayerConfig.getRenderType());
                forceUpdatePlayerContainer(true);
            }
        }
    };

    /**
     * The request flag is cleared before capturing so a capture is served once; outside STARTED
     * nothing happens and the request stays pending.
     */
    private void captureFrameIfNeed() {
        if (mCurrentState != STATE_STARTED) {
            return;
        }

        if (mRequestCaptureFrame) {
            mRequestCaptureFrame = false;
            captureFrame(mCaptureFrameWidth, mCaptureFrameHeight, mCaptureFrameCallback);
        }

    }

    /**
     * 刷新播放容器
     */
    private void doUpdatePlayerContainer() {
        forceUpdatePlayerContainer(false);
    }

    /**
     * Only records the flag; it becomes visible through PlayerConfig.supportSysRender on the next
     * container update.
     */
    private synchronized void enableSysRender(boolean enable) {
        // 切换系统渲染
        YCLog.info(TAG, "enableSysRender " + enable);
        mPlayerConfig.enableSysRender(enable);
    }

    /**
     * 刷新播放容器
     */
    private void forceUpdatePlayerContainer(boolean isForceUpdate) {
        YCLog.info(TAG, "enter forceUpdatePlayerContainer, force = " + isForceUpdate);
        if (mPlayerContainer == null) {
            YCLog.error(TAG, "mPlayerContainer == null, return ");
            return;
        }

        // The config goes in before the refresh request so the refresh sees the current render
        // type and capture flag; the callbacks and flags are then registered again on the
        // container.
        mPlayerContainer.setPlayerConfig(mPlayerConfig);
        mPlayerContainer.requestUpdateVideoView(isForceUpdate);

        mPlayerContainer.setUseDoubleScreen(mPlayerConfig.isUseDoubleScreen());
        mPlayerContainer.setLifeCycleCallback(mRenderAgentLifeCallback);
        mPlayerContainer.setRenderListener(mRenderListener);
        mPlayerContainer.setUseAsteroid(mPlayerConfig.isUseAsteroid());
        mPlayerContainer.setOnPlayStateChangedListener(this);

        // The agent is read after the refresh request, so the channel is linked to whatever agent
        // the container holds now; a failing link is only logged.
        if (null != mRenderChannel) {
            try {
                // mRenderChannel中绑定新的RenderAgent
                mRenderChannel.linkRenderAgent(mPlayerContainer.getRenderAgent());
            } catch (Exception e) {
                YCLog.info(TAG, e.toString());
            }

        }

    }

    /**
     * 判断当前线程是否主线程
     */
    private boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * Acts only while hardware decode is still on; removing before posting keeps at most one
     * switch queued, so repeated error reports lead to one restart.
     */
    private void postToSwitchSoftwareDecode() {
        if (mMediaConfig.isEnableHardDecode()) {
            mMainHandler.removeCallbacks(mSwitchSoftwareDecodeRunnable);
            mMainHandler.post(mSwitchSoftwareDecodeRunnable);
        }
    }

    /**
     * The flag picks the teardown: true calls removeOldContainer (used when setPlayerContainer
     * replaces a container), false calls release (used on removal and backup). Either way
     * mPlayerContainer ends null.
     */
    private void releasePlayerContainer(boolean realse) {
        if (mPlayerContainer == null) {
            return;
        }

        mPlayerContainer.onViewLifeRelease();

        // 如果mPlayerContainer中的RenderAgent与当前所使用的RenderAgent一致，则解绑
        if (mRenderChannel != null && mPlayerContainer.getRenderAgent() != null
                && mRenderChannel.getRenderAgent() == mPlayerContainer.getRenderAgent()) {
            mRenderChannel.unlinkRenderAgent();
        }

        // Listeners are cleared so the detached container can no longer report state or link the
        // channel through this player.
        mPlayerContainer.setLifeCycleCallback(null);
        mPlayerContainer.setOnPlayStateChangedListener(null);
        mPlayerContainer.setRenderListener(null);
        if (realse) {
            mPlayerContainer.removeOldContainer();
        } else {
            mPlayerContainer.release();
        }
        mPlayerContainer = null;
    }

    /**
     * Logs each known code and reacts to a few, then forwards the state to the play listener. Code
     * 104 posts a software decode switch with restart, 105 only turns the hardware flag off for
     * the next start, and 101 serves a pending frame capture.
     */
    private void setPlayState(MediaState.PlayState state) {
        YCLog.info("[KWMediaModule]Render", "setPlayerState:%s", state);
        switch (state.state) {
            case 101:
                YCLog.info(TAG, "onRenderStart");
                captureFrameIfNeed();
                break;
            case 102:
                YCLog.info(TAG, "onPlayEnd");
                break;
            case 103:
                YCLog.info(TAG, "onRenderStop");
                break;
            case 104:
                YCLog.info(TAG, "OMXDecoderError reason=%s", "change to software decoder and replay!");
                postToSwitchSoftwareDecode();
                break;
            case 105:
                YCLog.info(TAG, "OMXDecoderError reason=%s", "change to software decoder!");
                enableHardwareDecode(false);
                break;
            case 106:
                YCLog.info(TAG, "OMXDecoderError reason=%s", "when close!");
                break;
            case 111:
                YCLog.info(TAG, "OMXDecoder slow");
                break;
            default:
                break;
        }

        // 渲染开始时，渲染通道未绑定则不通知
        if (state.state == 101) {
            // A null channel does not hold the notice back; only a channel that exists but has no
            // linked agent does.
            if (mRenderChannel != null && !mRenderChannel.isLinked()) {
                return;
            }
        }

        if (mPlayListener != null) {
            mPlayListener.onPlayStateChanged(state);
        }
    }

    /**
     * 更新播放容器
     */
    private void updatePlayerContainer() {
        // Off the main thread the update is only logged and skipped, not posted for later.
        if (!isMainThread()) {
            YCLog.error(TAG, "%s it must be call from mainThread", TAG);
            return;
        }
        doUpdatePlayerContainer();
    }

    /**
     * The capture flag is true only while this update runs, so only that rebuild sees it. Example:
     * captureFrame(320, 180, cb) on a container without feature 256 stores 320, 180 and cb,
     * rebuilds the view, and captures after the next state 101 while playing.
     */
    private void updatePlayerContainerForCaptureFrame(int width, int height, IVideoPlayer.CaptureFrameCallback callback) {
        mRequestCaptureFrame = true;
        mCaptureFrameWidth = width;
        mCaptureFrameHeight = height;
        mCaptureFrameCallback = callback;
        mPlayerConfig.setNeedCaptureFrame(true);
        updatePlayerContainer();
        mPlayerConfig.setNeedCaptureFrame(false);
    }

    @Override
    public synchronized void captureFrame(int width, int height, IVideoPlayer.CaptureFrameCallback callback) {
        YCLog.info(TAG, "capture frame w:" + width + " h:" + height);

        if (mPlayerContainer == null) {
            return;
        }

        // With feature 256 the container captures at once; without it, the capture is deferred
        // through a view rebuild.
        if (mPlayerContainer.isSupportFeature(256)) {
            mPlayerContainer.captureFrame(width, height, callback);
        } else {
            updatePlayerContainerForCaptureFrame(width, height, callback);
        }
    }

    @Override
    public synchronized void consumeFrame() {
        if (mPlayerContainer != null) {
            mPlayerContainer.consumeFrame();
            mConsumeHandler.postDelayed(mConsumeRunnable, 20);
        }
    }

    @Override
    public synchronized void enableHardwareDecode(boolean enable) {
        // The flag lives in the shared media config, so PlayerConfig.isEnableHardDecode reflects
        // it at once.
        mMediaConfig.setEnableHardDecode(enable);
        // With the off-screen decoder, render type 3 becomes 2 when hardware decode is disabled,
        // and 2 becomes 3 when it is enabled. Other types are left as they are.
        if (OMXConfig.useOffScreenDecoder()) {
            if (!enable && mPlayerConfig.getRenderType() == 3) {
                mPlayerConfig.setRenderType(2);
            } else if (enable && mPlayerConfig.getRenderType() == 2) {
                mPlayerConfig.setRenderType(3);
            }
        }

    }

    @Override
    public synchronized MediaState.PlayState getMediaPlayState() {
        // With no container the state reads as 103, the code setPlayState logs as render stop.
        if (mPlayerContainer != null) {
            return mPlayerContainer.getMediaPlayState();
        } else {
            return new MediaState.PlayState(103);
        }
    }

    @Override
    public int getVideoHeight() {
        return mPlayerContainer != null ? mPlayerContainer.getViedoHeight() : 0;
    }

    @Override
    public synchronized long getVideoRenderPts(long pts) {
        if (mPlayerContainer != null) {
            return mPlayerContainer.getVideoRenderPts(pts);
        } else {
            return 0;
        }
    }

    @Override
    public synchronized VideoUri getVideoUri() {
        return mVideoUri;
    }

    @Override
    public int getVideoWidth() {
        return mPlayerContainer != null ? mPlayerContainer.getVideoWidth() : 0;
    }

    @Override
    public synchronized boolean isPlaying() {
        if (mPlayerContainer != null) {
            return mPlayerContainer.isPlaying();
        } else {
            return false;
        }
    }

    @Override
    public synchronized boolean needConsumeFrame() {
        if (mPlayerContainer != null) {
            return mPlayerContainer.needConsumeFrame();
        } else {
            return false;
        }
    }

    @Override
    public void onPlayError(MediaState.PlayError error) {

    }

    @Override
    public void onPlayStateChanged(MediaState.PlayState state) {
        setPlayState(state);
    }

    @Override
    public void onVideoSizeChanged(int mainWidth, int mainHeight) {
        YCLog.info(TAG,
                "VideoPlayer onVideoSizeChanged w:" + mainWidth + " h:" + mainHeight + " listener:" + mPlayListener);
        if (mPlayListener != null) {
            mPlayListener.onVideoSizeChanged(mainWidth, mainHeight);
        }
    }

    @Override
    public synchronized void pause() {
        YCLog.info(TAG, "pause");

        if (mCurrentState != STATE_STARTED) {
            return;
        }

        mCurrentState = STATE_PAUSED;
        if (mPlayerContainer != null) {
            mPlayerContainer.pause();
            // A paused container that still reports needConsumeFrame gets the 20 ms consume loop
            // started from here.
            if (needConsumeFrame()) {
                consumeFrame();
            }
        }
    }

    @Override
    public synchronized void release() {
        YCLog.info(TAG, "release");
        // stop runs first so the channel is disconnected before the container goes; the container
        // is then released directly, without the unlink and listener clearing done in
        // releasePlayerContainer.
        stop();

        if (mPlayerContainer != null) {
            mPlayerContainer.release();
            mPlayerContainer = null;
        }

        // Pending switch and consume posts are removed before the thread's looper is quit.
        mMainHandler.removeCallbacks(mSwitchSoftwareDecodeRunnable);
        if (mHandleThread != null) {
            mConsumeHandler.removeCallbacks(mConsumeRunnable);
            mHandleThread.quit();
        }
        // Set last because stop passes through setVideoUri, which would otherwise leave the state
        // at PREPARED.
        mCurrentState = STATE_RELEASED;
    }

    @Override
    public void removeAndBackupPlayerContainer() {
        // Keeps a reference, then tears the container down through release rather than
        // removeOldContainer.
        if (mPlayerContainer != null) {
            mBackupPlayerContainer = mPlayerContainer;
            releasePlayerContainer(false);
        }
    }

    @Override
    public synchronized void removePlayerContainer(ViewGroup playerContainer) {
        // Reference comparison: only the attached container is detached, and any other view is
        // ignored.
        if (mPlayerContainer == playerContainer) {
            YCLog.info(TAG, "removePlayerContainer");
            releasePlayerContainer(false);
        }
    }

    @Override
    public synchronized void resume() {
        YCLog.info(TAG, "resume");

        if (mCurrentState != STATE_PAUSED) {
            return;
        }

        mCurrentState = STATE_STARTED;
        if (mPlayerContainer != null) {
            mPlayerContainer.resume();
        }
    }

    @Override
    public void reuseBackupPlayerContainer() {
        // mPlayerContainer is null after the backup step, so setPlayerContainer attaches the
        // backup without tearing down an old container.
        if (mBackupPlayerContainer != null) {
            setPlayerContainer(mBackupPlayerContainer);
        }
    }

    @Override
    public synchronized void setOnPlayStateChangedListener(IPlayListener listener) {
        mPlayListener = listener;
    }

    @Override
    public synchronized void setPlayerContainer(ViewGroup playerContainer) {
        YCLog.info(TAG, "setPlayerContainer");

        if (playerContainer == null) {
            YCLog.error(TAG, "playerContainer == null");
            return;
        }

        // The same container is kept unless isPortraitChanged reports true; in that case, and for
        // any different container, the old one is torn down through removeOldContainer first.
        if (mPlayerContainer != null) {
            if (mPlayerContainer == playerContainer && !mPlayerContainer.isPortraitChanged()) {
                YCLog.error(TAG, "mPlayerContainer == playerContainer, return ");
                return;
            } else {
                releasePlayerContainer(true);
            }
        }

        // 1、清理未执行的刷新容器runnable
        mMainHandler.removeCallbacks(mForceUpdateContainer);
        // 2、保存新的播放容器
        mPlayerContainer = (PlayerContainer) playerContainer;
        // The new container is made visible and its view life started before the update below
        // pushes config and listeners to it.
        mPlayerContainer.setVisibility(View.VISIBLE);
        mPlayerContainer.onViewLifeCreate();

        // The backup is cleared after attaching, so a later reuse cannot reattach an older
        // container.
        updatePlayerContainer();
        mBackupPlayerContainer = null;
    }

    @Override
    public synchronized void setRenderType(int renderType) {
        YCLog.info(TAG, "setRenderType %d", renderType);
        // Only records the type; switchRenderType, unlike this, also forces a view refresh.
        mPlayerConfig.setRenderType(renderType);
    }

    @Override
    public synchronized void setRotate(float degree_x, float degree_y, float degree_z) {
        if (mPlayerContainer != null) {
            mPlayerContainer.setRotate(degree_x, degree_y, degree_z);
        }
    }

    @Override
    public synchronized void setScale(float scale) {
        YCLog.info(TAG, "setScale %f", scale);
        if (mPlayerContainer != null) {
            mPlayerContainer.setScale(scale);
        }
    }

    @Override
    public synchronized void setUseAsteroid(boolean useAsteroid) {
        // Stored in the config so a later container gets it too, and applied to the current
        // container at once; the double screen, scale type and style setters follow the same
        // pattern.
        mPlayerConfig.setUseAsteroid(useAsteroid);
        if (mPlayerContainer != null) {
            mPlayerContainer.setUseAsteroid(useAsteroid);
        }
    }

    @Override
    public synchronized void setUseDoubleScreen(boolean useDoubleScreen) {
        mPlayerConfig.setUseDoubleScreen(useDoubleScreen);
        if (mPlayerContainer != null) {
            mPlayerContainer.setUseDoubleScreen(useDoubleScreen);
        }
    }

    @Override
    public synchronized void setVideoOffset(int left, int top, int right, int bottom) {
        YCLog.info(TAG, "setVideoOffset %d %d %d %d", left, top, right, bottom);
        if (mPlayerContainer != null) {
            mPlayerContainer.setVideoOffset(left, top, right, bottom);
        }
    }

    @Override
    public synchronized void setVideoRotate(float rotate) {
        if (mPlayerContainer != null) {
            mPlayerContainer.setVideoRotate(rotate);
        }
    }

    @Override
    public synchronized void setVideoScaleType(IVideoPlayer.ScaleType scaleType) {
        mPlayerConfig.setVideoScaleType(scaleType);
        if (mPlayerContainer != null) {
            mPlayerContainer.setVideoScaleType(scaleType);
        }
    }

    @Override
    public synchronized void setVideoStyle(long videoStyle) {
        mPlayerConfig.setVideoStyle(videoStyle);
        if (mPlayerContainer != null) {
            mPlayerContainer.setVideoStyle(videoStyle);
        }
    }

    @Override
    public synchronized void setVideoUri(VideoUri videoUri) {
        // Resets the state to PREPARED from any state; stop and switchHardwareDecode both call it,
        // so they leave the state PREPARED.
        mCurrentState = STATE_PREPARED;
        YCLog.info("[KWMediaModule]Render", "setVideoUri:%s", videoUri);
        mVideoUri = videoUri;
    }

    /**
     * 启动播放器
     */
    @Override
    public synchronized void start() {
        YCLog.info(TAG, "start");

        // A second start while playing does nothing; the state must first return to PREPARED
        // through setVideoUri.
        if (mCurrentState != STATE_PREPARED) {
            return;
        }

        mCurrentState = STATE_STARTED;
        if (mPlayerContainer != null) {
            mPlayerContainer.start();
        }

        // If a container is attached its agent is linked now; otherwise forceUpdatePlayerContainer
        // or onRenderCreated links one later.
        mRenderChannel = mVideoManager.connect(getVideoUri());
        if (null != mRenderChannel) {
            if (null != mPlayerContainer) {
                mRenderChannel.linkRenderAgent(mPlayerContainer.getRenderAgent());
            }

            mVideoManager.subscribeVideoIfNeed(mRenderChannel);
            mRenderChannel.setRenderChannelListener(mRenderChannelListener);
            // This callback runs outside the player's lock; after it, link and unlink calls skip
            // the channel.
            mRenderChannel.setRenderChannelUnusedListener(new RenderChannel.IRenderChannelUnusedListener() {
                @Override
                public void onRenderChannelUnused() {
                    mRenderChannel = null;
                }
            });
        } else {
            YCLog.warn(TAG, "mRenderChannel is null");
        }

    }

    @Override
    public synchronized void stop() {

        YCLog.info(TAG, "stop mCurrentState = %d", mCurrentState);

        // Disconnect uses the uri before it is replaced, and setVideoUri then moves the state from
        // STOPPED on to PREPARED, so a later start is accepted.
        if (mCurrentState == STATE_STARTED || mCurrentState == STATE_PAUSED) {
            mCurrentState = STATE_STOPPED;
            mVideoManager.disconnect(getVideoUri());
            setVideoUri(new VideoUri(0L, 0L, 0L));
            if (mPlayerContainer != null) {
                mPlayerContainer.stop();
            }
        }
    }

    @Override
    public synchronized void stopAndRemovePlayerContainer() {
        stop();
        // The current container is passed as the argument, so it is detached if one is set.
        removePlayerContainer(mPlayerContainer);
    }

    @Override
    public synchronized void switchDecoderByUser(boolean enableHardwareDecode) {
        switchHardwareDecode(enableHardwareDecode, false);
        // The user's choice is saved even when the switch returned early because the flag already
        // matched or the uri lacked non-zero ids.
        mMediaConfig.setUseOurOMX(enableHardwareDecode);
    }

    @Override
    public synchronized void switchHardwareDecode(boolean enable, boolean local) {
        YCLog.info(TAG, "switchHardwareDecode %b", enable);

        // No change is requested, so nothing happens.
        if (enable == mMediaConfig.isEnableHardDecode()) {
            return;
        }

        // Without a uri carrying three non-zero ids, only a warning is logged and the decode flag
        // stays unchanged.
        if (mVideoUri == null || mVideoUri.getId() == 0 || mVideoUri.getSid() == 0 || mVideoUri.getSubId() == 0) {
            YCLog.warn(TAG, "mVideoUri   == null ");

        } else {
            // The uri is saved because stop replaces it. Example: with hardware decode on, the
            // off-screen decoder and render type 3, switching off disconnects, restores the uri,
            // sets type 2, refreshes the container, asks the manager to switch decoding and
            // reconnects.
            VideoUri tmpUri = mVideoUri;
            stop();
            setVideoUri(tmpUri);
            enableHardwareDecode(enable);
            //1、修改渲染类型（如果需要）
            updatePlayerContainer();

            //2、切换解码方式
            mVideoManager.switchDecodeWay(enable, mVideoUri);

            //3、修改状态
            mCurrentState = STATE_PREPARED;

            //4、开启
            start();
        }
    }

    /**
     * 切换渲染类型
     *
     * @param renderType 渲染类型
     */
    @Override
    public synchronized void switchRenderType(int renderType) {
        mPlayerConfig.setRenderType(renderType);
        if (mPlayerContainer != null) {
            // Unlike setRenderType, the container is asked for a forced view refresh at once.
            mPlayerContainer.requestUpdateVideoView(true);
        }
    }

    /**
     * 依据MediaStrategy更新渲染相关参数
     */
    @Override
    public synchronized void updateFromMediaStrategy() {
        YCLog.info(TAG, "updateFromMediaStrategy");
        MediaStrategy.IMediaStrategy iMediaStrategy = mMediaConfig.getMediaStrategy();
        if (iMediaStrategy != null) {
            boolean needForceUpdateContainer = false;

            // With the off-screen decoder and software decoding, any strategy type other than 1
            // becomes 2. Example: strategy 3 with current type 1 gives type 2 and a forced update;
            // strategy 3 with current 3 also gives 2, but the force flag stays false and only
            // supportPlayerConfig can trigger a rebuild.
            if (OMXConfig.useOffScreenDecoder() && !mMediaConfig.isEnableHardDecode()) {
                if (iMediaStrategy.renderType() != 1) {
                    if (mPlayerConfig.getRenderType() == 1) {
                        needForceUpdateContainer = true;
                    }
                    setRenderType(2);
                } else {
                    if (iMediaStrategy.renderType() != mPlayerConfig.getRenderType()) {
                        needForceUpdateContainer = true;
                    }
                    setRenderType(iMediaStrategy.renderType());
                }

            } else {
                if (iMediaStrategy.renderType() != mPlayerConfig.getRenderType()) {
                    needForceUpdateContainer = true;
                }

                setRenderType(iMediaStrategy.renderType());
            }
            setVideoScaleType(iMediaStrategy.scaleType());
            // Double screen and asteroid are turned off on each strategy update, whatever they
            // were before.
            setUseDoubleScreen(false);
            setUseAsteroid(false);
            enableSysRender(iMediaStrategy.sysRenderForOMX());

            if (mPlayerContainer != null) {
                if (!mPlayerContainer.supportPlayerConfig(mPlayerConfig) || needForceUpdateContainer) {
                    YCLog.info(TAG, "updateFromMediaStrategy to forceUpdatePlayerContainer");
                    // Posted rather than run so the rebuild happens on the main thread; removing
                    // first keeps a single rebuild pending.
                    mMainHandler.removeCallbacks(mForceUpdateContainer);
                    mMainHandler.post(mForceUpdateContainer);
                }
            }

        } else {
            YCLog.error(TAG, "updateFromMediaStrategy error because of iMediaStrategy == null");
        }
    }

    /**
     * 视频播放器的配置
     */
    public class PlayerConfig {
        /**
         * Defaults until a strategy update: render type 2, fit scaling, system rendering allowed,
         * and no capture, double screen or asteroid.
         */
        private int mRenderType = 2;
        private long mVideoStyle = 0;
        private boolean mEnableSysRender = true;
        private IVideoPlayer.ScaleType mVideoScaleType = IVideoPlayer.ScaleType.Fit;
        private boolean mNeedCaptureFrame = false;
        private boolean mUseDoubleScreen = false;
        private boolean mUseAsteroid = false;

        public void enableSysRender(boolean bEnable) {
            mEnableSysRender = bEnable;
        }

        public int getDecoderType() {
            // Inner class: the decoder type and hard decode flag are read live from the player's
            // media config, not stored here.
            return mMediaConfig.getDecoderType();
        }

        public int getRenderType() {
            return mRenderType;
        }

        public IVideoPlayer.ScaleType getVideoScaleType() {
            return mVideoScaleType;
        }

        public long getVideoStyle() {
            return mVideoStyle;
        }

        public boolean isEnableHardDecode() {
            return mMediaConfig.isEnableHardDecode();
        }

        public boolean isNeedCaptureFrame() {
            return mNeedCaptureFrame;
        }

        public boolean isUseAsteroid() {
            return mUseAsteroid;
        }

        public boolean isUseDoubleScreen() {
            return mUseDoubleScreen;
        }

        public void setNeedCaptureFrame(boolean needCaptureFrame) {
            mNeedCaptureFrame = needCaptureFrame;
        }

        public void setRenderType(int renderType) {
            mRenderType = renderType;
        }

        public void setUseAsteroid(boolean useAsteroid) {
            mUseAsteroid = useAsteroid;
        }

        public void setUseDoubleScreen(boolean useDoubleScreen) {
            mUseDoubleScreen = useDoubleScreen;
        }

        public void setVideoScaleType(IVideoPlayer.ScaleType videoScaleType) {
            mVideoScaleType = videoScaleType;
        }

        public void setVideoStyle(long videoStyle) {
            mVideoStyle = videoStyle;
        }

        public boolean supportSysRender() {
            return mEnableSysRender;
        }
    }

    /**
     * Field initializers run before either constructor body, so both callbacks exist before any
     * container is attached.
     */
    private RenderChannelListener mRenderChannelListener = new RenderChannelListener(this);
    private RenderAgentLifeCallback mRenderAgentLifeCallback = new RenderAgentLifeCallback(this);

    private static class RenderChannelListener implements RenderChannel.IRenderChannelListener {
        /**
         * Static class with a weak reference, so a channel holding this listener does not keep the
         * player reachable; after the player is collected, events are dropped.
         */
        private WeakReference<VideoPlayer> mVideoPlayer;

        public RenderChannelListener(VideoPlayer videoPlayer) {
            mVideoPlayer = new WeakReference<VideoPlayer>(videoPlayer);
        }

        @Override
        public void onVideoStateChange(MediaState.VideoState videoState) {
            if (mVideoPlayer.get() == null) {
                return;
            }

            YCLog.info("[KWMediaModule]Render", "RenderChannelListener:onVideoStateChange %s", videoState);
            // Video state 304 becomes play state 102, logged as play end, with the second flag
            // set, and goes through setPlayState so the play listener hears it.
            if (videoState.state == 304) {
                MediaState.PlayState state = new MediaState.PlayState(102, true);
                mVideoPlayer.get().setPlayState(state);
            }
        }
    }

    private static class RenderAgentLifeCallback implements RenderAgent.LifeCycleCallback {
        private WeakReference<VideoPlayer> mVideoPlayer;

        /**
         * Keeps the channel link in step with the container's render: a newly created RenderAgent
         * is linked to the current channel and a destroyed one is unlinked.
         */
        public RenderAgentLifeCallback(VideoPlayer videoPlayer) {
            mVideoPlayer = new WeakReference<VideoPlayer>(videoPlayer);
        }

        @Override
        public void onRenderCreated(RenderAgent manager) {
            YCLog.info(TAG, "onRenderCreated");
            if (mVideoPlayer.get() == null) {
                return;
            }

            if (mVideoPlayer.get().mRenderChannel != null) {
                mVideoPlayer.get().mRenderChannel.linkRenderAgent(manager);
            }
        }

        @Override
        public void onRenderDestroy() {
            YCLog.info(TAG, "onRenderDestroy");
            if (mVideoPlayer.get() == null) {
                return;
            }

            if (mVideoPlayer.get().mRenderChannel != null) {
                mVideoPlayer.get().mRenderChannel.unlinkRenderAgent();
            }
        }
    }

    private class RenderListener implements IRenderListener {

        @Override
        public void onFirstFrameRenderEnd(long pts) {
            // Forwards first-frame and SEI render events straight to the video manager;
            // forceUpdatePlayerContainer registers this listener on the container.
            mVideoManager.onFirstFrameRenderEnd(pts);
        }

        @Override
        public void onRenderFrameSei(byte[] sei, int size, int sei_ts, int markts, int type) {
            mVideoManager.onRenderFrameSei(sei, size, sei_ts, markts, type);
        }
    }


}
