/*
 * Carries a role number and a 64-bit permission value, and moves them through the JCE tagged
 * format with iRole at tag 0 and lPermission at tag 1. Both fields are primitives, so writeTo
 * always emits both tags and readFrom needs no templates. Parcelling wraps the same encoding:
 * writeToParcel stores the JCE bytes as one byte array, and CREATOR decodes them into a new
 * instance through readFrom.
 */
package com.duowan.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AuditorRoleInfo extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<AuditorRoleInfo> CREATOR;
    public int iRole = 0;
    public long lPermission = 0;

    public AuditorRoleInfo() {
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.iRole, "iRole");
        jceDisplayer.display(this.lPermission, "lPermission");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AuditorRoleInfo auditorRoleInfo = (AuditorRoleInfo) obj;
        // Compares the same two fields that hashCode combines, so equal objects produce equal
        // hashes.
        if (JceUtil.equals(this.iRole, auditorRoleInfo.iRole) && JceUtil.equals(this.lPermission, auditorRoleInfo.lPermission)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // With field hashes h0 and h1 the result is 31*(31+h0)+h1, so swapping the two values
        // generally changes the hash.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iRole), JceUtil.hashCode(this.lPermission)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value as the default for a missing tag, so a fresh
        // instance keeps 0 for any field absent from the stream.
        this.iRole = jceInputStream.read(this.iRole, 0, false);
        this.lPermission = jceInputStream.read(this.lPermission, 1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // The tags written here must match the ones readFrom expects, or values land in the wrong
        // field or are lost.
        jceOutputStream.write(this.iRole, 0);
        jceOutputStream.write(this.lPermission, 1);
    }

    public AuditorRoleInfo(int iRole, long lPermission) {
        this.iRole = iRole;
        this.lPermission = lPermission;
    }

    public String className() {
        return "HUYA.AuditorRoleInfo";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.AuditorRoleInfo";
    }

    public int describeContents() {
        // Zero tells the parcel framework that no file descriptors or other special objects are
        // inside.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    static {
        CREATOR = new Creator<AuditorRoleInfo>() {
            public AuditorRoleInfo createFromParcel(Parcel source) {
                // Takes back the single byte array that writeToParcel stored and decodes it with
                // the same readFrom used for network data.
                byte[] data = source.createByteArray();
                JceInputStream unpacker = new JceInputStream();
                unpacker.warp(data);
                AuditorRoleInfo jceStruct = new AuditorRoleInfo();
                jceStruct.readFrom(unpacker);
                return jceStruct;
            }

            public AuditorRoleInfo[] newArray(int size) {
                return new AuditorRoleInfo[size];
            }
        };
    }
}
