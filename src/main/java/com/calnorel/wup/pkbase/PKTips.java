/*
 * Carries a room identifier and a String-to-String map, converting them to and from JCE tags 0 and
 * 1. Through those same methods it also converts them to Android parcels as a single byte array. A
 * static map template shared by all instances tells the stream reader the map's types.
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

public class PKTips extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<PKTips> CREATOR = new Creator<PKTips>() {
        // Restores the object by wrapping the parcel's byte array in a JCE input stream and
        // running readFrom on a default instance. An absent tag 0 therefore leaves lRoomID at 0.
        public PKTips createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            PKTips pKTips = new PKTips();
            pKTips.readFrom(jceInputStream);
            return pKTips;
        }

        public PKTips[] newArray(int size) {
            return new PKTips[size];
        }
    };
    /**
     * Given one placeholder pair on the first readFrom, so the reader can infer String keys and
     * values from it. The field is shared by every instance.
     */
    static Map<String, String> cache_mTips = null;
    public long lRoomID = 0;
    public Map<String, String> mTips = null;

    public PKTips() {
        setLRoomID(this.lRoomID);
        setMTips(this.mTips);
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.lRoomID, "lRoomID");
        jceDisplayer.display(this.mTips, "mTips");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PKTips pKTips = (PKTips) obj;
        if (JceUtil.equals(this.lRoomID, pKTips.lRoomID) && JceUtil.equals(this.mTips, pKTips.mTips)) {
            return true;
        }
        return false;
    }

    public long getLRoomID() {
        return this.lRoomID;
    }

    public Map<String, String> getMTips() {
        return this.mTips;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomID), JceUtil.hashCode(this.mTips)});
    }

    /**
     * Both tags are optional. An absent tag 0 keeps the current lRoomID as the fallback, so a new
     * instance keeps 0.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setLRoomID(jceInputStream.read(this.lRoomID, 0, false));
        if (cache_mTips == null) {
            cache_mTips = new HashMap();
            cache_mTips.put("", "");
        }
        setMTips((Map) jceInputStream.read(cache_mTips, 1, false));
    }

    public void setLRoomID(long lRoomID) {
        this.lRoomID = lRoomID;
    }

    public void setMTips(Map<String, String> mTips) {
        this.mTips = mTips;
    }

    /**
     * lRoomID is always written. mTips is written only when non-null, so a null map reaches the
     * reader as an absent tag 1.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lRoomID, 0);
        if (this.mTips != null) {
            jceOutputStream.write(this.mTips, 1);
        }
    }

    /**
     * Returns null rather than throwing if super.clone raises CloneNotSupportedException.
     */
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    public PKTips(long lRoomID, Map<String, String> mTips) {
        setLRoomID(lRoomID);
        setMTips(mTips);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Stores the writeTo output as one byte array, the layout that CREATOR expects to read back.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public String className() {
        return "Nimo.PKTips";
    }

    public String fullClassName() {
        return "com.calnorel.wup.pkbase.PKTips";
    }
}
