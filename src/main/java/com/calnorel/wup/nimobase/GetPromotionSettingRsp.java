/*
 * Holds a response made of a result code at JCE tag 0 and a list of promotion settings at tag 1.
 * It also crosses Android Parcels by packing that JCE encoding into a byte array. readFrom decodes
 * the list using a static one-element list as a type template, and writeTo leaves the list out
 * when it is null. CREATOR and writeToParcel both route through these two methods, so tags and
 * types must match on both sides.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.entranceconfigservant.PromotionSetting;

import java.util.ArrayList;
import java.util.Arrays;

public class GetPromotionSettingRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<GetPromotionSettingRsp> CREATOR = new Creator<GetPromotionSettingRsp>() {
        public GetPromotionSettingRsp createFromParcel(Parcel parcel) {
            JceInputStream jceStream = new JceInputStream();
            jceStream.warp(parcel.createByteArray());
            GetPromotionSettingRsp rsp = new GetPromotionSettingRsp();
            rsp.readFrom(jceStream);
            return rsp;
        }

        public GetPromotionSettingRsp[] newArray(int size) {
            return new GetPromotionSettingRsp[size];
        }
    };
    /**
     * The single PromotionSetting in this static list tells the JCE reader the element type at tag
     * 1. The list is shared by all instances and is filled on the first readFrom that finds it
     * null.
     */
    static ArrayList<PromotionSetting> cache_vPromotions;
    public int iCode = 0;
    public ArrayList<PromotionSetting> vPromotions = null;

    public Object clone() {
        try {
            return (GetPromotionSettingRsp) super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public String className() {
        return "Nimo.GetPromotionSettingRsp";
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.vPromotions, "vPromotions");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetPromotionSettingRsp rsp = (GetPromotionSettingRsp) obj;
        if (!(JceUtil.equals(this.iCode, rsp.iCode) && JceUtil.equals(this.vPromotions, rsp.vPromotions))) {
            return false;
        }
        return true;
    }

    public String fullClassName() {
        return "com.duowan.NimoStreamer.GetPromotionSettingRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public ArrayList<PromotionSetting> getVPromotions() {
        return this.vPromotions;
    }

    public int hashCode() {
        // Hashes iCode and vPromotions, the same pair equals compares, keeping the two methods
        // consistent.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.vPromotions)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        setICode(jceInputStream.read(this.iCode, 0, false));
        if (cache_vPromotions == null) {
            cache_vPromotions = new ArrayList<>();
            cache_vPromotions.add(new PromotionSetting());
        }
        // The cast to a raw ArrayList is needed because this read returns Object. The tag is not
        // required.
        setVPromotions((ArrayList) jceInputStream.read((Object) cache_vPromotions, 1, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setVPromotions(ArrayList<PromotionSetting> vPromotions) {
        this.vPromotions = vPromotions;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        // Only a null list is skipped; an empty list is still written. For example, iCode = 3 with
        // vPromotions = null encodes tag 0 alone.
        if (this.vPromotions != null) {
            jceOutputStream.write(this.vPromotions, 1);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceStream = new JceOutputStream();
        writeTo(jceStream);
        parcel.writeByteArray(jceStream.toByteArray());
    }

    /**
     * Passes each default back through its setter, giving iCode 0 and a null list.
     */
    public GetPromotionSettingRsp() {
        setICode(this.iCode);
        setVPromotions(this.vPromotions);
    }

    public GetPromotionSettingRsp(int iCode, ArrayList<PromotionSetting> vPromotions) {
        setICode(iCode);
        setVPromotions(vPromotions);
    }

    public int describeContents() {
        return 0;
    }
}
