/*
 * Holds the fields of one request and converts them to and from a JCE tagged stream, with tags 0
 * to 7 written and read in ascending order. Header, mobile and bizType (tags 0, 3 and 5) are read
 * as required and written without null checks. smsCode, sessionData, the nested structs and the
 * bizAppids list are written only when non-null. Fields are assigned directly, and the class has
 * no setters. The static cache_ objects are created on the first readFrom and then shared by all
 * instances.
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

public final class RegServVerifySmsReq extends JceStruct implements Cloneable {
    /**
     * A shared one-element list of strings, passed to read at tag 7 as the list prototype.
     */
    static ArrayList<String> cache_bizAppids;
    static int cache_bizType;
    /**
     * Shared prototypes for the nested structs at tags 2, 0 and 1. readFrom creates each one only
     * while it is still null.
     */
    static DeviceInfo cache_deviceInfo;
    static RequestHeader cache_header;
    static ProtoInfo cache_protoInfo;
    public RequestHeader header = null;
    public ProtoInfo protoInfo = null;
    public DeviceInfo deviceInfo = null;
    public String mobile = "";
    public String smsCode = "";
    public int bizType = 0;
    public String sessionData = "";
    /**
     * A null list makes writeTo omit tag 7.
     */
    public ArrayList<String> bizAppids = null;

    /**
     * Leaves every field at its initializer: null structs and list, empty strings and a zero
     * bizType.
     */
    public RegServVerifySmsReq() {
    }

    /**
     * Stores each argument directly. The list and the nested structs are kept by reference, so the
     * caller's later changes show through this object.
     */
    public RegServVerifySmsReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, String mobile, String smsCode, int bizType, String sessionData, ArrayList<String> bizAppids) {

        this.header = header;
        this.protoInfo = protoInfo;
        this.deviceInfo = deviceInfo;
        this.mobile = mobile;
        this.smsCode = smsCode;
        this.bizType = bizType;
        this.sessionData = sessionData;
        this.bizAppids = bizAppids;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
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
        jceDisplayer.display(this.smsCode, "smsCode");
        jceDisplayer.display(this.bizType, "bizType");
        jceDisplayer.display(this.sessionData, "sessionData");
        jceDisplayer.display(this.bizAppids, "bizAppids");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (RegServVerifySmsReq.class != obj.getClass()) {
            return false;
        }
        RegServVerifySmsReq regServVerifySmsReq = (RegServVerifySmsReq) obj;
        return JceUtil.equals(this.header, regServVerifySmsReq.header) && JceUtil.equals(this.protoInfo, regServVerifySmsReq.protoInfo) && JceUtil.equals(this.deviceInfo, regServVerifySmsReq.deviceInfo) && JceUtil.equals(this.mobile, regServVerifySmsReq.mobile) && JceUtil.equals(this.smsCode, regServVerifySmsReq.smsCode) && JceUtil.equals(this.bizType, regServVerifySmsReq.bizType) && JceUtil.equals(this.sessionData, regServVerifySmsReq.sessionData) && JceUtil.equals(this.bizAppids, regServVerifySmsReq.bizAppids);
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_header == null) {
            cache_header = new RequestHeader();
        }
        this.header = (RequestHeader) jceInputStream.read(cache_header, 0, true);
        if (cache_protoInfo == null) {
            cache_protoInfo = new ProtoInfo();
        }
        this.protoInfo = (ProtoInfo) jceInputStream.read(cache_protoInfo, 1, false);
        if (cache_deviceInfo == null) {
            cache_deviceInfo = new DeviceInfo();
        }
        this.deviceInfo = (DeviceInfo) jceInputStream.read(cache_deviceInfo, 2, false);
        this.mobile = jceInputStream.readString(3, true);
        this.smsCode = jceInputStream.readString(4, false);
        this.bizType = jceInputStream.read(this.bizType, 5, true);
        this.sessionData = jceInputStream.readString(6, false);
        // Seeds the prototype with one empty string, so it holds a String element.
        if (cache_bizAppids == null) {
            cache_bizAppids = new ArrayList<>();
            cache_bizAppids.add("");
        }
        this.bizAppids = (ArrayList) jceInputStream.read(cache_bizAppids, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.header, 0);
        if (this.protoInfo != null) {
            jceOutputStream.write(this.protoInfo, 1);
        }
        if (this.deviceInfo != null) {
            jceOutputStream.write(this.deviceInfo, 2);
        }
        jceOutputStream.write(this.mobile, 3);
        if (this.smsCode != null) {
            jceOutputStream.write(this.smsCode, 4);
        }
        jceOutputStream.write(this.bizType, 5);
        if (this.sessionData != null) {
            jceOutputStream.write(this.sessionData, 6);
        }
        if (this.bizAppids != null) {
            jceOutputStream.write(this.bizAppids, 7);
        }
    }
}
