/*
 * Describes one language entry made of a numeric lcid and name, code and value strings, and
 * encodes it in JCE form with tags 0 to 3 in field order. It is the element type of both lists in
 * WorldLangListView, so its readFrom and writeTo also run for each entry of those lists. Parcel
 * transport wraps the same JCE bytes as one byte array.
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

public class WorldLangEntity extends JceStruct implements Cloneable, Parcelable {
    public int lcid;
    public String name;
    public String code;
    public String value;

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * All strings default to empty, not null, so a default instance writes all four tags.
     * WorldLangListView builds such an instance as its list prototype.
     */
    public WorldLangEntity() {
        setLcid(0);
        setName("");
        setCode("");
        setValue("");
    }


    public WorldLangEntity(int lcid, String name, String code, String value) {
        setLcid(lcid);
        setName(name);
        setCode(code);
        setValue(value);
    }

    public static final Creator<WorldLangEntity> CREATOR = new Creator<WorldLangEntity>() {


        // Unwraps the byte array from writeToParcel and decodes it into a default-built instance.
        public WorldLangEntity createFromParcel(Parcel source) {
            WorldLangEntity _t = new WorldLangEntity();
            byte t[] = source.createByteArray();
            JceInputStream _jis = new JceInputStream();
            _jis.warp(t);
            _t.readFrom(_jis);
            return _t;
        }

        public WorldLangEntity[] newArray(int size) {
            return new WorldLangEntity[size];
        }
    };


    public String className() {
        return "NimoBuss.WorldLangEntity";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.WorldLangEntity";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(lcid, "lcid");
        _ds.display(name, "name");
        _ds.display(code, "code");
        _ds.display(value, "value");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        WorldLangEntity t = (WorldLangEntity) o;
        // The same four fields feed hashCode, so two equal entries also hash equally.
        return (JceUtil.equals(this.lcid, t.lcid))
                && (JceUtil.equals(this.name, t.name))
                && (JceUtil.equals(this.code, t.code))
                && (JceUtil.equals(this.value, t.value));
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.lcid),
                JceUtil.hashCode(this.name),
                JceUtil.hashCode(this.code),
                JceUtil.hashCode(this.value)});
    }

    /**
     * Tags 0 to 3 must stay in step with writeTo, and each one is read as optional.
     */
    public void readFrom(JceInputStream _is) {
        setLcid(_is.read(this.lcid, 0, false));
        setName(_is.readString(1, false));
        setCode(_is.readString(2, false));
        setValue(_is.readString(3, false));
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.lcid, 0);
        // A null string is left out of the output, so its tag is missing from the encoding. Only
        // lcid is always written.
        if (null != this.name) {
            _os.write(this.name, 1);
        }
        if (null != this.code) {
            _os.write(this.code, 2);
        }
        if (null != this.value) {
            _os.write(this.value, 3);
        }

    }

    public void setLcid(int lcid) {
        this.lcid = lcid;
    }


    public int getLcid() {
        return this.lcid;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getName() {
        return this.name;
    }

    public void setCode(String code) {
        this.code = code;
    }


    public String getCode() {
        return this.code;
    }

    public void setValue(String value) {
        this.value = value;
    }


    public String getValue() {
        return this.value;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo and hands the bytes to the Parcel as one array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _jos = new JceOutputStream();
        writeTo(_jos);
        byte[] buf = _jos.toByteArray();
        parcel.writeByteArray(buf);
    }
}
