/*
 * Wraps the reply for a level page: a result code under JCE tag 0, an error message under tag 1
 * and an optional nested UserLevelPageInfo under tag 2. readFrom decodes the nested struct through
 * a lazily created static template, and writeTo skips either reference field when it is null. A
 * reply holding only a code and a null message therefore encodes as a single tag. The Parcelable
 * path stores the JCE bytes as one byte array and rebuilds the object from them in a fresh default
 * instance.
 */
package com.calnorel.wup.userlevelservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetUserLevelPageRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * A shared template for decoding tag 2. It is built on the first readFrom, reused across all
     * instances, and is never assigned to a reply by this class itself.
     */
    static UserLevelPageInfo cache_tLevelPageInfo;
    public int iCode = 0;
    public String sErrMsg = "";
    public UserLevelPageInfo tLevelPageInfo = null;

    /**
     * A default reply has code 0, an empty message and no page info, so its encoding holds tags 0
     * and 1 only.
     */
    public GetUserLevelPageRsp() {
        setICode(0);
        setSErrMsg(this.sErrMsg);
        setTLevelPageInfo(this.tLevelPageInfo);
    }

    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
            return obj;
        } catch (CloneNotSupportedException e) {
            return obj;
        }
    }

    public String className() {
        return "Nimo.GetUserLevelPageRsp";
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _ds = new JceDisplayer(sb, l);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sErrMsg, "sErrMsg");
        _ds.display(this.tLevelPageInfo, "tLevelPageInfo");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetUserLevelPageRsp other = (GetUserLevelPageRsp) obj;
        // The nested page info is compared through JceUtil as well, so two replies are equal only
        // when their UserLevelPageInfo values are also equal by that class's equals.
        if (JceUtil.equals(this.iCode, other.iCode) && JceUtil.equals(this.sErrMsg, other.sErrMsg) && JceUtil.equals(this.tLevelPageInfo, other.tLevelPageInfo)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.calnorel.wup.userlevelservant.GetUserLevelPageRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public UserLevelPageInfo getTLevelPageInfo() {
        return this.tLevelPageInfo;
    }

    public int hashCode() {
        // Includes the nested struct's hash, so a change to any page-info field can change the
        // reply's hash.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.tLevelPageInfo)});
    }

    public void readFrom(JceInputStream _is) {
        // The code read falls back on the current iCode when tag 0 is missing.
        setICode(_is.read(this.iCode, 0, false));
        setSErrMsg(_is.readString(1, false));
        // The template has to exist before the next read, because the stream decodes tag 2
        // according to the type of the object it is given.
        if (cache_tLevelPageInfo == null) {
            cache_tLevelPageInfo = new UserLevelPageInfo();
        }
        // A missing tag 2 passes the template back, so a reply without page info may end up
        // referring to the shared template instead of staying null.
        setTLevelPageInfo((UserLevelPageInfo) _is.read(cache_tLevelPageInfo, 2, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public void setTLevelPageInfo(UserLevelPageInfo tLevelPageInfo) {
        this.tLevelPageInfo = tLevelPageInfo;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (this.sErrMsg != null) {
            _os.write(this.sErrMsg, 1);
        }
        // Without page info, the reply ends after tag 1, or after tag 0 if the message is also
        // null.
        if (this.tLevelPageInfo != null) {
            _os.write(this.tLevelPageInfo, 2);
        }
    }

    public static final Creator<GetUserLevelPageRsp> CREATOR = new Creator<GetUserLevelPageRsp>() {
        public GetUserLevelPageRsp createFromParcel(Parcel source) {
            byte[] buf = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buf);
            GetUserLevelPageRsp _t = new GetUserLevelPageRsp();
            _t.readFrom(jis);
            return _t;
        }

        public GetUserLevelPageRsp[] newArray(int size) {
            return new GetUserLevelPageRsp[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    /**
     * All three values are stored as given. The page info is kept by reference, so later changes
     * to it show up in this reply.
     */
    public GetUserLevelPageRsp(int iCode, String sErrMsg, UserLevelPageInfo tLevelPageInfo) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
        setTLevelPageInfo(tLevelPageInfo);
    }
}
