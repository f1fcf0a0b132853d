/*
 * Builds a request for the turntable status of a set of rooms: a user identifier object, a list of
 * room ids, and an activity type that starts at 1, at JCE tags 0, 1 and 2. Encoding runs through
 * writeTo and decoding through readFrom. The Parcelable methods carry that same encoding as one
 * byte array. Two static templates, cache_tUserId and cache_vRoomIds, are created by readFrom on
 * first use and tell the stream what types tags 0 and 1 hold.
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

import java.util.ArrayList;
import java.util.Arrays;

public class GetTurntableStatusInfoReq extends JceStruct implements Cloneable, Parcelable {

    static UserId cache_tUserId;
    /**
     * Once built, this list holds a single 0L entry. That entry is a type sample for decoding, not
     * room data, and the list is shared by every instance.
     */
    static ArrayList<Long> cache_vRoomIds;
    // 用户ID
    public UserId tUserId = null;
    // 房间ID
    public ArrayList<Long> vRoomIds = null;
    // 活动类型
    public int iActivityType = 1;

    /**
     * A new request starts with no user, no room list (null, not empty) and activity type 1.
     */
    public GetTurntableStatusInfoReq () {
        setTUserId(tUserId);
        setVRoomIds(vRoomIds);
        setIActivityType(iActivityType);
    }
    public UserId getTUserId() {
        return tUserId;
    }
    public void setTUserId(UserId _tUserId) {
        tUserId = _tUserId;
    }
    /**
     * Returns the list itself, so a caller that adds room ids changes this request directly.
     */
    public ArrayList<Long> getVRoomIds() {
        return vRoomIds;
    }
    public void setVRoomIds(ArrayList<Long> _vRoomIds) {
        vRoomIds = _vRoomIds;
    }
    public int getIActivityType() {
        return iActivityType;
    }
    public void setIActivityType(int _iActivityType) {
        iActivityType = _iActivityType;
    }


    public GetTurntableStatusInfoReq (
        UserId tUserId,
        ArrayList<Long> vRoomIds,
        int iActivityType) {
        setTUserId(tUserId);
        setVRoomIds(vRoomIds);
        setIActivityType(iActivityType);
    }

    public String className() {
        return "Nimo.GetTurntableStatusInfoReq";
    }
    public String fullClassName() {
        return "com.calnorel.wup.turntableservant.GetTurntableStatusInfoReq";
    }

    /**
     * A null user or a null list leaves its tag out of the output. An empty but non-null list is
     * still written under tag 1.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != tUserId) _os.write(tUserId, 0);
        if (null != vRoomIds) _os.write(vRoomIds, 1);
        _os.write(iActivityType, 2);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(tUserId, "tUserId");
        _ds.display(vRoomIds, "vRoomIds");
        _ds.display(iActivityType, "iActivityType");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GetTurntableStatusInfoReq other = (GetTurntableStatusInfoReq) o;

        // Room lists are compared through JceUtil.equals, and hashCode hashes the same list.
        // Changing the list after the request is placed in a hash-based collection therefore
        // changes its hash.
        return (
            JceUtil.equals(tUserId, other.tUserId) &&
            JceUtil.equals(vRoomIds, other.vRoomIds) &&
            JceUtil.equals(iActivityType, other.iActivityType) );
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{
            JceUtil.hashCode(tUserId),
            JceUtil.hashCode(vRoomIds),
            JceUtil.hashCode(iActivityType) });
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The copy is shallow: the clone and the original share one UserId and one room-id list, so
     * adding a room through one shows in the other.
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
    public static final Parcelable.Creator<GetTurntableStatusInfoReq> CREATOR = new Parcelable.Creator<GetTurntableStatusInfoReq>() {

    // Decodes the JCE bytes that writeToParcel wrote into a fresh request through readFrom.
    public GetTurntableStatusInfoReq createFromParcel(Parcel source) {
        byte[] bytes = source.createByteArray();
        JceInputStream jis = new JceInputStream();
        jis.warp(bytes);
        GetTurntableStatusInfoReq item = new GetTurntableStatusInfoReq();
        item.readFrom(jis);
        return item;
    }

    public GetTurntableStatusInfoReq[] newArray(int size) {
        return new GetTurntableStatusInfoReq[size];
    }};

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    /**
     * Both templates are built before their reads, in tag order. The list template is given one
     * Long so that the stream decodes tag 1 as a list of longs, and the unchecked cast depends on
     * that.
     */
    public void readFrom(JceInputStream _is) {
        if (null == cache_tUserId) {
            cache_tUserId = new UserId();
        }
        this.setTUserId((UserId)_is.read(cache_tUserId, 0, false));
        if (null == cache_vRoomIds) {
            cache_vRoomIds = new ArrayList<Long>();
            // sample element that tells the stream the list's element type
            Long element = 0L;
                    cache_vRoomIds.add(element);
        }
        this.setVRoomIds((ArrayList<Long>)_is.read(cache_vRoomIds, 1, false));
        this.setIActivityType(_is.read(iActivityType, 2, false));
    }

}
