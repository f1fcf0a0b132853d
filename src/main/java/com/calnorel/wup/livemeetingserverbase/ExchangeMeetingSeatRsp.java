/*
 * Carries the result of a seat swap as a numeric code and a message. Both are encoded under JCE
 * tags 0 and 1 and moved through an Android Parcel as those encoded bytes. writeTo and readFrom
 * must agree on the two tags, and the Parcel creator decodes into a fresh default instance via
 * readFrom.
 */
package com.calnorel.wup.livemeetingserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class ExchangeMeetingSeatRsp extends JceStruct implements Cloneable, Parcelable
{
    public int iCode = 0;
    public String sMessage = "";
    public ExchangeMeetingSeatRsp()
    {
        this.setICode(this.iCode);
        this.setSMessage(this.sMessage);
    }
    public ExchangeMeetingSeatRsp(int iCode, String sMessage)
    {
        this.setICode(iCode);
        this.setSMessage(sMessage);
    }
    public String className()
    {
        return "Nimo.ExchangeMeetingSeatRsp";
    }
    public String fullClassName()
    {
        return "com.calnorel.wup.livemeetingserverbase.ExchangeMeetingSeatRsp";
    }
    public Object clone()
    {
        // Returns null when cloning is refused instead of passing the exception on.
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
        // The code is always written, even when it is 0; the message is skipped when null, so
        // ExchangeMeetingSeatRsp(0, null) encodes tag 0 only.
        _os.write(this.iCode, 0);
        if(this.sMessage != null)
        {
            _os.write(this.sMessage, 1);
        }
    }
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sMessage, "sMessage");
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
        ExchangeMeetingSeatRsp t = (ExchangeMeetingSeatRsp)o;
        // Both fields go through JceUtil.equals, and hashCode below uses the same pair, so equal
        // replies hash alike.
        return (JceUtil.equals(this.iCode, t.iCode)) && (JceUtil.equals(this.sMessage, t.sMessage));
    }
    public int hashCode()
    {
        // With two entries, Arrays.hashCode yields 961 + 31*h0 + h1; for example, h0 = 2 and h1 =
        // 5 give 961 + 62 + 5 = 1028.
        int[] _h = {JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage)};
        return java.util.Arrays.hashCode(_h);
    }
    public void readFrom(JceInputStream _is)
    {
        // Reads mirror writeTo tag for tag, and neither tag is marked required.
        this.setICode(_is.read(this.iCode, 0, false));
        this.setSMessage(_is.readString(1, false));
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
    public static final Creator<ExchangeMeetingSeatRsp> CREATOR = new Creator<ExchangeMeetingSeatRsp>(){
        // The array from createByteArray is wrapped, then readFrom fills a default instance.
        public ExchangeMeetingSeatRsp createFromParcel(final Parcel parcel)
        {
            byte[] _b = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_b);
            ExchangeMeetingSeatRsp ret = new ExchangeMeetingSeatRsp();
            ret.readFrom(_is);
            return ret;
        }
        public ExchangeMeetingSeatRsp[] newArray(final int size)
        {
            return new ExchangeMeetingSeatRsp[size];
        }
    };
}
