/*
 * Describes a request to swap two meeting seats: the acting user, a session id, an anchor uid, the
 * uid and index on each side of the swap, and a MeetingSeat for each side. Every field has its own
 * JCE tag, 0 to 8 in declaration order, and writeTo and readFrom use these tags identically. The
 * Android Parcel path wraps those encoded bytes. Reads of the object fields go through static
 * cache instances shared by all objects of the class, while the primitive fields are read by
 * passing their current values. equals, hashCode and display walk the nine fields in that same
 * order.
 */
package com.calnorel.wup.livemeetingserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

public class ExchangeMeetingSeatReq extends JceStruct implements Cloneable, Parcelable
{
    /**
     * Each struct-typed field has its own static cache, created on the first readFrom and never
     * reset; tFromSeat and tToSeat use two separate MeetingSeat caches even though they share a
     * type.
     */
    static UserId cache_tUser;
    public UserId tUser = null;
    public String sSessionID = "";
    public long lAnchorUID = 0L;
    public long lFromParticipantUID = 0L;
    public int iFromIndex = 0;
    public long lToParticipantUID = 0L;
    public int iToIndex = 0;
    static MeetingSeat cache_tFromSeat;
    public MeetingSeat tFromSeat = null;
    static MeetingSeat cache_tToSeat;
    public MeetingSeat tToSeat = null;
    /**
     * Each setter receives the field's own initialiser, so a new instance has a null user and null
     * seats, an empty session id, and zero for every uid and index.
     */
    public ExchangeMeetingSeatReq()
    {
        this.setTUser(null);
        this.setSSessionID(this.sSessionID);
        this.setLAnchorUID(this.lAnchorUID);
        this.setLFromParticipantUID(this.lFromParticipantUID);
        this.setIFromIndex(this.iFromIndex);
        this.setLToParticipantUID(this.lToParticipantUID);
        this.setIToIndex(this.iToIndex);
        this.setTFromSeat(this.tFromSeat);
        this.setTToSeat(this.tToSeat);
    }
    public ExchangeMeetingSeatReq(UserId tUser, String sSessionID, long lAnchorUID, long lFromParticipantUID, int iFromIndex, long lToParticipantUID, int iToIndex, MeetingSeat tFromSeat, MeetingSeat tToSeat)
    {
        this.setTUser(tUser);
        this.setSSessionID(sSessionID);
        this.setLAnchorUID(lAnchorUID);
        this.setLFromParticipantUID(lFromParticipantUID);
        this.setIFromIndex(iFromIndex);
        this.setLToParticipantUID(lToParticipantUID);
        this.setIToIndex(iToIndex);
        this.setTFromSeat(tFromSeat);
        this.setTToSeat(tToSeat);
    }
    public String className()
    {
        return "Nimo.ExchangeMeetingSeatReq";
    }
    public String fullClassName()
    {
        return "com.calnorel.wup.livemeetingserverbase.ExchangeMeetingSeatReq";
    }
    /**
     * A refused clone is swallowed and yields null rather than throwing.
     */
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
    /**
     * Only tUser, sSessionID and the two seats can be left out; the five numeric fields are
     * written every time, so a zero uid or index is still sent under its tag.
     */
    public void writeTo(JceOutputStream _os)
    {
        if(this.tUser != null)
        {
            _os.write(this.tUser, 0);
        }
        if(this.sSessionID != null)
        {
            _os.write(this.sSessionID, 1);
        }
        _os.write(this.lAnchorUID, 2);
        _os.write(this.lFromParticipantUID, 3);
        _os.write(this.iFromIndex, 4);
        _os.write(this.lToParticipantUID, 5);
        _os.write(this.iToIndex, 6);
        if(this.tFromSeat != null)
        {
            _os.write(this.tFromSeat, 7);
        }
        if(this.tToSeat != null)
        {
            _os.write(this.tToSeat, 8);
        }
    }
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.sSessionID, "sSessionID");
        _ds.display(this.lAnchorUID, "lAnchorUID");
        _ds.display(this.lFromParticipantUID, "lFromParticipantUID");
        _ds.display(this.iFromIndex, "iFromIndex");
        _ds.display(this.lToParticipantUID, "lToParticipantUID");
        _ds.display(this.iToIndex, "iToIndex");
        _ds.display(this.tFromSeat, "tFromSeat");
        _ds.display(this.tToSeat, "tToSeat");
    }
    public boolean equals(Object o)
    {
        if(this == o)
        {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class.
        if(null == o || this.getClass() != o.getClass())
        {
            return false;
        }
        ExchangeMeetingSeatReq t = (ExchangeMeetingSeatReq)o;
        return (JceUtil.equals(this.tUser, t.tUser)) && (JceUtil.equals(this.sSessionID, t.sSessionID)) && (JceUtil.equals(this.lAnchorUID, t.lAnchorUID)) && (JceUtil.equals(this.lFromParticipantUID, t.lFromParticipantUID)) && (JceUtil.equals(this.iFromIndex, t.iFromIndex)) && (JceUtil.equals(this.lToParticipantUID, t.lToParticipantUID)) && (JceUtil.equals(this.iToIndex, t.iToIndex)) && (JceUtil.equals(this.tFromSeat, t.tFromSeat)) && (JceUtil.equals(this.tToSeat, t.tToSeat));
    }
    public int hashCode()
    {
        // Arrays.hashCode folds the nine field hashes starting from 1 by result = 31*result + h,
        // in the order listed, so reordering the array changes every hash.
        int[] _h = {JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.sSessionID), JceUtil.hashCode(this.lAnchorUID), JceUtil.hashCode(this.lFromParticipantUID), JceUtil.hashCode(this.iFromIndex), JceUtil.hashCode(this.lToParticipantUID), JceUtil.hashCode(this.iToIndex), JceUtil.hashCode(this.tFromSeat), JceUtil.hashCode(this.tToSeat)};
        return java.util.Arrays.hashCode(_h);
    }
    public void readFrom(JceInputStream _is)
    {
        if(cache_tUser == null)
        {
            cache_tUser = new UserId();
        }
        // Tags are read in the same order writeTo emits them, with the required flag set to false
        // for every tag of this struct.
        this.setTUser((UserId)_is.read(cache_tUser, 0, false));
        this.setSSessionID(_is.readString(1, false));
        this.setLAnchorUID(_is.read(this.lAnchorUID, 2, false));
        this.setLFromParticipantUID(_is.read(this.lFromParticipantUID, 3, false));
        this.setIFromIndex(_is.read(this.iFromIndex, 4, false));
        this.setLToParticipantUID(_is.read(this.lToParticipantUID, 5, false));
        this.setIToIndex(_is.read(this.iToIndex, 6, false));
        // The two seat caches are checked separately, so each one is built only the first time its
        // own tag is read.
        if(cache_tFromSeat == null)
        {
            cache_tFromSeat = new MeetingSeat();
        }
        this.setTFromSeat((MeetingSeat)_is.read(cache_tFromSeat, 7, false));
        if(cache_tToSeat == null)
        {
            cache_tToSeat = new MeetingSeat();
        }
        this.setTToSeat((MeetingSeat)_is.read(cache_tToSeat, 8, false));
    }
    public UserId getTUser()
    {
        return this.tUser;
    }
    public void setTUser(UserId tUser)
    {
        this.tUser = tUser;
    }
    public String getSSessionID()
    {
        return this.sSessionID;
    }
    public void setSSessionID(String sSessionID)
    {
        this.sSessionID = sSessionID;
    }
    public long getLAnchorUID()
    {
        return this.lAnchorUID;
    }
    public void setLAnchorUID(long lAnchorUID)
    {
        this.lAnchorUID = lAnchorUID;
    }
    public long getLFromParticipantUID()
    {
        return this.lFromParticipantUID;
    }
    public void setLFromParticipantUID(long lFromParticipantUID)
    {
        this.lFromParticipantUID = lFromParticipantUID;
    }
    public int getIFromIndex()
    {
        return this.iFromIndex;
    }
    public void setIFromIndex(int iFromIndex)
    {
        this.iFromIndex = iFromIndex;
    }
    public long getLToParticipantUID()
    {
        return this.lToParticipantUID;
    }
    public void setLToParticipantUID(long lToParticipantUID)
    {
        this.lToParticipantUID = lToParticipantUID;
    }
    public int getIToIndex()
    {
        return this.iToIndex;
    }
    public void setIToIndex(int iToIndex)
    {
        this.iToIndex = iToIndex;
    }
    public MeetingSeat getTFromSeat()
    {
        return this.tFromSeat;
    }
    public void setTFromSeat(MeetingSeat tFromSeat)
    {
        this.tFromSeat = tFromSeat;
    }
    public MeetingSeat getTToSeat()
    {
        return this.tToSeat;
    }
    public void setTToSeat(MeetingSeat tToSeat)
    {
        this.tToSeat = tToSeat;
    }
    /**
     * Returning 0 tells Android the parcel carries no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }
    /**
     * The flags argument is not used; the parcel receives a single byte array holding the JCE
     * encoding from writeTo.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }
    public static final Creator<ExchangeMeetingSeatReq> CREATOR = new Creator<ExchangeMeetingSeatReq>(){
        // Builds a default instance and fills it from the wrapped bytes, so the Parcel round trip
        // runs writeTo, then the byte array, then readFrom.
        public ExchangeMeetingSeatReq createFromParcel(final Parcel parcel)
        {
            byte[] _b = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_b);
            ExchangeMeetingSeatReq ret = new ExchangeMeetingSeatReq();
            ret.readFrom(_is);
            return ret;
        }
        public ExchangeMeetingSeatReq[] newArray(final int size)
        {
            return new ExchangeMeetingSeatReq[size];
        }
    };
}
