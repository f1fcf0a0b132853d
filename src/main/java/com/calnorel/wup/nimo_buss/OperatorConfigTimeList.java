/*
 * Wraps a list of OperatorConfigTime entries and an int isConfig value, and converts them to and
 * from the JCE tagged binary format. The list goes under tag 0 and the int under tag 1. Decoding
 * the list needs a static prototype list holding one default OperatorConfigTime, so the stream
 * knows the element type. Each element is then encoded and decoded with its own tags. Parcelable
 * support stores the writeTo bytes as one byte array, and CREATOR feeds them to readFrom.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class OperatorConfigTimeList
extends JceStruct
implements Cloneable, Parcelable
{

    /**
     * Shared prototype for decoding tag 0, built lazily on the first readFrom and reused by every
     * instance afterwards. Its single element is only a type sample and never becomes part of the
     * decoded result.
     */
    static ArrayList<OperatorConfigTime> cache_configTimes = null;
    public static final android.os.Parcelable.Creator<OperatorConfigTimeList> CREATOR = new android.os.Parcelable.Creator<OperatorConfigTimeList>() {

        public OperatorConfigTimeList createFromParcel(Parcel parcel)
        {
            byte bytes[] = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            OperatorConfigTimeList operatorconfigtimelist = new OperatorConfigTimeList();
            operatorconfigtimelist.readFrom(jceinputstream);
            return operatorconfigtimelist;
        }

        public OperatorConfigTimeList[] newArray(int size)
        {
            return new OperatorConfigTimeList[size];
        }
    };
    public ArrayList<OperatorConfigTime> configTimes;
    public int isConfig;

    /**
     * configTimes starts null, so a default instance writes only isConfig under tag 1.
     */
    public OperatorConfigTimeList()
    {
        configTimes = null;
        isConfig = 0;
        setConfigTimes(null);
        setIsConfig(isConfig);
    }

    public OperatorConfigTimeList(ArrayList<OperatorConfigTime> arraylist, int i)
    {
        configTimes = null;
        isConfig = 0;
        setConfigTimes(arraylist);
        setIsConfig(i);
    }

    /**
     * Object.clone is shallow, so the clone shares the configTimes list and its elements with the
     * original. It returns null if cloning is refused.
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
        return "NimoBuss.OperatorConfigTimeList";
    }

    public int describeContents()
    {
        return 0;
    }

    public void display(StringBuilder stringbuilder, int level)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        jcedisplayer.display(configTimes, "configTimes");
        jcedisplayer.display(isConfig, "isConfig");
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj != null && getClass() == obj.getClass())
        {
            OperatorConfigTimeList operatorconfigtimelist = (OperatorConfigTimeList)obj;
            return JceUtil.equals(configTimes, operatorconfigtimelist.configTimes) && JceUtil.equals(isConfig, operatorconfigtimelist.isConfig);
        }
        return false;
    }

    public ArrayList<OperatorConfigTime> getConfigTimes()
    {
        return configTimes;
    }

    public int getIsConfig()
    {
        return isConfig;
    }

    public int hashCode()
    {
        int hashes[] = new int[2];
        hashes[0] = JceUtil.hashCode(configTimes);
        hashes[1] = JceUtil.hashCode(isConfig);
        return Arrays.hashCode(hashes);
    }

    /**
     * The prototype list must exist before the tag 0 read, so it is created here if absent.
     * isConfig passes its current value to the stream as the fallback for tag 1.
     */
    public void readFrom(JceInputStream jceinputstream)
    {
        if(cache_configTimes == null)
        {
            cache_configTimes = new ArrayList<OperatorConfigTime>();
            OperatorConfigTime operatorconfigtime = new OperatorConfigTime();
            cache_configTimes.add(operatorconfigtime);
        }
        setConfigTimes((ArrayList)jceinputstream.read(cache_configTimes, 0, false));
        setIsConfig(jceinputstream.read(isConfig, 1, false));
    }

    public void setConfigTimes(ArrayList<OperatorConfigTime> arraylist)
    {
        configTimes = arraylist;
    }

    public void setIsConfig(int i)
    {
        isConfig = i;
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.OperatorConfigTimeList";
    }

    /**
     * A null configTimes is skipped, leaving tag 0 absent from the output. isConfig is always
     * written.
     */
    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(configTimes != null)
            jceoutputstream.write(configTimes, 0);
        jceoutputstream.write(isConfig, 1);
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }
}
