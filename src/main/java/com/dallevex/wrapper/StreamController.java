/*
 * Abstract base for stream controllers that registers a listener on the shared HYStreamManager and
 * forwards its events to overridable hooks. It also reads SDK configuration strings into private
 * flags. The manager field stays null until registerListener runs, so getStreamManager2 returns
 * null before that. The hooks do nothing by default; subclasses override the ones they need.
 */
package com.dallevex.wrapper;

import com.dallevex.sdk.live.HYMedia;
import com.dallevex.sdk.live.utils.YCLog;
import com.dallevex.wrapper.constant.EMediaType;

import java.util.Vector;

/**
 * Stream controller.
 *
 */
public abstract class StreamController {
    /**
     * Defaults until readDynamicConfig runs; forceSdkType starts true here but becomes false after
     * reading unless the config value is "1".
     */
    public StreamController() {
        this.streamManager = null;
        this.streamListener = null;
        this.sdkType = INTERACTIVE_SDK_TYPE.SDK_SW;
        this.forceSdkType = true;
        this.forceOpusCodec = false;
        this.forceAudioCodeRate = 0;
        this.forceAppRtmpUrl = false;
        this.checkSwitchPublish = true;
        this.checkUseStreamManager = false;
        this.checkUseLiveHls = false;
        this.sessionIndex = 0;
    }

    /**
     * Empty hooks called from the listener that registerListener installs.
     */
    protected void onStreamErrorNotify(String roomId, int errorCode) {
    }

    protected void onUserJoined(long uid) {
    }

    protected void onUserOffline(long uid) {
    }

    protected void onStreamInfoListNotify(String roomId) {
    }

    protected void onStreamInfoEmptyNotify(String roomId) {
    }

    protected void onChangeUpStreamNotify(int streamType, String upUrl, Vector<String> ips) {
    }

    private HYStreamManager streamManager;
    private HYStreamManager.StreamListener streamListener;
    private INTERACTIVE_SDK_TYPE sdkType;
    private boolean forceSdkType;
    private boolean forceOpusCodec;
    private int forceAudioCodeRate;
    private boolean forceAppRtmpUrl;
    private boolean checkSwitchPublish;
    private boolean checkUseStreamManager;
    private boolean checkUseLiveHls;
    /**
     * Starts at 0 and changes through setSessionIndex.
     */
    private int sessionIndex;


    /**
     * isRecoverableCode also treats 5 as not recoverable.
     */
    protected boolean isCodeFive(int resCode) {
        return resCode == 5;
    }

    /**
     * Codes -1, 5, 20 and 21 are not recoverable and every other code is; 3 gives true and 20
     * gives false.
     */
    protected boolean isRecoverableCode(int resCode) {
        return !(resCode == -1 || resCode == 5 || resCode == 20 || resCode == 21);
    }

    protected boolean isForceAppRtmpUrl() {
        return this.forceAppRtmpUrl;
    }

    protected int getForceAudioCodeRate() {
        return this.forceAudioCodeRate;
    }

    protected boolean isForceOpusCodec() {
        return this.forceOpusCodec;
    }

    /**
     * Null until registerListener has run.
     */
    protected HYStreamManager getStreamManager2() {
        return this.streamManager;
    }


    public int getSessionIndex() {
        return this.sessionIndex;
    }

    /**
     * Stores both the manager and the listener so unregisterListener can remove the same listener
     * instance.
     */
    protected void registerListener() {
        this.streamManager = HYStreamManager.getInstance();
        // The anonymous class reaches the hooks through StreamController.this, so subclass
        // overrides receive the events.
        this.streamListener = new HYStreamManager.StreamListener() {
            @Override
            public void onStreamError(String roomId, int resCode) {
                StreamController.this.onStreamErrorNotify(roomId, resCode);
            }

            @Override
            public void onStreamArrive(String roomId, long uid) {
                // Arrival and leave events pass only the uid; the room id is dropped.
                StreamController.this.onUserJoined(uid);
            }

            @Override
            public void onStreamLeave(String roomId, long uid) {
                StreamController.this.onUserOffline(uid);
            }

            @Override
            public void onStreamInfoList(String roomId) {
                StreamController.this.onStreamInfoListNotify(roomId);
            }

            @Override
            public void onStreamInfoEmpty(String roomId) {
                StreamController.this.onStreamInfoEmptyNotify(roomId);
            }

            @Override
            public void onUpStreamChanged(int streamType, String upUrl, Vector<String> ips) {
                StreamController.this.onChangeUpStreamNotify(streamType, upUrl, ips);
            }
        };
        this.streamManager.addStreamListener(this.streamListener);
    }


    protected void setSessionIndex(int sessionIndex) {
        this.sessionIndex = sessionIndex;
    }


    /**
     * Does nothing if registerListener was never called.
     */
    protected void unregisterListener() {
        if (this.streamManager != null) {
            this.streamManager.removeStreamListener(this.streamListener);
        }
    }


