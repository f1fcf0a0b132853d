/*
 * Holds the reply to a hashtag follow: a message string under tag 0, the hashtag id under tag 1
 * and the hashtag name under tag 2. The same three fields drive the Jce encoding in writeTo and
 * readFrom, the Parcel form that stores those bytes as one array, the text dump in display, and
 * equals and hashCode.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * Reply struct whose field comments give msg as the failure reason, alongside the id and name of
 * the hashtag.
 */
public class FollowHashTagRsp extends JceStruct
        implements Cloneable, Parcelable {

    /**
     * 失败原因
     */
    public String msg;

    /**
     * 话题id
     */
    public int hashTagId;

    /**
     * 话题名称
     */
    public String hashTagName;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setHashTagId(int hashTagId) {
        this.hashTagId = hashTagId;
    }

    public void setHashTagName(String hashTagName) {
        this.hashTagName = hashTagName;
    }

    public String getMsg() {
        return msg;
    }

    public int getHashTagId() {
        return hashTagId;
    }

    public String getHashTagName() {
        return hashTagName;
    }


    /**
     * Both strings start empty, not null, so a default reply written out still emits tags 0 and 2.
     */
    public FollowHashTagRsp() {
        this.msg = "";
        this.hashTagId = 0;
        this.hashTagName = "";
    }

    /**
     * Arguments are stored as given; a null msg or hashTagName drops its tag from writeTo output.
     */
    public FollowHashTagRsp(String msg, int hashTagId, String hashTagName) {
        this.msg = msg;
        this.hashTagId = hashTagId;
        this.hashTagName = hashTagName;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (this == other) {
            return true;
        }
        if (getClass() != other.getClass()) {
            return false;
        }

        FollowHashTagRsp t = (FollowHashTagRsp) other;
        // Equal only when message, id and name all match; the strings are compared through
        // JceUtil.equals.
        return (JceUtil.equals(this.msg, t.msg))
                && (JceUtil.equals(this.hashTagId, t.hashTagId))
                && (JceUtil.equals(this.hashTagName, t.hashTagName));
    }

    @Override
    public int hashCode() {
        // Three slots in field order, combined by Arrays.hashCode, covering the same fields as
        // equals.
        int[] tmp = new int[3];
        tmp[0] = JceUtil.hashCode(this.msg);
        tmp[1] = JceUtil.hashCode(this.hashTagId);
        tmp[2] = JceUtil.hashCode(this.hashTagName);
        return Arrays.hashCode(tmp);
    }

    @Override
    public Object clone() {
        Object ret = null;
        try {
            // Shallow copy; the shared strings are immutable, so the clone can be changed
            // independently.
            ret = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return ret;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.msg, "msg");
        _ds.display(this.hashTagId, "hashTagId");
        _ds.display(this.hashTagName, "hashTagName");
    }


    /**
     * Tags 0 to 2 are all optional; the id read passes the current hashTagId as its fallback, so a
     * missing tag 1 keeps the value already in the field.
     */
    public void readFrom(JceInputStream _is) {
        this.setMsg(_is.readString(0, false));
        this.setHashTagId(_is.read(this.hashTagId, 1, false));
        this.setHashTagName(_is.readString(2, false));
    }

    /**
     * The id is always written; each string only when non-null, so a reply with msg null encodes
     * just tags 1 and 2.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.msg != null) {
            _os.write(this.msg, 0);
        }
        _os.write(this.hashTagId, 1);
        if (this.hashTagName != null) {
            _os.write(this.hashTagName, 2);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Creator<FollowHashTagRsp> CREATOR = new Creator<FollowHashTagRsp>() {
        public FollowHashTagRsp createFromParcel(Parcel parcel) {
            // Rebuilds a reply from the byte array written by writeToParcel, starting from the
            // no-argument constructor so absent tags leave its defaults in place where the read
            // falls back to them.
            JceInputStream _is = new JceInputStream();
            byte[] _bs = parcel.createByteArray();
            _is.warp(_bs);
            FollowHashTagRsp _ref = new FollowHashTagRsp();
            _ref.readFrom(_is);
            return _ref;
        }

        public FollowHashTagRsp[] newArray(int size) {
            return new FollowHashTagRsp[size];
        }
    };


    public String className() {
        return "NimoBuss.FollowHashTagRsp";
    }


    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.FollowHashTagRsp";
    }
}
