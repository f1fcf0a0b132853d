/*
 * Plays live streams by turning player calls into requests to the media layer, and turning
 * media-layer messages back into callbacks on the live event handler. A typical sequence is
 * setStreamConfig, then setStreamMessages or one of the start overloads, then switchStream or
 * startPlay2 for changes, and finally stop. The start methods refuse with a negative code when no
 * config is set or play has already begun. onHandleMessage filters incoming messages by stream id
 * through isMyStreamId, which also accepts ids parked in mBackupStreamIds while a switch is
 * pending, and a successful switch result prunes that set. Stream type, stream id and the config
 * maps are shared fields that several methods rewrite in a fixed order, and the xp2p helpers post
 * synthetic error messages back through the same message path.
 */
package com.dallevex.sdk.newapi.internal;

import android.os.Handler;
import android.os.Message;

import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.api.HYLivePlayer.HyAutoBitrateStreamParam;
import com.dallevex.sdk.api.HYLivePlayer.HyStreamBitRateMessage;
import com.dallevex.sdk.api.HYLivePlayer.HyStreamFormatInfo;
import com.dallevex.sdk.api.HYLivePlayer.HyStreamMessage;
import com.dallevex.sdk.live.HYMedia;
import com.dallevex.sdk.live.YCMediaRequest;
import com.dallevex.sdk.live.YCMessage;
import com.dallevex.sdk.live.utils.YCLog;
import com.dallevex.sdk.live.video.harddecode.HYMDataSource;
import com.dallevex.sdk.live.video.harddecode.HYStreamInfo;
import com.dallevex.sdk.newapi.HYPlayer.HYLivePlayer;
import com.dallevex.sdk.newapi.HYPlayer.HYLiveStreamConfig;
import com.dallevex.sdk.newapi.HYPlayer.HYPlayerInitParam;
import com.dallevex.sdk.newapi.HYPlayer.HYStreamConfig;
import com.dallevex.sdk.newapi.HYPlayer.IHYLivePlayerEventHandler;
import com.dallevex.sdk.newapi.HYPlayer.IHYPlayerEventHandler;
import com.dallevex.sdk.newapi.HYSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import okhttp3.OkHttpClient;

public class HYLivePlayerImp extends HYPlayerImp implements HYLivePlayer {
    private static final String TAG = "HYSDK/HYLivePlayerImp";
    /**
     * Key under which start(url, reason), startPlay and addPlayConfig put "1" or "0" from
     * mMuteAudioStream into the string parameter map sent with a start or switch request.
     */
    protected final String tagMute = "mute";
    protected final String tagFadein = "fadein";
    /**
     * Keys for the values from the config's getPvAbOexp and getPvAbLiveId, added to every start
     * and switch parameter map; the live id becomes a string by concatenation with an empty
     * string.
     */
    private final String tagPvAbOexp = "pvAbOexp";
    private final String tagPvAbLiveId = "pvAbLiveId";
    private String mAppSysName;
    /**
     * Typed view of the handler set through setPlayerEventHandler. Every read in onHandleMessage
     * holds mEventHandlerLock and checks for null, so clearing the handler makes later events drop
     * silently.
     */
    IHYLivePlayerEventHandler mlivePlayerEventHandler;

    private MosaicVideoCallback mMosaicVideoCallback;
    /**
     * The repeating statistics task and the Handler it is posted on are created together by
     * startXp2pGetStatusTimer and cleared together by stopXp2pGetStatusTimer, so a non-null
     * handler means a poll may be pending.
     */
    private Runnable mXp2pRunnable = null;
    private String mXp2pStreamId = "";
    private Handler mXp2pStatisticsHandler;
    /**
     * Maps a bitrate in config units (the media-layer value divided by 1000) to an xp2p stream id.
     * onRestartStream and the switch-result case look it up, and initStreamConfig empties it.
     */
    private Map<Integer, String> mXp2pStreamIdMap = new HashMap<>();
    /**
     * Byte counters kept as text; updateXp2pStatistics parses them with Long.parseLong and sends 0
     * for each one it cannot parse, which includes the empty starting value.
     */
    String mXp2pCdnByte = "";
    String mXp2pP2pBytes = "";
    /**
     * UI begin time from setOnUiBegin. It is sent at most once per value, since initStreamConfig,
     * the switch branch of startPlay2 and switchStream each reset it to 0 after sending it.
     */
    private long mUIBeginTime = 0;

    private long mBussinessBeginTime = 0;
    /**
     * Millisecond timestamps that throttle mosaicVideoFrames: the first limits the need-image
     * callback and the second limits its log lines.
     */
    private long mLastCallNeedMosaicImageTime = 0;
    private long mLastPrintMosaicLog = 0;
    /**
     * Stream type of the current play. Both name and address starts reset it to HY_PRIVATE,
     * initStreamConfig and generateStreamType set it from the config and stream messages, and the
     * play-param message updates it; stop reads it to pick which requests end the stream.
     */
    protected HYConstant.STREAM_MODE_TYPE mStreamType = HYConstant.STREAM_MODE_TYPE.HY_PRIVATE;
    private boolean mMuteAudioStream = false;
    protected String mPlayUrl = "";
    /**
     * Stream ids of switches in flight. isMyStreamId accepts any id in here, so messages for a new
     * stream reach this player before the switch completes; switchStream, the switch branch of
     * startPlay2 and the auto-bitrate start message add ids, and a successful switch result prunes
     * the set.
     */
    private Set<Long> mBackupStreamIds = new HashSet<>();
    /**
     * Stream messages keyed by line id, replaced whole by setStreamMessages. The map is null until
     * the first such call, and generateStreamType, generateStreamId and startPlay2 all stop early
     * while it is null.
     */
    private Map<Integer, HyStreamMessage> mStreamMsgsMap = null;

    private final String tagStringName = "streamName";
    private final String tagOriginBitRate = "original_bitrate";
    private final String tagFreeData = "isFreeLine";
    private final String tagH265 = "support_h265";
    private final String tagP2pSupport = "isSupportP2P";
    /**
     * Bit masks tested against the HLS format's formatPropertyFlag in startPlay2. A flag of 3 sets
     * both isHlsAbr and isLowLatency to 1, while a flag of 2 sets only isLowLatency.
     */
    private final int kEHLSFormatProperty_ABR = 1;
    private final int kEHLSFormatProperty_LowLatency = 2;
    /**
     * Picture ids whose mosaic image was missing once. mosaicVideoFrames turns every later type-1
     * shape with such an id into type 0, and nothing in this class takes ids back out.
     */
    private Set<Integer> mBanMosaicPicId = new HashSet<>();
    private OkHttpClient mClient = new OkHttpClient();

    /**
     * Passes true as the second argument to the HYPlayerImp constructor; mMedia, mMediaPlayer,
     * mStreamId, mStreamConfig and the start and release flags used below are inherited.
     */
    public HYLivePlayerImp(HYPlayerInitParam param) {
        super(param, true);
    }

