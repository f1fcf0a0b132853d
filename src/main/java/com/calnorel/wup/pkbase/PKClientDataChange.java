/*
 * Carries lRoomID, a String-to-String map and lApplyUID as JCE tags 0, 1 and 2, and travels as a
 * Parcelable holding those JCE bytes. readFrom depends on a shared sample map to tell the stream
 * which key and value types tag 1 holds. writeTo leaves tag 1 out when the map is null.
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
import java.util.HashMap;
import java.util.Map;

public class PKClientDataChange extends JceStruct
        implements Cloneable, Parcelable {

    /**
     * The setters reapply the defaults from the field initializers: both longs 0 and mClientData
     * null.
     */
    public PKClientDataChange() {
        setLRoomID(this.lRoomID);
        setMClientData(this.mClientData);
        setLApplyUID(this.lApplyUID);
    }

    /**
     * The map is stored by reference, so later changes to the caller's map show through this
     * object.
     */
    public PKClientDataChange(long lRoomID, Map<String, String> mClientData, long lApplyUID) {
        setLRoomID(lRoomID);
        setMClientData(mClientData);
        setLApplyUID(lApplyUID);
    }

    public long   lRoomID     = 0L;
    public Map<String, String> mClientData = null;
    public long   lApplyUID   = 0L;

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lRoomID, "lRoomID");
        _ds.display(this.mClientData, "mClientData");
        _ds.display(this.lApplyUID, "lApplyUID");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PKClientDataChange other = (PKClientDataChange)o;

        return ((JceUtil.equals(this.lRoomID, other.lRoomID)) && (JceUtil.equals(this.mClientData, other.mClientData)) && (JceUtil.equals(this.lApplyUID, other.lApplyUID)));
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public long getLApplyUID() {
        return this.lApplyUID;
    }

    public long getLRoomID() {
        return this.lRoomID;
    }

    public Map<String, String> getMClientData() {
        return this.mClientData;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.lRoomID),
                JceUtil.hashCode(this.mClientData),
                JceUtil.hashCode(this.lApplyUID)});
    }

    /**
     * Static and filled lazily; every PKClientDataChange shares this map as the sample for tag 1,
     * and the shown code adds its one entry only when creating it.
     */
    static Map<String, String> cachedClientData;

    public void readFrom(JceInputStream _is) {
        setLRoomID(_is.read(this.lRoomID, 0, false));
        if (cachedClientData == null) {
            // Sample entry tells the stream the map's key and value types
            cachedClientData = new HashMap<>();
            cachedClientData.put("", "");
        }
        // The value returned for tag 1 is what gets stored; the raw Map cast adapts the stream's
        // untyped result to the setter.
        setMClientData((Map)_is.read(cachedClientData, 1, false));
        // Tag 2 is read after the map; an absent tag keeps the current lApplyUID, which is 0 on a
        // fresh instance.
        setLApplyUID(_is.read(this.lApplyUID, 2, false));
    }

    public void setLApplyUID(long lApplyUID) {
        this.lApplyUID = lApplyUID;
    }

    public void setLRoomID(long lRoomID) {
        this.lRoomID = lRoomID;
    }

    public void setMClientData(Map<String, String> mClientData) {
        this.mClientData = mClientData;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.lRoomID, 0);
        // A null map writes no tag 1, while an empty map is still written under tag 1.
        if (this.mClientData != null)
            _os.write(this.mClientData, 1);
        _os.write(this.lApplyUID, 2);
    }

    /**
     * Decodes the byte array stored by writeToParcel into a new instance; the array must be the
     * JCE output of writeTo.
     */
    public static final Creator<PKClientDataChange> CREATOR = new Creator<PKClientDataChange>() {
        public PKClientDataChange createFromParcel(Parcel source) {
            byte[] mData = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(mData);
            PKClientDataChange result = new PKClientDataChange();
            result.readFrom(_is);
            return result;
        }

        public PKClientDataChange[] newArray(int size) {
            return new PKClientDataChange[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * The whole struct becomes one byte array, so createFromParcel must read exactly one byte
     * array back.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);

        dest.writeByteArray(_os.toByteArray());
    }
    public String className() {
        return "Nimo.PKClientDataChange";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.PKClientDataChange";
    }
}
