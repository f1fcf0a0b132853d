/*
 * The enums that pass numbers to the engine map them in one of three ways. Some have a static
 * valueOf(int) that turns an out-of-range number into a fallback constant. Others return the
 * ordinal from getValue or getType, and the rest fix a value in the constructor that stays put
 * when constants move. The static classes are plain records with public fields. The cloud mix ones
 * nest position records that start non-null, and the constructors of the others just store what
 * they are given.
 */
package com.dallevex.sdk.api;

import com.dallevex.sdk.live.MediaEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The media SDK's constants and small value types (stream and codec kinds, player events, cloud
 * mix layout records, login settings), with the members the code names. Where the code reads a
 * constant as a number (ordinal, getValue) and no file of the tree gives the number, it is the
 * constant's place in its list; such numbers pass only between the code and the media engine.
 */
public class HYConstant {

    /**
     * A VOD player's state, by the engine's number.
     */
    public enum VodPlayState {
        Stop, Loading, Playing, Paused, Ended, Error, Ready, Start, Buffering;

        /**
         * This overload sits beside the implicit valueOf(String) and uses the number as an index
         * into values(): 2 gives Playing, while -1 or anything from 9 up gives Error, so an
         * unknown engine state never throws.
         */
        public static VodPlayState valueOf(int value) {
            return value >= 0 && value < values().length ? values()[value] : Error;
        }
    }

    public enum VodErrorCode {
        /**
         * Unknown sits at index 4, between the general codes and the connection-stage ones, so
         * valueOf(4) also gives Unknown.
         */
        NoError, NetworkError, UrlError, DecodeError, Unknown,
        DNSResolve, ConnectError, ConnectTimeout, ResponseTimeout, HTTPError, Probe, ReadHeader, ReadFrame;

        /**
         * The lookup is the same as VodPlayState's with Unknown as the fallback: 12 gives
         * ReadFrame and 13 gives Unknown.
         */
        public static VodErrorCode valueOf(int value) {
            return value >= 0 && value < values().length ? values()[value] : Unknown;
        }
    }

    public enum VodStatisticsKey {
        FirstFrameTime, BufferCount, BufferTime, DownloadSpeed, Unknown;

        /**
         * Index 4 and any out-of-range number both give Unknown, so the two cannot be told apart
         * after lookup.
         */
        public static VodStatisticsKey valueOf(int value) {
            return value >= 0 && value < values().length ? values()[value] : Unknown;
        }
    }

    public enum VodLiveM3u8UpdateDuration {
        VODLIVE_UPDATE_FULL, VODLIVE_UPDATE_APPEND
    }

    public enum SwitchingState {
        Idle, Switching, Succeeded, Failed;

        /**
         * The fallback is Failed, so 3 and 7 both give Failed.
         */
        public static SwitchingState valueOf(int value) {
            return value >= 0 && value < values().length ? values()[value] : Failed;
        }
    }

    public enum STREAM_MODE_TYPE {
        UNKNOWN_STREAM, HY_PRIVATE, FLV_STREAM, P2P_STREAM, LIVE_HLS, TX_XP2P_STREAM, FLAC_IN_FLV_STREAM,
        FLAC_IN_P2P_STREAM, VOD_LOCAL, VOD_HLS, VOD_FILE_LIST, VOD_FILE_LIST_EX;

        /**
         * The number is the ordinal, so inserting or reordering constants changes what the engine
         * receives; for example, VOD_LOCAL is 8.
         */
        public int getType() {
            return ordinal();
        }
    }

    public enum CODEC_MIME_TYPE {
        /**
         * The two non-empty strings are the Android MediaFormat MIME types for H.264 and H.265.
         */
        CODEC_MIME_NONE(""), CODEC_MIME_H264("video/avc"), CODEC_MIME_H265("video/hevc");

        private final String type;

