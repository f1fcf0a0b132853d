/*
 * Carries a request of a UserId and a room id, encoded as JCE tags 0 and 1 and passed through
 * Android parcels as one byte array of that encoding. writeTo and readFrom share the tag numbers,
 * and the parcel methods reuse them by calling writeTo and readFrom. A static UserId prototype,
 * cache_tUserId, is created on the first decode and shared by every instance.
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

public class QueryTelvaRelReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Reads the single byte array that writeToParcel wrote, then decodes it with readFrom into a
     * fresh instance.
     */
    public static final Parcelable.Creator<QueryTelvaRelReq> CREATOR = new Parcelable.Creator<QueryTelvaRelReq>() {
        @Override // android.os.Parcelable.Creator
        public QueryTelvaRelReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            QueryTelvaRelReq queryTelvaRelReq = new QueryTelvaRelReq();
            queryTelvaRelReq.readFrom(jceInputStream);
            return queryTelvaRelReq;
        }

        @Override // android.os.Parcelable.Creator
        public QueryTelvaRelReq[] newArray(int size) {
            return new QueryTelvaRelReq[size];
        }
    };
    /**
     * Shared by all instances; readFrom creates it the first time and hands it to the stream for
     * decoding tag 0.
     */
    static UserId cache_tUserId;
    public UserId tUserId = null;
    public long lRoomId = 0;

    public QueryTelvaRelReq() {
        setTUserId(this.tUserId);
        setLRoomId(this.lRoomId);
    }

    @Override // java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            // Reached only when super.clone throws CloneNotSupportedException, turning that
            // failure into a null result.
            return null;
        }
    }

    public String className() {
        return "Nimo.QueryTelvaRelReq";
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUserId, "tUserId");
        jceDisplayer.display(this.lRoomId, "lRoomId");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass equality means only exact QueryTelvaRelReq instances can compare equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        QueryTelvaRelReq queryTelvaRelReq = (QueryTelvaRelReq) obj;
        return JceUtil.equals(this.tUserId, queryTelvaRelReq.tUserId) && JceUtil.equals(this.lRoomId, queryTelvaRelReq.lRoomId);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.QueryTelvaRelReq";
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.lRoomId)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The prototype must exist before the read that follows, which receives it as the struct
        // to decode.
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId) jceInputStream.read(cache_tUserId, 0, false));
        // lRoomId passes its current value as the fallback, so an absent tag 1 leaves it at 0 on a
        // fresh instance.
        setLRoomId(jceInputStream.read(this.lRoomId, 1, false));
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        UserId userId = this.tUserId;
        // With tUserId null only tag 1 is emitted; for example new QueryTelvaRelReq(null, 7)
        // encodes just the room id 7.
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
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public QueryTelvaRelReq(UserId tUserId, long lRoomId) {
        setTUserId(tUserId);
        setLRoomId(lRoomId);
    }
}
