/*
 * Collects the values for one monitor report in mutable fields, set one by one through setters,
 * and turns them into named string dimensions when given a result code. getDimensions mixes this
 * state with the result code, the current network type, the streamer API's region, and the device
 * brand, model and OS release. It reads those outside values afresh on each call. copy moves field
 * values to a new instance through the setters.
 */
package com.dallevex.nimogameassist.common.monitor.base;

import android.os.Build;

import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.dallevex.mtp.utils.NetworkUtils;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;

import java.util.ArrayList;

/**
 * 监控上报参数
 */
public class MonitorReportParam implements IParam {

    /**
     * 上报来源
     */
    private String reportSource = "Unknown";

    /**
     * 游戏id
     */
    private long gameId = -1;

    /**
     * 推流类型
     */
    private int pushType = 0;

    /**
     * cdn标识
     */
    private int cdnFlag = -1;


    /**
     * 客户端类型
     */
    private int clientType = -1;

    /**
     *  设备id
     */
    private String deviceId = "";

    private int cdnType = -1;

    /**
     * Sent as the second_code dimension; stays 0 unless set.
     */
    private int secondCode = 0;

    /**
     * 房间id
     */
    private long roomId = -1;

    /**
     * 用户id
     */
    private long uid = -1;

    /**
     * 会话id
     */
    private String sessionId = "";

    private String traceId = "";

    private String extra = "";

    /**
     * Sent as the state dimension; -1 until set.
     */
    private int state = -1;

    /**
     * 推流ip
     */
    private String pushIp = "";

    private String bizMsg = "";

    private int bizType = 0;

    /**
     * 设备名称
     */
    private static final String deviceName = String.format("%s_%s", Build.BRAND, Build.MODEL);

    @Override
    public ArrayList<Field> getFields() {
        return null;
    }

    @Override
    public ArrayList<Dimension> getDimensions(IResultCode code) {
        // Builds a fresh list on each call, holding 17 dimensions in a fixed order. Numbers become
        // text by concatenation with an empty string, so an unset roomId of -1 is sent as room_id
        // "-1".
        ArrayList<Dimension> dimensions = new ArrayList<>();

        //房间号
        Dimension roomIdDimension = new Dimension("room_id",roomId + "");
        dimensions.add(roomIdDimension);

        //网络类型
        String net = NetworkUtils.getNetworkTypeName();
        // The network type name is read at call time, so two calls on the same object can report
        // different values.
        Dimension netDimension = new Dimension("net_type",net);
        dimensions.add(netDimension);

        //上报错误码
        Dimension rect_code = new Dimension("rect_code",code.getCode() + "");
        // rect_code holds the result code's main code. The finer code is not read from code but
        // from this object's secondCode field.
        dimensions.add(rect_code);

        Dimension secondCodeDimension = new Dimension("second_code",secondCode + "");
        dimensions.add(secondCodeDimension);

        /**
         * 1 成功 0 失败
         **/
        Dimension success = new Dimension("success",(code.isSuccess() ? 1 : 0) + "");
        // isSuccess true is sent as "1", false as "0".
        dimensions.add(success);

        Dimension push_type = new Dimension("push_type",pushType + "");
        dimensions.add(push_type);

        Dimension cdn_flag = new Dimension("cdn_flag",cdnFlag + "");
        dimensions.add(cdn_flag);

        Dimension game_id = new Dimension("game_id",gameId + "");
        dimensions.add(game_id);

        // Concatenation turns a null message into the text "null" instead of throwing.
        Dimension msgDimension = new Dimension("msg",code.getMsg() + "");
        dimensions.add(msgDimension);

        Dimension stateDimension = new Dimension("state",state + "");
        dimensions.add(stateDimension);

        Dimension userId = new Dimension("uid",uid + "");
        dimensions.add(userId);

        // The region is fetched from the streamer API on every call, and a null region becomes
        // "null".
        String region = NIMOBaseApi.getNimoStreamerApi().getRegion();
        Dimension country = new Dimension("country_flg",region + "");
        dimensions.add(country);



        Dimension push_ip = new Dimension("push_ip",pushIp + "");
        dimensions.add(push_ip);

        Dimension biz_msg = new Dimension("biz_msg",bizMsg + "");
        dimensions.add(biz_msg);

        Dimension biz_type = new Dimension("biz_type",bizType + "");
        dimensions.add(biz_type);

        // deviceName is static and built once when the class loads: brand A and model B give A_B.
        Dimension device_name = new Dimension("device_name",deviceName);
        dimensions.add(device_name);

        // The OS release string is added as it is, without the concatenation used elsewhere.
        Dimension device_ver = new Dimension("device_ver", Build.VERSION.RELEASE);
        dimensions.add(device_ver);

        return dimensions;
    }

    /**
     * Values go through the setters into a new instance, and String fields point to the same
     * immutable objects.
     */
    public MonitorReportParam copy() {
        MonitorReportParam result = new MonitorReportParam();
        result.setReportSource(this.reportSource);
        result.setGameId(this.gameId);
        result.setPushType(this.pushType);
        result.setCdnFlag(this.cdnFlag);
        result.setClientType(this.clientType);
        result.setDeviceId(this.deviceId);
        result.setCdnType(this.cdnType);
        result.setSecondCode(this.secondCode);
        result.setRoomId(this.roomId);
        result.setUid(this.uid);
        result.setSessionId(this.sessionId);
        result.setTraceId(this.traceId);
        result.setExtra(this.extra);
        result.setState(this.state);
        result.setPushIp(this.pushIp);
        result.setBizType(this.bizType);
        return result;
    }

    public int getPushType() {
        return pushType;
    }

    public int getSecondCode() {
        return secondCode;
    }

    public void setBizMsg(String bizMsg) {
        this.bizMsg = bizMsg;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setCdnFlag(int cdnFlag) {
        this.cdnFlag = cdnFlag;
    }

    public void setSessionId(String sessId) {
        this.sessionId = sessId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setReportSource(String reportSource) {
        this.reportSource = reportSource;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setPushIp(String pushIp) {
        this.pushIp = pushIp;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setSecondCode(int secondCode) {
        this.secondCode = secondCode;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setCdnType(int cdnType) {
        this.cdnType = cdnType;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
