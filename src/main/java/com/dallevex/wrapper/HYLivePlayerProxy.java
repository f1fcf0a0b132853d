/*
 * Drives one live-stream player for one room: join registers the room with HYStreamManager, and
 * the startPlay* entry points choose a line and bitrate from the parsed stream info.
 * internalStartPlayUrl then fills mStreamConfig and mPlayerConfig, starts the HYLivePlayerImp and
 * relays its callbacks to a LivePlayerProxyListener. The player, its layout and the current url,
 * line and stream name are guarded by mPlayerLock, and the cached line and resolution lists by
 * mResolutionCbLock. Decode errors and failed pulls come back as player callbacks that schedule a
 * delayed retry or switch to another line. Stream-info notifications from the base class may
 * re-pick and restart the stream, and leave resets the state so the proxy can be reused.
 */
package com.dallevex.wrapper;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.api.HYLivePlayer;
import com.dallevex.sdk.api.HYLivePlayerConfig;
import com.dallevex.sdk.api.HYPluginFilter;
import com.dallevex.sdk.live.YCMessage;
import com.dallevex.sdk.live.streamManage.SMObject;
import com.dallevex.sdk.live.utils.YCLog;
import com.dallevex.sdk.live.video.harddecode.HYMVideoLayout;
import com.dallevex.sdk.live.video.harddecode.HYMediaPlayer;
import com.dallevex.sdk.newapi.HYPlayer.HYLiveStreamConfig;
import com.dallevex.sdk.newapi.HYPlayer.HYPlayer;
import com.dallevex.sdk.newapi.HYPlayer.HYPlayerConfig;
import com.dallevex.sdk.newapi.HYPlayer.HYPlayerInitParam;
import com.dallevex.sdk.newapi.HYPlayer.IHYLivePlayerEventHandler;
import com.dallevex.sdk.newapi.HYSDK;
import com.dallevex.sdk.newapi.IUserLoginSession;
import com.dallevex.sdk.newapi.internal.HYLivePlayerImp;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * StreamController supplies init and uninit, which join and leave call around a room session, and
 * the on*Notify hooks overridden at the end of this class, through which stream-manager events for
 * mRoomId arrive.
 */
public class HYLivePlayerProxy extends StreamController {
    /**
     * Values for mForceUseDecoder, read by internalCreateLivePlayer: NONE keeps
     * mDefaultUseHardDecode, while HARD and SOFT override it for the next player created. Setting
     * the field therefore changes nothing until the player is recreated.
     */
    public static final int FORCE_USE_DECODER_NONE = 0;
    public static final int FORCE_USE_DECODER_HARD = 1;
    public static final int FORCE_USE_DECODER_SOFT = 2;
    /**
     * A requested bitrate of 1 marks adaptive bitrate. The start methods turn it into -1 before
     * asking the stream manager and switch mAutoBitrate on, and handleAutoBitrate treats a chosen
     * playback bitrate of 1 the same way.
     */
    static final int AUTO_BITRATE = 1;//自适应码率
    /**
     * Results of queryHevcSupport for a bitrate. isNeedRestartPlay and onStreamInfoListNotify map
     * ONLY_SOFTDECODE and ONLY_HARDDECODE to a forced decoder; ANYDECODE and UNSUPPORT leave the
     * decoder choice unchanged.
     */
    public static final int SUPPORT_ONLY_H265_HARDDECODE = 1;
    public static final int SUPPORT_ONLY_H265_SOFTDECODE = 2;
    public static final int SUPPORT_H265_ANYDECODE = 3;
    public static final int UNSUPPORT_H265_DECODE = 0;
    /**
     * Pull modes stored in mPullMode and passed to onLine and onPlayLineInfo. USE_STREAM_INFO
     * comes from startPlayWithStreamInfo, CHANGE_RESOLUTION from the line and resolution starts,
     * OTHER_WISE from a restart after stream info changed under a started url, and NOUSE from
     * direct urls, resets and the first auto-pick.
     */
    public static final int USE_STREAM_INFO_PULL = 2;
    public static final int CHANGE_RESOLUTION_PULL = 3;
    public static final int OTHER_WISE_PULL = 4;
    public static final int NOUSE_STREAM_INFO_PULL = 1;
    /**
     * Used when the dynamic config key maxRetryPullStreamTimes is missing or empty. The cap is
     * enforced only while mEnableRetryLimit is true; otherwise retries are unbounded.
     */
    static int mDefaultMaxRetryTimes = 2;//默认频繁重试最大次数
    private final String TAG = "LivePlayerProxy";
    /**
     * Both begin times are handed to the player on the next internalStartPlayUrl and then reset to
     * 0, so each value is reported for one start only.
     */
    private long mUIBeginTime = 0;
    private long mBusinessBeginTime = 0;
    /**
     * Set by internalStartPlayUrl and cleared only by stopLivePlayer. While it is true every
     * further internalStartPlayUrl returns early, so any restart must stop the player first.
     */
    private AtomicBoolean mStarted = new AtomicBoolean(false);//play start, include loading
    /**
     * Set by pauseStream and cleared by join, leave and each public start method.
     * internalStartPlayUrl refuses to start while it is set, which also blocks retries posted
     * before the pause.
     */
    private AtomicBoolean mPaused = new AtomicBoolean(false);//app resume with pause
    /**
     * True between join and leave. onStreamInfoListNotify and the restarts it posts check it, so
     * no stream is restarted after leave has run.
     */
    private AtomicBoolean mJoinRoom = new AtomicBoolean(false);
    private Context mContext; //记住的surface context
    private HYMVideoLayout mVideoLayout; //记住的surface
    /**
     * Created by internalCreateLivePlayer and released by stopLivePlayer; the forwarding methods
     * below do nothing while it is null.
     */
    private HYLivePlayerImp mLivePlayer;///LivePlayer
    private LivePlayerProxyListener mListener;
    /**
     * stopRetryPlayTimer is synchronized on the proxy itself, a separate monitor, so holding this
     * lock alone does not serialize timer changes.
     */
    private final Object mPlayerLock = new Object();//livePlayer创建/销毁队列, 相应的方法需要运行在同一个队列中
    /**
     * Guards swaps of mResolutionVec and mLineIdVec and the listener calls that hand those vectors
     * out.
     */
    private final Object mResolutionCbLock = new Object();//对resolution相关的回调保护
    /**
     * Recomputed on every player creation; isNeedRestartPlay compares it with what an H.265 stream
     * needs to decide whether the player must be rebuilt.
     */
    private boolean mIsUseHardDecode = false; // true 硬解码，  false 软解码
    private int mForceUseDecoder = FORCE_USE_DECODER_NONE;
    private boolean mDefaultUseHardDecode = true;
    /**
     * Every mosaicVideoFrames request is kept here and replayed onto each newly created player, so
     * mosaics survive restarts until clearAllMosaicInfo.
     */
    private Vector<MosaicVideoInfo> mMosaicVideoInfos = new Vector<>();
    private long mRoomId = 0;
    private long mAnchorId = 0;
    /**
     * mUrl is the url of the current start, and a non-null value marks a started stream in
     * onStreamInfoListNotify; mReUrl is the url that retries pull, and startPlayWithUrl sets it
     * equal to mUrl.
     */
    private String mUrl = null;
    private String mReUrl = null;
    /**
     * These line parameters are remembered by internalStartPlayUrl so the retry timer and
     * reStartPlayUrl can repeat the same start. destroyLivePlayer resets them, with -1 for
     * mLineStreamType.
     */
    private int mLineId = 0;
    private int mIsHlsAbr = 0;
    private int mIsLowLatency = 0;
    private int mLineStreamType = 0;
    /**
     * Applied to mPlayerConfig only on the next start, and only when the path is non-empty or the
     * seconds are non-zero.
     */
    private String recorder_base_path;
    private int recorder_max_record_seconds;
    private boolean mAutoBitrate = false;//是否启用了自适应码率状态
    /**
     * Taken at join or at a start request, carried in the stream config of the next start, and
     * then reset to 0, so only the first start after a request reports it.
     */
    private long mWrapperStartPlayTime = 0;//从startPlay开始为起点的时间戳
    private boolean mIsCarryNewwStreamPackage = false;//是否重试请求新流数据包
    /**
     * True when the first stream-info notification found the current stream unusable. It goes into
     * mActEvent at the next start and is then cleared.
     */
    private boolean mIsFirstNotMatch = false;
    /**
     * Passed to the stream config on each start: false for a fresh pick, true when a retry pulls
     * mReUrl.
     */
    private boolean mIsUsingReUrl = false;

    /**
     * mRetryTimes counts retries and is written into the JSON config of each start.
     * mFlvHttpFailTimes counts failing statuses since the last line switch, and
     * mSwitchFlvRestartTimes counts line switches. VIDEO_RENDER_START resets all three.
     */
    private int mRetryTimes = 0;
    private int mFlvHttpFailTimes = 0;
    private int mSwitchFlvRestartTimes = 0;
    private int mMaxRetryTimes = mDefaultMaxRetryTimes;
    private boolean mEnableRetryLimit = false;

    /**
     * Incremented by each stream-info notification, including ignored ones; a value of 1 marks the
     * first since leave.
     */
    private int mStreamNotifyCount = 0;
    /**
     * Cleared by destroyLivePlayer and otherwise replaced by the list given to
     * internalStartPlayUrl, so retries reuse the same list.
     */
    private Vector<Integer> mBitRateList = new Vector<>();
    /**
     * Gears of the first line that has gears, and all line ids of the room. Both are replaced only
     * when a parse yields at least one of each, so an empty update keeps the previous lists.
     */
    private Vector<Resolution> mResolutionVec = new Vector<>();
    private Vector<Integer> mLineIdVec = new Vector<>();
    private HYStreamManager mStreamManager = null;
    //性能异常上报
    private Object mActEventLock = new Object();
    /**
     * Performance report event shared with WrapperActEventReport. The start paths fill in the
     * room, anchor and stream-management flags under mActEventLock.
     */
    private WrapperActEventReport.ActEvent mActEvent = null;
    private ReportAct mReportAct = null;
    /**
     * Reported in mActEvent at the next start and then reset to false.
     */
    private boolean mChangeStreamManage = false;
    private int mPullMode = NOUSE_STREAM_INFO_PULL;
    //https开关
    private boolean isUserHttps = false;
    /**
     * Both configs are reused and mutated at every start. internalStartPlayUrl overwrites the
     * stream type, anchor, line, coderate, timing, JSON config and login mode whatever
     * setPlayerConfig put there.
     */
    private HYLiveStreamConfig mStreamConfig = new HYLiveStreamConfig();
    private HYPlayerConfig mPlayerConfig = new HYPlayerConfig();
    /**
     * The requested or currently playing gear. A bitrate and hevcBitrate of -1 mean adaptive, and
     * width and height of -1 mean no gear is chosen.
     */
    private Resolution mResolution = new Resolution();
    /**
     * 1 marks H.265 here: internalStartPlayUrl maps it to CODEC_MIME_H265, and decode errors and
     * stream-info checks switch behaviour on it.
     */
    private int mCodecType = 0;

    /**
     * The last pick made by onStreamInfoListNotify, consumed by streamInfoNotifyStartPlay.
     */
    private SMObject.PlayBackInfo mPlayBackInfo = new SMObject.PlayBackInfo();

    /**
     * Main-looper handler: player restarts that follow a decoder change, retries and the
     * start-loading event are posted here.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * At most one timer exists; startRetryPlayTimer cancels the old one before scheduling, and
     * each timer fires once.
     */
    private Timer mRetryVpTimer = null;//3s尝试一次
    /**
     * Kept so each layout attached to a new player gets the same scale mode.
     */
    private HYConstant.ScaleMode scaleMode = HYConstant.ScaleMode.AspectFit;

    private LivePlayerAudioMode mAudioMode = LivePlayerAudioMode.PLAYER_PROXY_AUDIO_WITH_VIDEO;

    /**
     * Appended to every log line so lines from several proxies can be told apart.
     */
    private String mDescription;
    /**
     * Applied to the player before and after each start; setMute updates it only while a player
     * exists.
     */
    private boolean mIsMute = false;
    /**
     * Stream name of the current start. onStreamInfoListNotify checks whether it is still offered
     * to decide whether the running stream can be kept.
     */
    private String mMixStreamName = "";
    /**
     * Watched parameters of the playing gear, captured at start; onStreamInfoListNotify compares
     * new values with them to detect a change that needs a re-pick.
     */
    private Map<String, String> mAdditionalParam = null;

    // 回调和主线程分开
    private HandlerThread mUiSetThread = new HandlerThread("ui-set");
    private Handler mUiSetHandler;
    /**
     * Business values: internalStartPlayUrl reads gameid, resolutionSwitched and firstJoin, where
     * 1 means true for the two flags. Cleared by leave.
     */
    private HashMap<String, Integer> mAdditionalType = new HashMap<>();
    /**
     * Stream messages from the last pick. START_PLAY2 hands them to the player, and the https
     * switch rewrites their urls in place.
     */
    private Map<Integer, HYLivePlayer.HyStreamMessage> mStreamMsgs = new HashMap<>();
    /**
     * START_PLAY starts from a single url; START_PLAY2 passes all stream messages to the player
     * and calls startPlay2. updateStartPlayVer selects one before each pick.
     */
    private enum LivePlayerStartPlayVersion {
        START_PLAY(0),
        START_PLAY2(1),
        ;

        private final int value;

		private LivePlayerStartPlayVersion(int value) {
			this.value = value;
		}

        public int getValue() {
            return value;
        }
    }

    private LivePlayerStartPlayVersion mStartPlayVersion = LivePlayerStartPlayVersion.START_PLAY;
    /**
     * Heartbeat dimensions remembered so each new start applies them again.
     */
    private Map<String, String> mDimension = null;

    /**
     * Takes effect at the next player creation; WITHOUT_VIDEO also forces software decoding there.
     */
    public void setAudioMode(LivePlayerAudioMode mode) {
        YCLog.info(TAG, "setmAudioMode" + mode + mDescription);

        mAudioMode = mode;
    }

    /**
     * Read by join, leave and internalCreateLivePlayer, so a running player keeps its decoder
     * until it is recreated.
     */
    public void setDefaultHardDecodeEnable(boolean enable) {
        YCLog.info(TAG, "setDefaultHardDecodeEnable: " + enable + mDescription);

        mDefaultUseHardDecode = enable;
    }

    /**
     * One gear: size, H.264 bitrate, hevcBitrate for H.265, label and business gear id. Instances
     * are shared by reference: mResolution can be the caller's object, and several start methods
     * rewrite the Resolution they are given.
     */
    public static class Resolution {
        public int width;
        public int height;
        public int biteRate;
        public int hevcBitrate;//265码率
        public String disPlayName;
        public String busiGearIndex; //自定义清晰度ID
        @Override
        public String toString() {
            return "Resolution{" +
                   "width=" + width +
                   ", height=" + height +
                   ", biteRate=" + biteRate +
                   ", hevcBitrate=" + hevcBitrate +
                   ", disPlayName=" + disPlayName +
                   ", busiGearIndex=" + busiGearIndex +
                   '}';
        }

        /**
         * Width and height of -1 make resetAvailableResolution treat the next pick as adaptive;
         * leave calls this so a second join does not reuse the last gear.
         */
        public void reset(){
            width = -1;
            height = -1;
            biteRate = 0;
            hevcBitrate = -1;
            disPlayName = "";
            busiGearIndex = "";
        }
    }

