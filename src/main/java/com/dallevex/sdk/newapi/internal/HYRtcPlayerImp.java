/*
 * Drives a cloud-game playback stream through the HYMedia request channel, on top of the shared
 * player logic in HYPlayerImp. setStreamConfig must run first: it stores the config and sends
 * app-level settings, and start returns -2 without it. start then makes a new stream id, sends two
 * config batches under it, attaches the media player, requests the stream and raises the play
 * flag. While the player is started, group, binding and stop requests use that stream id. Engine
 * messages come back through onHandleMessage, which filters most of them by stream id and forwards
 * them to the RTC event handler.
 */
package com.dallevex.sdk.newapi.internal;

import android.os.Message;

import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.live.HYAutoDecodeConfig;
import com.dallevex.sdk.live.HYMedia;
import com.dallevex.sdk.live.MediaEvent;
import com.dallevex.sdk.live.YCMediaRequest;
import com.dallevex.sdk.live.YCMessage;
import com.dallevex.sdk.live.utils.YCLog;
import com.dallevex.sdk.live.video.harddecode.HYMDataSource;
import com.dallevex.sdk.newapi.HYPlayer.HYLiveStreamConfig;
import com.dallevex.sdk.newapi.HYPlayer.HYPlayerInitParam;
import com.dallevex.sdk.newapi.HYPlayer.HYStreamConfig;
import com.dallevex.sdk.newapi.Rtc.HYPlayer;
import com.dallevex.sdk.newapi.Rtc.IHYRtcEventHandler;

import java.util.HashMap;
import java.util.Map;

public class HYRtcPlayerImp extends HYPlayerImp implements HYPlayer {

    private static final String TAG = "HYSDK/HYMediaPlayer";

    /**
     * Never reassigned in this class, so start always sends 0 as the first argument of the
     * start-stream request.
     */
    private long mSid = 0;
    private IHYRtcEventHandler mRtcEventHandler;
    /**
     * Replaced by start's type argument; its getValue() goes into the start-stream request.
     */
    private HYConstant.LINK_MIC_TYPE mType = HYConstant.LINK_MIC_TYPE.LINK_MIC_STANDARD;
    /**
     * stop chooses its stop requests by this value; start always resets it to HY_PRIVATE.
     */
    private HYConstant.STREAM_MODE_TYPE mStreamType = HYConstant.STREAM_MODE_TYPE.HY_PRIVATE;
    /**
     * start turns a null value into "" before sending it, but setAppSysName stores null as given.
     */
    private String mAppSysName;

    public HYRtcPlayerImp(HYPlayerInitParam initParam) {
        super(initParam, true);
    }

