/*
 * Describes one gift journal entry as six Jce fields under tags 0 to 5: three strings (name, desc,
 * icon) and three ints (num, time, opsType). writeTo and readFrom walk the tags in the same
 * ascending order, and equals and hashCode cover all six fields. writeToParcel and CREATOR pass
 * the Jce bytes through an Android Parcel. GiftJournalRsp uses an instance of this class as the
 * element prototype when decoding its item list.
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

public class GiftJournalItem extends JceStruct implements Cloneable, Parcelable {
    /**
     * The strings start empty rather than null, so a freshly built item writes all six tags.
     */
    public String name = "";
    public int num = 0;
    public int time = 0;
    public String desc = "";
    public int opsType = 0;
    public String icon = "";

    /**
     * Routes each default through its setter, so a new item starts with empty strings and zero
     * ints.
     */
    public GiftJournalItem() {
        setName(this.name);
        setNum(this.num);
        setTime(this.time);
        setDesc(this.desc);
        setOpsType(this.opsType);
        setIcon(this.icon);
    }

    /**
     * Values are stored exactly as given. A null string is accepted here, and writeTo later leaves
     * that tag out.
     */
    public GiftJournalItem(String name, int num, int time, String desc, int opsType, String icon) {
        setName(name);
        setNum(num);
        setTime(time);
        setDesc(desc);
        setOpsType(opsType);
        setIcon(icon);
    }

    public String className() {
        return "NimoBuss.GiftJournalItem";
    }

    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Returns null instead of throwing, so callers must check the result.
            return null;
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.name, "name");
        jceDisplayer.display(this.num, "num");
        jceDisplayer.display(this.time, "time");
        jceDisplayer.display(this.desc, "desc");
        jceDisplayer.display(this.opsType, "opsType");
        jceDisplayer.display(this.icon, "icon");
    }

    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GiftJournalItem giftJournalItem = (GiftJournalItem) obj;
        // Compares the fields in tag order and stops at the first one that differs.
        return JceUtil.equals(this.name, giftJournalItem.name) && JceUtil.equals(this.num, giftJournalItem.num) && JceUtil.equals(this.time, giftJournalItem.time) && JceUtil.equals(this.desc, giftJournalItem.desc) && JceUtil.equals(this.opsType, giftJournalItem.opsType) && JceUtil.equals(this.icon, giftJournalItem.icon);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss_payment.GiftJournalItem";
    }

    public String getDesc() {
        return this.desc;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getName() {
        return this.name;
    }

    public int getNum() {
        return this.num;
    }

    public int getOpsType() {
        return this.opsType;
    }

    public int getTime() {
        return this.time;
    }

    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public int hashCode() {
        // Arrays.hashCode folds the six hashes as 31^6 + 31^5*h0 + ... + 31*h4 + h5, so a field's
        // position changes its weight.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.name), JceUtil.hashCode(this.num), JceUtil.hashCode(this.time),
                JceUtil.hashCode(this.desc), JceUtil.hashCode(this.opsType), JceUtil.hashCode(this.icon)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // No current value is passed for string tags, so the result comes only from readString and
        // not from the "" default.
        setName(jceInputStream.readString(0, false));
        // The int tags pass the current value as the default, so a missing tag 1, 2 or 4 keeps 0
        // on a fresh item.
        setNum(jceInputStream.read(this.num, 1, false));
        setTime(jceInputStream.read(this.time, 2, false));
        setDesc(jceInputStream.readString(3, false));
        setOpsType(jceInputStream.read(this.opsType, 4, false));
        setIcon(jceInputStream.readString(5, false));
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOpsType(int opsType) {
        this.opsType = opsType;
    }

    public void setTime(int time) {
        this.time = time;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings are skipped, and the ints at tags 1, 2 and 4 are always written. For
        // example, name null, desc "a" and icon null writes tags 1, 2, 3 and 4.
        if (this.name != null) {
            jceOutputStream.write(this.name, 0);
        }
        jceOutputStream.write(this.num, 1);
        jceOutputStream.write(this.time, 2);
        if (this.desc != null) {
            jceOutputStream.write(this.desc, 3);
        }
        jceOutputStream.write(this.opsType, 4);
        if (this.icon != null) {
            jceOutputStream.write(this.icon, 5);
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        // The whole struct is stored as one byte array, which createFromParcel reads back in the
        // same form.
        dest.writeByteArray(jos.toByteArray());
    }

    public static final Parcelable.Creator<GiftJournalItem> CREATOR = new Parcelable.Creator<GiftJournalItem>() {
        @Override // android.os.Parcelable.Creator
        public GiftJournalItem createFromParcel(Parcel source) {
            // Rebuilds the item by running readFrom over those bytes into a new instance.
            byte[] pa = source.createByteArray();
            JceInputStream js = new JceInputStream();
            js.warp(pa);
            GiftJournalItem result = new GiftJournalItem();
            result.readFrom(js);
            return result;
        }

        @Override // android.os.Parcelable.Creator
        public GiftJournalItem[] newArray(int size) {
            return new GiftJournalItem[size];
        }
    };
}
