/*
 * Requests an experience increase for a user, as a Jce struct that also implements Parcelable. It
 * holds a uid, an amount and an optional nested UserLevelPageInfo. The uid and amount are tags 0
 * and 1. The nested struct is tag 2: it is written only when non-null and decoded through a static
 * template instance. The Parcel path wraps the Jce bytes in one byte array.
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

/**
 * 增加用户经验
 */
public class UserLevetExpAddReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * A single template instance shared by every UserLevetExpAddReq; it is created on the first
     * readFrom and handed to the stream when decoding tag 2.
     */
    static UserLevelPageInfo cache_tLevelPageInfo;

    /**
     * 用户Uid
     */
    public long lUid = 0L;

    /**
     * 添加的经验大小
     */
    public long lAddExp = 0L;

    /**
     * 等级页面信息
     */
    public UserLevelPageInfo tLevelPageInfo = null;

    /**
     * The default leaves tLevelPageInfo null, so writeTo emits only tags 0 and 1 until a page info
     * is set.
     */
    public UserLevetExpAddReq() {
        setLUid(lUid);
        setLAddExp(lAddExp);
        setTLevelPageInfo(tLevelPageInfo);
    }

    public UserLevetExpAddReq(long lUid, long lAddExp, UserLevelPageInfo tLevelPageInfo) {
        setLUid(lUid);
        setLAddExp(lAddExp);
        setTLevelPageInfo(tLevelPageInfo);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lUid, "lUid");
        _ds.display(this.lAddExp, "lAddExp");
        _ds.display(this.tLevelPageInfo, "tLevelPageInfo");
    }

    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            UserLevetExpAddReq _t = (UserLevetExpAddReq) obj;
            // All three fields must match. The nested page info is compared through
            // JceUtil.equals, so two null page infos and two equal ones both count as matching.
            return !JceUtil.equals(this.lUid, _t.lUid)
                    || !JceUtil.equals(this.lAddExp, _t.lAddExp)
                    || !JceUtil.equals(this.tLevelPageInfo, _t.tLevelPageInfo)
                    ? false : true;
        } else {
            return false;
        }
    }

    public String className() {
        return "Nimo.UserLevetExpAddReq";
    }

    public long getLUid() {
        return this.lUid;
    }

    public long getLAddExp() {
        return this.lAddExp;
    }

    public UserLevelPageInfo getTLevelPageInfo() {
        return this.tLevelPageInfo;
    }

    public String fullClassName() {
        return "com.calnorel.wup.userlevelservant.UserLevetExpAddReq";
    }

    public int hashCode() {
        // Hashes the same three fields equals compares, with the nested struct hashed through
        // JceUtil.
        int[] _ha = new int[]{
                JceUtil.hashCode(this.lUid),
                JceUtil.hashCode(this.lAddExp),
                JceUtil.hashCode(this.tLevelPageInfo)
        };
        return Arrays.hashCode(_ha);
    }

    public void readFrom(JceInputStream _is) {
        setLUid(_is.read(this.lUid, 0, false));
        setLAddExp(_is.read(this.lAddExp, 1, false));
        // Creates the shared template lazily, so the first decode in the process allocates it and
        // later decodes reuse it.
        if (null == cache_tLevelPageInfo) {
            cache_tLevelPageInfo = new UserLevelPageInfo();
        }

        // The stream returns a general struct type, so the cast narrows it to UserLevelPageInfo
        // before it is stored.
        setTLevelPageInfo((UserLevelPageInfo) _is.read(cache_tLevelPageInfo, 2, false));
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void setLAddExp(long lAddExp) {
        this.lAddExp = lAddExp;
    }

    public void setTLevelPageInfo(UserLevelPageInfo tLevelPageInfo) {
        this.tLevelPageInfo = tLevelPageInfo;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUid, 0);
        _os.write(this.lAddExp, 1);
        // With a null page info, tag 2 is skipped and only the uid and amount are encoded.
        if (null != this.tLevelPageInfo) {
            _os.write(this.tLevelPageInfo, 2);
        }

    }

    public static final Creator<UserLevetExpAddReq> CREATOR = new Creator<UserLevetExpAddReq>() {

        // Decodes the byte array from writeToParcel into a new default request through readFrom.
        public UserLevetExpAddReq createFromParcel(Parcel source) {
            byte[] buffer = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(buffer);
            UserLevetExpAddReq result = new UserLevetExpAddReq();
            result.readFrom(jceInputStream);
            return result;
        }

        public UserLevetExpAddReq[] newArray(int size) {
            return new UserLevetExpAddReq[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo and stores the bytes as one array, the form createFromParcel reads
     * back.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

}
