/*
 * Carries a single BaseParam as a Jce struct under tag 0 and lets the same object move between
 * Android components. writeToParcel encodes it with writeTo into one byte array, and CREATOR
 * decodes that array with readFrom into a new instance. equals, hashCode and display look only at
 * baseParam, so two requests with equal base parameters compare equal.
 */
package com.calnorel.wup.nimo_buss_payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import java.util.Arrays;

public class GetOneDiamondLotteryStatusReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype passed to the Jce stream so it knows which struct type to decode at tag 0. It is
     * created by the first readFrom and then shared by every instance of this class.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam = null;

    public GetOneDiamondLotteryStatusReq() {
        setBaseParam(this.baseParam);
    }

    public GetOneDiamondLotteryStatusReq(BaseParam baseParam) {
        setBaseParam(baseParam);
    }

    public String className() {
        return "NimoBuss.GetOneDiamondLotteryStatusReq";
    }

    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            // Returns null instead of throwing, so a caller that clones must check the result.
            return null;
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.baseParam, "baseParam");
    }

    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return JceUtil.equals(this.baseParam, ((GetOneDiamondLotteryStatusReq) obj).baseParam);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss_payment.GetOneDiamondLotteryStatusReq";
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public int hashCode() {
        // Arrays.hashCode over one value is 31 + h, so a baseParam hash of 5 yields 36. This stays
        // consistent with equals, which compares the same single field.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Builds the prototype only once; later reads reuse the same object.
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // The false flag makes tag 0 optional, so a stream without it does not fail here.
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        BaseParam baseParam = this.baseParam;
        // A null baseParam writes nothing, so tag 0 is absent from the encoding.
        if (baseParam != null) {
            jceOutputStream.write(baseParam, 0);
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetOneDiamondLotteryStatusReq> CREATOR = new Parcelable.Creator<GetOneDiamondLotteryStatusReq>() {
        @Override // android.os.Parcelable.Creator
        public GetOneDiamondLotteryStatusReq createFromParcel(Parcel source) {
            // The parcel holds exactly the bytes writeToParcel wrote, so they are decoded with the
            // same Jce layout.
            byte[] pa = source.createByteArray();
            JceInputStream js = new JceInputStream();
            js.warp(pa);
            GetOneDiamondLotteryStatusReq result = new GetOneDiamondLotteryStatusReq();
            result.readFrom(js);
            return result;
        }

        @Override // android.os.Parcelable.Creator
        public GetOneDiamondLotteryStatusReq[] newArray(int size) {
            return new GetOneDiamondLotteryStatusReq[size];
        }
    };

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        // The whole struct goes into the parcel as one byte array, which createFromParcel reads
        // back with createByteArray.
        dest.writeByteArray(jos.toByteArray());
    }
}
