/*
 * Holds six JCE fields. A header, protoInfo and deviceInfo sit at tags 0 to 2, a numeric uid at
 * tag 3, an otp string at tag 4 and deliverType at tag 5. Each field is public and also has a
 * getter and setter; both constructors and readFrom assign through the setters. readFrom requires
 * tags 0, 3 and 4 and treats the others as optional. writeTo skips protoInfo and deviceInfo when
 * null and writes the rest unconditionally. fullClassName and className return fixed names that do
 * not follow the Java package.
 */
package com.dallevex.nimogameassist.udb.udbsystem.bean.jce;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.nimogameassist.core.udb.jce.DeviceInfo;
import com.dallevex.nimogameassist.core.udb.jce.ProtoInfo;
import com.dallevex.nimogameassist.core.udb.jce.RequestHeader;

public final class AppUnbindMobileSmscodeReq extends JceStruct implements Cloneable {
    public RequestHeader header = null;
    public ProtoInfo protoInfo = null;
    public DeviceInfo deviceInfo = null;
    public long uid = 0;
    public String otp = "";
    public int deliverType = 0;

    /**
     * Field initializers run before this body, so each setter receives the default it already
     * holds. The new instance therefore has null structs, uid 0, an empty otp and deliverType 0.
     */
    public AppUnbindMobileSmscodeReq() {
        setHeader(header);
        setProtoInfo(protoInfo);
        setDeviceInfo(deviceInfo);
        setUid(uid);
        setOtp(otp);
        setDeliverType(deliverType);
    }

    /**
     * Stores the six arguments through the setters as given, with no null or range checks.
     */
    public AppUnbindMobileSmscodeReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, long uid, String otp, int deliverType) {
        setHeader(header);
        setProtoInfo(protoInfo);
        setDeviceInfo(deviceInfo);
        setUid(uid);
        setOtp(otp);
        setDeliverType(deliverType);
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignored) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(this.header, "header");
        displayer.display(this.protoInfo, "protoInfo");
        displayer.display(this.deviceInfo, "deviceInfo");
        displayer.display(this.uid, "uid");
        displayer.display(this.otp, "otp");
        displayer.display(this.deliverType, "deliverType");
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Compares runtime classes; because the class is final, only other
        // AppUnbindMobileSmscodeReq instances can match.
        if (null != o && this.getClass() == o.getClass()) {
            AppUnbindMobileSmscodeReq obj = (AppUnbindMobileSmscodeReq) o;
            return JceUtil.equals(this.header, obj.header)
                    && JceUtil.equals(this.protoInfo, obj.protoInfo)
                    && JceUtil.equals(this.deviceInfo, obj.deviceInfo)
                    && JceUtil.equals(this.uid, obj.uid)
                    && JceUtil.equals(this.otp, obj.otp)
                    && JceUtil.equals(this.deliverType, obj.deliverType);
        }
        return false;
    }

    public RequestHeader getHeader() {
        return this.header;
    }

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

    public String getOtp() {
        return this.otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public int getDeliverType() {
        return this.deliverType;
    }

    public void setDeliverType(int deliverType) {
        this.deliverType = deliverType;
    }

    /**
     * Prints a stack trace and returns 0 on every call.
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
     * Built on the first readFrom and shared by all instances as the type templates for tags 0 to
     * 2.
     */
    static RequestHeader cache_header;
    static ProtoInfo cache_protoInfo;
    static DeviceInfo cache_deviceInfo;

    public void readFrom(JceInputStream is) {
        if (null == cache_header) {
            cache_header = new RequestHeader();
        }
        this.setHeader((RequestHeader) is.read(cache_header, 0, true));
        if (null == cache_protoInfo) {
            cache_protoInfo = new ProtoInfo();
        }
        // Unlike the header, protoInfo and deviceInfo are optional, matching the null checks in
        // writeTo.
        this.setProtoInfo((ProtoInfo) is.read(cache_protoInfo, 1, false));
        if (null == cache_deviceInfo) {
            cache_deviceInfo = new DeviceInfo();
        }
        this.setDeviceInfo((DeviceInfo) is.read(cache_deviceInfo, 2, false));
        // uid (tag 3) and otp (tag 4) are required; deliverType is optional and keeps its current
        // value when tag 5 is missing.
        this.setUid(is.read(this.uid, 3, true));
        this.setOtp(is.readString(4, true));
        this.setDeliverType(is.read(this.deliverType, 5, false));
    }

    /**
     * deliverType is always written even though readFrom treats tag 5 as optional.
     */
    public void writeTo(JceOutputStream os) {
        os.write(this.header, 0);
        if (null != this.protoInfo) {
            os.write(this.protoInfo, 1);
        }
        if (null != this.deviceInfo) {
            os.write(this.deviceInfo, 2);
        }
        os.write(this.uid, 3);
        os.write(this.otp, 4);
        os.write(this.deliverType, 5);
    }

    /**
     * Both names are constants, so moving or renaming this Java class does not change what they
     * report.
     */
    public String fullClassName() {
        return "com.duowan.wup.AppUnbindMobileSmscodeReq";
    }

    public String className() {
        return "wup.AppUnbindMobileSmscodeReq";
    }
}
