/*
 * Holds nine JCE fields at tags 0 to 8. These are a header, protoInfo, deviceInfo, openId,
 * openType, a bizAppids list, a needCookie flag, an accessToken and a thirdParams string map.
 * readFrom decodes the fields in tag order and requires header, protoInfo, openId and openType;
 * the rest are optional. writeTo encodes in the same order and omits each optional reference field
 * that is null. Lazily built static prototypes are shared across instances and supply the struct,
 * list element and map entry types to the stream. equals compares all nine fields.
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
import java.util.HashMap;
import java.util.Map;

public final class AppThirdLoginReq extends JceStruct implements Cloneable {
    public RequestHeader header = null;
    public ProtoInfo protoInfo = null;

    /**
     * Optional on both sides: readFrom accepts a stream without tag 2 and writeTo skips it when
     * null.
     */
    public DeviceInfo deviceInfo = null;
    public String openId = "";

    /**
     * Primitive, so tag 4 is always written; readFrom marks it required.
     */
    public int openType = 0;
    public ArrayList<String> bizAppids = null;
    /**
     * Starts as true and is passed as the fallback when reading tag 6, so a stream without that
     * tag keeps the current value.
     */
    public boolean needCookie = true;
    public String accessToken = "";

    /**
     * Stays null until set or decoded; it is encoded at tag 8 only when non-null.
     */
    public Map<String, String> thirdParams = null;

    public AppThirdLoginReq() {
    }

    public AppThirdLoginReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, String openId, int openType, ArrayList<String> bizAppids, boolean needCookie, String accessToken, Map<String, String> thirdParams) {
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
     * A shallow copy: the list, map and nested structs are shared with the original.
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
        displayer.display(this.openId, "openId");
        displayer.display(this.openType, "openType");
        displayer.display(this.bizAppids, "bizAppids");
        displayer.display(this.needCookie, "needCookie");
        displayer.display(this.accessToken, "accessToken");
        displayer.display(this.thirdParams, "thirdParams");
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null != o && AppThirdLoginReq.class == o.getClass()) {
            AppThirdLoginReq obj = (AppThirdLoginReq) o;
            return JceUtil.equals(this.header, obj.header)
                    && JceUtil.equals(this.protoInfo, obj.protoInfo)
                    && JceUtil.equals(this.deviceInfo, obj.deviceInfo)
                    && JceUtil.equals(this.openId, obj.openId)
                    && JceUtil.equals(this.openType, obj.openType)
                    && JceUtil.equals(this.bizAppids, obj.bizAppids)
                    && JceUtil.equals(this.needCookie, obj.needCookie)
                    && JceUtil.equals(this.accessToken, obj.accessToken)
                    && JceUtil.equals(this.thirdParams, obj.thirdParams);
        }
        return false;
    }

    /**
     * Prints a stack trace and returns 0 for every instance.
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
    static Map<String, String> cache_thirdParams;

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
        this.deviceInfo = (DeviceInfo) is.read(cache_deviceInfo, 2, false);
        this.openId = is.readString(3, true);
        this.openType = is.read(this.openType, 4, true);
        // The single String element tells the stream that tag 5 holds a list of strings.
        if (null == cache_bizAppids) {
            cache_bizAppids = new ArrayList<>();
            String _elem = "";
            cache_bizAppids.add(_elem);
        }
        this.bizAppids = (ArrayList<String>) is.read(cache_bizAppids, 5, false);
        this.needCookie = is.read(this.needCookie, 6, false);
        this.accessToken = is.readString(7, false);
        // The one String-to-String entry fixes the key and value types the stream decodes for tag
        // 8.
        if (null == cache_thirdParams) {
            cache_thirdParams = new HashMap<>();
            String _k = "";
            String _v = "";
            cache_thirdParams.put(_k, _v);
        }
        this.thirdParams = (Map<String, String>) is.read(cache_thirdParams, 8, false);
    }

    /**
     * Writes follow tag numbers 0 to 8. openType and needCookie are always written. deviceInfo,
     * bizAppids, accessToken and thirdParams are skipped when null, and readFrom reads all of
     * those as optional.
     */
    public void writeTo(JceOutputStream os) {
        os.write(this.header, 0);
        os.write(this.protoInfo, 1);
        if (null != this.deviceInfo) {
            os.write(this.deviceInfo, 2);
        }
        os.write(this.openId, 3);
        os.write(this.openType, 4);
        if (null != this.bizAppids) {
            os.write(this.bizAppids, 5);
        }
        os.write(this.needCookie, 6);
        if (null != this.accessToken) {
            os.write(this.accessToken, 7);
        }
        if (null != this.thirdParams) {
            os.write(this.thirdParams, 8);
        }
    }
}
