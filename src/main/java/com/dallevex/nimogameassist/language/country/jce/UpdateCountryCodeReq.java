/*
 * A request struct carrying a common request header, a country code, an lcid string and a Cookie,
 * encoded in the Jce tag format. writeTo puts each non-null field under tags 0 to 3, and readFrom
 * reads them back by the same tags, so those numbers are the wire contract between the two
 * methods. The static cache fields give readFrom one template instance per nested struct type.
 * display renders the fields as debug text, and className and fullClassName report the Jce type
 * name.
 */
package com.dallevex.nimogameassist.language.country.jce;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.nimogameassist.core.udb.jce.CommRequestHeader;
import com.dallevex.nimogameassist.udb.udbsystem.bean.jce.Cookie;

public final class UpdateCountryCodeReq extends JceStruct implements Cloneable {
    public CommRequestHeader header = null;
    public String countryCode = "";
    public String lcid = "";
    public Cookie cookie = null;

    /**
     * Re-applies the declared defaults through the setters: null header and cookie, and empty
     * countryCode and lcid.
     */
    public UpdateCountryCodeReq() {
        this.setHeader(this.header);
        this.setCountryCode(this.countryCode);
        this.setLcid(this.lcid);
        this.setCookie(this.cookie);
    }

    public UpdateCountryCodeReq(CommRequestHeader header, String countryCode, String lcid, Cookie cookie) {
        this.setHeader(header);
        this.setCountryCode(countryCode);
        this.setLcid(lcid);
        this.setCookie(cookie);
    }

    public CommRequestHeader getHeader() {
        return this.header;
    }

    public void setHeader(CommRequestHeader header) {
        this.header = header;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getLcid() {
        return this.lcid;
    }

    public void setLcid(String lcid) {
        this.lcid = lcid;
    }

    public Cookie getCookie() {
        return this.cookie;
    }

    public void setCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            UpdateCountryCodeReq other = (UpdateCountryCodeReq)o;
            // Two requests are equal only when they are of the same class and all four fields
            // match pairwise, checked in field order and stopping at the first mismatch.
            return !JceUtil.equals(this.header, other.header) ? false : (!JceUtil.equals(this.countryCode, other.countryCode) ? false : (!JceUtil.equals(this.lcid, other.lcid) ? false : JceUtil.equals(this.cookie, other.cookie)));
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
     * Object.clone makes a shallow field copy, so the clone shares its header and cookie objects
     * with the original.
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
     * A null field is left out of the stream entirely, and each field keeps its fixed tag;
     * changing a tag here without the matching change in readFrom breaks decoding.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.header != null) {
            _os.write(this.header, 0);
        }

        if (this.countryCode != null) {
            _os.write(this.countryCode, 1);
        }

        if (this.lcid != null) {
            _os.write(this.lcid, 2);
        }

        if (this.cookie != null) {
            _os.write(this.cookie, 3);
        }

    }

    /**
     * Template objects passed to JceInputStream.read so it knows which struct type to decode. They
     * are created lazily on first use and shared by every instance of this class.
     */
    static CommRequestHeader cache_header = null;
    static Cookie cache_cookie = null;

    /**
     * Every tag is read with isRequire false, so an absent field does not abort the read. All four
     * setters run, so every earlier value is replaced.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_header == null) {
            cache_header = new CommRequestHeader();
        }

        this.setHeader((CommRequestHeader)_is.read(cache_header, 0, false));
        this.setCountryCode(_is.readString(1, false));
        this.setLcid(_is.readString(2, false));
        if (cache_cookie == null) {
            cache_cookie = new Cookie();
        }

        this.setCookie((Cookie)_is.read(cache_cookie, 3, false));
    }

    /**
     * Writes each field with its label at the given indent level, using JceDisplayer.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.header, "header");
        _ds.display(this.countryCode, "countryCode");
        _ds.display(this.lcid, "lcid");
        _ds.display(this.cookie, "cookie");
    }

    public String className() {
        return "HYUDB.UpdateCountryCodeReq";
    }

    public String fullClassName() {
        return "com.duowan.HYUDB.UpdateCountryCodeReq";
    }
}
