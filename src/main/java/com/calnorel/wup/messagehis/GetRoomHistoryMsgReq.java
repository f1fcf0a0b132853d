/*
 * Requests a room's message history as a JCE struct holding an optional UserId at tag 0 and a long
 * room id at tag 1. writeTo and readFrom agree on those tags, and the Parcel methods carry the
 * same JCE bytes as a single byte array. A null user is left out of the encoding, while the room
 * id is always written.
 */
package com.calnorel.wup.messagehis;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetRoomHistoryMsgReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * A static template shared by all instances and built on the first decode. It names the struct
     * type read at tag 0 and holds no request's own data.
     */
    static UserId cache_user;
    public static final Parcelable.Creator<GetRoomHistoryMsgReq> CREATOR = new Parcelable.Creator<GetRoomHistoryMsgReq>() { // from class: com.calnorel.wup.messagehis.GetRoomHistoryMsgReq.1
        @Override // android.os.Parcelable.Creator
        public GetRoomHistoryMsgReq createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            GetRoomHistoryMsgReq getRoomHistoryMsgReq = new GetRoomHistoryMsgReq();
            getRoomHistoryMsgReq.readFrom(jceInputStream);
            return getRoomHistoryMsgReq;
        }

        @Override // android.os.Parcelable.Creator
        public GetRoomHistoryMsgReq[] newArray(int size) {
            return new GetRoomHistoryMsgReq[size];
        }
    };
    public UserId user = null;
    public long lRoomId = 0;

    /**
     * Starts with a null user and room id 0, set through the setters.
     */
    public GetRoomHistoryMsgReq() {
        setUser(this.user);
        setLRoomId(this.lRoomId);
    }

    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public Object clone() {
        try {
            // Returns null instead of throwing if super.clone refuses the copy.
            return (GetRoomHistoryMsgReq) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "Nimo.GetRoomHistoryMsgReq";
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.user, "user");
        jceDisplayer.display(this.lRoomId, "lRoomId");
    }

    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetRoomHistoryMsgReq getRoomHistoryMsgReq = (GetRoomHistoryMsgReq) obj;
        // Compares the same two fields that hashCode hashes, so equal requests always hash alike.
        return JceUtil.equals(this.user, getRoomHistoryMsgReq.user) && JceUtil.equals(this.lRoomId, getRoomHistoryMsgReq.lRoomId);
    }

    public String fullClassName() {
        return "com.calnorel.wup.messagehis.GetRoomHistoryMsgReq";
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public UserId getUser() {
        return this.user;
    }

    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.user), JceUtil.hashCode(this.lRoomId)});
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_user == null) {
            cache_user = new UserId();
        }
        // Tag 0 is optional, so a stream carrying only the room id still decodes.
        setUser((UserId) jceInputStream.read((JceStruct) cache_user, 0, false));
        // The current lRoomId is passed as the fallback for an absent tag 1.
        setLRoomId(jceInputStream.read(this.lRoomId, 1, false));
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        UserId userId = this.user;
        // Tag 0 is skipped when user is null, so a request built with the no-argument constructor
        // encodes only the room id.
        if (userId != null) {
            jceOutputStream.write(userId, 0);
        }
        jceOutputStream.write(this.lRoomId, 1);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Uses the writeTo encoding as the only parcel content; CREATOR reads it back with
        // readFrom.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Stores both arguments without checks; a null user is kept and then omitted on encode.
     */
    public GetRoomHistoryMsgReq(UserId user, long lRoomId) {
        setUser(user);
        setLRoomId(lRoomId);
    }
}
