/*
 * Pairs a nested UserId with a long lAnchorUID as a two-field JCE struct under tags 0 and 1. It is
 * made parcelable by carrying its JCE encoding in one parcel byte array. writeTo and readFrom
 * define the wire layout together, and CREATOR and writeToParcel are thin wrappers around them, so
 * a tag change must be made in both. The static cache_tUser is created on the first decode and
 * shared by every instance.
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

public class GetCustomizeGiftHistoryReq extends JceStruct implements Cloneable, Parcelable {
    // Template instance handed to JceInputStream when reading the nested struct.
    static UserId cache_tUser;
    /**
     * Unwraps the single byte array written by writeToParcel and decodes it into a fresh instance
     * through readFrom.
     */
    public static final Parcelable.Creator<GetCustomizeGiftHistoryReq> CREATOR = new Parcelable.Creator<GetCustomizeGiftHistoryReq>() {
        @Override // android.os.Parcelable.Creator
        public GetCustomizeGiftHistoryReq createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            GetCustomizeGiftHistoryReq getCustomizeGiftHistoryReq = new GetCustomizeGiftHistoryReq();
            getCustomizeGiftHistoryReq.readFrom(jceInputStream);
            return getCustomizeGiftHistoryReq;
        }

        @Override // android.os.Parcelable.Creator
        public GetCustomizeGiftHistoryReq[] newArray(int size) {
            return new GetCustomizeGiftHistoryReq[size];
        }
    };
    public long lAnchorUID = 0;
    public UserId tUser = null;

    /**
     * The setters receive the initializer values, leaving tUser null and lAnchorUID zero.
     */
    public GetCustomizeGiftHistoryReq() {
        setTUser(this.tUser);
        setLAnchorUID(this.lAnchorUID);
    }

    /**
     * Stores the given UserId reference directly; it is not copied.
     */
    public GetCustomizeGiftHistoryReq(UserId tUser, long lAnchorUID) {
        setTUser(tUser);
        setLAnchorUID(lAnchorUID);
    }

    /**
     * Exact class match first, then both fields through JceUtil, so UserId's own equals decides
     * the tUser part.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetCustomizeGiftHistoryReq getCustomizeGiftHistoryReq = (GetCustomizeGiftHistoryReq) obj;
        return JceUtil.equals(this.tUser, getCustomizeGiftHistoryReq.tUser) && JceUtil.equals(this.lAnchorUID, getCustomizeGiftHistoryReq.lAnchorUID);
    }

    public long getLAnchorUID() {
        return this.lAnchorUID;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    /**
     * With field hashes u and a, the result is 31 * (31 + u) + a; swapping the array order would
     * change it.
     */
    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lAnchorUID)});
    }

    /**
     * Tag 0 is read first using the shared UserId template. Tag 1 is then read with the current
     * lAnchorUID as its default.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) jceInputStream.read((JceStruct) cache_tUser, 0, false));
        setLAnchorUID(jceInputStream.read(this.lAnchorUID, 1, false));
    }

    public void setLAnchorUID(long lAnchorUID) {
        this.lAnchorUID = lAnchorUID;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // tUser is optional in the encoding: when it is null, tag 0 is left out and only
        // lAnchorUID is written.
        if (this.tUser != null) {
            jceOutputStream.write(this.tUser, 0);
        }
        jceOutputStream.write(this.lAnchorUID, 1);
    }

    /**
     * Yields null instead of throwing if the superclass refuses to clone.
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

    /**
     * Writes both fields with their names at the given indent level.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.lAnchorUID, "lAnchorUID");
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the schema-qualified struct name, separate from fullClassName's Java name.
     */
    public String className() {
        return "Nimo.GetCustomizeGiftHistoryReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.giftlist.GetCustomizeGiftHistoryReq";
    }

    /**
     * flags is unused; the struct is stored as one JCE byte array that CREATOR reads back.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
