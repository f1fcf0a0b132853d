/*
 * Wraps a single BaseParam as a request struct. The struct is written to and read from JCE under
 * tag 0 and passed through an Android parcel as those same bytes.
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

/**
 * 请求结构
 */

public class AnchorReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Acts as a type template for decoding tag 0; it is created on the first readFrom and shared
     * by all instances.
     */
    static BaseParam cache_baseParam = null;

    /**
     * Decodes a parcel by reading back the byte array that writeToParcel stored and running
     * readFrom over it.
     */
    public static final Parcelable.Creator<AnchorReq> CREATOR = new Parcelable.Creator<AnchorReq>() {
        @Override
        public AnchorReq createFromParcel(Parcel parcel) {
            byte[] bs = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bs);
            AnchorReq anchorReq = new AnchorReq();
            anchorReq.readFrom(jceInputStream);
            return anchorReq;
        }

        @Override
        public AnchorReq[] newArray(int size) {
            return new AnchorReq[size];
        }
    };

    public String className() {
        return "NimoBuss.AnchorReq";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 基本参数
     */
    public BaseParam baseParam = null;

    /**
     * Starts with no base parameter, so writeTo emits no tag until one is set.
     */
    public AnchorReq() {
        setBaseParam(null);
    }

    /**
     * Stores the JCE encoding from writeTo as one byte array; the flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.AnchorReq";
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public AnchorReq(BaseParam baseParam) {
        setBaseParam(baseParam);
    }

    @Override
    public void display(StringBuilder stringBuilder, int level) {
        new JceDisplayer(stringBuilder, level).display(this.baseParam, "baseParam");
    }

    /**
     * Two requests are equal when they are of exactly the same class and their baseParam values
     * match under JceUtil.equals, which decides how two null values compare.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AnchorReq anchorReq = (AnchorReq) o;
        return JceUtil.equals(this.baseParam, anchorReq.baseParam);
    }

    /**
     * With a single field, Arrays.hashCode gives 31 plus the field hash; for example, a baseParam
     * hash of 5 yields 31 + 5 = 36.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam)});
    }

    /**
     * A null baseParam writes no tag at all rather than an empty struct.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * The shared template only tells the stream which struct type to build for tag 0, and the
     * false argument marks that tag as optional.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
    }
}
