/*
 * Carries a request made of a user id, a common request, a uid, extension identifier and version
 * data, local version data, and a source path with its digest, and moves it between JCE bytes and
 * an Android Parcel. Each field has a fixed tag from 0 to 9, writeTo and readFrom use the same
 * numbers in the same order, and every tag is read as optional. writeToParcel wraps the JCE bytes
 * in one byte array, and CREATOR decodes that array back through readFrom.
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

import java.util.Arrays;

public class GetIncrementalUpdateSourceReq extends JceStruct
        implements Cloneable, Parcelable
{
    public static final Parcelable.Creator<GetIncrementalUpdateSourceReq> CREATOR = new Parcelable.Creator()
    {
        public GetIncrementalUpdateSourceReq createFromParcel(Parcel parcel)
        {
            // Decodes the exact byte array written by writeToParcel; createByteArray here must
            // pair with the writeByteArray call there.
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            GetIncrementalUpdateSourceReq req = new GetIncrementalUpdateSourceReq();
            req.readFrom(stream);
            return req;
        }

        public GetIncrementalUpdateSourceReq[] newArray(int size)
        {
            return new GetIncrementalUpdateSourceReq[size];
        }
    };
    /**
     * Static templates shared across instances, made lazily in readFrom and given to the stream as
     * the types to decode tags 0 and 1 into.
     */
    static UserId cache_tId;
    static ExtCommonRequest cache_request;
    public UserId tId = null;

    public ExtCommonRequest request = null;

    public long uid = 0L;

    public String extUuid = "";

    public long extVersionId = 0L;

    public String extVersion = "";

    public long extLocalVersionId = 0L;

    public String extLocalVersion = "";

    public String sourcePath = "";

    public String sourceMd5 = "";

    /**
     * The setters reassign the field initializers, so a default instance has null tId and request,
     * zero longs and empty strings; writeTo on it emits tags 2 to 9 but not 0 or 1, since empty
     * strings are non-null.
     */
    public GetIncrementalUpdateSourceReq()
    {
        setTId(this.tId);
        setRequest(this.request);
        setUid(this.uid);
        setExtUuid(this.extUuid);
        setExtVersionId(this.extVersionId);
        setExtVersion(this.extVersion);
        setExtLocalVersionId(this.extLocalVersionId);
        setExtLocalVersion(this.extLocalVersion);
        setSourcePath(this.sourcePath);
        setSourceMd5(this.sourceMd5);
    }

    /**
     * Stores each argument through its setter as given with no checks, so a null string argument
     * later leaves its tag out of writeTo.
     */
    public GetIncrementalUpdateSourceReq(UserId tId, ExtCommonRequest request, long uid, String extUuid, long extVersionId, String extVersion, long extLocalVersionId, String extLocalVersion, String sourcePath, String sourceMd5)
    {
        setTId(tId);
        setRequest(request);
        setUid(uid);
        setExtUuid(extUuid);
        setExtVersionId(extVersionId);
        setExtVersion(extVersion);
        setExtLocalVersionId(extLocalVersionId);
        setExtLocalVersion(extLocalVersion);
        setSourcePath(sourcePath);
        setSourceMd5(sourceMd5);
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
        displayer.display(this.uid, "uid");
        displayer.display(this.extUuid, "extUuid");
        displayer.display(this.extVersionId, "extVersionId");
        displayer.display(this.extVersion, "extVersion");
        displayer.display(this.extLocalVersionId, "extLocalVersionId");
        displayer.display(this.extLocalVersion, "extLocalVersion");
        displayer.display(this.sourcePath, "sourcePath");
        displayer.display(this.sourceMd5, "sourceMd5");
    }

    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        GetIncrementalUpdateSourceReq req = (GetIncrementalUpdateSourceReq)o;
        // Compares all ten fields through JceUtil, the same set hashCode combines, so the two stay
        // consistent; a difference in any single field, such as only sourceMd5, makes the objects
        // unequal.
        return (JceUtil.equals(this.tId, req.tId)) && (JceUtil.equals(this.request, req.request)) && (JceUtil.equals(this.uid, req.uid)) && (JceUtil.equals(this.extUuid, req.extUuid)) && (JceUtil.equals(this.extVersionId, req.extVersionId)) && (JceUtil.equals(this.extVersion, req.extVersion)) && (JceUtil.equals(this.extLocalVersionId, req.extLocalVersionId)) && (JceUtil.equals(this.extLocalVersion, req.extLocalVersion)) && (JceUtil.equals(this.sourcePath, req.sourcePath)) && (JceUtil.equals(this.sourceMd5, req.sourceMd5));
    }

    public String getExtLocalVersion()
    {
        return this.extLocalVersion;
    }

    public long getExtLocalVersionId()
    {
        return this.extLocalVersionId;
    }

    public String getExtUuid()
    {
        return this.extUuid;
    }

    public String getExtVersion()
    {
        return this.extVersion;
    }

    public long getExtVersionId()
    {
        return this.extVersionId;
    }

    public ExtCommonRequest getRequest()
    {
        return this.request;
    }

    public String getSourceMd5()
    {
        return this.sourceMd5;
    }

    public String getSourcePath()
    {
        return this.sourcePath;
    }

    public UserId getTId()
    {
        return this.tId;
    }

    public long getUid()
    {
        return this.uid;
    }

    public int hashCode()
    {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.tId), JceUtil.hashCode(this.request), JceUtil.hashCode(this.uid), JceUtil.hashCode(this.extUuid), JceUtil.hashCode(this.extVersionId), JceUtil.hashCode(this.extVersion), JceUtil.hashCode(this.extLocalVersionId), JceUtil.hashCode(this.extLocalVersion), JceUtil.hashCode(this.sourcePath), JceUtil.hashCode(this.sourceMd5) });
    }

    public void readFrom(JceInputStream stream)
    {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        // Tags 0 and 1 are read with the required flag false, so a stream without them is
        // accepted.
        setTId((UserId)stream.read(cache_tId, 0, false));
        if (cache_request == null) {
            cache_request = new ExtCommonRequest();
        }
        setRequest((ExtCommonRequest)stream.read(cache_request, 1, false));
        // For the long tags the current field value is passed in as the fallback for an absent
        // tag; in a fresh instance that is 0.
        setUid(stream.read(this.uid, 2, false));
        // The string tags are read with no fallback value passed in, unlike the long tags.
        setExtUuid(stream.readString(3, false));
        setExtVersionId(stream.read(this.extVersionId, 4, false));
        setExtVersion(stream.readString(5, false));
        setExtLocalVersionId(stream.read(this.extLocalVersionId, 6, false));
        setExtLocalVersion(stream.readString(7, false));
        setSourcePath(stream.readString(8, false));
        setSourceMd5(stream.readString(9, false));
    }

    public void setExtLocalVersion(String extLocalVersion)
    {
        this.extLocalVersion = extLocalVersion;
    }

    public void setExtLocalVersionId(long extLocalVersionId)
    {
        this.extLocalVersionId = extLocalVersionId;
    }

    public void setExtUuid(String extUuid)
    {
        this.extUuid = extUuid;
    }

    public void setExtVersion(String extVersion)
    {
        this.extVersion = extVersion;
    }

    public void setExtVersionId(long extVersionId)
    {
        this.extVersionId = extVersionId;
    }

    public void setRequest(ExtCommonRequest request)
    {
        this.request = request;
    }

    public void setSourceMd5(String sourceMd5)
    {
        this.sourceMd5 = sourceMd5;
    }

    public void setSourcePath(String sourcePath)
    {
        this.sourcePath = sourcePath;
    }

    public void setTId(UserId tId)
    {
        this.tId = tId;
    }

    public void setUid(long uid)
    {
        this.uid = uid;
    }

    public void writeTo(JceOutputStream stream)
    {
        // Object and string fields are written only when non-null, leaving their tag absent; the
        // three long fields at tags 2, 4 and 6 are always written.
        if (this.tId != null) {
            stream.write(this.tId, 0);
        }
        if (this.request != null) {
            stream.write(this.request, 1);
        }
        stream.write(this.uid, 2);
        if (this.extUuid != null) {
            stream.write(this.extUuid, 3);
        }
        stream.write(this.extVersionId, 4);
        if (this.extVersion != null) {
            stream.write(this.extVersion, 5);
        }
        stream.write(this.extLocalVersionId, 6);
        if (this.extLocalVersion != null) {
            stream.write(this.extLocalVersion, 7);
        }
        if (this.sourcePath != null) {
            stream.write(this.sourcePath, 8);
        }
        if (this.sourceMd5 != null) {
            stream.write(this.sourceMd5, 9);
        }
    }

    public int describeContents()
    {
        // 0 reports that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // writeTo fills a fresh stream whose bytes go into the parcel as one byte array, the form
        // createFromParcel reads back.
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public String className()
    {
        return "MidExtQuery.GetIncrementalUpdateSourceReq";
    }

    public String fullClassName()
    {
        return "com.duowan.MidExtQuery.GetIncrementalUpdateSourceReq";
    }
}
