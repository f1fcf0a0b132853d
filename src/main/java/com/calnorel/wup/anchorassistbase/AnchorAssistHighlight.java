/*
 * Holds a pair of strings, a color and a content text, as a JCE struct that can also be passed
 * between Android components as a Parcelable. writeTo and readFrom map the two fields to tags 0
 * and 1. writeToParcel and CREATOR wrap that same encoding in a byte array, so the two pairs must
 * stay in step. equals and hashCode cover the same two fields.
 */
package com.calnorel.wup.anchorassistbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AnchorAssistHighlight extends JceStruct implements Cloneable, Parcelable {
    public String sColor = "";
    public String sContent = "";

    public AnchorAssistHighlight() {
        this.setSColor(this.sColor);
        this.setSContent(this.sContent);
    }

    public String className() {
        return "Nimo.AnchorAssistHighlight";
    }

    public String fullClassName() {
        return "com.calnorel.wup.anchorassistbase.AnchorAssistHighlight";
    }

    public AnchorAssistHighlight(String sColor, String sContent) {
        this.setSColor(sColor);
        this.setSContent(sContent);
    }

    /**
     * Returns whatever the superclass clone yields, or null if that call throws
     * CloneNotSupportedException.
     */
    @Override
    public Object clone() {
        Object copy = null;

        try {
            copy = super.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            return copy;
        }
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.sColor, "sColor");
        displayer.display(this.sContent, "sContent");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (this.getClass() != other.getClass()) {
            return false;
        } else {
            AnchorAssistHighlight highlight = (AnchorAssistHighlight)other;
            return !JceUtil.equals(this.sColor, highlight.sColor) ? false : JceUtil.equals(this.sContent, highlight.sContent);
        }
    }

    public String getSColor() {
        return this.sColor;
    }

    public String getSContent() {
        return this.sContent;
    }

    public int hashCode() {
        // Hashes the same two fields that equals compares, in the same order, so equal objects
        // give equal hashes.
        int[] hashes = new int[]{JceUtil.hashCode(this.sColor), JceUtil.hashCode(this.sContent)};
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream stream) {
        // Tags 0 and 1 must match those used in writeTo. Both are read as optional, so a stream
        // lacking either one still decodes.
        this.setSColor(stream.readString(0, false));
        this.setSContent(stream.readString(1, false));
    }

    public void setSColor(String sColor) {
        this.sColor = sColor;
    }

    public void setSContent(String sContent) {
        this.sContent = sContent;
    }

    public void writeTo(JceOutputStream stream) {
        // A null field is skipped rather than written, so its tag is absent from the output.
        // readFrom treats both tags as optional, which lets such output be read back.
        if (null != this.sColor) {
            stream.write(this.sColor, 0);
        }

        if (null != this.sContent) {
            stream.write(this.sContent, 1);
        }

    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<AnchorAssistHighlight> CREATOR = new Creator<AnchorAssistHighlight>() {
        public AnchorAssistHighlight createFromParcel(Parcel parcel) {
            // Reverses writeToParcel: the byte array holds the JCE encoding, which readFrom
            // decodes into a freshly built default instance.
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            AnchorAssistHighlight highlight = new AnchorAssistHighlight();
            highlight.readFrom(stream);
            return highlight;
        }

        public AnchorAssistHighlight[] newArray(int size) {
            return new AnchorAssistHighlight[size];
        }
    };

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
