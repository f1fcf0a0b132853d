/*
 * Carries values describing one stream API call, such as success and connect flags, return and
 * business codes, stream SDK, a value, domain, path, business type, country and version, as a
 * Param subclass. It is a plain mutable holder with no validation. Int fields read 0 and String
 * fields read null until their setters are called.
 */
package com.dallevex.nimogameassist.monitor.param;

import com.dallevex.nimogameassist.common.monitor.param.Param;

public class BaseStreamApiParam extends Param {

    private int apiSuccess;

    private int connectingFinish;

    private int apiRetCode;

    private int apiBussCode;

    private int streamSdk;

    private int value;

    private String useTag;

    private String domain;

    private String path;

    private int bizType;

    private String countryFlg;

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

    /**
     * Overrides Param's version accessors. Both read and write this class's own private version
     * field, so a version set through this subclass is held here.
     */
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
}
