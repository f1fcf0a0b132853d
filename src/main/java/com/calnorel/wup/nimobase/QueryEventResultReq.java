/*
 * Carries a request of one UserId and one room id and converts it to and from JCE bytes, with
 * Android parcels carrying those bytes as a single byte array. readFrom fills user from tag 0 and
 * lRoomId from tag 1, and writeTo emits them under the same tags, skipping tag 0 when user is
 * null. The static cache_user is shared by all instances and is created on the first readFrom
 * call.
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

/**
 * JCE request pairing a UserId at tag 0 with a room id at tag 1. It has the same wire shape as
 * QueryTelvaRelReq, but the user field is named user.
 */
public class QueryEventResultReq extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<QueryEventResultReq> CREATOR = new Parcelable.Creator<QueryEventResultReq>() {
        // Decodes the single byte array written by writeToParcel through readFrom into a new
        // instance.
        @Override // android.os.Parcelable.Creator
        public QueryEventResultReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            QueryEventResultReq queryEventResultReq = new QueryEventResultReq();
            queryEventResultReq.readFrom(jceInputStream);
            return queryEventResultReq;
        }

        @Override // android.os.Parcelable.Creator
        public QueryEventResultReq[] newArray(int size) {
            return new QueryEventResultReq[size];
        }
    };
    /**
     * Created lazily by readFrom and handed to the stream as the struct used to decode tag 0;
     * there is one such object for the whole class, not one per request.
     */
    static UserId cache_user;
    /**
     * Null by default, so a fresh request writes only tag 1 until a user is set.
     */
    public UserId user = null;
    public long lRoomId = 0;

    public QueryEventResultReq() {
        setUser(this.user);
        setLRoomId(this.lRoomId);
    }

    @Override // java.lang.Object
    public Object clone() {
        try {
            // On CloneNotSupportedException the method returns null, so a caller gets null rather
            // than an exception.
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public String className() {
        return "Nimo.QueryEventResultReq";
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.user, "user");
        jceDisplayer.display(this.lRoomId, "lRoomId");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        QueryEventResultReq queryEventResultReq = (QueryEventResultReq) obj;
        return JceUtil.equals(this.user, queryEventResultReq.user) && JceUtil.equals(this.lRoomId, queryEventResultReq.lRoomId);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.QueryEventResultReq";
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public UserId getUser() {
        return this.user;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the hashes of the same two fields that equals compares, in the same order.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.user), JceUtil.hashCode(this.lRoomId)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Has to run before the read below, because that read is given cache_user as its struct.
        if (cache_user == null) {
            cache_user = new UserId();
        }
        // The decoded struct is cast back to UserId and stored; with required false, a missing tag
        // 0 is not treated as an error.
        setUser((UserId) jceInputStream.read(cache_user, 0, false));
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
        // A null user is left out of the output rather than written, so the encoding then carries
        // only tag 1.
        if (userId != null) {
            jceOutputStream.write(userId, 0);
        }
        jceOutputStream.write(this.lRoomId, 1);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        // The parcel carries the JCE encoding, so user and lRoomId travel together in one byte
        // array.
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public QueryEventResultReq(UserId user, long lRoomId) {
        setUser(user);
        setLRoomId(lRoomId);
    }
}
