/*
 * Holds the settings for playing one live stream, on top of the fields that HYStreamConfig
 * provides. It is a plain mutable bean: each setter stores its argument as given, with no range,
 * copy or null check, and each getter returns the stored value or reference. No field is derived
 * from another, so the calls can come in any order. The only logic is toString, which builds a
 * one-line log summary from some of the fields and the parent's stream type.
 */
package com.dallevex.sdk.newapi.HYPlayer;

import com.dallevex.sdk.api.HYConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Nothing here is synchronized or volatile, so if one thread fills the config while another reads
 * it, the caller must order those steps.
 */
public class HYLiveStreamConfig extends HYStreamConfig {

    /**
     * This flag and isLowLatency below are ints, not booleans, and their setters accept any int,
     * so a value other than 0 or 1 is stored unchanged.
     */
    private int isHlsAbr = 0; //whether use abr , 0: disable, 1: enable
    private int isLowLatency = 0; //whether RTMP/FLV low latency , 0: disable, 1: enable

    private long anchorUid = 0;         //主播ID
    private long subSid = 0;         //子频道ID
    private int coderate = 0;
    /**
     * The default comes from HYConstant, so getClientType returns HY_ANDROID_YY until
     * setClientType is called.
     */
    private int clientType = HYConstant.ClientTypeKey.HY_ANDROID_YY; //客户端类型
    private int lineId = 0;
    private int mLoginModel = 0;
    private boolean mEnablePullMode = false;

    /**
     * The list starts empty, so getIpList returns null only after setIpList(null). The getter
     * hands out this same list, so adding to the returned list changes the config directly.
     * setIpList keeps the caller's list itself rather than a copy.
     */
    private List<String> ipList = new ArrayList<String>();              //用户指定的IP列表
    /**
     * Same ownership as ipList: it starts empty, getMap returns the live map, and setMap stores
     * the caller's map itself, so later edits on either side are seen by both.
     */
    private Map<String,String> map = new HashMap<String,String>();           //用户自定义数据

    /**
     * This is the only boolean field here that defaults to true; every other flag starts false.
     */
    private boolean autoSubscribe = true;
    private boolean autoBitrate = false;
    private boolean isOBStream = false;

    private boolean isForceIpv6 = false;    // 是否强制走IPV6拉流

    private int gameId = 0; //游戏id

    private boolean isUseNewStreamManagement = false; //是否使用新的流管理方式

    private boolean isCarryNewwStreamPackage = false; //是否携带新的流包信息
    /**
     * The start and end times are stored as given. Nothing here checks that the start comes before
     * the end, or ties them to isCarryNewwStreamPackage.
     */
    private long streamPackageStartTime = 0; //新的流包的开始时间
    private long streamPackageEndTime = 0; //新的流包的结束时间
    /**
     * startPlayTime and wrapperStartPlayTime are independent longs with no unit or clock fixed
     * here. Both default to 0, which a reader cannot tell apart from an explicit 0.
     */
    private long startPlayTime = 0;
    private long wrapperStartPlayTime = 0;
    private boolean isFreeData = false;

    private boolean isFlac = false;
    private boolean isForceFlv = false;
    private boolean isOpenHDR = false;

    // for videoGrid
    private int columns = 1;
    /**
     * The grid defaults to 1 column by 1 row in a 1920 by 1080 area. The setters store zero or
     * negative values unchanged, so any code that divides by rows or columns must guard against
     * that itself.
     */
    private int rows = 1;
    private int gridWidth = 1920;
    private int gridHeight = 1080;

    /**
     * Unlike ipList and map, this starts as null, so getBitRateList returns null until
     * setBitRateList is called. The Vector passed in is kept as is.
     */
    private Vector<Integer> bitRateList;
    /**
     * resolutionSwitched and firstJoin are read through resolutionSwitched() and firstJoin(),
     * which lack the get or is prefix used by the other accessors.
     */
    private boolean resolutionSwitched = false;
    private boolean firstJoin = false;
    /**
     * Defaults to an empty string rather than null. The text is stored without parsing, so
     * malformed JSON is not detected here.
     */
    private String jsonConfig = "";
    private boolean fastHighPlay = false;


