/*
 * Holds two ints (iTagId, iWeight) and four strings and maps them onto JCE tags 0 to 5. The ints
 * sit at the two ends, tags 0 and 5, with the strings in between. writeTo and readFrom use this
 * one tag layout, and writeToParcel and CREATOR move the same bytes through an Android Parcel as
 * one byte array. equals and hashCode cover all six fields in tag order, so instances that compare
 * equal produce the same hash.
 */
package com.duowan.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 视频资源包标签信息
 */
public class ResourceTagInfo extends JceStruct implements Cloneable, Parcelable {

    /**
     * All fields keep their initializers: 0 for both ints and "" for each string.
     */
    public ResourceTagInfo()
    {
    }

    /**
     * Fields are assigned directly. A null string passes through unchanged and is later left out
     * by writeTo.
     */
    public ResourceTagInfo(int iTagId, String sTabName, String sTabDesc, String sSecondaryId, String sTabIcon, int iWeight)
    {
        this.iTagId = iTagId;
        this.sTabName = sTabName;
        this.sTabDesc = sTabDesc;
        this.sSecondaryId = sSecondaryId;
        this.sTabIcon = sTabIcon;
        this.iWeight = iWeight;
    }

    /**
     * 视频资源包标签id
     */
    public int iTagId = 0;

    /**
     * 视频资源包标签名
     */
    public String sTabName = "";

    /**
     * 标签描述
     */
    public String sTabDesc = "";

    /**
     * 二级id
     */
    public String sSecondaryId = "";

    /**
     * 该标签的icon
     */
    public String sTabIcon = "";

    /**
     * 权重值
     */
    public int iWeight = 0;

    /**
     * Hands back super.clone(). A caught CloneNotSupportedException leaves the result null.
     */
    public Object clone()
    {
        Object o = null;

        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
        }

        return o;
    }

    public String className()
    {
        return "HUYA.ResourceTagInfo";
    }

    public String fullClassName()
    {
        return "com.duowan.HUYA.ResourceTagInfo";
    }

    /**
     * The ints at tags 0 and 5 are written every time, even when 0. The strings at tags 1 to 4 are
     * written only when they are not null.
     */
    public void writeTo(JceOutputStream jos)
    {
        jos.write(iTagId, 0);

        if (null != sTabName)
        {
            jos.write(sTabName, 1);
        }

        if (null != sTabDesc)
        {
            jos.write(sTabDesc, 2);
        }

        if (null != sSecondaryId)
        {
            jos.write(sSecondaryId, 3);
        }

        if (null != sTabIcon)
        {
            jos.write(sTabIcon, 4);
        }

        // The tag-5 int is written after the string tags, keeping the tags in ascending order.
        jos.write(iWeight, 5);
    }

    public void display(StringBuilder sb, int l)
    {
        JceDisplayer jd = new JceDisplayer(sb, l);

        jd.display(iTagId, "iTagId");
        jd.display(sTabName, "sTabName");
        jd.display(sTabDesc, "sTabDesc");
        jd.display(sSecondaryId, "sSecondaryId");
        jd.display(sTabIcon, "sTabIcon");
        jd.display(iWeight, "iWeight");
    }

    /**
     * Requires the exact same class, then checks all six fields with JceUtil.equals and stops at
     * the first mismatch.
     */
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        if (null == obj || getClass() != obj.getClass())
        {
            return false;
        }

        ResourceTagInfo other = (ResourceTagInfo) obj;

        if (!JceUtil.equals(iTagId, other.iTagId))
        {
            return false;
        }

        if (!JceUtil.equals(sTabName, other.sTabName))
        {
            return false;
        }

        if (!JceUtil.equals(sTabDesc, other.sTabDesc))
        {
            return false;
        }

        if (!JceUtil.equals(sSecondaryId, other.sSecondaryId))
        {
            return false;
        }

        if (!JceUtil.equals(sTabIcon, other.sTabIcon))
        {
            return false;
        }

        if (!JceUtil.equals(iWeight, other.iWeight))
        {
            return false;
        }

        return true;
    }

    /**
     * Arrays.hashCode over six terms expands to 887503681 + 28629151*t0 + 923521*t1 + 29791*t2 +
     * 961*t3 + 31*t4 + t5, using int arithmetic that wraps. Reordering the terms would change
     * every hash.
     */
    public int hashCode()
    {
        int[] term = new int[6];

        term[0] = JceUtil.hashCode(iTagId);
        term[1] = JceUtil.hashCode(sTabName);
        term[2] = JceUtil.hashCode(sTabDesc);
        term[3] = JceUtil.hashCode(sSecondaryId);
        term[4] = JceUtil.hashCode(sTabIcon);
        term[5] = JceUtil.hashCode(iWeight);

        return Arrays.hashCode(term);
    }

    /**
     * The current iTagId and iWeight are passed to jis.read with tags 0 and 5. The strings come
     * from readString with tags 1 to 4, mirroring writeTo.
     */
    public void readFrom(JceInputStream jis)
    {
        iTagId = jis.read(iTagId, 0, false);
        sTabName = jis.readString(1, false);
        sTabDesc = jis.readString(2, false);
        sSecondaryId = jis.readString(3, false);
        sTabIcon = jis.readString(4, false);
        iWeight = jis.read(iWeight, 5, false);
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * Unwraps the Parcel byte array into a JceInputStream and lets readFrom populate a new default
     * instance.
     */
    public static final Creator<ResourceTagInfo> CREATOR = new Creator<ResourceTagInfo>() {
        @Override
        public ResourceTagInfo createFromParcel(Parcel parcel)
        {
            byte[] data = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            ResourceTagInfo out = new ResourceTagInfo();
            out.readFrom(jis);
            return out;
        }

        @Override
        public ResourceTagInfo[] newArray(int size)
        {
            return new ResourceTagInfo[size];
        }
    };

    /**
     * flags is unused; the Parcel receives only the JCE bytes produced by writeTo.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags)
    {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }
}
