/*
 * Holds a comment's content as an int type plus an optional VideoCommentContent, and moves it
 * through the JCE tagged format with iType at tag 0 and vContent at tag 1. The Parcelable side
 * sends the writeTo bytes as a single byte array and decodes them with readFrom on a fresh
 * instance.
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
 * 评论内容
 */
public class NimoCommentContent extends JceStruct implements Cloneable, Parcelable {

    public int iType = 0;
    public VideoCommentContent vContent = null;

    public NimoCommentContent() {
        setIType(this.iType);
        setVContent(this.vContent);
    }

    public NimoCommentContent(int iType, VideoCommentContent vContent) {
        setIType(iType);
        setVContent(vContent);
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer displayer = new JceDisplayer(sb, l);
        displayer.display(this.iType, "iType");
        displayer.display(this.vContent, "vContent");
    }

    /**
     * True only when the classes are identical and both iType and vContent match via
     * JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NimoCommentContent other = (NimoCommentContent) o;
        if (JceUtil.equals(this.iType, other.iType) && JceUtil.equals(this.vContent, other.vContent)) {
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

    /**
     * Uses the same two fields as equals. If a is the hash for iType and b the hash for vContent,
     * Arrays.hashCode gives 31*(31*1 + a) + b = 961 + 31a + b.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iType), JceUtil.hashCode(this.vContent)});
    }

    /**
     * Static template for decoding tag 1, created on the first readFrom and shared by all
     * instances.
     */
    static VideoCommentContent cache_vContent;

    /**
     * If tag 0 is absent, iType keeps its current value as the fallback. vContent is always
     * replaced by what the stream returns for tag 1.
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
     * iType is always written. vContent is written only when it is non-null, so a null vContent
     * reaches the reader as a missing tag 1.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iType, 0);
        if (this.vContent != null) {
            _os.write(this.vContent, 1);
        }
    }

    /**
     * Returns null instead of throwing if super.clone() raises CloneNotSupportedException.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Same byte-array framing that CREATOR below expects; flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }

    public static final Parcelable.Creator<NimoCommentContent> CREATOR = new Parcelable.Creator<NimoCommentContent>() {

        @Override
        public NimoCommentContent createFromParcel(Parcel parcel) {
            byte[] bytez = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bytez);
            NimoCommentContent result = new NimoCommentContent();
            result.readFrom(is);
            return result;
        }

        @Override
        public NimoCommentContent[] newArray(int size) {
            return new NimoCommentContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    public String className() {
        return "NimoBuss.NimoCommentContent";
    }
    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.NimoCommentContent";
    }
}
