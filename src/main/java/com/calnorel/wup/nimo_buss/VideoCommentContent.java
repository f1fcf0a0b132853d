/*
 * Holds one video comment as a text string at tag 0 and a long extension value at tag 1. It is
 * serialized with the JCE stream and carried through Android Parcels as one encoded byte array. It
 * has no struct-typed field, so readFrom needs no static template.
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
 * 视频 评论内容模型
 */
public class VideoCommentContent extends JceStruct implements Cloneable, Parcelable
{
    // 评论内容
    public String sContent = "";

    // 扩展字段
    public long extData = 0;

    /**
     * Defaults are an empty string and 0, so a default comment writes both tags.
     */
    public VideoCommentContent()
    {
        setSContent("");
        setExtData(extData);
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(sContent, "sContent");
        _ds.display(extData, "extData");
    }

    /**
     * Equal only for the same runtime class with matching sContent and extData under
     * JceUtil.equals.
     */
    public boolean equals(Object _o)
    {
        if (this == _o)
            return true;
        if (null == _o || getClass() != _o.getClass())
            return false;

        VideoCommentContent _t = (VideoCommentContent) _o;
        return (true && JceUtil.equals(sContent, _t.sContent) && JceUtil.equals(extData, _t.extData));
    }

    @Override
    public int hashCode()
    {
        // Hashes the two fields equals compares, so equal comments hash alike.
        int[] _a = new int[2];
        _a[0] = JceUtil.hashCode(sContent);
        _a[1] = JceUtil.hashCode(extData);
        return Arrays.hashCode(_a);
    }

    public String getSContent()
    {
        return sContent;
    }

    /**
     * No null check here; a null sContent is accepted and later makes writeTo omit tag 0.
     */
    public void setSContent(String sContent)
    {
        this.sContent = sContent;
    }

    public long getExtData()
    {
        return extData;
    }

    public void setExtData(long extData)
    {
        this.extData = extData;
    }

    public VideoCommentContent(String sContent_, long extData_)
    {
        setSContent(sContent_);
        setExtData(extData_);
    }

    /**
     * Reads tag 0 as a string and tag 1 as a long with the current extData as fallback, in the
     * same order writeTo uses.
     */
    public void readFrom(JceInputStream _is)
    {
        setSContent(_is.readString(0, false));
        setExtData(_is.read(extData, 1, false));
    }

    public void writeTo(JceOutputStream _os)
    {
        // A null sContent is left out while extData is always written, so null text with extData 5
        // encodes only tag 1.
        if (null != sContent)
        {
            _os.write(sContent, 0);
        }
        _os.write(extData, 1);
    }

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

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel _out, int _flags)
    {
        // Encodes through writeTo and stores the result as a single byte array, the form
        // createFromParcel expects.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        final byte[] _buf = _os.toByteArray();
        _out.writeByteArray(_buf);
    }

    public static final Creator<VideoCommentContent> CREATOR = new Creator<VideoCommentContent>()
    {
        public VideoCommentContent createFromParcel(Parcel _in)
        {
            // Takes the byte array, wraps it in a stream and fills a fresh default comment through
            // readFrom.
            final byte[] _buf = _in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_buf);
            VideoCommentContent _r = new VideoCommentContent();
            _r.readFrom(_is);
            return _r;
        }

        public VideoCommentContent[] newArray(int size)
        {
            return new VideoCommentContent[size];
        }
    };

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.VideoCommentContent";
    }

    public String className()
    {
        return "NimoBuss.VideoCommentContent";
    }

}
