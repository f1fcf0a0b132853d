/*
 * Pairs a string value with an integer langId and encodes them in Jce tagged form, with value
 * under tag 0 and langId under tag 1. readFrom reads the same tags back. The Parcelable side
 * carries the whole Jce encoding as one byte array, so writeToParcel and CREATOR.createFromParcel
 * depend on writeTo and readFrom staying in step. equals and hashCode both cover exactly the two
 * fields.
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

public class GameAbbr extends JceStruct implements Cloneable, Parcelable {
    public String value = "";
    public int langId = 0;
    public static final Parcelable.Creator<GameAbbr> CREATOR = new Parcelable.Creator<GameAbbr>() {
        @Override
        public GameAbbr[] newArray(int size) {
            return new GameAbbr[size];
        }

        @Override
        public GameAbbr createFromParcel(Parcel p) {
            byte[] buf = p.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buf);
            GameAbbr ret = new GameAbbr();
            ret.readFrom(jis);
            return ret;
        }
    };

    public String className() {
        return "NimoBuss.GameAbbr";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GameAbbr";
    }

    public Object clone() {
        Object ret = null;
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return ret;
        }
    }

    /**
     * Runs the fields' declared defaults, an empty string and 0, through the setters.
     */
    public GameAbbr() {
        setValue(this.value);
        setLangId(this.langId);
    }

    public GameAbbr(String value, int langId) {
        setValue(value);
        setLangId(langId);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class comparison means a subclass instance never equals a plain GameAbbr, even
        // when both fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GameAbbr other = (GameAbbr) o;
        if (!JceUtil.equals(this.value, other.value) || !JceUtil.equals(this.langId, other.langId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Arrays.hashCode gives 31 * (31 + h(value)) + h(langId); with hashes 2 and 3 that is 31 *
        // 33 + 3 = 1026.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.value), JceUtil.hashCode(this.langId)});
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.value;
        // A null value is left out of the stream, while langId at tag 1 is always written.
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        jceOutputStream.write(this.langId, 1);
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.value, "value");
        jceDisplayer.display(this.langId, "langId");
    }

    public void readFrom(JceInputStream jceInputStream) {
        setValue(jceInputStream.readString(0, false));
        // The current langId is passed as the fallback, so when tag 1 is absent the field keeps
        // its value, which is 0 on a fresh instance.
        setLangId(jceInputStream.read(this.langId, 1, false));
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getLangId() {
        return this.langId;
    }

    public void setLangId(int langId) {
        this.langId = langId;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel p, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        byte[] buf = jos.toByteArray();
        p.writeByteArray(buf);
    }
}
