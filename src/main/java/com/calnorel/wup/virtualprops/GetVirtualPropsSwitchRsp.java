/*
 * Response struct carrying a result code at tag 0, an error message at tag 1 and an
 * integer-to-integer map at tag 2, encoded with JCE. Decoding the map needs a static one-entry
 * prototype map, built on the first readFrom and shared by all instances. writeTo always writes
 * the code and writes the other two fields only when they are non-null. Parceling wraps the same
 * JCE bytes in one byte array, which CREATOR decodes again through readFrom.
 */
package com.calnorel.wup.virtualprops;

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

public class GetVirtualPropsSwitchRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by every instance once created. readFrom passes it only as the decode template for
     * tag 2.
     */
    static Map<Integer, Integer> cache_mStatus;
    public int iCode = 0;
    public String sErrMsg = "";
    public Map<Integer, Integer> mStatus = null;

    /**
     * Starts with code zero, an empty message and a null map.
     */
    public GetVirtualPropsSwitchRsp() {
        setICode(iCode);
        setSErrMsg(sErrMsg);
        setMStatus(mStatus);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public int describeContents() {
        return 0;
    }

    public void display( StringBuilder paramStringBuilder, int level) {
        JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, level);
        localJceDisplayer.display(this.iCode, "iCode");
        localJceDisplayer.display(this.sErrMsg, "sErrMsg");
        localJceDisplayer.display(this.mStatus, "mStatus");
    }

    public boolean equals( Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        if ((paramObject == null) || (getClass() != paramObject.getClass())) {
            return false;
        }
        GetVirtualPropsSwitchRsp localGetVirtualPropsSwitchRsp = (GetVirtualPropsSwitchRsp) paramObject;
        // All three fields must match through JceUtil. hashCode combines the same three fields.
        return (JceUtil.equals(this.iCode, localGetVirtualPropsSwitchRsp.iCode)) && (JceUtil.equals(this.sErrMsg, localGetVirtualPropsSwitchRsp.sErrMsg)) && (JceUtil.equals(this.mStatus, localGetVirtualPropsSwitchRsp.mStatus));
    }





    public int getICode() {
        return this.iCode;
    }

    public Map<Integer, Integer> getMStatus() {
        return this.mStatus;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.mStatus)});
    }

    public void readFrom( JceInputStream paramJceInputStream) {
        // Tags are read in the same order writeTo writes them. The current iCode is the default
        // when tag 0 is absent.
        setICode(paramJceInputStream.read(this.iCode, 0, false));
        setSErrMsg(paramJceInputStream.readString(1, false));
        if (cache_mStatus == null) {
            // the prototype entry tells the stream which key and value types to decode
            cache_mStatus = new HashMap();
            Integer localInteger = Integer.valueOf(0);
            cache_mStatus.put(localInteger, localInteger);
        }
        // The raw cast returns whatever map the stream built. Because required is false, an absent
        // tag does not fail the decode.
        setMStatus((Map) paramJceInputStream.read(cache_mStatus, 2, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setMStatus(Map<Integer, Integer> mStatus) {
        this.mStatus = mStatus;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public void writeTo( JceOutputStream paramJceOutputStream) {
        // The code is written unconditionally, so even a default response carries tag 0.
        paramJceOutputStream.write(this.iCode, 0);
        if (this.sErrMsg != null) {
            paramJceOutputStream.write(this.sErrMsg, 1);
        }
        // A null map is left out of the stream, and readFrom tolerates its absence.
        if (this.mStatus != null) {
            paramJceOutputStream.write(this.mStatus, 2);
        }
    }

    public void writeToParcel(Parcel paramParcel, int flags) {
        JceOutputStream localJceOutputStream = new JceOutputStream();
        writeTo(localJceOutputStream);
        paramParcel.writeByteArray(localJceOutputStream.toByteArray());
    }

    public static final Creator<GetVirtualPropsSwitchRsp> CREATOR = new Creator<GetVirtualPropsSwitchRsp>()
    {
        public GetVirtualPropsSwitchRsp createFromParcel( Parcel paramAnonymousParcel)
        {
            // Decodes the byte array produced by writeToParcel into a new response.
            byte[] arrayOfByte = paramAnonymousParcel.createByteArray();
            JceInputStream localJceInputStream = new JceInputStream();
            localJceInputStream.warp(arrayOfByte);
            GetVirtualPropsSwitchRsp localGetVirtualPropsSwitchRsp = new GetVirtualPropsSwitchRsp();
            localGetVirtualPropsSwitchRsp.readFrom(localJceInputStream);
            return localGetVirtualPropsSwitchRsp;
        }

        public GetVirtualPropsSwitchRsp[] newArray(int paramAnonymousInt)
        {
            return new GetVirtualPropsSwitchRsp[paramAnonymousInt];
        }
    };

    /**
     * Keeps the given map by reference, without copying it.
     */
    public GetVirtualPropsSwitchRsp(int iCode, String sErrMsg, Map<Integer, Integer> mStatus)
    {
        setICode(iCode);
        setSErrMsg(sErrMsg);
        setMStatus(mStatus);
    }

    /**
     * Protocol-qualified struct name. fullClassName gives the Java class name.
     */
    public String className()
    {
        return "Nimo.GetVirtualPropsSwitchRsp";
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.virtualprops.GetVirtualPropsSwitchRsp";
    }
}
