/*
 * Holds a request that carries a uid, an OTP string, a mobile number and a delivery type, together
 * with request header, protocol and device info, and converts it to and from the tagged JCE binary
 * form. readFrom and writeTo give each field the same tag number, 0 through 6, so the two methods
 * must be changed together. On read, tags 0 to 5 are required and only deliverType (tag 6) is
 * optional. The static cache_ fields are template objects that tell the input stream which struct
 * type to decode.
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

public final class AppBindLoginMobileSmscodeReq extends JceStruct implements Cloneable {

    /**
     * Type templates for JceInputStream.read. Each is created the first time readFrom needs it and
     * is then shared by every instance of this class.
     */
    static RequestHeader cache_header;
    static ProtoInfo cache_protoInfo;
    static DeviceInfo cache_deviceInfo;
    public RequestHeader header = null;
    public ProtoInfo protoInfo = null;
    public DeviceInfo deviceInfo = null;
    public long uid = 0L;
    public String otp = "";
    public String mobile = "";
    public int deliverType = 0;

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

    /**
     * Appends each field under its label to sb through JceDisplayer, at the indent given by level,
     * in tag order.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);

        displayer.display(this.header, "header");
        displayer.display(this.protoInfo, "protoInfo");
        displayer.display(this.deviceInfo, "deviceInfo");
        displayer.display(this.uid, "uid");
        displayer.display(this.otp, "otp");
        displayer.display(this.mobile, "mobile");
        displayer.display(this.deliverType, "deliverType");
    }

    /**
     * Matches on the exact runtime class rather than instanceof, then compares all seven fields
     * through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null == o)
            return false;

        if (AppBindLoginMobileSmscodeReq.class != o.getClass())
            return false;

        else {
            AppBindLoginMobileSmscodeReq t = (AppBindLoginMobileSmscodeReq) o;
            return (JceUtil.equals(this.header, t.header)
                    && JceUtil.equals(this.protoInfo, t.protoInfo)
                    && JceUtil.equals(this.deviceInfo, t.deviceInfo)
                    && JceUtil.equals(this.uid, t.uid)
                    && JceUtil.equals(this.otp, t.otp)
                    && JceUtil.equals(this.mobile, t.mobile)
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
     * Reads fields in ascending tag order, matching writeTo. A field read with the required flag
     * set must be present in the stream, while optional ones may be absent.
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

        this.otp = jceinputstream.readString(4, true);

        this.mobile = jceinputstream.readString(5, true);

        // deliverType is optional. The current field value, 0 on a fresh instance, is passed in as
        // the default for when tag 6 is absent.
        this.deliverType = jceinputstream.read(this.deliverType, 6, false);
    }


    /**
     * Writes all seven fields without null checks, under the tag numbers readFrom expects.
     */
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.header, 0);
        jceoutputstream.write(this.protoInfo, 1);
        jceoutputstream.write(this.deviceInfo, 2);
        jceoutputstream.write(this.uid, 3);
        jceoutputstream.write(this.otp, 4);
        jceoutputstream.write(this.mobile, 5);
        jceoutputstream.write(this.deliverType, 6);
    }

    public AppBindLoginMobileSmscodeReq() {

    }

    /**
     * Stores the given references directly, so the header, protoInfo and deviceInfo objects stay
     * shared with the caller.
     */
    public AppBindLoginMobileSmscodeReq(RequestHeader header, ProtoInfo protoInfo,
                                        DeviceInfo deviceInfo, long uid, String otp, String mobile, int deliverType) {

        this.header = header;
        this.protoInfo = protoInfo;
        this.deviceInfo = deviceInfo;
        this.uid = uid;
        this.otp = otp;
        this.mobile = mobile;
        this.deliverType = deliverType;
    }

    /**
     * Returns the short type name. fullClassName returns the qualified form, whose package prefix
     * differs from this Java class's package.
     */
    public String className() {
        return "wup.AppBindLoginMobileSmscodeReq";
    }

    public String fullClassName() {
        return "com.duowan.wup.AppBindLoginMobileSmscodeReq";
    }

}
