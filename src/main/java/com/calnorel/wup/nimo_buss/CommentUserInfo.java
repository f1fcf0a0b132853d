/*
 * Describes a commenting user by room id, nickname, avatar URL and udbUserId, stored under JCE
 * tags 0 to 3 in that order. writeTo and readFrom share those tag numbers, and equals and hashCode
 * cover the same four fields. Android parceling carries the JCE bytes as one byte array.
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

public class CommentUserInfo extends JceStruct implements Cloneable, Parcelable {

    //房间id
    public long roomId = 0L;

    public String nickname = "";

    public String avatarUrl = "";

    public long udbUserId = 0L;

    /**
     * Sets roomId with a literal 0 and the other fields from their initializers, which gives the
     * same defaults either way: two zeros and two empty strings.
     */
    public CommentUserInfo() {
        this.setRoomId(0L);
        this.setNickname(this.nickname);
        this.setAvatarUrl(this.avatarUrl);
        this.setUdbUserId(this.udbUserId);
    }

    /**
     * Arguments are stored as given. A null nickname or avatarUrl is accepted here and is simply
     * skipped when encoding.
     */
    public CommentUserInfo(long roomId, String nickname, String avatarUrl, long udbUserId) {
        this.setRoomId(roomId);
        this.setNickname(nickname);
        this.setAvatarUrl(avatarUrl);
        this.setUdbUserId(udbUserId);
    }

    public String className() {
        return "NimoBuss.CommentUserInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.CommentUserInfo";
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    public long getUdbUserId() {
        return this.udbUserId;
    }

    /**
     * Requires an exact class match and equality of all four fields through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            CommentUserInfo other = (CommentUserInfo) o;
            return JceUtil.equals(this.roomId, other.roomId) && JceUtil.equals(this.nickname, other.nickname) && JceUtil.equals(this.avatarUrl, other.avatarUrl) && JceUtil.equals(this.udbUserId, other.udbUserId);
        } else {
            return false;
        }
    }

    /**
     * Uses the same four fields as equals, in tag order, folded by Arrays.hashCode.
     */
    public int hashCode() {
        int[] temp = new int[]{JceUtil.hashCode(this.roomId), JceUtil.hashCode(this.nickname), JceUtil.hashCode(this.avatarUrl), JceUtil.hashCode(this.udbUserId)};
        return Arrays.hashCode(temp);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.roomId, "roomId");
        _ds.display(this.nickname, "nickname");
        _ds.display(this.avatarUrl, "avatarUrl");
        _ds.display(this.udbUserId, "udbUserId");
    }

    /**
     * The two long reads use the current field value as the fallback for a missing tag, which is 0
     * on a fresh instance.
     */
    public void readFrom(JceInputStream _is) {
        this.setRoomId(_is.read(this.roomId, 0, false));
        this.setNickname(_is.readString(1, false));
        this.setAvatarUrl(_is.readString(2, false));
        this.setUdbUserId(_is.read(this.udbUserId, 3, false));
    }

    /**
     * The two longs are always written, and the two strings only when they are non-null. For
     * example, roomId 12, nickname null, avatarUrl "a" and udbUserId 3 encode tags 0, 2 and 3.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.roomId, 0);
        if (this.nickname != null) {
            _os.write(this.nickname, 1);
        }

        if (this.avatarUrl != null) {
            _os.write(this.avatarUrl, 2);
        }

        _os.write(this.udbUserId, 3);
    }

    /**
     * Returns the superclass clone result, or null when it throws CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    /**
     * Inverse of writeToParcel: wraps the byte array in a JceInputStream and fills an instance
     * built with the no-arg constructor through readFrom.
     */
    public static final Creator<CommentUserInfo> CREATOR = new Creator<CommentUserInfo>() {
        public CommentUserInfo createFromParcel(Parcel source) {
            byte[] buff = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buff);
            CommentUserInfo result = new CommentUserInfo();
            result.readFrom(is);
            return result;
        }

        public CommentUserInfo[] newArray(int size) {
            return new CommentUserInfo[size];
        }
    };
}
