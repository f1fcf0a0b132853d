/*
 * Wraps a single message string as a Jce struct at tag 0. Parcel transport reuses that encoding:
 * writeToParcel stores the bytes from writeTo as one byte array, and CREATOR rebuilds an instance
 * from them through readFrom. equals, hashCode and display each cover only that one field.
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

public class StopCloudGameRsp extends JceStruct
    implements Cloneable, Parcelable
{
    public static final Parcelable.Creator<StopCloudGameRsp> CREATOR = new Parcelable.Creator<StopCloudGameRsp>()
    {
        // Decodes into a newly constructed instance, so readFrom starts from the empty-string
        // default.
        public StopCloudGameRsp createFromParcel(Parcel parcel)
        {
            byte [] data = parcel.createByteArray();
            JceInputStream jiz = new JceInputStream();
            jiz.warp(data);
            StopCloudGameRsp tro = new StopCloudGameRsp();
            tro.readFrom(jiz);
            return tro;
        }

        public StopCloudGameRsp [] newArray(int size)
        {
            return new StopCloudGameRsp[size];
        }
    }
    ;
    public String sMessage = "";

    public StopCloudGameRsp()
    {
        setSMessage("");
    }

    public Object clone()
    {
        Object o = null;
        try
        {
            // If super.clone throws, the exception is swallowed and null is returned instead.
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
        jd.display(this.sMessage, "sMessage");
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
        StopCloudGameRsp other = (StopCloudGameRsp) obj;
        if (!JceUtil.equals(this.sMessage, other.sMessage))
        {
            return false;
        }

        return true;
    }

    public String getSMessage()
    {
        return this.sMessage;
    }

    public int hashCode()
    {
        // With one element, Arrays.hashCode gives 31 + h; a message hashing to 5 therefore yields
        // 36.
        int[] arr = new int[1];
        arr[0] = JceUtil.hashCode(this.sMessage);
        return Arrays.hashCode(arr);
    }

    public void readFrom(JceInputStream _os)
    {
        // Tag 0 is read as optional and must stay equal to the tag used in writeTo.
        setSMessage(_os.readString(0, false));
    }

    public void setSMessage(String sMessage)
    {
        this.sMessage = sMessage;
    }

    public void writeTo(JceOutputStream _os)
    {
        // A null message writes nothing, so the parcel then carries an empty encoding.
        if (this.sMessage != null)
        {
            _os.write(this.sMessage, 0);
        }
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // A new stream per call keeps the bytes limited to this struct.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public StopCloudGameRsp(String sMessage)
    {
        setSMessage(sMessage);
    }

    public String className()
    {
        // The short Jce name; fullClassName below returns the Java package name instead.
        return "HUYA.StopCloudGameRsp";
    }

    public int describeContents()
    {
        return 0;
    }

    public String fullClassName()
    {
        return "com.dallevex.live.virtual3d.bean.HUYA.StopCloudGameRsp";
    }
}
