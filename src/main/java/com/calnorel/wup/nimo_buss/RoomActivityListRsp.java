/*
 * Wraps one map from integer keys to lists of ActivityPosition entries and encodes it as JCE tag
 * 0, optional on both read and write. Parcel transport stores the JCE bytes as a single byte
 * array, and CREATOR rebuilds the object through readFrom, so both paths share one wire layout.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class RoomActivityListRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Key and value template for decoding tag 0, created on the first readFrom and shared by all
     * instances.
     */
    static Map<Integer, ArrayList<ActivityPosition>> cache_positionListMap;
    public static final Creator<RoomActivityListRsp> CREATOR = new Creator<RoomActivityListRsp>() {
        public RoomActivityListRsp[] newArray(int size) {
            return new RoomActivityListRsp[size];
        }

        public RoomActivityListRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            RoomActivityListRsp roomActivityListRsp = new RoomActivityListRsp();
            roomActivityListRsp.readFrom(jceInputStream);
            return roomActivityListRsp;
        }
    };
    public Map<Integer, ArrayList<ActivityPosition>> positionListMap = null;

    /**
     * Leaves the map null, so writeTo then emits nothing at all.
     */
    public RoomActivityListRsp() {
        setPositionListMap(this.positionListMap);
    }

    /**
     * The map is kept by reference, so later changes the caller makes to it show up in this
     * response.
     */
    public RoomActivityListRsp(Map<Integer, ArrayList<ActivityPosition>> positionListMap) {
        setPositionListMap(positionListMap);
    }

    public String className() {
        return "NimoBuss.RoomActivityListRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.RoomActivityListRsp";
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder stringBuilder, int level) {
        new JceDisplayer(stringBuilder, level).display(this.positionListMap, "positionListMap");
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Equality and hashCode both rest only on the map, compared through JceUtil.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return JceUtil.equals(this.positionListMap, ((RoomActivityListRsp) obj).positionListMap);
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.positionListMap)});
    }

    public Map<Integer, ArrayList<ActivityPosition>> getPositionListMap() {
        return this.positionListMap;
    }

    public void setPositionListMap(Map<Integer, ArrayList<ActivityPosition>> positionListMap) {
        this.positionListMap = positionListMap;
    }

    public void readFrom(JceInputStream jceInputStream) {
        // A map with key 0 and a one-element ActivityPosition list describes the nested key and
        // value types to the reader; the entries are only type markers.
        if (cache_positionListMap == null) {
            cache_positionListMap = new HashMap();
            Integer key = Integer.valueOf(0);
            ArrayList arrayList = new ArrayList();
            arrayList.add(new ActivityPosition());
            cache_positionListMap.put(key, arrayList);
        }
        setPositionListMap((Map) jceInputStream.read(cache_positionListMap, 0, false));
    }

    /**
     * A null map writes no bytes at all, leaving tag 0 absent.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.positionListMap != null) {
            jceOutputStream.write(this.positionListMap, 0);
        }
    }

    /**
     * Encodes through writeTo and stores the result as one byte array; flags is not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
