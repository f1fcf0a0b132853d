/*
 * Encodes a user id and a list of PhotoInfo entries as a JCE struct, with udbUserId at tag 0 and
 * photoAlbumList at tag 1. The layout matches BackGroundWallAlbumRsp field for field, but the list
 * has its own name and template. Serialization runs through writeTo and readFrom, and the
 * Parcelable methods wrap that same byte encoding. Field equality and hashing go through JceUtil.
 */
package com.dallevex.nimo.minebase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class BatchUpdateBackGroundWallAlbumRsp extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * Type template for decoding tag 1. Its single default PhotoInfo tells the stream what each
     * element should be. It is created lazily in readFrom and kept as a static for all instances.
     */
    static ArrayList<PhotoInfo> cache_photoAlbumList;

    /**
     * The setters run with the freshly assigned defaults, leaving id 0 and no list.
     */
    public BatchUpdateBackGroundWallAlbumRsp() {
        this.udbUserId = 0L;
        this.photoAlbumList = null;
        setUdbUserId(this.udbUserId);
        setPhotoAlbumList(this.photoAlbumList);
    }

    /**
     * The arguments are stored as given, with no copy or check. A null list simply means tag 1 is
     * omitted when encoding.
     */
    public BatchUpdateBackGroundWallAlbumRsp(long udbUserId,
                                             ArrayList<PhotoInfo> photoAlbumList) {
        this.udbUserId = 0L;
        this.photoAlbumList = null;
        setUdbUserId(udbUserId);
        setPhotoAlbumList(photoAlbumList);
    }

    public Object clone() {
        Object cloned = null;
        try {
            cloned = super.clone();
            return cloned;
        } catch (CloneNotSupportedException e) {
        }
        return cloned;
    }

    public String className() {
        return "NimoBuss.BatchUpdateBackGroundWallAlbumRsp";
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.udbUserId, "udbUserId");
        displayer.display(this.photoAlbumList, "photoAlbumList");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        BatchUpdateBackGroundWallAlbumRsp rsp = (BatchUpdateBackGroundWallAlbumRsp) other;
        return (JceUtil.equals(this.udbUserId, rsp.udbUserId)) && (JceUtil.equals(this.photoAlbumList, rsp.photoAlbumList));
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.BatchUpdateBackGroundWallAlbumRsp";
    }

    public ArrayList<PhotoInfo> getPhotoAlbumList() {
        return this.photoAlbumList;
    }

    public long getUdbUserId() {
        return this.udbUserId;
    }

    public int hashCode() {
        // Hashes the id and the list in that order.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.udbUserId), JceUtil.hashCode(this.photoAlbumList)});
    }

    public void readFrom(JceInputStream stream) {
        // Tag 0 is optional; the field's current value, 0 on a new instance, is returned when the
        // tag is absent.
        setUdbUserId(stream.read(this.udbUserId, 0, false));
        if (cache_photoAlbumList == null) {
            cache_photoAlbumList = new ArrayList();
            PhotoInfo info = new PhotoInfo();
            cache_photoAlbumList.add(info);
        }
        // The template list is passed only to describe the element type, and the decoded list
        // replaces photoAlbumList.
        setPhotoAlbumList((ArrayList) stream.read(cache_photoAlbumList, 1, false));
    }

    public void setPhotoAlbumList(ArrayList<PhotoInfo> photoAlbumList) {
        this.photoAlbumList = photoAlbumList;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    public void writeTo(JceOutputStream stream) {
        // The id is always emitted, so tag 0 is present in every encoding. The list is emitted
        // only when non-null, which keeps it optional for readFrom.
        stream.write(this.udbUserId, 0);
        if (this.photoAlbumList != null) {
            stream.write(this.photoAlbumList, 1);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        // Writes the JCE bytes as a single byte array; CREATOR reads that array back with
        // createByteArray.
        parcel.writeByteArray(stream.toByteArray());
    }

    public long udbUserId;
    public ArrayList<PhotoInfo> photoAlbumList;
    public static final Creator<BatchUpdateBackGroundWallAlbumRsp> CREATOR = new Creator<BatchUpdateBackGroundWallAlbumRsp>() {
        // Builds a default instance and fills it from the Parcel's byte array through readFrom.
        public BatchUpdateBackGroundWallAlbumRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            BatchUpdateBackGroundWallAlbumRsp rsp = new BatchUpdateBackGroundWallAlbumRsp();
            rsp.readFrom(stream);
            return rsp;
        }

        public BatchUpdateBackGroundWallAlbumRsp[] newArray(int size) {
            return new BatchUpdateBackGroundWallAlbumRsp[size];
        }
    };
}