    /**
     * Callbacks are forwarded on the thread that raises them in the player or stream manager; only
     * the start-loading event raised at start is posted to the main looper.
     */
    public static abstract class LivePlayerProxyListener {
        public abstract void onPlayEvent(LivePlayerProxyEvent event);

        public abstract void onError(LivePlayerProxyError errId);

        public abstract void onSeiData(byte[] data);

        public abstract void onSeiDataEx(byte[] data);

        public abstract void onPlayLineId(int lineId);

        public abstract void onMixAudioVolume(Map<Long, Integer> volumesMap);

        public abstract void onNeedMosaicImage(int captureBlurriness);

        /**
         * Sent after a start and after stream-info updates that keep the current stream, with the
         * full line and gear lists; onLine carries the same choice without the lists.
         */
        public abstract void onPlayLineInfo(
                long roomId, long anchorId, String url, int lineId, Resolution resolution,
                Vector<Resolution> resolutionVec, Vector<Integer> lineIdVec, int nPullMode);

        public abstract void onRenderStamp(long pts);

        public abstract void onUpdateLineBitrates(Map<Integer, Set<Integer>> lineAndBitrates);

        public abstract void onStreamError(long roomId, int errorCode);

        public abstract void onStreamInfoEmpty(long roomId);

        public abstract void onRecorderStatus(int status, int recordType, int errCode, String filePath);

        public abstract void onRecorderRecord(int record_type, String file_path, int duration);

        public abstract void onLine(long roomId, long anchorId, String url, int lineId,
                                    Resolution resolution, int nPullMode);

        public abstract void onStartAutoDalneBex(int formerBitrate, int currentBitrate);

        public abstract void onSwitchStreamResult(boolean success, int errorCode,
                                                  boolean isSwitchToAuto,
                                                  int currentBitrate);

        //视频解码帧丢弃信息内容
        public abstract void onVideoFrameLossNotify(int loss_flag, int loss_count, int loss_begin_index,
                                                       int loss_end_index, int loss_begin_gop_index, int loss_end_gop_index);

        public abstract void onSwitchLineRestartFail(int lineId);

        public abstract void onRecvStructuredMsg(String msg);

        public abstract void onVideoSizeChanged(int width, int height);
    }

