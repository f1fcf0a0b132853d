/*
 * Wraps a list of gifts as a single-field Jce struct under tag 0, and carries it across Android
 * parcels as one encoded byte array. The list reader is given a one-element template list so it
 * learns that elements are PMGift structs.
 */
package com.calnorel.wup.pickmestruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class PMGiftInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template for decoding tag 0, holding one default PMGift so the reader knows the element
     * type; built on the first readFrom and shared by all instances.
     */
    static ArrayList<PMGift> cache_vPMGift;

    //礼物列表
    public ArrayList<PMGift> vPMGift;

    public static final Creator<PMGiftInfo> CREATOR = new Creator<PMGiftInfo>() {
        public PMGiftInfo createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            PMGiftInfo giftInfo = new PMGiftInfo();
            giftInfo.readFrom(jceInputStream);
            return giftInfo;
        }

        public PMGiftInfo[] newArray(int size) {
            return new PMGiftInfo[size];
        }
    };

    public void writeToParcel(Parcel parcel, int flag) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public PMGiftInfo() {
        this.vPMGift = null;

        setVPMGift(this.vPMGift);
    }

    public PMGiftInfo(ArrayList<PMGift> vPMGift) {
        this.vPMGift = vPMGift;

        setVPMGift(this.vPMGift);
    }

    public String className() {
        return "Nimo.PMGiftInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.pickmestruct.PMGiftInfo";
    }

    public ArrayList<PMGift> getVPMGift() {
        return this.vPMGift;
    }

    /**
     * A stream without tag 0 does not throw here, since the read is not required.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_vPMGift == null) {
            cache_vPMGift = new ArrayList();
            PMGift gift = new PMGift();
            cache_vPMGift.add(gift);
        }
        setVPMGift((ArrayList) jceInputStream.read(cache_vPMGift, 0, false));
    }

    public void setVPMGift(ArrayList<PMGift> vPMGift) {
        this.vPMGift = vPMGift;
    }

    /**
     * A null list is skipped, so a holder built with the no-argument constructor encodes to no
     * fields at all; an empty but non-null list is still written.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vPMGift != null) {
            jceOutputStream.write(this.vPMGift, 0);
        }
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder stringBuilder, int level) {
        new JceDisplayer(stringBuilder, level).display(this.vPMGift, "vPMGift");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Equality rests on the list alone, compared through JceUtil.equals.
        return JceUtil.equals(this.vPMGift, ((PMGiftInfo) obj).vPMGift);
    }

    public int hashCode() {
        // Arrays.hashCode over the single value h gives 31 + h.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.vPMGift)});
    }

    static {
        cache_vPMGift = null;
    }
}
