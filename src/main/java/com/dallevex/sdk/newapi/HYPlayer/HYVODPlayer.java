/*
 * Extends HYPlayer with VOD controls: replay and file-list playback, pause, resume, trick speed
 * and seek, times, play state, code rate, preload, loop, export and stream switches. Like
 * HYLivePlayer, it redeclares getPlayerType, switchStream, enableEnhance and checkIsEnhance.
 */
package com.dallevex.sdk.newapi.HYPlayer;

import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.api.HYVODExportConfig;
import com.dallevex.sdk.api.HYVODExportListener;
import com.dallevex.sdk.api.HyVodPlayerInfo;

import java.util.List;

/**
 * A player of a VOD (recorded or live-VOD) stream: beside the player's calls, pause and seek,
 * times, code rate, preload, file lists, export and stream switches.
 */
public interface HYVODPlayer extends HYPlayer {
    HYConstant.PlayerType getPlayerType();

    void replay(String url, long playbacktTime);

    void playFilelist(String url, long seekTime);

    void playFilelistEX(String url, int index, long seekTime);

    void pause();

    void resume();

    void setTrickPlaySpeed(int speed);

    void seekTo(long playbacktTime);

    long getPlaybackTime();

    long getTotalTime();

    HyVodPlayerInfo getPlayerInfo();

    HYConstant.VodPlayState getPlayState();

    long getPlayCodeRate();

    /**
     * Takes a boxed Long, while getPlayCodeRate returns a primitive long.
     */
    void setPlayCodeRate(Long codeRate);

    void setOnUiBegin(boolean isVodLive, long uiBeginTime);

    /**
     * Returns a boolean, whereas HYMediaPlayer's exportMedia returns nothing and answers only
     * through the listener.
     */
    boolean exportMedia(HYVODExportConfig config, HYVODExportListener listener);

    void stopExport(boolean clear);

    void startPreload(String url, HYVodStreamConfig config);

    void stopPreload(String url);

    void setLoopPlay(boolean enable);

    /**
     * Another start overload, this one taking the url and an int array of CDN hosts.
     */
    int start(String url, int[] cdnHosts);

    void updateLiveVodUrl(String url, String lastDomain);

    void resetHttpDnsIps(List<String> ips);

    void removeVideoRenderedPtsListener();

    /**
     * Returns a long, like HYLivePlayer's switchStream, but takes an HYVodStreamConfig and no
     * reason.
     */
    long switchStream(String streamUrl, HYVodStreamConfig streamConfig);

    void setAdditionalType(String type, long value);

    void enableEnhance(boolean enable);

    boolean checkIsEnhance();
}