    /**
     * Dispatches on msg.what and casts msg.obj to the payload class that code carries, so a
     * payload of another class throws ClassCastException. Most cases first match the payload's
     * stream id against this player, then call the live handler under mEventHandlerLock; the 1410,
     * 1501, 1502 and 1503 cases skip the stream check and forward whatever arrives.
     */
    @Override
    public void onHandleMessage(Message msg) {
        switch (msg.what) {
            case 1260: {
                YCMessage.StructuredMsg s = (YCMessage.StructuredMsg) msg.obj;
                // This is an exact comparison with mStreamId rather than isMyStreamId, so
                // structured messages for a backup id waiting on a switch are not forwarded.
                if(mStreamId == s.streamId)
                    synchronized (mEventHandlerLock) {
                        if (mlivePlayerEventHandler != null)
                            mlivePlayerEventHandler.onRecvStructuredMsg(s.data);
                    }
            }
            break;
            case 1400: {
                YCMessage.PlayParam ret = (YCMessage.PlayParam) msg.obj;
                if (isMyStreamId(ret.streamId)) {
                    HYConstant.STREAM_MODE_TYPE streamType =
                            HYConstant.STREAM_MODE_TYPE.UNKNOWN_STREAM;
                    // Wire values are enum ordinals. A value equal to or larger than
                    // values().length leaves the type at UNKNOWN_STREAM instead of indexing past
                    // the array.
                    if (ret.streamType < HYConstant.STREAM_MODE_TYPE.values().length) {
                        streamType = HYConstant.STREAM_MODE_TYPE.values()[ret.streamType];
                    }
                    synchronized (mEventHandlerLock) {
                        if (mlivePlayerEventHandler != null) {
                            HYConstant.CODEC_MIME_TYPE codecType;
                            // Only 0 and 1 name a codec; any other value, such as 2, is reported
                            // as CODEC_MIME_NONE.
                            switch (ret.codecType) {
                                case 0:
                                    codecType = HYConstant.CODEC_MIME_TYPE.CODEC_MIME_H264;
                                    break;
                                case 1:
                                    codecType = HYConstant.CODEC_MIME_TYPE.CODEC_MIME_H265;
                                    break;
                                default:
                                    codecType = HYConstant.CODEC_MIME_TYPE.CODEC_MIME_NONE;
                            }
                            HYConstant.ON_PLAY_PARAM_REASON reason =
                                    HYConstant.ON_PLAY_PARAM_REASON.UNKNOW;
                            // Same ordinal mapping as the stream type: a reason at or past the
                            // enum length stays UNKNOW.
                            if (ret.reason < HYConstant.ON_PLAY_PARAM_REASON.values().length)
                                reason = HYConstant.ON_PLAY_PARAM_REASON.values()[ret.reason];
                            mlivePlayerEventHandler.onPlayParam(
                                    this,
                                    ret.codeRate,
                                    ret.lineId,
                                    codecType,
                                    streamType,
                                    reason,
                                    ret.isAutoBitRate,
                                    ret.url);
                        }
                    }

                    // The handler is called before this field changes, so code that reads
                    // mStreamType from inside onPlayParam still sees the previous type.
                    if (mStreamType != streamType) {
                        YCLog.info(
                                TAG,
                                "onPlayParam streamId:"
                                        + ret.streamId
                                        + " update mStreamType:"
                                        + mStreamType
                                        + " -> "
                                        + streamType);
                        mStreamType = streamType;
                    }
                }
            }
            break;
            case 503: {
                YCMessage.SetVpListResult ret =
                        (YCMessage.SetVpListResult) msg.obj;
                if (isMyStreamId(ret.streamId)) {
                    synchronized (mEventHandlerLock) {
                        if (mlivePlayerEventHandler != null)
                            mlivePlayerEventHandler.onSetVpListResult(ret.status, ret.streamName);
                    }
                    YCLog.info(
                            TAG,
                            "onSetVpListResult streamId:"
                                    + mStreamId
                                    + " streamName:"
                                    + ret.streamName
                                    + " status:"
                                    + ret.status
                                    + mDescription);
                }
            }
            break;
            case 404: {
                YCMessage.FlvOverHttpLinkStatus falv = (YCMessage.FlvOverHttpLinkStatus) msg.obj;
                // isMyStreamId accepts mStreamId, so the synthetic status built by
                // callBackXp2pError, which carries mStreamId, passes here and reaches
                // onFlvOverHttpStatus.
                if (isMyStreamId(falv.streamId))
                    synchronized (mEventHandlerLock) {
                        if (mlivePlayerEventHandler != null)
                            mlivePlayerEventHandler.onFlvOverHttpStatus(
                                    falv.publishId,
                                    falv.flvId,
                                    falv.status,
                                    falv.httpCode,
                                    falv.addr,
                                    falv.rtt);
                    }
            }
            break;
            case 408: {
                YCMessage.CdnFlow cdnFlow = (YCMessage.CdnFlow) msg.obj;
                // Exact match again, so CDN rate reports for a pending backup id are dropped.
                if (mStreamId == cdnFlow.streamId)
                    synchronized (mEventHandlerLock) {
                        if (mlivePlayerEventHandler != null)
                            mlivePlayerEventHandler.onCdnRate(
                                    cdnFlow.publishId,
                                    cdnFlow.flvId,
                                    cdnFlow.type,
                                    cdnFlow.dataRate);
                    }
            }
            break;
            case 214:
                YCLog.info(TAG, "onNoAvailableVPInfo: " + mDescription);
                break;
            case 820: {
                YCMessage.SwitchStreamResult s = (YCMessage.SwitchStreamResult) msg.obj;
                // Media-layer bitrates are 1000 times the config coderate, so a currentBitrate of
                // 2500000 becomes 2500 here and in every callback below.
                int currentBitrate = s.currentBitrate / 1000;
                int codecType = s.codecType;
                // A kXp2pNotInit result is forwarded only when targetStreamId matches mStreamId.
                // callBackXp2pSwitchStreamError posts this error with targetStreamId set to
                // mStreamId through the shared 820 message.
                if (YCMessage.SwitchStreamResult.ErrorCode.kXp2pNotInit.ordinal() == s.errCode
                        && mStreamId == s.targetStreamId) {
                    // This branch only reports the failure; the config, the xp2p id and the backup
                    // set stay untouched.
                    boolean isAutoBitrate = s.autoBitrate == 1 ? true : false;
                    YCLog.info(
                            TAG,
                            "onSwitchStreamResult  kXp2pNotInit targetStreamId: "
                                    + s.targetStreamId
                                    + " backupStreamId "
                                    + s.backupStreamId
                                    + " result "
                                    + s.result
                                    + " errCode "
                                    + s.errCode
                                    + " autoRate "
                                    + s.autoBitrate);
                    synchronized (mEventHandlerLock) {
                        if (mlivePlayerEventHandler != null) {
                            mlivePlayerEventHandler.onSwitchStreamResult(
                                    mPlayerInterface,
                                    s.result,
                                    YCMessage.SwitchStreamResult.ErrorCode.valueOf(s.errCode),
                                    isAutoBitrate,
                                    currentBitrate);
                        }
                    }

                } else if (mStreamId == s.targetStreamId) {
                    YCLog.info(
                            TAG,
                            "onSwitchStreamResult: targetStreamId: "
                                    + s.targetStreamId
                                    + " backupStreamId "
                                    + s.backupStreamId
                                    + " result "
                                    + s.result
                                    + " errCode "
                                    + s.errCode
                                    + " autoRate "
                                    + s.autoBitrate);
                    boolean isAutoBitrate = s.autoBitrate == 1 ? true : false;
                    // The cast assumes a live config; a null config only skips the update block
                    // below.
                    HYLiveStreamConfig config = (HYLiveStreamConfig) mStreamConfig;
                    // 自动切码率成功，更新当前配置
                    if (s.result && isAutoBitrate && config != null) {
                        // Only a successful automatic switch rewrites the config, so the next
                        // switchStream or startPlay2 starts from the line, rate, parameter map and
                        // IP list that the media layer picked.
                        config.setCoderate(currentBitrate);
                        config.setLineId(s.lineId);
                        config.setMap(s.p2pMap);
                        // flvIpList is split on commas by stringToList, which needs a non-null
                        // string.
                        config.setIpList(stringToList(s.flvIpList));
                        // 更新当前码率 调播放器的接口
                        if (codecType == 0) {
                            // Codec type 0 selects H.264 and 1 selects H.265; any other value
                            // leaves the player config's codec as it was.
                            mPlayerConfig.setCodecType(HYConstant.CODEC_MIME_TYPE.CODEC_MIME_H264);
                        } else if (codecType == 1) {
                            mPlayerConfig.setCodecType(HYConstant.CODEC_MIME_TYPE.CODEC_MIME_H265);
                        }
                        if (mMediaPlayer != null) {
                            // The player gets the new rate in config units, the same scale
                            // switchStream uses when it builds HYStreamInfo from getCoderate.
                            HYStreamInfo streamInfo =
                                    new HYStreamInfo(
                                            mStreamId, config.getGameId(), s.currentBitrate / 1000);
                            mMediaPlayer.updateStreamInfo(streamInfo);
                        }
                    }

                    if (HYConstant.STREAM_MODE_TYPE.TX_XP2P_STREAM.ordinal() == s.streamType) {
                        // The lookup key is the rate in config units. A rate with no entry yields
                        // null, and after a successful switch that null becomes mXp2pStreamId,
                        // which getStats then logs and skips.
                        String xp2pStreamId = mXp2pStreamIdMap.get(s.currentBitrate / 1000);
                        YCLog.info(
                                TAG,
                                "TX_XP2P_STREAM onSwitchStreamResult: targetStreamId: "
                                        + s.targetStreamId
                                        + " backupStreamId "
                                        + s.backupStreamId
                                        + " result "
                                        + s.result
                                        + " errCode "
                                        + s.errCode
                                        + " currentBitrate "
                                        + s.currentBitrate
                                        + " change xp2pStreamId="
                                        + xp2pStreamId
                                        + " now xp2pStreamId="
                                        + mXp2pStreamId);
                        if (s.result) {
                            YCLog.info(
                                    TAG,
                                    "TX_XP2P_STREAM onSwitchStreamResult: mXp2pStreamId change from "
                                            + mXp2pStreamId
                                            + " to "
                                            + xp2pStreamId);
                            mXp2pStreamId = xp2pStreamId;
                            // Restarting the timer replaces any pending statistics task, so only
                            // one poll runs, for the new xp2p stream id.
                            startXp2pGetStatusTimer();
                        }
                    }

                    boolean pcdnSwitch = s.pcdnSwitch;

                    // For a successful pcdn switch the backup id is added first, so the prune
                    // below keeps exactly that id. For a successful ordinary switch the prune
                    // keeps the backup id only if it was already present. For example, the set {7,
                    // 9} with backup 9 becomes {9}, while with backup 12 and no pcdn flag it
                    // becomes empty.
                    if (pcdnSwitch && s.result) {
                        addBackupStreamId(s.backupStreamId);
                    }
                    if (s.result) {
                        removeAllBackupStream(s.backupStreamId);
                    }

                    synchronized (mEventHandlerLock) {
                        // pcdn switches are kept from the event handler; only ordinary switches
                        // report onSwitchStreamResult.
                        if (mlivePlayerEventHandler != null && !pcdnSwitch)
                            mlivePlayerEventHandler.onSwitchStreamResult(
                                    mPlayerInterface,
                                    s.result,
                                    YCMessage.SwitchStreamResult.ErrorCode.valueOf(s.errCode),
                                    isAutoBitrate,
                                    currentBitrate);
                    }
                }
            }
            break;
            case 821: {
                YCMessage.OnStartAutoBitrateSwitch s = (YCMessage.OnStartAutoBitrateSwitch) msg.obj;
                // Adding the backup id before the callback lets later messages for that id pass
                // isMyStreamId while the automatic switch runs. Both bitrates are divided by 1000,
                // so 4000000 and 2000000 arrive as 4000 and 2000.
                if (mStreamId == s.targetStreamId) {
                    addBackupStreamId(s.backupStreamId);
                    YCLog.info(
                            TAG,
                            "onStartAutoDalneBex: targetStreamId: "
                                    + s.targetStreamId
                                    + " backupStreamId "
                                    + s.backupStreamId
                                    + " formerRate "
                                    + s.formerBitrate
                                    + " curRate "
                                    + s.currentBitrate);
                    synchronized (mEventHandlerLock) {
                        if (mlivePlayerEventHandler != null)
                            mlivePlayerEventHandler.onStartAutoDalneBex(
                                    mPlayerInterface,
                                    s.formerBitrate / 1000,
                                    s.currentBitrate / 1000);
                    }
                }
            }
            break;
            case 1402: {
                YCMessage.RestartStream s = (YCMessage.RestartStream) msg.obj;
                // A restart may name mStreamId or a pending backup id; onRestartStream still
                // ignores it unless the player is playing and not released.
                if (isMyStreamId(s.streamId)) {
                    onRestartStream(
                            s.streamId,
                            s.newStreamType,
                            s.preStreamType,
                            s.url,
                            s.bitRate);
                }
            }
                break;
            case 1403: {
                YCMessage.UpdateAutoXp2pUrl updateUrlInfo = (YCMessage.UpdateAutoXp2pUrl) msg.obj;
                if (isMyStreamId(updateUrlInfo.streamId)) {
                    onUpdateAutoXp2pUrl(updateUrlInfo.flvUrlMap);
                }
            }
                break;
            case 1404: {
                YCMessage.AutoSwitchOpen openInfo = (YCMessage.AutoSwitchOpen) msg.obj;
                if (isMyStreamId(openInfo.streamId)) {
                    onAutoSwitchOpen(openInfo.isOpen);
                }
            }
                break;
            case 1410:
                {
                    // No stream id check: the login status is forwarded as it arrives, with this
                    // player given as the source.
                    YCMessage.OnLanPlayerLoginStatus s = (YCMessage.OnLanPlayerLoginStatus) msg.obj;
                    synchronized (mEventHandlerLock) {
                        if (mlivePlayerEventHandler != null)
                            mlivePlayerEventHandler.onLanPlayerLoginStatus(
                                    this, s.ip, s.port, s.status);
                    }
                }
                break;
            case 1501: {
                // This report and the two that follow carry no stream id check and go to the
                // handler unchanged.
                YCMessage.ForceAutoCnt info = (YCMessage.ForceAutoCnt) msg.obj;
                synchronized (mEventHandlerLock) {
                    if (mlivePlayerEventHandler != null)
                        mlivePlayerEventHandler.onSetForceAutoCnt(
                                info.forceAutoCnt, info.forceAutoEffectiveTime);
                }
            }
                break;
            case 1502: {
                YCMessage.BandWidthReport bandWidth = (YCMessage.BandWidthReport) msg.obj;
                synchronized (mEventHandlerLock) {
                    if (mlivePlayerEventHandler != null)
                        mlivePlayerEventHandler.onBandWidthReport(bandWidth.bandWidthMap);
                }
            }
                break;
            case 1503: {
                YCMessage.UploadSDKLog info = (YCMessage.UploadSDKLog) msg.obj;
                synchronized (mEventHandlerLock) {
                    if (mlivePlayerEventHandler != null) {
                            YCLog.info(TAG, "onNotifyUploadSDKLog :" + info.reportType);
                            mlivePlayerEventHandler.onNotifyUploadSDKLog(
                                    info.reportType, info.reportContent);
                    }
                }
            }
            break;
            case 117: {
                YCMessage.VideoP2PStatInfo info = (YCMessage.VideoP2PStatInfo) msg.obj;
                if (isMyStreamId(info.streamId)) {
                    synchronized (mEventHandlerLock) {
                        if (mlivePlayerEventHandler != null)
                            mlivePlayerEventHandler.onVideoP2PStatInfo(
                                    info.appId, info.lineId, info.codecType,
                                    info.anchorId, info.retCode, info.codeRate,
                                    info.hardDecode, info.tsdbSumMap,
                                    info.tsdbCntMap, info.statMap, info.tsdbMsgMap);
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Accepts whatever the base class accepts, then any id in mBackupStreamIds. Each backup hit
     * writes a log line, so busy streams log often while a switch is pending.
     */
    @Override
    protected boolean isMyStreamId(long streamId) {
        if (super.isMyStreamId(streamId)) {
            return true;
        }

        if (mBackupStreamIds != null && mBackupStreamIds.contains(streamId)) {

            YCLog.info(TAG, "backupstreams has id " + streamId);
            return true;
        }

        return false;
    }

    /**
     * Zero leaves the player alone; any other value, such as 1 or -1, turns on automatic switching
     * in the media player, and nothing here turns it off again.
     */
    private void onAutoSwitchOpen(int isOpen) {
        YCLog.info(TAG, "onAutoSwitchOpen isOpen:" + isOpen + mDescription);
        if (isOpen == 0) {
            return;
        }

        if (mMediaPlayer != null) {
            mMediaPlayer.openAutoSwitch();
        }
    }

    /**
     * Re-targets playback after the media layer restarts a stream. When either the new or the
     * previous type is TX_XP2P_STREAM, moving to FLV stops the statistics timer, while any other
     * target needs a converted xp2p URL; an empty conversion posts a synthetic link error and
     * returns before the player is touched. On every path without an early return, the media
     * player is stopped and started again on a fresh HYMDataSource for mStreamId.
     */
    private void onRestartStream(
            long streamId, int newStreamType, int preStreamType, String url, int bitRate) {
        if (!mIsStart.get() || mIsRelease.get()) {
            YCLog.error(
                    TAG,
                    "onRestartStream"
                            + " isStart:"
                            + mIsStart.get()
                            + ", isRelease:"
                            + mIsRelease.get()
                            + ", streamId:"
                            + mStreamId
                            + mDescription);
            return;
        }

        YCLog.info(
                TAG,
                "onRestartStream streamId:"
                        + streamId
                        + ", newStreamType:" + newStreamType
                        + ", preStreamType:" + preStreamType);

        if (newStreamType == HYConstant.STREAM_MODE_TYPE.TX_XP2P_STREAM.getType() || 
                preStreamType == HYConstant.STREAM_MODE_TYPE.TX_XP2P_STREAM.getType()) {
                    
            if (newStreamType == HYConstant.STREAM_MODE_TYPE.FLV_STREAM.getType()) {
                    stopXp2pGetStatusTimer();
            } else {
                String xp2pUrl = tran2Xp2pUrl(url, bitRate);
                if (xp2pUrl.isEmpty()) {
                    YCLog.info(
                            TAG,
                            "onRestartStream xp2p error url: " + url
                                    + " streamId:" + mStreamId
                                    + mDescription);
                    callBackXp2pError();
                    return;
                }
                // The id comes from mXp2pStreamIdMap keyed by bitRate; a missing key sets it to
                // null, which getStats treats as nothing to poll.
                mXp2pStreamId = mXp2pStreamIdMap.get(bitRate);

                YCLog.info(TAG, "onRestartStream xp2p now CodeRate = " + bitRate);
                startXp2pGetStatusTimer();
                mMedia.requestMethod(
                        new   YCMediaRequest.YCRestartXp2pStream(streamId, newStreamType, xp2pUrl));
            }          
        }

        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mDataSource = new HYMDataSource(mStreamId);
            mDataSource.setGroupId(HYMedia.getInstance().getAppId());
            mMediaPlayer.setDataSource(mDataSource);
            mMediaPlayer.start();
        }
    }

    /**
     * Converts every non-null URL with its bitrate key and sends the new map for mStreamId.
     * Entries with a null URL are left out, so {2000: a, 4000: null} sends only the 2000 entry,
     * and a conversion that returns an empty string is still sent as an empty URL.
     */
    private void onUpdateAutoXp2pUrl(Map<Integer, String> updateUrlMap) {

        if (!mIsStart.get() || mIsRelease.get()) {
            YCLog.error(
                    TAG,
                    "onUpdateAutoXp2pUrl isStart:"
                            + mIsStart.get()
                            + " isRelease:"
                            + mIsRelease.get()
                            + " streamId:"
                            + mStreamId
                            + mDescription);
            return;
        }

        if (updateUrlMap == null) {
            YCLog.error(TAG, "onUpdateAutoXp2pUrl fail! flvUrlMap is null!!");
            return;
        }

        Map<Integer, String> xp2pUrlMap = new HashMap<>();
        for (Map.Entry<Integer, String> entry : updateUrlMap.entrySet()) {
            if (entry.getValue() != null) {
                String xp2pUrl = tran2Xp2pUrl(entry.getValue(), entry.getKey());
                xp2pUrlMap.put(entry.getKey(), xp2pUrl);
            }
        }

        mMedia.requestMethod(
                new YCMediaRequest.YCUpdateAutoXp2pUrl(mStreamId, xp2pUrlMap));
    }

    /**
     * Creates a fresh HYMDataSource bound to the current mStreamId on each call, so callers set
     * mStreamId first; the group id is the media singleton's app id. Without a media player
     * nothing happens.
     */
    private void startMediaPlayer() {
        if (mMediaPlayer != null) {
            mDataSource = new HYMDataSource(mStreamId);
            mDataSource.setGroupId(HYMedia.getInstance().getAppId());
            mMediaPlayer.setDataSource(mDataSource);
            mMediaPlayer.start();
        }
    }

    /**
     * Does nothing beyond the log unless the player is playing. The timer stops first so no
     * statistics task runs after the stream ends. Non-private types are stopped by stream id
     * through mMedia, while HY_PRIVATE streams are unsubscribed and left through the HYMedia
     * singleton with the app id and mStreamName. The media player stops last.
     */
    @Override
    public void stop() {
        YCLog.info(
                TAG,
                "stopPlay"
                        + " url:"
                        + mPlayUrl
                        + " state:"
                        + mIsStart
                        + " mStreamType:"
                        + mStreamType
                        + " mStreamId:"
                        + mStreamId
                        + mDescription);
        if (mIsStart.get()) {

            updatePlayFlag(false);
            stopXp2pGetStatusTimer();

            if (!mStreamType.equals(HYConstant.STREAM_MODE_TYPE.HY_PRIVATE)) {
                mMedia.requestMethod(new YCMediaRequest.YCStopStream(mStreamId));
            } else {
                if (mStreamType.equals(HYConstant.STREAM_MODE_TYPE.HY_PRIVATE)) {
                    HYMedia.getInstance()
                            .requestMethod(
                                    new   YCMediaRequest.YCStopSubscribeVideo(
                                            HYMedia.getInstance().getAppId(), mStreamId));

                    HYMedia.getInstance()
                            .requestMethod(
                                    new YCMediaRequest.YCLeaveStream(
                                            HYMedia.getInstance().getAppId(), mStreamId, mStreamName));
                }
            }

            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
            }
        }
    }

    /**
     * A zero stream id means no stream has been set up yet; such a call is logged and dropped, as
     * is any call with a null map.
     */
    public void setSdkHeartbeatReport(Map<String, String> sdkHeatBeatMap) {
        if (mStreamId == 0 || sdkHeatBeatMap == null) {
            YCLog.error(
                    TAG,
                    "setSdkHeartbeatReport with invalid streamId, "
                            + mDescription
                            + ", dimension:"
                            + sdkHeatBeatMap);
            return;
        }

        YCMediaRequest.YCSetSdkHeartBeatReport request =
                new YCMediaRequest.YCSetSdkHeartBeatReport(mStreamId, sdkHeatBeatMap);
        HYMedia.getInstance().requestMethod(request);
    }

    @Override
    public boolean checkIsEnhance() {
        return false;
    }

    /**
     * Sends the token as the only entry of a P2P config map under key 220 for this app and stream,
     * whether or not the player has started.
     */
    @Override
    public void updateP2PToken(String p2pToken) {
        YCLog.info(TAG, "updateP2PToken token:" + p2pToken);
        Map<Integer, String> setMap = new HashMap<>();
        setMap.put(220, p2pToken);
        HYMedia.getInstance()
                .requestMethod(
                        new   YCMediaRequest.YCSetP2PConfigs(mAppId, mStreamId, setMap));
    }

    @Override
    public HYConstant.PlayerType getPlayerType() {
        return HYConstant.PlayerType.LIVE_PLAYER;
    }

    /**
     * Read from the media layer for the current stream id, so the result follows whichever stream
     * mStreamId names at the moment.
     */
    @Override
    public HYConstant.HyDtsInfo getVideoDtsInfo() {
        return mMedia.getVideoDtsInfo(mStreamId);
    }

    public void setMosaicVideoCallback(MosaicVideoCallback callback) {
        YCLog.info(TAG, "setMosaicVideoCallback");
        mMosaicVideoCallback = callback;
    }

    /**
     * Only stores the time. It reaches the media layer on the next initStreamConfig, switching
     * startPlay2 or switchStream, bound to the stream id used there.
     */
    @Override
    public void setOnUiBegin(boolean needSelfAuthor, long uiBeginTime) {
        mUIBeginTime = uiBeginTime;
    }

    /**
     * Forwarded straight to the media player.
     */
    @Override
    public void updateMosaicBlurriness(int blurriness) {
        mMediaPlayer.updateMosaicBlurriness(blurriness);
    }

    @Override
    public void enableEnhance(boolean enable) {
    }


    /**
     * Reports only while playing a TX_XP2P_STREAM. The two counters parse in order inside one try,
     * so if the CDN text parses to 1200 and the P2P text is empty, 1200 and 0 are sent; if the CDN
     * text fails to parse, both go out as 0.
     */
    public void updateXp2pStatistics() {
        if (mIsStart.get()) {
            if (mStreamType.equals(HYConstant.STREAM_MODE_TYPE.TX_XP2P_STREAM)) {
                YCLog.info(
                        TAG,
                        " mStreamId:" + mStreamId
                                + " mXp2pStreamId:" + mXp2pStreamId
                                + " mXp2pCdnByte:" + mXp2pCdnByte
                                + " mXp2pP2pBytes:" + mXp2pP2pBytes);
                long cdnBytes = 0;
                long p2pBytes = 0;
                try {
                    cdnBytes = Long.parseLong(mXp2pCdnByte);
                    p2pBytes = Long.parseLong(mXp2pP2pBytes);
                } catch (Exception e) {
                    YCLog.info(TAG, "updateXp2pStatistics Long.parseLong error");
                }
                HYMedia.getInstance()
                        .requestMethod(
                                new   YCMediaRequest.YCUpdateXp2pStatistics(mStreamId, cdnBytes, p2pBytes));
            }
        }
    }

    /**
     * Stops any earlier timer first so two tasks never share the handler fields. The Handler runs
     * on mHandleThread's looper; the first poll comes after 2000 ms, and the task reposts itself
     * every 2000 ms until stopXp2pGetStatusTimer removes it.
     */
    private void startXp2pGetStatusTimer() {
        if (mXp2pStatisticsHandler != null) {
            stopXp2pGetStatusTimer();
        }

        YCLog.info(TAG, "startXp2pGetStatusTimer");
        mXp2pStatisticsHandler = new Handler(mHandleThread.getLooper());
        mXp2pStatisticsHandler.postDelayed(mXp2pRunnable = new Runnable() {
                    @Override
                    public void run() {
                        getStats(mXp2pStreamId);
                        // The task reposts itself through the field, so removing it in
                        // stopXp2pGetStatusTimer ends the chain.
                        mXp2pStatisticsHandler.postDelayed(this, 1000 * 2);
                    }
                },
                1000 * 2);
    }

    /**
     * Removing the callback and clearing both fields together keeps the rule that a null handler
     * means no poll is scheduled.
     */
    private void stopXp2pGetStatusTimer() {
        if (mXp2pStatisticsHandler != null) {
            YCLog.info(TAG, "stopXp2pGetStatusTimer");

            if (mXp2pRunnable != null) {
                YCLog.info(TAG, "stopXp2pGetStatusTimer delete mXp2pRunnable");
                mXp2pStatisticsHandler.removeCallbacks(mXp2pRunnable);
                mXp2pRunnable = null;
            }
            mXp2pStatisticsHandler = null;
        }
    }

    /**
     * A null id, which a missing mXp2pStreamIdMap entry produces, returns before anything else is
     * logged.
     */
    private void getStats(String xp2pStreamId) {
        if (xp2pStreamId == null) {
            YCLog.info(TAG, "getStats xp2pStreamId = null");
            return;
        }
        YCLog.info(TAG, "XNet maybe not OK!!");

    }

    /**
     * Builds a failed FLV-over-HTTP link report for this stream, with status 1102, HTTP code 404,
     * a loopback address and zero rtt. It posts the report through HYMedia.sendMessage as code
     * 404, the code whose FlvOverHttpLinkStatus case in onHandleMessage forwards it. Line id and
     * anchor uid come from mStreamConfig, which must be a non-null live config.
     */
    private void callBackXp2pError() {
        YCLog.info(this, "callBackXp2pError");
        HYLiveStreamConfig config = (HYLiveStreamConfig) mStreamConfig;

        YCMessage.FlvOverHttpLinkStatus status = new YCMessage.FlvOverHttpLinkStatus();
        status.flvId = config.getLineId();
        status.publishId = 0;
        status.status = 1102;
        status.uid = config.getAnchorUid();
        status.httpCode = 404;
        status.addr = new String("127.0.0.1").getBytes();
        status.rtt = 0;
        status.streamId = mStreamId;

        HYMedia.getInstance().sendMessage(404, status);
    }

    /**
     * Same synthetic report, but the line id and anchor uid come from the config passed in rather
     * than mStreamConfig.
     */
    private void callBackXp2pError(HYLiveStreamConfig config) {
        YCLog.info(this, "callBackXp2pError");

        YCMessage.FlvOverHttpLinkStatus status = new YCMessage.FlvOverHttpLinkStatus();
        status.flvId = config.getLineId();
        status.publishId = 0;
        status.status = 1102;
        status.uid = config.getAnchorUid();
        status.httpCode = 404;
        status.addr = new String("127.0.0.1").getBytes();
        status.rtt = 0;
        status.streamId = mStreamId;

        HYMedia.getInstance().sendMessage(404, status);
    }

    /**
     * Callers treat an empty result as failure: onRestartStream and switchStream post synthetic
     * errors, and updateAllStreamParamsInAutoBitrate abandons the whole update.
     */
    private String tran2Xp2pUrl(String url, int bitRate) {
        YCLog.info(TAG, "origin url= " + url);
        YCLog.info(TAG, "XNet maybe not OK!!");
        String xp2pUrl = "";
        return xp2pUrl;
    }

    /**
     * Builds a failed switch result with error kXp2pNotInit and posts it as code 820, so the
     * kXp2pNotInit branch of onHandleMessage reports it. Both bitrate slots hold the coderate
     * times 1000, so a coderate of 2000 goes out as 2000000 and comes back through the division by
     * 1000 as 2000.
     */
    private void callBackXp2pSwitchStreamError(boolean isAutoBitrate) {
        YCLog.info(this, "callBackXp2pSwitchStreamError");
        HYLiveStreamConfig config = (HYLiveStreamConfig) mStreamConfig;
        int autoBitrate = isAutoBitrate ? 1 : 0;
        YCMessage.SwitchStreamResult switchStreamResult =
                new YCMessage.SwitchStreamResult(
                        mStreamId,
                        0L,
                        0,
                        YCMessage.SwitchStreamResult.ErrorCode.kXp2pNotInit.ordinal(),
                        autoBitrate,
                        config.getCoderate() * 1000,
                        config.getCoderate() * 1000);
        switchStreamResult.lineId = config.getLineId();
        switchStreamResult.streamType = config.getStreamType().ordinal();
        HYMedia.getInstance()
                .sendMessage(820, switchStreamResult);
    }

    /**
     * Setting the handler under mEventHandlerLock keeps onHandleMessage from seeing the two
     * handler fields out of step. A handler that is not an IHYLivePlayerEventHandler throws
     * ClassCastException before the base class is told, and null clears both fields.
     */
    @Override
    public void setPlayerEventHandler(IHYPlayerEventHandler handler) {
        synchronized (mEventHandlerLock) {
            mlivePlayerEventHandler = (IHYLivePlayerEventHandler) handler;
            super.setPlayerEventHandler(handler);
        }
    }

    /**
     * The base class gets the level first, then the media layer is told for this stream id.
     */
    @Override
    public void setAudioLevel(int audioLevel, boolean isAudioLevelFullRange) {
        super.setAudioLevel(audioLevel, isAudioLevelFullRange);
        HYMedia.getInstance()
                .requestMethod(
                        new YCMediaRequest.YCSetLivePlayerAudioLevel(mStreamId, audioLevel, isAudioLevelFullRange));
    }

    @Override
    public void removeVideoRenderedPtsListener() {
    }

    /**
     * Ties the other player's stream to this one only while this player is playing; before start
     * the request is skipped, though the log line still runs.
     */
    @Override
    public void bindAudioStream(HYLivePlayer player) {
        YCLog.info(
                TAG,
                "bindAudioStream isStart:"
                        + mIsStart.get()
                        + " streamId:"
                        + mStreamId
                        + " livePlayer:"
                        + player
                        + " audioStreamId:"
                        + player.getStreamId()
                        + mDescription);
        if (mIsStart.get()) {
            HYMedia.getInstance()
                    .requestMethod(new YCMediaRequest.YCTieAVStream(mStreamId, player.getStreamId()));
        }
    }

    /**
     * Picks the stream type from the stream message of the config's line id and writes it to both
     * mStreamType and the config. P2P needs an available p2p format and a media-layer support
     * value other than NOT_SUPPORT_P2P; the FLAC flag swaps P2P and FLV for their FLAC variants,
     * and HLS is picked only when SDK config checkUseLiveHls is set. Early returns leave the
     * config's type unchanged, and the one after no format is found leaves mStreamType at
     * UNKNOWN_STREAM.
     */
    private void generateStreamType() {
        if (mStreamMsgsMap == null) {
            YCLog.error(TAG, "generateStreamType fail! mStreamMsgsMap is null" + mDescription);
            return;
        }

        HYLiveStreamConfig config = (HYLiveStreamConfig) mStreamConfig;
        int lineId = config.getLineId();
        HyStreamMessage streamMessage = mStreamMsgsMap.get(lineId);
        if (streamMessage == null) {
            YCLog.error(
                    TAG,
                    "generateStreamType fail! can't find StreamMessage lineId: " + lineId + mDescription);
            return;
        }

        // streamtype 优先级 p2p > flv > hls
        boolean isH265 = mPlayerConfig.getCodecType() == HYConstant.CODEC_MIME_TYPE.CODEC_MIME_H265;
        boolean isFreeData = config.getIsFreeData();
        boolean isFlac = config.isFlac();

        long presenterUid = streamMessage.presenterUid;
        String streamName = streamMessage.streamName;

        if (streamName == null || streamName.length() == 0) {
            YCLog.error(TAG, "generateStreamType fail! streamName error!" + mDescription);
            return;
        }

        int configP2pSupportVal = (int) mMedia.getConfigP2pSupportType(isFlac, isFreeData, isH265, presenterUid);

        HYConstant.CONFIG_P2P_SUPPORT_TYPE configP2pSupportType =
                HYConstant.CONFIG_P2P_SUPPORT_TYPE.NOT_SUPPORT_P2P;
        // The support value is an ordinal; one at or past the enum length stays NOT_SUPPORT_P2P,
        // which rules P2P out.
        if (configP2pSupportVal < HYConstant.CONFIG_P2P_SUPPORT_TYPE.values().length) {
            configP2pSupportType = HYConstant.CONFIG_P2P_SUPPORT_TYPE.values()[configP2pSupportVal];
        }

        mStreamType = HYConstant.STREAM_MODE_TYPE.UNKNOWN_STREAM;
        HyStreamFormatInfo p2pFormatInfo = streamMessage.formatInfos.get("p2p");
        HyStreamFormatInfo flvFormatInfo = streamMessage.formatInfos.get("flv");
        HyStreamFormatInfo hlsFormatInfo = streamMessage.formatInfos.get("hls");

        boolean checkUseLiveHls = parseBoolConfig("checkUseLiveHls");

        if (checkFormatAvailable(p2pFormatInfo) && configP2pSupportType != HYConstant.CONFIG_P2P_SUPPORT_TYPE.NOT_SUPPORT_P2P) {
            mStreamType = isFlac ? 
                    HYConstant.STREAM_MODE_TYPE.FLAC_IN_P2P_STREAM :
                    HYConstant.STREAM_MODE_TYPE.P2P_STREAM;
        } else {
            if (checkFormatAvailable(flvFormatInfo)) {
                mStreamType =
                        isFlac ? HYConstant.STREAM_MODE_TYPE.FLAC_IN_FLV_STREAM : HYConstant.STREAM_MODE_TYPE.FLV_STREAM;
            } else if (checkFormatAvailable(hlsFormatInfo) && checkUseLiveHls) {
                mStreamType = HYConstant.STREAM_MODE_TYPE.LIVE_HLS;
            }

            if (mStreamType == HYConstant.STREAM_MODE_TYPE.UNKNOWN_STREAM) {
                YCLog.error(
                        TAG,
                        "generateStreamType fail! can't find available format" + mDescription);
                return;
            }
            YCLog.info(
                    TAG,
                    " generateStreamType streamType:"
                            + mStreamType
                            + " not support p2p, configP2pSupportType:"
                            + configP2pSupportType
                            + " p2p Available:"
                            + checkFormatAvailable(p2pFormatInfo)
                            + mDescription);
        }

        config.setStreamType(mStreamType);
    }

    /**
     * Any value other than null or "0" counts as true, so "1", "" and "false" all turn the option
     * on.
     */
    private boolean parseBoolConfig(String key) {
        if(key == null) {
            return false;
        }
        String isopenHls = HYMedia.getInstance().getSdkConfig(key);
        return isopenHls != null && !isopenHls.equals("0");
    }

    /**
     * A format counts only when it exists, isSupport is nonzero, and both url and suffix are
     * non-empty; a format with isSupport 1 but an empty suffix is rejected.
     */
    private boolean checkFormatAvailable(HyStreamFormatInfo formatInfo) {
        if (formatInfo == null) {
            return false;
        }
        if (formatInfo.isSupport == 0) {
            return false;
        }
        if (formatInfo.url == null || formatInfo.url.length() == 0) {
            return false;
        }
        if (formatInfo.suffix == null || formatInfo.suffix.length() == 0) {
            return false;
        }
        return true;
    }

    /**
     * Asks the media layer for a stream id from the current mStreamType, the presenter uid of the
     * config's line and the coderate times 1000, with only the support_h265 flag in the
     * parameters. setStreamMessages calls it right after generateStreamType, so the type it reads
     * is the one just chosen.
     */
    private void generateStreamId() {
        if (mStreamMsgsMap == null) {
            YCLog.error(TAG, "generateStreamId fail! mStreamMsgsMap is null" + mDescription);
            return;
        }

        HYLiveStreamConfig config = (HYLiveStreamConfig) mStreamConfig;
        int lineId = config.getLineId();
        HyStreamMessage streamMessage = mStreamMsgsMap.get(lineId);
        if (streamMessage == null) {
            YCLog.error(
                    TAG,
                    "generateStreamId fail! can't find StreamMessage lineId:" + lineId + mDescription);
            return;
        }

        int rate = config.getCoderate() * 1000;
        Map<String, String> paramMap = new HashMap<>();
        boolean isH265 = mPlayerConfig.getCodecType() == HYConstant.CODEC_MIME_TYPE.CODEC_MIME_H265;
        paramMap.put(tagH265, isH265 ? "1" : "0");

        mStreamId = mMedia.getStreamID(mStreamType.getType(), streamMessage.presenterUid, rate, paramMap);
    }

    /**
     * Stores the config in every case, but only an idle, unreleased player applies it at once
     * through initStreamConfig(true), which can also assign a new mStreamId. For a started or
     * released player the new config is only logged; later calls such as startPlay2 or
     * switchStream read it. A null config throws IllegalArgumentException, and a config of another
     * class fails at the cast.
     */
    @Override
    public void setStreamConfig(HYStreamConfig streamConfig) {
        HYLiveStreamConfig config = (HYLiveStreamConfig) streamConfig;
        if (config == null) {
            throw new IllegalArgumentException("streamConfig is not a object of type HYLiveStreamConfig");
        }
        mStreamConfig = streamConfig;
        if (!mIsStart.get() && !mIsRelease.get()) {
            initStreamConfig(true);
            return;
        }
        YCLog.info(
                TAG,
                "setStreamConfig: "
                        + streamConfig.toString()
                        + " streamId:"
                        + mStreamId
                        + " isStart:"
                        + mIsStart.get()
                        + " isRelease:"
                        + mIsRelease.get()
                        + mDescription);
    }

    /**
     * Needs a nonzero mStreamId, which initStreamConfig(true) provides for non-private types. Each
     * non-null message is cloned before the edits below: the first bitrate entry with bitRate 1 is
     * dropped, and each remaining entry gets its H.265 choice; the log shows the message as passed
     * in. When not yet playing, type, id and configs are rebuilt in that order, and the messages
     * then go out with the id and type now current.
     */
    @Override
    public void setStreamMessages(Map<Integer, HyStreamMessage> streamMsgs) {
        if (0 == mStreamId) {
            YCLog.info(TAG, "setStreamMessages failed! streamId is 0!!");
            return;
        }
        YCLog.info(
                TAG,
                "setStreamMessages! streamId:"
                        + mStreamId
                        + ", streamMsgs:"
                        + (streamMsgs == null ? "is null" : "size=" + streamMsgs.size()));

        Map<Integer, HyStreamMessage> tmpMap = new HashMap<>();

        if (streamMsgs != null) {
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<Integer, HyStreamMessage> msg :
                    streamMsgs.entrySet()) {
                if (msg.getValue() == null) {
                    continue;
                }

                HyStreamMessage streamMessage = (HyStreamMessage) (msg.getValue().clone());

                int index;
                // Only the first entry with bitRate 1 is removed, so [1, 2000, 1] becomes [2000,
                // 1].
                for (index = 0; index < streamMessage.bitRateMessages.size(); ++index) {
                    if (streamMessage.bitRateMessages.get(index).bitRate == 1) {
                        break;
                    }
                }
                if (index < streamMessage.bitRateMessages.size()) {
                    streamMessage.bitRateMessages.remove(index);
                }

                for (HyStreamBitRateMessage bitRateMessage : streamMessage.bitRateMessages) {
                    boolean hevcSupport = streamMessage.isHEVCSupport != 0;
                    checkH265Support(bitRateMessage, hevcSupport);
                }

                tmpMap.put(msg.getKey(), streamMessage);
                builder.setLength(0);
                builder.append("show streamMessage lineId:" + msg.getKey() + " ");
                builder.append(msg.getValue().toString());
                YCLog.info(TAG, builder.toString());
            }
        }

        // The map is replaced whole, so lines missing from this call disappear, and a null
        // argument leaves an empty map rather than null.
        mStreamMsgsMap = tmpMap;

        if (!mIsStart.get()) {
            // YCRemoveStreamConfigs uses the id from before generateStreamId replaces it.
            // initStreamConfig then reloads mStreamType from the config, which generateStreamType
            // updates only when it finds a format.
            mMedia.requestMethod(new YCMediaRequest.YCRemoveStreamConfigs(mStreamId));
            generateStreamType();
            generateStreamId();
            initStreamConfig(false);
        }

        mMedia.requestMethod(new YCMediaRequest.YCSetStreamMessages(mStreamId, mStreamType.getType(), tmpMap));
    }

    /**
     * Starts every entry as H.264 at its own bitRate. The HEVC rate wins when the stream supports
     * HEVC, HEVCBitRate is not negative and the device query accepts it; otherwise codec types 1,
     * 4 and 6 become H.265 at bitRate if the query accepts bitRate. For example, bitRate 2000 and
     * HEVCBitRate 1500 with HEVC supported and the query true give realBitRate 1500 and isH265
     * true.
     */
    private void checkH265Support(HyStreamBitRateMessage bitRateMessage, boolean HyHEVCSupport) {
        bitRateMessage.isH265 = false;
        bitRateMessage.realBitRate = bitRateMessage.bitRate;
        if (HyHEVCSupport
                && bitRateMessage.HEVCBitRate >= 0
                && queryH265Support(bitRateMessage.HEVCBitRate)) {
            bitRateMessage.realBitRate = bitRateMessage.HEVCBitRate;
            bitRateMessage.isH265 = true;
            return;
        }

        if (bitRateMessage.codecType == 1
                || bitRateMessage.codecType == 4
                || bitRateMessage.codecType == 6) {
            if (queryH265Support(bitRateMessage.bitRate)) {
                bitRateMessage.realBitRate = bitRateMessage.bitRate;
                bitRateMessage.isH265 = true;
            }
        }
    }

    /**
     * Combines the media layer's answer with the hardware HEVC decoder setting. An answer of 0
     * always refuses and 3 always accepts; 1 accepts only with the hardware decoder enabled, 2
     * only with it disabled, and any other answer refuses. So with the decoder enabled, an answer
     * of 2 gives false.
     */
    private boolean queryH265Support(int bitRate) {
        boolean hevcHardwareSupport = mInitParam.enableHevcHardwareDecoder;
        switch (mMedia.getChannelSession().queryHevcSupport(bitRate)) {
            case 0:
                return false;
            case 1:
                return hevcHardwareSupport;
            case 2:
                return !hevcHardwareSupport;
            case 3:
                return true;
        }
        return false;
    }

    /**
     * Starts a HY_PRIVATE stream by name and returns 0, or -2 with no config and -3 when already
     * playing. The stream id comes from the name, and two config maps are sent; the second repeats
     * keys 0, 123 and 126 and adds the decoded-data callback flags. The media player starts before
     * the start request, bound to the new id, and any codec other than H.264, including
     * CODEC_MIME_NONE, is sent as 1.
     */
    @Override
    public int start(String streamName, HYConstant.LINK_MIC_TYPE type, String appName) {
        HYLiveStreamConfig config = (HYLiveStreamConfig) mStreamConfig;
        if (config == null) return -2;

        // An already-started player returns -3 here before its stream id or configs change.
        if (mIsStart.get()) {
            YCLog.info(
                    TAG,
                    "startPlaySytaTo "
                            + "already start"
                            + " streamId:"
                            + mStreamId
                            + " Description:"
                            + mDescription);
            return -3;
        }

        mStreamId = HYMedia.getInstance().generateStreamId(streamName, 0);

        // 设置流的配置
        Map<Integer, Integer> streamCfgs = new HashMap<>();
        streamCfgs.put(0, config.getLoginModel());
        streamCfgs.put(
                123, mInitParam.enableHardwareDecoder ? 1 : 0);
        streamCfgs.put(
                126,
                mInitParam.enableHevcHardwareDecoder ? 1 : 0);
        streamCfgs.put(1501, config.isForceIpv6() ? 1 : 0);
        streamCfgs.put(128, mInitParam.enableVRMode ? 1 : 0);
        streamCfgs.put(
                130,
                mInitParam.externalSurface != null ? 1 : 0);
        streamCfgs.put(
                340, config.isEnablePullMode() ? 1 : 0);

        if (mInitParam.enableVRMode && mInitParam.vrStyle != null) {
            streamCfgs.put(129, mInitParam.vrStyle.ordinal());
        }
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetStreamConfigs(mAppId, streamCfgs, mStreamId));

        YCLog.info(
                TAG,
                "startPlaySytaTo streamName: "
                        + streamName
                        + " LINK_MIC_TYPE: "
                        + type
                        + " streamId:"
                        + mStreamId
                        + " Description:"
                        + mDescription);

        Map<Integer, Integer> setMap = new HashMap<>();
        setMap.put(0, config.getLoginModel());
        setMap.put(123,
                mInitParam.enableHardwareDecoder ? 1 : 0);
        setMap.put(126,
                mInitParam.enableHevcHardwareDecoder ? 1 : 0);
        setMap.put(1211,
                mPlayerConfig.isCallbackDecodedVideoData() ? 1 : 0);
        setMap.put(1212,
                mPlayerConfig.isCallbackDecodedAudioData() ? 1 : 0);

        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetStreamConfigs(mAppId, setMap, mStreamId));

        startMediaPlayer();

        // stop later reads this HY_PRIVATE type to choose unsubscribe and leave rather than a
        // stream stop.
        mStreamType = HYConstant.STREAM_MODE_TYPE.HY_PRIVATE;
        mStreamName = streamName;
        Map<String, Long> streamMap = new HashMap<>();
        streamMap.put(streamName, mStreamId);
        mAppSysName = appName;
        if (mAppSysName == null) {
            mAppSysName = "";
        }
        // 0: H264, 1: H265
        int codecType =
                mPlayerConfig.getCodecType() == HYConstant.CODEC_MIME_TYPE.CODEC_MIME_H264
                        ? 0
                        : 1;
        YCMediaRequest.YCStartHuyaStream request =
                new YCMediaRequest.YCStartHuyaStream(
                        0L,
                        streamMap,
                        type.getValue(),
                        config.getCoderate(),
                        config.getClientType(),
                        mAppSysName,
                        codecType,
                        config.getGameId(),
                        config.getAnchorUid());
        HYMedia.getInstance().requestMethod(request);

        updatePlayFlag(true);
        HYMedia.getInstance()
                .requestMethod(
                        new   YCMediaRequest.YCReportSetConfigInfo(
                                mStreamId, 1, config.toString()));
        return 0;
    }

