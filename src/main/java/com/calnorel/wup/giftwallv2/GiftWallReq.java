/*
 * Describes a gift wall request as a JCE struct. It carries a UserId, an anchor id and country
 * code, a subUid, lastCycle, a gift id, and the page position and size. The eight fields take tags
 * 0 to 7 in declaration order, with UserId at tag 0 as the only nested struct. writeTo and
 * readFrom use those tags symmetrically, and the Parcelable methods pass the same encoded bytes
 * through an Android parcel.
 */
package com.calnorel.wup.giftwallv2;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GiftWallReq extends JceStruct implements Cloneable, Parcelable {
    public UserId user = null;
    public long anchorId = 0L;
    public String anchorCountryCode = "";
    public long subUid = 0L;
    public int lastCycle = 0;
    public int giftId = 0;
    public int pageId = 0;
    public int pageLimit = 0;
    /**
     * Template used to decode tag 0; it is made on the first readFrom call and reused by every
     * GiftWallReq instance afterward.
     */
    static UserId cache_user;

    public String className() {
        return "NimoRank.GiftWallReq";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.giftwallv2.GiftWallReq";
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    public UserId getUser() {
        return this.user;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public void setAnchorCountryCode(String anchorCountryCode) {
        this.anchorCountryCode = anchorCountryCode;
    }

    public String getAnchorCountryCode() {
        return this.anchorCountryCode;
    }

    public void setSubUid(long subUid) {
        this.subUid = subUid;
    }

    public long getSubUid() {
        return this.subUid;
    }

    public void setLastCycle(int lastCycle) {
        this.lastCycle = lastCycle;
    }

    public int getLastCycle() {
        return this.lastCycle;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public int getGiftId() {
        return this.giftId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public int getPageId() {
        return this.pageId;
    }

    public void setPageLimit(int pageLimit) {
        this.pageLimit = pageLimit;
    }

    public int getPageLimit() {
        return this.pageLimit;
    }

    /**
     * Sends each field's initializer value back through its setter, leaving user null, the numeric
     * fields 0 and anchorCountryCode empty.
     */
    public GiftWallReq() {
        setUser(user);
        setAnchorId(anchorId);
        setAnchorCountryCode(anchorCountryCode);
        setSubUid(subUid);
        setLastCycle(lastCycle);
        setGiftId(giftId);
        setPageId(pageId);
        setPageLimit(pageLimit);
    }

    /**
     * The parameter order follows the tag order 0 to 7; user and anchorCountryCode may be null, in
     * which case writeTo omits them.
     */
    public GiftWallReq(UserId user, long anchorId, String anchorCountryCode, long subUid, int lastCycle, int giftId, int pageId, int pageLimit) {
        setUser(user);
        setAnchorId(anchorId);
        setAnchorCountryCode(anchorCountryCode);
        setSubUid(subUid);
        setLastCycle(lastCycle);
        setGiftId(giftId);
        setPageId(pageId);
        setPageLimit(pageLimit);
    }

    /**
     * Falls back to returning null when super.clone throws CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }

        return o;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        GiftWallReq other = (GiftWallReq) o;
        // user is compared first through JceUtil.equals; the long and int fields follow in tag
        // order, and the first difference ends the check.
        return (
                JceUtil.equals(this.user, other.user) &&
                        JceUtil.equals(this.anchorId, other.anchorId) &&
                        JceUtil.equals(this.anchorCountryCode, other.anchorCountryCode) &&
                        JceUtil.equals(this.subUid, other.subUid) &&
                        JceUtil.equals(this.lastCycle, other.lastCycle) &&
                        JceUtil.equals(this.giftId, other.giftId) &&
                        JceUtil.equals(this.pageId, other.pageId) &&
                        JceUtil.equals(this.pageLimit, other.pageLimit));
    }

    public int hashCode() {
        // Eight slots, one per field, kept in the same order as equals so that equal requests hash
        // alike.
        int[] hashes = new int[8];
        hashes[0] = JceUtil.hashCode(user);
        hashes[1] = JceUtil.hashCode(anchorId);
        hashes[2] = JceUtil.hashCode(anchorCountryCode);
        hashes[3] = JceUtil.hashCode(subUid);
        hashes[4] = JceUtil.hashCode(lastCycle);
        hashes[5] = JceUtil.hashCode(giftId);
        hashes[6] = JceUtil.hashCode(pageId);
        hashes[7] = JceUtil.hashCode(pageLimit);
        return Arrays.hashCode(hashes);
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(user, "user");
        _os.display(anchorId, "anchorId");
        _os.display(anchorCountryCode, "anchorCountryCode");
        _os.display(subUid, "subUid");
        _os.display(lastCycle, "lastCycle");
        _os.display(giftId, "giftId");
        _os.display(pageId, "pageId");
        _os.display(pageLimit, "pageLimit");
    }

    public void readFrom(JceInputStream _is) {
        // The UserId template is created before the first read because tag 0 is decoded into the
        // struct type it supplies.
        if (null == cache_user) {
            cache_user = new UserId();
        }
        setUser((UserId) _is.read(cache_user, 0, false));
        // The long fields anchorId (tag 1) and subUid (tag 3) are read with long fallbacks,
        // matching the longs written by writeTo.
        setAnchorId(_is.read(anchorId, 1, false));
        // anchorCountryCode takes whatever readString returns for tag 2 rather than keeping its
        // prior value.
        setAnchorCountryCode(_is.readString(2, false));
        setSubUid(_is.read(subUid, 3, false));
        setLastCycle(_is.read(lastCycle, 4, false));
        setGiftId(_is.read(giftId, 5, false));
        setPageId(_is.read(pageId, 6, false));
        // pageLimit at tag 7 is the final field; a tag added later would follow it in both
        // readFrom and writeTo.
        setPageLimit(_is.read(pageLimit, 7, false));
    }

    public void writeTo(JceOutputStream _os) {
        // A null user is skipped, so tag 0 can be absent from the bytes; the numeric fields at
        // tags 1 and 3 to 7 are always written.
        if (user != null) {
            _os.write(user, 0);
        }
        _os.write(anchorId, 1);
        if (anchorCountryCode != null) {
            _os.write(anchorCountryCode, 2);
        }
        _os.write(subUid, 3);
        _os.write(lastCycle, 4);
        _os.write(giftId, 5);
        _os.write(pageId, 6);
        _os.write(pageLimit, 7);
    }


    public static final Creator<GiftWallReq> CREATOR = new Creator<GiftWallReq>() {

        public GiftWallReq createFromParcel(Parcel source) {
            // Reads the single byte array stored by writeToParcel, wraps it for the JCE stream,
            // and lets readFrom refill a default request.
            byte[] data = source.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(data);
            GiftWallReq parcelInfo = new GiftWallReq();
            parcelInfo.readFrom(input);
            return parcelInfo;
        }

        public GiftWallReq[] newArray(int size) {
            return new GiftWallReq[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes through writeTo and then stores the result as one byte array; describeContents
        // returns 0 because only plain bytes go into the parcel.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }
}
