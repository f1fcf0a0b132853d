/*
 * Holds a response of an int code at tag 0, an error message string at tag 1 and a list of
 * FamilyClumpSimpleInfo at tag 2, encoded and decoded with JCE tags and carried in Parcels as the
 * JCE byte array. readFrom reads the tags in the order writeTo writes them, and a static
 * one-element list, built on the first read, tells the stream what element type tag 2 holds.
 * equals and hashCode use all three fields.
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

public class GetRoomFamilyClumpInfoListRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<GetRoomFamilyClumpInfoListRsp> CREATOR = new Creator<GetRoomFamilyClumpInfoListRsp>() {
        public GetRoomFamilyClumpInfoListRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GetRoomFamilyClumpInfoListRsp jceStruct = new GetRoomFamilyClumpInfoListRsp();
            jceStruct.readFrom(jceInputStream);
            return jceStruct;
        }

        public GetRoomFamilyClumpInfoListRsp[] newArray(int size) {
            return new GetRoomFamilyClumpInfoListRsp[size];
        }
    };
    /**
     * Shared across instances and filled with a single default FamilyClumpSimpleInfo; readFrom
     * passes it to the stream as the element template for tag 2.
     */
    static ArrayList<FamilyClumpSimpleInfo> cache_vInfo;
    public int iCode = 0;
    public String sErrMsg = "";
    public ArrayList<FamilyClumpSimpleInfo> vInfo = null;

    /**
     * Reassigns the initialisers, so a new response has code 0, an empty message and a null list.
     */
    public GetRoomFamilyClumpInfoListRsp() {
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
        setVInfo(this.vInfo);
    }

    public GetRoomFamilyClumpInfoListRsp(int code, String msg, ArrayList<FamilyClumpSimpleInfo> infos) {
        setICode(code);
        setSErrMsg(msg);
        setVInfo(infos);
    }

    public String className() {
        return "Nimo.GetRoomFamilyClumpInfoListRsp";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void display(StringBuilder sb, int l) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, l);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.sErrMsg, "sErrMsg");
        jceDisplayer.display(this.vInfo, "vInfo");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            GetRoomFamilyClumpInfoListRsp jceStruct = (GetRoomFamilyClumpInfoListRsp) object;
            return JceUtil.equals(this.iCode, jceStruct.iCode) && JceUtil.equals(this.sErrMsg, jceStruct.sErrMsg)
                    && JceUtil.equals(this.vInfo, jceStruct.vInfo);
        } else {
            return false;
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.familyclumpservant.GetRoomFamilyClumpInfoListRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public ArrayList<FamilyClumpSimpleInfo> getVInfo() {
        return this.vInfo;
    }

    @Override
    public int hashCode() {
        return Arrays
                .hashCode(new int[] { JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.vInfo) });
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags are optional on read; when tag 0 is absent the value handed to the stream is the
        // current field value.
        setICode(jceInputStream.read(this.iCode, 0, false));
        setSErrMsg(jceInputStream.readString(1, false));
        if (cache_vInfo == null) {
            // Built once and kept; the list needs one element so the reader can learn the element
            // type, because generic type arguments are erased at run time.
            cache_vInfo = new ArrayList<>();
            cache_vInfo.add(new FamilyClumpSimpleInfo());
        }
        // The raw ArrayList cast is unchecked; the element type comes from the template list
        // above.
        setVInfo((ArrayList) jceInputStream.read(cache_vInfo, 2, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public void setVInfo(ArrayList<FamilyClumpSimpleInfo> vInfo) {
        this.vInfo = vInfo;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The code is always written, even at 0, while a null message or list is skipped, so an
        // empty list is still written but a null one is not.
        jceOutputStream.write(this.iCode, 0);
        if (this.sErrMsg != null) {
            jceOutputStream.write(this.sErrMsg, 1);
        }
        if (this.vInfo != null) {
            jceOutputStream.write(this.vInfo, 2);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
