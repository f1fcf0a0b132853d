/*
 * Carries a user's numeric id, avatar URL and nickname, and converts them between the JCE tagged
 * encoding, an Android Parcel and a text dump. writeTo and readFrom share tags 0 to 2. The parcel
 * form is just the JCE bytes stored as one byte array, so CREATOR and writeToParcel depend on that
 * read/write pair staying in step.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 礼物贡献值 用户信息
 */
public class GiftContributeUserInfo extends JceStruct implements Cloneable, Parcelable
{
    /**
     * Reads back the single byte array written by writeToParcel and decodes it into a
     * default-constructed instance.
     */
    public static final Creator<GiftContributeUserInfo> CREATOR = new Creator<GiftContributeUserInfo>() {
        @Override
        public GiftContributeUserInfo createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bytes);
            GiftContributeUserInfo ret = new GiftContributeUserInfo();
            ret.readFrom(is);
            return ret;
        }

        @Override
        public GiftContributeUserInfo[] newArray(int size) {
            return new GiftContributeUserInfo[size];
        }
    };

    /**
     * Tag 0. sAvatarUrl and sNickName follow as tags 1 and 2.
     */
    public long lUID = 0L;
    /**
     * 头像url
     */
    public String sAvatarUrl = "";
    /**
     * 昵称
     */
    public String sNickName = "";

    public GiftContributeUserInfo(long lUID, String sAvatarUrl, String sNickName) {
        setLUID(lUID);
        setSAvatarUrl(sAvatarUrl);
        setSNickName(sNickName);
    }

    /**
     * Re-applies the initializer values through the setters, leaving 0 and two empty strings.
     */
    public GiftContributeUserInfo() {
        setLUID(lUID);
        setSAvatarUrl(sAvatarUrl);
        setSNickName(sNickName);
    }

    @Override
    public Object clone()
    {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className()
    {
        return "Nimo.GiftContributeUserInfo";
    }

    @Override
    public void display(StringBuilder sb, int level)
    {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.lUID, "lUID");

        jd.display(this.sAvatarUrl, "sAvatarUrl");

        jd.display(this.sNickName, "sNickName");
    }

    /**
     * The exact class and all three fields must match, so instances of a subclass compare unequal.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (null == obj || obj.getClass() != getClass())
            return false;
        GiftContributeUserInfo other = (GiftContributeUserInfo) obj;
        return JceUtil.equals(this.lUID, other.lUID) && JceUtil.equals(this.sAvatarUrl, other.sAvatarUrl) && JceUtil.equals(this.sNickName, other.sNickName);
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimobase.GiftContributeUserInfo";
    }

    public long getLUID()
    {
        return this.lUID;
    }

    public String getSAvatarUrl()
    {
        return this.sAvatarUrl;
    }

    public String getSNickName()
    {
        return this.sNickName;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Hashes the same three fields that equals compares, keeping hashes consistent with equality.
     */
    @Override
    public int hashCode()
    {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(lUID), JceUtil.hashCode(sAvatarUrl), JceUtil.hashCode(sNickName) });
    }

    @Override
    public void readFrom(JceInputStream is)
    {
        // The current lUID is passed as the fallback if tag 0 is absent. The two strings below are
        // read without one.
        setLUID(is.read(this.lUID, 0, false));

        setSAvatarUrl(is.readString(1, false));

        setSNickName(is.readString(2, false));
    }

    public void setLUID(long lUID)
    {
        this.lUID = lUID;
    }

    public void setSAvatarUrl(String sAvatarUrl)
    {
        this.sAvatarUrl = sAvatarUrl;
    }

    public void setSNickName(String sNickName)
    {
        this.sNickName = sNickName;
    }

    /**
     * lUID is always written. A null avatar URL or nickname leaves tag 1 or tag 2 out of the
     * output.
     */
    @Override
    public void writeTo(JceOutputStream os)
    {
        os.write(this.lUID, 0);
        if (null != this.sAvatarUrl) {
            os.write(this.sAvatarUrl, 1);
        }
        if (null != this.sNickName) {
            os.write(this.sNickName, 2);
        }
    }

    /**
     * Encodes through writeTo and stores the bytes as one array for CREATOR to read back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream is = new JceOutputStream();
        writeTo(is);
        dest.writeByteArray(is.toByteArray());
    }

}
