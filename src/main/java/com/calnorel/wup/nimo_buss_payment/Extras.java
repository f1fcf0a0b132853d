/*
 * Wraps a single companyId String as a JCE struct under tag 0. writeTo omits tag 0 when companyId
 * is null, and readFrom replaces the field with whatever readString returns for that tag.
 * writeToParcel stores the writeTo bytes in a Parcel, and CREATOR reads them back into a default
 * instance.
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

public class Extras extends JceStruct implements Cloneable, Parcelable {
    public String companyId;//公司ID

    /**
     * companyId starts as the empty string rather than null, so a fresh instance still writes tag
     * 0.
     */
    public Extras() {
        this.companyId = "";
        setCompanyId("");
    }

    public Extras(String companyId) {
        this.companyId = "";
        setCompanyId(companyId);
    }

    public String getCompanyId() {
        return this.companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void writeTo(JceOutputStream os) {
        // A null companyId writes nothing, so tag 0 is then absent from the output.
        if (this.companyId != null) {
            os.write(this.companyId, 0);
        }
    }

    public void display(StringBuilder sb, int l) {
        new JceDisplayer(sb, l).display(this.companyId, "companyId");
    }

    public void readFrom(JceInputStream is) {
        // No current value is passed, so the empty default set by the constructor is replaced by
        // the readString result.
        setCompanyId(is.readString(0, false));
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class check means a subclass instance never compares equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (JceUtil.equals(this.companyId, ((Extras) o).companyId)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // With one field, Arrays.hashCode gives 31 + h(companyId).
        return Arrays.hashCode(new int [] {
                JceUtil.hashCode(this.companyId)});
    }

    public Object clone() {
        try {
            // The copy shares the companyId String, and since Strings are immutable the two
            // objects still change independently.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "NimoBuss.Extras";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss_payment.Extras";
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

    public static final Parcelable.Creator<Extras> CREATOR = new Parcelable.Creator<Extras>() {

        public Extras createFromParcel(Parcel parcel) {
            byte[] dat = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(dat);
            Extras ret = new Extras();
            ret.readFrom(jis);
            return ret;
        }

        public Extras[] newArray(int size) {
            return new Extras[size];
        }
    };
}
