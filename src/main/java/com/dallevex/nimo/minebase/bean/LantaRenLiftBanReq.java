/*
 * Request naming a user, a room and a banned user id. It has the same layout as the ban request
 * without the ban time: tUser, lRoomId and lBannedUid use JCE tags 0 to 2. writeTo and readFrom
 * define the encoding, and the Parcelable methods reuse it by writing the encoded bytes as one
 * byte array and decoding them into a new instance. equals, hashCode and display cover the same
 * three fields.
 */
package com.dallevex.nimo.minebase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class LantaRenLiftBanReq extends JceStruct implements Cloneable,Parcelable {
    /**
     * Static template for decoding tUser. The first readFrom creates it lazily, and all instances
     * share it afterwards.
     */
    static UserId cache_tUser;
    public UserId tUser = null;
    public long lRoomId = 0;
    public long lBannedUid = 0;

    /**
     * Leaves tUser null and both ids at 0.
     */
    public LantaRenLiftBanReq() {
        setTUser(this.tUser);
        setLRoomId(this.lRoomId);
        setLBannedUid(this.lBannedUid);
    }

    public LantaRenLiftBanReq(UserId tUser, long lRoomId, long lBannedUid) {
        setTUser(tUser);
        setLRoomId(lRoomId);
        setLBannedUid(lBannedUid);
    }

    /**
     * Shallow copy, so the clone and the original share one tUser. The catch is unreachable
     * because the class implements Cloneable.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.tUser, "tUser");
        jd.display(this.lRoomId, "lRoomId");
        jd.display(this.lBannedUid, "lBannedUid");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LantaRenLiftBanReq lantaRenLiftBanReq = (LantaRenLiftBanReq) o;
        return JceUtil.equals(this.tUser, lantaRenLiftBanReq.tUser) &&
                JceUtil.equals(this.lRoomId, lantaRenLiftBanReq.lRoomId) &&
                JceUtil.equals(this.lBannedUid, lantaRenLiftBanReq.lBannedUid);
    }

    public long getLBannedUid() {
        return this.lBannedUid;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    /**
     * Computes 31*(31*(31+h0)+h1)+h2 from the per-field hashes, which keeps it consistent with
     * equals.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lBannedUid)});
    }

    /**
     * Tags 0, 1 and 2 here must stay in step with writeTo. The long reads fall back to the current
     * field values when their tag is missing.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) jceInputStream.read(cache_tUser, 0, false));
        setLRoomId(jceInputStream.read(this.lRoomId, 1, false));
        setLBannedUid(jceInputStream.read(this.lBannedUid, 2, false));
    }

    public void setLBannedUid(long lBannedUid) {
        this.lBannedUid = lBannedUid;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setTUser(UserId userId) {
        this.tUser = userId;
    }

    public String className() {
        return "Nimo.LantaRenLiftBanReq";
    }

    public String fullClassName() {
        return "LantaRenLiftBanReq";
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Omits tag 0 when tUser is null instead of writing an empty struct.
        if (this.tUser != null) {
            jceOutputStream.write(this.tUser, 0);
        }
        jceOutputStream.write(this.lRoomId, 1);
        jceOutputStream.write(this.lBannedUid, 2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream outputStream = new JceOutputStream();
        writeTo(outputStream);
        byte[] bytes = outputStream.toByteArray();
        dest.writeByteArray(bytes);
    }

    public static final Creator<LantaRenLiftBanReq> CREATOR = new Creator<LantaRenLiftBanReq>() {
        @Override
        public LantaRenLiftBanReq[] newArray(int size) {
            return new LantaRenLiftBanReq[size];
        }

        @Override
        public LantaRenLiftBanReq createFromParcel(Parcel source) {
            // Must read back exactly what writeToParcel wrote: one byte array, decoded into a
            // fresh default instance.
            byte[] bytes = source.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(bytes);
            LantaRenLiftBanReq req = new LantaRenLiftBanReq();
            req.readFrom(inputStream);
            return req;
        }
    };
}
