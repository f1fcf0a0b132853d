/*
 * Carries seven JCE fields. A RequestHeader, ProtoInfo and DeviceInfo sit at tags 0 to 2, the
 * mobile and password strings at tags 3 and 4, an optional bizAppids list at tag 5 and the
 * needCookie flag at tag 6. writeTo emits the fields in tag order and readFrom reads them back in
 * the same order. readFrom treats tags 0 to 4 as required and tags 5 and 6 as optional. Static
 * prototypes are created on the first decode and shared by every instance; they give the stream
 * the struct and list element types. equals compares every field.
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

public final class AppPasswordLoginReq extends JceStruct implements Cloneable {
    public RequestHeader header = null;
    public ProtoInfo protoInfo = null;

    public DeviceInfo deviceInfo = null;

    public String mobile = "";

    public String password = "";

    public ArrayList<String> bizAppids = null;

    /**
     * Starts as true; readFrom passes the current value as the fallback for tag 6, so a stream
     * without that tag leaves it unchanged.
     */
    public boolean needCookie = true;

    public AppPasswordLoginReq() {
    }

    public AppPasswordLoginReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, String mobile, String password, ArrayList<String> bizAppids, boolean needCookie) {
        this.header = header;
        this.protoInfo = protoInfo;
        this.deviceInfo = deviceInfo;
        this.mobile = mobile;
        this.password = password;
        this.bizAppids = bizAppids;
        this.needCookie = needCookie;
    }

    /**
     * Object.clone is shallow, so the copy shares header, protoInfo, deviceInfo and the bizAppids
     * list with the original.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignored) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(this.header, "header");
        displayer.display(this.protoInfo, "protoInfo");
        displayer.display(this.deviceInfo, "deviceInfo");
        displayer.display(this.mobile, "mobile");
        displayer.display(this.password, "password");
        displayer.display(this.bizAppids, "bizAppids");
        displayer.display(this.needCookie, "needCookie");
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null != o && AppPasswordLoginReq.class == o.getClass()) {
            AppPasswordLoginReq obj = (AppPasswordLoginReq) o;
            return JceUtil.equals(this.header, obj.header)
                    && JceUtil.equals(this.protoInfo, obj.protoInfo)
                    && JceUtil.equals(this.deviceInfo, obj.deviceInfo)
                    && JceUtil.equals(this.mobile, obj.mobile)
                    && JceUtil.equals(this.password, obj.password)
                    && JceUtil.equals(this.bizAppids, obj.bizAppids)
                    && JceUtil.equals(this.needCookie, obj.needCookie);
        }
        return false;
    }

    /**
     * Every call prints a stack trace and returns 0.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    static RequestHeader cache_header;
    static ProtoInfo cache_protoInfo;
    static DeviceInfo cache_deviceInfo;
    static ArrayList<String> cache_bizAppids;

    public void readFrom(JceInputStream is) {
        if (null == cache_header) {
            cache_header = new RequestHeader();
        }
        this.header = (RequestHeader) is.read(cache_header, 0, true);
        if (null == cache_protoInfo) {
            cache_protoInfo = new ProtoInfo();
        }
        this.protoInfo = (ProtoInfo) is.read(cache_protoInfo, 1, true);
        if (null == cache_deviceInfo) {
            cache_deviceInfo = new DeviceInfo();
        }
        this.deviceInfo = (DeviceInfo) is.read(cache_deviceInfo, 2, true);
        this.mobile = is.readString(3, true);
        this.password = is.readString(4, true);
        // The prototype list holds one String so the stream knows the element type of the tag 5
        // list.
        if (null == cache_bizAppids) {
            cache_bizAppids = new ArrayList<>();
            String _elem = "";
            cache_bizAppids.add(_elem);
        }
        this.bizAppids = (ArrayList<String>) is.read(cache_bizAppids, 5, false);
        this.needCookie = is.read(this.needCookie, 6, false);
    }

    /**
     * Tags 0 to 4 are written without null checks, matching their required status in readFrom.
     * bizAppids is omitted when null. needCookie is primitive and is always written.
     */
    public void writeTo(JceOutputStream os) {
        os.write(this.header, 0);
        os.write(this.protoInfo, 1);
        os.write(this.deviceInfo, 2);
        os.write(this.mobile, 3);
        os.write(this.password, 4);
        if (null != this.bizAppids) {
            os.write(this.bizAppids, 5);
        }
        os.write(this.needCookie, 6);
    }
}
