/*
 * Carries a request made of a UserId and two int fields, encoded in the JCE tagged format with
 * user at tag 0, iID at tag 1 and iLangID at tag 2. writeTo and readFrom are the two halves of
 * that layout, and they must walk the tags in the same ascending order. The Parcelable methods
 * reuse the same encoding by moving the JCE bytes as one byte array, so a parcel round trip and a
 * stream round trip restore the same fields. equals, hashCode and display all cover the same three
 * fields.
 */
package com.calnorel.wup.pkbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class PKPrefabPunishmentReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template instance for decoding tag 0. It is static, so the first readFrom creates it and
     * every later decode, on any instance, reuses it.
     */
    static UserId cache_user;
    public UserId user = null;
    public int iID = 0;
    public int iLangID = 0;

    public PKPrefabPunishmentReq() {
        setUser(this.user);
        setIID(this.iID);
        setILangID(this.iLangID);
    }

    public PKPrefabPunishmentReq(UserId user, int iID, int iLangID) {
        setUser(user);
        setIID(iID);
        setILangID(iLangID);
    }

    public String className() {
        return "Nimo.PKPrefabPunishmentReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.pkbase.PKPrefabPunishmentReq";
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same UserId object as the
     * original; the catch branch returns null if cloning is refused.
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
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // request.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PKPrefabPunishmentReq other = (PKPrefabPunishmentReq) obj;
        if (!JceUtil.equals(this.user, other.user) || !JceUtil.equals(this.iID, other.iID) || !JceUtil.equals(this.iLangID, other.iLangID)) {
            return false;
        }
        return true;
    }

    public int getIID() {
        return this.iID;
    }

    public int getILangID() {
        return this.iLangID;
    }

    public UserId getUser() {
        return this.user;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.user), JceUtil.hashCode(this.iID), JceUtil.hashCode(this.iLangID)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_user == null) {
            cache_user = new UserId();
        }
        // Reads go in ascending tag order to match writeTo. Each int read passes the current field
        // value, which the stream keeps when that optional tag is absent.
        setUser((UserId) jceInputStream.read(cache_user, 0, false));
        setIID(jceInputStream.read(this.iID, 1, false));
        setILangID(jceInputStream.read(this.iLangID, 2, false));
    }

    public void setIID(int iID) {
        this.iID = iID;
    }

    public void setILangID(int iLangID) {
        this.iLangID = iLangID;
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        UserId userId = this.user;
        // A null user is left out of the stream entirely, while both ints are written on every
        // call, even when they are zero.
        if (userId != null) {
            jceOutputStream.write(userId, 0);
        }
        jceOutputStream.write(this.iID, 1);
        jceOutputStream.write(this.iLangID, 2);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.user, "user");
        jceDisplayer.display(this.iID, "iID");
        jceDisplayer.display(this.iLangID, "iLangID");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes the whole struct to JCE bytes and stores them as one byte array;
        // createFromParcel must read that same array back with createByteArray.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<PKPrefabPunishmentReq> CREATOR = new Parcelable.Creator<PKPrefabPunishmentReq>() {

        @Override
        public PKPrefabPunishmentReq createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            // Decodes into a fresh default instance, so an int tag that is missing from the bytes
            // leaves that field at 0.
            PKPrefabPunishmentReq req = new PKPrefabPunishmentReq();
            req.readFrom(jceInputStream);
            return req;
        }

        @Override
        public PKPrefabPunishmentReq[] newArray(int size) {
            return new PKPrefabPunishmentReq[size];
        }
    };
}
