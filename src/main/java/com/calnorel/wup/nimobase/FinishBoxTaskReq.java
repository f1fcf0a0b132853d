/*
 * Carries a request that names a user, a room, a task and two integer parameters, encoded as a JCE
 * struct with its fields on tags 0 through 4. writeTo and readFrom are the two halves of that
 * encoding and must use the same tag for each field. writeToParcel and CREATOR reuse them, so an
 * Android Parcel holds only the JCE byte array. equals and hashCode both cover all five fields.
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

public class FinishBoxTaskReq extends JceStruct implements Cloneable, Parcelable
{
    /**
     * Null by default, and writeTo then leaves tag 0 out of the encoding entirely.
     */
    public UserId user = null;
    public long lRoomId = 0L;
    public int iTaskId = 0;
    public int iFromType = 0;
    public int iReqVer = 0;

    public String className()
    {
        return "Nimo.FinishBoxTaskReq";
    }

    /**
     * Field initializers have already run, so each setter reassigns the same default: user stays
     * null and every number stays 0.
     */
    public FinishBoxTaskReq() {
        setUser(this.user);
        setLRoomId(this.lRoomId);
        setITaskId(this.iTaskId);
        setIFromType(this.iFromType);
        setIReqVer(this.iReqVer);
    }

    public FinishBoxTaskReq(UserId user, long lRoomId, int iTaskId, int iFromType, int iReqVer) {
        setUser(user);
        setLRoomId(lRoomId);
        setITaskId(iTaskId);
        setIFromType(iFromType);
        setIReqVer(iReqVer);
    }
    public static final Parcelable.Creator<FinishBoxTaskReq> CREATOR = new Parcelable.Creator<FinishBoxTaskReq>()
    {
        // Reverses writeToParcel by taking the byte array from the parcel, wrapping it in a JCE
        // input stream and filling a fresh default instance through readFrom.
        public FinishBoxTaskReq createFromParcel(Parcel _source)
        {
            byte[] bb = _source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bb);
            FinishBoxTaskReq _jce = new FinishBoxTaskReq();
            _jce.readFrom(_is);
            return _jce;
        }

        public FinishBoxTaskReq[] newArray(int size)
        {
            return new FinishBoxTaskReq[size];
        }
    };

    public String fullClassName()
    {
        return "com.calnorel.wup.nimobase.FinishBoxTaskReq";
    }

    public boolean equals(Object _o)
    {
        if (this == _o) {
            return true;
        }
        if ((_o == null) || (getClass() != _o.getClass())) {
            return false;
        }
        FinishBoxTaskReq _t = (FinishBoxTaskReq) _o;
        // All five fields must match; hashCode below hashes the same five, so instances equal here
        // also hash alike.
        return JceUtil.equals(this.user, _t.user) && JceUtil.equals(this.lRoomId, _t.lRoomId) && JceUtil.equals(this.iTaskId, _t.iTaskId) && JceUtil.equals(this.iFromType, _t.iFromType) && JceUtil.equals(this.iReqVer, _t.iReqVer);
    }

    public int hashCode()
    {
        int[] _h = { JceUtil.hashCode(this.user), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.iTaskId), JceUtil.hashCode(this.iFromType), JceUtil.hashCode(this.iReqVer) };

        return Arrays.hashCode(_h);
    }

    /**
     * Each field goes out under a fixed tag, from 0 for user to 4 for iReqVer, and changing a tag
     * breaks readFrom and any peer that decodes these bytes. For example, a default request with
     * user null writes only tags 1, 2, 3 and 4.
     */
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.user) {
            _os.write(this.user, 0);
        }
        _os.write(this.lRoomId, 1);
        _os.write(this.iTaskId, 2);
        _os.write(this.iFromType, 3);
        _os.write(this.iReqVer, 4);
    }

    /**
     * Shared by every instance and created on the first readFrom; it is only passed to read as a
     * UserId instance and is not a field of any one request.
     */
    static UserId cache_user;
    public void readFrom(JceInputStream _is)
    {
        if (null == cache_user) {
            cache_user = new UserId();
        }
        // Tag 0 is read as optional (false), which matches writeTo skipping it when user is null.
        setUser((UserId)_is.read(cache_user, 0, false));

        // Each numeric read passes the current field value as the fallback for an absent tag, so
        // on a fresh instance a missing tag leaves 0.
        setLRoomId(_is.read(this.lRoomId, 1, false));

        setITaskId(_is.read(this.iTaskId, 2, false));

        setIFromType(_is.read(this.iFromType, 3, false));

        setIReqVer(_is.read(this.iReqVer, 4, false));
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.user, "user");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.iTaskId, "iTaskId");
        _ds.display(this.iFromType, "iFromType");
        _ds.display(this.iReqVer, "iReqVer");
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        // The parcel carries only the JCE encoding, so the parcel form follows any change made to
        // writeTo.
        parcel.writeByteArray(_os.toByteArray());
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * If super.clone throws CloneNotSupportedException, the exception is swallowed and null is
     * returned, so callers must handle a null result.
     */
    public Object clone()
    {
        Object o = null;
        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException localCloneNotSupportedException)
        {
        }
        return o;
    }

    public UserId getUser()
    {
        return this.user;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public int getITaskId() {
        return this.iTaskId;
    }

    public int getIFromType() {
        return this.iFromType;
    }

    public int getIReqVer() {
        return this.iReqVer;
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setITaskId(int iTaskId) {
        this.iTaskId = iTaskId;
    }

    public void setIFromType(int iFromType) {
        this.iFromType = iFromType;
    }

    public void setIReqVer(int iReqVer) {
        this.iReqVer = iReqVer;
    }
}
