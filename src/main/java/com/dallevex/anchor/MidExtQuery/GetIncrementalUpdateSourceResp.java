/*
 * Carries a reply made of a common response and an IncrementalUpdateSource, and moves it between
 * JCE bytes and an Android Parcel. writeTo emits each non-null field under tag 0 or 1, and
 * readFrom reads both tags back as optional, using two lazily made static templates as the types
 * to decode into. Parcel transport wraps the JCE bytes in one byte array that CREATOR feeds back
 * into readFrom.
 */
package com.dallevex.anchor.MidExtQuery;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.anchor.MidExtComm.ExtCommonResponse;

import java.util.Arrays;

public class GetIncrementalUpdateSourceResp extends JceStruct
        implements Cloneable, Parcelable
{
    public static final Parcelable.Creator<GetIncrementalUpdateSourceResp> CREATOR = new Parcelable.Creator()
    {
        public GetIncrementalUpdateSourceResp createFromParcel(Parcel parcel)
        {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            GetIncrementalUpdateSourceResp resp = new GetIncrementalUpdateSourceResp();
            resp.readFrom(stream);
            return resp;
        }

        public GetIncrementalUpdateSourceResp[] newArray(int size)
        {
            return new GetIncrementalUpdateSourceResp[size];
        }
    };
    /**
     * Templates shared by all instances and created on the first readFrom; the stream decodes tag
     * 0 and tag 1 against them.
     */
    static ExtCommonResponse cache_response;
    static IncrementalUpdateSource cache_incrementalUpdateSource;
    public ExtCommonResponse response = null;

    public IncrementalUpdateSource incrementalUpdateSource = null;

    /**
     * Both fields stay null, so writeTo on a default instance emits no tags at all.
     */
    public GetIncrementalUpdateSourceResp()
    {
        setResponse(this.response);
        setIncrementalUpdateSource(this.incrementalUpdateSource);
    }

    public GetIncrementalUpdateSourceResp(ExtCommonResponse response, IncrementalUpdateSource incrementalUpdateSource)
    {
        setResponse(response);
        setIncrementalUpdateSource(incrementalUpdateSource);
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
            // not expected, the class is Cloneable
        }
        return o;
    }

    public void display(StringBuilder builder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.response, "response");
        displayer.display(this.incrementalUpdateSource, "incrementalUpdateSource");
    }

    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        GetIncrementalUpdateSourceResp resp = (GetIncrementalUpdateSourceResp)o;
        return (JceUtil.equals(this.response, resp.response)) && (JceUtil.equals(this.incrementalUpdateSource, resp.incrementalUpdateSource));
    }

    public IncrementalUpdateSource getIncrementalUpdateSource()
    {
        return this.incrementalUpdateSource;
    }

    public ExtCommonResponse getResponse()
    {
        return this.response;
    }

    public int hashCode()
    {
        // Arrays.hashCode gives (31 + a) * 31 + b for field hashes a and b; with a = 0 and b = 5
        // it is 31 * 31 + 5 = 966. It covers the same two fields as equals.
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.response), JceUtil.hashCode(this.incrementalUpdateSource) });
    }

    public void readFrom(JceInputStream stream)
    {
        if (cache_response == null) {
            cache_response = new ExtCommonResponse();
        }
        setResponse((ExtCommonResponse)stream.read(cache_response, 0, false));
        if (cache_incrementalUpdateSource == null) {
            cache_incrementalUpdateSource = new IncrementalUpdateSource();
        }
        // Both reads pass required false, so a stream missing either tag is still accepted.
        setIncrementalUpdateSource((IncrementalUpdateSource)stream.read(cache_incrementalUpdateSource, 1, false));
    }

    public void setIncrementalUpdateSource(IncrementalUpdateSource incrementalUpdateSource)
    {
        this.incrementalUpdateSource = incrementalUpdateSource;
    }

    public void setResponse(ExtCommonResponse response)
    {
        this.response = response;
    }

    public void writeTo(JceOutputStream stream)
    {
        // A null field is skipped rather than written; readFrom treats both tags as optional, so
        // the output still decodes.
        if (this.response != null) {
            stream.write(this.response, 0);
        }
        if (this.incrementalUpdateSource != null) {
            stream.write(this.incrementalUpdateSource, 1);
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // writeTo fills a fresh stream whose bytes become one byte array in the parcel, the form
        // createFromParcel expects.
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public String className()
    {
        return "MidExtQuery.GetIncrementalUpdateSourceResp";
    }

    public String fullClassName()
    {
        return "com.duowan.MidExtQuery.GetIncrementalUpdateSourceResp";
    }
}
