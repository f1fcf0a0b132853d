/*
 * Carries a user id and an integer grade as a JCE struct under tags 0 and 1, and moves that same
 * encoding across Android Parcels. writeToParcel encodes through writeTo into one byte array, and
 * CREATOR.createFromParcel feeds that array back through readFrom, so the two methods must keep
 * the same tag numbers and field types or Parcel round-trips break. A static UserId template is
 * created on the first read and shared by every instance for decoding tag 0. equals, hashCode and
 * display cover both fields in tag order.
 */
package com.calnorel.wup.voiceroomgrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class UpgradeLantaRenReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template handed to the stream when decoding tag 0; it stays null until the first readFrom on
     * any instance and is then shared class-wide.
     */
    static UserId cache_tUser;
    public static final Parcelable.Creator<UpgradeLantaRenReq> CREATOR = new Parcelable.Creator<UpgradeLantaRenReq>() {
        // Expects exactly the byte array that writeToParcel wrote, and rebuilds a fresh request
        // from it field by field.
        @Override // android.os.Parcelable.Creator
        public UpgradeLantaRenReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            UpgradeLantaRenReq upgradeLantaRenReq = new UpgradeLantaRenReq();
            upgradeLantaRenReq.readFrom(jceInputStream);
            return upgradeLantaRenReq;
        }

        @Override // android.os.Parcelable.Creator
        public UpgradeLantaRenReq[] newArray(int size) {
            return new UpgradeLantaRenReq[size];
        }
    };
    public UserId tUser = null;
    public int iGrade = 0;

    /**
     * The setters are plain assignments, so this keeps the defaults of no user and grade 0.
     */
    public UpgradeLantaRenReq() {
        setTUser(this.tUser);
        setIGrade(this.iGrade);
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public String fullClassName() {
        return "com.calnorel.wup.voiceroomgrade.UpgradeLantaRenReq";
    }

    public UpgradeLantaRenReq(UserId tUser, int grade) {
        setTUser(tUser);
        setIGrade(grade);
    }

    public String className() {
        return "Nimo.UpgradeLantaRenReq";
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public int getIGrade() {
        return this.iGrade;
    }

    public void setIGrade(int grade) {
        this.iGrade = grade;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.iGrade, "iGrade");
    }

    /**
     * Only an object of exactly this class can be equal, so a subclass instance never matches even
     * with the same fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UpgradeLantaRenReq upgradeLantaRenReq = (UpgradeLantaRenReq) obj;
        return JceUtil.equals(this.tUser, upgradeLantaRenReq.tUser) && JceUtil.equals(this.iGrade, upgradeLantaRenReq.iGrade);
    }

    /**
     * Arrays.hashCode folds the two field hashes as 31*(31+h0)+h1, so h0 = 5 and h1 = 2 give
     * 31*36+2 = 1118; swapping the field order changes the value.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.iGrade)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // The cast assumes the stream yields a UserId for tag 0, and false marks that tag as not
        // required.
        setTUser((UserId) jceInputStream.read(cache_tUser, 0, false));
        setIGrade(jceInputStream.read(this.iGrade, 1, false));
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null user is left out of the stream, while tag 1 is always written, so an encoded
        // request can hold only the grade.
        if (this.tUser != null) {
            jceOutputStream.write(this.tUser, 0);
        }
        jceOutputStream.write(this.iGrade, 1);
    }

    @Override
    public Object clone() {
        // On CloneNotSupportedException this returns null instead of throwing, so callers must
        // allow for a null result.
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }
}
