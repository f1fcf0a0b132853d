/*
 * Defines plain data records for engine events, one nested class per event kind. Most of them
 * extend the empty MediaBaseEvent, so a receiver can hold any of them under one type and then cast
 * to the concrete class. Fields are public, mutable and unchecked: the sender fills them and the
 * receiver reads them. Reference fields (strings, arrays, lists, maps and nested records) stay
 * null unless the sender sets them. Only a few records hold logic: DecodedAudioData.release drops
 * its buffer, SwitchStreamResult can be built from an int result, and its ErrorCode maps raw codes
 * to constants with a fallback.
 */
package com.dallevex.sdk.live;

import com.dallevex.sdk.api.HYConstant;

import java.util.List;
import java.util.Map;

/**
 * The messages the native media engine posts to the handlers added with HYMedia.addMsgHandler
 * (Message.what is the event id, Message.obj one of these). Part of the stand-in for the engine:
 * the records carry the fields the players and wrappers read.
 */
public class YCMessage {

    /**
     * Has no fields or methods and serves only as the shared type of the event records. Every
     * record below extends it except DecodedVideoData, VodPlayerTsInfo and StreamStatInfo, so code
     * that takes a MediaBaseEvent cannot receive those three.
     */
    public static class MediaBaseEvent {
    }

    /**
     * Where a VOD stream stands in its TS segments: the segment's url, index, length and offset,
     * the first segment's pts and the start time.
     */
    public static class VodPlayerTsInfo {
        /**
         * This is not an event on its own; a record of this type arrives inside
         * VODPlayerInfo.vodPlayerTsInfo, and that field is null when the sender leaves it unset.
         */
        public String tsUrl;
        public int tsIndex;
        public long tsLength;
        public long tsOffset;
        public long firstTsPts;
        public long tsStartTime;
    }

    /**
     * One stream's viewer numbers in a viewer statistics message.
     */
    public static class StreamStatInfo {
        /**
         * This is not an event on its own; records of this type are the values of
         * VideoViewerStatInfo.streamMap, keyed there by a long.
         */
        public long viewCount;
        public int bitRate;
        public int lineId;
    }

    public static class AppIdChanged extends MediaBaseEvent {
        public int appId;
        public int success;
    }

    public static class AudioBluetoothConnect extends MediaBaseEvent {
        public int isConnect;
    }

    public static class AudioFrameDecodedback extends MediaBaseEvent {
        public int channelCount;
        public byte[] data;
        public int sampleRate;
    }

    public static class AudioHeadsetPlug extends MediaBaseEvent {
        public int isPlugin;
    }

    public static class AudioRenderVolumeInfo extends MediaBaseEvent {
        public long streamId;
        public int volume;
    }

    public static class AudioSpeakerInfo extends MediaBaseEvent {
        public long uid;
        public int state;
        public long streamId;
    }

    public static class AudioUsbOtgPlug extends MediaBaseEvent {
        public int isPlugin;
    }

    public static class AudioUsbOtgReconnetResult extends MediaBaseEvent {
        public int result;
    }

    public static class AudioVolumeInfo extends MediaBaseEvent {
        public long streamId;
        public long uid;
        public int volume;
    }

    public static class AutoSwitchOpen extends MediaBaseEvent {
        public int isOpen;
        public long streamId;
    }

    public static class BandWidthReport extends MediaBaseEvent {
        public long streamId;
        public Map<String, Long> bandWidthMap;
    }

    public static class CdnFlow extends MediaBaseEvent {
        public long dataRate;
        public long flvId;
        public long publishId;
        public long streamId;
        public int type;
    }

    public static class CodeTypeInfo extends MediaBaseEvent {
        public int codeType;
        public long uid;
    }

    public static class DecodedAudioData extends MediaBaseEvent {
        public int bitsPerSample;
        public int channels;
        public byte[] data;
        /**
         * Clearing the reference lets the buffer be collected once no other holder keeps it. After
         * this call, data is null while sampleRate, channels and the other fields keep their
         * values, so a reader must null-check data after a release.
         */
        public void release() {
            data = null;
        }
        public int sampleRate;
        public long streamId;
    }

    public static class DecodedVideoData extends HYConstant.HYDecodedVideoData {
        /**
         * The body is empty, so calling it changes no field of this record or of the inherited
         * HYConstant.HYDecodedVideoData.
         */
        public void release() {
        }
        public long streamId;
    }

