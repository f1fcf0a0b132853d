/*
 * Holds a source and a destination currency code as a JCE struct and moves them between JCE
 * streams and Android Parcels. writeTo puts srcCurrency under tag 0 and destCurrency under tag 1,
 * and readFrom reads those same tags back, so the two methods must keep matching tag numbers. A
 * Parcel carries nothing but the JCE bytes as one byte array: writeToParcel encodes them with
 * writeTo, and CREATOR builds a default instance and fills it with readFrom.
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

public class ExchangePackageParam extends JceStruct implements Cloneable, Parcelable {
    static int cache_destCurrency;
    static int cache_srcCurrency;
    public int srcCurrency;//源货币
    public int destCurrency;//目标货币

    /**
     * Both fields end at 0, which is also the value readFrom keeps for any tag missing from the
     * stream.
     */
    public ExchangePackageParam() {
        this.srcCurrency = 0;
        this.destCurrency = 0;
        setSrcCurrency(0);
        setDestCurrency(destCurrency);
    }

    public ExchangePackageParam(int srcCurrency, int destCurrency) {
        this.srcCurrency = 0;
        this.destCurrency = 0;
        setSrcCurrency(srcCurrency);
        setDestCurrency(destCurrency);
    }

    public int getDestCurrency() {
        return this.destCurrency;
    }

    public void setDestCurrency(int destCurrency) {
        this.destCurrency = destCurrency;
    }

    public int getSrcCurrency() {
        return this.srcCurrency;
    }

    public void setSrcCurrency(int srcCurrency) {
        this.srcCurrency = srcCurrency;
    }

    public void writeTo(JceOutputStream os) {
        os.write(this.srcCurrency, 0);
        os.write(this.destCurrency, 1);
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.srcCurrency, "srcCurrency");
        _os.display(this.destCurrency, "destCurrency");
    }

    public void readFrom(JceInputStream is) {
        // The current field value is passed as the fallback for an absent optional tag, so an
        // instance from the default constructor reads a missing tag as 0.
        setSrcCurrency(is.read(this.srcCurrency, 0, false));
        setDestCurrency(is.read(this.destCurrency, 1, false));
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class check means an instance never equals an instance of a subclass.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ExchangePackageParam t = (ExchangePackageParam) o;
        if (JceUtil.equals(this.srcCurrency, t.srcCurrency) && JceUtil.equals(this.destCurrency, t.destCurrency)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Arrays.hashCode folds the two field hashes as 961 + 31*h(src) + h(dest), so swapping the
        // two currencies usually changes the hash.
        return Arrays.hashCode(new int [] {
                JceUtil.hashCode(this.srcCurrency),
                JceUtil.hashCode(this.destCurrency)});
    }

    public Object clone() {
        try {
            // Both fields are primitives, so the Object.clone copy is independent; the catch
            // cannot fire while the class implements Cloneable.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "NimoBuss.ExchangePackageParam";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss_payment.ExchangePackageParam";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        // Only this one byte array goes into the Parcel, so createFromParcel must read back
        // exactly one array.
        parcel.writeByteArray(jos.toByteArray());
    }

    public static final Parcelable.Creator<ExchangePackageParam> CREATOR = new Parcelable.Creator<ExchangePackageParam>() {

        public ExchangePackageParam createFromParcel(Parcel parcel) {
            byte[] dat = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            // The bytes must be handed to the stream before readFrom consumes it.
            jis.warp(dat);
            ExchangePackageParam ret = new ExchangePackageParam();
            ret.readFrom(jis);
            return ret;
        }

        public ExchangePackageParam[] newArray(int size) {
            return new ExchangePackageParam[size];
        }
    };

}