        CODEC_MIME_TYPE(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    public enum CONFIG_P2P_SUPPORT_TYPE {
        NOT_SUPPORT_P2P, SUPPORT_P2P, SUPPORT_XP2P
    }

    public enum ON_PLAY_PARAM_REASON {
        UNKNOW, START_PLAY, SWITCH_STREAM, AUTO_BITRATE
    }

    public enum PULL_STREAM_REASON {
        DEFAULT_PULL_STREAM, SWITCH_LINE_STREAM, SWITCH_BITRATE_STREAM, EXCEPTION_PULL_STREAM;

        /**
         * Ordinal again: DEFAULT_PULL_STREAM is 0 and EXCEPTION_PULL_STREAM is 3.
         */
        public int getValue() {
            return ordinal();
        }
    }

    public enum LivePlayerPlayEventType {
        /**
         * By ordinal, getValue gives VIDEO_RENDER_START 9 and AUDIO_STREAM_STOP 12.
         */
        PLAY_EVENT_UNKNOW, STREAM_LINK_CONNECT, STREAM_LINK_CONNECTED, STREAM_LINK_DISCONNECTED,
        STREAM_LINK_SERVER_REJECT, VIDEO_STREAM_ARRIVE, VIDEO_STREAM_START, VIDEO_STREAM_STOP, STREAM_BROKEN_NOTIFY,
        VIDEO_RENDER_START, VIDEO_RENDER_STOP, AUDIO_STREAM_ARRIVE, AUDIO_STREAM_STOP;

        public int getValue() {
            return ordinal();
        }
    }

    public enum LivePlayerError {
        /**
         * The numbers are fixed in the constructor and start at 1, so reordering leaves them
         * unchanged; this enum has no lookup from number back to constant.
         */
        HARD_DECODE_ERROR(1), HARD_DECODE_NOSUPPORT(2), HARD_HEVC_DECODE_ERROR(3), HARD_HEVC_DECODE_NOSUPPORT(4),
        SOFT_DECODE_NOSUPPORT(5), SOFT_HEVC_DECODE_NOSUPPORT(6), CODEC_EXCEPTION(7);

        private final int value;

        LivePlayerError(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum HYPlayerVideoDecodeError {
        /**
         * It has the same names and numbers as LivePlayerError but is a separate type, so code
         * moving between the two goes through getValue and fromValue.
         */
        HARD_DECODE_ERROR(1), HARD_DECODE_NOSUPPORT(2), HARD_HEVC_DECODE_ERROR(3), HARD_HEVC_DECODE_NOSUPPORT(4),
        SOFT_DECODE_NOSUPPORT(5), SOFT_HEVC_DECODE_NOSUPPORT(6), CODEC_EXCEPTION(7);

        private final int value;

        HYPlayerVideoDecodeError(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * A linear search over the seven constants; a number with no match, such as 0 or 8,
         * returns HARD_DECODE_ERROR, the same result as 1.
         */
        public static HYPlayerVideoDecodeError fromValue(int value) {
            for (HYPlayerVideoDecodeError e : values()) {
                if (e.value == value) {
                    return e;
                }
            }
            return HARD_DECODE_ERROR;
        }
    }

    public enum LINK_MIC_TYPE {
        LINK_MIC_STANDARD, LINK_MIC_PURE_AUDIO, LINK_MIC_PURE_VIDEO, LINK_MIC_RESERVED;

        /**
         * By ordinal, LINK_MIC_STANDARD is 0 and LINK_MIC_RESERVED is 3.
         */
        public int getValue() {
            return ordinal();
        }
    }

    public enum PUBLISH_PROTOCOL {
        UDP_PUBLISH, RTMP_PUBLISH
    }

    public enum PUBLISH_SOURCE {
        AUDIO_SOURCE_MIC, VIDEO_SOURCE_YUV
    }

    public enum VIDEO_ENCODE_TYPE {
        ENCODE_AVC_HARDWARE, ENCODE_AVC_SOFTWARE
    }

    public enum AUDIO_ENCODE_TYPE {
        AUDIO_ENCODE_AAC, AUDIO_ENCODE_OPUS
    }

    public enum VIDEO_COLOR_FORMAT {
        VIDEO_COLOR_FORMAT_I420, VIDEO_COLOR_FORMAT_NV12, VIDEO_COLOR_FORMAT_NV21, VIDEO_COLOR_FORMAT_RGBA
    }

    public enum VIDEO_FRAME_TYPE {
        VIDEO_FRAME_I, VIDEO_FRAME_P, VIDEO_FRAME_B, VIDEO_FRAME_IDR
    }

    public enum HardDecoderStaffMode {
        GPURENDER, CPURENDER
    }

    public enum AudioLoudspeakerStatusStrategy {
        DEFAULT, FORCE_ON, FORCE_OFF;

        /**
         * By ordinal: DEFAULT 0, FORCE_ON 1, FORCE_OFF 2.
         */
        public int getValue() {
            return ordinal();
        }
    }

    public enum HYAudioSourceType {
        AUDIO_SOURCE_MIC, AUDIO_SOURCE_PLAYBACK, AUDIO_SOURCE_MIX;

        /**
         * By ordinal: AUDIO_SOURCE_MIC 0, AUDIO_SOURCE_PLAYBACK 1, AUDIO_SOURCE_MIX 2.
         */
        public int getValue() {
            return ordinal();
        }
    }

    public enum HyStructuredMessageType {
        DEFAULT, SEI, LYRIC;

        /**
         * By ordinal: DEFAULT 0, SEI 1, LYRIC 2.
         */
        public int getValue() {
            return ordinal();
        }
    }

    public enum ScaleMode {
        AspectFit, AspectFill, ScaleToFill, ClipToBounds;

        /**
         * getValue is the ordinal, from AspectFit 0 through ClipToBounds 3.
         */
        public int getValue() {
            return ordinal();
        }
    }

    public enum VRStyle {
        panoramic360, panoramic180
    }

    public enum PlayerViewType {
        SurfaceView, TextureView
    }

    public enum PlayerType {
        LIVE_PLAYER, VOD_PLAYER, RTC_PLAYER
    }

    public enum DtsType {
        VIDEO_DTS, AUDIO_DTS
    }

    public enum RunEnvType {
        domesticOfficial, domesticDebug, overseasOfficial, overseasDebug;

        /**
         * By ordinal, domesticOfficial is 0 and overseasDebug is 3.
         */
        public int getValue() {
            return ordinal();
        }
    }

    public enum CloudMixType {
        smooth, lowLatency;

        public int getValue() {
            return ordinal();
        }
    }

    public enum ResourceType {
        image, text;

        /**
         * By ordinal, image is 0 and text is 1; cloudMixResourceInputInfo.resourceType is a plain
         * int, so it holds such a number rather than the enum.
         */
        public int getValue() {
            return ordinal();
        }
    }

    public enum uploadTestResult {
        /**
         * The value is stored rather than read from the ordinal, though the two agree for all four
         * constants here.
         */
        testHighQuality(0), testMidQuality(1), testFail(2), testError(3);

        public final int value;

        uploadTestResult(int value) {
            this.value = value;
        }
    }

    public static class ClientTypeKey {
        public static final int HY_ANDROID_YY = 2;
    }

    /**
     * Where the SDK's monitor reports and remote settings go.
     */
    public static class MonitorReportInfo {
        public String appName;
        public String reportUrl;
        public String configUrl;

        /**
         * Stores the three strings as given; the public fields can be replaced later.
         */
        public MonitorReportInfo(String appName, String reportUrl, String configUrl) {
            this.appName = appName;
            this.reportUrl = reportUrl;
            this.configUrl = configUrl;
        }
    }

    /**
     * The signal (long link) client's identity and environment.
     */
    public static class SignalClientInfo {
        public String appUa;
        public String appSrc;
        /**
         * One of RunEnvType's four environments; getValue gives the number the engine sees.
         */
        public RunEnvType envType;
        public boolean useHttps;

        public SignalClientInfo(String appUa, String appSrc, RunEnvType envType, boolean useHttps) {
            this.appUa = appUa;
            this.appSrc = appSrc;
            this.envType = envType;
            this.useHttps = useHttps;
        }
    }

    /**
     * The settings of a cloud game stream.
     */
    public static class HYCloudGameInfo {
        /**
         * A plain settings holder with no constructor, so the id starts null and the ints start at
         * 0 until set.
         */
        public String mCloudGameId;
        public int mGameType;
        public int mBitRate;
        public int mVideoFrameRate;
    }

    public static class HyDtsInfo {
        public long dts;
        public long pts;
        public long sysTime;
    }

    public static class HyMaskShape {
        public long type;
        public int pic_id;
        public Object image;
        /**
         * Starts as an empty list, so points can be appended without a null check, whereas contrs
         * below starts null.
         */
        public List<Integer> points = new ArrayList<>();
    }

    public static class HySafeRoiMaskProto {
        public List<HyMaskShape> contrs;
    }

    public static class HYDecodedVideoData {
        public byte[] data;
        public int width;
        public int height;
        public long pts;
        public int arraySize;
        public int[] strides;
        public int[] offsets;
        public long decodedFrameId;
        /**
         * The frame's SEI messages; null when the no-argument constructor is used and the field is
         * never set.
         */
        public Vector<MediaEvent.OneVideoSei> vSeis;

        public HYDecodedVideoData() {
        }

        /**
         * Keeps the arrays and the vector it is given, not copies, so later writes by the caller
         * show through here. The parameter order differs from the field order: data comes sixth,
         * and pts comes after decodedFrameId.
         */
        public HYDecodedVideoData(int width, int height, int arraySize, int[] strides, int[] offsets, byte[] data,
                                  long decodedFrameId, long pts, Vector<MediaEvent.OneVideoSei> vSeis) {
            this.width = width;
            this.height = height;
            this.arraySize = arraySize;
            this.strides = strides;
            this.offsets = offsets;
            this.data = data;
            this.decodedFrameId = decodedFrameId;
            this.pts = pts;
            this.vSeis = vSeis;
        }
    }

    public static class RemoteVideoStats {
        public long uid;
        public int width;
        public int height;
        public int receivedBitrate;
        public int receivedFrameRate;
    }

    public static class RemoteAudioStats {
        public long uid;
        public int quality;
        public int networkTransportDelay;
        public int jitterBufferDelay;
        public int audioLossRate;
    }

    public static class CloudMixPosInfo {
        public int left;
        public int top;
        public int right;
        public int bottom;

        @Override
        public String toString() {
            // For example, left 0, top 0, right 640 and bottom 360 print as [0,0,640,360].
            return "[" + left + "," + top + "," + right + "," + bottom + "]";
        }
    }

    public static class cloudMixMediaInputInfo {
        /**
         * These hold the same numbers as the first three ScaleMode ordinals, kept as plain ints.
         */
        public static class scaleType {
            public static final int aspectFit = 0;
            public static final int aspectFill = 1;
            public static final int scaleToFill = 2;
        }

        public long anchorUid;
        public String streamName;
        /**
         * Both rectangles start as zeroed CloudMixPosInfo objects, so their fields can be set
         * directly without allocating.
         */
        public CloudMixPosInfo tPutPos = new CloudMixPosInfo();
        public CloudMixPosInfo tCropPos = new CloudMixPosInfo();
        public int zOrder;
        public int model;
        public int scaleModel;
        public boolean isCrop;
    }

    public static class cloudMixResourceInputInfo {
        public String sName;
        public String content;
        public int resourceType;
        public CloudMixPosInfo tPutPos = new CloudMixPosInfo();
        public CloudMixPosInfo tCropPos = new CloudMixPosInfo();
        public int zOrder;
        public boolean isCrop;
    }

    public static class CloudMixOutputInfo {
        public int width;
        public int height;
        public int bitrate;
        public int frameRate;
        public int videoCodeType;
        public int audioCodeType;
        public int audioSampleRate;
        public int audioChannels;
        public int audioChannelLayout;
        public boolean forceMixOutput;
        public int outUseModel;

        @Override
        public String toString() {
            // For example, 1280x720 at bitrate 2000 and 30 fps with codes 1 and 2 prints "1280x720
            // 2000kbps 30fps v1 a2"; the audio rate, channel and model fields are left out.
            return width + "x" + height + " " + bitrate + "kbps " + frameRate + "fps v" + videoCodeType + " a" + audioCodeType;
        }
    }

    public static class CloudMixCdnInfo {
        public String param;
        public String streamName;

        public CloudMixCdnInfo(String param, String streamName) {
            this.param = param;
            this.streamName = streamName;
        }
    }

    public static class CloudStreamTaskModifyCommonReq {
        public String taskId;
        public Map<String, String> params;

        /**
         * Keeps the map it is given, not a copy.
         */
        public CloudStreamTaskModifyCommonReq(String taskId, Map<String, String> params) {
            this.taskId = taskId;
            this.params = params;
        }
    }

    public static class CloudStreamTaskModifyReq {
        public String taskId;
        public Map<String, String> params;

        /**
         * It has the same fields as CloudStreamTaskModifyCommonReq but is a separate type, so the
         * two are not interchangeable.
         */
        public CloudStreamTaskModifyReq(String taskId, Map<String, String> params) {
            this.taskId = taskId;
            this.params = params;
        }
    }
}
