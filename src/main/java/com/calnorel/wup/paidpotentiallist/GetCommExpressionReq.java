/*
 * Carries a request made of a UserId struct and a long receiver id, and converts it to and from
 * the tagged JCE binary form. writeTo emits tag 0 for the user and tag 1 for the id, and readFrom
 * reads the same tags back. The Parcelable methods wrap that JCE encoding in a single Parcel byte
 * array, so all three paths depend on these tag numbers staying in step.
 */
package com.calnorel.wup.paidpotentiallist;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetCommExpressionReq extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<GetCommExpressionReq> CREATOR = new Creator<GetCommExpressionReq>() {
        // Decodes the bytes produced by writeToParcel into a fresh default instance; lRecvUid
        // stays 0 if tag 1 is missing.
        public GetCommExpressionReq createFromParcel(Parcel _source) {
            byte[] bb = _source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bb);
            GetCommExpressionReq r = new GetCommExpressionReq();
            r.readFrom(_is);
            return r;
        }

        public GetCommExpressionReq[] newArray(int size) {
            return new GetCommExpressionReq[size];
        }
    };
    /**
     * Static prototype shared by every instance. readFrom creates it on first use and hands it to
     * the stream as the template for decoding the nested struct at tag 0.
     */
    static UserId cache_tUserId;
    /**
     * Null by default; while it is null, writeTo leaves tag 0 out of the encoding.
     */
    public UserId tUserId = null;
    public long lRecvUid = 0L;

    /**
     * lRecvUid already holds its initializer value 0 here, so the call only re-stores it.
     */
    public GetCommExpressionReq() {
        this.setTUserId(null);
        this.setLRecvUid(lRecvUid);
    }

    public GetCommExpressionReq(UserId tUserId, long lRecvUid) {
        this.setTUserId(tUserId);
        this.setLRecvUid(lRecvUid);
    }


    public String className() {
        return "Nimo.GetCommExpressionReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.paidpotentiallist.GetCommExpressionReq";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo so the Parcel payload matches the JCE wire form; _flags is
     * unused.
     */
    public void writeToParcel(Parcel _dest, int _flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        byte[] bb = _os.toByteArray();
        _dest.writeByteArray(bb);
    }

    /**
     * Object.clone copies field references, so the clone shares the same UserId object as the
     * original.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    /**
     * The long is written on every call, even when it is 0.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.tUserId) {
            _os.write(this.tUserId, 0);
        }

        _os.write(this.lRecvUid, 1);
    }

    public void readFrom(JceInputStream _is) {
        if (null == cache_tUserId) {
            cache_tUserId = new UserId();
        }

        // The cached instance is passed as the decoding template for tag 0, and the result is cast
        // back to UserId before it is stored.
        this.setTUserId((UserId) _is.read(cache_tUserId, 0, false));
        // Passing the current lRecvUid as the default keeps it unchanged when tag 1 is absent.
        this.setLRecvUid(_is.read(this.lRecvUid, 1, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUserId, "tUserId");
        _ds.display(this.lRecvUid, "lRecvUid");
    }

    /**
     * A getClass check rejects other classes and subclasses; UserId equality is delegated through
     * JceUtil.equals.
     */
    public boolean equals(Object _o) {
        if (this == _o) {
            return true;
        } else if (_o != null && this.getClass() == _o.getClass()) {
            GetCommExpressionReq _t = (GetCommExpressionReq) _o;
            return JceUtil.equals(this.tUserId, _t.tUserId) && JceUtil.equals(this.lRecvUid, _t.lRecvUid);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Built from the same two fields that equals compares, in the same order.
        int ret = Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.lRecvUid)});
        return ret;
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public long getLRecvUid() {
        return this.lRecvUid;
    }

    public void setLRecvUid(long lRecvUid) {
        this.lRecvUid = lRecvUid;
    }
}
