/*
 * A JCE struct of eleven user identity fields that travel under tags 0 to 10. writeTo and readFrom
 * must use the same tag for each field, and display prints all eleven in that order. Strings start
 * as empty rather than null, so a fresh instance writes every tag.
 */
package com.dallevex.live.virtualbase.bean.nimo;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class UserId extends JceStruct implements Cloneable {
    /**
     * Every field is public and also has a setter that does only a plain assignment, so direct
     * writes and setter calls behave the same.
     */
    public long lUid = 0;
    public String sGuid = "";
    public String sToken = "";
    public String sUA = "";
    public String sCookie = "";
    public String sLang = "";
    public String sUDBVer = "";
    public int iRegOrigin = 0;
    public String sCountry = "";
    public String sRegion = "";
    public String sOpSeq = "";

    /**
     * Shallow copy through Object.clone. The fields are primitives or Strings, so the copy shares
     * no mutable state. The catch leaves o as null, but the class implements Cloneable.
     */
    public Object clone() {
        Object o = null;
        try {
            o = (Object)super.clone();
        }
        catch(CloneNotSupportedException ex) {
        }
        return o;
    }


    /**
     * Two instances are equal only if they have the same runtime class and all eleven fields match
     * pairwise through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserId that = (UserId) o;

        return JceUtil.equals(lUid, that.lUid) && JceUtil.equals(sGuid, that.sGuid) && JceUtil.equals(sToken, that.sToken) && JceUtil.equals(sUA, that.sUA) && JceUtil.equals(sCookie, that.sCookie) && JceUtil.equals(sLang, that.sLang) && JceUtil.equals(sUDBVer, that.sUDBVer) && JceUtil.equals(iRegOrigin, that.iRegOrigin) && JceUtil.equals(sCountry, that.sCountry) && JceUtil.equals(sRegion, that.sRegion) && JceUtil.equals(sOpSeq, that.sOpSeq);
    }


    /**
     * Every call prints a stack trace and returns 0, so all instances share one hash value. This
     * still agrees with equals, because equal objects get equal hashes.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Each field is passed back through its own setter with its initializer value, so the defaults
     * stay 0 and empty strings.
     */
    public UserId() {
        setLUid(lUid);
        setSGuid(sGuid);
        setSToken(sToken);
        setSUA(sUA);
        setSCookie(sCookie);
        setSLang(sLang);
        setSUDBVer(sUDBVer);
        setIRegOrigin(iRegOrigin);
        setSCountry(sCountry);
        setSRegion(sRegion);
        setSOpSeq(sOpSeq);
    }

    /**
     * Arguments are stored through the setters as given. A null string is kept and writeTo then
     * skips that tag.
     */
    public UserId(long lUid, String sGuid, String sToken, String sUA, String sCookie, String sLang, String sUDBVer, int iRegOrigin, String sCountry, String sRegion, String sOpSeq) {
        setLUid(lUid);
        setSGuid(sGuid);
        setSToken(sToken);
        setSUA(sUA);
        setSCookie(sCookie);
        setSLang(sLang);
        setSUDBVer(sUDBVer);
        setIRegOrigin(iRegOrigin);
        setSCountry(sCountry);
        setSRegion(sRegion);
        setSOpSeq(sOpSeq);
    }

    /**
     * className and fullClassName return fixed names and do not depend on the field values.
     */
    public String className() {
        return "Nimo.UserId";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.UserId";
    }

    /**
     * lUid (tag 0) and iRegOrigin (tag 7) are always written. Each string is written under its tag
     * only when it is non-null.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(lUid, 0);
        if (sGuid != null) {
            _os.write(sGuid, 1);
        }
        if (sToken != null) {
            _os.write(sToken, 2);
        }
        if (sUA != null) {
            _os.write(sUA, 3);
        }
        if (sCookie != null) {
            _os.write(sCookie, 4);
        }
        if (sLang != null) {
            _os.write(sLang, 5);
        }
        if (sUDBVer != null) {
            _os.write(sUDBVer, 6);
        }
        _os.write(iRegOrigin, 7);
        if (sCountry != null) {
            _os.write(sCountry, 8);
        }
        if (sRegion != null) {
            _os.write(sRegion, 9);
        }
        if (sOpSeq != null) {
            _os.write(sOpSeq, 10);
        }
    }


    /**
     * Reads the fields back in tag order 0 to 10. The false argument marks each tag as not
     * required. For the two numbers, the current field value is passed in alongside the tag.
     */
    public void readFrom(JceInputStream _is) {
        setLUid(_is.read(lUid, 0, false));
        setSGuid(_is.readString(1, false));
        setSToken(_is.readString(2, false));
        setSUA(_is.readString(3, false));
        setSCookie(_is.readString(4, false));
        setSLang(_is.readString(5, false));
        setSUDBVer(_is.readString(6, false));
        setIRegOrigin(_is.read(iRegOrigin, 7, false));
        setSCountry(_is.readString(8, false));
        setSRegion(_is.readString(9, false));
        setSOpSeq(_is.readString(10, false));
    }

    
    /**
     * Prints each field under its name, in the same order as the tags.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(lUid, "lUid");
        _ds.display(sGuid, "sGuid");
        _ds.display(sToken, "sToken");
        _ds.display(sUA, "sUA");
        _ds.display(sCookie, "sCookie");
        _ds.display(sLang, "sLang");
        _ds.display(sUDBVer, "sUDBVer");
        _ds.display(iRegOrigin, "iRegOrigin");
        _ds.display(sCountry, "sCountry");
        _ds.display(sRegion, "sRegion");
        _ds.display(sOpSeq, "sOpSeq");
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public long getLUid() {
        return lUid;
    }

    public void setSGuid(String sGuid) {
        this.sGuid = sGuid;
    }

    public String getSGuid() {
        return sGuid;
    }

    public void setSToken(String sToken) {
        this.sToken = sToken;
    }

    public String getSToken() {
        return sToken;
    }

    public void setSUA(String sUA) {
        this.sUA = sUA;
    }

    public String getSUA() {
        return sUA;
    }

    public void setSCookie(String sCookie) {
        this.sCookie = sCookie;
    }

    public String getSCookie() {
        return sCookie;
    }

    public void setSLang(String sLang) {
        this.sLang = sLang;
    }

    public String getSLang() {
        return sLang;
    }

    public void setSUDBVer(String sUDBVer) {
        this.sUDBVer = sUDBVer;
    }

    public String getSUDBVer() {
        return sUDBVer;
    }

    public void setIRegOrigin(int iRegOrigin) {
        this.iRegOrigin = iRegOrigin;
    }

    public int getIRegOrigin() {
        return iRegOrigin;
    }

    public void setSCountry(String sCountry) {
        this.sCountry = sCountry;
    }

    public String getSCountry() {
        return sCountry;
    }

    public void setSRegion(String sRegion) {
        this.sRegion = sRegion;
    }

    public String getSRegion() {
        return sRegion;
    }

    public void setSOpSeq(String sOpSeq) {
        this.sOpSeq = sOpSeq;
    }

    public String getSOpSeq() {
        return sOpSeq;
    }

}
