/*
 * Holds the request fields for a picture-upload-policy call and converts them to and from the Jce
 * tagged binary format under tags 0 to 5. writeTo and readFrom use the same tag for each field,
 * and the Parcelable methods carry that encoding through an Android Parcel as one byte array. Two
 * static prototypes, cache_tId and cache_request, are created lazily by readFrom and shared across
 * instances. The tags differ from GetCommonFileUploadPolicyReq: appId sits at tag 1 here but at
 * tag 2 there, and request at tag 5 here but at tag 1 there. Bytes written by one class therefore
 * do not decode field-for-field into the other.
 */
package com.dallevex.anchor.MidExtCapability;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetPicUploadPolicyReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Created by readFrom on first use and then shared by every instance, for the struct at tag 0.
     */
    static com.duowan.HUYA.UserId cache_tId;

    public com.duowan.HUYA.UserId tId = null;

    public com.duowan.HUYA.UserId getTId() {
        return tId;
    }

    public void setTId(com.duowan.HUYA.UserId tId) {
        this.tId = tId;
    }

    public String appId = "";

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String extUuid = "";

    public String getExtUuid() {
        return extUuid;
    }

    public void setExtUuid(String extUuid) {
        this.extUuid = extUuid;
    }

    public long pid = 0;

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public int roomId = 0;

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    /**
     * Prototype for the struct at tag 5, the last field decoded by readFrom.
     */
    static com.dallevex.anchor.MidExtComm.ExtCommonRequest cache_request;

    public com.dallevex.anchor.MidExtComm.ExtCommonRequest request = null;

    public com.dallevex.anchor.MidExtComm.ExtCommonRequest getRequest() {
        return request;
    }

    public void setRequest(com.dallevex.anchor.MidExtComm.ExtCommonRequest request) {
        this.request = request;
    }

    /**
     * Feeds each field's initializer to its setter, so defaults remain null, empty strings and
     * zeros.
     */
    public GetPicUploadPolicyReq() {
        setTId(tId);
        setAppId(appId);
        setExtUuid(extUuid);
        setPid(pid);
        setRoomId(roomId);
        setRequest(request);
    }

    public GetPicUploadPolicyReq(com.duowan.HUYA.UserId tId, String appId, String extUuid, long pid, int roomId, com.dallevex.anchor.MidExtComm.ExtCommonRequest request) {
        setTId(tId);
        setAppId(appId);
        setExtUuid(extUuid);
        setPid(pid);
        setRoomId(roomId);
        setRequest(request);
    }

    public String className() {
        return "MidExtCapability.GetPicUploadPolicyReq";
    }
    public String fullClassName() {
        return "com.duowan.MidExtCapability.GetPicUploadPolicyReq";
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Null references are skipped, so tId, appId, extUuid and request can be missing from the
        // output. pid and roomId at tags 3 and 4 are always written.
        if (null != this.tId) {
            _os.write(this.tId, 0);
        }
        if (null != this.appId) {
            _os.write(this.appId, 1);
        }
        if (null != this.extUuid) {
            _os.write(this.extUuid, 2);
        }
        _os.write(this.pid, 3);
        _os.write(this.roomId, 4);
        // request is written last, at tag 5, matching its position at the end of readFrom.
        if (null != this.request) {
            _os.write(this.request, 5);
        }
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.appId, "appId");
        _ds.display(this.extUuid, "extUuid");
        _ds.display(this.pid, "pid");
        _ds.display(this.roomId, "roomId");
        _ds.display(this.request, "request");
    }

    @Override
    public boolean equals(Object _o) {
        if (this == _o)  return true;
        if (null ==_o || getClass() != _o.getClass() )  return false;
        GetPicUploadPolicyReq _that = (GetPicUploadPolicyReq) _o;
        // Requires the same runtime class, then compares all six fields through JceUtil, in the
        // same order used by hashCode.
        return (JceUtil.equals(this.tId, _that.tId)) && (JceUtil.equals(this.appId, _that.appId)) && (JceUtil.equals(this.extUuid, _that.extUuid)) && (JceUtil.equals(this.pid, _that.pid)) && (JceUtil.equals(this.roomId, _that.roomId)) && (JceUtil.equals(this.request, _that.request));
    }

    @Override
    public int hashCode() {
        // Builds an array of six field hashes in declaration order and combines them with
        // Arrays.hashCode.
        final int[] _fields_ = new int[]{ JceUtil.hashCode(this.tId), JceUtil.hashCode(this.appId), JceUtil.hashCode(this.extUuid), JceUtil.hashCode(this.pid), JceUtil.hashCode(this.roomId), JceUtil.hashCode(this.request) };
        return Arrays.hashCode(_fields_);
    }

    @Override
    public void readFrom(JceInputStream _os) {
        if (cache_tId == null) {
            cache_tId = new com.duowan.HUYA.UserId();
        }
        this.setTId((com.duowan.HUYA.UserId) _os.read(cache_tId, 0, false));
        this.setAppId(_os.readString(1, false));
        this.setExtUuid(_os.readString(2, false));
        // Every read passes false, making each tag optional. pid and roomId pass their current
        // values as the primitive argument, which are 0 on a fresh instance.
        this.setPid(_os.read(this.pid, 3, false));
        this.setRoomId(_os.read(this.roomId, 4, false));
        // The prototype is made only once, here, instead of at the top of the method, because tag
        // 5 is read after the primitives.
        if (cache_request == null) {
            cache_request = new com.dallevex.anchor.MidExtComm.ExtCommonRequest();
        }
        this.setRequest((com.dallevex.anchor.MidExtComm.ExtCommonRequest) _os.read(cache_request, 5, false));
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // If super.clone throws CloneNotSupportedException, the empty catch makes this method
            // return null.
            o = (GetPicUploadPolicyReq) super.clone();
        } catch (CloneNotSupportedException ex) {
        
        }
        return o;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel holds one byte array with the writeTo encoding. The flags argument is unused.
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public final static Creator<GetPicUploadPolicyReq> CREATOR = new Creator<GetPicUploadPolicyReq>() {
        @Override
        public GetPicUploadPolicyReq createFromParcel(Parcel source) {
            // Decodes the byte array written by writeToParcel into a new default instance through
            // readFrom.
            byte[] bc = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bc);
            GetPicUploadPolicyReq pk = new GetPicUploadPolicyReq();
            pk.readFrom(_is);
            return pk;
        }

        @Override
        public GetPicUploadPolicyReq[] newArray(int size) {
            return new GetPicUploadPolicyReq[size];
        }
        
    };
}
