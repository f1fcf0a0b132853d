/*
 * Holds anchorId, channel, nickName, followCount, liveStreamStatus and avatarUrl as six JCE fields
 * under tags 0 to 5. writeTo and readFrom use the same tag numbers, and the parcel methods reuse
 * them by storing the JCE bytes as one byte array. equals, hashCode and display cover the same six
 * fields.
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
 * 主播信息VO
 */

public class AnchorVo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an AnchorVo by decoding the byte array written by writeToParcel through readFrom.
     */
    public static final Parcelable.Creator<AnchorVo> CREATOR = new Parcelable.Creator<AnchorVo>() {
        @Override
        public AnchorVo createFromParcel(Parcel parcel) {
            byte[] bs = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bs);
            AnchorVo anchorVo = new AnchorVo();
            anchorVo.readFrom(jceInputStream);
            return anchorVo;
        }

        @Override
        public AnchorVo[] newArray(int size) {
            return new AnchorVo[size];
        }
    };

    /**
     * Returns the JCE struct name; fullClassName gives the Java name instead.
     */
    public String className() {
        return "NimoBuss.AnchorVo";
    }

    /**
     * Only a byte array goes into the parcel, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 主播id
     */
    public long anchorId = 0;
    /**
     * 频道信息
     */
    public long channel = 0;
    /**
     * 主播昵称
     */
    public String nickName = "";
    /**
     * 主播关注数
     */
    public long followCount = 0;
    /**
     * 主播状态
     */
    public int liveStreamStatus = 0;
    /**
     * 头像(默认为空)
     */
    public String avatarUrl = "";

    /**
     * Resets each field to its declared default through the setters, giving zero numbers and empty
     * strings, with no null fields.
     */
    public AnchorVo() {
        setAnchorId(0);
        setChannel(channel);
        setNickName(nickName);
        setFollowCount(followCount);
        setLiveStreamStatus(liveStreamStatus);
        setAvatarUrl(avatarUrl);
    }

    /**
     * Encodes the struct with writeTo and stores the result as one byte array; the flags argument
     * is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.AnchorVo";
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public long getChannel() {
        return this.channel;
    }

    public void setChannel(long channel) {
        this.channel = channel;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getFollowCount() {
        return this.followCount;
    }

    public void setFollowCount(long followCount) {
        this.followCount = followCount;
    }

    public int getLiveStreamStatus() {
        return this.liveStreamStatus;
    }

    public void setLiveStreamStatus(int liveStreamStatus) {
        this.liveStreamStatus = liveStreamStatus;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * Takes all six values in tag order; nickName or avatarUrl may be null, and writeTo then skips
     * them.
     */
    public AnchorVo(long anchorId, long channel, String nickName, long followCount, int liveStreamStatus, String avatarUrl) {
        setAnchorId(anchorId);
        setChannel(channel);
        setNickName(nickName);
        setFollowCount(followCount);
        setLiveStreamStatus(liveStreamStatus);
        setAvatarUrl(avatarUrl);
    }

    /**
     * Prints the six fields with their names in tag order at the given indent level.
     */
    @Override
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.anchorId, "anchorId");
        jceDisplayer.display(this.channel, "channel");
        jceDisplayer.display(this.nickName, "nickName");
        jceDisplayer.display(this.followCount, "followCount");
        jceDisplayer.display(this.liveStreamStatus, "liveStreamStatus");
        jceDisplayer.display(this.avatarUrl, "avatarUrl");
    }

    /**
     * Returns true only for an object of exactly this class whose six fields all match under
     * JceUtil.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AnchorVo anchorVo = (AnchorVo) obj;
        return JceUtil.equals(this.anchorId, anchorVo.anchorId) && JceUtil.equals(this.channel, anchorVo.channel) && JceUtil.equals(this.nickName, anchorVo.nickName) && JceUtil.equals(this.followCount, anchorVo.followCount) && JceUtil.equals(this.liveStreamStatus, anchorVo.liveStreamStatus) && JceUtil.equals(this.avatarUrl, anchorVo.avatarUrl);
    }

    /**
     * Folds the six field hashes with Arrays.hashCode; for example, if every field hashed to 0,
     * the result would be 31 raised to the sixth power, which is 887503681.
     */
    @Override
    public int hashCode() {
        return (Arrays.hashCode(new int[]{JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.channel), JceUtil.hashCode(this.nickName), JceUtil.hashCode(this.followCount), JceUtil.hashCode(this.liveStreamStatus), JceUtil.hashCode(this.avatarUrl)}));
    }

    /**
     * The four numeric fields are always written, while the two strings are written only when
     * non-null; an AnchorVo with a null avatarUrl therefore produces tags 0 to 4 only.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.anchorId, 0);
        jceOutputStream.write(this.channel, 1);
        if (this.nickName != null) {
            jceOutputStream.write(this.nickName, 2);
        }
        jceOutputStream.write(this.followCount, 3);
        jceOutputStream.write(this.liveStreamStatus, 4);
        if (this.avatarUrl != null) {
            jceOutputStream.write(this.avatarUrl, 5);
        }
    }

    /**
     * Object.clone gives a shallow field-by-field copy, so both objects share the same string
     * instances.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Reads tags 0 to 5 as optional, in the same numbering writeTo uses; each numeric read passes
     * the current field value as the value to keep when its tag is missing.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        setAnchorId(jceInputStream.read(this.anchorId, 0, false));
        setChannel(jceInputStream.read(this.channel, 1, false));
        setNickName(jceInputStream.readString(2, false));
        setFollowCount(jceInputStream.read(this.followCount, 3, false));
        setLiveStreamStatus(jceInputStream.read(this.liveStreamStatus, 4, false));
        setAvatarUrl(jceInputStream.readString(5, false));
    }
}
