/*
 * Describes one balance or order entry as six text fields, and serves as the element type of the
 * balance list in AccountExchangeRsp. It converts to and from the tagged Jce binary form with
 * status, desc, boxItemType, serialNumber, balance and businessId under tags 0 to 5, and readFrom
 * and writeTo must keep those tags in step. Even balance is kept as a string, so any numeric
 * meaning is left to the code that reads it. Parceling wraps the same encoding in a single byte
 * array.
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

public class CoinOrderView extends JceStruct implements Cloneable, Parcelable {
    public String status = "";
    public String desc = "";
    public String boxItemType = "";
    public String serialNumber = "";
    public String balance = "";
    public String businessId = "";

    public String className() {
        return "NimoBuss.CoinOrderView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss_payment.CoinOrderView";
    }

    /**
     * Every field starts as an empty string, not null, so writeTo emits all six tags for a fresh
     * instance.
     */
    public CoinOrderView() {
        setStatus(this.status);
        setDesc(this.desc);
        setBoxItemType(this.boxItemType);
        setSerialNumber(this.serialNumber);
        setBalance(this.balance);
        setBusinessId(this.businessId);
    }

    public CoinOrderView(String status, String desc, String boxItemType, String serialNumber, String balance, String businessId) {
        setStatus(status);
        setDesc(desc);
        setBoxItemType(boxItemType);
        setSerialNumber(serialNumber);
        setBalance(balance);
        setBusinessId(businessId);
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getBoxItemType() {
        return this.boxItemType;
    }

    public void setBoxItemType(String boxItemType) {
        this.boxItemType = boxItemType;
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getBalance() {
        return this.balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBusinessId() {
        return this.businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    /**
     * Requires the exact same runtime class and then compares all six strings by value through
     * JceUtil, so two separately built entries with equal text are equal; hashCode hashes the same
     * six fields.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CoinOrderView t = (CoinOrderView) o;
        if (!JceUtil.equals(this.status, t.status) || !JceUtil.equals(this.desc, t.desc) || !JceUtil.equals(this.boxItemType, t.boxItemType) || !JceUtil.equals(this.serialNumber, t.serialNumber) || !JceUtil.equals(this.balance, t.balance) || !JceUtil.equals(this.businessId, t.businessId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.status), JceUtil.hashCode(this.desc), JceUtil.hashCode(this.boxItemType), JceUtil.hashCode(this.serialNumber), JceUtil.hashCode(this.balance), JceUtil.hashCode(this.businessId)});
    }

    /**
     * Reads the six tags in order as optional strings, and each setter replaces its field with
     * whatever readString returns for that tag.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setStatus(jceInputStream.readString(0, false));
        setDesc(jceInputStream.readString(1, false));
        setBoxItemType(jceInputStream.readString(2, false));
        setSerialNumber(jceInputStream.readString(3, false));
        setBalance(jceInputStream.readString(4, false));
        setBusinessId(jceInputStream.readString(5, false));
    }

    /**
     * Only null fields are left out, each with its own check. For example, an entry whose desc is
     * null writes tags 0, 2, 3, 4 and 5, and readFrom then finds nothing under tag 1; empty
     * strings are non-null and are still written.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.status != null) {
            jceOutputStream.write(this.status, 0);
        }
        if (this.desc != null) {
            jceOutputStream.write(this.desc, 1);
        }
        if (this.boxItemType != null) {
            jceOutputStream.write(this.boxItemType, 2);
        }
        if (this.serialNumber != null) {
            jceOutputStream.write(this.serialNumber, 3);
        }
        if (this.balance != null) {
            jceOutputStream.write(this.balance, 4);
        }
        if (this.businessId != null) {
            jceOutputStream.write(this.businessId, 5);
        }
    }

    /**
     * Appends the six fields in tag order, each labelled with its field name.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.status, "status");
        jceDisplayer.display(this.desc, "desc");
        jceDisplayer.display(this.boxItemType, "boxItemType");
        jceDisplayer.display(this.serialNumber, "serialNumber");
        jceDisplayer.display(this.balance, "balance");
        jceDisplayer.display(this.businessId, "businessId");
    }

    /**
     * The copy is shallow, but every field is an immutable String, so setting a field on the clone
     * never changes the original.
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
     * Puts the Jce encoding from writeTo into the parcel as one byte array.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }

    public static final Parcelable.Creator<CoinOrderView> CREATOR = new Parcelable.Creator<CoinOrderView>() {

        // Expects exactly one byte array per entry, as writeToParcel wrote it, and decodes it into
        // a default instance through readFrom.
        public CoinOrderView createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            CoinOrderView view = new CoinOrderView();
            view.readFrom(jceinputstream);
            return view;
        }

        public CoinOrderView[] newArray(int size) {
            return new CoinOrderView[size];
        }
    };
}
