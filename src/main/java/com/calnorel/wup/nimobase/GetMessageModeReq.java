/*
 * Request struct pairing a user id at tag 0 with a long room id at tag 1. writeTo and readFrom
 * encode and decode those tags. The Parcelable methods carry the writeTo bytes so CREATOR can
 * rebuild the struct through readFrom. equals, hashCode and display use the same two fields.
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

public class GetMessageModeReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * The parcel holds one byte array from writeToParcel, and it is decoded into a new instance
     * through readFrom.
     */
    public static final Creator<GetMessageModeReq> CREATOR = new Creator<GetMessageModeReq>() {
        @Override
        public GetMessageModeReq createFromParcel(Parcel in) {
            byte[] data = in.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(data);
            GetMessageModeReq result = new GetMessageModeReq();
            result.readFrom(jceInputStream);
            return result;
        }

        @Override
        public GetMessageModeReq[] newArray(int size) {
            return new GetMessageModeReq[size];
        }
    };
    /**
     * Static template for tag 0, created on the first readFrom call and shared by all instances.
     */
    static UserId cache_tUser;
    public UserId tUser = null;
    public long lRoomId = 0L;

    /**
     * The setters get the initial values, leaving a null user and room id 0.
     */
    public GetMessageModeReq() {
        setTUser(this.tUser);
        setLRoomId(this.lRoomId);
    }

    public GetMessageModeReq(UserId tUser, long lRoomId) {
        setTUser(tUser);
        setLRoomId(lRoomId);
    }

    @Override
    public Object clone() {
        Object obj = null;
        try {
            // If the exception is caught, obj stays null and null is returned.
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    public String className() {
        return "Nimo.GetMessageModeReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetMessageModeReq";
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.tUser, "tUser");
        _os.display(this.lRoomId, "lRoomId");
    }

    public boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetMessageModeReq t = (GetMessageModeReq) o;
        // Both the user and the room id must match through JceUtil.equals.
        if (!JceUtil.equals(this.tUser, t.tUser) || !JceUtil.equals(this.lRoomId, t.lRoomId)) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // JceUtil.hashCode turns the long room id into an int so that it fits the int array that
        // Arrays.hashCode combines.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lRoomId)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // Optional tag 0, matching writeTo, which skips a null user.
        setTUser((UserId) _is.read(cache_tUser, 0, false));
        // The current lRoomId is passed with optional tag 1, and the returned long is stored.
        setLRoomId(_is.read(this.lRoomId, 1, false));
    }

    public void writeTo(JceOutputStream _os) {
        // A null user is skipped while the room id is always written. For example, new
        // GetMessageModeReq(null, 5L) encodes only tag 1 holding 5.
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }
        _os.write(this.lRoomId, 1);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Encoding through writeTo keeps the parcel bytes in the same tag layout that CREATOR
        // reads back.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }
}
