/*
 * Carries two strings, sWireless and sDeviceId, and serializes them as JCE tags 0 and 1. Android
 * Parcel transport reuses the same byte form: writeToParcel wraps the writeTo output in a byte
 * array, and CREATOR feeds that array back through readFrom. equals and hashCode cover both
 * fields.
 */
package com.duowan.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 设备信息
 */
public class QosDeviceInfo extends JceStruct implements Cloneable, Parcelable {

    /**
     * Both fields end up as "": sWireless is set explicitly, and sDeviceId is reassigned the value
     * its initializer already gave it.
     */
    public QosDeviceInfo()
    {
        setSWireless("");
        setSDeviceId(sDeviceId);
    }

    public QosDeviceInfo(String sWireless, String sDeviceId)
    {
        setSWireless(sWireless);
        setSDeviceId(sDeviceId);
    }

    public String sWireless = "";

    public void setSWireless(String sWireless)
    {
        this.sWireless = sWireless;
    }

    public String getSWireless()
    {
        return sWireless;
    }

    public String sDeviceId = "";

    public void setSDeviceId(String sDeviceId)
    {
        this.sDeviceId = sDeviceId;
    }

    public String getSDeviceId()
    {
        return sDeviceId;
    }

    /**
     * Returns the result of super.clone(); if that throws CloneNotSupportedException, the
     * exception is caught and null is returned.
     */
    public Object clone()
    {
        Object o = null;

        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
        }

        return o;
    }

    public String className()
    {
        return "HUYA.QosDeviceInfo";
    }

    public String fullClassName()
    {
        return "com.duowan.HUYA.QosDeviceInfo";
    }

    public void writeTo(JceOutputStream jos)
    {
        // A null string is skipped rather than written, so its tag is missing from the stream. An
        // instance with both fields null writes nothing.
        if (null != sWireless)
        {
            jos.write(sWireless, 0);
        }

        if (null != sDeviceId)
        {
            jos.write(sDeviceId, 1);
        }

    }

    public void display(StringBuilder sb, int l)
    {
        JceDisplayer jd = new JceDisplayer(sb, l);

        jd.display(sWireless, "sWireless");
        jd.display(sDeviceId, "sDeviceId");
    }

    /**
     * Compares the exact class first, then each field through JceUtil.equals, in the same order as
     * hashCode.
     */
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        if (null == obj || getClass() != obj.getClass())
        {
            return false;
        }

        QosDeviceInfo other = (QosDeviceInfo) obj;

        if (!JceUtil.equals(sWireless, other.sWireless))
        {
            return false;
        }

        if (!JceUtil.equals(sDeviceId, other.sDeviceId))
        {
            return false;
        }

        return true;
    }

    /**
     * With terms a and b, Arrays.hashCode gives 31*(31*1 + a) + b = 961 + 31a + b.
     */
    public int hashCode()
    {
        int[] term = new int[2];

        term[0] = JceUtil.hashCode(sWireless);
        term[1] = JceUtil.hashCode(sDeviceId);

        return Arrays.hashCode(term);
    }

    /**
     * The tag order matches writeTo: 0 for sWireless, 1 for sDeviceId.
     */
    public void readFrom(JceInputStream jis)
    {
        setSWireless(jis.readString(0, false));
        setSDeviceId(jis.readString(1, false));
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * Rebuilds an instance from the byte array that writeToParcel wrote, by wrapping the array and
     * calling readFrom on a new default object.
     */
    public static final Creator<QosDeviceInfo> CREATOR = new Creator<QosDeviceInfo>() {
        @Override
        public QosDeviceInfo createFromParcel(Parcel parcel)
        {
            byte[] data = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            QosDeviceInfo out = new QosDeviceInfo();
            out.readFrom(jis);
            return out;
        }

        @Override
        public QosDeviceInfo[] newArray(int size)
        {
            return new QosDeviceInfo[size];
        }
    };

    /**
     * flags is not used; the parcel holds only the JCE bytes from writeTo.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags)
    {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }
}
