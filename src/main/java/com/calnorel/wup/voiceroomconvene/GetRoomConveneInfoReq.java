/*
 * Holds the request body for fetching a room's convene info: an optional user identity at JCE tag
 * 0 and the owner uid at tag 1. readFrom mirrors the tag order of writeTo. The Parcelable pair
 * wraps that same encoding as a single byte array for Android IPC. equals, hashCode and display
 * all work over the same two fields.
 */
package com.calnorel.wup.voiceroomconvene;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetRoomConveneInfoReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * This is a static decode template shared across all instances and built on first use. It only
     * tells the stream what struct type sits at tag 0.
     */
    static UserId cache_tUser;
    public static final Creator<GetRoomConveneInfoReq> CREATOR = new Creator<GetRoomConveneInfoReq>() {
        @Override
        public GetRoomConveneInfoReq createFromParcel(Parcel parcel) {
            JceInputStream jceInputStream = new JceInputStream();
            // Unwraps the byte array written by writeToParcel, so the two must keep the same
            // layout.
            jceInputStream.warp(parcel.createByteArray());
            GetRoomConveneInfoReq getRoomConveneInfoReq = new GetRoomConveneInfoReq();
            getRoomConveneInfoReq.readFrom(jceInputStream);
            return getRoomConveneInfoReq;
        }

        @Override
        public GetRoomConveneInfoReq[] newArray(int size) {
            return new GetRoomConveneInfoReq[size];
        }
    };
    public UserId tUser = null;
    public long lOwnerUid = 0L;

    /**
     * Default state is a null user and uid 0, the same values kept when an incoming stream omits
     * both tags.
     */
    public GetRoomConveneInfoReq() {
        setTUser(null);
        setLOwnerUid(this.lOwnerUid);
    }

    @Override
    public Object clone() {
        // Gives back null instead of throwing if the clone is refused.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.lOwnerUid, "lOwnerUid");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetRoomConveneInfoReq getRoomConveneInfoReq = (GetRoomConveneInfoReq) o;
        if (JceUtil.equals(this.tUser, getRoomConveneInfoReq.tUser) && JceUtil.equals(this.lOwnerUid, getRoomConveneInfoReq.lOwnerUid)) {
            return true;
        }
        return false;
    }

    public long getLOwnerUid() {
        return this.lOwnerUid;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal requests produce equal hash codes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lOwnerUid)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // Tag 0 is read as optional, so its absence does not abort decoding. The uid on the next
        // line falls back to its current value.
        setTUser((UserId) jceInputStream.read((JceStruct) cache_tUser, 0, false));
        setLOwnerUid(jceInputStream.read(this.lOwnerUid, 1, false));
    }

    public void setLOwnerUid(long lOwnerUid) {
        this.lOwnerUid = lOwnerUid;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        UserId userId = this.tUser;
        // The user struct is only written when present, while the uid is always written. A request
        // with no user and uid 5 therefore encodes tag 1 alone.
        if (userId != null) {
            jceOutputStream.write(userId, 0);
        }
        jceOutputStream.write(this.lOwnerUid, 1);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes through writeTo into a fresh buffer and ignores flags.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public GetRoomConveneInfoReq(UserId tUser, long lOwnerUid) {
        setTUser(tUser);
        setLOwnerUid(lOwnerUid);
    }

    public String className() {
        return "Nimo.GetRoomConveneInfoReq";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.voiceroomconvene.GetRoomConveneInfoReq";
    }
}
