/*
 * Holds a request made of a user id struct and a long room id, and converts it to and from the JCE
 * tagged binary format. writeTo and readFrom fix the wire layout: the user id sits at tag 0 and
 * the room id at tag 1. writeToParcel and CREATOR reuse those two methods, so an Android Parcel
 * carries the same bytes as a single byte array. equals and hashCode both cover the same two
 * fields.
 */
package com.calnorel.wup.wealthfamilystruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetWealthFamilyRoomClumpInfoReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by every instance and created on the first readFrom call. It is passed to the stream
     * as the template that tells it which struct type to decode at tag 0.
     */
    static UserId cache_tUserId;
    public long lRoomId;
    public UserId tUserId;

    public GetWealthFamilyRoomClumpInfoReq() {
        this.tUserId = null;
        this.lRoomId = 0;
        setTUserId(this.tUserId);
        setLRoomId(this.lRoomId);
    }

    /**
     * Makes a shallow copy through Object.clone, so the copy and the original refer to the same
     * UserId object. The exception is not expected because the class implements Cloneable; if it
     * were thrown, null would be returned.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder _out, int _l) {
        JceDisplayer _ds = new JceDisplayer(_out, _l);
        _ds.display(this.tUserId, "tUserId");
        _ds.display(this.lRoomId, "lRoomId");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetWealthFamilyRoomClumpInfoReq that = (GetWealthFamilyRoomClumpInfoReq) o;
        if (!JceUtil.equals(this.tUserId, that.tUserId) || !JceUtil.equals(this.lRoomId, that.lRoomId)) {
            return false;
        }
        return true;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public int hashCode() {
        int[] hashes = new int[2];
        hashes[0] = JceUtil.hashCode(this.tUserId);
        hashes[1] = JceUtil.hashCode(this.lRoomId);
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream _is) {
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        // Both tags are read as optional (false). For the room id, the current field value is
        // passed as the fallback that is kept when tag 1 is absent.
        setTUserId((UserId) _is.read((JceStruct) cache_tUserId, 0, false));
        setLRoomId(_is.read(this.lRoomId, 1, false));
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public void writeTo(JceOutputStream _os) {
        // A null user id is left out of the stream entirely, while the room id is always written,
        // even when it is 0.
        if (this.tUserId != null) {
            _os.write(this.tUserId, 0);
        }
        _os.write(this.lRoomId, 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Creator<GetWealthFamilyRoomClumpInfoReq> CREATOR = new Creator<GetWealthFamilyRoomClumpInfoReq>() {

        public GetWealthFamilyRoomClumpInfoReq createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(byteArray);
            // The new instance starts from the no-argument defaults before readFrom fills it, so
            // an absent room id tag leaves lRoomId at 0.
            GetWealthFamilyRoomClumpInfoReq getWealthFamilyRoomClumpInfoReq = new GetWealthFamilyRoomClumpInfoReq();
            getWealthFamilyRoomClumpInfoReq.readFrom(inputStream);
            return getWealthFamilyRoomClumpInfoReq;
        }

        public GetWealthFamilyRoomClumpInfoReq[] newArray(int size) {
            return new GetWealthFamilyRoomClumpInfoReq[size];
        }
    };

    public GetWealthFamilyRoomClumpInfoReq(UserId tUserId, long lRoomId) {
        this.tUserId = null;
        this.lRoomId = 0;
        setTUserId(tUserId);
        setLRoomId(lRoomId);
    }

    public String className() {
        return "Nimo.GetWealthFamilyRoomClumpInfoReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.wealthfamilystruct.GetWealthFamilyRoomClumpInfoReq";
    }
}
