/*
 * Holds four ints and one string (id, slotCode, slotCnt, campaignDate and slideCnt) as a Jce
 * struct under tags 0 to 4. writeTo writes the ints every time and the string only when non-null.
 * readFrom reads each tag as not required, using the current int values as fallbacks.
 * writeToParcel stores the Jce bytes in a parcel and CREATOR rebuilds an Imp from them through
 * readFrom. equals, hashCode and display all cover the five fields in the same order.
 */
package com.calnorel.wup.adxserver;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class Imp extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<Imp> CREATOR = new Parcelable.Creator<Imp>() {
        @Override // android.os.Parcelable.Creator
        public Imp createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            Imp imp = new Imp();
            imp.readFrom(jceInputStream);
            return imp;
        }

        @Override // android.os.Parcelable.Creator
        public Imp[] newArray(int size) {
            return new Imp[size];
        }
    };
    /**
     * The int fields have no initializer and start at 0; slotCode starts as an empty string.
     */
    public int campaignDate;
    public int id;
    public int slideCnt;
    public int slotCnt;
    public String slotCode = "";

    /**
     * Sets the ints to 0 explicitly, then calls every setter with the current values, so the
     * result is all zeros and an empty slotCode.
     */
    public Imp() {
        this.id = 0;
        this.slotCnt = 0;
        this.campaignDate = 0;
        this.slideCnt = 0;
        setId(this.id);
        setSlotCode(this.slotCode);
        setSlotCnt(this.slotCnt);
        setCampaignDate(this.campaignDate);
        setSlideCnt(this.slideCnt);
    }

    /**
     * The ints are zeroed first, then overwritten by the arguments, so only the passed values
     * remain.
     */
    public Imp(int id, String slotCode, int slotCnt, int campaignDate, int slideCnt) {
        this.id = 0;
        this.slotCnt = 0;
        this.campaignDate = 0;
        this.slideCnt = 0;
        setId(id);
        setSlotCode(slotCode);
        setSlotCnt(slotCnt);
        setCampaignDate(campaignDate);
        setSlideCnt(slideCnt);
    }

    public String className() {
        return "AdxServer.Imp";
    }

    @Override // java.lang.Object
    public Object clone() {
        // Every field is an int or a String, so the shallow copy from Object.clone holds the same
        // values as the original.
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.id, "id");
        jceDisplayer.display(this.slotCode, "slotCode");
        jceDisplayer.display(this.slotCnt, "slotCnt");
        jceDisplayer.display(this.campaignDate, "campaignDate");
        jceDisplayer.display(this.slideCnt, "slideCnt");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Imp imp = (Imp) obj;
        // All five fields must match, with ints and the string compared through JceUtil.
        return JceUtil.equals(this.id, imp.id) && JceUtil.equals(this.slotCode, imp.slotCode) && JceUtil.equals(this.slotCnt, imp.slotCnt) && JceUtil.equals(this.campaignDate, imp.campaignDate) && JceUtil.equals(this.slideCnt, imp.slideCnt);
    }

    public String fullClassName() {
        return "com.calnorel.wup.adxserver.Imp";
    }

    public int getCampaignDate() {
        return this.campaignDate;
    }

    public int getId() {
        return this.id;
    }

    public int getSlideCnt() {
        return this.slideCnt;
    }

    public int getSlotCnt() {
        return this.slotCnt;
    }

    public String getSlotCode() {
        return this.slotCode;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Uses the same five fields as equals, so two equal Imp objects return the same hash.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.id), JceUtil.hashCode(this.slotCode), JceUtil.hashCode(this.slotCnt), JceUtil.hashCode(this.campaignDate), JceUtil.hashCode(this.slideCnt)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each int read passes the field's current value as the fallback. A fresh Imp reading a
        // stream that has only tags 0 and 1 keeps slotCnt, campaignDate and slideCnt at 0.
        setId(jceInputStream.read(this.id, 0, false));
        setSlotCode(jceInputStream.readString(1, false));
        setSlotCnt(jceInputStream.read(this.slotCnt, 2, false));
        setCampaignDate(jceInputStream.read(this.campaignDate, 3, false));
        setSlideCnt(jceInputStream.read(this.slideCnt, 4, false));
    }

    public void setCampaignDate(int campaignDate) {
        this.campaignDate = campaignDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSlideCnt(int slideCnt) {
        this.slideCnt = slideCnt;
    }

    public void setSlotCnt(int slotCnt) {
        this.slotCnt = slotCnt;
    }

    public void setSlotCode(String slotCode) {
        this.slotCode = slotCode;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // The ints are written even when they are 0. Only slotCode can be omitted, and only when
        // it is null.
        jceOutputStream.write(this.id, 0);
        if (this.slotCode != null) {
            jceOutputStream.write(this.slotCode, 1);
        }
        jceOutputStream.write(this.slotCnt, 2);
        jceOutputStream.write(this.campaignDate, 3);
        jceOutputStream.write(this.slideCnt, 4);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel payload is the Jce encoding from writeTo, which CREATOR decodes with
        // readFrom.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
