/*
 * Wraps a single BaseParam as a JCE struct for a royal level config request, with tag 0 as its
 * only field. writeTo and readFrom handle that tag, and the Parcelable methods move the same JCE
 * bytes through an Android Parcel as one byte array.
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

public class GetRoyalLevelConfigReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Type template shared by all instances and created on the first readFrom.
     */
    static BaseParam cache_baseParam;
    /**
     * When this is null, writeTo writes nothing, so the serialized struct is empty.
     */
    public BaseParam baseParam = null;

    /**
     * Runs the null default through the setter, so a new request has no baseParam.
     */
    public GetRoyalLevelConfigReq() {
        setBaseParam(this.baseParam);
    }

    public GetRoyalLevelConfigReq(BaseParam baseParam) {
        setBaseParam(baseParam);
    }

    public String className() {
        return "NimoBuss.GetRoyalLevelConfigReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetRoyalLevelConfigReq";
    }

    /**
     * Shallow copy: the clone shares the same BaseParam object as the original.
     */
    @Override
    public Object clone() {
        try {
            return (GetRoyalLevelConfigReq) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.baseParam, "baseParam");
    }

    /**
     * Equal when the other object is exactly this class and the two baseParam values match under
     * JceUtil.equals, which receives both sides even when they are null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return JceUtil.equals(this.baseParam, ((GetRoyalLevelConfigReq) obj).baseParam);
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam)});
    }

    /**
     * Tag 0 is read as optional, matching writeTo, which skips it for a null baseParam.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) jceInputStream.read((JceStruct) cache_baseParam, 0, false));
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes via writeTo. createFromParcel reads the byte array back and decodes it with readFrom
     * on a new instance.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<GetRoyalLevelConfigReq> CREATOR = new Parcelable.Creator<GetRoyalLevelConfigReq>() {
        @Override
        public GetRoyalLevelConfigReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GetRoyalLevelConfigReq getRoyalLevelConfigReq = new GetRoyalLevelConfigReq();
            getRoyalLevelConfigReq.readFrom(jceInputStream);
            return getRoyalLevelConfigReq;
        }

        @Override
        public GetRoyalLevelConfigReq[] newArray(int size) {
            return new GetRoyalLevelConfigReq[size];
        }
    };
}
