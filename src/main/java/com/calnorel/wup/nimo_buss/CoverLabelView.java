/*
 * Holds one cover label record of eight flat fields and converts it to and from the Jce tagged
 * binary format. writeTo puts each field under its own tag, 0 to 7, and readFrom reads those same
 * tags back, so the two methods must always change together. Android parcelling reuses that path:
 * writeToParcel stores the encoded bytes as one byte array, and CREATOR decodes them into a fresh
 * default instance. equals, hashCode and display each walk all eight fields in tag order.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

/**
 * Extends JceStruct for the tagged encoding and implements Parcelable, so an instance can be
 * passed between Android components as a single encoded blob.
 */
public class CoverLabelView extends JceStruct implements Cloneable, Parcelable {
    public int id = 0;
    public int colorType = 0;
    /**
     * The three string fields start as empty strings rather than null, so a default instance still
     * writes all eight tags; only a string explicitly set to null is left out of the output.
     */
    public String labelType = "";
    public int sort = 0;
    public String title = "";
    public String titleLang = "";
    public int number = 0;
    public long timestamp = 0;

    /**
     * Passes each field's declared default back through its setter, so no value changes: a new
     * instance holds zeros and empty strings, which readFrom then uses as fallbacks.
     */
    public CoverLabelView() {
        setId(0);
        setColorType(this.colorType);
        setLabelType(this.labelType);
        setSort(this.sort);
        setTitle(this.title);
        setTitleLang(this.titleLang);
        setNumber(this.number);
        setTimestamp(this.timestamp);
    }

    public String className() {
        return "NimoBuss.CoverLabelView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.CoverLabelView";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The flag argument is not used; the whole struct goes into the parcel as one byte array
     * rather than field by field.
     */
    public void writeToParcel(Parcel parcel, int flag) {
        JceOutputStream _out = new JceOutputStream();
        writeTo(_out);
        parcel.writeByteArray(_out.toByteArray());
    }

    public static final Parcelable.Creator<CoverLabelView> CREATOR = new Parcelable.Creator<CoverLabelView>() {
        public CoverLabelView createFromParcel(Parcel _p) {
            // Expects exactly the array that writeToParcel wrote; bytes from any other source will
            // not decode to the same fields.
            byte[] _b = _p.createByteArray();
            JceInputStream _in = new JceInputStream();
            _in.warp(_b);
            // Decoding starts from a default instance, so any primitive tag missing from the bytes
            // leaves that field at zero.
            CoverLabelView _t = new CoverLabelView();
            _t.readFrom(_in);
            return _t;
        }

        public CoverLabelView[] newArray(int size) {
            return new CoverLabelView[size];
        }
    };
    /**
     * Creates a new instance of CoverLabelView.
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

    /**
     * Equal only when the other object has exactly this class and all eight fields match, so an
     * instance of a subclass never equals a CoverLabelView.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (null == o || getClass() != o.getClass()) return false;
        CoverLabelView t = (CoverLabelView) o;
        return (JceUtil.equals(this.id, t.id) && JceUtil.equals(this.colorType, t.colorType) && JceUtil.equals(this.labelType, t.labelType) && JceUtil.equals(this.sort, t.sort) && JceUtil.equals(this.title, t.title) && JceUtil.equals(this.titleLang, t.titleLang) && JceUtil.equals(this.number, t.number) && JceUtil.equals(this.timestamp, t.timestamp));
    }

    /**
     * Starts at 1 and, for each field in tag order, multiplies by 31 and adds that field's hash,
     * so field order affects the result. With two fields hashing to 2 and 3 the result would be
     * 31*(31*1+2)+3 = 1026. Overflow wraps silently, and equal objects get equal hashes because
     * both methods use the same eight fields.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + JceUtil.hashCode(this.id);
        result = 31 * result + JceUtil.hashCode(this.colorType);
        result = 31 * result + JceUtil.hashCode(this.labelType);
        result = 31 * result + JceUtil.hashCode(this.sort);
        result = 31 * result + JceUtil.hashCode(this.title);
        result = 31 * result + JceUtil.hashCode(this.titleLang);
        result = 31 * result + JceUtil.hashCode(this.number);
        result = 31 * result + JceUtil.hashCode(this.timestamp);
        return result;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }

    public int getColorType() {
        return this.colorType;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public String getLabelType() {
        return this.labelType;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSort() {
        return this.sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitleLang(String titleLang) {
        this.titleLang = titleLang;
    }

    public String getTitleLang() {
        return this.titleLang;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getNumber() {
        return this.number;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Object.clone makes a shallow copy, so the string fields are shared, which is harmless
     * because strings are immutable. Since the class implements Cloneable, super.clone does not
     * throw here.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Appends each field with its label, in tag order, at the given indent level.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.id, "id");
        _ds.display(this.colorType, "colorType");
        _ds.display(this.labelType, "labelType");
        _ds.display(this.sort, "sort");
        _ds.display(this.title, "title");
        _ds.display(this.titleLang, "titleLang");
        _ds.display(this.number, "number");
        _ds.display(this.timestamp, "timestamp");
    }

    /**
     * Each tag read here must match the tag writeTo uses for the same field. The false flag means
     * a missing tag does not fail the read, and for primitive fields the current value is passed
     * in as the value to keep when the tag is absent.
     */
    public void readFrom(JceInputStream _is) {
        setId(_is.read(this.id, 0, false));
        setColorType(_is.read(this.colorType, 1, false));
        setLabelType(_is.readString(2, false));
        setSort(_is.read(this.sort, 3, false));
        setTitle(_is.readString(4, false));
        setTitleLang(_is.readString(5, false));
        setNumber(_is.read(this.number, 6, false));
        setTimestamp(_is.read(this.timestamp, 7, false));
    }

    /**
     * Writes tags in ascending order, 0 to 7, which is the order readFrom reads them back.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.id, 0);
        _os.write(this.colorType, 1);
        // A null string is skipped entirely, so the reader sees that tag as absent.
        if (null != this.labelType) {
            _os.write(this.labelType, 2);
        }
        _os.write(this.sort, 3);
        if (null != this.title) {
            _os.write(this.title, 4);
        }
        if (null != this.titleLang) {
            _os.write(this.titleLang, 5);
        }
        _os.write(this.number, 6);
        _os.write(this.timestamp, 7);
    }
}
