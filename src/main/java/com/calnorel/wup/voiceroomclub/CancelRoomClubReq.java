/*
 * Carries a user identity and an owner uid as a tagged JCE struct, turning them into bytes and
 * back, and wraps those bytes for Android parcels. writeTo and readFrom must keep the same tag
 * numbers, 0 for tUser and 1 for lOwnerUid, because the stream matches fields by tag rather than
 * by position. writeToParcel runs writeTo into a fresh output stream and stores the result as one
 * byte array. CREATOR reverses this by wrapping that array in an input stream and calling readFrom
 * on a new default instance. equals and hashCode both use the same two fields, so equal objects
 * hash alike.
 */
package com.calnorel.wup.voiceroomclub;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class CancelRoomClubReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static, so one prototype is shared by every instance; it is created lazily on the first
     * readFrom.
     */
    static UserId cache_tUser;
    public UserId tUser = null;
    public long lOwnerUid = 0;

    public CancelRoomClubReq() {
        // Passes each field's initializer through its setter, so a default instance keeps tUser
        // null and lOwnerUid 0.
        setTUser(this.tUser);
        setLOwnerUid(this.lOwnerUid);
    }

    public String className() {
        return "Nimo.CancelRoomClubReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.voiceroomclub.CancelRoomClubReq";
    }

    public Object clone() {
        Object obj = null;
        try {
            // Returns null instead of throwing if the superclass refuses to clone.
            return (CancelRoomClubReq) super.clone();
        } catch (CloneNotSupportedException unused) {
            return obj;
        }
    }

    public int hashCode() {
        // The order of values in this array affects the hash, and it matches the order in which
        // equals compares the fields.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lOwnerUid)});
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.lOwnerUid, "lOwnerUid");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CancelRoomClubReq cancelRoomClubReq = (CancelRoomClubReq) obj;
        if (!JceUtil.equals(this.tUser, cancelRoomClubReq.tUser) || !JceUtil.equals(this.lOwnerUid, cancelRoomClubReq.lOwnerUid)) {
            return false;
        }
        return true;
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Shared prototype instance the stream uses to read the nested struct
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // Both fields are read as optional, so a stream that lacks tag 0 or tag 1 does not fail
        // here.
        setTUser((UserId) jceInputStream.read(cache_tUser, 0, false));
        setLOwnerUid(jceInputStream.read(this.lOwnerUid, 1, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        UserId userId = this.tUser;
        // A null tUser is left out of the output, so tUser null with lOwnerUid 42 yields a stream
        // holding tag 1 only.
        if (userId != null) {
            jceOutputStream.write(userId, 0);
        }
        jceOutputStream.write(this.lOwnerUid, 1);
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public long getLOwnerUid() {
        return this.lOwnerUid;
    }

    public void setLOwnerUid(long ownerUid) {
        this.lOwnerUid = ownerUid;
    }

    public CancelRoomClubReq(UserId tUser, long ownerUid) {
        setTUser(tUser);
        setLOwnerUid(ownerUid);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<CancelRoomClubReq> CREATOR = new Creator<CancelRoomClubReq>() {
        public CancelRoomClubReq createFromParcel(Parcel parcel) {
            // Reads the single byte array written by writeToParcel, so the two methods must stay
            // paired.
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            CancelRoomClubReq createWupStruct = new CancelRoomClubReq();
            createWupStruct.readFrom(jceInputStream);
            return createWupStruct;
        }

        public CancelRoomClubReq[] newArray(int size) {
            return new CancelRoomClubReq[size];
        }
    };
}