    /**
     * Starts a local HY_PRIVATE stream from an address and a port list. It returns -1 for an empty
     * ip or port array, -2 without a config, -3 when already playing, and -4 when the media layer
     * gives stream id 0. The stream name joins the ip and every port with colons, so ip host with
     * ports {5000, 5001} becomes host:5000:5001, and that name also seeds the stream id.
     */
    @Override
    public int start(String ip, int[] port) {
        if (ip.isEmpty() || port.length <= 0) {
            return -1;
        }

        HYLiveStreamConfig config = (HYLiveStreamConfig) mStreamConfig;
        if (config == null) return -2;
        YCLog.info(
                TAG,
                "start ip: " + ip + " port.length: " + port.length + " Description:" + mDescription);

        if (mIsStart.get()) {
            YCLog.info(
                    TAG,
                    "start "
                            + "already start"
                            + " streamId:"
                            + mStreamId
                            + " Description:"
                            + mDescription);
            return -3;
        }

        String addrStr = ip;
        for (int i = 0; i < port.length; i++) {
            addrStr = addrStr + ":" + port[i];
        }
        mStreamId = HYMedia.getInstance().generateStreamId(addrStr, 0);
        if (0 == mStreamId) {
            return -4;
        }

        /**
         * 设置流相关的配置
         */

        innerSetStreamConfig(config, mStreamId);

        // 尝试启动播放器
        startMediaPlayer();

        mStreamType = HYConstant.STREAM_MODE_TYPE.HY_PRIVATE;
        mStreamName = addrStr;

        HYMedia.getInstance().requestMethod(
                new YCMediaRequest.YCStartLocalHuyaStream(
                        ip, port, mStreamName, mStreamId));
        updatePlayFlag(true);

        return 0;
    }

