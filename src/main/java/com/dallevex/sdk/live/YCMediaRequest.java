/*
 * Wraps each engine call as an object: the base class keeps the constructor's arguments in one
 * array, and the concrete subclass's type names the call. HYMedia.requestMethod accepts any of
 * them, reads the arguments of YCSetLocalAnonymousUid, and logs each request through toString,
 * which prints the simple class name and the arguments. Most subclasses only forward their
 * varargs. Four of them (YCGetRecordParams, YCGetCapacities, YCGetPlayCodeRate, YCVodGetParams)
 * also hold a long answer field with a setter, which is read after the request has been passed to
 * requestMethod.
 */
package com.dallevex.sdk.live;

import java.util.Arrays;

/**
 * The requests the code hands to the native media engine through HYMedia.requestMethod. Part of the
 * stand-in for the engine: a request keeps the arguments it was made with (the engine is not
 * rebuilt, so nothing reads them but the log), and the two requests whose answer the callers read
 * back hold that answer.
 */
public class YCMediaRequest {

    /**
     * Shared by every request; it is set once in the constructor and is never null, so a caller of
     * getArgs needs a length check before indexing but no null check.
     */
    private final Object[] mArgs;

    /**
     * Receives the subclass's varargs array. A call with no arguments gives a length-0 array, and
     * an explicit (Object[]) null is turned into one too. A single (Object) null argument instead
     * gives a one-element array holding null.
     */
    protected YCMediaRequest(Object... args) {
        mArgs = args == null ? new Object[0] : args;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it changes what requestMethod
     * reads and logs.
     */
    public Object[] getArgs() {
        return mArgs;
    }

    /**
     * Used by the debug log in HYMedia.requestMethod. deepToString also expands nested arrays, so
     * YCVodGetParams(7, E_VOD_GET_PLAYED_TIME, {1, 2}) prints as YCVodGetParams[7,
     * E_VOD_GET_PLAYED_TIME, [1, 2]].
     */
    @Override
    public String toString() {
        return getClass().getSimpleName() + Arrays.deepToString(mArgs);
    }

    /**
     * Asks for one of the recorder's values; the answer is in getParam() once the request has run.
     */
    public static class YCGetRecordParams extends YCMediaRequest {
        /**
         * Only one kind of recorder value can be asked for, and it is passed as the second
         * argument.
         */
        public enum ParamsType {
            E_VOD_GET_CATCH_DURATION
        }

        /**
         * Stays 0 until setParam is called; HYMedia.requestMethod does not call it, so after that
         * call getParam still returns 0.
         */
        private long mParam;

        /**
         * Fixed argument order (streamId, type); the long is boxed into the args array.
         */
        public YCGetRecordParams(long streamId, ParamsType type) {
            super(streamId, type);
        }

        public long getParam() {
            return mParam;
        }

        /**
         * Lets the code that runs the request store its answer; the value is kept as given, with
         * no range check.
         */
        public void setParam(long param) {
            mParam = param;
        }
    }

    /**
     * Asks whether the engine has a capacity (by key); the answer is in getValue() once the request
     * has run.
     */
    public static class YCGetCapacities extends YCMediaRequest {
        /**
         * Unlike the other answer fields, this one starts at the flag passed in rather than at 0.
         */
        private long mValue;

        /**
         * Because mValue is seeded with flag, getValue returns the flag when nothing sets an
         * answer: new YCGetCapacities(1, "k") passed through HYMedia.requestMethod still reads 1.
         */
        public YCGetCapacities(long flag, String key) {
            super(flag, key);
            mValue = flag;
        }

        public long getValue() {
            return mValue;
        }

        /**
         * Overwrites the seeded flag with the answer.
         */
        public void setValue(long value) {
            mValue = value;
        }
    }

    /**
     * Like most subclasses below, this one only forwards its varargs. Its class is what names the
     * call, so adding a call means adding a subclass, and nothing checks the number or types of
     * its arguments.
     */
    public static class YCAppBackgroud extends YCMediaRequest {
        public YCAppBackgroud(Object... args) {
            super(args);
        }
    }

    public static class YCChangeAppIdTo extends YCMediaRequest {
        public YCChangeAppIdTo(Object... args) {
            super(args);
        }
    }

    public static class YCJoinGroup extends YCMediaRequest {
        public YCJoinGroup(Object... args) {
            super(args);
        }
    }

    public static class YCJoinLiveRoom extends YCMediaRequest {
        public YCJoinLiveRoom(Object... args) {
            super(args);
        }
    }

    public static class YCLeaveLiveRoom extends YCMediaRequest {
        public YCLeaveLiveRoom(Object... args) {
            super(args);
        }
    }

    public static class YCLeaveStream extends YCMediaRequest {
        public YCLeaveStream(Object... args) {
            super(args);
        }
    }

    public static class YCNotifyRenderStart extends YCMediaRequest {
        public YCNotifyRenderStart(Object... args) {
            super(args);
        }
    }

    public static class YCQuitGroup extends YCMediaRequest {
        public YCQuitGroup(Object... args) {
            super(args);
        }
    }

    public static class YCRemoveStreamConfigs extends YCMediaRequest {
        public YCRemoveStreamConfigs(Object... args) {
            super(args);
        }
    }

    public static class YCReportDownloadMeasure extends YCMediaRequest {
        public YCReportDownloadMeasure(Object... args) {
            super(args);
        }
    }

    public static class YCReportSetConfigInfo extends YCMediaRequest {
        public YCReportSetConfigInfo(Object... args) {
            super(args);
        }
    }

    public static class YCRestartXp2pStream extends YCMediaRequest {
        public YCRestartXp2pStream(Object... args) {
            super(args);
        }
    }

    public static class YCSetAIModel extends YCMediaRequest {
        public YCSetAIModel(Object... args) {
            super(args);
        }
    }

    public static class YCSetAIModelEx extends YCMediaRequest {
        public YCSetAIModelEx(Object... args) {
            super(args);
        }
    }

    public static class YCSetAIPLCModulePath extends YCMediaRequest {
        public YCSetAIPLCModulePath(Object... args) {
            super(args);
        }
    }

    public static class YCSetAIPLCModulePathEx extends YCMediaRequest {
        public YCSetAIPLCModulePathEx(Object... args) {
            super(args);
        }
    }

    public static class YCSetConfigs extends YCMediaRequest {
        public YCSetConfigs(Object... args) {
            super(args);
        }
    }

    public static class YCSetEnableAudioDecodedDataBack extends YCMediaRequest {
        public YCSetEnableAudioDecodedDataBack(Object... args) {
            super(args);
        }
    }

    public static class YCSetJsonConfigs extends YCMediaRequest {
        public YCSetJsonConfigs(Object... args) {
            super(args);
        }
    }

    public static class YCSetLivePlayerAudioLevel extends YCMediaRequest {
        public YCSetLivePlayerAudioLevel(Object... args) {
            super(args);
        }
    }

    /**
     * HYMedia.requestMethod reads this request: when the first argument is any Number, it stores
     * that argument's long value as the local anonymous uid. So new YCSetLocalAnonymousUid(42)
     * sets 42, while a String or no argument is logged and ignored.
     */
    public static class YCSetLocalAnonymousUid extends YCMediaRequest {
        public YCSetLocalAnonymousUid(Object... args) {
            super(args);
        }
    }

    public static class YCSetMonitorParams extends YCMediaRequest {
        public YCSetMonitorParams(Object... args) {
            super(args);
        }
    }

    public static class YCSetOnBusinessBegin extends YCMediaRequest {
        public YCSetOnBusinessBegin(Object... args) {
            super(args);
        }
    }

    public static class YCSetOnUiBegin extends YCMediaRequest {
        public YCSetOnUiBegin(Object... args) {
            super(args);
        }
    }

    public static class YCSetP2PConfigs extends YCMediaRequest {
        public YCSetP2PConfigs(Object... args) {
            super(args);
        }
    }

    public static class YCSetRealtimeCachePath extends YCMediaRequest {
        public YCSetRealtimeCachePath(Object... args) {
            super(args);
        }
    }

    public static class YCSetRecorderConfigs extends YCMediaRequest {
        public YCSetRecorderConfigs(Object... args) {
            super(args);
        }
    }

    public static class YCSetSdkHeartBeatReport extends YCMediaRequest {
        public YCSetSdkHeartBeatReport(Object... args) {
            super(args);
        }
    }

    public static class YCSetStreamConfigs extends YCMediaRequest {
        public YCSetStreamConfigs(Object... args) {
            super(args);
        }
    }

    public static class YCSetStreamMessages extends YCMediaRequest {
        public YCSetStreamMessages(Object... args) {
            super(args);
        }
    }

    public static class YCSetUidMute extends YCMediaRequest {
        public YCSetUidMute(Object... args) {
            super(args);
        }
    }

    public static class YCSetUserInfo extends YCMediaRequest {
        public YCSetUserInfo(Object... args) {
            super(args);
        }
    }

    public static class YCSetVoiceVolume extends YCMediaRequest {
        public YCSetVoiceVolume(Object... args) {
            super(args);
        }
    }

    public static class YCStartHuyaStream extends YCMediaRequest {
        public YCStartHuyaStream(Object... args) {
            super(args);
        }
    }

    public static class YCStartLocalHuyaStream extends YCMediaRequest {
        public YCStartLocalHuyaStream(Object... args) {
            super(args);
        }
    }

    public static class YCStartRecord extends YCMediaRequest {
        public YCStartRecord(Object... args) {
            super(args);
        }
    }

    public static class YCStartStream extends YCMediaRequest {
        public YCStartStream(Object... args) {
            super(args);
        }
    }

    /**
     * A separate class from YCStartStream, not a subclass of it, so an instanceof test for one
     * never matches the other; the same holds for YCSwitchStream2, YCSetAIModelEx and
     * YCSetAIPLCModulePathEx.
     */
    public static class YCStartStream2 extends YCMediaRequest {
        public YCStartStream2(Object... args) {
            super(args);
        }
    }

    /**
     * YCStopStream and YCLeaveStream are separate request types, and HYMedia.requestMethod treats
     * both alike, logging them and returning true.
     */
    public static class YCStopStream extends YCMediaRequest {
        public YCStopStream(Object... args) {
            super(args);
        }
    }

    public static class YCStopSubscribeVideo extends YCMediaRequest {
        public YCStopSubscribeVideo(Object... args) {
            super(args);
        }
    }

    public static class YCSubscribeStream extends YCMediaRequest {
        public YCSubscribeStream(Object... args) {
            super(args);
        }
    }

    public static class YCSwitchStream extends YCMediaRequest {
        public YCSwitchStream(Object... args) {
            super(args);
        }
    }

    public static class YCSwitchStream2 extends YCMediaRequest {
        public YCSwitchStream2(Object... args) {
            super(args);
        }
    }

    public static class YCTieAVStream extends YCMediaRequest {
        public YCTieAVStream(Object... args) {
            super(args);
        }
    }

    public static class YCUpdateAutoBitrateStreams extends YCMediaRequest {
        public YCUpdateAutoBitrateStreams(Object... args) {
            super(args);
        }
    }

    public static class YCUpdateAutoXp2pUrl extends YCMediaRequest {
        public YCUpdateAutoXp2pUrl(Object... args) {
            super(args);
        }
    }

    public static class YCUpdatePvAbTestConfig extends YCMediaRequest {
        public YCUpdatePvAbTestConfig(Object... args) {
            super(args);
        }
    }

    public static class YCUpdateXp2pStatistics extends YCMediaRequest {
        public YCUpdateXp2pStatistics(Object... args) {
            super(args);
        }
    }

    public static class YCUpdateCloudGameInfo extends YCMediaRequest {
        public YCUpdateCloudGameInfo(Object... args) {
            super(args);
        }
    }

    public static class YCStopHuyaStream extends YCMediaRequest {
        public YCStopHuyaStream(Object... args) {
            super(args);
        }
    }

    /**
     * Asks for the code rate the stream plays at; the answer is in getCodeRate() once the request
     * has run.
     */
    public static class YCGetPlayCodeRate extends YCMediaRequest {
        /**
         * Stays 0 until setCodeRate is called; HYMedia.requestMethod does not set it.
         */
        private long mCodeRate;

        /**
         * Unlike the other answer-holding requests, this one takes free varargs, so its
         * constructor does not fix its arguments.
         */
        public YCGetPlayCodeRate(Object... args) {
            super(args);
        }

        public long getCodeRate() {
            return mCodeRate;
        }

        public void setCodeRate(long codeRate) {
            mCodeRate = codeRate;
        }
    }

    public static class YCPauseStream extends YCMediaRequest {
        public YCPauseStream(Object... args) {
            super(args);
        }
    }

    public static class YCResetHttpDnsIps extends YCMediaRequest {
        public YCResetHttpDnsIps(Object... args) {
            super(args);
        }
    }

    public static class YCSetAudioLevel extends YCMediaRequest {
        public YCSetAudioLevel(Object... args) {
            super(args);
        }
    }

    /**
     * Not related by type to YCGetPlayCodeRate, and it holds no answer field.
     */
    public static class YCSetPlayCodeRate extends YCMediaRequest {
        public YCSetPlayCodeRate(Object... args) {
            super(args);
        }
    }

    public static class YCSwitchVodStream extends YCMediaRequest {
        public YCSwitchVodStream(Object... args) {
            super(args);
        }
    }

    public static class YCVodPreload extends YCMediaRequest {
        public YCVodPreload(Object... args) {
            super(args);
        }
    }

    /**
     * Forwards its arguments like the plain requests; the stream and seek target exist only in the
     * args array, in the order the caller passed them.
     */
    public static class YCVodSeek extends YCMediaRequest {
        public YCVodSeek(Object... args) {
            super(args);
        }
    }

    public static class YCVodSetLoopPlay extends YCMediaRequest {
        public YCVodSetLoopPlay(Object... args) {
            super(args);
        }
    }

    public static class YCVodSetMaxCacheTime extends YCMediaRequest {
        public YCVodSetMaxCacheTime(Object... args) {
            super(args);
        }
    }

    public static class YCVodSetTrickPlaySpeed extends YCMediaRequest {
        public YCVodSetTrickPlaySpeed(Object... args) {
            super(args);
        }
    }

    public static class YCVodUpdateUrl extends YCMediaRequest {
        public YCVodUpdateUrl(Object... args) {
            super(args);
        }
    }

    /**
     * Asks for one of a VOD stream's values; the answer is in getParam() once the request has run.
     */
    public static class YCVodGetParams extends YCMediaRequest {
        /**
         * Selects which value of the VOD stream is asked for; the constant is stored in the args
         * array and printed by name in toString.
         */
        public enum ParamsType {
            E_VOD_GET_PLAYED_TIME, E_VOD_GET_TOTAL_TIME, E_VOD_GET_PLAYER_STATE, E_VOD_GET_CACHE_TIME
        }

        /**
         * Stays 0 until setParam is called; HYMedia.requestMethod does not set it.
         */
        private long mParam;

        /**
         * Arguments are kept in the order streamId, type, url; url is a byte array, which toString
         * prints as numbers through deepToString.
         */
        public YCVodGetParams(long streamId, ParamsType type, byte[] url) {
            super(streamId, type, url);
        }

        public long getParam() {
            return mParam;
        }

        public void setParam(long param) {
            mParam = param;
        }
    }
}
