/*
 * Plays several remote streams at once by keeping one HYRtcPlayerImp per stream name in a map
 * guarded by mLock. startPlay does nothing unless both the player config and the stream config
 * were set beforehand. For each new name it creates and configures a player, starts its media
 * player, registers it, tells the event handler and reports the config. Then one batched start
 * request covers every stream created in that call, and only after that are the play flags raised.
 * Stopping sends a per-stream stop request by stream id, releases the player and removes it from
 * the map.
 */
package com.dallevex.sdk.newapi.internal;

import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.live.HYMedia;
import com.dallevex.sdk.live.YCMediaRequest;
import com.dallevex.sdk.live.utils.YCLog;
import com.dallevex.sdk.newapi.HYPlayer.HYLiveStreamConfig;
import com.dallevex.sdk.newapi.HYPlayer.HYPlayerConfig;
import com.dallevex.sdk.newapi.HYPlayer.HYPlayerInitParam;
import com.dallevex.sdk.newapi.Rtc.HYMultiPlayer;
import com.dallevex.sdk.newapi.Rtc.IHYRtcEventHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HYMultiPlayerImp extends HYMultiPlayer {

    private static final String TAG = "HYSDK/HYMultiPlayerImp";

    //  拉流相关回调
    private IHYRtcEventHandler mRtcEventHandler = null;

    // HYRtcPlayerImp
    private Map<String, HYRtcPlayerImp> mPlayerMap = new HashMap<>();

    /**
     * Passed to every HYRtcPlayerImp that startPlay creates.
     */
    private HYPlayerInitParam mInitParam;

    /**
     * Both configs are assigned without the lock. Each new player in startPlay receives these same
     * instances.
     */
    HYPlayerConfig mPlayerConfig;
    HYLiveStreamConfig mLiveStreamConfig;

    /**
     * Every read or change of mPlayerMap in this class happens inside synchronized(mLock).
     */
    private final Object mLock = new Object();

    public HYMultiPlayerImp(HYPlayerInitParam initParam) {
        mInitParam = initParam;
        // mDescription is declared further down, but its initializer runs before the constructor
        // body, so it is already set when this log line runs.
        YCLog.info(TAG, "constructor: " + mDescription);
    }

    @Override
    protected void finalize() {
        YCLog.info(TAG, "deconstructor: " + mDescription);
    }

    private String mDescription = " HYMultiPlayerImp@" + hashCode();

    @Override
    public void setRtcEventHandler(IHYRtcEventHandler eventHandler) {
        YCLog.info(TAG, "setHYRtcEventHandler " + eventHandler);
        mRtcEventHandler = eventHandler;
    }

    @Override
    public void setStreamConfig(HYLiveStreamConfig config) {
        mLiveStreamConfig = config;
    }

    @Override
    public void setPlayerConfig(HYPlayerConfig config) {
        mPlayerConfig = config;
    }

    @Override
    public void muteAudio(String streamName, boolean mute) {
        synchronized (mLock) {
            if (mPlayerMap.containsKey(streamName)) {
                HYRtcPlayerImp playerImp = mPlayerMap.get(streamName);
                playerImp.mute(mute);
                YCLog.info(TAG, "muteAudio streamName : " + streamName + ", size : " + mPlayerMap.size()
                        + mDescription);
            } else {
                YCLog.warn(TAG, "muteAudio error! stream does not exist. streamName: " + streamName
                        + mDescription);
            }
        }
    }

    @Override
    public void startPlay(String[] streamNames, HYConstant.LINK_MIC_TYPE useCaseType, String appSysName) {
        if (null == mPlayerConfig || null == mLiveStreamConfig) {
            YCLog.error(TAG, "startPlay config is null");
            return;
        }
        appSysName = appSysName == null ? "" : appSysName;
        YCLog.info(TAG, "startPlay useCase:" + useCaseType
                + ", streamSize:" + (streamNames != null ? streamNames.length : 0)
                + " appSysName: " + appSysName + mDescription);
        // The null check comes after the log line, so that line reports size 0. An empty array
        // creates nothing and, because startingList stays empty, sends no start request.
        if (streamNames == null) {
            return;
        }

        ArrayList<HYRtcPlayerImp> startingList = new ArrayList<>();
        Map<String, Long> sids = new HashMap<>();

        synchronized (mLock) {
            for (String streamName : streamNames) {
                // The map is updated inside the loop, so a name already playing is skipped, and so
                // is a repeat within the same array. For ["a","a"] only one player is made.
                if (mPlayerMap.containsKey(streamName)) {
                    continue;
                }
                HYRtcPlayerImp playerImp = new HYRtcPlayerImp(mInitParam);
                startingList.add(playerImp);
                long sid = HYMedia.getInstance().generateStreamId(streamName, 0);
                playerImp.setStreamName(streamName);
                playerImp.setAppSysName(appSysName);
                playerImp.setStreamId(sid);
                playerImp.setPlayerConfig(mPlayerConfig);
                playerImp.setStreamConfig(mLiveStreamConfig);
                // The media player starts here, but its play flag is raised only after the batched
                // start request below.
                playerImp.startMediaPlayer();

                mPlayerMap.put(streamName, playerImp);

                sids.put(streamName, sid);

                // The handler is read once into a local, because the field is set without the
                // lock. When it is null, no creation callback fires.
                IHYRtcEventHandler eventHandler = mRtcEventHandler;
                if (eventHandler != null) {
                    eventHandler.onHYMultiPlayerCreated(streamName, playerImp);
                }

                // 上报配置
                HYMedia.getInstance().requestMethod(new YCMediaRequest.YCReportSetConfigInfo(
                        sid,
                        1,
                        mLiveStreamConfig.toString()));
            }

            // One request carries the sids of every player created in this call. For names {a,b}
            // with a already playing, sids holds only b.
            if (startingList.size() > 0) {
                final boolean useH264 = (mPlayerConfig.getCodecType() ==
                        HYConstant.CODEC_MIME_TYPE.CODEC_MIME_H264);
                // An H264 codec gives preferHardDecode 0, and any other codec type gives 1.
                final int preferHardDecode = useH264 ? 0 : 1;

                HYMedia.getInstance().requestMethod(new YCMediaRequest.YCStartHuyaStream(
                        0L,
                        sids,
                        useCaseType.getValue(),
                        mLiveStreamConfig.getCoderate(),
                        mLiveStreamConfig.getClientType(),
                        appSysName,
                        preferHardDecode,
                        mLiveStreamConfig.getGameId(),
                        0L
                ));

                for (HYRtcPlayerImp playerImp : startingList) {
                    playerImp.updatePlayFlag(true);
                }
            }
        }
    }

    @Override
    public void stopPlayOneStream(String streamName) {
        synchronized (mLock) {
            if (mPlayerMap.containsKey(streamName)) {
                HYPlayerImp playerImp = mPlayerMap.get(streamName);

                // The stop request uses the player's stream id, so it is sent before the player is
                // released and unmapped.
                HYMedia.getInstance().requestMethod(new YCMediaRequest.YCStopHuyaStream(playerImp.getStreamId()));
                playerImp.release();
                mPlayerMap.remove(streamName);

                YCLog.info(TAG, "stopPlayOneStream streamName : " + streamName + ", size : "
                        + mPlayerMap.size() + mDescription);
            } else {
                YCLog.warn(TAG, "stopPlay error! stream does not exist. streamName: " + streamName + mDescription);
            }
        }
    }

    @Override
    public void stopPlayAllStream() {
        synchronized (mLock) {
            YCLog.info(TAG, "stopPlay, size : " + mPlayerMap.size() + mDescription);

            // Each player gets its own stop request and release. The map is cleared once after the
            // loop, because removing entries while iterating values() would throw
            // ConcurrentModificationException.
            for (HYPlayerImp playerImp : mPlayerMap.values()) {

                HYMedia.getInstance().requestMethod(new YCMediaRequest.YCStopHuyaStream(playerImp.getStreamId()));
                playerImp.release();
            }
            mPlayerMap.clear();
        }
    }

    @Override
    public void release() {
        // The configs and the event handler stay set, so a later startPlay can reuse them.
        stopPlayAllStream();
        YCLog.info(TAG, "release" + mDescription);
    }
}
