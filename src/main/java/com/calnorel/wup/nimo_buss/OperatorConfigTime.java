/*
 * Holds three long values, startTime, endTime and configId, and converts them to and from the JCE
 * tagged binary format under tags 0, 1 and 2. All three are primitives, so writeTo always emits
 * every tag and none can be null. Parcelable support wraps the same encoding: writeToParcel stores
 * the bytes as one byte array, and CREATOR restores them through readFrom. No check ties startTime
 * to endTime, so any pair of longs is kept as given.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class OperatorConfigTime
extends JceStruct
implements Cloneable, Parcelable
{

    public static final android.os.Parcelable.Creator<OperatorConfigTime> CREATOR = new android.os.Parcelable.Creator<OperatorConfigTime>() {

        public OperatorConfigTime createFromParcel(Parcel parcel)
        {
            byte bytes[] = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            OperatorConfigTime operatorconfigtime = new OperatorConfigTime();
            operatorconfigtime.readFrom(jceinputstream);
            return operatorconfigtime;
        }

        public OperatorConfigTime[] newArray(int size)
        {
            return new OperatorConfigTime[size];
        }
    };
    public long configId;
    public long endTime;
    public long startTime;

    /**
     * All three values default to 0, so a default instance encodes as three zero longs under tags
     * 0 to 2.
     */
    public OperatorConfigTime()
    {
        startTime = 0L;
        endTime = 0L;
        configId = 0L;
        setStartTime(0L);
        setEndTime(endTime);
        setConfigId(configId);
    }

    public OperatorConfigTime(long l, long l1, long l2)
    {
        startTime = 0L;
        endTime = 0L;
        configId = 0L;
        setStartTime(l);
        setEndTime(l1);
        setConfigId(l2);
    }

    /**
     * Because all fields are primitives, the shallow Object.clone yields a fully independent copy.
     * It returns null if cloning is refused.
     */
    public Object clone()
    {
        try
        {
            Object obj = super.clone();
            return obj;
        }
        catch(CloneNotSupportedException clonenotsupportedexception)
        {
            return null;
        }
    }

    public String className()
    {
        return "NimoBuss.OperatorConfigTime";
    }

    public int describeContents()
    {
        return 0;
    }

    public void display(StringBuilder stringbuilder, int level)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        jcedisplayer.display(startTime, "startTime");
        jcedisplayer.display(endTime, "endTime");
        jcedisplayer.display(configId, "configId");
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj != null && getClass() == obj.getClass())
        {
            OperatorConfigTime operatorconfigtime = (OperatorConfigTime)obj;
            return JceUtil.equals(startTime, operatorconfigtime.startTime) && JceUtil.equals(endTime, operatorconfigtime.endTime) && JceUtil.equals(configId, operatorconfigtime.configId);
        }
        return false;
    }

    public long getConfigId()
    {
        return configId;
    }

    public long getEndTime()
    {
        return endTime;
    }

    public long getStartTime()
    {
        return startTime;
    }

    /**
     * Hashes startTime, endTime and configId in that order and combines them with Arrays.hashCode,
     * matching the fields that equals compares.
     */
    public int hashCode()
    {
        int hashes[] = new int[3];
        hashes[0] = JceUtil.hashCode(startTime);
        hashes[1] = JceUtil.hashCode(endTime);
        hashes[2] = JceUtil.hashCode(configId);
        return Arrays.hashCode(hashes);
    }

    /**
     * Each read passes the field's current value as its fallback, so on a fresh instance a missing
     * tag leaves that field at 0.
     */
    public void readFrom(JceInputStream jceinputstream)
    {
        setStartTime(jceinputstream.read(startTime, 0, false));
        setEndTime(jceinputstream.read(endTime, 1, false));
        setConfigId(jceinputstream.read(configId, 2, false));
    }

    public void setConfigId(long l)
    {
        configId = l;
    }

    public void setEndTime(long l)
    {
        endTime = l;
    }

    public void setStartTime(long l)
    {
        startTime = l;
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.OperatorConfigTime";
    }

    /**
     * Writes all three longs unconditionally in tag order 0, 1, 2. readFrom expects these same
     * tags, so they must stay in step with it.
     */
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(startTime, 0);
        jceoutputstream.write(endTime, 1);
        jceoutputstream.write(configId, 2);
    }

    /**
     * Converts through writeTo and puts the result into the parcel as a single byte array.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }
}
