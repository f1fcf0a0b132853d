package com.dallevex.sdk.live;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.api.HYPluginFilter;
import com.dallevex.sdk.api.HYVideoEncConfig;
import com.dallevex.sdk.live.utils.YCLog;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the Java face of the native media engine (streaming, decoding, audio devices),
 * which is not rebuilt. It keeps what the callers hand it (app id, sdk configs, message handlers,
 * plugin filters, the login session) so that the players and wrappers run; requests are logged and
 * answered as accepted, stream ids are handed out in turn, and the engine's capability queries
 * answer "not supported". Messages given to sendMessage reach every added handler.
 */
public class HYMedia {

    private static final String TAG = "HYMedia";
    private static final int SDK_VERSION = 1;

    private static final HYMedia sInstance = new HYMedia();

    private final CopyOnWriteArrayList<Handler> mHandlers = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<HYPluginFilter> mFilters = new CopyOnWriteArrayList<>();
    private final Map<String, Long> mStreamIds = new ConcurrentHashMap<>();
    private final AtomicLong mNextStreamId = new AtomicLong(1);
    private Context mContext;
    private int mAppId;
    private long mUserUid;
    private long mLocalAnonymousUid;
    private ChannelSession mChannelSession;
    private boolean mInitialized;

    public static HYMedia getInstance() {
        return sInstance;
    }

    public static int getSdkVersion() {
        return SDK_VERSION;
    }

    public synchronized boolean init(Context context, String logFolder) {
        mContext = context == null ? null : context.getApplicationContext();
        mInitialized = true;
        YCLog.info(TAG, "init, log folder: " + logFolder);
        return true;
    }

    public synchronized boolean init(Context context, String libName, int appId,
                                     HYConstant.SignalClientInfo signalInfo, HYConstant.MonitorReportInfo monitorInfo) {
        mAppId = appId;
        mChannelSession = new ChannelSession(null, 0, signalInfo, monitorInfo, null);
        mChannelSession.setAppId(appId);
        return init(context, libName);
    }

    public synchronized void unInit() {
        mInitialized = false;
        mHandlers.clear();
        mChannelSession = null;
    }

    public Context getContext() {
        return mContext;
    }

    public boolean isInitialized() {
        return mInitialized;
    }

    public synchronized boolean loginSession(int appId, long uid, String token,
                                             HYConstant.SignalClientInfo signalClientInfo,
                                             HYConstant.MonitorReportInfo monitorReportInfo) {
        mAppId = appId;
        mUserUid = uid;
        if (mChannelSession == null) {
            mChannelSession = new ChannelSession(null, 0, signalClientInfo, monitorReportInfo, null);
        }
        mChannelSession.setAppId(appId);
        mChannelSession.setUID(uid);
        return true;
    }

    public synchronized void logoutSession() {
        mUserUid = 0;
        if (mChannelSession != null) {
            mChannelSession.setUID(0);
        }
    }

    public ChannelSession getChannelSession() {
        return mChannelSession;
    }

    public int getAppId() {
        return mAppId;
    }

    public long getUserUid() {
        return mUserUid;
    }

    public long getMediaUid() {
        return mUserUid;
    }

    public long getLocalAnonymousUid() {
        return mLocalAnonymousUid;
    }

    public String getCookies() {
        return "";
    }

    /**
     * Hands the request to the engine; here it is logged and taken as accepted.
     */
    public boolean requestMethod(YCMediaRequest request) {
        if (request instanceof YCMediaRequest.YCSetLocalAnonymousUid && request.getArgs().length > 0
                && request.getArgs()[0] instanceof Number) {
            mLocalAnonymousUid = ((Number) request.getArgs()[0]).longValue();
        }
        YCLog.debug(TAG, "request " + request);
        return true;
    }

    /**
     * The engine's dynamic setting under key; the engine's settings service is not reached here,
     * so none is set (null).
     */
    public String getSdkConfig(String key) {
        return null;
    }

    public void addMsgHandler(Handler handler) {
        if (handler != null && !mHandlers.contains(handler)) {
            mHandlers.add(handler);
        }
    }

