package com.dallevex.nimo.repository.account.bean;

/**
 * The last voice verification call, kept locally (as JSON) so that its countdown goes on when the
 * screen is opened again for the same user, area code, number and screen type.
 */
public class VoiceCallBean {
    private long udbId;
    private String areaCode;
    private String mobile;
    private long time;
    private int type;

    public long getUdbId() {
        return udbId;
    }

    public void setUdbId(long udbId) {
        this.udbId = udbId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
