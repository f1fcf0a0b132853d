/*
 * Carries a request of three fields, a UserId, a long pid and an int reqSrc, encoded as a JCE
 * struct. readFrom and writeTo map the fields to tags 0, 1 and 2. equals, hashCode and display
 * cover the same three fields. The Parcelable path reuses writeTo and readFrom by passing the JCE
 * bytes as one parcel byte array.
 */
package com.calnorel.wup.yellowcartservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

/**
 * 获取主播的橱窗信息 请求
 */
public class GetAnchorShelfGoodsListReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared prototype handed to the stream in readFrom so it knows which struct type to decode
     * for tag 0. It is created lazily on the first read and reused by all instances after that.
     */
    static UserId cache_user;
    public UserId user = null;
    public long pid = 0;
    public int reqSrc = 0;

    /**
     * Each setter gets the field's own initial value, so a new instance has user null, pid 0 and
     * reqSrc 0.
     */
    public GetAnchorShelfGoodsListReq() {
        setUser(null);
        setPid(this.pid);
        setReqSrc(this.reqSrc);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.user, "user");
        jd.display(this.pid, "pid");
        jd.display(this.reqSrc, "reqSrc");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetAnchorShelfGoodsListReq t = (GetAnchorShelfGoodsListReq) o;
        // Compares exactly the fields that hashCode mixes; a field added to one must be added to
        // the other.
        if (!JceUtil.equals(this.user, t.user) || !JceUtil.equals(this.pid, t.pid)
                || !JceUtil.equals(this.reqSrc, t.reqSrc)) {
            return false;
        }
        return true;
    }

    public String className() {
        return "Nimo.GetAnchorShelfGoodsListReq";
    }

    public UserId getUser() {
        return this.user;
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    public long getPid() {
        return this.pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public int getReqSrc() {
        return this.reqSrc;
    }

    public void setReqSrc(int reqSrc) {
        this.reqSrc = reqSrc;
    }

    public GetAnchorShelfGoodsListReq(UserId user, long pid, int reqSrc) {
        setUser(user);
        setPid(pid);
        setReqSrc(reqSrc);
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.user), JceUtil.hashCode(this.pid),
                JceUtil.hashCode(this.reqSrc)});
    }

    public void readFrom(JceInputStream otinput) {
        if (cache_user == null) {
            cache_user = new UserId();
        }
        // Tags must match writeTo. Each read is optional, and primitive reads pass the current
        // value as the fallback, so on a fresh instance a stream without tag 1 leaves pid at 0.
        setUser((UserId) otinput.read(cache_user, 0, false));
        setPid(otinput.read(this.pid, 1, false));
        setReqSrc(otinput.read(this.reqSrc, 2, false));
    }

    public void writeTo(JceOutputStream oos) {
        // A null user is skipped rather than written, so the stream lacks tag 0; pid and reqSrc
        // are always written.
        if (this.user != null) {
            oos.write(this.user, 0);
        }
        oos.write(this.pid, 1);
        oos.write(this.reqSrc, 2);
    }

    public String fullClassName() {
        return "com.calnorel.wup.yellowcartservant.GetAnchorShelfGoodsListReq";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        // The whole struct goes in as one length-prefixed byte array, which createFromParcel reads
        // back with createByteArray at the same position.
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Creator<GetAnchorShelfGoodsListReq> CREATOR = new Creator<GetAnchorShelfGoodsListReq>() {

        public GetAnchorShelfGoodsListReq createFromParcel(Parcel _in) {
            byte[] b = _in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(b);
            GetAnchorShelfGoodsListReq _t = new GetAnchorShelfGoodsListReq();
            _t.readFrom(_is);
            return _t;
        }

        public GetAnchorShelfGoodsListReq[] newArray(int size) {
            return new GetAnchorShelfGoodsListReq[size];
        }
    };
}
