/*
 * Holds one ranking row with an int rank, a long amount, a nested SimpleUserRankInfo and an int
 * change, and encodes it with JCE under tags 0, 1, 3 and 4. Neither readFrom nor writeTo uses tag
 * 2, so the two methods agree on the gap, and any tag change has to be made in both. Android
 * parceling stores the same JCE bytes: writeToParcel writes them and CREATOR decodes them through
 * readFrom.
 */
package com.calnorel.wup.weekrank;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GiftRankInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * A prototype built on first decode and shared by all instances. readFrom passes it only to
     * tell the stream which type to decode for tag 3.
     */
    static SimpleUserRankInfo cache_simpleUserRankInfo;
    public int rank = 0;
    public long amount = 0;
    public SimpleUserRankInfo simpleUserRankInfo = null;
    public int change = 0;

    public String className() {
        return "NimoWeekRank.GiftRankInfo";
    }

    @Override
    public void display(StringBuilder displayStringBuilder, int tabCount) {
        JceDisplayer jceDisplayer = new JceDisplayer(displayStringBuilder, tabCount);
        jceDisplayer.display(this.rank, "rank");
        jceDisplayer.display(this.amount, "amount");
        jceDisplayer.display(this.simpleUserRankInfo, "simpleUserRankInfo");
        jceDisplayer.display(this.change, "change");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GiftRankInfo giftRankInfo = (GiftRankInfo) object;
        // All four fields must match through JceUtil.equals. The getClass check keeps subclass
        // instances from comparing equal.
        if (JceUtil.equals(this.rank, giftRankInfo.rank) && JceUtil.equals(this.amount, giftRankInfo.amount) && JceUtil.equals(this.simpleUserRankInfo, giftRankInfo.simpleUserRankInfo) && JceUtil.equals(this.change, giftRankInfo.change)) {
            return true;
        }
        return false;
    }

    public long getAmount() {
        return this.amount;
    }

    public int getChange() {
        return this.change;
    }

    public int getRank() {
        return this.rank;
    }

    public SimpleUserRankInfo getSimpleUserRankInfo() {
        return this.simpleUserRankInfo;
    }

    @Override
    public int hashCode() {
        // Combines the hashes of the same four fields that equals uses, so equal rows hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.rank), JceUtil.hashCode(this.amount), JceUtil.hashCode(this.simpleUserRankInfo), JceUtil.hashCode(this.change)});
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Each read is optional. rank and amount fall back to their current values, 0 on a new
        // instance, when tag 0 or tag 1 is missing.
        setRank(inputStream.read(this.rank, 0, false));
        setAmount(inputStream.read(this.amount, 1, false));
        if (cache_simpleUserRankInfo == null) {
            cache_simpleUserRankInfo = new SimpleUserRankInfo();
        }
        // The nested rank info is read from tag 3, skipping tag 2, which matches writeTo.
        setSimpleUserRankInfo((SimpleUserRankInfo) inputStream.read(cache_simpleUserRankInfo, 3, false));
        setChange(inputStream.read(this.change, 4, false));
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setChange(int change) {
        this.change = change;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setSimpleUserRankInfo(SimpleUserRankInfo simpleUserRankInfo) {
        this.simpleUserRankInfo = simpleUserRankInfo;
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // rank, amount and change are written every time, and the rank info is left out when null.
        // So a row with rank 5, amount 100, no user info and change 0 encodes tags 0, 1 and 4
        // only.
        outputStream.write(this.rank, 0);
        outputStream.write(this.amount, 1);
        if (this.simpleUserRankInfo != null) {
            outputStream.write(this.simpleUserRankInfo, 3);
        }
        outputStream.write(this.change, 4);
    }

    public GiftRankInfo() {
        // Each setter receives the field's own default, so the row starts at rank 0, amount 0, no
        // user info and change 0.
        setRank(this.rank);
        setAmount(this.amount);
        setSimpleUserRankInfo(this.simpleUserRankInfo);
        setChange(this.change);
    }

    @Override
    public Object clone() {
        Object obj = null;
        try {
            // A CloneNotSupportedException is swallowed and null is returned.
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    public GiftRankInfo(int rank, long amount, SimpleUserRankInfo simpleUserRankInfo, int change) {
        setRank(rank);
        setAmount(amount);
        setSimpleUserRankInfo(simpleUserRankInfo);
        setChange(change);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The row is JCE-encoded and written as one byte array, the form that createFromParcel
        // expects. flags is ignored.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<GiftRankInfo> CREATOR = new Parcelable.Creator<GiftRankInfo>() {
        @Override
        public GiftRankInfo createFromParcel(Parcel parcel) {
            // Unwraps the array from writeToParcel and decodes it into a new row with readFrom.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GiftRankInfo giftRankInfo = new GiftRankInfo();
            giftRankInfo.readFrom(jceInputStream);
            return giftRankInfo;
        }

        @Override
        public GiftRankInfo[] newArray(int size) {
            return new GiftRankInfo[size];
        }
    };

    public String fullClassName() {
        return "com.calnorel.wup.weekrank.GiftRankInfo";
    }
}
