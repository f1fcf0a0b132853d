/*
 * Request struct carrying a user id, a uid, a room id and an int type, encoded by JCE under tags 0
 * to 3 and passed between Android components as a parcel holding one JCE byte array. Only user can
 * be missing on the wire: it is skipped when null and decoded through a shared static template.
 * The three numbers are always written and fall back to their current values when absent.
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

public class CheckRoomManagerReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template for decoding tag 0, shared by every instance and created on the first readFrom.
     */
    static UserId cache_user;
    public long lRoomId = 0;
    public long lUid = 0;
    public int iType = 0;
    public UserId user = null;

    /**
     * Fields are set in tag order rather than declaration order; either way the result is user
     * null and every number 0.
     */
    public CheckRoomManagerReq() {
        setUser(this.user);
        setLUid(this.lUid);
        setLRoomId(this.lRoomId);
        setIType(this.iType);
    }

    /**
     * Argument order follows the tags (user, lUid, lRoomId, iType), not the field declarations, so
     * lUid comes before lRoomId here.
     */
    public CheckRoomManagerReq(UserId user, long lUid, long lRoomId, int iType) {
        setUser(user);
        setLUid(lUid);
        setLRoomId(lRoomId);
        setIType(iType);
    }

    public String className() {
        return "Nimo.CheckRoomManagerReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.CheckRoomManagerReq";
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    public UserId getUser() {
        return this.user;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public long getLUid() {
        return this.lUid;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public int getIType() {
        return this.iType;
    }

    /**
     * Tag 0 is written only for a non-null user, while tags 1 to 3 are always written; for
     * example, user null, lUid 7, lRoomId 9 and iType 1 writes just tags 1, 2 and 3.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.user != null) {
            _os.write(this.user, 0);
        }
        _os.write(this.lUid, 1);
        _os.write(this.lRoomId, 2);
        _os.write(this.iType, 3);
    }

    public void readFrom(JceInputStream _is) {
        if (cache_user == null) {
            cache_user = new UserId();
        }
        // None of the four tags is required, so an absent user tag does not fail the read.
        setUser((UserId) _is.read(cache_user, 0, false));
        // Each number reads with its present value as the fallback, so a missing tag keeps what
        // the object already held.
        setLUid(_is.read(this.lUid, 1, false));
        setLRoomId(_is.read(this.lRoomId, 2, false));
        setIType(_is.read(this.iType, 3, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.user, "user");
        _ds.display(this.lUid, "lUid");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.iType, "iType");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CheckRoomManagerReq t = (CheckRoomManagerReq) o;
        // All four fields must match, the user through JceUtil's object comparison.
        return JceUtil.equals(this.user, t.user) && JceUtil.equals(this.lUid, t.lUid) && JceUtil.equals(this.lRoomId, t.lRoomId) && JceUtil.equals(this.iType, t.iType);
    }

    public Object clone() {
        Object o = null;
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.user), JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.iType)});
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Uses the same encoding as writeTo, so a null user is also absent after the parcel round
     * trip.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }

    public static final Creator<CheckRoomManagerReq> CREATOR = new Creator<CheckRoomManagerReq>() {
        // Decodes into a fresh request, so any missing numeric tag comes back as 0.
        public CheckRoomManagerReq createFromParcel(Parcel source) {
            JceInputStream _is = new JceInputStream();
            _is.warp(source.createByteArray());
            CheckRoomManagerReq _out = new CheckRoomManagerReq();
            _out.readFrom(_is);
            return _out;
        }

        public CheckRoomManagerReq[] newArray(int size) {
            return new CheckRoomManagerReq[size];
        }
    };
}
