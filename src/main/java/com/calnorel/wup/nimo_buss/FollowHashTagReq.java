/*
 * Carries a request to follow one hashtag: a nested BaseParam under tag 0 and the hashtag id under
 * tag 1. writeTo and readFrom convert it to and from the Jce stream, and the Parcel path wraps
 * those bytes as one array. readFrom decodes the nested struct through a static template shared by
 * every instance.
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
 * NimoBuss_FollowHashTagReq
 */
public class FollowHashTagReq extends JceStruct
        implements Cloneable, Parcelable {

    /**
     * 命令字及系统参数
     */
    public com.calnorel.wup.nimo_buss.BaseParam baseParam;

    /**
     * 话题id
     */
    public int hashTagId;

    public void setBaseParam(com.calnorel.wup.nimo_buss.BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setHashTagId(int hashTagId) {
        this.hashTagId = hashTagId;
    }

    public com.calnorel.wup.nimo_buss.BaseParam getBaseParam() {
        return baseParam;
    }

    public int getHashTagId() {
        return hashTagId;
    }


    /**
     * baseParam starts as null, so a request built here carries no tag 0 until setBaseParam is
     * called.
     */
    public FollowHashTagReq() {
        this.baseParam = null;
        this.hashTagId = 0;
    }

    public FollowHashTagReq(com.calnorel.wup.nimo_buss.BaseParam baseParam, int hashTagId) {
        this.baseParam = baseParam;
        this.hashTagId = hashTagId;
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

        FollowHashTagReq t = (FollowHashTagReq) other;
        // Both the nested BaseParam and the hashtag id must match for two requests to be equal.
        return (JceUtil.equals(this.baseParam, t.baseParam))
                && (JceUtil.equals(this.hashTagId, t.hashTagId));
    }

    @Override
    public int hashCode() {
        int[] tmp = new int[2];
        tmp[0] = JceUtil.hashCode(this.baseParam);
        tmp[1] = JceUtil.hashCode(this.hashTagId);
        return Arrays.hashCode(tmp);
    }

    @Override
    public Object clone() {
        // Shallow copy: the clone and the original share one BaseParam object, so changing its
        // fields through either one shows in both.
        Object ret = null;
        try {
            ret = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return ret;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.hashTagId, "hashTagId");
    }

    /**
     * Template passed to the stream when decoding tag 0; it is static, so every FollowHashTagReq
     * shares it, and it stays null until the first readFrom call creates it.
     */
    static com.calnorel.wup.nimo_buss.BaseParam cacheBaseParam;

    public void readFrom(JceInputStream _is) {
        // Lazy creation happens before the read, so the template is never null when handed to the
        // stream.
        if (null == cacheBaseParam) {
            cacheBaseParam = new com.calnorel.wup.nimo_buss.BaseParam();
        }
        // The read returns a general Jce struct, hence the cast back to BaseParam before storing
        // it.
        this.setBaseParam((com.calnorel.wup.nimo_buss.BaseParam) _is.read(cacheBaseParam, 0, false));
        this.setHashTagId(_is.read(this.hashTagId, 1, false));
    }

    /**
     * A null baseParam leaves tag 0 out of the stream; hashTagId is always written under tag 1.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.baseParam != null) {
            _os.write(this.baseParam, 0);
        }
        _os.write(this.hashTagId, 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel holds only the Jce bytes, so CREATOR below must decode with the same readFrom
        // layout.
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Creator<FollowHashTagReq> CREATOR = new Creator<FollowHashTagReq>() {
        // Builds a fresh request whose baseParam starts null, then lets readFrom fill both tags
        // from the wrapped bytes.
        public FollowHashTagReq createFromParcel(Parcel parcel) {
            JceInputStream _is = new JceInputStream();
            byte[] _bs = parcel.createByteArray();
            _is.warp(_bs);
            FollowHashTagReq _ref = new FollowHashTagReq();
            _ref.readFrom(_is);
            return _ref;
        }

        public FollowHashTagReq[] newArray(int size) {
            return new FollowHashTagReq[size];
        }
    };


    public String className() {
        return "NimoBuss.FollowHashTagReq";
    }


    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.FollowHashTagReq";
    }
}
