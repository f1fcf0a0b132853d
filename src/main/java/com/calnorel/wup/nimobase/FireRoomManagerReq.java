/*
 * Carries a request that names an acting user, a second uid, a room and an integer type, encoded
 * as a JCE struct on tags 0 to 3. writeTo and readFrom mirror each other field by field. The
 * Parcelable methods pass that same encoding through an Android Parcel as one byte array. equals
 * and hashCode each use all four fields.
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

public class FireRoomManagerReq extends JceStruct
        implements Cloneable, Parcelable
{
    /**
     * Null by default, in which case writeTo omits tag 0.
     */
    public UserId user = null;

    public long lUid = 0L;

    public long lRoomId = 0L;

    public int iType = 0;

    public String className()
    {
        return "Nimo.FireRoomManagerReq";
    }

    public FireRoomManagerReq() {
        setUser(this.user);
        setLUid(this.lUid);
        setLRoomId(this.lRoomId);
        setIType(this.iType);
    }

    /**
     * The third argument, iRoomId, is stored in lRoomId and goes out on tag 2.
     */
    public FireRoomManagerReq(UserId user, long lUid, long iRoomId, int iType) {
        setUser(user);
        setLUid(lUid);
        setLRoomId(iRoomId);
        setIType(iType);
    }

    public static final Parcelable.Creator<FireRoomManagerReq> CREATOR = new Parcelable.Creator<FireRoomManagerReq>()
    {
        // Decodes the byte array written by writeToParcel into a fresh default instance through
        // readFrom.
        public FireRoomManagerReq createFromParcel(Parcel _source)
        {
            byte[] bb = _source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bb);
            FireRoomManagerReq _jce = new FireRoomManagerReq();
            _jce.readFrom(_is);
            return _jce;
        }

        public FireRoomManagerReq[] newArray(int size)
        {
            return new FireRoomManagerReq[size];
        }
    };

    public String fullClassName()
    {
        return "com.calnorel.wup.nimobase.FireRoomManagerReq";
    }

    public boolean equals(Object _o)
    {
        if (this == _o) {
            return true;
        }
        if ((_o == null) || (getClass() != _o.getClass())) {
            return false;
        }
        FireRoomManagerReq _t = (FireRoomManagerReq)_o;
        // All four fields must match, and hashCode uses the same four, so equal requests hash
        // alike.
        return JceUtil.equals(this.user, _t.user) && JceUtil.equals(this.lUid, _t.lUid) && JceUtil.equals(this.lRoomId, _t.lRoomId) && JceUtil.equals(this.iType, _t.iType);
    }

    public int hashCode()
    {
        int[] _h = { JceUtil.hashCode(this.user), JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.iType) };

        return Arrays.hashCode(_h);
    }

    /**
     * Tags run from 0 for user to 3 for iType and must stay in step with readFrom. For example, a
     * default request with user null writes only tags 1, 2 and 3.
     */
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.user) {
            _os.write(this.user, 0);
        }
        _os.write(this.lUid, 1);
        _os.write(this.lRoomId, 2);
        _os.write(this.iType, 3);
    }

    /**
     * Shared by every instance and created on the first readFrom; it is only handed to read as a
     * UserId instance.
     */
    static UserId cache_user;
    public void readFrom(JceInputStream _is)
    {
        if (null == cache_user) {
            cache_user = new UserId();
        }
        // Tag 0 is optional here (false), which matches writeTo skipping a null user.
        setUser((UserId)_is.read(cache_user, 0, false));

        // Each numeric read passes the current field value as the fallback for an absent tag, so a
        // fresh instance keeps 0.
        setLUid(_is.read(this.lUid, 1, false));

        setLRoomId(_is.read(this.lRoomId, 2, false));

        setIType(_is.read(this.iType, 3, false));
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.user, "user");
        _ds.display(this.lUid, "lUid");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.iType, "iType");
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        // The parcel holds nothing but the JCE bytes, so createFromParcel must decode them with
        // readFrom.
        parcel.writeByteArray(_os.toByteArray());
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * A CloneNotSupportedException is swallowed and null is returned in its place.
     */
    public Object clone()
    {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException localCloneNotSupportedException) {
        }
        return o;
    }

    public UserId getUser() {
        return this.user;
    }

    public long getLUid() {
        return this.lUid;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public int getIType() {
        return this.iType;
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setIType(int iType) {
        this.iType = iType;
    }
}
