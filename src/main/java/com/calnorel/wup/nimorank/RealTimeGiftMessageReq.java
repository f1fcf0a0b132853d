/*
 * Carries a numeric id and a UserId as a two-field Jce struct, with the numeric id under tag 0 and
 * the UserId under tag 1. writeTo and readFrom must keep those tags matched. The Parcelable
 * methods pass the Jce-encoded bytes through a parcel as a single byte array. equals and hashCode
 * both cover the two fields.
 */
package com.calnorel.wup.nimorank;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class RealTimeGiftMessageReq extends JceStruct implements Cloneable,
        Parcelable {

    public long udbUserId = 0;
    /**
     * Shared by all instances and created lazily in readFrom, where it is passed to jis.read as
     * the template for tag 1.
     */
    static UserId cache_user;
    public UserId user = null;

    /**
     * user is still null at this point, so setUser(user) stores null.
     */
    public RealTimeGiftMessageReq() {
        setUdbUserId(0);
        setUser(user);
    }

    public RealTimeGiftMessageReq(long udbUserId, UserId user) {
        setUdbUserId(udbUserId);
        setUser(user);
    }

    public String className() {
        return "NimoRank.RealTimeGiftMessageReq";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimorank.RealTimeGiftMessageReq";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    public static final Creator<RealTimeGiftMessageReq> CREATOR = new Creator<RealTimeGiftMessageReq>() {
        public RealTimeGiftMessageReq createFromParcel(Parcel parcel) {
            byte[] buf = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buf);
            RealTimeGiftMessageReq jceStruct = new RealTimeGiftMessageReq();
            jceStruct.readFrom(jis);
            return jceStruct;
        }

        public RealTimeGiftMessageReq[] newArray(int size) {
            return new RealTimeGiftMessageReq[size];
        }
    };

    /**
     * Tag 0 is read before the cache is built, matching the order writeTo uses; neither tag is
     * required.
     */
    public void readFrom(JceInputStream jis) {
        setUdbUserId(jis.read(udbUserId, 0, false));
        if (cache_user == null) {
            cache_user = new UserId();
        }
        setUser((UserId) jis.read(cache_user, 1, false));
    }

    public void writeTo(JceOutputStream os) {
        os.write(udbUserId, 0);
        // A null user writes nothing for tag 1, so the encoded form then holds only tag 0.
        if (user != null) {
            os.write(user, 1);
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(udbUserId, "udbUserId");
        jd.display(user, "user");
    }

    /**
     * Checks for the exact class first, then compares the two fields through JceUtil.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        RealTimeGiftMessageReq other = (RealTimeGiftMessageReq) o;
        return JceUtil.equals(udbUserId, other.udbUserId)
                && JceUtil.equals(user, other.user);
    }

    public int hashCode() {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(udbUserId),
                JceUtil.hashCode(user) });
    }

    public long getUdbUserId() {
        return udbUserId;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    public UserId getUser() {
        return user;
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    /**
     * Returns the result of super.clone, or null only if that call throws
     * CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {

        }
        return o;
    }
}
