/*
 * Response struct holding a status code, a message and an isExist flag, encoded with JCE tags 0, 1
 * and 2 in that order. readFrom and writeTo must use the same tags. writeToParcel and CREATOR
 * reuse that encoding as one byte array inside a Parcel. equals, hashCode and display cover all
 * three fields, in the same order as the constructor parameters.
 */
package com.calnorel.wup.nimo_buss_payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PaymentCodeIsExistRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<PaymentCodeIsExistRsp> CREATOR = new Parcelable.Creator<PaymentCodeIsExistRsp>() {
        public PaymentCodeIsExistRsp createFromParcel(Parcel in) {
            // Reads back the one byte array that writeToParcel stored. It then decodes the array
            // through readFrom on a fresh default instance.
            byte[] bytes = in.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            PaymentCodeIsExistRsp jceStructTmp = new PaymentCodeIsExistRsp();
            jceStructTmp.readFrom(jceInputStream);
            return jceStructTmp;
        }

        public PaymentCodeIsExistRsp[] newArray(int size) {
            return new PaymentCodeIsExistRsp[size];
        }
    };
    /**
     * The no-argument constructor keeps these defaults. readFrom passes the two int fields'
     * current values to the stream along with their tags.
     */
    public int code = 0;
    public int isExist = 0;
    public String msg = "";

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    public PaymentCodeIsExistRsp(int code, String msg, int isExist) {
        setCode(code);
        setMsg(msg);
        setIsExist(isExist);
    }

    public PaymentCodeIsExistRsp() {
        setCode(this.code);
        setMsg(this.msg);
        setIsExist(this.isExist);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss_payment.PaymentCodeIsExistRsp";
    }

    public String className() {
        return "NimoBuss.PaymentCodeIsExistRsp";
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
        jceDisplayer.display(this.code, "code");
        jceDisplayer.display(this.msg, "msg");
        jceDisplayer.display(this.isExist, "isExist");
    }

    public boolean equals(Object mySelf) {
        if (this == mySelf) {
            return true;
        }
        if (mySelf == null || getClass() != mySelf.getClass()) {
            return false;
        }
        PaymentCodeIsExistRsp other = (PaymentCodeIsExistRsp) mySelf;
        // All three fields must match for equality. hashCode mixes the same three fields, so equal
        // objects hash alike.
        if (JceUtil.equals(this.code, other.code) && JceUtil.equals(this.msg, other.msg) && JceUtil.equals(this.isExist, other.isExist)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Arrays.hashCode folds the three hashes a, b and c as ((31 + a) * 31 + b) * 31 + c.
        // Because of this, swapping the values of code and isExist usually changes the result.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.code), JceUtil.hashCode(this.msg), JceUtil.hashCode(this.isExist)});
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return this.msg;
    }

    /**
     * Accepts null, in which case writeTo leaves tag 1 out of the encoding.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getIsExist() {
        return this.isExist;
    }

    public void setIsExist(int isExist) {
        this.isExist = isExist;
    }

    public void readFrom(JceInputStream jceInputStream) {
        setCode(jceInputStream.read(this.code, 0, false));
        // msg is read with readString at tag 1 rather than the generic read, and isExist follows
        // at tag 2. These tag numbers must match the ones writeTo uses.
        setMsg(jceInputStream.readString(1, false));
        setIsExist(jceInputStream.read(this.isExist, 2, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // The two ints are always written, even when they are zero. msg at tag 1 is written only
        // when it is non-null.
        jceOutputStream.write(this.code, 0);
        if (this.msg != null) {
            jceOutputStream.write(this.msg, 1);
        }
        jceOutputStream.write(this.isExist, 2);
    }
}
