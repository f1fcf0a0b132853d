/*
 * Holds a request header, optional protocol and device info, a numeric uid and two strings (an SMS
 * code and session data), and converts them to and from the JCE tagged binary form. readFrom and
 * writeTo must agree on each field's tag: header 0, protoInfo 1, deviceInfo 2, uid 3, smscode 4
 * and sessionData 5. protoInfo and deviceInfo are optional on both sides. The other four fields
 * are required when read and are written without null checks. The static cache_ instances are
 * shared by every object and are created lazily by the first readFrom.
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

public final class AppUnbindMobileSmscodeVerifyReq extends JceStruct implements Cloneable {
    /**
     * Static template structs handed to the stream's struct reads in readFrom; each is built once,
     * when first needed, and then reused by every later read on any instance.
     */
    static RequestHeader cache_header;
    static ProtoInfo cache_proto;
    static DeviceInfo cache_device;
    public RequestHeader header = null;
    public ProtoInfo protoInfo = null;
    public DeviceInfo deviceInfo = null;
    public long uid = 0;
    public String smscode = "";
    public String sessionData = "";

    /**
     * Each setter receives the field's own initial value. The object therefore ends with header,
     * protoInfo and deviceInfo null, uid 0 and both strings empty.
     */
    public AppUnbindMobileSmscodeVerifyReq() {
        setHeader(null);
        setProtoInfo(this.protoInfo);
        setDeviceInfo(this.deviceInfo);
        setUid(this.uid);
        setSmscode(this.smscode);
        setSessionData(this.sessionData);
    }

    /**
     * Returns the result of super.clone, or null if that throws CloneNotSupportedException.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.header, "header");
        jceDisplayer.display(this.protoInfo, "protoInfo");
        jceDisplayer.display(this.deviceInfo, "deviceInfo");
        jceDisplayer.display(this.uid, "uid");
        jceDisplayer.display(this.smscode, "smscode");
        jceDisplayer.display(this.sessionData, "sessionData");
    }

    /**
     * The exact-class check rejects null and other types. Every one of the six fields must then
     * match through JceUtil.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AppUnbindMobileSmscodeVerifyReq.class != obj.getClass()) {
            return false;
        }
        AppUnbindMobileSmscodeVerifyReq appUnbindMobileSmscodeVerifyReq = (AppUnbindMobileSmscodeVerifyReq) obj;
        return JceUtil.equals(this.header, appUnbindMobileSmscodeVerifyReq.header) && JceUtil.equals(this.protoInfo, appUnbindMobileSmscodeVerifyReq.protoInfo) && JceUtil.equals(this.deviceInfo, appUnbindMobileSmscodeVerifyReq.deviceInfo) && JceUtil.equals(this.uid, appUnbindMobileSmscodeVerifyReq.uid) && JceUtil.equals(this.smscode, appUnbindMobileSmscodeVerifyReq.smscode) && JceUtil.equals(this.sessionData, appUnbindMobileSmscodeVerifyReq.sessionData);
    }

    public DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    public RequestHeader getHeader() {
        return this.header;
    }

    public ProtoInfo getProtoInfo() {
        return this.protoInfo;
    }

    public String getSessionData() {
        return this.sessionData;
    }

    public String getSmscode() {
        return this.smscode;
    }

    public long getUid() {
        return this.uid;
    }

    /**
     * Always returns 0, after throwing and catching its own exception and printing its stack
     * trace. Equal objects therefore always share a hash code.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_header == null) {
            cache_header = new RequestHeader();
        }
        // Tag 0 is read as required, so a stream without a header raises an error from the stream
        // instead of leaving header null.
        setHeader((RequestHeader) jceInputStream.read((JceStruct) cache_header, 0, true));
        if (cache_proto == null) {
            cache_proto = new ProtoInfo();
        }
        // Tags 1 and 2 are read as optional, so a stream lacking them still decodes.
        setProtoInfo((ProtoInfo) jceInputStream.read((JceStruct) cache_proto, 1, false));
        if (cache_device == null) {
            cache_device = new DeviceInfo();
        }
        setDeviceInfo((DeviceInfo) jceInputStream.read((JceStruct) cache_device, 2, false));
        // Passing this.uid selects the long overload of read; tag 3 is required like the two
        // strings after it.
        setUid(jceInputStream.read(this.uid, 3, true));
        setSmscode(jceInputStream.readString(4, true));
        setSessionData(jceInputStream.readString(5, true));
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setHeader(RequestHeader requestHeader) {
        this.header = requestHeader;
    }

    public void setProtoInfo(ProtoInfo protoInfo) {
        this.protoInfo = protoInfo;
    }

    public void setSessionData(String sessionData) {
        this.sessionData = sessionData;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * Null protoInfo or deviceInfo is skipped, so its tag is simply absent from the output, which
     * matches the optional reads in readFrom.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write((JceStruct) this.header, 0);
        if (this.protoInfo != null) {
            jceOutputStream.write((JceStruct) this.protoInfo, 1);
        }
        if (this.deviceInfo != null) {
            jceOutputStream.write((JceStruct) this.deviceInfo, 2);
        }
        jceOutputStream.write(this.uid, 3);
        jceOutputStream.write(this.smscode, 4);
        jceOutputStream.write(this.sessionData, 5);
    }

    /**
     * Stores every argument through its setter with no checks, so nulls are kept exactly as given.
     */
    public AppUnbindMobileSmscodeVerifyReq(RequestHeader requestHeader, ProtoInfo protoInfo, DeviceInfo deviceInfo, long uid, String smscode, String sessionData) {
        setHeader(requestHeader);
        setProtoInfo(protoInfo);
        setDeviceInfo(deviceInfo);
        setUid(uid);
        setSmscode(smscode);
        setSessionData(sessionData);
    }

    /**
     * className and fullClassName return fixed names for this struct and do not depend on any
     * field.
     */
    public String className() {
        return "wup.AppUnbindMobileSmscodeVerifyReq";
    }

    public String fullClassName() {
        return "com.duowan.wup.AppUnbindMobileSmscodeVerifyReq";
    }
}
