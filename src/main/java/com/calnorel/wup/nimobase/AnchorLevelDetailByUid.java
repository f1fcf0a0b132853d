/*
 * Pairs a long lUid with a nested UserId and encodes them as JCE tags 0 and 1. The user tag is
 * written only when user is non-null. Reading it relies on the shared static cache_user instance,
 * which is passed to the stream. Parcel transport wraps the bytes from writeTo in a byte array,
 * and CREATOR decodes them through readFrom.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AnchorLevelDetailByUid extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<AnchorLevelDetailByUid> CREATOR = new ParcelCreator();
    /**
     * This field is static, so one UserId instance is shared by every AnchorLevelDetailByUid.
     * readFrom creates it on first use and passes it to the stream when it reads tag 1.
     */
    static UserId cache_user;
    public long lUid = 0;
    public UserId user = null;

    static final class ParcelCreator implements Creator<AnchorLevelDetailByUid> {
        ParcelCreator() {
        }

        /**
         * Pairs with writeToParcel: the array must be the JCE bytes that writeTo produced.
         */
        public AnchorLevelDetailByUid createFromParcel(Parcel parcel) {
            byte[] bArr = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bArr);
            AnchorLevelDetailByUid anchorLevelDetailByUid = new AnchorLevelDetailByUid();
            anchorLevelDetailByUid.readFrom(jceInputStream);
            return anchorLevelDetailByUid;
        }

        public AnchorLevelDetailByUid[] newArray(int size) {
            return new AnchorLevelDetailByUid[size];
        }
    }

    public AnchorLevelDetailByUid(long lUid, UserId user) {
        setLUid(lUid);
        setUser(user);
    }

    public String className() {
        return "Nimo.AnchorLevelDetailByUid";
    }

    /**
     * The copy comes from super.clone(). Null is returned only if that call throws
     * CloneNotSupportedException.
     */
    public Object clone() {
        try {
            return (AnchorLevelDetailByUid) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.lUid, "lUid");
        jceDisplayer.display(this.user, "user");
    }

    /**
     * Leaves lUid at 0 and user at null, because each setter receives the field's own initializer
     * value.
     */
    public AnchorLevelDetailByUid() {
        setLUid(this.lUid);
        setUser(this.user);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        AnchorLevelDetailByUid other = (AnchorLevelDetailByUid) obj;
        if (!JceUtil.equals(this.lUid, other.lUid) || !JceUtil.equals(this.user, other.user)) {
            return false;
        }
        return true;
    }

    public long getLUid() {
        return this.lUid;
    }

    public UserId getUser() {
        return this.user;
    }

    public int hashCode() {
        // Combines the same two fields that equals checks, in the same order, so equal objects
        // hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.user)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        setLUid(jceInputStream.read(this.lUid, 0, false));
        // The shared instance is built only once; every later readFrom, from any instance, reuses
        // it.
        if (cache_user == null) {
            cache_user = new UserId();
        }
        // The cast is needed because the struct read returns a general type. Tag 1 is read as not
        // required.
        setUser((UserId) jceInputStream.read(cache_user, 1, false));
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        // A null user is left out entirely, so the encoded message then carries only tag 0.
        if (this.user != null) {
            jceOutputStream.write(this.user, 1);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.AnchorLevelDetailByUid";
    }
}
