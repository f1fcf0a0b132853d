/*
 * Carries a UserId plus two int flags, iNeedLevelConfig and iNeedNextLevelConfig, encoded as JCE
 * tags 0, 1 and 2. The user is written only when non-null. It is read using a static UserId
 * instance created on first read, while both ints are always written. Parcelling wraps the writeTo
 * bytes in one byte array, and CREATOR rebuilds an instance through readFrom. equals, hashCode and
 * display all follow tag order: user first, then the two ints.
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

public class AnchorLevelDetailReq extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<AnchorLevelDetailReq> CREATOR = new ParcelCreator();
    /**
     * This instance is shared by all instances of this class and is separate from the one in
     * AnchorLevelDetailByUid. readFrom passes it to the stream when reading tag 0.
     */
    static UserId cache_user;
    public int iNeedLevelConfig = 0;
    public int iNeedNextLevelConfig = 0;
    public UserId user = null;

    static final class ParcelCreator implements Creator<AnchorLevelDetailReq> {
        ParcelCreator() {
        }

        /**
         * Pairs with writeToParcel: the byte array must hold JCE data written by writeTo, because
         * readFrom decodes it by tag.
         */
        public AnchorLevelDetailReq createFromParcel(Parcel parcel) {
            byte[] bArr = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bArr);
            AnchorLevelDetailReq anchorLevelDetailReq = new AnchorLevelDetailReq();
            anchorLevelDetailReq.readFrom(jceInputStream);
            return anchorLevelDetailReq;
        }

        public AnchorLevelDetailReq[] newArray(int size) {
            return new AnchorLevelDetailReq[size];
        }
    }

    /**
     * The argument order of user, level flag and next-level flag matches tags 0, 1 and 2, not the
     * field declaration order. The two ints share a type, so swapping them still compiles.
     */
    public AnchorLevelDetailReq(UserId user, int iNeedLevelConfig, int iNeedNextLevelConfig) {
        setUser(user);
        setINeedLevelConfig(iNeedLevelConfig);
        setINeedNextLevelConfig(iNeedNextLevelConfig);
    }

    public String className() {
        return "Nimo.AnchorLevelDetailReq";
    }

    /**
     * The copy comes from super.clone(). Null is returned only when that call throws
     * CloneNotSupportedException.
     */
    public Object clone() {
        try {
            return (AnchorLevelDetailReq) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.user, "user");
        jceDisplayer.display(this.iNeedLevelConfig, "iNeedLevelConfig");
        jceDisplayer.display(this.iNeedNextLevelConfig, "iNeedNextLevelConfig");
    }

    /**
     * New instances hold user null and both flags 0, because each setter gets the field's own
     * initializer.
     */
    public AnchorLevelDetailReq() {
        setUser(this.user);
        setINeedLevelConfig(this.iNeedLevelConfig);
        setINeedNextLevelConfig(this.iNeedNextLevelConfig);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // An exact class match is required, so subclass instances are never equal to this type.
        if (getClass() != obj.getClass()) {
            return false;
        }
        AnchorLevelDetailReq other = (AnchorLevelDetailReq) obj;
        if (!JceUtil.equals(this.user, other.user) || !JceUtil.equals(this.iNeedLevelConfig, other.iNeedLevelConfig) || !JceUtil.equals(this.iNeedNextLevelConfig, other.iNeedNextLevelConfig)) {
            return false;
        }
        return true;
    }

    public int getINeedLevelConfig() {
        return this.iNeedLevelConfig;
    }

    public int getINeedNextLevelConfig() {
        return this.iNeedNextLevelConfig;
    }

    public UserId getUser() {
        return this.user;
    }

    public int hashCode() {
        // Uses the same three fields as equals, in tag order, so equal requests produce equal
        // hashes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.user), JceUtil.hashCode(this.iNeedLevelConfig), JceUtil.hashCode(this.iNeedNextLevelConfig)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Creates the instance lazily, once. After the first readFrom by any instance, the same
        // UserId is reused.
        if (cache_user == null) {
            cache_user = new UserId();
        }
        setUser((UserId) jceInputStream.read(cache_user, 0, false));
        setINeedLevelConfig(jceInputStream.read(this.iNeedLevelConfig, 1, false));
        setINeedNextLevelConfig(jceInputStream.read(this.iNeedNextLevelConfig, 2, false));
    }

    public void setINeedLevelConfig(int iNeedLevelConfig) {
        this.iNeedLevelConfig = iNeedLevelConfig;
    }

    public void setINeedNextLevelConfig(int iNeedNextLevelConfig) {
        this.iNeedNextLevelConfig = iNeedNextLevelConfig;
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Tag 0 is skipped when user is null, so readers must treat it as optional, which readFrom
        // does with its false flag.
        if (this.user != null) {
            jceOutputStream.write(this.user, 0);
        }
        // Both flags are primitives and are written every time, even when they are 0.
        jceOutputStream.write(this.iNeedLevelConfig, 1);
        jceOutputStream.write(this.iNeedNextLevelConfig, 2);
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
        return "com.calnorel.wup.nimobase.AnchorLevelDetailReq";
    }
}
