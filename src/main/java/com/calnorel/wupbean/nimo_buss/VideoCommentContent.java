/*
 * Holds a video comment as a Jce struct of a text body under tag 0 and a long under tag 1, and
 * converts it to and from Jce bytes, Android Parcels and readable text. writeToParcel and CREATOR
 * carry only the byte array produced by writeTo and decoded by readFrom. equals and hashCode cover
 * both fields.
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

public class VideoCommentContent extends JceStruct implements Cloneable, Parcelable {

    /**
    *  评论内容
    */
    public String sContent = "";
    public String getSContent() {
        return sContent;
    }
    public void setSContent(String sContent) {
        this.sContent = sContent;
    }

    /**
    * 拓展数据
    */
    public long extData = 0L;
    public long getExtData() {
        return extData;
    }
    public void setExtData(long extData) {
        this.extData = extData;
    }

    /**
     * Leaves sContent empty and extData at 0, the starting point CREATOR decodes into.
     */
    public VideoCommentContent() {
        setSContent("");
        setExtData(extData);
    }
    public VideoCommentContent(String sContent, long extData) {
        setSContent(sContent);
        setExtData(extData);
    }
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }
    public void writeTo(JceOutputStream _os) {
        // A null sContent is not written, so tag 0 is then missing from the output.
        if (null != sContent) {
            _os.write(sContent, 0);
        }
        _os.write(extData, 1);
    }
    /**
     * extData falls back to its current value when tag 1 is absent, while sContent is replaced by
     * whatever readString yields for tag 0.
     */
    public void readFrom(JceInputStream _is) {
        this.setSContent(_is.readString(0, false));
        this.setExtData(_is.read(extData, 1, false));
    }
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(sContent, "sContent");
        _ds.display(extData, "extData");
    }
    /**
     * Needs the exact same runtime class and equal values for both fields.
     */
    public boolean equals(Object _o) {
        if (this==_o) {
            return true;
        }
        if (null == _o || getClass() != _o.getClass()) {
            return false;
        }
        VideoCommentContent _t = (VideoCommentContent)_o;
        return (JceUtil.equals(sContent, _t.sContent))&&(JceUtil.equals(extData, _t.extData));
    }
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(sContent), JceUtil.hashCode(extData)});
    }
    /**
     * Stores the Jce encoding as one byte array that createFromParcel reads back.
     */
    @SuppressWarnings({"rawtypes", "unchecked", "unused"})
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        byte [] b = _os.toByteArray();
        out.writeByteArray(b);
    }
    /**
     * Decodes the parcel's byte array into a fresh default instance through readFrom.
     */
    public static final Parcelable.Creator<VideoCommentContent> CREATOR = new Parcelable.Creator<VideoCommentContent>() {
        @SuppressWarnings({"rawtypes", "unchecked"})
        public VideoCommentContent createFromParcel(Parcel in) {
            byte [] b = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(b);
            VideoCommentContent result = new VideoCommentContent();
            result.readFrom(_is);
            return result;
        }

        public VideoCommentContent[] newArray(int size) {
            return new VideoCommentContent[size];
        }
    };

    public int describeContents() {
        return 0;
    }
    public String className() {
        return "NimoBuss.VideoCommentContent";
    }
    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.VideoCommentContent";
    }
}
