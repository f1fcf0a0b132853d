/*
 * Carries a request with a user identity and a target uid, and converts it to and from Jce tagged
 * binary. writeTo and readFrom must use the same tag numbers: 0 for tUserId and 1 for lTargetUid.
 * The Parcelable methods reuse that same Jce encoding, so a parcel holds exactly the bytes writeTo
 * produces.
 */
package com.calnorel.wup.badgewallservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetBadgeWallEntryReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by every instance and created on the first readFrom; it only tells the stream which
     * struct type to decode for tag 0.
     */
    static UserId cacheTUserId = null;
    public static final Parcelable.Creator<GetBadgeWallEntryReq> CREATOR = new Parcelable.Creator<GetBadgeWallEntryReq>() {
        @Override
        public GetBadgeWallEntryReq createFromParcel(Parcel parcel) {
            // Rebuilds the object from the byte array written by writeToParcel, so both sides must
            // agree on the Jce tags.
            byte[] data = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            GetBadgeWallEntryReq _t = new GetBadgeWallEntryReq();
            _t.readFrom(is);
            return _t;
        }

        @Override
        public GetBadgeWallEntryReq[] newArray(int size) {
            return new GetBadgeWallEntryReq[size];
        }
    };
    /**
     * Null by default, so a freshly built request writes only tag 1 until a UserId is set.
     */
    public UserId tUserId = null;
    public long lTargetUid = 0;

    /**
     * Passing each field's initial value back through its setter leaves the defaults unchanged:
     * null and 0.
     */
    public GetBadgeWallEntryReq() {
        setTUserId(this.tUserId);
        setLTargetUid(this.lTargetUid);
    }

    public GetBadgeWallEntryReq(UserId tUserId, long lTargetUid) {
        setTUserId(tUserId);
        setLTargetUid(lTargetUid);
    }

    public String className() {
        return "Nimo.GetBadgeWallEntryReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.badgewallservant.GetBadgeWallEntryReq";
    }

    @Override
    public void writeTo(JceOutputStream os) {
        UserId userId = this.tUserId;
        // A null tUserId is left out of the output rather than written, which readFrom accepts
        // because tag 0 is read as optional.
        if (userId != null) {
            os.write(userId, 0);
        }
        os.write(this.lTargetUid, 1);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.tUserId, "tUserId");
        _ds.display(this.lTargetUid, "lTargetUid");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetBadgeWallEntryReq _class = (GetBadgeWallEntryReq) o;
        if (!JceUtil.equals(this.tUserId, _class.tUserId) || !JceUtil.equals(this.lTargetUid, _class.lTargetUid)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode folds the two field hashes in order; for hashes 2 and 5 it gives
        // 31*(31+2)+5 = 1028.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.lTargetUid)});
    }

    @Override
    public Object clone() {
        try {
            // Object.clone copies field references, so the clone shares the same UserId instance
            // with this object.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cacheTUserId == null) {
            cacheTUserId = new UserId();
        }
        setTUserId((UserId) is.read(cacheTUserId, 0, false));
        // Passing the current lTargetUid as the default keeps that value when tag 1 is absent.
        setLTargetUid(is.read(this.lTargetUid, 1, false));
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public long getLTargetUid() {
        return this.lTargetUid;
    }

    public void setLTargetUid(long lTargetUid) {
        this.lTargetUid = lTargetUid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        // Serialises through writeTo first, then stores the whole encoding as one byte array in
        // the parcel.
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }
}
