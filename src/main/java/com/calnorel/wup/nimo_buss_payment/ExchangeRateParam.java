/*
 * Holds a from-currency code and a to-currency code as a JCE struct, with exchangeFrom under tag 0
 * and exchangeTo under tag 1. writeTo and readFrom use the same tag numbers, and readFrom treats
 * both as optional, keeping the current value when a tag is absent. writeToParcel stores the
 * writeTo bytes in a Parcel, and CREATOR decodes them into a fresh default instance, so the Parcel
 * form and the JCE form carry the same data.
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

public class ExchangeRateParam extends JceStruct implements Cloneable, Parcelable {
    static int cache_exchangeFrom;
    static int cache_exchangeTo;
    public int exchangeFrom;//源货币
    public int exchangeTo;//目标货币

    /**
     * Both codes start at 0, so a decoded instance shows 0 for a missing tag.
     */
    public ExchangeRateParam() {
        this.exchangeFrom = 0;
        this.exchangeTo = 0;
        setExchangeFrom(0);
        setExchangeTo(exchangeTo);
    }

    public ExchangeRateParam(int exchangeFrom, int exchangeTo) {
        this.exchangeFrom = 0;
        this.exchangeTo = 0;
        setExchangeFrom(exchangeFrom);
        setExchangeTo(exchangeTo);
    }

    public int getExchangeFrom() {
        return this.exchangeFrom;
    }

    public void setExchangeFrom(int exchangeFrom) {
        this.exchangeFrom = exchangeFrom;
    }

    public int getExchangeTo() {
        return this.exchangeTo;
    }

    public void setExchangeTo(int exchangeTo) {
        this.exchangeTo = exchangeTo;
    }

    public void writeTo(JceOutputStream os) {
        os.write(this.exchangeFrom, 0);
        // Changing a tag here without changing readFrom to match would make decoding read the
        // wrong field.
        os.write(this.exchangeTo, 1);
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.exchangeFrom, "exchangeFrom");
        _os.display(this.exchangeTo, "exchangeTo");
    }

    public void readFrom(JceInputStream is) {
        // Each field value is passed as the fallback, so an absent tag keeps the constructor's 0.
        setExchangeFrom(is.read(this.exchangeFrom, 0, false));
        setExchangeTo(is.read(this.exchangeTo, 1, false));
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class check means a subclass instance never compares equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ExchangeRateParam t = (ExchangeRateParam) o;
        if (JceUtil.equals(this.exchangeFrom, t.exchangeFrom) && JceUtil.equals(this.exchangeTo, t.exchangeTo)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The result is 961 + 31*h(from) + h(to), so the order of the two codes matters to the
        // hash.
        return Arrays.hashCode(new int [] {
                JceUtil.hashCode(this.exchangeFrom),
                JceUtil.hashCode(this.exchangeTo)});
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
        // This is the NimoBuss struct name, which differs from the Java class name that
        // fullClassName returns.
        return "NimoBuss.ExchangeRateParam";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss_payment.ExchangeRateParam";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public static final Parcelable.Creator<ExchangeRateParam> CREATOR = new Parcelable.Creator<ExchangeRateParam>() {

        public ExchangeRateParam createFromParcel(Parcel parcel) {
            // Reads back the single byte array that writeToParcel wrote.
            byte[] dat = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(dat);
            ExchangeRateParam ret = new ExchangeRateParam();
            ret.readFrom(jis);
            return ret;
        }

        public ExchangeRateParam[] newArray(int size) {
            return new ExchangeRateParam[size];
        }
    };

}
