/*
 * Holds a mobile number, a password, an SMS code, a list of string app ids, a cookie flag and
 * session data together with nested header, protocol and device structs, and converts them to and
 * from the JCE tagged form under tags 0 to 8. writeTo emits the header, protocol info, mobile and
 * cookie flag unconditionally, and every other reference field only when it is not null. readFrom
 * requires tags 0, 1 and 3 and treats the rest as optional. The static cache_ fields, declared
 * below equals, are filled lazily inside readFrom, shared by every instance, and serve only as
 * type templates.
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

/**
 * 手机注册
 */
public final class AppMobileRegisterReq extends JceStruct implements Cloneable {

    // 请求头
    public RequestHeader header = null;

    // 协议信息
    public ProtoInfo protoInfo = null;

    /**
     * Tag 2 is left out of the encoding when null and is optional on read.
     */
    public DeviceInfo deviceInfo = null;

    /**
     * Tag 3 is written without a null check. Apart from the two nested structs at tags 0 and 1, it
     * is the only required field.
     */
    public String mobile = "";

    /**
     * password at tag 4 and smsCode at tag 5 are each written only when not null. Both start
     * empty, so a default instance writes them.
     */
    public String password = "";

    public String smsCode = "";

    public ArrayList<String> bizAppids = null;

    /**
     * Starts true and is written at tag 7 on every call.
     */
    public boolean needCookie = true;

    /**
     * Tag 8 is the last one written and is skipped when null.
     */
    public String sessionData = "";

    /**
     * Leaves all fields at their initializers: null structs and list, empty strings, and
     * needCookie true.
     */
    public AppMobileRegisterReq() {
    }

    /**
     * Assigns each argument directly, nulls included.
     */
    public AppMobileRegisterReq(RequestHeader requestHeader, ProtoInfo protoInfo, DeviceInfo deviceInfo, String mobile, String password, String smsCode, ArrayList<String> bizAppids, boolean needCookie, String sessionData) {
        this.header = requestHeader;
        this.protoInfo = protoInfo;
        this.deviceInfo = deviceInfo;
        this.mobile = mobile;
        this.password = password;
        this.smsCode = smsCode;
        this.bizAppids = bizAppids;
        this.needCookie = needCookie;
        this.sessionData = sessionData;
    }

    /**
     * A default instance with header and protocol info set writes tags 0, 1, 3, 4, 5, 7 and 8. It
     * skips tags 2 and 6 because deviceInfo and bizAppids start null.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.header, 0);
        jceOutputStream.write(this.protoInfo, 1);
        if (this.deviceInfo != null) {
            jceOutputStream.write(this.deviceInfo, 2);
        }
        jceOutputStream.write(this.mobile, 3);
        if (this.password != null) {
            jceOutputStream.write(this.password, 4);
        }
        if (this.smsCode != null) {
            jceOutputStream.write(this.smsCode, 5);
        }
        if (this.bizAppids != null) {
            jceOutputStream.write(this.bizAppids, 6);
        }
        jceOutputStream.write(this.needCookie, 7);
        if (this.sessionData != null) {
            jceOutputStream.write(this.sessionData, 8);
        }
    }

    /**
     * Appends each field under its name at the given indent level, in tag order.
     */
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.header, "header");
        jceDisplayer.display(this.protoInfo, "protoInfo");
        jceDisplayer.display(this.deviceInfo, "deviceInfo");
        jceDisplayer.display(this.mobile, "mobile");
        jceDisplayer.display(this.password, "password");
        jceDisplayer.display(this.smsCode, "smsCode");
        jceDisplayer.display(this.bizAppids, "bizAppids");
        jceDisplayer.display(this.needCookie, "needCookie");
        jceDisplayer.display(this.sessionData, "sessionData");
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
     * Returns true only for an object of exactly this class whose nine fields all match under
     * JceUtil.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null != obj) {
            Class<?> cls = obj.getClass();
            if (AppMobileRegisterReq.class == cls) {
                AppMobileRegisterReq req = (AppMobileRegisterReq) obj;
                if (!JceUtil.equals(this.header, req.header)
                        || !JceUtil.equals(this.protoInfo, req.protoInfo)
                        || !JceUtil.equals(this.deviceInfo, req.deviceInfo)
                        || !JceUtil.equals(this.mobile, req.mobile)
                        || !JceUtil.equals(this.password, req.password)
                        || !JceUtil.equals(this.smsCode, req.smsCode)
                        || !JceUtil.equals(this.bizAppids, req.bizAppids)
                        || !JceUtil.equals(this.needCookie, req.needCookie)
                        || !JceUtil.equals(this.sessionData, req.sessionData)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Created on the first readFrom call and then reused by every instance, as are the other
     * cache_ fields here.
     */
    static RequestHeader cache_header;

    static ProtoInfo cache_protoInfo;

    static DeviceInfo cache_deviceInfo;

    /**
     * Filled with one empty string so the stream knows tag 6 is a list of strings.
     */
    static ArrayList<String> cache_bizAppids;

    /**
     * Tags 0, 1 and 3 are required, so a missing header, protocol info or mobile makes the read
     * fail; tags 2 and 4 to 8 may be absent.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_header == null) {
            cache_header = new RequestHeader();
        }
        this.header = (RequestHeader) jceInputStream.read(cache_header, 0, true);
        if (cache_protoInfo == null) {
            cache_protoInfo = new ProtoInfo();
        }
        this.protoInfo = (ProtoInfo) jceInputStream.read(cache_protoInfo, 1, true);
        if (cache_deviceInfo == null) {
            cache_deviceInfo = new DeviceInfo();
        }
        this.deviceInfo = (DeviceInfo) jceInputStream.read(cache_deviceInfo, 2, false);
        this.mobile = jceInputStream.readString(3, true);
        this.password = jceInputStream.readString(4, false);
        this.smsCode = jceInputStream.readString(5, false);
        if (cache_bizAppids == null) {
            cache_bizAppids = new ArrayList<>();
            cache_bizAppids.add("");
        }
        this.bizAppids = (ArrayList) jceInputStream.read(cache_bizAppids, 6, false);
        // Passes the current value as the default, so input without tag 7 leaves needCookie as it
        // was, true on a new instance.
        this.needCookie = jceInputStream.read(this.needCookie, 7, false);
        this.sessionData = jceInputStream.readString(8, false);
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
