/*
 * Holds a user id, a mobile number, session data and a delivery type together with nested header,
 * protocol and device structs, and converts them to and from the JCE tagged binary form. Callers
 * fill the fields through a constructor or the setters, and writeTo then emits them under tags 0
 * to 6. readFrom reads the same tags back in the same order and stores each value through its
 * setter. The static cache_ fields are shared by all instances and are used only inside readFrom,
 * as templates that tell the input stream which struct type to build for tags 0, 1 and 2.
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
 * 绑定新手机，发送短信请求
 */
public final class AppBindNewMobileSmscodeReq extends JceStruct implements Cloneable {
    /**
     * Created on the first readFrom call and then reused by every instance; cache_protoInfo and
     * cache_deviceInfo below work the same way.
     */
    static RequestHeader cache_header;

    static ProtoInfo cache_protoInfo;

    static DeviceInfo cache_deviceInfo;
    /**
     * Written at tag 0 with no null check, unlike protoInfo and deviceInfo, and marked required
     * when reading.
     */
    public RequestHeader header = null;

    public ProtoInfo protoInfo = null;

    public DeviceInfo deviceInfo = null;

    public long uid = 0L;

    public String mobile = "";

    public String sessionData = "";

    public int deliverType = 0;

    /**
     * Passes each field's own initial value back through its setter, so a new instance holds null
     * structs, uid 0, empty strings and deliverType 0.
     */
    public AppBindNewMobileSmscodeReq() {
        setHeader(header);
        setProtoInfo(protoInfo);
        setDeviceInfo(deviceInfo);
        setUid(uid);
        setMobile(mobile);
        setSessionData(sessionData);
        setDeliverType(deliverType);
    }

    /**
     * Stores every argument through the matching setter exactly as given, nulls included.
     */
    public AppBindNewMobileSmscodeReq(RequestHeader requestHeader, ProtoInfo protoInfo, DeviceInfo deviceInfo, long uid, String mobile, String sessionData, int deliverType) {
        setHeader(requestHeader);
        setProtoInfo(protoInfo);
        setDeviceInfo(deviceInfo);
        setUid(uid);
        setMobile(mobile);
        setSessionData(sessionData);
        setDeliverType(deliverType);
    }

    /**
     * Returns a fixed struct name that does not follow the Java package, so moving or renaming
     * this class leaves it unchanged.
     */
    public String className() {
        return "wup.AppBindNewMobileSmscodeReq";
    }

    public String fullClassName() {
        return "com.duowan.wup.AppBindNewMobileSmscodeReq";
    }

    /**
     * Tags here must stay identical to those in readFrom. For example, if mobile moved from tag 4
     * to tag 7, a reader would fail on its required tag 4.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(header, 0);
        // Only the two nested structs are skipped when null; the id, the strings and the delivery
        // type are written on every call.
        if (protoInfo != null) {
            jceOutputStream.write(protoInfo, 1);
        }
        if (deviceInfo != null) {
            jceOutputStream.write(deviceInfo, 2);
        }
        jceOutputStream.write(uid, 3);
        jceOutputStream.write(mobile, 4);
        jceOutputStream.write(sessionData, 5);
        jceOutputStream.write(deliverType, 6);
    }

    /**
     * Appends each field under its name at the given indent level, following tag order.
     */
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(header, "header");
        jceDisplayer.display(protoInfo, "protoInfo");
        jceDisplayer.display(deviceInfo, "deviceInfo");
        jceDisplayer.display(uid, "uid");
        jceDisplayer.display(mobile, "mobile");
        jceDisplayer.display(sessionData, "sessionData");
        jceDisplayer.display(deliverType, "deliverType");
    }

    @Override
    public int hashCode() {
        try{
            throw new Exception("Need define key first!");
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns true only when the other object has exactly this class and all seven fields match
     * under JceUtil.equals, so two freshly built default instances compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null != obj) {
            Class<?> cls = obj.getClass();
            if (AppBindNewMobileSmscodeReq.class == cls) {
                AppBindNewMobileSmscodeReq req = (AppBindNewMobileSmscodeReq) obj;
                if (!JceUtil.equals(this.header, req.header)
                        || !JceUtil.equals(this.protoInfo, req.protoInfo)
                        || !JceUtil.equals(this.deviceInfo, req.deviceInfo)
                        || !JceUtil.equals(this.uid, req.uid)
                        || !JceUtil.equals(this.mobile, req.mobile)
                        || !JceUtil.equals(this.sessionData, req.sessionData)
                        || !JceUtil.equals(this.deliverType, req.deliverType)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Tags 0, 3, 4 and 5 are required, so input lacking the header, uid, mobile or session data
     * makes the read fail; tags 1, 2 and 6 may be absent.
     */
    public void readFrom(JceInputStream jceInputStream) {
        // Each template is built only once, on the first call, and then shared.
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
        setUid(jceInputStream.read(uid, 3, true));
        setMobile(jceInputStream.readString(4, true));
        setSessionData(jceInputStream.readString(5, true));
        // The current value is passed as the default, so an absent tag 6 leaves deliverType
        // unchanged; on a new instance it stays 0.
        setDeliverType(jceInputStream.read(deliverType, 6, false));
    }

    public RequestHeader getHeader() {
        return this.header;
    }

    public void setHeader(RequestHeader requestHeader) {
        this.header = requestHeader;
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

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSessionData() {
        return this.sessionData;
    }

    public void setSessionData(String sessionData) {
        this.sessionData = sessionData;
    }

    public int getDeliverType() {
        return this.deliverType;
    }

    public void setDeliverType(int deliverType) {
        this.deliverType = deliverType;
    }

    /**
     * Returns the superclass clone, or null when that call throws CloneNotSupportedException.
     */
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }
}
