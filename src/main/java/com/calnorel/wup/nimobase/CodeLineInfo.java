/*
 * Holds a CDN type code, three URL strings for FLV, HLS and RTMP, and a second type code
 * iCdnTypeHY, encoded in JCE tagged form as tags 0 to 4 in that order. readFrom and writeTo use
 * matching tags. The Parcelable support carries the writeTo bytes as one byte array, which CREATOR
 * hands back to readFrom on a new instance. Strings start as empty strings rather than null, so a
 * freshly built instance writes all five tags.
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

public class CodeLineInfo
    extends JceStruct
    implements Cloneable, Parcelable
{
    /**
     * Reverses writeToParcel: it reads the byte array, wraps it in a JceInputStream and lets
     * readFrom fill a blank instance made by the no-argument constructor.
     */
    public static final Parcelable.Creator<CodeLineInfo> CREATOR = new Parcelable.Creator<CodeLineInfo>(){


        public CodeLineInfo createFromParcel(Parcel in)
        {
            byte[] buffer = in.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(buffer);
            CodeLineInfo result = new CodeLineInfo();
            result.readFrom(input);
            return result;
        }

        public CodeLineInfo[] newArray(int size)
        {
            return new CodeLineInfo[size];
        }
    };
    public int iCdnType;
    public int iCdnTypeHY;
    public String sFlvUrl;
    public String sHlsUrl;
    public String sRtmpUrl;

    /**
     * Serves as CREATOR's blank decode target. Every string starts as "", so writeTo emits all
     * five tags until a setter stores null.
     */
    public CodeLineInfo()
    {
        this.iCdnType = 0;
        this.sFlvUrl = "";
        this.sHlsUrl = "";
        this.sRtmpUrl = "";
        this.iCdnTypeHY = 0;
        this.setICdnType(this.iCdnType);
        this.setSFlvUrl(this.sFlvUrl);
        this.setSHlsUrl(this.sHlsUrl);
        this.setSRtmpUrl(this.sRtmpUrl);
        this.setICdnTypeHY(this.iCdnTypeHY);
    }

    /**
     * Arguments reach the fields unchanged through the setters. A null string is accepted here,
     * and writeTo then skips that string's tag.
     */
    public CodeLineInfo(int iCdnType, String sFlvUrl, String sHlsUrl, String sRtmpUrl, int iCdnTypeHY)
    {
        this.iCdnType = 0;
        this.sFlvUrl = "";
        this.sHlsUrl = "";
        this.sRtmpUrl = "";
        this.iCdnTypeHY = 0;
        this.setICdnType(iCdnType);
        this.setSFlvUrl(sFlvUrl);
        this.setSHlsUrl(sHlsUrl);
        this.setSRtmpUrl(sRtmpUrl);
        this.setICdnTypeHY(iCdnTypeHY);
    }

    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
        }
        return o;
    }

    /**
     * Appends each field under its name in tag order, indented by _level.
     */
    public void display(StringBuilder _out, int _level)
    {
        JceDisplayer _os = new JceDisplayer(_out, _level);
        _os.display(this.iCdnType, "iCdnType");
        _os.display(this.sFlvUrl, "sFlvUrl");
        _os.display(this.sHlsUrl, "sHlsUrl");
        _os.display(this.sRtmpUrl, "sRtmpUrl");
        _os.display(this.iCdnTypeHY, "iCdnTypeHY");
    }

    /**
     * Compares the same five fields that hashCode mixes. The getClass check means a subclass
     * instance never equals a CodeLineInfo.
     */
    public boolean equals(Object o)
    {
        if(this == o)
        {
            return true;
        }
        if(null == o || this.getClass() != o.getClass())
        {
            return false;
        }
        CodeLineInfo t = (CodeLineInfo)o;
        return JceUtil.equals(this.iCdnType, t.iCdnType) && JceUtil.equals(this.sFlvUrl, t.sFlvUrl) && JceUtil.equals(this.sHlsUrl, t.sHlsUrl) && JceUtil.equals(this.sRtmpUrl, t.sRtmpUrl) && JceUtil.equals(this.iCdnTypeHY, t.iCdnTypeHY);
    }

    public String className()
    {
        return "Nimo.CodeLineInfo";
    }

    /**
     * Only a byte array is written, with no file descriptors, so no content flags are reported.
     */
    public int describeContents()
    {
        return 0;
    }

    /**
     * Fixed string, not derived from getClass(), so moving or renaming the class leaves it
     * unchanged.
     */
    public String fullClassName()
    {
        return "com.calnorel.wup.nimobase.CodeLineInfo";
    }

    public int getICdnType()
    {
        return this.iCdnType;
    }

    public int getICdnTypeHY()
    {
        return this.iCdnTypeHY;
    }

    public String getSFlvUrl()
    {
        return this.sFlvUrl;
    }

    public String getSHlsUrl()
    {
        return this.sHlsUrl;
    }

    public String getSRtmpUrl()
    {
        return this.sRtmpUrl;
    }

    /**
     * Combines five field hashes with Arrays.hashCode. For hashes a to e it folds as h = 31 * h +
     * x, starting from h = 1.
     */
    public int hashCode()
    {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCdnType), JceUtil.hashCode(this.sFlvUrl), JceUtil.hashCode(this.sHlsUrl), JceUtil.hashCode(this.sRtmpUrl), JceUtil.hashCode(this.iCdnTypeHY)});
    }

    /**
     * Integer tags 0 and 4 pass the current value as the fallback for an absent tag. The string
     * tags use readString, whose result replaces the "" defaults set by the constructor.
     */
    public void readFrom(JceInputStream _is)
    {
        boolean required = false;
        this.setICdnType(_is.read(this.iCdnType, 0, required));
        this.setSFlvUrl(_is.readString(1, false));
        this.setSHlsUrl(_is.readString(2, false));
        this.setSRtmpUrl(_is.readString(3, false));
        this.setICdnTypeHY(_is.read(this.iCdnTypeHY, 4, false));
    }

    public void setICdnType(int iCdnType)
    {
        this.iCdnType = iCdnType;
    }

    public void setICdnTypeHY(int iCdnTypeHY)
    {
        this.iCdnTypeHY = iCdnTypeHY;
    }

    public void setSFlvUrl(String sFlvUrl)
    {
        this.sFlvUrl = sFlvUrl;
    }

    public void setSHlsUrl(String sHlsUrl)
    {
        this.sHlsUrl = sHlsUrl;
    }

    public void setSRtmpUrl(String sRtmpUrl)
    {
        this.sRtmpUrl = sRtmpUrl;
    }

    /**
     * Each URL string is written only when non-null, so any subset of tags 1 to 3 may be missing.
     * The ints at tags 0 and 4 are always present, with tag 4 written after the strings.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.iCdnType, 0);
        if(this.sFlvUrl != null)
        {
            _os.write(this.sFlvUrl, 1);
        }

        if(this.sHlsUrl != null)
        {
            _os.write(this.sHlsUrl, 2);
        }

        if(this.sRtmpUrl != null)
        {
            _os.write(this.sRtmpUrl, 3);
        }

        _os.write(this.iCdnTypeHY, 4);
    }

    /**
     * The same bytes as writeTo, stored as one array so that CREATOR can read them back with
     * createByteArray.
     */
    public void writeToParcel(Parcel out, int flags)
    {
        JceOutputStream output = new JceOutputStream();
        this.writeTo(output);
        byte[] buffer = output.toByteArray();
        out.writeByteArray(buffer);
    }

}
