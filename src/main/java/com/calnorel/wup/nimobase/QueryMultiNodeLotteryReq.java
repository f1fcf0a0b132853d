/*
 * Requests multi-node lottery data for a room, carrying a user struct at JCE tag 0 and a room id
 * at tag 1. writeTo and readFrom must keep that tag order, and the Parcelable methods wrap the
 * encoded bytes in a Parcel. The static cache_tUser prototype is shared by all instances and is
 * created on the first read.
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

public class QueryMultiNodeLotteryReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Null by default; writeTo skips tag 0 while it is null, but it always writes lRoomId.
     */
    public UserId tUser = null;
    public long lRoomId = 0;

    public QueryMultiNodeLotteryReq() {
        setTUser(this.tUser);
        setLRoomId(this.lRoomId);
    }

    public QueryMultiNodeLotteryReq(UserId tUser, long lRoomId) {
        setTUser(tUser);
        setLRoomId(lRoomId);
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.QueryMultiNodeLotteryReq";
    }

    public String className() {
        return "Nimo.QueryMultiNodeLotteryReq";
    }

    /**
     * Requires an exact class match, then compares tUser and lRoomId through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        QueryMultiNodeLotteryReq other = (QueryMultiNodeLotteryReq) o;
        if (JceUtil.equals(this.tUser, other.tUser) && JceUtil.equals(this.lRoomId, other.lRoomId)) {
            return true;
        }
        return false;
    }

    /**
     * Combines the two field hashes in the same order that equals uses, so equal objects produce
     * equal hashes.
     */
    public int hashCode() {
        int[] hashCodes = new int[2];
        hashCodes[0] = JceUtil.hashCode(this.tUser);
        hashCodes[1] = JceUtil.hashCode(this.lRoomId);
        return Arrays.hashCode(hashCodes);
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.tUser, "tUser");
        _os.display(this.lRoomId, "lRoomId");
    }

    /**
     * Returns null instead of throwing if the superclass refuses to clone.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException th) {
            return null;
        }
    }

    /**
     * Both tags are optional; the shared UserId prototype tells the stream which struct to decode
     * at tag 0, and the current lRoomId is the default if tag 1 is absent.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) _is.read(cache_tUser, 0, false));
        setLRoomId(_is.read(this.lRoomId, 1, false));
    }

    /**
     * For example, a default request writes only tag 1 with the value 0, since tUser is null.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }
        _os.write(this.lRoomId, 1);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    /**
     * Loads the Parcel's byte array into a JceInputStream and runs readFrom on a default instance,
     * the reverse of writeToParcel.
     */
    public static final Creator<QueryMultiNodeLotteryReq> CREATOR = new Creator<QueryMultiNodeLotteryReq>() {
        public QueryMultiNodeLotteryReq createFromParcel(Parcel parcel) {
            byte[] buf = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(buf);
            QueryMultiNodeLotteryReq result = new QueryMultiNodeLotteryReq();
            result.readFrom(_is);
            return result;
        }

        public QueryMultiNodeLotteryReq[] newArray(int size) {
            return new QueryMultiNodeLotteryReq[size];
        }
    };
    static UserId cache_tUser;
}
