/*
 * Combines a top-level comment (a NimoCommentBaseInfo) with a list of sub-comments of the same
 * type, and encodes them as JCE tags 0 and 1. readFrom decodes both fields through static
 * prototypes that all instances share. writeTo writes each field only when it is non-null, and the
 * parcel methods wrap the same JCE bytes.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class NimoCommentInfo extends JceStruct implements Cloneable, Parcelable {
    static NimoCommentBaseInfo cache_nimoCommentBaseInfo;
    /**
     * The single placeholder element that readFrom adds to this list is the element template the
     * JCE reader needs to decode tag 1 as a list of NimoCommentBaseInfo. Both prototypes are
     * static and shared by every instance.
     */
    static ArrayList<NimoCommentBaseInfo> cache_subComments;
    public NimoCommentBaseInfo nimoCommentBaseInfo = null;
    public ArrayList<NimoCommentBaseInfo> subComments = null;

    public NimoCommentInfo() {
        setNimoCommentBaseInfo(this.nimoCommentBaseInfo);
        setSubComments(this.subComments);
    }

    public Object clone() {
        try {
            // This is a shallow copy, so the clone shares both the base info object and the same
            // subComments list. Adding to or removing from the list through one object affects the
            // other.
            return (NimoCommentInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.nimoCommentBaseInfo, "nimoCommentBaseInfo");
        _ds.display(this.subComments, "subComments");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            NimoCommentInfo nimoCommentInfo = (NimoCommentInfo) o;
            // subComments is compared with JceUtil.equals, the same helper used for the base info.
            // hashCode covers the same two fields.
            if (!JceUtil.equals(this.nimoCommentBaseInfo, nimoCommentInfo.nimoCommentBaseInfo) || !JceUtil.equals(this.subComments, nimoCommentInfo.subComments)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public NimoCommentBaseInfo getNimoCommentBaseInfo() {
        return this.nimoCommentBaseInfo;
    }

    public ArrayList<NimoCommentBaseInfo> getSubComments() {
        return this.subComments;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.nimoCommentBaseInfo), JceUtil.hashCode(this.subComments)});
    }

    /**
     * Both reads are optional. A missing tag 0 or tag 1 sets that field to null, not to an empty
     * object or an empty list.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_nimoCommentBaseInfo == null) {
            cache_nimoCommentBaseInfo = new NimoCommentBaseInfo();
        }
        setNimoCommentBaseInfo((NimoCommentBaseInfo) _is.read(cache_nimoCommentBaseInfo, 0, false));
        // The list prototype is created only once and holds exactly one default element. That
        // element serves only as the type template; it is never stored in subComments.
        if (cache_subComments == null) {
            cache_subComments = new ArrayList<>();
            cache_subComments.add(new NimoCommentBaseInfo());
        }
        setSubComments((ArrayList) _is.read(cache_subComments, 1, false));
    }

    public void setNimoCommentBaseInfo(NimoCommentBaseInfo nimoCommentBaseInfo) {
        this.nimoCommentBaseInfo = nimoCommentBaseInfo;
    }

    public void setSubComments(ArrayList<NimoCommentBaseInfo> subComments) {
        this.subComments = subComments;
    }

    /**
     * A null subComments is skipped, but an empty list is still written under tag 1. A null list
     * therefore comes back as null, while an empty list is written and can be told apart from
     * null.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.nimoCommentBaseInfo != null) {
            _os.write(this.nimoCommentBaseInfo, 0);
        }
        if (this.subComments != null) {
            _os.write(this.subComments, 1);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream outputStream = new JceOutputStream();
        writeTo(outputStream);
        parcel.writeByteArray(outputStream.toByteArray());
    }

    public NimoCommentInfo(NimoCommentBaseInfo nimoCommentBaseInfo, ArrayList<NimoCommentBaseInfo> subComments) {
        setNimoCommentBaseInfo(nimoCommentBaseInfo);
        setSubComments(subComments);
    }

    public String className() {
        return "NimoBuss.NimoCommentInfo";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.NimoCommentInfo";
    }

    public static final Parcelable.Creator<NimoCommentInfo> CREATOR = new Parcelable.Creator<NimoCommentInfo>() {
        // Decodes the byte array from writeToParcel by wrapping it in a JceInputStream and running
        // readFrom on a fresh object.
        public NimoCommentInfo createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(bytes);
            NimoCommentInfo nimoCommentInfo = new NimoCommentInfo();
            nimoCommentInfo.readFrom(inputStream);
            return nimoCommentInfo;
        }

        public NimoCommentInfo[] newArray(int size) {
            return new NimoCommentInfo[size];
        }
    };
}
