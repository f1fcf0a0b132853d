/*
 * Describes one labelled item of rich content as a type number plus an optional text format and an
 * optional picture format, stored under JCE tags 0, 1 and 2. readFrom decodes those tags using
 * shared template instances, and writeTo emits them while skipping null parts. The Parcelable
 * methods carry the same bytes as a single byte array. equals, hashCode and display all work over
 * the same three fields.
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

public class RichLabel extends JceStruct implements Cloneable, Parcelable {
    /**
     * Both templates are shared by every instance and made on the first readFrom; they only tell
     * the stream which struct type to decode for tags 1 and 2.
     */
    static PicFormat cache_tPic;
    static TextFormat cache_tText;
    public int iType;
    public PicFormat tPic;
    public TextFormat tText;
    /**
     * The copy is built with the no-argument constructor and then filled by readFrom from the
     * wrapped bytes.
     */
    public static final Creator<RichLabel> CREATOR = new Creator<RichLabel>() {
        public RichLabel createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            RichLabel label = new RichLabel();
            label.readFrom(stream);
            return label;
        }

        public RichLabel[] newArray(int size) {
            return new RichLabel[size];
        }
    };

    /**
     * Starts with type 0 and no text or picture; both parts may stay null, and writeTo then leaves
     * their tags out.
     */
    public RichLabel() {
        this.iType = 0;
        this.tText = null;
        this.tPic = null;
        this.setIType(this.iType);
        this.setTText(this.tText);
        this.setTPic(this.tPic);
    }

    public RichLabel(int type, TextFormat text, PicFormat pic) {
        this.iType = 0;
        this.tText = null;
        this.tPic = null;
        this.setIType(type);
        this.setTText(text);
        this.setTPic(pic);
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
        return "Nimo.RichLabel";
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iType, "iType");
        displayer.display(this.tText, "tText");
        displayer.display(this.tPic, "tPic");
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            RichLabel label = (RichLabel) other;
            return JceUtil.equals(this.iType, label.iType) && JceUtil.equals(this.tText, label.tText) && JceUtil.equals(this.tPic, label.tPic);
        } else {
            return false;
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.RichLabel";
    }

    public int getIType() {
        return this.iType;
    }

    public PicFormat getTPic() {
        return this.tPic;
    }

    public TextFormat getTText() {
        return this.tText;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iType), JceUtil.hashCode(this.tText), JceUtil.hashCode(this.tPic)});
    }

    public void readFrom(JceInputStream stream) {
        // Reads are optional, and tag 0 falls back to the current type, so a fresh object decoded
        // from bytes without tag 0 has type 0.
        this.setIType(stream.read(this.iType, 0, false));
        if (cache_tText == null) {
            cache_tText = new TextFormat();
        }

        this.setTText((TextFormat) stream.read(cache_tText, 1, false));
        if (cache_tPic == null) {
            cache_tPic = new PicFormat();
        }

        this.setTPic((PicFormat) stream.read(cache_tPic, 2, false));
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public void setTPic(PicFormat tPic) {
        this.tPic = tPic;
    }

    public void setTText(TextFormat tText) {
        this.tText = tText;
    }

    /**
     * For example, a label with type 2, text set and picture null writes only tags 0 and 1, and
     * readFrom then finds tag 2 absent.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.iType, 0);
        if (this.tText != null) {
            stream.write(this.tText, 1);
        }

        if (this.tPic != null) {
            stream.write(this.tPic, 2);
        }

    }

    /**
     * The output of writeTo is stored as one byte array, which is the exact shape CREATOR reads
     * back.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
