/*
 * Holds rich text as three maps under JCE tags 0, 1 and 2: content strings by key, RichLabel
 * entries by key, and font colors by integer key. readFrom decodes each map using a shared sample
 * map, and writeTo writes only the maps that are non-null. The Parcelable side stores writeTo's
 * bytes as one array, which CREATOR reads back through readFrom. equals and hashCode compare the
 * three maps through JceUtil.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class RichText extends JceStruct implements Cloneable, Parcelable {
    /**
     * These static sample maps are shared by all instances and filled on the first readFrom; each
     * holds one placeholder entry whose key and value types guide decoding.
     */
    static Map<Integer, String> cache_mFontColor;
    static Map<String, String> cache_mContent;
    static Map<String, RichLabel> cache_mRichLabel;
    public Map<String, String> mContent;
    public Map<Integer, String> mFontColor;
    public Map<String, RichLabel> mRichLabel;
    public static final Creator<RichText> CREATOR = new Creator<RichText>() {
        public RichText createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            RichText text = new RichText();
            text.readFrom(stream);
            return text;
        }

        public RichText[] newArray(int size) {
            return new RichText[size];
        }
    };

    /**
     * All three maps start as null, so a default object writes no tags at all.
     */
    public RichText() {
        this.mContent = null;
        this.mRichLabel = null;
        this.mFontColor = null;
        this.setMContent(this.mContent);
        this.setMRichLabel(this.mRichLabel);
        this.setMFontColor(this.mFontColor);
    }

    public RichText(Map<String, String> content, Map<String, RichLabel> richLabel, Map<Integer, String> fontColor) {
        this.mContent = null;
        this.mRichLabel = null;
        this.mFontColor = null;
        this.setMContent(content);
        this.setMRichLabel(richLabel);
        this.setMFontColor(fontColor);
    }

    public Object clone() {
        Object cloned = null;

        try {
            Object copy = super.clone();
            cloned = copy;
        } catch (CloneNotSupportedException e) {
            ;
        }

        return cloned;
    }

    public String className() {
        return "Nimo.RichText";
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.mContent, "mContent");
        displayer.display(this.mRichLabel, "mRichLabel");
        displayer.display(this.mFontColor, "mFontColor");
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            RichText text = (RichText) other;
            return JceUtil.equals(this.mContent, text.mContent) && JceUtil.equals(this.mRichLabel, text.mRichLabel) && JceUtil.equals(this.mFontColor, text.mFontColor);
        } else {
            return false;
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.RichText";
    }

    public Map<String, String> getMContent() {
        return this.mContent;
    }

    public Map<Integer, String> getMFontColor() {
        return this.mFontColor;
    }

    public Map<String, RichLabel> getMRichLabel() {
        return this.mRichLabel;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.mContent), JceUtil.hashCode(this.mRichLabel), JceUtil.hashCode(this.mFontColor)});
    }

    public void readFrom(JceInputStream stream) {
        // The stream learns the map's key and value types from an entry, so one placeholder pair
        // of strings is added; only its types matter, not its contents.
        if (cache_mContent == null) {
            cache_mContent = new HashMap();
            cache_mContent.put("", "");
        }

        this.setMContent((Map) stream.read(cache_mContent, 0, false));
        if (cache_mRichLabel == null) {
            cache_mRichLabel = new HashMap();
            // For labels the placeholder value is a RichLabel, which lets the stream decode each
            // value as that struct.
            RichLabel label = new RichLabel();
            cache_mRichLabel.put("", label);
        }

        this.setMRichLabel((Map) stream.read(cache_mRichLabel, 1, false));
        if (cache_mFontColor == null) {
            cache_mFontColor = new HashMap();
            // The font color map uses an Integer key, so its placeholder key is 0 rather than a
            // string.
            cache_mFontColor.put(0, "");
        }

        this.setMFontColor((Map) stream.read(cache_mFontColor, 2, false));
    }

    public void setMContent(Map<String, String> mContent) {
        this.mContent = mContent;
    }

    public void setMFontColor(Map<Integer, String> mFontColor) {
        this.mFontColor = mFontColor;
    }

    public void setMRichLabel(Map<String, RichLabel> mRichLabel) {
        this.mRichLabel = mRichLabel;
    }

    /**
     * Each null map is skipped, so its tag is missing and the matching optional read in readFrom
     * has nothing to decode.
     */
    public void writeTo(JceOutputStream stream) {
        if (this.mContent != null) {
            stream.write(this.mContent, 0);
        }

        if (this.mRichLabel != null) {
            stream.write(this.mRichLabel, 1);
        }

        if (this.mFontColor != null) {
            stream.write(this.mFontColor, 2);
        }

    }

    /**
     * The whole struct, including any nested RichLabel values, travels as the single byte array
     * produced by writeTo.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
