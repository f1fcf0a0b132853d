/*
 * Pairs a user with a room id as a JCE struct, with tUserId at tag 0 and lRoomId at tag 1.
 * Encoding goes out through writeTo and back through readFrom. The Parcelable side reuses both by
 * shipping the encoded bytes as a single Parcel byte array, so the parcel and wire formats stay
 * identical.
 */
package com.calnorel.wup.fallgiftservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetFallGiftStartInfoReq extends JceStruct implements Cloneable , Parcelable {
    /**
     * Tag 0. It is null by default and left out of the output while null.
     */
    public UserId tUserId = null;
    public long lRoomId = 0;

    /**
     * Re-applies the defaults, leaving a null user and room 0.
     */
    public GetFallGiftStartInfoReq() {
        setTUserId(this.tUserId);
        setLRoomId(this.lRoomId);
    }

    public GetFallGiftStartInfoReq(UserId tUserId, long roomId) {
        setTUserId(tUserId);
        setLRoomId(roomId);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Object.clone makes a shallow copy, so the clone and the original share one UserId.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "Nimo.GetFallGiftStartInfoReq";
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public void setLRoomId(long roomId) {
        this.lRoomId = roomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUserId, "tUserId");
        jceDisplayer.display(this.lRoomId, "lRoomId");
    }

    /**
     * An exact class match is required, and then both fields are compared with JceUtil.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetFallGiftStartInfoReq getFallGiftStartInfoReq = (GetFallGiftStartInfoReq) obj;
        if (JceUtil.equals(this.tUserId, getFallGiftStartInfoReq.tUserId) && JceUtil.equals(this.lRoomId, getFallGiftStartInfoReq.lRoomId)) {
            return true;
        }
        return false;
    }

    /**
     * Hashes the same two fields that equals compares, keeping the two consistent.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.lRoomId)});
    }

    /**
     * Static and shared by all instances. It serves as the type template the stream needs to
     * decode tag 0, and is built lazily on the first readFrom.
     */
    static UserId cache_tUserId = null;

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId) jceInputStream.read(cache_tUserId, 0, false));
        // Tag 1 is optional, and the current lRoomId is passed as the fallback value.
        setLRoomId(jceInputStream.read(this.lRoomId, 1, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        UserId userId = this.tUserId;
        // lRoomId is written whatever its value, so for a null user with room 42 the output holds
        // tag 1 only.
        if (userId != null) {
            jceOutputStream.write(userId, 0);
        }
        jceOutputStream.write(this.lRoomId, 1);
    }

    public String fullClassName() {
        return "com.calnorel.wup.fallgiftservant.GetFallGiftStartInfoReq";
    }

    public static final Parcelable.Creator<GetFallGiftStartInfoReq> CREATOR = new Parcelable.Creator<GetFallGiftStartInfoReq>() {

        public GetFallGiftStartInfoReq[] newArray(int size) {
            return new GetFallGiftStartInfoReq[size];
        }

        // Reverses writeToParcel by wrapping the byte array in a JceInputStream and decoding it
        // into a new default request.
        public GetFallGiftStartInfoReq createFromParcel(Parcel parcel) {
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(parcel.createByteArray());
            GetFallGiftStartInfoReq getFallGiftStartInfoReq = new GetFallGiftStartInfoReq();
            getFallGiftStartInfoReq.readFrom(jceInputStream);
            return getFallGiftStartInfoReq;
        }
    };
}
