/*
 * Holds six values of a box notice and converts them between the Jce tagged binary form and
 * Android Parcels. writeTo encodes each field under a fixed tag from 0 to 5, and readFrom decodes
 * the same tags back through the setters. The Parcel path wraps those two methods, so a parcel
 * carries one Jce byte array rather than separate fields. equals and hashCode both cover all six
 * fields, and display prints each one by name into a StringBuilder.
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

public class SpecialBoxNotice extends JceStruct implements Cloneable, Parcelable {
    public int iStatus = 0;
    public int iBoxId = 0;
    public String sIcon = "";
    public String sName = "";
    public long lRoomId = 0L;
    public int iType = 0;

    /**
     * Passes each field's own initializer value back through its setter, so a new instance starts
     * with zeros and empty strings. createFromParcel starts from this state before decoding.
     */
    public SpecialBoxNotice() {
        this.setIStatus(this.iStatus);
        this.setIBoxId(this.iBoxId);
        this.setSIcon(this.sIcon);
        this.setSName(this.sName);
        this.setLRoomId(this.lRoomId);
        this.setIType(this.iType);
    }

    /**
     * Stores the arguments exactly as given. A null sIcon or sName is kept here and later left out
     * by writeTo.
     */
    public SpecialBoxNotice(int iStatus, int iBoxId, String sIcon, String sName, long lRoomId, int iType) {
        this.setIStatus(iStatus);
        this.setIBoxId(iBoxId);
        this.setSIcon(sIcon);
        this.setSName(sName);
        this.setLRoomId(lRoomId);
        this.setIType(iType);
    }

    public String className() {
        return "Nimo.SpecialBoxNotice";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.SpecialBoxNotice";
    }

    /**
     * Makes a shallow copy through super.clone, so both String fields are shared with the
     * original. Returns null if super.clone throws CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
            return o;
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iStatus, "iStatus");
        _ds.display(this.iBoxId, "iBoxId");
        _ds.display(this.sIcon, "sIcon");
        _ds.display(this.sName, "sName");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.iType, "iType");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (this.getClass() != o.getClass()) {
            return false;
        } else {
            SpecialBoxNotice t = (SpecialBoxNotice)o;
            // Compares fields in tag order and stops at the first mismatch. Because of the
            // getClass check above, a subclass instance never equals a plain SpecialBoxNotice.
            return !JceUtil.equals(this.iStatus, t.iStatus)?false:(!JceUtil.equals(this.iBoxId, t.iBoxId)?false:(!JceUtil.equals(this.sIcon, t.sIcon)?false:(!JceUtil.equals(this.sName, t.sName)?false:(!JceUtil.equals(this.lRoomId, t.lRoomId)?false:JceUtil.equals(this.iType, t.iType)))));
        }
    }

    public int hashCode() {
        // Hashes the same six fields that equals compares, in the same order, and folds the
        // results with Arrays.hashCode.
        int[] temp = new int[]{JceUtil.hashCode(this.iStatus), JceUtil.hashCode(this.iBoxId), JceUtil.hashCode(this.sIcon), JceUtil.hashCode(this.sName), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.iType)};
        return Arrays.hashCode(temp);
    }

    /**
     * Tag numbers must match writeTo one for one; for example, tag 4 is lRoomId on both sides.
     * Every tag is read as optional, and each numeric read is given the field's current value
     * along with its tag.
     */
    public void readFrom(JceInputStream _is) {
        this.setIStatus(_is.read(this.iStatus, 0, false));
        this.setIBoxId(_is.read(this.iBoxId, 1, false));
        this.setSIcon(_is.readString(2, false));
        this.setSName(_is.readString(3, false));
        this.setLRoomId(_is.read(this.lRoomId, 4, false));
        this.setIType(_is.read(this.iType, 5, false));
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.iStatus, 0);
        _os.write(this.iBoxId, 1);
        // Null strings are skipped, so their tag is simply absent from the output. The numeric
        // fields are always written.
        if (null != this.sIcon) {
            _os.write(this.sIcon, 2);
        }

        if (null != this.sName) {
            _os.write(this.sName, 3);
        }

        _os.write(this.lRoomId, 4);
        _os.write(this.iType, 5);
    }

    public int getIStatus() {
        return this.iStatus;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public int getIBoxId() {
        return this.iBoxId;
    }

    public void setIBoxId(int iBoxId) {
        this.iBoxId = iBoxId;
    }

    public String getSIcon() {
        return this.sIcon;
    }

    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    public String getSName() {
        return this.sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public int getIType() {
        return this.iType;
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    /**
     * Returning 0 tells Android that the parcel holds no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole struct with writeTo and writes it as a single byte array, which is the
     * layout createFromParcel reads back. The flags argument is not used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream outputstream = new JceOutputStream();
        this.writeTo(outputstream);
        dest.writeByteArray(outputstream.toByteArray());
    }

    public static final Creator<SpecialBoxNotice> CREATOR = new Creator<SpecialBoxNotice>() {
        public SpecialBoxNotice createFromParcel(Parcel in) {
            // Reads back the one byte array written by writeToParcel. It wraps the bytes in a
            // JceInputStream and decodes them into a freshly constructed instance through
            // readFrom.
            byte[] dsadsadsad = in.createByteArray();
            JceInputStream inputstream = new JceInputStream();
            inputstream.warp(dsadsadsad);
            SpecialBoxNotice fromclient = new SpecialBoxNotice();
            fromclient.readFrom(inputstream);
            return fromclient;
        }

        public SpecialBoxNotice[] newArray(int size) {
            return new SpecialBoxNotice[size];
        }
    };
}
