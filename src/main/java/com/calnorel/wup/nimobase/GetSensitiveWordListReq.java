/*
 * Carries a request made of a user identifier struct and a room id, and moves it through two
 * channels. One is the tagged JCE binary form through writeTo and readFrom. The other is Android
 * Parcels: writeToParcel stores the JCE bytes as one byte array, and CREATOR reads that array back
 * through readFrom. Both paths therefore share the same tag numbers, 0 for tUser and 1 for
 * lRoomId.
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

public class GetSensitiveWordListReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static template passed to the stream when reading tag 0. It is created on the first readFrom
     * and then shared by every instance.
     */
    static UserId cache_tUser;
    public static final Creator<GetSensitiveWordListReq> CREATOR =
            new Creator<GetSensitiveWordListReq>() {
                // Must mirror writeToParcel: the parcel holds exactly one byte array, which is
                // wrapped in a fresh input stream and decoded into a new request built by the
                // default constructor.
                public GetSensitiveWordListReq createFromParcel(Parcel parcel) {
                    byte[] bytes = parcel.createByteArray();
                    JceInputStream stream = new JceInputStream();
                    stream.warp(bytes);
                    GetSensitiveWordListReq req = new GetSensitiveWordListReq();
                    req.readFrom(stream);
                    return req;
                }

                public GetSensitiveWordListReq[] newArray(int size) {
                    return new GetSensitiveWordListReq[size];
                }
            };
    public UserId tUser = null;
    public long lRoomId = 0L;

    public GetSensitiveWordListReq() {
        this.setTUser(this.tUser);
        this.setLRoomId(this.lRoomId);
    }

    public GetSensitiveWordListReq(UserId tUser, long lRoomId) {
        this.setTUser(tUser);
        this.setLRoomId(lRoomId);
    }

    public String className() {
        return "Nimo.GetSensitiveWordListReq";
    }

    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.lRoomId, "lRoomId");
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors, only the byte array.
     */
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (this.getClass() != o.getClass()) {
            return false;
        } else {
            GetSensitiveWordListReq t = (GetSensitiveWordListReq) o;
            return JceUtil.equals(this.tUser, t.tUser) && JceUtil.equals(this.lRoomId, t.lRoomId);
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetSensitiveWordListReq";
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    /**
     * Combines the two field hashes with Arrays.hashCode, which keeps it consistent with equals,
     * since equals compares the same two fields.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser),
                JceUtil.hashCode(this.lRoomId)});
    }

    public void readFrom(JceInputStream _is) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }

        this.setTUser((UserId) _is.read(cache_tUser, 0, false));
        this.setLRoomId(_is.read(this.lRoomId, 1, false));
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    /**
     * When tUser is null only tag 1 is emitted. For example, a request for room 42 with no user
     * writes just the long 42 at tag 1.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }

        _os.write(this.lRoomId, 1);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
