/*
 * Request parameter that pairs a nested BaseParam with a device id string. It is encoded in the
 * JCE tagged binary format and passed through Android parcels as that encoding. writeTo emits the
 * nested struct under tag 0 and the id under tag 1, skipping either one when it is null, and
 * readFrom reads the same tags. Decoding the nested struct relies on a static BaseParam instance
 * that all SwitchStatusParam objects share and that is created on the first readFrom call.
 * Parceling wraps writeTo's bytes in one array, and CREATOR reverses this through readFrom.
 */
package com.calnorel.wup.nimo_buss;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SwitchStatusParam extends JceStruct implements Cloneable, android.os.Parcelable
{
    public BaseParam baseParam = null;
    public String deviceId = "";

    /**
     * baseParam starts null, so an object built this way writes no tag 0 until a BaseParam is set.
     */
    public SwitchStatusParam() {
        setBaseParam(null);
        setDeviceId(deviceId);
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }
    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }
    public String getDeviceId() {
        return this.deviceId;
    }



    public java.lang.String className()
{
    return "NimoBuss.SwitchStatusParam";
}
    public java.lang.String fullClassName() {
        return "com.calnorel.wup.nimo_buss.SwitchStatusParam";
}
    /**
     * Both fields are optional on the wire. A default-constructed object writes only tag 1, and
     * one whose deviceId is also set to null writes nothing.
     */
    public void writeTo(com.duowan.taf.jce.JceOutputStream jos) {
        if (this.baseParam != null)
             jos.write(this.baseParam, 0);
        if (this.deviceId != null)
             jos.write(this.deviceId, 1);
    }
    public void display(java.lang.StringBuilder sb, int level) {
        com.duowan.taf.jce.JceDisplayer jd = new com.duowan.taf.jce.JceDisplayer(sb, level);
        jd.display(this.baseParam, "baseParam");
        jd.display(this.deviceId, "deviceId");
    }

    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        else return (o != null) && (this.getClass() == o.getClass()) && (JceUtil.equals(this.baseParam, ((SwitchStatusParam) o).baseParam)) && (JceUtil.equals(this.deviceId, ((SwitchStatusParam) o).deviceId))
;
    }
    /**
     * Hashes the nested BaseParam through JceUtil, so the result depends on BaseParam's own
     * hashing, just as equals depends on BaseParam's own equality.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.deviceId)});
    }

    public java.lang.Object clone() {
        java.lang.Object o = null;
        try {
            o = super.clone();
        } catch(java.lang.CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * Template passed to the stream so that it knows which struct type to decode for tag 0. It is
     * static, so it is built once and then reused by every instance.
     */
    static BaseParam cache_baseParam;
    public void readFrom (JceInputStream jis){
        if(cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // Casts the value the stream returns for tag 0 to BaseParam. The false argument marks this
        // tag as optional.
        this.setBaseParam((BaseParam) jis.read(cache_baseParam, 0, false));
        this.setDeviceId(jis.readString(1, false));
    }

    public static final android.os.Parcelable.Creator<SwitchStatusParam> CREATOR = new android.os.Parcelable.Creator<SwitchStatusParam>() {

        // Decodes the single JCE byte array written by writeToParcel into a new instance.
        public SwitchStatusParam createFromParcel(android.os.Parcel parcel) {
            byte[] buf = parcel.createByteArray();
            JceInputStream jin = new JceInputStream();
            jin.warp(buf);
            SwitchStatusParam item = new SwitchStatusParam();
            item.readFrom(jin);
            return item;
        }

        public SwitchStatusParam[] newArray(int size) {
            return new SwitchStatusParam[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        byte data[] = jos.toByteArray();
        dest.writeByteArray(data);
    }

    public SwitchStatusParam(BaseParam baseParam, String deviceId)
    {
        setBaseParam(baseParam);
        setDeviceId(deviceId);
    }

}
