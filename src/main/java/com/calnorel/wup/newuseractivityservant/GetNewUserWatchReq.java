/*
 * Holds a UserId, a string and a long and converts them to and from the JCE tagged encoding at
 * tags 0, 1 and 2. readFrom and writeTo together define that layout and must stay in step. The
 * Parcelable path moves the object as one JCE byte array by calling them. A static UserId
 * template, created on first decode, is shared by all instances, and equals, hashCode and display
 * each cover the three fields in tag order.
 */
package com.calnorel.wup.newuseractivityservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetNewUserWatchReq extends JceStruct implements Cloneable, Parcelable
{

    /**
     * tUser starts null, sMid empty and lAnchorUid 0. Because writeTo skips null references, a
     * default request omits tag 0.
     */
    public GetNewUserWatchReq()
    {
        tUser = null;
        sMid = "";
        lAnchorUid = 0L;
        setTUser(tUser);
        setSMid(sMid);
        setLAnchorUid(lAnchorUid);
    }

    public GetNewUserWatchReq(UserId userid, String s, long l)
    {
        tUser = null;
        sMid = "";
        lAnchorUid = 0L;
        setTUser(userid);
        setSMid(s);
        setLAnchorUid(l);
    }

    /**
     * Returns the protocol-side type name rather than the Java class name given by fullClassName.
     */
    public String className()
    {
        return "Nimo.GetNewUserWatchReq";
    }

    /**
     * Delegates to the superclass clone, yielding null if CloneNotSupportedException is thrown.
     */
    public Object clone()
    {
        Object obj;
        try
        {
            obj = super.clone();
        }
        catch(CloneNotSupportedException clonenotsupportedexception)
        {
            obj = null;
        }
        return obj;
    }

    public int describeContents()
    {
        return 0;
    }

    public void display(StringBuilder stringbuilder, int level)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        jcedisplayer.display(tUser, "tUser");
        jcedisplayer.display(sMid, "sMid");
        jcedisplayer.display(lAnchorUid, "lAnchorUid");
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(obj == null || getClass() != obj.getClass())
        {
            return false;
        }
        GetNewUserWatchReq getnewuserwatchreq = (GetNewUserWatchReq)obj;
        return JceUtil.equals(tUser, getnewuserwatchreq.tUser) && JceUtil.equals(sMid, getnewuserwatchreq.sMid) && JceUtil.equals(lAnchorUid, getnewuserwatchreq.lAnchorUid);
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.newuseractivityservant.GetNewUserWatchReq";
    }

    public long getLAnchorUid()
    {
        return lAnchorUid;
    }

    public String getSMid()
    {
        return sMid;
    }

    public UserId getTUser()
    {
        return tUser;
    }

    /**
     * Combines the field hashes as 31*(31*(31+h0)+h1)+h2 via Arrays.hashCode, matching the fields
     * equals compares.
     */
    public int hashCode()
    {
        return Arrays.hashCode(new int[] {
            JceUtil.hashCode(tUser), JceUtil.hashCode(sMid), JceUtil.hashCode(lAnchorUid)
        });
    }

    /**
     * None of the three tags is required. lAnchorUid's current value is handed to the stream as
     * the default for tag 2.
     */
    public void readFrom(JceInputStream jceinputstream)
    {
        // The template instance exists only so the stream knows to decode tag 0 as a UserId. It is
        // built once and shared by every instance afterwards.
        if(cache_tUser == null)
        {
            cache_tUser = new UserId();
        }
        setTUser((UserId)jceinputstream.read(cache_tUser, 0, false));
        setSMid(jceinputstream.readString(1, false));
        setLAnchorUid(jceinputstream.read(lAnchorUid, 2, false));
    }

    public void setLAnchorUid(long l)
    {
        lAnchorUid = l;
    }

    public void setSMid(String s)
    {
        sMid = s;
    }

    public void setTUser(UserId userid)
    {
        tUser = userid;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        // Reference fields are written only when non-null, leaving their tag out otherwise. The
        // primitive long at tag 2 is always present.
        if(tUser != null)
        {
            jceoutputstream.write(tUser, 0);
        }
        if(sMid != null)
        {
            jceoutputstream.write(sMid, 1);
        }
        jceoutputstream.write(lAnchorUid, 2);
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // Encodes through writeTo, so a Parcel holds the same bytes as a JCE stream rather than
        // separate field values.
        JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }

    /**
     * Static decode template for tag 0, set lazily by readFrom.
     */
    static UserId cache_tUser;
    public static final android.os.Parcelable.Creator<GetNewUserWatchReq> CREATOR = new android.os.Parcelable.Creator<GetNewUserWatchReq>() {

        public GetNewUserWatchReq createFromParcel(Parcel parcel)
        {
            // Reads back the single byte array written by writeToParcel and decodes it into a new
            // default instance.
            byte bytes[] = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            GetNewUserWatchReq getnewuserwatchreq = new GetNewUserWatchReq();
            getnewuserwatchreq.readFrom(jceinputstream);
            return getnewuserwatchreq;
        }

        public GetNewUserWatchReq[] newArray(int size)
        {
            return new GetNewUserWatchReq[size];
        }

    }
;
    public UserId tUser;
    public String sMid;
    public long lAnchorUid;

}
