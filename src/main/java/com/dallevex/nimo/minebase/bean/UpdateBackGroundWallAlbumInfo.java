/*
 * One album entry, a photoUrls string plus an int order, encoded as JCE tags 0 and 1 and carried
 * as a Parcelable through its own JCE bytes. UpdateBackGroundWallAlbumReq holds a list of these,
 * so this tag layout is what each element of that request's list carries. The parcel path and the
 * JCE path share writeTo and readFrom, so any tag change affects both.
 */
package com.dallevex.nimo.minebase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UpdateBackGroundWallAlbumInfo  extends JceStruct implements Cloneable, Parcelable {
    public String photoUrls;
    public int order;
    
    public UpdateBackGroundWallAlbumInfo()
    {
        // Defaults are an empty string and 0, so a fresh instance writes both tags.
        photoUrls = "";
        order = 0;
        setPhotoUrls(photoUrls);
        setOrder(order);
    }
    
    public UpdateBackGroundWallAlbumInfo(String photoUrls, int order)
    {
        // Defaults are set first and then replaced by the arguments through plain setters, so a
        // null photoUrls is kept.
        this.photoUrls = "";
        this.order = 0;
        setPhotoUrls(photoUrls);
        setOrder(order);
    }

    public String className()
    {
        return "NimoBuss.UpdateBackGroundWallAlbumInfo";
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.UpdateBackGroundWallAlbumInfo";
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
        _os.display(photoUrls, "photoUrls");
        _os.display(order, "order");

    }

    
    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UpdateBackGroundWallAlbumInfo pc = (UpdateBackGroundWallAlbumInfo)o;
        // Both fields go through JceUtil.equals, so two entries match only when photoUrls and
        // order both match.
        return  (JceUtil.equals(photoUrls, pc.photoUrls))
                && (JceUtil.equals(order, pc.order))
                 ;
    }

    @Override
    public int hashCode()
    {
        // Uses the same two fields as equals, in the same order; for example, two entries with
        // equal photoUrls and order 2 hash alike.
        int []a = {JceUtil.hashCode(photoUrls), 
        JceUtil.hashCode(order) 
        };
        return Arrays.hashCode(a);
    }

    
    public String getPhotoUrls()
    {
        return photoUrls;
    }
    
    public void setPhotoUrls(String photoUrls)
    {
        this.photoUrls = photoUrls;
    }
    
    public int getOrder()
    {
        return order;
    }
    
    public void setOrder(int order)
    {
        this.order = order;
    }
    
    @Override
    public void readFrom(JceInputStream _is)
    {
            // Must mirror writeTo: tag 0 is photoUrls and tag 1 is order, with the current order
            // passed in as the default for tag 1.
            this.setPhotoUrls(_is.readString(0, false));
            this.setOrder(_is.read(order, 1, false));
    }
    
    @Override
    public void writeTo(JceOutputStream _os)
    {
        // photoUrls is skipped when null, while order is always written because an int has no null
        // state.
        if (null != photoUrls) {
            _os.write(photoUrls, 0);
        }
        _os.write(order, 1);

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
    
    public static final Parcelable.Creator<UpdateBackGroundWallAlbumInfo> CREATOR = new Parcelable.Creator<UpdateBackGroundWallAlbumInfo>() {
        @Override
        public UpdateBackGroundWallAlbumInfo createFromParcel(Parcel source) {
            // Rebuilds the entry from the byte array written by writeToParcel, through a
            // default-constructed instance and readFrom.
            byte[] bytes = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            UpdateBackGroundWallAlbumInfo jceStruct = new UpdateBackGroundWallAlbumInfo();
            jceStruct.readFrom(jceInputStream);
            return jceStruct;
        }

        @Override
        public UpdateBackGroundWallAlbumInfo[] newArray(int size) {
            return new UpdateBackGroundWallAlbumInfo[size];
        }
    };
    
}
