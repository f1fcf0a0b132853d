/*
 * Carries one exchange rate as a String under JCE tag 0. The rate travels as text, not as a
 * number, and writeTo leaves tag 0 out when the rate is null. As with the other structs,
 * writeToParcel and CREATOR pass the JCE encoding through a Parcel as a single byte array.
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

public class ExchangeRateRsp extends JceStruct implements Cloneable, Parcelable {
    public String rate;//币种兑换比率

    /**
     * rate starts as the empty string rather than null, so a fresh instance still writes tag 0.
     */
    public ExchangeRateRsp() {
        this.rate = "";
        setRate("");
    }

    public ExchangeRateRsp(String rate) {
        this.rate = "";
        setRate(rate);
    }

    public String getRate() {
        return this.rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void writeTo(JceOutputStream os) {
        // A null rate writes nothing, so tag 0 is then absent from the output.
        if (this.rate != null) {
            os.write(this.rate, 0);
        }
    }

    public void display(StringBuilder sb, int l) {
        new JceDisplayer(sb, l).display(this.rate, "rate");
    }

    public void readFrom(JceInputStream is) {
        // Unlike the int reads, readString takes no current value, so the empty default is
        // replaced by whatever readString returns.
        setRate(is.readString(0, false));
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Equality depends on the rate text alone, compared through JceUtil.equals.
        if (JceUtil.equals(this.rate, ((ExchangeRateRsp) o).rate)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // With one field, Arrays.hashCode gives 31 + h(rate).
        return Arrays.hashCode(new int [] {
                JceUtil.hashCode(this.rate)});
    }

    public Object clone() {
        try {
            // The copy shares the rate String, and since Strings are immutable the two objects
            // still change independently.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "NimoBuss.ExchangeRateRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss_payment.ExchangeRateRsp";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public static final Parcelable.Creator<ExchangeRateRsp> CREATOR = new Parcelable.Creator<ExchangeRateRsp>() {

        public ExchangeRateRsp createFromParcel(Parcel parcel) {
            byte[] dat = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            // The bytes must be handed to the stream before readFrom consumes it.
            jis.warp(dat);
            ExchangeRateRsp ret = new ExchangeRateRsp();
            ret.readFrom(jis);
            return ret;
        }

        public ExchangeRateRsp[] newArray(int size) {
            return new ExchangeRateRsp[size];
        }
    };

}
