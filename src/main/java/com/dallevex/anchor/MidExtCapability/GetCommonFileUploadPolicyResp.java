/*
 * Holds the reply to a common file-upload-policy call and converts it to and from the Jce tagged
 * binary format. writeTo encodes twelve fields under tags 0 to 11, and readFrom reads the same
 * tags back through the setters. writeToParcel and CREATOR move that encoding through an Android
 * Parcel as one byte array. A single static prototype, cache_response, is created on the first
 * readFrom and then reused by every instance. The tag order in writeTo and readFrom must stay
 * identical, because each field is matched by its tag number and not by its position.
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

public class GetCommonFileUploadPolicyResp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared prototype for the struct at tag 0. It is created once by readFrom when null and then
     * reused by all instances of this class.
     */
    static com.dallevex.anchor.MidExtComm.ExtCommonResponse cache_response;

    public com.dallevex.anchor.MidExtComm.ExtCommonResponse response = null;

    public com.dallevex.anchor.MidExtComm.ExtCommonResponse getResponse() {
        return response;
    }

    public void setResponse(com.dallevex.anchor.MidExtComm.ExtCommonResponse response) {
        this.response = response;
    }

    public String accessId = "";

    public String getAccessId() {
        return accessId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public String uploadHost = "";

    public String getUploadHost() {
        return uploadHost;
    }

    public void setUploadHost(String uploadHost) {
        this.uploadHost = uploadHost;
    }

    public String policy = "";

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String signature = "";

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * Written unconditionally at tag 5 as a long, so it appears in every encoding, even when it is
     * 0.
     */
    public long expireTime = 0;

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String callback = "";

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public String uploadDir = "";

    public String getUploadDir() {
        return uploadDir;
    }

    public void setUploadDir(String uploadDir) {
        this.uploadDir = uploadDir;
    }

    public String uploadName = "";

    public String getUploadName() {
        return uploadName;
    }

    public void setUploadName(String uploadName) {
        this.uploadName = uploadName;
    }

    public String serialId = "";

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    /**
     * The int at tag 10, also always written. The code attaches no unit or range check to it.
     */
    public int uploadFileMaxSize = 0;

    public int getUploadFileMaxSize() {
        return uploadFileMaxSize;
    }

    public void setUploadFileMaxSize(int uploadFileMaxSize) {
        this.uploadFileMaxSize = uploadFileMaxSize;
    }

    /**
     * String at tag 11, the last tag. A new field would take tag 12 in both writeTo and readFrom.
     */
    public String uploadFileExtWhitelist = "";

    public String getUploadFileExtWhitelist() {
        return uploadFileExtWhitelist;
    }

    public void setUploadFileExtWhitelist(String uploadFileExtWhitelist) {
        this.uploadFileExtWhitelist = uploadFileExtWhitelist;
    }

    /**
     * Passes each field's initializer back to its setter, leaving response null, every string
     * empty, and expireTime and uploadFileMaxSize at 0.
     */
    public GetCommonFileUploadPolicyResp() {
        setResponse(response);
        setAccessId(accessId);
        setUploadHost(uploadHost);
        setPolicy(policy);
        setSignature(signature);
        setExpireTime(expireTime);
        setCallback(callback);
        setUploadDir(uploadDir);
        setUploadName(uploadName);
        setSerialId(serialId);
        setUploadFileMaxSize(uploadFileMaxSize);
        setUploadFileExtWhitelist(uploadFileExtWhitelist);
    }

    /**
     * Stores each argument unchanged. A null string or a null response is kept, and writeTo then
     * skips its tag.
     */
    public GetCommonFileUploadPolicyResp(com.dallevex.anchor.MidExtComm.ExtCommonResponse response, String accessId, String uploadHost, String policy, String signature, long expireTime, String callback, String uploadDir, String uploadName, String serialId, int uploadFileMaxSize, String uploadFileExtWhitelist) {
        setResponse(response);
        setAccessId(accessId);
        setUploadHost(uploadHost);
        setPolicy(policy);
        setSignature(signature);
        setExpireTime(expireTime);
        setCallback(callback);
        setUploadDir(uploadDir);
        setUploadName(uploadName);
        setSerialId(serialId);
        setUploadFileMaxSize(uploadFileMaxSize);
        setUploadFileExtWhitelist(uploadFileExtWhitelist);
    }

    public String className() {
        return "MidExtCapability.GetCommonFileUploadPolicyResp";
    }
    public String fullClassName() {
        return "com.duowan.MidExtCapability.GetCommonFileUploadPolicyResp";
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Only non-null references are encoded. For example, with response null and accessId "",
        // the output begins at tag 1 with an empty string, and tag 0 is absent.
        if (null != this.response) {
            _os.write(this.response, 0);
        }
        if (null != this.accessId) {
            _os.write(this.accessId, 1);
        }
        if (null != this.uploadHost) {
            _os.write(this.uploadHost, 2);
        }
        if (null != this.policy) {
            _os.write(this.policy, 3);
        }
        if (null != this.signature) {
            _os.write(this.signature, 4);
        }
        // Primitives have no null state, so expireTime at tag 5 and uploadFileMaxSize at tag 10
        // are always emitted.
        _os.write(this.expireTime, 5);
        if (null != this.callback) {
            _os.write(this.callback, 6);
        }
        if (null != this.uploadDir) {
            _os.write(this.uploadDir, 7);
        }
        if (null != this.uploadName) {
            _os.write(this.uploadName, 8);
        }
        if (null != this.serialId) {
            _os.write(this.serialId, 9);
        }
        _os.write(this.uploadFileMaxSize, 10);
        if (null != this.uploadFileExtWhitelist) {
            _os.write(this.uploadFileExtWhitelist, 11);
        }
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        // Prints the fields in declaration order under their own names, using the given
        // indentation level.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.response, "response");
        _ds.display(this.accessId, "accessId");
        _ds.display(this.uploadHost, "uploadHost");
        _ds.display(this.policy, "policy");
        _ds.display(this.signature, "signature");
        _ds.display(this.expireTime, "expireTime");
        _ds.display(this.callback, "callback");
        _ds.display(this.uploadDir, "uploadDir");
        _ds.display(this.uploadName, "uploadName");
        _ds.display(this.serialId, "serialId");
        _ds.display(this.uploadFileMaxSize, "uploadFileMaxSize");
        _ds.display(this.uploadFileExtWhitelist, "uploadFileExtWhitelist");
    }

    @Override
    public boolean equals(Object _o) {
        if (this == _o)  return true;
        if (null ==_o || getClass() != _o.getClass() )  return false;
        GetCommonFileUploadPolicyResp _that = (GetCommonFileUploadPolicyResp) _o;
        // Checks identity first, then requires the same runtime class, then compares all twelve
        // fields with JceUtil.equals. The chain stops at the first mismatch.
        return (JceUtil.equals(this.response, _that.response)) && (JceUtil.equals(this.accessId, _that.accessId)) && (JceUtil.equals(this.uploadHost, _that.uploadHost)) && (JceUtil.equals(this.policy, _that.policy)) && (JceUtil.equals(this.signature, _that.signature)) && (JceUtil.equals(this.expireTime, _that.expireTime)) && (JceUtil.equals(this.callback, _that.callback)) && (JceUtil.equals(this.uploadDir, _that.uploadDir)) && (JceUtil.equals(this.uploadName, _that.uploadName)) && (JceUtil.equals(this.serialId, _that.serialId)) && (JceUtil.equals(this.uploadFileMaxSize, _that.uploadFileMaxSize)) && (JceUtil.equals(this.uploadFileExtWhitelist, _that.uploadFileExtWhitelist));
    }

    @Override
    public int hashCode() {
        // Field hashes are collected in the same order as equals compares them and combined with
        // Arrays.hashCode. Any field added to equals must also be added here.
        final int[] _fields_ = new int[]{ JceUtil.hashCode(this.response), JceUtil.hashCode(this.accessId), JceUtil.hashCode(this.uploadHost), JceUtil.hashCode(this.policy), JceUtil.hashCode(this.signature), JceUtil.hashCode(this.expireTime), JceUtil.hashCode(this.callback), JceUtil.hashCode(this.uploadDir), JceUtil.hashCode(this.uploadName), JceUtil.hashCode(this.serialId), JceUtil.hashCode(this.uploadFileMaxSize), JceUtil.hashCode(this.uploadFileExtWhitelist) };
        return Arrays.hashCode(_fields_);
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // The prototype is created on first use only, so later decodes skip the allocation.
        if (cache_response == null) {
            cache_response = new com.dallevex.anchor.MidExtComm.ExtCommonResponse();
        }
        // Tag 0 is read using the shared prototype. The false flag marks this field and every
        // later one as optional.
        this.setResponse((com.dallevex.anchor.MidExtComm.ExtCommonResponse) _os.read(cache_response, 0, false));
        this.setAccessId(_os.readString(1, false));
        this.setUploadHost(_os.readString(2, false));
        this.setPolicy(_os.readString(3, false));
        this.setSignature(_os.readString(4, false));
        // Passes the current expireTime as the primitive argument. A fresh instance supplies 0
        // here.
        this.setExpireTime(_os.read(this.expireTime, 5, false));
        this.setCallback(_os.readString(6, false));
        this.setUploadDir(_os.readString(7, false));
        this.setUploadName(_os.readString(8, false));
        this.setSerialId(_os.readString(9, false));
        // Same pattern as expireTime, for the int at tag 10.
        this.setUploadFileMaxSize(_os.read(this.uploadFileMaxSize, 10, false));
        this.setUploadFileExtWhitelist(_os.readString(11, false));
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Delegates to super.clone. If that throws CloneNotSupportedException, o stays null
            // and the method returns null.
            o = (GetCommonFileUploadPolicyResp) super.clone();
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
        // Encodes the whole object with writeTo and stores the bytes as one array.
        // describeContents above reports 0, and flags are ignored.
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public final static Creator<GetCommonFileUploadPolicyResp> CREATOR = new Creator<GetCommonFileUploadPolicyResp>() {
        @Override
        public GetCommonFileUploadPolicyResp createFromParcel(Parcel source) {
            // Reads back the array written by writeToParcel, wraps it in a JceInputStream, and
            // fills a default instance through readFrom.
            byte[] bc = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bc);
            GetCommonFileUploadPolicyResp pk = new GetCommonFileUploadPolicyResp();
            pk.readFrom(_is);
            return pk;
        }

        @Override
        public GetCommonFileUploadPolicyResp[] newArray(int size) {
            return new GetCommonFileUploadPolicyResp[size];
        }
        
    };
}
