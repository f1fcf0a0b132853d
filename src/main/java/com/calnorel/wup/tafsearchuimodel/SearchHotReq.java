/*
 * Holds a hot-search request made of a language string and a long id, under JCE tags 0 and 1.
 * writeTo and readFrom use matching tags. The parcel carries the writeTo bytes as one byte array,
 * which CREATOR decodes with readFrom, and equals and hashCode cover both fields.
 */
package com.calnorel.wup.tafsearchuimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SearchHotReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Field initializers run first, so these setters only reassign an empty cLang and a dlUid of
     * 0L.
     */
    public SearchHotReq() {
        setCLang(cLang);
        setDlUid(dlUid);
    }

    public SearchHotReq(String cLang, long dlUid) {
        setCLang(cLang);
        setDlUid(dlUid);
    }

    public String cLang = "";

    public long dlUid = 0L;

    public String getCLang() {
        return this.cLang;
    }

    public void setCLang(String cLang) {
        this.cLang = cLang;
    }

    public long getDlUid() {
        return this.dlUid;
    }

    public void setDlUid(long dlUid) {
        this.dlUid = dlUid;
    }

    /**
     * If super.clone() throws CloneNotSupportedException, the exception is swallowed and null is
     * returned.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * A null cLang omits tag 0. dlUid, a primitive long, is always written under tag 1.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.cLang) {
            _os.write(this.cLang, 0);
        }
        _os.write(this.dlUid, 1);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.cLang, "cLang");
        _ds.display(this.dlUid, "dlUid");
    }

    /**
     * Requires an exact class match, then compares cLang before dlUid.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            SearchHotReq other = (SearchHotReq) o;
            return !JceUtil.equals(this.cLang, other.cLang) ? false : JceUtil.equals(this.dlUid, other.dlUid);
        } else {
            return false;
        }
    }

    public int hashCode() {
        int[] hashes = {JceUtil.hashCode(this.cLang), JceUtil.hashCode(this.dlUid)};
        return Arrays.hashCode(hashes);
    }

    /**
     * When tag 1 is absent, dlUid keeps its current value, which is 0L on a fresh instance.
     */
    public void readFrom(JceInputStream _is) {
        this.setCLang(_is.readString(0, false));
        this.setDlUid(_is.read(this.dlUid, 1, false));
    }

    public String fullClassName() {
        return "com.duowan.NimoAnalysis.SearchHotReq";
    }

    public String className() {
        return "NimoAnalysis.SearchHotReq";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. The parcel holds only the encoded byte array.
     */
    public void writeToParcel(Parcel p, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        p.writeByteArray(_os.toByteArray());
    }

    public static final Creator<SearchHotReq> CREATOR = new Creator<SearchHotReq>() {
        @Override
        public SearchHotReq createFromParcel(Parcel p) {
            // Wraps the parcel's bytes and decodes them into a new default instance through
            // readFrom.
            byte[] data = p.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(data);

            SearchHotReq jceStruct = new SearchHotReq();
            jceStruct.readFrom(_is);
            return jceStruct;
        }

        @Override
        public SearchHotReq[] newArray(int size) {
            return new SearchHotReq[size];
        }
    };
}
