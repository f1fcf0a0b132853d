/*
 * Builds a request from a nested UserId struct, an anchor uid and a room id, encoded as Jce tags
 * 0, 1 and 2 and carried through Parcels as the same bytes. readFrom decodes the nested struct
 * through a class-wide static template that is created on first use. writeTo omits tag 0 when
 * tUserId is null. equals, hashCode and display go through all three fields in tag order.
 */
package com.calnorel.wup.wealthseatservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetRalnoRelDetailInfoReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by every instance and used only as the template passed to the stream when reading tag
     * 0. It is not this object's user id.
     */
    static UserId cacheTUserId;
    /**
     * Starts null, so a default-constructed request encodes only tags 1 and 2 until a UserId is
     * set.
     */
    public UserId tUserId = null;
    public long lAnchorUid = 0L;
    public long lRoomId = 0L;

    public GetRalnoRelDetailInfoReq() {
        this.setTUserId(this.tUserId);
        this.setLAnchorUid(this.lAnchorUid);
        this.setLRoomId(this.lRoomId);
    }

    public GetRalnoRelDetailInfoReq(UserId tUserId, long lAnchorUid, long lRoomId) {
        this.setTUserId(tUserId);
        this.setLAnchorUid(lAnchorUid);
        this.setLRoomId(lRoomId);
    }

    /**
     * The copy is shallow: the clone and the original share the same UserId object, so a change
     * made to it through one is seen by the other.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUserId, "tUserId");
        _ds.display(this.lAnchorUid, "lAnchorUid");
        _ds.display(this.lRoomId, "lRoomId");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            GetRalnoRelDetailInfoReq t = (GetRalnoRelDetailInfoReq)o;
            return JceUtil.equals(this.tUserId, t.tUserId) && JceUtil.equals(this.lAnchorUid, t.lAnchorUid) && JceUtil.equals(this.lRoomId, t.lRoomId);
        } else {
            return false;
        }
    }

    public long getLAnchorUid() {
        return this.lAnchorUid;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public int hashCode() {
        int[] _hashcode = new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.lAnchorUid), JceUtil.hashCode(this.lRoomId)};
        return Arrays.hashCode(_hashcode);
    }

    public void readFrom(JceInputStream _is) {
        // The template is built on the first decode and reused by every later one.
        if (cacheTUserId == null) {
            cacheTUserId = new UserId();
        }

        // Because required is false, a stream without tag 0 is accepted. The result is cast back
        // to UserId because the struct read is declared with the base struct type.
        this.setTUserId((UserId)_is.read(cacheTUserId, 0, false));
        this.setLAnchorUid(_is.read(this.lAnchorUid, 1, false));
        this.setLRoomId(_is.read(this.lRoomId, 2, false));
    }

    public void setLAnchorUid(long lAnchorUid) {
        this.lAnchorUid = lAnchorUid;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    /**
     * The tag order 0, 1, 2 matches readFrom. A null tUserId is skipped rather than written, so
     * both id numbers are always present but the user struct may be absent.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tUserId != null) {
            _os.write(this.tUserId, 0);
        }

        _os.write(this.lAnchorUid, 1);
        _os.write(this.lRoomId, 2);
    }

    public String className() {
        return "Nimo.GetRalnoRelDetailInfoReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.wealthseatservant.GetRalnoRelDetailInfoReq";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Parcelable.Creator<GetRalnoRelDetailInfoReq> CREATOR = new Parcelable.Creator<GetRalnoRelDetailInfoReq>() {
        public GetRalnoRelDetailInfoReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            GetRalnoRelDetailInfoReq GetRalnoRelDetailInfoReq = new GetRalnoRelDetailInfoReq();
            GetRalnoRelDetailInfoReq.readFrom(_is);
            return GetRalnoRelDetailInfoReq;
        }

        public GetRalnoRelDetailInfoReq[] newArray(int size) {
            return new GetRalnoRelDetailInfoReq[size];
        }
    };
}
