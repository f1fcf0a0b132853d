/*
 * Request struct carrying one nested BaseParam, encoded with the JCE tag scheme and passed between
 * Android components as a Parcel. writeTo and readFrom define the encoded form, with baseParam at
 * tag 0. writeToParcel and CREATOR wrap that same byte form into a Parcel, so both depend on the
 * tag layout staying unchanged. equals, hashCode and display each cover only this one field.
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

public class PaymentCodeIsExistParam extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static, so every instance shares it. It is created lazily on the first readFrom and then
     * handed to the stream for tag 0 on each later read.
     */
    static BaseParam cache_baseParam;
    public static final Parcelable.Creator<PaymentCodeIsExistParam> CREATOR = new Parcelable.Creator<PaymentCodeIsExistParam>() {
        public PaymentCodeIsExistParam createFromParcel(Parcel in) {
            // The Parcel holds only the single byte array written by writeToParcel. Decoding it
            // through readFrom keeps the two Parcel paths symmetric with writeTo.
            byte[] bytes = in.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            PaymentCodeIsExistParam jceStructTmp = new PaymentCodeIsExistParam();
            jceStructTmp.readFrom(jceInputStream);
            return jceStructTmp;
        }

        public PaymentCodeIsExistParam[] newArray(int size) {
            return new PaymentCodeIsExistParam[size];
        }
    };
    public BaseParam baseParam = null;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    public PaymentCodeIsExistParam(BaseParam baseParam) {
        setBaseParam(baseParam);
    }

    public PaymentCodeIsExistParam() {
        // Leaves baseParam at its default null.
        setBaseParam(this.baseParam);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss_payment.PaymentCodeIsExistParam";
    }

    public String className() {
        return "NimoBuss.PaymentCodeIsExistParam";
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder generator, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(generator, level);
        jceDisplayer.display(this.baseParam, "baseParam");
    }

    public boolean equals(Object mySelf) {
        if (this == mySelf) {
            return true;
        }
        // Because this compares getClass, an instance of a subclass is never equal to this one.
        if (mySelf == null || getClass() != mySelf.getClass()) {
            return false;
        }
        return JceUtil.equals(this.baseParam, ((PaymentCodeIsExistParam) mySelf).baseParam);
    }

    public int hashCode() {
        // With a single element, Arrays.hashCode gives 31 + h, where h is the JceUtil hash of
        // baseParam.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam)});
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null baseParam writes nothing, so the encoded form carries no tag 0 at all.
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
    }
}
