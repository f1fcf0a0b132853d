/*
 * Pairs a type number with an auditor role and moves them through the JCE tagged format with iType
 * at tag 0 and tRole at tag 1. writeTo always writes iType but skips a null role, and readFrom
 * decodes the role using a shared template. Parcelling reuses this encoding: writeToParcel stores
 * the JCE bytes as one byte array, and CREATOR decodes them into a new instance through readFrom.
 * equals, hashCode and display all cover the same two fields.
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

public class AuditorRoleStatuInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template shared by every instance, created on the first readFrom and passed to the reader so
     * it knows which struct type tag 1 holds.
     */
    static AuditorRoleInfo cache_tRole;
    public static final Parcelable.Creator<AuditorRoleStatuInfo> CREATOR;
    public int iType = 0;
    public AuditorRoleInfo tRole = null;

    public AuditorRoleStatuInfo() {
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
        jceDisplayer.display(this.iType, "iType");
        jceDisplayer.display(this.tRole, "tRole");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AuditorRoleStatuInfo auditorRoleStatuInfo = (AuditorRoleStatuInfo) obj;
        // Compares iType and tRole through JceUtil, the same pair hashCode combines.
        if (JceUtil.equals(this.iType, auditorRoleStatuInfo.iType) && JceUtil.equals(this.tRole, auditorRoleStatuInfo.tRole)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // With field hashes h0 and h1 the result is 31*(31+h0)+h1; for instance 1 and 0 give 992.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iType), JceUtil.hashCode(this.tRole)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The current iType is passed as the default for a missing tag, so a fresh instance keeps
        // 0.
        this.iType = jceInputStream.read(this.iType, 0, false);
        if (cache_tRole == null) {
            cache_tRole = new AuditorRoleInfo();
        }
        // The false flag makes tag 1 optional, matching writeTo, which leaves it out when tRole is
        // null.
        this.tRole = (AuditorRoleInfo) jceInputStream.read(cache_tRole, 1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Written before the role so the tags go out in ascending order, 0 then 1.
        jceOutputStream.write(this.iType, 0);
        if (this.tRole != null) {
            jceOutputStream.write(this.tRole, 1);
        }
    }

    public AuditorRoleStatuInfo(int iType, AuditorRoleInfo tRole) {
        this.iType = iType;
        this.tRole = tRole;
    }

    public String className() {
        return "HUYA.AuditorRoleStatuInfo";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.AuditorRoleStatuInfo";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    static {
        CREATOR = new Creator<AuditorRoleStatuInfo>() {
            public AuditorRoleStatuInfo createFromParcel(Parcel source) {
                // Reads back the single byte array from writeToParcel, so both sides must agree on
                // that layout.
                byte[] data = source.createByteArray();
                JceInputStream unpacker = new JceInputStream();
                unpacker.warp(data);
                AuditorRoleStatuInfo jceStruct = new AuditorRoleStatuInfo();
                jceStruct.readFrom(unpacker);
                return jceStruct;
            }

            public AuditorRoleStatuInfo[] newArray(int size) {
                return new AuditorRoleStatuInfo[size];
            }
        };
    }
}
