/*
 * Holds the fields of one request and converts them to and from a JCE tagged stream. writeTo emits
 * each field under a fixed numeric tag in ascending order, and readFrom decodes the same tags back
 * in that order. Tags 0, 3 and 4 (header, uid, bizType) are read as required. writeTo always emits
 * those three and deliverType, and skips any other field that is null. The static cache_ objects
 * are created on the first readFrom and then shared by every instance as decode prototypes. Both
 * constructors and readFrom assign fields through the setters.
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

public final class RegServSmsSendByUidReq extends JceStruct implements Cloneable {
    static int cache_bizType;
    /**
     * A one-element byte array that readFrom passes to read at tag 6 as the byte-array prototype.
     * It is static, so it is created once and shared by all instances.
     */
    static byte[] cache_cred;
    /**
     * Shared prototypes for the nested structs at tags 2, 0 and 1. readFrom creates each one only
     * while it is still null.
     */
    static DeviceInfo cache_deviceInfo;
    static RequestHeader cache_header;
    static ProtoInfo cache_protoInfo;
    /**
     * Starts as null, yet writeTo passes it to tag 0 without a null check, unlike the optional
     * struct fields.
     */
    public RequestHeader header = null;
    public ProtoInfo protoInfo = null;
    public DeviceInfo deviceInfo = null;
    public long uid = 0;
    public int bizType = 0;
    /**
     * The empty-string default is not null, so writeTo emits tag 5. Setting this field to null
     * makes writeTo leave tag 5 out.
     */
    public String sessiondData = "";
    /**
     * A null cred makes writeTo omit tag 6 entirely.
     */
    public byte[] cred = null;
    public String biztoken = "";
    public int deliverType = 0;

    /**
     * Sends each field's initializer value back through its setter, so a new instance holds the
     * declared defaults: null structs and cred, zero numbers and empty strings.
     */
    public RegServSmsSendByUidReq() {


        setHeader(this.header);
        setProtoInfo(this.protoInfo);
        setDeviceInfo(this.deviceInfo);
        setUid(this.uid);
        setBizType(this.bizType);
        setSessiondData(this.sessiondData);
        setCred(this.cred);
        setBiztoken(this.biztoken);
        setDeliverType(this.deliverType);
    }

    /**
     * Stores each argument as given through its setter. The nested structs and the cred array are
     * kept by reference, so later changes the caller makes to them show through this object.
     */
    public RegServSmsSendByUidReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, long uid, int bizType, String sessiondData, byte[] cred, String biztoken, int deliverType) {


        setHeader(header);
        setProtoInfo(protoInfo);
        setDeviceInfo(deviceInfo);
        setUid(uid);
        setBizType(bizType);
        setSessiondData(sessiondData);
        setCred(cred);
        setBiztoken(biztoken);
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
        return "wup.RegServSmsSendByUidReq";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.header, "header");
        jceDisplayer.display(this.protoInfo, "protoInfo");
        jceDisplayer.display(this.deviceInfo, "deviceInfo");
        jceDisplayer.display(this.uid, "uid");
        jceDisplayer.display(this.bizType, "bizType");
        jceDisplayer.display(this.sessiondData, "sessiondData");
        jceDisplayer.display(this.cred, "cred");
        jceDisplayer.display(this.biztoken, "biztoken");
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
        if (RegServSmsSendByUidReq.class != obj.getClass()) {
            return false;
        }
        RegServSmsSendByUidReq regServSmsSendByUidReq = (RegServSmsSendByUidReq) obj;
        return JceUtil.equals(this.header, regServSmsSendByUidReq.header) && JceUtil.equals(this.protoInfo, regServSmsSendByUidReq.protoInfo) && JceUtil.equals(this.deviceInfo, regServSmsSendByUidReq.deviceInfo) && JceUtil.equals(this.uid, regServSmsSendByUidReq.uid) && JceUtil.equals(this.bizType, regServSmsSendByUidReq.bizType) && JceUtil.equals(this.sessiondData, regServSmsSendByUidReq.sessiondData) && JceUtil.equals(this.cred, regServSmsSendByUidReq.cred) && JceUtil.equals(this.biztoken, regServSmsSendByUidReq.biztoken) && JceUtil.equals(this.deliverType, regServSmsSendByUidReq.deliverType);
    }

    public String fullClassName() {
        return "com.duowan.wup.RegServSmsSendByUidReq";
    }

    public int getBizType() {
        return this.bizType;
    }

    public String getBiztoken() {
        return this.biztoken;
    }

    public byte[] getCred() {
        return this.cred;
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

    public ProtoInfo getProtoInfo() {
        return this.protoInfo;
    }

    public String getSessiondData() {
        return this.sessiondData;
    }

    public long getUid() {
        return this.uid;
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
        // For primitive fields, the current field value is passed as the first argument of read.
        setUid(jceInputStream.read(this.uid, 3, true));
        setBizType(jceInputStream.read(this.bizType, 4, true));
        setSessiondData(jceInputStream.readString(5, false));
        // Builds the prototype holding a single zero byte. It is used only as the array argument
        // to read at tag 6.
        if (cache_cred == null) {
            cache_cred = new byte[1];
            cache_cred[0] = 0;
        }
        setCred(jceInputStream.read(cache_cred, 6, false));
        setBiztoken(jceInputStream.readString(7, false));
        setDeliverType(jceInputStream.read(this.deliverType, 8, false));
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setBiztoken(String biztoken) {
        this.biztoken = biztoken;
    }

    public void setCred(byte[] cred) {
        this.cred = cred;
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

    public void setProtoInfo(ProtoInfo protoInfo) {
        this.protoInfo = protoInfo;
    }

    public void setSessiondData(String sessiondData) {
        this.sessiondData = sessiondData;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.header, 0);
        // Null references are skipped rather than written, so a reader finds those tags absent.
        if (this.protoInfo != null) {
            jceOutputStream.write(this.protoInfo, 1);
        }
        if (this.deviceInfo != null) {
            jceOutputStream.write(this.deviceInfo, 2);
        }
        // Primitives are always written, including deliverType at tag 8, even though readFrom
        // treats tag 8 as optional.
        jceOutputStream.write(this.uid, 3);
        jceOutputStream.write(this.bizType, 4);
        if (this.sessiondData != null) {
            jceOutputStream.write(this.sessiondData, 5);
        }
        if (this.cred != null) {
            jceOutputStream.write(this.cred, 6);
        }
        if (this.biztoken != null) {
            jceOutputStream.write(this.biztoken, 7);
        }
        jceOutputStream.write(this.deliverType, 8);
    }
}
