/*
 * Pairs one MemberInfo with an owner uid and converts the pair to and from JCE bytes and Android
 * parcels. The fields use tags 0 and 1, and readFrom mirrors writeTo's tags. CREATOR rebuilds an
 * instance by decoding the byte array that writeToParcel stores.
 */
package com.calnorel.wup.voiceroomclub;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class JoinRoomClubNotice extends JceStruct implements Cloneable, Parcelable {
    public MemberInfo tMember = null;
    public long lOwnerUid = 0;
    public static final Creator<JoinRoomClubNotice> CREATOR;
    /**
     * Template MemberInfo shared by every instance and created on the first readFrom call; the
     * stream uses it to know what type tag 0 holds.
     */
    static MemberInfo cache_tMember;

    /**
     * Routes the defaults through the setters, giving tMember null and lOwnerUid 0.
     */
    public JoinRoomClubNotice() {
        this.setTMember(this.tMember);
        this.setLOwnerUid(this.lOwnerUid);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // A CloneNotSupportedException yields null rather than a copy.
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(this.tMember, "tMember");
        displayer.display(this.lOwnerUid, "lOwnerUid");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            JoinRoomClubNotice other = (JoinRoomClubNotice)o;
            // tMember is compared first, and lOwnerUid is compared only if tMember matches.
            return !JceUtil.equals(this.tMember, other.tMember) ? false : JceUtil.equals(this.lOwnerUid, other.lOwnerUid);
        } else {
            return false;
        }
    }
    public long getLOwnerUid() {
        return this.lOwnerUid;
    }

    public MemberInfo getTMember() {
        return this.tMember;
    }

    public int hashCode() {
        // Hashes the same two fields that equals compares.
        int[] hashes = new int[]{JceUtil.hashCode(this.tMember), JceUtil.hashCode(this.lOwnerUid)};
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream stream) {
        if (cache_tMember == null)
            cache_tMember = new MemberInfo();
        // Both tags are optional; tag 0 is decoded against the template, and the current lOwnerUid
        // is the default when tag 1 is missing.
        this.setTMember((MemberInfo)stream.read(cache_tMember, 0, false));
        this.setLOwnerUid(stream.read(this.lOwnerUid, 1, false));
    }

    public void setLOwnerUid(long lOwnerUid) {
        this.lOwnerUid = lOwnerUid;
    }

    public void setTMember(MemberInfo tMember) {
        this.tMember = tMember;
    }

    public void writeTo(JceOutputStream stream) {
        // A null tMember is not written, so tag 0 is absent, while tag 1 is always present.
        if (this.tMember != null)
            stream.write(this.tMember, 0);
        stream.write(this.lOwnerUid, 1);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the notice is stored as a single JCE byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public JoinRoomClubNotice(MemberInfo tMember, long lOwnerUid) {
        this.setTMember(tMember);
        this.setLOwnerUid(lOwnerUid);
    }

    static {
        CREATOR = new Creator<JoinRoomClubNotice>() {
            public JoinRoomClubNotice createFromParcel(Parcel parcel) {
                byte[] data = parcel.createByteArray();
                JceInputStream stream = new JceInputStream();
                // Loads the parcel's bytes before readFrom fills the new default instance.
                stream.warp(data);
                JoinRoomClubNotice result = new JoinRoomClubNotice();
                result.readFrom(stream);
                return result;
            }

            public JoinRoomClubNotice[] newArray(int size) {
                return new JoinRoomClubNotice[size];
            }
        };
    }

    /**
     * Returns fixed type names, one short and prefixed and one the full Java class path.
     */
    public String className() {
        return "Nimo.JoinRoomClubNotice";
    }

    public String fullClassName() {
        return "com.calnorel.wup.voiceroomclub.JoinRoomClubNotice";
    }
}
