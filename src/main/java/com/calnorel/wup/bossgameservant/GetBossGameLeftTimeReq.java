/*
 * Pairs a nested UserId struct with a room id and encodes them as JCE tags 0 and 1. For Parcel
 * transport, that same encoding is wrapped in one byte array. The UserId is decoded through a
 * static template that is created lazily and shared by all instances; the room id is a plain long.
 * readFrom must use the tag numbers that writeTo uses, so the two methods change together.
 */
package com.calnorel.wup.bossgameservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetBossGameLeftTimeReq extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<GetBossGameLeftTimeReq> CREATOR = new Creator<GetBossGameLeftTimeReq>() {
        public GetBossGameLeftTimeReq[] newArray(int size) {
            return new GetBossGameLeftTimeReq[size];
        }

        // Decodes the parcel's single byte array into a default instance through readFrom, so any
        // missing tags keep their defaults.
        public GetBossGameLeftTimeReq createFromParcel(Parcel _os) {
            byte[] _arr = _os.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_arr);
            GetBossGameLeftTimeReq _jce = new GetBossGameLeftTimeReq();
            _jce.readFrom(_is);
            return _jce;
        }
    };
    /**
     * Template instance the JCE reader needs to decode a UserId at tag 0. It is built on the first
     * readFrom and then shared by every instance.
     */
    static UserId cache_tUser;
    /**
     * Null by default. While it is null, writeTo writes nothing for tag 0.
     */
    public UserId tUser = null;
    public long lRoomId = 0;

    /**
     * Leaves tUser null and lRoomId 0, the same values as the field initializers.
     */
    public GetBossGameLeftTimeReq() {
        setTUser(tUser);
        setLRoomId(lRoomId);
    }

    public GetBossGameLeftTimeReq(UserId tUser, long lRoomId) {
        setTUser(tUser);
        setLRoomId(lRoomId);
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

    /**
     * Writes one byte array holding the full JCE encoding; CREATOR reads it back with
     * createByteArray.
     */
    public void writeToParcel(Parcel _os, int _flags) {
        JceOutputStream _jos = new JceOutputStream();
        writeTo(_jos);
        byte[] _arr = _jos.toByteArray();
        _os.writeByteArray(_arr);
    }

    public int describeContents() {
        return 0;
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Tag 0 is left out when tUser is null, so the encoding can begin at tag 1. lRoomId is always
     * written, as 0 when it was never set.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }
        _os.write((long) this.lRoomId, 1);
    }

    /**
     * The template is built before the first read so that the reader has a UserId to decode tag 0
     * into. lRoomId falls back to its current value when tag 1 is absent.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) _is.read(cache_tUser, 0, false));
        setLRoomId(_is.read(this.lRoomId, 1, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.lRoomId, "lRoomId");
    }

    /**
     * Both the nested user and the room id must match. The getClass check makes instances of
     * subclasses unequal to this class.
     */
    public boolean equals(Object o) {
        boolean same = true;
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetBossGameLeftTimeReq _jce = (GetBossGameLeftTimeReq) o;
        return (JceUtil.equals(this.tUser, _jce.tUser) && JceUtil.equals(this.lRoomId, _jce.lRoomId)) ? same : false;
    }

    public int hashCode() {
        // For a user hash a and a room hash b the result is (31 + a) * 31 + b, so swapping the two
        // field values changes the hash.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lRoomId)});
    }

    public String className() {
        return "Nimo.GetBossGameLeftTimeReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.bossgameservant.GetBossGameLeftTimeReq";
    }
}
