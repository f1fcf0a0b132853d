/*
 * Holds a request record of seven fields and converts it to and from the JCE tagged binary form,
 * with each field bound to a fixed tag from 0 to 6 in declaration order. writeTo and readFrom must
 * use the same tags for a value to survive a round trip. The Parcelable methods reuse that same
 * pair, so a Parcel carries one byte array of JCE data. A null user or a null sReason is left out
 * of the output rather than written.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class ForbidUserMessageReq extends JceStruct implements Cloneable, Parcelable
{
    /**
     * Template instance handed to the stream so it knows which struct type to decode for tag 0; it
     * is created on the first readFrom call and then shared by every instance of this class.
     */
    static UserId cache_user = null;

    public UserId user;
    public long lForbidUid;
    public long lRoomId;
    public long lTimeS;
    public String sReason;
    public int iVersion;
    public long lAnchorUid;

    /**
     * Numbers default to zero and sReason to an empty string, but user starts null, so writeTo
     * skips tag 0 for a freshly built object.
     */
    public ForbidUserMessageReq()
    {
        setUser(null);
        setLForbidUid(0L);
        setLRoomId(0L);
        setLTimeS(0L);
        setSReason("");
        setIVersion(0);
        setLAnchorUid(0L);
    }

    public ForbidUserMessageReq(UserId user, long lForbidUid, long lRoomId, long lTimeS, String sReason, int iVersion, long lAnchorUid)
    {
        setUser(user);
        setLForbidUid(lForbidUid);
        setLRoomId(lRoomId);
        setLTimeS(lTimeS);
        setSReason(sReason);
        setIVersion(iVersion);
        setLAnchorUid(lAnchorUid);
    }

    public void setUser(UserId user)
    {
        this.user = user;
    }

    public UserId getUser()
    {
        return this.user;
    }

    public void setLForbidUid(long lForbidUid)
    {
        this.lForbidUid = lForbidUid;
    }

    public long getLForbidUid()
    {
        return this.lForbidUid;
    }

    public void setLRoomId(long lRoomId)
    {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId()
    {
        return this.lRoomId;
    }

    public void setLTimeS(long lTimeS)
    {
        this.lTimeS = lTimeS;
    }

    public long getLTimeS()
    {
        return this.lTimeS;
    }

    public void setSReason(String sReason)
    {
        this.sReason = sReason;
    }

    public String getSReason()
    {
        return this.sReason;
    }

    public void setIVersion(int iVersion)
    {
        this.iVersion = iVersion;
    }

    public int getIVersion()
    {
        return this.iVersion;
    }

    public void setLAnchorUid(long lAnchorUid)
    {
        this.lAnchorUid = lAnchorUid;
    }

    public long getLAnchorUid()
    {
        return this.lAnchorUid;
    }

    /**
     * Fields go out in ascending tag order; a peer decoding this struct depends on these tag
     * numbers, so renumbering one breaks compatibility with data already written.
     */
    public void writeTo(JceOutputStream _os)
    {
        if (null != user) {
            _os.write(user, 0);
        }
        _os.write(lForbidUid, 1);
        _os.write(lRoomId, 2);
        _os.write(lTimeS, 3);
        if (null != sReason) {
            _os.write(sReason, 4);
        }
        _os.write(iVersion, 5);
        _os.write(lAnchorUid, 6);
    }

    public void readFrom(JceInputStream _is)
    {
        if (cache_user == null) {
            cache_user = new UserId();
        }
        // Each read passes the field's current value along with its tag, and false marks the tag
        // as optional rather than required.
        setUser((UserId)_is.read(cache_user, 0, false));
        setLForbidUid(_is.read(lForbidUid, 1, false));
        setLRoomId(_is.read(lRoomId, 2, false));
        setLTimeS(_is.read(lTimeS, 3, false));
        // readString takes no current value, so the empty string set by the constructor is
        // replaced by whatever the stream yields for tag 4.
        setSReason(_is.readString(4, false));
        setIVersion(_is.read(iVersion, 5, false));
        setLAnchorUid(_is.read(lAnchorUid, 6, false));
    }

    public void display(StringBuilder loSb, int liLevel)
    {
        JceDisplayer loDs = new JceDisplayer(loSb, liLevel);
        loDs.display(this.user, "user");
        loDs.display(this.lForbidUid, "lForbidUid");
        loDs.display(this.lRoomId, "lRoomId");
        loDs.display(this.lTimeS, "lTimeS");
        loDs.display(this.sReason, "sReason");
        loDs.display(this.iVersion, "iVersion");
        loDs.display(this.lAnchorUid, "lAnchorUid");
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass()))
        {
            return false;
        }
        ForbidUserMessageReq loTo = (ForbidUserMessageReq)obj;

        if (!JceUtil.equals(this.user, loTo.user)) return false;
        if (!JceUtil.equals(this.lForbidUid, loTo.lForbidUid)) return false;
        if (!JceUtil.equals(this.lRoomId, loTo.lRoomId)) return false;
        if (!JceUtil.equals(this.lTimeS, loTo.lTimeS)) return false;
        if (!JceUtil.equals(this.sReason, loTo.sReason)) return false;
        if (!JceUtil.equals(this.iVersion, loTo.iVersion)) return false;
        if (!JceUtil.equals(this.lAnchorUid, loTo.lAnchorUid)) return false;
        return true;
    }

    /**
     * Arrays.hashCode folds the seven per-field hashes as 31 * result + element starting from 1,
     * so slot order matters; it matches the field order used by equals.
     */
    public int hashCode()
    {
        int[] liRet = new int[7];
        liRet[0] = JceUtil.hashCode(this.user);
        liRet[1] = JceUtil.hashCode(this.lForbidUid);
        liRet[2] = JceUtil.hashCode(this.lRoomId);
        liRet[3] = JceUtil.hashCode(this.lTimeS);
        liRet[4] = JceUtil.hashCode(this.sReason);
        liRet[5] = JceUtil.hashCode(this.iVersion);
        liRet[6] = JceUtil.hashCode(this.lAnchorUid);
        return java.util.Arrays.hashCode(liRet);
    }

    /**
     * The object from super.clone is returned as-is, so a shallow copy shares the same UserId
     * reference; null comes back only if CloneNotSupportedException is thrown.
     */
    public Object clone()
    {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }

    public String className()
    {
        return "Nimo.ForbidUserMessageReq";
    }
    public String fullClassName()
    {
        return "com.calnorel.wup.nimobase.ForbidUserMessageReq";
    }
    public int describeContents() {
        return 0;
    }
    /**
     * The struct is encoded with writeTo and stored as a single byte array, which createFromParcel
     * reads back with createByteArray.
     */
    public void writeToParcel(Parcel _out, int _flag)
    {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        _out.writeByteArray(os.toByteArray());
    }
    public static final Parcelable.Creator<ForbidUserMessageReq> CREATOR = new Parcelable.Creator<ForbidUserMessageReq>()
    {
        public ForbidUserMessageReq createFromParcel(Parcel _in)
        {
            byte[] data = _in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            // A fresh object is built with its defaults before readFrom decodes the unwrapped
            // bytes into it.
            ForbidUserMessageReq utr = new ForbidUserMessageReq();
            utr.readFrom(is);
            return utr;
        }

        public ForbidUserMessageReq[] newArray(int size)
        {
            return new ForbidUserMessageReq[size];
        }
    };
}
