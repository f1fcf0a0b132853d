/*
 * Holds a room id, an integer type, an integer value and a string value, and converts them to and
 * from Jce tagged bytes. Android parceling reuses that byte form. Its tags run from 1 to 4 with no
 * tag 0, and writeTo and readFrom must keep the same numbering. The string defaults to empty
 * rather than null, so a default instance writes all four tags.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class NoticeRoomConfigChange extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<NoticeRoomConfigChange> CREATOR = new Parcelable.Creator<NoticeRoomConfigChange>() {
        public NoticeRoomConfigChange createFromParcel(Parcel parcel) {
            NoticeRoomConfigChange result = new NoticeRoomConfigChange();
            JceInputStream _is = new JceInputStream();
            _is.warp(parcel.createByteArray());
            result.readFrom(_is);
            return result;
        }

        public NoticeRoomConfigChange[] newArray(int size) {
            return new NoticeRoomConfigChange[size];
        }
    };
    public long lRoomId = 0;
    public int iType = 0;
    public int bValue = 0;
    /**
     * Starts as an empty string. Tag 4 is omitted on write only if a null is assigned through
     * setSValue or the constructor.
     */
    public String sValue = "";

    public NoticeRoomConfigChange() {
        this.setLRoomId(lRoomId);
        this.setIType(iType);
        this.setBValue(bValue);
        this.setSValue(sValue);
    }

    public NoticeRoomConfigChange(long lRoomId, int iType, int bValue, String sValue) {
        this.setLRoomId(lRoomId);
        this.setIType(iType);
        this.setBValue(bValue);
        this.setSValue(sValue);
    }

    public String className() {
        return "Nimo.NoticeRoomConfigChange";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.NoticeRoomConfigChange";
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public int getIType() {
        return this.iType;
    }

    public void setBValue(int bValue) {
        this.bValue = bValue;
    }

    public int getBValue() {
        return this.bValue;
    }

    public void setSValue(String sValue) {
        this.sValue = sValue;
    }

    public String getSValue() {
        return this.sValue;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            NoticeRoomConfigChange that = (NoticeRoomConfigChange) o;
            // Compares lRoomId, iType, bValue and then sValue, returning false at the first
            // mismatch. Only when the first three match does the string comparison decide.
            return !JceUtil.equals(this.lRoomId, that.lRoomId)?false:(!JceUtil.equals(this.iType, that.iType)?false:(!JceUtil.equals(this.bValue, that.bValue)?false:JceUtil.equals(this.sValue, that.sValue)));
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Uses the same four fields as equals. With field hashes h0 to h3 the result is 923521 +
        // 29791*h0 + 961*h1 + 31*h2 + h3, wrapping on int overflow.
        int[] __h = new int[]{JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.iType), JceUtil.hashCode(this.bValue), JceUtil.hashCode(this.sValue)};
        return Arrays.hashCode(__h);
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

    public void writeTo(JceOutputStream _os) {
        _os.write(this.lRoomId, 1);
        _os.write(this.iType, 2);
        _os.write(this.bValue, 3);
        // A null sValue is skipped, so tag 4 is absent from the bytes. The three numeric tags are
        // always written.
        if (null != this.sValue) {
            _os.write(this.sValue, 4);
        }

    }

    public void readFrom(JceInputStream _is) {
        this.setLRoomId(_is.read(this.lRoomId, 1, false));
        this.setIType(_is.read(this.iType, 2, false));
        this.setBValue(_is.read(this.bValue, 3, false));
        // The string is read with readString instead of the value-with-default form used for the
        // numbers, and its result replaces sValue directly.
        this.setSValue(_is.readString(4, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.iType, "iType");
        _ds.display(this.bValue, "bValue");
        _ds.display(this.sValue, "sValue");
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Wraps the Jce bytes in the parcel as a single byte array. CREATOR unwraps that array
        // with createByteArray before calling readFrom.
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }
}
