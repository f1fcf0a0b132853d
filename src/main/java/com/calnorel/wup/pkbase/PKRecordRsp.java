/*
 * Pairs an integer result code with an optional PKRecord as a JCE response and carries both
 * through Android parcels. iCode always goes under tag 0; the record goes under tag 1 only when it
 * is non-null. readFrom reads the same tags in the same order and decodes the nested record using
 * a class-wide PKRecord template. Parcelling wraps this encoding in a single byte array.
 */
package com.calnorel.wup.pkbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PKRecordRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    /**
     * Stays null after default construction, so callers of getRecord must handle null.
     */
    public PKRecord record = null;

    public PKRecordRsp() {
        this.setICode(this.iCode);
        this.setRecord(this.record);
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
        ds.display(this.iCode, "iCode");
        ds.display(this.record, "record");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (this.getClass() != o.getClass()) {
            return false;
        } else {
            PKRecordRsp other = (PKRecordRsp)o;
            // The runtime class must be exactly PKRecordRsp, and then both the code and the nested
            // record must match.
            return JceUtil.equals(this.iCode, other.iCode) && JceUtil.equals(this.record, other.record);
        }
    }

    public int getICode() {
        return this.iCode;
    }

    public PKRecord getRecord() {
        return this.record;
    }

    public int hashCode() {
        int[] h = new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.record)};
        return Arrays.hashCode(h);
    }

    /**
     * The order mirrors writeTo: tag 0 first, then tag 1. cache_record is created once, on first
     * use, and is shared by all instances as the template for decoding the nested struct.
     */
    public void readFrom(JceInputStream _is) {
        this.setICode(_is.read(this.iCode, 0, false));
        if (cache_record == null) {
            cache_record = new PKRecord();
        }

        this.setRecord((PKRecord)_is.read(cache_record, 1, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setRecord(PKRecord record) {
        this.record = record;
    }

    /**
     * Because a null record is skipped, the encoding may hold only tag 0. readFrom accepts this
     * because it reads tag 1 with required set to false.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (this.record != null) {
            _os.write(this.record, 1);
        }

    }

    /**
     * Static and filled lazily by readFrom; nothing else in this class assigns it.
     */
    static PKRecord cache_record;

    public String className() {
        return "Nimo.PKRecordRsp";
    }

    public PKRecordRsp(int iCode, PKRecord record) {
        this.setICode(iCode);
        this.setRecord(record);
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.pkbase.PKRecordRsp";
    }

    /**
     * flags is unused. A nested record, when present, is encoded inside the same byte array as the
     * code.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Creator<PKRecordRsp> CREATOR = new Creator<PKRecordRsp>() {
        public PKRecordRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            PKRecordRsp rsp = new PKRecordRsp();
            rsp.readFrom(stream);
            return rsp;
        }

        public PKRecordRsp[] newArray(int size) {
            return new PKRecordRsp[size];
        }
    };
}
