/*
 * Models a request with a user struct at JCE tag 0 and a long identifier at tag 1. It supports JCE
 * encoding and decoding, equality and hashing over both fields, and a Parcel round trip. The
 * Parcel holds the JCE bytes as one byte array.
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

public class GetUserTitleReq extends JceStruct implements Cloneable, Parcelable
{
   public UserId tUser = null;

    public long lUid = 0L;

    /**
     * Begins with a null user and an identifier of 0.
     */
    public GetUserTitleReq()
    {
        this.setTUser(this.tUser);
        this.setLUid(this.lUid);
    }

    /**
     * Gives null when super.clone throws.
     */
    public Object clone()
    {
        Object o = null;

        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException e)
        {
        }

        return o;
    }


    public void display(StringBuilder builder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.tUser, "tUser");
        displayer.display(this.lUid, "lUid");
    }


    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (getClass() != o.getClass())
            return false;
        GetUserTitleReq other = (GetUserTitleReq)o;
        // Both the struct and the long must match, and hashCode folds the same two fields.
        return JceUtil.equals(this.tUser, other.tUser) && JceUtil.equals(this.lUid, other.lUid);
    }


    public long getLUid()
    {
        return this.lUid;
    }


    public UserId getTUser()
    {
        return this.tUser;
    }


    public int hashCode()
    {
        int[] hashes = new int[2];
        hashes[0] = JceUtil.hashCode(this.tUser);
        hashes[1] = JceUtil.hashCode(this.lUid);
        return Arrays.hashCode(hashes);
    }

     /**
      * Prototype for decoding tag 0, made on the first readFrom and shared across instances.
      */
     static UserId cache_tUser;


    public void readFrom(JceInputStream stream)
    {
        if (cache_tUser == null)
            cache_tUser = new UserId();
        this.setTUser((UserId)stream.read(cache_tUser, 0, false));
        // The current lUid is passed as the default for tag 1, read with isRequire false.
        this.setLUid(stream.read(this.lUid, 1, false));
    }


    public void setLUid(long lUid)
    {
        this.lUid = lUid;
    }


    public void setTUser(UserId tUser)
    {
        this.tUser = tUser;
    }


    public void writeTo(JceOutputStream stream)
    {
        // A null user is left out, but lUid is always written, even when it is 0.
        if (this.tUser != null)
            stream.write(this.tUser, 0);
        stream.write(this.lUid, 1);
    }


    public String className()
    {
        return "Nimo.GetUserTitleReq";
    }


    public int describeContents()
    {
        return 0;
    }


    public String fullClassName()
    {
        return "com.duowan.Nimo.GetUserTitleReq";
    }


    /**
     * flags is ignored; the JCE output of writeTo becomes a single byte array in the parcel.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }


    public static final Parcelable.Creator<GetUserTitleReq> CREATOR = new Parcelable.Creator<GetUserTitleReq>(){

        @Override
        public GetUserTitleReq createFromParcel(Parcel in) {
            byte[] _data = null;
            // Must mirror writeToParcel: read one byte array, then decode it with readFrom.
            _data = in.createByteArray();

            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            GetUserTitleReq _object = new GetUserTitleReq();
            _object.readFrom(_is);
            return _object;
        }


        @Override
        public GetUserTitleReq[] newArray(int size) {
            return new GetUserTitleReq[size];
        }
    };


    /**
     * The parameter names differ from the fields, but each maps in order to tUser and lUid.
     */
    public GetUserTitleReq(UserId user, long uid)
    {
        this.setTUser(user);
        this.setLUid(uid);
    }

}
