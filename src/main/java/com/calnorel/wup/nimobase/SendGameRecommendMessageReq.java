/*
 * Carries a request with a user identity, a room id and a game id as a JCE struct that is also
 * usable as an Android Parcelable. writeTo and readFrom use tag 0 for the UserId struct and tags 1
 * and 2 for the ids. The nested UserId is decoded against a static prototype instance shared by
 * all objects. Parceling reuses the JCE bytes: writeToParcel writes them as one array, and CREATOR
 * reads them back through readFrom.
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

public class SendGameRecommendMessageReq extends JceStruct
        implements Cloneable, Parcelable
{
    /**
     * tUser starts null and the numbers start at 0; the setters here store those same values back.
     */
    public SendGameRecommendMessageReq()
    {
        setTUser(this.tUser);
        setLRoomID(this.lRoomID);
        setIGameID(this.iGameID);

    }

    public SendGameRecommendMessageReq(UserId tUser, long lRoomID, int iGameID)
    {
        setTUser(tUser);
        setLRoomID(lRoomID);
        setIGameID(iGameID);

    }

    public String className()
    {
        return "Nimo.SendGameRecommendMessageReq";

    }

    public String fullClassName()
    {
        return "SendGameRecommendMessageReq";

    }

    /**
     * A null user is left out, so tag 0 is absent; the room and game ids are primitives and are
     * always written under tags 1 and 2.
     */
    public void writeTo(JceOutputStream stream)
    {
        if (this.tUser != null)
        {
            stream.write(this.tUser, 0);

        }

        stream.write(this.lRoomID, 1);
        stream.write(this.iGameID, 2);

    }

    /**
     * cache_tUser is created on first use and then shared by every instance as the template that
     * tells the reader to decode tag 0 as a UserId. The numeric reads fall back to the current
     * field values when their tags are missing.
     */
    public void readFrom(JceInputStream stream)
    {
        if (cache_tUser == null)
        {
            cache_tUser = new UserId();

        }

        setTUser((UserId)stream.read(cache_tUser, 0, false));
        setLRoomID(stream.read(this.lRoomID, 1, false));
        setIGameID(stream.read(this.iGameID, 2, false));

    }

    public void display(StringBuilder builder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.tUser, "tUser");
        displayer.display(this.lRoomID, "lRoomID");
        displayer.display(this.iGameID, "iGameID");

    }

    public int describeContents()
    {
        return 0;

    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());

    }

    /**
     * The user hash comes from JceUtil.hashCode on the nested struct. Arrays.hashCode combines it
     * with the two ids as 31 * result + element, starting from 1.
     */
    public int hashCode()
    {
        int[] hashes = { JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lRoomID), JceUtil.hashCode(this.iGameID) };

        return Arrays.hashCode(hashes);
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o != null) {
            // Because the check uses getClass(), subclasses never compare equal to this class.
            if (getClass() != o.getClass())
                return false;
            SendGameRecommendMessageReq other = (SendGameRecommendMessageReq)o;
            return (JceUtil.equals(this.tUser, other.tUser)) && (JceUtil.equals(this.lRoomID, other.lRoomID)) && (JceUtil.equals(this.iGameID, other.iGameID));

        }

        return false;
    }

    public Object clone() {
        Object copy = null;
        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return copy;

    }

    public UserId getTUser()
    {
        return this.tUser;

    }

    public void setTUser(UserId tUser)
    {
        this.tUser = tUser;

    }

    public long getLRoomID()
    {
        return this.lRoomID;

    }

    public void setLRoomID(long lRoomID)
    {
        this.lRoomID = lRoomID;

    }

    public int getIGameID()
    {
        return this.iGameID;

    }

    public void setIGameID(int iGameID)
    {
        this.iGameID = iGameID;

    }

    /**
     * Null until it is set or read; equals and hashCode pass it to JceUtil along with the two ids.
     */
    public UserId tUser = null;
    public long lRoomID = 0L;
    public int iGameID = 0;

    static UserId cache_tUser;
    public static final Parcelable.Creator<SendGameRecommendMessageReq> CREATOR = new Parcelable.Creator()
    {
        public SendGameRecommendMessageReq createFromParcel(Parcel parcel)
        {
            SendGameRecommendMessageReq req = new SendGameRecommendMessageReq();
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            req.readFrom(stream);
            return req;

        }

        public SendGameRecommendMessageReq[] newArray(int size)
        {
            return new SendGameRecommendMessageReq[size];

        }

    };

}
