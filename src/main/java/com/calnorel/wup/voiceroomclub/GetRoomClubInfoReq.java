/*
 * Carries a two-field request, a UserId struct and a long owner id, and encodes it in the tagged
 * JCE format under tags 0 and 1. readFrom decodes the UserId by handing the stream a shared static
 * prototype instance. The Parcel path wraps the same writeTo and readFrom pair around a single
 * byte array. equals and hashCode compare and hash both fields.
 */
package com.calnorel.wup.voiceroomclub;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetRoomClubInfoReq extends JceStruct implements Cloneable, android.os.Parcelable {

    /**
     * Initializers have already set tUser to null and lOwnerUid to 0, and the setters store those
     * same values again.
     */
    public GetRoomClubInfoReq() {
        this.setTUser(tUser);
        this.setLOwnerUid(lOwnerUid);
    }

    public GetRoomClubInfoReq(UserId tUser, long lOwnerUid) {
        this.setTUser(tUser);
        this.setLOwnerUid(lOwnerUid);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (null == obj)
            return false;
        if (getClass() != obj.getClass())
            return false;
        GetRoomClubInfoReq other = (GetRoomClubInfoReq) obj;
        return (com.duowan.taf.jce.JceUtil.equals(this.tUser, other.tUser))
                && (com.duowan.taf.jce.JceUtil.equals(this.lOwnerUid, other.lOwnerUid));
    }

    @Override
    public int hashCode() {
        // With per-field hashes h0 and h1, Arrays.hashCode yields 31*(31*1+h0)+h1, that is 961 +
        // 31*h0 + h1; for h0 = 0 and h1 = 5 that gives 966.
        return Arrays.hashCode(new int[] {
                com.duowan.taf.jce.JceUtil.hashCode(this.tUser),
                com.duowan.taf.jce.JceUtil.hashCode(this.lOwnerUid)});
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ce) {
        }
        return o;
    }

    public String className() {
        return "Nimo.GetRoomClubInfoReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.voiceroomclub.GetRoomClubInfoReq";
    }

    public void writeTo(JceOutputStream _os) {
        // A null tUser leaves tag 0 out, so only tag 1 is written.
        if (null != this.tUser) {
            _os.write(this.tUser, 0);
        }
        _os.write(this.lOwnerUid, 1);
    }

    /**
     * Shared by every readFrom call of this class and created once on first use; it is passed as
     * the template that tells the stream which struct type tag 0 holds.
     */
    static UserId cache_tUser;
    @Override
    public void readFrom(JceInputStream _is) {
        if (null == cache_tUser) {
            cache_tUser = new UserId();
        }
        // The stream's result comes back untyped and is cast to UserId before storing.
        this.setTUser((UserId) _is.read(cache_tUser, 0, false));
        this.setLOwnerUid(_is.read(this.lOwnerUid, 1, false));
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.lOwnerUid, "lOwnerUid");
    }

    public static final Parcelable.Creator<GetRoomClubInfoReq> CREATOR =
            new Parcelable.Creator<GetRoomClubInfoReq>() {
                @Override
                public GetRoomClubInfoReq createFromParcel(Parcel _is) {
                    byte[] b = _is.createByteArray();
                    JceInputStream is = new JceInputStream();
                    is.warp(b);
                    GetRoomClubInfoReq jb = new GetRoomClubInfoReq();
                    jb.readFrom(is);
                    return jb;
                }

                @Override
                public GetRoomClubInfoReq[] newArray(int size) {
                    return new GetRoomClubInfoReq[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel _os, int flags) {
        // Same encoding as the stream path; createFromParcel reads this array back with
        // createByteArray, so the two must stay paired.
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        _os.writeByteArray(os.toByteArray());
    }

    public UserId tUser = null;

    public long lOwnerUid = 0L;

    public UserId getTUser() {
        return tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public long getLOwnerUid() {
        return lOwnerUid;
    }

    public void setLOwnerUid(long lOwnerUid) {
        this.lOwnerUid = lOwnerUid;
    }

}
