/*
 * Groups five int settings (codec, width, height, frame rate and bitrate) into a Jce struct at
 * tags 0 to 4. Every field is a primitive, so writeTo writes all five tags unconditionally, and
 * readFrom reads them back in the same order. Parcel transport wraps the Jce bytes in one byte
 * array. equals, hashCode and display cover all five fields.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
* 编码参数
**/
public class VideoCodecParams extends JceStruct
    implements Cloneable, Parcelable
{
    public static final Parcelable.Creator<VideoCodecParams> CREATOR = new Parcelable.Creator<VideoCodecParams>()
    {
        public VideoCodecParams createFromParcel(Parcel parcel)
        {
            // Reads the single byte array stored by writeToParcel and decodes it through readFrom.
            byte [] data = parcel.createByteArray();
            JceInputStream jiz = new JceInputStream();
            jiz.warp(data);
            VideoCodecParams tro = new VideoCodecParams();
            tro.readFrom(jiz);
            return tro;
        }

        public VideoCodecParams [] newArray(int size)
        {
            return new VideoCodecParams[size];
        }
    }
    ;
    /**
     * Stored as a plain int; nothing in this class checks it against a set of allowed codec
     * values.
     */
    public int iVideoCodec = 0;
    public int iWidth = 0;
    public int iHeight = 0;
    public int iFps = 0;
    public int iBitrate = 0;

    /**
     * All five settings start at 0.
     */
    public VideoCodecParams()
    {
        setIVideoCodec(0);
        setIWidth(this.iWidth);
        setIHeight(this.iHeight);
        setIFps(this.iFps);
        setIBitrate(this.iBitrate);
    }

    public Object clone()
    {
        Object o = null;
        try
        {
            // A CloneNotSupportedException is swallowed, so the method then returns null.
            o = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
        }
        return o;
    }

    public void display(StringBuilder sb, int level)
    {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.iVideoCodec, "iVideoCodec");
        jd.display(this.iWidth, "iWidth");
        jd.display(this.iHeight, "iHeight");
        jd.display(this.iFps, "iFps");
        jd.display(this.iBitrate, "iBitrate");
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        // Fields are checked in tag order, and the first mismatch returns false.
        VideoCodecParams other = (VideoCodecParams) obj;
        if (!JceUtil.equals(this.iVideoCodec, other.iVideoCodec))
        {
            return false;
        }
        if (!JceUtil.equals(this.iWidth, other.iWidth))
        {
            return false;
        }
        if (!JceUtil.equals(this.iHeight, other.iHeight))
        {
            return false;
        }
        if (!JceUtil.equals(this.iFps, other.iFps))
        {
            return false;
        }
        if (!JceUtil.equals(this.iBitrate, other.iBitrate))
        {
            return false;
        }

        return true;
    }

    public int getIBitrate()
    {
        return this.iBitrate;
    }

    public int getIFps()
    {
        return this.iFps;
    }

    public int getIHeight()
    {
        return this.iHeight;
    }

    public int getIVideoCodec()
    {
        return this.iVideoCodec;
    }

    public int getIWidth()
    {
        return this.iWidth;
    }

    public int hashCode()
    {
        // Arrays.hashCode folds the element hashes left to right; with element hashes 1,0,0,0,0
        // the result is 32 after the first step, then 992, 30752, 953312 and finally 29552672.
        int[] arr = new int[5];
        arr[0] = JceUtil.hashCode(this.iVideoCodec);
        arr[1] = JceUtil.hashCode(this.iWidth);
        arr[2] = JceUtil.hashCode(this.iHeight);
        arr[3] = JceUtil.hashCode(this.iFps);
        arr[4] = JceUtil.hashCode(this.iBitrate);
        return Arrays.hashCode(arr);
    }

    public void readFrom(JceInputStream _os)
    {
        // Each read passes the field's current value as the fallback for a missing tag, which is 0
        // on an instance from CREATOR.
        setIVideoCodec(_os.read(this.iVideoCodec, 0, false));
        setIWidth(_os.read(this.iWidth, 1, false));
        setIHeight(_os.read(this.iHeight, 2, false));
        setIFps(_os.read(this.iFps, 3, false));
        setIBitrate(_os.read(this.iBitrate, 4, false));
    }

    public void setIBitrate(int iBitrate)
    {
        this.iBitrate = iBitrate;
    }

    public void setIFps(int iFps)
    {
        this.iFps = iFps;
    }

    public void setIHeight(int iHeight)
    {
        this.iHeight = iHeight;
    }

    public void setIVideoCodec(int iVideoCodec)
    {
        this.iVideoCodec = iVideoCodec;
    }

    public void setIWidth(int iWidth)
    {
        this.iWidth = iWidth;
    }

    public void writeTo(JceOutputStream _os)
    {
        // No null checks are needed because every field is a primitive; the tag numbers must stay
        // aligned with readFrom.
        _os.write(this.iVideoCodec, 0);
        _os.write(this.iWidth, 1);
        _os.write(this.iHeight, 2);
        _os.write(this.iFps, 3);
        _os.write(this.iBitrate, 4);
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // A fresh stream means the parcel holds exactly the five tags of this struct.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    /**
     * Arguments are stored as given, with no range checks, so zero or negative sizes and rates
     * pass through unchanged.
     */
    public VideoCodecParams(int iVideoCodec, int iWidth, int iHeight, int iFps, int iBitrate)
    {
        setIVideoCodec(iVideoCodec);
        setIWidth(iWidth);
        setIHeight(iHeight);
        setIFps(iFps);
        setIBitrate(iBitrate);
    }

    public String className()
    {
        return "HUYA.VideoCodecParams";
    }

    public int describeContents()
    {
        return 0;
    }

    public String fullClassName()
    {
        return "com.dallevex.live.virtual3d.bean.HUYA.VideoCodecParams";
    }
}
