/*
 * Request struct carrying a BaseParam and a list of UpdateBackGroundWallAlbumInfo entries, encoded
 * at JCE tags 0 and 1 and passed as a Parcelable through those bytes. writeTo skips null fields,
 * readFrom reads both tags as optional, and CREATOR feeds the parcel's byte array back through
 * readFrom. Two static caches, shared by all instances, tell the stream which struct and which
 * element type to decode.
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

import java.util.ArrayList;
import java.util.Arrays;

public class UpdateBackGroundWallAlbumReq  extends JceStruct implements Cloneable, Parcelable {
    public BaseParam baseParam;
    public ArrayList<UpdateBackGroundWallAlbumInfo> updateBackGroundWallAlbumInfos;
    
    public UpdateBackGroundWallAlbumReq()
    {
        // Both fields start null, unlike the empty-string defaults of the other structs, so a
        // default instance writes no tags until setters fill them.
        baseParam = null;
        updateBackGroundWallAlbumInfos = null;
        setBaseParam(baseParam);
        setUpdateBackGroundWallAlbumInfos(updateBackGroundWallAlbumInfos);
    }
    
    public UpdateBackGroundWallAlbumReq(BaseParam baseParam, ArrayList<UpdateBackGroundWallAlbumInfo> updateBackGroundWallAlbumInfos)
    {
        this.baseParam = null;
        this.updateBackGroundWallAlbumInfos = null;
        setBaseParam(baseParam);
        setUpdateBackGroundWallAlbumInfos(updateBackGroundWallAlbumInfos);
    }

    public String className()
    {
        return "NimoBuss.UpdateBackGroundWallAlbumReq";
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.UpdateBackGroundWallAlbumReq";
    }
    
    @Override
    public Object clone() {
        // Returns the result of super.clone(), or null when that throws
        // CloneNotSupportedException.
        Object ret = null;
        try {
            ret = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return ret;
            }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(baseParam, "baseParam");
        _os.display(updateBackGroundWallAlbumInfos, "updateBackGroundWallAlbumInfos");

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UpdateBackGroundWallAlbumReq pc = (UpdateBackGroundWallAlbumReq ) o;
        // The list is compared through JceUtil.equals, so the result depends on how that compares
        // lists and their UpdateBackGroundWallAlbumInfo entries.
        return (JceUtil.equals(baseParam, pc.baseParam))
                && (JceUtil.equals(updateBackGroundWallAlbumInfos, pc.updateBackGroundWallAlbumInfos))
                 ;
    }

    @Override
    public int hashCode()
    {
        int []a = {JceUtil.hashCode(baseParam), 
        JceUtil.hashCode(updateBackGroundWallAlbumInfos) 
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
    
    /**
     * Hands out the stored list itself, so changes the caller makes to it show up in this request.
     */
    public ArrayList<UpdateBackGroundWallAlbumInfo> getUpdateBackGroundWallAlbumInfos()
    {
        return updateBackGroundWallAlbumInfos;
    }
    
    public void setUpdateBackGroundWallAlbumInfos(ArrayList<UpdateBackGroundWallAlbumInfo> updateBackGroundWallAlbumInfos)
    {
        this.updateBackGroundWallAlbumInfos = updateBackGroundWallAlbumInfos;
    }
    
    @Override
    public void readFrom(JceInputStream _is) {
            // Shared template object for tag 0, created on the first readFrom call of any
            // instance.
            if (null == cache_baseParam) {
                cache_baseParam = new  BaseParam();
            }
            this.setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
            // The template list gets one default element so the stream has the element type to
            // decode. The list read from tag 1 then replaces the field.
            if (null == cache_updateBackGroundWallAlbumInfos) {
                cache_updateBackGroundWallAlbumInfos = new ArrayList<UpdateBackGroundWallAlbumInfo>();
                UpdateBackGroundWallAlbumInfo item = new UpdateBackGroundWallAlbumInfo();
                cache_updateBackGroundWallAlbumInfos.add(item);
            }
            // The unchecked cast assumes the stream returns an ArrayList with the template's
            // element type.
            this.setUpdateBackGroundWallAlbumInfos((ArrayList<UpdateBackGroundWallAlbumInfo>) _is.read(cache_updateBackGroundWallAlbumInfos, 1, false));
    }

    
    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != baseParam) {
            _os.write(baseParam, 0);
        }
        // An empty list is not null, so it is still written; only a null list is skipped.
        if (null != updateBackGroundWallAlbumInfos) {
            _os.write(updateBackGroundWallAlbumInfos, 1);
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
    
    public static final Parcelable.Creator<UpdateBackGroundWallAlbumReq> CREATOR = new Parcelable.Creator<UpdateBackGroundWallAlbumReq>() {
        @Override
        public UpdateBackGroundWallAlbumReq createFromParcel(Parcel source) {
            // Mirrors writeToParcel: the byte array is wrapped in a stream and read into a new
            // default instance whose fields start null.
            byte[] bytes = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            UpdateBackGroundWallAlbumReq jceStruct = new UpdateBackGroundWallAlbumReq();
            jceStruct.readFrom(jceInputStream);
            return jceStruct;
        }

        @Override
        public UpdateBackGroundWallAlbumReq[] newArray(int size) {
            return new UpdateBackGroundWallAlbumReq[size];
        }
    };
    
    /**
     * Both caches are static, so every instance shares them; they hold type templates for
     * readFrom, not request data.
     */
    static  BaseParam cache_baseParam;
    static ArrayList<UpdateBackGroundWallAlbumInfo> cache_updateBackGroundWallAlbumInfos;
}
