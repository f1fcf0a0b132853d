/*
 * Carries a two-field request, a UserId and a room id, and converts it between the JCE tagged
 * encoding and Android Parcels. writeTo puts tUserId at tag 0 and lRoomId at tag 1, and readFrom
 * reads the same tags. The Parcel path wraps those bytes as one byte array, so both codecs stay in
 * step only while the tag numbers agree.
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

public class GetTelvaRelAwardReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared across instances and built on the first readFrom. It is used only as the type
     * template for decoding tag 0.
     */
    static UserId cache_tUserId;
    public static final Creator<GetTelvaRelAwardReq> CREATOR = new Creator<GetTelvaRelAwardReq>() {
        @Override // android.os.Parcelable.Creator
        public GetTelvaRelAwardReq createFromParcel(Parcel source) {
            // Starts from a default instance whose fields readFrom then overwrites from the
            // parcel's single byte array.
            GetTelvaRelAwardReq result = new GetTelvaRelAwardReq();
            JceInputStream is = new JceInputStream();
            byte[] data = source.createByteArray();
            is.warp(data);
            result.readFrom(is);
            return result;
        }

        @Override // android.os.Parcelable.Creator
        public GetTelvaRelAwardReq[] newArray(int size) {
            return new GetTelvaRelAwardReq[size];
        }
    };
    public long lRoomId = 0L;
    public UserId tUserId = null;

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetTelvaRelAwardReq";
    }

    public String className() {
        return "Nimo.GetTelvaRelAwardReq";
    }

    /**
     * Leaves tUserId null and lRoomId at zero.
     */
    public GetTelvaRelAwardReq() {
        setTUserId(null);
        setLRoomId(this.lRoomId);
    }

    public GetTelvaRelAwardReq(UserId tUserId, long lRoomId) {
        setTUserId(tUserId);
        setLRoomId(lRoomId);
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetTelvaRelAwardReq that = (GetTelvaRelAwardReq) o;
        // Both fields must match, and hashCode combines the same two fields, so equal requests
        // hash alike.
        if (!JceUtil.equals(this.tUserId, that.tUserId) || !JceUtil.equals(this.lRoomId, that.lRoomId)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.lRoomId)});
    }

    @Override
    public Object clone() {
        try {
            // A shallow copy, so the clone and the original share one UserId object.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // A null tUserId is not written, so the encoded bytes then begin at tag 1. readFrom treats
        // tag 0 as optional.
        if (this.tUserId != null) {
            _os.write(this.tUserId, 0);
        }
        _os.write(this.lRoomId, 1);
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUserId, "tUserId");
        _ds.display(this.lRoomId, "lRoomId");
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId) _is.read(cache_tUserId, 0, false));
        // If tag 1 is absent, the current lRoomId is passed back as the result and kept.
        setLRoomId(_is.read(this.lRoomId, 1, false));
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the JCE bytes as one length-prefixed byte array, which is the form
        // createFromParcel expects.
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        byte[] data = os.toByteArray();
        dest.writeByteArray(data);
    }
}
