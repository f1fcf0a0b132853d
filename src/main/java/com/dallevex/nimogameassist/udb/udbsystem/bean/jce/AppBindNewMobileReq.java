/*
 * Request message for binding a new mobile number to a uid, carrying header, protocol and device
 * info, the new number, an sms code and session data. readFrom and writeTo share JCE tags 0–6.
 * protoInfo and deviceInfo at tags 1 and 2 are optional in both directions: they are skipped on
 * write when null and read as not required. The struct fields are decoded through static templates
 * that readFrom creates the first time it needs them.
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

/**
 * 绑定新手机号
 */
public final class AppBindNewMobileReq extends JceStruct implements Cloneable {

    /**
     * Templates that tell the stream which struct types to decode for tags 0–2. They are created
     * lazily and shared by all instances.
     */
    static RequestHeader cache_header = null;
    static ProtoInfo cache_proto = null;
    static DeviceInfo cache_device = null;
    public RequestHeader header = null;
    public ProtoInfo protoInfo = null;
    public DeviceInfo deviceInfo = null;
    public long uid = 0L;
    public String newmobile = "";
    public String smscode = "";
    public String sessionData = "";

    /**
     * Runs every setter with the field's initializer value. A default instance has null header,
     * protoInfo and deviceInfo, uid 0, and empty strings.
     */
    public AppBindNewMobileReq() {
        this.setHeader(header);
        this.setProtoInfo(protoInfo);
        this.setDeviceInfo(deviceInfo);
        this.setUid(uid);
        this.setNewmobile(newmobile);
        this.setSmscode(smscode);
        this.setSessionData(sessionData);
    }

    public AppBindNewMobileReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, long uid, String newmobile, String smscode, String sessionData) {
        this.setHeader(header);
        this.setProtoInfo(protoInfo);
        this.setDeviceInfo(deviceInfo);
        this.setUid(uid);
        this.setNewmobile(newmobile);
        this.setSmscode(smscode);
        this.setSessionData(sessionData);
    }

    /**
     * Copies through super.clone. If that throws CloneNotSupportedException, the exception is
     * swallowed and null is returned.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    /**
     * Names this struct reports to the JCE framework. Both sit under a package path unrelated to
     * this class's Java package.
     */
    public String className() {
        return "wup.AppBindNewMobileReq";
    }

    public String fullClassName() {
        return "com.duowan.wup.AppBindNewMobileReq";
    }

    /**
     * Appends every field with its label to sb at indent level l, in tag order.
     */
    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(header, "header");
        _os.display(protoInfo, "protoInfo");
        _os.display(deviceInfo, "deviceInfo");
        _os.display(this.uid, "uid");
        _os.display(this.newmobile, "newmobile");
        _os.display(this.smscode, "smscode");
        _os.display(this.sessionData, "sessionData");

    }

    /**
     * Every call prints a stack trace and returns 0, so all instances share one hash value.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return 0;
    }

    /**
     * Exact class match, then a field-by-field JceUtil.equals over all seven fields. Null
     * protoInfo or deviceInfo on both sides are compared as well.
     */
    public boolean equals(Object o) {
        if (this == o){ return true; }

        if (o == null) { return false; }

        if (AppBindNewMobileReq.class != o.getClass()) { return false; }

        AppBindNewMobileReq that = (AppBindNewMobileReq) o;
        return (JceUtil.equals(this.header, that.header))
                && (JceUtil.equals(this.protoInfo, that.protoInfo))
                && (JceUtil.equals(this.deviceInfo, that.deviceInfo))
                && (JceUtil.equals(this.uid, that.uid))
                && (JceUtil.equals(this.newmobile, that.newmobile))
                && (JceUtil.equals(this.smscode, that.smscode))
                && (JceUtil.equals(this.sessionData, that.sessionData));
    }

    /**
     * Header (tag 0) and tags 3–6 must be present, so decoding fails if any of them is missing.
     * Tags 1 and 2 may be absent.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_header == null) {
            cache_header = new RequestHeader();
        }

        this.setHeader((RequestHeader) _is.read(cache_header, 0, true));
        if (cache_proto == null) {
            cache_proto = new ProtoInfo();
        }

        // Read as optional to mirror writeTo, which omits tag 1 when protoInfo is null. The same
        // holds for deviceInfo at tag 2 just below.
        this.setProtoInfo((ProtoInfo) _is.read(cache_proto, 1, false));
        if (cache_device == null) {
            cache_device = new DeviceInfo();
        }

        this.setDeviceInfo((DeviceInfo) _is.read(cache_device, 2, false));
        this.setUid(_is.read(this.uid, 3, true));
        this.setNewmobile(_is.readString(4, true));
        this.setSmscode(_is.readString(5, true));
        this.setSessionData(_is.readString(6, true));
    }

    /**
     * Tags are written in ascending order. Header and the strings have no null check, while
     * protoInfo and deviceInfo are written only when set.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.header, 0);
        if (null != this.protoInfo) {
            _os.write(this.protoInfo, 1);
        }

        if (null != this.deviceInfo) {
            _os.write(this.deviceInfo, 2);
        }

        _os.write(this.uid, 3);
        _os.write(this.newmobile, 4);
        _os.write(this.smscode, 5);
        _os.write(this.sessionData, 6);
    }

    public RequestHeader getHeader() {
        return this.header;
    }

    public void setHeader(RequestHeader header1) {
        this.header = header1;
    }

    public ProtoInfo getProtoInfo() {
        return this.protoInfo;
    }

    public void setProtoInfo(ProtoInfo protoInfo1) {
        this.protoInfo = protoInfo1;
    }

    public DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo1) {
        this.deviceInfo = deviceInfo1;
    }

    public long getUid() {
        return this.uid;
    }

    public void setUid(long uid1) {
        this.uid = uid1;
    }

    public String getNewmobile() {
        return this.newmobile;
    }

    public void setNewmobile(String newmobile1) {
        this.newmobile = newmobile1;
    }

    public String getSmscode() {
        return this.smscode;
    }

    public void setSmscode(String smscode1) {
        this.smscode = smscode1;
    }

    public String getSessionData() {
        return this.sessionData;
    }

    public void setSessionData(String sessionData1) {
        this.sessionData = sessionData1;
    }
}