    /**
     * Read through IsUsingReUrl(), which begins with a capital letter, and written through
     * setIsUsingReUrl.
     */
    private boolean isUsingReUrl = false;

    //AB测试业务号
    private String pvAbOexp = "";
    //AB测试业务id
    private long pvAbLiveId = 0;

    public boolean IsUsingReUrl() {
        return isUsingReUrl;
    }

    public boolean firstJoin() {
        return firstJoin;
    }

    public long getAnchorUid() {
        return anchorUid;
    }

    public boolean getAutoBitrate() {
        return autoBitrate;
    }

    public Vector<Integer> getBitRateList() {
        return bitRateList;
    }

    public int getClientType() {
        return clientType;
    }

    public int getCoderate() {
        return coderate;
    }

    public int getColumns() {
        return columns;
    }

    public int getGameId() {
        return gameId;
    }

    public int getGridHeight() {
        return gridHeight;
    }

    public int getGridWidth() {
        return gridWidth;
    }

    public List<String> getIpList() {
        return ipList;
    }

    public boolean getIsFreeData() {
        return isFreeData;
    }

    public int getIsHlsAbr() {
        return isHlsAbr;
    }

    public int getIsLowLatency() {
        return isLowLatency;
    }

    public String getJsonConfig() {
        return jsonConfig;
    }

    public int getLineId() {
        return lineId;
    }

    public int getLoginModel() {
        return mLoginModel;
    }

    public Map<String, String> getMap() {
        return map;
    }

    public long getPvAbLiveId() {
        return pvAbLiveId;
    }

    public String getPvAbOexp() {
        return pvAbOexp;
    }

    public int getRows() {
        return rows;
    }

    public long getStartPlayTime() {
        return startPlayTime;
    }

    public long getStreamPackageEndTime() {
        return streamPackageEndTime;
    }

    public long getStreamPackageStartTime() {
        return streamPackageStartTime;
    }

    public long getSubSid() {
        return subSid;
    }

    public long getWrapperStartPlayTime() {
        return wrapperStartPlayTime;
    }

    public boolean isAutoSubscribe() {
        return autoSubscribe;
    }

    public boolean isCarryNewwStreamPackage() {
        return isCarryNewwStreamPackage;
    }

    public boolean isEnablePullMode() {
        return mEnablePullMode;
    }

    public boolean isFastHighPlay() {
        return fastHighPlay;
    }

    public boolean isFlac() {
        return isFlac;
    }

    public boolean isForceFlv() {
        return isForceFlv;
    }

    public boolean isForceIpv6() {
        return isForceIpv6;
    }

    public boolean isOBStream() {
        return isOBStream;
    }

    public boolean isOpenHDR() {
        return isOpenHDR;
    }

    public boolean isUseNewStreamManagement() {
        return isUseNewStreamManagement;
    }

    public boolean resolutionSwitched() {
        return resolutionSwitched;
    }


    public void setAnchorUid(long anchorUid) {
        this.anchorUid = anchorUid;
    }

    public void setAutoBitrate(boolean autoBitrate) {
        this.autoBitrate = autoBitrate;
    }

    public void setAutoSubscribe(boolean autoSubscribe) {
        this.autoSubscribe = autoSubscribe;
    }

    public void setBitRateList(Vector<Integer> bitRateList) {
        this.bitRateList = bitRateList;
    }

