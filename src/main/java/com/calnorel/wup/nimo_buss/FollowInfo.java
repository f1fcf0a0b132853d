/*
 * Holds one followed-user entry with fourteen fields, tagged 0 to 13, covering identity, counts,
 * profile text, images, live status and anchor details. writeTo and readFrom encode and decode
 * those tags on the Jce stream, the Parcel form stores the encoded bytes as one array, and display
 * dumps each field with its name. equals and hashCode cover all fourteen fields, so an added field
 * has to be wired into the constructors, both stream methods, display, equals and hashCode at the
 * same tag position.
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
public class FollowInfo extends JceStruct
        implements Cloneable
        , Parcelable {

    /**
     * 关注id
     */
    public long udbUserId;

    /**
     * 关注人数
     */
    public long fanCount;

    /**
     * 昵称
     */
    public String name;

    /**
     * 是否关注 1:是 0：否
     */
    public int status;
    /**
     * 用户头像
     */
    public String image;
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
    /**
     * 关注者简介
     */
    public String bio;

    /**
     * 直播状态
     */
    public int liveStreamStatus;
    /**
     * 频道号
     */
    public String mStreamPkg;
    /**
     * 个人头像框
     */
    public String avatarBoxUrl;
    /**
     * 是否认证主播：0-否  1-是
     */
    public int authenticatedAnchor;
    /**
     * 主播等级
     */
    public int anchorLevel;

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    public void setFanCount(long fanCount) {
        this.fanCount = fanCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setImage(String image) {
        this.image = image;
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

    public void setBio(String bio) {
        this.bio = bio;
    }

    public long getUdbUserId() {
        return udbUserId;
    }

    public long getFanCount() {
        return fanCount;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getImage() {
        return image;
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

    public String getBio() {
        return bio;
    }

    /**
     * Accessors for the fields under tags 9 to 13 sit here, after the getters for tags 0 to 8, but
     * behave the same way.
     */
    public int getLiveStreamStatus() {
        return liveStreamStatus;
    }

    public void setLiveStreamStatus(int liveStreamStatus) {
        this.liveStreamStatus = liveStreamStatus;
    }

    public String getMStreamPkg() {
        return mStreamPkg;
    }

    public void setMStreamPkg(String mStreamPkg) {
        this.mStreamPkg = mStreamPkg;
    }

    public String getAvatarBoxUrl() {
        return avatarBoxUrl;
    }

    public void setAvatarBoxUrl(String avatarBoxUrl) {
        this.avatarBoxUrl = avatarBoxUrl;
    }

    public int getAuthenticatedAnchor() {
        return authenticatedAnchor;
    }

    public void setAuthenticatedAnchor(int authenticatedAnchor) {
        this.authenticatedAnchor = authenticatedAnchor;
    }

    public int getAnchorLevel() {
        return anchorLevel;
    }

    public void setAnchorLevel(int anchorLevel) {
        this.anchorLevel = anchorLevel;
    }

    /**
     * Numbers start at zero and all five strings at empty rather than null, so a default entry
     * written out emits every tag from 0 to 13.
     */
    public FollowInfo() {
        this.udbUserId = 0L;

        this.fanCount = 0L;

        this.name = "";

        this.status = 0;

        this.image = "";

        this.sex = 0;

        this.userId = 0L;

        this.createTime = 0L;

        this.bio = "";

        this.liveStreamStatus = 0;
        this.mStreamPkg = "";
        this.avatarBoxUrl = "";
        this.authenticatedAnchor = 0;
        this.anchorLevel = 0;
    }

    /**
     * Arguments are taken in tag order, 0 through 13, and stored without checks; a null string
     * argument drops its tag from writeTo output.
     */
    public FollowInfo(long udbUserId, long fanCount, String name, int status, String image, int sex, long userId, long createTime, String bio, int liveStreamStatus, String mStreamPkg, String avatarBoxUrl, int authenticatedAnchor, int anchorLevel) {
        this.udbUserId = udbUserId;

        this.fanCount = fanCount;

        this.name = name;

        this.status = status;

        this.image = image;

        this.sex = sex;

        this.userId = userId;

        this.createTime = createTime;

        this.bio = bio;

        this.liveStreamStatus = liveStreamStatus;

        this.mStreamPkg = mStreamPkg;

        this.avatarBoxUrl = avatarBoxUrl;

        this.authenticatedAnchor = authenticatedAnchor;

        this.anchorLevel = anchorLevel;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (this == other) {
            return true;
        }
        // Exact class match, so a subclass instance never equals a plain FollowInfo.
        if (getClass() != other.getClass()) {
            return false;
        }

        FollowInfo t = (FollowInfo) other;
        // All fourteen fields must match, checked in tag order; the first difference ends the
        // comparison.
        return (JceUtil.equals(this.udbUserId, t.udbUserId))
                && (JceUtil.equals(this.fanCount, t.fanCount))
                && (JceUtil.equals(this.name, t.name))
                && (JceUtil.equals(this.status, t.status))
                && (JceUtil.equals(this.image, t.image))
                && (JceUtil.equals(this.sex, t.sex))
                && (JceUtil.equals(this.userId, t.userId))
                && (JceUtil.equals(this.createTime, t.createTime))
                && (JceUtil.equals(this.bio, t.bio))
                && (JceUtil.equals(this.liveStreamStatus, t.liveStreamStatus))
                && (JceUtil.equals(this.mStreamPkg, t.mStreamPkg))
                && (JceUtil.equals(this.avatarBoxUrl, t.avatarBoxUrl))
                && (JceUtil.equals(this.authenticatedAnchor, t.authenticatedAnchor))
                && (JceUtil.equals(this.anchorLevel, t.anchorLevel));
    }

    @Override
    public int hashCode() {
        // Fourteen slots, one per field in tag order, combined by Arrays.hashCode; the array size
        // has to grow with any field added to equals.
        int[] tmp = new int[14];
        tmp[0] = JceUtil.hashCode(this.udbUserId);
        tmp[1] = JceUtil.hashCode(this.fanCount);
        tmp[2] = JceUtil.hashCode(this.name);
        tmp[3] = JceUtil.hashCode(this.status);
        tmp[4] = JceUtil.hashCode(this.image);
        tmp[5] = JceUtil.hashCode(this.sex);
        tmp[6] = JceUtil.hashCode(this.userId);
        tmp[7] = JceUtil.hashCode(this.createTime);
        tmp[8] = JceUtil.hashCode(this.bio);
        tmp[9] = JceUtil.hashCode(this.liveStreamStatus);
        tmp[10] = JceUtil.hashCode(this.mStreamPkg);
        tmp[11] = JceUtil.hashCode(this.avatarBoxUrl);
        tmp[12] = JceUtil.hashCode(this.authenticatedAnchor);
        tmp[13] = JceUtil.hashCode(this.anchorLevel);
        return Arrays.hashCode(tmp);
    }

    @Override
    public Object clone() {
        Object ret = null;
        try {
            // Object.clone copies each field; the strings are shared by reference but immutable,
            // so the copy can be edited on its own.
            ret = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return ret;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        // Writes the fourteen fields in tag order at nesting level _level, each labelled with its
        // Java field name.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.udbUserId, "udbUserId");
        _ds.display(this.fanCount, "fanCount");
        _ds.display(this.name, "name");
        _ds.display(this.status, "status");
        _ds.display(this.image, "image");
        _ds.display(this.sex, "sex");
        _ds.display(this.userId, "userId");
        _ds.display(this.createTime, "createTime");
        _ds.display(this.bio, "bio");
        _ds.display(this.liveStreamStatus, "liveStreamStatus");
        _ds.display(this.mStreamPkg, "mStreamPkg");
        _ds.display(this.avatarBoxUrl, "avatarBoxUrl");
        _ds.display(this.authenticatedAnchor, "authenticatedAnchor");
        _ds.display(this.anchorLevel, "anchorLevel");
    }


    /**
     * Every tag is optional; numeric reads fall back to the value already in the field, so a
     * stream from a peer that only knows tags 0 to 8 leaves tags 9 to 13 at their current values,
     * which are zero on a fresh instance.
     */
    public void readFrom(JceInputStream _is) {
        this.setUdbUserId(_is.read(this.udbUserId, 0, false));
        this.setFanCount(_is.read(this.fanCount, 1, false));
        this.setName(_is.readString(2, false));
        this.setStatus(_is.read(this.status, 3, false));
        this.setImage(_is.readString(4, false));
        this.setSex(_is.read(this.sex, 5, false));
        this.setUserId(_is.read(this.userId, 6, false));
        this.setCreateTime(_is.read(this.createTime, 7, false));
        this.setBio(_is.readString(8, false));
        // liveStreamStatus sits at tag 9 between the bio and mStreamPkg strings; both stream
        // methods must keep that position.
        this.setLiveStreamStatus(_is.read(this.liveStreamStatus, 9, false));
        this.setMStreamPkg(_is.readString(10, false));
        this.setAvatarBoxUrl(_is.readString(11, false));
        this.setAuthenticatedAnchor(_is.read(this.authenticatedAnchor, 12, false));
        this.setAnchorLevel(_is.read(this.anchorLevel, 13, false));
    }

    /**
     * Writes tags in ascending order; the eight numeric fields are always written, and each of the
     * five strings only when non-null.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.udbUserId, 0);
        _os.write(this.fanCount, 1);
        if (this.name != null) {
            _os.write(this.name, 2);
        }
        _os.write(this.status, 3);
        if (this.image != null) {
            _os.write(this.image, 4);
        }
        _os.write(this.sex, 5);
        _os.write(this.userId, 6);
        _os.write(this.createTime, 7);
        // With bio null, tag 8 is skipped and the next tag written is 9.
        if (this.bio != null) {
            _os.write(this.bio, 8);
        }
        _os.write(this.liveStreamStatus, 9);
        // mStreamPkg and avatarBoxUrl are checked separately, so either one can be absent from the
        // stream without affecting the other.
        if (this.mStreamPkg != null) {
            _os.write(this.mStreamPkg, 10);
        }
        if (this.avatarBoxUrl != null) {
            _os.write(this.avatarBoxUrl, 11);
        }
        // Both anchor fields are written unconditionally, so a zero value still appears in the
        // stream under its tag.
        _os.write(this.authenticatedAnchor, 12);
        _os.write(this.anchorLevel, 13);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The whole entry is encoded through writeTo and stored as one byte array; flags is not
        // consulted.
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Creator<FollowInfo> CREATOR = new Creator<FollowInfo>() {
        // Decodes the byte array into a default-constructed entry, so numeric fields whose tags
        // are absent from the bytes stay at zero.
        public FollowInfo createFromParcel(Parcel parcel) {
            JceInputStream _is = new JceInputStream();
            byte[] _bs = parcel.createByteArray();
            _is.warp(_bs);
            FollowInfo _ref = new FollowInfo();
            _ref.readFrom(_is);
            return _ref;
        }

        public FollowInfo[] newArray(int size) {
            return new FollowInfo[size];
        }
    };


    /**
     * Jce-side struct name, while fullClassName returns the Java package path of this class.
     */
    public String className() {
        return "NimoBuss.FollowInfo";
    }


    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.FollowInfo";
    }
}
