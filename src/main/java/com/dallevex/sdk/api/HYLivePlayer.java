/*
 * Drives playback of one live stream. Stream descriptions and a player config become requests to
 * the shared HYMedia instance, and the SDK's messages are reported back to a listener. A dedicated
 * HandlerThread receives HYMedia messages and posted decoder callbacks. On that thread, handle()
 * keeps only messages for the current stream id, or for a pending backup id from a switch, and
 * passes them to the listener. The usual order is create, then setConfig (computes a stream id and
 * pushes settings), then optionally setStreamMessages, then one of the start methods, with
 * switchStream or startPlay2(true) for switches, and finally stopPlay and release. Two atomic
 * flags, started and released, gate most calls. Unless audio mode is requested, an HYMediaPlayer
 * decodes and renders to the added video layouts.
 */
package com.dallevex.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.dallevex.sdk.live.HYMedia;
import com.dallevex.sdk.live.YCMediaRequest;
import com.dallevex.sdk.live.YCMessage;
import com.dallevex.sdk.live.utils.YCLog;
import com.dallevex.sdk.live.video.harddecode.HYMDataSource;
import com.dallevex.sdk.live.video.harddecode.HYMVideoLayout;
import com.dallevex.sdk.live.video.harddecode.HYMediaConfig;
import com.dallevex.sdk.live.video.harddecode.HYMediaPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The instance keeps two kinds of state. Lifecycle flags are read from any thread. Stream identity
 * (current id, backup ids, stream type, stored stream messages) is read and changed by both public
 * calls and handle(). Only the backup-id set is guarded by the object's lock.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class HYLivePlayer {
    // Describes one stream line. setStreamMessages stores one clone per line id,
    // generateStreamType picks the transport from formatInfos, and startPlay2 passes the chosen
    // message on with YCStartStream2 or YCSwitchStream2. Strings default to empty and containers
    // to empty collections, so readers only meet null if a caller assigns it.
    public static class HyStreamMessage implements Cloneable {
        public String cdnType = "";
        public int isMaster = 0;
        public long channelId = 0;
        public long subChannelId = 0;
        public long presenterUid = 0;
        public String streamName = "";
        public String flvUrl = "";
        public String flvUrlSuffix = "";
        public String flvAntiCode = "";
        public String hlsUrl = "";
        public String hlsUrlSuffix = "";
        public String hlsAntiCode = "";
        public int lineIndex = 0;
        public int isMultiStream = 0;
        public int pcPriorityRate = 0;
        public int webPriorityRate = 0;
        public int mobilePriorityRate = 0;
        public List<String> flvIpList = new ArrayList<>();
        public int isP2pSupport = 0;
        public String p2pUrl = "";
        public String p2pUrlSuffix = "";
        public String p2pAntiCode = "";
        public long freeFlag = 0;
        public int isHEVCSupport = 0;
        public List<String> p2pIpList = new ArrayList<>();
        /**
         * Alternative bit rates for this line. setStreamMessages removes the first entry whose
         * bitRate is 1 from its copy. startPlay2 appends every remaining bitRate after the
         * configured code rate to build the list it sends.
         */
        public List<HyStreamBitRateMessage> bitRateMessages = new ArrayList<>();
        /**
         * When non-zero, addPlayConfig sends this multiplied by 1000 under original_bitrate, so
         * 4000 becomes "4000000".
         */
        public int originBitRate = 0;
        public int enableAutoBitRate = 0;
        public int defaultBitRate = 0;
        public int hashPolicy = 0;
        public int mobileWifiDefaultBitRate = 0;
        public int priorityRate = 0;
        public int cdnPolicyLevel = 0;
        /**
         * Keyed by format name. generateStreamType looks up "p2p", "flv" and "hls", and startPlay2
         * reads the "hls" entry's formatPropertyFlag. A key with no entry counts as unavailable.
         */
        public Map<String, HyStreamFormatInfo> formatInfos = new HashMap<>();
        public String additionalParam = "";
        public String lineInfoAdditionalParam = "";
        public long streamId = 0;
        public int mediaStreamType = 0;

        /**
         * Returns a copy whose lists, bit-rate messages and format infos are new objects. This
         * lets setStreamMessages remove an entry from its copy without touching the caller's
         * message. A null list or map in the source becomes an empty one in the copy, and strings
         * are shared.
         */
        @Override
        public Object clone() {
            HyStreamMessage do_clone = null;
            try {
                // super.clone already copies every field shallowly; the plain assignments below
                // restate that, and only the container fields are replaced by fresh copies.
                do_clone = (HyStreamMessage) super.clone();
                do_clone.cdnType = cdnType;
                do_clone.isMaster = isMaster;
                do_clone.channelId = channelId;
                do_clone.subChannelId = subChannelId;
                do_clone.presenterUid = presenterUid;
                do_clone.streamName = streamName;
                do_clone.flvUrl = flvUrl;
                do_clone.flvUrlSuffix = flvUrlSuffix;
                do_clone.flvAntiCode = flvAntiCode;
                do_clone.hlsUrl = hlsUrl;
                do_clone.hlsUrlSuffix = hlsUrlSuffix;
                do_clone.hlsAntiCode = hlsAntiCode;
                do_clone.lineIndex = lineIndex;
                do_clone.isMultiStream = isMultiStream;
                do_clone.pcPriorityRate = pcPriorityRate;
                do_clone.webPriorityRate = webPriorityRate;
                do_clone.mobilePriorityRate = mobilePriorityRate;
                do_clone.flvIpList = new ArrayList<>();
                if (this.flvIpList != null) {
                    for (String ip : this.flvIpList) {
                        do_clone.flvIpList.add(ip);
                    }
                }
                do_clone.isP2pSupport = isP2pSupport;
                do_clone.p2pUrl = p2pUrl;
                do_clone.p2pUrlSuffix = p2pUrlSuffix;
                do_clone.p2pAntiCode = p2pAntiCode;
                do_clone.freeFlag = freeFlag;
                do_clone.isHEVCSupport = isHEVCSupport;
                do_clone.p2pIpList = new ArrayList<>();
                if (this.p2pIpList != null) {
                    for (String ip : this.p2pIpList) {
                        do_clone.p2pIpList.add(ip);
                    }
                }
                do_clone.bitRateMessages = new ArrayList<>();
                if (bitRateMessages != null) {
                    for (HyStreamBitRateMessage message : bitRateMessages) {
                        // Each bit-rate message is cloned as well, so entries in the copy are
                        // independent objects.
                        do_clone.bitRateMessages.add((HyStreamBitRateMessage) message.clone());
                    }
                }
                do_clone.originBitRate = originBitRate;
                do_clone.enableAutoBitRate = enableAutoBitRate;
                do_clone.defaultBitRate = defaultBitRate;
                do_clone.hashPolicy = hashPolicy;
                do_clone.mobileWifiDefaultBitRate = mobileWifiDefaultBitRate;
                do_clone.priorityRate = priorityRate;
                do_clone.cdnPolicyLevel = cdnPolicyLevel;
                do_clone.formatInfos = new HashMap<>();
                if (this.formatInfos != null) {
                    for (Map.Entry<String, HyStreamFormatInfo> entry : this.formatInfos.entrySet()) {
                        do_clone.formatInfos.put(entry.getKey(), (HyStreamFormatInfo) entry.getValue().clone());
                    }
                }
                do_clone.additionalParam = additionalParam;
                do_clone.lineInfoAdditionalParam = lineInfoAdditionalParam;
                do_clone.streamId = streamId;
                do_clone.mediaStreamType = mediaStreamType;
            } catch (CloneNotSupportedException e) {
                YCLog.info(TAG, "HyStreamMessage clone error!");
            }
            return do_clone;
        }

        @Override
        public String toString() {
            // setStreamMessages logs every stored line through this, so a field missing here does
            // not appear in that log.
            return "HyStreamMessage{" +
                    "cdnType='" + cdnType + '\'' +
                    ", isMaster=" + isMaster +
                    ", channelId=" + channelId +
                    ", subChannelId=" + subChannelId +
                    ", presenterUid=" + presenterUid +
                    ", streamName='" + streamName + '\'' +
                    ", flvUrl='" + flvUrl + '\'' +
                    ", flvUrlSuffix='" + flvUrlSuffix + '\'' +
                    ", flvAntiCode='" + flvAntiCode + '\'' +
                    ", hlsUrl='" + hlsUrl + '\'' +
                    ", hlsUrlSuffix='" + hlsUrlSuffix + '\'' +
                    ", hlsAntiCode='" + hlsAntiCode + '\'' +
                    ", lineIndex=" + lineIndex +
                    ", isMultiStream=" + isMultiStream +
                    ", pcPriorityRate=" + pcPriorityRate +
                    ", webPriorityRate=" + webPriorityRate +
                    ", mobilePriorityRate=" + mobilePriorityRate +
                    ", flvIpList=" + flvIpList +
                    ", isP2pSupport=" + isP2pSupport +
                    ", p2pUrl='" + p2pUrl + '\'' +
                    ", p2pUrlSuffix='" + p2pUrlSuffix + '\'' +
                    ", p2pAntiCode='" + p2pAntiCode + '\'' +
                    ", freeFlag=" + freeFlag +
                    ", isHEVCSupport=" + isHEVCSupport +
                    ", p2pIpList=" + p2pIpList +
                    ", bitRateMessages=" + bitRateMessages +
                    ", originBitRate=" + originBitRate +
                    ", enableAutoBitRate=" + enableAutoBitRate +
                    ", defaultBitRate=" + defaultBitRate +
                    ", hashPolicy=" + hashPolicy +
                    ", mobileWifiDefaultBitRate=" + mobileWifiDefaultBitRate +
                    ", priorityRate=" + priorityRate +
                    ", cdnPolicyLevel=" + cdnPolicyLevel +
                    ", formatInfos=" + formatInfos +
                    ", additionalParam='" + additionalParam + '\'' +
                    ", lineInfoAdditionalParam='" + lineInfoAdditionalParam + '\'' +
                    ", streamId=" + streamId +
                    ", mediaStreamType=" + mediaStreamType +
                    '}';
        }
    }

    // One selectable bit rate of a line. setStreamMessages drops an entry whose bitRate equals 1.
    // startPlay2 forwards each remaining bitRate unchanged, without multiplying it by 1000.
    public static class HyStreamBitRateMessage implements Cloneable {
        public String displayName = "";
        public int bitRate = 0;
        public int codecType = 0xff;
        public int compatibleFlag = 0;
        public int HEVCBitRate = -1;
        public boolean isH265 = false;
        public int realBitRate = 0;
        public String additionalParam = "";

        /**
         * All fields are primitives or strings, so the shallow super.clone result is already
         * independent, additionalParam included; the explicit assignments only restate it.
         */
        @Override
        protected Object clone() {
            HyStreamBitRateMessage do_clone = null;
            try {
                do_clone = (HyStreamBitRateMessage) super.clone();
                do_clone.displayName = this.displayName;
                do_clone.bitRate = this.bitRate;
                do_clone.codecType = this.codecType;
                do_clone.compatibleFlag = this.compatibleFlag;
                do_clone.HEVCBitRate = this.HEVCBitRate;
                do_clone.isH265 = this.isH265;
                do_clone.realBitRate = this.realBitRate;
            } catch (CloneNotSupportedException e) {
                YCLog.info(TAG, "HyStreamBitRateMessage clone error!");
            }
            return do_clone;
        }

        @Override
        public String toString() {
            return "HyStreamBitRateMessage{" +
                    "displayName='" + displayName + '\'' +
                    ", bitRate=" + bitRate +
                    ", codecType=" + codecType +
                    ", compatibleFlag=" + compatibleFlag +
                    ", HEVCBitRate=" + HEVCBitRate +
                    ", isH265=" + isH265 +
                    ", realBitRate=" + realBitRate +
                    ", additionalParam='" + additionalParam + '\'' +
                    '}';
        }
    }

    // One transport format of a line. checkFormatAvailable accepts it only when isSupport is
    // non-zero and both url and suffix are non-empty; rate and ipList play no part in that test.
    public static class HyStreamFormatInfo implements Cloneable {
        public String formatName = "";
        public String url = "";
        public String suffix = "";
        public List<String> ipList = new ArrayList<>();
        public int isSupport = 0;
        public int rate = 0;
        public String additionalParam = "";
        /**
         * Bit set read from the "hls" entry in startPlay2. Bit 0 (kEHLSFormatProperty_ABR) sets
         * isFmp4 and bit 1 (kEHLSFormatProperty_LowLatency) sets isLowLatencyHls.
         */
        public long formatPropertyFlag = 0;

        /**
         * Copies the format with its own ipList, so adding to the copy's list leaves the source
         * unchanged; a null source list becomes an empty one.
         */
        @Override
        protected Object clone() {
            HyStreamFormatInfo do_clone = null;
            try {
                do_clone = (HyStreamFormatInfo) super.clone();
                do_clone.formatName = this.formatName;
                do_clone.url = this.url;
                do_clone.suffix = this.suffix;
                do_clone.ipList = new ArrayList<>();
                if (this.ipList != null) {
                    for (String ip : this.ipList) {
                        do_clone.ipList.add(ip);
                    }
                }
                do_clone.isSupport = this.isSupport;
                do_clone.rate = this.rate;
                do_clone.additionalParam = this.additionalParam;
                do_clone.formatPropertyFlag = this.formatPropertyFlag;
            } catch (CloneNotSupportedException e) {
                YCLog.info(TAG, "HyStreamFormatInfo clone error!");
            }
            return do_clone;
        }

        @Override
        public String toString() {
            return "HyStreamFormatInfo{" +
                    "formatName='" + formatName + '\'' +
                    ", url='" + url + '\'' +
                    ", suffix='" + suffix + '\'' +
                    ", ipList=" + ipList +
                    ", isSupport=" + isSupport +
                    ", rate=" + rate +
                    ", additionalParam='" + additionalParam + '\'' +
                    ", formatPropertyFlag=" + formatPropertyFlag +
                    '}';
        }
    }

    // Per-line parameters the caller supplies for auto bit rate.
    // updateAllStreamParamsInAutoBitrate forwards the whole map, keyed by line id, without reading
    // any field. Defaults are an FLV stream with no codec and a null ip list and p2p map.
    public static class HyAutoBitrateStreamParam {
        public String playUrl;
        public int lineId;
        public int codeRate;
        public List<String> flvIpList = null;
        public Map<String, String> p2pMap = null;
        public HYConstant.STREAM_MODE_TYPE streamType = HYConstant.STREAM_MODE_TYPE.FLV_STREAM;
        public HYConstant.CODEC_MIME_TYPE codecType = HYConstant.CODEC_MIME_TYPE.CODEC_MIME_NONE;
    }

    // One parsed entry of the PlayModeUid SDK setting. checkPlayModeByDymConifg keys these by uid
    // in a map and copies the three values into the config when the anchor uid matches.
    private class PlayModeParam {
        public long uid;
        public int loginModle;
        public int videoMinBuffer;
        public int audioMinBuffer;
    }

    // Process-wide SDK entry point. Every request goes through it, and the constructor registers
    // this player's handler with it to receive messages.
    private final HYMedia mMedia;
    // Set by startPlay and sent as bytes in YCStartStream; elsewhere it only appears in logs.
    private String mPlayUrl;
    // True from a successful start call until stopPlay, set through updatePlayFlag. Atomic because
    // public calls and the handler thread both read it.
    private AtomicBoolean mIsStart = new AtomicBoolean(false);
    // Set once by release and never cleared. Once true, most view calls, setConfig, startPlay and
    // startPlay2 return early; startPlaySytaTo does not check it.
    private AtomicBoolean mIsRelease = new AtomicBoolean(false);
    private HYPlayerInitParam mInitParam;
    private HYLivePlayerConfig mConfig;
    private HandlerThread mHandleThread;
    // Handler on mHandleThread. handle() and every posted callback run on it, so listener calls
    // come from that one thread.
    private Handler mMsgHandler;
    // Metadata of the current video stream, stored when video arrives and cleared when it stops.
    // getVideoWidth and getVideoHeight read the packed resolution from it.
    private Map<Byte, Integer> mMetaDatas;
    // Log suffix with this object's hash code, so lines from several players can be told apart.
    private String mDescription;
    private int mSpeakeVolume = 0;
    private int mAppId = 0;
    private String mStreamName = "";
    // Passed to YCStartHuyaStream by startPlaySytaTo.
    private long mSid = 0;
    // Id of the stream this player plays, zero until setConfig, setStreamMessages or
    // startPlaySytaTo sets one. handle() matches incoming messages against it and most requests
    // carry it.
    private long mStreamId = 0;
    // Uid of the current audio speaker, taken from the audio-arrive message. setMute sends its
    // request only once this is positive, and the codec-type message is matched against it.
    private long mSpeakerId = 0;
    // One-shot UI begin time. It is sent with the next stream id by init, a startPlay2 switch or
    // switchStream, then reset to zero so it is reported once.
    private long mUIBeginTime = 0;
    // Business begin time, sent and reset by the same three paths as mUIBeginTime.
    private long mBussinessBeginTime = 0;
    // Decoder and renderer. It is null when the player was created in audio mode, which turns
    // every video-related method into a no-op.
    private HYMediaPlayer mMediaPlayer;
    private HYConstant.LINK_MIC_TYPE mType = HYConstant.LINK_MIC_TYPE.LINK_MIC_STANDARD;
    // Data source bound to the media player, recreated with the current stream id on each start
    // and restart; handle() sets its group id when video arrives.
    private HYMDataSource mDataSource;
    // Transport chosen for the current stream. It decides which stop requests stopPlay sends.
    // generateStreamType, init, startPlaySytaTo and play-param messages update it.
    private HYConstant.STREAM_MODE_TYPE mStreamType = HYConstant.STREAM_MODE_TYPE.UNKNOWN_STREAM;
    // Requested mute state. It is included as "mute" in start maps and reapplied when the audio
    // speaker arrives.
    private boolean mMuteAudioStream = false;
    // Ids of streams started by a switch and not yet settled. isMyStreamId accepts them, so
    // messages from the new stream reach the listener during the switch. Only touched inside
    // synchronized methods.
    private Set<Long> mBackupStreamIds = new HashSet<>();
    // Cloned stream messages keyed by line id, as stored by setStreamMessages, and null until
    // then. The lookups in generateStreamType, generateStreamId and startPlay2 give up when it is
    // null or lacks the configured line.
    private Map<Integer, HyStreamMessage> mStreamMsgsMap = null;

    // Written only on the handler thread, since setPlayerListener posts the assignment, and every
    // listener call is made there too.
    private HYLivePlayerListenerAdapter mPlayListener;
    private String mAppSysName;
    private long mUserGroupId = 0;

    private static final String TAG = "HYSDK/HYMediaPlayer";
    // Keys of the string map sent with start and switch requests.
    private final String tagStringName = "streamName";
    private final String tagMute = "mute";
    private final String tagFadein = "fadein";
    private final String tagOriginBitRate = "original_bitrate";
    private final String tagFreeData = "isFreeLine";
    private final String tagH265 = "support_h265";
    private final String tagP2pSupport = "isSupportP2P";
    private final String tagPvAbOexp = "pvAbOexp";
    private final String tagPvAbLiveId = "pvAbLiveId";
    // Bits of HyStreamFormatInfo.formatPropertyFlag that startPlay2 tests for HLS streams.
    private final int kEHLSFormatProperty_ABR = 0x1;
    private final int kEHLSFormatProperty_LowLatency = 0x1 << 1;

    // Private; create() is the only way to build a player. The handler thread is started first
    // because the handler needs its looper. The handler is then registered with HYMedia so SDK
    // messages reach handle().
    private HYLivePlayer(HYPlayerInitParam playerParam) {
        mHandleThread = new HandlerThread("[HY]LivePlayer");
        mHandleThread.start();

        // Every message HYMedia delivers to this handler is dispatched to handle() on the player's
        // own thread.
        mMsgHandler = new Handler(mHandleThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                HYLivePlayer.this.handle(msg);
            }
        };

        mDescription = " [HYLivePlayer@" + hashCode() + "]";
        mMedia = HYMedia.getInstance();
        mInitParam = playerParam;
        mMedia.addMsgHandler(mMsgHandler);
        mAppId = mMedia.getAppId();
        // In audio mode no HYMediaPlayer is created and mMediaPlayer stays null.
        if (!playerParam.enableAudioMode) {
            HYMediaConfig config = new HYMediaConfig();
            config.setString("description", mDescription);
            // The codec is not known yet; init later sends the configured mime through
            // updateMediaConfig.
            config.setString("mime", HYConstant.CODEC_MIME_TYPE.CODEC_MIME_NONE.getType());
            config.setBoolean("hardDecode", playerParam.enableHardwareDecoder);
            // viewType must be non-null when audio mode is off, since equals is called on it here.
            config.setBoolean("textureView", playerParam.viewType.equals(HYConstant.PlayerViewType.TextureView));
            config.setBoolean("hevcHardDecode", playerParam.enableHevcHardwareDecoder);
            config.setBoolean("VRMode", playerParam.enableVRMode);
            if (playerParam.enableVRMode) {
                config.setObject("VRStyle", playerParam.vrStyle);
            }
            // A caller-supplied surface replaces the player's own view, and the flag tells the
            // media player to use it.
            if (null != playerParam.externalSurface) {
                config.setSurface(playerParam.externalSurface);
                config.setBoolean("externalSurface", true);
            }
            if (playerParam.audioMode == HYPlayerInitParam.LivePlayerAudioMode.PLAYER_PROXY_AUDIO_WITHOUT_VIDEO) {
                config.setBoolean("audio_room_mode", true);
            }
            // Decoder errors may be reported on any thread. They are posted to the handler thread,
            // where the listener is written, and read there.
            mMediaPlayer = HYMediaPlayer.create(config, new HYMediaPlayer.OnErrorListener() {
                @Override
                public void onError(final HYConstant.LivePlayerError error) {
                    mMsgHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            YCLog.info(TAG, "onError:" + error + " listener:" + mPlayListener + mDescription);
                            if (mPlayListener != null) {
                                mPlayListener.onError(HYLivePlayer.this, error);
                            }
                        }
                    });
                }
            });
            mMediaPlayer.setRenderListener(new HYMediaPlayer.OnRenderListener() {
                @Override
                public void onRenderStart() {
                    // The timestamp is taken in the callback before posting, so queue delay on the
                    // handler thread does not shift the reported render time.
                    final long renderStamp = System.currentTimeMillis();
                    mMsgHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            YCLog.info(TAG, "onRenderStart streamId:" + mStreamId + " listener:" + mPlayListener + mDescription);
                            if (mPlayListener != null) {
                                mPlayListener.onRenderStamp(HYLivePlayer.this, renderStamp);
                                mPlayListener.onPlayEvent(HYLivePlayer.this, HYConstant.LivePlayerPlayEventType.VIDEO_RENDER_START);
                            }
                            // Runs after the listener; notifyRenderStart tells the SDK of the
                            // first render only while the player is started and not released.
                            notifyRenderStart();
                        }
                    });
                }

                @Override
                public void onRenderStop(final long timeoutInterval) {
                    // A render stop only reaches the listener; no SDK request is made for it.
                    mMsgHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            YCLog.info(TAG, "onRenderStop:" + timeoutInterval + " streamId:" + mStreamId + " listener:" + mPlayListener + mDescription);
                            if (mPlayListener != null) {
                                mPlayListener.onPlayEvent(HYLivePlayer.this, HYConstant.LivePlayerPlayEventType.VIDEO_RENDER_STOP);
                            }
                        }
                    });
                }
            });
        }
        YCLog.info(TAG, "create live player param:" + mInitParam + mDescription);
    }

    // Registers the new stream from a switch so its messages are accepted before the switch result
    // arrives. A repeated id is stored once, since the set ignores duplicates.
    private synchronized void addBackupStreamId(long streamId) {
        mBackupStreamIds.add(streamId);
        YCLog.info(TAG, "addBackupStreamId target stream " + mStreamId + " has " + mBackupStreamIds.size() + " backupstreams");
    }

    // Fills the request map used by startPlay2 with the mute flag, stream name, pvAbOexp and
    // pvAbLiveId values, and the H.265 flag. When non-zero, it adds the original bit rate times
    // 1000. For P2P types it also adds the P2P support flag, and when the SDK setting
    // configMapAddMultiCdn is exactly "1", a flag for each other known line.
    private void addPlayConfig(Map<String, String> map, HYConstant.STREAM_MODE_TYPE streamType, HyStreamMessage streamMsg) {
        map.put(tagMute, mMuteAudioStream ? "1" : "0");
        map.put(tagStringName, streamMsg.streamName);
        map.put(tagPvAbOexp, mConfig.getPvAbOexp());
        map.put(tagPvAbLiveId, "" + mConfig.getPvAbLiveId());
        if (streamMsg.originBitRate != 0) {
            map.put(tagOriginBitRate, String.valueOf(streamMsg.originBitRate * 1000));
        }
        map.put(tagH265, mConfig.getCodecType() == HYConstant.CODEC_MIME_TYPE.CODEC_MIME_H265 ? "1" : "0");
        if (streamType == HYConstant.STREAM_MODE_TYPE.P2P_STREAM || streamType == HYConstant.STREAM_MODE_TYPE.FLAC_IN_P2P_STREAM) {
            map.put(tagP2pSupport, String.valueOf(streamMsg.isP2pSupport));
            String multiCdnConfig = HYMedia.getInstance().getSdkConfig("configMapAddMultiCdn");
            boolean multiCdn = false;
            if (multiCdnConfig != null && multiCdnConfig.equals("1")) multiCdn = true;
            if (multiCdn) {
                for (int lineId : mStreamMsgsMap.keySet()) {
                    if (lineId == mConfig.getLineId()) continue;
                    switch (lineId) {
                        case 1: {
                            map.put("multi_cdn_ws", "1");
                            break;
                        }
                        case 3: {
                            map.put("multi_cdn_al", "1");
                            break;
                        }
                        case 5: {
                            map.put("multi_cdn_tx", "1");
                        }
                    }
                }
            }
        }
    }

    // A null format counts as unavailable, so a missing map key simply fails the test in
    // generateStreamType.
    private boolean checkFormatAvailable(HyStreamFormatInfo formatInfo) {
        if (formatInfo == null ||
                formatInfo.isSupport == 0 ||
                formatInfo.url == null ||
                formatInfo.url.length() == 0 ||
                formatInfo.suffix == null ||
                formatInfo.suffix.length() == 0) {
            return false;
        }
        return true;
    }

    // Overrides the login model and both minimum buffers for the current anchor from the
    // PlayModeUid SDK setting, a comma list of uid-loginModel-videoMinBuffer-audioMinBuffer
    // entries. For "100-1-300-200,200-2-500-400" and anchor 200, the config gets login model 2,
    // video buffer 500 and audio buffer 400. Entries without exactly four parts are skipped, and a
    // later entry for the same uid wins.
    private void checkPlayModeByDymConifg() {
        try {
            String playModeConfig = HYMedia.getInstance().getSdkConfig("PlayModeUid");
            if (playModeConfig == null || playModeConfig.isEmpty()) {
                YCLog.info(TAG, "no playmode config uid:" + mConfig.getAnchorUid());
                return;
            }

            String[] config = playModeConfig.split(",");
            YCLog.info(TAG, "find playmode config uid:" + mConfig.getAnchorUid() + " content:" + playModeConfig + "length:" + config.length);
            if (config.length == 0) {
                YCLog.info(TAG, "no playmode config uid:" + mConfig.getAnchorUid());
                return;
            }

            Map<Long, PlayModeParam> paramMap = new HashMap<>();
            for (int i = 0; i < config.length; i++) {
                String[] content = config[i].split("-");
                YCLog.info(TAG, "find playmode config uid:" + mConfig.getAnchorUid() + " content:" + config[i] + "length:" + content.length);
                if (content.length == 4) {
                    Long uid = Long.parseLong(content[0]);
                    PlayModeParam param = new PlayModeParam();
                    param.loginModle = Integer.parseInt(content[1]);
                    param.videoMinBuffer = Integer.parseInt(content[2]);
                    param.audioMinBuffer = Integer.parseInt(content[3]);
                    paramMap.put(uid, param);
                    YCLog.info(TAG, "find one playmode dym config, uid\uff1a" + uid + " loginModle:" + param.loginModle + " videoMinBuffer:" + param.videoMinBuffer + " audioMinBuffer:" + param.audioMinBuffer);
                }
            }

            if (paramMap.containsKey(mConfig.getAnchorUid())) {
                PlayModeParam param = paramMap.get(mConfig.getAnchorUid());
                mConfig.setLoginModel(param.loginModle);
                mConfig.setVideoMinBuffer(param.videoMinBuffer);
                mConfig.setAudioMinBuffer(param.audioMinBuffer);
                YCLog.info(TAG, "use playmode dym config, uid\uff1a" + mConfig.getAnchorUid() + " loginModle:" + param.loginModle + " videoMinBuffer:" + param.videoMinBuffer + " audioMinBuffer:" + param.audioMinBuffer);
            }
        } catch (Exception e) {
            YCLog.info(TAG, "Parse dym config error, uid\uff1a" + mConfig.getAnchorUid());
        }
    }

    // Each call builds a new player with its own handler thread, which stays alive until release.
    public static HYLivePlayer create(HYPlayerInitParam playerParam) {
        return new HYLivePlayer(playerParam);
    }

    // Derives the stream id from the current stream type, the configured line's presenter uid, the
    // code rate times 1000 and only the H.265 flag. It must run after generateStreamType. When the
    // map or line is missing it logs and leaves mStreamId as it was.
    private void generateStreamId() {
        if (mStreamMsgsMap == null) {
            YCLog.error(TAG, "generateStreamId fail! mStreamMsgsMap is null" + mDescription);
            return;
        }
        int lineId = mConfig.getLineId();
        HyStreamMessage streamMsg = mStreamMsgsMap.get(lineId);
        if (streamMsg == null) {
            YCLog.error(TAG, "generateStreamId fail! can't find StreamMessage lineId:" + lineId + mDescription);
            return;
        }
        // A code rate of 2000 is passed as 2000000.
        int bitRate = mConfig.getCoderate() * 1000;
        Map<String, String> map = new HashMap<>();
        map.put(tagH265, mConfig.getCodecType() == HYConstant.CODEC_MIME_TYPE.CODEC_MIME_H265 ? "1" : "0");
        mStreamId = mMedia.getStreamID(mStreamType.getType(), streamMsg.presenterUid, bitRate, map);
    }

    // Chooses the transport for the configured line and stores it in both mStreamType and the
    // config. A missing map, line or stream name leaves both unchanged. No usable format leaves
    // mStreamType at UNKNOWN_STREAM while the config keeps its old type.
    private void generateStreamType() {
        if (mStreamMsgsMap == null) {
            YCLog.error(TAG, "generateStreamType fail! mStreamMsgsMap is null" + mDescription);
            return;
        }
        int lineId = mConfig.getLineId();
        HyStreamMessage streamMsg = mStreamMsgsMap.get(lineId);
        if (streamMsg == null) {
            YCLog.error(TAG, "generateStreamType fail! can't find StreamMessage lineId: " + lineId + mDescription);
            return;
        }

        boolean openHEVC = mConfig.getCodecType() == HYConstant.CODEC_MIME_TYPE.CODEC_MIME_H265;
        boolean freeLine = mConfig.getIsFreeData();
        boolean isUseFlac = mConfig.isFlac();
        long presenterUid = streamMsg.presenterUid;
        String streamName = streamMsg.streamName;

        if (streamName == null || streamName.length() == 0) {
            YCLog.error(TAG, "generateStreamType fail! streamName error!" + mDescription);
            return;
        }

        // The SDK answer is an index into CONFIG_P2P_SUPPORT_TYPE; an index at or past the end
        // keeps NOT_SUPPORT_P2P.
        int configP2pSupportTypeTmp = (int) mMedia.getConfigP2pSupportType(isUseFlac, freeLine, openHEVC, presenterUid);
        HYConstant.CONFIG_P2P_SUPPORT_TYPE configP2pSupportType = HYConstant.CONFIG_P2P_SUPPORT_TYPE.NOT_SUPPORT_P2P;
        if (configP2pSupportTypeTmp < HYConstant.CONFIG_P2P_SUPPORT_TYPE.values().length) {
            configP2pSupportType = HYConstant.CONFIG_P2P_SUPPORT_TYPE.values()[configP2pSupportTypeTmp];
        }
        mStreamType = HYConstant.STREAM_MODE_TYPE.UNKNOWN_STREAM;
        HyStreamFormatInfo hyP2pFormat = streamMsg.formatInfos.get("p2p");
        HyStreamFormatInfo hyFlvFormat = streamMsg.formatInfos.get("flv");
        HyStreamFormatInfo hyHlsFormat = streamMsg.formatInfos.get("hls");
        // HLS is used only as a last resort, and only when the SDK setting checkUseLiveHls is
        // present and not "0".
        boolean bCheckUseLiveHls = parseBoolConfig("checkUseLiveHls");

        // p2p only when its format is usable and the config allows it; otherwise fall back to flv, then hls
        if (!checkFormatAvailable(hyP2pFormat) || configP2pSupportType == HYConstant.CONFIG_P2P_SUPPORT_TYPE.NOT_SUPPORT_P2P) {
            if (checkFormatAvailable(hyFlvFormat)) {
                // FLAC audio selects the FLAC-in variant of the same transport.
                mStreamType = isUseFlac ? HYConstant.STREAM_MODE_TYPE.FLAC_IN_FLV_STREAM : HYConstant.STREAM_MODE_TYPE.FLV_STREAM;
            } else if (checkFormatAvailable(hyHlsFormat) && bCheckUseLiveHls) {
                mStreamType = HYConstant.STREAM_MODE_TYPE.LIVE_HLS;
            }
            if (mStreamType == HYConstant.STREAM_MODE_TYPE.UNKNOWN_STREAM) {
                YCLog.error(TAG, "generateStreamType fail! can't find available format" + mDescription);
                return;
            }

            {
                YCLog.info(TAG, " generateStreamType streamType:" + mStreamType +
                        " not support p2p, configP2pSupportType:" + configP2pSupportType + " p2p Available:" + checkFormatAvailable(hyP2pFormat) + mDescription);
            }
        } else {
            mStreamType = isUseFlac ? HYConstant.STREAM_MODE_TYPE.FLAC_IN_P2P_STREAM : HYConstant.STREAM_MODE_TYPE.P2P_STREAM;
        }
        mConfig.setStreamType(mStreamType);
    }

    // Pushes the config to the SDK. Unless the stream type is HY_PRIVATE, it sends per-stream
    // settings keyed by mStreamId, optionally computing that id first. It then sends app-wide
    // buffer and callback settings and updates the media player. setConfig passes true;
    // setStreamMessages passes false because generateStreamId has already set the id.
    private void init(boolean isGenerateStreamId) {
        if (mConfig.getStreamType() != HYConstant.STREAM_MODE_TYPE.HY_PRIVATE) {
            if (isGenerateStreamId) {
                // The id is derived from the config's stream type, anchor uid, code rate times
                // 1000 and map.
                mStreamId = mMedia.getStreamID(mConfig.getStreamType().getType(), mConfig.getAnchorUid(), mConfig.getCoderate() * 1000, mConfig.getMap());
            }
            Map<Integer, Integer> configs = new HashMap<>();
            configs.put(123, mInitParam.enableHardwareDecoder ? 1 : 0);
            configs.put(126, mInitParam.enableHevcHardwareDecoder ? 1 : 0);
            configs.put(1600, mConfig.isUseNewStreamManagement() ? 1 : 0);
            configs.put(1601, mConfig.isCarryNewwStreamPackage() ? 1 : 0);
            configs.put(1680, mConfig.getGameId());
            configs.put(1611, mConfig.IsUsingReUrl() ? 1 : 0);
            configs.put(1681, mConfig.resolutionSwitched() ? 1 : 0);
            configs.put(1682, mConfig.firstJoin() ? 1 : 0);
            // Each 64-bit time is sent as two int entries: the shift keeps the high 32 bits and
            // the cast keeps the low 32. For example, 0x100000005 gives 1 for the first key and 5
            // for the second.
            configs.put(1602, (int) ((mConfig.getStreamPackageStartTime() >> 32) & 0xFFFFFFFF));
            configs.put(1603, (int) (mConfig.getStreamPackageStartTime() & 0xFFFFFFFF));
            configs.put(1604, (int) ((mConfig.getStreamPackageEndTime() >> 32) & 0xFFFFFFFF));
            configs.put(1605, (int) (mConfig.getStreamPackageEndTime() & 0xFFFFFFFF));
            configs.put(1606, (int) ((mConfig.getStartPlayTime() >> 32) & 0xFFFFFFFF));
            configs.put(1607, (int) (mConfig.getStartPlayTime() & 0xFFFFFFFF));
            configs.put(1608, (int) ((mConfig.getWrapperStartPlayTime() >> 32) & 0xFFFFFFFF));
            configs.put(1609, (int) (mConfig.getWrapperStartPlayTime() & 0xFFFFFFFF));
            configs.put(4103, mConfig.getIsFreeData() ? 1 : 0);
            configs.put(4301, mConfig.isForceFlv() ? 1 : 0);
            configs.put(4302, mConfig.isOpenHDR() ? 1 : 0);

            HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetStreamConfigs(mAppId, configs, mStreamId));

            if (mConfig.getJsonConfig() != "") {
                HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetJsonConfigs(mAppId, mConfig.getJsonConfig(), mStreamId));
            }

            // Pending begin times are sent once for the current stream and then cleared, so a
            // later switch does not report them again.
            if (mUIBeginTime != 0) {
                HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetOnUiBegin(true, mUIBeginTime, mStreamId));
                mUIBeginTime = 0;
            }

            if (mBussinessBeginTime != 0) {
                HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetOnBusinessBegin(true, mBussinessBeginTime, mStreamId));
                mBussinessBeginTime = 0;
            }

            // Recording settings are sent only when a cache directory is configured.
            if (!TextUtils.isEmpty(mConfig.getRecorderCacheDir())) {
                HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetRecorderConfigs(mConfig.getRecorderCacheDir(), mConfig.getMaxRecordSeconds(), mStreamId));
            }
        }
        // From here on the settings apply to every stream type, HY_PRIVATE included.
        mStreamType = mConfig.getStreamType();
        // Must run before the map below is filled, because it may replace the login model and both
        // minimum buffers that the map reads.
        checkPlayModeByDymConifg();
        Map<Integer, Integer> configs = new HashMap<>();
        configs.put(1211, mConfig.isVideoDecodedCallback() ? 1 : 0);
        configs.put(1212, mConfig.isAudioDecodedCallback() ? 1 : 0);
        configs.put(106, mConfig.getVideoMinBuffer());
        configs.put(202, mConfig.getAudioMinBuffer());
        configs.put(0, mConfig.getLoginModel());
        configs.put(111, mConfig.isAutoSubscribe() ? 1 : 0);
        // The low-delay decoder setting is sent only when HYMedia enables it, both here and in the
        // media player config below.
        if (HYMedia.getInstance().getEnableDecodeLowDelay()) {
            configs.put(1500, mConfig.isEnableDecoderLowDelayMode() ? 1 : 0);
        }
        configs.put(16, mConfig.isFastHighPlay() ? 1 : 0);
        // Unlike YCSetStreamConfigs above, this request carries only the app id, not a stream id.
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetConfigs(mAppId, configs));

        // Absent in audio mode. Otherwise the decoder learns the configured codec here, replacing
        // the none mime set in the constructor.
        if (mMediaPlayer != null) {
            HYMediaConfig config = new HYMediaConfig();
            config.setString("mime", mConfig.getCodecType().getType());
            config.setBoolean("resetHardDecoderIfSizeChanged", mConfig.isReSetDecoderIfSizeChanged());
            if (HYMedia.getInstance().getEnableDecodeLowDelay()) {
                config.setBoolean("decode_lowdelay_mode", mConfig.isEnableDecoderLowDelayMode());
            }
            mMediaPlayer.updateMediaConfig(config);
            mMediaPlayer.enableVideoRender(mConfig.isEnableVideoRender());
        }
    }

    // True for the current stream and for any pending backup stream from a switch. handle() uses
    // it for messages that may come from the new stream before the switch settles; other cases
    // compare with mStreamId alone.
    private synchronized boolean isMyStreamId(long streamId) {
        if (mStreamId == streamId) {
            return true;
        }
        if (mBackupStreamIds.contains(streamId)) {
            YCLog.info(TAG, "backupstreams has id " + streamId);
            return true;
        }
        return false;
    }

    // Falls back to defaultValue for null, empty or non-numeric input, and also for values outside the int
    // range. For example, "12a" and "2147483648" both give defaultValue.
    public static int myStringtoInt(String value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        if (value.isEmpty()) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    // Called on the handler thread after a render start. Outside the started, not-released window
    // it only logs, so a late render callback after stopPlay or release sends nothing.
    private void notifyRenderStart() {
        if (mIsStart.get() && !mIsRelease.get()) {
            mMedia.requestMethod(new YCMediaRequest.YCNotifyRenderStart(mStreamId));
        } else {
            YCLog.error(TAG, "notifyRenderStart isStart:" + mIsStart.get() + " isRelease:" + mIsRelease.get() + " streamId:" + mStreamId + mDescription);
        }
    }

    // Recreates the data source for the current mStreamId, with the app id as group id, and
    // restarts the media player. Ignored outside the started, not-released window or without a
    // media player.
    private void onRestartStream(long streamId, int newStreamType, int preStreamType, String url, int bitRate) {
        if (mIsStart.get() && !mIsRelease.get()) {
            YCLog.info(TAG, "onRestartStream streamId:" + streamId + ", newStreamType:" + newStreamType + ", preStreamType:" + preStreamType);
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mDataSource = new HYMDataSource(mStreamId);
                mDataSource.setGroupId(HYMedia.getInstance().getAppId());
                mMediaPlayer.setDataSource(mDataSource);
                mMediaPlayer.start();
            }
        } else {
            YCLog.error(TAG, "onRestartStream isStart:" + mIsStart.get() + ", isRelease:" + mIsRelease.get() + ", streamId:" + mStreamId + mDescription);
        }
    }

    // True for any value of the SDK setting other than a missing one or "0"; "1" and "2" both give
    // true.
    private boolean parseBoolConfig(String key) {
        if (key == null) {
            return false;
        }
        String value = HYMedia.getInstance().getSdkConfig(key);
        if (value == null || value.equals("0")) {
            return false;
        }
        return true;
    }

    // Called when a switch succeeds and keeps only the given id. With backups {7, 9} and streamId
    // 9 the set becomes {9}; if the id is not in the set, it ends empty. Comparing iter.next()
    // with a long unboxes it, so the test is by value.
    private synchronized void removeAllBackupStream(long streamId) {
        Iterator<Long> iter = mBackupStreamIds.iterator();
        while (iter.hasNext()) {
            if (iter.next() != streamId) {
                iter.remove();
            }
        }
        YCLog.info(TAG, "removeAllBackupStream target stream " + mStreamId + " has " + mBackupStreamIds.size() + " backupstreams");
    }

    // Splits a comma list into items, used for the flv ip list from a switch result. "a,b,c" gives
    // [a, b, c], and "a,b," gives [a, b] because the loop ends on the empty rest. An empty string
    // gives an empty list.
    private List<String> stringToList(String text) {
        List<String> list = new ArrayList<>();
        while (text.length() > 0) {
            int idx = text.indexOf(",");
            if (idx <= 0) {
                list.add(text);
                break;
            }
            list.add(text.substring(0, idx));
            text = text.substring(idx + 1, text.length());
        }
        return list;
    }

    // Ignored after release or in audio mode; otherwise the layout is handed to the media player
    // for rendering.
    public void addVideoView(Context context, HYMVideoLayout videoLayout) {
        YCLog.info(TAG, "addVideoView streamId:" + mStreamId + " isRelease:" + mIsRelease.get() + mDescription);
        if (mMediaPlayer != null && !mIsRelease.get()) {
            mMediaPlayer.addVideoLayout(context, videoLayout);
        }
    }

    // Ties this player's stream to the other player's stream only while this one is started. The
    // other player must be non-null, because its id is read for the log before the check.
    public void bindAudioStream(HYLivePlayer audioPlayer) {
        YCLog.info(TAG, "bindAudioStream isStart:" + mIsStart.get() + " streamId:" + mStreamId + " livePlayer:" + audioPlayer + " audioStreamId:" + audioPlayer.getStreamId() + mDescription);
        if (this.mIsStart.get()) {
            HYMedia.getInstance().requestMethod(new YCMediaRequest.YCTieAVStream(mStreamId, audioPlayer.getStreamId()));
        }
    }

    // Delegates to HYMedia for this player's handler; block is passed through unchanged.
    public void cancelAllMessageCallback(boolean block) {
        HYMedia.getInstance().cancelAllMessageCallback(mMsgHandler, block);
    }

    public void cancelMessageCallback(int msgId, boolean block) {
        HYMedia.getInstance().cancelMessageCallback(mMsgHandler, msgId, block);
    }

    public HYLivePlayerConfig getConfig() {
        return mConfig;
    }

    // Builds a catch-duration request for the current stream, sends it, and returns the value the
    // request holds once requestMethod returns.
    public long getRecordCatchDuration() {
        YCMediaRequest.YCGetRecordParams request = new YCMediaRequest.YCGetRecordParams(mStreamId, YCMediaRequest.YCGetRecordParams.ParamsType.E_VOD_GET_CATCH_DURATION);
        HYMedia.getInstance().requestMethod(request);
        return request.getParam();
    }

    /**
     * 获取当前playerView截图
     */
    public void getScreenshot(HYMediaPlayer.OnScreenshotListener listener) {
        YCLog.info(TAG, "getScreenshot streamId:" + mStreamId + " isRelease:" + mIsRelease.get() + mDescription);
        // Skipped after release or in audio mode, and then the listener is not called.
        if (mMediaPlayer != null && !mIsRelease.get()) {
            mMediaPlayer.getScreenshot(listener);
        }
    }

    public int getSpeakVolume() {
        return mSpeakeVolume;
    }

    public long getSpeakerId() {
        return mSpeakerId;
    }

    // Package-private; bindAudioStream reads another player's id through it.
    long getStreamId() {
        return mStreamId;
    }

    public String getStreamName() {
        return mStreamName;
    }

    // The SDK looks the DTS info up by the current stream id.
    public HYConstant.HyDtsInfo getVideoDtsInfo() {
        return mMedia.getVideoDtsInfo(mStreamId);
    }

    // The packed resolution holds the height in the low 16 bits and the width in the high 16, so
    // 0x07800438 gives 1080 (0x0438) here. Returns 0 before metadata arrives or after the stream
    // stops.
    public int getVideoHeight() {
        int height = 0;
        if (mMetaDatas != null && mMetaDatas.get((byte) YCMessage.VideoMetaDataKey.MST_VIDEO_RESOLUTION) != null) {
            height = (mMetaDatas.get((byte) YCMessage.VideoMetaDataKey.MST_VIDEO_RESOLUTION) & 0x0000ffff);
        }
        return height;
    }

    /**
     * 获取当前流视频渲染pts
     */
    public long getVideoRenderPts() {
        // A zero id means no stream is set up yet, so 0 is returned, which startRecord treats as
        // having no render position.
        if (mStreamId == 0) {
            YCLog.error(TAG, "getVideoRenderPts with invalid streamId, " + mDescription);
            return 0;
        }
        // With hardware decoding the media player renders and knows the PTS. Otherwise, or in
        // audio mode, the SDK is asked.
        return (mInitParam.enableHardwareDecoder && mMediaPlayer != null) ? mMediaPlayer.getRendrPTS() : mMedia.getVideoRenderPts(mStreamId);

    }

    // The width is the high 16 bits of the packed value, so 0x07800438 gives 1920 (0x0780).
    public int getVideoWidth() {
        int width = 0;
        if (mMetaDatas != null && mMetaDatas.get((byte) YCMessage.VideoMetaDataKey.MST_VIDEO_RESOLUTION) != null) {
            width = (mMetaDatas.get((byte) YCMessage.VideoMetaDataKey.MST_VIDEO_RESOLUTION) >> 16) & 0x0000ffff;
        }
        return width;
    }

    // Runs on the player's handler thread for each HYMedia message; msg.what selects the payload
    // type carried in msg.obj. Most cases drop messages for other players by comparing the
    // payload's stream id. Listener calls are skipped while no listener is set, and unknown codes
    // are ignored.
    public void handle(Message msg) {
        switch (msg.what) {
            case 101: {
                YCMessage.VideoLinkInfo linkInfo = (YCMessage.VideoLinkInfo) msg.obj;
                // Link-state messages are matched against the current stream only, not against
                // backup streams.
                if (mStreamId == linkInfo.streamID) {
                    HYConstant.LivePlayerPlayEventType event = HYConstant.LivePlayerPlayEventType.PLAY_EVENT_UNKNOW;
                    // States 0 to 3 map to connect, connected, disconnected and server reject.
                    // Connected also passes the link ip and port to the listener first. States
                    // above 3 send no event.
                    switch (linkInfo.state) {
                        case 3:
                            event = HYConstant.LivePlayerPlayEventType.STREAM_LINK_SERVER_REJECT;
                            break;
                        case 2:
                            event = HYConstant.LivePlayerPlayEventType.STREAM_LINK_DISCONNECTED;
                            break;
                        case 1:
                            event = HYConstant.LivePlayerPlayEventType.STREAM_LINK_CONNECTED;
                            if (mPlayListener != null) {
                                mPlayListener.onVideoLinkInfoNotify(linkInfo.ip, linkInfo.port);
                                YCLog.info(TAG, "onVideoLinkInfoNotity, state: " + linkInfo.state + ", ip:" + linkInfo.ip + ", port:" + linkInfo.port);

                            }
                            break;
                        case 0:
                            event = HYConstant.LivePlayerPlayEventType.STREAM_LINK_CONNECT;
                            break;
                        default:
                            break;
                    }
                    if (mPlayListener != null && linkInfo.state <= 3) {
                        mPlayListener.onPlayEvent(this, event);
                    }
                }
            }
            break;
            case 102: {
                YCMessage.VideoStreamInfo streamInfo = (YCMessage.VideoStreamInfo) msg.obj;
                if (mStreamId == streamInfo.streamId) {
                    HYConstant.LivePlayerPlayEventType event;
                    // State 4 only reports a broken stream. State 3 reports stop and drops the
                    // metadata, so width and height read 0 afterward. State 2 reports start, and
                    // state 1 stores the metadata before reporting arrival.
                    switch (streamInfo.state) {
                        case 4:
                            if (mPlayListener != null) {
                                mPlayListener.onPlayEvent(this, HYConstant.LivePlayerPlayEventType.STREAM_BROKEN_NOTIFY);
                            }
                            break;
                        case 3:
                            event = HYConstant.LivePlayerPlayEventType.VIDEO_STREAM_STOP;
                            YCLog.info(TAG, "onPlayEvent:" + event + mDescription);
                            if (mPlayListener != null) {
                                mPlayListener.onPlayEvent(this, event);
                            }
                            mMetaDatas = null;
                            break;
                        case 2:
                            event = HYConstant.LivePlayerPlayEventType.VIDEO_STREAM_START;
                            YCLog.info(TAG, "onPlayEvent:" + event + mDescription);
                            if (mPlayListener != null) {
                                mPlayListener.onPlayEvent(this, event);
                            }
                            break;
                        case 1:
                            event = HYConstant.LivePlayerPlayEventType.VIDEO_STREAM_ARRIVE;
                            YCLog.info(TAG, "onPlayEvent:" + event + mDescription);
                            mMetaDatas = streamInfo.metaDatas;
                            // Without a data source (audio mode, or before any start), the arrive
                            // case ends here. The metadata is still stored, but the listener does
                            // not get VIDEO_STREAM_ARRIVE.
                            if (mDataSource == null) return;
                            mDataSource.setGroupId(streamInfo.userGroupId); // 设置和流相关的groupId
                            if (mPlayListener != null) {
                                mPlayListener.onPlayEvent(this, event);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            break;
            case 103: {
                // Only render state 1 is reported, as a render stop.
                YCMessage.VideoRenderInfo videoRenderInfo = (YCMessage.VideoRenderInfo) msg.obj;
                if (mStreamId == videoRenderInfo.streamId && videoRenderInfo.state == 1) {
                    if (mPlayListener != null) {
                        mPlayListener.onPlayEvent(this, HYConstant.LivePlayerPlayEventType.VIDEO_RENDER_STOP);
                    }
                }
            }
            break;
            case 108: {
                YCMessage.VideoMetaInfo videoMetaInfo = (YCMessage.VideoMetaInfo) msg.obj;
                // From here on many cases use isMyStreamId, so statistics from a pending switch
                // stream also reach the listener.
                if (isMyStreamId(videoMetaInfo.streamId)) {
                    if (mPlayListener != null) {
                        mPlayListener.onVideoMetaInfoNotify(videoMetaInfo.bitRate, videoMetaInfo.frameRate);
                    }
                }
            }
            break;
            case 109: {
                YCMessage.NoVideoInfo noVideoInfo = (YCMessage.NoVideoInfo) msg.obj;
                if (isMyStreamId(noVideoInfo.streamId)) {
                    if (mPlayListener != null) {
                        mPlayListener.onNoVideoInfo(noVideoInfo.reason);
                    }
                }
            }
            break;
            case 110: {
                YCMessage.VideoDecodeSlowInfo videoDecodeSlowInfo = (YCMessage.VideoDecodeSlowInfo) msg.obj;
                if (isMyStreamId(videoDecodeSlowInfo.streamId)) {
                    if (mPlayListener != null) {
                        mPlayListener.onVideoDecodeSlowNotify(videoDecodeSlowInfo.bitRate, videoDecodeSlowInfo.frameRate, videoDecodeSlowInfo.decodeRate, videoDecodeSlowInfo.width, videoDecodeSlowInfo.height);
                    }
                }
            }
            break;
            case 111: {
                YCMessage.VideoFrameLossInfo videoFrameLossInfo = (YCMessage.VideoFrameLossInfo) msg.obj;
                if (isMyStreamId(videoFrameLossInfo.streamId)) {
                    if (mPlayListener != null) {
                        mPlayListener.onVideoFrameLossNotify(videoFrameLossInfo.duration, videoFrameLossInfo.frameRate, videoFrameLossInfo.playCnt, videoFrameLossInfo.netLossCnt, videoFrameLossInfo.discardCnt, videoFrameLossInfo.rawFrameEmptyCnt);
                    }
                }
            }
            break;
            case 123: {
                YCMessage.VideoViewerStatInfo videoViewerStatInfo = (YCMessage.VideoViewerStatInfo) msg.obj;
                if (isMyStreamId(videoViewerStatInfo.streamID)) {
                    if (mPlayListener != null) {
                        mPlayListener.onVideoViewerStat(videoViewerStatInfo.uid, videoViewerStatInfo.statMap, videoViewerStatInfo.streamMap, videoViewerStatInfo.streamName, videoViewerStatInfo.streamHost, videoViewerStatInfo.mBitRate, videoViewerStatInfo.timeInterval, videoViewerStatInfo.streamUrl);
                    }
                }
            }
            break;
            case 117: {
                YCMessage.VideoP2PStatInfo videoP2PStatInfo = (YCMessage.VideoP2PStatInfo) msg.obj;
                if (isMyStreamId(videoP2PStatInfo.streamId)) {
                    if (mPlayListener != null) {
                        mPlayListener.onVideoP2PStatInfo(videoP2PStatInfo.appId, videoP2PStatInfo.lineId, videoP2PStatInfo.codecType, videoP2PStatInfo.anchorId, videoP2PStatInfo.retCode, videoP2PStatInfo.codeRate, videoP2PStatInfo.hardDecode, videoP2PStatInfo.tsdbSumMap, videoP2PStatInfo.tsdbCntMap, videoP2PStatInfo.statMap, videoP2PStatInfo.tsdbMsgMap);
                    }
                }
            }
            break;
            case 202: {
                // Audio state 2 reports stop. State 1 records the speaker uid and sends the stored
                // mute flag, which is how a setMute made before the speaker was known takes
                // effect.
                YCMessage.AudioSpeakerInfo audioSpeakerInfo = (YCMessage.AudioSpeakerInfo) msg.obj;
                if (mStreamId == audioSpeakerInfo.streamId) {
                    HYConstant.LivePlayerPlayEventType event;
                    switch (audioSpeakerInfo.state) {
                        case 2:
                            event = HYConstant.LivePlayerPlayEventType.AUDIO_STREAM_STOP;
                            YCLog.info(TAG, "onPlayEvent:" + event + " streamId:" + mStreamId + mDescription);
                            if (mPlayListener != null) {
                                mPlayListener.onPlayEvent(this, event);
                            }
                            break;
                        case 1:
                            mSpeakerId = audioSpeakerInfo.uid;
                            HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetUidMute(mStreamId, mMuteAudioStream ? 1 : 0));
                            event = HYConstant.LivePlayerPlayEventType.AUDIO_STREAM_ARRIVE;
                            YCLog.info(TAG, "onPlayEvent:" + event + " streamId:" + mStreamId + mDescription);
                            if (mPlayListener != null) {
                                mPlayListener.onPlayEvent(this, event);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            break;
            case 216: {
                YCMessage.AudioRenderVolumeInfo audioRenderVolumeInfo = (YCMessage.AudioRenderVolumeInfo) msg.obj;
                if (mStreamId == audioRenderVolumeInfo.streamId) {
                    // The volume is kept for getSpeakVolume and reported together with the current
                    // speaker uid.
                    mSpeakeVolume = audioRenderVolumeInfo.volume;
                    if (mPlayListener != null) {
                        mPlayListener.onVoiceRenderVolume(mSpeakerId, mSpeakeVolume);
                    }
                }
            }
            break;
            case 204: {
                YCMessage.AudioVolumeInfo audioVolumeInfo = (YCMessage.AudioVolumeInfo) msg.obj;
                if (isMyStreamId(audioVolumeInfo.streamId)) {
                    if (mPlayListener != null) {
                        mPlayListener.onAudioRenderVolume(audioVolumeInfo.uid, audioVolumeInfo.volume);
                    }
                }
            }
            break;
            case 214:
                YCLog.info(TAG, "onNoAvailableVPInfo: " + mDescription);
                break;
            case 400: {
                YCMessage.VideoNoHardDecodeInfo videoNoHardDecodeInfo = (YCMessage.VideoNoHardDecodeInfo) msg.obj;
                if (isMyStreamId(videoNoHardDecodeInfo.streamId)) {
                    if (mPlayListener != null) {
                        // Codec type 2002 selects the HEVC error pair; within each pair, the flag
                        // in the message picks the hard or soft variant.
                        if (videoNoHardDecodeInfo.codecType == 2002) {
                            if (videoNoHardDecodeInfo.hwHevcDecode) {
                                mPlayListener.onError(this, HYConstant.LivePlayerError.HARD_HEVC_DECODE_NOSUPPORT);
                            } else {
                                mPlayListener.onError(this, HYConstant.LivePlayerError.SOFT_HEVC_DECODE_NOSUPPORT);
                            }
                        } else {
                            if (videoNoHardDecodeInfo.hwDecode) {
                                mPlayListener.onError(this, HYConstant.LivePlayerError.HARD_DECODE_NOSUPPORT);
                            } else {
                                mPlayListener.onError(this, HYConstant.LivePlayerError.SOFT_DECODE_NOSUPPORT);
                            }
                        }
                    }
                }
            }
            break;
            case 404: {
                YCMessage.FlvOverHttpLinkStatus flvOverHttpLinkStatus = (YCMessage.FlvOverHttpLinkStatus) msg.obj;
                if (isMyStreamId(flvOverHttpLinkStatus.streamId)) {
                    if (mPlayListener != null) {
                        mPlayListener.onFlvOverHttpStatus(flvOverHttpLinkStatus.publishId, flvOverHttpLinkStatus.flvId, flvOverHttpLinkStatus.status, flvOverHttpLinkStatus.httpCode, flvOverHttpLinkStatus.addr, flvOverHttpLinkStatus.rtt);
                    }
                }
            }
            break;
            case 405: {
                YCMessage.CodeTypeInfo codeTypeInfo = (YCMessage.CodeTypeInfo) msg.obj;
                // Matched by speaker uid rather than stream id, so it relies on the audio-arrive
                // message having set mSpeakerId.
                if (mSpeakerId == codeTypeInfo.uid) {
                    if (mPlayListener != null) {
                        mPlayListener.onVideoCodeType(codeTypeInfo.codeType);
                    }
                }
            }
            break;
            case 408: {
                YCMessage.CdnFlow cdnFlow = (YCMessage.CdnFlow) msg.obj;
                if (mStreamId == cdnFlow.streamId) {
                    if (mPlayListener != null) {
                        mPlayListener.onCdnRate(cdnFlow.publishId, cdnFlow.flvId, cdnFlow.type, cdnFlow.dataRate);
                    }
                }
            }
            break;
            case 503: {
                YCMessage.SetVpListResult setVpListResult = (YCMessage.SetVpListResult) msg.obj;
                if (isMyStreamId(setVpListResult.streamId)) {
                    if (mPlayListener != null) {
                        mPlayListener.onSetVpListResult(setVpListResult.status, setVpListResult.streamName);
                    }
                    YCLog.info(TAG, "onSetVpListResult streamId:" + mStreamId + " streamName:" + setVpListResult.streamName + " status:" + setVpListResult.status + mDescription);
                }
            }
            break;
            case 1103: {
                YCMessage.RecorderStatus recorderStatus = (YCMessage.RecorderStatus) msg.obj;
                if (mStreamId == recorderStatus.streamId) {
                    if (mPlayListener != null) {
                        mPlayListener.onRecorderStatus(recorderStatus.level, recorderStatus.status, recorderStatus.param1, recorderStatus.param2);
                    }
                }
            }
            break;
            case 1104: {
                YCMessage.RecorderRecord recorderRecord = (YCMessage.RecorderRecord) msg.obj;
                if (mStreamId == recorderRecord.streamId) {
                    if (mPlayListener != null) {
                        mPlayListener.onRecorderRecord(recorderRecord.status, recorderRecord.path, recorderRecord.duration);
                    }
                }
            }
            break;
            case 605: {
                YCMessage.DecodedVideoData videoData = (YCMessage.DecodedVideoData) msg.obj;
                // The decoded buffer is released right after the listener returns, so the listener
                // must copy anything it keeps.
                if (isMyStreamId(videoData.streamId)) {
                    if (mPlayListener != null) {
                        mPlayListener.onDecodedVideoData(videoData);
                    }
                    videoData.release();
                }
            }
            break;
            case 606: {
                YCMessage.DecodedAudioData audioData = (YCMessage.DecodedAudioData) msg.obj;
                if (isMyStreamId(audioData.streamId)) {
                    if (mPlayListener != null) {
                        mPlayListener.onDecodedAudioData(audioData.sampleRate, audioData.channels, audioData.bitsPerSample, audioData.data);
                    }
                    // As with video, the audio data is released once the listener returns.
                    audioData.release();
                }
            }
            break;
            case 820: {
                // Result of a switch started by startPlay2 or switchStream, matched by its target
                // id against the current stream id.
                YCMessage.SwitchStreamResult switchStreamResult = (YCMessage.SwitchStreamResult) msg.obj;
                if (mStreamId == switchStreamResult.targetStreamId) {
                    YCLog.info(TAG, "onSwitchStreamResult: targetStreamId: " + switchStreamResult.targetStreamId +
                            " backupStreamId " + switchStreamResult.backupStreamId +
                            " result " + switchStreamResult.result +
                            " errCode " + switchStreamResult.errCode +
                            " autoRate " + switchStreamResult.autoBitrate);

                    boolean autoBitrate = false;
                    if (switchStreamResult.autoBitrate == 1) {
                        autoBitrate = true;
                    }

                    // On a successful auto-bitrate switch the config takes the new settings: bit
                    // rate divided by 1000 (2000000 becomes 2000), line id, p2p map, flv ip list
                    // and codec. Codec 0 is H.264, 1 is H.265, and any other value keeps the old
                    // codec. mStreamId itself is not changed here.
                    if (switchStreamResult.result && autoBitrate && mConfig != null) {
                        mConfig.setCoderate(switchStreamResult.currentBitrate / 1000);
                        mConfig.setLineId(switchStreamResult.lineId);
                        mConfig.setMap(switchStreamResult.p2pMap);
                        List<String> ipList = stringToList(switchStreamResult.flvIpList);
                        mConfig.setIpList(ipList);
                        switch (switchStreamResult.codecType) {
                            case 0:
                                mConfig.setCodecType(HYConstant.CODEC_MIME_TYPE.CODEC_MIME_H264);
                                break;
                            case 1:
                                mConfig.setCodecType(HYConstant.CODEC_MIME_TYPE.CODEC_MIME_H265);
                        }
                    }

                    // After any success, backup ids other than the result's backup id are dropped,
                    // so only that stream stays accepted by isMyStreamId.
                    if (switchStreamResult.result) {
                        removeAllBackupStream(switchStreamResult.backupStreamId);
                    }

                    if (mPlayListener != null) {
                        // errCode is converted with valueOf on the result's ErrorCode type, and
                        // the bit rate goes out divided by 1000.
                        mPlayListener.onSwitchStreamResult(this, switchStreamResult.result, YCMessage.SwitchStreamResult.ErrorCode.valueOf(switchStreamResult.errCode), autoBitrate, switchStreamResult.currentBitrate / 1000);
                    }
                }
            }
            break;
            case 821: {
                YCMessage.OnStartAutoBitrateSwitch switchBitrate = (YCMessage.OnStartAutoBitrateSwitch) msg.obj;
                if (mStreamId == switchBitrate.targetStreamId) {
                    // The backup stream is registered before the listener runs, so its messages
                    // are accepted from now on.
                    addBackupStreamId(switchBitrate.backupStreamId);
                    YCLog.info(TAG, "onStartAutoDalneBex: targetStreamId: " + switchBitrate.targetStreamId +
                            " backupStreamId " + switchBitrate.backupStreamId +
                            " formerRate " + switchBitrate.formerBitrate +
                            " curRate " + switchBitrate.currentBitrate);

                    if (mPlayListener != null) {
                        // Both bit rates reach the listener divided by 1000: 4000000 and 2000000
                        // become 4000 and 2000.
                        mPlayListener.onStartAutoDalneBex(this, switchBitrate.formerBitrate / 1000, switchBitrate.currentBitrate / 1000);
                    }
                }
            }
            break;
            case 804: {
                YCMessage.HYStreamDelay hyStreamDelay = (YCMessage.HYStreamDelay) msg.obj;
                if (isMyStreamId(hyStreamDelay.streamId)) {
                    if (mPlayListener != null) {
                        mPlayListener.onHYStreamDelayReport(hyStreamDelay.notifys);
                    }
                }
            }
            break;
            case 806: {
                YCMessage.MixAudioVolume mixAudioVolume = (YCMessage.MixAudioVolume) msg.obj;
                if (isMyStreamId(mixAudioVolume.streamId)) {
                    if (mPlayListener != null) {
                        mPlayListener.onMixAudioVolume(mixAudioVolume.mpUidsVolume);
                    }
                }
            }
            break;
            case 807: {
                YCMessage.TransTimeInfo transTimeInfo = (YCMessage.TransTimeInfo) msg.obj;
                // Frame timing messages are passed on without any stream id check.
                if (mPlayListener != null) {
                    mPlayListener.onTransTimeInfo(transTimeInfo.frameId, transTimeInfo.timeInfos);
                }
            }
            break;
            case 801: {
                YCMessage.VideoStageTime videoStageTime = (YCMessage.VideoStageTime) msg.obj;
                if (isMyStreamId(videoStageTime.streamId)) {
                    if (mPlayListener != null) {
                        mPlayListener.onVideoStageTime(videoStageTime.videoStage, videoStageTime.timestamp);
                    }
                }
            }
            break;
            case 1400: {
                YCMessage.PlayParam playParam = (YCMessage.PlayParam) msg.obj;
                if (isMyStreamId(playParam.streamId)) {
                    // Stream type and reason arrive as enum ordinals, and an ordinal at or past
                    // the end keeps UNKNOWN_STREAM or UNKNOW. Codec 0 maps to H.264, 1 to H.265,
                    // and anything else to none.
                    HYConstant.STREAM_MODE_TYPE streamType = HYConstant.STREAM_MODE_TYPE.UNKNOWN_STREAM;
                    if (playParam.streamType < HYConstant.STREAM_MODE_TYPE.values().length) {
                        streamType = HYConstant.STREAM_MODE_TYPE.values()[playParam.streamType];
                    }
                    if (mPlayListener != null) {
                        HYConstant.CODEC_MIME_TYPE type = HYConstant.CODEC_MIME_TYPE.CODEC_MIME_NONE;
                        switch (playParam.codecType) {
                            case 0:
                                type = HYConstant.CODEC_MIME_TYPE.CODEC_MIME_H264;
                                break;
                            case 1:
                                type = HYConstant.CODEC_MIME_TYPE.CODEC_MIME_H265;
                                break;
                            default:
                                break;
                        }
                        HYConstant.ON_PLAY_PARAM_REASON reason = HYConstant.ON_PLAY_PARAM_REASON.UNKNOW;
                        if (playParam.reason < HYConstant.ON_PLAY_PARAM_REASON.values().length) {
                            reason = HYConstant.ON_PLAY_PARAM_REASON.values()[playParam.reason];
                        }
                        mPlayListener.onPlayParam(this, playParam.codeRate, playParam.lineId, type, streamType, reason, playParam.isAutoBitRate, playParam.url);
                    }
                    // The SDK's stream type replaces mStreamType even without a listener. This
                    // changes the stop requests stopPlay sends and the type startPlay(url, reason)
                    // uses.
                    if (mStreamType != streamType) {
                        YCLog.info(TAG, "onPlayParam streamId:" + playParam.streamId + " update mStreamType:" + mStreamType + " -> " + streamType);
                        mStreamType = streamType;
                    }
                }
            }
            break;
            case 1402: {
                YCMessage.RestartStream onRestartStream = (YCMessage.RestartStream) msg.obj;
                if (isMyStreamId(onRestartStream.streamId)) {
                    // The restart uses this player's current mStreamId, even when the message came
                    // for a backup id.
                    onRestartStream(onRestartStream.streamId, onRestartStream.newStreamType, onRestartStream.preStreamType, onRestartStream.url, onRestartStream.bitRate);
                }
            }
            break;
            case 1403: {
                YCMessage.UpdateAutoXp2pUrl updateAutoXp2pUrl = (YCMessage.UpdateAutoXp2pUrl) msg.obj;
                isMyStreamId(updateAutoXp2pUrl.streamId);
            }
            break;
            case 1260: {
                YCMessage.StructuredMsg structuredMsg = (YCMessage.StructuredMsg) msg.obj;
                if (mStreamId == structuredMsg.streamId) {
                    if (mPlayListener != null) {
                        mPlayListener.onRecvStructuredMsg(structuredMsg.data);
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    // True once a start call succeeds and until stopPlay; release also clears it through stopPlay.
    public boolean isPlaying() {
        return mIsStart.get();
    }

    // Join and quit requests are sent only while started; otherwise they are skipped without a
    // log.
    public void joinGroup(String groupId) {
        if (mIsStart.get()) {
            HYMedia.getInstance().requestMethod(new YCMediaRequest.YCJoinGroup(mStreamId, groupId));
        }
    }

    // Only logs; playback state is unchanged.
    public void pause() {
        YCLog.info(TAG, "pause url:" + mPlayUrl + " state:" + mIsStart + " streamId:" + mStreamId + mDescription);
    }

    public void quitGroup() {
        if (mIsStart.get()) {
            HYMedia.getInstance().requestMethod(new YCMediaRequest.YCQuitGroup(mStreamId));
        }
    }

    // Tears the player down once. The released flag is set first so concurrent view and start
    // calls bail out, then playback stops and the handler is removed from HYMedia so no further
    // SDK messages arrive. Finally the media player is released and the looper quits, which
    // discards anything still queued, including posted callbacks. A second call only logs.
    public void release() {
        YCLog.info(TAG, "release live player streamId:" + mStreamId + " isRelease:" + mIsRelease.get() + mDescription);
        if (mIsRelease.get()) {
            return;
        }
        mIsRelease.set(true);
        stopPlay();
        mMedia.removeMsgHandler(mMsgHandler);

        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }

        mHandleThread.quit();
    }

    public void removeVideoView(HYMVideoLayout videoLayout) {
        YCLog.info(TAG, "removeVideoView streamId:" + mStreamId + " isRelease:" + mIsRelease.get() + mDescription);
        if (mMediaPlayer != null && !mIsRelease.get()) {
            mMediaPlayer.removeVideoLayout(videoLayout);
        }
    }

    // Only logs, like pause.
    public void resume() {
        YCLog.info(TAG, "resume url:" + mPlayUrl + " state:" + mIsStart + " streamId:" + mStreamId + mDescription);
    }

    // The stored name is overwritten by the argument of the next startPlaySytaTo call.
    void setAppSysName(String appSysName) {
        mAppSysName = appSysName;
    }

    // Stored and sent once with the next stream id; see mBussinessBeginTime.
    public void setBusinessBeginTime(long uibegin) {
        YCLog.info(TAG, "setBusinessBeginTime:" + uibegin);
        mBussinessBeginTime = uibegin;
    }

    // Accepted only before starting and before release; a rejected config is logged and dropped.
    // Accepting it immediately computes a stream id and pushes all settings through init(true).
    public void setConfig(HYLivePlayerConfig config) {
        if (mIsStart.get() || mIsRelease.get()) {
            YCLog.info(TAG, "setConfig: " + config + " streamId:" + mStreamId + " isStart:" + mIsStart.get() + " isRelease:" + mIsRelease.get() + mDescription);
            return;
        }
        mConfig = config;
        YCLog.info(TAG, "setConfig: " + config + " streamId:" + mStreamId + mDescription);
        init(true);
    }

    // Like the other listener setters below, this forwards to the media player and is silently
    // dropped in audio mode; the released flag is not checked.
    public void setMonitorListener(HYMediaPlayer.OnMonitorListener listener) {
        YCLog.info(TAG, "setMonitorListener listener:" + listener + mDescription);
        if (mMediaPlayer != null) {
            mMediaPlayer.setMonitorListener(listener);
        }
    }

    // The flag is always stored, so later start requests and the next audio arrival carry it. The
    // SDK request goes out now only when a speaker uid is known.
    public void setMute(boolean mute) {
        YCLog.info(TAG, "setMute with StreamId: " + mStreamId + " mute: " + mute + mDescription);
        mMuteAudioStream = mute;
        if (mSpeakerId > 0) {
            HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetUidMute(mStreamId, mute ? 1 : 0));
        } else {
            YCLog.info(TAG, "setMute fail");
        }
    }

    // The time is kept until the next stream id is set up and then sent once.
    public void setOnUiBegin(boolean login, long uibegin) {
        YCLog.info(TAG, "setOnUiBegin:" + uibegin);
        mUIBeginTime = uibegin;
    }

    // The assignment is posted to the handler thread, so messages already queued ahead of it still
    // see the previous listener.
    public void setPlayerListener(final HYLivePlayerListenerAdapter listener) {
        YCLog.info(TAG, "setPlayerListener listener:" + listener);
        mMsgHandler.post(new Runnable() {
            @Override
            public void run() {
                YCLog.info(TAG, "handle setPlayerListener listener:" + listener);
                mPlayListener = listener;
            }
        });
    }

    public void setRotate(float x, float y, float z) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setRotate(x, y, z);
        }
    }

    public void setScale(float factor) {
        YCLog.info(TAG, "setScale:" + factor + mDescription);
        if (mMediaPlayer != null) {
            mMediaPlayer.setScale(factor);
        }
    }

    // Ignored when no stream exists yet or the map is null.
    public void setSdkHeartbeatReport(Map<String, String> dimension) {
        if (mStreamId == 0 || dimension == null) {
            YCLog.error(TAG, "setSdkHeartbeatReport with invalid streamId, " + mDescription + ", dimension:" + dimension);
            return;
        }
        YCMediaRequest.YCSetSdkHeartBeatReport request = new YCMediaRequest.YCSetSdkHeartBeatReport(mStreamId, dimension);
        HYMedia.getInstance().requestMethod(request);
    }

    public void setSeiDataListener(HYMediaPlayer.OnSeiDataListener listener) {
        YCLog.info(TAG, "setSeiDataListener listener:" + listener + mDescription);
        if (mMediaPlayer != null) {
            mMediaPlayer.setSeiDataListener(listener);
        }
    }

    public void setSid(long sid) {
        mSid = sid;
    }

    // Replacing the id leaves backup ids and the current data source as they are.
    void setStreamId(long streamId) {
        mStreamId = streamId;
    }

    // Stores cloned stream messages, skipping null values and dropping per line the first bit-rate
    // entry whose bitRate is 1, then forwards them to the SDK. Before playback starts it also
    // rebuilds the stream: old per-stream configs are removed and type, id and settings are
    // recomputed, so setConfig must have been called first.
    public void setStreamMessages(Map<Integer, HyStreamMessage> streamMsgs) {
        YCLog.info(TAG, "setStreamMessages! streamMsgs:" + (streamMsgs == null ? "is null" : ("size=" + streamMsgs.size())) + mDescription);

        Map<Integer, HyStreamMessage> tmpStreamMsgsMap = new HashMap<>();
        if (streamMsgs != null) {
            HyStreamMessage streamMsgtmp = null;
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<Integer, HyStreamMessage> entry : streamMsgs.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                // The clone keeps the caller's message unaffected by the removal below and by any
                // later edits here.
                streamMsgtmp = (HyStreamMessage) entry.getValue().clone();
                int i = 0;
                // Only the first matching entry is removed: for bit rates [1, 2000, 1] the copy
                // keeps [2000, 1].
                for (; i < streamMsgtmp.bitRateMessages.size(); i++) {
                    if (streamMsgtmp.bitRateMessages.get(i).bitRate == 1) {
                        break;
                    }
                }
                if (i < streamMsgtmp.bitRateMessages.size()) {
                    streamMsgtmp.bitRateMessages.remove(i);
                }
                builder.setLength(0);
                builder.append("show streamMessage lineId:" + entry.getKey() + " ");
                builder.append(streamMsgtmp.toString());
                YCLog.info(TAG, builder.toString());
                tmpStreamMsgsMap.put(entry.getKey(), streamMsgtmp);
            }
        }

        // The whole map is replaced, so lines absent from the new argument are gone.
        mStreamMsgsMap = tmpStreamMsgsMap;

        if (!mIsStart.get()) {
            // Removal uses the old id before generateStreamId replaces it, so this order is
            // required.
            mMedia.requestMethod(new YCMediaRequest.YCRemoveStreamConfigs(mStreamId));
            generateStreamType();
            generateStreamId();
            init(false);
        }
        // Sent in both cases; when already started, the current stream id and type are kept.
        mMedia.requestMethod(new YCMediaRequest.YCSetStreamMessages(mStreamId, mStreamType.getType(), tmpStreamMsgsMap));
    }

    void setStreamName(String streamName) {
        mStreamName = streamName;
    }

    public void setUseAsteroid(boolean use_ax) {
        YCLog.info(TAG, "setUseAsteroid:" + use_ax + mDescription);
        if (mMediaPlayer != null) {
            mMediaPlayer.setUseAsteroid(use_ax);
        }
    }

    public void setUseDoubleScreen(boolean useDoubleScreen) {
        YCLog.info(TAG, "setUseDoubleScreen:" + useDoubleScreen + mDescription);
        if (mMediaPlayer != null) {
            mMediaPlayer.setUseDoubleScreen(useDoubleScreen);
        }
    }

    public void setVideoFormatListener(HYMediaPlayer.OnVideoFormatListener listener) {
        YCLog.info(TAG, "setVideoFormatListener listener:" + listener + mDescription);
        if (mMediaPlayer != null) {
            mMediaPlayer.setVideoFormatListener(listener);
        }
    }

    // Skipped after release or in audio mode.
    public void setVideoScaleMode(HYMVideoLayout videoLayout, HYConstant.ScaleMode scaleMode) {
        YCLog.info(TAG, "setVideoScaleMode layout:" + videoLayout + " mode:" + scaleMode + " streamId:" + mStreamId + " isRelease:" + mIsRelease.get() + mDescription);
        if (mMediaPlayer != null && !mIsRelease.get()) {
            mMediaPlayer.setVideoScaleMode(videoLayout, scaleMode);
        }
    }

    public void setVideoSizeListener(HYMediaPlayer.OnVideoSizeListener listener) {
        YCLog.info(TAG, "setVideoSizeListener listener:" + listener + mDescription);
        if (mMediaPlayer != null) {
            mMediaPlayer.setVideoSizeListener(listener);
        }
    }

    // Sent for the current stream regardless of the started flag.
    public void setVoiceVolume(int volume) {
        YCLog.info(TAG, "setVoiceVolume, volume:  " + volume + mDescription);
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetVoiceVolume(mStreamId, volume));
    }

    // Package-private start of the media player alone, with a new data source for mStreamId and
    // the app id as group id. No effect in audio mode.
    void startMediaPlayer() {
        if (mMediaPlayer != null) {
            mDataSource = new HYMDataSource(mStreamId);
            mDataSource.setGroupId(HYMedia.getInstance().getAppId());
            mMediaPlayer.setDataSource(mDataSource);
            mMediaPlayer.start();
        }
    }

    // Uses the current mStreamType, with no mixing or relay flag and no bit-rate list.
    public void startPlay(String playUrl, HYConstant.PULL_STREAM_REASON reason) {
        startPlay(playUrl, mStreamType.getType(), 0, 0, reason, null);
    }

    // Starts a URL-based stream under the stream id set up earlier, and is rejected when already
    // started or released. It starts the media player, builds the request map and sends
    // YCStartStream with the config's anchor, sub id, line, code rate times 1000 and ip list. The
    // started flag is set right after the request.
    public void startPlay(String playUrl, int streamType, int isMixture, int isRelay, HYConstant.PULL_STREAM_REASON reason, Vector<Integer> listBitrate) {
        YCLog.info(TAG, "startPlay url: " + playUrl + " streamType:" + mConfig.getStreamType() + " streamId:" + mStreamId + mDescription);
        if (mIsStart.get() || mIsRelease.get()) {
            YCLog.error(TAG, "startPlay url isStart:" + mIsStart.get() + " isRelease:" + mIsRelease.get() + " streamId:" + mStreamId + mDescription);
            return;
        }
        mPlayUrl = playUrl;

        if (mMediaPlayer != null) {
            mDataSource = new HYMDataSource(mStreamId);
            mDataSource.setGroupId(HYMedia.getInstance().getAppId());
            mMediaPlayer.setDataSource(mDataSource);
            mMediaPlayer.start();
        }

        // The mute and pvAb entries are written into the map the config returns when it has one,
        // otherwise into a new map.
        Map<String, String> map = mConfig.getMap();
        if (map == null) {
            map = new HashMap<>();
        }
        map.put(tagMute, mMuteAudioStream ? "1" : "0");
        map.put(tagPvAbOexp, mConfig.getPvAbOexp());
        map.put(tagPvAbLiveId, "" + mConfig.getPvAbLiveId());
        int autoBitRate = mConfig.getAutoBitrate() ? 1 : 0;
        // A null list is sent as an empty vector.
        if (listBitrate == null) {
            listBitrate = new Vector<>();
        }
        mMedia.requestMethod(new YCMediaRequest.YCStartStream(streamType, mConfig.getAnchorUid(), mConfig.getSubSid(), mConfig.getLineId(), mPlayUrl.getBytes(), mConfig.getCoderate() * 1000, mConfig.getIpList(), map, mStreamId, autoBitRate, isMixture, isRelay, reason, listBitrate, null));
        updatePlayFlag(true);
    }

    // Starts from stored stream messages. With switchStream false it starts the current stream,
    // and the player must not be started. With true it switches to a newly derived stream id, and
    // the player must be started. Both are refused after release or when the configured line has
    // no stream message.
    public void startPlay2(boolean switchStream, HYConstant.PULL_STREAM_REASON reason) {
        YCLog.info(TAG, "startPlay2 " + "isSwitchStream:" + switchStream + ", streamId:" + mStreamId + mDescription);
        if ((!switchStream && mIsStart.get()) || (switchStream && !mIsStart.get()) || mIsRelease.get()) {
            YCLog.error(TAG, "startPlay2 isStart:" + mIsStart.get() + " isRelease:" + mIsRelease.get() + " streamId:" + mStreamId + mDescription);
            return;
        }

        if (mStreamMsgsMap == null) {
            YCLog.error(TAG, "startPlay2 fail! mStreamMsgsMap is null");
            return;
        }
        int lineId = mConfig.getLineId();
        HyStreamMessage streamMsg = mStreamMsgsMap.get(lineId);
        if (streamMsg == null) {
            YCLog.error(TAG, "startPlay2 fail! can't find StreamMessage streamId: " + mStreamId + ", lineId: " + lineId);
            return;
        }
        int bitRate = mConfig.getCoderate();
        boolean autoBitRate = mConfig.getAutoBitrate();
        HYConstant.STREAM_MODE_TYPE streamType = mStreamType;

        // A copy of the config map, so entries added by addPlayConfig do not end up in the config.
        Map<String, String> map = new HashMap<>();
        if (mConfig.getMap() != null) {
            map.putAll(mConfig.getMap());
        }

        addPlayConfig(map, streamType, streamMsg);

        // The switch derives a new id from the full map and sends pending begin times to it. It
        // registers the id as a backup so its messages pass isMyStreamId until the switch result
        // arrives. mStreamId and the started flag stay unchanged here.
        if (switchStream) {
            long newStreamId = mMedia.getStreamID(streamType.getType(), streamMsg.presenterUid, bitRate * 1000, map);
            if (mUIBeginTime != 0) {
                HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetOnUiBegin(true, mUIBeginTime, newStreamId));
                mUIBeginTime = 0;
            }
            if (mBussinessBeginTime != 0) {
                HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetOnBusinessBegin(true, mBussinessBeginTime, newStreamId));
                mBussinessBeginTime = 0;
            }
            mMedia.requestMethod(new YCMediaRequest.YCSwitchStream2(newStreamId, mStreamId, lineId, bitRate * 1000, map, autoBitRate, streamType.getType(), reason, streamMsg, mConfig.isOpenHDR()));
            addBackupStreamId(newStreamId);
        } else {
            if (mMediaPlayer != null) {
                mDataSource = new HYMDataSource(mStreamId);
                mDataSource.setGroupId(HYMedia.getInstance().getAppId());
                mMediaPlayer.setDataSource(mDataSource);
                mMediaPlayer.start();
            }
            int isFmp4 = 0;
            int isLowLatencyHls = 0;
            // For HLS the "hls" format must exist. Bit 0 of its flag sets isFmp4 and bit 1 sets
            // isLowLatencyHls, so a flag of 3 sets both and 2 sets only the low-latency one.
            if (streamType == HYConstant.STREAM_MODE_TYPE.LIVE_HLS) {
                HyStreamFormatInfo formatInfo = streamMsg.formatInfos.get("hls");
                if (formatInfo != null) {
                    long formatPropertyFlag = formatInfo.formatPropertyFlag;
                    if ((formatPropertyFlag & kEHLSFormatProperty_ABR) != 0) {
                        isFmp4 = 1;
                    }
                    if ((formatPropertyFlag & kEHLSFormatProperty_LowLatency) != 0) {
                        isLowLatencyHls = 1;
                    }
                } else {
                    YCLog.error(TAG, "startPlay2 fail! streamType is HLS but can't find HLS formatInfo streamId: " + mStreamId + ", lineId: " + lineId);
                    return;
                }
            }
            // 多清晰度
            Vector<Integer> listBitRate = new Vector<Integer>();
            // The configured code rate goes first, then every bit-rate message in order, with
            // duplicates kept and nothing multiplied by 1000. Code rate 2000 with messages 4000
            // and 500 gives [2000, 4000, 500].
            listBitRate.add(bitRate);
            for (HyStreamBitRateMessage streamBitRateTmp : streamMsg.bitRateMessages) {
                listBitRate.add(streamBitRateTmp.bitRate);
            }
            mMedia.requestMethod(new YCMediaRequest.YCStartStream2(streamType.getType(), lineId, bitRate * 1000, mStreamId, autoBitRate, mConfig.getGameId(), isFmp4, isLowLatencyHls, reason, listBitRate, streamMsg, map, mConfig.isOpenHDR()));
            // Only the non-switch path marks the player started.
            updatePlayFlag(true);
        }
    }

    // Starts a HY_PRIVATE stream by name. The stream id comes from generateStreamId with the name,
    // and decoder settings are sent for it. If not yet started, the login model is added, the
    // media player starts and YCStartHuyaStream requests the stream. HY_PRIVATE makes stopPlay
    // send the unsubscribe and leave requests.
    public void startPlaySytaTo(String streamName, HYConstant.LINK_MIC_TYPE mType, String appSysName) {
        mStreamId = HYMedia.getInstance().generateStreamId(streamName, 0);
        Map<Integer, Integer> configs = new HashMap<>();
        configs.put(123, mInitParam.enableHardwareDecoder ? 1 : 0);
        configs.put(126, mInitParam.enableHevcHardwareDecoder ? 1 : 0);
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetStreamConfigs(mAppId, configs, mStreamId));

        YCLog.info(TAG, "startPlaySytaTo streamName: " + streamName + " LINK_MIC_TYPE: " + mType + " streamId:" + mStreamId + " Description:" + mDescription);
        if (mIsStart.get()) {
            YCLog.info(TAG, "startPlaySytaTo already start streamId:" + mStreamId + " Description:" + mDescription);
            return;
        }
        configs = new HashMap<>();
        configs.put(0, mConfig.getLoginModel());
        configs.put(123, mInitParam.enableHardwareDecoder ? 1 : 0);
        configs.put(126, mInitParam.enableHevcHardwareDecoder ? 1 : 0);
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetStreamConfigs(mAppId, configs, mStreamId));
        startMediaPlayer();
        mStreamType = HYConstant.STREAM_MODE_TYPE.HY_PRIVATE;
        mStreamName = streamName;
        this.mType = mType;
        Map<String, Long> request = new HashMap<>();
        request.put(mStreamName, mStreamId);
        mAppSysName = appSysName;
        // A null app system name is sent as an empty string.
        if (mAppSysName == null) {
            mAppSysName = "";
        }
        // The codec goes out as its enum ordinal and the code rate multiplied by 1000.
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCStartHuyaStream(mSid, request, mType.getValue(), mConfig.getCoderate() * 1000, mConfig.getClientType(), mAppSysName, mConfig.getCodecType().ordinal()));
        updatePlayFlag(true);
    }

    // Starts recording only once a render PTS exists; with a PTS of 0 nothing is requested. The
    // PTS and both timing arguments are cast to int for the request, so values beyond the int
    // range wrap.
    public void startRecord(long tick_num, long timescale_den, String file_path) {
        long pts = getVideoRenderPts();
        YCLog.info(TAG, "startRecord StreamId: " + mStreamId + " videoRenderPts: " + pts + mDescription);
        if (pts == 0) {
            return;
        }
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCStartRecord((int) pts, (int) tick_num, (int) timescale_den, file_path, mStreamId));
    }

    // Does nothing unless started. The flag is cleared first, then HY_PRIVATE streams get
    // unsubscribe and leave requests while other types get YCStopStream. The media player stops
    // last.
    public void stopPlay() {
        YCLog.info(TAG, "stopPlay url:" + mPlayUrl + " state:" + mIsStart + " mStreamType:" + mStreamType + " mStreamId:" + mStreamId + mDescription);

        if (mIsStart.get()) {
            updatePlayFlag(false);
            if (!mStreamType.equals(HYConstant.STREAM_MODE_TYPE.HY_PRIVATE)) {
                mMedia.requestMethod(new YCMediaRequest.YCStopStream(mStreamId));
            } else if (mStreamType.equals(HYConstant.STREAM_MODE_TYPE.HY_PRIVATE)) {
                HYMedia.getInstance().requestMethod(new YCMediaRequest.YCStopSubscribeVideo(HYMedia.getInstance().getAppId(), mStreamId));
                HYMedia.getInstance().requestMethod(new YCMediaRequest.YCLeaveStream(HYMedia.getInstance().getAppId(), mStreamId, mStreamName));
            }
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
            }
        }
    }

    // Switches to a URL-based stream. An optional new config replaces mConfig, a new stream id is
    // derived from it, pending begin times go to that id, and the request names both ids. The new
    // id is registered as a backup and returned; 0 means there was no current stream.
    public long switchStream(String url, HYLivePlayerConfig livePlayerConfig, HYConstant.PULL_STREAM_REASON reason) {
        if (0 == mStreamId) {
            YCLog.info(TAG, "switchStream failed by mStreamId is zero");
            return 0;
        }

        if (null != livePlayerConfig) {
            mConfig = livePlayerConfig;
        }

        // Writes the pvAb entries into the config's map when it has one, as startPlay does.
        Map<String, String> map = mConfig.getMap();
        if (map == null) {
            map = new HashMap<>();
        }
        map.put(tagPvAbOexp, mConfig.getPvAbOexp());
        map.put(tagPvAbLiveId, "" + mConfig.getPvAbLiveId());
        long newStreamId = mMedia.getStreamID(mConfig.getStreamType().getType(), mConfig.getAnchorUid(), mConfig.getCoderate() * 1000, map);
        int autoBitRate = mConfig.getAutoBitrate() ? 1 : 0;

        if (mUIBeginTime != 0) {
            HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetOnUiBegin(true, mUIBeginTime, newStreamId));
            mUIBeginTime = 0;
        }
        if (mBussinessBeginTime != 0) {
            HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetOnBusinessBegin(true, mBussinessBeginTime, newStreamId));
            mBussinessBeginTime = 0;
        }

        mMedia.requestMethod(new YCMediaRequest.YCSwitchStream(newStreamId, mStreamId, mConfig.getLineId(), mConfig.getCoderate() * 1000, url, mConfig.getIpList(), map, autoBitRate, reason));
        addBackupStreamId(newStreamId);
        return newStreamId;
    }

    // Forwards the caller's per-line parameters for the current stream; skipped with a log when
    // there is no stream or no map.
    public void updateAllStreamParamsInAutoBitrate(Map<Integer, HyAutoBitrateStreamParam> autoBitrateStreamParams) {
        if (0 == mStreamId || null == autoBitrateStreamParams) {
            YCLog.info(TAG, "updateAllStreamParamsInAutoBitrate failed by mStreamId is zero");
            return;
        }
        mMedia.requestMethod(new YCMediaRequest.YCUpdateAutoBitrateStreams(mStreamId, autoBitrateStreamParams));
    }

    // Sends the token as the only P2P setting for the current stream, without checking that a
    // stream exists.
    public void updateP2PToken(String token) {
        Map<Integer, String> configs = new HashMap<>();
        configs.put(220, token);
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetP2PConfigs(mAppId, mStreamId, configs));
    }

    // Package-private setter of the started flag. Start paths set it after their start request,
    // and stopPlay clears it before its stop requests.
    void updatePlayFlag(boolean start) {
        mIsStart.set(start);
    }
}
