/*
 * Holds an auditor role together with a list of control entries, and converts them to and from the
 * JCE tagged binary format with the role at tag 0 and the list at tag 1. writeTo and readFrom must
 * keep those tags in step. The Parcelable path reuses the same encoding: writeToParcel stores the
 * JCE bytes as one byte array, and CREATOR wraps those bytes in a reader and runs readFrom on a
 * fresh instance. equals, hashCode and display all work from the same two fields.
 */
package com.duowan.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class AuditorRoleControlInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Templates shared by every instance, created lazily on the first readFrom and handed to the
     * reader so it knows which struct types to decode.
     */
    static AuditorRoleInfo cache_tRole;
    static ArrayList<AuditorControlInfo> cache_vControl;
    public static final Parcelable.Creator<AuditorRoleControlInfo> CREATOR;
    public AuditorRoleInfo tRole = null;
    public ArrayList<AuditorControlInfo> vControl = null;

    public AuditorRoleControlInfo() {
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
        jceDisplayer.display(this.tRole, "tRole");
        jceDisplayer.display(this.vControl, "vControl");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AuditorRoleControlInfo auditorRoleControlInfo = (AuditorRoleControlInfo) obj;
        // Field-by-field comparison through JceUtil, matching the two fields that hashCode
        // combines, so equal objects hash alike.
        if (JceUtil.equals(this.tRole, auditorRoleControlInfo.tRole) && JceUtil.equals(this.vControl, auditorRoleControlInfo.vControl)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // With field hashes h0 and h1, Arrays.hashCode gives 31*(31+h0)+h1; for example 2 and 3
        // give 31*33+3 = 1026.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tRole), JceUtil.hashCode(this.vControl)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tRole == null) {
            cache_tRole = new AuditorRoleInfo();
        }
        this.tRole = (AuditorRoleInfo) jceInputStream.read(cache_tRole, 0, false);
        if (cache_vControl == null) {
            cache_vControl = new ArrayList<>();
            // The list template needs one element to show the reader what type each decoded entry
            // has; an empty template would carry no element type.
            cache_vControl.add(new AuditorControlInfo());
        }
        // Both reads pass false, so a stream missing tag 0 or tag 1 does not fail here.
        this.vControl = (ArrayList) jceInputStream.read(cache_vControl, 1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Null fields are left out of the stream rather than written, so a later readFrom sees
        // that tag as absent.
        if (this.tRole != null) {
            jceOutputStream.write(this.tRole, 0);
        }
        if (this.vControl != null) {
            jceOutputStream.write(this.vControl, 1);
        }
    }

    public AuditorRoleControlInfo(AuditorRoleInfo tRole, ArrayList<AuditorControlInfo> vControl) {
        this.tRole = tRole;
        this.vControl = vControl;
    }

    public String className() {
        return "HUYA.AuditorRoleControlInfo";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.AuditorRoleControlInfo";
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
        CREATOR = new Creator<AuditorRoleControlInfo>() {
            public AuditorRoleControlInfo createFromParcel(Parcel parcel) {
                // Must read the single byte array that writeToParcel wrote, so both sides have to
                // agree on the parcel's layout.
                byte[] readableBytes = parcel.createByteArray();
                JceInputStream jceInputStream = new JceInputStream();
                jceInputStream.warp(readableBytes);
                AuditorRoleControlInfo auditorRoleControlInfo = new AuditorRoleControlInfo();
                auditorRoleControlInfo.readFrom(jceInputStream);
                return auditorRoleControlInfo;
            }

            public AuditorRoleControlInfo[] newArray(int size) {
                return new AuditorRoleControlInfo[size];
            }
        };
    }
}
