/*
 * Holds a paged ranking request: an optional UserId, int type and paging fields, a long anchor id
 * and an area string. It converts them to and from the JCE tagged binary format under tags 0
 * through 6. writeTo and readFrom must agree on those tags, and the Parcelable path carries the
 * writeTo bytes as one byte array. equals, hashCode and display cover the same seven fields in tag
 * order.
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

public class VoiceRankReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds a request from the byte array that writeToParcel stored, by letting readFrom fill a
     * new default instance.
     */
    public static final Creator<VoiceRankReq> CREATOR = new Creator<VoiceRankReq>() {
        public VoiceRankReq createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream jce = new JceInputStream();
            jce.warp(data);
            VoiceRankReq proto = new VoiceRankReq();
            proto.readFrom(jce);
            return proto;
        }

        public VoiceRankReq[] newArray(int size) {
            return new VoiceRankReq[size];
        }
    };
    /**
     * Shared template created on the first readFrom call and passed to the stream so it decodes a
     * UserId at tag 0.
     */
    static UserId cache_user;
    public long anchorId = 0;
    public String belongArea = "";
    public int pageId = 0;
    public int pageLimit = 0;
    public int rankTimeType = 0;
    public int rankType = 0;
    public UserId user = null;

    public String className() {
        return "NimoRank.VoiceRankReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimorank.VoiceRankReq";
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    public UserId getUser() {
        return this.user;
    }

    public void setRankTimeType(int rankTimeType) {
        this.rankTimeType = rankTimeType;
    }

    public int getRankTimeType() {
        return this.rankTimeType;
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

    public int getRankType() {
        return this.rankType;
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

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public void setBelongArea(String belongArea) {
        this.belongArea = belongArea;
    }

    public String getBelongArea() {
        return this.belongArea;
    }

    /**
     * Runs each setter with its initializer, so a new request has a null user, zero numbers and an
     * empty belongArea.
     */
    public VoiceRankReq() {
        setUser(this.user);
        setRankTimeType(this.rankTimeType);
        setRankType(this.rankType);
        setPageId(this.pageId);
        setPageLimit(this.pageLimit);
        setAnchorId(this.anchorId);
        setBelongArea(this.belongArea);
    }

    /**
     * Stores the user object as given, so it is shared with the caller rather than copied.
     */
    public VoiceRankReq(UserId user, int rankTimeType, int rankType, int pageId, int pageLimit, long anchorId, String belongArea) {
        setUser(user);
        setRankTimeType(rankTimeType);
        setRankType(rankType);
        setPageId(pageId);
        setPageLimit(pageLimit);
        setAnchorId(anchorId);
        setBelongArea(belongArea);
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same UserId object.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VoiceRankReq proto = (VoiceRankReq) obj;
        // Compares the seven fields in tag order and returns true only when all of them match.
        if (JceUtil.equals(this.user, proto.user) && JceUtil.equals(this.rankTimeType, proto.rankTimeType) && JceUtil.equals(this.rankType, proto.rankType) && JceUtil.equals(this.pageId, proto.pageId) && JceUtil.equals(this.pageLimit, proto.pageLimit) && JceUtil.equals(this.anchorId, proto.anchorId) && JceUtil.equals(this.belongArea, proto.belongArea)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Each slot index equals the field's tag. The length of seven must track the field count
        // so that hashCode stays consistent with equals.
        int[] hashes = new int[7];
        hashes[0] = JceUtil.hashCode(this.user);
        hashes[1] = JceUtil.hashCode(this.rankTimeType);
        hashes[2] = JceUtil.hashCode(this.rankType);
        hashes[3] = JceUtil.hashCode(this.pageId);
        hashes[4] = JceUtil.hashCode(this.pageLimit);
        hashes[5] = JceUtil.hashCode(this.anchorId);
        hashes[6] = JceUtil.hashCode(this.belongArea);
        return Arrays.hashCode(hashes);
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jd = new JceDisplayer(stringBuilder, level);
        jd.display(this.user, "user");
        jd.display(this.rankTimeType, "rankTimeType");
        jd.display(this.rankType, "rankType");
        jd.display(this.pageId, "pageId");
        jd.display(this.pageLimit, "pageLimit");
        jd.display(this.anchorId, "anchorId");
        jd.display(this.belongArea, "belongArea");
    }

    /**
     * user is skipped when null. A default request therefore writes tags 1 to 6, including
     * belongArea, because the empty string is not null.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.user != null) {
            jceOutputStream.write(this.user, 0);
        }
        // The four int fields and anchorId are always written, even when they are 0, so a reader
        // sees explicit zeros rather than missing tags.
        jceOutputStream.write(this.rankTimeType, 1);
        jceOutputStream.write(this.rankType, 2);
        jceOutputStream.write(this.pageId, 3);
        jceOutputStream.write(this.pageLimit, 4);
        jceOutputStream.write(this.anchorId, 5);
        if (this.belongArea != null) {
            jceOutputStream.write(this.belongArea, 6);
        }
    }

    /**
     * The template is built on first use and reused by every later decode of any request.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_user == null) {
            cache_user = new UserId();
        }
        setUser((UserId) jceInputStream.read(cache_user, 0, false));
        // Each primitive read passes the current value as its fallback, so an absent tag leaves
        // the field at its present value, which is 0 in a freshly constructed request.
        setRankTimeType(jceInputStream.read(this.rankTimeType, 1, false));
        setRankType(jceInputStream.read(this.rankType, 2, false));
        setPageId(jceInputStream.read(this.pageId, 3, false));
        setPageLimit(jceInputStream.read(this.pageLimit, 4, false));
        setAnchorId(jceInputStream.read(this.anchorId, 5, false));
        setBelongArea(jceInputStream.readString(6, false));
    }

    /**
     * Encodes through writeTo and stores the bytes as one array for CREATOR to read back. flags
     * does not affect the output.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jce = new JceOutputStream();
        writeTo(jce);
        parcel.writeByteArray(jce.toByteArray());
    }

    public int describeContents() {
        return 0;
    }
}
