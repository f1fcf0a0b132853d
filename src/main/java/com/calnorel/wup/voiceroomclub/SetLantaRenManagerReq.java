/*
 * Request holding a nested UserId at tag 0, lUid at tag 1 and lOwnerUid at tag 2, encoded by
 * writeTo, decoded by readFrom and moved through an Android Parcel as the encoded bytes. A static
 * cache_tUser, created on the first readFrom and shared by every instance of this class, is the
 * template the stream uses for the UserId. equals and hashCode cover the same three fields.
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

public class SetLantaRenManagerReq extends JceStruct implements Cloneable, Parcelable
{
    /**
     * A separate static from RemoveRoomMemberReq's field of the same name; each class creates its
     * own lazily in readFrom.
     */
    static UserId cache_tUser;

    public UserId tUser = null;
    public long lUid = 0L;
    /**
     * Example: new SetLantaRenManagerReq(u, 10, 20) writes 10 at tag 1 and 20 at tag 2, and those
     * bytes read as a RemoveRoomMemberReq give lOwnerUid 10 and lMemberUid 20.
     */
    public long lOwnerUid = 0L;

    public SetLantaRenManagerReq()
    {
        // Initializers already hold these defaults; the setters store them again.
        setTUser(null);
        setLUid(this.lUid);
        setLOwnerUid(this.lOwnerUid);
    }

    public SetLantaRenManagerReq(UserId tUser, long lUid, long lOwnerUid)
    {
        setTUser(tUser);
        setLUid(lUid);
        setLOwnerUid(lOwnerUid);
    }

    /**
     * Null is returned instead of an exception if the superclass refuses to clone.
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
        displayer.display(lUid, "lUid");
        displayer.display(lOwnerUid, "lOwnerUid");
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
        SetLantaRenManagerReq other = (SetLantaRenManagerReq)object;
        if ((!JceUtil.equals(this.tUser, other.tUser)) || (!JceUtil.equals(this.lUid, other.lUid)) || (!JceUtil.equals(this.lOwnerUid, other.lOwnerUid)))
        {
            return false;
        }
        return true;
    }

    public long getLOwnerUid()
    {
        return this.lOwnerUid;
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
        // Hashes the three fields in the same order equals compares them.
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.lOwnerUid) });
    }

    public void readFrom(JceInputStream jceInputStream)
    {
        // Created on the first decode and reused after that, since the stream needs a UserId
        // instance as the template for tag 0.
        if (cache_tUser == null)
        {
            cache_tUser = new UserId();
        }
        setTUser((UserId)jceInputStream.read(cache_tUser, 0, false));
        // Both ids keep their current values for absent tags, 0 on an instance built by CREATOR.
        setLUid(jceInputStream.read(this.lUid, 1, false));
        setLOwnerUid(jceInputStream.read(this.lOwnerUid, 2, false));
    }

    public void setLOwnerUid(long lOwnerUid)
    {
        this.lOwnerUid = lOwnerUid;
    }

    public void setLUid(long lUid)
    {
        this.lUid = lUid;
    }

    public void setTUser(UserId tUser)
    {
        this.tUser = tUser;
    }

    public void writeTo(JceOutputStream jceOutputStream)
    {
        // A null tUser is left out, so tag 0 is absent from the bytes.
        if (this.tUser != null)
        {
            jceOutputStream.write(this.tUser, 0);
        }
        jceOutputStream.write(this.lUid, 1);
        jceOutputStream.write(this.lOwnerUid, 2);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // The Parcel holds just this JCE byte array; flags are not consulted.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public String className()
    {
        return "Nimo.SetLantaRenManagerReq";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.voiceroomclub.SetLantaRenManagerReq";
    }

    public static final Parcelable.Creator<SetLantaRenManagerReq> CREATOR = new Parcelable.Creator<SetLantaRenManagerReq>()
    {
        @Override
        public SetLantaRenManagerReq createFromParcel(Parcel parcel)
        {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            SetLantaRenManagerReq setLantaRenManagerReq = new SetLantaRenManagerReq();
            setLantaRenManagerReq.readFrom(jceInputStream);
            return setLantaRenManagerReq;
        }

        @Override
        public SetLantaRenManagerReq[] newArray(int size) {
            return new SetLantaRenManagerReq[size];
        }
    };
}
