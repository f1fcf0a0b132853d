/*
 * Holds the request fields for a common file-upload-policy call and converts them to and from the
 * Jce tagged binary format. writeTo encodes each field under a fixed tag from 0 to 8, and readFrom
 * decodes those same tags back through the setters. The Parcelable pair wraps that encoding in a
 * single byte array so an instance can travel through an Android Parcel. Two static prototype
 * objects, cache_tId and cache_request, are created lazily by the first readFrom and then shared
 * by every instance. A new field needs changes in six places: the constructors, writeTo, readFrom,
 * display, equals and hashCode, all under one unused tag.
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

public class GetCommonFileUploadPolicyReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by all instances of this class. readFrom creates it once, while it is still null, and
     * passes it to the stream for the struct at tag 0.
     */
    static com.duowan.HUYA.UserId cache_tId;

    public com.duowan.HUYA.UserId tId = null;

    public com.duowan.HUYA.UserId getTId() {
        return tId;
    }

    public void setTId(com.duowan.HUYA.UserId tId) {
        this.tId = tId;
    }

    /**
     * Works like cache_tId, but serves readFrom for the struct at tag 1.
     */
    static com.dallevex.anchor.MidExtComm.ExtCommonRequest cache_request;

    public com.dallevex.anchor.MidExtComm.ExtCommonRequest request = null;

    public com.dallevex.anchor.MidExtComm.ExtCommonRequest getRequest() {
        return request;
    }

    public void setRequest(com.dallevex.anchor.MidExtComm.ExtCommonRequest request) {
        this.request = request;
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

    public String callbackUrl = "";

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public int auditType = 0;

    public int getAuditType() {
        return auditType;
    }

    public void setAuditType(int auditType) {
        this.auditType = auditType;
    }

    public String bizName = "";

    public String getBizName() {
        return bizName;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    /**
     * Each setter gets the field's own initializer value, so a new instance keeps null for tId and
     * request, empty strings for the text fields, and zero for the numbers.
     */
    public GetCommonFileUploadPolicyReq() {
        setTId(tId);
        setRequest(request);
        setAppId(appId);
        setExtUuid(extUuid);
        setPid(pid);
        setRoomId(roomId);
        setCallbackUrl(callbackUrl);
        setAuditType(auditType);
        setBizName(bizName);
    }

    /**
     * Arguments are stored as given, including null. A null reference field is later left out of
     * writeTo's output.
     */
    public GetCommonFileUploadPolicyReq(com.duowan.HUYA.UserId tId, com.dallevex.anchor.MidExtComm.ExtCommonRequest request, String appId, String extUuid, long pid, int roomId, String callbackUrl, int auditType, String bizName) {
        setTId(tId);
        setRequest(request);
        setAppId(appId);
        setExtUuid(extUuid);
        setPid(pid);
        setRoomId(roomId);
        setCallbackUrl(callbackUrl);
        setAuditType(auditType);
        setBizName(bizName);
    }

    public String className() {
        return "MidExtCapability.GetCommonFileUploadPolicyReq";
    }
    public String fullClassName() {
        return "com.duowan.MidExtCapability.GetCommonFileUploadPolicyReq";
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Reference fields are written only when they are non-null, so a null tId leaves tag 0
        // absent. The primitives pid, roomId and auditType at tags 4, 5 and 7 are always written.
        if (null != this.tId) {
            _os.write(this.tId, 0);
        }
        if (null != this.request) {
            _os.write(this.request, 1);
        }
        if (null != this.appId) {
            _os.write(this.appId, 2);
        }
        if (null != this.extUuid) {
            _os.write(this.extUuid, 3);
        }
        _os.write(this.pid, 4);
        _os.write(this.roomId, 5);
        if (null != this.callbackUrl) {
            _os.write(this.callbackUrl, 6);
        }
        _os.write(this.auditType, 7);
        if (null != this.bizName) {
            _os.write(this.bizName, 8);
        }
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.request, "request");
        _ds.display(this.appId, "appId");
        _ds.display(this.extUuid, "extUuid");
        _ds.display(this.pid, "pid");
        _ds.display(this.roomId, "roomId");
        _ds.display(this.callbackUrl, "callbackUrl");
        _ds.display(this.auditType, "auditType");
        _ds.display(this.bizName, "bizName");
    }

    @Override
    public boolean equals(Object _o) {
        if (this == _o)  return true;
        if (null ==_o || getClass() != _o.getClass() )  return false;
        GetCommonFileUploadPolicyReq _that = (GetCommonFileUploadPolicyReq) _o;
        // Requires exactly the same runtime class, then compares every field through JceUtil in
        // the same order as hashCode's array, so equal objects also hash alike.
        return (JceUtil.equals(this.tId, _that.tId)) && (JceUtil.equals(this.request, _that.request)) && (JceUtil.equals(this.appId, _that.appId)) && (JceUtil.equals(this.extUuid, _that.extUuid)) && (JceUtil.equals(this.pid, _that.pid)) && (JceUtil.equals(this.roomId, _that.roomId)) && (JceUtil.equals(this.callbackUrl, _that.callbackUrl)) && (JceUtil.equals(this.auditType, _that.auditType)) && (JceUtil.equals(this.bizName, _that.bizName));
    }

    @Override
    public int hashCode() {
        // Each field's hash goes into one int array in declaration order, and Arrays.hashCode
        // folds the array. Reordering the entries changes every resulting hash.
        final int[] _fields_ = new int[]{ JceUtil.hashCode(this.tId), JceUtil.hashCode(this.request), JceUtil.hashCode(this.appId), JceUtil.hashCode(this.extUuid), JceUtil.hashCode(this.pid), JceUtil.hashCode(this.roomId), JceUtil.hashCode(this.callbackUrl), JceUtil.hashCode(this.auditType), JceUtil.hashCode(this.bizName) };
        return Arrays.hashCode(_fields_);
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // The lazy check builds the prototype only once. Without it, the read call below would
        // receive null.
        if (cache_tId == null) {
            cache_tId = new com.duowan.HUYA.UserId();
        }
        this.setTId((com.duowan.HUYA.UserId) _os.read(cache_tId, 0, false));
        if (cache_request == null) {
            cache_request = new com.dallevex.anchor.MidExtComm.ExtCommonRequest();
        }
        this.setRequest((com.dallevex.anchor.MidExtComm.ExtCommonRequest) _os.read(cache_request, 1, false));
        // Every read passes false, so each tag is optional on input. The tag numbers must match
        // writeTo exactly; for example, appId is written at tag 2 and read at tag 2.
        this.setAppId(_os.readString(2, false));
        this.setExtUuid(_os.readString(3, false));
        // The current field value is passed as the primitive argument to read. On an instance made
        // by the no-argument constructor, that value is 0.
        this.setPid(_os.read(this.pid, 4, false));
        this.setRoomId(_os.read(this.roomId, 5, false));
        this.setCallbackUrl(_os.readString(6, false));
        this.setAuditType(_os.read(this.auditType, 7, false));
        this.setBizName(_os.readString(8, false));
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // If super.clone throws CloneNotSupportedException, the empty catch leaves o null, and
            // this method returns null.
            o = (GetCommonFileUploadPolicyReq) super.clone();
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
        // The parcel carries a single byte array holding the full writeTo encoding. The flags
        // argument is not consulted.
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public final static Creator<GetCommonFileUploadPolicyReq> CREATOR = new Creator<GetCommonFileUploadPolicyReq>() {
        @Override
        public GetCommonFileUploadPolicyReq createFromParcel(Parcel source) {
            // Reverses writeToParcel. The byte array is wrapped in a stream and decoded by
            // readFrom into a fresh instance built by the no-argument constructor.
            byte[] bc = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bc);
            GetCommonFileUploadPolicyReq pk = new GetCommonFileUploadPolicyReq();
            pk.readFrom(_is);
            return pk;
        }

        @Override
        public GetCommonFileUploadPolicyReq[] newArray(int size) {
            return new GetCommonFileUploadPolicyReq[size];
        }
        
    };
}