    public static class FlvOverHttpLinkStatus extends MediaBaseEvent {
        public byte[] addr;
        public long flvId;
        public int httpCode;
        public long publishId;
        public int rtt;
        public int status;
        public long streamId;
        public long uid;
    }

    public static class ForceAutoCnt extends MediaBaseEvent {
        public int forceAutoCnt;
        public long forceAutoEffectiveTime;
    }

    public static class HYStreamDelay extends MediaBaseEvent {
        /**
         * Both lists hold types declared in MediaEvent and have no initializer, so either one may
         * be null rather than empty.
         */
        public List<MediaEvent.HYStreamFrameTsInfo> frameTsInfos;
        public List<MediaEvent.HYStreamDelayStatics> notifys;
        public long streamId;
    }

    public static class HYStreamServerTimeSync extends MediaBaseEvent {
        public long localTime;
        public long serverTime;
    }

    public static class LoginVerifyRes extends MediaBaseEvent {
        public int resCode;
    }

    public static class LoopbackAndMicRemix extends MediaBaseEvent {
        public int channelCount;
        public byte[] data;
        public int sampleRate;
    }

    public static class LoopbackRecordError extends MediaBaseEvent {
        public int errorType;
    }

    public static class MediaSdkInitResult extends MediaBaseEvent {
        /**
         * A compile-time constant shared by every instance, so it reads true whatever the sender
         * did; the record itself carries no per-instance data.
         */
        public static final boolean succ = true;
    }

    public static class MediaSdkReadyInfo extends MediaBaseEvent {
        public long sid;
        public int state;
        public long subSid;
    }

    public static class MixAudioVolume extends MediaBaseEvent {
        public Map<Long, Integer> mpUidsVolume;
        public long streamId;
    }

    public static class NetworkStatus extends MediaBaseEvent {
        public boolean isBad;
    }

    public static class NoAvailableVP extends MediaBaseEvent {
        public int appid;
        public long sid;
        public long uid;
        public int vpType;
    }

    public static class NoVideoInfo extends MediaBaseEvent {
        public int reason;
        public long streamId;
    }

    public static class OnLanPlayerLoginStatus extends MediaBaseEvent {
        /**
         * The address is packed into an int and the port into a short. A port above 32767 reads as
         * negative in a short, so take port & 0xFFFF to get the unsigned value; for example, 50000
         * is stored as -15536.
         */
        public int ip;
        public short port;
        public int status;
    }

    public static class OnStartAutoBitrateSwitch extends MediaBaseEvent {
        public long backupStreamId;
        public int currentBitrate;
        public int formerBitrate;
        public long targetStreamId;
    }

    public static class PlayParam extends MediaBaseEvent {
        public String url;
        public boolean isAutoBitRate;
        public int reason;
        public int lineId;
        public int codeRate;
        public int codecType;
        public long streamId;
        public int streamType;
    }

    public static class PlaybackAudioRecord extends MediaBaseEvent {
        public int channelCount;
        public byte[] data;
        public int sampleRate;
    }

    public static class RecorderRecord extends MediaBaseEvent {
        public int duration;
        public String path;
        public int status;
        public long streamId;
    }

    public static class RecorderStatus extends MediaBaseEvent {
        public int level;
        public int param1;
        public String param2;
        public int status;
        public long streamId;
    }

    public static class RestartStream extends MediaBaseEvent {
        public int bitRate;
        public int newStreamType;
        public int preStreamType;
        public long streamId;
        public String url;
    }

    public static class SetVpListResult extends MediaBaseEvent {
        public int status;
        public long streamId;
        public String streamName;
    }

    public static class StructuredMsg extends MediaBaseEvent {
        public String data;
        public long streamId;
    }

    public static class SwitchStreamResult extends MediaBaseEvent {
        public int autoBitrate;
        public long backupStreamId;
        public int codecType;
        public int currentBitrate;
        public int errCode;
        public String flvIpList;
        public int lineId;
        public Map<String, String> p2pMap;
        public boolean pcdnSwitch;
        public boolean result;
        public int streamType;
        public long targetStreamId;
        public int targetBitrate;

        /**
         * Leaves every field at its Java default: result false, the ids and rates 0, and flvIpList
         * and p2pMap null.
         */
        public SwitchStreamResult() {
        }

