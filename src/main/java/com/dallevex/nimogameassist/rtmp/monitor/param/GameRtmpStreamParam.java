/*
 * Carries the fields GameRtmpInfoMonitor turns into dimensions and a metric value for one
 * start-live API report. It is a plain bean with no validation: every int field is 0 and every
 * String is null until set.
 */
package com.dallevex.nimogameassist.rtmp.monitor.param;

import com.dallevex.nimogameassist.common.monitor.param.Param;

public class GameRtmpStreamParam extends Param {

    private int apiSuccess;//api_success
    private int apiRetCode;//api_retcode 状态码
    private int apiBussCode;//api_busscode 业务码
    /**
     * GameRtmpInfoMonitor.doCollect sends this as the metric value with the count unit, so leaving
     * it at 0 sends a zero count.
     */
    private int value;//统计次数
    private String useTag;//推流类型
    private String domain;
    private String path;
    /**
     * Sent as the biz_type dimension through string concatenation, so 2 becomes "2".
     */
    private int bizType;
    private String countryFlg;
    /**
     * Sent as the stream_cdn dimension through String.valueOf; if unset it reports "0".
     */
    private int streamCdn;
    private int streamSdk;
    /**
     * Kept as an int and sent through String.valueOf as the connecting_finish dimension.
     */
    private int connectingFinish;
    /**
     * Backs the overridden getVersion and setVersion, so version reads and writes on this type use
     * this field.
     */
    private String version;

    public int getApiSuccess() {
        return apiSuccess;
    }

    public void setApiSuccess(int apiSuccess) {
        this.apiSuccess = apiSuccess;
    }

    public int getApiRetCode() {
        return apiRetCode;
    }

    public void setApiRetCode(int apiRetCode) {
        this.apiRetCode = apiRetCode;
    }

    public int getApiBussCode() {
        return apiBussCode;
    }

    public void setApiBussCode(int apiBussCode) {
        this.apiBussCode = apiBussCode;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getUseTag() {
        return useTag;
    }

    public void setUseTag(String useTag) {
        this.useTag = useTag;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public String getCountryFlg() {
        return countryFlg;
    }

    public void setCountryFlg(String countryFlg) {
        this.countryFlg = countryFlg;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public void setVersion(String version) {
        this.version = version;
    }

    public int getStreamSdk() {
        return streamSdk;
    }

    public void setStreamSdk(int streamSdk) {
        this.streamSdk = streamSdk;
    }

    public int getConnectingFinish() {
        return connectingFinish;
    }

    public void setConnectingFinish(int connectingFinish) {
        this.connectingFinish = connectingFinish;
    }

    public int getStreamCdn() {
        return streamCdn;
    }

    public void setStreamCdn(int streamCdn) {
        this.streamCdn = streamCdn;
    }
}
