/*
 * Pairs a nested UserId with an int iGiftID as a two-field JCE struct under tags 0 and 1. It is
 * parceled by storing the writeTo bytes as one parcel byte array, which CREATOR decodes back
 * through readFrom. Because readFrom and writeTo define the wire layout together, a tag change in
 * one must be made in the other. The static cache_tUser is created on the first decode and shared
 * by every instance.
 */
package com.calnorel.wup.giftlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetCustomizeGiftProgressReq extends JceStruct implements Cloneable, Parcelable {
    // Template instance handed to JceInputStream when reading the nested struct.
    static UserId cache_tUser;
    /**
     * Takes the single byte array written by writeToParcel and fills a new instance from it
     * through readFrom.
     */
    public static final Parcelable.Creator<GetCustomizeGiftProgressReq> CREATOR = new Parcelable.Creator<GetCustomizeGiftProgressReq>() {
        @Override // android.os.Parcelable.Creator
        public GetCustomizeGiftProgressReq createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            GetCustomizeGiftProgressReq getCustomizeGiftProgressReq = new GetCustomizeGiftProgressReq();
            getCustomizeGiftProgressReq.readFrom(jceInputStream);
            return getCustomizeGiftProgressReq;
        }

        @Override // android.os.Parcelable.Creator
        public GetCustomizeGiftProgressReq[] newArray(int size) {
            return new GetCustomizeGiftProgressReq[size];
        }
    };
    /**
     * Public fields with trivial getters and setters; the setters perform no checks.
     */
    public int iGiftID = 0;
    public UserId tUser = null;

    /**
     * The setters get the initializer values, so tUser starts null and iGiftID starts at zero.
     */
    public GetCustomizeGiftProgressReq() {
        setTUser(this.tUser);
        setIGiftID(this.iGiftID);
    }

    /**
     * The UserId reference is stored as given, not copied.
     */
    public GetCustomizeGiftProgressReq(UserId tUser, int iGiftID) {
        setTUser(tUser);
        setIGiftID(iGiftID);
    }

    /**
     * Only the same exact class can be equal; tUser is then compared through JceUtil, which
     * depends on UserId's equals, and iGiftID as an int.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetCustomizeGiftProgressReq getCustomizeGiftProgressReq = (GetCustomizeGiftProgressReq) obj;
        return JceUtil.equals(this.tUser, getCustomizeGiftProgressReq.tUser) && JceUtil.equals(this.iGiftID, getCustomizeGiftProgressReq.iGiftID);
    }

    public int getIGiftID() {
        return this.iGiftID;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    /**
     * With field hashes u and g, Arrays.hashCode yields 31 * (31 + u) + g. This covers the same
     * two fields equals uses.
     */
    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.iGiftID)});
    }

    /**
     * The nested UserId is decoded from tag 0 using the shared template, then tag 1 is read with
     * the current iGiftID as its default.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) jceInputStream.read((JceStruct) cache_tUser, 0, false));
        setIGiftID(jceInputStream.read(this.iGiftID, 1, false));
    }

    public void setIGiftID(int iGiftID) {
        this.iGiftID = iGiftID;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null tUser omits tag 0, while iGiftID is always written, even when it is zero.
        if (this.tUser != null) {
            jceOutputStream.write(this.tUser, 0);
        }
        jceOutputStream.write(this.iGiftID, 1);
    }

    /**
     * Gives null instead of throwing if the superclass refuses to clone.
     */
    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public Object clone() {
        Object obj = null;
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return obj;
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.iGiftID, "iGiftID");
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the schema-qualified struct name, which differs from fullClassName's Java name.
     */
    public String className() {
        return "Nimo.GetCustomizeGiftProgressReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.giftlist.GetCustomizeGiftProgressReq";
    }

    /**
     * flags is ignored; the struct is stored as one JCE byte array that CREATOR reads back.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
