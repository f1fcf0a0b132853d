/*
 * Carries a request made of a UserId struct and an anchor uid, encoded as Jce tags 0 and 1, and
 * moves it through Android parcels by wrapping those Jce bytes in a byte array. writeTo and
 * readFrom must use the same tags; a static UserId sample tells readFrom what type to decode at
 * tag 0.
 */
package com.calnorel.wup.roomlevelservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

public class GetRoomLevelPageReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Reads back the byte array written by writeToParcel and decodes it into a new instance
     * through readFrom.
     */
    public final static Parcelable.Creator<GetRoomLevelPageReq> CREATOR = new Parcelable.Creator<GetRoomLevelPageReq>() {
        public GetRoomLevelPageReq createFromParcel(Parcel in) {
            byte[] rawData = in.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(rawData);
            GetRoomLevelPageReq _this = new GetRoomLevelPageReq();
            _this.readFrom(jceInputStream);
            return _this;
        }

        public GetRoomLevelPageReq[] newArray(int size) {
            return new GetRoomLevelPageReq[size];
        }
    };

    /**
     * Null by default, so writeTo leaves tag 0 out until a UserId is set.
     */
    public com.calnorel.wup.nimobase.UserId tUserId = null;
    /**
     * Always written at tag 1. On read, the current value is the fallback, so an absent tag leaves
     * 0 on a fresh instance.
     */
    public long lAnchorUid = 0;

    public GetRoomLevelPageReq() {
        this.setTUserId(this.tUserId);
        this.setLAnchorUid(this.lAnchorUid);
    }

    public GetRoomLevelPageReq(com.calnorel.wup.nimobase.UserId tUserId, long lAnchorUid) {
        this.setTUserId(tUserId);
        this.setLAnchorUid(lAnchorUid);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Gives a shallow copy, so the clone shares the same UserId object as the original.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _jd = new JceDisplayer(sb, level);
        _jd.display(tUserId, "tUserId");
        _jd.display(lAnchorUid, "lAnchorUid");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GetRoomLevelPageReq diff = (GetRoomLevelPageReq) o;

        // Two requests are equal when their UserId values match under JceUtil.equals and their
        // anchor uids are equal.
        return (JceUtil.equals(tUserId, diff.tUserId))
                && (JceUtil.equals(lAnchorUid, diff.lAnchorUid));
    }

    public String className() {
        return "Nimo.GetRoomLevelPageReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.roomlevelservant.GetRoomLevelPageReq";
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new int[]{
                JceUtil.hashCode(tUserId),
                JceUtil.hashCode(lAnchorUid)
        });
    }

    public long getLAnchorUid() {
        return this.lAnchorUid;
    }

    public com.calnorel.wup.nimobase.UserId getTUserId() {
        return this.tUserId;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // A UserId sample is created once and shared as the type for reading tag 0; the decoded
        // value returned from read is what gets stored.
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId) _is.read(cache_tUserId, 0, false));
        // Passes lAnchorUid as the fallback, so a missing tag 1 keeps the existing value.
        setLAnchorUid(_is.read(lAnchorUid, 1, false));
    }

    public void setLAnchorUid(long lAnchorUid) {
        this.lAnchorUid = lAnchorUid;
    }

    public void setTUserId(com.calnorel.wup.nimobase.UserId tUserId) {
        this.tUserId = tUserId;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.tUserId) {
            _os.write(this.tUserId, 0);
        }
        _os.write(lAnchorUid, 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serializes through writeTo, so a null tUserId is absent from the parcel bytes.
        JceOutputStream buff = new JceOutputStream();
        writeTo(buff);
        dest.writeByteArray(buff.toByteArray());

    }

    /**
     * Assigned only in readFrom when still null, and shared by all instances.
     */
    static com.calnorel.wup.nimobase.UserId cache_tUserId;
}