    /**
     * True only for EMedia_MultiVoice and EMedia_OVOVoice.
     */
    protected boolean isMultiVoiceType(EMediaType type) {
        return type == EMediaType.EMedia_MultiVoice || type == EMediaType.EMedia_OVOVoice;
    }


    /**
     * Each boolean flag is turned on only by the exact string "1", except checkSwitchPublish,
     * which is turned off only by "0". A missing key (null) falls to the else branch, so
     * checkSwitchPublish becomes true and the other boolean flags false.
     */
    protected void readDynamicConfig() {
        String defaultInteractiveSDK = HYMedia.getInstance().getSdkConfig("defaultInteractiveSDK");
        String forceInteractiveSDK = HYMedia.getInstance().getSdkConfig("forceInteractiveSDK");
        String forceOpusCodec = HYMedia.getInstance().getSdkConfig("forceOpusCodec");
        String forceAudioCodeRate = HYMedia.getInstance().getSdkConfig("forceAudioCodeRate");
        String forceAppRtmpUrl = HYMedia.getInstance().getSdkConfig("forceAppRtmpUrl");
        String checkSwitchPublish = HYMedia.getInstance().getSdkConfig("checkSwitchPublish");
        String checkUseStreamManager = HYMedia.getInstance().getSdkConfig("checkUseStreamManager");
        String checkUseLiveHls = HYMedia.getInstance().getSdkConfig("checkUseLiveHls");

        // "0" selects SDK_HY; "1", a missing value or any other string selects SDK_SW.
        if (defaultInteractiveSDK != null && HYMedia.getInstance().getSdkConfig("defaultInteractiveSDK").equals("1")) {
            this.sdkType = INTERACTIVE_SDK_TYPE.SDK_SW;
        } else if (defaultInteractiveSDK != null && HYMedia.getInstance().getSdkConfig("defaultInteractiveSDK").equals("0")) {
            this.sdkType = INTERACTIVE_SDK_TYPE.SDK_HY;
        } else {
            this.sdkType = INTERACTIVE_SDK_TYPE.SDK_SW;
        }

        if (forceInteractiveSDK != null && forceInteractiveSDK.equals("1")) {
            this.forceSdkType = true;
        } else {
            this.forceSdkType = false;
        }

        if (forceOpusCodec != null && forceOpusCodec.equals("1")) {
            this.forceOpusCodec = true;
        } else {
            this.forceOpusCodec = false;
        }

        // Text that does not parse, such as "abc", resets the rate to 0, the same as a missing
        // key.
        if (forceAudioCodeRate != null) {
            try {
                this.forceAudioCodeRate = Integer.parseInt(forceAudioCodeRate);
            } catch (Exception e) {
                this.forceAudioCodeRate = 0;
                YCLog.info("StreamController", "forceAudioCodeRate trans to int failed!");
            }
        } else {
            this.forceAudioCodeRate = 0;
        }

        if (forceAppRtmpUrl != null && forceAppRtmpUrl.equals("1")) {
            this.forceAppRtmpUrl = true;
        } else {
            this.forceAppRtmpUrl = false;
        }

        if (checkSwitchPublish != null && checkSwitchPublish.equals("0")) {
            this.checkSwitchPublish = false;
        } else {
            this.checkSwitchPublish = true;
        }

        if (checkUseStreamManager != null && checkUseStreamManager.equals("1")) {
            this.checkUseStreamManager = true;
        } else {
            this.checkUseStreamManager = false;
        }

        if (checkUseLiveHls != null && checkUseLiveHls.equals("1")) {
            this.checkUseLiveHls = true;
        } else {
            this.checkUseLiveHls = false;
        }
        YCLog.info("StreamController", "readDynamicConfig mDefaultSdkType:" + this.sdkType + " mForceSdkType:" + this.forceSdkType + " mForceOpusCodec:" + this.forceOpusCodec + " mForceAudioCodeRate:" + this.forceAudioCodeRate + " mForceAppRtmpUrl:" + this.forceAppRtmpUrl + " mCheckSwitchPublish:" + this.checkSwitchPublish + " mCheckUseStreamManager:" + this.checkUseStreamManager + " mCheckUseLiveHls:" + this.checkUseLiveHls);
    }


    /**
     * Each constant carries an int matching its declaration order: SDK_HY 0, SDK_SW 1,
     * SDK_UNDEFINE 2.
     */
    enum INTERACTIVE_SDK_TYPE {
        SDK_HY(0),
        SDK_SW(1),
        SDK_UNDEFINE(2);
        int value;

        INTERACTIVE_SDK_TYPE(int i) {
            this.value = i;
        }
    }


    enum LIVE_MODE_TYPE {
        DEFAULT_LIVE(0),
        LIVEPLAY_LIVE(1);
        int value;

        LIVE_MODE_TYPE(int i) {
            this.value = i;
        }
    }
}
