/*
 * Carries a result code at JCE tag 0 and a list of strings at tag 1. writeTo and readFrom define
 * this layout in the same tag order, so a field added here must be handled in both, at the same
 * tag. The Parcelable methods reuse it by storing the encoded bytes as one byte array rather than
 * writing fields to the parcel one by one. equals, hashCode and display cover the same two fields.
 */
package com.calnorel.wup.pkbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class PKPrefabPunishmentRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template list that tells the JCE reader the element type for tag 1. Being static, it is
     * built once, on the first readFrom, and shared by all instances.
     */
    static ArrayList<String> cache_vContents = null;
    public int iCode = 0;
    public ArrayList<String> vContents = null;

    public PKPrefabPunishmentRsp() {
        setICode(this.iCode);
        setVContents(this.vContents);
    }

    public PKPrefabPunishmentRsp(int iCode, ArrayList<String> vContents) {
        setICode(iCode);
        setVContents(vContents);
    }

    public String className() {
        return "Nimo.PKPrefabPunishmentRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.pkbase.PKPrefabPunishmentRsp";
    }

    /**
     * The copy is shallow, so the clone and the original share one vContents list, and a change to
     * its entries shows through both.
     */
    @Override // java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PKPrefabPunishmentRsp other = (PKPrefabPunishmentRsp) obj;
        if (!JceUtil.equals(this.iCode, other.iCode) || !JceUtil.equals(this.vContents, other.vContents)) {
            return false;
        }
        return true;
    }

    public int getICode() {
        return this.iCode;
    }

    public ArrayList<String> getVContents() {
        return this.vContents;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.vContents)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // iCode is read before the list because the stream is consumed in ascending tag order, the
        // same order writeTo uses.
        setICode(jceInputStream.read(this.iCode, 0, false));
        if (cache_vContents == null) {
            cache_vContents = new ArrayList<>();
            // The single String element is what gives the reader the list's element type.
            cache_vContents.add("");
        }
        // The cast is unchecked, and whatever list the stream returns is stored directly as the
        // field.
        setVContents((ArrayList) jceInputStream.read(cache_vContents, 1, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setVContents(ArrayList<String> vContents) {
        this.vContents = vContents;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        ArrayList<String> arrayList = this.vContents;
        // A null list omits tag 1 from the output, while an empty list is still written.
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 1);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<PKPrefabPunishmentRsp> CREATOR = new Parcelable.Creator<PKPrefabPunishmentRsp>() {

        @Override
        public PKPrefabPunishmentRsp createFromParcel(Parcel parcel) {
            // Mirrors writeToParcel: one byte array holding the full JCE encoding, decoded into a
            // fresh default instance.
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            PKPrefabPunishmentRsp rsp = new PKPrefabPunishmentRsp();
            rsp.readFrom(jceInputStream);
            return rsp;
        }

        @Override
        public PKPrefabPunishmentRsp[] newArray(int size) {
            return new PKPrefabPunishmentRsp[size];
        }
    };

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.vContents, "vContents");
    }
}
