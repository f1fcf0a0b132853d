/*
 * GiftRankReq is a Jce-serializable request pairing a long user id with an optional nested
 * GetMediaStreamPkgReq; unlike the other structs here it is not Parcelable. writeTo emits the id
 * under tag 0 and the nested struct under tag 1 only when it is non-null, and readFrom reads the
 * same two tags, using a shared static instance as the prototype for decoding tag 1.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GiftRankReq extends JceStruct
        implements Cloneable
{
    public long udbUserId;
    public GetMediaStreamPkgReq getMediaStreamPkgReq;

    /**
     * Starts with a zero id and no nested request.
     */
    public GiftRankReq()
    {
        this.udbUserId = 0L;

        this.getMediaStreamPkgReq = null;

        setUdbUserId(this.udbUserId);
        setGetMediaStreamPkgReq(this.getMediaStreamPkgReq);
    }

    public String className()
    {
        return "NimoRank.GiftRankReq";
    }

    public String fullClassName() {
        return "com.duowan.NimoRank.GiftRankReq";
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
        }
        return o;
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.udbUserId, "udbUserId");
        _ds.display(this.getMediaStreamPkgReq, "getMediaStreamPkgReq");
    }

    /**
     * Equal only for the exact same class, the same id, and nested requests that are equal under
     * JceUtil.equals; hashCode combines the same two fields.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        GiftRankReq that = (GiftRankReq)o;

        return (JceUtil.equals(this.udbUserId, that.udbUserId)) && (JceUtil.equals(this.getMediaStreamPkgReq, that.getMediaStreamPkgReq));
    }

    public int hashCode()
    {
        int[] __iv = { JceUtil.hashCode(this.udbUserId), JceUtil.hashCode(this.getMediaStreamPkgReq) };

        return Arrays.hashCode(__iv);
    }

    public GiftRankReq(long udbUserId, GetMediaStreamPkgReq getMediaStreamPkgReq)
    {
        setUdbUserId(udbUserId);
        setGetMediaStreamPkgReq(getMediaStreamPkgReq);
    }

    /**
     * The id falls back to its current value when tag 0 is absent.
     */
    public void readFrom(JceInputStream inputStream) {
        setUdbUserId(inputStream.read(this.udbUserId, 0, false));
        // The prototype is created on the first decode by any instance and reused by every later
        // decode, since the field is static.
        if (cache_getMediaStreamPkgReq == null) {
            cache_getMediaStreamPkgReq = new GetMediaStreamPkgReq();
        }
        setGetMediaStreamPkgReq((GetMediaStreamPkgReq)inputStream.read(cache_getMediaStreamPkgReq, 1, false));
    }

    public void writeTo(JceOutputStream output)
    {
        output.write(this.udbUserId, 0);
        // A null nested request is left out, so tag 1 is absent from the output.
        if (this.getMediaStreamPkgReq != null)
            output.write(this.getMediaStreamPkgReq, 1);
    }

    public long getUdbUserId()
    {
        return this.udbUserId;
    }

    public void setUdbUserId(long udbUserId)
    {
        this.udbUserId = udbUserId;
    }

    public GetMediaStreamPkgReq getGetMediaStreamPkgReq()
    {
        return this.getMediaStreamPkgReq;
    }

    public void setGetMediaStreamPkgReq(GetMediaStreamPkgReq getMediaStreamPkgReq)
    {
        this.getMediaStreamPkgReq = getMediaStreamPkgReq;
    }

    /**
     * Shared by all GiftRankReq instances; only readFrom touches it, creating it on first use.
     */
    static GetMediaStreamPkgReq cache_getMediaStreamPkgReq;
}