    /**
     * Sends the same base config map as the named start. Both decoded-data callback keys, 1211 and
     * 1212, take their value from the single isDecodedCallback flag rather than separate video and
     * audio flags. The VR style ordinal goes in only when VR mode is on and a style is set.
     */
    private void innerSetStreamConfig(HYLiveStreamConfig config, long streamId) {

        // 设置流的配置
        Map<Integer, Integer> envCfgs = new HashMap<>();
        envCfgs.put(0, config.getLoginModel());
        envCfgs.put(
                123,
                mInitParam.enableHardwareDecoder ? 1 : 0);
        envCfgs.put(
                126,
                mInitParam.enableHevcHardwareDecoder ? 1 : 0);
        envCfgs.put(1501, config.isForceIpv6() ? 1 : 0);
        envCfgs.put(128, mInitParam.enableVRMode ? 1 : 0);
        envCfgs.put(
                130,
                mInitParam.externalSurface != null ? 1 : 0);
        envCfgs.put(340, config.isEnablePullMode() ? 1 : 0);
        if (mInitParam.enableVRMode && mInitParam.vrStyle != null) {
            envCfgs.put(129, mInitParam.vrStyle.ordinal());
        }
        envCfgs.put(1211,mPlayerConfig.isDecodedCallback() ? 1 : 0);
        envCfgs.put(1212,mPlayerConfig.isDecodedCallback() ? 1 : 0);
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetStreamConfigs(mAppId, envCfgs, streamId));
    }

    /**
     * Pushes the stored config to the media layer. Non-private types may first get a new stream id
     * and then a large stream config map. Every type then sets mStreamType from the config, may
     * refresh the player config, stamps the start play time, sends app-wide configs, sends
     * pull-mode and decoded-data flags when a stream id exists, and empties mXp2pStreamIdMap. The
     * cast and the config reads need a non-null live config.
     */
    private void initStreamConfig(boolean callStreamID) {
        HYLiveStreamConfig config = (HYLiveStreamConfig) mStreamConfig;
        if (config.getStreamType() != HYConstant.STREAM_MODE_TYPE.HY_PRIVATE) {
            if (callStreamID) {
                mStreamId =
                        mMedia.getStreamID(
                                config.getStreamType().getType(),
                                config.getAnchorUid(),
                                config.getCoderate() * 1000,
                                config.getMap());
            }

            // 流配置，key 为媒体层的配置项编号
            Map<Integer, Integer> setMap = new HashMap<>();
            setMap.put(
                    123,
                    mInitParam.enableHardwareDecoder ? 1 : 0);
                setMap.put(
                        126,
                        mInitParam.enableHevcHardwareDecoder ? 1 : 0);
                setMap.put(
                        1600,
                        config.isUseNewStreamManagement() ? 1 : 0);
                setMap.put(
                        1601,
                        config.isCarryNewwStreamPackage() ? 1 : 0);
                setMap.put(1680, config.getGameId());
                setMap.put(
                        1611,
                        config.IsUsingReUrl() ? 1 : 0);
                setMap.put(
                        1681,
                        config.resolutionSwitched() ? 1 : 0);
                setMap.put(1682, config.firstJoin() ? 1 : 0);

                // Each 64-bit time is split into two ints, high half then low half. For 5000000000
                // the high key gets 1 and the low key 705032704; a low half above 0x7FFFFFFF turns
                // negative after the cast but keeps its bits.
                setMap.put(
                        1602,
                        (int) ((config.getStreamPackageStartTime() >> 32) & 0xFFFFFFFFL));
                setMap.put(
                        1603,
                        (int) (config.getStreamPackageStartTime() & 0xFFFFFFFFL));
                setMap.put(
                        1604,
                        (int) ((config.getStreamPackageEndTime() >> 32) & 0xFFFFFFFFL));
                setMap.put(
                        1605,
                        (int) (config.getStreamPackageEndTime() & 0xFFFFFFFFL));
                // The start play time sent here is the one already in the config, since
                // setStartPlayTime runs only further down.
                setMap.put(
                        1606,
                        (int) ((config.getStartPlayTime() >> 32) & 0xFFFFFFFFL));
                setMap.put(
                        1607,
                        (int) (config.getStartPlayTime() & 0xFFFFFFFFL));
                setMap.put(
                        1608,
                        (int) ((config.getWrapperStartPlayTime() >> 32) & 0xFFFFFFFFL));
                setMap.put(
                        1609,
                        (int) (config.getWrapperStartPlayTime() & 0xFFFFFFFFL));
                setMap.put(1501, config.isForceIpv6() ? 1 : 0);
                setMap.put(128, mInitParam.enableVRMode ? 1 : 0);
                setMap.put(
                        130,
                        mInitParam.externalSurface != null ? 1 : 0);
                setMap.put(4103, config.getIsFreeData() ? 1 : 0);
                setMap.put(4301, config.isForceFlv() ? 1 : 0);
                setMap.put(340, config.isEnablePullMode() ? 1 : 0);
                setMap.put(4302, config.isOpenHDR() ? 1 : 0);

                
                if (mInitParam.enableVRMode && mInitParam.vrStyle != null) {
                    setMap.put(129, mInitParam.vrStyle.ordinal());
                }
            HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetStreamConfigs(mAppId, setMap, mStreamId));
            // The JSON config is sent only when it is not the empty string.
            if (!"".equals(config.getJsonConfig())) {
                HYMedia.getInstance()
                        .requestMethod(
                                new YCMediaRequest.YCSetJsonConfigs(mAppId, config.getJsonConfig(), mStreamId));
            }

            // The UI begin time is tied to this stream id once and then cleared, so the next setup
            // does not send it again.
            if (mUIBeginTime != 0) {
                HYMedia.getInstance()
                        .requestMethod(new YCMediaRequest.YCSetOnUiBegin(true, mUIBeginTime, mStreamId));
                mUIBeginTime = 0;
            }
        }

        mStreamType = config.getStreamType();

        if (checkPlayModeByDymConifg(config, mPlayerConfig)) {
            updatePlayerConfig();
        }
        config.setStartPlayTime(System.currentTimeMillis());
        Map<Integer, Integer> setMap2 = new HashMap<>();
        setMap2.put(0, config.getLoginModel());
        setMap2.put(111, config.isAutoSubscribe() ? 1 : 0);
        setMap2.put(4201, config.getLineId());
        setMap2.put(16, config.isFastHighPlay() ? 1 : 0);
        // These configs carry only the app id, unlike the per-stream maps above.
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetConfigs(mAppId, setMap2));

        // With stream id 0, as for a HY_PRIVATE config before start, the per-stream flags are
        // skipped.
        if (mStreamId != 0) {
            Map<Integer, Integer> setMap3 = new HashMap<>();
            setMap3.put(
                    340,
                    config.isEnablePullMode() ? 1 : 0);

            if (mPlayerConfig != null) {
                setMap3.put(
                        1211,
                        mPlayerConfig.isCallbackDecodedVideoData() ? 1 : 0);
                setMap3.put(
                        1212,
                        mPlayerConfig.isCallbackDecodedAudioData() ? 1 : 0);
            }
            HYMedia.getInstance()
                    .requestMethod(new YCMediaRequest.YCSetStreamConfigs(mAppId, setMap3, mStreamId));
        }

        mXp2pStreamIdMap.clear();

        YCLog.info(TAG, "setConfig: " + mStreamConfig + " streamId:" + mStreamId + " " + mDescription);
    }

    /**
     * Starts a URL stream with a caller-chosen stream type, HLS flags and bitrate list instead of
     * the ones in the config. It returns -2 without a config, -4 when already playing or released,
     * and otherwise 0. The media player is restarted on a fresh data source for mStreamId before
     * the request, a null bitrate list is sent as an empty one, and unlike start(url, reason) no
     * pull-mode config or game id is sent.
     */
    public int startPlay(
            String playUrl,
            int streamType,
            int isHlsAbr,
            int isLowLatency,
            HYConstant.PULL_STREAM_REASON reason,
            Vector<Integer> bitRateList) {
        // 不设置流的配置
        HYLiveStreamConfig config = (HYLiveStreamConfig) mStreamConfig;
        if (config == null) return -2;

        YCLog.info(
                TAG,
                "startPlay"
                        + " url: "
                        + playUrl
                        + " streamType:"
                        + config.getStreamType()
                        + " streamId:"
                        + mStreamId
                        + mDescription);

        if (mIsStart.get() || mIsRelease.get()) {
            YCLog.error(
                    TAG,
                    "startPlay"
                            + " url isStart:"
                            + mIsStart.get()
                            + " isRelease:"
                            + mIsRelease.get()
                            + " streamId:"
                            + mStreamId
                            + mDescription);
            return -4;
        }
        this.mPlayUrl = playUrl;
        if (mMediaPlayer != null) {
            mDataSource = new HYMDataSource(mStreamId);
            mDataSource.setGroupId(HYMedia.getInstance().getAppId());
            mMediaPlayer.setDataSource(mDataSource);
            mMediaPlayer.start();
        }

        // Mute state and the pvAb values go into the map that getMap returns, or into a new map
        // when that is null.
        Map<String, String> param = config.getMap();
        if (param == null) {
            param = new HashMap<>();
        }
        param.put(tagMute, mMuteAudioStream ? "1" : "0");
        param.put(tagPvAbOexp, config.getPvAbOexp());
        param.put(tagPvAbLiveId, "" + config.getPvAbLiveId());

        boolean autoRate = config.getAutoBitrate();
        if (null == bitRateList) {
            bitRateList = new Vector<>();
        }

        mMedia.requestMethod(
                new   YCMediaRequest.YCStartStream(
                        streamType,
                        config.getAnchorUid(),
                        config.getSubSid(),
                        config.getLineId(),
                        mPlayUrl.getBytes(),
                        config.getCoderate() * 1000,
                        config.getIpList(),
                        param,
                        mStreamId,
                        autoRate ? 1 : 0,
                        isHlsAbr,
                        isLowLatency,
                        reason,
                        bitRateList,
                        null));

        updatePlayFlag(true);

        return 0;
    }

    /**
     * Forwards both flags unchanged for the current stream id, with no check on whether the player
     * has started.
     */
    @Override
    public void subscribeStream(boolean subscribe, boolean subscribeAudio) {
        YCLog.info(
                TAG,
                "subscribeStream "
                        + "streamId: "
                        + mStreamId
                        + " subscribe: "
                        + subscribe
                        + " isVideo: "
                        + subscribeAudio);
        HYMedia.getInstance()
                .requestMethod(
                        new YCMediaRequest.YCSubscribeStream(mStreamId, subscribe, subscribeAudio));
    }

    /**
     * Returns -3 when playing or released and -2 without a config; the state check comes first, so
     * a started player with no config still gets -3. It fills a missing bitrate list on the config
     * itself and sends the pull-mode flag. It then starts the stream with the config's type, line,
     * rate times 1000, game id and HLS flags.
     */
    @Override
    public int start(String playUrl, HYConstant.PULL_STREAM_REASON reason) {
        YCLog.info(
                TAG,
                "startPlay url: " + playUrl + " streamType:"
                        + (mStreamConfig == null ? null : mStreamConfig.getStreamType()) + " streamId:"
                        + mStreamId + mDescription);

        if (mIsStart.get() || mIsRelease.get()) {
            YCLog.error(
                    TAG, "startPlay url isStart:" + mIsStart.get() + " isRelease:" + mIsRelease.get() +
                            " streamId:" + mStreamId + mDescription);
            return -3;
        }

        HYLiveStreamConfig config = (HYLiveStreamConfig) mStreamConfig;
        if (config == null) return -2;

        mPlayUrl = playUrl;
        startMediaPlayer();

        Map<String, String> param = config.getMap();
        if (param == null) {
            param = new HashMap<>();
        }
        if (config.getBitRateList() == null) {
            config.setBitRateList(new Vector<>());
        }
        param.put(tagMute, mMuteAudioStream ? "1" : "0");
        param.put(tagPvAbOexp, config.getPvAbOexp());
        param.put(tagPvAbLiveId, "" + config.getPvAbLiveId());
        boolean autoRate = config.getAutoBitrate();

        Map<Integer, Integer> setItMap = new HashMap<>();
        setItMap.put(
                340, config.isEnablePullMode() ? 1 : 0);
        HYMedia.getInstance()
                .requestMethod(
                        new   YCMediaRequest.YCSetStreamConfigs(mAppId, setItMap, mStreamId));

        mMedia.requestMethod(
                new YCMediaRequest.YCStartStream(
                        config.getStreamType().getType(),
                        config.getAnchorUid(),
                        config.getSubSid(),
                        config.getLineId(),
                        mPlayUrl.getBytes(),
                        config.getCoderate() * 1000,
                        config.getIpList(),
                        param,
                        mStreamId,
                        autoRate ? 1 : 0,
                        config.getGameId(),
                        config.getIsHlsAbr(),
                        config.getIsLowLatency(),
                        reason,
                        config.getBitRateList(),
                        null));

        updatePlayFlag(true);
        return 0;
    }

    /**
     * Plays from the stored stream messages, either as a first start or as a switch. Both paths
     * need mStreamMsgsMap and an entry for the config's line id. They share a parameter map copied
     * from the config and filled by addPlayConfig, and failures only log.
     */
    @Override
    public void startPlay2(boolean isSwitchStream, HYConstant.PULL_STREAM_REASON reason) {
        YCLog.info(
                TAG,
                " startPlay2 isSwitchStream:" + isSwitchStream
                        + ", streamId:" + mStreamId
                        + mDescription);

        // Not switching while playing, switching while idle, or any released state returns here.
        if ((!isSwitchStream && mIsStart.get())
                || (isSwitchStream && !mIsStart.get())
                || mIsRelease.get()) {
            YCLog.error(
                    TAG,
                    "startPlay2"
                            + " isStart:"
                            + mIsStart.get()
                            + " isRelease:"
                            + mIsRelease.get()
                            + " streamId:"
                            + mStreamId
                            + mDescription);

            return;
        }

        if (mStreamMsgsMap == null) {
            YCLog.error(TAG, "startPlay2 fail! mStreamMsgsMap is null");
            return;
        }

        HYLiveStreamConfig config = (HYLiveStreamConfig) mStreamConfig;
        int lineId = config.getLineId();
        HyStreamMessage streamMessage = mStreamMsgsMap.get(lineId);
        if (streamMessage == null) {
            YCLog.error(
                    TAG,
                    "startPlay2 fail! can't find StreamMessage"
                            + " streamId: "
                            + mStreamId
                            + ", lineId: "
                            + lineId);
            return;
        }

        boolean h265 = mPlayerConfig.getCodecType() == HYConstant.CODEC_MIME_TYPE.CODEC_MIME_H265;
        int coderate = config.getCoderate();
        boolean autoRate = config.getAutoBitrate();
        boolean enableHdr = config.isOpenHDR();

        HYConstant.STREAM_MODE_TYPE streamType = mStreamType;
        if (mMediaPlayer != null) {
            mMediaPlayer.enableAutoBitrate(autoRate);
        }

        Map<String, String> paramMap = new HashMap<>();
        if (config.getMap() != null) {
            paramMap.putAll(config.getMap());
        }

        addPlayConfig(paramMap, streamType, streamMessage);

        if (isSwitchStream) {
            // The switch gets its own stream id from the same type, presenter uid, rate and
            // parameters; the UI and business begin times are bound to that new id once and then
            // cleared.
            long newStreamId =
                    mMedia.getStreamID(
                            streamType.getType(),
                            streamMessage.presenterUid,
                            coderate * 1000,
                            paramMap);

            if (mUIBeginTime != 0) {
                HYMedia.getInstance()
                        .requestMethod(
                                new   YCMediaRequest.YCSetOnUiBegin(true, mUIBeginTime, newStreamId));
                mUIBeginTime = 0;
            }

            if (mBussinessBeginTime != 0) {
                HYMedia.getInstance()
                        .requestMethod(
                                new   YCMediaRequest.YCSetOnBusinessBegin(
                                        true, mBussinessBeginTime, newStreamId));
                mBussinessBeginTime = 0;
            }
            Map<Integer, Integer> setMap2 = new HashMap<>();
            setMap2.put(
                    4103, config.getIsFreeData() ? 1 : 0);

            mMedia.requestMethod(
                    new YCMediaRequest.YCSetStreamConfigs(mAppId, setMap2, newStreamId));

            mMedia.requestMethod(
                    new   YCMediaRequest.YCSwitchStream2(
                            newStreamId,
                            mStreamId,
                            lineId,
                            coderate * 1000,
                            paramMap,
                            autoRate,
                            streamType.getType(),
                            reason,
                            streamMessage,
                            enableHdr));
            // Registering the new id as a backup lets its messages through isMyStreamId until a
            // switch result prunes the set.
            addBackupStreamId(newStreamId);
        } else {
            if (mMediaPlayer != null) {
                mDataSource = new HYMDataSource(mStreamId);
                mDataSource.setGroupId(HYMedia.getInstance().getAppId());
                mMediaPlayer.setDataSource(mDataSource);
                mMediaPlayer.start();
            }
            int isHlsAbr = 0;
            int isLowLatency = 0;

            if (streamType == HYConstant.STREAM_MODE_TYPE.LIVE_HLS) {
                HyStreamFormatInfo hls = streamMessage.formatInfos.get("hls");
                // An HLS type without an hls format entry returns here after the media player has
                // already been restarted, without any start request.
                if (hls == null) {
                    YCLog.error(
                            TAG,
                            "startPlay2 fail! streamType is HLS but can't find HLS formatInfo"
                                    + " streamId: "
                                    + mStreamId
                                    + ", lineId: "
                                    + lineId);
                    return;
                }
                long formatPropertyFlag = hls.formatPropertyFlag;
                isHlsAbr = (formatPropertyFlag & kEHLSFormatProperty_ABR) != 0 ? 1 : 0;
                isLowLatency =
                        (formatPropertyFlag & kEHLSFormatProperty_LowLatency) != 0 ? 1 : 0;
            }
            // The configured coderate goes first, followed by every bitrate from the message, so a
            // rate that is also listed appears twice: coderate 2000 with entries 4000, 2000 and
            // 500 gives [2000, 4000, 2000, 500].
            Vector<Integer> bitRateList = new Vector<>();
            bitRateList.add(coderate);
            for (HyStreamBitRateMessage bitRateMessage : streamMessage.bitRateMessages) {
                bitRateList.add(bitRateMessage.bitRate);
            }
            mMedia.requestMethod(
                    new   YCMediaRequest.YCStartStream2(
                            streamType.getType(),
                            lineId,
                            coderate * 1000,
                            mStreamId,
                            autoRate,
                            config.getGameId(),
                            isHlsAbr,
                            isLowLatency,
                            reason,
                            bitRateList,
                            streamMessage,
                            paramMap,
                            enableHdr));
            updatePlayFlag(true);
        }
    }

    /**
     * Adds mute, stream name, the H.265 flag and the pvAb values to the parameter map.
     * originBitRate times 1000 is added when it is nonzero, so 8000 becomes 8000000.
     */
    private void addPlayConfig(
            Map<String, String> paramMap,
            HYConstant.STREAM_MODE_TYPE streamType,
            HyStreamMessage streamMessage) {
        paramMap.put(tagMute, mMuteAudioStream ? "1" : "0");
        paramMap.put(tagStringName, streamMessage.streamName);
        int originBitRate = streamMessage.originBitRate;
        if (originBitRate != 0) {
            paramMap.put(tagOriginBitRate, String.valueOf(originBitRate * 1000));
        }
        boolean isH265 = mPlayerConfig.getCodecType() == HYConstant.CODEC_MIME_TYPE.CODEC_MIME_H265;
        paramMap.put(tagH265, isH265 ? "1" : "0");

        HYLiveStreamConfig config = (HYLiveStreamConfig) mStreamConfig;
        if (streamType == HYConstant.STREAM_MODE_TYPE.P2P_STREAM
                || streamType == HYConstant.STREAM_MODE_TYPE.FLAC_IN_P2P_STREAM) {
            paramMap.put(tagP2pSupport, String.valueOf(streamMessage.isP2pSupport));
            String addMultiCdn = HYMedia.getInstance().getSdkConfig("configMapAddMultiCdn");
            if (addMultiCdn != null && addMultiCdn.equals("1")) {
                // 标记当前线路以外还有哪些 cdn 线路可用
                for (Integer otherLineId : mStreamMsgsMap.keySet()) {
                    int id = otherLineId;
                    if (id == config.getLineId()) {
                        continue;
                    }
                    if (id == 1) {
                        paramMap.put("multi_cdn_ws", "1");
                    } else if (id == 3) {
                        paramMap.put("multi_cdn_al", "1");
                    } else if (id == 5) {
                        paramMap.put("multi_cdn_tx", "1");
                    }
                }
            }
        }
        paramMap.put(tagPvAbOexp, config.getPvAbOexp());
        paramMap.put(tagPvAbLiveId, "" + config.getPvAbLiveId());
    }

    /**
     * Builds an FLV URL from the message's base URL, stream name, suffix and anti-code, with the
     * same uid in both uid and uuid, falling back to the local anonymous uid when the user uid is
     * 0. The codec parameter is always present, while ratio appears only when nonzero and isHdr
     * only when true; with ratio 0 and both flags false, the URL ends in the anti-code followed by
     * &codec=264. A null message or an empty base URL gives an empty string.
     */
    private String spliceFlvUrl(HyStreamMessage streamMessage, int ratio, boolean isH265, boolean isHdr) {
        if (streamMessage != null && streamMessage.flvUrl.length() != 0) {
            String codecParam = isH265 ? "&codec=265" : "&codec=264";
            String hdrParam = isHdr ? "&isHdr=1" : "";
            String ratioParam = ratio != 0 ? "&ratio=" + ratio : "";
            long userUid = mMedia.getUserUid();
            String uid = "" + (userUid == 0 ? mMedia.getLocalAnonymousUid() : userUid);
            return streamMessage.flvUrl
                    + "/"
                    + streamMessage.streamName
                    + "."
                    + streamMessage.flvUrlSuffix
                    + "?uid="
                    + uid
                    + "&uuid="
                    + uid
                    + "&"
                    + streamMessage.flvAntiCode
                    + codecParam
                    + ratioParam
                    + hdrParam;
        }
        return "";
    }

    /**
     * Switches playback to a new config under a new stream id and returns that id, or 0 when
     * mStreamId is 0 or an xp2p URL cannot be built. The new config becomes mStreamConfig, and the
     * media player learns the new game id and coderate before the switch is requested. The new id
     * joins mBackupStreamIds so its messages pass before the switch result, and mStreamId keeps
     * the old id here.
     */
    @Override
    public long switchStream(
            String playUrl, HYLiveStreamConfig newConfig, HYConstant.PULL_STREAM_REASON reason) {
        if (0 == mStreamId) {
            YCLog.info(TAG, "switchStream failed by mStreamId is zero");
            return 0;
        }

        YCLog.info(
                TAG,
                "switchStream url: "
                        + playUrl
                        + " streamType:"
                        + newConfig.getStreamType()
                        + " streamId:"
                        + mStreamId
                        + mDescription);

        String url = playUrl;
        if (HYConstant.STREAM_MODE_TYPE.TX_XP2P_STREAM == newConfig.getStreamType()) {
            url = tran2Xp2pUrl(playUrl, newConfig.getCoderate());
            if (url.isEmpty()) {
                YCLog.info(
                        TAG,
                        "switchStream xp2p error url: " + playUrl
                                + " streamType:" + newConfig.getStreamType()
                                + " newStreamId:0");
                // This failure travels the 820 message path as kXp2pNotInit, so the event handler
                // hears of it through onSwitchStreamResult like any other failed switch.
                callBackXp2pSwitchStreamError(newConfig.getAutoBitrate());
                return 0;
            }
        }
        mStreamConfig = newConfig;

        if (mMediaPlayer != null) {
            HYStreamInfo streamInfo =
                    new HYStreamInfo(mStreamId, newConfig.getGameId(), newConfig.getCoderate());
            mMediaPlayer.updateStreamInfo(streamInfo);
        }

        boolean autoRate = newConfig.getAutoBitrate();
        Map<String, String> param = newConfig.getMap();
        if (param == null) {
            param = new HashMap<>();
        }
        if (newConfig != null) {
            param.put(tagPvAbOexp, newConfig.getPvAbOexp());
            param.put(tagPvAbLiveId, "" + newConfig.getPvAbLiveId());
        }

        long newStreamId =
                mMedia.getStreamID(
                        newConfig.getStreamType().getType(),
                        newConfig.getAnchorUid(),
                        newConfig.getCoderate() * 1000,
                        param);
        if (mMediaPlayer != null) {
            mMediaPlayer.enableAutoBitrate(autoRate);
        }

        if (mUIBeginTime != 0) {
            HYMedia.getInstance()
                    .requestMethod(new YCMediaRequest.YCSetOnUiBegin(true, mUIBeginTime, newStreamId));
            mUIBeginTime = 0;
        }

        Map<Integer, Integer> setMap2 = new HashMap<>();
        setMap2.put(
                4103, newConfig.getIsFreeData() ? 1 : 0);

        mMedia.requestMethod(
                new YCMediaRequest.YCSetStreamConfigs(mAppId, setMap2, newStreamId));

        mMedia.requestMethod(
                new YCMediaRequest.YCSwitchStream(
                        newStreamId,
                        mStreamId,
                        newConfig.getLineId(),
                        newConfig.getCoderate() * 1000,
                        url,
                        newConfig.getIpList(),
                        param,
                        autoRate ? 1 : 0,
                        reason));
        addBackupStreamId(newStreamId);
        return newStreamId;
    }

    /**
     * Set semantics make a repeated id harmless; the log reports the new set size.
     */
    private void addBackupStreamId(long streamId) {
        mBackupStreamIds.add(streamId);

        YCLog.info(
                TAG,
                "addBackupStreamId "
                        + "target stream "
                        + mStreamId
                        + " has "
                        + mBackupStreamIds.size()
                        + " backupstreams");
    }

    /**
     * Keeps at most the one id given: {7, 9, 11} with 9 becomes {9}, and with 4 it becomes empty.
     */
    private void removeAllBackupStream(long removeExptStreamId) {
        Iterator<Long> streamIdInterator = mBackupStreamIds.iterator();
        while (streamIdInterator.hasNext()) {
            long streamId = (long) streamIdInterator.next();
            if (streamId != removeExptStreamId) {
                streamIdInterator.remove();
            }
        }

        YCLog.info(
                TAG,
                "removeAllBackupStream "
                        + "target stream "
                        + mStreamId
                        + " has "
                        + mBackupStreamIds.size()
                        + " backupstreams");
    }

    // 按逗号拆分 ip 列表
    private List<String> stringToList(String text) {
        // text must not be null. "a,b,c" gives [a, b, c], a trailing comma adds no empty entry, and
        // an empty string gives an empty list.
        List<String> list = new ArrayList<>();
        while (text.length() > 0) {
            int index = text.indexOf(",");
            if (index <= 0) {
                list.add(text);
                break;
            }
            list.add(text.substring(0, index));
            text = text.substring(index + 1);
        }
        return list;
    }

    /**
     * Rewrites, in place in the caller's map, the playUrl of every TX_XP2P_STREAM entry before
     * sending the whole map for mStreamId. The first empty conversion stops the method with no
     * request and no callback, and entries already rewritten keep their new value. A zero stream
     * id or a null map is rejected up front.
     */
    @Override
    public void updateAllStreamParamsInAutoBitrate(
            Map<Integer, HyAutoBitrateStreamParam> streamPrams) {
        if (0 == mStreamId || streamPrams == null) {
            YCLog.info(TAG, "updateAllStreamParamsInAutoBitrate failed by mStreamId is zero");
            return;
        }

        for (Map.Entry<Integer, HyAutoBitrateStreamParam> entry : streamPrams.entrySet()) {
            YCLog.info(
                    TAG,
                    "Streams Key = " + entry.getKey() + " streamType = " + entry.getValue().streamType.toString());

            if (entry.getValue().streamType == HYConstant.STREAM_MODE_TYPE.TX_XP2P_STREAM) {
                entry.getValue().playUrl = tran2Xp2pUrl(entry.getValue().playUrl, entry.getValue().codeRate);
                if (entry.getValue().playUrl.isEmpty()) {
                    YCLog.info(
                            TAG,
                            "updateAllStreamParamsInAutoBitrate xp2p error "
                                    + " streamType:" + mStreamConfig.getStreamType()
                                    + " streamId:" + mStreamId
                                    + "streams size=" + streamPrams.size());
                    return;
                }
            }
        }
        mMedia.requestMethod(new YCMediaRequest.YCUpdateAutoBitrateStreams(mStreamId, streamPrams));
    }

    /**
     * Sent for mStreamId with no check on play state; quitGroup below works the same way.
     */
    @Override
    public void joinGroup(String groupName) {
        YCLog.info(TAG, "joinGroup " + groupName);
        HYMedia.getInstance()
                .requestMethod(
                        new   YCMediaRequest.YCJoinGroup(mStreamId, groupName));
    }

    @Override
    public void quitGroup() {
        YCLog.info(TAG, "quitGroup");
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCQuitGroup(mStreamId));
    }


    /**
     * Prepares mask shapes for a frame range and hands them to the media player, always returning
     * 0. Shapes of type 1 need an image from the SDK cache; a missing image downgrades the shape
     * to 0, bans its picture id for this player, and may ask the callback for the image. Nothing
     * happens without a media player, and a null mask or contour list returns early.
     */
    @Override
    public int mosaicVideoFrames(
            HYConstant.DtsType dtsType,
            long frameBeginDts,
            long frameEndDts,
            long currentTimeStampMs,
            HYConstant.HySafeRoiMaskProto safeRoiMask,
            HashMap<String, String> extraInfo) {
        if (mMediaPlayer != null) {
            Set<Integer> needMosaicImageId = new HashSet<>();
            if (safeRoiMask == null || safeRoiMask.contrs == null) {
                YCLog.info(TAG, "setRenderMosaic illegal input!" + mDescription);
                return 0;
            }

            long printLogTimeStampMs = System.currentTimeMillis();
            boolean canPringLog = false;
            // Logs at most once per 2000 ms: with the last log at 10000, a call at 11500 stays
            // quiet and one at 12001 logs.
            if (mLastPrintMosaicLog + 2000 < printLogTimeStampMs) {
                mLastPrintMosaicLog = printLogTimeStampMs;
                canPringLog = true;
            }
            for (HYConstant.HyMaskShape entity :
                    safeRoiMask.contrs) {
                if (canPringLog) {
                    YCLog.info(
                            TAG,
                            "mosaicVideoFrames before preHandle type: "
                                    + entity.type
                                    + " picId: "
                                    + entity.pic_id);
                }
                // type 为 1 的遮罩需要图片，取不到图片时改为 0
                if (entity.type != 1L) {
                    continue;
                }

                // A banned id stays downgraded even when the cache lookup below now finds its
                // image, because nothing sets the type back to 1.
                if (mBanMosaicPicId.contains(entity.pic_id)) {
                    entity.type = 0L;
                }

                entity.image = HYSDK.getInstance().getMosaicVideoImageCache(entity.pic_id);
                if(null == entity.image){
                    needMosaicImageId.add(entity.pic_id);
                    mBanMosaicPicId.add(entity.pic_id);
                    entity.type = 0L;
                }

                if (canPringLog) {
                    YCLog.info(
                            TAG,
                            "mosaicVideoFrames after preHandle type: "
                                    + entity.type
                                    + " picId: "
                                    + entity.pic_id);
                }
            }

            // canCallBack is worked out once before the loop, so once the delta time has passed,
            // every missing id in this call is requested, not only the first. With a delta of 1000
            // and the last request at 20000, a call at 20500 requests nothing and one at 21001
            // requests all.
            final long MOSAIC_CALLBACK_DELTA_TIME_MS = HYMedia.getInstance().getMosaicCallbackDeltaTimeInMs();
            boolean canCallBack =
                    (mLastCallNeedMosaicImageTime + MOSAIC_CALLBACK_DELTA_TIME_MS
                            < printLogTimeStampMs);
            for (Integer id : needMosaicImageId) {
                // Ids that reached the cache since the lookup above are not requested again, and
                // nothing is requested without a callback.
                if (!HYSDK.getInstance().containMosaicVideoImageCache(id)
                        && null != mMosaicVideoCallback) {
                    if(canCallBack){
                        YCLog.info(TAG, "mosaicVideoFrames need mosaic image: " + id);
                        mLastCallNeedMosaicImageTime = printLogTimeStampMs;
                        mMosaicVideoCallback.onNeedMosaicImage(id);
                    }
                }
            }

            if (canPringLog) {
                YCLog.info(
                        TAG, "beginDts " + frameBeginDts + " endDts: " + frameEndDts);
            }

            // The shapes are passed after the edits above, so downgraded shapes reach the renderer
            // as type 0.
            mMediaPlayer.setRenderMosaic(frameBeginDts, frameEndDts, safeRoiMask);
        }

        return 0;
    }

    /**
     * Forwarded straight to the media player, like updateMosaicBlurriness.
     */
    @Override
    public void clearAllMosaicInfo(){
        mMediaPlayer.clearAllMosaicInfo();
    }
}
