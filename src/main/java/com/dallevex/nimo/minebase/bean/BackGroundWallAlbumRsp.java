/*
 * Holds a user id and a list of PhotoInfo entries as a JCE struct, with udbUserId under tag 0 and
 * photoInfos under tag 1. writeTo, readFrom and the Parcelable path all share this encoding.
 * writeToParcel stores the encoded bytes as one array, and CREATOR decodes them back through
 * readFrom into a default instance. equals and hashCode compare and hash both fields through
 * JceUtil.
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

public class BackGroundWallAlbumRsp extends JceStruct implements Cloneable,
        Parcelable {
    /**
     * One-element list holding a default PhotoInfo, from which the decoder learns the element
     * type. It is built once on the first readFrom and reused by every later call on any instance.
     */
    static ArrayList<PhotoInfo> cache_photoInfos;

    public BackGroundWallAlbumRsp() {
        this.udbUserId = 0L;
        this.photoInfos = null;
        setUdbUserId(this.udbUserId);
        setPhotoInfos(this.photoInfos);
    }

    public BackGroundWallAlbumRsp(long udbUserId,
                                  ArrayList<PhotoInfo> photoInfos) {
        this.udbUserId = 0L;
        this.photoInfos = null;
        setUdbUserId(udbUserId);
        setPhotoInfos(photoInfos);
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
        return "NimoBuss.BackGroundWallAlbumRsp";
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.udbUserId, "udbUserId");
        displayer.display(this.photoInfos, "photoInfos");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        BackGroundWallAlbumRsp rsp = (BackGroundWallAlbumRsp) other;
        return (JceUtil.equals(this.udbUserId, rsp.udbUserId)) && (JceUtil.equals(this.photoInfos, rsp.photoInfos));
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.BackGroundWallAlbumRsp";
    }

    public ArrayList<PhotoInfo> getPhotoInfos() {
        return this.photoInfos;
    }

    public long getUdbUserId() {
        return this.udbUserId;
    }

    public int hashCode() {
        // Combines the two field hashes in field order, so it stays consistent with equals.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.udbUserId), JceUtil.hashCode(this.photoInfos)});
    }

    public void readFrom(JceInputStream stream) {
        // The current value is the fallback, so a missing tag 0 leaves udbUserId at its prior
        // value, 0 for a new instance.
        setUdbUserId(stream.read(this.udbUserId, 0, false));
        if (cache_photoInfos == null) {
            cache_photoInfos = new ArrayList();
            PhotoInfo info = new PhotoInfo();
            cache_photoInfos.add(info);
        }
        // The raw cast drops the generic type, so the element type comes only from the template's
        // sample element.
        setPhotoInfos((ArrayList) stream.read(cache_photoInfos, 1, false));
    }

    public void setPhotoInfos(ArrayList<PhotoInfo> photoInfos) {
        this.photoInfos = photoInfos;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    public void writeTo(JceOutputStream stream) {
        // udbUserId is written even when it is 0, while a null list is skipped. For example, id 42
        // with no list produces only tag 0; readFrom then gets 42 and finds no tag 1.
        stream.write(this.udbUserId, 0);
        if (this.photoInfos != null) {
            stream.write(this.photoInfos, 1);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public long udbUserId;
    public ArrayList<PhotoInfo> photoInfos;
    public static final Creator<BackGroundWallAlbumRsp> CREATOR = new Creator<BackGroundWallAlbumRsp>() {
        // Decodes the byte array written by writeToParcel, so both sides depend on the tag order
        // in writeTo and readFrom.
        public BackGroundWallAlbumRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            BackGroundWallAlbumRsp rsp = new BackGroundWallAlbumRsp();
            rsp.readFrom(stream);
            return rsp;
        }

        public BackGroundWallAlbumRsp[] newArray(int size) {
            return new BackGroundWallAlbumRsp[size];
        }
    };
}
