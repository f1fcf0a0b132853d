/*
 * Describes a commenting user, with a room id, nickname, avatar URL and udbUserId, as a JCE struct
 * under tags 0 to 3. writeTo always encodes the two longs but encodes the two strings only when
 * they are non-null. readFrom reads the same four tags back, treating each one as optional.
 * Parceling goes through the same encoding: writeToParcel stores the bytes from writeTo, and
 * CREATOR builds a default instance and runs readFrom on them.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class CommentUserInfo extends JceStruct implements Cloneable, Parcelable {

    public long roomId = 0L;
    public String nickname = "";
    public String avatarUrl = "";
    public long udbUserId = 0L;

    /**
     * Setters are plain assignments, so both longs stay 0 and both strings stay empty.
     */
    public CommentUserInfo() {
        setRoomId(roomId);
        setNickname(nickname);
        setAvatarUrl(avatarUrl);
        setUdbUserId(udbUserId);
    }

    public CommentUserInfo(long roomId, String nickname, String avatarUrl, long udbUserId) {
        setRoomId(roomId);
        setNickname(nickname);
        setAvatarUrl(avatarUrl);
        setUdbUserId(udbUserId);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Returns null only if super.clone() throws CloneNotSupportedException; no field is
            // copied by this method.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.roomId, "roomId");
        jd.display(this.nickname, "nickname");
        jd.display(this.avatarUrl, "avatarUrl");
        jd.display(this.udbUserId, "udbUserId");
    }

    public String className() {
        return "NimoBuss.CommentUserInfo";
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so a subclass instance is never equal.
        if (null == o || this.getClass() != o.getClass()) {
            return false;
        }

        CommentUserInfo t = (CommentUserInfo) o;
        return (JceUtil.equals(this.roomId, t.roomId))
                && (JceUtil.equals(this.nickname, t.nickname))
                && (JceUtil.equals(this.avatarUrl, t.avatarUrl))
                && (JceUtil.equals(this.udbUserId, t.udbUserId));
    }

    public String fullClassName() {
        // A fixed string, not derived from getClass(), so renaming the Java class does not change
        // it.
        return "com.calnorel.wup.nimo_buss.CommentUserInfo";
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getNickname() {
        return this.nickname;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public long getUdbUserId() {
        return this.udbUserId;
    }

    @Override
    public int hashCode() {
        // Four rounds from 1 give 923521 + 29791*h(roomId) + 961*h(nickname) + 31*h(avatarUrl) +
        // h(udbUserId), wrapping on int overflow; the fields match those in equals.
        int ret = 1;
        ret = 31 * ret + JceUtil.hashCode(this.roomId);
        ret = 31 * ret + JceUtil.hashCode(this.nickname);
        ret = 31 * ret + JceUtil.hashCode(this.avatarUrl);
        ret = 31 * ret + JceUtil.hashCode(this.udbUserId);
        return ret;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each long read passes its current value as the fallback, so an absent tag 0 or 3 leaves
        // that field unchanged; tags are read in the same order writeTo writes them.
        setRoomId((long) (_is.read(this.roomId, 0, false)));
        setNickname(_is.readString(1, false));
        setAvatarUrl(_is.readString(2, false));
        setUdbUserId((long) (_is.read(this.udbUserId, 3, false)));
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.roomId, 0);
        // A null string is skipped, leaving tag 1 or 2 out of the output; readFrom reads every tag
        // as optional, so the gap raises no error.
        if (this.nickname != null) {
            _os.write(this.nickname, 1);
        }

        if (this.avatarUrl != null) {
            _os.write(this.avatarUrl, 2);
        }

        // udbUserId goes out last under tag 3 even when it is 0.
        _os.write(this.udbUserId, 3);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public static final Creator<CommentUserInfo> CREATOR = new Creator<CommentUserInfo>() {
        @Override
        public CommentUserInfo[] newArray(int size) {
            return new CommentUserInfo[size];
        }

        @Override
        public CommentUserInfo createFromParcel(Parcel parcel) {
            byte[] buffer = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buffer);

            // A default instance, so a missing long tag leaves that field at 0.
            CommentUserInfo temp = new CommentUserInfo();
            temp.readFrom(jis);
            return temp;
        }
    };
}
