/*
 * Holds a reply's result code, message text, a timestamp and a list of ItemTallyRecord entries,
 * and encodes them under JCE tags 0 to 3. writeTo and readFrom must keep the same tag numbers, and
 * Android parceling wraps the same encoded bytes. A static one-element list prototype, shared by
 * all instances, tells the reader which element type tag 3 holds.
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

public class ItemTallyRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Built on the first readFrom and reused after that. It never carries decoded records.
     */
    static ArrayList<ItemTallyRecord> cache_vRecord;
    public String sMessage = "";
    public int iCode = 0;

    public long lTimestamp = 0;
    /**
     * Null by default. writeTo skips a null list, so an empty list and null encode differently.
     */
    public ArrayList<ItemTallyRecord> vRecord = null;

    /**
     * Leaves the code at 0, the message empty, the timestamp at 0 and the list null, which is the
     * state CREATOR decodes into.
     */
    public ItemTallyRsp() {
        setICode(0);
        setSMessage(sMessage);
        setLTimestamp(lTimestamp);
        setVRecord(vRecord);
    }

    public ItemTallyRsp(int iCode, String sMessage, long lTimestamp, ArrayList<ItemTallyRecord> vRecord) {
        setICode(iCode);
        setSMessage(sMessage);
        setLTimestamp(lTimestamp);
        setVRecord(vRecord);
    }

    /**
     * Makes a shallow copy that shares the same vRecord list with the original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "Nimo.ItemTallyRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.itemtallybase.ItemTallyRsp";
    }

    /**
     * iCode and lTimestamp are always written. sMessage and vRecord are written only when
     * non-null.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        if (this.sMessage != null) {
            jceOutputStream.write(this.sMessage, 1);
        }
        jceOutputStream.write(this.lTimestamp, 2);
        if (this.vRecord != null) {
            jceOutputStream.write(this.vRecord, 3);
        }
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, l);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.sMessage, "sMessage");
        jceDisplayer.display(this.lTimestamp, "lTimestamp");
        jceDisplayer.display(this.vRecord, "vRecord");
    }

    /**
     * Requires an exact class match, then compares the four fields that hashCode also uses, so
     * equal replies get equal hashes.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemTallyRsp tallyRsp = (ItemTallyRsp) o;
        if (!JceUtil.equals(this.iCode, tallyRsp.iCode) || !JceUtil.equals(this.sMessage, tallyRsp.sMessage) || !JceUtil.equals(this.lTimestamp, tallyRsp.lTimestamp) || !JceUtil.equals(this.vRecord, tallyRsp.vRecord)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.lTimestamp), JceUtil.hashCode(this.vRecord)});
    }

    /**
     * Each tag is optional. For tags 0 and 2 the current value is the fallback, so a fresh
     * instance keeps 0 when the tag is missing.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setICode(jceInputStream.read(this.iCode, 0, false));
        setSMessage(jceInputStream.readString(1, false));
        setLTimestamp(jceInputStream.read(this.lTimestamp, 2, false));
        if (cache_vRecord == null) {
            cache_vRecord = new ArrayList<>();
            cache_vRecord.add(new ItemTallyRecord());
        }
        // The raw cast is needed because the reader returns an untyped result.
        setVRecord((ArrayList) jceInputStream.read(cache_vRecord, 3, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used. The reply is stored as one JCE byte array, which CREATOR decodes back.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public static final Parcelable.Creator<ItemTallyRsp> CREATOR = new Parcelable.Creator<ItemTallyRsp>() {

        @Override // android.os.Parcelable.Creator
        public ItemTallyRsp createFromParcel(Parcel p) {
            byte[] vb = p.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(vb);
            ItemTallyRsp data = new ItemTallyRsp();
            data.readFrom(jis);
            return data;
        }

        @Override // android.os.Parcelable.Creator
        public ItemTallyRsp[] newArray(int p) {
            return new ItemTallyRsp[p];
        }
    };

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public int getICode() {
        return this.iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public void setLTimestamp(long lTimestamp) {
        this.lTimestamp = lTimestamp;
    }

    public long getLTimestamp() {
        return this.lTimestamp;
    }

    /**
     * Stores the list reference as given. readFrom also sets the list through this setter.
     */
    public void setVRecord(ArrayList<ItemTallyRecord> vRecord) {
        this.vRecord = vRecord;
    }

    public ArrayList<ItemTallyRecord> getVRecord() {
        return this.vRecord;
    }
}
