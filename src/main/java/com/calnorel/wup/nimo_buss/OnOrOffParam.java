/*
 * Carries five fields (a nested BaseParam, two ints, a long and a string) bound to JCE tags 0 to
 * 4, and converts them to and from that tagged encoding. writeTo skips baseParam and deviceId when
 * they are null. readFrom reads every tag as optional, so bytes that leave tags out still decode.
 * Parcels hold the same bytes, written by writeToParcel and decoded by CREATOR into a new
 * instance. equals, hashCode and display use the same five fields.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class OnOrOffParam extends JceStruct implements Cloneable, Parcelable {
    public BaseParam baseParam = null;
    public int type = 0;
    public int status = 0;
    public long anchorId = 0;
    public String deviceId = "";

    /**
     * Reapplies the initializer values: baseParam null, type, status and anchorId 0, and deviceId
     * "".
     */
    public OnOrOffParam() {
        setBaseParam(baseParam);
        setType(type);
        setStatus(status);
        setAnchorId(anchorId);
        setDeviceId(deviceId);
    }

    /**
     * Accepts any values unchecked. A null baseParam or deviceId is simply left out when the
     * object is written.
     */
    public OnOrOffParam(BaseParam baseParam, int type, int status, long anchorId, String deviceId) {
        setBaseParam(baseParam);
        setType(type);
        setStatus(status);
        setAnchorId(anchorId);
        setDeviceId(deviceId);
    }

    /**
     * Gives the result of super.clone, or null if that call throws CloneNotSupportedException.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Writes the five labelled fields in tag order into stringBuilder at the given indent level.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.type, "type");
        jceDisplayer.display(this.status, "status");
        jceDisplayer.display(this.anchorId, "anchorId");
        jceDisplayer.display(this.deviceId, "deviceId");
    }

    /**
     * Requires exactly this class on both sides and agreement on all five fields under
     * JceUtil.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OnOrOffParam onOrOffParam = (OnOrOffParam) obj;
        return JceUtil.equals(this.baseParam, onOrOffParam.baseParam) && JceUtil.equals(this.type, onOrOffParam.type) && JceUtil.equals(this.status, onOrOffParam.status) && JceUtil.equals(this.anchorId, onOrOffParam.anchorId) && JceUtil.equals(this.deviceId, onOrOffParam.deviceId);
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public int getStatus() {
        return this.status;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Combines the five field hashes with Arrays.hashCode, starting at 1 and multiplying by 31
     * before adding each one, so field order affects the result.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.type), JceUtil.hashCode(this.status), JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.deviceId)});
    }

    /**
     * Reads tags 0 to 4 as optional. Numeric fields pass their current value as the fallback and
     * keep it when the tag is absent.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Creates the static template once, before it is first passed to the stream for tag 0.
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
        setType(jceInputStream.read(this.type, 1, false));
        setStatus(jceInputStream.read(this.status, 2, false));
        setAnchorId(jceInputStream.read(this.anchorId, 3, false));
        // No fallback is passed for the string, so the stream's result for an absent tag 4
        // replaces the current deviceId.
        setDeviceId(jceInputStream.readString(4, false));
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Tags must stay 0 to 4 in step with readFrom. Only baseParam and deviceId are conditional,
     * and the three numbers are always emitted.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        jceOutputStream.write(this.type, 1);
        jceOutputStream.write(this.status, 2);
        jceOutputStream.write(this.anchorId, 3);
        if (this.deviceId != null) {
            jceOutputStream.write(this.deviceId, 4);
        }
    }

    /**
     * Dotted struct name, distinct from the Java name returned by fullClassName.
     */
    public String className() {
        return "NimoBuss.OnOrOffParam";
    }

    /**
     * 0 signals that no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.OnOrOffParam";
    }

    /**
     * Writes the JCE bytes as one byte array, which CREATOR decodes with readFrom.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        out.writeByteArray(jceOutputStream.toByteArray());
    }


    /**
     * Shared tag 0 template for readFrom, created lazily and kept for the life of the class.
     */
    static BaseParam cache_baseParam;
    static int cache_type;

    public static final Creator<OnOrOffParam> CREATOR = new Creator<OnOrOffParam>() {
        @Override
        public OnOrOffParam createFromParcel(Parcel parcel) {
            // Reads the single byte array written by writeToParcel and decodes it into a freshly
            // constructed object.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            OnOrOffParam onOrOffParam = new OnOrOffParam();
            onOrOffParam.readFrom(jceInputStream);
            return onOrOffParam;
        }

        @Override
        public OnOrOffParam[] newArray(int size) {
            return new OnOrOffParam[size];
        }
    };
}
