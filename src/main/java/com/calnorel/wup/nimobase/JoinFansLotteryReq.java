/*
 * Holds a UserId object and a room number as a JCE struct that can also travel inside an Android
 * Parcel. writeTo and readFrom move the two fields through tags 0 and 1 of a JCE stream. The
 * Parcel path reuses that encoding by carrying it as a single byte array. A static UserId template
 * is built on the first read and shared by every instance. equals and hashCode both cover the two
 * fields through JceUtil.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class JoinFansLotteryReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Template handed to the stream when tag 0 is decoded; readFrom creates it lazily on first
     * use, and all instances share it after that.
     */
    static UserId cache_tUser;
    public static final Parcelable.Creator<JoinFansLotteryReq> CREATOR = new Parcelable.Creator<JoinFansLotteryReq>() {
        @Override
        public JoinFansLotteryReq createFromParcel(Parcel parcel) {
            // Reverses writeToParcel: the whole struct arrives as one byte array, which is wrapped
            // and decoded tag by tag into a fresh instance.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            JoinFansLotteryReq joinFansLotteryReq = new JoinFansLotteryReq();
            joinFansLotteryReq.readFrom(jceInputStream);
            return joinFansLotteryReq;
        }

        @Override
        public JoinFansLotteryReq[] newArray(int size) {
            return new JoinFansLotteryReq[size];
        }
    };
    /**
     * Null until set; while it is null, writeTo leaves tag 0 out of the stream entirely.
     */
    public UserId tUser = null;
    public long lRoomId = 0;

    /**
     * Passes each field's initial value through its setter, so a new instance starts with tUser
     * null and lRoomId 0.
     */
    public JoinFansLotteryReq() {
        setTUser(this.tUser);
        setLRoomId(this.lRoomId);
    }

    /**
     * Object.clone gives a shallow copy, so the copy and the original share the same UserId
     * object; null comes back only if cloning is refused.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ignored) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int indent) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, indent);
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.lRoomId, "lRoomId");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        JoinFansLotteryReq joinFansLotteryReq = (JoinFansLotteryReq) obj;
        return JceUtil.equals(this.tUser, joinFansLotteryReq.tUser) && JceUtil.equals(this.lRoomId, joinFansLotteryReq.lRoomId);
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    /**
     * For two ints a and b, Arrays.hashCode gives 31*(31 + a) + b = 961 + 31*a + b, where a and b
     * are the JceUtil hashes of tUser and lRoomId.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lRoomId)});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The tag numbers here must match writeTo. The false flag marks each tag optional, and the
     * current lRoomId is passed as the value to keep when tag 1 is absent.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) jceInputStream.read(cache_tUser, 0, false));
        setLRoomId(jceInputStream.read(this.lRoomId, 1, false));
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        UserId userId = this.tUser;
        if (userId != null) {
            jceOutputStream.write(userId, 0);
        }
        jceOutputStream.write(this.lRoomId, 1);
    }

    /**
     * Encodes through writeTo and stores the result as one byte array, the form createFromParcel
     * expects; flags are not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public JoinFansLotteryReq(UserId tUser, long roomId) {
        setTUser(tUser);
        setLRoomId(roomId);
    }

    public String className() {
        return "Nimo.JoinFansLotteryReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.JoinFansLotteryReq";
    }
}
