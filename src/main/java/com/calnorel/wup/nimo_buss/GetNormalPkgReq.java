/*
 * Wraps a BaseParam at tag 0, an int payChannel at tag 1 and a String prodId at tag 2 as a JCE
 * request struct that can also travel through an Android Parcel. writeToParcel encodes the fields
 * with writeTo into a byte array, and CREATOR decodes that array with readFrom, so both methods
 * must keep the same tags. payChannel is always written; the two object fields are written only
 * when they are non-null.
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

public class GetNormalPkgReq extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<GetNormalPkgReq> CREATOR = new Creator<GetNormalPkgReq>() {
        // Reverses writeToParcel: wraps the stored bytes in a JCE stream and decodes them with
        // readFrom into a new request.
        public GetNormalPkgReq createFromParcel(Parcel parcel) {
            byte[] bytes = null;
            byte[] createByteArray = parcel.createByteArray();
            if (createByteArray != null) {
                bytes = createByteArray;
            }
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GetNormalPkgReq getNormalPkgReq = new GetNormalPkgReq();
            getNormalPkgReq.readFrom(jceInputStream);
            return getNormalPkgReq;
        }

        public GetNormalPkgReq[] newArray(int size) {
            return new GetNormalPkgReq[size];
        }
    };
    /**
     * Static template shared by every instance, built on the first readFrom so the stream knows to
     * decode tag 0 as a BaseParam.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam = null;
    public int payChannel = 0;
    /**
     * Empty string by default, not null, so a fresh instance still writes tag 2.
     */
    public String prodId = "";

    /**
     * Shallow copy via Object.clone: the copy shares the same BaseParam; the catch cannot fire
     * since the class implements Cloneable.
     */
    public Object clone() {
        try {
            return (GetNormalPkgReq) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.payChannel, "payChannel");
        jceDisplayer.display(this.prodId, "prodId");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetNormalPkgReq getNormalPkgReq = (GetNormalPkgReq) obj;
        // All three fields must match; the first field that differs returns false.
        if (!JceUtil.equals(this.baseParam, getNormalPkgReq.baseParam) || !JceUtil.equals(this.payChannel, getNormalPkgReq.payChannel) || !JceUtil.equals(this.prodId, getNormalPkgReq.prodId)) {
            return false;
        }
        return true;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public int getPayChannel() {
        return this.payChannel;
    }

    public String getProdId() {
        return this.prodId;
    }

    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal requests hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.payChannel), JceUtil.hashCode(this.prodId)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
        // The current payChannel is passed in as the default, so a stream without tag 1 leaves it
        // unchanged (0 on a new object).
        setPayChannel(jceInputStream.read(this.payChannel, 1, false));
        setProdId(jceInputStream.readString(2, false));
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Example: new GetNormalPkgReq(null, 3, "x") writes only tags 1 and 2; decoding that gives
        // payChannel 3 and prodId "x", while baseParam takes whatever the stream returns for the
        // missing tag 0.
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        jceOutputStream.write(this.payChannel, 1);
        if (this.prodId != null) {
            jceOutputStream.write(this.prodId, 2);
        }
    }

    /**
     * Encodes through writeTo and stores the whole struct as one byte array in the parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Feeds the initializer values back through the setters, leaving baseParam null, payChannel 0
     * and prodId empty.
     */
    public GetNormalPkgReq() {
        setBaseParam(null);
        setPayChannel(this.payChannel);
        setProdId(this.prodId);
    }

    public GetNormalPkgReq(BaseParam baseParam, int payChannel, String prodId) {
        setBaseParam(baseParam);
        setPayChannel(payChannel);
        setProdId(prodId);
    }

    /**
     * Protocol struct name, as opposed to the Java class name returned by fullClassName.
     */
    public String className() {
        return "NimoBuss.GetNormalPkgReq";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetNormalPkgReq";
    }
}
