/*
 * Carries one reward notice (an anchor id, avatar, nickname, reward type and count, banner and
 * reason text) and converts it to and from the JCE tagged binary format with tags 0 to 6 in field
 * order. readFrom and writeTo must agree on those tags. writeToParcel and CREATOR wrap the same
 * JCE bytes for Android parcels, so a parcel round trip is also a JCE round trip. equals and
 * hashCode both span all seven fields.
 */
package com.calnorel.wup.showlevelservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ShowLevelStarlightNotice
        extends JceStruct
        implements Cloneable, Parcelable
{
    public long anchorId = 0L;

    public String avatarUrl = "";

    public String nickname = "";

    public int rewardType = 0;

    public int rewardCnt = 0;

    public String bannerUrl = "";

    public String rewardReason = "";

    /**
     * Routes each declared initial value back through its setter, leaving anchorId 0, both counts
     * 0 and all four strings empty. This is the blank object that createFromParcel fills.
     */
    public ShowLevelStarlightNotice()
    {
        setAnchorId(this.anchorId);
        setAvatarUrl(this.avatarUrl);
        setNickname(this.nickname);
        setRewardType(this.rewardType);
        setRewardCnt(this.rewardCnt);
        setBannerUrl(this.bannerUrl);
        setRewardReason(this.rewardReason);
    }

    public ShowLevelStarlightNotice(long anchorId, String avatarUrl, String nickname, int rewardType, int rewardCnt, String bannerUrl, String rewardReason)
    {
        setAnchorId(anchorId);
        setAvatarUrl(avatarUrl);
        setNickname(nickname);
        setRewardType(rewardType);
        setRewardCnt(rewardCnt);
        setBannerUrl(bannerUrl);
        setRewardReason(rewardReason);
    }

    /**
     * Delegates to super.clone, and returns null rather than throwing if
     * CloneNotSupportedException is raised.
     */
    public Object clone()
    {
        try
        {
            Object result = super.clone();
            return result;
        }
        catch (CloneNotSupportedException e) {}
        return null;
    }

    /**
     * This is the JCE-side struct name, distinct from the Java name returned by fullClassName.
     */
    public String className()
    {
        return "NimoSailTaf.ShowLevelStarlightNotice";
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    /**
     * Appends each field with its label through JceDisplayer in declaration order; level is passed
     * to the displayer unchanged.
     */
    public void display(StringBuilder builder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.anchorId, "anchorId");
        displayer.display(this.avatarUrl, "avatarUrl");
        displayer.display(this.nickname, "nickname");
        displayer.display(this.rewardType, "rewardType");
        displayer.display(this.rewardCnt, "rewardCnt");
        displayer.display(this.bannerUrl, "bannerUrl");
        displayer.display(this.rewardReason, "rewardReason");
    }

    public boolean equals(Object object)
    {
        if (this == object) {
            return true;
        }
        // Using getClass rather than instanceof means an instance of a subclass never compares
        // equal to an instance of this class.
        if ((object == null) || (getClass() != object.getClass())) {
            return false;
        }
        ShowLevelStarlightNotice other = (ShowLevelStarlightNotice)object;
        // Fields are compared one by one with JceUtil.equals, and the chain stops at the first
        // mismatch.
        return (JceUtil.equals(this.anchorId, other.anchorId)) && (JceUtil.equals(this.avatarUrl, other.avatarUrl)) && (JceUtil.equals(this.nickname, other.nickname)) && (JceUtil.equals(this.rewardType, other.rewardType)) && (JceUtil.equals(this.rewardCnt, other.rewardCnt)) && (JceUtil.equals(this.bannerUrl, other.bannerUrl)) && (JceUtil.equals(this.rewardReason, other.rewardReason));
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.showlevelservant.ShowLevelStarlightNotice";
    }

    public long getAnchorId()
    {
        return this.anchorId;
    }

    public String getAvatarUrl()
    {
        return this.avatarUrl;
    }

    public String getBannerUrl()
    {
        return this.bannerUrl;
    }

    public String getNickname()
    {
        return this.nickname;
    }

    public int getRewardCnt()
    {
        return this.rewardCnt;
    }

    public String getRewardReason()
    {
        return this.rewardReason;
    }

    public int getRewardType()
    {
        return this.rewardType;
    }

    public int hashCode()
    {
        // Combines the seven per-field hashes in field order; since equals checks the same seven
        // fields, equal notices hash alike.
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.avatarUrl), JceUtil.hashCode(this.nickname), JceUtil.hashCode(this.rewardType), JceUtil.hashCode(this.rewardCnt), JceUtil.hashCode(this.bannerUrl), JceUtil.hashCode(this.rewardReason) });
    }

    public void readFrom(JceInputStream stream)
    {
        // Each tag is optional, and numeric reads fall back to the current value. For example, a
        // stream holding only tag 0 = 42 and tag 4 = 3 yields anchorId 42 and rewardCnt 3. On a
        // fresh instance, rewardType keeps its fallback of 0.
        setAnchorId(stream.read(this.anchorId, 0, false));
        setAvatarUrl(stream.readString(1, false));
        setNickname(stream.readString(2, false));
        setRewardType(stream.read(this.rewardType, 3, false));
        setRewardCnt(stream.read(this.rewardCnt, 4, false));
        setBannerUrl(stream.readString(5, false));
        setRewardReason(stream.readString(6, false));
    }

    public void setAnchorId(long anchorId)
    {
        this.anchorId = anchorId;
    }

    public void setAvatarUrl(String avatarUrl)
    {
        this.avatarUrl = avatarUrl;
    }

    public void setBannerUrl(String bannerUrl)
    {
        this.bannerUrl = bannerUrl;
    }

    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    public void setRewardCnt(int rewardCnt)
    {
        this.rewardCnt = rewardCnt;
    }

    public void setRewardReason(String rewardReason)
    {
        this.rewardReason = rewardReason;
    }

    public void setRewardType(int rewardType)
    {
        this.rewardType = rewardType;
    }

    public void writeTo(JceOutputStream stream)
    {
        // anchorId, rewardType and rewardCnt are written unconditionally. Each string is written
        // only when non-null, so a null nickname simply produces no tag 2.
        stream.write(this.anchorId, 0);
        if (this.avatarUrl != null) {
            stream.write(this.avatarUrl, 1);
        }
        if (this.nickname != null) {
            stream.write(this.nickname, 2);
        }
        stream.write(this.rewardType, 3);
        stream.write(this.rewardCnt, 4);
        if (this.bannerUrl != null) {
            stream.write(this.bannerUrl, 5);
        }
        if (this.rewardReason != null) {
            stream.write(this.rewardReason, 6);
        }
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // Encodes via writeTo and stores the bytes as one parcel byte array; flags is ignored.
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Parcelable.Creator<ShowLevelStarlightNotice> CREATOR = new Parcelable.Creator<ShowLevelStarlightNotice>()
    {
        public ShowLevelStarlightNotice[] newArray(int size)
        {
            return new ShowLevelStarlightNotice[size];
        }

        public ShowLevelStarlightNotice createFromParcel(Parcel parcel)
        {
            // Reverses writeToParcel: it reads back the byte array, wraps it in a JceInputStream
            // with warp, and decodes into a default instance.
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            ShowLevelStarlightNotice notice = new ShowLevelStarlightNotice();
            notice.readFrom(stream);
            return notice;
        }
    };
}
