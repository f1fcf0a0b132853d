/*
 * Holds the reply to a meeting start: a numeric code, a message, a session id and a nested
 * live-start reply. These are encoded to and from the JCE tagged stream under tags 0 to 3 and
 * carried through an Android Parcel as those encoded bytes. writeTo and readFrom must keep the
 * same tag for each field. The Parcel creator builds a default instance and fills it through
 * readFrom. equals and hashCode cover all four fields in the same order.
 */
package com.calnorel.wup.livemeetingserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.BeginLiveRsp;

public class BeginMeetingRsp extends JceStruct implements Cloneable, Parcelable
{
    /**
     * Defaults are 0, empty strings and null; setting either string to null drops its tag from the
     * writeTo output.
     */
    public int iCode = 0;
    public String sMessage = "";
    public String sSessionID = "";
    static BeginLiveRsp cache_tBeginLiveRsp;
    public BeginLiveRsp tBeginLiveRsp = null;
    public BeginMeetingRsp()
    {
        this.setICode(this.iCode);
        this.setSMessage(this.sMessage);
        this.setSSessionID(this.sSessionID);
        this.setTBeginLiveRsp(this.tBeginLiveRsp);
    }
    public BeginMeetingRsp(int iCode, String sMessage, String sSessionID, BeginLiveRsp tBeginLiveRsp)
    {
        this.setICode(iCode);
        this.setSMessage(sMessage);
        this.setSSessionID(sSessionID);
        this.setTBeginLiveRsp(tBeginLiveRsp);
    }
    public String className()
    {
        return "Nimo.BeginMeetingRsp";
    }
    public String fullClassName()
    {
        return "com.calnorel.wup.livemeetingserverbase.BeginMeetingRsp";
    }
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException ex)
        {
        	
        }
        return o;
    }
    public void writeTo(JceOutputStream _os)
    {
        // The code is always written, even when it is 0, whereas the three reference fields are
        // skipped when null; for example, a reply with sMessage null and no nested reply writes
        // only tags 0 and 2.
        _os.write(this.iCode, 0);
        if(this.sMessage != null)
        {
            _os.write(this.sMessage, 1);
        }
        if(this.sSessionID != null)
        {
            _os.write(this.sSessionID, 2);
        }
        if(this.tBeginLiveRsp != null)
        {
            _os.write(this.tBeginLiveRsp, 3);
        }
    }
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sMessage, "sMessage");
        _ds.display(this.sSessionID, "sSessionID");
        _ds.display(this.tBeginLiveRsp, "tBeginLiveRsp");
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
        BeginMeetingRsp t = (BeginMeetingRsp)o;
        return (JceUtil.equals(this.iCode, t.iCode)) && (JceUtil.equals(this.sMessage, t.sMessage)) && (JceUtil.equals(this.sSessionID, t.sSessionID)) && (JceUtil.equals(this.tBeginLiveRsp, t.tBeginLiveRsp));
    }
    public int hashCode()
    {
        // Arrays.hashCode combines the four field hashes as 923521 + 29791*h0 + 961*h1 + 31*h2 +
        // h3, with int overflow wrapping, over the same fields that equals compares.
        int[] _h = {JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.sSessionID), JceUtil.hashCode(this.tBeginLiveRsp)};
        return java.util.Arrays.hashCode(_h);
    }
    public void readFrom(JceInputStream _is)
    {
        // Fields are read in tag order 0 to 3, mirroring writeTo; the strings go through
        // readString, while the nested reply passes the shared static cache instance for tag 3.
        this.setICode(_is.read(this.iCode, 0, false));
        this.setSMessage(_is.readString(1, false));
        this.setSSessionID(_is.readString(2, false));
        if(cache_tBeginLiveRsp == null)
        {
            cache_tBeginLiveRsp = new BeginLiveRsp();
        }
        this.setTBeginLiveRsp((BeginLiveRsp)_is.read(cache_tBeginLiveRsp, 3, false));
    }
    public int getICode()
    {
        return this.iCode;
    }
    public void setICode(int iCode)
    {
        this.iCode = iCode;
    }
    public String getSMessage()
    {
        return this.sMessage;
    }
    public void setSMessage(String sMessage)
    {
        this.sMessage = sMessage;
    }
    public String getSSessionID()
    {
        return this.sSessionID;
    }
    public void setSSessionID(String sSessionID)
    {
        this.sSessionID = sSessionID;
    }
    public BeginLiveRsp getTBeginLiveRsp()
    {
        return this.tBeginLiveRsp;
    }
    public void setTBeginLiveRsp(BeginLiveRsp tBeginLiveRsp)
    {
        this.tBeginLiveRsp = tBeginLiveRsp;
    }
    public int describeContents()
    {
        return 0;
    }
    /**
     * Flags are ignored; the whole struct becomes one byte array, which createFromParcel below
     * reads back with createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }
    public static final Creator<BeginMeetingRsp> CREATOR = new Creator<BeginMeetingRsp>(){
        public BeginMeetingRsp createFromParcel(final Parcel parcel)
        {
            byte[] _b = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_b);
            BeginMeetingRsp ret = new BeginMeetingRsp();
            ret.readFrom(_is);
            return ret;
        }
        public BeginMeetingRsp[] newArray(final int size)
        {
            return new BeginMeetingRsp[size];
        }
    };
}
