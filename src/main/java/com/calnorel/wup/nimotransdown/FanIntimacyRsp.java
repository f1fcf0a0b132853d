/*
 * Holds a fan's intimacy value toward an anchor as three longs and converts it among JCE tagged
 * binary (readFrom, writeTo), Android parcels and display text. The parcel path reuses the JCE
 * path, so writeToParcel and CREATOR stay compatible only while readFrom and writeTo agree on tags
 * 0, 1 and 2. equals and hashCode cover the same three fields.
 */
package com.calnorel.wup.nimotransdown;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 亲密度返回
 */
public class FanIntimacyRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * 房主ID
     */
    public long anchorId = 0;

    /**
     * 粉丝用户ID
     */
    public long fanId = 0;

    /**
     * 亲密度
     */
    public long intimate = 0;

    /**
     * Reassigns each declared zero through its setter; CREATOR builds this form before readFrom
     * fills it.
     */
    public FanIntimacyRsp() {
        setAnchorId(anchorId);
        setFanId(fanId);
        setIntimate(intimate);
    }

    public FanIntimacyRsp(long anchorId, long fanId, long intimate) {
        setAnchorId(anchorId);
        setFanId(fanId);
        setIntimate(intimate);
    }

    public Object clone() {
        Object o = null;
        try {
            // On CloneNotSupportedException the exception is dropped and null is returned.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "Nimo.FanIntimacyRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimotransdown.FanIntimacyRsp";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(anchorId, "anchorId");
        _ds.display(fanId, "fanId");
        _ds.display(intimate, "intimate");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (null == o || getClass() != o.getClass()) return false;
        FanIntimacyRsp t = (FanIntimacyRsp) o;
        // Using getClass rather than instanceof keeps subclass instances from equaling this class.
        return (JceUtil.equals(this.anchorId, t.anchorId)
            && JceUtil.equals(this.fanId, t.fanId)
            && JceUtil.equals(this.intimate, t.intimate)
            );
    }

    public int hashCode() {
        // For field hashes a, b, c, Arrays.hashCode yields 31*(31*(31+a)+b)+c, so the order
        // matters and matches the one in equals.
        return Arrays.hashCode(new int[] { 
            JceUtil.hashCode(anchorId), 
            JceUtil.hashCode(fanId), 
            JceUtil.hashCode(intimate)
        });
    }

    /** 1: anchorId */
    public long getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }
    /** 2: fanId */
    public long getFanId() {
        return fanId;
    }

    public void setFanId(long fanId) {
        this.fanId = fanId;
    }
    /** 3: intimate */
    public long getIntimate() {
        return intimate;
    }

    public void setIntimate(long intimate) {
        this.intimate = intimate;
    }

    /** read from `_is` for `JceStruct` */
    public void readFrom(JceInputStream _is) {
        // Each read passes the current value as the fallback for an absent optional tag, so a
        // stream missing tag 1 leaves fanId at 0 on a new object.
        this.setAnchorId(_is.read(this.anchorId, 0, false));
        this.setFanId(_is.read(this.fanId, 1, false));
        this.setIntimate(_is.read(this.intimate, 2, false));
    }

    /** write to `_os` for `JceStruct` */
    public void writeTo(JceOutputStream _os) {
        // All three longs are written even when zero, under the tags readFrom expects.
        _os.write(this.anchorId, 0);
        _os.write(this.fanId, 1);
        _os.write(this.intimate, 2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        byte[] bytes = _os.toByteArray();
        // Only the JCE bytes go into the parcel, as one length-prefixed array that
        // createFromParcel reads back with createByteArray.
        parcel.writeByteArray(bytes);

    }

    public static final Creator<FanIntimacyRsp> CREATOR = new Creator<FanIntimacyRsp>() {

        @Override
        public FanIntimacyRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            FanIntimacyRsp gen = new FanIntimacyRsp();
            gen.readFrom(_is);
            return gen;
        }

        @Override
        public FanIntimacyRsp[] newArray(int size) {
            return new FanIntimacyRsp[size];
        }
    };
}
