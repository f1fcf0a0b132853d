/*
 * Holds a user id, a credential byte array, a list of string app ids and a cookie flag together
 * with nested header, protocol and device structs, and converts them to and from the JCE tagged
 * binary form under tags 0 to 6. writeTo emits the tags in ascending order, and readFrom expects
 * the same numbering and assigns fields directly rather than through setters. The static cache_
 * fields are filled lazily by readFrom and shared by every instance. They serve only as type
 * templates for the struct, byte-array and list values that readFrom decodes.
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
 * 通过凭证进行登录
 */
public final class AppCredentialLoginReq extends JceStruct implements Cloneable {
    static RequestHeader cache_header;

    static ProtoInfo cache_protoInfo;

    static DeviceInfo cache_deviceInfo;

    // 请求头
    public RequestHeader header = null;

    // 协议信息
    public ProtoInfo protoInfo = null;

    /**
     * Written at tag 2 without a null check and required when reading, like the header and
     * protocol structs.
     */
    public DeviceInfo deviceInfo = null;

    public long uid = 0L;

    /**
     * Tag 4 is also written without a null check and is required on read.
     */
    public byte[] credential = null;

    /**
     * The only field that writeTo leaves out when null; it is optional on read.
     */
    public ArrayList<String> bizAppids = null;

    /**
     * Starts true. Because tag 6 is optional and is read with the current value as default, input
     * without tag 6 keeps it true.
     */
    public boolean needCookie = true;

    /**
     * Holds a single empty string so the stream knows tag 5 is a list of strings.
     */
    static ArrayList<String> cache_bizAppids;

    /**
     * A one-byte array whose only role is to mark tag 4 as a byte array when reading.
     */
    static byte[] cache_credential;

    /**
     * Leaves all fields at their initializers: null structs, credential and list, uid 0 and
     * needCookie true.
     */
    public AppCredentialLoginReq() {
    }

    public AppCredentialLoginReq(RequestHeader requestHeader, ProtoInfo protoInfo, DeviceInfo deviceInfo, long uid, byte[] credential, ArrayList<String> bizAppids, boolean needCookie) {
        this.header = requestHeader;
        this.protoInfo = protoInfo;
        this.deviceInfo = deviceInfo;
        this.uid = uid;
        this.credential = credential;
        this.bizAppids = bizAppids;
        this.needCookie = needCookie;
    }

    /**
     * Writes tags 0 to 6 in order; readFrom must use the same numbers for each field.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(header, 0);
        jceOutputStream.write(protoInfo, 1);
        jceOutputStream.write(deviceInfo, 2);
        jceOutputStream.write(uid, 3);
        jceOutputStream.write(credential, 4);
        if (bizAppids != null) {
            jceOutputStream.write(bizAppids, 5);
        }
        jceOutputStream.write(needCookie, 6);
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(header, "header");
        jceDisplayer.display(protoInfo, "protoInfo");
        jceDisplayer.display(deviceInfo, "deviceInfo");
        jceDisplayer.display(uid, "uid");
        jceDisplayer.display(credential, "credential");
        jceDisplayer.display(bizAppids, "bizAppids");
        jceDisplayer.display(needCookie, "needCookie");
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
     * Returns true only for an object of exactly this class whose seven fields all match under
     * JceUtil.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null != obj) {
            Class<?> cls = obj.getClass();
            if (AppCredentialLoginReq.class == cls) {
                AppCredentialLoginReq req = (AppCredentialLoginReq) obj;
                if (!JceUtil.equals(this.header, req.header)
                        || !JceUtil.equals(this.protoInfo, req.protoInfo)
                        || !JceUtil.equals(this.deviceInfo, req.deviceInfo)
                        || !JceUtil.equals(this.uid, req.uid)
                        || !JceUtil.equals(this.credential, req.credential)
                        || !JceUtil.equals(this.bizAppids, req.bizAppids)
                        || !JceUtil.equals(this.needCookie, req.needCookie)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Tags 0 to 4 are required, so a missing header, protocol info, device info, uid or credential
     * makes the read fail; tags 5 and 6 may be absent.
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
        this.deviceInfo = (DeviceInfo) jceInputStream.read(cache_deviceInfo, 2, true);
        this.uid = jceInputStream.read(this.uid, 3, true);
        if (cache_credential == null) {
            cache_credential = new byte[]{0};
        }
        this.credential = jceInputStream.read(cache_credential, 4, true);
        if (cache_bizAppids == null) {
            cache_bizAppids = new ArrayList<>();
            cache_bizAppids.add("");
        }
        this.bizAppids = (ArrayList<String>) jceInputStream.read(cache_bizAppids, 5, false);
        this.needCookie = jceInputStream.read(this.needCookie, 6, false);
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
