/*
 * Holds two integer amounts for an exchange, and is nested as the details field of
 * AccountExchangeRsp. It is encoded in the tagged Jce binary form with exchangeFromAmount under
 * tag 0 and exchangeToAmount under tag 1, so readFrom and writeTo must change together. Parceling
 * stores that encoding as a single byte array.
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

public class ExchangeDetails extends JceStruct implements Cloneable, Parcelable {
    public int exchangeFromAmount = 0;
    public int exchangeToAmount = 0;

    public String className() {
        return "NimoBuss.ExchangeDetails";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss_payment.ExchangeDetails";
    }

    /**
     * Both amounts start at 0.
     */
    public ExchangeDetails() {
        setExchangeFromAmount(this.exchangeFromAmount);
        setExchangeToAmount(this.exchangeToAmount);
    }

    public ExchangeDetails(int exchangeFromAmount, int exchangeToAmount) {
        setExchangeFromAmount(exchangeFromAmount);
        setExchangeToAmount(exchangeToAmount);
    }

    public int getExchangeFromAmount() {
        return this.exchangeFromAmount;
    }

    public void setExchangeFromAmount(int exchangeFromAmount) {
        this.exchangeFromAmount = exchangeFromAmount;
    }

    public int getExchangeToAmount() {
        return this.exchangeToAmount;
    }

    public void setExchangeToAmount(int exchangeToAmount) {
        this.exchangeToAmount = exchangeToAmount;
    }

    /**
     * Requires the exact same runtime class and then compares both amounts; hashCode hashes the
     * same two values in the same order.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ExchangeDetails t = (ExchangeDetails) o;
        if (!JceUtil.equals(this.exchangeFromAmount, t.exchangeFromAmount) || !JceUtil.equals(this.exchangeToAmount, t.exchangeToAmount)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.exchangeFromAmount), JceUtil.hashCode(this.exchangeToAmount)});
    }

    /**
     * Each amount takes its current value as the fallback, so on a fresh instance a missing tag
     * leaves that amount at 0.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setExchangeFromAmount(jceInputStream.read(this.exchangeFromAmount, 0, false));
        setExchangeToAmount(jceInputStream.read(this.exchangeToAmount, 1, false));
    }

    /**
     * Neither field can be null, so every encoding carries both tags, even when both amounts are
     * 0.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.exchangeFromAmount, 0);
        jceOutputStream.write(this.exchangeToAmount, 1);
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.exchangeFromAmount, "exchangeFromAmount");
        jceDisplayer.display(this.exchangeToAmount, "exchangeToAmount");
    }

    /**
     * Both fields are primitives, so the shallow copy from Object.clone is already fully separate
     * from the original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the Jce encoding from writeTo into the parcel as a single byte array.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }

    public static final Parcelable.Creator<ExchangeDetails> CREATOR = new Parcelable.Creator<ExchangeDetails>() {

        // Reads the byte array written by writeToParcel and decodes it into a default instance, so
        // a missing amount comes back as 0.
        public ExchangeDetails createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            ExchangeDetails details = new ExchangeDetails();
            details.readFrom(jceinputstream);
            return details;
        }

        public ExchangeDetails[] newArray(int size) {
            return new ExchangeDetails[size];
        }
    };
}
