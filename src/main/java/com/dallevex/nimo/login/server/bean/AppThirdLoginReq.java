/*
 * Third-party login request as a JCE struct with tags 0 to 8 in field order: gateway header,
 * protocol info, device info, the third party's openId and openType, app ids, a cookie flag, an
 * access token and a map of extra parameters. header, protoInfo, openId and openType are required
 * on read and written unconditionally. deviceInfo, bizAppids, accessToken and thirdParams are
 * written only when non-null. Static templates, built lazily by readFrom and shared by all
 * instances, give the stream the struct, list and map types to decode.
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
import java.util.HashMap;
import java.util.Map;

public final class AppThirdLoginReq extends JceStruct implements Cloneable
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
     * Optional at tag 2, and writeTo omits it when null.
     */
    public DeviceInfo deviceInfo = null;

    /**
     * <pre>
     * 第三方获取到的openID
     * </pre>
     */
    public String openId = "";

    /**
     * <pre>
     * 第三方平台类型
     * </pre>
     */
    public int openType = 0;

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
     * 第三方授权token
     */
    public String accessToken = "";

    /**
     * <pre>
     * 其它第三方参数
     * </pre>
     */
    public Map<String, String> thirdParams = null;

    public AppThirdLoginReq()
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
        _ds.display(openId, "openId");
        _ds.display(openType, "openType");
        _ds.display(bizAppids, "bizAppids");
        _ds.display(needCookie, "needCookie");
        _ds.display(accessToken, "accessToken");
        _ds.display(thirdParams, "thirdParams");
    }

    /**
     * equals
     */
    public boolean equals(Object _o)
    {
        if (this == _o) return true;
        if (null == _o) return false;
        // Only another AppThirdLoginReq can be equal; then the nine fields are compared in tag
        // order with JceUtil.equals.
        if (AppThirdLoginReq.class != _o.getClass()) return false;

        AppThirdLoginReq _t = (AppThirdLoginReq) _o;
        return true
                && JceUtil.equals(header, _t.header)
                && JceUtil.equals(protoInfo, _t.protoInfo)
                && JceUtil.equals(deviceInfo, _t.deviceInfo)
                && JceUtil.equals(openId, _t.openId)
                && JceUtil.equals(openType, _t.openType)
                && JceUtil.equals(bizAppids, _t.bizAppids)
                && JceUtil.equals(needCookie, _t.needCookie)
                && JceUtil.equals(accessToken, _t.accessToken)
                && JceUtil.equals(thirdParams, _t.thirdParams);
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
        // Templates for the struct fields; tags 0 and 1 are required, while tag 2 is optional.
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
        // openId and openType at tags 3 and 4 are both required; openType passes its current
        // value, 0 on a fresh object, as the default.
        this.openId = _is.readString(3, true);
        this.openType = _is.read(openType, 4, true);

        // The one empty-string element shows the stream that tag 5 holds a list of String, since
        // generics are erased at runtime.
        if (null == cache_bizAppids) {
            cache_bizAppids = new ArrayList<String>();
            String _e0 = "";
            cache_bizAppids.add(_e0);

        }
        this.bizAppids = (ArrayList<String>) _is.read(cache_bizAppids, 5, false);
        // needCookie defaults to its current value, true on a fresh object, when tag 6 is absent.
        this.needCookie = _is.read(needCookie, 6, false);
        this.accessToken = _is.readString(7, false);

        // A map template with one empty key and one empty value tells the stream that tag 8 maps
        // String to String.
        if (null == cache_thirdParams) {
            cache_thirdParams = new HashMap<String, String>();
            String _k0 = "";
            String _v0 = "";
            cache_thirdParams.put(_k0, _v0);
        }
        this.thirdParams = (Map<String, String>) _is.read(cache_thirdParams, 8, false);
    }

    /**
     * writeTo
     */
    public void writeTo(JceOutputStream _os)
    {
        // header, protoInfo, openId and openType are written with no null checks because readers
        // require them.
        _os.write(header, 0);
        _os.write(protoInfo, 1);
        if (null != deviceInfo) {
            _os.write(deviceInfo, 2);
        }
        _os.write(openId, 3);
        _os.write(openType, 4);
        if (null != bizAppids) {
            _os.write(bizAppids, 5);
        }
        _os.write(needCookie, 6);
        // accessToken and thirdParams are left out of the stream when null.
        if (null != accessToken) {
            _os.write(accessToken, 7);
        }
        if (null != thirdParams) {
            _os.write(thirdParams, 8);
        }
    }

    /**
     * full constructor
     */
    public AppThirdLoginReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, String openId, int openType, ArrayList<String> bizAppids, boolean needCookie, String accessToken, Map<String, String> thirdParams)
    {
        // References are stored as given, so the caller's list and parameter map are shared with
        // this object.
        this.header = header;
        this.protoInfo = protoInfo;
        this.deviceInfo = deviceInfo;
        this.openId = openId;
        this.openType = openType;
        this.bizAppids = bizAppids;
        this.needCookie = needCookie;
        this.accessToken = accessToken;
        this.thirdParams = thirdParams;
    }

    /**
     * Decoding templates shared by every instance and created on the first readFrom call.
     */
    static RequestHeader cache_header;
    static ProtoInfo cache_protoInfo;
    static DeviceInfo cache_deviceInfo;
    static ArrayList<String> cache_bizAppids;
    static Map<String, String> cache_thirdParams;
}
