/*
 * A response struct carrying a common response header plus the previous and the new country code,
 * encoded in the Jce tag format. writeTo emits each non-null field under tags 0 to 2, and readFrom
 * decodes the same tags back into the fields, so both methods must keep the same numbering. The
 * static cache_header serves as the type template for decoding the header. display gives labelled
 * debug output, and className and fullClassName name the Jce type.
 */
package com.dallevex.nimogameassist.language.country.jce;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.nimogameassist.core.udb.jce.CommResponseHeader;

public final class UpdateCountryCodeRsp extends JceStruct implements Cloneable {
    public CommResponseHeader header = null;
    public String oldCountryCode = "";
    public String newCountryCode = "";

    /**
     * Runs the setters with the declared defaults: a null header and empty old and new codes.
     */
    public UpdateCountryCodeRsp() {
        this.setHeader(this.header);
        this.setOldCountryCode(this.oldCountryCode);
        this.setNewCountryCode(this.newCountryCode);
    }

    public UpdateCountryCodeRsp(CommResponseHeader header, String oldCountryCode, String newCountryCode) {
        this.setHeader(header);
        this.setOldCountryCode(oldCountryCode);
        this.setNewCountryCode(newCountryCode);
    }

    public CommResponseHeader getHeader() {
        return this.header;
    }

    public void setHeader(CommResponseHeader header) {
        this.header = header;
    }

    public String getOldCountryCode() {
        return this.oldCountryCode;
    }

    public void setOldCountryCode(String oldCountryCode) {
        this.oldCountryCode = oldCountryCode;
    }

    public String getNewCountryCode() {
        return this.newCountryCode;
    }

    public void setNewCountryCode(String newCountryCode) {
        this.newCountryCode = newCountryCode;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            UpdateCountryCodeRsp other = (UpdateCountryCodeRsp)o;
            // Equal only when the header, oldCountryCode and newCountryCode each match, in that
            // order of comparison.
            return !JceUtil.equals(this.header, other.header) ? false : (!JceUtil.equals(this.oldCountryCode, other.oldCountryCode) ? false : JceUtil.equals(this.newCountryCode, other.newCountryCode));
        } else {
            return false;
        }
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Shallow copy through Object.clone; the header object is shared with the original.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    /**
     * Null fields are skipped, so a reader sees that tag as absent. Tags 0, 1 and 2 must match the
     * ones in readFrom.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.header != null) {
            _os.write(this.header, 0);
        }

        if (this.oldCountryCode != null) {
            _os.write(this.oldCountryCode, 1);
        }

        if (this.newCountryCode != null) {
            _os.write(this.newCountryCode, 2);
        }

    }

    /**
     * Template header passed to JceInputStream.read. It is created once on first decode and reused
     * by all instances.
     */
    static CommResponseHeader cache_header = null;

    /**
     * Reads optional tags 0 to 2 and assigns them through the setters, replacing whatever the
     * fields held before.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_header == null) {
            cache_header = new CommResponseHeader();
        }

        this.setHeader((CommResponseHeader)_is.read(cache_header, 0, false));
        this.setOldCountryCode(_is.readString(1, false));
        this.setNewCountryCode(_is.readString(2, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.header, "header");
        _ds.display(this.oldCountryCode, "oldCountryCode");
        _ds.display(this.newCountryCode, "newCountryCode");
    }

    public String className() {
        return "HYUDB.UpdateCountryCodeRsp";
    }

    public String fullClassName() {
        return "com.duowan.HYUDB.UpdateCountryCodeRsp";
    }
}
