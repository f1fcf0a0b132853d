/*
 * Builds the request for a turntable's detail, made of a user identifier object, anchor and room
 * identifiers as longs, and an activity identifier that starts at 1. The fields map to JCE tags 0
 * to 3. writeTo, readFrom and the Parcelable pair form one round trip, with the Parcel holding the
 * encoded JCE bytes. The static cache_tUserId is a shared template that readFrom creates on first
 * use and hands to the stream when it decodes the user identifier.
 */
package com.calnorel.wup.turntableservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetTurntableDetailInfoReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Because this is static, one template object serves every instance and every readFrom call.
     * It is only ever created, never reset to null.
     */
    static UserId cache_tUserId;
    // 用户ID
    public UserId tUserId = null;
    // 主播UID
    public long lAnchorUid = 0L;
    // 房间Id
    public long lRoomId = 0L;
    // 活动ID
    public int iActivityId = 1;

    /**
     * The setters receive the declared defaults, so a new request starts with no user, zero anchor
     * and room ids, and activity id 1.
     */
    public GetTurntableDetailInfoReq () {
        setTUserId(tUserId);
        setLAnchorUid(lAnchorUid);
        setLRoomId(lRoomId);
        setIActivityId(iActivityId);
    }
    public UserId getTUserId() {
        return tUserId;
    }
    public void setTUserId(UserId _tUserId) {
        tUserId = _tUserId;
    }
    public long getLAnchorUid() {
        return lAnchorUid;
    }
    public void setLAnchorUid(long _lAnchorUid) {
        lAnchorUid = _lAnchorUid;
    }
    public long getLRoomId() {
        return lRoomId;
    }
    public void setLRoomId(long _lRoomId) {
        lRoomId = _lRoomId;
    }
    public int getIActivityId() {
        return iActivityId;
    }
    public void setIActivityId(int _iActivityId) {
        iActivityId = _iActivityId;
    }


    public GetTurntableDetailInfoReq (
        UserId tUserId,
        long lAnchorUid,
        long lRoomId,
        int iActivityId) {
        setTUserId(tUserId);
        setLAnchorUid(lAnchorUid);
        setLRoomId(lRoomId);
        setIActivityId(iActivityId);
    }

    public String className() {
        return "Nimo.GetTurntableDetailInfoReq";
    }
    public String fullClassName() {
        return "com.calnorel.wup.turntableservant.GetTurntableDetailInfoReq";
    }

    /**
     * tUserId is the only field that can be skipped. When it is null, tag 0 is left out of the
     * output, while the two longs and the int are always written.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != tUserId) _os.write(tUserId, 0);
        _os.write(lAnchorUid, 1);
        _os.write(lRoomId, 2);
        _os.write(iActivityId, 3);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(tUserId, "tUserId");
        _ds.display(lAnchorUid, "lAnchorUid");
        _ds.display(lRoomId, "lRoomId");
        _ds.display(iActivityId, "iActivityId");
    }

    /**
     * equals, hashCode and display all cover the same four fields, and tUserId is compared through
     * JceUtil.equals rather than by reference.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GetTurntableDetailInfoReq other = (GetTurntableDetailInfoReq) o;

        return (
            JceUtil.equals(tUserId, other.tUserId) &&
            JceUtil.equals(lAnchorUid, other.lAnchorUid) &&
            JceUtil.equals(lRoomId, other.lRoomId) &&
            JceUtil.equals(iActivityId, other.iActivityId) );
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{
            JceUtil.hashCode(tUserId),
            JceUtil.hashCode(lAnchorUid),
            JceUtil.hashCode(lRoomId),
            JceUtil.hashCode(iActivityId) });
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The copy is shallow, so the clone and the original share the same UserId object, and a
     * change made through one is seen by the other.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // It's impossible for this exception to be thrown.
        }
        return o;
    }
    public static final Parcelable.Creator<GetTurntableDetailInfoReq> CREATOR = new Parcelable.Creator<GetTurntableDetailInfoReq>() {

    // Decodes the byte array that writeToParcel wrote, so any Parcel read here must have been
    // filled by that method.
    public GetTurntableDetailInfoReq createFromParcel(Parcel source) {
        byte[] bytes = source.createByteArray();
        JceInputStream jis = new JceInputStream();
        jis.warp(bytes);
        GetTurntableDetailInfoReq item = new GetTurntableDetailInfoReq();
        item.readFrom(jis);
        return item;
    }

    public GetTurntableDetailInfoReq[] newArray(int size) {
        return new GetTurntableDetailInfoReq[size];
    }};

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    /**
     * The cache is created before the first read because the stream is given an object of the
     * right type to decode tag 0 into a UserId. The long and int reads pass their current values
     * with false, which makes each of those tags optional.
     */
    public void readFrom(JceInputStream _is) {
        if (null == cache_tUserId) {
            cache_tUserId = new UserId();
        }
        this.setTUserId((UserId)_is.read(cache_tUserId, 0, false));
        this.setLAnchorUid(_is.read(lAnchorUid, 1, false));
        this.setLRoomId(_is.read(lRoomId, 2, false));
        this.setIActivityId(_is.read(iActivityId, 3, false));
    }

}