    public void setCarryNewwStreamPackage(boolean carryNewwStreamPackage) {
        isCarryNewwStreamPackage = carryNewwStreamPackage;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setCoderate(int coderate) {
        this.coderate = coderate;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public void setEnablePullMode(boolean enablePullMode) {
        this.mEnablePullMode = enablePullMode;
    }

    public void setFastHighPlay(boolean fastHighPlay) {
        this.fastHighPlay = fastHighPlay;
    }

    public void setFirstJoin(boolean firstJoin) {
        this.firstJoin = firstJoin;
    }

    public void setFlac(boolean flac) {
        isFlac = flac;
    }

    public void setForceFlv(boolean forceFlv) {
        isForceFlv = forceFlv;
    }

    public void setForceIpv6(boolean forceIpv6) {
        isForceIpv6 = forceIpv6;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGridHeight(int gridHeight) {
        this.gridHeight = gridHeight;
    }

    public void setGridWidth(int gridWidth) {
        this.gridWidth = gridWidth;
    }

    public void setIpList(List<String> ipList) {
        this.ipList = ipList;
    }

    public void setIsFreeData(boolean freeData) {
        isFreeData = freeData;
    }

    public void setIsHlsAbr(int isHlsAbr) {
        this.isHlsAbr = isHlsAbr;
    }

    public void setIsLowLatency(int isLowLatency) {
        this.isLowLatency = isLowLatency;
    }

    public void setIsOBStream(boolean OBStream) {
        isOBStream = OBStream;
    }

    public void setIsUsingReUrl(boolean usingReUrl) {
        isUsingReUrl = usingReUrl;
    }

    public void setJsonConfig(String jsonConfig) {
        this.jsonConfig = jsonConfig;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }

    public void setLoginModel(int loginModel) {
        this.mLoginModel = loginModel;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }

    public void setOpenHDR(boolean openHDR) {
        isOpenHDR = openHDR;
    }

    public void setPvAbLiveId(long pvAbLiveId) {
        this.pvAbLiveId = pvAbLiveId;
    }

    public void setPvAbOexp(String pvAbOexp) {
        this.pvAbOexp = pvAbOexp;
    }

    public void setResolutionSwitched(boolean resolutionSwitched) {
        this.resolutionSwitched = resolutionSwitched;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setStartPlayTime(long startPlayTime) {
        this.startPlayTime = startPlayTime;
    }

    public void setStreamPackageEndTime(long streamPackageEndTime) {
        this.streamPackageEndTime = streamPackageEndTime;
    }

    public void setStreamPackageStartTime(long streamPackageStartTime) {
        this.streamPackageStartTime = streamPackageStartTime;
    }

    public void setSubSid(long subSid) {
        this.subSid = subSid;
    }

    public void setUseNewStreamManagement(boolean useNewStreamManagement) {
        isUseNewStreamManagement = useNewStreamManagement;
    }

    public void setWrapperStartPlayTime(long wrapperStartPlayTime) {
        this.wrapperStartPlayTime = wrapperStartPlayTime;
    }

    /**
     * The summary starts with getStreamType() from the parent, and its label is
     * HYLivePlayerConfig, so search logs for that label. isHlsAbr, isLowLatency, subSid,
     * isOBStream, isOpenHDR, bitRateList, jsonConfig, fastHighPlay and the AB test fields never
     * appear in it. A null ipList or map prints as null rather than throwing.
     */
    @Override
    public String toString() {
        return "HYLivePlayerConfig{" +
                "streamType=" + getStreamType() +
                ", anchorUid=" + anchorUid +
                ", coderate=" + coderate +
                ", clientType=" + clientType +
                ", lineId=" + lineId +
                ", mLoginModel=" + mLoginModel +
                ", mEnablePullMode= " + mEnablePullMode +
                ", ipList=" + ipList +
                ", map=" + map +
                ", autoSubscribe=" + autoSubscribe +
                ", autoBitrate=" + autoBitrate +
                ", forceIpv6=" + isForceIpv6 +
                ", gameId=" + gameId +
                ", isUseNewStreamManagement=" + isUseNewStreamManagement +
                ", isCarryNewwStreamPackage=" + isCarryNewwStreamPackage +
                ", streamPackageStartTime=" + streamPackageStartTime +
                ", streamPackageEndTime=" + streamPackageEndTime +
                ", startPlayTime=" + startPlayTime +
                ", wrapperStartPlayTime=" + wrapperStartPlayTime +
                ", isFreeData=" + isFreeData +
                ", isFlac=" + isFlac +
                ", isForceFlv=" + isForceFlv +
                ", columns=" + columns +
                ", rows=" + rows +
                ", gridWidth=" + gridWidth +
                ", gridHeight=" + gridHeight +
                '}';
    }
}