        /**
         * A result made on this side; a result of 0 is a failure.
         */
        public SwitchStreamResult(long targetStreamId, long backupStreamId, int result, int errCode, int autoBitrate,
                                  int currentBitrate, int targetBitrate) {
            // Only seven of the thirteen fields are set here. codecType, lineId and streamType
            // stay 0, pcdnSwitch stays false, and flvIpList and p2pMap stay null.
            this.targetStreamId = targetStreamId;
            this.backupStreamId = backupStreamId;
            // Any nonzero value counts as success, so 1 and -1 both give true and only 0 gives
            // false.
            this.result = result != 0;
            // Kept as the raw int; ErrorCode.valueOf(errCode) turns it into a constant.
            this.errCode = errCode;
            this.autoBitrate = autoBitrate;
            this.currentBitrate = currentBitrate;
            this.targetBitrate = targetBitrate;
        }

        /**
         * valueOf maps each code to a constant by position, so kSuccess is 0 and kUnknown is 4.
         * Reordering or inserting constants changes what every existing code means.
         */
        public enum ErrorCode {
            kSuccess, kFailed, kTimeout, kXp2pNotInit, kUnknown;

            public static ErrorCode valueOf(int code) {
                // The range check stops values() from being indexed out of bounds. For example, 2
                // gives kTimeout, and 5 or -1 give kUnknown instead of throwing. This overload
                // takes an int and sits beside the enum's own valueOf(String).
                return code >= 0 && code < values().length ? values()[code] : kUnknown;
            }
        }
    }

    public static class TransTimeInfo extends MediaBaseEvent {
        public int frameId;
        public Map<Integer, Integer> timeInfos;
    }

    public static class UpdateAutoXp2pUrl extends MediaBaseEvent {
        public Map<Integer, String> flvUrlMap;
        public long streamId;
    }

    public static class UploadSDKLog extends MediaBaseEvent {
        public String reportContent;
        public int reportType;
    }

    public static class VideoDecodeSlowInfo extends MediaBaseEvent {
        public int bitRate;
        public int decodeRate;
        public int frameRate;
        public int height;
        public long streamId;
        public int width;
    }

    public static class VideoFrameLossInfo extends MediaBaseEvent {
        public int discardCnt;
        public int duration;
        public int frameRate;
        public int netLossCnt;
        public int playCnt;
        public int rawFrameEmptyCnt;
        public long streamId;
    }

    public static class VideoLinkInfo extends MediaBaseEvent {
        /**
         * Same packing as OnLanPlayerLoginStatus: port is a short, so read it as port & 0xFFFF.
         * The stream id here is spelled streamID, unlike streamId in most records.
         */
        public short port;
        public int ip;
        public int state;
        public long streamID;
    }

    public static class VideoMetaDataInfo extends MediaBaseEvent {
        /**
         * Keys are Byte. A lookup with an int, such as an int constant, boxes to Integer and finds
         * no entry, so cast it to byte first: metaDatas.get((byte)
         * VideoMetaDataKey.MST_VIDEO_RESOLUTION).
         */
        public Map<Byte, Integer> metaDatas;
    }

    public static class VideoMetaDataKey extends MediaBaseEvent {
        /**
         * Holds only an int constant and no instance data; the Byte-keyed maps need it cast to
         * byte before use as a key.
         */
        public static final int MST_VIDEO_RESOLUTION = 1;
    }

    public static class VideoMetaInfo extends MediaBaseEvent {
        public int bitRate;
        public int frameRate;
        public long streamId;
    }

    public static class VideoNoHardDecodeInfo extends MediaBaseEvent {
        public int codecType;
        public boolean hwDecode;
        public boolean hwHevcDecode;
        public long streamId;
    }

    public static class VideoP2PStatInfo extends MediaBaseEvent {
        public long anchorId;
        public int appId;
        public int codeRate;
        public int codecType;
        public int hardDecode;
        public int lineId;
        public int retCode;
        public Map<String, String> statMap;
        public long streamId;
        public Map<String, Long> tsdbCntMap;
        public Map<String, String> tsdbMsgMap;
        public Map<String, Long> tsdbSumMap;
    }

    public static class VideoRenderInfo extends MediaBaseEvent {
        public int state;
        public long streamId;
    }

    public static class VideoStageTime extends MediaBaseEvent {
        public long streamId;
        public long timestamp;
        public int videoStage;
    }

