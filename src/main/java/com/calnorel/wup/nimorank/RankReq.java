/*
 * Holds the six fields of a rank request and converts them to and from the Jce tagged binary
 * format. writeTo emits each field under a fixed tag from 0 to 5, and readFrom reads the same tags
 * back, so the two methods must change together whenever a field is added or renumbered. The
 * Parcelable path reuses that encoding: writeToParcel stores the encoded bytes as one byte array,
 * and CREATOR decodes them into a fresh instance. equals, hashCode and display all walk the same
 * six fields in tag order.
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

public class RankReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by every instance and created on the first readFrom call; it is passed to jis.read as
     * the template for tag 0.
     */
    static UserId cache_user;
    public UserId user = null;
    public long anchorId = 0;
    public int pageId = 0;
    public int pageLimit = 0;
    public int giftId = 0;
    public long sysTime = 0;

    /**
     * Leaves every field at its initializer value: user null and all numbers 0.
     */
    public RankReq() {
        setUser(null);
        setAnchorId(anchorId);
        setPageId(pageId);
        setPageLimit(pageLimit);
        setGiftId(giftId);
        setSysTime(sysTime);
    }

    public RankReq(UserId user, long anchorId, int pageId, int pageLimit,
                   int giftId, long sysTime) {
        setUser(user);
        setAnchorId(anchorId);
        setPageId(pageId);
        setPageLimit(pageLimit);
        setGiftId(giftId);
        setSysTime(sysTime);
    }

    public String className() {
        return "NimoRank.RankReq";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimorank.RankReq";
    }

    /**
     * The whole struct goes into the parcel as a single byte array, so CREATOR must read it back
     * with createByteArray at the same position.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    public static final Creator<RankReq> CREATOR = new Creator<RankReq>() {
        public RankReq createFromParcel(Parcel parcel) {
            byte[] buf = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buf);
            RankReq jceStruct = new RankReq();
            jceStruct.readFrom(jis);
            return jceStruct;
        }
        public RankReq[] newArray(int size) {
            return new RankReq[size];
        }
    };

    /**
     * Each read is non-required, so a tag missing from the input does not fail the decode; the
     * current field values are passed as the defaults.
     */
    public void readFrom(JceInputStream jis) {
        if (cache_user == null) {
            cache_user = new UserId();
        }
        setUser((UserId) jis.read(cache_user, 0, false));
        setAnchorId(jis.read(anchorId, 1, false));
        setPageId(jis.read(pageId, 2, false));
        setPageLimit(jis.read(pageLimit, 3, false));
        setGiftId(jis.read(giftId, 4, false));
        setSysTime(jis.read(sysTime, 5, false));
    }

    public void writeTo(JceOutputStream os) {
        // A null user is left out of the stream entirely; for example, with user null and anchorId
        // 7, only tags 1 to 5 are written.
        if (user != null) {
            os.write(user, 0);
        }
        os.write(anchorId, 1);
        os.write(pageId, 2);
        os.write(pageLimit, 3);
        os.write(giftId, 4);
        os.write(sysTime, 5);
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(user, "user");
        jd.display(anchorId, "anchorId");
        jd.display(pageId, "pageId");
        jd.display(pageLimit, "pageLimit");
        jd.display(giftId, "giftId");
        jd.display(sysTime, "sysTime");
    }

    /**
     * Requires the exact same class, so a subclass instance never equals a RankReq; the six fields
     * are then compared one by one.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null == obj || getClass() != obj.getClass()) {
            return false;
        }
        RankReq other = (RankReq) obj;
        return JceUtil.equals(user, other.user)
                && JceUtil.equals(anchorId, other.anchorId)
                && JceUtil.equals(pageId, other.pageId)
                && JceUtil.equals(pageLimit, other.pageLimit)
                && JceUtil.equals(giftId, other.giftId)
                && JceUtil.equals(sysTime, other.sysTime);
    }

    /**
     * Combines the per-field hashes in the same order that equals checks the fields, so equal
     * objects give equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(user),
                JceUtil.hashCode(anchorId), JceUtil.hashCode(pageId),
                JceUtil.hashCode(pageLimit), JceUtil.hashCode(giftId),
                JceUtil.hashCode(sysTime)
        });
    }

    public UserId getUser() {
        return user;
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    public long getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public int getPageLimit() {
        return pageLimit;
    }

    public void setPageLimit(int pageLimit) {
        this.pageLimit = pageLimit;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public long getSysTime() {
        return sysTime;
    }

    public void setSysTime(long sysTime) {
        this.sysTime = sysTime;
    }

    /**
     * Returns whatever super.clone gives; the null result is reached only if that call throws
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
