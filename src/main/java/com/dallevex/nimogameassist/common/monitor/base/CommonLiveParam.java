/*
 * Mutable record of live-stream attributes that uses -1, 0 or "" to mean not set, and turns itself
 * into 17 named report dimensions. Several dimensions do not come from their matching fields.
 * net_type reads the current network type, country_flg reads the streamer API region, and
 * rect_code, success and msg come from the result code passed in. version and platform are stored
 * and cloned but never reported. Trackers fill state, second code and bizMsg on this object just
 * before the dimensions are read.
 */
package com.dallevex.nimogameassist.common.monitor.base;

import android.os.Build;

import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.dallevex.mtp.utils.NetworkUtils;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;

import java.util.ArrayList;

public class CommonLiveParam implements IParam {

    /**
     * Computed once when the class loads, as the device brand and model joined by an underscore.
     */
    private static final String DIVICE_INFO = String.format("%s_%s", Build.BRAND, Build.MODEL);

    /**
     * Stored and cloned, but the net_type dimension ignores it and reads NetworkUtils at report
     * time.
     */
    private String netType = "Unknown";
    private long gameId = -1;
    private int pushType = 0;
    private int cdnFlg = -1;
    /**
     * rectCode, msg and success are not read by getDimensions; the result code supplies those
     * three dimensions.
     */
    private int rectCode = -1;
    private String msg = "";
    private int success = -1;
    /**
     * 0 means no sub-code. AbsMonitorTracker fills it from its bizErrorCode only while it is still
     * 0.
     */
    private int secondCode = 0;
    private long roomId = -1;
    private long uid = -1;
    private String countryFlg = "";
    private String version = "";
    private String platform = "";
    /**
     * Stays -1 until a tracker copies its process state in during reporting.
     */
    private int state = -1;
    private String pushIp = "";
    private String bizMsg = "";

    private int bizType = 0;

    public String getNetType() {
        return netType;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public long getGameId() {
        return gameId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public int getCdnFlg() {
        return cdnFlg;
    }

    public int getRectCode() {
        return rectCode;
    }

    public void setRectCode(int rectCode) {
        this.rectCode = rectCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public int getSecondCode() {
        return secondCode;
    }

    public void setSecondCode(int secondCode) {
        this.secondCode = secondCode;
    }

    public void setCdnFlg(int cdnFlg) {
        this.cdnFlg = cdnFlg;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getCountryFlg() {
        return countryFlg;
    }

    public void setCountryFlg(String countryFlg) {
        this.countryFlg = countryFlg;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public String getPushIp() {
        return pushIp;
    }

    public void setPushIp(String pushIp) {
        this.pushIp = pushIp;
    }

    public String getBizMsg() {
        return bizMsg;
    }

    public void setBizMsg(String bizMsg) {
        this.bizMsg = bizMsg;
    }

    @Override
    public ArrayList<Dimension> getDimensions(IResultCode resultCode) {
        // Builds a new list on each call. resultCode must be non-null. String concatenation turns
        // a null pushIp or a null result message into the text "null", and a successful result
        // becomes success "1".
        ArrayList<Dimension> dimensions = new ArrayList<>();
        dimensions.add(new Dimension("room_id", roomId + ""));
        dimensions.add(new Dimension("net_type", NetworkUtils.getNetWorkType()));
        dimensions.add(new Dimension("rect_code", resultCode.getCode() + ""));
        dimensions.add(new Dimension("second_code", secondCode + ""));
        dimensions.add(new Dimension("success", (resultCode.isSuccess() ? 1 : 0) + ""));
        dimensions.add(new Dimension("push_type", pushType + ""));
        dimensions.add(new Dimension("cdn_flag", cdnFlg + ""));
        dimensions.add(new Dimension("game_id", gameId + ""));
        dimensions.add(new Dimension("msg", resultCode.getMsg() + ""));
        dimensions.add(new Dimension("state", state + ""));
        dimensions.add(new Dimension("uid", uid + ""));
        // The stored countryFlg is not used here; the region is read from the streamer API each
        // time.
        dimensions.add(new Dimension("country_flg", NIMOBaseApi.getNimoStreamerApi().getRegion() + ""));
        dimensions.add(new Dimension("push_ip", pushIp + ""));
        dimensions.add(new Dimension("biz_msg", bizMsg + ""));
        dimensions.add(new Dimension("biz_type", bizType + ""));
        dimensions.add(new Dimension("device_name", DIVICE_INFO));
        dimensions.add(new Dimension("device_ver", android.os.Build.VERSION.RELEASE));

        return dimensions;
    }

    /**
     * Copies every field except bizMsg, so the clone starts with "" until a tracker sets it again.
     */
    public CommonLiveParam cloneParam() {
        CommonLiveParam commonLiveParam = new CommonLiveParam();
        commonLiveParam.setNetType(netType);
        commonLiveParam.setGameId(gameId);
        commonLiveParam.setPushType(pushType);
        commonLiveParam.setCdnFlg(cdnFlg);
        commonLiveParam.setRectCode(rectCode);
        commonLiveParam.setMsg(msg);
        commonLiveParam.setSuccess(success);
        commonLiveParam.setSecondCode(secondCode);
        commonLiveParam.setRoomId(roomId);
        commonLiveParam.setUid(uid);
        commonLiveParam.setCountryFlg(countryFlg);
        commonLiveParam.setVersion(version);
        commonLiveParam.setPlatform(platform);
        commonLiveParam.setState(state);
        commonLiveParam.setPushIp(pushIp);
        commonLiveParam.setBizType(bizType);
        return commonLiveParam;
    }

    @Override
    public ArrayList<Field> getFields() {
        return null;
    }
}
