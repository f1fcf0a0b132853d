/*
 * Carries a parameter of two fields, a nested BaseParam and streamerId, and converts it to and
 * from JCE tagged binary at tags 0 and 1. readFrom decodes the nested struct through a class-wide
 * BaseParam template, and writeTo omits it when null. The Parcelable members pass the same encoded
 * bytes through a Parcel as one byte array.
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

public class AnchorPushSwitchStatusParam extends JceStruct implements Cloneable, Parcelable {
    /**
     * One template per class, shared by all instances and created on the first readFrom, which
     * hands it to the stream for decoding tag 0.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam = null;
    public long streamerId = 0;

    /**
     * Starts with baseParam null and streamerId zero, so encoding a fresh instance writes only tag
     * 1.
     */
    public AnchorPushSwitchStatusParam() {
        setBaseParam(this.baseParam);
        setStreamerId(this.streamerId);
    }

    /**
     * Shallow copy: the clone and the original point at the same BaseParam object.
     */
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.baseParam, "baseParam");
        jd.display(this.streamerId, "streamerId");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AnchorPushSwitchStatusParam other = (AnchorPushSwitchStatusParam) o;
        if (JceUtil.equals(this.baseParam, other.baseParam) && JceUtil.equals(this.streamerId, other.streamerId)) {
            return true;
        }
        return false;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public long getStreamerId() {
        return this.streamerId;
    }

    /**
     * With field hashes a for baseParam and b for streamerId, Arrays.hashCode yields 961 + 31a +
     * b.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.streamerId)});
    }

    public void readFrom(JceInputStream _is) {
        // The template has to be in place before the read below uses it to decode the nested
        // struct at tag 0.
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        setStreamerId(_is.read(this.streamerId, 1, false));
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setStreamerId(long streamerId) {
        this.streamerId = streamerId;
    }

    /**
     * Tag 0 is skipped when baseParam is null; streamerId at tag 1 is written on every call.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.baseParam != null) {
            _os.write(this.baseParam, 0);
        }
        _os.write(this.streamerId, 1);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        out.writeByteArray(os.toByteArray());
    }

    public static final Creator<AnchorPushSwitchStatusParam> CREATOR = new Creator<AnchorPushSwitchStatusParam>() {
        // Rebuilds an instance from the byte array produced by writeToParcel by wrapping it in a
        // JceInputStream and calling readFrom.
        public AnchorPushSwitchStatusParam createFromParcel(Parcel in) {
            byte[] data = in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            AnchorPushSwitchStatusParam result = new AnchorPushSwitchStatusParam();
            result.readFrom(is);
            return result;
        }

        public AnchorPushSwitchStatusParam[] newArray(int size) {
            return new AnchorPushSwitchStatusParam[size];
        }
    };

    public String className() {
        return "NimoBuss.AnchorPushSwitchStatusParam";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.AnchorPushSwitchStatusParam";
    }

    public AnchorPushSwitchStatusParam(BaseParam _baseParam, long _streamerId) {
        setBaseParam(_baseParam);
        setStreamerId(_streamerId);
    }
}
