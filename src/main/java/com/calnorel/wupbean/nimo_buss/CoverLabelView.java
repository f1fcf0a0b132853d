/*
 * Holds one cover label record as eight plain fields and converts it to and from the Jce tagged
 * binary format. writeTo emits each field under a fixed tag from 0 to 7, and readFrom reads the
 * same tags back, so the two must stay in step. Android parceling reuses that format:
 * writeToParcel stores the Jce bytes as one byte array, and CREATOR reads that array back and
 * fills a fresh default instance through readFrom. equals and hashCode cover the same eight
 * fields, and display appends each of them with its name.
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

public class CoverLabelView extends JceStruct implements Cloneable, Parcelable {

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Jce tag 0; when a stream lacks this tag, readFrom keeps whatever value the field already
     * holds.
     */
    public int id = 0;

    public int getColorType() {
        return this.colorType;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }

    public int colorType = 0;

    public String getLabelType() {
        return this.labelType;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    /**
     * Jce tag 2; writeTo leaves this tag out entirely while the field is null.
     */
    public String labelType = "";

    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int sort = 0;

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String title = "";

    public String getTitleLang() {
        return this.titleLang;
    }

    public void setTitleLang(String titleLang) {
        this.titleLang = titleLang;
    }

    public String titleLang = "";

    public int getNumber() {
        return this.number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int number = 0;

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Jce tag 7, the only field written and read as a long.
     */
    public long timestamp = 0L;

    /**
     * Each setter gets the field's own initializer, so every field stays at its declared default;
     * CREATOR starts from such an instance before readFrom overwrites it.
     */
    public CoverLabelView() {
        setId(this.id);
        setColorType(this.colorType);
        setLabelType(this.labelType);
        setSort(this.sort);
        setTitle(this.title);
        setTitleLang(this.titleLang);
        setNumber(this.number);
        setTimestamp(this.timestamp);
    }

    /**
     * Arguments are stored as given, and null strings are accepted here; writeTo later skips their
     * tags.
     */
    public CoverLabelView(int id, int colorType, String labelType, int sort, String title, String titleLang, int number, long timestamp) {
        setId(id);
        setColorType(colorType);
        setLabelType(labelType);
        setSort(sort);
        setTitle(title);
        setTitleLang(titleLang);
        setNumber(number);
        setTimestamp(timestamp);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes rather than using instanceof means a subclass instance never
        // equals a CoverLabelView.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CoverLabelView other = (CoverLabelView) obj;
        // Fields are compared in declaration order and the first mismatch returns false; the same
        // eight fields feed hashCode, so equal objects hash alike.
        if (!JceUtil.equals(this.id, other.id)) {
            return false;
        }
        if (!JceUtil.equals(this.colorType, other.colorType)) {
            return false;
        }
        if (!JceUtil.equals(this.labelType, other.labelType)) {
            return false;
        }
        if (!JceUtil.equals(this.sort, other.sort)) {
            return false;
        }
        if (!JceUtil.equals(this.title, other.title)) {
            return false;
        }
        if (!JceUtil.equals(this.titleLang, other.titleLang)) {
            return false;
        }
        if (!JceUtil.equals(this.number, other.number)) {
            return false;
        }
        if (!JceUtil.equals(this.timestamp, other.timestamp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // One slot per field in declaration order; Arrays.hashCode folds them as 31 * result +
        // slot, so swapping values between fields, e.g. sort 1 and number 2 versus sort 2 and
        // number 1, usually changes the hash.
        int[] hashes = new int[8];
        hashes[0] = JceUtil.hashCode(this.id);
        hashes[1] = JceUtil.hashCode(this.colorType);
        hashes[2] = JceUtil.hashCode(this.labelType);
        hashes[3] = JceUtil.hashCode(this.sort);
        hashes[4] = JceUtil.hashCode(this.title);
        hashes[5] = JceUtil.hashCode(this.titleLang);
        hashes[6] = JceUtil.hashCode(this.number);
        hashes[7] = JceUtil.hashCode(this.timestamp);
        return Arrays.hashCode(hashes);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Shallow copy through super.clone(); if CloneNotSupportedException is thrown, the
            // method returns null from o instead of propagating it.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    /**
     * Returns a fixed Jce struct name, not one derived from the Java class.
     */
    public String className() {
        return "NimoBuss.CoverLabelView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.CoverLabelView";
    }

    @Override 
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes the whole struct through writeTo and stores it as a single byte array in the
        // parcel; flags is ignored.
        JceOutputStream bos = new JceOutputStream();
        writeTo(bos);
        parcel.writeByteArray(bos.toByteArray());
    }

    @Override 
    public void writeTo(JceOutputStream _os) {
        // Tags here must match readFrom: id 0, colorType 1, labelType 2, sort 3, title 4,
        // titleLang 5, number 6, timestamp 7.
        _os.write(this.id, 0);
        _os.write(this.colorType, 1);
        if (this.labelType != null) {
            _os.write(this.labelType, 2);
        }
        _os.write(this.sort, 3);
        if (this.title != null) {
            _os.write(this.title, 4);
        }
        if (this.titleLang != null) {
            _os.write(this.titleLang, 5);
        }
        _os.write(this.number, 6);
        _os.write(this.timestamp, 7);
    }

    @Override 
    public void display(StringBuilder _out, int _l) {
        // _l is handed to JceDisplayer as its level, and fields are appended in tag order.
        JceDisplayer _ds = new JceDisplayer(_out, _l);
        _ds.display(this.id, "id");
        _ds.display(this.colorType, "colorType");
        _ds.display(this.labelType, "labelType");
        _ds.display(this.sort, "sort");
        _ds.display(this.title, "title");
        _ds.display(this.titleLang, "titleLang");
        _ds.display(this.number, "number");
        _ds.display(this.timestamp, "timestamp");
    }

    @Override 
    public void readFrom(JceInputStream _is) {
        // Every read passes false for required, so a missing numeric tag yields the fallback
        // argument, here the field's current value.
        setId(_is.read(this.id, 0, false));
        setColorType(_is.read(this.colorType, 1, false));
        // readString takes no fallback argument, unlike the numeric reads around it.
        setLabelType(_is.readString(2, false));
        setSort(_is.read(this.sort, 3, false));
        setTitle(_is.readString(4, false));
        setTitleLang(_is.readString(5, false));
        setNumber(_is.read(this.number, 6, false));
        setTimestamp(_is.read(this.timestamp, 7, false));
    }

    @Override 
    public int describeContents() {
        // No file descriptors go into the parcel, so the content flags are 0.
        return 0;
    }

    public static final Creator<CoverLabelView> CREATOR = new Creator<CoverLabelView>() {
        @Override 
        public CoverLabelView createFromParcel(Parcel parcel) {
            // Must mirror writeToParcel: createByteArray reads back the single array written
            // there, and warp hands it to the Jce stream.
            byte[] byteArray = parcel.createByteArray();
            JceInputStream bis = new JceInputStream();
            bis.warp(byteArray);
            // A default instance supplies the fallback values for any numeric tags missing from
            // the bytes.
            CoverLabelView rsp = new CoverLabelView();
            rsp.readFrom(bis);
            return rsp;
        }

        @Override 
        public CoverLabelView[] newArray(int size) {
            return new CoverLabelView[size];
        }
    };

}
