/*
 * Holds a login request that carries a uid, a byte-array credential, an optional list of strings
 * named bizAppids and a needCookie flag, together with header, protocol and device info, and
 * converts it to and from tagged JCE form. Tags 0 to 4 are required on read, while bizAppids (tag
 * 5) and needCookie (tag 6) are optional. writeTo leaves out bizAppids when it is null. Because
 * needCookie starts as true and is passed in as the read default, a stream without tag 6 decodes
 * to true. The static cache_ fields are type templates shared by all instances.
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

public final class AppCredentialLoginReq extends JceStruct implements Cloneable {

    static RequestHeader cache_header;
    static ProtoInfo cache_protoInfo;
    static DeviceInfo cache_deviceInfo;
    /**
     * The one-byte array and the one-element list holding "" serve as type examples, so the stream
     * can tell the element types for tags 4 and 5.
     */
    static byte[] cache_credential;
    static ArrayList<String> cache_bizAppids;
    public RequestHeader header = null;
    public ProtoInfo protoInfo = null;
    public DeviceInfo deviceInfo = null;
    public long uid = 0L;
    public byte[] credential = null;
    public ArrayList<String> bizAppids = null;
    /**
     * Starts as true. readFrom passes this value as the default for optional tag 6, so a fresh
     * instance keeps true when the tag is absent.
     */
    public boolean needCookie = true;

    @Override
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
            return obj;
        } catch (CloneNotSupportedException ce) {
        }

        return obj;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);

        displayer.display(this.header, "header");
        displayer.display(this.protoInfo, "protoInfo");
        displayer.display(this.deviceInfo, "deviceInfo");
        displayer.display(this.uid, "uid");
        displayer.display(this.credential, "credential");
        displayer.display(this.bizAppids, "bizAppids");
        displayer.display(this.needCookie, "needCookie");
    }

    /**
     * Requires the exact same class, then compares all seven fields, including credential and
     * bizAppids, through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null == o)
            return false;

        if (AppCredentialLoginReq.class != o.getClass())
            return false;

        else {
            AppCredentialLoginReq t = (AppCredentialLoginReq) o;
            return (JceUtil.equals(this.header, t.header)
                    && JceUtil.equals(this.protoInfo, t.protoInfo)
                    && JceUtil.equals(this.deviceInfo, t.deviceInfo)
                    && JceUtil.equals(this.uid, t.uid)
                    && JceUtil.equals(this.credential, t.credential)
                    && JceUtil.equals(this.bizAppids, t.bizAppids)
                    && JceUtil.equals(this.needCookie, t.needCookie)

            );
        }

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
     * Reads tags 0 to 6 in ascending order, matching the tag numbers writeTo uses for the same
     * fields.
     */
    public void readFrom(JceInputStream jceinputstream) {
        if (null == cache_header) {
            cache_header = new RequestHeader();
        }
        this.header = (RequestHeader) jceinputstream.read(cache_header, 0, true);

        if (null == cache_protoInfo) {
            cache_protoInfo = new ProtoInfo();
        }
        this.protoInfo = (ProtoInfo) jceinputstream.read(cache_protoInfo, 1, true);

        if (null == cache_deviceInfo) {
            cache_deviceInfo = new DeviceInfo();
        }
        this.deviceInfo = (DeviceInfo) jceinputstream.read(cache_deviceInfo, 2, true);
        this.uid = jceinputstream.read(this.uid, 3, true);
        // The template array is created only once and then reused for every later decode of tag 4.
        if (null == cache_credential) {
            cache_credential = new byte[1];
            cache_credential[0] = 0;
        }
        this.credential = jceinputstream.read(cache_credential, 4, true);
        if (null == cache_bizAppids) {
            cache_bizAppids = new ArrayList<String>();
            cache_bizAppids.add("");
        }
        // bizAppids is optional and matches writeTo omitting a null list. The cast to
        // ArrayList<String> is unchecked.
        this.bizAppids = (ArrayList<String>) jceinputstream.read(cache_bizAppids, 5, false);
        this.needCookie = jceinputstream.read(this.needCookie, 6, false);

    }


    /**
     * The header, the struct objects, uid, credential and needCookie are always written. Only
     * bizAppids is guarded against null.
     */
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.header, 0);
        jceoutputstream.write(this.protoInfo, 1);
        jceoutputstream.write(this.deviceInfo, 2);
        jceoutputstream.write(this.uid, 3);
        jceoutputstream.write(this.credential, 4);
        if (this.bizAppids != null) {
            jceoutputstream.write(this.bizAppids, 5);
        }
        jceoutputstream.write(this.needCookie, 6);
    }

    public AppCredentialLoginReq() {

    }

    /**
     * Keeps the given references as they are, so the credential array and the bizAppids list
     * remain shared with the caller.
     */
    public AppCredentialLoginReq(RequestHeader header, ProtoInfo protoInfo,
                                 DeviceInfo deviceInfo, long uid, byte[] credential, ArrayList<String> bizAppids, boolean needCookie) {

        this.header = header;
        this.protoInfo = protoInfo;
        this.deviceInfo = deviceInfo;
        this.uid = uid;
        this.credential = credential;
        this.bizAppids = bizAppids;
        this.needCookie = needCookie;
    }

}
