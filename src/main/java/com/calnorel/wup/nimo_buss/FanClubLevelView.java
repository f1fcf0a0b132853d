/*
 * Holds three strings as a JCE struct: icon at tag 0, backgroundColor at tag 1 and text at tag 2.
 * It can be sent over a JCE stream or an Android parcel. writeTo and readFrom handle the tagged
 * encoding. writeToParcel and CREATOR reuse it by passing the encoded bytes as one byte array.
 * equals, hashCode and display go over the three fields in the same icon, backgroundColor, text
 * order.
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

public class FanClubLevelView extends JceStruct implements Cloneable, Parcelable {
    public String backgroundColor;
    public String icon;
    public String text;
    /**
     * Reads back the single byte array written by writeToParcel, wraps it in a JceInputStream, and
     * fills a new instance through readFrom.
     */
    public static final Parcelable.Creator<FanClubLevelView> CREATOR = new Parcelable.Creator<FanClubLevelView>() {
        @Override // android.os.Parcelable.Creator
        public FanClubLevelView createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            FanClubLevelView fanClubLevelView = new FanClubLevelView();
            fanClubLevelView.readFrom(jceInputStream);
            return fanClubLevelView;
        }

        @Override // android.os.Parcelable.Creator
        public FanClubLevelView[] newArray(int size) {
            return new FanClubLevelView[size];
        }
    };

    @Override // java.lang.Object
    public Object clone() {
        try {
            // The copy is shallow, but all three fields are immutable Strings, so the clone and
            // the original cannot affect each other.
            return (FanClubLevelView) super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int indent) {
        // Prints each field under its name at the given indent, in tag order and not in
        // declaration order.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, indent);
        jceDisplayer.display(this.icon, "icon");
        jceDisplayer.display(this.backgroundColor, "backgroundColor");
        jceDisplayer.display(this.text, "text");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FanClubLevelView fanClubLevelView = (FanClubLevelView) obj;
        // Null-aware comparison of all three strings through JceUtil. These are the same fields
        // hashCode uses, so equal objects always hash alike.
        return JceUtil.equals(this.icon, fanClubLevelView.icon) && JceUtil.equals(this.backgroundColor, fanClubLevelView.backgroundColor) && JceUtil.equals(this.text, fanClubLevelView.text);
    }

    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getText() {
        return this.text;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the three field hashes as ((31 + a) × 31 + b) × 31 + c, where a, b and c are
        // the JceUtil hashes of icon, backgroundColor and text.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.icon), JceUtil.hashCode(this.backgroundColor), JceUtil.hashCode(this.text)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The reads follow ascending tag order 0, 1, 2, matching writeTo. Each tag is optional, so
        // a stream that lacks one still decodes.
        setIcon(jceInputStream.readString(0, false));
        setBackgroundColor(jceInputStream.readString(1, false));
        setText(jceInputStream.readString(2, false));
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string is written only when it is not null, so a null field produces no tag. An
        // empty string still produces its tag.
        if (this.icon != null) {
            jceOutputStream.write(this.icon, 0);
        }
        if (this.backgroundColor != null) {
            jceOutputStream.write(this.backgroundColor, 1);
        }
        if (this.text != null) {
            jceOutputStream.write(this.text, 2);
        }
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel carries the JCE encoding as one byte array, so CREATOR must read it back with
        // createByteArray.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * All three fields start as empty strings, and the setters then store the same values again.
     */
    public FanClubLevelView() {
        this.icon = "";
        this.backgroundColor = "";
        this.text = "";
        setIcon(this.icon);
        setBackgroundColor(this.backgroundColor);
        setText(this.text);
    }

    /**
     * The empty defaults are replaced by the arguments in the same order. A null argument stays
     * null and is later skipped by writeTo.
     */
    public FanClubLevelView(String icon, String backgroundColor, String text) {
        this.icon = "";
        this.backgroundColor = "";
        this.text = "";
        setIcon(icon);
        setBackgroundColor(backgroundColor);
        setText(text);
    }

    /**
     * Returns the JCE-side name in the NimoBuss namespace, while fullClassName returns the Java
     * class path.
     */
    public String className() {
        return "NimoBuss.FanClubLevelView";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.FanClubLevelView";
    }
}
