/*
 * Carries a request header, protocol and device info, a mobile number, a new password, an SMS code
 * and session data under JCE tags 0 to 6. readFrom requires only the header and the mobile number;
 * the other five fields may be absent. writeTo always writes the header and mobile number and
 * skips each other field when it is null, so the required and optional sets match in both
 * directions. Nested types are decoded through static templates, which are created lazily on the
 * first read.
 */
package com.dallevex.nimo.login.server.bean;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.udbgateway.DeviceInfo;
import com.calnorel.wup.udbgateway.ProtoInfo;
import com.calnorel.wup.udbgateway.RequestHeader;

public final class FindPasswordBySmsReq extends JceStruct implements Cloneable {

    public RequestHeader header = null;
    public ProtoInfo protoInfo = null;
    public DeviceInfo deviceInfo = null;
    public String mobile = "";
    public String newPassword = "";
    public String smsCode = "";
    public String sessionData = "";

    public FindPasswordBySmsReq() {

    }

    /**
     * Returns null when super.clone throws CloneNotSupportedException, as the catch block ignores
     * it.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _ds = new JceDisplayer(sb, l);
        _ds.display(this.header, "header");
        _ds.display(this.protoInfo, "protoInfo");
        _ds.display(this.deviceInfo, "deviceInfo");
        _ds.display(this.mobile, "mobile");
        _ds.display(this.newPassword, "newPassword");
        _ds.display(this.smsCode, "smsCode");
        _ds.display(this.sessionData, "sessionData");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (FindPasswordBySmsReq.class != o.getClass()) {
            return false;
        }
        FindPasswordBySmsReq t = (FindPasswordBySmsReq) o;

        return (JceUtil.equals(this.header, t.header))
                && (JceUtil.equals(this.protoInfo, t.protoInfo))
                && (JceUtil.equals(this.deviceInfo, t.deviceInfo))
                && (JceUtil.equals(this.mobile, t.mobile))
                && (JceUtil.equals(this.newPassword, t.newPassword))
                && (JceUtil.equals(this.smsCode, t.smsCode))
                && (JceUtil.equals(this.sessionData, t.sessionData));
    }

    /**
     * Prints a stack trace and returns 0 on every call, so all instances land on one hash value.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Templates created on the first readFrom and shared by every instance, each passed to the
     * stream for its nested field.
     */
    static RequestHeader cache_header;

    static ProtoInfo cache_protoInfo;

    static DeviceInfo cache_deviceInfo;

    public void readFrom(JceInputStream _jis) {
        if (null == cache_header) {
            cache_header = new RequestHeader();
        }
        this.header = ((RequestHeader) _jis.read(cache_header, 0, true));

        if (null == cache_protoInfo) {
            cache_protoInfo = new ProtoInfo();
        }
        this.protoInfo = ((ProtoInfo) _jis.read(cache_protoInfo, 1, false));

        if (null == cache_deviceInfo) {
            cache_deviceInfo = new DeviceInfo();
        }
        this.deviceInfo = ((DeviceInfo) _jis.read(cache_deviceInfo, 2, false));

        // Tag 3 is the only required string; newPassword, smsCode and sessionData may each be
        // missing from the stream.
        this.mobile = _jis.readString(3, true);

        this.newPassword = _jis.readString(4, false);

        this.smsCode = _jis.readString(5, false);

        this.sessionData = _jis.readString(6, false);
    }

    /**
     * Example: with newPassword set and smsCode and sessionData null, tags 0, 3 and 4 are written,
     * plus tags 1 and 2 if protoInfo and deviceInfo are non-null. Tags 5 and 6 are left out, which
     * readFrom accepts.
     */
    public void writeTo(JceOutputStream _jos) {
        _jos.write(this.header, 0);
        if (null != this.protoInfo) {
            _jos.write(this.protoInfo, 1);
        }
        if (null != this.deviceInfo) {
            _jos.write(this.deviceInfo, 2);
        }
        _jos.write(this.mobile, 3);
        if (null != this.newPassword) {
            _jos.write(this.newPassword, 4);
        }
        if (null != this.smsCode) {
            _jos.write(this.smsCode, 5);
        }
        if (null != this.sessionData) {
            _jos.write(this.sessionData, 6);
        }
    }

    /**
     * Stores the arguments as given; a null optional field is later omitted by writeTo.
     */
    public FindPasswordBySmsReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, String mobile, String newPassword, String smsCode, String sessionData) {
        this.header = header;
        this.protoInfo = protoInfo;
        this.deviceInfo = deviceInfo;
        this.mobile = mobile;
        this.newPassword = newPassword;
        this.smsCode = smsCode;
        this.sessionData = sessionData;
    }
}
