/*
 * Carries a request made of a user identity struct and a room number, encoded in the JCE tagged
 * binary format. tUser is tag 0 and lRoomId is tag 1; writeTo and readFrom must agree on these
 * numbers, and readFrom treats both as optional. The Parcelable path reuses the same encoding:
 * writeToParcel serialises through writeTo into one byte array, and CREATOR decodes that array
 * into a fresh default instance via readFrom. equals, hashCode and display all cover the same two
 * fields.
 */
package com.calnorel.wup.sendkiss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

public class CloseKissReq extends JceStruct implements Cloneable, Parcelable
{

    public UserId getTUser()
    {
        return tUser;
    }

    public void setTUser(UserId tUser)
    {
        this.tUser = tUser;
    }

    public long getLRoomId()
    {
        return lRoomId;
    }

    public void setLRoomId(long lRoomId)
    {
        this.lRoomId = lRoomId;
    }

    /**
     * Fields are assigned directly and then again through the setters, so both end at their
     * defaults: a null user and room 0.
     */
    public CloseKissReq()
    {
        tUser = null;
        lRoomId = 0L;
        setTUser(tUser);
        setLRoomId(lRoomId);
    }

    /**
     * The defaults are written first and then replaced by the arguments through the setters, so a
     * null tUser argument is stored as given.
     */
    public CloseKissReq(UserId tUser, long lRoomId)
    {
        this.tUser = null;
        this.lRoomId = 0L;
        setTUser(tUser);
        setLRoomId(lRoomId);
    }

    public String className()
    {
        return "Nimo.CloseKissReq";
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.sendkiss.CloseKissReq";
    }

    public void writeTo(JceOutputStream _os)
    {
        // A null tUser is left out of the stream entirely, so a reader finds tag 0 absent rather
        // than an empty struct.
        if (tUser != null)
            _os.write(tUser, 0);
        _os.write(lRoomId, 1);
    }

    /**
     * Shared by every instance and created lazily on the first readFrom; it serves only as the
     * type template for decoding tag 0.
     */
    static UserId cache_tUser;

    public void readFrom(JceInputStream _is)
    {
        if (cache_tUser == null)
            cache_tUser = new UserId();
        setTUser((UserId)_is.read(cache_tUser, 0, false));
        setLRoomId(_is.read(lRoomId, 1, false));
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(tUser, "tUser");
        _ds.display(lRoomId, "lRoomId");
    }

    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        CloseKissReq other = (CloseKissReq)o;

        return  (JceUtil.equals(tUser, other.tUser)) && (JceUtil.equals(lRoomId, other.lRoomId)) ;
    }

    public int hashCode()
    {
        int[] iTmpArray;
        {
            // Arrays.hashCode folds the two per-field hashes as 31*(31+h0)+h1; for h0=2 and h1=3
            // that gives 31*33+3=1026.
            iTmpArray = new  int[] {(JceUtil.hashCode(tUser)),((int)(JceUtil.hashCode(lRoomId)))    } ;
        }
        return java.util.Arrays.hashCode(iTmpArray);
    }

    public Object clone()
    {
        Object o = null;
        // Shallow copy: the clone shares the same UserId object. If super.clone() throws, the
        // exception is swallowed and null is returned.
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
        }
        return o;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        JceOutputStream oos = new JceOutputStream();
        this.writeTo(oos);
        // flags is ignored; the whole struct travels as one length-prefixed byte array that
        // createFromParcel reads back with createByteArray.
        dest.writeByteArray(oos.toByteArray());
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<CloseKissReq> CREATOR = new Creator<CloseKissReq>()
    {
        public CloseKissReq createFromParcel(Parcel in)
        {
            byte[] data = in.createByteArray();
            JceInputStream ins = new JceInputStream();
            ins.warp(data);
            CloseKissReq req = new CloseKissReq();
            req.readFrom(ins);
            return req;
        }

        public CloseKissReq[] newArray(int size)
        {
            return new CloseKissReq[size];
        }
    };

    public UserId tUser;
    public long lRoomId;
}
