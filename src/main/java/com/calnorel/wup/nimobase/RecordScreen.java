/*
 * Holds eight scalar fields, seven numbers and the string sRecordId, and converts them to and from
 * JCE tagged binary. writeTo emits them under tags 0 to 7 in declaration order, and readFrom reads
 * the same tags back, so both must keep the same numbering. writeToParcel and CREATOR carry an
 * instance across a Parcel by wrapping those JCE bytes in one byte array. No static decoding
 * template is needed here, since every field is a primitive or a string.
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

public class RecordScreen extends JceStruct implements Cloneable , Parcelable
{
    public long lPid = 0L;
    public long lLiveId = 0L;
    public String sRecordId = "";
    public long lStartTimeMs = 0L;
    public long lEndTimeMs = 0L;
    public long lDuration = 0L;
    public long lMaxAttendee = 0L;
    public int iStatus = 0;

    /**
     * Routes each initializer value back through its setter, leaving all longs and iStatus at 0
     * and sRecordId empty.
     */
    public RecordScreen()
    {
        this.setLPid(this.lPid);
        this.setLLiveId(this.lLiveId);
        this.setSRecordId(this.sRecordId);
        this.setLStartTimeMs(this.lStartTimeMs);
        this.setLEndTimeMs(this.lEndTimeMs);
        this.setLDuration(this.lDuration);
        this.setLMaxAttendee(this.lMaxAttendee);
        this.setIStatus(this.iStatus);
    }

    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            ;
        }
        return o;
    }

    public String className()
    {
        return "Nimo.RecordScreen";
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lPid , "lPid");
        _ds.display(this.lLiveId , "lLiveId");
        _ds.display(this.sRecordId , "sRecordId");
        _ds.display(this.lStartTimeMs , "lStartTimeMs");
        _ds.display(this.lEndTimeMs , "lEndTimeMs");
        _ds.display(this.lDuration , "lDuration");
        _ds.display(this.lMaxAttendee , "lMaxAttendee");
        _ds.display(this.iStatus , "iStatus");
    }

    /**
     * Matches only the exact same runtime class, then compares all eight fields with
     * JceUtil.equals, and the && chain stops at the first field that differs.
     */
    public boolean equals(Object o)
    {
        if(this == o)
            return true;
        if(o == null || getClass() != o.getClass())
            return false;
         RecordScreen _that = (RecordScreen) o;
        return 
            (JceUtil.equals(this.lPid, _that.lPid)) && 
            (JceUtil.equals(this.lLiveId, _that.lLiveId)) && 
            (JceUtil.equals(this.sRecordId, _that.sRecordId)) && 
            (JceUtil.equals(this.lStartTimeMs, _that.lStartTimeMs)) && 
            (JceUtil.equals(this.lEndTimeMs, _that.lEndTimeMs)) && 
            (JceUtil.equals(this.lDuration, _that.lDuration)) && 
            (JceUtil.equals(this.lMaxAttendee, _that.lMaxAttendee)) && 
            (JceUtil.equals(this.iStatus, _that.iStatus));
    }

    public int getIStatus()
    {
        return this.iStatus;
    }

    public long getLDuration()
    {
        return this.lDuration;
    }

    public long getLEndTimeMs()
    {
        return this.lEndTimeMs;
    }

    public long getLLiveId()
    {
        return this.lLiveId;
    }

    public long getLMaxAttendee()
    {
        return this.lMaxAttendee;
    }

    public long getLPid()
    {
        return this.lPid;
    }

    public long getLStartTimeMs()
    {
        return this.lStartTimeMs;
    }

    public String getSRecordId()
    {
        return this.sRecordId;
    }

    /**
     * Uses one slot per field in the same order as equals, so equal records hash alike;
     * Arrays.hashCode starts from 1 and, for each slot in turn, multiplies the running result by
     * 31 and adds that slot.
     */
    public int hashCode()
    {
        int[] _array = new int[8];
        _array[0] = JceUtil.hashCode(this.lPid);
        _array[1] = JceUtil.hashCode(this.lLiveId);
        _array[2] = JceUtil.hashCode(this.sRecordId);
        _array[3] = JceUtil.hashCode(this.lStartTimeMs);
        _array[4] = JceUtil.hashCode(this.lEndTimeMs);
        _array[5] = JceUtil.hashCode(this.lDuration);
        _array[6] = JceUtil.hashCode(this.lMaxAttendee);
        _array[7] = JceUtil.hashCode(this.iStatus);
        return Arrays.hashCode(_array);
    }

    /**
     * Returns a package-qualified form of the name, while className drops the com.duowan prefix.
     */
    public String fullClassName()
    {
        return "com.duowan.Nimo.RecordScreen";
    }

    /**
     * Reads tags 0 to 7 in ascending order, matching writeTo; because required is false, each
     * numeric read falls back to the field's current value when its tag is absent.
     */
    public void readFrom(JceInputStream _is)
    {
        this.setLPid(_is.read(this.lPid, 0, false));
        this.setLLiveId(_is.read(this.lLiveId, 1, false));
        // This is the only read that takes no fallback argument; writeTo skips tag 2 when
        // sRecordId is null, so a null stored here is not encoded again.
        this.setSRecordId(_is.readString(2, false));
        this.setLStartTimeMs(_is.read(this.lStartTimeMs, 3, false));
        this.setLEndTimeMs(_is.read(this.lEndTimeMs, 4, false));
        this.setLDuration(_is.read(this.lDuration, 5, false));
        this.setLMaxAttendee(_is.read(this.lMaxAttendee, 6, false));
        this.setIStatus(_is.read(this.iStatus, 7, false));
    }

    public void setIStatus(int iStatus)
    {
        this.iStatus = iStatus;
    }

    public void setLDuration(long lDuration)
    {
        this.lDuration = lDuration;
    }

    public void setLEndTimeMs(long lEndTimeMs)
    {
        this.lEndTimeMs = lEndTimeMs;
    }

    public void setLLiveId(long lLiveId)
    {
        this.lLiveId = lLiveId;
    }

    public void setLMaxAttendee(long lMaxAttendee)
    {
        this.lMaxAttendee = lMaxAttendee;
    }

    public void setLPid(long lPid)
    {
        this.lPid = lPid;
    }

    public void setLStartTimeMs(long lStartTimeMs)
    {
        this.lStartTimeMs = lStartTimeMs;
    }

    public void setSRecordId(String sRecordId)
    {
        this.sRecordId = sRecordId;
    }

    /**
     * Writes every numeric field without a condition, so zero values still appear under their
     * tags, and only sRecordId at tag 2 is left out, when it is null.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.lPid, 0);
        _os.write(this.lLiveId, 1);
        if(this.sRecordId != null)
        {
            _os.write(this.sRecordId, 2);
        }
       
        _os.write(this.lStartTimeMs, 3);
        _os.write(this.lEndTimeMs, 4);
        _os.write(this.lDuration, 5);
        _os.write(this.lMaxAttendee, 6);
        _os.write(this.iStatus, 7);
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * Encodes through writeTo into a fresh stream on each call, does not read flag, and gives the
     * parcel the bytes as a single byte array.
     */
    public void writeToParcel(Parcel parcel, int flag)
    {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray( os.toByteArray());
    }
    /**
     * Android looks up a static Parcelable.Creator under exactly this name to rebuild instances
     * from a Parcel.
     */
    public static final Parcelable.Creator<RecordScreen> CREATOR = new Parcelable.Creator<RecordScreen>() {

        // Reverses writeToParcel: it reads the byte array, passes it to warp, and lets readFrom
        // fill a default-constructed instance.
        public RecordScreen createFromParcel(Parcel parcel)
        {
            byte [] data = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
             RecordScreen _jce_struct = new  RecordScreen();
            _jce_struct.readFrom(is);
            return _jce_struct;
        }

        public RecordScreen[] newArray(int size)
        {
            return new  RecordScreen[size];
        }
    };
    /**
     * Assigns all eight fields through their setters in tag order, taking the values as given.
     */
    public RecordScreen(long _lPid, long _lLiveId, String _sRecordId, long _lStartTimeMs, long _lEndTimeMs, long _lDuration, long _lMaxAttendee, int _iStatus)
    {
        this.setLPid(_lPid);
        this.setLLiveId(_lLiveId);
        this.setSRecordId(_sRecordId);
        this.setLStartTimeMs(_lStartTimeMs);
        this.setLEndTimeMs(_lEndTimeMs);
        this.setLDuration(_lDuration);
        this.setLMaxAttendee(_lMaxAttendee);
        this.setIStatus(_iStatus);
    }
}
