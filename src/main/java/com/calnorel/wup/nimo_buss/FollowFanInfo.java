/*
 * Holds one fan or followed-user record of eight fields and converts it between three forms: the
 * Jce tagged binary stream through writeTo and readFrom, an Android Parcel that carries those same
 * Jce bytes as one byte array, and a labelled text dump through display. Each field owns a fixed
 * tag from 0 to 7, and writeTo and readFrom must use the same tag for a field, or values land in
 * the wrong field after a round trip. equals and hashCode cover the same eight fields, so records
 * with matching values compare equal and hash alike.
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
 * 粉丝或关注的人信息
 */
public class FollowFanInfo extends JceStruct
        implements Cloneable
        , Parcelable {

    /**
     * 粉丝id
     */
    public long fanId;

    /**
     * 粉丝人数
     */
    public long fanCount;

    /**
     * 粉丝名称
     */
    public String fanName;

    /**
     * 关注表示中心关注 状态 0：否 1：是
     */
    public int status;
    /**
     * 用户头像
     */
    public String fanImage;
    /**
     * 用户性别
     */
    public int sex;

    /**
     * 粉丝用户id
     */
    public long userId;

    /**
     * 时间
     */
    public long createTime;

    public void setFanId(long fanId) {
        this.fanId = fanId;
    }

    public void setFanCount(long fanCount) {
        this.fanCount = fanCount;
    }

    public void setFanName(String fanName) {
        this.fanName = fanName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setFanImage(String fanImage) {
        this.fanImage = fanImage;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getFanId() {
        return fanId;
    }

    public long getFanCount() {
        return fanCount;
    }

    public String getFanName() {
        return fanName;
    }

    public int getStatus() {
        return status;
    }

    public String getFanImage() {
        return fanImage;
    }

    public int getSex() {
        return sex;
    }

    public long getUserId() {
        return userId;
    }

    public long getCreateTime() {
        return createTime;
    }


    /**
     * Sets every number to zero and both strings to empty rather than null, so a record built here
     * and written out emits all eight tags, because writeTo skips only null strings.
     */
    public FollowFanInfo() {
        this.fanId = 0L;

        this.fanCount = 0L;

        this.fanName = "";

        this.status = 0;

        this.fanImage = "";

        this.sex = 0;

        this.userId = 0L;

        this.createTime = 0L;
    }

    /**
     * Stores the arguments without checks; passing null for fanName or fanImage makes writeTo
     * leave out tag 2 or tag 4 entirely.
     */
    public FollowFanInfo(long fanId, long fanCount, String fanName, int status, String fanImage, int sex, long userId, long createTime) {
        this.fanId = fanId;

        this.fanCount = fanCount;

        this.fanName = fanName;

        this.status = status;

        this.fanImage = fanImage;

        this.sex = sex;

        this.userId = userId;

        this.createTime = createTime;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (this == other) {
            return true;
        }
        // Exact class match rather than instanceof, so an instance of a subclass is never equal to
        // a plain FollowFanInfo, which keeps equals symmetric.
        if (getClass() != other.getClass()) {
            return false;
        }

        FollowFanInfo t = (FollowFanInfo) other;
        // All eight fields must match, compared in declaration order; evaluation stops at the
        // first mismatch.
        return (JceUtil.equals(this.fanId, t.fanId))
                && (JceUtil.equals(this.fanCount, t.fanCount))
                && (JceUtil.equals(this.fanName, t.fanName))
                && (JceUtil.equals(this.status, t.status))
                && (JceUtil.equals(this.fanImage, t.fanImage))
                && (JceUtil.equals(this.sex, t.sex))
                && (JceUtil.equals(this.userId, t.userId))
                && (JceUtil.equals(this.createTime, t.createTime));
    }

    @Override
    public int hashCode() {
        // One slot per field, combined by Arrays.hashCode, so slot order affects the result; a
        // field added to equals needs its own slot here and a larger array, or equal records could
        // hash differently.
        int[] tmp = new int[8];
        tmp[0] = JceUtil.hashCode(this.fanId);
        tmp[1] = JceUtil.hashCode(this.fanCount);
        tmp[2] = JceUtil.hashCode(this.fanName);
        tmp[3] = JceUtil.hashCode(this.status);
        tmp[4] = JceUtil.hashCode(this.fanImage);
        tmp[5] = JceUtil.hashCode(this.sex);
        tmp[6] = JceUtil.hashCode(this.userId);
        tmp[7] = JceUtil.hashCode(this.createTime);
        return Arrays.hashCode(tmp);
    }

    @Override
    public Object clone() {
        Object ret = null;
        try {
            // Object.clone gives a shallow copy: the two strings are shared by reference, which is
            // harmless because strings are immutable.
            ret = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return ret;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        // Emits each field with its name at nesting level _level, in the same order as the tags.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.fanId, "fanId");
        _ds.display(this.fanCount, "fanCount");
        _ds.display(this.fanName, "fanName");
        _ds.display(this.status, "status");
        _ds.display(this.fanImage, "fanImage");
        _ds.display(this.sex, "sex");
        _ds.display(this.userId, "userId");
        _ds.display(this.createTime, "createTime");
    }


    /**
     * Reads tags 0 to 7, each marked optional by the false argument; numeric reads pass the
     * current field value as the fallback, so on a freshly constructed record a missing tag leaves
     * zero, for example a stream holding only tag 0 = 42 yields fanId 42 and all other numbers 0.
     */
    public void readFrom(JceInputStream _is) {
        this.setFanId(_is.read(this.fanId, 0, false));
        this.setFanCount(_is.read(this.fanCount, 1, false));
        this.setFanName(_is.readString(2, false));
        this.setStatus(_is.read(this.status, 3, false));
        this.setFanImage(_is.readString(4, false));
        this.setSex(_is.read(this.sex, 5, false));
        this.setUserId(_is.read(this.userId, 6, false));
        this.setCreateTime(_is.read(this.createTime, 7, false));
    }

    /**
     * Numbers are always written; strings only when non-null. Tags go out in ascending order, the
     * same order readFrom consumes them.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.fanId, 0);
        _os.write(this.fanCount, 1);
        if (this.fanName != null) {
            _os.write(this.fanName, 2);
        }
        _os.write(this.status, 3);
        if (this.fanImage != null) {
            _os.write(this.fanImage, 4);
        }
        _os.write(this.sex, 5);
        _os.write(this.userId, 6);
        _os.write(this.createTime, 7);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes the whole record through writeTo and stores the result as a single byte array;
        // flags play no part.
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Creator<FollowFanInfo> CREATOR = new Creator<FollowFanInfo>() {
        // Reverses writeToParcel: takes the one byte array, wraps it in a Jce input stream and
        // fills a default-constructed record, so numeric fields whose tags are absent from the
        // bytes keep their constructor zero.
        public FollowFanInfo createFromParcel(Parcel parcel) {
            JceInputStream _is = new JceInputStream();
            byte[] _bs = parcel.createByteArray();
            _is.warp(_bs);
            FollowFanInfo _ref = new FollowFanInfo();
            _ref.readFrom(_is);
            return _ref;
        }

        public FollowFanInfo[] newArray(int size) {
            return new FollowFanInfo[size];
        }
    };


    /**
     * Jce-side struct name, kept separate from the Java class name returned by fullClassName.
     */
    public String className() {
        return "NimoBuss.FollowFanInfo";
    }


    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.FollowFanInfo";
    }
}
