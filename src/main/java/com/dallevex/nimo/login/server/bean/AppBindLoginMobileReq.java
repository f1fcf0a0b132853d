/*
 * Request message for binding a mobile number to login, serialized with the Jce tag scheme.
 * writeTo emits the nine fields under tags 0 to 8, and readFrom reads them back by the same tags.
 * Tag 4, otp, is optional and is written only when non-null; the other tags are read as required.
 * The nested header, protocol and device structs are decoded using static template instances
 * created on the first read and shared by all instances.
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

/**
 * 手机绑定登录 req
 */
public final class AppBindLoginMobileReq extends JceStruct implements Cloneable
{
    public RequestHeader header = null;
    public ProtoInfo protoInfo = null;
    public DeviceInfo deviceInfo = null;
    public long uid = 0L;
    public byte otp[];
    public String mobile = "";
    public String smscode = "";
    public String sha1Psw = "";
    public String sessionData = "";

    /**
     * Each setter receives the field's own initializer, so a default object keeps null structs and
     * otp, uid 0 and empty strings.
     */
    public AppBindLoginMobileReq()
    {
        setHeader(header);
        setProtoInfo(protoInfo);
        setDeviceInfo(deviceInfo);
        setUid(uid);
        setOtp(otp);
        setMobile(mobile);
        setSmscode(smscode);
        setSha1Psw(sha1Psw);
        setSessionData(sessionData);

    }

    public AppBindLoginMobileReq(RequestHeader header,ProtoInfo protoInfo,DeviceInfo deviceInfo,long uid,byte[] otp,String mobile,String smscode,String sha1Psw,String sessionData)
    {
        setHeader(header);
        setProtoInfo(protoInfo);
        setDeviceInfo(deviceInfo);
        setUid(uid);
        setOtp(otp);
        setMobile(mobile);
        setSmscode(smscode);
        setSha1Psw(sha1Psw);
        setSessionData(sessionData);

    }

    /**
     * Delegates to super.clone and returns null if that throws CloneNotSupportedException.
     */
    @Override
    public Object clone()
    {
        Object o = null;
        try {
            o = super.clone();
        }
        catch(CloneNotSupportedException e) {
        }

        return o;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.header, "header");
        _ds.display(this.protoInfo, "protoInfo");
        _ds.display(this.deviceInfo, "deviceInfo");
        _ds.display(this.uid, "uid");
        _ds.display(this.otp, "otp");
        _ds.display(this.mobile, "mobile");
        _ds.display(this.smscode, "smscode");
        _ds.display(this.sha1Psw, "sha1Psw");
        _ds.display(this.sessionData, "sessionData");
    }

    /**
     * Two requests are equal only when they are the same class and all nine fields match pairwise
     * through JceUtil.equals, checked in tag order.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(obj == this)
        {
            return true;
        }
                
        // 判断是否为空
        if(null == obj)
        {
            return false;
        }
                
        // 判断是否同一个类
        if(this.getClass() != obj.getClass())
        {
            return false;
        }
        
        AppBindLoginMobileReq other = (AppBindLoginMobileReq)obj;
        
        // member：header
        if(!JceUtil.equals(this.header, other.header)) {
            return false;
        }
        
        // member：protoInfo
        if(!JceUtil.equals(this.protoInfo, other.protoInfo)) {
            return false;
        }
        
        // member：deviceInfo
        if(!JceUtil.equals(this.deviceInfo, other.deviceInfo)) {
            return false;
        }
        
        // member：uid
        if(!JceUtil.equals(this.uid, other.uid)) {
            return false;
        }

        // member：otp
        if(!JceUtil.equals(this.otp, other.otp)) {
            return false;
        }
        
        // member：mobile
        if(!JceUtil.equals(this.mobile, other.mobile)) {
            return false;
        }
        
        // member：smscode
        if(!JceUtil.equals(this.smscode, other.smscode)) {
            return false;
        }
        
        // member：sha1Psw
        if(!JceUtil.equals(this.sha1Psw, other.sha1Psw)) {
            return false;
        }
        
        // member：sessionData
        if(!JceUtil.equals(this.sessionData, other.sessionData)) {
            return false;
        }
        return true;
    }

    /**
     * Prints a stack trace and returns 0 for every instance, which keeps it consistent with
     * equals.
     */
    @Override
    public int hashCode()
    {
        try {
            throw new Exception("Need define key first!");
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each static cache object only tells the stream which struct type to decode for its tag;
        // it is created on the first read and reused afterwards.
        if(cache_header == null) {
            cache_header = new RequestHeader();
        }
        this.setHeader(((RequestHeader) _is.read(cache_header, 0, true)));
        if(cache_proto == null) {
            cache_proto = new ProtoInfo();
        }
        this.setProtoInfo(((ProtoInfo) _is.read(cache_proto, 1, true)));
        if(cache_device == null) {
            cache_device = new DeviceInfo();
        }
        this.setDeviceInfo(((DeviceInfo) _is.read(cache_device, 2, true)));
        // The current uid value serves as the type hint for reading a long; tags 5 to 8 are read
        // as required strings.
        this.setUid(_is.read(uid, 3, true));
        // A one-element byte array serves only as the type hint for the optional otp read.
        if(cache_otp == null) {
            byte[] defaultOtp = { 0 };
            cache_otp = defaultOtp;
        }

        // Passing false lets a stream without tag 4 still be read.
        this.setOtp(_is.read(cache_otp, 4, false));
        this.setMobile(_is.readString(5, true));
        this.setSmscode(_is.readString(6, true));
        this.setSha1Psw(_is.readString(7, true));
        this.setSessionData(_is.readString(8, true));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.header, 0);
        _os.write(this.protoInfo, 1);
        _os.write(this.deviceInfo, 2);
        _os.write(this.uid, 3);
        // Skipping a null otp keeps tag 4 out of the stream, matching the optional read; every
        // other tag is written unconditionally.
        if(null != otp) {
            _os.write(this.otp, 4);
        }
        _os.write(this.mobile, 5);
        _os.write(this.smscode, 6);
        _os.write(this.sha1Psw, 7);
        _os.write(this.sessionData, 8);
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public RequestHeader getHeader() {
        return header;
    }



    public String getMobile() {
        return mobile;
    }

    public byte[] getOtp() {
        return otp;
    }


    public ProtoInfo getProtoInfo() {
        return protoInfo;
    }



    public String getSessionData() {
        return sessionData;
    }

    public String getSha1Psw() {
        return sha1Psw;
    }


    public String getSmscode() {
        return smscode;
    }


    public long getUid() {
        return uid;
    }


    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setHeader(RequestHeader header) {
        this.header = header;
    }


    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOtp(byte[] otp) {
        this.otp = otp;
    }


    public void setProtoInfo(ProtoInfo protoInfo) {
        this.protoInfo = protoInfo;
    }


    public void setSessionData(String sessionData) {
        this.sessionData = sessionData;
    }

    public void setSha1Psw(String sha1Psw) {
        this.sha1Psw = sha1Psw;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * Static type templates for readFrom, created on the first read that needs them.
     */
    static RequestHeader cache_header;
    static ProtoInfo cache_proto;
    static DeviceInfo cache_device;
    static byte[] cache_otp;

    public String className() {
        return "wup.AppBindLoginMobileReq";
    }

    public String fullClassName () {
        return "com.duowan.wup.AppBindLoginMobileReq";
    }
}
