/*
 * Carries a text report request (user id, business id, extUuid, pid and content) as a JCE struct
 * tagged 0 to 4. writeTo and readFrom use the same tag order, and writeToParcel and CREATOR pass
 * the encoded bytes through a Parcel. A parcelled object therefore comes back through readFrom
 * with only the fields the encoding kept. Null object fields are dropped on write, while pid is
 * always written. The static cachedTId is shared by every instance and is used only as the
 * template passed when decoding tag 0.
 */
package com.dallevex.anchor.MidExtInspection;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.duowan.HUYA.UserId;

import java.util.Arrays;

/**
 * sdk文本上报请求
 */
public class TextReportSDKFormExtReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Created lazily on the first readFrom and then reused for all later decodes by any instance.
     */
    static UserId cachedTId;

    /**
     * 用户id
     */
    public UserId tId = null;

    /**
     * 业务id
     */
    public String appId = "";

    public String extUuid = "";

    public long pid = 0L;

    /**
     * 上报内容
     */
    public String content = "";

    public static final Parcelable.Creator<TextReportSDKFormExtReq> CREATOR = new Parcelable.Creator<TextReportSDKFormExtReq>() {
        public TextReportSDKFormExtReq createFromParcel(Parcel source) {
            JceInputStream jis = new JceInputStream();
            byte[] data = source.createByteArray();
            jis.warp(data);
            TextReportSDKFormExtReq jceStruct = new TextReportSDKFormExtReq();
            jceStruct.readFrom(jis);
            return jceStruct;
        }

        public TextReportSDKFormExtReq[] newArray(int size) {
            return new TextReportSDKFormExtReq[size];
        }
    };

    /**
     * Leaves tId null and the other fields at their declared defaults, so writing a fresh object
     * emits tags 1 to 4 but not tag 0.
     */
    public TextReportSDKFormExtReq() {
        this.setTId(null);
        this.setAppId(this.appId);
        this.setExtUuid(this.extUuid);
        this.setPid(this.pid);
        this.setContent(this.content);
    }

    public TextReportSDKFormExtReq(UserId tId, String appId, String extUuid, long pid, String content) {
        this.setTId(tId);
        this.setAppId(appId);
        this.setExtUuid(extUuid);
        this.setPid(pid);
        this.setContent(content);
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public UserId getTId() {
        return this.tId;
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

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return this.content;
    }

    public void readFrom(JceInputStream _is) {
        // The template must exist before tag 0 is read, so it is built here on demand rather than
        // at class load.
        if (cachedTId == null) {
            cachedTId = new UserId();
        }
        this.setTId((UserId) _is.read(cachedTId, 0, false));
        this.setAppId(_is.readString(1, false));
        this.setExtUuid(_is.readString(2, false));
        // pid passes its current value as the default, so an absent tag 3 keeps 0 on a fresh
        // object.
        this.setPid(_is.read(this.pid, 3, false));
        this.setContent(_is.readString(4, false));
    }

    public void writeTo(JceOutputStream _os) {
        // Example: with tId and appId null and pid 7, only tags 2, 3 and 4 are written, and a
        // reader treats tags 0 and 1 as absent.
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }

        if (this.appId != null) {
            _os.write(this.appId, 1);
        }

        if (this.extUuid != null) {
            _os.write(this.extUuid, 2);
        }

        _os.write(this.pid, 3);
        if (this.content != null) {
            _os.write(this.content, 4);
        }

    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.appId, "appId");
        _ds.display(this.extUuid, "extUuid");
        _ds.display(this.pid, "pid");
        _ds.display(this.content, "content");
    }

    public boolean equals(Object _o) {
        if (this == _o) {
            return true;
        } else if (_o != null && this.getClass() == _o.getClass()) {
            TextReportSDKFormExtReq _t = (TextReportSDKFormExtReq) _o;
            // Fields are compared in tag order and the chain stops at the first mismatch; a
            // subclass instance never equals this one because the classes must match exactly.
            return !JceUtil.equals(this.tId, _t.tId) ? false : (!JceUtil.equals(this.appId, _t.appId) ? false : (!JceUtil.equals(this.extUuid, _t.extUuid) ? false : (!JceUtil.equals(this.pid, _t.pid) ? false : (!JceUtil.equals(this.content, _t.content) ? false : true))));
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Each field's hash is folded in tag order by Arrays.hashCode, so reordering the array
        // changes every hash value.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.appId), JceUtil.hashCode(this.extUuid), JceUtil.hashCode(this.pid), JceUtil.hashCode(this.content)});
    }

    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public String className() {
        return "MidExtInspection.TextReportSDKFormExtReq";
    }

    public String fullClassName() {
        return "com.duowan.MidExtInspection.TextReportSDKFormExtReq";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        byte[] data = jceOutputStream.toByteArray();
        parcel.writeByteArray(data);
    }
}
