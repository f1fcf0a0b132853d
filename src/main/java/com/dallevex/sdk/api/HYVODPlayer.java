/*
 * Combines the native media engine (HYMedia) and a render-side HYMediaPlayer into one VOD player
 * tied to a single stream id that is allocated in the constructor. The play methods build a string
 * property map from the current HYVODPlayerConfig and send a YCStartStream request for that id;
 * pause, seek and the getters then send further requests keyed by the same id and, mostly, the
 * current url. Engine notifications arrive as Messages on a private HandlerThread, where handle()
 * filters them by stream id and forwards them to the listener. The Playing state is held back
 * until the renderer reports its first frame. mIsStart gates the cycle: playLocal and playRemote
 * ignore a start while it is true, rePlay stops first, and release stops, unregisters the handler
 * and quits the thread.
 */
package com.dallevex.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.Surface;

import com.dallevex.sdk.live.ChannelSession;
import com.dallevex.sdk.live.HYMedia;
import com.dallevex.sdk.live.YCMediaRequest;
import com.dallevex.sdk.live.YCMessage;
import com.dallevex.sdk.live.utils.Utils;
import com.dallevex.sdk.live.utils.YCLog;
import com.dallevex.sdk.live.video.harddecode.HYMCleanup;
import com.dallevex.sdk.live.video.harddecode.HYMDataSource;
import com.dallevex.sdk.live.video.harddecode.HYMVideoLayout;
import com.dallevex.sdk.live.video.harddecode.HYMediaConfig;
import com.dallevex.sdk.live.video.harddecode.HYMediaPlayer;
import com.dallevex.sdk.live.video.harddecode.StreamManager;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * # VOD 播放器配置 #
 * * 设置VOD H264或HEVC硬解，在 {@link HYPlayerInitParam } 中设置
 * * 设置VOD Seek时间，在 {@link HYVODPlayerConfig } 中设置
 * * 设置VOD DNS解析支持IPv6，在 {@link HYVODPlayerConfig } 中设置
 * * 设置VOD 是否使用流量播放，在 {@link HYVODPlayerConfig } 中设置
 * * 设置VOD 使用IP播放，在 {@link HYVODPlayerConfig } 中设置
 * * VOD 图片截取，{@link #getScreenshot(HYMediaPlayer.OnScreenshotListener)}
 * * 设置回看直播模式，在 {@link HYVODPlayerConfig } 中设置
 * <p>
 * # VOD 播放器时序 #
 * * create -> addVideoView -> startPlay -> [onStateChanged(Loading) -> onStateChanged(Playing) & onRenderStart ] -> stopPlay -> release
 * <p>
 * # VOD 使用步骤 #
 * 1.创建VOD 播放器, 指定是否开启硬解等配置 {@link #create(HYPlayerInitParam)}
 * 2.设置VOD 播放器信息监听器 {@link #setPlayerListener(HYVodPlayerListenerAdapter)}
 * 3.设置VOD 播放器配置 {@link #setConfig(HYVODPlayerConfig)}
 * 4.设置VOD 画面渲染的窗口 {@link #addVideoView(Context, HYMVideoLayout)}
 * 4.1 可以设置VOD 画面渲染模式 {@link #setVideoScaleMode(HYMVideoLayout, HYConstant.ScaleMode)}
 * 5.开始VOD 播放 {@link #startPlay(String)}
 * 6.停止播放VOD {@link #stopPlay()}
 * 7.销毁VOD 相关资源 {@link #release()}
 */
@SuppressWarnings("unchecked")
public class HYVODPlayer {

    /**
     * Used as the tag for every log line in this class; mDescription is appended to most lines to
     * tell instances apart.
     */
    private static final String TAG = "HYSDK/VODPlayer";

    /*
     * SDK 请求使用的应用id
     */
    private static final int appId = 66;

    /*
    * 传给底层的播放参数key
    */
    private final String tagSeekTo = "vodSeekTo";
    /**
     * These keys name entries in the String-to-String map handed to YCStartStream; playRemote
     * fills most of them, while rePlay and playLocal set only the seek entry and, in rePlay, the
     * two start times.
     */
    private final String tagFirstTSUrl = "vodFirstTSUrl";
    private final String tagFirstTSRange = "vodFirstTSByteRange";
    private final String tagExteranlStartTime = "vodExternalStartTime";
    private final String tagUIStartTime = "vodUIStartTime";
    private final String tagLiveVodMode = "LiveVodMode";
    private final String tagFileIndex = "fileIndex";
    private final String tagEnableLog = "vodEnableLog";
    private final String tagPreloadInfo = "vodPreloadInfo";
    private final String tagVideoSourceId = "videoSourceId";
    private final String tagLineId = "LineId";
    /**
     * The value stored under this key is the JSON text built from mAdditionalType in playRemote,
     * one long per key.
     */
    private final String tagJsonConfig = "bizReportJson";
    /**
     * Besides playRemote, updateLiveVodUrl uses this key to pass a new domain along with a new url
     * for the running stream.
     */
    private final String tagLiveVodDomain= "LiveVodDomain";

    /**
     * Static, so every instance shares it. It is used to allocate mStreamId and as the type for
     * remote starts and rePlay; local and file-list starts pass their own types instead.
     */
    private static int streamType = HYConstant.STREAM_MODE_TYPE.VOD_HLS.getType();

    /**
     * Created once in the constructor; each start hands it a fresh HYMDataSource and calls
     * start(), stopPlay calls stop(), and release frees it.
     */
    private HYMediaPlayer mMediaPlayer;
    /**
     * Default no-op listener, so handle() can call mListener before setPlayerListener has been
     * called; methods not overridden here, such as onRenderStart, come from the adapter.
     */
    private HYVodPlayerListenerAdapter mListener = new HYVodPlayerListenerAdapter() {
        @Override
        public void onStateChanged(HYVODPlayer player,HYConstant.VodPlayState state) {
        }

        @Override
        public void onNowPlayCodeRateType(HYVODPlayer player, long codeRate, String name) {

        }

        @Override
        public void onBufferingChanged(HYVODPlayer player,int percent) {
        }

        @Override
        public void onPlaybackTotalTime(HYVODPlayer player,long totalTime) {
        }

        @Override
        public void onPlaybackTimeChanged(HYVODPlayer player,long playedTime) {
        }

        @Override
        public void onSwitchingState(HYVODPlayer player,HYConstant.SwitchingState state) {
        }

        @Override
        public void onCanSwitchingTypes(HYVODPlayer player,List<Long> codeRates) {
        }

        @Override
        public void onCacheTimeChanged(HYVODPlayer player,long cacheTime) {
        }

        @Override
        public void onVideoSizeChanged(HYVODPlayer player,int width, int height) {
        }

        @Override
        public void onError(HYVODPlayer player, HYConstant.VodErrorCode vodErrorCode, int statusCode) {

        }

        @Override
        public void onStatistic(HYConstant.VodStatisticsKey key, HashMap<String, Long> result) {
        }

        @Override
        public void onNeedUpdateM3u8(HYVODPlayer player,HYConstant.VodLiveM3u8UpdateDuration vodLiveM3u8UpdateDuration) {
        }
    };

    /**
     * Read at start time, not when stored, so changes made through setConfig or getConfig affect
     * the next startPlay or rePlay, not a stream already running.
     */
    private HYVODPlayerConfig mConfig = new HYVODPlayerConfig();

    /**
     * 播放器数据源
     */
    private HYMDataSource mDataSource;

    /**
     * 唯一标识流id
     */
    private long mStreamId;

    /**
     * 播放uid, 在音频流开始时更新
     **/
    private long mUid = 0L;

    /**
     * 当前播放的url
     */
    private String mUrl = "";

    /**
     * 是否静音, 音频流开始时重新设置
     */
    private boolean mMute = false;

    /**
     * 是否已开始播放
     */
    private boolean mIsStart = false;

    /**
     * 是否已开始渲染
     */
    private boolean mIsRenderStarted = false;

    /**
     * 流管理器
     */
    private StreamManager mStreamManager;

    /**
     * 等待开始渲染后执行的回调
     */
    private HYMCleanup mCleanup = new HYMCleanup("VODPlayState");

    /**
     * UI起始时间
     */
    private long mUIBeginTime = 0L;

    /**
     * 设置业务开始时间
     */
    private long mBussinessBeginTime = 0L;

    /**
     * 是否进行视频解码渲染, 默认进行解码渲染
     */
    private boolean mEnableVideoRender = true;

    /**
     * 处理SDK消息通知
     */
    private Handler mMsgHandler;

    /**
     * SDK内部流水日志打印辅助信息
     */
    private String mDescription;

    /**
     * SDK内部库对象引用，传递指令请求使用
     */
    private final HYMedia mMedia;

    /**
     * 创建播放器时候的相关配置
     */
    private HYPlayerInitParam mInitParam;


    private int mAudioLevelValue = -1;
    private boolean bAudioLevel = false;
    public void setAudioLevel(int audioLevelValue,boolean bAudioLevel){
    }

    /**
     * 消息处理线程
     */
    private HandlerThread mHandleThread;

    /**
     * The constructor's order matters: the decoder flags are sent before the stream id is
     * allocated, the id is needed by StreamManager, mDescription and the per-stream configs, and
     * the handler is registered with HYMedia only at the end, once the listener wiring it depends
     * on exists.
     */
    private HYVODPlayer(HYPlayerInitParam param) {
        mInitParam = param;
        // The thread is started here and runs until release() calls quit(); all engine messages
        // for this player are handled on it.
        mHandleThread = new HandlerThread("[HY]VODPlayer");
        mHandleThread.start();
        mMedia = HYMedia.getInstance();
        // Keys 3000 and 3001 carry the hardware and HEVC hardware decoder flags as 1 or 0; here
        // they go out as global configs, and setVideoStreamConfigs sends the same pair per stream.
        Map<Integer, Integer> vecInt = new HashMap<Integer, Integer>();
        vecInt.put(3000, param.enableHardwareDecoder ? 1 : 0);
        vecInt.put(3001, param.enableHevcHardwareDecoder ? 1 : 0);
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetConfigs(appId,vecInt));
        // One stream id per player for its whole life; every later request uses it, and handle()
        // drops messages whose stream id differs.
        mStreamId = mMedia.getStreamID(streamType, 0, 0, null);
        setVideoStreamConfigs();
        mStreamManager = new StreamManager(
                new StreamManager.StreamManagerListener() {
                    @Override
                    public void audioStreamStart(long groupId, long uid) {
                        YCLog.info(TAG, "audioStreamStart, streamId : " + groupId + " ,uid : " + uid + mDescription);
                        // The uid is stored for logging, and the stored mute flag is re-sent so a
                        // mute chosen before the audio stream started, or kept through rePlay,
                        // takes effect on the new stream.
                        mUid = uid;
                        setAudioMute(mMute);
                    }

                    @Override
                    public void audioStreamStop(long groupId, long uid) {
                        YCLog.info(TAG, "audioStreamStop, streamId : " + groupId + " ,uid : " + uid + mDescription);
                    }

                    @Override
                    public void videoStreamStart() {
                    }

                    @Override
                    public void videoStreamStop() {
                    }

                    @Override
                    public void videoStreamArrived(long streamId, long groupId) {
                        // mDataSource is null until the first start, so a stream that arrives
                        // earlier leaves the group id unset.
                        if (mDataSource != null) {
                            mDataSource.setGroupId(groupId);
                        }
                    }
                }, mStreamId);
        // Built only after the stream id is known; callbacks that run before this line would log
        // "null" in place of the description.
        mDescription = "[HYVODPlayer@" + mStreamId + "]";
        /**
         * 播放过程中的信息通知
         */
        mMsgHandler = new Handler(mHandleThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                handle(msg);
            }
        };
        // The render-side player is configured from the init parameters; the mime type is always
        // "video/avc" here, with the HEVC case carried only by the hevcHardDecode flag.
        HYMediaConfig config = new HYMediaConfig();
        config.setString("description", mDescription);
        config.setString("mime", "video/avc");
        config.setBoolean("hardDecode", param.enableHardwareDecoder);
        config.setBoolean("hevcHardDecode", param.enableHevcHardwareDecoder);
        // textureView is true only when the requested view type equals TextureView; any other type
        // leaves it false.
        config.setBoolean("textureView", param.viewType.equals(HYConstant.PlayerViewType.TextureView));
        config.setBoolean("resetHardDecoderIfSizeChanged", false);
        config.setBoolean("VRMode", param.enableVRMode);
        // VRStyle is set only when VR mode is on, so a vrStyle given without enableVRMode is
        // ignored.
        if (param.enableVRMode) {
            config.setObject("VRStyle", param.vrStyle);
        }
        Surface surface = param.externalSurface;
        // When an external surface is supplied it is handed to the render config and flagged, so
        // rendering targets that surface.
        if (surface != null) {
            config.setSurface(surface);
            config.setBoolean("externalSurface", true);
        }
        YCLog.info(TAG, "create vod player param:" + param + mDescription);
        mMediaPlayer = HYMediaPlayer.create(config, new HYMediaPlayer.OnErrorListener() {
            @Override
            public void onError(HYConstant.LivePlayerError livePlayerError) {
                // CODEC_EXCEPTION maps to CodecException; every other renderer error is reported
                // as HardwareDecode. The status code is always 0 on this path.
                switch (livePlayerError) {
                    case CODEC_EXCEPTION:
                        mListener.onError(HYVODPlayer.this, HYConstant.VodErrorCode.CodecException, 0);
                        break;
                    default:
                        mListener.onError(HYVODPlayer.this, HYConstant.VodErrorCode.HardwareDecode, 0);
                        break;
                }
            }
        });
        mMediaPlayer.setRenderListener(new HYMediaPlayer.OnRenderListener() {
            @Override
            public void onRenderStart() {
                YCLog.info(TAG, "onRenderStart" + mDescription);
                // The flag is set before the post so that a Playing state handled after this point
                // goes straight to the listener instead of being deferred.
                mIsRenderStarted = true;
                // Posting to mMsgHandler runs the flush and onRenderStart on the same thread as
                // handle(), so a deferred Playing notification cannot race with other state
                // callbacks.
                mMsgHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mCleanup.flush();
                        if (mListener != null) {
                            mListener.onRenderStart(HYVODPlayer.this);
                        }
                    }
                });
            }
        });
        // Registration comes last, so engine messages can only reach handle() once the render
        // listener and error mapping are in place.
        mMedia.addMsgHandler(mMsgHandler);
    }

    public static HYVODPlayer create(HYPlayerInitParam param) {
        return new HYVODPlayer(param);
    }

    /**
     * Dispatches engine messages by their what code; the cast in each case is tied to that code.
     * Most cases first compare the message's stream id with mStreamId, since the handler may
     * receive messages for other streams.
     */
    private void handle(Message message) {
        YCMessage.PlayCodeRateType stMessage_verb;
        YCMessage.SwitchingTypes stMessage_vercst;
        switch (message.what) {
            case 700: {
                final YCMessage.VodStateChange stMessage = (YCMessage.VodStateChange) message.obj;
                if (mStreamId == stMessage.streamId) {
                    final HYConstant.VodPlayState state = HYConstant.VodPlayState.valueOf(stMessage.state);
                    // Playing is deferred only when rendering is enabled and no frame has rendered
                    // yet. For example, with enableVideoRender(false) Playing goes out at once,
                    // and after a stopPlay the render flag is false again, so the next Playing is
                    // deferred too.
                    if (state.equals(HYConstant.VodPlayState.Playing) && !mIsRenderStarted && mEnableVideoRender) {
                        YCLog.info(TAG, "onVodPlayerStateChange playing wait for renderingStart "
                                + " listener:" + mListener + mDescription);
                        String reason = "PlayingState";
                        // The runnable is pushed onto mCleanup under the reason "PlayingState";
                        // the render-start path flushes mCleanup on this thread just before
                        // forwarding onRenderStart, which is where the Playing state reaches the
                        // listener.
                        mCleanup.push(reason, new Runnable() {
                            @Override
                            public void run() {
                                /**
                                 * 跟着渲染开始通知一起回调给外面
                                 */
                                mListener.onStateChanged(HYVODPlayer.this,HYConstant.VodPlayState.Playing);
                            }
                        });
                    } else {
                        YCLog.info(TAG, "onVodPlayerStateChange what:" + message.what + " state:" + state + " listener:" + mListener + mDescription);
                        // Every non-deferred state, including Loading, Stop and a Playing that
                        // arrives after rendering began, is forwarded right away.
                        mListener.onStateChanged(HYVODPlayer.this,state);
                    }
                }
            }
            break;
            case 701: {
                // Codes 701 to 705 are plain forwards of buffering percent, total time, played
                // time, cache time and video size for this stream.
                final YCMessage.VodBufferChange stMessage = (YCMessage.VodBufferChange) message.obj;
                if (mStreamId == stMessage.streamId) {
                    mListener.onBufferingChanged(HYVODPlayer.this,stMessage.percent);
                }
            }
            break;
            case 702: {
                final YCMessage.VodTotalTime stMessage = (YCMessage.VodTotalTime) message.obj;
                if (mStreamId == stMessage.streamId) {
                    mListener.onPlaybackTotalTime(HYVODPlayer.this,stMessage.totalTime);
                }
            }
            break;
            case 703: {
                final YCMessage.VodPlayTimeChange stMessage = (YCMessage.VodPlayTimeChange) message.obj;
                if (mStreamId == stMessage.streamId) {
                    mListener.onPlaybackTimeChanged(HYVODPlayer.this,stMessage.playedTime);
                }
            }
            break;
            case 704: {
                final YCMessage.VodCacheTimeChange stMessage = (YCMessage.VodCacheTimeChange) message.obj;
                if (mStreamId == stMessage.streamId) {
                    mListener.onCacheTimeChanged(HYVODPlayer.this,stMessage.cacheTime);
                }
            }
            break;
            case 705: {
                final YCMessage.VodVideoSize stMessage = (YCMessage.VodVideoSize) message.obj;
                if (mStreamId == stMessage.streamId) {
                    YCLog.info(TAG, "onVodPlayerVideoSize what:" + message.what + " w:" + stMessage.width + " h:" + stMessage.height + mDescription);
                    mListener.onVideoSizeChanged(HYVODPlayer.this,stMessage.width, stMessage.height);
                }
            }
            break;
            case 708: {
                final YCMessage.VodError stMessage = (YCMessage.VodError) message.obj;
                if (mStreamId == stMessage.streamId) {
                    // The engine's numeric error code is converted with VodErrorCode.valueOf and
                    // reported with the engine's status code, unlike renderer errors, which always
                    // carry 0.
                    final HYConstant.VodErrorCode code = HYConstant.VodErrorCode.valueOf(stMessage.errorCode);
                    YCLog.info(TAG, "onVodPlayerError what:" + message.what + " code:" + code + " status:" + stMessage.statusCode + mDescription);
                    mListener.onError(HYVODPlayer.this,code, stMessage.statusCode);
                }
            }
            break;
            case 709: {
                final YCMessage.VodVideoRotateAngle stMessage = (YCMessage.VodVideoRotateAngle) message.obj;
                if (mStreamId == stMessage.streamId) {
                    YCLog.info(TAG, "onVodPlayerVideoRotateAngle what:" + message.what + " angle:" + stMessage.angle + mDescription);
                    // The rotation angle is both reported and applied to the renderer, with the
                    // horizontal and vertical angles fixed at 0.
                    mListener.onVideoRotateAngle(stMessage.angle);
                    if (mMediaPlayer != null) {
                        mMediaPlayer.setRotate(0, 0, stMessage.angle);
                    }
                }
            }
            break;
            case 1108: {
                final YCMessage.VODPlayerFirstRenderTime stMessage = (YCMessage.VODPlayerFirstRenderTime) message.obj;
                if (mStreamId == stMessage.streamId) {
                    YCLog.info(TAG, "onPlayerFirstRenderTime :" + stMessage.renderTime);
                    mListener.onPlayerFirstRenderTime(HYVODPlayer.this,stMessage.renderTime);
                }
            }
            break;
            case 1105: {
                // Unlike most cases, 1105 carries no stream-id check, so render counts from any
                // stream seen by this handler reach the listener.
                final YCMessage.PlayRenderInfo stMessage = (YCMessage.PlayRenderInfo) message.obj;
                YCLog.info(TAG, "onPlayRenderInfo :" + stMessage.renderCount);
                mListener.onPlayRenderInfo(HYVODPlayer.this,stMessage.renderCount);
            }
            break;
            case 605: {
                final YCMessage.DecodedVideoData stMessage = (YCMessage.DecodedVideoData) message.obj;
                if (mStreamId == stMessage.streamId) {
                    // Decoded frames from 605 are forwarded with a pts of 0, and the message is
                    // released as soon as the listener returns.
                    mListener.onDecodedVideoData(HYVODPlayer.this,stMessage.width,
                            stMessage.height, stMessage.arraySize,
                            stMessage.strides, stMessage.offsets, 0, stMessage.data);
                    stMessage.release();
                }
            }
            break;
            case 606: {
                final YCMessage.DecodedAudioData stMessage = (YCMessage.DecodedAudioData) message.obj;
                if (mStreamId == stMessage.streamId) {
                    mListener.onDecodedAudioData(stMessage.sampleRate,
                            stMessage.channels, stMessage.bitsPerSample, stMessage.data);
                    // As with 605, the audio message is released right after the listener call;
                    // the 712 and 713 variants below do not release theirs.
                    stMessage.release();
                }
            }
            break;
            case 712: {
                final YCMessage.VodPlayerDecodedVideoData stMessage = (YCMessage.VodPlayerDecodedVideoData) message.obj;
                if (mStreamId == stMessage.streamId) {
                    // The 712 path passes the frame's real pts, where the 605 path passes 0.
                    mListener.onDecodedVideoData(HYVODPlayer.this, stMessage.width,
                            stMessage.height, stMessage.arraySize,
                            stMessage.strides, stMessage.offsets, stMessage.pts, stMessage.data);
                }
            }
            break;
            case 713: {
                final YCMessage.VodPlayerDecodedAudioData stMessage = (YCMessage.VodPlayerDecodedAudioData) message.obj;
                if (mStreamId == stMessage.streamId) {
                    mListener.onDecodedAudioData(stMessage.sampleRate,
                            stMessage.channels, stMessage.bitPerSamples, stMessage.data);
                }
            }
            break;
            case 716: {
                final YCMessage.VodLiveDomainChange stMessage = (YCMessage.VodLiveDomainChange) message.obj;
                // Logged before the id check, so domain changes for other streams also appear in
                // the log.
                YCLog.info(TAG, "onVodPlayerVodLiveDomainChange stream id:" + stMessage.streamId + "player streamId:" + mStreamId + "seektime:" + stMessage.seektime);
                if (mStreamId == stMessage.streamId) {
                    mListener.onVodLiveDomainChange(HYVODPlayer.this,stMessage.seektime);
                }
            }
            break;
            case 711:{
                final YCMessage.VodPlayNeedUpdateM3U8Url vodPlayNeedUpdateM3U8Url = (YCMessage.VodPlayNeedUpdateM3U8Url)message.obj;
                YCLog.info(TAG, "onVodPlayerNeedUpdateM3U8Url stream id:" + vodPlayNeedUpdateM3U8Url.streamId + "player streamId:" + mStreamId + "duration:" + vodPlayNeedUpdateM3U8Url.duration);
                if (mStreamId == vodPlayNeedUpdateM3U8Url.streamId) {
                    // A duration of 0 asks for a full m3u8 refresh, any other value for an append;
                    // for example duration 0 gives VODLIVE_UPDATE_FULL and duration 3000 gives
                    // VODLIVE_UPDATE_APPEND.
                    mListener.onNeedUpdateM3u8(HYVODPlayer.this, vodPlayNeedUpdateM3U8Url.duration == 0 ? HYConstant.VodLiveM3u8UpdateDuration.VODLIVE_UPDATE_FULL : HYConstant.VodLiveM3u8UpdateDuration.VODLIVE_UPDATE_APPEND);
                }
            }
            break;
            case 710:{
                final YCMessage.VodCacheRomTime vodCacheRomTime = (YCMessage.VodCacheRomTime)message.obj;
                if (mStreamId == vodCacheRomTime.streamId) {
                    // Reports the cached time for this stream; setMaxCacheRomTime sets the limit
                    // on that cache.
                    mListener.onCacheRomTime(vodCacheRomTime.time);
                }
            }
            break;
            case 714: {
                final YCMessage.HYVodPlayerFilelistInfo stMessage = (YCMessage.HYVodPlayerFilelistInfo) message.obj;
                if (mStreamId == stMessage.streamId) {
                    mListener.vodPlayerFilelistInfo(stMessage.notifys);
                }
            }
            break;
            case 715: {
                final YCMessage.HYVodPlayerSeekComplete stMessage = (YCMessage.HYVodPlayerSeekComplete) message.obj;
                if (mStreamId == stMessage.streamId) {
                    YCLog.info(TAG, "onVodPlayerSeekComplete isComplete:" + stMessage.isComplete + " seekToTime:" + stMessage.seekToTime + " listener:" + mListener + mDescription);
                    // Passes whether the seek completed and the target time, with no player
                    // reference, unlike most other callbacks.
                    mListener.vodPlayerSeekComplete(stMessage.isComplete, stMessage.seekToTime);
                }
            }
            break;
            case 123: {
                final YCMessage.VideoViewerStatInfo info = (YCMessage.VideoViewerStatInfo) message.obj;
                if (mStreamId == info.streamID) {
                    long code = 0;
                    int statKey = 0;
                    // Only one statistic is reported per message, chosen in the order 541, 1035,
                    // 1036. For example, a map holding both 1035 and 1036 reports 1035. If none is
                    // present, statKey and value stay 0 and VodStatisticsKey.valueOf(0) is used.
                    if (info.statMap.containsKey(541)) {
                        // The stat is narrowed through intValue() before being widened back to
                        // long for the result map.
                        code = info.statMap.get(541).intValue();
                        statKey = 541;
                    } else if (info.statMap.containsKey(1035)) {
                        code = info.statMap.get(1035).intValue();
                        statKey = 1035;
                    } else if (info.statMap.containsKey(1036)) {
                        code = info.statMap.get(1036).intValue();
                        statKey = 1036;
                    }
                    final HYConstant.VodStatisticsKey key = HYConstant.VodStatisticsKey.valueOf(statKey);
                    // The result map always has the same four keys: value, uid, mBitRate and
                    // timeInterval, the last two widened to long.
                    final HashMap<String, Long> resultMap = new HashMap<String, Long>();
                    resultMap.put("value", code);
                    resultMap.put("uid", info.uid);
                    resultMap.put("mBitRate", (long) info.mBitRate);
                    resultMap.put("timeInterval", (long) info.timeInterval);
                    mListener.onStatistic(key, resultMap);
                }
            }
            break;
            case 1107: {
                final YCMessage.VODPlayerInfo info = (YCMessage.VODPlayerInfo) message.obj;
                if (mStreamId == info.streamId) {
                    // Locale.ENGLISH keeps the formatted numbers independent of the device locale.
                    YCLog.info(TAG, String.format(Locale.ENGLISH, "onVodPlayerInfo. playedTime=%d, tsUrl=%s, tsIndex=%d, tsLength=%d, tsOffset=%d, firstTsPts=%d, startTime=%d",
                            info.playedTime, info.vodPlayerTsInfo.tsUrl, info.vodPlayerTsInfo.tsIndex, info.vodPlayerTsInfo.tsLength, info.vodPlayerTsInfo.tsOffset, info.vodPlayerTsInfo.firstTsPts, info.vodPlayerTsInfo.tsStartTime));
                    mListener.onPlayerExitInfo(HYVODPlayer.this,info.playedTime, info.vodPlayerTsInfo);
                }
            }
            break;
            case 1103:
                final YCMessage.RecorderStatus stMessageRS = (YCMessage.RecorderStatus) message.obj;
                if (mStreamId == stMessageRS.streamId) {
                    // Codes 1103 and 1104 pass recorder status and finished recordings for this
                    // stream; startRecord and setConfig's recorder settings produce them.
                    mListener.onRecorderStatus(stMessageRS.level, stMessageRS.status, stMessageRS.param1, stMessageRS.param2);
                }
                break;
            case 1104:
                final YCMessage.RecorderRecord stMessageRR = (YCMessage.RecorderRecord) message.obj;
                if (mStreamId == stMessageRR.streamId) {
                    mListener.onRecorderRecord(stMessageRR.status, stMessageRR.path, stMessageRR.duration);
                }
                break;
            case 1102:
                stMessage_verb = (YCMessage.PlayCodeRateType) message.obj;
                // Codes 1102, 1100 and 1101 carry no stream-id check, so code-rate and switching
                // notices are forwarded whichever stream they concern.
                mListener.onNowPlayCodeRateType(HYVODPlayer.this, stMessage_verb.codeRate, stMessage_verb.name);
                break;
            case 1100:
                mListener.onSwitchingState(HYVODPlayer.this, HYConstant.SwitchingState.valueOf(((YCMessage.SwitchingState) message.obj).state));
                break;
            case 1101:
                stMessage_vercst = (YCMessage.SwitchingTypes) message.obj;
                mListener.onCanSwitchingTypes(HYVODPlayer.this, stMessage_vercst.types);
        }
    }

    private void handlePlay(String url, boolean bRePlay, long seekTo) {
        // Network urls go to playRemote with the seek value; anything else is treated as a local
        // file, where seekTo is not passed on.
        url = handlePlayURL(url);
        /**
         * 网络URL走远程播放，否则按本地文件播放
         */
        if (Utils.checkIsNetworkUrl(url)) {
            playRemote(url, bRePlay, seekTo);
        } else {
            playLocal(url, bRePlay);
        }
    }

    /**
     * 去掉url开头的空白字符
     */
    private String handlePlayURL(String url) {
        // The url must contain some non-blank character: substring(0, 1) throws
        // StringIndexOutOfBoundsException on an empty string, including one left empty after
        // trimming. Only a leading space or tab starts the loop. Then replaceFirst("\\s*", "")
        // removes the whole leading whitespace run in one pass, so "  \tabc" becomes "abc", while
        // "\nabc" is returned unchanged.
        String sTemp = "";
        sTemp = url.substring(0, 1);
        boolean containsWhiteSpace;
        containsWhiteSpace = sTemp.contains(" ") || sTemp.contains("\t");
        while (containsWhiteSpace) {
            url = url.replaceFirst("\\s*", "");
            sTemp = url.substring(0, 1);
            containsWhiteSpace = sTemp.contains(" ") || sTemp.contains("\t");
        }
        return url;
    }

    /**
     * 将源Map数据内容拷贝到目的map中
     */
    private static void mapCopy(Map dst, Map src) {
        if (null == dst) {
            dst = new HashMap<String, String>();
        }
        // With a null source nothing is copied and the destination keeps whatever it already
        // holds.
        if (null == src) {
            return;
        }
        for (Map.Entry entry : (Set<Map.Entry>) src.entrySet()) {
            Object key = entry.getKey();
            // Null values are stored as empty strings, so {a=null, b="1"} copies as {a="", b="1"};
            // the native side never sees a null value from this copy.
            dst.put(key, null != src.get(key) ? src.get(key) : "");
        }
    }

    /**
     * Starts a file-list stream: the same steps as a local start, but with the VOD_FILE_LIST type
     * and no property map.
     */
    private void playFilelist(String url) {
        YCLog.info(TAG, "startFilelist url:" + url + mDescription);
        if (mIsStart) {
            YCLog.error(TAG, "startPlay not match with stop play " + mDescription);
            return;
        }
        YCLog.info(TAG, "streamType: " + streamType + " url: " + url);
        mUrl = url;
        mDataSource = new HYMDataSource(mStreamId);
        mMediaPlayer.setDataSource(mDataSource);
        mMediaPlayer.start();
        Vector<Integer> codeRateList = new Vector<Integer> ();
        codeRateList.clear();
        mMedia.requestMethod(new YCMediaRequest.YCStartStream(
                HYConstant.STREAM_MODE_TYPE.VOD_FILE_LIST.getType(),
                0,
                0,
                0,
                url.getBytes(),
                0,
                null,
                null,
                mStreamId,
                0,
                0,
                0,
                HYConstant.PULL_STREAM_REASON.DEFAULT_PULL_STREAM,
                codeRateList,
                mConfig.getTsInfo()));
        mIsStart = true;
    }

    /**
     * Starts a local stream with no property map, so neither a seek position nor config entries
     * are sent.
     */
    private void playLocal(String url) {
        YCLog.info(TAG, "startLocalPlay url:" + url + mDescription);
        if (mIsStart) {
            YCLog.error(TAG, "startPlay not match with stop play " + mDescription);
            return;
        }
        YCLog.info(TAG, "streamType: " + streamType + " url: " + url);
        mUrl = url;
        mDataSource = new HYMDataSource(mStreamId);
        mMediaPlayer.setDataSource(mDataSource);
        mMediaPlayer.start();
        Vector<Integer> codeRateList = new Vector<Integer> ();
        codeRateList.clear();
        mMedia.requestMethod(new YCMediaRequest.YCStartStream(
                HYConstant.STREAM_MODE_TYPE.VOD_LOCAL.getType(),
                0,
                0,
                0,
                url.getBytes(),
                0,
                null,
                null,
                mStreamId,
                0,
                0,
                0,
                HYConstant.PULL_STREAM_REASON.DEFAULT_PULL_STREAM,
                codeRateList,
                mConfig.getTsInfo()));
        mIsStart = true;
    }

    /**
     * The local start used by handlePlay. It forwards the config map and forces the seek to 0 for
     * a fresh play; on a replay the seek entry comes only from the config map, if it holds one.
     */
    private void playLocal(String url, boolean bRePlay) {
        YCLog.info(TAG, "startLocalPlay url:" + url + mDescription);
        if (mIsStart) {
            YCLog.error(TAG, "startPlay not match with stop play " + mDescription);
            return;
        }
        YCLog.info(TAG, "streamType: " + streamType + " url: " + url);
        mUrl = url;
        mDataSource = new HYMDataSource(mStreamId);
        mMediaPlayer.setDataSource(mDataSource);
        mMediaPlayer.start();
        Map<String, String> map = new HashMap<String, String>();
        if (mConfig.getMap() != null) {
            mapCopy(map, mConfig.getMap());
        }
        if (!bRePlay) {
            map.put(tagSeekTo, Long.toString(0));
        }
        // The decoder flags are re-sent per stream before each start, provided a stream id was
        // allocated.
        if (mStreamId != 0) {
            setVideoStreamConfigs();
        }
        Vector<Integer> codeRateList = new Vector<Integer> ();
        codeRateList.clear();
        mMedia.requestMethod(new YCMediaRequest.YCStartStream(
                HYConstant.STREAM_MODE_TYPE.VOD_LOCAL.getType(),
                0,
                0,
                0,
                url.getBytes(),
                0,
                null,
                map,
                mStreamId,
                0,
                0,
                0,
                HYConstant.PULL_STREAM_REASON.DEFAULT_PULL_STREAM,
                codeRateList,
                mConfig.getTsInfo()));
        mIsStart = true;
    }

    /**
     * The remote start. It sends per-stream network flags, one-shot begin times, and a property
     * map built from the config, the seek choice and the additional types, then issues
     * YCStartStream. A call while mIsStart is true is logged and ignored.
     */
    private void playRemote(String url, boolean bRePlay, long seekTo) {
        YCLog.info(TAG, "startPlay url:" + url + mDescription);
        if (mIsStart) {
            YCLog.error(TAG, "startPlay not match with stopPlay" + mDescription);
            return;
        }
        if (mStreamId != 0) {
            Map<Integer, Integer> vecInt = new HashMap<Integer, Integer>();
            // Keys 1501 and 4103 carry the forceIpv6 and free-data flags from the config as 1 or
            // 0, scoped to this stream id.
            vecInt.put(1501, mConfig.isForceIpv6() ? 1 : 0);
            vecInt.put(4103, mConfig.getIsFreeData() ? 1 : 0);
            HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetStreamConfigs(appId, vecInt, mStreamId));
            setVideoStreamConfigs();
        }
        mUrl = url;
        mDataSource = new HYMDataSource(mStreamId);
        mMediaPlayer.setDataSource(mDataSource);
        mMediaPlayer.start();
        Map<String, String> map = new HashMap<String, String>();
        if (mConfig.getMap() != null) {
            mapCopy(map, mConfig.getMap());
        }
        // The seek entry always exists from here on, so the branches below only overwrite it when
        // needed.
        map.put(tagSeekTo,Long.toString(0));// 先初始化一次，下面根据seekTo覆盖
        // The UI and business begin times are one-shot: each is sent with this start and then
        // reset to 0, so a later start sends nothing unless it is set again.
        if (mUIBeginTime != 0) {
            HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetOnUiBegin(true, mUIBeginTime, mStreamId));
            mUIBeginTime = 0;
        }
        if (mBussinessBeginTime != 0) {
            HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetOnBusinessBegin(true, mBussinessBeginTime, mStreamId));
            mBussinessBeginTime = 0;
        }
        map.put(tagFirstTSUrl,mConfig.getFirstTSUrl());
        // Seek precedence: a replay with a positive seekTo wins, then live-VOD mode uses the
        // config's seek position, otherwise 0. For example, startRePlay(url, 5000) sends "5000",
        // while startRePlay(url, 0) outside live-VOD mode keeps the "0" set above.
        if (bRePlay && (seekTo > 0)) {
            map.put(tagSeekTo, Long.toString(seekTo));
        } else if (mConfig.getLiveVodMode()) {
            map.put(tagSeekTo, Long.toString(mConfig.getSeekPosition()));
        } else if (!bRePlay) {
            map.put(tagSeekTo, Long.toString(0));
        }
        try {
            // Each additional type becomes a JSON long field under its key; a JSONException is
            // only logged, and the start goes on without the bizReportJson entry.
            JSONObject jsonObject = new JSONObject();
            for (String key : mAdditionalType.keySet())
            {
                jsonObject.put(key, mAdditionalType.get(key).longValue());
            }
            map.put(tagJsonConfig,jsonObject.toString());
        } catch (JSONException e) {
            YCLog.info(TAG,"JsonObject exception: "+ e);
        }
        map.put(tagPreloadInfo, mConfig.getPreloadStr());
        map.put(tagExteranlStartTime,Long.toString(mConfig.getStartTime()));
        // Records the wall-clock time of this start in milliseconds, taken from Calendar.
        map.put(tagUIStartTime, Long.toString(Calendar.getInstance().getTimeInMillis()));
        map.put(tagLiveVodMode, mConfig.getLiveVodMode()?"1":"0");
        map.put(tagLiveVodDomain, mConfig.getLiveVodDomain());
        map.put(tagVideoSourceId, Long.toString(mConfig.getVideoSourceId()));
        map.put(tagLineId, Long.toString(mConfig.getLineId()));
        Vector<Integer> codeRateList = new Vector<Integer> ();
        codeRateList.clear();
        // Unlike the local starts, the remote start passes the config's default code rate and IP
        // list along with the property map; the code-rate list is always empty.
        mMedia.requestMethod(new YCMediaRequest.YCStartStream(
                streamType,
                0,
                0,
                0,
                url.getBytes(),
                mConfig.getDefaultCodeRate(),
                mConfig.getIpList(),
                map,
                mStreamId,
                0,
                0,
                0,
                HYConstant.PULL_STREAM_REASON.DEFAULT_PULL_STREAM,
                codeRateList,
                mConfig.getTsInfo()));
        // mIsStart is set only after the request is issued; stopPlay clears it and is required
        // before the next start.
        mIsStart = true;
    }

    /**
     * Reads the flags from the init parameters given to create, so they stay the same for the
     * player's life; it runs once in the constructor and again before remote and local starts.
     */
    private void setVideoStreamConfigs() {
        Map<Integer, Integer> vecInt = new HashMap<Integer, Integer>();
        vecInt.put(3000, mInitParam.enableHardwareDecoder ? 1 : 0);
        vecInt.put(3001, mInitParam.enableHevcHardwareDecoder ? 1 : 0);
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetStreamConfigs(appId, vecInt, mStreamId));
    }

    /**
     * 添加video View
     */
    public void addVideoView(Context context, HYMVideoLayout video) {
        YCLog.info(TAG, "addVideoView streamId: " + mStreamId + mDescription);
        // Attaches a view layout to the renderer; this can happen before startPlay, as the
        // documented order does.
        mMediaPlayer.addVideoLayout(context, video);
    }

    public void cancelAllMessageCallback(boolean exactly) {
        // Both cancel methods pass this player's handler, so only callbacks queued for this player
        // are affected.
        HYMedia.getInstance().cancelAllMessageCallback(mMsgHandler, exactly);
    }

    public void cancelMessageCallback(int what, boolean exactly) {
        HYMedia.getInstance().cancelMessageCallback(mMsgHandler, what, exactly);
    }

    /**
     * 设置是否解码渲染视频
     * 注意：默认是视频需要渲染解码
     *
     * @param enable true/false
     */
    public void enableVideoRender(boolean enable) {
        // The flag also decides whether a Playing state is held back until render start; with
        // rendering off, Playing is sent at once.
        mEnableVideoRender = enable;
        mMediaPlayer.enableVideoRender(enable);
    }

    public HYVODPlayerConfig getConfig() {
        return mConfig;
    }

    public long getPlayCodeRate() {
        // The request is answered by reading the code rate back from the request object right
        // after requestMethod returns. Before any start mUrl is "", so empty bytes are sent.
        YCLog.info(TAG, "mStreamId:" + mStreamId + " url:" + mUrl + "getPlayCodeRate");
        YCMediaRequest.YCGetPlayCodeRate codeRateRequest =
                new YCMediaRequest.YCGetPlayCodeRate(mStreamId, mUrl.getBytes());
        mMedia.requestMethod(codeRateRequest);
        return codeRateRequest.getCodeRate();
    }

    public HYConstant.VodPlayState getPlaybackState() {
        HYConstant.VodPlayState state;
        // Before a start, or after stopPlay, Stop is returned without asking the engine; otherwise
        // the engine's numeric state is converted with VodPlayState.valueOf.
        if (!mIsStart) {
            YCLog.info(TAG, "getPlaybackState url:" + mUrl + " state:" + mIsStart + mDescription);
            return HYConstant.VodPlayState.Stop;
        } else {
            YCMediaRequest.YCVodGetParams request =
                    new YCMediaRequest.YCVodGetParams(mStreamId, YCMediaRequest.YCVodGetParams.ParamsType.E_VOD_GET_PLAYER_STATE, mUrl.getBytes());
            mMedia.requestMethod(request);
            state = HYConstant.VodPlayState.valueOf((int) request.getParam());
        }
        return state;
    }

    public long getPlaybackTime() {
        // Returns 0 while stopped; otherwise the played time is read back from the request after
        // requestMethod.
        if (!mIsStart) {
            YCLog.error(TAG, "getPlaybackTime url:" + mUrl + " state:" + mIsStart + mDescription);
            return 0;
        } else {
            YCMediaRequest.YCVodGetParams request =
                    new YCMediaRequest.YCVodGetParams(mStreamId, YCMediaRequest.YCVodGetParams.ParamsType.E_VOD_GET_PLAYED_TIME, mUrl.getBytes());
            mMedia.requestMethod(request);
            return request.getParam();
        }
    }

    // 获取vod相关信息
    public HyVodPlayerInfo getPlayerInfo(){
        // Returns null in three cases: not started, no channel session, or no info for this stream
        // id; callers must handle null.
        if (!mIsStart) {
            YCLog.info(TAG, "getPlayerInfo url:" + mUrl + " state:" + mIsStart + mDescription);
            return null;
        } else {
            ChannelSession cs= mMedia.getChannelSession();
            if ( null == cs ){
                YCLog.error(TAG, "getPlayerInfo error, channel session is null. url=" + mUrl + ", state=" + mIsStart+ mDescription);
                return null;
            }
            HyVodPlayerInfo pi= cs.vodGetVodPlayerInfo(mStreamId);
            if (null == pi ) {
                YCLog.error(TAG, "getPlayerInfo error. url=" + mUrl + ", state=" + mIsStart + mDescription);
                return null;
            } else {
                return pi;
            }
        }
    }

    public long getRecordCatchDuration() {
        // Unlike the playback getters, this sends no url and does not check mIsStart.
        YCMediaRequest.YCGetRecordParams getRecordParams =
                new YCMediaRequest.YCGetRecordParams(mStreamId, YCMediaRequest.YCGetRecordParams.ParamsType.E_VOD_GET_CATCH_DURATION);
        HYMedia.getInstance().requestMethod(getRecordParams);
        return getRecordParams.getParam();
    }

    public void getScreenshot(HYMediaPlayer.OnScreenshotListener onScreenshotListener) {
        // Delegates to the renderer; the listener receives the result.
        mMediaPlayer.getScreenshot(onScreenshotListener);
    }

    public long getTotalTime() {
        // Same pattern as getPlaybackTime: 0 while stopped, otherwise the engine's value read back
        // from the request.
        if (!mIsStart) {
            YCLog.error(TAG, "getTotalTime url:" + mUrl + " state:" + mIsStart + mDescription);
            return 0;
        } else {
            YCMediaRequest.YCVodGetParams request =
                    new YCMediaRequest.YCVodGetParams(mStreamId, YCMediaRequest.YCVodGetParams.ParamsType.E_VOD_GET_TOTAL_TIME, mUrl.getBytes());
            mMedia.requestMethod(request);
            return request.getParam();
        }
    }

    /**
     * 返回当前播放的视频帧原始pts
     */
    public long getVideoRenderOriginPts() {
        // With no stream id, 0 is returned; startRecord treats 0 as no frame and does nothing.
        if (0 == mStreamId) {
            YCLog.error(TAG, "getVideoRenderOriginPts with invalid streamId, " + mDescription);
            return 0;
        }
        // With hardware decoding the renderer's pts is returned, the same value getVideoRenderPts
        // returns; only the software path asks the engine for the original pts.
        if (mInitParam.enableHardwareDecoder) {
            return mMediaPlayer.getRendrPTS();
        } else {
            return mMedia.getVideoRenderOriginPts(mStreamId);
        }
    }

    /**
     * 返回当前渲染的视频帧pts
     */
    public long getVideoRenderPts() {
        if (0 == mStreamId) {
            YCLog.error(TAG, "getVideoRenderPts with invalid streamId, " + mDescription);
            return 0;
        }
        // Hardware decoding reads the pts from the renderer, software decoding from the engine by
        // stream id.
        if (mInitParam.enableHardwareDecoder) {
            return mMediaPlayer.getRendrPTS();
        } else {
            return mMedia.getVideoRenderPts(mStreamId);
        }
    }

    public void pause() {
        YCLog.info(TAG, "pause url:" + mUrl + " state:" + mIsStart + mDescription);
        // Pause and resume send the same request type with true or false and the current url.
        mMedia.requestMethod(new YCMediaRequest.YCPauseStream(mStreamId, true, mUrl.getBytes()));
    }

    /**
     * 重新播放, 从seekTo位置开始
     */
    public void rePlay(String url, long seekTo) {
        // Restarts at seekTo with a fresh data source. If a stream is running it is stopped first
        // with the current mute flag, so the mute state carries over.
        YCLog.info(TAG, "rePlay url:" + url + " playback time: " + seekTo + " state:" + mIsStart + mDescription);
        if (mIsStart) {
            YCLog.error(TAG, "rePlay not match with stopPlay" + mDescription);
            stopPlay(mMute);
        }
        mUrl = url;
        mDataSource = new HYMDataSource(mStreamId);
        mMediaPlayer.setDataSource(mDataSource);
        mMediaPlayer.start();
        Map<String, String> map = new HashMap<String, String>();
        // Copies the config map, then overwrites the seek and both start times; the first-TS url,
        // live-VOD and additional-type entries that playRemote adds are not sent here.
        mapCopy(map, mConfig.getMap());
        if (null == map) {
            map = new HashMap<String, String>();
        }
        map.put(tagSeekTo, Long.toString(seekTo));
        map.put(tagExteranlStartTime,Long.toString(mConfig.getStartTime()));
        map.put(tagUIStartTime, Long.toString(Calendar.getInstance().getTimeInMillis()));
        Vector<Integer> codeRateList = new Vector<Integer> ();
        codeRateList.clear();
        // Always uses the static VOD_HLS stream type and skips the network-url check, unlike
        // startRePlay, which picks local or remote play through handlePlay.
        mMedia.requestMethod(new YCMediaRequest.YCStartStream(
                streamType,
                0,
                0,
                0,
                url.getBytes(),
                mConfig.getDefaultCodeRate(),
                mConfig.getIpList(),
                map,
                mStreamId,
                0,
                0,
                0,
                HYConstant.PULL_STREAM_REASON.DEFAULT_PULL_STREAM,
                codeRateList,
                mConfig.getTsInfo()));
        mIsStart = true;
    }

    /**
     * 释放播放器相关资源
     */
    public void release() {
        // Stop first so the engine stream ends, then unregister the handler so no new messages
        // arrive, free the renderer and stream manager, and quit the thread last; quitting drops
        // messages still queued, so no callbacks follow.
        stopPlay();
        YCLog.info(TAG, "release vod player" + mDescription);
        mMedia.removeMsgHandler(mMsgHandler);
        mMediaPlayer.release();
        mStreamManager.release();
        mHandleThread.quit();
    }

    /**
     * 删除界面渲染层
     */
    public void removeVideoView(HYMVideoLayout video) {
        // Counterpart of addVideoView for the same layout object.
        mMediaPlayer.removeVideoLayout(video);
    }

    /**
     * 更新ip
     */
    public void resetHttpDnsIps(List<String> ips) {
        // Sent with the current url, so it applies to the stream that is playing now.
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCResetHttpDnsIps(mStreamId, mUrl.getBytes(), ips));
    }

    public void resume() {
        YCLog.info(TAG, "resume url:" + mUrl + " state:" + mIsStart + mDescription);
        mMedia.requestMethod(new YCMediaRequest.YCPauseStream(mStreamId, false, mUrl.getBytes()));
    }

    public void seekTo(long seekTo) {
        YCLog.info(TAG, "seekTo:" + seekTo + " url:" + mUrl + " state:" + mIsStart + mDescription);
        // The seek goes to the engine directly; completion is reported later through message 715.
        mMedia.requestMethod(new YCMediaRequest.YCVodSeek(mStreamId, seekTo, mUrl.getBytes()));
    }

    /**
     * Values collect until stopPlay clears them, so they must be set again before each start;
     * playRemote turns them into the bizReportJson entry, and a repeated key keeps only the last
     * value.
     */
    private Map<String, Long> mAdditionalType = new HashMap<String, Long>();
    public void setAdditionalType(String key, long value)
    {
        mAdditionalType.put(key, value);
        YCLog.info(TAG, "setAdditionalType, key: " + key + ", value: " + value);
    }

    public void setAudioMute(boolean mute) {
        YCLog.info(TAG, "setMute, mUid:  " + mUid + " mute:" + mute + mDescription);
        // The flag is stored so that audioStreamStart can apply it again when a new audio stream
        // begins.
        mMute = mute;
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetUidMute(mStreamId, mute ? 1 : 0));
    }

    public void setBusinessBeginTime(long businessBeginTime) {
        // Stored until the next remote start sends it and resets it to 0.
        mBussinessBeginTime = businessBeginTime;
    }

    public void setConfig(HYVODPlayerConfig config) {
        // Replaces the whole config object. Key 2000 carries minCacheTimeInMs as a global config,
        // and recorder settings are sent only when a cache directory is set.
        mConfig = config;
        YCLog.info(TAG, "setConfig: " + config + " streamId:" + mStreamId + mDescription);
        Map<Integer, Integer> vecInt = new HashMap<Integer, Integer>();
        vecInt.put(2000, mConfig.minCacheTimeInMs);
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetConfigs(appId, vecInt));
        if (!TextUtils.isEmpty(mConfig.getRecorderCacheDir())) {
            HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetRecorderConfigs(
                    mConfig.getRecorderCacheDir(),
                    mConfig.getMaxRecordSeconds(),
                    mStreamId));
        }
    }

    /**
     * 设置是否循环播放
     *
     * @param loop true/循环、false/不循环
     */
    public void setLoopPlay(boolean loop) {
        YCLog.info(TAG, "setLoopPlay bLoop:" + loop + mDescription);
        // Uses the current url, so calling it before a start sends empty url bytes.
        mMedia.requestMethod(new YCMediaRequest.YCVodSetLoopPlay(mStreamId, loop, mUrl.getBytes()));
    }

    /**
     * 设置回放最大缓存时间
     *
     * @param iMaxCacheTime 单位：毫秒
     */
    public void setMaxCacheRomTime(int iMaxCacheTime) {
        YCLog.info(TAG, "setMaxCacheRomTime timeInMs:" + iMaxCacheTime + mDescription);
        mMedia.requestMethod(new YCMediaRequest.YCVodSetMaxCacheTime(mStreamId, iMaxCacheTime, mUrl.getBytes()));
    }

    public void setOnUiBegin(boolean isEnd, long uiBeginTime) {
        // Only the time is kept; playRemote sends it once and resets it.
        mUIBeginTime = uiBeginTime;
    }

    public void setPlayCodeRate(Long codeRate) {
        YCLog.info(TAG, "mStreamId:" + mStreamId + " url:" + mUrl + "setPlayCodeRate:" + codeRate);
        mMedia.requestMethod(new YCMediaRequest.YCSetPlayCodeRate(mStreamId, mUrl.getBytes(), codeRate));
    }

    public void setPlayerListener(final HYVodPlayerListenerAdapter listener) {
        // Later callbacks reach the new listener on the handler thread; replacing it mid-play does
        // not replay earlier events.
        mListener = listener;
    }

    public void setRotate(float hor, float ver, float ang) {
        // Forwarded to the renderer with all three angles; message 709 applies only the engine's
        // angle, with the others at 0.
        YCLog.info(TAG, "setRotate horizontalAngle:" + hor + " verticalAngle:" + ver + " angle:" + ang + mDescription);
        if (mMediaPlayer != null) {
            mMediaPlayer.setRotate(hor, ver, ang);
        }
    }

    public void setScale(final float scale) {
        YCLog.info(TAG, "setScale:" + scale + mDescription);
        if (mMediaPlayer != null) {
            mMediaPlayer.setScale(scale);
        }
    }

    /**
     * 设置播放速度
     */
    public void setTrickPlaySpeed(int speed) {
        YCLog.info(TAG, "setTrickPlaySpeed speed:" + speed + " state:" + mIsStart + mDescription);
        mMedia.requestMethod(new YCMediaRequest.YCVodSetTrickPlaySpeed(mStreamId, speed, mUrl.getBytes()));
    }

    public void setUseAsteroid(boolean useAsteroid) {
        YCLog.info(TAG, "setUseAsteroid:" + useAsteroid + mDescription);
        if (mMediaPlayer != null) {
            mMediaPlayer.setUseAsteroid(useAsteroid);
        }
    }

    public void setUseDoubleScreen(final boolean use) {
        YCLog.info(TAG, "setUseDoubleScreen:" + use + mDescription);
        if (mMediaPlayer != null) {
            mMediaPlayer.setUseDoubleScreen(use);
        }
    }


    public void setVideoScaleMode(HYMVideoLayout videoLayout, HYConstant.ScaleMode mode) {
        // Scale mode is set per layout, so each view added with addVideoView can use its own mode.
        mMediaPlayer.setVideoScaleMode(videoLayout, mode);
    }

    public void setVoiceVolume(int volume) {
        YCLog.info(TAG, "setVoiceVolume, volume:  " + volume + mDescription);
        // Volume is set per stream id; the mute state is kept apart through setAudioMute.
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetVoiceVolume(mStreamId, volume));
    }

    /**
     * 播放
     */
    public void startPlay(String url) {
        // A fresh play: handlePlay passes bRePlay false, so the seek starts at 0, or at the
        // config's seek position in live-VOD mode.
        handlePlay(url, false, 0);
    }

    /**
     * 重新播放, 从seekTo位置开始
     */
    public void startRePlay(String url, long seekTo) {
        // Replays from seekTo; for a local url the seek value is not passed on, so the seek entry
        // comes from the config map only.
        handlePlay(url, true, seekTo);
    }

    /**
     * 录像
     *
     * @param path 路径
     */
    public void startRecord(long beforeStart, long afterStart, String path) {
        // Recording is anchored at the current render pts; with pts 0 nothing is sent. The pts and
        // both offsets are narrowed to int for the request.
        long pts = getVideoRenderPts();
        YCLog.info(TAG, "startRecord StreamId: " + mStreamId + " videoRenderPts: " + pts + mDescription);
        if (pts == 0) {
            return;
        }
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCStartRecord((int)pts, (int)beforeStart, (int)afterStart, path, mStreamId));
    }

    public void stopPlay() {
        // The public stop always clears the mute flag, so the next audio stream starts unmuted
        // unless setAudioMute is called again.
        stopPlay(false);
    }

    // 更新回看直播的播放地址和域名
    public void updateLiveVodUrl(String newUrl, String newDomain) {
        // Sends the new url and domain for the running stream id; mUrl is not changed here.
        YCLog.info(TAG,"updateLiveVodUrl URL"+newUrl+"mStreamId:"+mStreamId+"domain:"+newDomain);
        Map<String,String> properties=new HashMap<>();
        properties.put(tagLiveVodDomain,newDomain);
        mMedia.requestMethod(new YCMediaRequest.YCVodUpdateUrl(mStreamId,newUrl.getBytes(),properties));
    }

        /**
         * 停止播放并记录静音状态
         */
    private void stopPlay(boolean bMute) {
        // Idempotent: only a started player sends YCStopStream and resets the per-play flags.
        // Clearing mIsRenderStarted makes the next Playing state wait for render start again, and
        // clearing mAdditionalType means additional types must be set again for the next play.
        YCLog.info(TAG, "stopPlay url:" + mUrl + " state:" + mIsStart + " mute:" + bMute + mDescription);
        if (mIsStart) {
            mIsStart = false;
            mIsRenderStarted = false;
            mMute = bMute;
            mUid = 0;
            mMedia.requestMethod(new YCMediaRequest.YCStopStream(mStreamId));
            mMediaPlayer.stop();
            mAdditionalType.clear();
        }
    }

}
