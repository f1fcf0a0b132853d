/*
 * Carries a request made of a UserId and a room id, encoded in Jce tagged form with user under tag
 * 0 and lRoomId under tag 1. The same encoding also backs Android Parcelable. writeToParcel stores
 * the bytes produced by writeTo as one byte array. CREATOR reads that array back through readFrom
 * into a new instance. The static cache_user template is shared by all instances and created on
 * the first decode.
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

public class QueryLotteryEventFrontReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Template that tells the stream which struct type to decode for tag 0; it is shared across
     * instances and never assigned to a field directly.
     */
    static UserId cache_user;
    public long lRoomId = 0;
    public UserId user = null;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ignore) {}
        return null;
    }

    /**
     * Passes the field initializers through the setters, so a new request has a null user and room
     * id 0.
     */
    public QueryLotteryEventFrontReq() {
        setUser(this.user);
        setLRoomId(this.lRoomId);
    }

    public QueryLotteryEventFrontReq(UserId user, long lRoomId) {
        setUser(user);
        setLRoomId(lRoomId);
    }

    public UserId getUser() {
        return this.user;
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public String className() {
        return "Nimo.QueryLotteryEventFrontReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.QueryLotteryEventFrontReq";
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.user, "user");
        _ds.display(this.lRoomId, "lRoomId");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        QueryLotteryEventFrontReq o2 = (QueryLotteryEventFrontReq) o;
        return JceUtil.equals(this.user, o2.user) && JceUtil.equals(this.lRoomId, o2.lRoomId);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode combines the two field hashes as 31*(31+h0)+h1, matching the two fields
        // compared in equals.
        int[] hashes = new int[2];
        hashes[0] = JceUtil.hashCode(this.user);
        hashes[1] = JceUtil.hashCode(this.lRoomId);
        return Arrays.hashCode(hashes);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Lazy creation on first decode; later reads on any instance reuse the same template.
        if (cache_user == null) {
            cache_user = new UserId();
        }
        // Optional read: when tag 0 is missing, the template passed in serves as the fallback.
        setUser((UserId) _is.read(cache_user, 0, false));
        setLRoomId(_is.read(this.lRoomId, 1, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        UserId userId = this.user;
        // A null user is not written, so tag 0 is absent and the reader falls back when decoding.
        if (userId != null) {
            _os.write(userId, 0);
        }
        _os.write(this.lRoomId, 1);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    public static final Creator<QueryLotteryEventFrontReq> CREATOR = new Creator<QueryLotteryEventFrontReq>() {
        @Override
        public QueryLotteryEventFrontReq createFromParcel(Parcel source) {
            byte[] value = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            // Wraps the parcel bytes as the stream input; decoding into a fresh instance means any
            // missing tag keeps the default null user or room id 0.
            _is.warp(value);
            QueryLotteryEventFrontReq jceStruct = new QueryLotteryEventFrontReq();
            jceStruct.readFrom(_is);
            return jceStruct;
        }

        @Override
        public QueryLotteryEventFrontReq[] newArray(int size) {
            return new QueryLotteryEventFrontReq[size];
        }
    };
}
