/*
 * Carries a user id together with a live-start request as one struct. The struct is encoded to and
 * decoded from the JCE tagged stream, and it moves between Android components inside a Parcel.
 * writeTo and readFrom share tag 0 for tUser and tag 1 for tBeginLiveReq. The Parcel path reuses
 * them: writeToParcel stores the writeTo bytes as one byte array, and CREATOR wraps that array and
 * runs readFrom on a new default instance. equals and hashCode cover the same two fields, so equal
 * requests hash alike.
 */
package com.calnorel.wup.livemeetingserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.BeginLiveReq;
import com.calnorel.wup.nimobase.UserId;

public class BeginMeetingReq extends JceStruct implements Cloneable, Parcelable
{
    /**
     * Shared by every instance and created lazily on the first readFrom call; this cache object,
     * not tUser itself, is what gets handed to the stream for tag 0.
     */
    static UserId cache_tUser;
    public UserId tUser = null;
    static BeginLiveReq cache_tBeginLiveReq;
    public BeginLiveReq tBeginLiveReq = null;
    public BeginMeetingReq()
    {
        this.setTUser(null);
        this.setTBeginLiveReq(this.tBeginLiveReq);
    }
    public BeginMeetingReq(UserId tUser, BeginLiveReq tBeginLiveReq)
    {
        this.setTUser(tUser);
        this.setTBeginLiveReq(tBeginLiveReq);
    }
    public String className()
    {
        return "Nimo.BeginMeetingReq";
    }
    public String fullClassName()
    {
        return "com.calnorel.wup.livemeetingserverbase.BeginMeetingReq";
    }
    public Object clone()
    {
        Object o = null;
        try
        {
            // If cloning is refused, the exception is swallowed and null is returned instead of a
            // copy.
            o = super.clone();
        }
        catch (CloneNotSupportedException ex)
        {
        	
        }
        return o;
    }
    public void writeTo(JceOutputStream _os)
    {
        // Null members are left out of the stream entirely, so a request without a user writes
        // only tag 1; readFrom reads both tags with the required flag set to false.
        if(this.tUser != null)
        {
            _os.write(this.tUser, 0);
        }
        if(this.tBeginLiveReq != null)
        {
            _os.write(this.tBeginLiveReq, 1);
        }
    }
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.tBeginLiveReq, "tBeginLiveReq");
    }
    public boolean equals(Object o)
    {
        if(this == o)
        {
            return true;
        }
        if(null == o || this.getClass() != o.getClass())
        {
            return false;
        }
        BeginMeetingReq t = (BeginMeetingReq)o;
        return (JceUtil.equals(this.tUser, t.tUser)) && (JceUtil.equals(this.tBeginLiveReq, t.tBeginLiveReq));
    }
    public int hashCode()
    {
        // Field order matters here: Arrays.hashCode gives 31*(31 + h0) + h1, so swapping the two
        // entries would change every hash.
        int[] _h = {JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.tBeginLiveReq)};
        return java.util.Arrays.hashCode(_h);
    }
    public void readFrom(JceInputStream _is)
    {
        if(cache_tUser == null)
        {
            cache_tUser = new UserId();
        }
        this.setTUser((UserId)_is.read(cache_tUser, 0, false));
        if(cache_tBeginLiveReq == null)
        {
            cache_tBeginLiveReq = new BeginLiveReq();
        }
        this.setTBeginLiveReq((BeginLiveReq)_is.read(cache_tBeginLiveReq, 1, false));
    }
    public UserId getTUser()
    {
        return this.tUser;
    }
    public void setTUser(UserId tUser)
    {
        this.tUser = tUser;
    }
    public BeginLiveReq getTBeginLiveReq()
    {
        return this.tBeginLiveReq;
    }
    public void setTBeginLiveReq(BeginLiveReq tBeginLiveReq)
    {
        this.tBeginLiveReq = tBeginLiveReq;
    }
    public int describeContents()
    {
        return 0;
    }
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }
    public static final Creator<BeginMeetingReq> CREATOR = new Creator<BeginMeetingReq>(){
        public BeginMeetingReq createFromParcel(final Parcel parcel)
        {
            byte[] _b = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_b);
            BeginMeetingReq ret = new BeginMeetingReq();
            ret.readFrom(_is);
            return ret;
        }
        public BeginMeetingReq[] newArray(final int size)
        {
            return new BeginMeetingReq[size];
        }
    };
}
