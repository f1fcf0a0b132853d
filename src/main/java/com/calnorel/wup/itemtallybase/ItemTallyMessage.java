/*
 * Holds a list of item tally records together with one timestamp, encoded in the Jce tagged format
 * with the list at tag 0 and the timestamp at tag 1. writeTo and readFrom must keep those tags in
 * step, and the Parcelable methods carry the same encoding as a byte array. A static list shared
 * by all instances serves as the element template when decoding.
 */
package com.calnorel.wup.itemtallybase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class ItemTallyMessage extends JceStruct implements Cloneable, Parcelable {
    /**
     * It is created on the first readFrom and holds a single ItemTallyRecord, which tells the
     * reader that tag 0 is a list of records; writeTo never outputs it.
     */
    static ArrayList<ItemTallyRecord> cache_vRecord;
    public ArrayList<ItemTallyRecord> vRecord = null;
    public long lTimestamp = 0;

    /**
     * Leaves vRecord null and lTimestamp zero, the state that createFromParcel decodes into.
     */
    public ItemTallyMessage() {
        setVRecord(vRecord);
        setLTimestamp(lTimestamp);
    }

    public ItemTallyMessage(ArrayList<ItemTallyRecord> vRecord, long lTimestamp) {
        setVRecord(vRecord);
        setLTimestamp(lTimestamp);
    }

    public ArrayList<ItemTallyRecord> getVRecord() {
        return this.vRecord;
    }

    public void setVRecord(ArrayList<ItemTallyRecord> vRecord) {
        this.vRecord = vRecord;
    }

    public long getLTimestamp() {
        return this.lTimestamp;
    }

    public void setLTimestamp(long lTimestamp) {
        this.lTimestamp = lTimestamp;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<ItemTallyRecord> arrayList = this.vRecord;
        // A null list is left out entirely, so the output then holds only tag 1; an empty list is
        // not null and is still written at tag 0.
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
        jceOutputStream.write(this.lTimestamp, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_vRecord == null) {
            ArrayList<ItemTallyRecord> arrayList = new ArrayList<>();
            cache_vRecord = arrayList;
            arrayList.add(new ItemTallyRecord());
        }
        setVRecord((ArrayList) jceInputStream.read(cache_vRecord, 0, false));
        // The current timestamp is passed as the fallback to keep when tag 1 is absent.
        setLTimestamp(jceInputStream.read(this.lTimestamp, 1, false));
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.vRecord, "vRecord");
        jceDisplayer.display(this.lTimestamp, "lTimestamp");
    }

    @Override
    public Object clone() {
        try {
            return (ItemTallyMessage) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ItemTallyMessage itemTallyMessage = (ItemTallyMessage) obj;
        // Equal only when both the record list and the timestamp match under JceUtil.equals.
        return JceUtil.equals(this.vRecord, itemTallyMessage.vRecord) && JceUtil.equals(this.lTimestamp, itemTallyMessage.lTimestamp);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.vRecord), JceUtil.hashCode(this.lTimestamp)});
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes through writeTo into one byte array, which createFromParcel below wraps and
        // decodes with readFrom.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public String fullClassName() {
        // This is a fixed literal, so it must change with any rename or package move.
        return "com.calnorel.wup.itemtallybase.ItemTallyMessage";
    }

    public String className() {
        return "Nimo.ItemTallyMessage";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ItemTallyMessage> CREATOR = new Creator<ItemTallyMessage>() {
        @Override
        public ItemTallyMessage createFromParcel(Parcel parcel) {
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(parcel.createByteArray());
            ItemTallyMessage itemTallyMessage = new ItemTallyMessage();
            itemTallyMessage.readFrom(jceInputStream);
            return itemTallyMessage;
        }

        @Override
        public ItemTallyMessage[] newArray(int size) {
            return new ItemTallyMessage[size];
        }
    };
}
