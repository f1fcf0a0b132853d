/*
 * Carries a request header, protocol and device info, a user id, an SMS code and session data
 * under JCE tags 0 to 5, with a getter and setter for each public field. Both constructors and
 * readFrom store every field through its setter, so each setter is the one place where its field
 * is assigned. readFrom requires tags 0, 3, 4 and 5, and lets protoInfo and deviceInfo be absent.
 * writeTo omits those two when they are null. Nested types are decoded through static templates,
 * which are created on the first read and shared across instances.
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

public final class AppUnbindMobileSmscodeVerifyReq extends JceStruct implements Cloneable {

    public RequestHeader header = null;
    public ProtoInfo protoInfo = null;
    public DeviceInfo deviceInfo = null;
    public long uid = 0L;
    public String smscode = "";
    public String sessionData = "";

    /**
     * Each setter receives the field's own initial value, so a new instance keeps header,
     * protoInfo and deviceInfo null, uid at 0 and both strings empty. Because the class is final,
     * no override can change this.
     */
    public AppUnbindMobileSmscodeVerifyReq() {
        setHeader(this.header);
        setProtoInfo(this.protoInfo);
        setDeviceInfo(this.deviceInfo);
        setUid(this.uid);
        setSmscode(this.smscode);
        setSessionData(this.sessionData);
    }

    /**
     * Yields null if super.clone throws CloneNotSupportedException, because the catch block is
     * empty.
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
        _ds.display(this.uid, "uid");
        _ds.display(this.smscode, "smscode");
        _ds.display(this.sessionData, "sessionData");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (AppUnbindMobileSmscodeVerifyReq.class != o.getClass()) {
            return false;
        }
        AppUnbindMobileSmscodeVerifyReq t = (AppUnbindMobileSmscodeVerifyReq) o;

        return (JceUtil.equals(this.header, t.header))
                && (JceUtil.equals(this.protoInfo, t.protoInfo))
                && (JceUtil.equals(this.deviceInfo, t.deviceInfo))
                && (JceUtil.equals(this.uid, t.uid))
                && (JceUtil.equals(this.smscode, t.smscode))
                && (JceUtil.equals(this.sessionData, t.sessionData));
    }

    /**
     * Always returns 0 after printing a stack trace, so all instances share one hash; this is
     * consistent with equals.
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
     * Lazily created templates for the nested reads, shared by every instance of the class.
     */
    static RequestHeader cache_header;

    static ProtoInfo cache_proto;

    static DeviceInfo cache_device;

    public void readFrom(JceInputStream _jis) {
        if (null == cache_header) {
            cache_header = new RequestHeader();
        }
        setHeader((RequestHeader) _jis.read(cache_header, 0, true));

        if (null == cache_proto) {
            cache_proto = new ProtoInfo();
        }
        setProtoInfo((ProtoInfo) _jis.read(cache_proto, 1, false));

        if (null == cache_device) {
            cache_device = new DeviceInfo();
        }
        setDeviceInfo((DeviceInfo) _jis.read(cache_device, 2, false));

        // The current uid is passed in so that the long overload of read is chosen; tag 3 is
        // required.
        setUid(_jis.read(this.uid, 3, true));

        setSmscode(_jis.readString(4, true));

        // Tag 5 is read with the required flag set, like uid and smscode. This differs from the
        // optional session data in the find-password structs.
        setSessionData(_jis.readString(5, true));
    }

    /**
     * Writes tags in ascending order from 0 to 5 and skips only a null protoInfo or deviceInfo.
     * smscode and sessionData are written even when they are empty strings.
     */
    public void writeTo(JceOutputStream _jos) {
        _jos.write(this.header, 0);
        if (null != this.protoInfo) {
            _jos.write(this.protoInfo, 1);
        }
        if (null != this.deviceInfo) {
            _jos.write(this.deviceInfo, 2);
        }
        _jos.write(this.uid, 3);
        _jos.write(this.smscode, 4);
        _jos.write(this.sessionData, 5);
    }

    /**
     * Stores every argument through its setter, the same path that readFrom uses.
     */
    public AppUnbindMobileSmscodeVerifyReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, long uid, String smscode, String sessionData) {
        setHeader(header);
        setProtoInfo(protoInfo);
        setDeviceInfo(deviceInfo);
        setUid(uid);
        setSmscode(smscode);
        setSessionData(sessionData);
    }

    /**
     * Fixed short identifier; fullClassName returns the same name with a longer package prefix.
     */
    public String className() {
        return "wup.AppUnbindMobileSmscodeVerifyReq";
    }

    public String fullClassName() {
        return "com.duowan.wup.AppUnbindMobileSmscodeVerifyReq";
    }

    public RequestHeader getHeader() {
        return this.header;
    }

    /**
     * A plain assignment with no validation; both constructors and readFrom set the header through
     * here.
     */
    public void setHeader(RequestHeader header) {
        this.header = header;
    }

    public ProtoInfo getProtoInfo() {
        return this.protoInfo;
    }

    public void setProtoInfo(ProtoInfo protoInfo) {
        this.protoInfo = protoInfo;
    }

    public DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public long getUid() {
        return this.uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getSmscode() {
        return this.smscode;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }

    public String getSessionData() {
        return this.sessionData;
    }

    public void setSessionData(String sessionData) {
        this.sessionData = sessionData;
    }
}
