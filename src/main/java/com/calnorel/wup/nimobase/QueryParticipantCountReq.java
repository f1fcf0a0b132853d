/*
 * Request naming a user and a room, encoded in Jce tagged binary form with user under tag 0 and
 * the room id under tag 1. readFrom mirrors the tag order of writeTo, and the Parcelable side
 * wraps the same encoding in a single byte array.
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

public class QueryParticipantCountReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * A UserId shared by every instance and created lazily by readFrom. It only tells the stream
     * which struct type to decode at tag 0.
     */
    static UserId cache_user;
    public static final Creator<QueryParticipantCountReq> CREATOR = new Creator<QueryParticipantCountReq>() {
        // Decodes the byte array that writeToParcel wrote back into a fresh request through
        // readFrom.
        public QueryParticipantCountReq createFromParcel(Parcel parcel) {
            byte[] bs = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bs);
            QueryParticipantCountReq queryParticipantCountReq = new QueryParticipantCountReq();
            queryParticipantCountReq.readFrom(jceInputStream);
            return queryParticipantCountReq;
        }

        public QueryParticipantCountReq[] newArray(int size) {
            return new QueryParticipantCountReq[size];
        }
    };
    public long lRoomId = 0;
    public UserId user = null;

    /**
     * Leaves user null and lRoomId zero; the setters just assign the initializer values back.
     */
    public QueryParticipantCountReq() {
        setUser(this.user);
        setLRoomId(this.lRoomId);
    }

    /**
     * Stores the given UserId reference as it is, with no null check. A null user is simply
     * omitted when writing.
     */
    public QueryParticipantCountReq(UserId user, long lRoomId) {
        setUser(user);
        setLRoomId(lRoomId);
    }

    /**
     * Returns null rather than throwing if super.clone refuses.
     */
    public Object clone() {
        try {
            return (QueryParticipantCountReq) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "Nimo.QueryParticipantCountReq";
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.user, "user");
        jceDisplayer.display(this.lRoomId, "lRoomId");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        QueryParticipantCountReq queryParticipantCountReq = (QueryParticipantCountReq) obj;
        // Compares the same two fields that hashCode uses, so equal requests hash alike.
        if (!JceUtil.equals(this.user, queryParticipantCountReq.user) || !JceUtil.equals(this.lRoomId, queryParticipantCountReq.lRoomId)) {
            return false;
        }
        return true;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.QueryParticipantCountReq";
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public UserId getUser() {
        return this.user;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.user), JceUtil.hashCode(this.lRoomId)});
    }

    /**
     * The template must exist before the tag 0 read. Both reads are optional, and the tag 1 read
     * falls back to lRoomId's current value.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_user == null) {
            cache_user = new UserId();
        }
        setUser((UserId) jceInputStream.read(cache_user, 0, false));
        setLRoomId(jceInputStream.read(this.lRoomId, 1, false));
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Skipping a null user leaves tag 0 absent, which readFrom tolerates because its read is
        // optional.
        if (this.user != null) {
            jceOutputStream.write(this.user, 0);
        }
        jceOutputStream.write(this.lRoomId, 1);
    }

    /**
     * Encodes with writeTo and writes one byte array, matching what CREATOR reads.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
