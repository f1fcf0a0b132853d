/*
 * Holds a request header, optional protocol and device info, a mobile number, and an optional new
 * password, SMS code and session data, converting them to and from JCE tagged form at tags 0 to 6.
 * Only header (tag 0) and mobile (tag 3) are required in readFrom and written unconditionally in
 * writeTo. The other fields are skipped when null and tolerated when absent. The three static
 * cache_ structs act as read templates and are shared by all instances.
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

public final class FindPasswordBySmsReq extends JceStruct implements Cloneable {
    /**
     * Read templates created lazily by the first readFrom and reused afterwards by every instance.
     */
    static DeviceInfo cache_deviceInfo;
    static RequestHeader cache_header;
    static ProtoInfo cache_protoInfo;
    public RequestHeader header = null;
    public ProtoInfo protoInfo = null;
    public DeviceInfo deviceInfo = null;
    public String mobile = "";
    public String newPassword = "";
    public String smsCode = "";
    public String sessionData = "";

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
        jceDisplayer.display(this.mobile, "mobile");
        jceDisplayer.display(this.newPassword, "newPassword");
        jceDisplayer.display(this.smsCode, "smsCode");
        jceDisplayer.display(this.sessionData, "sessionData");
    }

    /**
     * The exact-class check rejects null and other types; all seven fields must then match through
     * JceUtil.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FindPasswordBySmsReq.class != obj.getClass()) {
            return false;
        }
        FindPasswordBySmsReq findPasswordBySmsReq = (FindPasswordBySmsReq) obj;
        return JceUtil.equals(this.header, findPasswordBySmsReq.header) && JceUtil.equals(this.protoInfo, findPasswordBySmsReq.protoInfo) && JceUtil.equals(this.deviceInfo, findPasswordBySmsReq.deviceInfo) && JceUtil.equals(this.mobile, findPasswordBySmsReq.mobile) && JceUtil.equals(this.newPassword, findPasswordBySmsReq.newPassword) && JceUtil.equals(this.smsCode, findPasswordBySmsReq.smsCode) && JceUtil.equals(this.sessionData, findPasswordBySmsReq.sessionData);
    }

    /**
     * Always returns 0, after printing the stack trace of an exception it throws and catches
     * itself, so equal objects share a hash code.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The tag numbers here must match those in writeTo, or a round trip lands values in the wrong
     * fields.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_header == null) {
            cache_header = new RequestHeader();
        }
        // Tag 0 is read as required, so a stream without a header raises an error from the stream.
        this.header = (RequestHeader) jceInputStream.read((JceStruct) cache_header, 0, true);
        if (cache_protoInfo == null) {
            cache_protoInfo = new ProtoInfo();
        }
        this.protoInfo = (ProtoInfo) jceInputStream.read((JceStruct) cache_protoInfo, 1, false);
        if (cache_deviceInfo == null) {
            cache_deviceInfo = new DeviceInfo();
        }
        this.deviceInfo = (DeviceInfo) jceInputStream.read((JceStruct) cache_deviceInfo, 2, false);
        this.mobile = jceInputStream.readString(3, true);
        // Tags 4 to 6 are optional, so a request carrying only header and mobile still decodes.
        this.newPassword = jceInputStream.readString(4, false);
        this.smsCode = jceInputStream.readString(5, false);
        this.sessionData = jceInputStream.readString(6, false);
    }

    /**
     * Each optional field is written only when non-null, so a request with just header and mobile
     * emits tags 0 and 3 alone.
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
        jceOutputStream.write(this.mobile, 3);
        if (this.newPassword != null) {
            jceOutputStream.write(this.newPassword, 4);
        }
        if (this.smsCode != null) {
            jceOutputStream.write(this.smsCode, 5);
        }
        if (this.sessionData != null) {
            jceOutputStream.write(this.sessionData, 6);
        }
    }

    /**
     * Stores every argument directly with no checks, so nulls are kept as given and later decide
     * which tags writeTo skips.
     */
    public FindPasswordBySmsReq(RequestHeader requestHeader, ProtoInfo protoInfo, DeviceInfo deviceInfo, String mobile, String newPassword, String smsCode, String sessionData) {
        this.header = requestHeader;
        this.protoInfo = protoInfo;
        this.deviceInfo = deviceInfo;
        this.mobile = mobile;
        this.newPassword = newPassword;
        this.smsCode = smsCode;
        this.sessionData = sessionData;
    }

    /**
     * Leaves header, protoInfo and deviceInfo null and all four strings empty.
     */
    public FindPasswordBySmsReq() {
    }
}
