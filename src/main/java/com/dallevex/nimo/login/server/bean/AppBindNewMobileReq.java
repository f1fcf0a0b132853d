/*
 * Holds a request that carries a uid, a new mobile number, an SMS code and session data, together
 * with header, protocol and device info, and converts it to and from tagged JCE form. protoInfo
 * (tag 1) and deviceInfo (tag 2) are optional: writeTo leaves them out when they are null, and
 * readFrom accepts their absence. Header, uid, newmobile, smscode and sessionData are read as
 * required. readFrom and the parameterised constructor assign every field through the setters. The
 * static cache_ templates are created on first read and shared across instances.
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

public final class AppBindNewMobileReq extends JceStruct implements Cloneable {

    /**
     * Type templates handed to JceInputStream.read for tags 0, 1 and 2. They are created lazily in
     * readFrom and shared by all instances.
     */
    static RequestHeader cache_header;
    static ProtoInfo cache_proto;
    static DeviceInfo cache_device;
    public RequestHeader header = null;
    public ProtoInfo protoInfo = null;
    public DeviceInfo deviceInfo = null;
    public long uid = 0L;
    public String newmobile = "";
    public String smscode = "";
    public String sessionData = "";

    @Override
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException ce) {
        }

        return obj;
    }

    /**
     * Writes each field with its label into sb, at the indent given by level, in the same order as
     * the tags.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);

        displayer.display(this.header, "header");
        displayer.display(this.protoInfo, "protoInfo");
        displayer.display(this.deviceInfo, "deviceInfo");
        displayer.display(this.uid, "uid");
        displayer.display(this.newmobile, "newmobile");
        displayer.display(this.smscode, "smscode");
        displayer.display(this.sessionData, "sessionData");
    }

    /**
     * Requires the exact same class, then compares all seven fields through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o) {
            return false;
        }

        if (AppBindNewMobileReq.class != o.getClass()) {
            return false;
        } else {

            AppBindNewMobileReq t = (AppBindNewMobileReq) o;
            return (JceUtil.equals(this.header, t.header)
                    && JceUtil.equals(this.protoInfo, t.protoInfo)
                    && JceUtil.equals(this.deviceInfo, t.deviceInfo)
                    && JceUtil.equals(this.uid, t.uid)
                    && JceUtil.equals(this.newmobile, t.newmobile)
                    && JceUtil.equals(this.smscode, t.smscode)
                    && JceUtil.equals(this.sessionData, t.sessionData)

            );
        }

    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Decodes tags 0 to 6 in ascending order through the setters. The tag numbers must stay
     * aligned with writeTo.
     */
    public void readFrom(JceInputStream jceinputstream) {
        if (null == cache_header) {
            cache_header = new RequestHeader();
        }
        this.setHeader((RequestHeader) jceinputstream.read(cache_header, 0, true));

        if (null == cache_proto) {
            cache_proto = new ProtoInfo();
        }
        // protoInfo and deviceInfo are read as optional, which matches writeTo skipping them when
        // they are null.
        this.setProtoInfo((ProtoInfo) jceinputstream.read(cache_proto, 1, false));

        if (null == cache_device) {
            cache_device = new DeviceInfo();
        }
        this.setDeviceInfo((DeviceInfo) jceinputstream.read(cache_device, 2, false));
        // uid is required and gets the current field value as its default argument. newmobile,
        // smscode and sessionData must also be present.
        this.setUid(jceinputstream.read(this.uid, 3, true));
        this.setNewmobile(jceinputstream.readString(4, true));
        this.setSmscode(jceinputstream.readString(5, true));
        this.setSessionData(jceinputstream.readString(6, true));

    }

    /**
     * Only tags 1 and 2 are guarded against null. The header and the three strings are always
     * written.
     */
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.header, 0);
        if (null != this.protoInfo) {
            jceoutputstream.write(this.protoInfo, 1);
        }
        if (null != this.deviceInfo) {
            jceoutputstream.write(this.deviceInfo, 2);
        }

        jceoutputstream.write(this.uid, 3);
        jceoutputstream.write(this.newmobile, 4);
        jceoutputstream.write(this.smscode, 5);
        jceoutputstream.write(this.sessionData, 6);
    }

    public AppBindNewMobileReq() {
        this.setHeader((RequestHeader) (this.header));
        this.setProtoInfo((ProtoInfo) (this.protoInfo));
        this.setDeviceInfo((DeviceInfo) (this.deviceInfo));
        this.setUid(this.uid);
        this.setNewmobile(this.newmobile);
        this.setSmscode(this.smscode);
        this.setSessionData(this.sessionData);
    }

    /**
     * Passes every argument through its setter. References are kept as given, so the struct
     * objects stay shared with the caller.
     */
    public AppBindNewMobileReq(RequestHeader header, ProtoInfo protoInfo,
                               DeviceInfo deviceInfo, long uid, String newmobile, String smscode, String sessionData) {

        this.setHeader((RequestHeader) header);
        this.setProtoInfo((ProtoInfo) protoInfo);
        this.setDeviceInfo((DeviceInfo) deviceInfo);
        this.setUid(uid);
        this.setNewmobile(newmobile);
        this.setSmscode(smscode);
        this.setSessionData(sessionData);
    }

    /**
     * Short type name. fullClassName returns the qualified form under a package different from
     * this Java class's package.
     */
    public String className() {
        return "wup.AppBindNewMobileReq";
    }

    public String fullClassName() {
        return "com.duowan.wup.AppBindNewMobileReq";
    }

    public RequestHeader getHeader() {
        return header;
    }

    /**
     * readFrom and the parameterised constructor call these setters, so any check added to a
     * setter also applies to decoded data and constructor arguments.
     */
    public void setHeader(RequestHeader header) {
        this.header = header;
    }

    public ProtoInfo getProtoInfo() {
        return protoInfo;
    }

    public void setProtoInfo(ProtoInfo protoInfo) {
        this.protoInfo = protoInfo;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNewmobile() {
        return newmobile;
    }

    public void setNewmobile(String newmobile) {
        this.newmobile = newmobile;
    }

    public String getSmscode() {
        return smscode;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }

    public String getSessionData() {
        return sessionData;
    }

    public void setSessionData(String sessionData) {
        this.sessionData = sessionData;
    }

}
