/*
 * Holds a UserId, a string and a long and converts them to and from the tagged JCE binary
 * encoding, at tags 0, 1 and 2. writeTo and readFrom are the two halves of that layout and must
 * agree on tag numbers and types. The Parcelable methods reuse them, so a Parcel carries the
 * object as one JCE byte array rather than as separate fields. equals, hashCode and display walk
 * the same three fields in tag order, and decoding relies on a static UserId template shared by
 * every instance.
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

public class FinishNewUserWatchReq extends JceStruct implements Cloneable, Parcelable
{

    /**
     * Starts with tUser null, sMid empty and lAnchorUid 0, so a default instance encodes only tags
     * 1 and 2.
     */
    public FinishNewUserWatchReq()
    {
        tUser = null;
        sMid = "";
        lAnchorUid = 0L;
        setTUser(tUser);
        setSMid(sMid);
        setLAnchorUid(lAnchorUid);
    }

    public FinishNewUserWatchReq(UserId userid, String s, long l)
    {
        tUser = null;
        sMid = "";
        lAnchorUid = 0L;
        setTUser(userid);
        setSMid(s);
        setLAnchorUid(l);
    }

    /**
     * Returns the protocol-side type name, as opposed to fullClassName, which returns the Java
     * class name.
     */
    public String className()
    {
        return "Nimo.FinishNewUserWatchReq";
    }

    /**
     * Delegates to the superclass clone and returns null instead of throwing if that raises
     * CloneNotSupportedException.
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
        FinishNewUserWatchReq finishnewuserwatchreq = (FinishNewUserWatchReq)obj;
        return JceUtil.equals(tUser, finishnewuserwatchreq.tUser) && JceUtil.equals(sMid, finishnewuserwatchreq.sMid) && JceUtil.equals(lAnchorUid, finishnewuserwatchreq.lAnchorUid);
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.newuseractivityservant.FinishNewUserWatchReq";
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
     * Folds the three field hashes through Arrays.hashCode as 31*(31*(31+h0)+h1)+h2, using the
     * same fields as equals so that equal requests hash equally.
     */
    public int hashCode()
    {
        return Arrays.hashCode(new int[] {
            JceUtil.hashCode(tUser), JceUtil.hashCode(sMid), JceUtil.hashCode(lAnchorUid)
        });
    }

    /**
     * Decodes tags 0 to 2, none of them required. The current lAnchorUid is passed as the default
     * value for tag 2.
     */
    public void readFrom(JceInputStream jceinputstream)
    {
        // cache_tUser only tells the stream to decode tag 0 as a UserId. It is built on the first
        // call and then reused by every instance.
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
        // Null reference fields are skipped, so their tags are absent from the output, while the
        // primitive lAnchorUid is always written.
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
        // Encodes the fields through writeTo and stores the result as a single byte array, which
        // createFromParcel reads back with createByteArray.
        JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }

    /**
     * Type template for decoding tag 0. It is created lazily in readFrom and shared class-wide.
     */
    static UserId cache_tUser;
    public static final android.os.Parcelable.Creator<FinishNewUserWatchReq> CREATOR = new android.os.Parcelable.Creator<FinishNewUserWatchReq>() {

        public FinishNewUserWatchReq createFromParcel(Parcel parcel)
        {
            // Must consume exactly the one byte array that writeToParcel wrote, then decode it
            // through a fresh instance's readFrom.
            byte bytes[] = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            FinishNewUserWatchReq finishnewuserwatchreq = new FinishNewUserWatchReq();
            finishnewuserwatchreq.readFrom(jceinputstream);
            return finishnewuserwatchreq;
        }

        public FinishNewUserWatchReq[] newArray(int size)
        {
            return new FinishNewUserWatchReq[size];
        }

    }
;
    /**
     * The fields are public, and the setters only assign them, so direct writes and setter calls
     * have the same effect on encoding.
     */
    public UserId tUser;
    public String sMid;
    public long lAnchorUid;

}
