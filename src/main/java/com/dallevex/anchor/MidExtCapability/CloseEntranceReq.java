/*
 * Request struct for closing a plugin entrance, carrying a user id, the common request part, an
 * app id, a plugin uuid, a pid and a list of component type tags. writeTo and readFrom encode
 * these fields as Jce tags 0 to 5, so both methods must keep the same tag numbers. Parcelable
 * support stores the whole Jce encoding as one byte array, which CREATOR reads back through
 * readFrom. The static cache_ fields are shared by all instances and are passed to the stream as
 * type templates while decoding.
 */
package com.dallevex.anchor.MidExtCapability;

import android.os.Parcel;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.anchor.MidExtComm.ExtCommonRequest;
import com.duowan.HUYA.UserId;

import java.util.ArrayList;
import java.util.Arrays;

public class CloseEntranceReq extends JceStruct implements Cloneable, android.os.Parcelable {
    /**
     * Static templates, created lazily on the first readFrom and reused by every instance
     * afterwards; they tell the stream which type to decode, and each field is set from the value
     * that read returns.
     */
    static UserId cache_tId;
    static ExtCommonRequest cache_request;
    static ArrayList<String> cache_extComponentTypeTag;
    public UserId tId = null; // 用户Id
    public ExtCommonRequest request = null; // 通用请求部分信息
    public String appId = ""; // appId
    public String extUuid = ""; // 插件uuid
    public long pid = 0L;
    public ArrayList<String> extComponentTypeTag = null;

    /**
     * Passes each field's own default back through its setter, so a new instance has null tId,
     * request and tag list, empty strings and pid 0.
     */
    public CloseEntranceReq() {
        this.setTId(this.tId);
        this.setRequest(this.request);
        this.setAppId(this.appId);
        this.setExtUuid(this.extUuid);
        this.setPid(this.pid);
        this.setExtComponentTypeTag(this.extComponentTypeTag);
    }

    /**
     * Each argument is stored by reference through its setter, so later changes the caller makes
     * to tId, request or the list show up in this object.
     */
    public CloseEntranceReq(UserId tId_, ExtCommonRequest request_, String appId_, String extUuid_, long pid_, ArrayList<String> extComponentTypeTag_) {
        this.setTId(tId_);
        this.setRequest(request_);
        this.setAppId(appId_);
        this.setExtUuid(extUuid_);
        this.setPid(pid_);
        this.setExtComponentTypeTag(extComponentTypeTag_);
    }

    public String className() {
        return "MidExtCapability.CloseEntranceReq";
    }

    public String fullClassName() {
        return "com.duowan.MidExtCapability.CloseEntranceReq";
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public UserId getTId() {
        return this.tId;
    }

    public void setRequest(ExtCommonRequest request) {
        this.request = request;
    }

    public ExtCommonRequest getRequest() {
        return this.request;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return this.appId;
    }

    public void setExtUuid(String extUuid) {
        this.extUuid = extUuid;
    }

    public String getExtUuid() {
        return this.extUuid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public long getPid() {
        return this.pid;
    }

    public void setExtComponentTypeTag(ArrayList<String> extComponentTypeTag) {
        this.extComponentTypeTag = extComponentTypeTag;
    }

    public ArrayList<String> getExtComponentTypeTag() {
        return this.extComponentTypeTag;
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals this one; all six
     * fields must match under JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CloseEntranceReq t = (CloseEntranceReq) o;
        return (JceUtil.equals(this.tId, t.tId)) && (JceUtil.equals(this.request, t.request)) && (JceUtil.equals(this.appId, t.appId)) && (JceUtil.equals(this.extUuid, t.extUuid)) && (JceUtil.equals(this.pid, t.pid)) && (JceUtil.equals(this.extComponentTypeTag, t.extComponentTypeTag));
    }

    /**
     * Hashes the same six fields that equals compares, so objects that compare equal also get
     * equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.request), JceUtil.hashCode(this.appId), JceUtil.hashCode(this.extUuid), JceUtil.hashCode(this.pid), JceUtil.hashCode(this.extComponentTypeTag)});
    }

    /**
     * Ignores flags and writes the Jce encoding as one length-prefixed byte array, which CREATOR
     * reads back with createByteArray.
     */
    public void writeToParcel(Parcel _parcel, int flags) {
        JceOutputStream __os = new JceOutputStream();
        this.writeTo(__os);
        _parcel.writeByteArray(__os.toByteArray());
    }

    /**
     * Null object fields are skipped, so their tags are simply absent from the output; pid is a
     * primitive and tag 4 is always written, even when it is 0.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }

        if (this.request != null) {
            _os.write(this.request, 1);
        }

        if (this.appId != null) {
            _os.write(this.appId, 2);
        }

        if (this.extUuid != null) {
            _os.write(this.extUuid, 3);
        }
        _os.write(this.pid, 4);

        if (this.extComponentTypeTag != null) {
            _os.write(this.extComponentTypeTag, 5);
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.request, "request");
        _ds.display(this.appId, "appId");
        _ds.display(this.extUuid, "extUuid");
        _ds.display(this.pid, "pid");
        _ds.display(this.extComponentTypeTag, "extComponentTypeTag");
    }

    /**
     * Reads tags in the order 0 to 5, each marked optional with false; the current pid is passed
     * as the value to use when tag 4 is absent.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        this.setTId((UserId) _is.read(cache_tId, 0, false));
        if (cache_request == null) {
            cache_request = new ExtCommonRequest();
        }
        this.setRequest((ExtCommonRequest) _is.read(cache_request, 1, false));
        this.setAppId(_is.readString(2, false));
        this.setExtUuid(_is.readString(3, false));
        this.setPid(_is.read(this.pid, 4, false));
        if (cache_extComponentTypeTag == null) {
            // A one-element list holding a String tells the stream that the list elements are
            // strings.
            cache_extComponentTypeTag = new ArrayList<>();
            cache_extComponentTypeTag.add("");
        }
        // The raw cast assumes the stream returned a list of String, matching the template above.
        this.setExtComponentTypeTag((ArrayList) _is.read(cache_extComponentTypeTag, 5, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Delegates to super.clone, which here gives a shallow copy that shares tId, request and the
     * list; if CloneNotSupportedException is thrown, the method returns null.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {

        }
        return o;
    }


    /**
     * Rebuilds an instance by wrapping the parcel's byte array in a JceInputStream and calling
     * readFrom on a default-constructed object.
     */
    public static final Creator<CloseEntranceReq> CREATOR = new Creator<CloseEntranceReq>() {
        public CloseEntranceReq createFromParcel(Parcel _parcel) {
            byte[] _data = _parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            CloseEntranceReq c = new CloseEntranceReq();
            c.readFrom(_is);
            return c;
        }

        public CloseEntranceReq[] newArray(int size) {
            return new CloseEntranceReq[size];
        }
    };
}
