/*
 * Holds an update notice of a clump id string at tag 0 and a list of FamilyClumpSimpleInfo at tag
 * 1, encoded and decoded with JCE tags and wrapped into Parcels as the JCE byte array. Both fields
 * are objects, so writeTo writes neither when it is null, and readFrom relies on a static
 * one-element list to decode tag 1. equals and hashCode compare the id and the list.
 */
package com.calnorel.wup.familyclumpservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class RoomClumpListUpdateNotify extends JceStruct implements Cloneable, Parcelable {
    /**
     * Restores an instance from the byte array writeToParcel stored, decoding it with readFrom.
     */
    public static final Creator<RoomClumpListUpdateNotify> CREATOR = new Creator<RoomClumpListUpdateNotify>() {
        public RoomClumpListUpdateNotify createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            RoomClumpListUpdateNotify jceStruct = new RoomClumpListUpdateNotify();
            jceStruct.readFrom(jceInputStream);
            return jceStruct;
        }

        public RoomClumpListUpdateNotify[] newArray(int size) {
            return new RoomClumpListUpdateNotify[size];
        }
    };
    /**
     * Shared by all instances; it holds one default element so the stream can tell what type to
     * build for list entries, which erasure hides at run time.
     */
    static ArrayList<FamilyClumpSimpleInfo> cache_vInfo;
    public String sClumpId = "";
    public ArrayList<FamilyClumpSimpleInfo> vInfo = null;

    /**
     * Reapplies the initialisers, giving an empty id and a null list.
     */
    public RoomClumpListUpdateNotify() {
        setSClumpId(this.sClumpId);
        setVInfo(this.vInfo);
    }

    public RoomClumpListUpdateNotify(String clumpId, ArrayList<FamilyClumpSimpleInfo> infos) {
        setSClumpId(clumpId);
        setVInfo(infos);
    }

    public String className() {
        return "Nimo.RoomClumpListUpdateNotify";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void display(StringBuilder sb, int l) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, l);
        jceDisplayer.display(this.sClumpId, "sClumpId");
        jceDisplayer.display(this.vInfo, "vInfo");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            RoomClumpListUpdateNotify jceStruct = (RoomClumpListUpdateNotify) object;
            return JceUtil.equals(this.sClumpId, jceStruct.sClumpId) && JceUtil.equals(this.vInfo, jceStruct.vInfo);
        } else {
            return false;
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.familyclumpservant.RoomClumpListUpdateNotify";
    }

    public String getSClumpId() {
        return this.sClumpId;
    }

    public ArrayList<FamilyClumpSimpleInfo> getVInfo() {
        return this.vInfo;
    }

    @Override
    public int hashCode() {
        // Covers the same two fields as equals, so equal notices hash alike.
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.sClumpId), JceUtil.hashCode(this.vInfo) });
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is optional on read, so a stream without it does not fail here.
        setSClumpId(jceInputStream.readString(0, false));
        if (cache_vInfo == null) {
            cache_vInfo = new ArrayList<>();
            cache_vInfo.add(new FamilyClumpSimpleInfo());
        }
        // The raw cast turns the stream's result into the field's list type without a compile-time
        // check of the elements.
        setVInfo((ArrayList) jceInputStream.read(cache_vInfo, 1, false));
    }

    public void setSClumpId(String sClumpId) {
        this.sClumpId = sClumpId;
    }

    public void setVInfo(ArrayList<FamilyClumpSimpleInfo> vInfo) {
        this.vInfo = vInfo;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // With both fields null the notice writes no tags at all.
        if (this.sClumpId != null) {
            jceOutputStream.write(this.sClumpId, 0);
        }
        if (this.vInfo != null) {
            jceOutputStream.write(this.vInfo, 1);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
