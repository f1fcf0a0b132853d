/*
 * Holds one member record (numeric ID, nickname, avatar address and room ID) as a JCE struct that
 * encodes its fields under tags 0 to 3 and can also be passed through an Android Parcel.
 * writeToParcel encodes the struct with writeTo into a single byte array. CREATOR wraps that array
 * in a JceInputStream and calls readFrom on a fresh default instance, so both paths depend on the
 * same tag layout. equals and hashCode cover the same four fields.
 */
package com.calnorel.wup.activityhelpservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

/**
 * 用于战队活动成员包装类
 */
public class TeamMemberInfo extends JceStruct implements Cloneable, Parcelable {

    /**
     * Field initializers run before this body, so each setter only stores the default back: lId 0,
     * sNick and sAvatarUrl empty, lRoomId 0.
     */
    public TeamMemberInfo() {
        setLId(lId);
        setSNick(sNick);
        setSAvatarUrl(sAvatarUrl);
        setLRoomId(lRoomId);

    }

    public TeamMemberInfo(long lId, String sNick, String sAvatarUrl, long lRoomId) {
        setLId(lId);
        setSNick(sNick);
        setSAvatarUrl(sAvatarUrl);
        setLRoomId(lRoomId);
    }

    public long getLId() {
        return lId;
    }

    public void setLId(long lId) {
        this.lId = lId;
    }

    public String getSNick() {
        return sNick;
    }

    public void setSNick(String sNick) {
        this.sNick = sNick;
    }

    public String getSAvatarUrl() {
        return sAvatarUrl;
    }

    public void setSAvatarUrl(String sAvatarUrl) {
        this.sAvatarUrl = sAvatarUrl;
    }

    public long getLRoomId() {
        return lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public String className() {
        return  "Nimo.TeamMemberInfo";

    }

    public String fullClassName() {
        return  "com.calnorel.wup.activityhelpservant.TeamMemberInfo";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(lId, "lId");
        _ds.display(sNick, "sNick");
        _ds.display(sAvatarUrl, "sAvatarUrl");
        _ds.display(lRoomId, "lRoomId");
    }

    public long lId = 0L; // 成员ID
    public String sNick = ""; // 成员昵称
    public String sAvatarUrl = ""; // 成员头像地址
    public long lRoomId = 0L; // 成员房间ID

    /**
     * Compares all four fields, the same ones hashCode combines, so equal instances also hash
     * equally.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TeamMemberInfo that = (TeamMemberInfo) o;

        return JceUtil.equals(lId, that.lId) && JceUtil.equals(sNick, that.sNick) && JceUtil.equals(sAvatarUrl, that.sAvatarUrl) && JceUtil.equals(lRoomId, that.lRoomId);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new int[] {  JceUtil.hashCode(lId), JceUtil.hashCode(sNick), JceUtil.hashCode(sAvatarUrl), JceUtil.hashCode(lRoomId)
        });
    }

    /**
     * Tag numbers here must stay in step with writeTo (0 lId, 1 sNick, 2 sAvatarUrl, 3 lRoomId).
     * Every read passes false, marking the tag as not required.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        setLId(_is.read(lId, 0, false));
        setSNick(_is.readString(1, false));
        setSAvatarUrl(_is.readString(2, false));
        setLRoomId(_is.read(lRoomId, 3, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(lId, 0);
        // A null string is skipped, so its tag is absent from the output; lId and lRoomId are
        // always written.
        if (sNick != null) {
            _os.write(sNick, 1);
        }
        if (sAvatarUrl != null) {
            _os.write(sAvatarUrl, 2);
        }
        _os.write(lRoomId, 3);
    }

    @Override
    public Object clone() {
        TeamMemberInfo rsp = null;
        try {
            rsp = (TeamMemberInfo) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return rsp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel carries only the JCE bytes, so its contents follow the tag layout of writeTo
        // rather than the Java field order.
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    public static final Creator<TeamMemberInfo> CREATOR = new Creator<TeamMemberInfo>() {
        @Override
        public TeamMemberInfo createFromParcel(Parcel source) {
            // Reads back the array written by writeToParcel and fills a default-constructed
            // instance through readFrom.
            byte[] buff = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buff);
            TeamMemberInfo result = new TeamMemberInfo();
            result.readFrom(jis);
            return result;
        }

        @Override
        public TeamMemberInfo[] newArray(int size) {
            return new TeamMemberInfo[size];
        }
    };
}
