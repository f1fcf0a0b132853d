/*
 * Carries a live-search response made of a status code at tag 0, a message at tag 1 and a nested
 * ResultLiveRsp at tag 2. The response is encoded with JCE and passed through Android parcels as
 * those bytes. writeTo hands the nested result to the stream as a structure. readFrom decodes it
 * with a static prototype instance shared by all SearchLiveRsp objects, and the parcel creator and
 * writeToParcel form a round trip over one byte array.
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

/**
 * 直播搜索结果
 */
public class SearchLiveRsp extends JceStruct implements Cloneable, Parcelable
{
    public int code = 0;
    public String message = "";
    /**
     * Null until it is set or decoded; while it is null, tag 2 is left out of the encoding.
     */
    public ResultLiveRsp liveRsp = null;

    /**
     * Starts with code 0, an empty message and no nested result.
     */
    public SearchLiveRsp()
    {
        setCode(code);
        setMessage(message);
        setLiveRsp(liveRsp);
    }

    public SearchLiveRsp(int code, String message, ResultLiveRsp liveRsp)
    {
        setCode(code);
        setMessage(message);
        setLiveRsp(liveRsp);
    }

    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            ;
        }

        return o;
    }

    public String className()
    {
        return "NimoAnalysis.SearchLiveRsp";
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.tafsearchuimodel.SearchLiveRsp";
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(code, "code");
        _ds.display(message, "message");
        _ds.display(liveRsp, "liveRsp");
    }

    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (null == o || getClass() != o.getClass())
            return false;
        SearchLiveRsp t = (SearchLiveRsp) o;
        // Nested comparison is delegated to JceUtil.equals, so two responses match only when the
        // code, the message and the nested results all compare equal.
        return (JceUtil.equals(code, t.code) && JceUtil.equals(message, t.message) && JceUtil.equals(liveRsp, t.liveRsp));
    }

    public int hashCode()
    {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(code), JceUtil.hashCode(message), JceUtil.hashCode(liveRsp) });
    }

    public int getCode()
    {
        return code;
    }

    public void setCode(int code)
    {
        this.code = code;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public ResultLiveRsp getLiveRsp()
    {
        return liveRsp;
    }

    public void setLiveRsp(ResultLiveRsp liveRsp)
    {
        this.liveRsp = liveRsp;
    }

    /**
     * Fields are read in tag order 0, 1, 2, matching writeTo, and the code read falls back to the
     * current value when tag 0 is missing.
     */
    public void readFrom(JceInputStream _is)
    {
        setCode(_is.read(code, 0, false));
        setMessage(_is.readString(1, false));
        // The static prototype tells the reader which structure type tag 2 holds. It is created on
        // the first decode and then reused, so all instances share it.
        if (cache_liveRsp == null)
        {
            cache_liveRsp = new ResultLiveRsp();
        }
        setLiveRsp((ResultLiveRsp) _is.read(cache_liveRsp, 2, false));
    }

    /**
     * Only the int code is written unconditionally. For example, a response with code 1, a null
     * message and liveRsp set writes tags 0 and 2.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(code, 0);
        if (null != message)
        {
            _os.write(message, 1);
        }
        if (null != liveRsp)
        {
            _os.write(liveRsp, 2);
        }
    }

    public static final Parcelable.Creator<SearchLiveRsp> CREATOR = new Parcelable.Creator<SearchLiveRsp>()
    {
        @Override
        public SearchLiveRsp createFromParcel(final Parcel p)
        {
            byte[] buf = p.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buf);
            SearchLiveRsp v = new SearchLiveRsp();
            v.readFrom(jis);
            return v;
        }

        @Override
        public SearchLiveRsp[] newArray(final int size)
        {
            return new SearchLiveRsp[size];
        }
    };

    public int describeContents()
    {
        return 0;
    }

    /**
     * The whole response, nested result included, becomes one byte array in the parcel, which
     * createFromParcel decodes with readFrom.
     */
    public void writeToParcel(final Parcel p, final int flags)
    {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        byte[] buf = jos.toByteArray();
        p.writeByteArray(buf);
    }

    static ResultLiveRsp cache_liveRsp;
}
