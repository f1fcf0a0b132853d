/*
 * Phone-number registration request as a JCE struct: gateway header, protocol info, device info,
 * mobile, password, SMS code, app ids for token generation, a cookie flag and session data.
 * readFrom and writeTo share tags 0 to 8 in field order. header, protoInfo and mobile are required
 * on read and are written unconditionally; the other object fields are written only when non-null.
 * Static templates, built lazily by readFrom and shared by all instances, tell the stream which
 * struct and element types to decode.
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

import java.util.ArrayList;

public final class AppMobileRegisterReq extends JceStruct implements Cloneable
{
    /**
     * <pre>
     * 网关的RequestHeader抽取出来的部分必选字段
     * </pre>
     */
    public RequestHeader header = null;

    /**
     * 协议版本和请求id
     */
    public ProtoInfo protoInfo = null;
    /**
     * Optional on the wire at tag 2, and writeTo omits it when null.
     */
    public DeviceInfo deviceInfo = null;

    /**
     * 手机号
     */
    public String mobile = "";

    /**
     * 密码
     */
    public String password = "";

    /**
     * 短信验证码
     */
    public String smsCode = "";

    /**
     * <pre>
     * 根据业务用户定义的应用ID列表，生成相应的biztoken_vec，在LoginData中
     * </pre>
     */
    public ArrayList<String> bizAppids = null;

    /**
     * <pre>
     * 是否需要下发cookie
     * </pre>
     */
    public boolean needCookie = true;

    /**
     * 会话SESSION数据
     */
    public String sessionData = "";

    public AppMobileRegisterReq()
    {
    }

    /**
     * Returns whatever super.clone yields, or null when that call throws
     * CloneNotSupportedException.
     */
    @Override
    public Object clone()
    {
        Object o = null;
        try {
            o = super.clone();
        } catch(CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * display
     */
    public void display(StringBuilder _os, int _level)
    {
        // Appends all nine fields in tag order, each under its name, indented to _level.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(header, "header");
        _ds.display(protoInfo, "protoInfo");
        _ds.display(deviceInfo, "deviceInfo");
        _ds.display(mobile, "mobile");
        _ds.display(password, "password");
        _ds.display(smsCode, "smsCode");
        _ds.display(bizAppids, "bizAppids");
        _ds.display(needCookie, "needCookie");
        _ds.display(sessionData, "sessionData");
    }

    /**
     * equals
     */
    public boolean equals(Object _o)
    {
        if (this == _o) return true;
        if (null == _o) return false;
        // Only another AppMobileRegisterReq can be equal; then all nine fields are compared with
        // JceUtil.equals in tag order.
        if (AppMobileRegisterReq.class != _o.getClass()) return false;

        AppMobileRegisterReq _t = (AppMobileRegisterReq) _o;
        return true
                && JceUtil.equals(header, _t.header)
                && JceUtil.equals(protoInfo, _t.protoInfo)
                && JceUtil.equals(deviceInfo, _t.deviceInfo)
                && JceUtil.equals(mobile, _t.mobile)
                && JceUtil.equals(password, _t.password)
                && JceUtil.equals(smsCode, _t.smsCode)
                && JceUtil.equals(bizAppids, _t.bizAppids)
                && JceUtil.equals(needCookie, _t.needCookie)
                && JceUtil.equals(sessionData, _t.sessionData);
    }

    /**
     * hashCode
     */
    public int hashCode()
    {
        // Prints a stack trace on each call and returns 0, so every instance hashes alike.
        try {
            throw new Exception("Need define key first!");
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * readFrom
     */
    public void readFrom(JceInputStream _is)
    {
        // The template RequestHeader tells the stream to decode tag 0 as that struct type; tag 0
        // is required.
        if (null == cache_header) {
            cache_header = new RequestHeader();
        }
        this.header = (RequestHeader) _is.read(cache_header, 0, true);

        if (null == cache_protoInfo) {
            cache_protoInfo = new ProtoInfo();
        }
        this.protoInfo = (ProtoInfo) _is.read(cache_protoInfo, 1, true);

        if (null == cache_deviceInfo) {
            cache_deviceInfo = new DeviceInfo();
        }
        this.deviceInfo = (DeviceInfo) _is.read(cache_deviceInfo, 2, false);
        // mobile at tag 3 is required, unlike password and smsCode, which are optional.
        this.mobile = _is.readString(3, true);
        this.password = _is.readString(4, false);
        this.smsCode = _is.readString(5, false);

        // The one empty-string element shows the stream that tag 6 holds a list of String, since
        // generics are erased at runtime.
        if (null == cache_bizAppids) {
            cache_bizAppids = new ArrayList<String>();
            String _e0 = "";
            cache_bizAppids.add(_e0);

        }
        this.bizAppids = (ArrayList<String>) _is.read(cache_bizAppids, 6, false);
        // needCookie passes its current value, true on a fresh object, as the default for tag 7.
        this.needCookie = _is.read(needCookie, 7, false);
        this.sessionData = _is.readString(8, false);
    }

    /**
     * writeTo
     */
    public void writeTo(JceOutputStream _os)
    {
        // header and protoInfo are written with no null check, matching their required reads, so
        // both should be set before writeTo.
        _os.write(header, 0);
        _os.write(protoInfo, 1);
        if (null != deviceInfo) {
            _os.write(deviceInfo, 2);
        }
        // mobile is also written unconditionally because readers require tag 3.
        _os.write(mobile, 3);
        if (null != password) {
            _os.write(password, 4);
        }
        if (null != smsCode) {
            _os.write(smsCode, 5);
        }
        if (null != bizAppids) {
            _os.write(bizAppids, 6);
        }
        // The boolean is always written, so a reader sees the sender's value and not its own
        // default.
        _os.write(needCookie, 7);
        if (null != sessionData) {
            _os.write(sessionData, 8);
        }
    }

    /**
     * full constructor
     */
    public AppMobileRegisterReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, String mobile, String password, String smsCode, ArrayList<String> bizAppids, boolean needCookie, String sessionData)
    {
        // References are stored as given, so the caller's header, list and other objects are
        // shared.
        this.header = header;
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
     * Decoding templates shared by every instance and created on the first readFrom call.
     */
    static RequestHeader cache_header;
    static ProtoInfo cache_protoInfo;
    static DeviceInfo cache_deviceInfo;
    static ArrayList<String> cache_bizAppids;
}