    public static class VideoStreamInfo extends MediaBaseEvent {
        public long userGroupId;
        /**
         * Same Byte-keyed map as VideoMetaDataInfo.metaDatas, so look keys up as byte values, not
         * int.
         */
        public Map<Byte, Integer> metaDatas;
        public int state;
        public long streamId;
    }

    public static class VideoViewerStatInfo extends MediaBaseEvent {
        public int mBitRate;
        public Map<Integer, Integer> statMap;
        public String streamHost;
        /**
         * Spelled streamID, as in VideoLinkInfo; most other records use streamId.
         */
        public long streamID;
        /**
         * Maps a long key to that stream's StreamStatInfo; it may be null when the sender sets no
         * map.
         */
        public Map<Long, StreamStatInfo> streamMap;
        public String streamName;
        public String streamUrl;
        public int timeInterval;
        public long uid;
    }

    public static class HYStreamTotalDelay extends MediaBaseEvent {
        public long streamId;
        public int totalDelay;
    }

    public static class JoinChannelResult extends MediaBaseEvent {
        public boolean isSuccess;
    }

    public static class HYVodPlayerFilelistInfo extends MediaBaseEvent {
        public List<String> notifys;
        public long streamId;
    }

    public static class HYVodPlayerSeekComplete extends MediaBaseEvent {
        public boolean isComplete;
        public long seekToTime;
        public long streamId;
    }

    public static class PlayCodeRateType extends MediaBaseEvent {
        public int codeRate;
        public String name;
    }

    public static class PlayPreloadInfo extends MediaBaseEvent {
        public String info;
        public long streamId;
    }

    public static class PlayRenderInfo extends MediaBaseEvent {
        public int renderCount;
        public long streamId;
    }

    public static class SwitchingState extends MediaBaseEvent {
        public int state;
    }

    public static class SwitchingTypes extends MediaBaseEvent {
        public List<Integer> types;
    }

    public static class VODPlayerFirstRenderTime extends MediaBaseEvent {
        public long renderTime;
        public long streamId;
    }

    public static class VODPlayerInfo extends MediaBaseEvent {
        public long playedTime;
        public long streamId;
        /**
         * May be null when the sender has no segment position to report.
         */
        public VodPlayerTsInfo vodPlayerTsInfo;
    }

    public static class VodBufferChange extends MediaBaseEvent {
        public int percent;
        public long streamId;
    }

    public static class VodCacheRomTime extends MediaBaseEvent {
        public long streamId;
        public long time;
    }

    public static class VodCacheTimeChange extends MediaBaseEvent {
        public long cacheTime;
        public long streamId;
    }

    public static class VodError extends MediaBaseEvent {
        public int errorCode;
        public int statusCode;
        public long streamId;
    }

    public static class VodLiveDomainChange extends MediaBaseEvent {
        public long seektime;
        public long streamId;
    }

    public static class VodPlayNeedUpdateM3U8Url extends MediaBaseEvent {
        public long duration;
        public long streamId;
    }

    public static class VodPlayTimeChange extends MediaBaseEvent {
        public long playedTime;
        public long streamId;
    }

    public static class VodPlayerDecodedAudioData extends MediaBaseEvent {
        /**
         * Spelled bitPerSamples here, while DecodedAudioData spells it bitsPerSample; code that
         * reads both records must use each name.
         */
        public int bitPerSamples;
        public int channels;
        public byte[] data;
        public int sampleRate;
        public long streamId;
    }

    public static class VodPlayerDecodedVideoData extends MediaBaseEvent {
        public int arraySize;
        public byte[] data;
        public int height;
        public int[] offsets;
        public long pts;
        public long streamId;
        public int[] strides;
        public int width;
    }

    public static class VodStateChange extends MediaBaseEvent {
        public int state;
        public long streamId;
    }

    public static class VodSwitchComplete extends MediaBaseEvent {
        public long backupStreamId;
        public boolean isSuccess;
        public long mainStreamId;
    }

    public static class VodTotalTime extends MediaBaseEvent {
        public long streamId;
        public long totalTime;
    }

    public static class VodVideoRotateAngle extends MediaBaseEvent {
        public int angle;
        public long streamId;
    }

    public static class VodVideoSize extends MediaBaseEvent {
        public int height;
        public long streamId;
        public int width;
    }
}
