/*
 * Holds one VOD stream's settings as a mutable bean on top of HYStreamConfig. It has a public
 * minimum cache time, and every private field has a getter and setter that read or write it
 * directly. No setter checks or converts its value, so nulls, negative times or an empty ip list
 * are kept as given. The ip list and the map start empty rather than null. The maximum cache time
 * starts at -1, while every other number starts at 0.
 */
package com.dallevex.sdk.newapi.HYPlayer;

import com.dallevex.sdk.live.YCMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A VOD stream's settings: code rate and line, ips, the live-VOD domain and mode, cache times,
 * the seek and start positions, the TS position to resume from, where recordings go and the user's
 * extra params.
 */
public class HYVodStreamConfig extends HYStreamConfig {

    /** The least the player caches before it plays, in ms; 0 leaves the engine's own. */
    public int minCacheTimeInMs;
    private int defaultCodeRate;
    private String firstTSUrl;
    private int gameId;
    /**
     * Starts as an empty ArrayList, so getIpList returns a list, not null, until setIpList is
     * given null.
     */
    private List<String> ipList = new ArrayList<>();
    private boolean isFreeData;
    private int lineId;
    private String liveVodDomain;
    private boolean liveVodMode;
    /**
     * Starts as an empty HashMap for the same reason as ipList; the getter hands out this very
     * map, so a caller's puts land in the config.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Starting at -1 lets an unset maximum be told apart from an explicit 0.
     */
    private int maxCacheTimeInMs = -1;
    private String preloadStr;
    private long seekPosition;
    private long startTime;
    /**
     * Null until setTsInfo is called.
     */
    private YCMessage.VodPlayerTsInfo tsInfo;
    private long videoSourceId;
    private boolean enableVODLogOutput;
    private boolean forceIpv6;

    public int getDefaultCodeRate() {
        return defaultCodeRate;
    }

    public void setDefaultCodeRate(int defaultCodeRate) {
        this.defaultCodeRate = defaultCodeRate;
    }

    public String getFirstTSUrl() {
        return firstTSUrl;
    }

    public void setFirstTSUrl(String firstTSUrl) {
        this.firstTSUrl = firstTSUrl;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    /**
     * Returns the live list, not a copy, so adding or removing ips changes what this config
     * carries.
     */
    public List<String> getIpList() {
        return ipList;
    }

    public void setIpList(List<String> ipList) {
        // Keeps the caller's list itself, so later edits to it show through here; null replaces
        // the empty default.
        this.ipList = ipList;
    }

    public boolean getIsFreeData() {
        return isFreeData;
    }

    public void setIsFreeData(boolean isFreeData) {
        this.isFreeData = isFreeData;
    }

    public int getLineId() {
        return lineId;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }

    public String getLiveVodDomain() {
        return liveVodDomain;
    }

    public void setLiveVodDomain(String liveVodDomain) {
        this.liveVodDomain = liveVodDomain;
    }

    public boolean getLiveVodMode() {
        return liveVodMode;
    }

    public void setLiveVodMode(boolean liveVodMode) {
        this.liveVodMode = liveVodMode;
    }

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        // Stores the given map itself; passing null drops the empty default, so getMap then
        // returns null.
        this.map = map;
    }

    public int getMaxCacheTimeInMs() {
        // Reads -1 when setMaxCacheTimeInMs was never called.
        return maxCacheTimeInMs;
    }

    public void setMaxCacheTimeInMs(int maxCacheTimeInMs) {
        this.maxCacheTimeInMs = maxCacheTimeInMs;
    }

    public String getPreloadStr() {
        return preloadStr;
    }

    public void setPreloadStr(String preloadStr) {
        this.preloadStr = preloadStr;
    }

    public long getSeekPosition() {
        return seekPosition;
    }

    public void setSeekPosition(long seekPosition) {
        this.seekPosition = seekPosition;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public YCMessage.VodPlayerTsInfo getTsInfo() {
        return tsInfo;
    }

    public void setTsInfo(YCMessage.VodPlayerTsInfo tsInfo) {
        this.tsInfo = tsInfo;
    }

    public long getVideoSourceId() {
        return videoSourceId;
    }

    public void setVideoSourceId(long videoSourceId) {
        this.videoSourceId = videoSourceId;
    }

    public boolean isEnableVODLogOutput() {
        return enableVODLogOutput;
    }

    public void setEnableVODLogOutput(boolean enableVODLogOutput) {
        this.enableVODLogOutput = enableVODLogOutput;
    }

    public boolean isForceIpv6() {
        return forceIpv6;
    }

    public void setForceIpv6(boolean forceIpv6) {
        this.forceIpv6 = forceIpv6;
    }

    /**
     * The recorder settings start as null and 0 and, like the rest, are stored unchecked.
     */
    private String recorderCacheDir;
    private int maxRecordSeconds;

    public String getRecorderCacheDir() {
        return recorderCacheDir;
    }

    public void setRecorderCacheDir(String recorderCacheDir) {
        this.recorderCacheDir = recorderCacheDir;
    }

    public int getMaxRecordSeconds() {
        return maxRecordSeconds;
    }

    public void setMaxRecordSeconds(int maxRecordSeconds) {
        this.maxRecordSeconds = maxRecordSeconds;
    }
}
