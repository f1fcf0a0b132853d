/*
 * Request struct pairing a BaseParam with one photo URL string, encoded in JCE form at tags 0 and
 * 1 and passed between Android components as a Parcelable. writeToParcel stores the writeTo bytes
 * as one array, and CREATOR rebuilds an instance from them with readFrom, so both must keep the
 * same tag order. readFrom relies on a static BaseParam, shared by all instances, to tell the
 * stream what to decode at tag 0.
 */
package com.dallevex.nimo.minebase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import java.util.Arrays;

public class TopBackGroundWallPhotoReq  extends JceStruct implements Cloneable, Parcelable {
    public BaseParam baseParam;
    public String photoUrl;
    
    public TopBackGroundWallPhotoReq()
    {
        // baseParam starts null, so a default instance writes only the photoUrl tag.
        baseParam = null;
        photoUrl = "";
        setBaseParam(baseParam);
        setPhotoUrl(photoUrl);
    }
    
    public TopBackGroundWallPhotoReq(BaseParam baseParam, String photoUrl)
    {
        // The setters assign directly, so a null argument is kept and then skipped by writeTo.
        this.baseParam = null;
        this.photoUrl = "";
        setBaseParam(baseParam);
        setPhotoUrl(photoUrl);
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
    public Object clone()
        {
            try
            {
                return super.clone();
            }
            catch(CloneNotSupportedException e)
            {
            }
            return null;
        }
            
    @Override
    public void display(StringBuilder sb, int level)
    {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(baseParam, "baseParam");
        _os.display(photoUrl, "photoUrl");

    }

    
    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        // Requires an exact class match; baseParam is compared through JceUtil.equals, so
        // BaseParam's own equality decides that part of the result.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TopBackGroundWallPhotoReq pc = (TopBackGroundWallPhotoReq)o;
        return  (JceUtil.equals(baseParam, pc.baseParam))
                && (JceUtil.equals(photoUrl, pc.photoUrl))
                 ;
    }

    @Override
    public int hashCode()
    {
        // Covers the same two fields as equals, which keeps equal objects at equal hashes.
        int []a = {JceUtil.hashCode(baseParam), 
        JceUtil.hashCode(photoUrl) 
        };
        return Arrays.hashCode(a);
    }

    
    public BaseParam getBaseParam()
    {
        return baseParam;
    }
    
    public void setBaseParam(BaseParam baseParam)
    {
        this.baseParam = baseParam;
    }
    
    public String getPhotoUrl()
    {
        return photoUrl;
    }
    
    public void setPhotoUrl(String photoUrl)
    {
        this.photoUrl = photoUrl;
    }
    
    @Override
    public void readFrom(JceInputStream _is)
    {
            // The shared cache object is created on the first read and reused after that. It goes
            // to the stream as the template for tag 0, and the object that read returns, cast to
            // BaseParam, becomes the field.
            if (null == cache_baseParam) {
                cache_baseParam = new  BaseParam();
            }
            this.setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
            this.setPhotoUrl(_is.readString(1, false));
    }
    
    @Override
    public void writeTo(JceOutputStream _os)
    {
        // Null fields are left out of the encoding; readFrom reads both tags as optional, so the
        // round trip still works.
        if (null != baseParam) {
            _os.write(baseParam, 0);
        }
        if (null != photoUrl) {
            _os.write(photoUrl, 1);
        }

    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
            writeTo(os);
            dest.writeByteArray(os.toByteArray());
    }
    
    public static final Parcelable.Creator<TopBackGroundWallPhotoReq> CREATOR = new Parcelable.Creator<TopBackGroundWallPhotoReq>() {
        @Override
        public TopBackGroundWallPhotoReq createFromParcel(Parcel source) {
            // Reads the same byte-array shape that writeToParcel writes, into a
            // default-constructed instance.
            byte[] bytes = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            TopBackGroundWallPhotoReq jceStruct = new TopBackGroundWallPhotoReq();
            jceStruct.readFrom(jceInputStream);
            return jceStruct;
        }

        @Override
        public TopBackGroundWallPhotoReq[] newArray(int size) {
            return new TopBackGroundWallPhotoReq[size];
        }
    };
    
    /**
     * Static and created lazily by readFrom; it belongs to no instance's state.
     */
    static  BaseParam cache_baseParam;
}
