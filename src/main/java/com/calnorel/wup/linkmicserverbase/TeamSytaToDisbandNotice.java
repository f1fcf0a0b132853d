/*
 * Carries a two-field message, a user id and a nickname string, and converts it between JCE tagged
 * bytes and Android parcels. writeTo emits tag 0 for the id and tag 1 for the nickname, and
 * readFrom reads the same tags back through the setters. Parcels hold the JCE bytes as one byte
 * array, which CREATOR decodes into a fresh default instance. No static decoding prototype is
 * needed, since neither field is a nested struct or a collection.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class TeamSytaToDisbandNotice extends JceStruct implements Cloneable, Parcelable {
    /**
     * Wraps the parcel's byte array in a JceInputStream and decodes it over a default instance, so
     * a missing id stays 0.
     */
    public static final Parcelable.Creator<TeamSytaToDisbandNotice> CREATOR = new Parcelable.Creator<TeamSytaToDisbandNotice>() {
        @Override // android.os.Parcelable.Creator
        public TeamSytaToDisbandNotice createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            TeamSytaToDisbandNotice teamSytaToDisbandNotice = new TeamSytaToDisbandNotice();
            teamSytaToDisbandNotice.readFrom(jceInputStream);
            return teamSytaToDisbandNotice;
        }

        @Override // android.os.Parcelable.Creator
        public TeamSytaToDisbandNotice[] newArray(int size) {
            return new TeamSytaToDisbandNotice[size];
        }
    };
    public long lDisbandUID;
    public String sDisbandNickName;

    /**
     * A null nickname argument is stored as null, overriding the empty-string default, and writeTo
     * will then omit tag 1.
     */
    public TeamSytaToDisbandNotice(long lDisbandUID, String sDisbandNickName) {
        this.lDisbandUID = 0L;
        this.sDisbandNickName = "";
        setLDisbandUID(lDisbandUID);
        setSDisbandNickName(sDisbandNickName);
    }

    @Override // java.lang.Object
    public Object clone() {
        // Copies field by field. With a primitive id and an immutable String, the copy behaves
        // independently of the original.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Writes the id and then the nickname, each under its name, at the given indent level.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lDisbandUID, "lDisbandUID");
        jceDisplayer.display(this.sDisbandNickName, "sDisbandNickName");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TeamSytaToDisbandNotice teamSytaToDisbandNotice = (TeamSytaToDisbandNotice) obj;
        // Compares both fields through JceUtil. hashCode combines the same two, so equal notices
        // hash alike.
        return JceUtil.equals(this.lDisbandUID, teamSytaToDisbandNotice.lDisbandUID) && JceUtil.equals(this.sDisbandNickName, teamSytaToDisbandNotice.sDisbandNickName);
    }

    public String fullClassName() {
        return "com.duowan.Nimo.TeamSytaToDisbandNotice";
    }

    public long getLDisbandUID() {
        return this.lDisbandUID;
    }

    public String getSDisbandNickName() {
        return this.sDisbandNickName;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lDisbandUID), JceUtil.hashCode(this.sDisbandNickName)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The id read falls back to the current value when tag 0 is missing, while the nickname
        // read is given no fallback value.
        setLDisbandUID(jceInputStream.read(this.lDisbandUID, 0, false));
        setSDisbandNickName(jceInputStream.readString(1, false));
    }

    public void setLDisbandUID(long lDisbandUID) {
        this.lDisbandUID = lDisbandUID;
    }

    public void setSDisbandNickName(String sDisbandNickName) {
        this.sDisbandNickName = sDisbandNickName;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The id is always written. A null nickname leaves tag 1 out, while an empty one is still
        // written.
        jceOutputStream.write(this.lDisbandUID, 0);
        if (this.sDisbandNickName != null) {
            jceOutputStream.write(this.sDisbandNickName, 1);
        }
    }

    /**
     * flags is ignored. The encoded bytes are written as one array, which createFromParcel reads
     * back with createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * A default notice has id 0 and an empty nickname, both set again through the setters.
     */
    public TeamSytaToDisbandNotice() {
        this.lDisbandUID = 0L;
        this.sDisbandNickName = "";
        setLDisbandUID(this.lDisbandUID);
        setSDisbandNickName(this.sDisbandNickName);
    }

    public String className() {
        return "Nimo.TeamSytaToDisbandNotice";
    }

    /**
     * No special contents are reported, since only a byte array goes into the parcel.
     */
    public int describeContents() {
        return 0;
    }
}
