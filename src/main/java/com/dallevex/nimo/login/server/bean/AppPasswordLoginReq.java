/*
 * Username-and-password login request as a JCE struct with tags 0 to 6 in field order. header,
 * protoInfo, deviceInfo, user and password are all required on read and written without null
 * checks, so all five must be set before writeTo. bizAppids at tag 5 is optional and written only
 * when non-null; needCookie at tag 6 is always written. Static templates, built lazily by readFrom
 * and shared by all instances, supply the struct and element types for decoding.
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

/**
 * 类AppPasswordLoginReq.java的实现描述：用户名密码登录
 */

public final class AppPasswordLoginReq extends JceStruct implements Cloneable {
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
     * Required at tag 2 here, unlike in AppMobileRegisterReq and AppThirdLoginReq, where it is
     * optional.
     */
    public DeviceInfo deviceInfo = null;

    public String user = "";

    public String password = "";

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

    public AppPasswordLoginReq() {	}

    /**
     * Returns whatever super.clone yields, or null when that call throws
     * CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }
        return o;
    }

    /**
     * display
     */
    public void display(StringBuilder _os, int _level) {
        // Appends all seven fields in tag order, each under its name, indented to _level.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(header, "header");
        _ds.display(protoInfo, "protoInfo");
        _ds.display(deviceInfo, "deviceInfo");
        _ds.display(user, "user");
        _ds.display(password, "password");
        _ds.display(bizAppids, "bizAppids");
        _ds.display(needCookie, "needCookie");
    }

    /**
     * equals
     */
    public boolean equals(Object _o) {
        if (this == _o) return true;
        if (null == _o) return false;
        // Only another AppPasswordLoginReq can be equal; then the seven fields are compared in tag
        // order with JceUtil.equals.
        if (AppPasswordLoginReq.class != _o.getClass()) return false;

        AppPasswordLoginReq _t = (AppPasswordLoginReq) _o;
        return true
                && JceUtil.equals(header, _t.header)
                && JceUtil.equals(protoInfo, _t.protoInfo)
                && JceUtil.equals(deviceInfo, _t.deviceInfo)
                && JceUtil.equals(user, _t.user)
                && JceUtil.equals(password, _t.password)
                && JceUtil.equals(bizAppids, _t.bizAppids)
                && JceUtil.equals(needCookie, _t.needCookie);
    }

    /**
     * hashCode
     */
    public int hashCode() {
        // Prints a stack trace on each call and returns 0, so every instance hashes alike.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * readFrom
     */
    public void readFrom(JceInputStream _is) {
        // Each template is created once and reused, telling the stream which struct type the
        // required tags 0 to 2 hold.
        if (null == cache_header) {
            cache_header = new RequestHeader();
        }
        header = (RequestHeader) _is.read(cache_header, 0, true);

        if (null == cache_protoInfo) {
            cache_protoInfo = new ProtoInfo();
        }
        protoInfo = (ProtoInfo) _is.read(cache_protoInfo, 1, true);

        if (null == cache_deviceInfo) {
            cache_deviceInfo = new DeviceInfo();
        }
        deviceInfo = (DeviceInfo) _is.read(cache_deviceInfo, 2, true);
        // user and password at tags 3 and 4 are both required strings.
        user = _is.readString(3, true);
        password = _is.readString(4, true);

        // The one empty-string element shows the stream that tag 5 holds a list of String, since
        // generics are erased at runtime.
        if (null == cache_bizAppids) {
            cache_bizAppids = new ArrayList<String>();
            String _e0 = "";
            cache_bizAppids.add(_e0);

        }
        bizAppids = (ArrayList<String>) _is.read(cache_bizAppids, 5, false);
        // needCookie passes its current value, true on a fresh object, as the default when tag 6
        // is absent.
        needCookie = _is.read(needCookie, 6, false);
    }

    /**
     * writeTo
     */
    public void writeTo(JceOutputStream _os) {
        // These five writes have no null checks because readers require tags 0 to 4.
        _os.write(header, 0);
        _os.write(protoInfo, 1);
        _os.write(deviceInfo, 2);
        _os.write(user, 3);
        _os.write(password, 4);
        // bizAppids is left out of the stream when null.
        if (null != bizAppids) {
            _os.write(bizAppids, 5);
        }
        _os.write(needCookie, 6);
    }

    /**
     * full constructor
     */
    public AppPasswordLoginReq
    (
            RequestHeader header,
            ProtoInfo protoInfo,
            DeviceInfo deviceInfo,
            String user,
            String password,
            ArrayList<String> bizAppids,
            boolean needCookie
    )
    {
        // References are stored as given, so the caller's objects and list are shared with this
        // object.
        this.header = header;
        this.protoInfo = protoInfo;
        this.deviceInfo = deviceInfo;
        this.user = user;
        this.password = password;
        this.bizAppids = bizAppids;
        this.needCookie = needCookie;
    }

    /**
     * Returns a fixed name carrying the "wup." prefix.
     */
    public String className() {
        return "wup.AppPasswordLoginReq";
    }

    /**
     * Returns the bare struct name with no prefix.
     */
    public String fullClassName() {
        return "AppPasswordLoginReq";
    }


    /**
     * Decoding templates shared by every instance and created on the first readFrom call.
     */
    static RequestHeader cache_header;
    static ProtoInfo cache_protoInfo;
    static DeviceInfo cache_deviceInfo;
    static ArrayList<String> cache_bizAppids;
}
