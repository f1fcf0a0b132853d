/*
 * Holds one app-store area record (two names, a type string, an integer weight and a list of
 * ExtDetailInfo entries) and converts it to and from the JCE tagged binary format. writeTo and
 * readFrom use the same tags, 0 to 4, in field order. writeToParcel and CREATOR wrap that encoding
 * in a single Parcel byte array, so an Android Parcel round trip is one JCE encode followed by one
 * JCE decode. readFrom relies on the static cacheAreaExtList, which every instance shares.
 */
package com.dallevex.anchor.MidExtAppStore;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class AppStoreAreaInfo extends JceStruct implements Cloneable, Parcelable {

    public String areaName = "";
    public String areaInnerName = "";
    public String extTypeUa = "";
    public int weights = 0;
    /**
     * Null by default, so a struct built with the no-argument constructor writes no tag 4 until a
     * list is set.
     */
    public ArrayList<ExtDetailInfo> areaExtList = null;

    /**
     * Passes the field initializer values back through the setters, so a new instance keeps empty
     * strings, weights 0 and a null list.
     */
    public AppStoreAreaInfo() {

        this.setAreaName(areaName);
        this.setAreaInnerName(areaInnerName);
        this.setExtTypeUa(extTypeUa);
        this.setWeights(weights);
        this.setAreaExtList(areaExtList);
    }

    public AppStoreAreaInfo(String areaName, String areaInnerName, String extTypeUa, int weights, ArrayList<ExtDetailInfo> areaExtList) {
        this.setAreaName(areaName);
        this.setAreaInnerName(areaInnerName);
        this.setExtTypeUa(extTypeUa);
        this.setWeights(weights);
        this.setAreaExtList(areaExtList);
    }

    @Override
    public Object clone() {
        // Returns whatever super.clone produces, or null if that call throws
        // CloneNotSupportedException, because the exception is swallowed.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.areaName, "areaName");
        jceDisplayer.display(this.areaInnerName, "areaInnerName");
        jceDisplayer.display(this.extTypeUa, "extTypeUa");
        jceDisplayer.display(this.weights, "weights");
        jceDisplayer.display(this.areaExtList, "areaExtList");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class, so an instance of a subclass never equals an
        // AppStoreAreaInfo even when all five fields match.
        if (obj != null && getClass() == obj.getClass()) {
            AppStoreAreaInfo other = (AppStoreAreaInfo) obj;
            return JceUtil.equals(this.areaName, other.areaName) && JceUtil.equals(this.areaInnerName, other.areaInnerName) && JceUtil.equals(this.extTypeUa, other.extTypeUa) && JceUtil.equals(this.weights, other.weights) && JceUtil.equals(this.areaExtList, other.areaExtList);
        }
        return false;
    }

    public ArrayList<ExtDetailInfo> getAreaExtList() {
        return this.areaExtList;
    }

    public String getAreaInnerName() {
        return this.areaInnerName;
    }

    public String getAreaName() {
        return this.areaName;
    }

    public String getExtTypeUa() {
        return this.extTypeUa;
    }

    public int getWeights() {
        return this.weights;
    }

    public int hashCode() {
        // Hashes the same five fields that equals compares, so two equal structs always give equal
        // hash codes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.areaName), JceUtil.hashCode(this.areaInnerName), JceUtil.hashCode(this.extTypeUa), JceUtil.hashCode(this.weights), JceUtil.hashCode(this.areaExtList)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.setAreaName(jceInputStream.readString(0, false));

        this.setAreaInnerName(jceInputStream.readString(1, false));

        this.setExtTypeUa(jceInputStream.readString(2, false));

        this.setWeights(jceInputStream.read(this.weights, 3, false));

        // The first readFrom call builds this one-element list, and later calls from any instance
        // reuse it as the sample passed to read for tag 4.
        if (null == cacheAreaExtList) {
            cacheAreaExtList = new ArrayList<>();
            ExtDetailInfo tmp = new ExtDetailInfo();
            cacheAreaExtList.add(tmp);
        }
        // The raw ArrayList cast takes whatever read returns for tag 4 and stores it unchecked as
        // the area list.
        this.setAreaExtList((ArrayList) jceInputStream.read(cacheAreaExtList, 4, false));
    }

    public void setAreaExtList(ArrayList<ExtDetailInfo> areaExtList2) {
        this.areaExtList = areaExtList2;
    }

    public void setAreaInnerName(String areaInnerName2) {
        this.areaInnerName = areaInnerName2;
    }

    public void setAreaName(String areaName2) {
        this.areaName = areaName2;
    }

    public void setExtTypeUa(String extTypeUa2) {
        this.extTypeUa = extTypeUa2;
    }

    public void setWeights(int weights2) {
        this.weights = weights2;
    }

    public String fullClassName() {
        return "com.duowan.MidExtAppStore.AppStoreAreaInfo";
    }

    public String className() {
        return "MidExtAppStore.AppStoreAreaInfo";
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings and a null list are skipped rather than written, so their tags are absent
        // from the encoding.
        if (this.areaName != null) {
            jceOutputStream.write(this.areaName, 0);
        }
        if (this.areaInnerName != null) {
            jceOutputStream.write(this.areaInnerName, 1);
        }
        if (this.extTypeUa != null) {
            jceOutputStream.write(this.extTypeUa, 2);
        }
        // weights is a primitive, so tag 3 is written every time, even when its value is 0.
        jceOutputStream.write(this.weights, 3);
        if (this.areaExtList != null) {
            jceOutputStream.write(this.areaExtList, 4);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // The whole struct is encoded first and then written as one byte array, which
        // createFromParcel reads back with createByteArray.
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Static and package-private, so it is shared by every AppStoreAreaInfo and starts as null
     * until the first readFrom.
     */
    static ArrayList<ExtDetailInfo> cacheAreaExtList;

    public static final Parcelable.Creator<AppStoreAreaInfo> CREATOR = new Parcelable.Creator<AppStoreAreaInfo>() {
        public AppStoreAreaInfo createFromParcel(Parcel parcel) {
            // Rebuilds a fresh instance by wrapping the parcel's byte array in a JceInputStream
            // and decoding it with readFrom, mirroring writeToParcel step by step.
            byte bytes[] = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(bytes);
            AppStoreAreaInfo struct = new AppStoreAreaInfo();
            struct.readFrom(jis);
            return struct;
        }

        public AppStoreAreaInfo[] newArray(int size) {
            return new AppStoreAreaInfo[size];
        }
    };
}
