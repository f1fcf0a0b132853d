/*
 * Request struct with a user and a room id, encoded in the JCE tagged format under tags 0 and 1.
 * The same bytes travel in a Parcel, which CREATOR decodes through readFrom. cache_user is a
 * template shared by all instances for decoding tag 0.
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

public class GetUserCampSupportInfoReq extends JceStruct implements Cloneable, Parcelable {
    public UserId user = null;
    public long lRoomId = 0;

    public GetUserCampSupportInfoReq() {
        // This gives the fields back their initial values, a null user and a zero room id.
        this.setUser(this.user);
        this.setLRoomId(this.lRoomId);
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.user, "user");
        _ds.display(this.lRoomId, "lRoomId");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            GetUserCampSupportInfoReq t = (GetUserCampSupportInfoReq) o;
            // The user is compared first, and the room id is compared only if the users are equal.
            return !JceUtil.equals(this.user, t.user) ? false : JceUtil.equals(this.lRoomId, t.lRoomId);
        } else {
            return false;
        }
    }

    public String className() {
        return "Nimo.GetUserCampSupportInfoReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetUserCampSupportInfoReq";
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public UserId getUser() {
        return this.user;
    }

    public int hashCode() {
        // With two field hashes a and b, Arrays.hashCode returns 31 * (31 + a) + b. For example, a
        // = 0 and b = 5 gives 31 * 31 + 5 = 966.
        int[] values = new int[]{JceUtil.hashCode(this.user), JceUtil.hashCode(this.lRoomId)};
        return Arrays.hashCode(values);
    }

    public void readFrom(JceInputStream _is) {
        // The shared template is created on first use and then reused for every decode of tag 0.
        if (null == cache_user) {
            cache_user = new UserId();
        }

        this.setUser((UserId) _is.read(cache_user, 0, false));
        this.setLRoomId(_is.read(this.lRoomId, 1, false));
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    public void writeTo(JceOutputStream _os) {
        // A null user is not written, so the encoded request holds only tag 1. readFrom accepts
        // this because its reads are not required.
        if (null != this.user) {
            _os.write(this.user, 0);
        }

        _os.write(this.lRoomId, 1);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        // The JCE bytes are written as one array, and CREATOR reads them back with createByteArray
        // before calling readFrom.
        parcel.writeByteArray(_os.toByteArray());
    }

    public GetUserCampSupportInfoReq(UserId user, long lRoomId) {
        this.setUser(user);
        this.setLRoomId(lRoomId);
    }

    public int describeContents() {
        return 0;
    }

    static UserId cache_user;

    public static final Creator<GetUserCampSupportInfoReq> CREATOR = new Creator<GetUserCampSupportInfoReq>() {
        public GetUserCampSupportInfoReq createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(data);
            GetUserCampSupportInfoReq _tmp = new GetUserCampSupportInfoReq();
            _tmp.readFrom(_is);
            return _tmp;
        }

        public GetUserCampSupportInfoReq[] newArray(int size) {
            return new GetUserCampSupportInfoReq[size];
        }
    };
}
