/*
 * Holds one ranked player record (user ID, nickname and avatar address) as a JCE struct with tags
 * 0 to 2. TeamRankData keeps a list of these records. writeTo and readFrom define the tag layout.
 * writeToParcel and CREATOR reuse that layout by moving the encoded bytes through a Parcel as one
 * byte array. equals and hashCode both cover all three fields.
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
 * 前N名选手信息
 */
public class TopUserInfo extends JceStruct implements Cloneable, Parcelable {

    /**
     * Field initializers have already run, so these setters just store the defaults again: lUid 0
     * and both strings empty.
     */
    public TopUserInfo() {
        setLUid(lUid);
        setSNick(sNick);
        setSAvatarUrl(sAvatarUrl);

    }

    public TopUserInfo(long lUid, String sNick, String sAvatarUrl) {
        setLUid(lUid);
        setSNick(sNick);
        setSAvatarUrl(sAvatarUrl);
    }

    public long getLUid() {
        return lUid;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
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

    public String className() {
        return "Nimo.TopUserInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.activityhelpservant.TopUserInfo";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(lUid, "lUid");
        _ds.display(sNick, "sNick");
        _ds.display(sAvatarUrl, "sAvatarUrl");
    }

    public long lUid = 0L; // 选手ID
    public String sNick = ""; // 选手昵称
    public String sAvatarUrl = ""; // 选手头像地址
    /**
     * Matches on lUid, sNick and sAvatarUrl, the same fields hashCode combines, so equal records
     * share a hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TopUserInfo that = (TopUserInfo)o;

        return JceUtil.equals(lUid, that.lUid) && JceUtil.equals(sNick, that.sNick) && JceUtil.equals(sAvatarUrl, that.sAvatarUrl);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new int[] {  JceUtil.hashCode(lUid), JceUtil.hashCode(sNick), JceUtil.hashCode(sAvatarUrl)
        });
    }

    /**
     * Tags 0, 1 and 2 must match writeTo. Each read passes false, so none of the tags is marked as
     * required.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        setLUid(_is.read(lUid, 0, false));
        setSNick(_is.readString(1, false));
        setSAvatarUrl(_is.readString(2, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // lUid is always written. A null nickname or avatar string is skipped, so that tag is
        // absent from the encoded bytes.
        _os.write(lUid, 0);
        if (sNick != null) {
            _os.write(sNick, 1);
        }
        if (sAvatarUrl != null) {
            _os.write(sAvatarUrl, 2);
        }
    }

    @Override
    public Object clone() {
        TopUserInfo rsp = null;
        try {
            rsp = (TopUserInfo )super.clone();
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
        // The whole struct goes into the Parcel as one JCE byte array, which CREATOR decodes with
        // readFrom.
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    public static final Creator<TopUserInfo> CREATOR = new Creator<TopUserInfo>() {
        @Override
        public TopUserInfo createFromParcel(Parcel source) {
            // Takes the byte array written by writeToParcel and fills a new default instance from
            // it.
            byte[] buff = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buff);
            TopUserInfo result = new TopUserInfo();
            result.readFrom(jis);
            return result;
        }

        @Override
        public TopUserInfo[] newArray(int size) {
            return new TopUserInfo[size];
        }
    };
}
