/*
 * Pairs a UserId with an owner uid and converts the pair to and from JCE bytes under tags 0 and 1.
 * It also converts to and from Android parcels, which hold writeTo's output as one byte array.
 * CREATOR decodes that array back into a fresh instance through readFrom.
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

public class JoinRoomClubReq extends JceStruct implements Cloneable, Parcelable {
    public UserId tUser = null;
    public long lOwnerUid = 0;
    public static final Creator<JoinRoomClubReq> CREATOR;
    /**
     * Template UserId shared by all instances and created on the first readFrom call; it tells the
     * stream what type tag 0 holds.
     */
    static UserId cache_tUser;

    /**
     * Runs the defaults through the setters, so tUser starts null and lOwnerUid starts at 0.
     */
    public JoinRoomClubReq() {
        this.setTUser(this.tUser);
        this.setLOwnerUid(this.lOwnerUid);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // A CloneNotSupportedException yields null, not a copy.
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(this.tUser, "tUser");
        displayer.display(this.lOwnerUid, "lOwnerUid");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            JoinRoomClubReq other = (JoinRoomClubReq)o;
            return !JceUtil.equals(this.tUser, other.tUser) ? false : JceUtil.equals(this.lOwnerUid, other.lOwnerUid);
        } else {
            return false;
        }
    }
    public long getLOwnerUid() {
        return this.lOwnerUid;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public int hashCode() {
        // Built from the same two fields as equals, so equal objects hash alike.
        int[] hashes = new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lOwnerUid)};
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream stream) {
        if (cache_tUser == null)
            cache_tUser = new UserId();
        // Tag 0 is optional and decoded against the template; for tag 1, the current lOwnerUid is
        // the default when the tag is missing.
        this.setTUser((UserId)stream.read(cache_tUser, 0, false));
        this.setLOwnerUid(stream.read(this.lOwnerUid, 1, false));
    }

    public void setLOwnerUid(long lOwnerUid) {
        this.lOwnerUid = lOwnerUid;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public void writeTo(JceOutputStream stream) {
        // A null tUser is left out, so tag 0 is absent and only tag 1 is written.
        if (this.tUser != null)
            stream.write(this.tUser, 0);
        stream.write(this.lOwnerUid, 1);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the struct becomes one JCE byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public JoinRoomClubReq(UserId tUser, long lOwnerUid) {
        this.setTUser(tUser);
        this.setLOwnerUid(lOwnerUid);
    }

    static {
        CREATOR = new Creator<JoinRoomClubReq>() {
            public JoinRoomClubReq createFromParcel(Parcel parcel) {
                byte[] data = parcel.createByteArray();
                JceInputStream stream = new JceInputStream();
                // Loads the parcel's bytes so that readFrom can decode them into the new instance.
                stream.warp(data);
                JoinRoomClubReq result = new JoinRoomClubReq();
                result.readFrom(stream);
                return result;
            }

            public JoinRoomClubReq[] newArray(int size) {
                return new JoinRoomClubReq[size];
            }
        };
    }

    /**
     * Returns fixed type names, the short prefixed form here and the Java class path below.
     */
    public String className() {
        return "Nimo.JoinRoomClubReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.voiceroomclub.JoinRoomClubReq";
    }
}
