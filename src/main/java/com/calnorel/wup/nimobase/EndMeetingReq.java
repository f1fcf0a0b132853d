/*
 * Holds a request made of a user and a session ID string, and turns it to and from the tagged
 * binary form of the JCE library. writeTo puts tUser under tag 0 and sSessionID under tag 1, and
 * readFrom reads the same tags back, so both methods must keep the same numbers. Parceling reuses
 * that path: writeToParcel stores the bytes from writeTo as one byte array, and CREATOR wraps them
 * in a stream and calls readFrom on a new object. equals, hashCode and display all work on the
 * same two fields.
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

/**
 *   结束连麦   
 */
public class EndMeetingReq extends JceStruct implements Cloneable, Parcelable
{

    /**
     * Fields start as null and an empty string; the setter calls then store those same values
     * again.
     */
    public EndMeetingReq()
    {
        tUser = null;
        sSessionID = "";
        setTUser(tUser);
        setSSessionID(sSessionID);
    }

    public EndMeetingReq(UserId tUser, String sSessionID)
    {
        this.tUser = null;
        this.sSessionID = "";
        setTUser(tUser);
        setSSessionID(sSessionID);
    }

    public String className()
    {
        return "Nimo.EndMeetingReq";
    }

    /**
     * If super.clone() throws, the exception is swallowed and null is returned.
     */
    public Object clone()
    {
        Object obj = null;
        try
        {
            obj = super.clone();
        }
        catch(CloneNotSupportedException clonenotsupportedexception) { }
        return obj;
    }

    public void display(StringBuilder stringbuilder, int level)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        jcedisplayer.display(tUser, "tUser");
        jcedisplayer.display(sSessionID, "sSessionID");
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null || getClass() != obj.getClass())
        {
            return false;
        } else
        {
            EndMeetingReq endmeetingreq = (EndMeetingReq)obj;
            // The exact class match above means a subclass instance is never equal; each field is
            // compared through JceUtil.equals.
            return JceUtil.equals(tUser, endmeetingreq.tUser) && JceUtil.equals(sSessionID, endmeetingreq.sSessionID);
        }
    }

    public String fullClassName()
    {
        return "EndMeetingReq";
    }

    public String getSSessionID()
    {
        return sSessionID;
    }

    public UserId getTUser()
    {
        return tUser;
    }

    public int hashCode()
    {
        // Field hashes go through Arrays.hashCode, giving 31*(31+h0)+h1; with both hashes at 0
        // that is 961.
        int hashes[] = new int[2];
        hashes[0] = JceUtil.hashCode(tUser);
        hashes[1] = JceUtil.hashCode(sSessionID);
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // Shared static prototype, built on the first readFrom, that tells the stream which struct
        // type to decode for tag 0.
        if(cache_tUser == null)
            cache_tUser = new UserId();
        setTUser((UserId)jceinputstream.read(cache_tUser, 0, false));
        setSSessionID(jceinputstream.readString(1, false));
    }

    public void setSSessionID(String s)
    {
        sSessionID = s;
    }

    public void setTUser(UserId userid)
    {
        tUser = userid;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        // Null fields are skipped, so their tags are absent from the output.
        if(tUser != null)
            jceoutputstream.write(tUser, 0);
        if(sSessionID != null)
            jceoutputstream.write(sSessionID, 1);
    }

    public UserId tUser;
    public String sSessionID;
    static UserId cache_tUser;

    public static final android.os.Parcelable.Creator<EndMeetingReq> CREATOR = new android.os.Parcelable.Creator<EndMeetingReq>() {

        public EndMeetingReq createFromParcel(Parcel parcel)
        {
            byte bytes[] = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            EndMeetingReq endmeetingreq = new EndMeetingReq();
            endmeetingreq.readFrom(jceinputstream);
            return endmeetingreq;
        }

        public EndMeetingReq[] newArray(int size)
        {
            return new EndMeetingReq[size];
        }

    };

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }

}
