/*
 * Holds the fields of one request and converts them to and from a JCE tagged stream. writeTo emits
 * tags 0 to 6 in ascending order, and readFrom decodes them in that same order. Header, mobile and
 * bizType (tags 0, 3 and 4) are read as required and written without any null check. protoInfo,
 * deviceInfo and sessiondData are written only when non-null. The static cache_ objects are
 * created on the first readFrom and shared by every instance as decode prototypes.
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

public final class RegServSmsSendReq extends JceStruct implements Cloneable {
    static int cache_bizType;
    /**
     * Shared prototypes for the nested structs at tags 2, 0 and 1. readFrom creates each one only
     * while it is still null.
     */
    static DeviceInfo cache_deviceInfo;
    static RequestHeader cache_header;
    static ProtoInfo cache_protoInfo;
    public RequestHeader header = null;
    public ProtoInfo protoInfo = null;
    public DeviceInfo deviceInfo = null;
    /**
     * Tag 3 is read as required and written without a null check, so this field's value is always
     * sent.
     */
    public String mobile = "";
    public int bizType = 0;
    /**
     * The empty-string default is not null, so writeTo emits tag 5. Setting this field to null
     * makes writeTo leave tag 5 out.
     */
    public String sessiondData = "";
    public int deliverType = 0;

    /**
     * Sends each field's initializer value back through its setter, so a new instance keeps the
     * defaults: null structs, empty strings and zero numbers.
     */
    public RegServSmsSendReq() {

        setHeader(this.header);
        setProtoInfo(this.protoInfo);
        setDeviceInfo(this.deviceInfo);
        setMobile(this.mobile);
        setBizType(this.bizType);
        setSessiondData(this.sessiondData);
        setDeliverType(this.deliverType);
    }

    /**
     * Stores each argument as given through its setter. The nested structs are kept by reference
     * rather than copied.
     */
    public RegServSmsSendReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, String mobile, int bizType, String sessiondData, int deliverType) {

        setHeader(header);
        setProtoInfo(protoInfo);
        setDeviceInfo(deviceInfo);
        setMobile(mobile);
        setBizType(bizType);
        setSessiondData(sessiondData);
        setDeliverType(deliverType);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * className and fullClassName return fixed strings, independent of this class's Java package.
     */
    public String className() {
        return "wup.RegServSmsSendReq";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.header, "header");
        jceDisplayer.display(this.protoInfo, "protoInfo");
        jceDisplayer.display(this.deviceInfo, "deviceInfo");
        jceDisplayer.display(this.mobile, "mobile");
        jceDisplayer.display(this.bizType, "bizType");
        jceDisplayer.display(this.sessiondData, "sessiondData");
        jceDisplayer.display(this.deliverType, "deliverType");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (RegServSmsSendReq.class != obj.getClass()) {
            return false;
        }
        RegServSmsSendReq regServSmsSendReq = (RegServSmsSendReq) obj;
        return JceUtil.equals(this.header, regServSmsSendReq.header) && JceUtil.equals(this.protoInfo, regServSmsSendReq.protoInfo) && JceUtil.equals(this.deviceInfo, regServSmsSendReq.deviceInfo) && JceUtil.equals(this.mobile, regServSmsSendReq.mobile) && JceUtil.equals(this.bizType, regServSmsSendReq.bizType) && JceUtil.equals(this.sessiondData, regServSmsSendReq.sessiondData) && JceUtil.equals(this.deliverType, regServSmsSendReq.deliverType);
    }

    public String fullClassName() {
        return "com.duowan.wup.RegServSmsSendReq";
    }

    public int getBizType() {
        return this.bizType;
    }

    public int getDeliverType() {
        return this.deliverType;
    }

    public DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    public RequestHeader getHeader() {
        return this.header;
    }

    public String getMobile() {
        return this.mobile;
    }

    public ProtoInfo getProtoInfo() {
        return this.protoInfo;
    }

    public String getSessiondData() {
        return this.sessiondData;
    }

    @Override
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
        // Creates the shared prototype lazily. Later calls on any instance reuse it.
        if (cache_header == null) {
            cache_header = new RequestHeader();
        }
        setHeader((RequestHeader) jceInputStream.read(cache_header, 0, true));
        if (cache_protoInfo == null) {
            cache_protoInfo = new ProtoInfo();
        }
        setProtoInfo((ProtoInfo) jceInputStream.read(cache_protoInfo, 1, false));
        if (cache_deviceInfo == null) {
            cache_deviceInfo = new DeviceInfo();
        }
        setDeviceInfo((DeviceInfo) jceInputStream.read(cache_deviceInfo, 2, false));
        // mobile is read as a required string at tag 3, matching the unconditional write in
        // writeTo.
        setMobile(jceInputStream.readString(3, true));
        setBizType(jceInputStream.read(this.bizType, 4, true));
        setSessiondData(jceInputStream.readString(5, false));
        setDeliverType(jceInputStream.read(this.deliverType, 6, false));
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setDeliverType(int deliverType) {
        this.deliverType = deliverType;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setHeader(RequestHeader header) {
        this.header = header;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProtoInfo(ProtoInfo protoInfo) {
        this.protoInfo = protoInfo;
    }

    public void setSessiondData(String sessiondData) {
        this.sessiondData = sessiondData;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.header, 0);
        // Null struct fields are skipped, so a reader finds tags 1 and 2 absent.
        if (this.protoInfo != null) {
            jceOutputStream.write(this.protoInfo, 1);
        }
        if (this.deviceInfo != null) {
            jceOutputStream.write(this.deviceInfo, 2);
        }
        jceOutputStream.write(this.mobile, 3);
        jceOutputStream.write(this.bizType, 4);
        if (this.sessiondData != null) {
            jceOutputStream.write(this.sessiondData, 5);
        }
        // Always written, although readFrom reads tag 6 as optional.
        jceOutputStream.write(this.deliverType, 6);
    }
}
