/*
 * Carries a request made of a user id, a common request, an anchor uid and a list of extension
 * identifier strings, and moves it between JCE bytes and an Android Parcel. Unlike the other
 * fields, tId and request at tags 0 and 1 are read as required and written without a null check,
 * so callers are expected to set both before writeTo. The anchor uid is always written, and the
 * list only when non-null. Parcel transport wraps the JCE bytes in one byte array that CREATOR
 * decodes through readFrom.
 */
package com.dallevex.anchor.MidExtQuery;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.anchor.MidExtComm.ExtCommonRequest;
import com.duowan.HUYA.UserId;

import java.util.ArrayList;
import java.util.Arrays;

public class GetPositionExtListReq extends JceStruct
        implements Cloneable, Parcelable
{
    public static final Parcelable.Creator<GetPositionExtListReq> CREATOR = new Parcelable.Creator()
    {
        public GetPositionExtListReq createFromParcel(Parcel parcel)
        {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            GetPositionExtListReq req = new GetPositionExtListReq();
            req.readFrom(stream);
            return req;
        }

        public GetPositionExtListReq[] newArray(int size)
        {
            return new GetPositionExtListReq[size];
        }
    };
    /**
     * Static templates shared by all instances, created on the first readFrom and passed to the
     * stream as the shape to decode tags 0, 1 and 3 into.
     */
    static UserId cache_tId;
    static ExtCommonRequest cache_request;
    static ArrayList<String> cache_sExtUuids;
    public UserId tId = null;

    public ExtCommonRequest request = null;

    public long anchorUid = 0L;

    public ArrayList<String> sExtUuids = null;

    public GetPositionExtListReq()
    {
        setTId(this.tId);
        setRequest(this.request);
        setAnchorUid(this.anchorUid);
        setSExtUuids(this.sExtUuids);
    }

    public GetPositionExtListReq(UserId tId, ExtCommonRequest request, long anchorUid, ArrayList<String> sExtUuids)
    {
        setTId(tId);
        setRequest(request);
        setAnchorUid(anchorUid);
        setSExtUuids(sExtUuids);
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
        displayer.display(this.tId, "tId");
        displayer.display(this.request, "request");
        displayer.display(this.anchorUid, "anchorUid");
        displayer.display(this.sExtUuids, "sExtUuids");
    }

    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        GetPositionExtListReq req = (GetPositionExtListReq)o;
        // Compares the same four fields that hashCode combines, so equal instances hash alike.
        return (JceUtil.equals(this.tId, req.tId)) && (JceUtil.equals(this.request, req.request)) && (JceUtil.equals(this.anchorUid, req.anchorUid)) && (JceUtil.equals(this.sExtUuids, req.sExtUuids));
    }

    public long getAnchorUid()
    {
        return this.anchorUid;
    }

    public ExtCommonRequest getRequest()
    {
        return this.request;
    }

    public ArrayList<String> getSExtUuids()
    {
        return this.sExtUuids;
    }

    public UserId getTId()
    {
        return this.tId;
    }

    public int hashCode()
    {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.tId), JceUtil.hashCode(this.request), JceUtil.hashCode(this.anchorUid), JceUtil.hashCode(this.sExtUuids) });
    }

    public void readFrom(JceInputStream stream)
    {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        // Passing true marks tags 0 and 1 as required, unlike tags 2 and 3, so the stream is told
        // a missing tag here is an error.
        setTId((UserId)stream.read(cache_tId, 0, true));
        if (cache_request == null) {
            cache_request = new ExtCommonRequest();
        }
        setRequest((ExtCommonRequest)stream.read(cache_request, 1, true));
        // anchorUid passes its current value as the fallback for an absent tag 2, which is 0 in a
        // fresh instance.
        setAnchorUid(stream.read(this.anchorUid, 2, false));
        if (cache_sExtUuids == null)
        {
            cache_sExtUuids = new ArrayList();
            // The template list holds one String so the stream has a sample element to read the
            // list against.
            cache_sExtUuids.add("");
        }
        setSExtUuids((ArrayList)stream.read(cache_sExtUuids, 3, false));
    }

    public void setAnchorUid(long anchorUid)
    {
        this.anchorUid = anchorUid;
    }

    public void setRequest(ExtCommonRequest request)
    {
        this.request = request;
    }

    public void setSExtUuids(ArrayList<String> sExtUuids)
    {
        this.sExtUuids = sExtUuids;
    }

    public void setTId(UserId tId)
    {
        this.tId = tId;
    }

    public void writeTo(JceOutputStream stream)
    {
        // tId and request are written without a null check, matching the required reads in
        // readFrom; anchorUid is always written as well.
        stream.write(this.tId, 0);
        stream.write(this.request, 1);
        stream.write(this.anchorUid, 2);
        // A null list is skipped, leaving tag 3 absent, which readFrom accepts because that tag is
        // optional.
        if (this.sExtUuids != null) {
            stream.write(this.sExtUuids, 3);
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        // The whole JCE encoding travels as one byte array, the form createFromParcel reads back
        // with createByteArray.
        parcel.writeByteArray(stream.toByteArray());
    }

    public String className()
    {
        return "MidExtQuery.GetPositionExtListReq";
    }

    public String fullClassName()
    {
        return "com.duowan.MidExtQuery.GetPositionExtListReq";
    }
}