    @Override
    public void updateCloudGameInfo(HYConstant.HYCloudGameInfo gameInfo) {
        YCLog.info(TAG, "updateCloudGameInfo gameId: " + gameInfo.mCloudGameId + ", gameType: " + gameInfo.mGameType + ", bitrate: " + gameInfo.mBitRate + ", fps:" + gameInfo.mVideoFrameRate);

        // The frame rate is stored locally for the auto-decode logic and also sent to the engine
        // in the request below.
        HYAutoDecodeConfig.setFrameRate(gameInfo.mVideoFrameRate);
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCUpdateCloudGameInfo(gameInfo.mCloudGameId, gameInfo.mGameType, gameInfo.mBitRate, gameInfo.mVideoFrameRate));
    }

    @Override
    public void setStreamConfig(HYStreamConfig config) {
        HYLiveStreamConfig streamConfig = (HYLiveStreamConfig) config;
        if (streamConfig == null) {
            throw new IllegalArgumentException("streamConfig is not a object of type HYLiveStreamConfig");
        }

        // When the dynamic-config check returns true, the player config is refreshed before any
        // settings go out.
        if (checkPlayModeByDymConifg(streamConfig, mPlayerConfig)) {
            updatePlayerConfig();
        }
        // Stamped on every call, so a later setStreamConfig overwrites the earlier start time.
        streamConfig.setStartPlayTime(System.currentTimeMillis());

        // Integer-keyed settings with booleans encoded as 1/0; they are sent with mAppId only,
        // since no stream id is attached at this point.
        Map<Integer, Integer> map = new HashMap();
        //接口调用参数
        map.put(0, streamConfig.getLoginModel());
        map.put(4201, streamConfig.getLineId());
        map.put(111, streamConfig.isAutoSubscribe() ? 1 : 0);

        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetConfigs(mAppId, map));

        // start requires this to be non-null and casts it back to HYLiveStreamConfig.
        mStreamConfig = config;

        YCLog.info(TAG, "setConfig: " + mStreamConfig + " streamId:" + mStreamId + " " + mDescription);
    }

    @Override
    public int start(String streamName, int[] ips) {
        // Only the name-based start overload with a link-mic type is supported by this player.
        throw new UnsupportedOperationException("HYRtcPlayer not support play stream with ip:port.This is for cloud game");
    }

    @Override
    public boolean checkIsEnhance() {
        // Enhancement is not offered here: the check always reports false and enableEnhance
        // ignores its argument.
        return false;
    }

    @Override
    public void enableEnhance(boolean iIsOpen) {
        return;
    }

    @Override
    public int start(String streamName, HYConstant.LINK_MIC_TYPE type, String appSysName) {
        HYLiveStreamConfig streamConfig = null;
        if(mStreamConfig == null) {
            return -2;
        } else {
            streamConfig = (HYLiveStreamConfig)mStreamConfig;
        }

        // The stream id is regenerated, and this first config batch sent under it, only when the
        // player is not already started; otherwise -3 is returned here.
        if(mIsStart.get()) {
            YCLog.info(TAG, "startPlaySytaTo already start streamId:" + mStreamId + " Description:" + mDescription);
            return  -3;
        }
        // A fresh id is made on each successful start, and every later request and message filter
        // uses it.
        mStreamId = HYMedia.getInstance().generateStreamId(streamName, 0);

        Map<Integer, Integer> map = new HashMap();

        //接口调用参数
        map.put(0, streamConfig.getLoginModel());

        //硬解开关
        map.put(123, mInitParam.enableHardwareDecoder ? 1 : 0);
        map.put(126, mInitParam.enableHevcHardwareDecoder ? 1 : 0);
        //网络编码
        map.put(1501, streamConfig.isForceIpv6() ? 1 : 0);

        //VR
        map.put(128, mInitParam.enableVRMode ? 1 : 0);

        //自定义渲染
        map.put(130, mInitParam.externalSurface != null ? 1 : 0);

        //播放方式
        map.put(340, streamConfig.isEnablePullMode() ? 1 : 0);

        // The style is sent as its enum ordinal, so reordering that enum changes the value the
        // engine receives, for example the third constant sends 2.
        if (mInitParam.enableVRMode && mInitParam.vrStyle != null) {
            map.put(129, mInitParam.vrStyle.ordinal());
        }

        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetStreamConfigs(mAppId, map, mStreamId));

        YCLog.info(TAG, "startPlaySytaTo streamName: " + streamName +  " LINK_MIC_TYPE: " + type +  " streamId:" + mStreamId + " Description:" + mDescription);

        // The second batch repeats the login model and decoder flags and adds the decoded-data
        // callback switches from mPlayerConfig. Both batches are sent before the media player
        // attaches.
        Map<Integer, Integer> map2 = new HashMap();
        //接口调用参数
        map2.put(0, streamConfig.getLoginModel());
        //硬解开关
        map2.put(123, mInitParam.enableHardwareDecoder ? 1 : 0);
        map2.put(126, mInitParam.enableHevcHardwareDecoder ? 1 : 0);
        //线性压缩音视频解码回调数据
        map2.put(1211, mPlayerConfig.isCallbackDecodedVideoData() ? 1 : 0);
        map2.put(1212, mPlayerConfig.isCallbackDecodedAudioData() ? 1 : 0);

        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetStreamConfigs(mAppId, map2, mStreamId));

        // The media player's data source is built from the id generated above, so this call must
        // come after generateStreamId.
        startMediaPlayer();

        mStreamType = HYConstant.STREAM_MODE_TYPE.HY_PRIVATE;
        mStreamName = streamName;
        mType = type;

        // The start request takes a name-to-id map; here it holds just one entry for this stream.
        Map<String, Long> allStreamNames = new HashMap<>();
        allStreamNames.put(streamName, mStreamId);

        mAppSysName = appSysName;

        if (mAppSysName == null) {
            mAppSysName = "";
        }
        // H264 maps to 0 and every other codec type maps to 1.
        int videoCodecType = mPlayerConfig.getCodecType() == HYConstant.CODEC_MIME_TYPE.CODEC_MIME_H264 ? 0 : 1;
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCStartHuyaStream(mSid, allStreamNames, mType.getValue(), streamConfig.getCoderate() * 1000,
                streamConfig.getClientType(), mAppSysName, videoCodecType, streamConfig.getGameId(), streamConfig.getAnchorUid()));
        // The flag goes up only after the start request is queued; joinGroup, quitGroup,
        // bindAudioStream and stop do nothing until it is set.
        updatePlayFlag(true);

        // Reports the full config text, via toString(), under the new stream id.
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCReportSetConfigInfo(mStreamId, 1 ,streamConfig.toString()));
        return 0;
    }

    @Override
    public int start(String url, HYConstant.PULL_STREAM_REASON type) {
        throw new UnsupportedOperationException("HYRtcPlayer not support play cdn stream by url");
    }

    @Override
    public HYConstant.PlayerType getPlayerType() {
        return HYConstant.PlayerType.RTC_PLAYER;
    }

    @Override
    public void removeVideoRenderedPtsListener() {

    }

    @Override
    public void joinGroup(final String GroupId) {
        // When the player is not started, the request is dropped silently.
        if(mIsStart.get()) {
            HYMedia.getInstance().requestMethod(new YCMediaRequest.YCJoinGroup(mStreamId, GroupId));
        }
    }

    @Override
    public void quitGroup() {
        if(mIsStart.get()) {
            HYMedia.getInstance().requestMethod(new YCMediaRequest.YCQuitGroup(mStreamId));
        }
    }

    @Override
    public void setAudioLevel(int audioLevel, boolean isTourist) {
        super.setAudioLevel(audioLevel, isTourist);
        // Sent with whatever mStreamId holds at the time, after the parent's own handling.
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetLivePlayerAudioLevel(mStreamId, audioLevel, isTourist));
    }

    /**
     * Ties this player's stream to the other player's stream id. Only this player's started state
     * is checked, and the log line dereferences player, so null throws.
     */
    public void bindAudioStream(HYRtcPlayerImp player) {
        YCLog.info(TAG,"bindAudioStream isStart:" + mIsStart.get() + " streamId:" + mStreamId + " livePlayer:" +player +" audioStreamId:" + player.getStreamId() + mDescription);
        if (mIsStart.get()) {
            HYMedia.getInstance().requestMethod(new YCMediaRequest.YCTieAVStream(mStreamId, player.getStreamId()));
        }
    }

    /**
     * Builds a new data source for the current mStreamId with the app id as its group and starts
     * playback. When mMediaPlayer is null it does nothing.
     */
    public void startMediaPlayer() {

        if(mMediaPlayer != null) {
            mDataSource = new HYMDataSource(mStreamId);
            mDataSource.setGroupId(HYMedia.getInstance().getAppId());
            mMediaPlayer.setDataSource(mDataSource);
            mMediaPlayer.start();
        }
    }

    @Override
    public void setRtcEventHandler(final IHYRtcEventHandler listener) {
        YCLog.info(TAG, "setPlayerListener listener:" + listener);
        // The field is assigned on mMsgHandler, so messages already queued before it runs still
        // see the old handler. The parent's handler, by contrast, is set right away on the
        // caller's thread.
        mMsgHandler.post(new Runnable() {
            @Override
            public void run() {
                YCLog.info(TAG, "handle setPlayerListener listener:" + listener);
                mRtcEventHandler = listener;
            }
        });
        super.setPlayerEventHandler(listener);
    }

    @Override
    public void onHandleMessage(Message msg) {
        // Cases 503, 808 and 804 act only on messages for this stream id. Cases 610 and 1252 are
        // forwarded without that check, and 214 is only logged.
        switch (msg.what) {
            case 610: {
                YCLog.info(TAG, "HYPlayerImp,  onVideoRequireAnIFrame");
                if (mRtcEventHandler != null) {
                    mRtcEventHandler.onForceIFrame();
                }
                break;
            }
            case 503: {
                YCMessage.SetVpListResult notify = (YCMessage.SetVpListResult) msg.obj;
                if (isMyStreamId(notify.streamId)) {
                    if (mRtcEventHandler != null) {
                        mRtcEventHandler.onSetVpListResult(notify.status, notify.streamName);
                    }
                    YCLog.info(TAG, "onSetVpListResult streamId:" + mStreamId + " streamName:" + notify.streamName + " status:" + notify.status + mDescription);
                }
                break;
            }
            case 214: {
                YCLog.info(TAG, "onNoAvailableVPInfo: " + mDescription);
                break;
            }
            case 808: {
                YCMessage.HYStreamTotalDelay notify = (YCMessage.HYStreamTotalDelay)msg.obj;
                if (isMyStreamId(notify.streamId)) {
                    if(mRtcEventHandler != null) {
                        mRtcEventHandler.onHYStreamTotalDelayReport(notify.totalDelay);
                    }
                }
                break;
            }
            case 804: {
                final YCMessage.HYStreamDelay notify = (YCMessage.HYStreamDelay)msg.obj;
                if (isMyStreamId(notify.streamId)) {

                    for (MediaEvent.HYStreamDelayStatics statics : notify.notifys) {
                        // 选择最佳解码方式
                        long vps = statics.mHyStreamDelayMap.get(302L);
                        long rbvtr = statics.mHyStreamDelayMap.get(301L);
                        int vSpeed = (int)vps;
                        int vFrame = (int)rbvtr;

                        HYAutoDecodeConfig.findBestDecodeWay(vSpeed, vFrame);

                    }

                    if(mRtcEventHandler != null) {
                        mRtcEventHandler.onHYStreamDelayReport(notify.notifys, notify.frameTsInfos);
                    }
                }
                break;
            }
            case 1252: {
                YCMessage.JoinChannelResult notify = (YCMessage.JoinChannelResult)msg.obj;
                if (notify.isSuccess && mRtcEventHandler != null) {
                    mRtcEventHandler.onJoinChannelSuccess();
                }
                break;
            }
            default: {

                break;
            }
        }
    }

    @Override
    public void subscribeStream(boolean flag, boolean temp) {
        YCLog.info(TAG, "subscribeStream streamId: " + mStreamId + " subscribe: " + flag + " isVideo: " + temp);
        // Sent without checking mIsStart, using the current mStreamId.
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSubscribeStream(mStreamId, flag, temp));
    }

    @Override
    public void stop() {
        YCLog.info(TAG, "stop streamName:" + mStreamName + " state:" + mIsStart + " mStreamType:" + mStreamType + " mStreamId:" + mStreamId + mDescription);
        // A stop on a player that is not started is a no-op, so repeated stop calls are harmless.
        if(mIsStart.get()) {
            // The flag is cleared before the requests go out, which blocks the group and binding
            // requests at once.
            updatePlayFlag(false);
            if(!mStreamType.equals(HYConstant.STREAM_MODE_TYPE.HY_PRIVATE)) {
                mMedia.requestMethod(new YCMediaRequest.YCStopStream(mStreamId));
            } else {
                if(mStreamType.equals(HYConstant.STREAM_MODE_TYPE.HY_PRIVATE)) {
                    // For private streams, video subscription is stopped first and then the stream
                    // is left by id and name, so start must have set mStreamName.
                    HYMedia.getInstance().requestMethod(new YCMediaRequest.YCStopSubscribeVideo(HYMedia.getInstance().getAppId(), mStreamId));
                    HYMedia.getInstance().requestMethod(new YCMediaRequest.YCLeaveStream(HYMedia.getInstance().getAppId(), mStreamId, mStreamName));
                }
            }

            // The local player is stopped only after the engine-side stop requests are queued.
            if(mMediaPlayer != null) {
                mMediaPlayer.stop();
            }
        }
    }

    /**
     * Overwrites a value that start normally sets; stop uses it when leaving the stream.
     */
    public void setStreamName(String streamName) {
        this.mStreamName = streamName;
    }

    /**
     * Replaces the id that start would generate; all later requests and stream-id filtering use
     * it.
     */
    public void setStreamId(long streamId) {
        this.mStreamId = streamId;
    }

    public void setAppSysName(String appSysName) {
        mAppSysName = appSysName;
    }

}
