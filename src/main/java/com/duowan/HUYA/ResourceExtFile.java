/*
 * Holds four strings (sId, sFileName, sFileIcon, sFileUrl) and moves them through a JCE tagged
 * stream under tags 0 to 3. Unlike the setter-based structs, it reads and writes its public fields
 * directly. writeTo and readFrom must keep the same tag per field, because writeToParcel and
 * CREATOR carry exactly those writeTo bytes inside a Parcel byte array. equals and hashCode both
 * walk the four fields in tag order.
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
 * 视频资源包附件文件下载信息
 */
public class ResourceExtFile extends JceStruct implements Cloneable, Parcelable {

    /**
     * Leaves every field at its "" initializer.
     */
    public ResourceExtFile()
    {
    }

    /**
     * Assigns the arguments directly. Null values are kept and later skipped by writeTo.
     */
    public ResourceExtFile(String sId, String sFileName, String sFileIcon, String sFileUrl)
    {
        this.sId = sId;
        this.sFileName = sFileName;
        this.sFileIcon = sFileIcon;
        this.sFileUrl = sFileUrl;
    }

    /**
     * 素材id
     */
    public String sId = "";

    /**
     * 素材名
     */
    public String sFileName = "";

    /**
     * 文件图标
     */
    public String sFileIcon = "";

    /**
     * 下载url
     */
    public String sFileUrl = "";

    /**
     * Returns the super.clone() result. If CloneNotSupportedException is thrown, it is caught and
     * null is returned.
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
        return "HUYA.ResourceExtFile";
    }

    public String fullClassName()
    {
        return "com.duowan.HUYA.ResourceExtFile";
    }

    /**
     * Every field is a string and each is written only when it is not null. So an instance whose
     * four fields are all null produces an empty stream, and only the non-null tags appear
     * otherwise.
     */
    public void writeTo(JceOutputStream jos)
    {
        if (null != sId)
        {
            jos.write(sId, 0);
        }

        if (null != sFileName)
        {
            jos.write(sFileName, 1);
        }

        if (null != sFileIcon)
        {
            jos.write(sFileIcon, 2);
        }

        if (null != sFileUrl)
        {
            jos.write(sFileUrl, 3);
        }

    }

    public void display(StringBuilder sb, int l)
    {
        JceDisplayer jd = new JceDisplayer(sb, l);

        jd.display(sId, "sId");
        jd.display(sFileName, "sFileName");
        jd.display(sFileIcon, "sFileIcon");
        jd.display(sFileUrl, "sFileUrl");
    }

    /**
     * Class identity is required, so a subclass instance never equals this one. Fields are then
     * compared with JceUtil.equals in tag order.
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

        ResourceExtFile other = (ResourceExtFile) obj;

        if (!JceUtil.equals(sId, other.sId))
        {
            return false;
        }

        if (!JceUtil.equals(sFileName, other.sFileName))
        {
            return false;
        }

        if (!JceUtil.equals(sFileIcon, other.sFileIcon))
        {
            return false;
        }

        if (!JceUtil.equals(sFileUrl, other.sFileUrl))
        {
            return false;
        }

        return true;
    }

    /**
     * The terms combine as 923521 + 29791*t0 + 961*t1 + 31*t2 + t3, wrapping on int overflow. This
     * follows Arrays.hashCode's h = 31*h + term, starting from 1.
     */
    public int hashCode()
    {
        int[] term = new int[4];

        term[0] = JceUtil.hashCode(sId);
        term[1] = JceUtil.hashCode(sFileName);
        term[2] = JceUtil.hashCode(sFileIcon);
        term[3] = JceUtil.hashCode(sFileUrl);

        return Arrays.hashCode(term);
    }

    /**
     * Assigns the readString results straight to the fields, using the same tag numbers as
     * writeTo.
     */
    public void readFrom(JceInputStream jis)
    {
        sId = jis.readString(0, false);
        sFileName = jis.readString(1, false);
        sFileIcon = jis.readString(2, false);
        sFileUrl = jis.readString(3, false);
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * A fresh default instance is filled by readFrom from the wrapped byte array that
     * writeToParcel stored.
     */
    public static final Creator<ResourceExtFile> CREATOR = new Creator<ResourceExtFile>() {
        @Override
        public ResourceExtFile createFromParcel(Parcel parcel)
        {
            byte[] data = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            ResourceExtFile out = new ResourceExtFile();
            out.readFrom(jis);
            return out;
        }

        @Override
        public ResourceExtFile[] newArray(int size)
        {
            return new ResourceExtFile[size];
        }
    };

    /**
     * Serializes through writeTo and stores the result as a single byte array; flags has no
     * effect.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags)
    {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }
}
