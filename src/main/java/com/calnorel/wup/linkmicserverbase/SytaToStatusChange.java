/*
 * Describes a status change as a JCE struct: a 64-bit room id, two integer codes and a map of
 * string pairs, at tags 0 to 3. writeTo and readFrom walk those tags in ascending order.
 * writeToParcel and CREATOR carry the same JCE bytes through an Android Parcel. The map prototype
 * cache_mpClientData is static, shared by every instance, and built on the first readFrom.
 */
package com.calnorel.wup.linkmicserverbase;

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

/**
 * Wire struct with lRoomID (64-bit) at tag 0, iSytaToType at 1, iStatus at 2 and the string map
 * mpClientData at 3. Tags must match the peer and stay in ascending order in both readFrom and
 * writeTo.
 */
public class SytaToStatusChange extends JceStruct implements Cloneable, Parcelable {
    /* Prototype map handed to the stream when reading tag 3 */
    static Map<String, String> cache_mpClientData;
    public int iSytaToType;
    public int iStatus;
    /**
     * Held as a long and passed to the long overloads of the stream's read and write at tag 0.
     */
    public long lRoomID;
    /**
     * Null by default, and writeTo leaves tag 3 out while it stays null.
     */
    public Map<String, String> mpClientData;

    /**
     * Sets a zero room id, zero codes and a null map, then routes each value through its setter.
     */
    public SytaToStatusChange() {
        this.lRoomID = 0;
        this.iSytaToType = 0;
        this.iStatus = 0;
        this.mpClientData = null;
        setLRoomID(this.lRoomID);
        setISytaToType(this.iSytaToType);
        setIStatus(this.iStatus);
        setMpClientData(this.mpClientData);
    }

    public String className() {
        return "Nimo.SytaToStatusChange";
    }

    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.SytaToStatusChange";
    }

    /**
     * The argument values replace the defaults through the setters. The map is stored as the
     * caller's reference.
     */
    public SytaToStatusChange(long lRoomID, int iSytaToType, int iStatus, Map<String, String> mpClientData) {
        this.lRoomID = 0;
        this.iSytaToType = 0;
        this.iStatus = 0;
        this.mpClientData = null;
        setLRoomID(lRoomID);
        setISytaToType(iSytaToType);
        setIStatus(iStatus);
        setMpClientData(mpClientData);
    }

    /**
     * Object.clone makes a shallow copy, so the clone and the original share the same client-data
     * map.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SytaToStatusChange sytaToStatusChange = (SytaToStatusChange) obj;
        if (!JceUtil.equals(this.lRoomID, sytaToStatusChange.lRoomID) || !JceUtil.equals(this.iSytaToType, sytaToStatusChange.iSytaToType) || !JceUtil.equals(this.iStatus, sytaToStatusChange.iStatus) || !JceUtil.equals(this.mpClientData, sytaToStatusChange.mpClientData)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // lRoomID is folded into the int array through JceUtil.hashCode, so equal room ids give
        // equal hashes, as equals requires.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomID), JceUtil.hashCode(this.iSytaToType), JceUtil.hashCode(this.iStatus), JceUtil.hashCode(this.mpClientData)});
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lRoomID, "lRoomID");
        jceDisplayer.display(this.iSytaToType, "iSytaToType");
        jceDisplayer.display(this.iStatus, "iStatus");
        jceDisplayer.display(this.mpClientData, "mpClientData");
    }

    public static final Parcelable.Creator<SytaToStatusChange> CREATOR = new Parcelable.Creator<SytaToStatusChange>() {
        public SytaToStatusChange createFromParcel(Parcel parcel) {
            // Takes back the byte array that writeToParcel stored and decodes it with readFrom
            // into a fresh default instance.
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            SytaToStatusChange sytaToStatusChange = new SytaToStatusChange();
            sytaToStatusChange.readFrom(jceInputStream);
            return sytaToStatusChange;
        }

        public SytaToStatusChange[] newArray(int size) {
            return new SytaToStatusChange[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public long getLRoomID() {
        return this.lRoomID;
    }

    public void setLRoomID(long lRoomID) {
        this.lRoomID = lRoomID;
    }

    public int getISytaToType() {
        return this.iSytaToType;
    }

    public void setISytaToType(int iSytaToType) {
        this.iSytaToType = iSytaToType;
    }

    public int getIStatus() {
        return this.iStatus;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public Map<String, String> getMpClientData() {
        return this.mpClientData;
    }

    public void setMpClientData(Map<String, String> mpClientData) {
        this.mpClientData = mpClientData;
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The three scalars are read in ascending tag order 0, 1, 2, matching writeTo, and only
        // then is the map prototype prepared for tag 3. Each scalar read passes the current value
        // as the fallback for an absent optional tag.
        setLRoomID(jceInputStream.read(this.lRoomID, 0, false));
        setISytaToType(jceInputStream.read(this.iSytaToType, 1, false));
        setIStatus(jceInputStream.read(this.iStatus, 2, false));
        if (cache_mpClientData == null) {
            // Built once and shared by all instances. The single entry pairs two strings only to
            // show the stream the key and value types of the map.
            cache_mpClientData = new HashMap<>();
            cache_mpClientData.put("", "");
        }
        // The decoded map from tag 3 replaces mpClientData. The tag is read as optional, so its
        // absence is not an error.
        setMpClientData((Map) jceInputStream.read((Object) cache_mpClientData, 3, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lRoomID, 0);
        jceOutputStream.write(this.iSytaToType, 1);
        jceOutputStream.write(this.iStatus, 2);
        Map<String, String> map = this.mpClientData;
        // A null map is skipped, leaving tag 3 absent, while the three scalars before it are
        // always written.
        if (map != null) {
            jceOutputStream.write(map, 3);
        }
    }
}
