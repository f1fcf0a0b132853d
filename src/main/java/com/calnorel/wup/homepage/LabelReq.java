/*
 * Holds one language string as a JCE struct and lets it cross Android process boundaries as a
 * Parcelable. Parceling reuses the JCE encoding: writeToParcel stores the bytes that writeTo
 * produces, and CREATOR hands those bytes to readFrom on a new instance, so both methods must keep
 * the field on tag 0.
 */
package com.calnorel.wup.homepage;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class LabelReq extends JceStruct implements Cloneable, Parcelable {

    public static final Creator<LabelReq> CREATOR = new Creator<LabelReq>() {
        @Override
        public LabelReq createFromParcel(Parcel parcel) {
            // createByteArray reads back the length-prefixed array that writeToParcel wrote with
            // writeByteArray, so the parcel must be read in the same order it was written.
            byte[] bytes = parcel.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(bytes);
            LabelReq req = new LabelReq();
            req.readFrom(input);
            return req;
        }

        @Override
        public LabelReq[] newArray(int size) {
            return new LabelReq[size];
        }
    };
    public String language = "";

    public LabelReq() {
        // The setter receives the field's own initializer, so a new instance keeps the empty
        // string.
        this.setLanguage(this.language);
    }

    public String className() {
        return "HomePage_ui.LabelReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.homepage.LabelReq";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream output = new JceOutputStream();
        this.writeTo(output);
        parcel.writeByteArray(output.toByteArray());
    }

    /**
     * Object.clone makes a shallow copy; if it throws, the method returns null.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer display = new JceDisplayer(sb, level);
        display.display(this.language, "language");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        LabelReq other = (LabelReq) obj;
        return JceUtil.equals(this.language, other.language);
    }

    public String getLanguage() {
        return this.language;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + JceUtil.hashCode(this.language);
        return result;
    }

    public void readFrom(JceInputStream input) {
        // Tag 0 is marked optional, so input without it does not fail the read.
        this.setLanguage(input.readString(0, false));
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void writeTo(JceOutputStream output) {
        // A null language is not written at all, so readers see tag 0 as absent.
        if (this.language != null)
            output.write(this.language, 0);
    }

    public LabelReq(final String language) {
        this.setLanguage(language);
    }
}
