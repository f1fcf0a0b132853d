/*
 * Plays several named live streams as one group, keeping one HYLivePlayer per stream name in a map
 * guarded by mLock. startPlay needs a prior setConfig; it creates and starts a player for each
 * name not yet in the map, then sends a single YCStartHuyaStream request covering only those new
 * names and marks each new player as playing. stopPlayOneStream releases one player and sends the
 * stop request only once the map becomes empty, while stopPlay and release drop every player and
 * always send it.
 */
package com.dallevex.sdk.api;

import com.dallevex.sdk.live.HYMedia;
import com.dallevex.sdk.live.YCMediaRequest;
import com.dallevex.sdk.live.utils.YCLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class HYSytaTo {
    private static final String TAG = "HYSDK/HYSytaTo";
    private HYLivePlayerConfig mConfig;
    private HYPlayerInitParam mInitParam;
    /**
     * Guards mPlayerMap and mSytaToListener across muteAudio, startPlay and both stop methods.
     */
    private final Object mLock;
    /**
     * Starts as a no-op listener so onLivePlayerCreated can be called before any caller supplies
     * one.
     */
    private HYSytaToListener mSytaToListener;
    private Map<String, HYLivePlayer> mPlayerMap;
    private String mDescription;

    private HYSytaTo(HYPlayerInitParam initParam) {
        this.mSytaToListener = new HYSytaToListener() {
            public void onLivePlayerCreated(String streamName, HYLivePlayer player) {
            }
        };
        this.mPlayerMap = new HashMap();
        this.mLock = new Object();
        // The hash code tag is appended to every log line to tell instances apart.
        this.mDescription = " HYSytaTo@" + this.hashCode();
        this.mInitParam = initParam;
        YCLog.info("HYSDK/HYSytaTo", "constructor: " + this.mDescription);
    }

    public static HYSytaTo create(HYPlayerInitParam initParam) {
        return new HYSytaTo(initParam);
    }

    protected void finalize() {
        YCLog.info("HYSDK/HYSytaTo", "deconstructor: " + this.mDescription);
    }

    public void muteAudio(String streamName, boolean isMute) {
        synchronized(this.mLock) {
            if (this.mPlayerMap.containsKey(streamName)) {
                ((HYLivePlayer)this.mPlayerMap.get(streamName)).setMute(isMute);
                YCLog.info("HYSDK/HYSytaTo", "muteAudio streamName : " + streamName + ", size : " + this.mPlayerMap.size() + this.mDescription);
            } else {
                YCLog.warn("HYSDK/HYSytaTo", "muteAudio error! stream does not exist. streamName: " + streamName + this.mDescription);
            }

        }
    }

    public void release() {
        this.stopPlay();
        YCLog.info("HYSDK/HYSytaTo", "release" + this.mDescription);
    }

    public void setConfig(HYLivePlayerConfig config) {
        this.mConfig = config;
    }

    public void startPlay(String[] streamNames, int sessionId, HYSytaToListener listener, String sysName) {
        // Without a config nothing is created and no request is sent; the call only logs an error.
        if (this.mConfig == null) {
            YCLog.error("HYSDK/HYSytaTo", "startPlay config is null");
        } else {
            String subSysName = sysName == null ? "" : sysName;
            YCLog.info("HYSDK/HYSytaTo", "startPlay useCase:" + sessionId + ", streamSize:" + (streamNames != null ? streamNames.length : 0) + " appSysName: " + subSysName + this.mDescription);
            ArrayList newPlayers = new ArrayList();
            HashMap newMap = new HashMap();
            synchronized(this.mLock) {
                String[] names = streamNames;
                // A null array counts as empty, so no player is created and no start request is
                // sent.
                int count = streamNames != null ? streamNames.length : 0;

                for(int index = 0; index < count; ++index) {
                    String streamName = names[index];
                    // Names already playing are skipped, and so are repeats in the same array: for
                    // {"a","a"} the first "a" enters the map and the second is ignored.
                    if (!this.mPlayerMap.containsKey(streamName)) {
                        HYLivePlayer newPlayer = HYLivePlayer.create(this.mInitParam);
                        newPlayers.add(newPlayer);
                        // Group players get ids generated with 0 as the second argument, whereas
                        // HYSignalStreamReq passes the anchor uid there.
                        long streamId = HYMedia.getInstance().generateStreamId(streamName, 0);
                        newPlayer.setStreamName(streamName);
                        newPlayer.setAppSysName(subSysName);
                        newPlayer.setStreamId(streamId);
                        newPlayer.setConfig(this.mConfig);
                        newPlayer.startMediaPlayer();
                        this.mPlayerMap.put(streamName, newPlayer);
                        newMap.put(streamName, Long.valueOf(streamId));
                        // A non-null listener replaces the stored one only when a new player is
                        // created; if every name already exists it is not kept.
                        if (listener != null) {
                            this.mSytaToListener = listener;
                        }

                        if (this.mSytaToListener != null) {
                            this.mSytaToListener.onLivePlayerCreated(streamName, newPlayer);
                        }
                    }
                }

                if (newPlayers.size() > 0) {
                    // One request lists all new name-to-id pairs; the config's coderate is
                    // multiplied by 1000, so 800 is sent as 800000.
                    HYMedia.getInstance().requestMethod(new YCMediaRequest.YCStartHuyaStream(0L, newMap, sessionId, this.mConfig.getCoderate() * 1000, this.mConfig.getClientType(), subSysName, this.mConfig.getCodecType().ordinal()));
                    Iterator iterator = newPlayers.iterator();

                    // Play flags are set only after the start request has been issued.
                    while(iterator.hasNext()) {
                        HYLivePlayer player = (HYLivePlayer)iterator.next();
                        player.updatePlayFlag(true);
                    }
                }

            }
        }
    }

    public void stopPlay() {
        synchronized(this.mLock) {
            YCLog.info("HYSDK/HYSytaTo", "stopPlay, size : " + this.mPlayerMap.size() + this.mDescription);
            Iterator iterator = this.mPlayerMap.values().iterator();

            while(iterator.hasNext()) {
                HYLivePlayer entry = (HYLivePlayer)iterator.next();
                entry.release();
            }

            // Sent even when the map is already empty.
            HYMedia.getInstance().requestMethod(new YCMediaRequest.YCStopHuyaStream(0L));
            this.mPlayerMap.clear();
        }
    }

    public void stopPlayOneStream(String streamName) {
        synchronized(this.mLock) {
            if (this.mPlayerMap.containsKey(streamName)) {
                ((HYLivePlayer)this.mPlayerMap.get(streamName)).release();
                this.mPlayerMap.remove(streamName);
                YCLog.info("HYSDK/HYSytaTo", "stopPlayOneStream streamName : " + streamName + ", size : " + this.mPlayerMap.size() + this.mDescription);
                // The stop request is sent only when the last player is removed, so removing one
                // of two streams keeps the group request running.
                if (this.mPlayerMap.isEmpty()) {
                    HYMedia.getInstance().requestMethod(new YCMediaRequest.YCStopHuyaStream(0L));
                }
            } else {
                YCLog.warn("HYSDK/HYSytaTo", "stopPlay error! stream does not exist. streamName: " + streamName + this.mDescription);
            }

        }
    }
}
