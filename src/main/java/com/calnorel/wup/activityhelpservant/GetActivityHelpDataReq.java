/*
 * Request carrying a user and a room id, encoded to and decoded from the Jce tagged binary stream,
 * with the user at tag 0 and the room at tag 1. Android Parcels carry the same encoded bytes as
 * one byte array: writeToParcel encodes, and CREATOR decodes into a fresh default instance.
 * writeTo and readFrom must keep matching tag numbers, or bytes from one side decode into the
 * wrong fields. equals, hashCode and display all cover the same two fields.
 */
package com.calnorel.wup.activityhelpservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetActivityHelpDataReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * 用户ID
     */
    public UserId tUser = null;
    /**
     * 房间ID
     */
    public long lRoomId = 0;

    /**
     * Each setter receives the field's own initializer, so a new request keeps a null user and
     * room id 0.
     */
    public GetActivityHelpDataReq() {
        setTUser(tUser);
        setLRoomId(lRoomId);
    }
    @Override
    public Object clone() {
        Object o = null;
        try {
            // If super.clone throws CloneNotSupportedException, the exception is swallowed and
            // null is returned.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }
    public String className() {
        return "Nimo.GetActivityHelpDataReq";
    }
    public String fullClassName() {
        return "com.calnorel.wup.activityhelpservant.GetActivityHelpDataReq";
    }
    @SuppressWarnings("all")
    @Override
    public void readFrom(JceInputStream _is) {
            // cache_tUser is one static UserId shared by every instance and created on the first
            // read. It is handed to the stream as the template for the struct at tag 0.
            if (null == cache_tUser) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) _is.read(cache_tUser, 0, false));
        // The current lRoomId is passed as the fallback, so if tag 1 is absent the value set
        // before readFrom is kept, 0 on a fresh instance.
        setLRoomId(_is.read(lRoomId, 1, false));
    }
    @Override
    public void writeTo(JceOutputStream _os) {
            // A null user writes nothing, so readers see tag 0 as absent. lRoomId is a primitive
            // and is written in every case.
            if (null != tUser) {
            _os.write(tUser, 0);
        }
        _os.write(lRoomId, 1);
    }
    @Override
    public void display(StringBuilder _os, int level) {
            JceDisplayer _ds = new JceDisplayer(_os, level);
        _ds.display(tUser, "tUser");
        _ds.display(lRoomId, "lRoomId");
    }
    @Override
    public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            GetActivityHelpDataReq e = (GetActivityHelpDataReq) o;
            return (JceUtil.equals(tUser, e.tUser)) && (JceUtil.equals(lRoomId, e.lRoomId));
    }
    @Override
    public int hashCode() {
            return Arrays.hashCode(new int[]{JceUtil.hashCode(tUser), JceUtil.hashCode(lRoomId)});
    }
    public long getLRoomId() {
            return lRoomId;
    }
    public void setLRoomId(long lRoomId) {
            this.lRoomId = lRoomId;
    }
    public UserId getTUser() {
            return tUser;
    }
    public void setTUser(UserId tUser) {
            this.tUser = tUser;
    }
    public GetActivityHelpDataReq(UserId tUser, long lRoomId) {
            setTUser(tUser);
        setLRoomId(lRoomId);
    }
    @Override
    public int describeContents() {
            return 0;
    }
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
            // The whole struct travels as one byte array, which createFromParcel must read back
            // with createByteArray at the same parcel position.
            JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
    public static final Creator<GetActivityHelpDataReq> CREATOR = new Creator<GetActivityHelpDataReq>() {
        public GetActivityHelpDataReq createFromParcel(Parcel parcel) {
                    byte[] recData = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(recData);
            GetActivityHelpDataReq proto = new GetActivityHelpDataReq();
            proto.readFrom(stream);
            return proto;
        }

            public GetActivityHelpDataReq[] newArray(int size) {
                return new GetActivityHelpDataReq[size];
            }
    };
    static UserId cache_tUser;
}
