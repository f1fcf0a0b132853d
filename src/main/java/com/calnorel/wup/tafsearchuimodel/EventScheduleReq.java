/*
 * Describes a paged request with an offset, a page size and a time zone string, written as Jce
 * tags 0, 1 and 2 and read back in the same tag order. The Parcelable path serializes through
 * writeTo into one byte array and decodes through readFrom on a new instance, so parcel contents
 * follow the Jce layout. equals, hashCode and display cover all three fields.
 */
package com.calnorel.wup.tafsearchuimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class EventScheduleReq
        extends JceStruct
        implements Cloneable, Parcelable
{
    public EventScheduleReq()
    {
        // The defaults match the field initializers: offset and pageSize 0, and timeZone an empty
        // string.
        setOffset(0);

        setPageSize(0);

        setTimeZone("");
    }

    /**
     * Arguments are stored without checks, so a negative offset or page size passes through
     * unchanged.
     */
    public EventScheduleReq(int offset, int pageSize, String timeZone)
    {
        setOffset(offset);

        setPageSize(pageSize);

        setTimeZone(timeZone);
    }

    public Object clone()
    {
        // If super.clone throws CloneNotSupportedException, the exception is swallowed and null
        // comes back.
        Object copy = null;
        try
        {
            copy = super.clone();
        }
        catch (CloneNotSupportedException e) {}
        return copy;
    }

    public void display(StringBuilder builder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.offset, "offset");
        displayer.display(this.pageSize, "pageSize");
        displayer.display(this.timeZone, "timeZone");
    }

    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        EventScheduleReq req = (EventScheduleReq)other;
        // Compares the three fields hashCode combines, keeping the equals and hash contract.
        return (JceUtil.equals(this.offset, req.offset)) && (JceUtil.equals(this.pageSize, req.pageSize)) && (JceUtil.equals(this.timeZone, req.timeZone));
    }

    public int getOffset()
    {
        return this.offset;
    }

    public int getPageSize()
    {
        return this.pageSize;
    }

    public String getTimeZone()
    {
        return this.timeZone;
    }

    public int hashCode()
    {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.offset), JceUtil.hashCode(this.pageSize), JceUtil.hashCode(this.timeZone) });
    }

    public void readFrom(JceInputStream stream)
    {
        // Each int read passes the current value as the default, so a missing tag leaves offset or
        // pageSize unchanged.
        setOffset(stream.read(this.offset, 0, false));

        setPageSize(stream.read(this.pageSize, 1, false));

        // readString has no default argument, so timeZone always takes what the read yields for
        // tag 2.
        setTimeZone(stream.readString(2, false));
    }

    public void setOffset(int offset)
    {
        this.offset = offset;
    }

    public void setPageSize(int pageSize)
    {
        this.pageSize = pageSize;
    }

    public void setTimeZone(String timeZone)
    {
        this.timeZone = timeZone;
    }

    public void writeTo(JceOutputStream stream)
    {
        // offset and pageSize are always written, even when 0.
        stream.write(this.offset, 0);

        stream.write(this.pageSize, 1);
        // A null timeZone is omitted. For example, offset 20, page size 10 and a null time zone
        // write only tags 0 and 1.
        if (this.timeZone != null) {
            stream.write(this.timeZone, 2);
        }
    }

    public String className()
    {
        return "NimoAnalysis.EventScheduleReq";
    }

    public int describeContents()
    {
        return 0;
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.tafsearchuimodel.EventScheduleReq";
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        // The Jce encoding is stored as one byte array so createFromParcel can recover it whole
        // with createByteArray.
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Parcelable.Creator<EventScheduleReq> CREATOR = new Parcelable.Creator<EventScheduleReq>()
    {
        public EventScheduleReq createFromParcel(Parcel parcel)
        {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            EventScheduleReq req = new EventScheduleReq();
            req.readFrom(stream);
            return req;
        }

        public EventScheduleReq[] newArray(int size)
        {
            return new EventScheduleReq[size];
        }
    };
    public int offset = 0;

    public int pageSize = 0;

    public String timeZone = "";
}
