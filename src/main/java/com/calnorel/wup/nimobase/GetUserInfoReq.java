/*
 * Models a request that carries a user identity struct, three long identifiers and an int flag,
 * and converts it to and from JCE-tagged bytes. writeTo and readFrom give the fields tags 0
 * through 4 in declaration order, and the two methods must keep the same numbers for a round trip
 * to work. The Parcelable path reuses that encoding by storing the JCE bytes as a single Parcel
 * byte array. equals, hashCode and display all cover the same five fields.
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

public class GetUserInfoReq extends JceStruct implements Cloneable, Parcelable
{
    /**
     * Prototype object handed to the stream when decoding tag 0. readFrom creates it on first use,
     * and every instance of the class then shares it.
     */
    static UserId cache_user;
    public UserId user = null;

    public long lUserId = 0L;

    public long lUidLocal = 0L;

    public long lRoomId = 0L;

    public int iIsMysteryMan = 0;


    /**
     * Re-applies each field's own initial value through its setter, so a new instance holds a null
     * user and zeros.
     */
    public GetUserInfoReq()
    {
        this.setUser(this.user);
        this.setLUserId(this.lUserId);
        this.setLUidLocal(this.lUidLocal);
        this.setLRoomId(this.lRoomId);
        this.setIIsMysteryMan(this.iIsMysteryMan);
    }

    /**
     * If super.clone throws CloneNotSupportedException, o stays null and callers get null instead
     * of an exception.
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
        displayer.display(this.user, "user");
        displayer.display(this.lUserId, "lUserId");
        displayer.display(this.lUidLocal, "lUidLocal");
        displayer.display(this.lRoomId, "lRoomId");
        displayer.display(this.iIsMysteryMan, "iIsMysteryMan");
    }


    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null)
            return false;
        // Because exact runtime classes are compared, a subclass instance never equals a
        // GetUserInfoReq, even when every field matches.
        if (getClass() != o.getClass())
            return false;
        GetUserInfoReq other = (GetUserInfoReq)o;
        return JceUtil.equals(this.user, other.user) && JceUtil.equals(this.lUserId, other.lUserId) && JceUtil.equals(this.lUidLocal, other.lUidLocal) && JceUtil.equals(this.lRoomId, other.lRoomId) && JceUtil.equals(this.iIsMysteryMan, other.iIsMysteryMan);
    }


    public int getIIsMysteryMan()
    {
        return this.iIsMysteryMan;
    }


    public long getLRoomId()
    {
        return this.lRoomId;
    }


    public long getLUidLocal()
    {
        return this.lUidLocal;
    }


    public long getLUserId()
    {
        return this.lUserId;
    }


    public UserId getUser()
    {
        return this.user;
    }


    public int hashCode()
    {
        // Folds the five per-field hashes with Arrays.hashCode, which computes 31 times the
        // running result plus each element. It uses the same fields as equals, so equal objects
        // hash alike.
        int[] hashes = new int[5];
        hashes[0] = JceUtil.hashCode(this.user);
        hashes[1] = JceUtil.hashCode(this.lUserId);
        hashes[2] = JceUtil.hashCode(this.lUidLocal);
        hashes[3] = JceUtil.hashCode(this.lRoomId);
        hashes[4] = JceUtil.hashCode(this.iIsMysteryMan);
        return Arrays.hashCode(hashes);
    }


    public void readFrom(JceInputStream stream)
    {
        // The prototype tells the stream which struct type to decode for tag 0.
        if (cache_user == null)
            cache_user = new UserId();
        // Every tag is read with isRequire false, so an absent field does not abort decoding. For
        // the primitive fields, the current field value is passed as the default.
        this.setUser((UserId)stream.read(cache_user, 0, false));
        this.setLUserId(stream.read(this.lUserId, 1, false));
        this.setLUidLocal(stream.read(this.lUidLocal, 2, false));
        this.setLRoomId(stream.read(this.lRoomId, 3, false));
        this.setIIsMysteryMan(stream.read(this.iIsMysteryMan, 4, false));
    }


    public void setIIsMysteryMan(int iIsMysteryMan)
    {
        this.iIsMysteryMan = iIsMysteryMan;
    }


    public void setLRoomId(long lRoomId)
    {
        this.lRoomId = lRoomId;
    }


    public void setLUidLocal(long lUidLocal)
    {
        this.lUidLocal = lUidLocal;
    }


    public void setLUserId(long lUserId)
    {
        this.lUserId = lUserId;
    }


    public void setUser(UserId user)
    {
        this.user = user;
    }


    public void writeTo(JceOutputStream stream)
    {
        // A null user is skipped rather than written, so tag 0 does not appear in the output at
        // all. The primitive fields that follow are always written, even when they are 0.
        if (this.user != null)
            stream.write(this.user, 0);
        stream.write(this.lUserId, 1);
        stream.write(this.lUidLocal, 2);
        stream.write(this.lRoomId, 3);
        stream.write(this.iIsMysteryMan, 4);
    }


    public String className()
    {
        return "Nimo.GetUserInfoReq";
    }


    public int describeContents()
    {
        return 0;
    }


    public String fullClassName()
    {
        return "com.calnorel.wup.nimobase.GetUserInfoReq";
    }


    /**
     * flags is ignored. The whole struct goes in as one length-prefixed byte array, which
     * createFromParcel reads back with createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }


    public static final Parcelable.Creator<GetUserInfoReq> CREATOR = new Parcelable.Creator<GetUserInfoReq>(){

        @Override
        public GetUserInfoReq createFromParcel(Parcel in) {
            byte[] _data = null;
            _data = in.createByteArray();

            JceInputStream _is = new JceInputStream();
            // Points the stream at the parcel bytes before readFrom consumes them.
            _is.warp(_data);
            GetUserInfoReq _object = new GetUserInfoReq();
            _object.readFrom(_is);
            return _object;
        }


        @Override
        public GetUserInfoReq[] newArray(int size) {
            return new GetUserInfoReq[size];
        }
    };


    /**
     * Stores the given values through the setters and keeps the caller's user reference as is.
     */
    public GetUserInfoReq(UserId user, long lUserId, long lUidLocal, long lRoomId, int iIsMysteryMan)
    {
        this.setUser(user);
        this.setLUserId(lUserId);
        this.setLUidLocal(lUidLocal);
        this.setLRoomId(lRoomId);
        this.setIIsMysteryMan(iIsMysteryMan);
    }

}
