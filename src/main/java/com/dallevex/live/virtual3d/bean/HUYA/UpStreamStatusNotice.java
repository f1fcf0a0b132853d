/*
 * Reports a stream's state for a room and user: a room id, a uid, a stream name, a status code, a
 * width and a height, stored as a Jce struct at tags 0 to 5 in field order. writeTo and readFrom
 * walk the same tag sequence, so adding or reordering a field means changing both, along with
 * display, equals and hashCode, which each list all six fields. Android Parcel transport reuses
 * the encoding: writeToParcel stores the bytes from writeTo as one array, and CREATOR hands them
 * to readFrom on a new instance.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
* 上行流状态通知
**/
public class UpStreamStatusNotice extends JceStruct
    implements Cloneable, Parcelable
{
    public static final Parcelable.Creator<UpStreamStatusNotice> CREATOR = new Parcelable.Creator<UpStreamStatusNotice>()
    {
        public UpStreamStatusNotice createFromParcel(Parcel parcel)
        {
            // Expects the single byte array produced by writeToParcel and decodes it on a
            // default-constructed instance.
            byte [] data = parcel.createByteArray();
            JceInputStream jiz = new JceInputStream();
            jiz.warp(data);
            UpStreamStatusNotice tro = new UpStreamStatusNotice();
            tro.readFrom(jiz);
            return tro;
        }

        public UpStreamStatusNotice [] newArray(int size)
        {
            return new UpStreamStatusNotice[size];
        }
    }
    ;
    public String sRoomId = "";
    public long lUid = 0L;
    public String streamName = "";
    public int iStatus = 0;
    public int iWidth = 0;
    public int iHeight = 0;

    /**
     * All six fields keep their declared defaults: empty strings and zeros.
     */
    public UpStreamStatusNotice()
    {
        setSRoomId("");
        setLUid(this.lUid);
        setStreamName(this.streamName);
        setIStatus(this.iStatus);
        setIWidth(this.iWidth);
        setIHeight(this.iHeight);
    }

    public Object clone()
    {
        Object o = null;
        try
        {
            // If super.clone throws, null is returned and the exception is not passed on.
            o = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
        }
        return o;
    }

    public void display(StringBuilder sb, int level)
    {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.sRoomId, "sRoomId");
        jd.display(this.lUid, "lUid");
        jd.display(this.streamName, "streamName");
        jd.display(this.iStatus, "iStatus");
        jd.display(this.iWidth, "iWidth");
        jd.display(this.iHeight, "iHeight");
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        // Fields are compared in tag order, and the first mismatch ends the check.
        UpStreamStatusNotice other = (UpStreamStatusNotice) obj;
        if (!JceUtil.equals(this.sRoomId, other.sRoomId))
        {
            return false;
        }
        if (!JceUtil.equals(this.lUid, other.lUid))
        {
            return false;
        }
        if (!JceUtil.equals(this.streamName, other.streamName))
        {
            return false;
        }
        if (!JceUtil.equals(this.iStatus, other.iStatus))
        {
            return false;
        }
        if (!JceUtil.equals(this.iWidth, other.iWidth))
        {
            return false;
        }
        if (!JceUtil.equals(this.iHeight, other.iHeight))
        {
            return false;
        }

        return true;
    }

    public int getIHeight()
    {
        return this.iHeight;
    }

    public int getIStatus()
    {
        return this.iStatus;
    }

    public int getIWidth()
    {
        return this.iWidth;
    }

    public long getLUid()
    {
        return this.lUid;
    }

    public String getSRoomId()
    {
        return this.sRoomId;
    }

    public String getStreamName()
    {
        return this.streamName;
    }

    public int hashCode()
    {
        // Arrays.hashCode starts at 1 and applies result = 31*result + h for each element in
        // order; if all six element hashes were 0, the result would be 31^6 = 887503681, and
        // swapping width and height values generally changes it.
        int[] arr = new int[6];
        arr[0] = JceUtil.hashCode(this.sRoomId);
        arr[1] = JceUtil.hashCode(this.lUid);
        arr[2] = JceUtil.hashCode(this.streamName);
        arr[3] = JceUtil.hashCode(this.iStatus);
        arr[4] = JceUtil.hashCode(this.iWidth);
        arr[5] = JceUtil.hashCode(this.iHeight);
        return Arrays.hashCode(arr);
    }

    public void readFrom(JceInputStream _os)
    {
        // Tags 0 to 5 are read in the order that writeTo writes them; each numeric read passes the
        // field's current value as the fallback for an absent tag.
        setSRoomId(_os.readString(0, false));
        setLUid(_os.read(this.lUid, 1, false));
        setStreamName(_os.readString(2, false));
        setIStatus(_os.read(this.iStatus, 3, false));
        setIWidth(_os.read(this.iWidth, 4, false));
        setIHeight(_os.read(this.iHeight, 5, false));
    }

    public void setIHeight(int iHeight)
    {
        this.iHeight = iHeight;
    }

    public void setIStatus(int iStatus)
    {
        this.iStatus = iStatus;
    }

    public void setIWidth(int iWidth)
    {
        this.iWidth = iWidth;
    }

    public void setLUid(long lUid)
    {
        this.lUid = lUid;
    }

    public void setSRoomId(String sRoomId)
    {
        this.sRoomId = sRoomId;
    }

    public void setStreamName(String streamName)
    {
        this.streamName = streamName;
    }

    public void writeTo(JceOutputStream _os)
    {
        // Only the two string fields can be null and are skipped; the four numeric fields are
        // always written.
        if (this.sRoomId != null)
        {
            _os.write(this.sRoomId, 0);
        }
        _os.write(this.lUid, 1);
        if (this.streamName != null)
        {
            _os.write(this.streamName, 2);
        }
        _os.write(this.iStatus, 3);
        _os.write(this.iWidth, 4);
        _os.write(this.iHeight, 5);
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // Uses a fresh stream per call, so the parcel carries only this struct's six tags.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    /**
     * Stores its arguments as given; nothing here checks the status, width or height values.
     */
    public UpStreamStatusNotice(String sRoomId, long lUid, String streamName, int iStatus, int iWidth, int iHeight)
    {
        setSRoomId(sRoomId);
        setLUid(lUid);
        setStreamName(streamName);
        setIStatus(iStatus);
        setIWidth(iWidth);
        setIHeight(iHeight);
    }

    public String className()
    {
        return "HUYA.UpStreamStatusNotice";
    }

    public int describeContents()
    {
        return 0;
    }

    public String fullClassName()
    {
        return "com.dallevex.live.virtual3d.bean.HUYA.UpStreamStatusNotice";
    }
}
