/*
 * Request with a nested UserId at tag 0 and two long ids at tags 1 and 2, encoded to JCE bytes by
 * writeTo, decoded by readFrom and carried through an Android Parcel as those bytes. Decoding the
 * UserId goes through a static cache_tUser that readFrom creates on first use and all instances
 * share. equals and hashCode cover all three fields.
 */
package com.calnorel.wup.voiceroomclub;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class RemoveRoomMemberReq extends JceStruct implements Cloneable, Parcelable
{
    /**
     * Shared by every instance of this class; readFrom hands it to the stream as the UserId
     * template for tag 0 and stores whatever the read returns.
     */
    static UserId cache_tUser;

    /**
     * Starts null, and writeTo leaves tag 0 out while it stays null.
     */
    public UserId tUser = null;
    public long lOwnerUid = 0L;
    public long lMemberUid = 0L;

    public RemoveRoomMemberReq()
    {
        // The initializers already hold these defaults, so the setters store the same values
        // again.
        setTUser(null);
        setLOwnerUid(this.lOwnerUid);
        setLMemberUid(this.lMemberUid);
    }

    public RemoveRoomMemberReq(UserId tUser, long lOwnerUid, long lMemberUid)
    {
        setTUser(tUser);
        setLOwnerUid(lOwnerUid);
        setLMemberUid(lMemberUid);
    }

    /**
     * Returns null when the superclass refuses to clone.
     */
    public Object clone()
    {
        try
        {
            Object copy = super.clone();
            return copy;
        }
        catch (CloneNotSupportedException e)
        {
        }
        return null;
    }

    public void display(StringBuilder stringBuilder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(stringBuilder, level);
        displayer.display(tUser, "tUser");
        displayer.display(lOwnerUid, "lOwnerUid");
        displayer.display(lMemberUid, "lMemberUid");
    }

    public boolean equals(Object object)
    {
        if (this == object)
        {
            return true;
        }
        if ((object == null) || (getClass() != object.getClass()))
        {
            return false;
        }
        RemoveRoomMemberReq other = (RemoveRoomMemberReq)object;
        if ((!JceUtil.equals(this.tUser, other.tUser)) || (!JceUtil.equals(this.lOwnerUid, other.lOwnerUid)) || (!JceUtil.equals(this.lMemberUid, other.lMemberUid)))
        {
            return false;
        }
        return true;
    }

    public long getLMemberUid()
    {
        return this.lMemberUid;
    }

    public long getLOwnerUid()
    {
        return this.lOwnerUid;
    }

    public UserId getTUser()
    {
        return this.tUser;
    }

    public int hashCode()
    {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lOwnerUid), JceUtil.hashCode(this.lMemberUid) });
    }

    public void readFrom(JceInputStream jceInputStream)
    {
        // Built once, on the first decode by any instance; it must exist before the read because
        // the stream takes a UserId instance as the template for tag 0.
        if (cache_tUser == null)
        {
            cache_tUser = new UserId();
        }
        setTUser((UserId)jceInputStream.read(cache_tUser, 0, false));
        // Each id keeps its current value when its tag is absent, which is 0 on an instance built
        // by CREATOR.
        setLOwnerUid(jceInputStream.read(this.lOwnerUid, 1, false));
        setLMemberUid(jceInputStream.read(this.lMemberUid, 2, false));
    }

    public void setLMemberUid(long lMemberUid)
    {
        this.lMemberUid = lMemberUid;
    }

    public void setLOwnerUid(long lOwnerUid)
    {
        this.lOwnerUid = lOwnerUid;
    }

    public void setTUser(UserId tUser)
    {
        this.tUser = tUser;
    }

    public void writeTo(JceOutputStream jceOutputStream)
    {
        // A null tUser is omitted, leaving tag 0 absent from the bytes.
        if (this.tUser != null)
        {
            jceOutputStream.write(this.tUser, 0);
        }
        // Here the owner id is tag 1 and the member id is tag 2. SetLantaRenManagerReq uses the
        // opposite order for its owner field, so the tags are not interchangeable.
        jceOutputStream.write(this.lOwnerUid, 1);
        jceOutputStream.write(this.lMemberUid, 2);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // Parcels carry only this JCE encoding as a single byte array, so they follow the tag
        // layout above.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public String className()
    {
        return "Nimo.RemoveRoomMemberReq";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.voiceroomclub.RemoveRoomMemberReq";
    }

    public static final Parcelable.Creator<RemoveRoomMemberReq> CREATOR = new Parcelable.Creator<RemoveRoomMemberReq>()
    {
        @Override
        public RemoveRoomMemberReq createFromParcel(Parcel parcel)
        {
            // Reads back the array that writeToParcel wrote and lets readFrom fill a default
            // instance, which also creates cache_tUser if no decode has happened yet.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            RemoveRoomMemberReq removeRoomMemberReq = new RemoveRoomMemberReq();
            removeRoomMemberReq.readFrom(jceInputStream);
            return removeRoomMemberReq;
        }

        @Override
        public RemoveRoomMemberReq[] newArray(int size) {
            return new RemoveRoomMemberReq[size];
        }
    };
}
