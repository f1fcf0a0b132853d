/*
 * Request message asking the server to send a mobile verification code. It carries header,
 * protocol and device info, uid, an otp string, the mobile number and a deliverType number.
 * writeTo and readFrom share JCE tags 0–6 and must stay paired, and the three struct fields are
 * decoded through lazily created static templates. Unlike AppBindLoginMobileReq, otp here is a
 * String, and it is written and read as a required field.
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
 *
 * 请求手机短信或者语音验证码
 */
public final class AppBindLoginMobileSmscodeReq extends JceStruct implements Cloneable {

    /**
     * Type templates for decoding tags 0–2. They are created on the first readFrom call and then
     * reused by every instance of this class.
     */
    static RequestHeader cache_header = null;
    static ProtoInfo cache_protoInfo = null;
    static DeviceInfo cache_deviceInfo = null;
    public RequestHeader header = null;
    public ProtoInfo protoInfo = null;
    public DeviceInfo deviceInfo = null;
    public long uid = 0L;
    public String otp = "";
    public String mobile = "";
    public int deliverType = 0;

    /**
     * Re-applies each field's initializer value through its setter. The result has null structs,
     * uid 0, empty otp and mobile, and deliverType 0.
     */
    public AppBindLoginMobileSmscodeReq() {
        this.setHeader(header);
        this.setProtoInfo(protoInfo);
        this.setDeviceInfo(deviceInfo);
        this.setUid(uid);
        this.setOtp(otp);
        this.setMobile(mobile);
        this.setDeliverType(deliverType);
    }

    public AppBindLoginMobileSmscodeReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, long uid, String otp, String mobile, int deliverType) {
        this.setHeader(header);
        this.setProtoInfo(protoInfo);
        this.setDeviceInfo(deviceInfo);
        this.setUid(uid);
        this.setOtp(otp);
        this.setMobile(mobile);
        this.setDeliverType(deliverType);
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
     * Type names the JCE framework uses for this struct. They are not derived from the Java
     * class's own package.
     */
    public String className() {
        return "wup.AppBindLoginMobileSmscodeReq";
    }

    public String fullClassName() {
        return "com.duowan.wup.AppBindLoginMobileSmscodeReq";
    }

    /**
     * Writes all seven fields with their labels into sb at indent level l, following tag order.
     */
    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(header, "header");
        _os.display(protoInfo, "protoInfo");
        _os.display(deviceInfo, "deviceInfo");
        _os.display(this.uid, "uid");
        _os.display(this.otp, "otp");
        _os.display(this.mobile, "mobile");
        _os.display(this.deliverType, "deliverType");
    }

    /**
     * Every call prints a stack trace and then returns 0. Equal instances still hash alike.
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
     * Needs an exact class match. It then compares header, protoInfo, deviceInfo, uid, otp, mobile
     * and deliverType through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o){ return true; }

        if (o == null){
            return false;
        }

        if (AppBindLoginMobileSmscodeReq.class != o.getClass()) { return false; }

        AppBindLoginMobileSmscodeReq that = (AppBindLoginMobileSmscodeReq) o;
        return (JceUtil.equals(this.header, that.header))
                && (JceUtil.equals(this.protoInfo, that.protoInfo))
                && (JceUtil.equals(this.deviceInfo, that.deviceInfo))
                && (JceUtil.equals(this.uid, that.uid))
                && (JceUtil.equals(this.otp, that.otp))
                && (JceUtil.equals(this.mobile, that.mobile))
                && (JceUtil.equals(this.deliverType, that.deliverType));
    }

    /**
     * Tags 0–5 are required, so a stream without any of them fails. Tag 6 (deliverType) is read as
     * optional, with the current deliverType passed in as the read's int argument.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_header == null) {
            cache_header = new RequestHeader();
        }

        this.setHeader((RequestHeader) _is.read(cache_header, 0, true));
        if (cache_protoInfo == null) {
            cache_protoInfo = new ProtoInfo();
        }

        this.setProtoInfo((ProtoInfo) _is.read(cache_protoInfo, 1, true));
        if (cache_deviceInfo == null) {
            cache_deviceInfo = new DeviceInfo();
        }

        this.setDeviceInfo((DeviceInfo) _is.read(cache_deviceInfo, 2, true));
        this.setUid(_is.read(this.uid, 3, true));
        this.setOtp(_is.readString(4, true));
        this.setMobile(_is.readString(5, true));
        this.setDeliverType(_is.read(this.deliverType, 6, false));
    }

    /**
     * deliverType is written on every call, even though readFrom tolerates its absence. Every
     * field, including the strings, is written without a null check.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.header, 0);
        _os.write(this.protoInfo, 1);
        _os.write(this.deviceInfo, 2);
        _os.write(this.uid, 3);
        _os.write(this.otp, 4);
        _os.write(this.mobile, 5);
        _os.write(this.deliverType, 6);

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

    public String getOtp() {
        return this.otp;
    }

    public void setOtp(String otp1) {
        this.otp = otp1;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile1) {
        this.mobile = mobile1;
    }

    public int getDeliverType() {
        return this.deliverType;
    }

    public void setDeliverType(int deliverType1) {
        this.deliverType = deliverType1;
    }
}
