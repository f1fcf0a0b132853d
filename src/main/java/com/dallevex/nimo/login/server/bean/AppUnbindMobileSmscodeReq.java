/*
 * Carries a request header, protocol and device info, a user id, an otp string and a delivery
 * type, encoded under JCE tags 0 to 5. readFrom requires header, uid and otp, and treats
 * protoInfo, deviceInfo and deliverType as optional. writeTo leaves out only a null protoInfo or
 * deviceInfo. Nested types are decoded through static template instances, which are created on the
 * first read and shared across instances. className and fullClassName return fixed identifier
 * strings.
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

public final class AppUnbindMobileSmscodeReq extends JceStruct implements Cloneable {

    public RequestHeader header = null;
    public ProtoInfo protoInfo = null;
    public DeviceInfo deviceInfo = null;
    public long uid = 0L;
    public String otp = "";
    public int deliverType = 0;

    public AppUnbindMobileSmscodeReq() {

    }

    /**
     * Returns null when super.clone raises CloneNotSupportedException, since the exception is
     * swallowed.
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
        _ds.display(this.otp, "otp");
        _ds.display(this.deliverType, "deliverType");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (AppUnbindMobileSmscodeReq.class != o.getClass()) {
            return false;
        }
        AppUnbindMobileSmscodeReq t = (AppUnbindMobileSmscodeReq) o;

        return (JceUtil.equals(this.header, t.header))
                && (JceUtil.equals(this.protoInfo, t.protoInfo))
                && (JceUtil.equals(this.deviceInfo, t.deviceInfo))
                && (JceUtil.equals(this.uid, t.uid))
                && (JceUtil.equals(this.otp, t.otp))
                && (JceUtil.equals(this.deliverType, t.deliverType));
    }

    /**
     * Prints a stack trace on each call and always returns 0, so every instance hashes alike; this
     * still agrees with equals.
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
     * Templates for the three nested reads, created on the first readFrom and shared by all
     * instances.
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

        // Passing the current uid selects the long overload of read; tag 3 is required.
        this.uid = _jis.read(this.uid, 3, true);

        this.otp = _jis.readString(4, true);

        // deliverType is optional when read, yet writeTo always emits tag 5, because an int field
        // has no null state to skip.
        this.deliverType = _jis.read(this.deliverType, 5, false);
    }

    /**
     * header, uid, otp and deliverType are written unconditionally, so a null otp reaches the
     * stream as is.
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
        _jos.write(this.otp, 4);
        _jos.write(this.deliverType, 5);
    }

    public AppUnbindMobileSmscodeReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, long uid, String otp, int deliverType) {
        this.header = header;
        this.protoInfo = protoInfo;
        this.deviceInfo = deviceInfo;
        this.uid = uid;
        this.otp = otp;
        this.deliverType = deliverType;
    }

    /**
     * Fixed short identifier; fullClassName returns the same name under a longer package prefix.
     */
    public String className() {
        return "wup.AppUnbindMobileSmscodeReq";
    }

    public String fullClassName() {
        return "com.duowan.wup.AppUnbindMobileSmscodeReq";
    }
}
