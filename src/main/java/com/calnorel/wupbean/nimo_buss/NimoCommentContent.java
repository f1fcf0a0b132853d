/*
 * Holds an int type code and an optional VideoCommentContent, and encodes them as JCE tags 0 and
 * 1. readFrom and writeTo use the same tags, and the parcel methods carry that same JCE byte
 * encoding, so the parcel format matches the wire format.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class NimoCommentContent extends JceStruct implements Cloneable, Parcelable {
    /**
     * This static prototype is shared by all instances and is created on the first readFrom. It
     * only tells the reader to decode tag 1 as a VideoCommentContent.
     */
    static VideoCommentContent cache_vContent;
    public int iType = 0;
    public VideoCommentContent vContent = null;

    public NimoCommentContent() {
        setIType(this.iType);
        setVContent(this.vContent);
    }

    public Object clone() {
        try {
            // This is a shallow copy: the clone and the original share the same
            // VideoCommentContent object.
            return (NimoCommentContent) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iType, "iType");
        _ds.display(this.vContent, "vContent");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            NimoCommentContent nimoCommentContent = (NimoCommentContent) o;
            if (!JceUtil.equals(this.iType, nimoCommentContent.iType) || !JceUtil.equals(this.vContent, nimoCommentContent.vContent)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int getIType() {
        return this.iType;
    }

    public VideoCommentContent getVContent() {
        return this.vContent;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iType), JceUtil.hashCode(this.vContent)});
    }

    /**
     * If tag 0 is missing, iType keeps its current value. If tag 1 is missing, vContent becomes
     * null, because the value stored is the reader's result rather than the prototype.
     */
    public void readFrom(JceInputStream _is) {
        setIType(_is.read(this.iType, 0, false));
        if (cache_vContent == null) {
            cache_vContent = new VideoCommentContent();
        }
        setVContent((VideoCommentContent) _is.read(cache_vContent, 1, false));
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public void setVContent(VideoCommentContent vContent) {
        this.vContent = vContent;
    }

    /**
     * iType is always written, even when it is 0. vContent is written only when it is non-null, so
     * a null vContent goes round the trip as null.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iType, 0);
        if (this.vContent != null) {
            _os.write(this.vContent, 1);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream outputStream = new JceOutputStream();
        writeTo(outputStream);
        parcel.writeByteArray(outputStream.toByteArray());
    }

    public NimoCommentContent(int iType, VideoCommentContent vContent) {
        setIType(iType);
        setVContent(vContent);
    }

    public String className() {
        return "NimoBuss.NimoCommentContent";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.NimoCommentContent";
    }

    public static final Parcelable.Creator<NimoCommentContent> CREATOR = new Parcelable.Creator<NimoCommentContent>() {
        // Decodes the byte array that writeToParcel wrote into a default-constructed object
        // through readFrom.
        public NimoCommentContent createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(bytes);
            NimoCommentContent nimoCommentContent = new NimoCommentContent();
            nimoCommentContent.readFrom(inputStream);
            return nimoCommentContent;
        }

        public NimoCommentContent[] newArray(int size) {
            return new NimoCommentContent[size];
        }
    };
}
