/*
 * Carries a status code and a list of privilege configurations as a tagged JCE struct, and moves
 * it across Android process boundaries by wrapping the JCE bytes in a Parcel. writeTo emits iCode
 * under tag 0 and the list under tag 1 only when the list is non-null. readFrom reads the same
 * tags back, so both methods must keep the same numbering. Parcel transfer uses the JCE encoding
 * in both directions: writeToParcel encodes and stores one byte array, and CREATOR reads that
 * array and decodes it into a fresh instance. One static sample list is shared by every decode.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class AnchorPrivilegeByTypeRsp extends JceStruct implements Cloneable, Parcelable{
    public int iCode = 0;
    public ArrayList<AnchorPrivilegeConfig> vPrivileges = null;

    public int getICode() {
        return this.iCode;
    }

    public ArrayList<AnchorPrivilegeConfig> getVPrivileges() {
        return this.vPrivileges;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setVPrivileges(ArrayList<AnchorPrivilegeConfig> vPrivileges) {
        this.vPrivileges = vPrivileges;
    }

    public AnchorPrivilegeByTypeRsp() {
        setICode(0);
        setVPrivileges(null);
    }

    public AnchorPrivilegeByTypeRsp(int iCode, ArrayList<AnchorPrivilegeConfig> vPrivileges) {
        setICode(iCode);
        setVPrivileges(vPrivileges);
    }

    public String className() {
        return "Nimo.AnchorPrivilegeByTypeRsp";
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iCode, "iCode");
        displayer.display(this.vPrivileges, "vPrivileges");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        AnchorPrivilegeByTypeRsp other = (AnchorPrivilegeByTypeRsp) o;
        return (JceUtil.equals(this.iCode, other.iCode)) && (JceUtil.equals(this.vPrivileges, other.vPrivileges));
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.AnchorPrivilegeByTypeRsp";
    }

    public int hashCode() {
        int[] hashes = new int[2];
        hashes[0] = JceUtil.hashCode(this.iCode);
        hashes[1] = JceUtil.hashCode(this.vPrivileges);
        // Arrays.hashCode folds the two parts as 31*(31+h0)+h1, so h0=0 and h1=0 give 961.
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream stream) {
        // The current value is passed as the fallback, so a missing optional tag 0 leaves iCode at
        // 0 on a freshly built instance.
        setICode(stream.read(this.iCode, 0, false));
        // Built once and reused by every later read; its one element tells the stream which
        // element type to decode for the list at tag 1.
        if (cache_vPrivileges == null) {
            cache_vPrivileges = new ArrayList<>();
            AnchorPrivilegeConfig config = new AnchorPrivilegeConfig();
            cache_vPrivileges.add(config);
        }
        setVPrivileges((ArrayList) stream.read(cache_vPrivileges, 1, false));
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.iCode, 0);
        if (this.vPrivileges != null) {
            stream.write(this.vPrivileges, 1);
        }
    }

    public static final Creator<AnchorPrivilegeByTypeRsp> CREATOR =
            new Creator<AnchorPrivilegeByTypeRsp>(){
        public AnchorPrivilegeByTypeRsp createFromParcel(Parcel parcel) {
            // Must pair with writeByteArray in writeToParcel, because the whole struct travels as
            // a single length-prefixed byte array.
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            AnchorPrivilegeByTypeRsp rsp = new AnchorPrivilegeByTypeRsp();
            rsp.readFrom(stream);
            return rsp;
        }

        public AnchorPrivilegeByTypeRsp[] newArray(int size) {
            return new AnchorPrivilegeByTypeRsp[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    static ArrayList<AnchorPrivilegeConfig> cache_vPrivileges = null;

    public Object clone() {
        Object copy = null;
        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return copy;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
