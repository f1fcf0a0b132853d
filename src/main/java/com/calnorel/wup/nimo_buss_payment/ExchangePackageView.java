/*
 * Describes one exchange package with source and destination currency codes, a long package id,
 * and source and destination amounts, all packed as a JCE struct. writeTo emits the five fields
 * under tags 0 to 4 in declaration order, and readFrom reads the same tags, each optional, keeping
 * the current value when a tag is missing. The default instance from the no-argument constructor
 * serves as ExchangePackageRsp's list template and as the starting object CREATOR fills from a
 * Parcel. Equality and hashing cover all five fields.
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

public class ExchangePackageView extends JceStruct implements Cloneable, Parcelable {
    static int cache_destCurrency;
    static int cache_srcCurrency;
    public int srcCurrency;//源货币
    public int destCurrency;//目标货币
    /**
     * The only long field; the long overloads of write and read are chosen for it, so it keeps its
     * full 64-bit width on the wire.
     */
    public long packageId;//币包ID
    public int srcAmount;//源货币数量
    public int destAmount;//目标货币数量

    /**
     * Every field ends at 0, and because readFrom keeps the current value for an absent tag, a
     * decoded view shows 0 for anything the sender left out.
     */
    public ExchangePackageView() {
        this.srcCurrency = 0;
        this.destCurrency = 0;
        this.packageId = 0;
        this.srcAmount = 0;
        this.destAmount = 0;
        setSrcCurrency(0);
        setDestCurrency(destCurrency);
        setPackageId(packageId);
        setSrcAmount(srcAmount);
        setDestAmount(destAmount);
    }

    /**
     * The fields are zeroed first, then each is set from its argument through its setter.
     */
    public ExchangePackageView(int srcCurrency, int destCurrency, long packageId, int srcAmount, int destAmount) {
        this.srcCurrency = 0;
        this.destCurrency = 0;
        this.packageId = 0;
        this.srcAmount = 0;
        this.destAmount = 0;
        setSrcCurrency(srcCurrency);
        setDestCurrency(destCurrency);
        setPackageId(packageId);
        setSrcAmount(srcAmount);
        setDestAmount(destAmount);
    }

    public int getDestAmount() {
        return this.destAmount;
    }

    public void setDestAmount(int destAmount) {
        this.destAmount = destAmount;
    }

    public int getDestCurrency() {
        return this.destCurrency;
    }

    public void setDestCurrency(int destCurrency) {
        this.destCurrency = destCurrency;
    }

    public long getPackageId() {
        return this.packageId;
    }

    public void setPackageId(long packageId) {
        this.packageId = packageId;
    }

    public int getSrcAmount() {
        return this.srcAmount;
    }

    public void setSrcAmount(int srcAmount) {
        this.srcAmount = srcAmount;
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
        // Tag 2 carries the long id, and each tag here must match the tag readFrom uses for the
        // same field.
        os.write(this.packageId, 2);
        os.write(this.srcAmount, 3);
        os.write(this.destAmount, 4);
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.srcCurrency, "srcCurrency");
        _os.display(this.destCurrency, "destCurrency");
        _os.display(this.packageId, "packageId");
        _os.display(this.srcAmount, "srcAmount");
        _os.display(this.destAmount, "destAmount");
    }

    public void readFrom(JceInputStream is) {
        setSrcCurrency(is.read(this.srcCurrency, 0, false));
        setDestCurrency(is.read(this.destCurrency, 1, false));
        // Passing the long field as the fallback selects the long read overload for tag 2.
        setPackageId(is.read(this.packageId, 2, false));
        setSrcAmount(is.read(this.srcAmount, 3, false));
        setDestAmount(is.read(this.destAmount, 4, false));
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ExchangePackageView t = (ExchangePackageView) o;
        // Amounts and ids are compared too, so two views with the same currencies but different
        // package ids are not equal.
        if (JceUtil.equals(this.srcCurrency, t.srcCurrency) && JceUtil.equals(this.destCurrency, t.destCurrency) && JceUtil.equals(this.packageId, t.packageId) && JceUtil.equals(this.srcAmount, t.srcAmount) && JceUtil.equals(this.destAmount, t.destAmount)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Arrays.hashCode gives 31^5 + 31^4*h0 + 31^3*h1 + 31^2*h2 + 31*h3 + h4 over the five
        // field hashes in tag order, with int wraparound, where 31^5 is 28629151.
        return Arrays.hashCode(new int [] {
                JceUtil.hashCode(this.srcCurrency),
                JceUtil.hashCode(this.destCurrency),
                JceUtil.hashCode(this.packageId),
                JceUtil.hashCode(this.srcAmount),
                JceUtil.hashCode(this.destAmount)});
    }

    public Object clone() {
        try {
            // All fields are primitives, so Object.clone gives a fully independent copy.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "NimoBuss.ExchangePackageView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss_payment.ExchangePackageView";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        // The Parcel holds only the JCE bytes, so the Parcel layout follows writeTo's tag order.
        parcel.writeByteArray(jos.toByteArray());
    }

    public static final Parcelable.Creator<ExchangePackageView> CREATOR = new Parcelable.Creator<ExchangePackageView>() {

        public ExchangePackageView createFromParcel(Parcel parcel) {
            byte[] dat = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(dat);
            // Because decoding starts from the default instance, absent tags decode as 0.
            ExchangePackageView ret = new ExchangePackageView();
            ret.readFrom(jis);
            return ret;
        }

        public ExchangePackageView[] newArray(int size) {
            return new ExchangePackageView[size];
        }
    };

}
