/*
 * Request struct that pairs a BaseParam at tag 0 with a photo URL string at tag 1, encoded with
 * JCE and passed through Parcels as those encoded bytes. Decoding a nested struct needs a type
 * template. readFrom takes that template from a static cache_baseParam, which is created on first
 * use and shared by every instance.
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

public class TopBackGroundWallPhotoReq extends JceStruct implements Cloneable, Parcelable
{

    /**
     * baseParam starts as null and photoUrl as "", so writeTo on a default instance emits only tag
     * 1.
     */
    public TopBackGroundWallPhotoReq()
    {
        this.setBaseParam(null);

        this.setPhotoUrl(this.photoUrl);

    }

    public TopBackGroundWallPhotoReq(BaseParam baseParam, String photoUrl)
    {
        this.setBaseParam(baseParam);

        this.setPhotoUrl(photoUrl);

    }

    /**
     * Returns the copy from super.clone, or null if that call throws CloneNotSupportedException.
     */
    @Override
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
        return "NimoBuss.TopBackGroundWallPhotoReq";
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.TopBackGroundWallPhotoReq";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // Encodes through writeTo, and the parcel carries just those bytes.
        JceOutputStream output = new JceOutputStream();

        writeTo(output);
        parcel.writeByteArray(output.toByteArray());

    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<TopBackGroundWallPhotoReq> CREATOR = new Parcelable.Creator<TopBackGroundWallPhotoReq>()
    {

        @Override
        public TopBackGroundWallPhotoReq[] newArray(int size)
        {

            return new TopBackGroundWallPhotoReq[size];
        }

        @Override
        public TopBackGroundWallPhotoReq createFromParcel(Parcel source)
        {

            // Wraps the byte array from writeToParcel in a stream and decodes it into a new
            // default instance.
            byte[] mByte = source.createByteArray();
            JceInputStream _is = new JceInputStream();

            _is.warp(mByte);

            TopBackGroundWallPhotoReq _jceStruct = new TopBackGroundWallPhotoReq();
            _jceStruct.readFrom(_is);

            return _jceStruct;
        }
    };

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Builds the shared template once. Later calls on any instance reuse the same object.
        if (null == cache_baseParam)
        {
            cache_baseParam = new BaseParam();
        }
        // setBaseParam stores whatever _is.read returns for tag 0, cast back to BaseParam.
        setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));

        setPhotoUrl(_is.readString(1, false));

    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // Null fields are left out of the output rather than written as empty values.
        if (null != this.baseParam)
        {
            _os.write(this.baseParam, 0);
        }

        if (null != this.photoUrl)
        {
            _os.write(this.photoUrl, 1);
        }

    }

    @Override
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _jd = new JceDisplayer(_os, _level);

        _jd.display(this.baseParam, "baseParam");

        _jd.display(this.photoUrl, "photoUrl");

    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }

        if (other == null || getClass() != other.getClass())
            return false;

        TopBackGroundWallPhotoReq _jce = (TopBackGroundWallPhotoReq) other;

        // True only when both baseParam and photoUrl match under JceUtil.equals.
        return !(!JceUtil.equals(this.baseParam, _jce.baseParam) || !JceUtil.equals(this.photoUrl, _jce.photoUrl));

    }

    @Override
    public int hashCode()
    {

        // With two elements, Arrays.hashCode gives 961 + 31·hash(baseParam) + hash(photoUrl).
        int[] _re = new int[]
        { JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.photoUrl) };

        return Arrays.hashCode(_re);
    }

    public BaseParam baseParam = null;

    public BaseParam getBaseParam()
    {
        return baseParam;
    }

    public void setBaseParam(BaseParam _baseParam)
    {
        this.baseParam = _baseParam;

    }

    public String photoUrl = "";

    public String getPhotoUrl()
    {
        return photoUrl;
    }

    public void setPhotoUrl(String _photoUrl)
    {
        this.photoUrl = _photoUrl;

    }

    /**
     * Static template passed to the stream when decoding tag 0. It is shared across all instances
     * and stays null until the first readFrom.
     */
    static BaseParam cache_baseParam;

}