    /**
     * onPlayEvent maps player events onto these; VIDEO_RENDER_STOP becomes START_LOADING, so
     * buffering is reported as loading.
     */
    public enum LivePlayerProxyEvent {
        PLAYER_PROXY_EVENT_PLAYING(1),//视频渲染开始
        PLAYER_PROXY_EVENT_STOPED(2),//视频渲染停止
        PLAYER_PROXY_EVENT_STREAM_ARRIVED(3),//视频收到数据包
        PLAYER_PROXY_EVENT_STREAM_START(4),//network收到第一个数据包
        PLAYER_PROXY_EVENT_START_LOADING(5)//buffering开始
        ;
        private final int value;
        private LivePlayerProxyEvent(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum LivePlayerProxyError {
        PLAYER_PROXY_ERROR_NORESOURCE(1),
        PLAYER_PROXY_ERROR_DISCONNECT(2),
        PLAYER_PROXY_ERROR_HARDDECODE(3),
        PLAYER_PROXY_ERROR_HEVC_HARDDECODE(4),
        PLAYER_PROXY_ERROR_CODEC_EXCEPTION(5),
        ;

        LivePlayerProxyError(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        private final int value;
    }

    /**
     * WITHOUT_VIDEO makes internalCreateLivePlayer set the init param's audio mode and turn off
     * both hardware decoders.
     */
    public enum LivePlayerAudioMode {
        PLAYER_PROXY_AUDIO_WITH_VIDEO(1),
        PLAYER_PROXY_AUDIO_WITHOUT_VIDEO(2),
        ;

        private final int value;

        LivePlayerAudioMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Sets up the report event with the login uid and registers it with the report singleton, then
     * starts the ui-set thread. getLooper waits until that thread's looper exists, so
     * mUiSetHandler can be created right after start.
     */
    public HYLivePlayerProxy() {
        mStreamManager = HYStreamManager.getInstance();
        synchronized (mActEventLock) {
            if (mActEvent == null) {
                mActEvent = new WrapperActEventReport.ActEvent();
            }
            IUserLoginSession loginSession = HYSdkApplication.getInstance().getDefaultLoginSession();
            if (loginSession != null) {
                mActEvent.setUid(loginSession.getUid());
            }
            WrapperActEventReport.getInstance().setActEvent(mActEvent);
        }
        mUiSetThread.start();
        mUiSetHandler = new Handler(mUiSetThread.getLooper());
        mDescription = " [LivePlayerProxy@" + hashCode() + "]";
        YCLog.info(TAG, "create HYLivePlayerProxy" + mDescription);
    }

    /**
     * Reads the retry cap and retry-limit switch from dynamic config, where a non-numeric value
     * makes Integer.parseInt throw out of join. It then starts a room session and asks the stream
     * manager to join the room. The config is read before the duplicate check, so a repeated join
     * still refreshes the retry settings.
     */
    public void join(long roomId, long anchorId) {
        //是否使用动态配置的错误重连次数
        String maxRetryTimesDyn = "";
        IUserLoginSession defaultSession = HYSdkApplication.getInstance().getDefaultLoginSession();
        if (defaultSession != null) {
            maxRetryTimesDyn = defaultSession.getDynamicConfig("maxRetryPullStreamTimes");
        }
        if (maxRetryTimesDyn != null && !maxRetryTimesDyn.equals("")) {
            mMaxRetryTimes = Integer.parseInt(maxRetryTimesDyn);
        } else {
            mMaxRetryTimes = mDefaultMaxRetryTimes;
        }
        //是否使用动态配置的达到flv拉流最大失败次数的处理
        String flvErrorEnableDyn = "";
        if (defaultSession != null) {
            flvErrorEnableDyn = defaultSession.getDynamicConfig("enableRetryLimit");
        }
        if (flvErrorEnableDyn != null && !flvErrorEnableDyn.equals("")) {
            mEnableRetryLimit = Integer.parseInt(flvErrorEnableDyn) != 0 ;
        } else {
            mEnableRetryLimit = false;
        }
        YCLog.info(TAG, "join roomId:" + roomId
                + " maxRetryTimes: " + mMaxRetryTimes
                + " enableRetryLimit: " + mEnableRetryLimit
                +" anchorId:" + anchorId + mDescription);
        readDynamicConfig();
        // While a room is held the call only logs and returns; leave must reset mRoomId before
        // another room can be joined.
        if (mRoomId > 0) {
            YCLog.info(TAG, "join roomId duplicate mRoomId:"
                    + mRoomId + " newRoomId:" + roomId + mDescription);
            return;
        }
        // Only set when no earlier request left a start time, so the time measured is from the
        // first request.
        if (mWrapperStartPlayTime == 0) {
            mWrapperStartPlayTime = System.currentTimeMillis();
            YCLog.info(TAG, "wrapperStartTime:" + mWrapperStartPlayTime + mDescription);
        }
        mJoinRoom.set(true);
        if (defaultSession != null) {
            defaultSession.onJoinLiveRoom(anchorId);
        }
        // Base-class init runs before the room fields are set, and the decoder choice is reset to
        // the default with no forced decoder.
        super.init();
        mRetryTimes = 0;
        mRoomId = roomId;
        mAnchorId = anchorId;
        mIsUseHardDecode = mDefaultUseHardDecode;
        mForceUseDecoder = FORCE_USE_DECODER_NONE;
        mStreamConfig.setUseNewStreamManagement(true);
        mStreamConfig.setStreamPackageStartTime(System.currentTimeMillis());
        mPaused.set(false);
        // The room key is the decimal string of roomId, the same form that the stream-info
        // notifications compare against.
        mStreamManager.join(String.valueOf(mRoomId), LIVE_MODE_TYPE.LIVEPLAY_LIVE);
    }

    /**
     * Ends a room session in a fixed order. The retry timer is stopped first so a pending retry
     * cannot start a new player. mJoinRoom is cleared before the player goes, so restarts already
     * posted by onStreamInfoListNotify return. The player is destroyed, the room left, and the
     * cached lists and gear state reset so the next join starts clean.
     */
    public void leave() {
        YCLog.info(TAG, "leave roomId:" + mRoomId + " mRetryTimes:" + mRetryTimes + mDescription);
        synchronized (mPlayerLock) {
            stopRetryPlayTimer();
        }
        mJoinRoom.set(false);
        IUserLoginSession loginSession = HYSdkApplication.getInstance().getDefaultLoginSession();
        if (loginSession != null) {
            loginSession.onLeaveLiveRoom(mAnchorId);
        }
        destroyLivePlayer();
        // mRoomId is 0 when no room is held, so a second leave does not leave the stream manager
        // twice.
        if (mRoomId > 0) {
            mStreamManager.leave(String.valueOf(mRoomId),LIVE_MODE_TYPE.LIVEPLAY_LIVE);
            mRoomId = 0;
        }
        synchronized (mResolutionCbLock) {
            mResolutionVec.clear();
            mLineIdVec.clear();
        }
        // reset resolution when leave, in case of the second join use the value of the last join
        mAdditionalType.clear();
        mResolution.reset();
        mChangeStreamManage = false;
        mIsFirstNotMatch = false;
        mAutoBitrate = false;
        mRetryTimes = 0;
        mStreamNotifyCount = 0;
        mPullMode = NOUSE_STREAM_INFO_PULL;
        mForceUseDecoder = FORCE_USE_DECODER_NONE;
        mIsUseHardDecode = mDefaultUseHardDecode;
        mMixStreamName = null;
        mPaused.set(false);
        super.uninit();
    }

    /**
     * Returns true when no login session exists; otherwise the session decides.
     */
    public boolean isHYPlayer() {
        IUserLoginSession defaultSession = HYSdkApplication.getInstance().getDefaultLoginSession();
        boolean isHySdk = true;
        if (defaultSession != null) {
            isHySdk = defaultSession.isUseHysdk();
        }
        return isHySdk;
    }

    //使用https选项
    public void setUseHttps(boolean useHttps) {
        isUserHttps = useHttps;
    }

    //是否使用新流管理，动态配置true则用新流管理,false走旧方式
    public boolean getUseStreamManager() {
        readDynamicConfig();
        boolean isUseStreamManager = getCheckUseStreamManager();
        boolean isUseLiveHls = getCheckUseLiveHls();
        synchronized (mActEventLock) {
            if (mActEvent != null) {
                mActEvent.setSreStreamManage(isUseStreamManager ? 1 : 0);
                mActEvent.setSreStreamHls(isUseLiveHls ? 1 : 0);
            }
        }
        if (!isUseStreamManager) {
            YCLog.info(TAG, "join getCheckUseStreamManager is false!!!" + mDescription);
            return false;
        }
        return true;
    }

    public void setChangeStreamManage(boolean isChange){
        mChangeStreamManage = isChange;
        YCLog.info(TAG, "setChangeStreamManage, isChange:" + mChangeStreamManage + mDescription);
    }

    //设置要拉取的分辨码率流
    public void setResolution(Resolution resolution){
        mResolution = resolution;
        YCLog.info(TAG, "set the resolution to pull stream, width:" + mResolution.width
                + " height:" + mResolution.height + " bitRate:" + mResolution.biteRate + mDescription);
    }

    //是否追回单独拉取的流数据
    public void setCarryNewwStreamPackage(boolean isCarryNewwStreamPackage){
        mIsCarryNewwStreamPackage = isCarryNewwStreamPackage;
        YCLog.info(TAG, "setCarryNewwStreamPackage mIsCarryNewwStreamPackage:" + mIsCarryNewwStreamPackage + mDescription);
    }

    /**
     * The flag is read at the next start and by the auto-bitrate stream updates; it does not
     * change a running player.
     */
    public void setAutoBitrate(boolean isAutoBitrate) {
        YCLog.info(TAG, "setAutoBitrate mAutoBitrate:" + isAutoBitrate + mDescription);
        if (isAutoBitrate == mAutoBitrate) {
            return;
        }
        mAutoBitrate = isAutoBitrate;
    }

    /**
     * 设置外部业务参数
     * @param key 参数名
     * @param value 自定义参数
     */
    public void setAdditionalType(String key, int value){
        mAdditionalType.put(key,value);
        YCLog.info(TAG, "setAdditionalType, key: " + key + ", value: " + value);
    }

    //createLivePlayer后, 设置播放模式
    public void setVideoScaleMode(HYConstant.ScaleMode model) {
        YCLog.info(TAG, "setVideoScaleMode layout:" + mVideoLayout + " mode:" + model + mDescription);
        synchronized (mPlayerLock) {
            scaleMode = model;
            if (mLivePlayer != null && mVideoLayout != null) {
                mLivePlayer.setVideoScaleMode(mVideoLayout, model);
            }
        }
    }

    //create a bitmap from current displayed video layout, only valid during playing state; stop might release mLivePlayer;
    public void getScreenShot(HYMediaPlayer.OnScreenshotListener onScreenShotListener) {
        synchronized (mPlayerLock) {
            if (mLivePlayer != null) {
                mLivePlayer.getScreenshot(onScreenShotListener);
            }
        }
    }

    //set before createLivePlayer or setSurfaceCallBack;
    public void setPlayerConfig(HYLiveStreamConfig liveConfig, HYPlayerConfig playerConfig) {
        synchronized (mPlayerLock) {
            mStreamConfig = liveConfig;
            mPlayerConfig = playerConfig;
            YCLog.info(TAG, "setPlayerConfig roomId:" + mStreamConfig.toString() + mDescription);
        }
    }
    /**
     * Copies each setting into the existing config objects instead of replacing them; fields set
     * later by internalStartPlayUrl still win at start.
     */
    public void setPlayerConfig(HYLivePlayerConfig playerConfig) {
        synchronized (mPlayerLock) {
            mStreamConfig.setAnchorUid(playerConfig.getAnchorUid());
            mStreamConfig.setSubSid(playerConfig.getSubSid());
            mStreamConfig.setCoderate(playerConfig.getCoderate());
            mStreamConfig.setClientType(playerConfig.getClientType());
            mStreamConfig.setLineId(playerConfig.getLineId());
            mStreamConfig.setLoginModel(playerConfig.getLoginModel());
            mStreamConfig.setIpList(playerConfig.getIpList());
            mStreamConfig.setMap(playerConfig.getMap());
            mStreamConfig.setAutoBitrate(playerConfig.getAutoBitrate());
            mStreamConfig.setUseNewStreamManagement(playerConfig.isUseNewStreamManagement());
            mStreamConfig.setCarryNewwStreamPackage(playerConfig.isCarryNewwStreamPackage());
            mStreamConfig.setStreamPackageStartTime(playerConfig.getStreamPackageStartTime());
            mStreamConfig.setStreamPackageEndTime(playerConfig.getStreamPackageEndTime());
            mStreamConfig.setStartPlayTime(playerConfig.getStartPlayTime());
            mStreamConfig.setWrapperStartPlayTime(playerConfig.getWrapperStartPlayTime());
            mStreamConfig.setIsFreeData(playerConfig.getIsFreeData());
            mStreamConfig.setFlac(playerConfig.isFlac());
            mStreamConfig.setForceFlv(playerConfig.isForceFlv());
            mStreamConfig.setOpenHDR(playerConfig.isOpenHDR());
            mStreamConfig.setResolutionSwitched(playerConfig.resolutionSwitched());
            mStreamConfig.setFirstJoin(playerConfig.firstJoin());
            mStreamConfig.setJsonConfig(playerConfig.getJsonConfig());
            mStreamConfig.setFastHighPlay(playerConfig.isFastHighPlay());
            mStreamConfig.setIsUsingReUrl(playerConfig.IsUsingReUrl());
            mStreamConfig.setPvAbLiveId(playerConfig.getPvAbLiveId());
            mStreamConfig.setPvAbOexp(playerConfig.getPvAbOexp());

            mPlayerConfig.setAudioMinBuffer(playerConfig.getAudioMinBuffer());
            mPlayerConfig.setVideoMinBuffer(playerConfig.getVideoMinBuffer());
            mPlayerConfig.setCodecType(playerConfig.getCodecType());
            mPlayerConfig.setMaxRecordSeconds(playerConfig.getMaxRecordSeconds());
            mPlayerConfig.setRecorderCacheDir(playerConfig.getRecorderCacheDir());
            mPlayerConfig.setEnableDecoderLowDelayMode(playerConfig.isEnableDecoderLowDelayMode());
            mPlayerConfig.setEnableVideoRender(playerConfig.isEnableVideoRender());
            mPlayerConfig.setCallbackDecodedAudioData(playerConfig.isAudioDecodedCallback());
            mPlayerConfig.setCallbackDecodedVideoData(playerConfig.isVideoDecodedCallback());
            mPlayerConfig.setResetDecoderIfSizeChanged(playerConfig.isReSetDecoderIfSizeChanged());
            YCLog.info(TAG, "setPlayerConfig roomId:" + mStreamConfig.toString() + mDescription);
        }
    }

    //265码流时根据解码支持情况决定是否需要重启播放器
    private boolean isNeedRestartPlay(int codecType, int biteRate){
        IUserLoginSession defaultSession = HYSdkApplication.getInstance().getDefaultLoginSession();
        int support265Type = UNSUPPORT_H265_DECODE;
        if (defaultSession != null) {
            support265Type = defaultSession.queryHevcSupport(biteRate);
        }
        boolean isNeedRestartPlayer = false;
        if (codecType == 1) {//265码流)
            if (support265Type == SUPPORT_ONLY_H265_SOFTDECODE) {
                mForceUseDecoder = FORCE_USE_DECODER_SOFT;
                if(mIsUseHardDecode){
                    isNeedRestartPlayer = true;
                }
            }else if(support265Type == SUPPORT_ONLY_H265_HARDDECODE){
                mForceUseDecoder = FORCE_USE_DECODER_HARD;
                if(!mIsUseHardDecode){
                    isNeedRestartPlayer = true;
                }
            }
            YCLog.info(TAG, "needRestartPlayer:" + isNeedRestartPlayer
                    + " ,support265Type:" + support265Type
                    + " ,mIsUseHardDecode:" + mIsUseHardDecode);
        }
        return isNeedRestartPlayer;
    }

    //给定StreamInfo和用户设定的Resolution拉取流
    //先解析streamInfo
    public boolean startPlayWithStreamInfo(final long roomId, final long anchorId, final byte[] streamInfo) {
        mUiSetHandler.post(new Runnable() {
            @Override
            public void run() {
                mWrapperStartPlayTime = System.currentTimeMillis();
                //是否使用动态配置的错误重连次数
                String maxRetryTimesDyn = "";
                IUserLoginSession defaultSession = HYSdkApplication.getInstance().getDefaultLoginSession();
                if (defaultSession != null) {
                    maxRetryTimesDyn = defaultSession.getDynamicConfig("maxRetryPullStreamTimes");
                }
                if (maxRetryTimesDyn != null && !maxRetryTimesDyn.equals("")) {
                    mMaxRetryTimes = Integer.parseInt(maxRetryTimesDyn);
                } else {
                    mMaxRetryTimes = mDefaultMaxRetryTimes;
                }
                //是否使用动态配置的达到flv拉流最大失败次数的处理
                String flvErrorEnableDyn = "";
                if (defaultSession != null) {
                    flvErrorEnableDyn = defaultSession.getDynamicConfig("enableRetryLimit");
                }
                if (flvErrorEnableDyn != null && !flvErrorEnableDyn.equals("")) {
                    mEnableRetryLimit = Integer.parseInt(flvErrorEnableDyn) != 0 ;
                } else {
                    mEnableRetryLimit = false;
                }
                YCLog.info(TAG, "startPlayWithStreamInfo roomId:" + roomId
                        + " anchorId:" + anchorId + ((streamInfo == null) ? " streamInfo is null" : "")
                        + " wrapperStartPlayTime:" + mWrapperStartPlayTime
                        + " maxRetryTimes: " + mMaxRetryTimes
                        + " enableRetryLimit: " + mEnableRetryLimit + mDescription);
                // Package start and end times are zeroed so this start does not report the
                // join-time package window.
                mStreamConfig.setUseNewStreamManagement(true);
                mStreamConfig.setStreamPackageStartTime(0);
                mStreamConfig.setStreamPackageEndTime(0);
                mPaused.set(false);
                //进行streamInfo的解析
                Vector<Resolution> cacheResolution = new Vector<Resolution>();
                Vector<Integer> cacheLine = new Vector<Integer>();
                YCLog.info(TAG, "mStreamManager.parseStreamInfo start");
                boolean ret = mStreamManager.parseStreamInfo(String.valueOf(roomId), streamInfo);
                YCLog.info(TAG, "mStreamManager.parseStreamInfo end");
                if (ret) {
                    //本房间支持线路
                    Map<Integer, Vector<HYStreamManager.GearInfo>> allLineAndBitrates
                            = mStreamManager.getAllLineAndBitrates(String.valueOf(roomId), anchorId, true);
                    // Resolutions come only from the first line with a non-null gear list, since
                    // the loop breaks after it.
                    for (Map.Entry<Integer, Vector<HYStreamManager.GearInfo>> ipGearEntry : allLineAndBitrates.entrySet()) {
                        Vector<HYStreamManager.GearInfo> ipGearInfos = ipGearEntry.getValue();
                        if (ipGearInfos == null) {
                            continue;
                        }
                        for (HYStreamManager.GearInfo gearInfo : ipGearInfos) {
                            Resolution resolution = new Resolution();
                            resolution.width = gearInfo.width;
                            resolution.height = gearInfo.height;
                            resolution.biteRate = gearInfo.bitRate;
                            resolution.hevcBitrate = gearInfo.hevcBitrate;
                            resolution.disPlayName = gearInfo.disPlayName;
                            resolution.busiGearIndex = gearInfo.busiGearIndex;
                            cacheResolution.add(resolution);
                            YCLog.info(TAG, "onStreamInfoList lineId:" + mLineId + " width:"
                                    + resolution.width + " height:" + resolution.height + " bitrate:" + gearInfo.bitRate +
                                    mDescription);
                        }
                        break;//只取第一条有效线路的清晰度
                    }
                    // Every line id is collected, including lines whose gear list is null.
                    for (Map.Entry<Integer, Vector<HYStreamManager.GearInfo>> ipGearEntry : allLineAndBitrates.entrySet()) {
                        cacheLine.add(ipGearEntry.getKey());
                    }
                    synchronized (mResolutionCbLock) {
                        //对线路和清晰度赋值
                        if (cacheResolution.size() > 0 && cacheLine.size() > 0) {
                            mResolutionVec = cacheResolution;
                            mLineIdVec = cacheLine;
                        }
                    }
                    //对Bitrate进行重新赋值
                    resetAvailableResolution();
                    if (mResolution.biteRate == AUTO_BITRATE) {
                        mResolution.biteRate = -1;//自适应码率不设置BITRATE
                        mResolution.hevcBitrate = -1;
                        setAutoBitrate(true);
                    }
                    YCLog.info(TAG, "mStreamManager.findPreferPlayBackInfoRand start");
                    updateStartPlayVer();
                    // A fresh start clears the H.264 fallback and the forced decoder that earlier
                    // errors may have set; only decode-error retries turn them on again.
                    mStreamManager.forceUseH264 = false;
                    mForceUseDecoder = FORCE_USE_DECODER_NONE;
                    mStreamManager.findPreferPlayBackInfoRand(String.valueOf(roomId), anchorId, mResolution.biteRate, mResolution.hevcBitrate, new HYStreamManager.PlayBackInfoListener() {
                        @Override
                        public void onPlayBackInfo(final SMObject.PlayBackInfo playBackInfo) {
                            YCLog.info(TAG, "mStreamManager.findPreferPlayBackInfoRand end");
                            if (playBackInfo != null)
                            {
                                if(!TextUtils.isEmpty(playBackInfo.url))
                                {
                                    mStreamMsgs = playBackInfo.streamMsgs;
                                    synchronized (mActEventLock) {
                                        if (mActEvent != null) {
                                            mActEvent.setUseStreamManage(1);
                                            mActEvent.setRoomId(String.valueOf(roomId));
                                            mActEvent.setAnchorId(anchorId);
                                        }
                                    }
                                    HYConstant.PULL_STREAM_REASON reason = HYConstant.PULL_STREAM_REASON.DEFAULT_PULL_STREAM;
                                    //判断拉流的原因
                                    if (mResolution.biteRate != -1 && mResolution.biteRate != playBackInfo.bitrate) {
                                        reason = HYConstant.PULL_STREAM_REASON.SWITCH_BITRATE_STREAM;
                                    }
                                    if (mLineId > 0 && mLineId != playBackInfo.lineId) {
                                        reason = HYConstant.PULL_STREAM_REASON.SWITCH_LINE_STREAM;
                                    }
                                    handleAutoBitrate(playBackInfo);
                                    mCodecType = playBackInfo.codecType;
                                    mUrl = playBackInfo.url;
                                    mReUrl = playBackInfo.reUrl;
                                    mPullMode = USE_STREAM_INFO_PULL;
                                    mIsUsingReUrl = false;
                                    mRoomId = roomId;
                                    final HYConstant.PULL_STREAM_REASON finalReason = reason;
                                    // A decoder change needs a new player, so stop, layout
                                    // re-attach and start are posted to the main looper. Otherwise
                                    // the existing player starts directly on this thread.
                                    if(isNeedRestartPlay(playBackInfo.codecType,playBackInfo.bitrate)){
                                        mHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                stopLivePlayer();
                                                internalSetVideoLayout(mContext, mVideoLayout);
                                                internalStartPlayUrl(anchorId, playBackInfo.streamName, playBackInfo.url, playBackInfo.lineId, playBackInfo.lineStreamType,
                                                        playBackInfo.codecType, playBackInfo.isHlsAbr, playBackInfo.isLowLatency, playBackInfo.bitRateList, finalReason);
                                            }
                                        });
                                    }else{
                                        internalStartPlayUrl(anchorId, playBackInfo.streamName, playBackInfo.url, playBackInfo.lineId, playBackInfo.lineStreamType,
                                                playBackInfo.codecType, playBackInfo.isHlsAbr, playBackInfo.isLowLatency, playBackInfo.bitRateList, finalReason);
                                    }
                                    // The listener hears of the choice only when both cached lists
                                    // are non-empty.
                                    synchronized (mResolutionCbLock) {
                                        if (mListener != null && mResolutionVec.size() > 0 && mLineIdVec.size() > 0) {
                                            mListener.onLine(roomId, anchorId, mUrl, mLineId, mResolution,
                                                    mPullMode);
                                            mListener.onPlayLineInfo(
                                                    roomId,
                                                    anchorId,
                                                    mUrl,
                                                    mLineId,
                                                    mResolution,
                                                    mResolutionVec,
                                                    mLineIdVec,
                                                    mPullMode);
                                            YCLog.info(TAG, "onPlayLineInfo roomId:" + roomId
                                                    + " anchorUid:" + anchorId
                                                    + " url:" + mUrl
                                                    + " lineId:" + mLineId
                                                    + " resolution:" + mResolution.toString()
                                                    + " resolutionVec.size:" + mResolutionVec.size()
                                                    + " lineIdVec.size:" + mLineIdVec.size()
                                                    + " pullMode:" + mPullMode);
                                        }
                                    }
                                    YCLog.info(TAG, "startPlayWithStreamInfo onPlayLineInfo playBackInfo:" + playBackInfo.toString()
                                            + mDescription);
                                    //更新所有的码率,如果没有自动码率不需要后续更新所有的码率
                                    if (mStartPlayVersion == LivePlayerStartPlayVersion.START_PLAY) {
                                        if (mAutoBitrate) {
                                            updateAllStreamParamsInAutoBitrate();
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
            }
        });
        return true;
    }

    //使用LineId,设置用户指定的Resolution，从缓存中找到对应的分辨率码率流
    public boolean startPlayWithLineInfo(final long roomId, final long anchorUid, final int lineId, Resolution resolution) {
        if(mLineIdVec.size() == 0 || mResolutionVec.size() == 0){
            YCLog.error(TAG, "startPlayWithLineInfo lineIdVec.size:" + mLineIdVec.size() +
                    " resolutionVec.size:" + mResolutionVec.size());
            return false;
        }
        int bitrate = resolution.biteRate;
        if(bitrate == AUTO_BITRATE){
            resolution.biteRate = -1;//自适应码率不设置BITRATE
            resolution.hevcBitrate = -1;//自适应码率不设置BITRATE
            setAutoBitrate(true);
        }else {
            resolution.biteRate = -1;
            resolution.hevcBitrate = -1;
            for (Resolution cacheResolution : mResolutionVec) {
                YCLog.info(TAG, "startPlayWithLineInfo mResolutionVec:" + cacheResolution.toString());
                if (cacheResolution.width == resolution.width &&
                        cacheResolution.height == resolution.height &&
                        TextUtils.equals(cacheResolution.busiGearIndex, resolution.busiGearIndex)) {
                    resolution.biteRate = cacheResolution.biteRate;
                    resolution.hevcBitrate = cacheResolution.hevcBitrate; // 265所需码率
                }
            }
        }
        if(!mLineIdVec.contains(lineId)){
            //没有该线路，基于resolution找最优的线路
            startPlayWithResolution(roomId, anchorUid, resolution);
            return true;
        }
        mStreamConfig.setUseNewStreamManagement(true);
        mStreamConfig.setStreamPackageStartTime(0);
        mStreamConfig.setStreamPackageEndTime(0);
        mPaused.set(false);
        YCLog.info(TAG, "startPlayWithLineInfo roomId:" + roomId + " anchorUid:" + anchorUid + " lineId:" + lineId + " resolution:" + resolution.toString());
        updateStartPlayVer();
        mStreamManager.forceUseH264 = false;
        mForceUseDecoder = FORCE_USE_DECODER_NONE;
        // findLocalPlayBackInfoRand selects from the given line only, unlike the preferred-choice
        // search used by the other starts.
        boolean bok = mStreamManager.findLocalPlayBackInfoRand(String.valueOf(roomId), anchorUid, lineId, resolution.biteRate, resolution.hevcBitrate, new HYStreamManager.PlayBackInfoListener() {
            @Override
            public void onPlayBackInfo(final SMObject.PlayBackInfo playBackInfo) {
                if (playBackInfo != null)
                {
                    if(!TextUtils.isEmpty(playBackInfo.url))
                    {
                        mStreamMsgs = playBackInfo.streamMsgs;
                        synchronized (mActEventLock) {
                            if (mActEvent != null) {
                                mActEvent.setUseStreamManage(1);
                                mActEvent.setRoomId(String.valueOf(roomId));
                                mActEvent.setAnchorId(anchorUid);
                            }
                        }
                        HYConstant.PULL_STREAM_REASON reason = HYConstant.PULL_STREAM_REASON.DEFAULT_PULL_STREAM;
                        //判断拉流的原因
                        if (mResolution.biteRate != -1 && mResolution.biteRate != playBackInfo.bitrate) {
                            reason = HYConstant.PULL_STREAM_REASON.SWITCH_BITRATE_STREAM;
                        }
                        if (mLineId > 0 && mLineId != playBackInfo.lineId) {
                            reason = HYConstant.PULL_STREAM_REASON.SWITCH_LINE_STREAM;
                        }
                        handleAutoBitrate(playBackInfo);
                        mCodecType = playBackInfo.codecType;
                        mUrl = playBackInfo.url;
                        mReUrl = playBackInfo.reUrl;
                        mIsUsingReUrl = false;
                        mPullMode = CHANGE_RESOLUTION_PULL;
                        mRoomId = roomId;
                        final HYConstant.PULL_STREAM_REASON finalReason = reason;
                        if(isNeedRestartPlay(playBackInfo.codecType,playBackInfo.bitrate)){
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    stopLivePlayer();
                                    internalSetVideoLayout(mContext, mVideoLayout);
                                    internalStartPlayUrl(anchorUid, playBackInfo.streamName, playBackInfo.url, playBackInfo.lineId, playBackInfo.lineStreamType,
                                            playBackInfo.codecType, playBackInfo.isHlsAbr, playBackInfo.isLowLatency, playBackInfo.bitRateList, finalReason);
                                }
                            });
                        }else{
                            internalStartPlayUrl(anchorUid, playBackInfo.streamName, playBackInfo.url, playBackInfo.lineId, playBackInfo.lineStreamType,
                                    playBackInfo.codecType, playBackInfo.isHlsAbr, playBackInfo.isLowLatency, playBackInfo.bitRateList, finalReason);
                        }
                        synchronized (mResolutionCbLock) {
                            if (mListener != null) {
                                mListener.onLine(roomId, anchorUid, mUrl, mLineId, mResolution,
                                        mPullMode);
                                mListener.onPlayLineInfo(
                                        roomId,
                                        anchorUid,
                                        mUrl,
                                        mLineId,
                                        mResolution,
                                        mResolutionVec,
                                        mLineIdVec,
                                        mPullMode);
                                YCLog.info(TAG, "onPlayLineInfo roomId:" + roomId
                                        + " anchorUid:" + anchorUid
                                        + " url:" + mUrl
                                        + " lineId:" + mLineId
                                        + " mResolution:" + mResolution.toString()
                                        + " resolutionVec.size:" + mResolutionVec.size()
                                        + " lineIdVec.size:" + mLineIdVec.size()
                                        + " pullMode:" + mPullMode);
                            }
                        }
                        YCLog.info(TAG, "startPlayWithLineInfo now onPlayLineInfo playBackInfo:" + playBackInfo.toString());
                        //更新所有的码率,如果没有自动码率不需要后续更新所有的码率
                        if (mStartPlayVersion == LivePlayerStartPlayVersion.START_PLAY) {
                            if (mAutoBitrate) {
                                updateAllStreamParamsInAutoBitrate();
                            }
                        }
                    }
                }
            }
        });
        // When no lookup could be started, the room is left, mRoomId cleared and the session
        // ended, so join must run again before another start.
        if (!bok) {
            mStreamManager.leave(String.valueOf(roomId));
            mRoomId = 0;
            super.uninit();
        }
        return bok;
    }

    /**
     * Refreshes the retry settings, resolves the requested gear against the cache, resets the
     * retry counters and asks the stream manager for the best playback choice. Example with cached
     * 1280x720 gears at 2000 and 4000: a request for 2000 stops at the 2000 entry, while a request
     * for 3000 ends on 4000, the last same-size entry.
     */
    public boolean startPlayWithResolution(final long roomId, final long anchorUid, Resolution resolution) {
        mWrapperStartPlayTime = System.currentTimeMillis();
        //是否使用动态配置的错误重连次数
        String maxRetryTimesDyn = "";
        IUserLoginSession defaultSession = HYSdkApplication.getInstance().getDefaultLoginSession();
        if (defaultSession != null) {
            maxRetryTimesDyn = defaultSession.getDynamicConfig("maxRetryPullStreamTimes");
        }
        if (maxRetryTimesDyn != null && !maxRetryTimesDyn.equals("")) {
            mMaxRetryTimes = Integer.parseInt(maxRetryTimesDyn);
        } else {
            mMaxRetryTimes = mDefaultMaxRetryTimes;
        }
        //是否使用动态配置的达到flv拉流最大失败次数的处理
        String flvErrorEnableDyn = "";
        if (defaultSession != null) {
            flvErrorEnableDyn = defaultSession.getDynamicConfig("enableRetryLimit");
        }
        if (flvErrorEnableDyn != null && !flvErrorEnableDyn.equals("")) {
            mEnableRetryLimit = Integer.parseInt(flvErrorEnableDyn) != 0 ;
        } else {
            mEnableRetryLimit = false;
        }
        int bitrate = resolution.biteRate;
        if (bitrate != AUTO_BITRATE) {
            resolution.biteRate = -1;
            resolution.hevcBitrate = -1;
            synchronized (mResolutionCbLock) {
                for (Resolution cacheResolution : mResolutionVec) {
                    if (cacheResolution.width == resolution.width &&
                            cacheResolution.height == resolution.height) {
                        resolution.biteRate = cacheResolution.biteRate;
                        resolution.hevcBitrate = cacheResolution.hevcBitrate; // 265所需码率
                        //码率一致则直接使用
                        if (bitrate == cacheResolution.biteRate) {
                            break;
                        }
                    }
                }
            }
        }else {
            resolution.biteRate = mResolution.biteRate;
            resolution.hevcBitrate = mResolution.hevcBitrate;
            resolution.height = mResolution.height;
            resolution.width = mResolution.width;
            setAutoBitrate(true);
        }
        //重新拉流,重置状态
        mRetryTimes = 0;
        mFlvHttpFailTimes = 0;
        mSwitchFlvRestartTimes = 0;
        mStreamConfig.setUseNewStreamManagement(true);
        mStreamConfig.setStreamPackageStartTime(0);
        mStreamConfig.setStreamPackageEndTime(0);
        mPaused.set(false);
        YCLog.info(TAG, "startPlayWithResolution roomId:" + roomId
                + " anchorUid:" + anchorUid
                + " resolution:" + resolution.toString()
                + " wrapperStartTime:" + mWrapperStartPlayTime
                + " maxRetryTimes: " + mMaxRetryTimes
                + " enableRetryLimit: " + mEnableRetryLimit
                + mDescription);
        updateStartPlayVer();
        mStreamManager.forceUseH264 = false;
        mForceUseDecoder = FORCE_USE_DECODER_NONE;
        boolean bok = mStreamManager.findPreferPlayBackInfoRand(String.valueOf(roomId), anchorUid, resolution.biteRate, resolution.hevcBitrate, new HYStreamManager.PlayBackInfoListener() {
            @Override
            public void onPlayBackInfo(final SMObject.PlayBackInfo playBackInfo) {
                if (playBackInfo != null)
                {
                    if(!TextUtils.isEmpty(playBackInfo.url))
                    {
                        mStreamMsgs = playBackInfo.streamMsgs;
                        synchronized (mActEventLock) {
                            if (mActEvent != null) {
                                mActEvent.setUseStreamManage(1);
                                mActEvent.setRoomId(String.valueOf(roomId));
                                mActEvent.setAnchorId(anchorUid);
                            }
                        }
                        HYConstant.PULL_STREAM_REASON reason = HYConstant.PULL_STREAM_REASON.DEFAULT_PULL_STREAM;
                        //判断拉流的原因
                        if (mResolution.biteRate != -1 && mResolution.biteRate != playBackInfo.bitrate) {
                            reason = HYConstant.PULL_STREAM_REASON.SWITCH_BITRATE_STREAM;
                        }
                        if (mLineId > 0 && mLineId != playBackInfo.lineId) {
                            reason = HYConstant.PULL_STREAM_REASON.SWITCH_LINE_STREAM;
                        }
                        handleAutoBitrate(playBackInfo);
                        mCodecType = playBackInfo.codecType;
                        mUrl = playBackInfo.url;
                        mReUrl = playBackInfo.reUrl;
                        mPullMode = CHANGE_RESOLUTION_PULL;
                        mIsUsingReUrl = false;
                        mRoomId = roomId;
                        final HYConstant.PULL_STREAM_REASON finalReason = reason;
                        if(isNeedRestartPlay(playBackInfo.codecType,playBackInfo.bitrate)){
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    stopLivePlayer();
                                    internalSetVideoLayout(mContext, mVideoLayout);
                                    internalStartPlayUrl(anchorUid, playBackInfo.streamName, playBackInfo.url, playBackInfo.lineId, playBackInfo.lineStreamType,
                                            playBackInfo.codecType, playBackInfo.isHlsAbr, playBackInfo.isLowLatency, playBackInfo.bitRateList, finalReason);
                                }
                            });
                        }else{
                            internalStartPlayUrl(anchorUid, playBackInfo.streamName, playBackInfo.url, playBackInfo.lineId, playBackInfo.lineStreamType,
                                    playBackInfo.codecType, playBackInfo.isHlsAbr, playBackInfo.isLowLatency, playBackInfo.bitRateList, finalReason);
                        }
                        synchronized (mResolutionCbLock) {
                            if (mListener != null) {
                                mListener.onLine(roomId, anchorUid, mUrl, mLineId, mResolution,
                                        mPullMode);
                                mListener.onPlayLineInfo(
                                        roomId,
                                        anchorUid,
                                        mUrl,
                                        mLineId,
                                        mResolution,
                                        mResolutionVec,
                                        mLineIdVec,
                                        mPullMode);
                                YCLog.info(TAG, "onPlayLineInfo roomId:" + roomId
                                        + " anchorUid:" + anchorUid
                                        + " url:" + mUrl
                                        + " lineId:" + mLineId
                                        + " resolution:" + mResolution.toString()
                                        + " resolutionVec.size:" + mResolutionVec.size()
                                        + " lineIdVec.size:" + mLineIdVec.size()
                                        + " pullMode:" + mPullMode);
                            }
                        }
                        YCLog.info(TAG, "startPlayWithResolution now onPlayLineInfo playBackInfo:" + playBackInfo.toString() + mDescription);
                        //更新所有的码率,如果没有自动码率不需要后续更新所有的码率
                        if (mStartPlayVersion == LivePlayerStartPlayVersion.START_PLAY) {
                            if (mAutoBitrate) {
                                updateAllStreamParamsInAutoBitrate();
                            }
                        }
                    }
                }
            }
        });
        // As in startPlayWithLineInfo, a failed lookup leaves the room, so join is needed before
        // the next start.
        if (!bok) {
            mStreamManager.leave(String.valueOf(roomId));
            mRoomId = 0;
            super.uninit();
        }
        return bok;
    }

    //暂停拉流
    public void pauseStream() {
        YCLog.info(TAG, "pauseStream roomid:" + mRoomId + ", url:" + mUrl + mDescription);
        synchronized (mPlayerLock) {
            stopRetryPlayTimer();
        }
        stopPlay();
        mPaused.set(true);
    }

    /**
     * Plays a url the caller already chose, bypassing stream-info selection: pull mode becomes
     * NOUSE and stream management is marked off in the report. Only size, bitrate, label and gear
     * id are copied into mResolution; hevcBitrate keeps its old value. onLine gets the caller's
     * Resolution and fires only when a non-empty list is given.
     */
    public void startPlayWithUrl(long roomId, long anchorId, String url, int lineId, Vector<Resolution> resolutionVec,
                                 Resolution resolution) {
        synchronized (mActEventLock) {
            if (mActEvent != null) {
                mActEvent.setUseStreamManage(0);
                mActEvent.setRoomId(String.valueOf(roomId));
                mActEvent.setAnchorId(anchorId);
            }
        }
        mPaused.set(false);
        mStreamConfig.setUseNewStreamManagement(false);
        mStreamConfig.setStreamPackageStartTime(0);
        mStreamConfig.setStreamPackageEndTime(0);
        mPullMode = NOUSE_STREAM_INFO_PULL;
        mResolution.width = resolution.width;
        mResolution.height = resolution.height;
        mResolution.biteRate = resolution.biteRate;
        mResolution.disPlayName = resolution.disPlayName;
        mResolution.busiGearIndex = resolution.busiGearIndex;
        mRoomId = roomId;
        startPlayWithUrl(anchorId, url, lineId);
        if (mListener != null && resolutionVec != null && resolutionVec.size() > 0) {
            mListener.onLine(roomId, anchorId, mUrl, mLineId, resolution,
                    mPullMode);
            YCLog.info(TAG, "onPlayLineInfo roomId:" + roomId
                    + " anchorUid:" + anchorId
                    + " url:" + mUrl
                    + " lineId:" + mLineId
                    + " resolution:" + mResolution.toString()
                    + " resVec.size:" + resolutionVec.size() + mDescription);
        }
    }

    /**
     * An anchorId of 0 is replaced with the current time in milliseconds, and a lineId of 0 or
     * less becomes 1. If a stream is already started the player is stopped and rebuilt, because
     * internalStartPlayUrl returns early while mStarted is set. The url also becomes the retry
     * url.
     */
    public void startPlayWithUrl(long anchorId, String url, int lineId) {
        YCLog.info(TAG, "startPlayUrl anchorUid:" + anchorId + " url:" + url + mDescription);
        mPaused.set(false);
        if(anchorId == 0){
            anchorId = System.currentTimeMillis();
        }
        mUrl = url;
        mReUrl = mUrl;
        mAnchorId = anchorId;
        mIsUsingReUrl = false;
        // restart when changing bitrate and lineId
        if (mStarted.get()) {
            stopLivePlayer();
            internalSetVideoLayout(mContext, mVideoLayout);
        }
        if (lineId > 0) {
            internalStartPlayUrl(mAnchorId, mUrl, lineId);
        } else {
            internalStartPlayUrl(mAnchorId, mUrl, 1);
        }
    }

    /**
     * Works only inside a joined room. The lookup result starts the player from the callback, but
     * if a stream is already started that start is skipped by the mStarted check in
     * internalStartPlayUrl.
     */
    public void startPlay(long anchorId, int lineId, int biteRate) {
        YCLog.info(TAG, "startPlay roomId:" + mRoomId + " anchorUid:" + anchorId + " lineId:" + lineId + " bitrate:" +  biteRate + mDescription);
        mPaused.set(false);
        if (mRoomId > 0) {
            updateStartPlayVer();
            mStreamManager.findStreamInfo(String.valueOf(mRoomId), anchorId, 2, lineId, biteRate, false, new HYStreamManager.IGetStreamInfoCallBack() {
                @Override
                public void onSuccess(HYStreamManager.PlayConfig playConfig) {
                    mStreamMsgs = playConfig.streamMsgs;
                    mUrl = playConfig.playUrl;
                    mIsUsingReUrl = false;
                    internalStartPlayUrl(anchorId, playConfig.playUrl, playConfig.lindId);
                }
            });
        }
    }

    public void startPlayWithStreamName(long anchorId, String streamName) {
        YCLog.info(TAG, "startPlayWithStreamName anchorUid:" + anchorId + "  streamName：" + streamName);
        Vector<Integer> bitRateList = new Vector<>();
        internalStartPlayUrl(anchorId, streamName, "", 4, HYConstant.STREAM_MODE_TYPE.HY_PRIVATE.getType(), 0, 0, 1, bitRateList, HYConstant.PULL_STREAM_REASON.DEFAULT_PULL_STREAM);
    }

    //设置Surface
    public void setVideoLayout(Context context, HYMVideoLayout videoLayout) {
        YCLog.info(TAG, "setVideoLayout context:" + context + " layout:" + videoLayout + mDescription);
        internalSetVideoLayout(context, videoLayout);
    }

    /**
     * Destroys the player and forgets the layout, context and url; the next start needs
     * setVideoLayout again. Adaptive bitrate is dropped unless the proxy is paused.
     */
    public void stopPlay() {
        YCLog.info(TAG, "stopPlay" + mDescription);
        if (!mPaused.get()) {
            setAutoBitrate(false);
        }
        destroyLivePlayer();
    }

    public void joinGroup(String subSid) {
        YCLog.info(TAG, "joinGroup " + subSid);
        synchronized (mPlayerLock) {
            if (mLivePlayer != null) {
                mLivePlayer.joinGroup(subSid);
            }
        }
    }

    public void quitGroup() {
        YCLog.info(TAG, "quitGroup");
        synchronized (mPlayerLock) {
            if (mLivePlayer != null) {
                mLivePlayer.quitGroup();
            }
        }
    }

    /**
     * Reads the stream manager's live data for the current room and anchor, not the cached lists.
     */
    public Map<Integer, Vector<HYStreamManager.GearInfo>> getAllLineAndBitrate() {
        return mStreamManager.getAllLineAndBitrates(String.valueOf(mRoomId), mAnchorId);
    }

    /**
     * Stored until the next start hands it to the player, after which it is reset to 0.
     */
    public void setUIBeginTime(boolean isCurrentLive, long ts) {
        mUIBeginTime = ts;
        YCLog.info(TAG, "setUIBeginTime LivePlayer:" + mUIBeginTime + mDescription);
    }

    public void setBusinessBeginTime(long ts) {
        mBusinessBeginTime = ts;
        YCLog.info(TAG, "setBusinessBeginTime LivePlayer:" + mBusinessBeginTime + mDescription);
    }

    public void setLivePlayerProxyListener(LivePlayerProxyListener l) {
        mListener = l;
    }

    /**
     * True only while the player reports playing; isStarted is true from the start call on,
     * including loading and retries.
     */
    public boolean isPlaying() {
        synchronized (mPlayerLock) {
            if (mLivePlayer != null) {
                return mLivePlayer.isPlaying();
            } else {
                return false;
            }
        }
    }

    public boolean isStarted() {
        return mStarted.get();
    }

    /**
     * Without a player the call is only logged and mIsMute keeps its old value, which is what the
     * next start applies.
     */
    public void setMute(boolean isMute) {
        synchronized (mPlayerLock) {
            if (mLivePlayer != null) {
                YCLog.info(TAG, "setMute [mLivePlayer != null] mute:" + isMute + mDescription);
                mIsMute = isMute;
                mLivePlayer.mute(mIsMute);
            } else {
                YCLog.info(TAG, "setMute [mLivePlayer == null] mute:" + isMute + mDescription);
            }
        }
    }

    /**
     * Both values reach mPlayerConfig only at the next start.
     */
    public void initialRecord(String baseDir, int maxSeconds) {
        recorder_base_path = baseDir;
        recorder_max_record_seconds = maxSeconds;
    }

    //开始录制
    public void startRecord(long recordId, long recordType, String format) {
        synchronized (mPlayerLock) {
            if (mLivePlayer != null) {
                mLivePlayer.startRecord(recordId, recordType, format);
            }
        }
    }

    //停止录制
    public void stopRecord() {
        recorder_base_path = null;
        recorder_max_record_seconds = 0;
    }

    //获取录制时长
    public long getRecordCacheDuration() {
        synchronized (mPlayerLock) {
            if (mLivePlayer != null) {
                return mLivePlayer.getRecordCatchDuration();
            }
            return 0;
        }
    }

    //设置HeartBeatReport
    public void setSdkHeartbeatreport(Map<String, String> mapDimension) {
        YCLog.info(TAG, "setSdkHeartbeatreport:" + mapDimension + ", " + mDescription);
        synchronized (mPlayerLock) {
            mDimension = mapDimension;
            if (mLivePlayer != null) {
                mLivePlayer.setSdkHeartbeatReport(mapDimension);
            }
        }
    }

    public void enableRender(boolean isRender) {
        YCLog.info(TAG, "enableRender:" + isRender + ", " + mDescription);
        synchronized (mPlayerLock) {
            if (mLivePlayer != null) {
                mLivePlayer.enableRender(isRender);
            }
        }
    }

    /**
     * Besides releasing the player, forgets the layout, context, anchor, url, line parameters and
     * stream name under mPlayerLock. A reused proxy therefore needs a new layout and start; the
     * anchor reset also makes onStreamInfoListNotify ignore updates until a start sets it again.
     */
    private void destroyLivePlayer() {//destroy mLivePlayer and all other members
        stopLivePlayer();
        YCLog.info(TAG, "destroyLivePlayer!" + mDescription);
        synchronized (mPlayerLock) {//释放videoLayout和context等, 复用proxy就要用参数再一次启动
            mVideoLayout = null;
            mContext = null;
            mAnchorId = 0;
            mUrl = null;
            mReUrl = null;
            mLineId = 0;
            mAdditionalParam = null;
            mIsHlsAbr = 0;
            mIsLowLatency = 0;
            mLineStreamType = -1;
            mBitRateList.clear();
            mMixStreamName = null;
        }
    }

    /**
     * The event handler is detached before release so late events from the old player do not reach
     * the proxy. mStarted is cleared even when there is no player, which lets the next
     * internalStartPlayUrl proceed.
     */
    private void stopLivePlayer() {//release the current player
        synchronized (mPlayerLock) {
            if (mLivePlayer != null) {
                YCLog.info(TAG, "stopLivePlayer:" + mLivePlayer + mDescription);
                mLivePlayer.setPlayerEventHandler(null);
                mLivePlayer.removeVideoView(mVideoLayout);
                mLivePlayer.release();
                mLivePlayer = null;
            }
            mStarted.set(false);
        }
    }

    //3秒后重新拉取上次pull的流
    private void startRetryPlayTimer() {
        if (!mStarted.get()) {
            YCLog.info(TAG, "startRetryPlayTimer ignore as mStarted is false, mStarted:" + mStarted + mDescription);
            return;
        }
        if (mLivePlayer == null) {
            YCLog.info(TAG, "startRetryPlayTimer ignore as mLivePlayer is null" + mDescription);
            return;
        }
        // Any earlier timer is cancelled first, so repeated failures keep a single pending retry
        // that restarts the 3-second wait.
        stopRetryPlayTimer();
        if (mRetryVpTimer == null) {
            mRetryVpTimer = new Timer();
            mRetryVpTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            YCLog.info(TAG, "startRetryPlayTimer reStartPlayUrl mRetryTimes: " + mRetryTimes + " LivePlayer:" + String.valueOf(
                                    mLivePlayer) + mDescription);
                            stopLivePlayer();
                            internalSetVideoLayout(mContext, mVideoLayout);
                            mIsUsingReUrl = true;
                            mStreamManager.forceUseH264 = true;
                            // codecType 0 makes internalStartPlayUrl set the H.264 MIME type,
                            // matching forceUseH264 set just above.
                            internalStartPlayUrl(mAnchorId, mMixStreamName, mReUrl, mLineId, mLineStreamType, 0, mIsHlsAbr,
                                    mIsLowLatency, mBitRateList, HYConstant.PULL_STREAM_REASON.EXCEPTION_PULL_STREAM);
                            // Counted after the restart; with the limit on, the check stops the
                            // timer once the count passes mMaxRetryTimes.
                            mRetryTimes++;
                            if (mEnableRetryLimit && mRetryTimes > mMaxRetryTimes) {
                                YCLog.info(TAG, "Over maxRetryTimes and stop retry timer, mRetryTimes: " + mRetryTimes + " mMaxRetryTimes: " + mMaxRetryTimes);
                                stopRetryPlayTimer();
                            }
                        }
                    });
                }
            }, 3000);
        }
    }

    /**
     * Cancels the timer and purges its queue; on the proxy's own monitor, so callers holding
     * mPlayerLock may call it.
     */
    private synchronized void stopRetryPlayTimer() {
        if(mRetryVpTimer != null) {
            mRetryVpTimer.cancel();
            mRetryVpTimer.purge();
            mRetryVpTimer = null;
            YCLog.info(TAG, "stopRetryVpTimer stopRetryPlayTimer " + mDescription);
        } else {
            YCLog.info(TAG, "stopRetryVpTimer stopRetryPlayTimer is null " + mDescription);
        }
    }

    /**
     * Needs room, anchor and line to be non-zero, otherwise it only logs. The map comes from the
     * stream manager for the current line, and the entry with key 1 is removed before the player
     * receives it.
     */
    private void updateAllStreamParamsInAutoBitrate() {
        if (mRoomId == 0 || mAnchorId == 0 || mLineId == 0) {
            String log = "updateAllStreamParamsInAutoBitrate mRoomId or mAnchorId is null!!!" +
                    " RoomId:" + mRoomId + " AnchorId:" + mAnchorId +
                    " LineId:" + mLineId;
            YCLog.info(TAG, log + mDescription);
            return;
        }
        Map<Integer, HYLivePlayer.HyAutoBitrateStreamParam> streamParams =
                mStreamManager.getAllStreamParams(String.valueOf(mRoomId), mAnchorId, mLineId);
        streamParams.remove(1);
        if (mLivePlayer != null) {
            mLivePlayer.updateAllStreamParamsInAutoBitrate(streamParams);
        } else {
            YCLog.info(TAG, "updateAllStreamParamsInAutoBitrate mLivePlayer null");
        }
    }

    /**
     * Handed straight to the SDK singleton, not to this proxy's player.
     */
    public int setMosaicVideoImageCache(int captureBlurriness, Bitmap bitmap){
        return HYSDK.getInstance().setMosaicVideoImageCache(captureBlurriness, bitmap);
    }

    /**
     * One stored mosaic request, replayed by internalCreateLivePlayer onto each new player.
     */
    private class MosaicVideoInfo{
        public HYConstant.DtsType dtsType;
        public long beginDts;
        public long endDts;
        public long pixelateKey;
        public HYConstant.HySafeRoiMaskProto shapeInfo;
        public HashMap<String, String> misc;
        public MosaicVideoInfo(HYConstant.DtsType type, long begin, long end,
                               long key, HYConstant.HySafeRoiMaskProto info, HashMap<String, String> map) {
            dtsType = type;
            beginDts = begin;
            endDts = end;
            pixelateKey = key;
            shapeInfo = info;
            misc = map;
        }
    }

    /**
     * The request is recorded even without a player so the next player gets it; with no player the
     * return is 0.
     */
    public int mosaicVideoFrames(HYConstant.DtsType dtsType, long beginDts, long endDts,
                                 long pixelateKey, HYConstant.HySafeRoiMaskProto shapeInfo,
                                 HashMap<String, String> misc) {
        mMosaicVideoInfos.add(
                new MosaicVideoInfo(dtsType, beginDts, endDts, pixelateKey, shapeInfo, misc));
        if (mLivePlayer == null) {
            return 0;
        }
        return mLivePlayer.mosaicVideoFrames(dtsType, beginDts, endDts,
                pixelateKey, shapeInfo, misc);
    }

    /**
     * Not recorded, so with no player the value is lost and later players do not get it.
     */
    public void updateMosaicBlurriness(int captureBlurriness){
        if (mLivePlayer == null) {
            return;
        }
        mLivePlayer.updateMosaicBlurriness(captureBlurriness);
    }

    /**
     * Clears the replay list too, so cleared mosaics do not return after a restart.
     */
    public void clearAllMosaicInfo(){
        mMosaicVideoInfos.clear();
        if (mLivePlayer == null) {
            return;
        }
        mLivePlayer.clearAllMosaicInfo();
    }

    /**
     * Returns null when there is no player.
     */
    public HYConstant.HyDtsInfo getVideoDtsInfo(){
        if (mLivePlayer == null) {
            return null;
        }
        return mLivePlayer.getVideoDtsInfo();
    }

    /**
     * Filters are registered on the SDK singleton, not on this proxy's player.
     */
    public boolean addFilter(HYPluginFilter hyPluginFilter) {
        YCLog.info(TAG, "addFilter");
        return HYSDK.getInstance().addFilter(hyPluginFilter);
    }

    public boolean removeFilter(HYPluginFilter hyPluginFilter) {
        YCLog.info(TAG, "removeFilter");
        return HYSDK.getInstance().removeFilter(hyPluginFilter);
    }

    /**
     * Copies the chosen stream into mResolution. An adaptive choice, bitrate 1, keeps the current
     * size and bitrate and takes only the label and gear id. A fixed choice overwrites size,
     * bitrate, label and gear id, with hevcBitrate looked up from the line's stream message, or -1
     * when the line has none.
     */
    private void handleAutoBitrate(SMObject.PlayBackInfo playBackInfo){
        YCLog.info(TAG, "handleAutoBitrate disPlayName:" + playBackInfo.disPlayName + " isAuto:" + mAutoBitrate);
        if(playBackInfo.bitrate == AUTO_BITRATE){//自适应码率
            setAutoBitrate(true);
            mResolution.disPlayName = playBackInfo.disPlayName;
            mResolution.busiGearIndex = playBackInfo.busiGearIndex;
        }else{
            mResolution.width = playBackInfo.width;
            mResolution.height = playBackInfo.height;
            mResolution.hevcBitrate = -1;
            if(playBackInfo.streamMsgs != null && playBackInfo.streamMsgs.containsKey(playBackInfo.lineId)){
                mResolution.hevcBitrate = mStreamManager.searchHevcBitrateFrom(playBackInfo.bitrate, playBackInfo.streamMsgs.get(playBackInfo.lineId));
            }
            mResolution.biteRate = playBackInfo.bitrate;
            mResolution.disPlayName = playBackInfo.disPlayName;
            mResolution.busiGearIndex = playBackInfo.busiGearIndex;
        }
    }

    /**
     * Retry after one second from the main looper with mReUrl, the remembered line parameters and
     * an H.264 codec type; unlike the retry timer it neither counts the retry nor sets
     * forceUseH264.
     */
    private void reStartPlayUrl() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                YCLog.info(TAG, "reStartPlayUrl LivePlayer:" + String.valueOf(mLivePlayer) + mDescription);
                stopLivePlayer();
                internalSetVideoLayout(mContext, mVideoLayout);
                mIsUsingReUrl = true;
                internalStartPlayUrl(mAnchorId, mMixStreamName, mReUrl, mLineId, mLineStreamType, 0, mIsHlsAbr, mIsLowLatency, mBitRateList, HYConstant.PULL_STREAM_REASON.EXCEPTION_PULL_STREAM);
            }
        }, 1000);
    }

    /**
     * A lineStreamType of -1 sends the start to the plain url path, with an empty stream name and
     * no bitrate list.
     */
    private void internalStartPlayUrl(long anchorId, String url, int lineId) {
        internalStartPlayUrl(anchorId, "", url, lineId, -1, 0, 0, 0, new Vector<Integer>(), HYConstant.PULL_STREAM_REASON.DEFAULT_PULL_STREAM);
    }

    /**
     * Starts the prepared player once it passes four early returns. It then fills both configs,
     * remembers the line parameters for retries, installs the event handler and starts through one
     * of three player calls. Finally it clears the one-shot timing fields, reports the start and
     * posts the loading event. Everything runs under mPlayerLock, so it cannot overlap a stop or a
     * player rebuild.
     */
    private void internalStartPlayUrl(long anchorId, String streamName, String url, int lineId, int lineStreamType, int codecType, int isHlsAbr, int isLowLatency, Vector<Integer> bitRateList, HYConstant.PULL_STREAM_REASON reason) {
        synchronized (mPlayerLock) {
            YCLog.info(TAG, "internalStartPlayUrl anchorId:" + anchorId
                    + " streamName:" + streamName
                    + " url:" + url + " lineId:" + lineId
                    + " lineStreamType:" + lineStreamType
                    + mDescription);
            // These checks run before mStarted is set, so a refused start leaves the proxy free to
            // start later.
            if (url == null) {
                //can not cause mStarted dirty;
                YCLog.info(TAG, "internalStartPlayUrl direct return for url is null !" + mDescription);
                return;
            }
            if (mStarted.get()) {
                YCLog.info(TAG, "internalStartPlayUrl direct return for have start before!" + mDescription);
                return;
            }
            // Callers must have created the player through createLivePlayer or
            // internalSetVideoLayout; none is created here.
            if (mLivePlayer == null) {
                YCLog.info(TAG, "internalStartPlayUrl direct return for mLivePlayer is null !" + mDescription);
                return;
            }
            if(mPaused.get()) {
                YCLog.info(TAG, "internalStartPlayUrl direct return mPaused :" + mPaused.get() + mDescription);
                return;
            }
            if (isUserHttps) {
                //新接口下对流信息中的url进行https的切换
                if(mStartPlayVersion == LivePlayerStartPlayVersion.START_PLAY2) {
                    if(mStreamMsgs != null) {
                        for (Map.Entry<Integer, HYLivePlayer.HyStreamMessage> streamLine : mStreamMsgs.entrySet()) {
                            for (Map.Entry<String, HYLivePlayer.HyStreamFormatInfo> streamInfo : streamLine.getValue().formatInfos.entrySet()) {
                                HYLivePlayer.HyStreamFormatInfo info = streamInfo.getValue();
                                if (info.url.contains("http") && !info.url.contains("https")) {
                                    info.url = info.url.replaceFirst("http", "https");
                                }
                            }
                        }
                    }
                }else {
                    if (url.contains("http") && !url.contains("https")) {
                        url = url.replaceFirst("http", "https");
                        YCLog.info(TAG, "internalStartPlayUrl https url:" + url + mDescription);
                    }
                }
            }
            // Set before the player is configured so a second call during this start is refused.
            mStarted.set(true);
            // Start time captured by the event handler to log the delay of each play event.
            long begin = System.currentTimeMillis();
            mStreamConfig.setStreamType(HYConstant.STREAM_MODE_TYPE.FLV_STREAM);
            mPlayerConfig.setCodecType(codecType == 1 ? HYConstant.CODEC_MIME_TYPE.CODEC_MIME_H265 : HYConstant.CODEC_MIME_TYPE.CODEC_MIME_H264);
            mStreamConfig.setAnchorUid(anchorId);
            mStreamConfig.setLineId(lineId);
            // The coderate follows mResolution, so an adaptive request passes -1.
            mStreamConfig.setCoderate(mResolution.biteRate);
            mStreamConfig.setWrapperStartPlayTime(mWrapperStartPlayTime);
            mStreamConfig.setStartPlayTime(System.currentTimeMillis());
            mStreamConfig.setCarryNewwStreamPackage(mIsCarryNewwStreamPackage);
            mStreamConfig.setAutoBitrate(mAutoBitrate);
            // Replaces any JSON config set through setPlayerConfig with one holding only the retry
            // count.
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("retryTimes", mRetryTimes);
                mStreamConfig.setJsonConfig(jsonObject.toString());
            } catch (JSONException e) {
                YCLog.info(TAG,"JsonObject exception: " + e);
            }
            //业务层提供
            if(mAdditionalType.get("gameid") != null){
                mStreamConfig.setGameId(mAdditionalType.get("gameid"));
            }
            if(mAdditionalType.get("resolutionSwitched") != null){
                boolean resolutionSwitched = mAdditionalType.get("resolutionSwitched") == 1 ? true : false;
                mStreamConfig.setResolutionSwitched(resolutionSwitched);
            }
            if(mAdditionalType.get("firstJoin") != null){
                boolean firstJoin = mAdditionalType.get("firstJoin") == 1 ? true : false;
                mStreamConfig.setFirstJoin(firstJoin);
            }
            mStreamConfig.setIsUsingReUrl(mIsUsingReUrl);
            if(!TextUtils.isEmpty(recorder_base_path))
                mPlayerConfig.setRecorderCacheDir(recorder_base_path);
            if(recorder_max_record_seconds != 0)
                mPlayerConfig.setMaxRecordSeconds(recorder_max_record_seconds);
            // A/B values are fetched per room from the stream manager at each start.
            String pvAbOexp = mStreamManager.getPvAbOexp(String.valueOf(mRoomId));
            mStreamConfig.setPvAbOexp(pvAbOexp);
            long pvAbLiveId = mStreamManager.getLiveId(String.valueOf(mRoomId));
            mStreamConfig.setPvAbLiveId(pvAbLiveId);
            // Remembered so retries and line switches repeat this exact start.
            mAnchorId = anchorId;
            mLineId = lineId;
            mLineStreamType = lineStreamType;
            mIsHlsAbr = isHlsAbr;
            mIsLowLatency = isLowLatency;
            mBitRateList = bitRateList;
            mMixStreamName = streamName;
            //设置自定义参数
            Map<Integer, Vector<HYStreamManager.GearInfo>> lineGears = mStreamManager.getAllLineAndBitrates(String.valueOf(mRoomId), mAnchorId, true);
            if(lineGears != null){
                Vector<HYStreamManager.GearInfo> gears = lineGears.get(mLineId);
                if(gears != null){
                    mAdditionalParam = searchAdditionalParamFrom(mResolution.busiGearIndex, mResolution.biteRate, gears);
                }
            }
            // Each begin time is handed over once and then cleared.
            if (mUIBeginTime != 0) {
                mLivePlayer.setOnUiBegin(true, mUIBeginTime);
                mUIBeginTime = 0;
            }
            if (mBusinessBeginTime != 0) {
                mLivePlayer.setBusinessBeginTime(mBusinessBeginTime);
                mBusinessBeginTime = 0;
            }
            //线路4的私有协议流使用登录模式
            if (4 == mLineId && HYConstant.STREAM_MODE_TYPE.HY_PRIVATE.getType() == mLineStreamType) {
                mStreamConfig.setLoginModel(1);
            } else {
                mStreamConfig.setLoginModel(0);
            }
            // Both configs are set before start, since the player reads them when it begins
            // pulling.
            mLivePlayer.setStreamConfig(mStreamConfig);
            mLivePlayer.setPlayerConfig(mPlayerConfig);
            mLivePlayer.setMosaicVideoCallback(new com.dallevex.sdk.newapi.HYPlayer.HYLivePlayer.MosaicVideoCallback() {
                @Override
                public void onNeedMosaicImage(int captureBlurriness) {
                    if(mListener != null){
                        mListener.onNeedMosaicImage(captureBlurriness);
                    }
                }
            });
            // The handler keeps the player it was created for in livePlayerSelf, used for logging
            // and the default speaker volume; stopLivePlayer detaches it before release.
            mLivePlayer.setPlayerEventHandler(new IHYLivePlayerEventHandler() {
                private int onMixAudioVolumeLogCnt = 0;
                private HYLivePlayerImp livePlayerSelf = mLivePlayer;
                @Override
                public void onRecvStructuredMsg(String msg){
                    if (mListener != null) {
                        mListener.onRecvStructuredMsg(msg);
                    }
                }
                @Override
                public void onMixAudioVolume(Map<Long, Integer> volumes) {
                    // The volume map is logged once every 100 callbacks.
                    if(++onMixAudioVolumeLogCnt == 100){
                        onMixAudioVolumeLogCnt = 0;
                        StringBuilder buldVolunes = new StringBuilder();
                        for(Map.Entry<Long, Integer> next : volumes.entrySet()){
                            buldVolunes.append(" [" + next.getKey() + ":" + next.getValue() + "] ");
                        }
                        YCLog.info(TAG, "onMixAudioVolume Listener:" + String.valueOf(mListener) + buldVolunes.toString() + mDescription);
                    }
                    if (mListener != null) {
                        // An empty map gets the anchor's speaker volume added, so the listener
                        // always receives at least one entry and the caller's map is modified.
                        if(volumes.size() == 0){
                            //默认显示主播音量;
                            volumes.put(mAnchorId, livePlayerSelf.getSpeakerVolume());
                        }
                        mListener.onMixAudioVolume(volumes);
                    }
                }

                @Override
                public void onPlayEvent(HYPlayer player, HYConstant.LivePlayerPlayEventType eventType) {
                    long delay = System.currentTimeMillis() - begin;
                    YCLog.info(TAG, "onPlayEvent, eventType:" + eventType + " delay:" + delay + mDescription);
                    // Reaching render start clears all failure counters, so only failures without
                    // a frame in between count toward the cap and a line switch.
                    if (eventType == HYConstant.LivePlayerPlayEventType.VIDEO_RENDER_START) {
                        mRetryTimes = 0;
                        mFlvHttpFailTimes = 0;
                        mSwitchFlvRestartTimes = 0;
                        if (mListener != null) {
                            mListener.onPlayEvent(LivePlayerProxyEvent.PLAYER_PROXY_EVENT_PLAYING);
                        }
                    } else if (eventType == HYConstant.LivePlayerPlayEventType.VIDEO_STREAM_ARRIVE) {
                        if (mListener != null) {
                            mListener.onPlayEvent(LivePlayerProxyEvent.PLAYER_PROXY_EVENT_STREAM_ARRIVED);
                        }
                    } else if (eventType == HYConstant.LivePlayerPlayEventType.VIDEO_STREAM_STOP) {
                        if (mListener != null) {
                            mListener.onPlayEvent(LivePlayerProxyEvent.PLAYER_PROXY_EVENT_STOPED);
                        }
                    } else if (eventType == HYConstant.LivePlayerPlayEventType.VIDEO_STREAM_START) {
                        if (mListener != null) {
                            mListener.onPlayEvent(LivePlayerProxyEvent.PLAYER_PROXY_EVENT_STREAM_START);
                        }
                    } else if (eventType == HYConstant.LivePlayerPlayEventType.VIDEO_RENDER_STOP) {
                        //缓冲开始
                        if (mListener != null) {
                            mListener.onPlayEvent(LivePlayerProxyEvent.PLAYER_PROXY_EVENT_START_LOADING);
                        }
                    }
                }

                // For an H.265 stream, the retry pulls mReUrl with the H.264 fallback and the
                // default decoder. Otherwise software decoding is forced, unless a decoder is
                // already forced. Example: with FORCE_USE_DECODER_HARD from an earlier H.265 check
                // it stays hard. The retry itself comes from the 3-second timer.
                @Override
                public void onVideoDecodeError(HYConstant.HYPlayerVideoDecodeError error) {
                    synchronized (mPlayerLock) {
                        YCLog.info(TAG, "onError reStartPlayUrl mRetryTimes: " + mRetryTimes
                                + " codecType:" + mCodecType
                                + " forceUseH264:" + mStreamManager.forceUseH264
                                + " LivePlayer:" + String.valueOf(mLivePlayer) + mDescription);
                        if (mCodecType == 1) {
                            mIsUsingReUrl = true;
                            mStreamManager.forceUseH264 = true;
                            mForceUseDecoder = FORCE_USE_DECODER_NONE; // 265重拉流时，解码器重新按照原来设置的
                        } else {
                            if (mForceUseDecoder == FORCE_USE_DECODER_NONE) {
                                mForceUseDecoder = FORCE_USE_DECODER_SOFT;
                            }
                        }
                        mRetryTimes++;
                        // With the limit off every error schedules a retry; with it on, only while
                        // the count is at most mMaxRetryTimes.
                        if (!mEnableRetryLimit || mRetryTimes <= mMaxRetryTimes) {
                            YCLog.info(TAG, "onError, reStartPlayUrl retry:" + mRetryTimes + " player:" + livePlayerSelf + mDescription);
                            startRetryPlayTimer();
                        }
                    }
                }

                @Override
                public void onRenderStamp(HYPlayer player, long pts) {
                    YCLog.info(TAG, "onRenderStamp, renderStamp:" + pts + mDescription);
                    if (mListener != null) {
                        mListener.onRenderStamp(pts);
                    }
                }

                @Override
                public void onSwitchStreamResult(HYPlayer player, boolean success, YCMessage.SwitchStreamResult.ErrorCode errCode, boolean isSwitchToAuto, int currentLevel) {
                    if (mListener != null) {
                        YCLog.info(TAG, "onSwitchStreamResult result:" + success + " errCode:" + errCode.toInt() + " autoBitrate:" + isSwitchToAuto + " curBitrate:" + currentLevel + mDescription);
                        mListener.onSwitchStreamResult(success, errCode.toInt(), isSwitchToAuto, currentLevel);
                    }
                }

                @Override
                public void onStartAutoDalneBex(HYPlayer player, int formerBitRate, int currentBitRate) {
                    if (mListener != null) {
                        YCLog.info(TAG, "onStartAutoDalneBex formerBitrate:" + formerBitRate
                                + " currentBitrate:" + currentBitRate + mDescription);
                        mListener.onStartAutoDalneBex(formerBitRate, currentBitRate);
                    }
                }

                @Override
                public void onPlayParam(HYPlayer player, int codeRate, int lineId, HYConstant.CODEC_MIME_TYPE codecType, HYConstant.STREAM_MODE_TYPE streamType, HYConstant.ON_PLAY_PARAM_REASON reason, boolean isAutoBitRate, String url) {
                    /*
                     * 拉流后播放器的参数回调
                     * codecType 播放器使用的编解码类型
                     * streamType 播放流
                     * reason 拉流原因
                     */
                    YCLog.info(TAG, "onPlayParam player:" + player
                            + ", codeRate:" + codeRate
                            + ", codecType:" + codecType
                            + ", streamType:" + streamType
                            + ", reason:" + reason,
                                ", isAutoBitRate:, url:" + url
                            + mDescription);
                }

                @Override
                public void onVideoSizeChanged(int width, int height) {
                    if (mListener != null) {
                        mListener.onVideoSizeChanged(width, height);
                    }
                }

                //播放过程中的视频帧丢失上报
                @Override
                public void onVideoFrameLossNotify(int lossFlag, int lossCount, int lossBeginIndex,
                                                   int lossEndIndex, int lossBeginGopIndex, int lossEndGopIndex) {
                    if (mListener != null) {
                        mListener.onVideoFrameLossNotify(lossFlag, lossCount, lossBeginIndex, lossEndIndex,
                                lossBeginGopIndex, lossEndGopIndex);
                    }
                }

                @Override
                public void onFlvOverHttpStatus(final int connectErrCode, final int rtmpErrCode, final int rtmpErrInfo, final int audioStreamsize, byte[] str, int streamLevel) {
                    /*
                     * rtmpErrInfo 就是拉流错误码
                     */
                    if(mStartPlayVersion == LivePlayerStartPlayVersion.START_PLAY){
                        if (rtmpErrInfo != 0) { //拉流失败
                            synchronized (mPlayerLock) {
                                if (!mEnableRetryLimit || mRetryTimes <= mMaxRetryTimes) {
                                    YCLog.info(TAG, "onFlvOverHttpStatus:" + rtmpErrInfo +
                                            " startPlayPrivateStream retry:" + mRetryTimes +
                                            " player:" + livePlayerSelf + mDescription);
                                    startRetryPlayTimer();
                                }
                            }
                        } else {
                            YCLog.info(TAG, "onFlvOverHttpStatus:" + rtmpErrInfo  +
                                    " stopRetryPlayTimer retry:" + mRetryTimes +
                                    " mRetryTimes: " + mRetryTimes +
                                    " player:" + livePlayerSelf + mDescription);
                            synchronized (mPlayerLock) {
                                //拉流正常后再停掉
                                stopRetryPlayTimer();
                            }
                        }
                    }
                    if (isFlvHttpStatusFail(rtmpErrInfo)) {
                        ++mFlvHttpFailTimes;
                        String printLine = "SwitchFlvRestartTimes lineId: " + mLineIdVec.size() + "[";
                        for (int i = 0; i < mLineIdVec.size(); ++i) {
                            printLine += mLineIdVec.elementAt(i) + ",";
                        }
                        YCLog.info(TAG, printLine + "] fails: " + mFlvHttpFailTimes);
                        //获取动态配置次数,默认3次
                        int maxFlvHttpFailTimes = parseIntDynamicConfig("maxFlvHttpFailTimes", 3);
                        // Once at least one switch has happened, every further failing status
                        // tells the listener the switched line failed as well.
                        if (mSwitchFlvRestartTimes > 0 && mListener != null) {
                            mListener.onSwitchLineRestartFail(mLineId);
                        }
                        if (mFlvHttpFailTimes >= maxFlvHttpFailTimes) {
                            ++mSwitchFlvRestartTimes;
                            YCLog.info(TAG, "SwitchFlvRestartTimes fail times:" + mFlvHttpFailTimes + ", retrySwitchFlv: " + mSwitchFlvRestartTimes);
                            mFlvHttpFailTimes = 0;
                            //更换线路重新拉流
                            Vector<Integer> checkLineIds = new Vector<>();
                            for (int lineId : mLineIdVec) {
                                if (lineId != mLineId && lineId != 4) {
                                    checkLineIds.add(lineId);
                                }
                            }
                            int checkNum = checkLineIds.size();
                            //随机找一条线
                            if (checkNum > 0) {
                                // If checkNum is 0, mLineId is unchanged and the restart below
                                // repeats the current line.
                                int randomLine = (int) checkLineIds.elementAt(new Random(System.currentTimeMillis()).nextInt(checkNum));
                                mLineId = randomLine;
                            }
                            // The restart is posted to the main looper and goes through
                            // startPlayWithLineInfo, which rewrites mResolution's bitrates and
                            // returns false when the cached lists are empty.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    stopLivePlayer();
                                    internalSetVideoLayout(mContext, mVideoLayout);
                                    startPlayWithLineInfo(mRoomId, mAnchorId, mLineId, mResolution);
                                }
                            });
                        }
                    }
                }

                @Override
                public void onRecorderStatus(int recordid, int error, final int status, String filePath) {
                    if (mListener != null) {
                        mListener.onRecorderStatus(recordid, error, status, filePath);
                    }
                }

                @Override
                public void onRecorderRecord(final int record_type, String filePath, int duration) {
                    if (mListener != null) {
                        mListener.onRecorderRecord(record_type, filePath, duration);
                    }
                }
            });
            mLivePlayer.mute(mIsMute);
            IUserLoginSession defaultSession = HYSdkApplication.getInstance().getDefaultLoginSession();
            if (defaultSession != null) {
                defaultSession.setSessionConfig(0x151,1);
            }
            if(4 == mLineId && HYConstant.STREAM_MODE_TYPE.HY_PRIVATE.getType() == mLineStreamType){
                mLivePlayer.start(streamName, HYConstant.LINK_MIC_TYPE.LINK_MIC_RESERVED, "");
            }else{
                if (mStartPlayVersion == LivePlayerStartPlayVersion.START_PLAY2) {
                    mLivePlayer.setStreamMessages(mStreamMsgs);
                    mLivePlayer.startPlay2(false, reason);
                } else {
                    if(-1 == mLineStreamType){
                        mLivePlayer.start(url, reason);//底层会获取流并播放
                    }else{
                        mLivePlayer.startPlay(url, mLineStreamType, isHlsAbr, isLowLatency, reason, mBitRateList);
                    }
                }
            }
            // Re-enters setSdkHeartbeatreport while mPlayerLock is held; Java monitors are
            // reentrant, so this does not block.
            if (mDimension != null) {
                setSdkHeartbeatreport(mDimension);
            }
            mLivePlayer.mute(mIsMute);
            // Timing fields are cleared after the start so later retries do not report this
            // request's start and package times.
            mWrapperStartPlayTime = 0;
            mStreamConfig.setWrapperStartPlayTime(0);
            mStreamConfig.setStreamPackageStartTime(0);
            mStreamConfig.setStreamPackageEndTime(0);
            mStreamConfig.setStartPlayTime(0);
            synchronized (mActEventLock) {
                if (mActEvent != null) {
                    mActEvent.setFirstNotMatch(mIsFirstNotMatch ? 1 : 0);
                    mActEvent.setChangeStreamManage(mChangeStreamManage ? 1 : 0);
                }
            }
            // Report helper created lazily on the first start.
            if (mReportAct == null) {
                mReportAct = new ReportAct();
            }
            mReportAct.reportPlayType();
            mIsFirstNotMatch = false;
            mChangeStreamManage = false;
            //通知开始加载
            if (mListener != null) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mListener.onPlayEvent(LivePlayerProxyEvent.PLAYER_PROXY_EVENT_START_LOADING);
                    }
                });
            }
        }
    }

    /**
     * Returns false when a player already exists, which callers read as "reuse it", and true after
     * creating one. The decoder is the default unless mForceUseDecoder overrides it, and
     * audio-only mode always uses software. Example: default hard with FORCE_USE_DECODER_SOFT
     * gives a software player. Recorded mosaics are then replayed onto the new player.
     */
    private boolean internalCreateLivePlayer() {
        if (mLivePlayer != null) {
            return false;
        } else {
            mIsUseHardDecode = mDefaultUseHardDecode;
            if (mForceUseDecoder == FORCE_USE_DECODER_HARD) {
                mIsUseHardDecode = true;
            } else if (mForceUseDecoder == FORCE_USE_DECODER_SOFT) {
                mIsUseHardDecode = false;
            }

            HYPlayerInitParam initParam = new HYPlayerInitParam();
            initParam.enableAudioMode = false;
            initParam.enableHardwareDecoder = mIsUseHardDecode;
            initParam.enableHevcHardwareDecoder = mIsUseHardDecode;
            if (mAudioMode == LivePlayerAudioMode.PLAYER_PROXY_AUDIO_WITHOUT_VIDEO) {//音频播放器固定	软解
                initParam.audioMode =
                        HYPlayerInitParam.LivePlayerAudioMode.PLAYER_PROXY_AUDIO_WITHOUT_VIDEO;
                initParam.enableHardwareDecoder = false;
                initParam.enableHevcHardwareDecoder = false;
            }
            initParam.viewType = HYConstant.PlayerViewType.SurfaceView;
            YCLog.info(TAG, "internalCreateLivePlayer initParam:" + initParam + "this.mAudioMode:" +
                    mAudioMode + "mIsUseHardDecode:" + mIsUseHardDecode + " startPlayVersion:" + mStartPlayVersion + mDescription);

            mLivePlayer = new HYLivePlayerImp(initParam);
            // SEI data is forwarded only through onSeiData and onSeiDataEx; onSeiDataAndType does
            // nothing.
            mLivePlayer.setSeiDataListener(new HYMediaPlayer.OnSeiDataListener() {
                @Override
                public void onSeiData(byte[] seiBuffer, int nLen, int nFrameNo, int nPayloadType, int nKeyFrame) {
                    if (mListener != null) {
                        mListener.onSeiData(seiBuffer);
                    }
                }

                @Override
                public void onSeiDataEx(byte[] seiBuffer) {
                    if (mListener != null) {
                        mListener.onSeiDataEx(seiBuffer);
                    }
                }

                @Override
                public void onSeiDataAndType(byte[] seiBuffer, int nLen, int nFrameNo, int nPayloadType, int nKeyFrame) {}
            });

            for (MosaicVideoInfo item : mMosaicVideoInfos) {
                mLivePlayer.mosaicVideoFrames(item.dtsType, item.beginDts, item.endDts,
                        item.pixelateKey, item.shapeInfo, item.misc);
            }

            return true;
        }
    }

    /**
     * A false result from the helper only means a player already exists; that player is kept.
     */
    public void createLivePlayer() {
        YCLog.info(TAG, "createLivePlayer, " + mDescription);

        synchronized (mPlayerLock) {
            if (!internalCreateLivePlayer()) {
                YCLog.info(TAG, "createLivePlayer failed");
            }
        }
    }

    /**
     * Creates the player if needed and then attaches the layout. For a new player a non-null
     * layout is always added, which is how restarts re-attach the remembered layout. For an
     * existing player, a null or identical layout changes nothing, and a different one replaces
     * the old view. A null layout never clears the remembered one.
     */
    private void internalSetVideoLayout(Context context, HYMVideoLayout videoLayout) {
        synchronized (mPlayerLock) {
            if (!internalCreateLivePlayer()) {
                if (videoLayout == null) {
                    return;
                }

                if (mVideoLayout == videoLayout) {
                    return;
                }

                if (mVideoLayout != null) {
                    mLivePlayer.removeVideoView(mVideoLayout);
                }
            }

            if (videoLayout == null) {
                return;
            }

            mLivePlayer.addVideoView(context, videoLayout);
            mLivePlayer.setVideoScaleMode(videoLayout, scaleMode);
            mVideoLayout = videoLayout;
            mContext = context;
        }
    }

    /**
     * Moves mResolution onto a gear the stream info offers. An exact match on size and bitrate is
     * kept as it is. Otherwise the height becomes the largest cached height not above the wanted
     * one, or the smallest height when all are larger, and size and bitrates come from the last
     * gear with that height. Example with heights 1080, 720 and 360: 540 becomes 360, and 240 also
     * becomes 360. With an empty list the height is kept and no bitrate changes.
     */
    private void resetAvailableResolution() {
        //如果广播中的码率宽高不正确，需要根据现有的清晰度列表设置
        if (-1 == mResolution.height && -1 == mResolution.width) {
            // 自适应码率
            mResolution.biteRate = -1;
            mResolution.hevcBitrate = -1;
        } else { //需要根据现有的数据更新分辨率
            //存在一样的, 则不再纠正
            for (Resolution resolution : mResolutionVec) {
                if (resolution.height == mResolution.height && resolution.width == mResolution.width
                        && resolution.biteRate == mResolution.biteRate) {
                    YCLog.info(TAG, "resetAvailableResolution resolution is get in streamInfo: " +
                            "resolution:" + mResolution.toString());
                    return;
                }
            }
            //1、resolution不存在对应的分辨率，则找到一个最大的不超过resolution.height的resolution
            Vector<Integer> videoSizeList = new Vector<>();
            synchronized (mResolutionCbLock) {
                for (Resolution res : mResolutionVec) {
                    videoSizeList.add(res.height);
                }
            }
            Collections.sort(videoSizeList, Collections.reverseOrder());
            boolean bFound = false;
            for (Integer rsize : videoSizeList) {
                if (rsize <= mResolution.height) {
                    mResolution.height = rsize;
                    bFound = true;
                    break;
                }
            }
            //2、没有找到合适的，则调用最小的
            if (!bFound) {
                if (videoSizeList.size() > 0) {
                    mResolution.height = videoSizeList.get(videoSizeList.size() - 1);
                }
            }
            //3、获取对应的码率信息
            synchronized (mResolutionCbLock) {
                for (Resolution res : mResolutionVec) {
                    if (res.height == mResolution.height) {
                        mResolution.biteRate = res.biteRate;
                        mResolution.hevcBitrate = res.hevcBitrate;
                        mResolution.width = res.width;
                    }
                }
            }
        }
    }

    /**
     * Starts the pick saved in mPlayBackInfo with the proxy's current anchor, then tells the
     * listener if both lists are non-empty and pushes adaptive parameters for START_PLAY. The
     * caller must already have recreated the player, since internalStartPlayUrl creates none.
     */
    private void streamInfoNotifyStartPlay(String roomIdStr) {
        synchronized (mActEventLock) {
            if (mActEvent != null) {
                mActEvent.setUseStreamManage(1);
                mActEvent.setRoomId(String.valueOf(roomIdStr));
                mActEvent.setAnchorId(mAnchorId);
            }
        }
        mUrl = mPlayBackInfo.url;
        mReUrl = mPlayBackInfo.reUrl;
        mIsUsingReUrl = false;
        internalStartPlayUrl(mAnchorId, mPlayBackInfo.streamName, mPlayBackInfo.url, mPlayBackInfo.lineId,
                mPlayBackInfo.lineStreamType, mPlayBackInfo.codecType, mPlayBackInfo.isHlsAbr,
                mPlayBackInfo.isLowLatency, mPlayBackInfo.bitRateList, HYConstant.PULL_STREAM_REASON.DEFAULT_PULL_STREAM);
        synchronized (mResolutionCbLock) {
            if (mListener != null && mResolutionVec.size() > 0 && mLineIdVec.size() > 0) {
                mListener.onLine(mRoomId, mAnchorId, mUrl, mLineId, mResolution, mPullMode);
                mListener.onPlayLineInfo(mRoomId, mAnchorId, mUrl, mLineId, mResolution, mResolutionVec, mLineIdVec, mPullMode);
                YCLog.info(TAG, "notify onPlayLineInfo roomId:" + mRoomId + " anchorUid:"
                        + mAnchorId + " url:" + mUrl + " lineId:" + mLineId + " resolution:"
                        + mResolution.toString() + " resolutionVec.size:" + mResolutionVec.size()
                        + " lineIdVec.size:" + mLineIdVec.size() + " pullMode:" + mPullMode);
            }
        }
        //更新所有的码率,如果没有自动码率不需要后续更新所有的码率
        if (mStartPlayVersion == LivePlayerStartPlayVersion.START_PLAY) {
            if (mAutoBitrate) {
                updateAllStreamParamsInAutoBitrate();
            }
        }
    }

    /**
     * Notifications for any other room, compared as decimal strings, are logged and dropped.
     */
    @Override
    protected void onStreamErrorNotify(String roomId, int errorCode) {
        if (!TextUtils.equals(roomId, String.valueOf(mRoomId))) {
            YCLog.error(TAG, "hy onStreamErrorNotify roomId error! roomId:%s, mRoomId:%s mAnchorId:%d", roomId, mRoomId, mAnchorId);
            return;
        }
        if (mListener != null) {
            YCLog.info(TAG, "notify onStreamError roomId:" + mRoomId + " errorCode:" + errorCode + mDescription);
            mListener.onStreamError(mRoomId, errorCode);
        }
    }

    /**
     * Same room filter as the stream-error hook; an empty stream info for this room is passed to
     * the listener.
     */
    @Override
    protected void onStreamInfoEmptyNotify(String roomId) {
        if (!TextUtils.equals(roomId, String.valueOf(mRoomId))) {
            YCLog.error(TAG, "hy onStreamInfoEmptyNotify roomId error! roomId:%s, mRoomId:%s mAnchorId:%d", roomId, mRoomId, mAnchorId);
            return;
        }
        if (mListener != null) {
            YCLog.info(TAG, "notify onStreamInfoEmptyNotify roomId:" + mRoomId + mDescription);
            mListener.onStreamInfoEmpty(mRoomId);
        }
    }

    /**
     * Reads the watchParam config as a JSON array of names. Null means no config, which turns off
     * the additional-parameter checks; a malformed array keeps the names read before the error and
     * may leave the set empty.
     */
    private Set<String> getWatchParamFromDynConfig(){
        String watchParamDyn = null;
        if (HYSdkApplication.getInstance().getDefaultLoginSession() != null) {
            watchParamDyn = HYSdkApplication.getInstance().getDefaultLoginSession().getDynamicConfig("watchParam");
        }
        YCLog.info(TAG, "getWatchParamFromDynConfig:" + watchParamDyn);
        if(watchParamDyn == null){
            return null;
        }
        Set<String> checkParams = new HashSet<>();
        try {
            JSONArray jsonArray = new JSONArray(watchParamDyn);
            for (int i = 0; i < jsonArray.length(); i++) {
                String parm = jsonArray.getString(i);
                checkParams.add(parm);
            }
        } catch (JSONException e) {
            YCLog.info(TAG,"JsonObject exception: " + e);
        }
        return checkParams;
    }

    /**
     * Splits a query-style string into pairs kept only when their key is watched. Example:
     * a=1&b=2&c with watched {a} gives {a=1}; c and k=v=w are skipped because they do not split
     * into exactly two parts. An empty result is returned as null, and a null set keeps every
     * pair.
     */
    private Map<String, String> parseParamsFrom(String params, Set<String> checkParams){
        Map<String, String> kVMap = new HashMap<>();
        String[] paramArray = params.split("&");
        for(String param : paramArray){
            String[] kv = param.split("=");
            if(kv.length != 2){
                continue;
            }
            if(checkParams != null && !checkParams.contains(kv[0])){
                continue;
            }
            kVMap.put(kv[0], kv[1]);
        }
        return kVMap.size() > 0 ? kVMap : null;
    }

    /**
     * Only the first gear matching both business gear id and bitrate is parsed; null when nothing
     * is watched or no gear matches.
     */
    private Map<String, String> searchAdditionalParamFrom(String busiGearIndex, int biteRate, Vector<HYStreamManager.GearInfo> gears) {
        Set<String> checkParams = getWatchParamFromDynConfig();
        if(checkParams == null){
            return null;
        }
        Map<String, String> params = null;
        for (HYStreamManager.GearInfo gearInfo : gears) {
            if(TextUtils.equals(gearInfo.busiGearIndex, busiGearIndex)
                    && gearInfo.bitRate == biteRate){
                params = parseParamsFrom(gearInfo.additionalParam, checkParams);
                YCLog.info(TAG, "hy searchAdditionalParamFrom additionalParam:" + gearInfo.additionalParam + ", watchParam:" + checkParams +", check:" + params);
                break;
            }
        }
        return params;
    }

    /**
     * Reacts to new stream info for the room. It decides whether the running stream can stay,
     * rebuilds the cached lists and recomputes the bitrate for the current size. If the stream
     * cannot stay, it re-picks and restarts on the main looper; otherwise it sends the listener
     * the new lists.
     */
    @Override
    protected void onStreamInfoListNotify(String roomId) {
        // Counted and timed before the room check, so ignored notifications still count and the
        // first real one may not have count 1.
        ++mStreamNotifyCount;
        mStreamConfig.setStreamPackageEndTime(System.currentTimeMillis());
        // Updates are ignored before join, after leave, for other rooms and while no anchor is
        // set, which includes the time after stopPlay.
        if (!TextUtils.equals(roomId, String.valueOf(mRoomId)) || mAnchorId == 0 || !mJoinRoom.get()) {
            YCLog.info(TAG, "hy onStreamInfoList roomId error! roomId:%s, mRoomId:%s mAnchorId:%d", roomId, mRoomId, mAnchorId);
            return;
        }
        YCLog.info(TAG, "hy onStreamInfoList roomId! roomId:%s, mRoomId:%d", roomId, mRoomId);
        Map<Integer, Vector<HYStreamManager.GearInfo>> lineGearInfos = mStreamManager.getAllLineAndBitrates(roomId, mAnchorId, true);
        // With no lines at all nothing is re-picked and the listener is not told.
        if (lineGearInfos.size() == 0) {
            YCLog.info(TAG, "hy onStreamInfoList roomId! roomId:%s, lineGearInfos have no line and gear", roomId);
        } else {
            Set<String> allMixStreamName = mStreamManager.getAllMixStreamName(roomId, mAnchorId);
            Vector<HYStreamManager.GearInfo> gearInfos = lineGearInfos.get(mLineId);
            //当前流名仍存在时, 判断当前清晰度是否需要切换解码器
            boolean isFindLine = (null != mMixStreamName && allMixStreamName.contains(mMixStreamName));
            // When H.265 is playing, the matching gear must still offer H.265, with hevcSupport
            // non-zero and a real hevcBitrate, or the stream is re-picked.
            boolean isSwitchCodecType = (mCodecType == 1);
            // If no gear on the current line matches label, gear id and bitrate, isFindLine keeps
            // the stream-name result.
            if (gearInfos != null && isFindLine) {
                for (HYStreamManager.GearInfo gearInfo : gearInfos) {
                    if (TextUtils.equals(gearInfo.disPlayName, mResolution.disPlayName) &&
                            TextUtils.equals(gearInfo.busiGearIndex, mResolution.busiGearIndex) &&
                            gearInfo.bitRate == mResolution.biteRate) {
                        boolean hevcSupport = true;
                        if (isSwitchCodecType && (gearInfo.hevcSupport == 0
                                || gearInfo.hevcBitrate == -1)) {
                            hevcSupport = false;
                        }
                        isFindLine = hevcSupport;
                        YCLog.info(TAG, "hy onStreamInfoList is findline! roomId:%s, line:%d, mResolution:%s", roomId, mLineId, mResolution.toString());
                        break;
                    }
                }
                //当上层设置了业务层参数时，需要判断开播后的自定义参数是否发生了变化;
                Map<String, String> additionalParam = searchAdditionalParamFrom(mResolution.busiGearIndex, mResolution.biteRate, gearInfos);
                if (mAdditionalParam != null && additionalParam != null && additionalParam.size() > 0){
                    if(isFindLine && !additionalParam.equals(mAdditionalParam)){
                        isFindLine = false;
                    }
                }
            }
            //获取所有可播放的线路和清晰度
            Vector<Resolution> cacheResolution = new Vector<Resolution>();
            Vector<Integer> cacheLine = new Vector<Integer>();
            for (Map.Entry<Integer, Vector<HYStreamManager.GearInfo>> ipGearEntry : lineGearInfos.entrySet()) {
                Vector<HYStreamManager.GearInfo> ipGearInfos = ipGearEntry.getValue();
                if (ipGearInfos == null) {
                    continue;
                }
                for (HYStreamManager.GearInfo gearInfo : ipGearInfos) {
                    Resolution resolution = new Resolution();
                    resolution.width = gearInfo.width;
                    resolution.height = gearInfo.height;
                    resolution.biteRate = gearInfo.bitRate;
                    resolution.hevcBitrate = gearInfo.hevcBitrate;
                    resolution.disPlayName = gearInfo.disPlayName;
                    resolution.busiGearIndex = gearInfo.busiGearIndex;
                    cacheResolution.add(resolution);
                    YCLog.info(TAG, "onStreamInfoList lineId:" + mLineId + " resolution:"
                            + resolution.toString()
                            + mDescription);
                }
                break;//只取第一条有效线路的清晰度
            }
            for (Map.Entry<Integer, Vector<HYStreamManager.GearInfo>> ipGearEntry : lineGearInfos.entrySet()) {
                cacheLine.add(ipGearEntry.getKey());
            }
            synchronized (mResolutionCbLock) {
                //对线路和清晰度赋值
                if (cacheResolution.size() > 0 && cacheLine.size() > 0) {
                    mResolutionVec = cacheResolution;
                    mLineIdVec = cacheLine;
                }
            }
            // The bitrate is taken again from the last cached gear with the same size; with no
            // match it stays -1, so the next pick is adaptive.
            mResolution.biteRate = -1;
            mResolution.hevcBitrate = -1;
            synchronized (mResolutionCbLock) {
                for (Resolution cacheResolution1 : mResolutionVec) {
                    if (cacheResolution1.width == mResolution.width &&
                            cacheResolution1.height == mResolution.height) {
                        mResolution.biteRate = cacheResolution1.biteRate;
                        mResolution.hevcBitrate = cacheResolution1.hevcBitrate;
                    }
                }
            }
            updateStartPlayVer();
            //当前流不可用时重新选流拉流
            if (!isFindLine) {
                mStreamManager.findPreferPlayBackInfoRand(roomId, mAnchorId, mResolution.biteRate, mResolution.hevcBitrate, new HYStreamManager.PlayBackInfoListener() {
                    @Override
                    public void onPlayBackInfo(final SMObject.PlayBackInfo playBackInfo) {
                        if (playBackInfo != null)
                        {
                            if(!TextUtils.isEmpty(playBackInfo.url))
                            {
                                boolean isNeedRestartPlayer = false;
                                IUserLoginSession defaultSession = HYSdkApplication.getInstance().getDefaultLoginSession();
                                int support265Type = UNSUPPORT_H265_DECODE;
                                if (defaultSession != null) {
                                    support265Type = defaultSession.queryHevcSupport(playBackInfo.bitrate);
                                }
                                if (playBackInfo.codecType == 1) {//265码流)
                                    if (support265Type == SUPPORT_ONLY_H265_SOFTDECODE) {
                                        mForceUseDecoder = FORCE_USE_DECODER_SOFT;
                                        if(mIsUseHardDecode){
                                            isNeedRestartPlayer = true;
                                        }
                                    }else if(support265Type == SUPPORT_ONLY_H265_HARDDECODE){
                                        mForceUseDecoder = FORCE_USE_DECODER_HARD;
                                        if(!mIsUseHardDecode){
                                            isNeedRestartPlayer = true;
                                        }
                                    }
                                    YCLog.info(TAG, "needRestartPlayer:" + isNeedRestartPlayer
                                            + " ,support265Type:" + support265Type
                                            + " ,mIsUseHardDecode:" + mIsUseHardDecode);
                                }
                                mStreamMsgs = playBackInfo.streamMsgs;
                                mPlayBackInfo = playBackInfo;
                                handleAutoBitrate(playBackInfo);
                                // A non-null mUrl means a stream was started, so it is always
                                // stopped and the new pick started with OTHER_WISE_PULL. With no
                                // earlier url the player is rebuilt only for a decoder change and
                                // the mode is NOUSE_STREAM_INFO_PULL.
                                if (mUrl != null) {
                                    if (1 == mStreamNotifyCount) {
                                        mIsFirstNotMatch = true;
                                    }
                                    YCLog.info(TAG, "autoPlay stopLivePlayer mUrl:" + mUrl + mDescription);
                                    mHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            stopLivePlayer();
                                            // Checked after the stop on the main looper, because
                                            // leave may have run between posting and running.
                                            if(!mJoinRoom.get()){
                                                YCLog.info(TAG, "autoPlay stopLivePlayer mJoinRoom" + mJoinRoom.get() + mDescription);
                                                return;
                                            }
                                            internalSetVideoLayout(mContext, mVideoLayout);
                                            mPullMode = OTHER_WISE_PULL;
                                            streamInfoNotifyStartPlay(roomId);
                                        }
                                    });
                                } else {
                                    if(!mJoinRoom.get()){
                                        YCLog.info(TAG, "autoPlay stopLivePlayer mJoinRoom" + mJoinRoom.get() + mDescription);
                                        return;
                                    }
                                    final boolean finalIsNeedRestartPlayer = isNeedRestartPlayer;
                                    mHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if(finalIsNeedRestartPlayer) {
                                                stopLivePlayer();
                                                if(!mJoinRoom.get()){
                                                    YCLog.info(TAG, "autoPlay stopLivePlayer mJoinRoom" + mJoinRoom.get() + mDescription);
                                                    return;
                                                }
                                                internalSetVideoLayout(mContext, mVideoLayout);
                                            }
                                            mPullMode = NOUSE_STREAM_INFO_PULL;
                                            streamInfoNotifyStartPlay(roomId);
                                        }
                                    });
                                }
                            }
                        }
                    }
                });
            }
            // Only a kept stream is reported here; a re-picked stream reports itself through
            // streamInfoNotifyStartPlay.
            synchronized (mResolutionCbLock) {
                //已经拉起了流, 通知UI最新的线路信息
                if (mListener != null && !TextUtils.isEmpty(mUrl) && mResolutionVec.size() > 0 && mLineIdVec.size() > 0 && isFindLine) {
                    mListener.onPlayLineInfo(mRoomId, mAnchorId, mUrl, mLineId, mResolution, mResolutionVec, mLineIdVec, mPullMode);
                    YCLog.info(TAG, "notify onPlayLineInfo roomId:" + mRoomId + " anchorUid:"
                            + mAnchorId + " url:" + mUrl + " lineId:" + mLineId + " resolution:"
                            + mResolution.toString() + " resolutionVec.size:" + mResolutionVec.size()
                            + " lineIdVec.size:" + mLineIdVec.size() + " pullMode:" + mPullMode);
                }
            }
            //更新所有的码率,如果没有自动码率不需要后续更新所有的码率
            if (mStartPlayVersion == LivePlayerStartPlayVersion.START_PLAY) {
                if (mAutoBitrate) {
                    updateAllStreamParamsInAutoBitrate();
                }
            }
        }
    }

    /**
     * Falls back to the default for an empty key, a missing session, a null value or text that is
     * not an integer. Example: 5 gives 5, abc gives the default, and with no session the empty
     * string fails to parse and gives the default.
     */
    private int parseIntDynamicConfig(String key, int defaultValue) {
        if (key == null || key.length() == 0) {
            return defaultValue;
        }
        IUserLoginSession defaultSession = HYSdkApplication.getInstance().getDefaultLoginSession();
        String dynValue = "";
        if (defaultSession != null) {
            dynValue = defaultSession.getDynamicConfig(key);
        }
        if (dynValue == null) {
            return defaultValue;
        }
        int value = defaultValue;
        try {
            value = Integer.parseInt(dynValue);
        } catch (NumberFormatException e){
            value = defaultValue;
        }
        return value;
    }

    //startPlayVer,可以随时进行版本切换
    private void updateStartPlayVer() {
        mStartPlayVersion = LivePlayerStartPlayVersion.START_PLAY;//默认使用START_PLAY
        int startPlayVersion = parseIntDynamicConfig("startPlayVersion", 0);
        if (startPlayVersion < LivePlayerStartPlayVersion.values().length) {
            mStartPlayVersion = LivePlayerStartPlayVersion.values()[startPlayVersion];
        }
        YCLog.info(TAG, "updateStartPlayVer startPlayVer:" + mStartPlayVersion);
    }

    /**
     * The listed status values count toward mFlvHttpFailTimes and a line switch; any other value,
     * including 0, does not.
     */
    private boolean isFlvHttpStatusFail(int statusCode) {
        return (statusCode == 0x0001 || statusCode == 0x0002) //拉流错误
                || 0xC9 == statusCode
                || 0x191 == statusCode
                || 0x192 == statusCode
                || 0x193 == statusCode
                || 0x194 == statusCode
                || 0x3E9 == statusCode
                || 0x3EA == statusCode
                || 0x44D == statusCode
                || 0x44E == statusCode
                ;
    }

    @Override
    protected void onChangeUpStreamNotify(int streamType, String streamName, Vector<String> roomIds) {
        //暂时没有用
    }

    @Override
    protected void onUserJoined(long uid) {
        //暂时没有用
    }

    @Override
    protected void onUserOffline(long uid) {
        //暂时没有用
    }



}