    public void removeMsgHandler(Handler handler) {
        mHandlers.remove(handler);
    }

    public void cancelMessageCallback(Handler handler, int what, boolean runningAlso) {
        if (handler != null) {
            handler.removeMessages(what);
        }
    }

    public void cancelAllMessageCallback(Handler handler, boolean runningAlso) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Posts the message to every added handler, as the engine does with its events.
     */
    public void sendMessage(int what, Object obj) {
        for (Handler handler : mHandlers) {
            Message.obtain(handler, what, obj).sendToTarget();
        }
    }

    public boolean addPluginFilter(HYPluginFilter filter) {
        return filter != null && mFilters.addIfAbsent(filter);
    }

    public boolean removePluginFilter(HYPluginFilter filter) {
        return mFilters.remove(filter);
    }

    /**
     * The same name always gets the same id.
     */
    public synchronized long generateStreamId(String streamName, int type) {
        String key = type + ":" + streamName;
        Long id = mStreamIds.get(key);
        if (id == null) {
            id = mNextStreamId.getAndIncrement();
            mStreamIds.put(key, id);
        }
        return id;
    }

    public long getStreamID(int streamType, long anchorUid, int bitRate, Map<String, String> params) {
        return generateStreamId(streamType + "_" + anchorUid + "_" + bitRate, streamType);
    }

    public HYConstant.HyDtsInfo getVideoDtsInfo(long streamId) {
        return new HYConstant.HyDtsInfo();
    }

    public long getVideoRenderPts(long streamId) {
        return 0;
    }

    public long getVideoRenderOriginPts(long streamId) {
        return 0;
    }

    public boolean getEnableDecodeLowDelay() {
        return false;
    }

    public boolean enableAutoDecodeLocal() {
        return false;
    }

    /**
     * Whether to decode in hardware; without the engine's measurements the asked way stands.
     */
    public boolean queryDecodeMode(boolean hardware) {
        return hardware;
    }

    /**
     * The p2p support (a CONFIG_P2P_SUPPORT_TYPE ordinal) of a stream; the engine's p2p is not
     * available, so none.
     */
    public long getConfigP2pSupportType(boolean flac, boolean freeLine, boolean hevc, long presenterUid) {
        return HYConstant.CONFIG_P2P_SUPPORT_TYPE.NOT_SUPPORT_P2P.ordinal();
    }

    public int queryHDRSupport(int type) {
        return 0;
    }

    public int queryHevcSupport(int type) {
        return 0;
    }

    public LinkedList<String> queryAiImageEnhancementSuportFrameworkList() {
        return new LinkedList<>();
    }

    public boolean queryAiImageEnhancementSupport(int level, int capabilities) {
        return false;
    }

    public HashMap<String, Boolean> queryAiImageEnhancementSupportMap(int level, int capabilities) {
        return new HashMap<>();
    }

    public HYVideoEncConfig[] getEncConfigs(Map<String, String> extraVideoQuality) {
        return new HYVideoEncConfig[0];
    }

    public int getMosaicLimitImageSizeInByte() {
        return 0;
    }

    public long getMosaicCallbackDeltaTimeInMs() {
        return 0;
    }

    public void initCellNetwork() {
    }

    public void unInitCellNetwork() {
    }

    public boolean setLoudspeakerStatus(HYConstant.AudioLoudspeakerStatusStrategy strategy) {
        return false;
    }

    public void SetAecType(int type) {
    }

    public void SetDenoise(boolean enable) {
    }

    public void SetVirtualMicVolume(int volume) {
    }

    public void SetVirtualSpeakerVolume(int volume) {
    }

    public void StartPlaybackAudioRecord() {
    }

    public void StopPlaybackAudioRecord() {
    }

    public void ReconnectOTGAudioDevice() {
    }

    public boolean SetVirtualLoopBackVolume(int volume) {
        return false;
    }

    public void resetAudioEngine() {
    }

    /**
     * The IP stacks of the network (1 IPv4, 2 IPv6, 3 both); the engine's probe is not here, 0.
     */
    public int getIpStackType() {
        return 0;
    }
}
