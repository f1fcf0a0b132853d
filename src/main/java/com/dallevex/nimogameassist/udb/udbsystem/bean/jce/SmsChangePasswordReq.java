/*
 * Carries an SMS-code password change request as a tagged binary struct. readFrom decodes the
 * fields by tags 0 to 7, and writeTo encodes them under the same tags, so any change to a tag must
 * be made in both. The header (tag 0) and mobile (tag 3) are read as required and are always
 * written. The other fields are optional on read and are left out of the output when null. The
 * static cache_ fields are prototypes, built lazily and shared by every instance, that only tell
 * the stream which type to decode.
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

import java.util.ArrayList;

public final class SmsChangePasswordReq extends JceStruct implements Cloneable {

    /**
     * Prototypes are passed to the stream's read call so it knows the target type. They are
     * static, so one instance serves all requests and is never filled with real data by this
     * class.
     */
    static RequestHeader cache_header;
    static ProtoInfo cache_protoInfo;
    static DeviceInfo cache_deviceInfo;
    /**
     * The list prototype needs one String element, added when it is first built, so the reader can
     * learn the element type of tag 7.
     */
    static ArrayList<String> cache_bizAppids;
    public RequestHeader header = null;//tab协议请求头
    public ProtoInfo protoInfo = null;
    public DeviceInfo deviceInfo = null;
    public String mobile = "";//手机号
    public String password = "";//密码
    public String smsCode = "";
    public String sessionData = "";
    public ArrayList<String> bizAppids = null;

    public SmsChangePasswordReq() {
    }

    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {

        }

        return o;
    }

    /**
     * Prints every field, including password and smsCode, under its own name, in declaration
     * order.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.header, "header");
        _ds.display(this.protoInfo, "protoInfo");
        _ds.display(this.deviceInfo, "deviceInfo");
        _ds.display(this.mobile, "mobile");
        _ds.display(this.password, "password");
        _ds.display(this.smsCode, "smsCode");
        _ds.display(this.sessionData, "sessionData");
        _ds.display(this.bizAppids, "bizAppids");
    }

    /**
     * Two requests are equal only if they are of exactly this class and all eight fields match
     * through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || SmsChangePasswordReq.class != o.getClass()) {
            return false;
        }

        SmsChangePasswordReq t = (SmsChangePasswordReq) o;
        return (
                JceUtil.equals(this.header, t.header)
                        && JceUtil.equals(this.protoInfo, t.protoInfo)
                        && JceUtil.equals(this.deviceInfo, t.deviceInfo)
                        && JceUtil.equals(this.mobile, t.mobile)
                        && JceUtil.equals(this.password, t.password)
                        && JceUtil.equals(this.smsCode, t.smsCode)
                        && JceUtil.equals(this.sessionData, t.sessionData)
                        && JceUtil.equals(this.bizAppids, t.bizAppids)
        );
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Fields are read in ascending tag order, 0 to 7. The boolean argument marks a tag as
     * required, and only tags 0 and 3 are required. An optional tag that is absent keeps whatever
     * the stream returns for it in place of the field's default.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_header == null) {
            cache_header = new RequestHeader();
        }
        this.header = (RequestHeader) _is.read(cache_header, 0, true);
        if (cache_protoInfo == null) {
            cache_protoInfo = new ProtoInfo();
        }
        this.protoInfo = (ProtoInfo) _is.read(cache_protoInfo, 1, false);
        if (cache_deviceInfo == null) {
            cache_deviceInfo = new DeviceInfo();
        }
        this.deviceInfo = (DeviceInfo) _is.read(cache_deviceInfo, 2, false);
        // The mobile number is the only required string; password, smsCode and sessionData at tags
        // 4 to 6 may be absent.
        this.mobile = _is.readString(3, true);
        this.password = _is.readString(4, false);
        this.smsCode = _is.readString(5, false);
        this.sessionData = _is.readString(6, false);
        // Filled with a single empty string on the first call only, so later reads reuse the same
        // typed prototype.
        if (cache_bizAppids == null) {
            cache_bizAppids = new ArrayList<>();
            cache_bizAppids.add("");
        }
        this.bizAppids = (ArrayList<String>) _is.read(cache_bizAppids, 7, false);
    }

    /**
     * Mirrors readFrom. Optional fields are skipped when null, so a reader of this output sees
     * those tags as absent.
     */
    public void writeTo(JceOutputStream _os) {
        // The header and mobile are written without a null check, matching their required status
        // on read.
        _os.write(this.header, 0);
        if (this.protoInfo != null) {
            _os.write(this.protoInfo, 1);
        }
        if (this.deviceInfo != null) {
            _os.write(this.deviceInfo, 2);
        }
        _os.write(this.mobile, 3);
        if (this.password != null) {
            _os.write(this.password, 4);
        }
        if (this.smsCode != null) {
            _os.write(this.smsCode, 5);
        }
        if (this.sessionData != null) {
            _os.write(this.sessionData, 6);
        }
        if (this.bizAppids != null) {
            _os.write(this.bizAppids, 7);
        }
    }

    /**
     * Assigns each argument as given; nothing is copied or checked.
     */
    public SmsChangePasswordReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, String mobile, String password, String smsCode, String sessionData, ArrayList<String> bizAppids) {
        this.header = header;
        this.protoInfo = protoInfo;
        this.deviceInfo = deviceInfo;
        this.mobile = mobile;
        this.password = password;
        this.smsCode = smsCode;
        this.sessionData = sessionData;
        this.bizAppids = bizAppids;
    }
}
