/*
 * Holds the request body for fetching a room convene guide: an optional user identity at JCE tag 0
 * and an owner uid at tag 1. writeTo and readFrom use the same tag numbers. writeToParcel and
 * CREATOR wrap that same JCE encoding, so the object crosses Android process boundaries as a
 * single byte array. equals, hashCode and display all cover the same two fields.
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

public class GetRoomConveneGuideReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * This is shared by every instance and created lazily on the first readFrom. It serves only as
     * the template that tells the stream which struct type to decode at tag 0.
     */
    static UserId cache_tUser;
    public static final Creator<GetRoomConveneGuideReq> CREATOR = new Creator<GetRoomConveneGuideReq>() {
        @Override
        public GetRoomConveneGuideReq createFromParcel(Parcel parcel) {
            JceInputStream jceInputStream = new JceInputStream();
            // Reads back the one byte array that writeToParcel wrote, so both sides must keep that
            // single-array layout.
            jceInputStream.warp(parcel.createByteArray());
            GetRoomConveneGuideReq getRoomConveneGuideReq = new GetRoomConveneGuideReq();
            getRoomConveneGuideReq.readFrom(jceInputStream);
            return getRoomConveneGuideReq;
        }

        @Override
        public GetRoomConveneGuideReq[] newArray(int size) {
            return new GetRoomConveneGuideReq[size];
        }
    };
    public UserId tUser = null;
    public long lOwnerUid = 0L;

    /**
     * Leaves tUser null and lOwnerUid at 0, which is also the state a fresh instance keeps when
     * the stream carries neither tag.
     */
    public GetRoomConveneGuideReq() {
        setTUser(null);
        setLOwnerUid(this.lOwnerUid);
    }

    @Override
    public Object clone() {
        // Returns null rather than throwing if cloning is refused, so callers must check the
        // result.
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
        GetRoomConveneGuideReq getRoomConveneGuideReq = (GetRoomConveneGuideReq) o;
        if (JceUtil.equals(this.tUser, getRoomConveneGuideReq.tUser) && JceUtil.equals(this.lOwnerUid, getRoomConveneGuideReq.lOwnerUid)) {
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
        // Hashes exactly the fields that equals compares, so two equal requests always hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lOwnerUid)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // Both tags are read as optional, so a missing field does not fail the read. The uid read
        // passes its current value as the fallback.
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
        // A null tUser is skipped entirely. For example, with tUser null and lOwnerUid 42, only
        // tag 1 is written, and reading it into a fresh instance gives lOwnerUid 42.
        if (userId != null) {
            jceOutputStream.write(userId, 0);
        }
        jceOutputStream.write(this.lOwnerUid, 1);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes through writeTo into a new buffer. The flags argument is not used.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public GetRoomConveneGuideReq(UserId tUser, long lOwnerUid) {
        setTUser(tUser);
        setLOwnerUid(lOwnerUid);
    }

    public String className() {
        return "Nimo.GetRoomConveneGuideReq";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.voiceroomconvene.GetRoomConveneGuideReq";
    }
}
