/*
 * Holds a text string and a colour string and moves them through two encodings. writeTo and
 * readFrom carry the pair over a Jce stream as optional string tags 0 and 1. The Parcelable path
 * wraps those same Jce bytes in one Parcel byte array. writeToParcel and CREATOR.createFromParcel
 * must stay mirror images, because the reader rebuilds an instance by running readFrom over
 * exactly the bytes that writeTo produced.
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

public class MsgCommDecoText extends JceStruct implements Cloneable, Parcelable {
    public String sTxt = "";
    public String sColor = "";

    public MsgCommDecoText() {
        setSTxt(this.sTxt);
        setSColor(this.sColor);
    }

    public String className() {
        return "Nimo.MsgCommDecoText";
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.sTxt, "sTxt");
        jceDisplayer.display(this.sColor, "sColor");
    }

    /**
     * Requires the exact same runtime class, so an instance of a subclass never equals a plain
     * MsgCommDecoText, even with identical strings.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            MsgCommDecoText msgCommDecoText = (MsgCommDecoText) obj;
            return JceUtil.equals(this.sTxt, msgCommDecoText.sTxt) && JceUtil.equals(this.sColor, msgCommDecoText.sColor);
        }
        return false;
    }

    public String getSColor() {
        return this.sColor;
    }

    public String getSTxt() {
        return this.sTxt;
    }

    /**
     * Folds the two field hashes with Arrays.hashCode, giving 31*(31+h0)+h1. For example, field
     * hashes 2 and 5 give 31*33+5 = 1028, while swapped they give 31*36+2 = 1118, so field order
     * matters.
     */
    public int hashCode() {
        int[] hashes = new int[2];
        hashes[0] = JceUtil.hashCode(this.sTxt);
        hashes[1] = JceUtil.hashCode(this.sColor);
        return Arrays.hashCode(hashes);
    }

    /**
     * Tags must match writeTo: tag 0 fills sTxt and tag 1 fills sColor, and both are read as
     * optional.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setSTxt(jceInputStream.readString(0, false));
        setSColor(jceInputStream.readString(1, false));
    }

    public void setSColor(String sColor) {
        this.sColor = sColor;
    }

    public void setSTxt(String sTxt) {
        this.sTxt = sTxt;
    }

    /**
     * A null field is left out of the stream rather than written, so only non-null strings produce
     * a tag.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.sTxt;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        str = this.sColor;
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
    }

    public MsgCommDecoText(String sTxt, String sColor) {
        setSTxt(sTxt);
        setSColor(sColor);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.MsgCommDecoText";
    }

    public static final Creator<MsgCommDecoText> CREATOR = new Creator<MsgCommDecoText>() {
        // Uses createByteArray, the counterpart of the writeByteArray call in writeToParcel, then
        // decodes with readFrom on a new instance.
        public MsgCommDecoText createFromParcel(Parcel parcel) {
            byte[] b = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(b);
            MsgCommDecoText msgCommDecoText = new MsgCommDecoText();
            msgCommDecoText.readFrom(jis);
            return msgCommDecoText;
        }
        public MsgCommDecoText[] newArray(int size) {
            return new MsgCommDecoText[size];
        }
    };
}
