/*
 * Wraps one optional BaseParam at JCE tag 0 and lets it travel in an Android Parcel as its JCE
 * encoding. writeTo skips the field when it is null, and readFrom does not require it, so an
 * object with no baseParam encodes to an empty byte array.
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

public class BlackCardSubscribeRelationReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * A template built once on the first readFrom and shared by every later read, so the reader
     * knows what kind of struct tag 0 holds.
     */
    static BaseParam cache_baseParam;
    public static final Parcelable.Creator<BlackCardSubscribeRelationReq> CREATOR = new Parcelable.Creator<BlackCardSubscribeRelationReq>() {

        @Override // android.os.Parcelable.Creator
        public BlackCardSubscribeRelationReq createFromParcel(Parcel parcel) {
            // Unwraps the byte array written by writeToParcel and decodes it through readFrom.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            BlackCardSubscribeRelationReq blackCardSubscribeRelationReq = new BlackCardSubscribeRelationReq();
            blackCardSubscribeRelationReq.readFrom(jceInputStream);
            return blackCardSubscribeRelationReq;
        }

        @Override // android.os.Parcelable.Creator
        public BlackCardSubscribeRelationReq[] newArray(int size) {
            return new BlackCardSubscribeRelationReq[size];
        }
    };
    public BaseParam baseParam = null;

    /**
     * Leaves baseParam null by passing the default through the setter.
     */
    public BlackCardSubscribeRelationReq() {
        setBaseParam(this.baseParam);
    }

    public BlackCardSubscribeRelationReq(BaseParam baseParam) {
        setBaseParam(baseParam);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // With only one field, equality comes down to comparing the two baseParam values.
        return JceUtil.equals(this.baseParam, ((BlackCardSubscribeRelationReq) obj).baseParam);
    }

    @Override
    public int hashCode() {
        // Wrapping the single hash in an array gives 31 + h, where h is the hash of baseParam,
        // which matches the folding scheme of the multi-field structs.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Copied into a local before the null check and the write.
        BaseParam baseParam = this.baseParam;
        if (baseParam != null) {
            jceOutputStream.write(baseParam, 0);
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        // Prints only baseParam at the indent level it is given.
        new JceDisplayer(sb, level).display(this.baseParam, "baseParam");
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public String className() {
        return "NimoBuss.BlackCardSubscribeRelationReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.BlackCardSubscribeRelationReq";
    }

    @Override
    public Object clone() {
        try {
            // The shallow copy shares the same baseParam with the original.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags are ignored; the JCE bytes are the only thing written to the Parcel.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
