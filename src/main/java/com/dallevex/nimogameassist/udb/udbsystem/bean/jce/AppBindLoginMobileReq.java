/*
 * Request message for a bind-and-login-by-mobile call, carrying request header, protocol and
 * device info, uid, optional otp bytes, mobile number, sms code, sha1Psw and session data. It is
 * serialized in the JCE format: writeTo emits each field under a numeric tag 0–8 and readFrom
 * reads the same tags back, so the tags in both methods must stay paired. The three struct-typed
 * fields are decoded through static template instances that readFrom creates once, on its first
 * call.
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
 * 绑定提交登录请求
 *
 */
public final class AppBindLoginMobileReq extends JceStruct implements Cloneable {

    /**
     * Templates passed to JceInputStream.read to tell it which struct type to decode for tags 0–2.
     * They are created lazily in readFrom and shared by every instance of this class.
     */
    static RequestHeader cache_header = null;
    static ProtoInfo cache_proto = null;
    static DeviceInfo cache_device = null;
    /**
     * Template for the optional byte-array read of tag 4. Only its element type matters to the
     * read; it is not the otp value itself.
     */
    static byte cache_otp[] = null;
    public RequestHeader header = null;
    public ProtoInfo protoInfo = null;
    public DeviceInfo deviceInfo = null;

    public long uid = 0L;

    public byte otp[] = null;

    public String mobile = "";

    public String smscode = "";

    public String sha1Psw = "";

    public String sessionData = "";

    /**
     * Calls each setter with the field's own initializer value. A default instance therefore has
     * null header, protoInfo, deviceInfo and otp, uid 0, and empty strings for the rest.
     */
    public AppBindLoginMobileReq() {
        this.setHeader(header);
        this.setProtoInfo(protoInfo);
        this.setDeviceInfo(deviceInfo);
        this.setUid(uid);
        this.setOtp(otp);
        this.setMobile(mobile);
        this.setSmscode(smscode);
        this.setSha1Psw(sha1Psw);
        this.setSessionData(sessionData);
    }

    public AppBindLoginMobileReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, long uid, byte[] otp, String mobile, String smscode, String sha1Psw, String sessionData) {
        this.setHeader(header);
        this.setProtoInfo(protoInfo);
        this.setDeviceInfo(deviceInfo);
        this.setUid(uid);
        this.setOtp(otp);
        this.setMobile(mobile);
        this.setSmscode(smscode);
        this.setSha1Psw(sha1Psw);
        this.setSessionData(sessionData);
    }


    /**
     * Copies through super.clone. If that throws CloneNotSupportedException, the exception is
     * swallowed and null is returned instead.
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
     * Type names reported to the JCE framework. Both use a package path that differs from this
     * Java class's own package.
     */
    public String className() {
        return "wup.AppBindLoginMobileReq";
    }

    public String fullClassName() {
        return "com.duowan.wup.AppBindLoginMobileReq";
    }

    /**
     * Appends every field with its label to sb, at indent level l, in tag order, for readable
     * debug output.
     */
    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(header, "header");
        _os.display(protoInfo, "protoInfo");
        _os.display(deviceInfo, "deviceInfo");
        _os.display(this.uid, "uid");
        _os.display(this.otp, "otp");
        _os.display(this.mobile, "mobile");
        _os.display(this.smscode, "smscode");
        _os.display(this.sha1Psw, "sha1Psw");
        _os.display(this.sessionData, "sessionData");

    }

    /**
     * Every call prints a stack trace and returns 0. Equal objects therefore always get equal hash
     * codes, as the equals contract needs.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    /**
     * Requires the exact same class rather than instanceof, so a subclass never compares equal. It
     * then compares all nine fields through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o){ return true; }
        if (o == null) {return false; }

        if (AppBindLoginMobileReq.class != o.getClass()){ return false; }

        AppBindLoginMobileReq that = (AppBindLoginMobileReq) o;
        return (JceUtil.equals(this.header, that.header))
                && (JceUtil.equals(this.protoInfo, that.protoInfo))
                && (JceUtil.equals(this.deviceInfo, that.deviceInfo))
                && (JceUtil.equals(this.uid, that.uid))
                && (JceUtil.equals(this.otp, that.otp))
                && (JceUtil.equals(this.mobile, that.mobile))
                && (JceUtil.equals(this.smscode, that.smscode))
                && (JceUtil.equals(this.sha1Psw, that.sha1Psw))
                && (JceUtil.equals(this.sessionData, that.sessionData));
    }

    /**
     * Tags 0–3 and 5–8 are read as required, so a stream missing any of them fails to decode. Tag
     * 4 (otp) is the only optional one.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_header == null) {
            cache_header = new RequestHeader();
        }
        this.setHeader((RequestHeader) _is.read(cache_header, 0, true));
        if (cache_proto == null) {
            cache_proto = new ProtoInfo();
        }
        this.setProtoInfo((ProtoInfo) _is.read(cache_proto, 1, true));

        if (cache_device == null) {
            cache_device = new DeviceInfo();
        }
        this.setDeviceInfo((DeviceInfo) _is.read(cache_device, 2, true));
        this.setUid(_is.read(this.uid, 3, true));

        if (cache_otp == null) {
            cache_otp = new byte[]{0};
        }

        // Read as optional to match writeTo, which leaves tag 4 out entirely when otp is null.
        this.setOtp(_is.read(cache_otp, 4, false));
        this.setMobile(_is.readString(5, true));
        this.setSmscode(_is.readString(6, true));
        this.setSha1Psw(_is.readString(7, true));
        this.setSessionData(_is.readString(8, true));

    }

    /**
     * Writes the fields under the same tags readFrom expects. Apart from otp, none of the
     * reference fields get a null check before being written.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.header, 0);
        _os.write(this.protoInfo, 1);
        _os.write(this.deviceInfo, 2);
        _os.write(this.uid, 3);
        if (this.otp != null) {
            _os.write(this.otp, 4);
        }
        _os.write(this.mobile, 5);
        _os.write(this.smscode, 6);
        _os.write(this.sha1Psw, 7);
        _os.write(this.sessionData, 8);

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

    public void setProtoInfo(ProtoInfo proto1) {
        this.protoInfo = proto1;
    }

    public DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo device1) {
        this.deviceInfo = device1;
    }

    public long getUid() {
        return this.uid;
    }

    public void setUid(long uid1) {
        this.uid = uid1;
    }

    public byte[] getOtp() {
        return this.otp;
    }

    public void setOtp(byte[] otp1) {
        this.otp = otp1;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile1) {
        this.mobile = mobile1;
    }

    public String getSmscode() {
        return this.smscode;
    }

    public void setSmscode(String smscode1) {
        this.smscode = smscode1;
    }

    public String getSha1Psw() {
        return this.sha1Psw;
    }

    public void setSha1Psw(String sha1Psw1) {
        this.sha1Psw = sha1Psw1;
    }

    public String getSessionData() {
        return this.sessionData;
    }

    public void setSessionData(String sessionData1) {
        this.sessionData = sessionData1;
    }
}
