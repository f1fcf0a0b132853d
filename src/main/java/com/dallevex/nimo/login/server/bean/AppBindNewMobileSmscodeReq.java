/*
 * Holds a request that carries a uid, a mobile number, session data and a delivery type, together
 * with header, protocol and device info, and converts it to and from tagged JCE form. Tags 0, 3, 4
 * and 5 are required on read. protoInfo (tag 1), deviceInfo (tag 2) and deliverType (tag 6) are
 * optional. writeTo leaves out protoInfo and deviceInfo when they are null, and this matches their
 * optional read. Fields are assigned directly rather than through setters. The static cache_
 * templates are created lazily and shared across instances.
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

public final class AppBindNewMobileSmscodeReq extends JceStruct implements Cloneable {

    /**
     * Templates that tell JceInputStream.read which struct type to decode for tags 0, 1 and 2.
     * They are built on first use and shared class-wide.
     */
    static RequestHeader cache_header;
    static ProtoInfo cache_protoInfo;
    static DeviceInfo cache_deviceInfo;
    public RequestHeader header = null;
    public ProtoInfo protoInfo = null;
    public DeviceInfo deviceInfo = null;
    public long uid = 0L;
    public String mobile = "";
    public String sessionData = "";
    public int deliverType = 0;

    @Override
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException ce) {
        }

        return obj;
    }

    /**
     * Emits each of the seven fields with its label into sb, at the given indent level, following
     * tag order.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);

        displayer.display(this.header, "header");
        displayer.display(this.protoInfo, "protoInfo");
        displayer.display(this.deviceInfo, "deviceInfo");
        displayer.display(this.uid, "uid");
        displayer.display(this.mobile, "mobile");
        displayer.display(this.sessionData, "sessionData");
        displayer.display(this.deliverType, "deliverType");
    }

    /**
     * Returns true only for the exact same class with all seven fields equal according to
     * JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o) {
            return false;
        }

        if (AppBindNewMobileSmscodeReq.class != o.getClass()) {
            return false;
        } else {
            AppBindNewMobileSmscodeReq t = (AppBindNewMobileSmscodeReq) o;
            return (JceUtil.equals(this.header, t.header)
                    && JceUtil.equals(this.protoInfo, t.protoInfo)
                    && JceUtil.equals(this.deviceInfo, t.deviceInfo)
                    && JceUtil.equals(this.uid, t.uid)
                    && JceUtil.equals(this.mobile, t.mobile)
                    && JceUtil.equals(this.sessionData, t.sessionData)
                    && JceUtil.equals(this.deliverType, t.deliverType));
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
     * Decodes tags 0 to 6 in ascending order. Each tag number must match the one writeTo uses for
     * that field.
     */
    public void readFrom(JceInputStream jceinputstream) {
        if (null == cache_header) {
            cache_header = new RequestHeader();
        }
        this.header = (RequestHeader) jceinputstream.read(cache_header, 0, true);

        if (null == cache_protoInfo) {
            cache_protoInfo = new ProtoInfo();
        }
        // protoInfo and deviceInfo are optional here, paired with writeTo skipping them when null.
        this.protoInfo = (ProtoInfo) jceinputstream.read(cache_protoInfo, 1, false);

        if (null == cache_deviceInfo) {
            cache_deviceInfo = new DeviceInfo();
        }
        this.deviceInfo = (DeviceInfo) jceinputstream.read(cache_deviceInfo, 2, false);
        this.uid = jceinputstream.read(this.uid, 3, true);
        this.mobile = jceinputstream.readString(4, true);
        this.sessionData = jceinputstream.readString(5, true);
        // deliverType is optional. The field's current value, 0 on a fresh instance, is supplied
        // as the default for when tag 6 is absent.
        this.deliverType = jceinputstream.read(this.deliverType, 6, false);

    }

    /**
     * Only protoInfo and deviceInfo are null-checked. The header, the strings and deliverType are
     * always written.
     */
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.header, 0);
        if (this.protoInfo != null) {
            jceoutputstream.write(this.protoInfo, 1);
        }
        if (this.deviceInfo != null) {
            jceoutputstream.write(this.deviceInfo, 2);
        }
        jceoutputstream.write(this.uid, 3);
        jceoutputstream.write(this.mobile, 4);
        jceoutputstream.write(this.sessionData, 5);
        jceoutputstream.write(this.deliverType, 6);
    }

    public AppBindNewMobileSmscodeReq() {

    }

    /**
     * Stores the arguments directly, so the struct objects remain shared with the caller.
     */
    public AppBindNewMobileSmscodeReq(RequestHeader header, ProtoInfo protoInfo,
                                      DeviceInfo deviceInfo, long uid, String mobile, String sessionData, int deliverType) {

        this.header = header;
        this.protoInfo = protoInfo;
        this.deviceInfo = deviceInfo;
        this.uid = uid;
        this.mobile = mobile;
        this.sessionData = sessionData;
        this.deliverType = deliverType;
    }

    /**
     * Short type name. fullClassName returns the qualified form under a package different from
     * this Java class's package.
     */
    public String className() {
        return "wup.AppBindNewMobileSmscodeReq";
    }

    public String fullClassName() {
        return "com.duowan.wup.AppBindNewMobileSmscodeReq";
    }

}
