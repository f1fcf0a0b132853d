/*
 * Holds eight fields (tId, three strings, a long uid, jwt and two nested structs) and converts
 * them to and from Jce tagged binary, using tags 0 to 7 in field order. writeToParcel and CREATOR
 * carry an instance across an Android Parcel only as the byte array that writeTo produces and
 * readFrom decodes, so both methods must keep the same tag for each field. The static cache_
 * fields are shared by all instances and serve only as type templates while reading.
 */
package com.dallevex.anchor.MidExtProxyRoute;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class RouteEBSReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an instance from the single byte array that writeToParcel wrote: it wraps the bytes
     * in a JceInputStream and decodes them with readFrom.
     */
    public static final Creator<RouteEBSReq> CREATOR = new Creator<RouteEBSReq>() {
        public RouteEBSReq createFromParcel(Parcel p) {
            byte[] bytes = p.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(bytes);
            RouteEBSReq s = new RouteEBSReq();
            s.readFrom(jis);
            return s;
        }

        public RouteEBSReq[] newArray(int size) {
            return new RouteEBSReq[size];
        }
    };
    /**
     * Created on first use in readFrom and shared by every instance; the read uses it only to
     * learn which struct type tag 0 holds.
     */
    static com.duowan.HUYA.UserId cache_tId;
    static EbsRequest cache_ebsRequest;
    static com.dallevex.anchor.MidExtComm.ExtCommonRequest cache_request;
    /**
     * Null by default, so tag 0 is left out of writeTo until it is set, while the empty-string
     * defaults below are written.
     */
    public com.duowan.HUYA.UserId tId = null;
    public String appId = "";
    public String extUuid = "";
    public String extVersion = "";
    public long uid = 0;
    public String jwt = "";
    public EbsRequest ebsRequest = null;
    public com.dallevex.anchor.MidExtComm.ExtCommonRequest request = null;

    /**
     * Sends each field's initializer value through its setter, so a new instance starts with null
     * structs, empty strings and uid 0.
     */
    public RouteEBSReq() {
        this.setTId(this.tId);
        this.setAppId(this.appId);
        this.setExtUuid(this.extUuid);
        this.setExtVersion(this.extVersion);
        this.setUid(this.uid);
        this.setJwt(this.jwt);
        this.setEbsRequest(this.ebsRequest);
        this.setRequest(this.request);
    }

    public RouteEBSReq(com.duowan.HUYA.UserId tId, String appId, String extUuid, String extVersion,
                       long uid, String jwt, EbsRequest ebsRequest, com.dallevex.anchor.MidExtComm.ExtCommonRequest request) {
        this.setTId(tId);
        this.setAppId(appId);
        this.setExtUuid(extUuid);
        this.setExtVersion(extVersion);
        this.setUid(uid);
        this.setJwt(jwt);
        this.setEbsRequest(ebsRequest);
        this.setRequest(request);
    }

    /**
     * Both names are fixed strings, and the package prefix in fullClassName differs from this Java
     * package, so neither can be derived from getClass().
     */
    public String className() {
        return "MidExtProxyRoute.RouteEBSReq";
    }

    public String fullClassName() {
        return "com.duowan.MidExtProxyRoute.RouteEBSReq";
    }

    /**
     * Writes each non-null field under its tag; uid is a primitive and is always written. Example:
     * a fresh instance writes tags 1, 2, 3 and 5 as empty strings and tag 4 as 0, and skips tags
     * 0, 6 and 7.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.tId) {
            _os.write(this.tId, 0);
        }

        if (null != this.appId) {
            _os.write(this.appId, 1);
        }

        if (null != this.extUuid) {
            _os.write(this.extUuid, 2);
        }

        if (null != this.extVersion) {
            _os.write(this.extVersion, 3);
        }

        _os.write(this.uid, 4);
        if (null != this.jwt) {
            _os.write(this.jwt, 5);
        }

        if (null != this.ebsRequest) {
            _os.write(this.ebsRequest, 6);
        }

        if (null != this.request) {
            _os.write(this.request, 7);
        }

    }

    /**
     * Reads every tag as optional (the false argument), so input without a given tag does not fail
     * on it. Each nested struct read gets a shared template of the right type, and the setter
     * stores the value returned by the read, not the template.
     */
    public void readFrom(JceInputStream _is) {
        if (null == cache_tId) {
            cache_tId = new com.duowan.HUYA.UserId();
        }

        this.setTId((com.duowan.HUYA.UserId) _is.read(cache_tId, 0, false));
        this.setAppId(_is.readString(1, false));
        this.setExtUuid(_is.readString(2, false));
        this.setExtVersion(_is.readString(3, false));
        // The current uid is passed as the default value for an absent tag 4.
        this.setUid(_is.read(this.uid, 4, false));
        this.setJwt(_is.readString(5, false));
        if (null == cache_ebsRequest) {
            cache_ebsRequest = new EbsRequest();
        }

        this.setEbsRequest((EbsRequest) _is.read(cache_ebsRequest, 6, false));
        if (null == cache_request) {
            cache_request = new com.dallevex.anchor.MidExtComm.ExtCommonRequest();
        }

        this.setRequest((com.dallevex.anchor.MidExtComm.ExtCommonRequest) _is.read(cache_request, 7, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.appId, "appId");
        _ds.display(this.extUuid, "extUuid");
        _ds.display(this.extVersion, "extVersion");
        _ds.display(this.uid, "uid");
        _ds.display(this.jwt, "jwt");
        _ds.display(this.ebsRequest, "ebsRequest");
        _ds.display(this.request, "request");
    }

    /**
     * Requires exactly the same runtime class, so a subclass instance never equals this one; each
     * field is compared through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null != o && this.getClass() == o.getClass()) {
            RouteEBSReq Tt = (RouteEBSReq) o;
            return JceUtil.equals(this.tId, Tt.tId) && JceUtil.equals(this.appId, Tt.appId) && JceUtil
                    .equals(this.extUuid, Tt.extUuid) && JceUtil.equals(this.extVersion, Tt.extVersion) && JceUtil
                    .equals(this.uid, Tt.uid) && JceUtil.equals(this.jwt, Tt.jwt) && JceUtil
                    .equals(this.ebsRequest, Tt.ebsRequest) && JceUtil.equals(this.request, Tt.request);
        } else {
            return false;
        }
    }

    /**
     * Hashes the same eight fields that equals compares, so equal instances give equal hash codes.
     */
    public int hashCode() {
        int[] hashCodes = new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.appId),
                JceUtil.hashCode(this.extUuid), JceUtil.hashCode(this.extVersion),
                JceUtil.hashCode(this.uid),
                JceUtil.hashCode(this.jwt), JceUtil.hashCode(this.ebsRequest),
                JceUtil.hashCode(this.request)};
        return Arrays.hashCode(hashCodes);
    }

    /**
     * If super.clone throws CloneNotSupportedException, the exception is swallowed and null is
     * returned, so callers must check the result.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags. The whole struct goes into the parcel as one Jce-encoded byte array, which
     * CREATOR reads back.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        byte[] bytes = jos.toByteArray();
        parcel.writeByteArray(bytes);
    }

    public com.duowan.HUYA.UserId getTId() {
        return this.tId;
    }

    public void setTId(com.duowan.HUYA.UserId tId) {
        this.tId = tId;
    }

    public String getAppId() {
        return this.appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getExtUuid() {
        return this.extUuid;
    }

    public void setExtUuid(String extUuid) {
        this.extUuid = extUuid;
    }

    public String getExtVersion() {
        return this.extVersion;
    }

    public void setExtVersion(String extVersion) {
        this.extVersion = extVersion;
    }

    public long getUid() {
        return this.uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getJwt() {
        return this.jwt;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public EbsRequest getEbsRequest() {
        return this.ebsRequest;
    }

    public void setEbsRequest(EbsRequest ebsRequest) {
        this.ebsRequest = ebsRequest;
    }

    public com.dallevex.anchor.MidExtComm.ExtCommonRequest getRequest() {
        return this.request;
    }

    public void setRequest(com.dallevex.anchor.MidExtComm.ExtCommonRequest request) {
        this.request = request;
    }
}
